package app.game3;

// Written from its callers in this package: each request writes its own stand-in number (see the
// README) and its arguments in order, through the session
public class Network {
	public static Network instance;
	// the game's one request writer, under the names its callers use
	public Connection2 channel = Connection2.getInstance();
	public Connection2 session = channel;
	public Connection2 sink = channel;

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
		return new Packet((byte) type);
	}

	public void add(int a0) {
		Packet p = openPacket(120);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void addLabel(String a0) {
		Packet p = openPacket(121);
		try {
			p.output.writeUTF(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void clearAll() {
		session.send(openPacket(122));
	}

	public void clearQueue() {
		session.send(openPacket(123));
	}

	public void connect() {
		if (!session.connected) {
			session.open(GameMidlet.ipsv, GameMidlet.port);
		}
	}

	public void connect(String a0, String a1, String a2) {
		if (!session.connected) {
			session.open(GameMidlet.ipsv, GameMidlet.port);
		}
		Packet p = openPacket(124);
		try {
			p.output.writeUTF(a0);
			p.output.writeUTF(a1);
			p.output.writeUTF(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void dispatch(SyncVector a0, SyncVector a1, int a2) {
		Packet p = openPacket(125);
		try {
			p.output.writeInt(a0.size());
			p.output.writeInt(a1.size());
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void dispatch(int a0) {
		Packet p = openPacket(126);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void flush() {
		session.send(openPacket(127));
	}

	public void joinGame(String a0) {
		Packet p = openPacket(128);
		try {
			p.output.writeUTF(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void notifyServer(int a0, int a1) {
		Packet p = openPacket(129);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void play(int a0) {
		Packet p = openPacket(130);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void push(int a0, int a1) {
		Packet p = openPacket(131);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void refresh() {
		session.send(openPacket(132));
	}

	public void refresh(int a0) {
		Packet p = openPacket(133);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void remove(int a0) {
		Packet p = openPacket(134);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void removeEffect(int a0) {
		Packet p = openPacket(135);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void removeEntry(int a0) {
		Packet p = openPacket(136);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void removeSlot(int a0) {
		Packet p = openPacket(137);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void request(int a0, int a1) {
		Packet p = openPacket(138);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void requestImage(int a0) {
		Packet p = openPacket(139);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void requestSync() {
		session.send(openPacket(140));
	}

	public void select(int a0) {
		Packet p = openPacket(141);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void send(Message3 a0, Message3[] a1) {
		Packet p = openPacket(142);
		try {
			p.output.writeInt(a0.state);
			p.output.writeInt(a1.length);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void send(Message3 a0, Message3[] a1, boolean a2) {
		Packet p = openPacket(143);
		try {
			p.output.writeInt(a0.state);
			p.output.writeInt(a1.length);
			p.output.writeBoolean(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void send(String a0) {
		Packet p = openPacket(144);
		try {
			p.output.writeUTF(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void send(int a0, int a1) {
		Packet p = openPacket(145);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendCode(int a0) {
		Packet p = openPacket(146);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendCommand(int a0) {
		Packet p = openPacket(147);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendCommand(int a0, int a1, int a2) {
		Packet p = openPacket(148);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendDone() {
		session.send(openPacket(149));
	}

	public void sendList(SyncVector a0, SyncVector a1, int a2) {
		Packet p = openPacket(150);
		try {
			p.output.writeInt(a0.size());
			p.output.writeInt(a1.size());
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public int sendLists(SyncVector a0, SyncVector a1, int a2) {
		Packet p = openPacket(151);
		try {
			p.output.writeInt(a0.size());
			p.output.writeInt(a1.size());
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
		return 0;
	}

	public void sendMessage(int a0, String a1) {
		Packet p = openPacket(152);
		try {
			p.output.writeInt(a0);
			p.output.writeUTF(a1);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendMove(int a0, int a1) {
		Packet p = openPacket(153);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendName(int a0) {
		Packet p = openPacket(154);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendPosition(int a0, int a1, int a2) {
		Packet p = openPacket(155);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public int sendRemove(int a0) {
		Packet p = openPacket(156);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
		return 0;
	}

	public void sendSelect(int a0) {
		Packet p = openPacket(157);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendSelection(SyncVector a0, SyncVector a1, int a2) {
		Packet p = openPacket(158);
		try {
			p.output.writeInt(a0.size());
			p.output.writeInt(a1.size());
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendSlot(int a0) {
		Packet p = openPacket(159);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendSpawn(int a0) {
		Packet p = openPacket(160);
		try {
			p.output.writeInt(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void sendStop() {
		session.send(openPacket(161));
	}

	public void sendText(String a0) {
		Packet p = openPacket(162);
		try {
			p.output.writeUTF(a0);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public int sendUnitCommand(int a0, int a1, int a2) {
		Packet p = openPacket(163);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
		return 0;
	}

	public int sendValues(int a0, int a1, int a2) {
		Packet p = openPacket(164);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
		return 0;
	}

	public void setFacing(int a0, int a1) {
		Packet p = openPacket(165);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void show() {
		session.send(openPacket(166));
	}

	public void trigger(int a0, int a1, int a2) {
		Packet p = openPacket(167);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
			p.output.writeInt(a2);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}

	public void update() {
		session.send(openPacket(168));
	}

	public void update(int a0, int a1) {
		Packet p = openPacket(169);
		try {
			p.output.writeInt(a0);
			p.output.writeInt(a1);
		} catch (java.io.IOException e) {
		}
		session.send(p);
	}
}
