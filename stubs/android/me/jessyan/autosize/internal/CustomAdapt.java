// Stand-in for the AutoSize library, which is not served: what an Activity implements to pick its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
