// Stand-in for androidx.core's ContextCompat, which the reachable registries do not serve:
// only getColor, which the screens call.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
