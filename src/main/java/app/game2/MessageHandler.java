package app.game2;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Written from its callers in this package: the handler ReaderTask hands each server message to.
 * The server's numbers are not in the game's code; these are the client's own (stand-ins):
 * 100 the login's answer (a byte, 1 when the account was accepted), 101 a chat line (sender,
 * text), 102 a unit standing at a place (id, x, y), 103 the player's state (hit points, their
 * most, level, mana, its most), 104 an item gained (item id, count), 105 an offer paid by SMS (its text, the
 * number it goes to), 106 the account's characters (their count, then each name), which opens
 * the screen to choose one, or to make one when there is none, 107 the map and zone the player
 * is in (the automatic play's tasks read them). 108-116 are jobs the server gives, each started on
 * a thread of its own: 108 BotLoop, 109 GcTask (an index), 110 MessageSender (on or off), 111
 * PathFollower (an index), 112 StartupRunner, 113 TickTask (a post's item and count), 114 Ticker,
 * 115 Ticker2 (its loops), 116 TrimTask (an index). 117 the play world entered (its World is made
 * and shown), 118 the world's board (its phase, then its cells and its labels, each a count and
 * ints), 119 an actor in sight (id, kind, variant, x, y, hit points, their most, state: a byte),
 * made the first time it is seen, 120 an actor out of sight (its id): it leaves the world as a dead
 * one does, 121 two values to enter under a text (the two labels, the text, each field's input
 * mode: a byte): ChoicePanel opens, and its OK sends the second to the player named in the first,
 * 122 the world map shown (GameCanvas, on a thread of its own), 123 the player's quest (the stage
 * reached, the count of its stages; none when the count is 0), which the quest line and the
 * automatic play's fights read, 124 the entries the trim job (116) works on (their count: a byte,
 * then each one's name). Any other message goes to the screen shown.
 */
public class MessageHandler {
	public static final int LOGIN = 100;
	public static final int CHAT = 101;
	public static final int UNIT = 102;
	public static final int PLAYER = 103;
	public static final int ITEM = 104;
	public static final int SMS = 105;
	public static final int CHARACTERS = 106;
	public static final int PLACE = 107;
	public static final int BOT_LOOP = 108;
	public static final int GC = 109;
	public static final int SENDER = 110;
	public static final int FOLLOW = 111;
	public static final int STARTUP = 112;
	public static final int TICK = 113;
	public static final int TICKER = 114;
	public static final int TICKER2 = 115;
	public static final int TRIM = 116;
	public static final int WORLD = 117;
	public static final int BOARD = 118;
	public static final int ACTOR = 119;
	public static final int ACTOR_GONE = 120;
	public static final int CHOICE = 121;
	public static final int MAP = 122;
	public static final int QUEST = 123;
	public static final int ENTRIES = 124;

	// A message read is queued for the connection's pump, which hands it to process on its own
	// thread.
	public void handle(Message2 message) {
		Connection2.getSession().pump.queue.addElement(message);
	}

