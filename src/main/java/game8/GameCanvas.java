package game8;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game's main renderer, driven by GameCanvas2: it keeps the screen size, the key and pointer
 * state of the current frame, the current scene (a Screen) and the dialog over it (an Entity),
 * runs one tick of them per frame and paints them. It is also the session's packet handler: each
 * packet goes to the current scene.
 */
public final class GameCanvas extends BaseRenderer implements EventListener, Controller {

    public static GameCanvas instance;
    public static int screenWidth;
    public static int screenHeight;
    public static int halfWidth;
    public static int halfHeight;
    public static int frameCounter;
    // Per key index: keyDown is set when the key goes down and cleared once handled, keyPressed
    // stays set while the key is held.
    public static boolean[] keyDown;
    public static boolean[] keyPressed;
    // Pointer position, where it went down, and the state of the current press.
    public static int pointerX;
    public static int pointerY;
    public static int tapX;
    public static int tapY;
    public static boolean hasPointer;
    public static boolean pointerDown;
    public static boolean pointerPressed;
    public static boolean tapPending;
    public static boolean dragging;
    // Both are set when the pointer is released and cleared once the tap is handled.
    public static boolean pointerReleased;
    public static boolean releasePending;
    // The last positions of a dragged pointer, newest at trailIndex.
    public static Point[] dragTrail;
    private static int trailIndex;
    public static boolean lowMemory;
    public static boolean flashing;
    public static boolean running;
    public static boolean showButtons;
    public static boolean optionEnabled;
    public static int layoutId;
    public static byte layoutSeed;
    private static boolean resetPending;
    public static Screen scene;
    public static Entity dialog;
    public static ItemListScreen listMenu;
    public static MessageDialog confirmDialog;
    public static TextPanel inputDialog;
    public static MenuScreen mainMenu;
    public static ServerMenu serverMenu;
    public static LoginScreen loginScreen;
    private static Image spinnerImage;

    static {
        Static.regClass(78);
        cinitclone();
    }

    public GameCanvas() {
        GameCanvas2 device = GameCanvas2.getInstance();
        device.setFullScreenMode(true);
        device.renderer = this;
        readSize();
        hasPointer = device.hasPointerEvents();
        showButtons = hasPointer;
        listMenu = new ItemListScreen();
        confirmDialog = new MessageDialog();
        spinnerImage = loadImage(StringDecoder.decode(""));
        Images.load();
        Session.getInstance().packetHandler = this;
        instance = this;
    }

    public static GameCanvas getInstance() {
        if (instance == null) {
            instance = new GameCanvas();
        }
        return instance;
    }

    private static void readSize() {
        screenWidth = GameCanvas2.getInstance().getScreenWidth();
        screenHeight = GameCanvas2.getInstance().getScreenHeight();
        halfWidth = screenWidth / 2;
        halfHeight = screenHeight / 2;
    }

    // Builds the menus and dialogs the screens show; called again after a language or server change.
    public static void initSystems() {
        readSize();
        inputDialog = new TextPanel();
        mainMenu = new MenuScreen();
        loginScreen = new LoginScreen();
        serverMenu = new ServerMenu();
    }

    public static Image loadImage(String name) {
        try {
            return Image.createImage(name);
        } catch (IOException e) {
            return null;
        }
    }

    // The keys of this frame, held and pressed, and the pointer's flags are taken.
    public static void clearFlagsA() {
        for (int i = 0; i < keyPressed.length; i++) {
            keyPressed[i] = false;
            keyDown[i] = false;
        }
        pointerReleased = false;
        releasePending = false;
    }

    public static void clearFlagsB() {
        for (int i = 0; i < keyDown.length; i++) {
            keyDown[i] = false;
        }
    }

    // True while the pointer is down, or was just released, inside the rectangle.
    public static boolean isPointerInRect(int x, int y, int width, int height) {
        if (!pointerDown && !pointerReleased || pointerX < x || pointerX > x + width || pointerY < y
                || pointerY > y + height) {
            return false;
        }
        return true;
    }

