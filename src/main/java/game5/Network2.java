package game5;

import java.io.IOException;

/**
 * The game's requests to its server, written from their callers, and the owner of the session's
 * reports (Handler). The message numbers and layouts are not in the source: here each request's
 * type is its place in this file and its body holds the arguments in order (ints, shorts, bytes,
 * booleans and strings as they are, lists and arrays by their size, items by their index). The
 * server's messages the game acts on are numbered here too (100 on, see onEventObject); the others
 * are handed on to the current screen.
 */
public class Network2 implements Handler {
    private static Network2 instance;
    public Network2 connection = this;
    public GameScreen2 sender = GameScreen2.getInstance();
    public GameScreen2 channel = GameScreen2.getInstance();

    public static Network2 getInstance() {
        if (instance == null) {
            instance = new Network2();
        }
        return instance;
    }

    public static Network2 instance() {
        return getInstance();
    }

    public static Network2 getNetwork() {
        return getInstance();
    }

    public static Network2 connection() {
        return getInstance();
    }

    public static Network2 create() {
        return getInstance();
    }

    public static Player current() {
        return Player.getInstance();
    }

    public static Packet newPacket(byte type) {
        return new Packet(type);
    }

    public static Packet newServicePacket(byte type) {
        return new Packet(type);
    }

    public static Packet request(byte type) {
        return new Packet(type);
    }

    public void send(Packet packet) {
        this.sender.send(packet);
    }

    public int connect() {
        GameScreen2.host = GameMidlet.host;
        GameScreen2.port = GameMidlet.port;
        this.sender.connect(GameScreen2.host, GameScreen2.port);
        return 0;
    }

    /** The character of the name given is played (the character list's choice). */
    public int connect(String name) {
        return sendLevel(name);
    }

    public int connect(String host, int port, int mode) {
        GameMidlet.host = host;
        GameMidlet.port = port;
        return connect();
    }

    /**
     * The account given logged in: on the session open or being opened (the reconnect opens it
     * first), else on one opened to the server chosen.
     */
    public int connect(String user, String password, String version) {
        Thread opening = GameScreen2.threadOf(this.sender);
        if (this.sender.connection == null && (opening == null || !opening.isAlive())) {
            connect();
        }
        return login(user, password, version);
    }

    public int connect(String host, String user, int port) {
        GameMidlet.host = host;
        GameMidlet.port = port;
        return connect();
    }

    public void onConnected() {
        GameCanvas.clearAlert();
    }

    public void onError() {
        GameCanvas.showAlert(Keys.alertText);
    }

    public void onDisconnect() {
        if (GameCanvas.scene != null && GameCanvas.scene == Session2.activeSession) {
            // dropped in the world: logged in again until the world is back
            new Thread(new SplashThread(this.sender)).start();
            return;
        }
        GameCanvas.showAlert(Keys.alertText);
    }

    public void onRetry() {
        this.sender.restart();
    }

