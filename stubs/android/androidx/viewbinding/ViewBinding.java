// Stand-in for androidx.viewbinding (not served as a Maven artifact here): the interface the generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
