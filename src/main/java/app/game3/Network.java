/*
 * Sends the game's requests to the server over the Connection2 session. Network is a lazily
 * created singleton, and getInstance, create and current all return that one object. Most request
 * methods call write with a fixed type number and their arguments split into an int array and a
 * text array. write builds a Packet tagged with that number, writes the ints and then the texts,
 * and sends it. Type numbers run from 120 to 169, and requests with no arguments send only the
 * type.
 */
package app.game3;

// Written from its callers in this package: each request writes its own stand-in number (see the
// README) and its arguments in order, through the session
public class Network {
	public static Network instance;
	// the session, under the names the request's callers use
	public Connection2 channel = Connection2.getInstance();
	/**
	 * All four fields hold the Connection2 object taken when the Network was built; write sends
	 * through session only, so reassigning another field does not change where packets go.
	 */
	public Connection2 session = channel;
	public Connection2 sink = channel;
	public Connection2 sender = channel;

	public static Network getInstance() {
		if (instance == null) {
			instance = new Network();
		}
		return instance;
	}

	public static Network create() {
		return getInstance();
	}

	public static Network current() {
		return getInstance();
	}

	public static Connection2 getConnection() {
		return Connection2.getInstance();
	}

	public static Packet openPacket(int type) {
		// The type is narrowed to a byte, so numbers above 127 wrap: 128 is written as -128 and
		// 169 as -87.
		return new Packet((byte) type);
	}

