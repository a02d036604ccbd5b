/*
 * Turns each game action into one outgoing Message and queues it on the shared Session; nothing
 * here waits for or reads a reply. Each method creates a packet with its own type, writes its
 * fields and passes the packet to connection.send, which only appends it to the session's queue
 * for the writer thread. Creature lists are sent as a count byte followed by one int per entry. An
 * IOException is only printed, and the packet is still queued with whatever was written before the
 * failure.
 */
import java.io.IOException;

/**
 * Builds the client's requests and hands them to the session, which sends them in order: the
 * login as MenuScreen sends its account packet (type 118, three strings), the resource requests
 * as ResourceCache sends them (type 125, a kind byte and a short id); every other request has a
 * type of its own and carries its arguments in the order they are passed.
 */
public class Network {
	/**
	 * getInstance sets both connection and sender to the same Session on every call, not only when
	 * the instance is first created.
	 */
	public Session connection;
	public Session sender;
	private static Network instance;

	static {
		Static.regClass(66);
		cinitclone();
	}

	public static void cinitclone() {
		instance = null;
	}

	public static void clears() {
		instance = null;
	}

	public static Network getInstance() {
		if (instance == null) {
			instance = new Network();
		}
		instance.connection = instance.sender = Session.getInstance();
		return instance;
	}

	public static Network instance() {
		return getInstance();
	}

	/**
	 * The int is cast to a byte, so types outside -128..127 wrap: for example, 200 is sent as -56.
	 */
	public static Message createPacket(int type) {
		return new Message((byte) type);
	}

	// Opens the session to the chosen server.
	public void connect() {
		Session.getInstance().connect(GameMidlet.serverHost, GameMidlet.port);
	}

	/**
	 * The order matters: Session.connect empties the queue, so the login has to be queued after
	 * it. It then waits in the queue until the socket opens and the pump sends it.
	 */
	public void connect(String name, String password, String extra) {
		connect();
		login(name, password, extra);
	}

