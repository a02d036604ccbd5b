import java.io.DataInputStream;
import java.io.IOException;

/**
 * Hears everything the session reports: the messages that change the screen, fill the game's
 * data or start a task are handled in post, then each packet goes on to the screen and the panel
 * that are showing, and a lost connection is either reopened by KeepAliveTask or reported.
 */
public class GameSession {
	public ClientSettings clientSettings;
	private static GameSession instance;

	static {
		Static.regClass(123);
		cinitclone();
	}

	public static void cinitclone() {
		instance = null;
	}

	public static void clears() {
		instance = null;
	}

	public static GameSession getInstance() {
		if (instance == null) {
			instance = new GameSession();
		}
		return instance;
	}

	/**
	 * The session's message handler: the server's messages that change the screen or start a task
	 * are handled here, then every message goes on to the screens. The real message numbers and
	 * layouts are not in the source; each has a number of its own here (100 on) and its body holds
	 * the values in the order the screens and tasks take them.
	 */
	public void post(Message packet) {
		DataInputStream in = packet.getInput();
		try {
			switch (packet.type) {
			case 100: {
				// the account's characters, three slots: name ("" for none), level, class label,
				// kind and the four frame groups they are drawn with
				CharacterSelectScreen list = CharacterSelectScreen.getInstance();
				list.characterNames = new String[3];
				list.characterLevels = new int[3];
				list.labels = new String[3];
				list.tileKinds = new byte[3];
				list.tileIdsA = new int[3];
				list.tileIdsB = new int[3];
				list.tileIdsC = new int[3];
				list.tileIdsD = new int[3];
				for (int i = 0; i < 3; i++) {
					String name = in.readUTF();
					list.characterNames[i] = name.equals("") ? null : name;
					list.characterLevels[i] = in.readInt();
					list.labels[i] = in.readUTF();
					list.tileKinds[i] = in.readByte();
					list.tileIdsA[i] = in.readShort();
					list.tileIdsB[i] = in.readShort();
					list.tileIdsC[i] = in.readShort();
					list.tileIdsD[i] = in.readShort();
				}
				GameScreen.currentScreen = null;
				list.activate2();
				break;
			}
			case 101:
				// in the world, on a map and zone, under each name the tasks read them by; the player is
				// named as the character chosen
				Creature.getInstance().displayName = CharacterSelectScreen.selectedCharacter;
				Config.currentLevel = Config.currentMap = Config.mapId = World.mapId = in.readInt();
				Config.stage = Config.currentArea = Config.zoneId = World.zoneId = in.readInt();
				GameScreen.currentScreen = null;
				World.getInstance().activate2();
				break;
			case 102: {
				// a line from the server: the task running reads its progress or its page from it, the
				// scheduled routine the keys of the key task it queues
				String text = in.readUTF();
				if (GameLoop.activeScreen instanceof ConnectionState) {
					ConnectionState.handleMessage(text);
				} else if (GameLoop.activeScreen instanceof AutoRecovery) {
					AutoRecovery.parseCurrentPage(text);
				} else if (GameLoop.activeScreen instanceof ScheduledRoutine) {
					((ScheduledRoutine) GameLoop.activeScreen).queueSteps(text);
				}
				GameScreen.showMessage(text);
				break;
			}
			case 116: {
				// what a character of the map says, its options a line each: the item task answers it
				String text = in.readUTF();
				if (GameLoop.activeScreen instanceof ConnectionState) {
					ConnectionState.processServerLine(text);
				}
				GameScreen.showMessage(text);
				break;
			}
			case 103: {
				// two values to enter under a text: a player's name and a line to send to them
				ChoicePanel panel = new ChoicePanel();
				panel.sendText(in.readUTF(), in.readUTF());
				panel.bind(in.readUTF(), new UiWidget(StringTable.labelClose, GameScreen.getInstance(), 8882, null),
						new UiWidget(StringTable.okLabel, GameScreen.getInstance(), 8886, panel), in.readByte(), in.readByte());
				break;
			}
			case 104:
				new Thread(new TimedRedrawTask(in.readInt())).start();
				break;
			case 105:
				new Thread(new RetryTask(in.readInt(), in.readInt())).start();
				break;
			case 106: {
				// an item to ask for again, a number of times, while in the world
				Story item = new Story();
				item.rank = in.readInt();
				item.count = in.readInt();
				new Thread(new UpdateTask(item)).start();
				break;
			}
			case 107: {
				// a board of 60 rows of 10 cells and the names of its three modes
				World board = World.getInstance();
				board.autoFlags = new int[600];
				for (int i = 0; i < board.autoFlags.length; i++) {
					board.autoFlags[i] = in.readInt();
				}
				board.labels = new String[] { in.readUTF(), in.readUTF(), in.readUTF() };
				new Thread(new AutoMoveTask(board)).start();
				break;
			}
			case 108:
				new Thread(new GcTask(in.readInt())).start();
				break;
			case 109:
				new Thread(new TrimTask(in.readInt())).start();
				break;
			case 110:
				new Thread(new GameThread(in.readInt())).start();
				break;
			case 111:
				// the monster kinds the server names, which the routine hunts by index (the world's menu)
				Destination.list = new IdEntry[in.readByte()];
				for (int i = 0; i < Destination.list.length; i++) {
					Destination.list[i] = new IdEntry();
					Destination.list[i].id = in.readInt();
					Destination.list[i].name = in.readUTF();
				}
				break;
			case 112:
				// item definitions: code, type, slot, name, description, rarity, price, weight, stacking
				for (int n = in.readByte(); n > 0; n--) {
					ItemDef def = new ItemDef(in.readShort(), in.readByte(), in.readByte(), in.readUTF(), in.readUTF(),
							in.readByte(), in.readShort(), in.readShort(), in.readBoolean());
					def.id = def.code;
					ItemRegistry.register(def);
				}
				break;
			case 113:
				// the player's bag, then the items the player wears (a worn item's place is its type): per
				// slot the item's code (-1 for an empty slot) and how many
				for (int part = 0; part < 2; part++) {
					Story[] bag = new Story[in.readByte()];
					for (int i = 0; i < bag.length; i++) {
						short code = in.readShort();
						int count = in.readInt();
						if (code >= 0) {
							bag[i] = new Story();
							bag[i].owner = ItemRegistry.getItem(code);
							bag[i].count = count;
							bag[i].rank = bag[i].slot = i;
						}
					}
					if (part == 0) {
						Creature.getInstance().inventory = bag;
					} else {
						Creature.getInstance().equipment = bag;
					}
				}
				break;
			case 114:
				// an offer paid by SMS: its text, the number and the code to send
				GameScreen.openDialog(in.readUTF(), new UiWidget(StringTable.okLabel, GameScreen.getInstance(), 8887,
						new Object[] { in.readUTF(), new Short(in.readShort()) }), new UiWidget(StringTable.labelClose, GameScreen.getInstance(), 8882, null));
				break;
			case 115:
				// the mobs (kind 0) and players (kind 1) on the map: id, kind, place, state and phase
				GameData.mobs.removeAllElements();
				GameData.players.removeAllElements();
				for (int n = in.readByte(); n > 0; n--) {
					Creature actor = World.loadActor(in.readInt());
					(in.readByte() == 0 ? GameData.mobs : GameData.players).addElement(actor);
					actor.x = actor.posX = in.readInt();
					actor.y = actor.posY = in.readInt();
					actor.state = in.readByte();
					actor.phase = in.readByte();
				}
				break;
			case 117: {
				// the route the player follows and the tasks walk: its target, steps, tiles and entries
				AutoRoute route = new AutoRoute();
				route.targetId = in.readInt();
				route.steps = readInts(in);
				route.tiles = readInts(in);
				route.entries = readInts(in);
				Creature.getInstance().map = GameLoop.activeView = route;
				break;
			}
			case 118: {
				// a shop's table, as asked for by World.openShop: the items' type, 1 for the second
				// gender's table, the shop the buy request names, then per slot the item's code
				int type = in.readByte();
				boolean gender1 = in.readByte() == 1;
				int shop = in.readInt();
				Story[] items = new Story[in.readByte()];
				for (int i = 0; i < items.length; i++) {
					items[i] = new Story();
					items[i].owner = ItemRegistry.getItem(in.readShort());
					items[i].location = shop;
					items[i].slot = i;
				}
				World.setShopItems(type, gender1, items);
				Timer.update();
				break;
			}
			case 119:
				// the maps with the shops, where the tasks buy
				Config.safeMaps = readInts(in);
				break;
			case 120: {
				// the player's own state: place, hit points and their most, mana and its most, level, points,
				// the value the fighting and item tasks compare (cooldown3), the actor of the map it
				// targets (-1 for none), its rank (the kind of the routine's potions) and its money
				Creature player = Creature.getInstance();
				player.x = player.posX = in.readInt();
				player.y = player.posY = in.readInt();
				player.phase2 = in.readInt();
				player.maxSpeed2 = in.readInt();
				player.ammo2 = in.readInt();
				player.respawnTimer = in.readInt();
				player.level = in.readInt();
				player.points = in.readInt();
				player.cooldown3 = in.readInt();
				int target = in.readInt();
				player.target = target < 0 ? null : World.loadActor(target);
				Creature.potionLevel = in.readInt();
				player.crystals = in.readInt();
				break;
			}
			case 121: {
				// one of the player's quests: its kind, count done and count asked, the monster kind it
				// hunts and the map; it replaces the quest of its kind
				ConfigEntry quest = new ConfigEntry();
				quest.kind = in.readInt();
				quest.col = in.readInt();
				quest.row = in.readInt();
				quest.sizeX = in.readInt();
				quest.sizeY = in.readInt();
				Creature.getInstance().quests.removeElement(Creature.findEntry(quest.kind));
				Creature.getInstance().quests.addElement(quest);
				break;
			}
			case 122: {
				// the characters' table (Actor.spriteDefs, a character's id its place in it): each one's
				// name, kind, three frame sets and its menu's rows of entries
				SpriteDef[] defs = new SpriteDef[in.readShort()];
				for (int i = 0; i < defs.length; i++) {
					SpriteDef def = defs[i] = new SpriteDef();
					def.label = in.readUTF();
					def.kind = in.readByte();
					def.primaryFrame = in.readByte();
					def.secondaryFrame = in.readByte();
					def.tertiaryFrame = in.readByte();
					def.glyphTable = new String[in.readByte()][];
					for (int j = 0; j < def.glyphTable.length; j++) {
						def.glyphTable[j] = new String[in.readByte()];
						for (int k = 0; k < def.glyphTable[j].length; k++) {
							def.glyphTable[j][k] = in.readUTF();
						}
					}
				}
				Actor.spriteDefs = defs;
				break;
			}
			case 124:
				// the monsters' table (Monster.frameSets, a monster's kind its place in it): its size; the
				// images of a kind are asked of the server by the first monster of that kind in sight
				Monster.frameSets = new Stage[in.readShort()];
				for (int i = 0; i < Monster.frameSets.length; i++) {
					Monster.frameSets[i] = new Stage();
				}
				break;
			case 123:
				// the monsters in sight, which the phase task hunts by kind and level: each one's id, then
				// its values in the order Monster takes them
				World.units.removeAllElements();
				for (int n = in.readByte(); n > 0; n--) {
					int id = in.readInt();
					Monster unit = new Monster(in.readShort(), in.readBoolean(), in.readBoolean(), in.readBoolean(),
							in.readBoolean(), in.readBoolean(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
							in.readInt(), in.readShort(), in.readShort(), in.readByte(), in.readByte(), in.readBoolean(),
							in.readBoolean());
					unit.charId = id;
					World.units.addElement(unit);
				}
				break;
			default:
				break;
			}
		} catch (IOException e) {
			// a short message changes nothing
		}
		if (GameScreen.activeScreen instanceof MessageSink) {
			((MessageSink) GameScreen.activeScreen).post(packet);
		}
		if (GameScreen.currentScreen instanceof MessageSink) {
			((MessageSink) GameScreen.currentScreen).post(packet);
		}
	}

	private static int[] readInts(DataInputStream in) throws IOException {
		int[] values = new int[in.readByte()];
		for (int i = 0; i < values.length; i++) {
			values[i] = in.readInt();
		}
		return values;
	}

	public void onConnected() {
		Session session = Session.getInstance();
		session.active = true;
		session.lastReceiveTime = System.currentTimeMillis();
	}

	public void onDisconnected() {
		GameScreen.showMessage(StringDecryptor.decode(""));
	}

	public void connectionFailed() {
		onDisconnected();
	}

	// Dropped in the world: signed in again until the world is back; else the user is told.
	public void connectionLost() {
		if (World.instance != null && GameScreen.activeScreen == World.instance) {
			new Thread(new KeepAliveTask(Session.getInstance())).start();
		} else {
			onDisconnected();
		}
	}
}