    /**
     * The session's message handler: the server's messages that change the screen, the player's
     * items or start a task are handled here, the others go to the current screen. As with the
     * requests, the real numbers and layouts are not in the source: each has a number of its own
     * here (100 on), and its body holds the values in the order the screens and tasks take them.
     */
    public void onEventObject(Packet packet) {
        java.io.DataInputStream in = packet.getInput();
        Player me = Player.getInstance();
        try {
            switch (packet.type) {
                case 100: {
                    // the account's characters, a slot each: name ("" for an empty slot), score,
                    // hint, kind and the four frame sets it is drawn with
                    LevelSelectScreen list = LevelSelectScreen.getInstance();
                    int count = in.readByte();
                    list.levelNames = new String[count];
                    list.levelHints = new String[count];
                    list.levelScores = new int[count];
                    list.levelKinds = new byte[count];
                    list.leftTiles = new int[count];
                    list.centerTiles = new int[count];
                    list.rightTiles = new int[count];
                    list.frameTiles = new int[count];
                    for (int i = 0; i < count; i++) {
                        String name = in.readUTF();
                        list.levelNames[i] = name.equals("") ? null : name;
                        list.levelScores[i] = in.readInt();
                        list.levelHints[i] = in.readUTF();
                        list.levelKinds[i] = in.readByte();
                        list.leftTiles[i] = in.readShort();
                        list.centerTiles[i] = in.readShort();
                        list.rightTiles[i] = in.readShort();
                        list.frameTiles[i] = in.readShort();
                    }
                    GameCanvas.clearAlert();
                    GameCanvas.frozen = false;
                    list.show();
                    return;
                }
                case 101:
                    // in the world: the player's id, place and health, and the sizes of its bag
                    // and gear, which the item messages fill
                    me.id = me.actionId = in.readInt();
                    // as the character chosen from the list (the name it was asked for by)
                    me.caption = me.name = LevelSelectScreen.selectedLevel;
                    me.posX = in.readShort();
                    me.posY = in.readShort();
                    me.hp = in.readInt();
                    me.localPlayer = true;
                    me.inventory = new Message2[in.readByte()];
                    me.equipment = new Message2[in.readByte()];
                    // its skills and effects, which the automatic play reads as padding and bounds
                    me.skills = me.padding = new SyncVector();
                    me.statusEffects = me.bounds = new SyncVector();
                    me.pathQueue = new SyncVector();
                    GameCanvas.clearAlert();
                    GameCanvas.frozen = false;
                    Session.getInstance().show();
                    return;
                case 102:
                    GameCanvas.showInfo(in.readUTF());
                    return;
                case 103: {
                    // a line to type under a text; OK sends it
                    GameCanvas.inputDialog.show(in.readUTF(), new Widget(Keys.okLabel, Session.getInstance(), 7020, null), in.readByte());
                    return;
                }
                case 104:
                    me.readUpdate(packet);
                    return;
                case 105:
                    me.handleUpdate(packet);
                    return;
                case 106:
                    me.applyChange(packet);
                    return;
                case 107:
                    me.relocateSlot(packet);
                    return;
                case 108:
                    Player.readSlotUpdate(packet, in.readBoolean());
                    return;
                case 109:
                    new Thread(new TargetTracker(in.readInt())).start();
                    return;
                case 110:
                    new Thread(new TrimTask(in.readInt())).start();
                    return;
                case 111:
                    new Thread(new ReleaseTask(in.readInt())).start();
                    return;
                case 112:
                    new Thread(new StartupTask2(in.readInt(), in.readInt())).start();
                    return;
                case 113:
                    new Thread(new Poller()).start();
                    return;
                case 114:
                    new Thread(new GameLoop(in.readInt())).start();
                    return;
                case 115: {
                    Message2 order = new Message2();
                    order.kind = in.readInt();
                    order.flags = in.readInt();
                    new Thread(new FrameLoop(order)).start();
                    return;
                }
                case 116: {
                    // a board of 600 cells and the names of its three moves, played in turn
                    Session2 board = Session2.getInstance();
                    board.slotFlags = new int[600];
                    for (int i = 0; i < board.slotFlags.length; i++) {
                        board.slotFlags[i] = in.readInt();
                    }
                    board.actionNames = new int[] { in.readInt(), in.readInt(), in.readInt() };
                    new Thread(new AutoPlayer(board)).start();
                    return;
                }
                case 117: {
                    // another one comes into sight: its kind (player, monster, character), id, place and state;
                    // a player's health, its maximum too, follows;
                    // a character is a Creature of its id's entry in the characters' table (message 125); a
                    // monster is an Actor of its kind in the monsters' table (message 126), with its level,
                    // health, rank and whether it can be fought, in the list its readers take monsters from
                    int kind = in.readByte();
                    int id = in.readInt();
                    int x = in.readShort();
                    int y = in.readShort();
                    int state = in.readByte();
                    if (kind == 1) {
                        int monsterKind = in.readUnsignedByte();
                        int level = in.readByte();
                        int hp = in.readInt();
                        Session2.actors.addElement(new Actor((short) id, true, true, false, false, false, monsterKind, level, hp, 0, hp, (short) x, (short) y, (byte) state, in.readByte(), in.readBoolean(), false));
                        return;
                    }
                    Player actor = kind == 2 ? (Player) new Creature(state, x, y, id) : new Player();
                    actor.id = actor.actionId = id;
                    actor.posX = x;
                    actor.posY = y;
                    actor.state = state;
                    if (kind == 0) {
                        actor.hp = actor.maxHp = in.readInt();
                    }
                    actor.pathQueue = new SyncVector();
                    actor.statusEffects = actor.bounds = new SyncVector();
                    actor.equipment = new Message2[me.equipment.length];
                    (kind == 2 ? Session.npcs : GameView.players).addElement(actor);
                    return;
                }
                case 118:
                    // a player's or character's next step: the point and how it gets there (walks, jumps, falls, is put)
                    actor(in.readInt()).pathQueue.addElement(new Waypoint(in.readShort(), in.readShort(), in.readByte()));
                    return;
                case 119: {
                    int id = in.readInt();
                    Player actor = actor(id);
                    GameView.players.removeElement(actor);
                    Session2.actors.removeElement(Actor.create((short) id));
                    Session.npcs.removeElement(actor);
                    return;
                }
                case 120:
                    // an offer paid by a text message: its two labels, code, number and question
                    GameCanvas.getInstance().showSendConfirm(in.readUTF(), in.readUTF(), in.readShort(), in.readUTF(), in.readUTF());
                    return;
                case 121:
                    // an offer on a web page: its two labels, address and question
                    GameCanvas.getInstance().showLinkConfirm(in.readUTF(), in.readUTF(), in.readUTF(), in.readUTF());
                    return;
                case 122:
                    // a character's answer to its menu: whether the choice was taken, and the
                    // place of the quest's entry in its menu
                    boolean taken = in.readBoolean();
                    Session2.menuIndex = in.readByte();
                    Network.answer(taken);
                    return;
                case 124: {
                    // the map and zone the player is in, under each name the tasks read them by
                    int map = in.readInt();
                    int zone = in.readInt();
                    Settings2.currentMap = Settings2.settingFlags = Settings2.mapId = Settings2.currentType = Settings2.command = Settings2.timeout = Settings2.limit = Config.currentMap = map;
                    Settings2.currentZone = Settings2.currentLevel = Settings2.threshold = Config.currentStage = zone;
                    return;
                }
                case 126:
                    // the monsters' table (Actor.animations, a monster's kind its place in it): its size; the
                    // images of a kind are asked of the server by the first monster of that kind in sight
                    Actor.animations = new SpriteData4[in.readShort()];
                    for (int i = 0; i < Actor.animations.length; i++) {
                        Actor.animations[i] = new SpriteData4();
                    }
                    return;
                case 125: {
                    // the characters' table (Creature.templates, a character's id its place in it): each
                    // one's name, kind, side, back and front frame sets and its menu's rows of entries
                    CreatureTemplate[] templates = new CreatureTemplate[in.readShort()];
                    for (int i = 0; i < templates.length; i++) {
                        CreatureTemplate template = templates[i] = new CreatureTemplate();
                        template.displayName = in.readUTF();
                        template.typeId = in.readByte();
                        template.sideImage = in.readByte();
                        template.backImage = in.readByte();
                        template.frontImage = in.readByte();
                        template.actions = new String[in.readByte()][];
                        for (int j = 0; j < template.actions.length; j++) {
                            template.actions[j] = new String[in.readByte()];
                            for (int k = 0; k < template.actions[j].length; k++) {
                                template.actions[j][k] = in.readUTF();
                            }
                        }
                    }
                    Creature.templates = templates;
                    return;
                }
                case 123: {
                    // one of the player's quests: its kind, count done and count asked, title,
                    // hint and the two values of its place; it replaces the quest of its kind
                    QuestEntry quest = new QuestEntry(in.readByte(), in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readInt(), in.readInt());
                    QuestEntry old = Player.findEntry(quest.kind);
                    me.questEntries.removeElement(old);
                    me.questEntries.addElement(quest);
                    return;
                }
                case 127:
                    // the bag, slot by slot: an item's id in the items' table (128), -1 for none, and its count
                    for (int i = 0; i < me.inventory.length; i++) {
                        short id = in.readShort();
                        Message2 item = me.inventory[i] = id < 0 ? null : new Message2();
                        if (item != null) {
                            item.owner = ItemRegistry.getItem(id);
                            item.flags = in.readInt();
                            item.slot = i;
                            item.state = 4;
                        }
                    }
                    return;
                case -128:
                    // 128, the byte -128: the items' table (ItemRegistry): each one's id, level, name, whether it stacks, and its kind
                    ItemRegistry.items.clear();
                    for (int i = in.readShort(); i > 0; i--) {
                        UnitDef def = new UnitDef(in.readShort(), in.readByte(), (byte) 0, in.readUTF(), "", (byte) 0, (short) 0, (short) 0, in.readBoolean());
                        def.category = in.readByte();
                        ItemRegistry.items.put(new Short(def.typeId), def);
                    }
                    return;
                case -127:
                    // 129, the byte -127: the player's level, rank and score, health and mana with their maxima,
                    // and the event's stage
                    me.level = in.readByte();
                    me.rank = in.readShort();
                    Player.score = in.readInt();
                    me.hp = in.readInt();
                    me.maxHp = in.readInt();
                    me.mp = in.readInt();
                    me.maxMp = in.readInt();
                    me.eventStage = in.readInt();
                    return;
                case -126: {
                    // 130, the byte -126: the event's rows (Player.contentRows): the row reached and the rows' count, none if 0
                    ContentRows rows = new ContentRows();
                    rows.selected = in.readInt();
                    rows.rows = new int[in.readInt()];
                    me.contentRows = rows.rows.length > 0 ? rows : null;
                    return;
                }
                case -125: {
                    // 131, the byte -125: a player's whisper: its commands go to the trade task running
                    String from = in.readUTF();
                    String text = in.readUTF();
                    if (Engine.currentScreen instanceof LoadTask) {
                        ((LoadTask) Engine.currentScreen).onCommand(from, text);
                    }
                    return;
                }
                default:
                    break;
            }
        } catch (IOException e) {
            return;
        }
        if (GameCanvas.scene instanceof EventSink) {
            ((EventSink) GameCanvas.scene).onEventObject(packet);
        } else if (GameCanvas.instance != null) {
            GameCanvas.instance.onEventObject(packet);
        }
    }

