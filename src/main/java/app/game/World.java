package app.game;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers: the members they use.
 */
public class World extends MenuScreen3 {
    public static int[] accessoryCosts;
    public static int[] accessoryMaterials;
    public static boolean active;
    public static int activeIndex;
    public static SyncVector activeSprites = new SyncVector();
    public static int activeUnit;
    public static SyncVector actors = new SyncVector();
    public static int allyCount;
    public static int[] armorCosts;
    public static int[] armorMaterials;
    public static Image arrowLeft;
    public static Image arrowRight;
    public static Image attackSheet;
    public static Book[] books;
    public static int bottomRow;
    public static boolean busy;
    public static int cameraOffsetX;
    public static int cameraOffsetY;
    public static int cameraX;
    public static int cameraY;
    public static CellGroup[] cellGroups;
    public int[] channelPlayers;
    public static TimedEntry[] claims;
    public static boolean connected;
    public static SyncVector creatures = new SyncVector();
    public static Image deadSheet;
    public static SyncVector effectList = new SyncVector();
    public static boolean enableMusic;
    public static int enemyCount;
    public static SyncVector entities = new SyncVector();
    public static int expansions;
    public static int focusFlag;
    public static int focusIndex;
    public static int frame;
    public static int frameCounter;
    public static CellGroup[] frameGroups;
    public static int gameMode;
    public static int goldCount;
    public static CellGroup[] groups;
    public static int height;
    public static Image highlightedImage;
    public static int hudHeight;
    public static Image hurtSheet;
    public static Image idleSheet;
    public static FrameSet2[] images;
    public static int indexValue;
    public static boolean inputMode;
    public static SyncVector itemList = new SyncVector();
    public static SyncVector items = new SyncVector();
    public int[] labels;
    public static int leftColumn;
    public static boolean loaded;
    public static int lookAhead;
    public static int[] magicGoldCost;
    public static int[] magicMaterialCost;
    public int[] mapFlags;
    public static SyncVector mapObjects = new SyncVector();
    public static SyncVector markerList = new SyncVector();
    public static SyncVector markers = new SyncVector();
    public static TimedEntry[] materials;
    public static SyncVector members = new SyncVector();
    public static int midY;
    public static int mode;
    public static Image moveSheet;
    public static SyncVector nearbyUnits = new SyncVector();
    public static int[] normalGoldCost;
    public static Image normalImage;
    public static int[] normalMaterialCost;
    public static SyncVector objects = new SyncVector();
    public static int originX;
    public static int originY;
    public static SyncVector overlays = new SyncVector();
    public static Polygon[] parents;
    public static boolean passive;
    public static Object pendingDialog;
    public static TimedEntry[] pendingOrders;
    public static boolean pendingSelect;
    public static Object pendingSprite;
    public static Polygon[] polygonTable;
    public static Polygon[] polygons;
    public static int[] rareGoldCost;
    public static int[] rareMaterialCost;
    public static int rightColumn;
    public static int scrollOffset;
    public static int scrollX;
    public static int scrollY;
    public static int selectedId;
    public static int selectionMode;
    public static Image shadowImage;
    public static TimedEntry[] shop0;
    public static TimedEntry[] shop0Job1;
    public static TimedEntry[] shop1;
    public static TimedEntry[] shop2;
    public static TimedEntry[] shop2Job1;
    public static TimedEntry[] shop3;
    public static TimedEntry[] shop4;
    public static TimedEntry[] shop4Job1;
    public static TimedEntry[] shop5;
    public static TimedEntry[] shop6;
    public static TimedEntry[] shop6Job1;
    public static TimedEntry[] shop7;
    public static TimedEntry[] shop8;
    public static TimedEntry[] shop8Job1;
    public static TimedEntry[] shop9;
    public static int silverCount;
    public static int[] skillNames;
    public static Image skillSheet;
    public static int[] skills;
    public static int slot;
    public static SyncVector slotList = new SyncVector();
    public static SyncVector slots = new SyncVector();
    public static int[] spriteIds;
    public static SyncVector spriteList = new SyncVector();
    public static Polygon[] spriteTable;
    public static SyncVector sprites = new SyncVector();
    public static int startIndex;
    /** The world screen, in which the keypad's number keys are the game's keys. */
    public static MenuScreen3 targetScene;
    public static SyncVector targets = new SyncVector();
    public static FrameSet2[] templates;
    public static int[] texts;
    public static int tick;
    public static Image tileSheet;
    public static TimedEntry[] unitArray;
    public static int[] unitTable;
    public static int[] unitTypes;
    public static SyncVector units = new SyncVector();
    public static Object upgradeItem;
    public static TimedEntry[] upgradeMaterials;
    public static Object upgradingEntry;
    public static int viewHeight;
    public static int viewWidth;
    public static int[] weaponCosts;
    public static int[] weaponMaterials;
    public static int[] weights;
    public static int width;
    public static int worldHeight;
    public static int worldX;
    public static int worldY;
    /** The world screen, the one shown in play. */
    public static World activeMode;

