package app.game2;

/**
 * Written from its callers in this package: the game's one request writer. The server's numbers
 * for the requests are not in the game's code, so each request goes as message 100 with a number
 * of its own (1 on, in the order below) and then its arguments in their order: a text as UTF, a
 * number as an int, a list as its count and its entries' ids, items as their count and ids. A
 * request waits in the connection's queue until the socket is open, and opens it if needed.
 */
public class Dispatcher {
	public static final int REQUEST = 100;
	private static Dispatcher instance;

	public Connection2 connection = Connection2.getSession();
	public Connection2 sender = connection;
	public Connection2 sink = connection;

	public static Dispatcher create() {
		return getInstance();
	}

	public static Dispatcher get() {
		return getInstance();
	}

	public static Dispatcher instance() {
		return getInstance();
	}

	public static synchronized Dispatcher getInstance() {
		if (instance == null) {
			instance = new Dispatcher();
		}
		return instance;
	}

	// A message of the given type, its body written by the caller.
	public static Message2 createPacket(byte type) {
		return new Message2(type);
	}

	public static Message2 open(byte type) {
		return new Message2(type);
	}

	// Opens the connection if it is not up, so that what follows can go out.
	public int prepare() {
		if (!this.connection.connected && !this.connection.connecting) {
			this.connection.connect();
		}
		return 0;
	}

	// 52, a stand-in too: a request of its own, with no arguments (the ticker's, the chase's after
	// its select, the registration's first).
	public int flush() {
		request(52, new Object[0]);
		return 0;
	}

	// Writes one request: its number, then its arguments.
	void request(int number, Object[] args) {
		Message2 message = new Message2((byte) REQUEST);
		try {
			message.output.writeShort(number);
			for (int i = 0; i < args.length; i++) {
				Object a = args[i];
				if (a instanceof String) {
					message.output.writeUTF((String) a);
				} else if (a instanceof Integer) {
					message.output.writeInt(((Integer) a).intValue());
				} else if (a instanceof Boolean) {
					message.output.writeBoolean(((Boolean) a).booleanValue());
				} else if (a instanceof java.util.Vector) {
					java.util.Vector list = (java.util.Vector) a;
					message.output.writeInt(list.size());
					for (int j = 0; j < list.size(); j++) {
						Object o = list.elementAt(j);
						message.output.writeInt(o instanceof Unit ? ((Unit) o).id : o instanceof Actor ? ((Actor) o).index : -1);
					}
				} else if (a instanceof Post[]) {
					Post[] posts = (Post[]) a;
					message.output.writeInt(posts.length);
					for (int j = 0; j < posts.length; j++) {
						message.output.writeInt(posts[j] == null ? -1 : posts[j].id);
					}
				} else if (a == null) {
					message.output.writeInt(-1);
				}
			}
		} catch (java.io.IOException e) {
			e.printStackTrace();
		}
		this.connection.queuePacket(message);
		prepare();
	}

	public int acceptTrade(int p0) {
		request(1, new Object[] {new Integer(p0)});
		return 0;
	}

	public boolean cancelTrade() {
		request(2, new Object[] {});
		return true;
	}

	public int clear(int p0) {
		request(3, new Object[] {new Integer(p0)});
		return 0;
	}

	public int clearOverlay() {
		request(4, new Object[] {});
		return 0;
	}

	public int clearSlot(int p0) {
		request(5, new Object[] {new Integer(p0)});
		return 0;
	}

	public int confirmTrade() {
		request(6, new Object[] {});
		return 0;
	}

	public int declineTrade() {
		request(7, new Object[] {});
		return 0;
	}

	public int dismiss(int p0) {
		request(8, new Object[] {new Integer(p0)});
		return 0;
	}

	public int dispatch(int p0, int p1) {
		request(9, new Object[] {new Integer(p0), new Integer(p1)});
		return 0;
	}

	public int dispatch(String p0) {
		request(11, new Object[] {p0});
		return 0;
	}

	public void dispatch(int p0, int p1, int p2) {
		request(12, new Object[] {new Integer(p0), new Integer(p1), new Integer(p2)});
	}

	public int hide(int p0) {
		request(13, new Object[] {new Integer(p0)});
		return 0;
	}

	public int offer(int p0, Post[] p1) {
		request(14, new Object[] {new Integer(p0), p1});
		return 0;
	}

	public int request(byte p0, short p1) {
		request(15, new Object[] {new Integer(p0), new Integer(p1)});
		return 0;
	}

	public int requestImage(int p0) {
		request(16, new Object[] {new Integer(p0)});
		return 0;
	}

	public int requestState(int p0) {
		request(17, new Object[] {new Integer(p0)});
		return 0;
	}

	public int requestTrade(int p0) {
		request(18, new Object[] {new Integer(p0)});
		return 0;
	}

	public int send(String p0) {
		request(19, new Object[] {p0});
		return 0;
	}

