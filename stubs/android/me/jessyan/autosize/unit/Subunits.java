// Stand-in for the AutoSize library, which is not served.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}
