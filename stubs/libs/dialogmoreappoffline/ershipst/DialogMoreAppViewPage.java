package libs.dialogmoreappoffline.ershipst;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the cross-promotion dialog: a plain dialog whose Exit button finishes the activity
 * and whose Close button closes it.
 */
public class DialogMoreAppViewPage extends AlertDialog {

    public DialogMoreAppViewPage(final Activity activity) {
        super(activity);
        setMessage("More apps");
        setButton(BUTTON_POSITIVE, "Exit", new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        setButton(BUTTON_NEGATIVE, "Close", (OnClickListener) null);
    }
}
