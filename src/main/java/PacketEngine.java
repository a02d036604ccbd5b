/**
 * A packet queue that QueuePump pumps while it runs.
 */
public class PacketEngine {
	public boolean running;

	static {
		Static.regClass(120);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public static void handlePacket(PacketEngine a0, Packet a1) {
	}

	public static boolean isReady(PacketEngine a0) {
		return a0.running;
	}
}
