// Stand-in for the ads SDK's initialization task (kind 1: background, 0: serial executor).
package adsclient;

public final class InitTask implements Runnable {
    public final AdsSetupManager manager;
    public final int kind;

    public InitTask(AdsSetupManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeNow();
    }
}
