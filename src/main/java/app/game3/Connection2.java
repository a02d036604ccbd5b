package app.game3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.StreamConnection;

import javax.microedition.io.Connector;

// Written from its callers in this package
public class Connection2 {
	public static Connection2 instance;
	public static boolean running;
	public static int sessionState;
	public Arena arena;
	public int byteCount;
	public int timeOffset;
	public String version;
	public boolean connected;
	// still opening: DelayedInterrupter interrupts the opening thread while this is set
	public boolean currentTime;
	public GameEngine handler = GameEngine.getInstance();
	public long lastReadTime;
	public String name;
	public byte[] payload;
	public DataInputStream reader;
	public Thread readerThread;
	private DataOutputStream writer;
	private StreamConnection socket;
	private Thread opener;
	EventDispatcher2 dispatcher;
	private Thread dispatching;
	private int keyIndex;

	public static Connection2 getInstance() {
		if (instance == null) {
			instance = new Connection2();
		}
		return instance;
	}

	public static Connection2 getConnection() {
		return getInstance();
	}

	public static Connection2 getSession() {
		return getInstance();
	}

	// Opens the game's socket, then starts the reader and the dispatcher of what it reads.
	public InputStream open(String host, int port) {
		close();
		// the last session's reader and dispatcher end on the closed socket before this one runs
		join(readerThread);
		join(dispatching);
		opener = Thread.currentThread();
		currentTime = true;
		ConnectTask task = new ConnectTask();
		task.connection = this;
		new Thread(new DelayedInterrupter(task)).start();
		try {
			socket = (StreamConnection) Connector.open("socket://" + host + ":" + port);
			reader = new DataInputStream(socket.openInputStream());
			writer = new DataOutputStream(socket.openOutputStream());
		} catch (IOException e) {
			currentTime = false;
			close();
			return null;
		}
		currentTime = false;
		payload = null;
		keyIndex = 0;
		byteCount = 0;
		lastReadTime = System.currentTimeMillis();
		running = true;
		connected = true;
		dispatcher = new EventDispatcher2(this);
		dispatching = new Thread(dispatcher);
		dispatching.start();
		readerThread = new Thread(new PacketReader(this));
		readerThread.start();
		return reader;
	}

	// A request: its type, the length of its body and the body.
	public synchronized void send(Packet packet) {
		if (writer == null) {
			return;
		}
		try {
			packet.output.flush();
			byte[] body = packet.outBuffer.toByteArray();
			writer.writeByte(packet.type);
			writer.writeShort(body.length);
			writer.write(body);
			writer.flush();
		} catch (IOException e) {
			disconnect();
		}
	}

	private static void join(Thread thread) {
		if (thread != null && thread != Thread.currentThread()) {
			try {
				thread.join(2000);
			} catch (InterruptedException e) {
			}
		}
	}

	public void dispatch(Packet packet) {
		send(packet);
	}

	public int send(String text) {
		Network.getInstance().sendText(text);
		return 0;
	}

	public int sendAction(int action, int argument) {
		Network.getInstance().send(action, argument);
		return 0;
	}

