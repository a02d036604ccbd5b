package app.game4;

/**
 * Written from its callers in this package: the game's requests. Each request goes out through the
 * session (connection) as one Packet with a type number of its own and its arguments in order;
 * the server is not rebuilt, so the numbers (100 and up) are the client's stand-ins.
 */
public class Client {
	private static Client singleton;
	public Connection2 connection = Connection2.session();
	public ImageDecoder decoder;

	public static Client getInstance() {
		if (singleton == null) {
			singleton = new Client();
		}
		return singleton;
	}

	public static Client openConnection() {
		return getInstance();
	}

	public static Packet newPacket(byte type) {
		return new Packet(type);
	}

	/** Writes one request: its number, then each argument (Integer, String or SyncVector) in order. */
	private void send(int type, Object[] args) {
		Packet packet = new Packet((byte) type);
		try {
			for (int i = 0; i < args.length; i++) {
				if (args[i] instanceof String) {
					packet.output.writeUTF((String) args[i]);
				} else if (args[i] instanceof SyncVector) {
					SyncVector units = (SyncVector) args[i];
					packet.output.writeShort(units.size());
					for (int j = 0; j < units.size(); j++) {
						packet.output.writeInt(idOf(units.elementAt(j)));
					}
				} else {
					packet.output.writeInt(((Integer) args[i]).intValue());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.connection.send(packet);
	}

	private void send(int type, int[] args) {
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			values[i] = new Integer(args[i]);
		}
		send(type, values);
	}

	private static int idOf(Object unit) {
		if (unit instanceof Actor) {
			return ((Actor) unit).id;
		}
		if (unit instanceof ActorRenderer) {
			return ((ActorRenderer) unit).health;
		}
		return -1;
	}

	/** Opens the session on the server chosen from the list (GameMidlet's host and port) and signs in. */
	public void connect(String account, String password, String version) {
		Connection2.autoReconnect = true;
		this.connection.connect(GameMidlet.serverHost, GameMidlet.port);
		login(account, password, version);
	}

	/** Enters the game with the character of this name. */
	public void connect(String character) {
		send(101, new Object[] { character });
	}

	public void login(String account, String password, String version) {
		send(100, new Object[] { account, password, version });
	}

	public void requestResource(byte kind, short id) {
		send(102, new int[] { kind, id });
	}

	public void requestLoad(int id) {
		send(103, new int[] { id });
	}

	public void sendCommand(short command, String argument) {
		send(104, new Object[] { new Integer(command), argument });
	}

	public void sendCommand(int command, int argument) {
		send(104, new int[] { command, argument });
	}

	public void sendCommand(byte command, int argument) {
		send(104, new int[] { command, argument });
	}

	public void sendCommand(int command, int first, int second) {
		send(104, new int[] { command, first, second });
	}

	public void sendAttack(int target, int skill, int kind) {
		send(105, new int[] { target, skill, kind });
	}

	public void sendMessage(String text) {
		send(106, new Object[] { text });
	}

	public void sendLine(String text) {
		send(107, new Object[] { text });
	}

	public void buyItem(int shop, int count, int item) {
		send(108, new int[] { shop, count, item });
	}

	public void useSlot(int slot) {
		send(109, new int[] { slot });
	}

	public void castBuff(int skill) {
		send(110, new int[] { skill });
	}

	public void confirmCast() {
		send(111, new int[0]);
	}

	public void select(int target) {
		send(112, new int[] { target });
	}

	public void clearTarget() {
		send(113, new int[0]);
	}

	public void dispatch(SyncVector monsters, SyncVector actors, int skill) {
		send(114, new Object[] { monsters, actors, new Integer(skill) });
	}

	public void sendSelection(SyncVector monsters, SyncVector actors, int skill) {
		send(114, new Object[] { monsters, actors, new Integer(skill) });
	}

	public void sendTargets(SyncVector monsters, SyncVector actors, int skill) {
		send(114, new Object[] { monsters, actors, new Integer(skill) });
	}

	public void sendVectors(SyncVector monsters, SyncVector actors, int skill) {
		send(114, new Object[] { monsters, actors, new Integer(skill) });
	}

	public void sync(SyncVector monsters, SyncVector actors, int skill) {
		send(114, new Object[] { monsters, actors, new Integer(skill) });
	}

	public void clearSlot(int slot) {
		send(115, new int[] { slot });
	}

	public void clearEffects() {
		send(116, new int[0]);
	}

	public void dropEffect(int effect) {
		send(117, new int[] { effect });
	}

	public void sendEffectInfo(int effect) {
		send(118, new int[] { effect });
	}

	public void sendCancel(int effect) {
		send(119, new int[] { effect });
	}

	public void sendReset() {
		send(120, new int[0]);
	}

	public void sendRequest(int target) {
		send(121, new int[] { target });
	}

	public void fireEvent(int event) {
		send(122, new int[] { event });
	}

	public void fireKeyEvent(String text) {
		send(141, new Object[] { text });
	}

	public void flush() {
		send(124, new int[0]);
	}

	public void setFlag(int flag) {
		send(125, new int[] { flag });
	}

	public void notifyCommand(int command) {
		send(126, new int[] { command });
	}

	public void requestSync(int kind) {
		send(127, new int[] { kind });
	}

	public void selectMarker(int marker) {
		send(128, new int[] { marker });
	}

	public void sendTarget(int target, int start) {
		send(129, new int[] { target, start });
	}

	public void sendTimed(int kind, int first, int second) {
		send(130, new int[] { kind, first, second });
	}

	public void joinParty() {
		send(131, new int[0]);
	}

	public void collectDaily() {
		send(132, new int[0]);
	}

	/** The keep-alive the tick thread sends. */
	public void update() {
		send(133, new int[0]);
	}

	/** The player's own move on the map shown. */
	public void moveTo(int x, int y) {
		send(134, new int[] { x, y });
	}

	/** A walk to a place on another map or zone. */
	public void travel(int map, int zone, int x, int y) {
		send(135, new int[] { map, zone, x, y });
	}

	public void pickUpItem(int item) {
		send(136, new int[] { item });
	}

	public void reviveMember(int member) {
		send(137, new int[] { member });
	}

	public void selectSkill(int skill) {
		send(138, new int[] { skill });
	}

	public void useSelfSkill() {
		send(139, new int[0]);
	}

	/** A talk with one on the map (request 142): their id, the page of their dialog, the answer chosen. */
	public void talk(int id, int page, int answer) {
		send(142, new int[] { id, page, answer });
	}

	/** A chat line to one player. */
	public void whisper(String to, String text) {
		send(140, new Object[] { to, text });
	}
}