	public void login(String name, String password, String extra) {
		Session.loginPending = true;
		Message p = createPacket(118);
		try {
			// writeUTF fails for strings longer than 65535 encoded bytes; the exception is caught
			// below, and the packet keeps only the strings written before it.
			p.output.writeUTF(name);
			p.output.writeUTF(password);
			p.output.writeUTF(extra);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	/**
	 * The body is three bytes: the kind, then the id as a 16-bit short. Ids above 32767 are read
	 * back as negative, and bits above the low 16 are dropped.
	 */
	public void requestData(int kind, int id) {
		Message p = createPacket(125);
		try {
			p.output.writeByte(kind);
			p.output.writeShort(id);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	public void requestImage(int id) {
		requestData(1, id);
	}

	// Called once a frame: keeps a quiet connection alive.
	public void process() {
		Session session = Session.getInstance();
		// lastSend is set only after a packet is actually written. Before the first write it is 0,
		// so the first frame in which the session is running queues an empty type -27 packet.
		if (session.running && System.currentTimeMillis() - Session.lastSendTime(session) > 30000L) {
			connection.send(createPacket(-27));
		}
	}

	/**
	 * Writes a count byte, then one int per element: a Creature's charId, or 0 for any other
	 * object. A null list writes a count of 0. writeByte keeps only the low 8 bits of the count,
	 * so a list of 300 is sent as 44 while all 300 ints follow.
	 */
	private static void writeIds(Message p, SyncVector list) throws IOException {
		int n = list == null ? 0 : list.size();
		p.output.writeByte(n);
		for (int i = 0; i < n; i++) {
			Object o = list.elementAt(i);
			p.output.writeInt(o instanceof Creature ? ((Creature) o).charId : 0);
		}
	}

	/**
	 * Uses the same layout as writeIds, but writes each item's slot, with -1 marking a null entry.
	 */
	private static void writeItems(Message p, Story[] items) throws IOException {
		int n = items == null ? 0 : items.length;
		p.output.writeByte(n);
		for (int i = 0; i < n; i++) {
			p.output.writeInt(items[i] == null ? -1 : items[i].slot);
		}
	}

	// A request whose body is the ints given, in order.
	private void sendInts(int type, int[] values) {
		Message p = createPacket(type);
		try {
			// Each value takes four big-endian bytes, so a request with three values has a 12-byte
			// body.
			for (int i = 0; i < values.length; i++) {
				p.output.writeInt(values[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	/**
	 * The body is the targets block, the monsters block and then mode. With one target and no
	 * monsters, that is 5 + 1 + 4 = 10 bytes.
	 */
	public void attack(SyncVector targets, SyncVector monsters, int mode) {
		Message p = createPacket(20);
		try {
			writeIds(p, targets);
			writeIds(p, monsters);
			p.output.writeInt(mode);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	public void buyItem(int location, int slot, int count) {
		sendInts(21, new int[] { location, slot, count });
	}

	public void castSelected() {
		Message p = createPacket(22);
		connection.send(p);
	}

	public void clearSelection() {
		Message p = createPacket(23);
		connection.send(p);
	}

	/**
	 * Unlike the no-argument connect, this only queues a type 24 packet carrying the string; it
	 * opens no socket.
	 */
	public void connect(String level) {
		Message p = createPacket(24);
		try {
			p.output.writeUTF(level);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	// The reconnect chooses the character again: the character list's choice.
	public void enterLevel(String level) {
		connect(level);
	}

	public void leaveParty() {
		Message p = createPacket(26);
		connection.send(p);
	}

	public void logout(String name) {
		Message p = createPacket(27);
		try {
			p.output.writeUTF(name);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	public void notifyId(int id) {
		sendInts(28, new int[] { id });
	}

	public void notifyTarget(int id) {
		sendInts(29, new int[] { id });
	}

	public void refreshInventory(int charId) {
		sendInts(30, new int[] { charId });
	}

	public void remove(int slot) {
		sendInts(31, new int[] { slot });
	}

	/**
	 * A null item throws NullPointerException while the array is built, so nothing is queued.
	 */
	public void resetItem(Story item) {
		sendInts(32, new int[] { item.location, item.slot });
	}

	public void respawn() {
		Message p = createPacket(33);
		connection.send(p);
	}

	public void selectSkill(int skill) {
		sendInts(34, new int[] { skill });
	}

	public void selectTarget(int id) {
		sendInts(35, new int[] { id });
	}

	public void sellItem(int slot, int count) {
		sendInts(36, new int[] { slot, count });
	}

	public void send(SyncVector first, SyncVector second, int mode) {
		Message p = createPacket(39);
		try {
			writeIds(p, first);
			writeIds(p, second);
			p.output.writeInt(mode);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	/**
	 * Each send overload has its own type: 37 for one int, 38 for two ints, and 39 for two lists
	 * plus a mode.
	 */
	public void send(int row) {
		sendInts(37, new int[] { row });
	}

	public void send(int row, int value) {
		sendInts(38, new int[] { row, value });
	}

	public void sendAction(int action, int target, int value) {
		sendInts(40, new int[] { action, target, value });
	}

	public void sendAttack(SyncVector mobs, SyncVector players, int mode) {
		Message p = createPacket(41);
		try {
			writeIds(p, mobs);
			writeIds(p, players);
			p.output.writeInt(mode);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	/**
	 * sendMessage(String) writes the same one-string body under type 46.
	 */
	public void sendChat(String text) {
		Message p = createPacket(42);
		try {
			p.output.writeUTF(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	public void sendCommand(int command) {
		sendInts(43, new int[] { command });
	}

	/**
	 * Each sendCommand overload has its own type: 43 for one int, 44 for an int and a string, and
	 * 45 for three ints.
	 */
	public void sendCommand(int command, String text) {
		Message p = createPacket(44);
		try {
			p.output.writeInt(command);
			p.output.writeUTF(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	public void sendCommand(int command, int a, int b) {
		sendInts(45, new int[] { command, a, b });
	}

	public void sendMessage(String text) {
		Message p = createPacket(46);
		try {
			p.output.writeUTF(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	/**
	 * The body is the recipient and the text, each written as a two-byte length followed by
	 * modified-UTF bytes, then one boolean byte.
	 */
	public void sendMessage(String to, String text, boolean priv) {
		Message p = createPacket(47);
		try {
			p.output.writeUTF(to);
			p.output.writeUTF(text);
			p.output.writeBoolean(priv);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	public void sendSelection(int rank, int scene) {
		sendInts(48, new int[] { rank, scene });
	}

	public void sendTo(int slot, int index) {
		sendInts(49, new int[] { slot, index });
	}

	public void setActionMode(int mode) {
		sendInts(50, new int[] { mode });
	}

	public void setMode(int mode) {
		sendInts(51, new int[] { mode });
	}

	public void start(int a, int b, int c) {
		sendInts(52, new int[] { a, b, c });
	}

	public void storeItems(int location) {
		sendInts(53, new int[] { location });
	}

	/**
	 * Arguments that are not SyncVector fail the cast with ClassCastException before anything is
	 * queued; a null passes the cast and is sent as an empty list.
	 */
	public void updateSelection(Object selected, Object hovered, int mode) {
		Message p = createPacket(54);
		try {
			writeIds(p, (SyncVector) selected);
			writeIds(p, (SyncVector) hovered);
			p.output.writeInt(mode);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	/**
	 * The body is location, slot, then the materials block. materials must be a Story[] or null;
	 * null is sent as a count of 0.
	 */
	public void upgrade(Story item, Object materials) {
		Message p = createPacket(55);
		try {
			p.output.writeInt(item.location);
			p.output.writeInt(item.slot);
			writeItems(p, (Story[]) materials);
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.send(p);
	}

	public void useItem(int slot) {
		sendInts(56, new int[] { slot });
	}

	public void useSelfSkill() {
		Message p = createPacket(57);
		connection.send(p);
	}

	public void withdraw(int slot) {
		sendInts(58, new int[] { slot });
	}

	// The player walks to a point of the map.
	public void move(int x, int y) {
		sendInts(59, new int[] { x, y });
	}

	// The automatic play's hunt where the player is: monster kind (-1: any), mode, item kind gathered (-1: none).
	public void hunt(int kind, int mode, int item) {
		sendInts(61, new int[] { kind, mode, item });
	}

	// The player travels to a map and zone, to a place there (-1, -1: the map's entry).
	public void travel(int map, int zone, int x, int y) {
		// The four ints make a 16-byte body; MapData.selectItem passes -1 for zone, x and y.
		sendInts(60, new int[] { map, zone, x, y });
	}
}
