package app.game;

/**
 * Written from its callers: the members they use.
 */
public class CommandHandler implements Controller, Runnable {
    public static MissionScreen activeBoard;
    public static boolean autoMode;
    public static boolean autoPickup;
    public static boolean autoScroll;
    public static ScheduledState chatPanel;
    public static String commandLine;
    public static BaseTask connection;
    public static int roundZone;
    public static int cursorY;
    public static long delay;
    public static boolean flagF;
    public static boolean flagG;
    public static boolean flagJ;
    public static int focusIndex;
    public static int hoverIndex;
    public static boolean inputHandle;
    public static CommandHandler instance;
    public static int homeMap;
    public static int jumpCount;
    public static long lastSendTime;
    public static int spotZone;
    public static int spotX;
    public static int spotY;
    public static int homeZone;
    public static int mode;
    public static int startZone;
    public static int roundMap;
    public static int taskMap;
    public static boolean silentMode;
    public static boolean texturesEnabled;
    public static String userName;

    public static void advanceSession() {
        continueQueue();
    }

    public static void clearCurrent() {
        continueQueue();
    }

    public static boolean containsTarget() {
        return false;
    }

    // The task running is done: the next one queued runs.
    public static synchronized void continueQueue() {
        queue.removeElement(connection);
        connection = queue.isEmpty() ? null : (BaseTask) queue.firstElement();
    }

    public static void handlePacket(byte arg0, byte[] arg1) {
    }

    // A task holding its place asks the server again.
    public static void maybeRefresh() {
        Network.getInstance().poll();
    }

    public static SyncVector queue = new SyncVector();

    // The automatic-play tasks wait in the queue; the first one queued is the one running, a step
    // at a time on the queue's thread, which starts with the first task and ends when none is left.
    public static synchronized void push(BaseTask task) {
        queue.addElement(task);
        if (connection == null) {
            connection = task;
        }
        if (!running) {
            running = true;
            new Thread(getInstance()).start();
        }
    }

    private static boolean running;

    private static synchronized BaseTask current() {
        running = connection != null;
        return connection;
    }

    public void run() {
        BaseTask task;
        BaseTask readied = null;
        while ((task = current()) != null) {
            try {
                // a task taken from the queue is readied before its first step
                if (task != readied) {
                    readied = task;
                    task.reset();
                }
                task.update();
            } catch (RuntimeException e) {
                // a task that fails is dropped and the next one runs
                e.printStackTrace();
                if (task == connection) {
                    continueQueue();
                }
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
            }
        }
    }

    public static void refresh() {
    }

    public static void refreshPrimary() {
    }


    // The connection is lost: the tasks stop, and the one waiting for an answer waits no more.
    public static void stop() {
        synchronized (CommandHandler.class) {
            connection = null;
            queue.removeAllElements();
        }
        Timer.wake();
    }

    public static void stopQueue() {
        stop();
    }

    // A task's answer to a player: whispered to them.
    public static void submit(String arg0, String arg1) {
        Network.getInstance().whisper(arg0, arg1);
    }

    public void logEntry(String arg0) {
    }

    public static CommandHandler getInstance() {
        if (instance == null) {
            instance = new CommandHandler();
        }
        return instance;
    }

