// Stand-in for androidx.viewbinding:viewbinding's ViewBinding (not served).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
