package game8;

/**
 * The play screen and the state of the world it shows: the lists of actors, creatures, cells and other objects, the view position and the map. Written from its callers in this package.
 */
public class World extends Screen implements EventListener {
    public static int tickCounter;
    public static int maxRow;
    public static int minColumn;
    public static int maxColumn;
    public static int shake;
    public static int shakeTime;
    public static ObjectList actors;
    public static int minX;
    public static int tileWidth;
    public static int minY;
    public static int height;
    public static FrameSet2[] frameSets;
    public static FrameSet[] effectFrames;
    public static ObjectList targets;
    public static ObjectList creatures;
    public static int[] labelTable;
    public static ObjectList cells;
    public static int[] presets;
    public static int[] unitIds;
    public static int stageCount;
    public static ObjectList sprites;
    public static int[] effectDefs;
    public static Post[] selectedPosts;
    public static ObjectList units;
    public static boolean connected;
    public int progress;
    public int pendingMode;
    public int targetMode;
    public static int worldX;
    public static int worldY;
    public static int worldWidth;
    public static int worldHeight;
    public static int width;
    public static SourceSpan[] spans;
    public static int scrollX;
    public static int viewHeight;
    public static Object target;
    public static boolean soundEnabled;
    public static Object pendingAction;
    public static int frameTicks;
    public static ObjectList pieces;
    public static boolean logEnabled;
    public static int currentIndex;
    public static ObjectList entities;
    public static int inCombat;
    public static int mapId;
    public static int zoneId;
    public static int mapWidth;



    // The character of the map with this id, while in sight.
    public static Creature findUnit(int id) {
        return find(units, id);
    }

    private static Creature find(ObjectList list, int id) {
        for (int i = 0; i < list.size(); i++) {
            if (((Creature) list.elementAt(i)).hitPoints == id) {
                return (Creature) list.elementAt(i);
            }
        }
        return null;
    }

    // A line for the player, on the message ticker.
    public static void announce(String a) {
        MessageTicker.showText(a);
    }
    public static World instance;

    public static World getInstance() {
        if (instance == null) {
            instance = new World();
        }
        return instance;
    }


    // The other player with this id, while in sight.
    public static Creature lookupOwner(int id) {
        return find(creatures, id);
    }

    // A line for the player, on the message ticker.
    public static void showMessage(String a) {
        MessageTicker.showText(a);
    }


    public static void advanceTurn() {
    }

    public static byte nextIndex() {
        return 0;
    }

    // The size of the box the character-creation screen is drawn in.
    public static void setSize(int width, int height) {
        worldWidth = width;
        worldHeight = height;
    }

    public static void init(boolean a) {
    }


    public static void setEnabled(boolean a) {
    }

    public static int getSelectedIndex() {
        return 0;
    }

    // The map's characters in sight, which the map screen marks.
    public static void refreshItems() {
        pieces.removeAllElements();
        for (int i = 0; i < units.size(); i++) {
            pieces.addElement(units.elementAt(i));
        }
    }

    // Back from the map: the play screen is shown again.
    public void refresh() {
        activate();
    }

    public void redraw() {
    }



    // A line for the player, on the message ticker.
    public static void show(String a) {
        MessageTicker.showText(a);
    }


    public static byte getSceneId() {
        return 0;
    }

    public static byte getPieceId() {
        return 0;
    }


    public static void resetPiece(int a) {
    }

    // The row chosen on the server's board goes back to it.
    public static void placeTurn(Board a, byte b) {
        Network.getInstance().sendTurn(b);
    }

    // Waits up to 10 s for the server to put the player in the world again (message 101).
    public static void waitLoading() {
        Sync.await(Sync.WORLD, 10000L);
    }

    // The other player or the map's character with this id, while in sight.
    public static Creature findCreature(int id) {
        Creature found = find(creatures, id);
        return found != null ? found : findUnit(id);
    }


    static {
        cinitclone();
    }

    public static void cinitclone() {
        actors = new ObjectList();
        targets = new ObjectList();
        creatures = new ObjectList();
        cells = new ObjectList();
        sprites = new ObjectList();
        units = new ObjectList();
        pieces = new ObjectList();
        entities = new ObjectList();
    }

    public static void clears() {
    }

    public void accept(Packet packet) {
    }

    // The chat line typed in the bar goes to the server.
    public void setProperty(String text, String to) {
        Network.getInstance().sendChat(text);
    }