    public static boolean isPointInField(int x, int y) {
        return x >= 0 && x <= screenWidth && y >= 0 && y <= screenHeight;
    }

    public static void drawLayers(ScaledGraphics g) {
        g.setColor(flashing && frameCounter % 10 > 7 ? 0xFFFFFF : 0);
        g.fillRect(0, 0, screenWidth, screenHeight);
    }

    public static void drawBackdrop(int x, int y, ScaledGraphics g) {
        if (spinnerImage != null) {
            g.drawRegion(spinnerImage, 0, (frameCounter % 3) << 4, 16, 16, 0, x, y, 3);
        }
    }

    public static void setLayout(int id) {
        layoutId = id;
    }

    public static void showText(String message) {
        confirmDialog.show(message, null, new Button(StringPool.okLabel, instance, 8882, null), null);
        dialog = confirmDialog;
    }

    public static void showMenuItems(String message, Button yes, Button no) {
        confirmDialog.show(message, yes, null, no);
        dialog = confirmDialog;
    }

    public static void showMenuWithItem(String message, int actionId) {
        confirmDialog.show(message, null, new Button(StringPool.okLabel, instance, actionId, null), null);
        dialog = confirmDialog;
    }

    public static void showProgress(String message) {
        confirmDialog.show(message, null, null, null);
        dialog = confirmDialog;
    }

    public static void showMainMenu() {
        showProgress(StringPool.pleaseWait);
    }

    public static void closeDialog() {
        dialog = null;
    }

    public static void connect() {
        Session.getInstance().connect(GameMidlet.host, GameMidlet.port);
    }

    // The next tick closes every dialog and goes back to the server menu.
    public final void resumeGame() {
        resetPending = true;
    }

    protected final void tick() {
        if (++frameCounter > 10000) {
            frameCounter = 0;
        }
        if (scene != null) {
            if (dialog != null) {
                dialog.update();
            } else if (listMenu.scrollable) {
                // the list over the scene: 2/4 and 8/6 move the choice, 5 and the left soft key fire it
                // two frames on, the right soft key closes the list
                ItemListScreen list = listMenu;
                if (ItemListScreen.anchorOffset != ItemListScreen.scrollOffset) {
                    list.scrollRemainder += ItemListScreen.scrollOffset - ItemListScreen.anchorOffset << 2;
                    ItemListScreen.anchorOffset += list.scrollRemainder >> 4;
                    list.scrollRemainder &= 15;
                }
                if (list.closeDelay > 0) {
                    list.closeDelay -= 1;
                    if (list.closeDelay == 0) {
                        list.scrollable = false;
                        Button button;
                        if (list.selectedIndex >= 0
                                && (button = (Button) list.items.elementAt(list.selectedIndex)) != null) {
                            button.fire();
                        }
                    }
                }
                if (list.scrollable) {
                    boolean moved = false;
                    if (keyDown[2] || keyDown[4]) {
                        moved = true;
                        list.selectedIndex -= 1;
                        if (list.selectedIndex < 0) {
                            list.selectedIndex = list.items.size() - 1;
                        }
                    } else if (keyDown[8] || keyDown[6]) {
                        moved = true;
                        list.selectedIndex += 1;
                        if (list.selectedIndex > list.items.size() - 1) {
                            list.selectedIndex = 0;
                        }
                    } else if (keyDown[5]) {
                        list.closeDelay = 2;
                    } else if (keyDown[12]) {
                        if (list.headerItem.actionId > 0) {
                            list.onEvent(list.headerItem.actionId, list.headerItem.payload);
                        } else {
                            list.closeDelay = 2;
                        }
                    } else if (keyDown[13]) {
                        list.scrollable = false;
                        Steering.reset();
                    }
                    if (moved) {
                        if ((ItemListScreen.scrollOffset = list.selectedIndex * list.itemHeight + list.itemHeight
                                - screenWidth / 2) > ItemListScreen.scrollLimit) {
                            ItemListScreen.scrollOffset = ItemListScreen.scrollLimit;
                        }
                        if (ItemListScreen.scrollOffset < 0) {
                            ItemListScreen.scrollOffset = 0;
                        }
                        if (list.selectedIndex == list.items.size() - 1 || list.selectedIndex == 0) {
                            ItemListScreen.anchorOffset = ItemListScreen.scrollOffset;
                        }
                    }
                }
                clearFlagsA();
                clearFlagsB();
            } else {
                scene.update();
            }
            scene.onShow();
        }
        MessageTicker.update();
        if (resetPending) {
            resetPending = false;
            closeDialog();
            if (serverMenu != null) {
                serverMenu.activate();
            }
        }
        GameCanvas2.getInstance().repaint();
        GameCanvas2.getInstance().serviceRepaints();
    }

