// Stand-in for the support library's AppCompatActivity (appcompat-v7), whose dependencies no registry here serves.
package android.support.v7.app;

import android.app.Activity;

/**
 * The real AppCompatActivity extends FragmentActivity rather than Activity.
 */
public class AppCompatActivity extends Activity {
}
