package admob.libs.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

/** Stand-in for the ad library's activity helpers. */
public class UtilActivity {

    public static void requestWindowFeature(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static void nextActivity(Activity activity, boolean finish, Class<?> next) {
        activity.startActivity(new Intent(activity, next));
        if (finish) {
            activity.finish();
        }
    }
}
