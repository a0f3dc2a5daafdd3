// Stand-in for the update/consent library's context wrapper: holds the context it is given.
package contexts;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;
    public final boolean flag;

    public AppContextHolder(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
