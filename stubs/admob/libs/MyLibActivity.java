package admob.libs;

import android.app.Activity;

/** Stand-in for the ad library's base activity: a plain Activity. */
public class MyLibActivity extends Activity {
}
