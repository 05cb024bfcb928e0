package admob.libs;

import android.support.v4.app.FragmentActivity;

/** Stand-in for the ad library's base activity with support fragments: a plain FragmentActivity. */
public class MyLibActionBarActivity extends FragmentActivity {
}
