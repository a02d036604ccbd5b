package game5;

/**
 * The play screen, written from its callers: the world around the local player with the actors
 * near it, over the canvas's background and under its effects, and the menu of its left soft key
 * (menuButton), which opens the map, the chat, the settings forms and the automatic play. The
 * game's other names for the world shown (Session2.activeSession, GameWorld.gameView) are pointed
 * at it when it is shown.
 */
public class Session extends GameView implements EventSink {
    // Members written from their callers in this package.
    private static Session instance;
    public static int displayHeight;
    public Widget menuButton = new Widget(StringDecoder.decode(""), this, 7000, null);
    public static SyncVector npcs = new SyncVector();
    public static SyncVector partyMembers = new SyncVector();
    public static Object pendingScreen;
    public static boolean soundOn;
    public static int timer;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public static int getTargetLocation() {
        return 0;
    }

    public void resume() {
        show();
    }

    public static void setDebugMode(boolean a0) {
    }

    public void show() {
        super.show();
        Session2.activeSession = GameWorld.gameView = this;
        softLeft = menuButton;
    }

    public void onUpdate() {
        GameCanvas.updateShake();
        GameCanvas.updateClouds();
        GameCanvas.getInstance().updateEffects();
        Player.getInstance().tick();
        each(players, null);
        each(npcs, null);
        DialogQueue.update();
    }

    public void paint(ScaledGraphics g) {
        GameCanvas.drawBackground(g);
        each(npcs, g);
        each(players, g);
        Player.getInstance().render(g);
        GameCanvas.getInstance().drawEffects(g);
        DialogQueue.draw(g);
        ChatController.getInstance().onEvent(g);
        super.paint(g);
    }

    /** A key typed in the world starts a chat line; while one is typed its buttons are the soft keys. */
    public void onKeyPress(int key) {
        ChatController.getInstance().open(key, this, "");
    }

    public void handleInput() {
        ChatController chat = ChatController.getInstance();
        softLeft = chat.busy ? chat.leftButton : menuButton;
        softRight = chat.busy ? chat.rightButton : null;
        super.handleInput();
        GameCanvas.clearKeyStates();
    }

    /** Each actor of the list moved on a step, or drawn. */
    private static void each(SyncVector actors, ScaledGraphics g) {
        for (int i = 0; i < actors.size(); i++) {
            Player actor = (Player) actors.elementAt(i);
            if (g == null) {
                actor.tick();
            } else {
                actor.render(g);
            }
        }
    }

    public void onEventData(int id, Object data) {
        SyncVector items = new SyncVector();
        switch (id) {
            case 7000:
                for (int i = 7001; i <= 7011; i++) {
                    items.addElement(new Widget(StringDecoder.decode(""), this, i, null));
                }
                // the two numbers kept in the store, and the text that comes with the game
                for (int i = 1; i <= 5; i += 2) {
                    items.addElement(new Widget(StringDecoder.decode(""), SettingsStore.getInstance(), i, null));
                }
                GameCanvas.playerList.showMenu(items);
                return;
            case 7001:
                MapScreen.getInstance().show();
                return;
            case 7002: {
                ChatController chat = ChatController.getInstance();
                chat.listener = this;
                chat.setMessage("");
                return;
            }
            case 7003:
                new SettingsForm().showSettings();
                return;
            case 7004:
                new FlagsForm().showForm();
                return;
            case 7005:
                new OptionsForm().show();
                return;
            case 7006:
                new RecordTextForm().showForm();
                return;
            case 7007:
                lib.Display.getDisplay(GameMidlet.instance).setCurrent(new ScoreEntryForm().form);
                return;
            case 7008:
                new ProfileForm().show();
                return;
            case 7009:
                new NumberSettingsForm().show();
                return;
            case 7010:
                DurationForm.getInstance().populateFields();
                return;
            case 7011: {
                // the automatic play's modes; the one chosen is readied and queued on the engine
                // the day's play takes any monster kind on the player's map and zone
                AutomationTask routine = new AutomationTask();
                routine.init(-1, Settings2.currentMap, Settings2.currentZone, false, false);
                BaseTask[] modes = { new AutoTask(), routine, new AutoRecovery(), new BotController(),
                        new BotCombat(), new BotRecovery(), new Navigator(), new WalkController(), new SceneRouter(),
                        new ScheduleTask(), new LoadTask(), new TimedFilter(), new UnitController(0) };
                for (int i = 0; i < modes.length; i++) {
                    items.addElement(new Widget(StringDecoder.decode(""), this, 7012, modes[i]));
                }
                GameCanvas.playerList.showMenu(items);
                return;
            }
            case 7012:
                ((BaseTask) data).onReset();
                Engine.push((BaseTask) data);
                return;
            case 7020:
                // the line typed in the server's text box
                GameCanvas.currentScreen = null;
                Network2.getInstance().sendText(GameCanvas.inputDialog.field.getText());
                return;
            default:
                return;
        }
    }

    /** A chat line typed. */
    public void onEventText(String text, String to) {
        Network2.getInstance().sendChat(text);
    }

    public void onEventObject(Packet packet) {
    }

    public void onEvent() {
    }
    // (end of members written from their callers)
}
