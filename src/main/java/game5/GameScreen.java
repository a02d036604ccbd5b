package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class GameScreen implements EventSink {
    // Members written from their callers in this package.
    private static GameScreen instance;
    public static int frameCounter;
    public static int screenHeight;
    public static int screenWidth;
    public static boolean useFallbackImages;

    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    /** The input box closed, once what was typed in it is taken. */
    public static void resetMenuState() {
        if (GameCanvas.currentScreen == GameCanvas.inputDialog) {
            GameCanvas.resetScreenState();
        }
    }

    /**
     * The character list's empty slot (or a list with none): the new character's name is asked in
     * the name box, whose OK sends it through the session; its other button goes back to the list.
     */
    public int show() {
        GameCanvas.inputDialog.show(Keys.newCharacterPrompt, new Widget(Keys.okLabel, this, 1, null), 0);
        return 0;
    }

    public void onEventData(int id, Object data) {
        String name = GameCanvas.inputDialog.field.getText();
        GameCanvas.resetScreenState();
        if (name.equals("")) {
            GameCanvas.showInfo(Keys.emptyNameMessage);
            return;
        }
        GameCanvas.showAlert(Keys.processing);
        Network2.getInstance().createCharacter(name);
    }

    public void onEventText(String key, String value) {
    }

    public void onEventObject(Packet packet) {
    }

    public void onEvent() {
    }
    // (end of members written from their callers)
}
