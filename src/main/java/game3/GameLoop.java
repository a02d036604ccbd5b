package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class GameLoop {
	// the refresh task the routine readies and runs for its leader (RoutineTask), made once
	public static AutoRefreshTask activeOrder = new AutoRefreshTask();
	public static BaseTask activeTarget;
	public static int cellCount;
	public static String commandList;
	public static int cursorX;
	public static boolean dirty;
	public static SyncVector entryList;
	public static boolean flagE;
	public static boolean flagH;
	public static boolean flagI;
	public static boolean flagJ;
	public static boolean flagK;
	public static int frameIndex;
	public static int frameRate = 50;
	public static int gameState = -1;
	public static GameLoop instance;
	public static int lastAmount;
	public static int lastIndex;
	public static String lastMessage;
	public static int levelWidth;
	public static int limitU;
	public static int mapRows = -1;
	public static int maxLevel;
	public static int menuIndex;
	public static int offset;
	public static int page;
	public static int pageNumber;
	public static boolean paused;
	public static int tickCounter = -1;
	// The automatic play: its tasks on a stack, the top one run a step at a time on a thread of
	// its own; a task pushes the next one and ends itself (advanceNode).
	private static final java.util.Vector nodes = new java.util.Vector();
	private static Thread thread;

	// the task on top ends; the one under it goes on
	public static void advanceNode() {
		synchronized (nodes) {
			if (!nodes.isEmpty()) {
				nodes.removeElementAt(nodes.size() - 1);
			}
		}
	}

	public static void advanceQueue() {
		advanceNode();
	}

	// the task running now
	public static BaseTask currentNode() {
		synchronized (nodes) {
			return nodes.isEmpty() ? null : (BaseTask) nodes.lastElement();
		}
	}

	// a name in the list the options form keeps (commandList, names between commas)
	public static boolean containsName(String name) {
		return hasName(name);
	}

	public static boolean hasName(String name) {
		if (name == null || commandList == null || commandList.length() == 0) {
			return false;
		}
		String[] names = StringUtil.split(commandList, ",");
		for (int i = 0; i < names.length; i++) {
			if (names[i].trim().equals(name)) {
				return true;
			}
		}
		return false;
	}

	// the automatic play may act: not paused, and the player's session up
	public static boolean isAllowed() {
		return !paused && Audio.getInstance().running;
	}

	public static void logMessage(String text) {
		World.showMessage(text);
	}

	public static void pushNode(BaseTask task) {
		task.refresh();
		synchronized (nodes) {
			nodes.addElement(task);
		}
		restart();
	}
	// Every message built from the server's bytes passes here: a chat line (101: its sender, its
	// text) also goes to the automatic play's task on top when it takes commands (RoutineTask), a
	// notice (100: its text) when it is the level's task (KeyHandler).
	public static void readPacket(byte type, byte[] body) {
		BaseTask task = currentNode();
		try {
			java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(body));
			if (type == 101 && task instanceof RoutineTask) {
				in.readUTF();
				((RoutineTask) task).processCommand(in.readUTF());
			} else if (type == 100 && task instanceof KeyHandler) {
				((KeyHandler) task).handleCommand(in.readUTF());
			}
		} catch (java.io.IOException e) {
			// a short line commands nothing
		}
	}

	// The server's messages the game's state takes (stand-in numbers: the server's protocol is not
	// in the source): 100 a notice for the ticker (its text); 101 a chat line (its sender, its
	// text) into the sender's conversation; 102 the player's place (x, y) and the id of the player
	// in sight it goes with (Unit.nearestTarget, -1 none); 103 the player's
	// health and mana (health, its most, mana, its most: Unit's moveLeft, experience2, budget,
	// lastTick3, as the tasks read them); 104 an offer paid by SMS (the number, the
	// offer's code), sent at once (StringUtil.showAlert); 105 the player's characters, three slots
	// each with its name ("" for an empty slot), kind, level and label, for the choice's screen;
	// 106 the world entered (its width and height) by the character chosen, its screen shown; 107 an actor in it (its id,
	// template, health, x, y, state, whether it attacks: the automatic fight's prey); 108 an actor
	// moved (id, x, y); 109 an actor gone (id); 110 the
	// actors' templates (their count, then each one's name); 111 an actor hit (id, damage); 112 the
	// player hit (damage); 113 the player's bag (its slots, each an item's id or -1, then its type,
	// name, grade and count); 114 the world's characters' table (Enemy.infos: their count, then each one's
	// name, level, side, back and front image and its dialogs' lines); 115 a character in the world
	// (its id in that table, state, x, y); 116-119 start the game's own jobs on a thread each:
	// CleanupTask (an index), TrimTask (an index), LoadTask (a delay, a mode), Worker; 120 the map and
	// zone the player is in; 121 a board (600 cells, three labels) played by TurnRunner; 122 the
	// maps of each kind (Config.mapKinds: available, locked, valid, unlocked, the hunt's); 123-125
	// start GameLoop3 (its count), MoveTask (a slot), Poller (an item's order number and count); 126
	// one of the player's quests (Unit.quests); 127 another player here (its id, name, x, y,
	// health) or gone (its id, an empty name); 128 the player's level, money and quest-line stage with
	// its step; 129 starts SyncJob (a map, a zone, an address); 130 how far the server has got with the
	// batch the save task waits on (WorldInfo.progress, a byte); 131 the player's worn items
	// (Unit.activeUnits), as the bag. False for any other message.
	public static boolean dispatch(Packet message) {
		java.io.DataInputStream in = message.getInput();
		try {
			switch (message.type) {
			case 100:
				World.showMessage(in.readUTF());
				return true;
			case 101: {
				String from = in.readUTF();
				MenuModel.logOf(from).appendText(in.readUTF());
				return true;
			}
			case 102: {
				Unit player = Unit.getInstance();
				player.posX = in.readInt();
				player.posY = in.readInt();
				// the player in sight it goes with: one of World.units by its id (-1 none)
				int id = in.readInt();
				player.nearestTarget = null;
				for (int i = 0; i < World.units.size(); i++) {
					if (((Unit) World.units.elementAt(i)).busyCount == id) {
						player.nearestTarget = (Unit) World.units.elementAt(i);
					}
				}
				return true;
			}
			case 103: {
				Unit player = Unit.getInstance();
				player.moveLeft = in.readInt();
				player.experience2 = in.readInt();
				player.budget = in.readInt();
				player.lastTick3 = in.readInt();
				return true;
			}
			case 105: {
				LevelSelectScreen screen = LevelSelectScreen.getInstance();
				screen.names = new String[3];
				screen.kinds = new byte[3];
				screen.values = new int[3];
				screen.labels = new String[3];
				for (int i = 0; i < 3; i++) {
					String name = in.readUTF();
					screen.names[i] = name.length() == 0 ? null : name;
					screen.kinds[i] = in.readByte();
					screen.values[i] = in.readInt();
					screen.labels[i] = in.readUTF();
				}
				screen.bottomTiles = new int[3];
				screen.topTiles = new int[3];
				screen.middleTiles = new int[3];
				screen.rightTiles = new int[3];
				screen.show();
				return true;
			}
			case 106:
				World.width = in.readInt();
				World.height = in.readInt();
				// the world's actors, one list under the names its readers use, and the other players
				World.sprites = World.objects = World.byteSprites = new SyncVector();
				World.units = new SyncVector();
				World.enemies = new SyncVector();
				// the player is the character chosen from the list (its name as the tasks read it)
				Unit.getInstance().caption = LevelSelectScreen.selectedName;
				World.getInstance().show();
				return true;
			case 107: {
				short id = in.readShort();
				int template = in.readInt();
				int health = in.readInt();
				short x = in.readShort();
				short y = in.readShort();
				byte state = in.readByte();
				World.sprites.addElement(new Actor(id, true, true, false, false, false, template, health, health, 0, health, x, y, state, (byte) 0, in.readBoolean(), false));
				return true;
			}
			case 108: {
				Actor actor = Actor.findByUid(in.readShort());
				int x = in.readShort();
				int y = in.readShort();
				if (actor != null) {
					actor.posX = x;
					actor.posY = y;
				}
				return true;
			}
			case 109: {
				Actor actor = Actor.findByUid(in.readShort());
				if (actor != null) {
					World.sprites.removeElement(actor);
				}
				return true;
			}
			case 110: {
				Sprite[] templates = new Sprite[in.readShort()];
				for (int i = 0; i < templates.length; i++) {
					templates[i] = new Sprite();
					templates[i].name = in.readUTF();
				}
				Actor.templates = templates;
				return true;
			}
			case 111: {
				Actor actor = Actor.findByUid(in.readShort());
				int damage = in.readInt();
				if (actor != null) {
					actor.hp = Math.max(0, actor.hp - damage);
				}
				return true;
			}
			case 112: {
				Unit player = Unit.getInstance();
				player.takeHit(player.posX, player.posY, false, in.readInt());
				return true;
			}
			case -125:
				// 131 (the byte -125): the player's worn items (Unit.activeUnits), as the bag; a worn item's
				// slot is its kind
			case 113: {
				ForumPost[] bag = new ForumPost[in.readByte()];
				for (int i = 0; i < bag.length; i++) {
					short id = in.readShort();
					if (id >= 0) {
						bag[i] = new ForumPost();
						bag[i].id = id;
						// its slot, which the requests on it name (SaveManager clears actionSlots[sortOrder])
						bag[i].sortOrder = i;
						ItemDef def = bag[i].category = new ItemDef(id, in.readByte(), (byte) 0, in.readUTF(), "", in.readByte(), (short) 0, (short) 0, true);
						// the game reads an item's type and grade as these (OrderHandler, Unit.totalCost)
						def.blinking = def.type;
						def.labels = def.grade;
						bag[i].kind = in.readInt();
					}
				}
				if (message.type == 113) {
					Unit.getInstance().actionSlots = bag;
				} else {
					Unit.getInstance().activeUnits = bag;
				}
				return true;
			}
			case 114: {
				EnemyInfo[] infos = new EnemyInfo[in.readShort()];
				for (int i = 0; i < infos.length; i++) {
					EnemyInfo info = infos[i] = new EnemyInfo();
					info.name = in.readUTF();
					info.level = in.readByte();
					info.sideImage = in.readByte();
					info.backImage = in.readByte();
					info.frontImage = in.readByte();
					info.dialogs = new String[in.readByte()][];
					for (int j = 0; j < info.dialogs.length; j++) {
						info.dialogs[j] = new String[in.readByte()];
						for (int k = 0; k < info.dialogs[j].length; k++) {
							info.dialogs[j][k] = in.readUTF();
						}
					}
				}
				Enemy.infos = infos;
				return true;
			}
			case 115: {
				int id = in.readShort();
				int state = in.readByte();
				int x = in.readShort();
				World.enemies.addElement(new Enemy(state, x, in.readShort(), id));
				return true;
			}
			case 116:
				new Thread(new CleanupTask(in.readInt())).start();
				return true;
			case 117:
				new Thread(new TrimTask(in.readInt())).start();
				return true;
			case 118: {
				int delay = in.readInt();
				new Thread(new LoadTask(delay, in.readInt())).start();
				return true;
			}
			case 119:
				new Thread(new Worker()).start();
				return true;
			case 121: {
				// a board of 60 rows of 10 cells and its three labels, played a turn a second
				World.flags = new int[600];
				for (int i = 0; i < World.flags.length; i++) {
					World.flags[i] = in.readInt();
				}
				World.labels = new String[] { in.readUTF(), in.readUTF(), in.readUTF() };
				new Thread(new TurnRunner(World.getInstance())).start();
				return true;
			}
			case 122: {
				// the maps of each kind the automatic play asks about
				for (int kind = 0; kind < Config.mapKinds.length; kind++) {
					Config.mapKinds[kind] = new int[in.readShort()];
					for (int i = 0; i < Config.mapKinds[kind].length; i++) {
						Config.mapKinds[kind][i] = in.readInt();
					}
				}
				return true;
			}
			case 123:
				new Thread(new GameLoop3(in.readInt())).start();
				return true;
			case 124:
				new Thread(new MoveTask(in.readInt())).start();
				return true;
			case 125: {
				// an item of the shop (its order number) taken so many times while the bag has room
				ForumPost item = new ForumPost();
				item.sortOrder = in.readInt();
				item.kind = in.readInt();
				new Thread(new Poller(item)).start();
				return true;
			}
			case 126: {
				// one of the player's quests: its kind, progress, goal, title, text, the actors' template
				// it hunts and the map it is on
				byte kind = in.readByte();
				int progress = in.readInt();
				int goal = in.readInt();
				String title = in.readUTF();
				String text = in.readUTF();
				int template = in.readInt();
				Unit.putQuest(new Record(kind, progress, goal, title, text, template, in.readInt()));
				return true;
			}
			case 127: {
				// another player here, added to World.units, or gone (no name)
				int id = in.readInt();
				for (int i = World.units.size() - 1; i >= 0; i--) {
					if (((Unit) World.units.elementAt(i)).busyCount == id) {
						World.units.removeElementAt(i);
					}
				}
				Unit other = new Unit();
				other.busyCount = id;
				if ((other.caption = in.readUTF()).length() > 0) {
					other.posX = in.readShort();
					other.posY = in.readShort();
					other.moveLeft = in.readInt();
					World.units.addElement(other);
				}
				return true;
			}
			case 120: {
				int map = in.readInt();
				Config.setPlace(map, in.readInt());
				return true;
			}
			case 104: {
				String number = in.readUTF();
				StringUtil.showAlert(number, in.readShort());
				return true;
			}
			case -128: {
				// 128 (the byte -128): the player's level (Unit.animTick), money (worldWidth), its stage in the
				// quest line (range), and that stage's step reached and steps' count (animSet, none if 0; the
				// tasks read the step as stage, stance and index, the count as frames' and steps' length)
				Unit player = Unit.getInstance();
				player.animTick = in.readInt();
				player.worldWidth = in.readInt();
				player.range = in.readInt();
				int step = in.readInt();
				int steps = in.readInt();
				player.animSet = steps > 0 ? new AnimSet() : null;
				if (steps > 0) {
					player.animSet.stage = player.animSet.stance = player.animSet.index = step;
					player.animSet.frames = new Frame[steps];
					player.animSet.steps = new int[steps];
				}
				return true;
			}
			case -127:
				// 129 (the byte -127): the server's sync job (SyncJob) on the automatic play: its map, zone, address
				pushNode(new SyncJob(in.readInt(), in.readInt(), in.readUTF()));
				return true;
			case -126:
				// 130 (the byte -126): how far the server has got with the save task's batch
				World.getStatus().progress = in.readByte();
				return true;
			}
		} catch (java.io.IOException e) {
			// a short message changes nothing more
			return true;
		}
		return false;
	}
	// a line to one player (the server's private message)
	public static void report(String to, String text) {
		Network.sendText(to, text);
	}

	// the task on top is done: it ends, the one under it goes on
	public static void resetView() {
		advanceNode();
	}

	// (re)starts the automatic play's thread while it has tasks
	public static synchronized void restart() {
		if (thread != null && thread.isAlive()) {
			return;
		}
		thread = new Thread() {
			public void run() {
				BaseTask task;
				while (thread == this) {
					synchronized (GameLoop.class) {
						if ((task = currentNode()) == null) {
							if (thread == this) {
								thread = null;
							}
							return;
						}
					}
					if (!paused) {
						task.update();
					}
					try {
						Thread.sleep(frameRate);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		thread.start();
	}

	// the player's state for the server, as the automatic play goes
	public static void sendPeriodicUpdate() {
		Network.update();
	}

	public static String[] splitString(String text, String separator) {
		return StringUtil.split(text, separator);
	}

	// the automatic play's thread ends; its tasks stay
	public static synchronized void stopThread() {
		Thread running = thread;
		thread = null;
		if (running != null) {
			running.interrupt();
		}
	}

	// the automatic play ends, its tasks dropped
	public static void stop() {
		synchronized (nodes) {
			nodes.removeAllElements();
		}
		stopThread();
	}
}