    // The choice of a turn on the world's board (ActionWatcher's rounds) goes to the server.
    public static void applyDirection(World arg0, byte arg1) {
        Network.getInstance().choose(arg1);
    }

    // The player attacks the unit with its skill selected.
    public void attack(int arg0) {
        SyncVector units = new SyncVector();
        units.addElement(findUnit(arg0));
        Network.getInstance().attack(new SyncVector(), units, 2);
    }

    public static void autoUseHpPotion() {
        Unit.getInstance().usePotion(16);
    }

    public static void autoUseMpPotion() {
        Unit.getInstance().usePotion(17);
    }

    public static void cancelAction() {
    }

    // A skill cast: it cools down from now.
    public void castSkill(Skill arg0, boolean arg1) {
        arg0.lastUseTime = System.currentTimeMillis();
        arg0.used = true;
    }

    // The game starts again: the world's lists are emptied.
    public static void clearState() {
        SyncVector[] lists = { activeSprites, actors, creatures, effectList, entities, itemList, items, mapObjects,
                markerList, markers, members, nearbyUnits, objects, overlays, slotList, slots, spriteList, sprites,
                targets, units };
        for (int i = 0; i < lists.length; i++) {
            lists[i].removeAllElements();
        }
    }

    public void damage() {
    }

    public static void draw(ScaledGraphics arg0) {
    }

    public static Unit findUnit(int arg0) {
        for (int i = 0; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            if (unit.unitId == arg0) {
                return unit;
            }
        }
        return null;
    }

    public static Hud getController() {
        return null;
    }

    public static byte getDirection() {
        return 0;
    }

    // The listener that takes a button's action when the button has none of its own.
    public static Listener getHandler() {
        return GameScreen.getInstance();
    }

    public static World getInstance() {
        if (activeMode == null) {
            targetScene = activeMode = new World();
        }
        return activeMode;
    }

    // The level being played is the world screen itself.
    public static World getLevel() {
        return getInstance();
    }

    public static MenuScreen3 getMenu() {
        return null;
    }

    public static World getPlayer() {
        return null;
    }

    public static byte getRow() {
        return 0;
    }

    public static MenuScreen getScreen() {
        return null;
    }

    public static int getSelectedIndex() {
        return 0;
    }

    public static Unit getStatus() {
        return null;
    }

    public static MissionScreen getUpgradeScreen() {
        return null;
    }

    // The world a server's job stops: nothing is done.
    public void stop() {
    }

    // A server's job (GameLoop) starts by talking to a map character, as setCell does.
    public static void initialize(int arg0, int arg1, int arg2) {
        moveToNpc(arg0, arg1, arg2);
    }

    public static World instance() {
        if (activeMode == null) {
            targetScene = activeMode = new World();
        }
        return activeMode;
    }

    public static boolean isPickupEnabled() {
        return false;
    }

    // The fight mode with no target talks to the map character.
    public static void log(int arg0, int arg1, int arg2) {
        moveToNpc(arg0, arg1, arg2);
    }

    // Talks to a character of the map (the game's server walks the player there): its answer is
    // the character's dialog.
    public static void moveToNpc(int arg0, int arg1, int arg2) {
        Network.getInstance().talkTo(arg0, arg1, arg2);
    }

    // A key typed in the world opens the chat line with its character; its send goes to the game screen.
    public void keyPressed(int key) {
        ChatPanel.getInstance().open(key, GameScreen.getInstance(), "");
    }

    // The play screen's menu key opens its menu; its items come back here through the game screen.
    public void activate() {
        super.activate();
        titleWidget = new Button(StringTable.menuLabel, null, 7000, null);
    }