    /** The player or character of the id in sight. */
    private static Player actor(int id) {
        SyncVector[] lists = { GameView.players, Session.npcs };
        for (int i = 0; i < lists.length; i++) {
            for (int j = 0; j < lists[i].size(); j++) {
                if (((Player) lists[i].elementAt(j)).id == id) {
                    return (Player) lists[i].elementAt(j);
                }
            }
        }
        return null;
    }

    public int sendChoice(int a0) {
        return sendChoice((byte) 0, a0);
    }

    private void post(Packet packet) {
        send(packet);
    }

    /** A request whose body is the ints given, in order. */
    private int sendInts(int type, int[] values) {
        Packet packet = new Packet((byte) type);
        try {
            for (int i = 0; i < values.length; i++) {
                packet.output.writeInt(values[i]);
            }
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    // Members written from their callers in this package.

    public int buy(int a0, int a1, int a2) {
        return sendInts(1, new int[] { a0, a1, a2 });
    }

    public int cancelPending() {
        Packet packet = new Packet((byte) 2);
        post(packet);
        return 0;
    }

    public int castOnSelf() {
        Packet packet = new Packet((byte) 3);
        post(packet);
        return 0;
    }

    public int castOnTargets(SyncVector a0, SyncVector a1, int a2) {
        return sendInts(4, new int[] { a0.size(), a1.size(), a2 });
    }

    public int castSkill(int a0) {
        return sendInts(5, new int[] { a0 });
    }

    public int clearQueue() {
        Packet packet = new Packet((byte) 6);
        post(packet);
        return 0;
    }

    public int clearSlot(int a0) {
        return sendInts(7, new int[] { a0 });
    }

    public int dispatch(int a0) {
        return sendInts(8, new int[] { a0 });
    }

    public int dispatchEffect(TimedEffect a0, boolean a1) {
        Packet packet = new Packet((byte) 9);
        try {
            packet.output.writeInt(a0.template.id);
            packet.output.writeBoolean(a1);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int finishBatch() {
        Packet packet = new Packet((byte) 10);
        post(packet);
        return 0;
    }

    public int flush() {
        Packet packet = new Packet((byte) 11);
        post(packet);
        return 0;
    }

    public int leaveGroup() {
        Packet packet = new Packet((byte) 12);
        post(packet);
        return 0;
    }

    public int login(String a0, String a1, String a2) {
        Packet packet = new Packet((byte) 13);
        try {
            packet.output.writeUTF(a0);
            packet.output.writeUTF(a1);
            packet.output.writeUTF(a2);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int ping() {
        Packet packet = new Packet((byte) 14);
        post(packet);
        return 0;
    }

    public int removeId(int a0) {
        return sendInts(15, new int[] { a0 });
    }

    public int reply(int a0) {
        return sendInts(16, new int[] { a0 });
    }

    public int requestImage(int a0) {
        return sendInts(17, new int[] { a0 });
    }

    public int requestReset() {
        Packet packet = new Packet((byte) 18);
        post(packet);
        return 0;
    }

    public int requestResource(byte a0, short a1) {
        Packet packet = new Packet((byte) 19);
        try {
            packet.output.writeByte(a0);
            packet.output.writeShort(a1);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int selectIndex(byte a0) {
        Packet packet = new Packet((byte) 20);
        try {
            packet.output.writeByte(a0);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int selectSkill(int a0) {
        return sendInts(21, new int[] { a0 });
    }

    public int selectTarget(int a0) {
        return sendInts(22, new int[] { a0 });
    }

    public int sendAck(int a0) {
        return sendInts(23, new int[] { a0 });
    }

    public int sendAttack(int a0) {
        return sendInts(24, new int[] { a0 });
    }

    public int sendBatch(Message2 a0, Message2[] a1) {
        return sendInts(25, new int[] { a0.index, a1 == null ? 0 : a1.length });
    }

    public int sendBatch(Message2 a0, Message2[] a1, boolean a2) {
        Packet packet = new Packet((byte) 26);
        try {
            packet.output.writeInt(a0.index);
            packet.output.writeInt(a1 == null ? 0 : a1.length);
            packet.output.writeBoolean(a2);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendBatch(int a0, Message2[] a1) {
        return sendInts(27, new int[] { a0, a1 == null ? 0 : a1.length });
    }

    public int sendCancel(int a0) {
        return sendInts(28, new int[] { a0 });
    }

    public int sendCast() {
        Packet packet = new Packet((byte) 29);
        post(packet);
        return 0;
    }

    public int sendChat(String a0) {
        Packet packet = new Packet((byte) 30);
        try {
            packet.output.writeUTF(a0);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendChoice(byte a0, int a1) {
        Packet packet = new Packet((byte) 31);
        try {
            packet.output.writeByte(a0);
            packet.output.writeInt(a1);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendCommand(int a0, int a1) {
        return sendInts(32, new int[] { a0, a1 });
    }

    public int sendCommand(int a0, int a1, int a2) {
        return sendInts(33, new int[] { a0, a1, a2 });
    }

    public int sendCredentials(String a0, String a1, byte a2) {
        Packet packet = new Packet((byte) 34);
        try {
            packet.output.writeUTF(a0);
            packet.output.writeUTF(a1);
            packet.output.writeByte(a2);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendDelete(int a0) {
        return sendInts(35, new int[] { a0 });
    }

    public int sendDespawn(int a0) {
        return sendInts(36, new int[] { a0 });
    }

    public int sendEnd() {
        Packet packet = new Packet((byte) 37);
        post(packet);
        return 0;
    }

    public int sendError() {
        Packet packet = new Packet((byte) 38);
        post(packet);
        return 0;
    }

    public int sendId(int a0) {
        return sendInts(39, new int[] { a0 });
    }

    public int sendIndex(byte a0, int a1) {
        Packet packet = new Packet((byte) 40);
        try {
            packet.output.writeByte(a0);
            packet.output.writeInt(a1);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendItem(int a0) {
        return sendInts(41, new int[] { a0 });
    }

    public int sendItemAmount(int a0, int a1) {
        return sendInts(42, new int[] { a0, a1 });
    }

    public int sendItems(Message2[] a0) {
        return sendInts(43, new int[] { a0 == null ? 0 : a0.length });
    }

    public int sendItemsAlt(Message2[] a0) {
        return sendInts(44, new int[] { a0 == null ? 0 : a0.length });
    }

    public int sendLevel(String a0) {
        Packet packet = new Packet((byte) 45);
        try {
            packet.output.writeUTF(a0);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendLists(SyncVector a0, SyncVector a1, int a2) {
        return sendInts(46, new int[] { a0.size(), a1.size(), a2 });
    }

    public int sendMenuAction(int a0, int a1, int a2) {
        return sendInts(47, new int[] { a0, a1, a2 });
    }

    public int sendMessage(String a0) {
        Packet packet = new Packet((byte) 48);
        try {
            packet.output.writeUTF(a0);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendMove(int a0, int a1) {
        return sendInts(49, new int[] { a0, a1 });
    }

    public int sendName(String a0) {
        Packet packet = new Packet((byte) 50);
        try {
            packet.output.writeUTF(a0);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendPair(int a0, int a1) {
        return sendInts(51, new int[] { a0, a1 });
    }

    public int sendRange(int a0, int a1) {
        return sendInts(52, new int[] { a0, a1 });
    }

    public int sendReconnectRequest() {
        Packet packet = new Packet((byte) 53);
        post(packet);
        return 0;
    }

    public int sendRequest(int a0) {
        return sendInts(54, new int[] { a0 });
    }

    public int sendRequest(int a0, int a1, int a2) {
        return sendInts(55, new int[] { a0, a1, a2 });
    }

    public int sendSelect(int a0) {
        return sendInts(56, new int[] { a0 });
    }

    public int sendSelection(int a0) {
        return sendInts(57, new int[] { a0 });
    }

    public int sendShort(short a0) {
        Packet packet = new Packet((byte) 58);
        try {
            packet.output.writeShort(a0);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendShortText(short a0, String a1) {
        Packet packet = new Packet((byte) 59);
        try {
            packet.output.writeShort(a0);
            packet.output.writeUTF(a1);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendSlots(SyncVector a0, SyncVector a1, int a2) {
        return sendInts(60, new int[] { a0.size(), a1.size(), a2 });
    }

    public int sendStart() {
        Packet packet = new Packet((byte) 61);
        post(packet);
        return 0;
    }

    public int sendState(SyncVector a0, SyncVector a1, int a2) {
        return sendInts(62, new int[] { a0.size(), a1.size(), a2 });
    }

    public int sendStop() {
        Packet packet = new Packet((byte) 63);
        post(packet);
        return 0;
    }

    public int sendSync(SyncVector a0, SyncVector a1, int a2) {
        return sendInts(64, new int[] { a0.size(), a1.size(), a2 });
    }

    public int sendTarget(int a0) {
        return sendInts(65, new int[] { a0 });
    }

    public int sendText(String a0) {
        Packet packet = new Packet((byte) 66);
        try {
            packet.output.writeUTF(a0);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendTextCommand(short a0, String a1, Player a2) {
        Packet packet = new Packet((byte) 67);
        try {
            packet.output.writeShort(a0);
            packet.output.writeUTF(a1);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    public int sendTo(int a0, int a1) {
        return sendInts(68, new int[] { a0, a1 });
    }

    public int sendTriple(int a0, int a1, int a2) {
        return sendInts(69, new int[] { a0, a1, a2 });
    }

    public int sendType(int a0) {
        return sendInts(70, new int[] { a0 });
    }

    public int sendUnequip(int a0) {
        return sendInts(71, new int[] { a0 });
    }

    public int sendUnitOrder(int a0, int a1) {
        return sendInts(72, new int[] { a0, a1 });
    }

    public int sendValue(int a0) {
        return sendInts(73, new int[] { a0 });
    }

    public int setFlag(int a0) {
        return sendInts(74, new int[] { a0 });
    }

    public int show(SyncVector a0, SyncVector a1, int a2) {
        return sendInts(75, new int[] { a0.size(), a1.size(), a2 });
    }

    public int stopAll() {
        Packet packet = new Packet((byte) 76);
        post(packet);
        return 0;
    }

    public int sync() {
        Packet packet = new Packet((byte) 77);
        post(packet);
        return 0;
    }

    /** A new character: its name, its kind (the gender row) and the part its looks start from. */
    public int createChar(String name, int kind, int part) {
        Packet packet = new Packet((byte) 78);
        try {
            packet.output.writeUTF(name);
            packet.output.writeInt(kind);
            packet.output.writeInt(part);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    /** The quest a character offers taken. */
    public int acceptQuest() {
        post(new Packet((byte) 79));
        return 0;
    }

    /** A quest done handed in. */
    public int completeQuest() {
        post(new Packet((byte) 80));
        return 0;
    }

    /** The purchase just asked for confirmed. */
    public int confirmPurchase() {
        post(new Packet((byte) 81));
        return 0;
    }

    /** The board's move played: its index among the board's three. */
    public int boardMove(byte move) {
        Packet packet = new Packet((byte) 82);
        try {
            packet.output.writeByte(move);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    /** The menu of the character of the id given asked for. */
    public int openMenu(int id) {
        return sendInts(83, new int[] { id });
    }

    /** A command line of the automatic play. */
    public int sendCommand(String line) {
        Packet packet = new Packet((byte) 84);
        try {
            packet.output.writeUTF(line);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    /** An offer the player may not take, reported with its code. */
    public int reportError(int code) {
        return sendInts(85, new int[] { code });
    }

    /** A line to the player named, from the automatic play. */
    public int whisper(String to, String text) {
        Packet packet = new Packet((byte) 86);
        try {
            packet.output.writeUTF(to);
            packet.output.writeUTF(text);
        } catch (java.io.IOException e) {
        }
        post(packet);
        return 0;
    }

    /** The automatic play's travel: map, zone (-2: any), place (-1: anywhere there). */
    public int travel(int map, int zone, int x, int y) {
        return sendInts(88, new int[] { map, zone, x, y });
    }

    /** The place chosen on the map travelled to. */
    public int travelTo(int place) {
        return sendInts(87, new int[] { place });
    }

    /** The session kept fresh while a task holds its place (no values). */
    public int keepFresh() {
        return sendInts(90, new int[0]);
    }

    /** The automatic play's farming at its spot: the monster kind (-1: any), the mode and the item kind gathered (-1: none). */
    public int farm(int kind, int mode, int item) {
        return sendInts(89, new int[] { kind, mode, item });
    }
    // (end of members written from their callers)
}
