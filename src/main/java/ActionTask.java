/**
 * A task put at the head of the automatic-play queue to act on one key, then hand the queue on.
 */
public class ActionTask extends BaseTask {
	private final int key;

	static {
		Static.regClass(126);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public ActionTask(int key) {
		this.key = key;
	}

	protected final void tick() {
		Network.getInstance().sendCommand(key);
		GameLoop.advanceQueue();
	}
}
