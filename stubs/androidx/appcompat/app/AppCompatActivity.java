// Stand-in for androidx.appcompat's AppCompatActivity, which the reachable registries do not serve.
// The screens use only what a plain Activity has.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
