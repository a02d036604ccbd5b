/*
 * Runs as a polling loop that passes queued messages to Connection2.handleMessage for its engine.
 * While engine.running stays true, it checks Connection2.isReady and, when ready, drains the
 * queue. It then sleeps one millisecond. While the engine is not ready, messages stay in the
 * queue.
 */
package app.game2;

/*
 * Hands queued messages to the session while it is running.
 */
public final class EventPump implements Runnable {
	
	private Connection2 engine;
	
	/**
	 * Package-visible, so code elsewhere in app.game2 can reach it; each entry is cast to Message2
	 * when taken out.
	 */
	SyncVector queue; // queue of messages
	
	private static int[] constants;

	static {		
		Static.regClass(86);
		cinitclone();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	public static void cinitclone() {

		initConstants();

	}
	public EventPump(Connection2 engine) {
		this.engine = engine;
		queue = new SyncVector();
	}	
	private static void initConstants() {
		constants = new int[1];

		constants[0] = ( (0x8C ^ 0xC4) & ~(0x74 ^ 0x3C));

	}	
	public final void run() {
		try {
			while (isNonZero((engine.running ? 1 : 0))) {
				if (isNonZero((Connection2.isReady(engine) ? 1 : 0))) {
					while (isPositive(queue.size())) {
						// get message from queue and remove from queue
						Message2 message = (Message2) queue.elementAt(constants[0]);
						// Removing right after reading keeps a message from being handled twice.
						queue.removeElementAt(constants[0]);
						// process message
						Connection2.handleMessage(engine, message);
						"".length();
						if ((("  ".length()) <= 0)) {
							return;
						}
					}
				}
				Thread.sleep(1);
				"".length();
				if ((((0x5F ^ 0x50) & ~(0x0B ^ 0x04)) >= ("  ".length()))) {
					return;
				}
			}
		} catch (InterruptedException e) {
			"".length();
			return;
		}
	}
	public static void clears() {
	}
}
