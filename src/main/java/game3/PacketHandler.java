package game3;

// Written from its callers in this package
// What the session's reader (PacketReader) does with what it reads: each message goes to the
// session's worker (QueueWorker), a lost connection is taken up again or closed.
public class PacketHandler {
	public void handlePacket(Packet message) {
		Audio.getInstance().queue(message);
	}

	// the connection ended at once: taken as any other end
	public void retry() {
		onClose();
	}

	// the connection ended: dropped in the world, the reconnect (Reconnector) opens it again until the
	// world is back; else the user is told
	public void onClose() {
		if (GameCanvas.gameLogic instanceof World) {
			new Thread(new Reconnector(Audio.getInstance())).start();
		} else {
			GameCanvas.showInfo(Record2.reconnectText);
		}
	}
}