    // The chat line being typed, over the soft keys.
    public void paint(ScaledGraphics g) {
        ThrottledSender.getInstance().sendPacket(g);
        super.paint(g);
    }

    // The sync task's step on the status its requests wait on; it does nothing.
    public void tick(int steps) {
    }

    // A key in the world opens the chat bar with its character (the bar is drawn and keyed by Screen).
    public void handleKey(int key) {
        ThrottledSender.getInstance().attach(key, this, "");
    }

    // The play screen's menu (its left soft key): the map, the automatic play with its modes, the
    // settings forms of the automatic play, and the two message senders it can run. Buttons with no
    // listener come here too.
    public void activate() {
        super.activate();
        leftCommand = new Button(StringDecoder.decode(""), this, 7000, null);
    }

    public void onEvent(int id, Object data) {
        ObjectList items = new ObjectList();
        switch (id) {
            case 7000:
                for (int i = 7001; i <= 7012; i++) {
                    items.addElement(new Button(StringDecoder.decode(""), this, i, null));
                }
                GameCanvas.listMenu.layoutItems(items);
                return;
            case 7001:
                MapScreen.getInstance().activate();
                return;
            case 7002: {
                // the modes by their names; the one chosen runs on GameLoop's stack
                ActionBase[] modes = { new ActionTask(), new AttackAi(), new RetreatAi(), new IdleTask(),
                        new Launcher(), new ConfigStore(), new PlayerSync(), new Condition(),
                        new AuthRequest(ServerMenu.savedName) };
                for (int i = 0; i < modes.length; i++) {
                    items.addElement(new Button(modes[i].toString(), this, 7013, modes[i]));
                }
                // per monster kind the server named, its hunt on this map and zone and its timed
                // task; then the hunts by the hero's level, for treasure, and both
                int kinds = Actor.frames == null ? 0 : Actor.frames.length;
                for (int i = 0; i < kinds + 3; i++) {
                    AutoTask hunt = new AutoTask();
                    hunt.start(i < kinds ? i : -1, mapId, zoneId, i == kinds || i == kinds + 2, i > kinds);
                    items.addElement(new Button(hunt.toString(), this, 7013, hunt));
                }
                for (int i = 0; i < kinds; i++) {
                    ScheduledTask2 timed = new ScheduledTask2();
                    timed.setup(i, mapId, zoneId);
                    items.addElement(new Button(timed.toString(), this, 7013, timed));
                }
                GameCanvas.listMenu.layoutItems(items);
                return;
            }
            case 7003:
                new SettingsForm().show();
                return;
            case 7004:
                new SettingsForm2().show();
                return;
            case 7005:
                TimeLimitForm.getInstance().showCurrentTime();
                return;
            case 7006:
                new StoredValueForm().show();
                return;
            case 7007:
                lib.Display.getDisplay(GameMidlet.instance).setCurrent(new ProfileForm().form);
                return;
            case 7008:
                new NumberSettingsForm().show();
                return;
            case 7009:
                new OptionsForm().show();
                return;
            case 7010:
                new OptionsScreen().show();
                return;
            case 7011:
                // the tips ProfileForm sets, sent in turn until chosen again
                if (TipRotator.stopped = !TipRotator.stopped) {
                    ProfileForm.cinitclone();
                    new TipRotator().start();
                }
                return;
            case 7012:
                // StoredValueForm's line, sent every limit ms until chosen again
                if (PacketSender.running = !PacketSender.running) {
                    new Thread(new PacketSender()).start();
                }
                return;
            case 7013:
                GameCanvas.listMenu.scrollable = false;
                SettingsForm.cinitclone();
                ((ActionBase) data).onReset();
                GameLoop.pushNode((ActionBase) data);
                return;
            default:
                return;
        }
    }

    public void reset() {
    }

    // The one in sight with this id stands at (x, y) now.
    public static void moveUnit(int id, int x, int y) {
        Creature other = findCreature(id);
        Actor monster = Actor.createById(id);
        if (other != null) {
            other.posX = x;
            other.posY = y;
        } else if (monster != null) {
            monster.posX = x;
            monster.posY = y;
        }
    }

    // The one with this id goes out of sight.
    public static void removeUnit(int id) {
        creatures.removeElement(findCreature(id));
        units.removeElement(findUnit(id));
        actors.removeElement(Actor.createById(id));
    }
}
