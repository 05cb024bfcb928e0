package admob.libs.myinterface;

/** Stand-in callback of MyLibUtil.doBackGround: work off the main thread, then completion on it. */
public interface IDoBackGround {
    public void onDoBackGround(boolean isCancelled);

    public void onComplelted();
}