	public void disconnect() {
		running = false;
		connected = false;
		try {
			if (reader != null) {
				reader.close();
			}
		} catch (IOException e) {
		}
		try {
			if (writer != null) {
				writer.close();
			}
		} catch (IOException e) {
		}
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
		}
		reader = null;
		writer = null;
		socket = null;
	}

	public void close() {
		disconnect();
	}

	public static void pause(long millis) throws InterruptedException {
		Thread.sleep(millis);
	}

	public static Thread threadOf(Object connection) {
		return ((Connection2) connection).opener;
	}

	public static long getLastActivity(Connection2 connection) {
		return connection.lastReadTime;
	}

	// Once the server's key has arrived (handleBody), every byte read is xored with it in turn.
	public static boolean isEncrypted(Connection2 connection) {
		return connection.payload != null && connection.payload.length > 0;
	}

	public static byte decryptByte(Connection2 connection, int b) {
		if (!isEncrypted(connection)) {
			return (byte) b;
		}
		byte k = connection.payload[connection.keyIndex];
		connection.keyIndex = (connection.keyIndex + 1) % connection.payload.length;
		return (byte) (b ^ k);
	}

	public static void handleBody(Connection2 connection) {
		connection.keyIndex = 0;
	}

	public static boolean hasPackets(Connection2 connection) {
		return connection.dispatcher != null && connection.dispatcher.queue.size() > 0;
	}

	// The server's messages, on the dispatcher's thread (stand-in numbers, see the README): each
	// changes what the screens draw; any other message goes to the screen shown.
	public static void dispatch(Connection2 connection, Packet packet) {
		try {
			DataInputStream in = packet.getInput();
			Actor3 player = Actor3.getInstance();
			switch (packet.type) {
			case 100:
				sessionState = 1;
				GameScreen.showMainMenu();
				break;
			case 101:
				GameScreen.showMessage(in.readUTF());
				break;
			case 102:
				player.posX = in.readInt();
				player.posY = in.readInt();
				player.lives = in.readInt();
				break;
			case 103:
				player.gold = in.readInt();
				player.bonusCoins = in.readInt();
				break;
			case 104:
				MenuScreen2 characters = MenuScreen2.getInstance();
				String[] names = new String[in.readByte()];
				for (int i = 0; i < names.length; i++) {
					String name = in.readUTF();
					names[i] = name.length() > 0 ? name : null;
				}
				characters.names = names;
				characters.show();
				break;
			case 105: {
				// the bag, slot by slot: an item's template id (-1 for none), its type (the equipment
				// slot), upgrade and number; an item's index is its place in the bag
				Item[] bag = new Item[in.readUnsignedByte()];
				Message3[] entries = new Message3[bag.length];
				for (int i = 0; i < bag.length; i++) {
					int id = in.readInt();
					if (id >= 0) {
						bag[i] = new Item();
						bag[i].index = i;
						bag[i].template = new Template();
						bag[i].template.id = id;
						bag[i].template.type = in.readByte();
						bag[i].upgrade = in.readByte();
						entries[i] = new Message3();
						entries[i].info = new ItemDef((short) id, (byte) 0, (byte) 0, "", "", (byte) 0, (short) 0, (short) 0, true);
						entries[i].count = i;
						entries[i].slot = in.readInt();
					}
				}
				player.bagItems = bag;
				player.effects = entries;
				player.bagVersion++;
				break;
			}
			case 106:
				// a line of the server's own (counts, stop), read by the automatic play's session
				GameSession.onServerMessage(in.readUTF());
				break;
			case 108: {
				// another player in sight: id, name, place
				int id = in.readInt();
				String name = in.readUTF();
				int x = in.readInt();
				Board.moveUnit(id, x, in.readInt());
				Board.findUnit(id).label = name;
				break;
			}
			case 109:
				// one out of sight
				Board.removeUnit(in.readInt());
				break;
			case 107:
				// a character's dialog text: the automatic play picks its work from it, and a wait for
				// the dialog ends
				GameSession.onNpcText(in.readUTF());
				break;
			// the server's jobs run on their own threads (stand-in numbers, see the README)
			case 110:
				new Thread(new ScanThread()).start();
				break;
			case 111:
				new Thread(new GameThread(in.readInt())).start();
				break;
			case 112:
				new Thread(new MoveTask(in.readInt())).start();
				break;
			case 113: {
				int target = in.readInt();
				new Thread(new TaskRunner(target, in.readInt())).start();
				break;
			}
			case 114: {
				// a board of 60 rows of 10 cells and its three labels, its status told a row a second
				Board board = Board.getInstance();
				board.cellFlags = new int[600];
				for (int i = 0; i < board.cellFlags.length; i++) {
					board.cellFlags[i] = in.readInt();
				}
				board.labels = new int[] { in.readInt(), in.readInt(), in.readInt() };
				new Thread(new BoardStatusUpdater(board)).start();
				break;
			}
			case 115: {
				// the entry of the player's list (its id) whose action is sent again and again
				Message3 entry = Actor3.findEntry(in.readInt());
				if (entry != null) {
					new Thread(new Ticker2(entry)).start();
				}
				break;
			}
			case 116:
				// the account a quick play made: the title offers to play as it and saves it then
				ServerMenu.pendingUserName = in.readUTF();
				ServerMenu.pendingPassword = in.readUTF();
				break;
			case 117: {
				// the server asks for a text: its question, the field's input mode
				String text = in.readUTF();
				new MessageBox().setContent(text, new Widget(GameScreen2.cancelText, GameScreen.getInstance(), 8882, null), in.readByte());
				break;
			}
			case 118: {
				// the server asks for two texts: its question, the two fields' labels and input modes
				String text = in.readUTF();
				ChoiceBox box = new ChoiceBox();
				box.onNamedEvent(in.readUTF(), in.readUTF());
				int mode = in.readByte();
				box.setContent(text, new Widget(CompositeKey.okLabel, GameScreen.getInstance(), 8882, null), new Widget(GameScreen2.cancelText, GameScreen.getInstance(), 8882, null), mode, in.readByte());
				break;
			}
			case 119:
				// the player's map and zone, under each name the tasks compare them with
				Config2.mapId = Config2.command = Config2.currentId = Config2.playerId = Config2.setting = Config2.lastStage
						= Config2.currentScene = Config2.buffer = Config2.mode = Config.status = GameMap.currentLevel = MapState.currentMapId = in.readInt();
				Config2.zoneId = Config2.screen = Config2.settings = Config2.currentTick = Config2.sessionKey = GameMap.currentArea = in.readInt();
				// the player is the character chosen from the list
				player.label = MenuScreen2.selectedName;
				break;
			case 120:
				// the monster kinds: per kind its name, kind and the number its hunts are named by
				Actor.frames = new SpriteData2[in.readByte()];
				for (int i = 0; i < Actor.frames.length; i++) {
					Actor.frames[i] = new SpriteData2();
					Actor.frames[i].label = in.readUTF();
					Actor.frames[i].kind = in.readByte();
					Actor.frames[i].delayTicks = in.readInt();
				}
				break;
			case 121:
				// a monster in sight: its values in the order Actor takes them, the first its id, the
				// seventh its kind (an index of the kinds), the ninth its hit points
				Board.actors.addElement(new Actor(in.readShort(), in.readBoolean(), in.readBoolean(), in.readBoolean(),
						in.readBoolean(), in.readBoolean(), in.readByte(), in.readInt(), in.readInt(), in.readInt(),
						in.readInt(), in.readShort(), in.readShort(), in.readByte(), in.readByte(), in.readBoolean(),
						in.readBoolean()));
				break;
			case 122: {
				// a monster out of sight, by its id
				int id = in.readShort();
				for (int i = Board.actors.size() - 1; i >= 0; i--) {
					if (((Actor) Board.actors.elementAt(i)).delayTicks == id) {
						Board.actors.removeElementAt(i);
					}
				}
				break;
			}
			case 123:
				// the player's level (under its two names), stage (the quest line's, which the fight, retreat
				// and level tasks compare), most hit points, mana and its most
				player.level = (short) (player.frame = in.readInt());
				player.stage = in.readInt();
				player.maxLives = in.readInt();
				player.mana = in.readInt();
				player.maxMana = in.readInt();
				break;
			case 124: {
				// the route the player follows (the stage's steps): the step reached, then its items, steps
				// and cells, each a count, then ints
				ShotPath route = new ShotPath();
				route.index = in.readByte();
				route.items = readInts(in);
				route.steps = readInts(in);
				route.cells = readInts(in);
				player.effect = route;
				break;
			}
			case 125: {
				// one of the player's quests (kind, count done, count asked, two texts, the monster kind it
				// hunts, its map): it replaces the one of its kind
				MapCell quest = new MapCell(in.readByte(), in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readInt(), in.readInt());
				player.hitbox.removeElement(Actor3.findTypeById(quest.category));
				player.hitbox.addElement(quest);
				break;
			}
			case 126: {
				// the map characters' table (PieceSprite.spriteInfos, a character's id its place in it): per
				// one its name and its menu's rows of entries, each a count, then texts
				SpriteInfo[] infos = new SpriteInfo[in.readByte()];
				for (int i = 0; i < infos.length; i++) {
					infos[i] = new SpriteInfo();
					infos[i].label = in.readUTF();
					infos[i].names = new String[in.readByte()][];
					for (int j = 0; j < infos[i].names.length; j++) {
						infos[i].names[j] = new String[in.readByte()];
						for (int k = 0; k < infos[i].names[j].length; k++) {
							infos[i].names[j][k] = in.readUTF();
						}
					}
				}
				PieceSprite.spriteInfos = infos;
				break;
			}
			default:
				if (GameScreen.currentScreen instanceof EventSink) {
					((EventSink) GameScreen.currentScreen).onNotify(packet);
				} else if (GameScreen.currentScene instanceof EventSink) {
					((EventSink) GameScreen.currentScene).onNotify(packet);
				}
				break;
			}
		} catch (IOException e) {
		}
	}

	private static int[] readInts(DataInputStream in) throws IOException {
		int[] values = new int[in.readByte()];
		for (int i = 0; i < values.length; i++) {
			values[i] = in.readInt();
		}
		return values;
	}
}
