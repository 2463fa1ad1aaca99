package app.util;

/** Work that runs off the main thread once execute() is called. */
public abstract class BackgroundTask implements Runnable {

    public void execute() {
        new Thread(this).start();
    }
}
