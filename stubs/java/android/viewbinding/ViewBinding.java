package android.viewbinding;

import android.view.View;

/** Stand-in for the view-binding interface that the data-binding library implements (not served). */
public interface ViewBinding {
    View getRoot();
}
