package admob.libs.myinterface;

/** Stand-in callback of MyLibUtil.handlerDelay: work run on the main thread after a delay. */
public interface IHandlerDelay {
    public void doWork();
}