    // The play screen's menu: the settings forms, the automatic-play modes (the one chosen queued),
    // the automatic chat and the map.
    public void onAction(int action, Object payload) {
        SyncVector items = new SyncVector();
        switch (action) {
        case 7000:
            for (int i = 7001; i <= 7009; i++) {
                items.addElement(new Button(StringDecryptor.decode(""), null, i, null));
            }
            break;
        case 7001:
            new SettingsForm().showForm();
            return;
        case 7002:
            DurationForm.getInstance().updateFields();
            return;
        case 7003:
            new ParamsForm().show();
            return;
        case 7004:
            new OptionsForm().show();
            return;
        case 7005:
            lib.Display.getDisplay(GameMidlet.instance).setCurrent(new ProfileForm().form);
            return;
        case 7006:
            new TimerForm().show();
            return;
        case 7007: {
            // the party round's scheduled state is the one made here, kept as CommandHandler.chatPanel
            (CommandHandler.chatPanel = new ScheduledState()).onInit();
            // the party mode takes any monster kind on the player's map and zone
            AutoTask party = new AutoTask();
            party.configure(-1, Config.currentMap, Config.limitValue, false, false);
            BaseTask[] modes = { party, new AutoSwitchTask(), new CombatTask(), new GameController(),
                    new IdleWatchTask(), new LoadTask(), new RestTask(), new TargetTask(), new MissionScreen(), new ProgressScreen(),
                    new Autopilot(), new TickWatcher(), new NameRequest(ServerMenu.selectedName),
                    new RankItem(Unit.getInstance().level), CommandHandler.chatPanel, new StartupScreen() };
            for (int i = 0; i < modes.length; i++) {
                items.addElement(new Button(modes[i].toString(), null, 7010, modes[i]));
            }
            // per monster kind, its hunt and its timed routine on the player's map and zone
            for (int i = 0; Creature.animSets != null && i < Creature.animSets.length; i++) {
                AutoTask hunt = new AutoTask();
                hunt.configure(i, Config.currentMap, Config.limitValue, false, false);
                CalendarState timed = new CalendarState();
                timed.init(i, Config.currentMap, Config.limitValue);
                items.addElement(new Button(hunt.toString(), null, 7010, hunt));
                items.addElement(new Button(timed.toString(), null, 7010, timed));
            }
            break;
        }
        case 7008:
            // the automatic chat: the profile form's lines, one every delay, until it is switched off
            MessageScroller.running = !MessageScroller.running;
            if (MessageScroller.running) {
                new MessageScroller().start();
            }
            return;
        case 7009:
            MapScreen.getInstance().activate();
            return;
        case 7010:
            GameScreen.boardState.scrollable = false;
            CommandHandler.push((BaseTask) payload);
            return;
        default:
            return;
        }
        GameScreen.boardState.setItems(items);
        GameScreen.boardState.scrollable = true;
    }

    public void onLanded() {
    }

    public static void openWindow(byte arg0, int arg1, int arg2) {
        moveToNpc(arg0, arg1, arg2);
    }

    public static void openWindow(int arg0, int arg1, int arg2) {
        moveToNpc(arg0, arg1, arg2);
    }

    public static void placeAt(int arg0, int arg1, int arg2) {
    }

    public static void rebuildIndex() {
    }

    public static void refreshAll() {
    }

    // Removes an entry on a thread of its own.
    public static void removeAt(int index) {
        new Thread(new RemoveAtTask(index)).start();
    }


    public void resume() {
    }

    public static void selectOption(int arg0) {
        Network.getInstance().selectOption(arg0);
    }

    public static void setActive(boolean arg0) {
    }

    // A task's choice in a map character's menu (the character, the option, its page) is a talk to it.
    public static void setCell(byte arg0, int arg1, int arg2) {
        moveToNpc(arg0, arg1, arg2);
    }

    public static void setCell(int arg0, int arg1, int arg2) {
        moveToNpc(arg0, arg1, arg2);
    }

    public static void setEnabled(boolean arg0) {
    }

    public static void setFlag(boolean arg0) {
    }

    public static void setSize(int arg0, int arg1) {
    }

    public static void setTile(int arg0, int arg1, int arg2) {
        moveToNpc(arg0, arg1, arg2);
    }

    // A message of the automatic play, in the ticker strip.
    public static void showMessage(String arg0) {
        MessageQueue.show(arg0);
    }

    public static void showText(String arg0, int arg1, int arg2, int arg3) {
    }

    // The unit in sight of the id given (the tasks' character 0 among them).
    public static Unit unitAt(int arg0) {
        return findUnit(arg0);
    }

    public static void updateRow(byte arg0) {
    }

    public static int rowHeight;
    public static int touchedIndex;
    public static int viewX;
    public static int viewY;

    public static void init() {
    }

    public static boolean isTapped(int arg0) {
        return false;
    }

    public Button defaultButton;

    // Back from the map: the play screen is shown again.
    public void reload() {
        activate();
    }
}