    protected final void paint(Graphics g) {
        ScaledGraphics graphics = new ScaledGraphics(g);
        if (scene != null) {
            scene.paint(graphics);
        }
        MessageTicker.draw(graphics);
        if (dialog != null) {
            dialog.draw(graphics);
        } else if (listMenu.scrollable) {
            // the list's items in a row along the bottom, scrolled to the choice
            ItemListScreen list = listMenu;
            try {
                graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
                graphics.translate(-ItemListScreen.anchorOffset, 0);
                // without a pointer the row is drawn 23 pixels higher
                int shift = hasPointer ? 0 : 23;
                for (int item = 0; item < list.items.size(); item++) {
                    graphics.drawImage(item == list.selectedIndex ? ItemListScreen.arrowImage : ItemListScreen.iconImage,
                            list.gap + item * list.itemHeight + 1, list.bottomY + 1 - shift, 0);
                    String[] lines;
                    if ((lines = ((Button) list.items.elementAt(item)).lines) == null) {
                        lines = new String[] { ((Button) list.items.elementAt(item)).text };
                    }
                    int top = list.bottomY + (list.topMargin - lines.length * 14) / 2 + 1 - shift;
                    for (int line = 0; line < lines.length; line++) {
                        BitmapFont.fontOverlay.drawText(graphics, lines[line],
                                list.gap + item * list.itemHeight + list.itemHeight / 2 - 2, top + line * 14, 2);
                    }
                }
                graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Key codes map to the numeric-keypad indices the screens read: 0-9, * 10, # 11, soft keys
    // 12 and 13; the arrows and fire stand for 2, 8, 4, 6 and 5.
    private static int keyIndex(int keyCode) {
        if (keyCode >= 48 && keyCode <= 57) {
            return keyCode - 48;
        }
        switch (keyCode) {
            case 42:
                return 10;
            case 35:
                return 11;
            case -6:
            case -21:
                return 12;
            case -7:
            case -22:
                return 13;
            case -1:
                return 2;
            case -2:
                return 8;
            case -3:
                return 4;
            case -4:
                return 6;
            case -5:
            case 10:
                return 5;
            default:
                return -1;
        }
    }

    protected final void onKeyPressed(int keyCode) {
        int index = keyIndex(keyCode);
        if (dialog != null) {
            dialog.handleKey(keyCode);
        } else if (scene != null) {
            scene.handleKey(keyCode);
        }
        if (index >= 0) {
            keyDown[index] = true;
            keyPressed[index] = true;
        }
    }

    protected final void onKeyReleased(int keyCode) {
        int index = keyIndex(keyCode);
        if (index >= 0) {
            keyPressed[index] = false;
        }
    }

    protected final void onPointerPressed(int x, int y) {
        pointerDown = true;
        pointerPressed = true;
        tapPending = true;
        dragging = false;
        tapX = pointerX = x;
        tapY = pointerY = y;
    }

    protected final void onPointerDragged(int x, int y) {
        dragging = true;
        pointerX = x;
        pointerY = y;
        trailIndex = (trailIndex + 1) % dragTrail.length;
        dragTrail[trailIndex] = new Point(x, y);
    }

    protected final void onPointerReleased(int x, int y) {
        pointerDown = false;
        pointerReleased = true;
        releasePending = true;
        pointerX = x;
        pointerY = y;
    }

    /**
     * The session's message handler: the server's messages that change the screen or start a task
     * are handled here, every message then goes to the current scene. The real message numbers
     * and layouts are not in the source; as in Network, each has a number of its own here (100 on)
     * and its body holds the values in the order the screens and tasks take them.
     */
    public final void accept(Packet packet) {
        DataInputStream in = packet.input;
        try {
            switch (packet.type) {
                case 100: {
                    // the account's three character slots, each: name ("" for an empty slot),
                    // level, description, kind and the four frame sets it is drawn with
                    ItemMenuScreen menu = ItemMenuScreen.getInstance();
                    int count = 3;
                    menu.itemNames = new String[count];
                    menu.itemValues = new int[count];
                    menu.detailTexts = new String[count];
                    menu.frameKinds = new byte[count];
                    menu.frameIdsA = new int[count];
                    menu.frameIdsB = new int[count];
                    menu.frameIdsC = new int[count];
                    menu.frameIdsD = new int[count];
                    for (int i = 0; i < count; i++) {
                        String name = in.readUTF();
                        menu.itemNames[i] = name.equals("") ? null : name;
                        menu.itemValues[i] = in.readInt();
                        menu.detailTexts[i] = in.readUTF();
                        menu.frameKinds[i] = in.readByte();
                        menu.frameIdsA[i] = in.readShort();
                        menu.frameIdsB[i] = in.readShort();
                        menu.frameIdsC[i] = in.readShort();
                        menu.frameIdsD[i] = in.readShort();
                    }
                    closeDialog();
                    menu.activate();
                    break;
                }
                case 101:
                    // in the world, on a map and zone (the names the tasks read them under)
                    Config.current = Config.phase = Config.currentScene = Config.defaultWorld = Config.rowLimit
                            = Config.debugLevel = Config.gameMode = Config.idleCode = Config.configTag = Config.defaultX
                            = Config.prefix = Config.settings = ModeState.mode = World.mapId = in.readInt();
                    Config.maxSteps = Config.width = Config.defaultStage = Config.colLimit = Config.tick
                            = Config.configValue = Config.defaultY = World.zoneId = in.readInt();
                    // the player is the character chosen from the list
                    Creature.getInstance().caption = ItemMenuScreen.currentName;
                    closeDialog();
                    World.getInstance().activate();
                    Sync.count(Sync.WORLD);
                    break;
                case 102:
                    showText(in.readUTF());
                    break;
                case 103: {
                    // two values to enter, under a text; OK sends both
                    OptionPanel panel = new OptionPanel();
                    panel.setProperty(in.readUTF(), in.readUTF());
                    panel.setContent(in.readUTF(), new Button(StringPool.okLabel, this, 8886, panel),
                            new Button(StringPool.noLabel, this, 8882, null), in.readByte(), in.readByte());
                    break;
                }
                case 104:
                    // how far the server has got with the request a task waits on
                    World.getInstance().progress = in.readByte();
                    break;
                case 105:
                    new Thread(new TargetTask(in.readInt())).start();
                    break;
                case 106:
                    new Thread(new RetryTask(in.readInt(), in.readInt())).start();
                    break;
                case 107: {
                    // a value to send back a number of times while in the world
                    Post post = new Post();
                    post.bonus = in.readInt();
                    post.state = in.readInt();
                    new Thread(new RefreshTask(post)).start();
                    break;
                }
                case 108: {
                    // a board of 10 rows of 60 cells and its three labels
                    Board board = new Board();
                    board.cells = new int[600];
                    for (int i = 0; i < board.cells.length; i++) {
                        board.cells[i] = in.readInt();
                    }
                    board.labels = new String[] { in.readUTF(), in.readUTF(), in.readUTF() };
                    new Thread(new TurnWorker(board)).start();
                    break;
                }
                case 109:
                    new Thread(new WorkerThread()).start();
                    break;
                case 110:
                    // the world is asked for again, a number of times
                    new Thread(new GameLoop2(in.readInt())).start();
                    break;
                case 111:
                    // the monster kinds: per kind its name, kind, layer and speed; their images
                    // are asked for when the first monster of the kind comes into sight
                    Actor.frames = new SpriteDef[in.readByte()];
                    for (int i = 0; i < Actor.frames.length; i++) {
                        Actor.frames[i] = new SpriteDef();
                        Actor.frames[i].label = in.readUTF();
                        Actor.frames[i].kind = in.readByte();
                        Actor.frames[i].layer = in.readByte();
                        Actor.frames[i].speed = in.readByte();
                    }
                    break;
                case 112: {
                    // another comes into sight: a player (0), a character of the map (1), each
                    // with its id, name, place and state, or a monster (2) with its values in
                    // the order Actor takes them
                    int kind = in.readByte();
                    if (kind == 2) {
                        World.actors.addElement(new Actor(in.readShort(), in.readBoolean(), in.readBoolean(),
                                in.readBoolean(), in.readBoolean(), in.readBoolean(), in.readByte(), in.readInt(),
                                in.readInt(), in.readShort(), in.readInt(), in.readShort(), in.readShort(),
                                in.readByte(), in.readByte(), in.readBoolean(), in.readBoolean()));
                        break;
                    }
                    Creature other = new Creature();
                    other.hitPoints = in.readInt();
                    other.caption = in.readUTF();
                    other.posX = in.readShort();
                    other.posY = in.readShort();
                    other.state = in.readByte();
                    if (kind == 0) {
                        // a player also its hit points and colour (3: one the guard takes on)
                        other.lastState = in.readInt();
                        other.color = in.readByte();
                    }
                    (kind == 0 ? World.creatures : World.units).addElement(other);
                    break;
                }
                case 113:
                    // one in sight moves: its id and new place
                    World.moveUnit(in.readInt(), in.readShort(), in.readShort());
                    break;
                case 114:
                    // one goes out of sight
                    World.removeUnit(in.readInt());
                    break;
                case 115: {
                    // the player's bag, then what the player wears (its slot is the item's kind):
                    // per slot whether it holds an item, then the item (as Item takes it) and how
                    // many; the tasks read both also as GroundItems (tiles and grid)
                    Creature self = Creature.getInstance();
                    for (int part = 0; part < 2; part++) {
                        Post[] bag = new Post[in.readByte()];
                        GroundItem[] items = new GroundItem[bag.length];
                        for (int i = 0; i < bag.length; i++) {
                            if (in.readBoolean()) {
                                bag[i] = new Post();
                                Item item = bag[i].frame = new Item(in.readShort(), in.readByte(), in.readByte(),
                                        in.readUTF(), in.readUTF(), in.readByte(), in.readShort(), in.readShort(),
                                        in.readBoolean());
                                bag[i].state = in.readInt();
                                bag[i].bonus = bag[i].slot = i;
                                items[i] = new GroundItem();
                                items[i].index = i;
                                items[i].template = new ItemDefinition((byte) 0, item.description, item.name, null, null,
                                        (short) 0);
                                items[i].template.id = item.itemId;
                                items[i].template.type = item.tier;
                            }
                        }
                        if (part == 0) {
                            self.posts = bag;
                            self.tiles = items;
                        } else {
                            self.grid = items;
                        }
                    }
                    Sync.count(Sync.BAG);
                    break;
                }
                case 116: {
                    // the zones of the map: per zone how many players are in it
                    int[] zones = new int[in.readByte()];
                    for (int i = 0; i < zones.length; i++) {
                        zones[i] = in.readInt();
                    }
                    GameScene.getInstance().zoneCounts = zones;
                    Sync.count(Sync.ZONES);
                    break;
                }
                case 117:
                    // a purchase is done: how many the shop's stock now holds
                    GameScene.stockCount = in.readInt();
                    Sync.count(Sync.PURCHASE);
                    break;
                case 118: {
                    // the player's hit points and mana, each with its most
                    Creature self = Creature.getInstance();
                    self.lastState = in.readInt();
                    self.maxProgress = in.readInt();
                    self.offsetY2 = in.readInt();
                    self.bonusPoints = in.readInt();
                    break;
                }
                case 119: {
                    // the player's place, level, rank, points, the stage the tasks compare and whom it goes with
                    Creature self = Creature.getInstance();
                    self.posX = in.readShort();
                    self.posY = in.readShort();
                    self.level = in.readInt();
                    Creature.defaultStep = in.readInt();
                    self.velocity = in.readInt();
                    self.jumpHeight = in.readInt();
                    // the one in sight the player goes with (-1 none)
                    self.otherActor = World.findCreature(in.readInt());
                    break;
                }
                case 120: {
                    // the route the player follows: the row reached and how many rows it has
                    EffectState route = new EffectState();
                    route.pieceState = in.readInt();
                    route.steps = new int[in.readByte()];
                    Creature.getInstance().effect = route;
                    break;
                }
                case 121: {
                    // the map characters' table (GamePiece.pieceTypes, a character's piece its place in
                    // it): per one its name, type, category, variant, colour and its menu's rows of entries
                    PieceType[] types = new PieceType[in.readShort()];
                    for (int i = 0; i < types.length; i++) {
                        PieceType type = types[i] = new PieceType();
                        type.displayName = in.readUTF();
                        type.typeId = in.readByte();
                        type.category = in.readByte();
                        type.variant = in.readByte();
                        type.colorIndex = in.readByte();
                        type.frameNames = new String[in.readByte()][];
                        for (int j = 0; j < type.frameNames.length; j++) {
                            type.frameNames[j] = new String[in.readByte()];
                            for (int k = 0; k < type.frameNames[j].length; k++) {
                                type.frameNames[j][k] = in.readUTF();
                            }
                        }
                    }
                    GamePiece.pieceTypes = types;
                    break;
                }
                case 122:
                    // the sync task on the task loop: its map, zone and the name of the one it hands the items in at
                    GameLoop.pushNode(new SyncWorker(in.readInt(), in.readInt(), in.readUTF()));
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
        }
        if (scene instanceof EventListener) {
            ((EventListener) scene).accept(packet);
        }
    }

    public final void start() {
    }

    // The session is lost within 500 ms of its start: back to the server menu, as later.
    public final void pause() {
        stop();
    }

    // The session is lost: back to the server menu.
    public final void stop() {
        resumeGame();
    }

    public final void setProperty(String key, String value) {
    }

    public final void onEvent(int id, Object data) {
        switch (id) {
            case 8882:
                closeDialog();
                return;
            case 8886: {
                OptionPanel panel = (OptionPanel) data;
                closeDialog();
                Network.getInstance().send(panel.first.text, panel.second.text);
                return;
            }
            case 8885:
                GameMidlet.instance.notifyDestroyed();
                return;
            default:
                return;
        }
    }

    public final void reset() {
    }

    public static void cinitclone() {
        keyDown = new boolean[14];
        keyPressed = new boolean[14];
        dragTrail = new Point[4];
        trailIndex = 0;
        frameCounter = 0;
        dialog = null;
        resetPending = false;
        optionEnabled = true;
    }

    public static void clears() {
        instance = null;
        scene = null;
        dialog = null;
    }
}
