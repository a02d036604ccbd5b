package game3;

import java.io.IOException;

// Written from its callers in this package
// The game's requests to its server: each is one message of a type of its own (stand-in numbers
// 38-101, the server's protocol is not in the source) with its arguments in order, sent through
// the session (connection, Audio).
public class Network {
	public static Connection connection = Connection.getInstance();
	public static Network instance;
	public static SendQueue queue = new SendQueue();

	public static Network getInstance() {
		if (instance == null) {
			instance = new Network();
		}
		return instance;
	}

	public static Network get() {
		return getInstance();
	}

	public static Network instance() {
		return getInstance();
	}

	public static Packet createMessage(byte type) {
		return new Packet(type);
	}

	// a request whose body is only ints
	static void sendInts(int type, int[] values) {
		Packet m = new Packet((byte) type);
		try {
			for (int i = 0; i < values.length; i++) {
				m.output.writeInt(values[i]);
			}
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	// the automatic play's walk to (x, y) on that map and zone, -1 for anywhere there (stand-in 104)
	public static void travel(int map, int zone, int x, int y) {
		sendInts(104, new int[] { map, zone, x, y });
	}

	// the login: the player's name, password and the server's entry (request 39)
	public static void connect(String name, String pass, String extra) {
		Audio.userName = name;
		Audio.password = pass;
		Packet m = new Packet((byte) 39);
		try {
			m.output.writeUTF(name);
			m.output.writeUTF(pass);
			m.output.writeUTF(extra);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	// the server ends the player's last session before a new login (request 38)
	public static void disconnect() {
		sendInts(38, new int[0]);
	}

	public static void cancelAll() {
		sendInts(40, new int[0]);
	}

	public void cancelOrder(int a0) {
		sendInts(41, new int[] { a0 });
	}

	public static void cancel(int a0) {
		sendInts(42, new int[] { a0 });
	}

	public static void commit() {
		sendInts(43, new int[0]);
	}

	public static void endSession() {
		sendInts(44, new int[0]);
	}

	public static void equipType(short a0) {
		Packet m = new Packet((byte) 45);
		try {
			m.output.writeShort(a0);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void flushPending() {
		sendInts(46, new int[0]);
	}

	public static void flush() {
		sendInts(47, new int[0]);
	}

	public static void interact(int a0) {
		sendInts(48, new int[] { a0 });
	}

	public static void notifyAdded(int a0) {
		sendInts(49, new int[] { a0 });
	}

	public static void notifyRemoved(int a0) {
		sendInts(50, new int[] { a0 });
	}

	public static void prepareItem(int a0) {
		sendInts(51, new int[] { a0 });
	}

	public static void purchase(int a0, int a1, int a2) {
		sendInts(52, new int[] { a0, a1, a2 });
	}

	public static void remove(int a0) {
		sendInts(53, new int[] { a0 });
	}

	public static void requestImage(int a0) {
		sendInts(54, new int[] { a0 });
	}

	public static void requestName(String a0) {
		Packet m = new Packet((byte) 55);
		try {
			m.output.writeUTF(a0);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void requestSlotList() {
		sendInts(56, new int[0]);
	}

	public static void selectCell(byte a0, int a1) {
		Packet m = new Packet((byte) 57);
		try {
			m.output.writeByte(a0);
			m.output.writeInt(a1);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void selectLevel(String a0) {
		Packet m = new Packet((byte) 58);
		try {
			m.output.writeUTF(a0);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendAll() {
		sendInts(59, new int[0]);
	}

	public static void sendAttack(int a0, int a1, int a2) {
		sendInts(60, new int[] { a0, a1, a2 });
	}

	public static void sendBatch(int a0, ForumPost[] a1) {
		Packet m = new Packet((byte) 61);
		try {
			m.output.writeInt(a0);
			m.output.writeByte(a1.length);
			for (int i = 0; i < a1.length; i++) {
				m.output.writeShort(a1[i] == null ? -1 : a1[i].id);
			}
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendCaption(String a0) {
		Packet m = new Packet((byte) 62);
		try {
			m.output.writeUTF(a0);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendCommand(int a0, int a1) {
		sendInts(63, new int[] { a0, a1 });
	}

	public static void sendCommand(short a0, String a1) {
		Packet m = new Packet((byte) 64);
		try {
			m.output.writeShort(a0);
			m.output.writeUTF(a1);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendCoords(int a0, int a1, int a2) {
		sendInts(65, new int[] { a0, a1, a2 });
	}

	public static void sendLogin(String a0, String a1, String a2) {
		Packet m = new Packet((byte) 66);
		try {
			m.output.writeUTF(a0);
			m.output.writeUTF(a1);
			m.output.writeUTF(a2);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendMenuAction(int a0, int a1, int a2) {
		sendInts(67, new int[] { a0, a1, a2 });
	}

	public static void sendMessage(String a0) {
		Packet m = new Packet((byte) 68);
		try {
			m.output.writeUTF(a0);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendMessage(short a0, String a1) {
		Packet m = new Packet((byte) 69);
		try {
			m.output.writeShort(a0);
			m.output.writeUTF(a1);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendMove(byte a0, int a1) {
		Packet m = new Packet((byte) 70);
		try {
			m.output.writeByte(a0);
			m.output.writeInt(a1);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendOrders(SyncVector a0, SyncVector a1, int a2) {
		Packet m = new Packet((byte) 71);
		try {
			m.output.writeInt(a0 == null ? 0 : a0.size());
			m.output.writeInt(a1 == null ? 0 : a1.size());
			m.output.writeInt(a2);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendOwner(int a0) {
		sendInts(72, new int[] { a0 });
	}

	public static void sendPacket(int a0, int a1, int a2) {
		sendInts(73, new int[] { a0, a1, a2 });
	}

	public static void sendPick(int a0) {
		sendInts(74, new int[] { a0 });
	}

	public static void sendRemoval(int a0) {
		sendInts(75, new int[] { a0 });
	}

	public static void sendRequest(byte a0, short a1) {
		Packet m = new Packet((byte) 76);
		try {
			m.output.writeByte(a0);
			m.output.writeShort(a1);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendRequest(int a0, int a1) {
		sendInts(77, new int[] { a0, a1 });
	}

	public static void sendRequest(int a0, int a1, int a2) {
		sendInts(78, new int[] { a0, a1, a2 });
	}

	public static void sendSelectionLists(SyncVector a0, SyncVector a1, int a2) {
		Packet m = new Packet((byte) 79);
		try {
			m.output.writeInt(a0 == null ? 0 : a0.size());
			m.output.writeInt(a1 == null ? 0 : a1.size());
			m.output.writeInt(a2);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	// the reconnect chooses the character chosen last again: the choice's own request
	public void sendSelection(String a0) {
		selectLevel(a0);
	}

	public void sendSelection(SyncVector a0, SyncVector a1, int a2) {
		Packet m = new Packet((byte) 81);
		try {
			m.output.writeInt(a0 == null ? 0 : a0.size());
			m.output.writeInt(a1 == null ? 0 : a1.size());
			m.output.writeInt(a2);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public void sendSelection(int a0) {
		sendInts(82, new int[] { a0 });
	}

	public static void sendSelect(int a0) {
		sendInts(83, new int[] { a0 });
	}

	public static void sendSelfAction() {
		sendInts(84, new int[0]);
	}

	public static void sendSkill(int a0) {
		sendInts(85, new int[] { a0 });
	}

	public static void sendStop() {
		sendInts(86, new int[0]);
	}

	public static void sendTargets(SyncVector a0, SyncVector a1, int a2) {
		Packet m = new Packet((byte) 87);
		try {
			m.output.writeInt(a0 == null ? 0 : a0.size());
			m.output.writeInt(a1 == null ? 0 : a1.size());
			m.output.writeInt(a2);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendText(String a0, String a1) {
		Packet m = new Packet((byte) 88);
		try {
			m.output.writeUTF(a0);
			m.output.writeUTF(a1);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void sendTile(int a0) {
		sendInts(89, new int[] { a0 });
	}

	public static void sendUpdate(int a0) {
		sendInts(90, new int[] { a0 });
	}

	public static void send(String a0) {
		Packet m = new Packet((byte) 91);
		try {
			m.output.writeUTF(a0);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void send(SyncVector a0, SyncVector a1, int a2) {
		Packet m = new Packet((byte) 92);
		try {
			m.output.writeInt(a0 == null ? 0 : a0.size());
			m.output.writeInt(a1 == null ? 0 : a1.size());
			m.output.writeInt(a2);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void setState(int a0) {
		sendInts(93, new int[] { a0 });
	}

	public static void startSession() {
		sendInts(94, new int[0]);
	}

	public static void stopAll() {
		sendInts(95, new int[0]);
	}

	public static void storeItem(int a0, int a1) {
		sendInts(96, new int[] { a0, a1 });
	}

	public static void switchSlot(int a0, int a1) {
		sendInts(97, new int[] { a0, a1 });
	}

	public static void update() {
		sendInts(98, new int[0]);
	}

	public static void upgradeEquipped(ForumPost a0, ForumPost[] a1, boolean a2) {
		Packet m = new Packet((byte) 99);
		try {
			m.output.writeShort(a0 == null ? -1 : a0.id);
			m.output.writeByte(a1.length);
			for (int i = 0; i < a1.length; i++) {
				m.output.writeShort(a1[i] == null ? -1 : a1[i].id);
			}
			m.output.writeBoolean(a2);
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void upgradeItem(ForumPost a0, ForumPost[] a1) {
		Packet m = new Packet((byte) 100);
		try {
			m.output.writeShort(a0 == null ? -1 : a0.id);
			m.output.writeByte(a1.length);
			for (int i = 0; i < a1.length; i++) {
				m.output.writeShort(a1[i] == null ? -1 : a1[i].id);
			}
		} catch (IOException e) {
			// a byte array stream does not fail
		}
		connection.send(m);
	}

	public static void useItem(int a0) {
		sendInts(101, new int[] { a0 });
	}
}
