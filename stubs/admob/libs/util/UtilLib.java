package admob.libs.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Stand-in for the ad library's store and toast helpers: the store is the host's market app. */
public class UtilLib {

    public static void showDetailApp(Activity activity, String packageName) {
        showMarket(activity, "details?id=" + packageName);
    }

    public static void nextMyListAppOnGooglePlay(Activity activity, String developer) {
        showMarket(activity, "search?q=pub:" + developer);
    }

    static void showMarket(Activity activity, String query) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
    }

    public static void showToast(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
