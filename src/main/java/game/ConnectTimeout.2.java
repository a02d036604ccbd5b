/*
 * Watchdog for a session's connection: after sleeping 20 seconds, it interrupts the client's
 * network thread if the connection is still marked as waiting.
 */
package game;

public final class ConnectTimeout implements Runnable {

	private Session owner;

	static {
		Static.regClass(99);
		cinitclone();
	}

	private static boolean isNonZero(int a) { return a != 0; }

	public ConnectTimeout(NetClient parent, Session owner2) {
		this.owner = owner2;
	}

	public final void run() {
		try {
			Thread.sleep(20000L);
		}
		catch(InterruptedException e) { }
		try{
			// still waiting after the delay: interrupt the client's thread
			if(isNonZero(owner.connection.waiting ? 1 : 0)){
				NetClient.threadOf(owner.connection).interrupt();
			}
		}
		catch(Exception ee){ }
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
