package game3;

// Written from its callers in this package
// Requests sent in turn (Network.queue), as the session's own queue sends them.
public class SendQueue {
	public void enqueue(Packet message) {
		Audio.getInstance().sendPacket(message);
	}
}