	// The game's one request writer: the request's number, then its int arguments and its texts.
	void write(int type, int[] ints, String[] texts) {
		// All ints go out before all texts whatever their order in the request, so sendMessage(7,
		// "hi") gives type 152, then the int 7, then the text hi. A null array writes nothing for
		// its part.
		Packet p = openPacket(type);
		try {
			for (int i = 0; ints != null && i < ints.length; i++) {
				p.output.writeInt(ints[i]);
			}
			for (int i = 0; texts != null && i < texts.length; i++) {
				p.output.writeUTF(texts[i]);
			}
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void add(int a0) {
		write(120, new int[] { a0 }, null);
	}

	public void addLabel(String a0) {
		write(121, null, new String[] { a0 });
	}

	public void clearAll() {
		write(122, null, null);
	}

	public void clearQueue() {
		write(123, null, null);
	}

	public void connect(String a0, String a1, String a2) {
		// The session is opened only when not yet connected, so a repeated login reuses the open
		// connection and just sends another 124 request.
		if (!session.connected) {
			session.open(GameMidlet.host, GameMidlet.port);
		}
		// the account the session logs in as (the login screen shows it)
		session.name = a0;
		write(124, null, new String[] { a0, a1, a2 });
	}

	public void dispatch(SyncVector a0, SyncVector a1, int a2) {
		// Only the two lists' sizes and a2 are sent, not their elements; an empty list sends 0.
		write(125, new int[] { a0.size(), a1.size(), a2 }, null);
	}

	public void dispatch(int a0) {
		write(126, new int[] { a0 }, null);
	}

	// the login screen's request by a server name typed (MenuScreen 200421), which no key reaches
	public void connect(String a0) {
	}

	public void disconnect() {
		// Closes the session directly, without writing a request packet first.
		session.disconnect();
	}

	public void flush() {
		write(127, null, null);
	}

	public void joinGame(String a0) {
		write(128, null, new String[] { a0 });
	}

	public void notifyServer(int a0, int a1) {
		write(129, new int[] { a0, a1 }, null);
	}

	public void play(int a0) {
		write(130, new int[] { a0 }, null);
	}

	public void push(int a0, int a1) {
		write(131, new int[] { a0, a1 }, null);
	}

	public void refresh() {
		write(132, null, null);
	}

	public void refresh(int a0) {
		write(133, new int[] { a0 }, null);
	}

	public void remove(int a0) {
		write(134, new int[] { a0 }, null);
	}

	public void removeEffect(int a0) {
		write(135, new int[] { a0 }, null);
	}

	public void removeEntry(int a0) {
		write(136, new int[] { a0 }, null);
	}

	public void removeSlot(int a0) {
		write(137, new int[] { a0 }, null);
	}

	public void request(int a0, int a1) {
		write(138, new int[] { a0, a1 }, null);
	}

	public void requestImage(int a0) {
		write(139, new int[] { a0 }, null);
	}

	public void requestSync() {
		write(140, null, null);
	}

	public void select(int a0) {
		write(141, new int[] { a0 }, null);
	}

	public void send(Message3 a0, Message3[] a1) {
		// Only the first message's state and the array's length are sent; the messages' other
		// contents are not written.
		write(142, new int[] { a0.state, a1.length }, null);
	}

	public void send(Message3 a0, Message3[] a1, boolean a2) {
		// The flag is sent as an int, 1 for true and 0 for false.
		write(143, new int[] { a0.state, a1.length, a2 ? 1 : 0 }, null);
	}

	public void send(String a0) {
		write(144, null, new String[] { a0 });
	}

	public void send(int a0, int a1) {
		write(145, new int[] { a0, a1 }, null);
	}

	public void sendCode(int a0) {
		write(146, new int[] { a0 }, null);
	}

	// the reconnect chooses the same character again: the characters' menu's own request
	public void sendCommand(String name) {
		// Goes through joinGame, so this sends the same packet as a direct joinGame call: type 128
		// with the name.
		joinGame(name);
	}

	public void sendCommand(int a0, int a1, int a2) {
		write(148, new int[] { a0, a1, a2 }, null);
	}

	public void sendDone() {
		write(149, null, null);
	}

	public void sendList(SyncVector a0, SyncVector a1, int a2) {
		write(150, new int[] { a0.size(), a1.size(), a2 }, null);
	}

	public int sendLists(SyncVector a0, SyncVector a1, int a2) {
		write(151, new int[] { a0.size(), a1.size(), a2 }, null);
		// Always returns 0, whatever happened to the send.
		return 0;
	}

	public void sendMessage(int a0, String a1) {
		write(152, new int[] { a0 }, new String[] { a1 });
	}

	public void sendMove(int a0, int a1) {
		write(153, new int[] { a0, a1 }, null);
	}

	public void sendName(int a0) {
		write(154, new int[] { a0 }, null);
	}

	public void sendPosition(int a0, int a1, int a2) {
		write(155, new int[] { a0, a1, a2 }, null);
	}

	public int sendRemove(int a0) {
		write(156, new int[] { a0 }, null);
		return 0;
	}

	public void sendSelect(int a0) {
		write(157, new int[] { a0 }, null);
	}

	public void sendSelection(SyncVector a0, SyncVector a1, int a2) {
		write(158, new int[] { a0.size(), a1.size(), a2 }, null);
	}

	public void sendSlot(int a0) {
		write(159, new int[] { a0 }, null);
	}

	public void sendSpawn(int a0) {
		write(160, new int[] { a0 }, null);
	}

	public void sendStop() {
		write(161, null, null);
	}

	public void sendText(String a0) {
		write(162, null, new String[] { a0 });
	}

	public int sendUnitCommand(int a0, int a1, int a2) {
		write(163, new int[] { a0, a1, a2 }, null);
		return 0;
	}

	public int sendValues(int a0, int a1, int a2) {
		write(164, new int[] { a0, a1, a2 }, null);
		return 0;
	}

	public void setFacing(int a0, int a1) {
		write(165, new int[] { a0, a1 }, null);
	}

	public void trigger(int a0, int a1, int a2) {
		write(167, new int[] { a0, a1, a2 }, null);
	}

	public void update() {
		write(168, null, null);
	}

	public void update(int a0, int a1) {
		write(169, new int[] { a0, a1 }, null);
	}
}
