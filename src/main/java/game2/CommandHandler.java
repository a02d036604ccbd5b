package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class CommandHandler {
	public static boolean attackPlayers;
	public static boolean autoRun;
	public static boolean autoSave;
	public static String baseCommand;
	public static int count;
	public static Task currentView;
	public static boolean debug;
	public static int depth = -1;
	public static boolean enabled;
	public static boolean hasFocus;
	public static int index;
	public static CommandHandler instance;
	public static int keyCount;
	public static int lastIndex;
	public static Object leaderName;
	public static int levelLimit;
	public static int maxIndex;
	public static int maxPlayers;
	public static int maxScore;
	public static int mode;
	public static java.util.Vector pending = new java.util.Vector();
	public static int pendingIndex;
	public static int pendingLevel;
	public static int pendingSteps = -1;
	public static int retryLimit;
	public static int score = -1;
	public static int scrollPos;
	public static int userName;

	public static void advanceScreen() {
		// the running task has done its part: the task that pushed it takes its turns again, else the play stops
		Task done = TaskManager.currentTask;
		if (done != null && done.runner != null) {
			done.runner.start();
		} else {
			Task.stop();
		}
	}

	public static boolean containsName(Object a0) {
		return false;
	}

	public static void enqueue(Action a0) {
		pending.addElement(a0);
	}

	public static boolean isNameListed(Object a0) {
		return false;
	}

	public static void logEvent(String a0) {
		MessageBox.enqueueText(a0);
	}

	public static void push(AutoFightTask a0) {
		TaskManager.push(a0);
	}

	public static void readPacket(byte a0, byte[] a1) {
		// the server's numbered messages (stand-in numbers 98-127); each changes what the screens draw
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(a1));
		try {
			switch (a0) {
			case 100: {
				// a chat line: shown in the message box, kept in the first chat channel (ItemMenu), and handed to
				// the running task as a command
				String from = in.readUTF();
				String text = in.readUTF();
				MessageBox.enqueueText(from + ": " + text);
				ItemMenu.getInstance().setValue(Messages.sectionOne[0], from, text);
				if (TaskManager.currentTask != null) {
					TaskManager.currentTask.handleCommand(from, text);
				}
				break;
			}
			case 101:
				World.placeUnit(in.readInt(), in.readInt(), in.readInt());
				break;
			case 102:
				World.moveUnit(in.readInt(), in.readInt(), in.readInt());
				break;
			case 103:
				World.removeUnit(in.readInt());
				break;
			case 104: {
				Unit player = Unit.getInstance();
				// hit points and their most, mana and its most
				player.hp = in.readInt();
				player.maxHp = in.readInt();
				player.mana = in.readInt();
				player.maxMana = in.readInt();
				break;
			}
			case 105: {
				// an item's description: its id, name, price and whether it stacks
				short id = in.readShort();
				String name = in.readUTF();
				short price = in.readShort();
				ItemRegistry.addItem(new ItemDef(id, (byte) 0, (byte) 0, name, "", (byte) 0, price, (short) 0, in.readBoolean()));
				break;
			}
			case 106:
				// the size of the player's bag, under both names its readers take it by (the tasks read Unit.backSlots)
				GameScreen.getActive().bagSlots = Unit.getInstance().backSlots = new Post[in.readByte()];
				break;
			case 107: {
				// one slot of the bag: the item there and how many (none empties the slot)
				int slot = in.readByte();
				short id = in.readShort();
				int count = in.readInt();
				Post post = null;
				if (count > 0) {
					post = new Post();
					post.itemDef = ItemRegistry.getItem(id);
					post.count = count;
					post.slot = post.mode = slot;
				}
				GameScreen.getActive().bagSlots[slot] = post;
				break;
			}
			case 108: {
				// where the player stands
				Unit player = Unit.getInstance();
				player.posX = in.readInt();
				player.posY = in.readInt();
				break;
			}
			case 109: {
				// a hit in a fight: the actor struck (the player or another) and the hit points it has left
				int id = in.readInt();
				Unit struck = World.findUnit(id);
				if (struck == null) {
					struck = Unit.getInstance();
				}
				struck.hp = in.readInt();
				break;
			}
			case 110: {
				// a skill of the player's (its number and kind), in the list the automatic play reads
				Indicator skill = new Indicator();
				skill.sequence = new Sequence();
				skill.sequence.index = in.readInt();
				skill.sequence.kind = in.readInt();
				Unit.getInstance().skills.addElement(skill);
				break;
			}
			case 111: {
				// the map and zone the player is on, under every name the tasks read them by; the world is shown
				int map = in.readInt();
				int zone = in.readInt();
				Config.level = Config.activeId = Config.playerId = Config.selectedSlot = Config.checkCode = Config.command
						= Config.phase = Config.action = Config.setting = Config.finalStep = Config.startKind = MapState.configIndex
						= GameState.mapId = map;
				Config.maxCount = Config.activeValue = Config.selectedGroup = Config.startLevel = Config.startMode
						= MapState.mode = GameState.zoneId = zone;
				World.getInstance().show();
				break;
			}
			case 112: {
				// the player's characters: three slots, each a name ("" when empty) and its level; the choice
				// is shown, or the making of one when every slot is empty
				LevelSelect select = LevelSelect.getInstance();
				select.names = new String[3];
				select.descriptions = new String[3];
				select.counts = new int[3];
				select.levelIds = new byte[3];
				select.typeIndexA = new int[3];
				select.typeIndexB = new int[3];
				select.typeIndexC = new int[3];
				select.typeIndexD = new int[3];
				for (int i = 0; i < 3; i++) {
					String name = in.readUTF();
					select.names[i] = name.length() == 0 ? null : name;
					select.descriptions[i] = "";
					select.levelIds[i] = in.readByte();
				}
				select.show();
				break;
			}
			case 113: {
				// a trade with another player: whether it is open, the other side's stage and money; open set last,
				// as the trade wait (Throttle.waitForTrade) reads the offer once it sees the trade open
				boolean open = in.readBoolean();
				World.trade().theirStage = in.readInt();
				World.trade().theirMoney = in.readInt();
				World.tradeOpen = open;
				break;
			}
			case 114:
				// an offer paid by SMS: its text and number, sent through the SMS prompt (it answers 88827 sent,
				// 88828 not sent)
				StringUtil.showPrompt(in.readUTF(), in.readShort());
				break;
			case 119:
				// an automatic fight for the class given (0-6, CombatAgent's slot), pushed as the running task
				TaskManager.push(new CombatAgent(in.readByte()));
				break;
			case 120:
				// a text the automatic play sends the server once (ReliableSender)
				TaskManager.push(new ReliableSender(in.readUTF()));
				break;
			case 121:
				// the entries the clean-up jobs reload and trim (Config.items): their count, then each one's name
				Config.items = new java.util.Vector();
				for (int n = in.readByte(); n > 0; n--) {
					Config.items.addElement(in.readUTF());
				}
				break;
			case 125: {
				// a monster in sight (its id, kind, level, place, hit points and state byte), made the first time it
				// is seen, in the list the fight, the bot's stages and the scan read; its place under both names
				int id = in.readInt();
				ByteTables monster = World.findMonster(id);
				if (monster == null) {
					monster = new ByteTables();
					monster.id = id;
					World.enemies.addElement(monster);
				}
				monster.animIndex = in.readInt();
				monster.iconType = in.readInt();
				monster.anchor = monster.posX = in.readInt();
				monster.frameIndex = monster.posY = in.readInt();
				monster.facing = in.readInt();
				monster.state = in.readByte();
				monster.blocked = true;
				break;
			}
			case 126: {
				// a monster out of sight (its id): it leaves the list
				ByteTables monster = World.findMonster(in.readInt());
				if (monster != null) {
					monster.blocked = false;
					World.enemies.removeElement(monster);
				}
				break;
			}
			case 127: {
				// the player's level, under both names the tasks read it by, gold, and quest: the stage reached and its
				// stages' count (none when 0), under the names the quest line (GameController: action, steps) and the
				// idle and turn tasks (index, items) read them by
				Unit player = Unit.getInstance();
				player.gridCell = player.lives = in.readInt();
				player.volume = in.readInt();
				int stage = in.readInt();
				int stages = in.readInt();
				Unit quest = null;
				if (stages > 0) {
					quest = new Unit();
					quest.index = quest.action = stage;
					quest.items = quest.steps = new int[stages];
				}
				player.inventory = quest;
				break;
			}
			case 124: {
				// the server asks for two texts: its question, the two fields' labels and input modes; OK answers
				// (ChoiceDialog, request 127), cancel closes it (GameScreen)
				ChoiceDialog dialog = new ChoiceDialog();
				String question = in.readUTF();
				dialog.open(in.readUTF(), in.readUTF());
				int mode = in.readByte();
				dialog.setup(question, new UiElement(CellKey.okText, dialog, 1, null),
						new UiElement(CellKey.cancelLabel, GameScreen.getInstance(), 1, null), mode, in.readByte());
				break;
			}
			case 99: {
				// a job the server gives: the item given (Post.mode) sent the count given (Post.level) of times while
				// the bag has room and the world is shown, on a thread of its own (TickThread)
				Post post = new Post();
				post.mode = in.readInt();
				post.level = in.readInt();
				new Thread(new TickThread(post)).start();
				break;
			}
			case 98:
				// a job the server gives: the frames counted (AutoPlayer), on a thread of its own; on map 72 it asks for
				// the automatic play (126) and runs them
				new Thread(new AutoPlayer(in.readInt())).start();
				break;
			case 115:
			case 116:
			case 117:
			case 118:
			case 122:
			case 123: {
				// a job the server gives, run on a thread of its own: a move by the slot given (115), a join
				// by its port and mode (116), a scan of the channels (117), the world's ticks (118), a clean-up
				// after reloading the entry given (122), the entry given trimmed from Config.items (123)
				Runnable job;
				if (a0 == 115) {
					job = new MoveTask(in.readInt());
				} else if (a0 == 116) {
					job = new TaskRunner(in.readInt(), in.readInt());
				} else if (a0 == 117) {
					job = new ScanTask();
				} else if (a0 == 122) {
					job = new GcTask(in.readInt());
				} else if (a0 == 123) {
					job = new TrimTask(in.readInt());
				} else {
					job = new TickLoop(in.readInt());
				}
				new Thread(job).start();
				break;
			}
			default:
				break;
			}
		} catch (IOException e) {
		}
	}

	public static void reply(String a0, String a1) {
		// a private message to the player named
		Client.getInstance().sendMessage(a0, a1);
	}

	public static void requestPeriodicUpdate() {
		update();
	}

	public static void resetView() {
		// the running task cannot go on where the player stands: it ends as a task that is done does
		advanceScreen();
	}

	public static void sendReport(String a0, String a1) {
		Client.getInstance().sendMessage(a0, a1);
	}

	public static void stop() {
		// the automatic play stops with the connection
		Task.stop();
	}

	public static void update() {
		// a task waiting at its post keeps the session fresh (the guard's and watch's periodic refresh)
		Client.getInstance().update();
	}
}
