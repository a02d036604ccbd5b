/**
 * What QueuePump pumps packets into: the session, once its socket is open.
 */
public class PacketEngine {
	/** Whether the session is meant to be up: its reader and pump run on it, and the reconnect goes on while it is set. */
	public static boolean running;

	static {
		Static.regClass(120);
		cinitclone();
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
	}

	public static void handlePacket(PacketEngine a0, Message a1) {
		((Session) a0).write(a1);
	}

	// Nothing goes out before the opener has queued its first packet.
	public static boolean isReady(PacketEngine a0) {
		Session session = (Session) a0;
		return !session.currentTime && session.outputStream != null;
	}
}