	public int send(SyncVector p0, SyncVector p1, int p2) {
		request(20, new Object[] {p0, p1, new Integer(p2)});
		return 0;
	}

	public void send(int p0, int p1, int p2) {
		request(21, new Object[] {new Integer(p0), new Integer(p1), new Integer(p2)});
	}

	public int sendAlert(int p0) {
		request(22, new Object[] {new Integer(p0)});
		return 0;
	}

	public int sendBuffTarget(int p0) {
		request(23, new Object[] {new Integer(p0)});
		return 0;
	}

	public int sendBuy(int p0, int p1, int p2) {
		request(24, new Object[] {new Integer(p0), new Integer(p1), new Integer(p2)});
		return 0;
	}

	public int sendCancel(int p0) {
		request(25, new Object[] {new Integer(p0)});
		return 0;
	}

	public int sendChat(String p0) {
		request(26, new Object[] {p0});
		return 0;
	}

	public int sendConfirm() {
		request(27, new Object[] {});
		return 0;
	}

	public int sendEntry(int p0, int p1) {
		request(28, new Object[] {new Integer(p0), new Integer(p1)});
		return 0;
	}

	public int sendGroup(SyncVector p0, SyncVector p1, int p2) {
		request(29, new Object[] {p0, p1, new Integer(p2)});
		return 0;
	}

	public int sendLogin(String p0, String p1, String p2) {
		request(30, new Object[] {p0, p1, p2});
		return 0;
	}

	public int sendPartyUpdate() {
		request(31, new Object[] {});
		return 0;
	}

	public int sendRequest(int p0) {
		request(33, new Object[] {new Integer(p0)});
		return 0;
	}

	public int sendReturn() {
		request(34, new Object[] {});
		return 0;
	}

	public int sendSelect(int p0) {
		request(35, new Object[] {new Integer(p0)});
		return 0;
	}

	public int sendStatus(String p0) {
		request(36, new Object[] {p0});
		return 0;
	}

	public int sendTargets(SyncVector p0, SyncVector p1, int p2) {
		request(37, new Object[] {p0, p1, new Integer(p2)});
		return 0;
	}

	public int sendToken(String p0) {
		request(38, new Object[] {p0});
		return 0;
	}

	public int sendUsePost(int p0) {
		request(39, new Object[] {new Integer(p0)});
		return 0;
	}

	public int sendUseSkill(int p0) {
		request(40, new Object[] {new Integer(p0)});
		return 0;
	}

	public int setState(byte p0, int p1) {
		request(41, new Object[] {new Integer(p0), new Integer(p1)});
		return 0;
	}

	public int show(SyncVector p0, SyncVector p1, int p2) {
		request(42, new Object[] {p0, p1, new Integer(p2)});
		return 0;
	}

	public int splitStack(int p0, int p1) {
		request(43, new Object[] {new Integer(p0), new Integer(p1)});
		return 0;
	}

	public int undoSplit() {
		request(44, new Object[] {});
		return 0;
	}

	// Stand-ins of their own, after the methods above: 45 the quest taken, 46 the quest handed in,
	// 47 the automatic play's travel (map, zone, x, y).
	public int travel(int map, int zone, int x, int y) {
		request(47, new Object[] {new Integer(map), new Integer(zone), new Integer(x), new Integer(y)});
		return 0;
	}

	public int acceptQuest() {
		request(45, new Object[0]);
		return 0;
	}

	public int completeQuest() {
		request(46, new Object[0]);
		return 0;
	}

	// 48, a stand-in too: the automatic play speaks to a character of the map (its id, the page and
	// the answer chosen) before a quest, a purchase or the return.
	public int talkTo(int character, int page, int answer) {
		request(48, new Object[] {new Integer(character), new Integer(page), new Integer(answer)});
		return 0;
	}

	// 49, a stand-in too: the choice of a turn on the world's board (Ticker's rounds).
	public int choose(int choice) {
		request(49, new Object[] {new Integer(choice)});
		return 0;
	}

	// 50, a stand-in too: the skill fight's call when no opponent is near (its three numbers).
	public int spawnAt(int p0, int p1, int p2) {
		request(50, new Object[] {new Integer(p0), new Integer(p1), new Integer(p2)});
		return 0;
	}

	// 51, a stand-in too: the place chosen on the world map (GameCanvas), its index.
	public int choosePlace(int index) {
		request(51, new Object[] {new Integer(index)});
		return 0;
	}

	// 53, a stand-in too: the automatic play works the entry where it has arrived (the entry, its
	// target).
	public int startTask(int entry, int target) {
		request(53, new Object[] {new Integer(entry), new Integer(target)});
		return 0;
	}

	// 54, a stand-in too: the session kept fresh (no arguments) while a task holds its place (the
	// hold row, the hunt, row 10).
	public int update() {
		request(54, new Object[0]);
		return 0;
	}
}
