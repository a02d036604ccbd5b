package game3;

// Written from its callers in this package
// The session's sending side (Network.connection): a request goes to the session's writer.
public class Connection {
	private static Connection instance;

	public static Connection getInstance() {
		if (instance == null) {
			instance = new Connection();
		}
		return instance;
	}

	public void send(Packet message) {
		Audio.getInstance().sendPacket(message);
	}

	// a text command (stand-in request 102)
	public void send(String text) {
		Packet message = new Packet((byte) 102);
		try {
			message.output.writeUTF(text);
		} catch (java.io.IOException e) {
			// a byte array stream does not fail
		}
		send(message);
	}

	// an item moved to a slot (stand-in request 103)
	public static void sendTo(int item, int slot) {
		Network.sendInts(103, new int[] { item, slot });
	}
}
