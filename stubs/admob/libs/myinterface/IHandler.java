package admob.libs.myinterface;

/** Stand-in callback of MyLibUtil.handlerDoWork: work run on the main thread. */
public interface IHandler {
    public void doWork();
}
