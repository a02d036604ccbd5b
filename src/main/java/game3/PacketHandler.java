package game3;

// Written from its callers in this package
// What the session's reader (PacketReader) does with what it reads: each message goes to the
// session's worker (QueueWorker), a lost connection is taken up again or closed.
public class PacketHandler {
	public void handlePacket(Message3 message) {
		Audio.getInstance().queue(message);
	}

	// the connection ended at once: the reconnect (GameLoop4) takes it up again when it may
	public void retry() {
		if (Audio.autoReconnect) {
			new Thread(new GameLoop4(Audio.getInstance())).start();
		} else {
			onClose();
		}
	}

	public void onClose() {
		GameCanvas.showInfo(Record2.reconnectText);
	}
}
