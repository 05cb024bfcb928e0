package admob.libs;

import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad library's helpers. The ad calls are a plain stand-in that shows no ad; the
 * loading dialog and the thread helpers do their work for real.
 */
public class MyLibUtil {

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static ProgressDialog loading;

    public static void setAdmob(boolean admob) {
    }

    public static void iniAdmobFullBanner(Activity activity, String key) {
    }

    public static void addAdmobBanner(Activity activity, int idLayout, String key) {
    }

    public static void showAdMobFullBanner() {
    }

    public static void showLoading(Activity activity) {
        loading = ProgressDialog.show(activity, null, "Loading...");
    }

    public static void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /** Runs onDoBackGround on a new thread, then onComplelted on the main thread. */
    public static void doBackGround(final IDoBackGround mIDoBackGround) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                mIDoBackGround.onDoBackGround(false);
                MAIN.post(new Runnable() {

                    @Override
                    public void run() {
                        mIDoBackGround.onComplelted();
                    }
                });
            }
        }).start();
    }

    public static void handlerDelay(final IHandlerDelay mIHandlerDelay, long delayMillis) {
        MAIN.postDelayed(new Runnable() {

            @Override
            public void run() {
                mIHandlerDelay.doWork();
            }
        }, delayMillis);
    }

    public static void handlerDoWork(final IHandler mIHandler) {
        MAIN.post(new Runnable() {

            @Override
            public void run() {
                mIHandler.doWork();
            }
        });
    }
}