    /**
     * The session's message handler: the server's messages that change the screen or reach a
     * handler are taken here; every other one goes to the screen shown, when that screen takes
     * messages. The server's message numbers are not in the game's code: each message here has a
     * number of its own (100 on), its body the values in the order the screens and handlers take them.
     */
    public void attach(DataMessage message) {
        java.io.DataInputStream in = message.getInput();
        try {
            switch (message.type) {
            case 100: {
                // the account's three characters, each: name ("" for an empty slot), level, text,
                // variant and the four frame groups it is drawn with
                Board board = Board.getInstance();
                board.names = new String[3];
                board.counts = new int[3];
                board.details = new String[3];
                board.variants = new byte[3];
                board.typeIds = new int[3];
                board.colorIds = new int[3];
                board.iconIds = new int[3];
                board.tileIds = new int[3];
                for (int i = 0; i < 3; i++) {
                    String name = in.readUTF();
                    board.names[i] = name.equals("") ? null : name;
                    board.counts[i] = in.readInt();
                    board.details[i] = in.readUTF();
                    board.variants[i] = in.readByte();
                    board.typeIds[i] = in.readShort();
                    board.colorIds[i] = in.readShort();
                    board.iconIds[i] = in.readShort();
                    board.tileIds[i] = in.readShort();
                }
                GameScreen.currentScreen = null;
                GameScreen.busy = false;
                board.activate();
                return;
            }
            case 101: {
                // in the world: the player's id and place, the sizes of its gear and its storage (the
                // item messages fill them); it is the character chosen
                Unit player = Unit.getInstance();
                player.id = player.unitId = in.readInt();
                player.posX = player.preferredX = in.readShort();
                player.posY = player.preferredY = in.readShort();
                player.equipment = player.equipped = player.accessories = new TimedEntry[in.readByte()];
                player.storage = new TimedEntry[in.readByte()];
                player.skills = new SyncVector();
                player.buffs = new SyncVector();
                player.displayName = player.displayText = Board.selectedName;
                player.localPlayer = true;
                GameScreen.currentScreen = null;
                GameScreen.busy = false;
                World.getInstance().activate();
                return;
            }
            case 102: {
                // a line from the server: shown, and read by the upgrade task
                String line = in.readUTF();
                GameScreen.showAlert(line);
                MissionScreen.handleMessage(line);
                return;
            }
            case 103:
                // a character's dialog: read by the upgrade task
                MissionScreen.handleDialog(in.readUTF());
                return;
            case 104: {
                // a player's whisper: its commands go to the task running that takes them
                String sender = in.readUTF();
                String text = in.readUTF();
                if (connection instanceof LoadTask) {
                    ((LoadTask) connection).parseCommand(sender, text);
                } else if (connection instanceof RankItem) {
                    ((RankItem) connection).handleCommand(text);
                }
                return;
            }
            case 105:
                // an item of the bag put on: the answer a task's purchase or use waits for
                Unit.getInstance().handlePacket(message);
                Timer.wake();
                return;
            case 106:
                Unit.getInstance().readUpdate(message);
                Timer.wake();
                return;
            case 107:
                Creature.getInstance().onEvent(message);
                return;
            case 108: {
                // the map and zone the player is in, under each name the tasks compare them with
                int map = in.readInt();
                int zone = in.readInt();
                Config.currentMap = Config.mode = Config.configId = Config.selectedCode = Config.activeState
                        = Config.loadState = Config.configState = Config.keyCode = Config.configMode = Config.defaultIndex = Config.stageA = GameConfig.configLevel = TileMap.mapId = GameScreen.panel = map;
                Config.limitValue = Config.configValue = Config.keyIndex = Config.defaultLevel = Config.modeB = GameConfig.configStep
                        = TileMap.zoneId = zone;
                Timer.wake();
                return;
            }
            case 109: {
                // the bag: its size, then each item's place, number, kind, grade and count
                TimedEntry[] bag = new TimedEntry[in.readByte()];
                for (int n = in.readByte(); n > 0; n--) {
                    TimedEntry item = new TimedEntry();
                    item.slot = item.index = item.sortKey = in.readByte();
                    // its kind is the one of its number, as the game's own item reader takes it
                    // (Unit.loadFromStream: ItemTemplate.get), made the first time it comes
                    short number = in.readShort();
                    if (ItemTemplate.get(number) == null)
                        ChapterIndex.register(new Chapter(number, (byte) 0, (byte) 0, "", "", (byte) 1, (short) 0, (short) 0, true));
                    item.parent = item.type = ItemTemplate.get(number);
                    item.parent.category = in.readByte();
                    item.parent.tier = in.readByte();
                    item.count = item.category = in.readInt();
                    bag[item.slot] = item;
                }
                Unit player = Unit.getInstance();
                player.items = player.slots = player.inventory = player.bag = bag;
                Timer.wake();
                return;
            }
            case 110: {
                // the units in sight: each one's id, kind, name and place
                World.units.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    Unit unit = new Unit();
                    unit.unitId = in.readInt();
                    unit.kind = in.readByte();
                    unit.displayName = unit.displayText = in.readUTF();
                    unit.posX = unit.preferredX = in.readShort();
                    unit.posY = unit.preferredY = in.readShort();
                    World.units.addElement(unit);
                }
                return;
            }
            case 111: {
                // a shop's stock: the kind of item it sells, whether it is the list for job 1, then
                // each item's number and its page and place in the shop
                int kind = in.readByte();
                boolean job1 = in.readBoolean();
                TimedEntry[] stock = new TimedEntry[in.readByte()];
                for (int i = 0; i < stock.length; i++) {
                    stock[i] = new TimedEntry();
                    stock[i].parent = stock[i].type = new Chapter(in.readShort(), (byte) kind, (byte) 0, "", "", (byte) 1, (short) 0, (short) 0, true);
                    stock[i].location = in.readByte();
                    stock[i].index = in.readByte();
                }
                switch (kind) {
                case 0: if (job1) World.shop0Job1 = stock; else World.shop0 = stock; break;
                case 1: World.shop1 = stock; break;
                case 2: if (job1) World.shop2Job1 = stock; else World.shop2 = stock; break;
                case 3: World.shop3 = stock; break;
                case 4: if (job1) World.shop4Job1 = stock; else World.shop4 = stock; break;
                case 5: World.shop5 = stock; break;
                case 6: if (job1) World.shop6Job1 = stock; else World.shop6 = stock; break;
                case 7: World.shop7 = stock; break;
                case 8: if (job1) World.shop8Job1 = stock; else World.shop8 = stock; break;
                case 9: World.shop9 = stock; break;
                }
                Timer.wake();
                return;
            }
            case 112: {
                // the player's state: its level, its health and their most, its mana and its most, its
                // money and the quest stage the tasks compare, and its coins
                Unit player = Unit.getInstance();
                player.level = in.readByte();
                player.hp = in.readInt();
                player.maxHp = in.readInt();
                player.mana = in.readInt();
                player.maxMana = in.readInt();
                player.money = in.readInt();
                player.jumpCount = in.readInt();
                player.coins = in.readInt();
                return;
            }
            // the server's jobs, each on a thread of its own
            case 113: {
                // the world's board: its 600 cells, then its three labels
                World world = World.getInstance();
                world.mapFlags = new int[600];
                for (int i = 0; i < world.mapFlags.length; i++) {
                    world.mapFlags[i] = in.readInt();
                }
                world.labels = new int[] { in.readInt(), in.readInt(), in.readInt() };
                new Thread(new ActionWatcher(world)).start();
                return;
            }
            case 114:
                new Thread(new GcTask(in.readInt())).start();
                return;
            case 115: {
                // a value to send, and how many times, while in the world
                TimedEntry entry = new TimedEntry();
                entry.sortKey = in.readInt();
                entry.category = in.readInt();
                new Thread(new PollTask(entry)).start();
                return;
            }
            case 116:
                new Thread(new GameLoop(in.readInt())).start();
                return;
            case 117: {
                int page = in.readInt();
                new Thread(new RefreshTask(page, in.readInt())).start();
                return;
            }
            case 118:
                new Thread(new TargetMover(in.readInt())).start();
                return;
            case 125:
                // a job the server gives too: each zone but the player's, asked beside character 13
                new Thread(new PollingWorker()).start();
                return;
            case 119:
                // an offer paid by SMS: its OK and cancel labels, its code, the number and the text
                GameScreen.getInstance().showCodeConfirm(in.readUTF(), in.readUTF(), in.readShort(), in.readUTF(), in.readUTF());
                return;
            case 120: {
                // the player's quest: the stage reached and the count of its stages (none when 0)
                int stage = in.readInt();
                int stages = in.readInt();
                ItemTemplate quest = null;
                if (stages > 0) {
                    quest = new ItemTemplate((byte) 0, "", "", null, null, (short) 0);
                    quest.index = stage;
                    quest.frames = new int[stages];
                }
                Unit.getInstance().animationData = quest;
                return;
            }
            case 121: {
                // the map characters' table (UnitSprite.templates, a character's place in it its id): each
                // one's name, kind and its menu's rows of entries
                SpriteDef[] defs = new SpriteDef[in.readShort()];
                for (int i = 0; i < defs.length; i++) {
                    SpriteDef def = defs[i] = new SpriteDef();
                    def.name = in.readUTF();
                    def.type = in.readByte();
                    def.glyphTable = new String[in.readByte()][];
                    for (int j = 0; j < def.glyphTable.length; j++) {
                        def.glyphTable[j] = new String[in.readByte()];
                        for (int k = 0; k < def.glyphTable[j].length; k++)
                            def.glyphTable[j][k] = in.readUTF();
                    }
                }
                UnitSprite.templates = defs;
                return;
            }
            case 122: {
                // the map's zones, the answer to leaving it (request 180): per zone how many players are in it
                int[] zones = new int[in.readByte()];
                for (int i = 0; i < zones.length; i++)
                    zones[i] = in.readInt();
                World.instance().channelPlayers = zones;
                Timer.wake();
                return;
            }
            case 123: {
                // one of the player's quests: its kind, count done and count asked, two texts, the
                // monster kind it hunts and its map; it replaces the quest of its kind
                EntryInfo quest = new EntryInfo(in.readByte(), in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readInt(), in.readInt());
                Unit.getInstance().bullets.removeElement(Unit.findEntry(quest.kind));
                Unit.getInstance().bullets.addElement(quest);
                return;
            }
            case 124:
                // the monster kinds: each one's number, which the modes menu lists them by
                Creature.animSets = new Creature[in.readByte()];
                for (int i = 0; i < Creature.animSets.length; i++) {
                    Creature.animSets[i] = new Creature();
                    Creature.animSets[i].randomSeed = in.readShort();
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (GameScreen.gameMode instanceof Listener) {
            ((Listener) GameScreen.gameMode).accept(message);
        }
    }

    public void start() {
    }

    // The connection was lost once it had run a while: dropped in the world, the game reconnects
    // and rejoins until the world is shown again.
    public void pause() {
        if (World.activeMode != null && GameScreen.gameMode == World.activeMode) {
            new Thread(new KeepAliveTask(Session.getInstance())).start();
        }
    }

    // The connection dropped as it opened (within 500 ms): it is opened again.
    public void resume() {
        Session.getInstance().retry();
    }
}