	public void process(Message2 message) {
		DataInputStream in = message.getInput();
		try {
			switch (message.type) {
				case LOGIN:
					LoginScreen.connected = in.readByte() == 1;
					if (LoginScreen.connected) {
						Unit.getInstance();
						GameScreen.showStatus(Texts.msgReady);
					} else {
						GameScreen.showMessage(CompositeKey.failMessage, 0);
					}
					break;
				case CHAT: {
					String sender = in.readUTF();
					String text = in.readUTF();
					World.log(sender + ": " + text);
					BaseScreen task = (BaseScreen) TaskQueue.currentTask;
					if (task != null) {
						task.parseRoute(sender, text);
					}
					break;
				}
				case UNIT: {
					int id = in.readInt();
					Unit unit = World.lookupUnit(id);
					if (unit == null) {
						unit = new Unit();
						unit.id = id;
						World.units.addElement(unit);
					}
					unit.posX = in.readInt();
					unit.posY = in.readInt();
					break;
				}
				case PLAYER: {
					Unit player = Unit.getInstance();
					player.health = in.readInt();
					Unit.maxHealth = in.readInt();
					player.characterLevel = in.readInt();
					player.mana = in.readInt();
					player.maxMana = in.readInt();
					break;
				}
				case ITEM: {
					int item = in.readInt();
					int count = in.readInt();
					Unit.addItem(item, count);
					Screen2.inventoryChanged = true;
					break;
				}
				case SMS: {
					String text = in.readUTF();
					StringUtils.showMessage(text, in.readShort());
					break;
				}
				case CHARACTERS: {
					LevelSelectScreen choice = LevelSelectScreen.getInstance();
					int count = in.readByte();
					if (choice.levelNames == null) {
						choice.levelNames = new String[3];
					}
					for (int i = 0; i < choice.levelNames.length; i++) {
						choice.levelNames[i] = i < count ? in.readUTF() : null;
					}
					choice.pending = true;
					choice.enter();
					break;
				}
				case PLACE:
					MapInfo.currentSlot = in.readInt();
					MapInfo.mode = in.readInt();
					break;
				case BOT_LOOP:
					new Thread(new BotLoop()).start();
					break;
				case GC:
					new Thread(new GcTask(in.readInt())).start();
					break;
				case SENDER:
					MessageSender.running = in.readBoolean();
					if (MessageSender.running) {
						new Thread(new MessageSender()).start();
					}
					break;
				case FOLLOW:
					new Thread(new PathFollower(in.readInt())).start();
					break;
				case STARTUP:
					new Thread(new StartupRunner(Connection2.getSession())).start();
					break;
				case TICK: {
					Post post = new Post();
					post.width = in.readInt();
					post.level = in.readInt();
					new Thread(new TickTask(post)).start();
					break;
				}
				case TICKER:
					new Thread(new Ticker(World.instance())).start();
					break;
				case TICKER2:
					new Thread(new Ticker2(in.readInt())).start();
					break;
				case TRIM:
					new Thread(new TrimTask(in.readInt())).start();
					break;
				case WORLD: {
					// the play world: the screen shown while the player is in it, and the one the
					// server's jobs work on
					World world = new World();
					World.currentWorld = world;
					World.defaultState = world;
					world.enter();
					break;
				}
				case BOARD: {
					World world = World.currentWorld;
					world.phase = in.readInt();
					world.flags = readInts(in);
					world.labels = readInts(in);
					break;
				}
				case ACTOR: {
					int id = in.readInt();
					int kind = in.readInt();
					int variant = in.readInt();
					int x = in.readInt();
					int y = in.readInt();
					int hp = in.readInt();
					int maxHp = in.readInt();
					byte state = in.readByte();
					Actor actor = Actor.findById(id);
					if (actor == null) {
						if (Actor.frames == null || kind >= Actor.frames.length) {
							SpriteData[] kinds = new SpriteData[kind + 1];
							if (Actor.frames != null) {
								System.arraycopy(Actor.frames, 0, kinds, 0, Actor.frames.length);
							}
							Actor.frames = kinds;
						}
						if (Actor.frames[kind] == null) {
							// a kind not seen yet: the actor made asks for its images
							Actor.frames[kind] = new SpriteData();
						}
						if (Actor.sharedHelper == null) {
							Actor.sharedHelper = new EntityList();
						}
						actor = new Actor((short) id, false, false, false, false, false, kind, 0, 0, 0, hp, (short) x, (short) y, state, (byte) 1, false, false);
						World.actors.addElement(actor);
					}
					// under every name the tasks read them by
					actor.index = id;
					actor.term = kind;
					actor.variant = variant;
					actor.posX = x;
					actor.posY = y;
					actor.health = hp;
					actor.maxHealth = maxHp;
					actor.state = state;
					actor.isAlive = hp > 0;
					break;
				}
				case ACTOR_GONE: {
					Actor actor = Actor.findById(in.readInt());
					if (actor != null) {
						World.actors.removeElement(actor);
						BaseScreen.recycle(actor);
					}
					break;
				}
				case CHOICE: {
					ChoicePanel panel = new ChoicePanel();
					panel.putParam(in.readUTF(), in.readUTF());
					panel.setPanes(in.readUTF(), new Action(Texts.labelCancel, GameScreen.getInstance(), 8882, null),
							new Action(Texts.labelOk, panel, 1000, null), in.readByte(), in.readByte());
					break;
				}
				case MAP:
					// on a thread of its own, as the server's jobs: with its images' names hidden it
					// stops at the first one read, once it is the screen shown
					new Thread(new Runnable() {
						public void run() {
							GameCanvas.getInstance().enter();
						}
					}).start();
					break;
				case QUEST: {
					int stage = in.readInt();
					int stages = in.readInt();
					FrameSet quest = null;
					if (stages > 0) {
						quest = new FrameSet();
						quest.index = stage;
						quest.frames = new FrameCell[stages];
					}
					Unit.getInstance().frameSet = quest;
					break;
				}
				case ENTRIES: {
					SyncVector entries = new SyncVector();
					for (int n = in.readByte(); n > 0; n--) {
						entries.addElement(in.readUTF());
					}
					Config.entries = entries;
					break;
				}
				default:
					if (GameScreen.screenState != null) {
						GameScreen.screenState.dispatch(message.type, message);
					}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// A list of numbers: its count, then each one.
	private static int[] readInts(DataInputStream in) throws IOException {
		int[] values = new int[in.readInt()];
		for (int i = 0; i < values.length; i++) {
			values[i] = in.readInt();
		}
		return values;
	}

	// The server closed the connection: the game stops its session; dropped in the play world it
	// logs in again (StartupRunner) until the world is back, else it says so.
	public void onDisconnect() {
		Connection2.getSession().disconnect();
		if (World.currentWorld != null && GameScreen.screenState == World.currentWorld) {
			new Thread(new StartupRunner(Connection2.getSession())).start();
		} else {
			GameScreen.showMessage(CompositeKey.failMessage, 0);
		}
	}

	// The connection failed before it was up.
	public void onError() {
		Connection2.getSession().disconnect();
		GameScreen.showStatus(CompositeKey.failMessage);
	}
}
