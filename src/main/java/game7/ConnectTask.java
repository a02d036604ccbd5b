package game7;

/** Opens its session's socket on a thread of its own (written from its callers: GameLoader and DelayedExit). */
public class ConnectTask implements Runnable {
    public GameLoader owner;

    ConnectTask(GameLoader owner) {
        this.owner = owner;
    }

    public void run() {
        owner.open();
    }
}
