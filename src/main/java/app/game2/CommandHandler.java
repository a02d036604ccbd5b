/*
 * Handles five numbered events that let the user view and edit two persisted settings, level and
 * delay, and send a bundled text resource to the console. Events 1 and 3 queue an Action that
 * names this singleton with the follow-up id 2 or 4, and they pre-fill the shared caption with the
 * current value. Events 2 and 4 read the caption back, store the number and save it through
 * SaveRecord. All state is static, so every instance sees the same values.
 */
package app.game2;

import java.io.InputStream;

public final class CommandHandler implements Listener {

    public static int level;
    public static int delay;
    public static int cap;
    public static int counter;
    public static long lastTime;
    public static ServerSettingsForm store;
    public static boolean enabled;
    public static boolean paused;

    private static CommandHandler instance;

    public final void handleEvent(int eventType, Object data) {
        if (isEqual(eventType, constants[0])) {
            GameScreen.dataStore.queueAction(
                    StringDecoder.decode(""),
                    new Action(StringDecoder.decode(""), getInstance(), constants[1], null),
                    constants[0]
            );
            GameScreen.dataStore.caption.setText(String.valueOf(level));
        } else if (isEqual(eventType, constants[1])) {
            int inputValue = level;

            try {
                // A non-numeric or empty caption throws, which leaves inputValue at the old level,
                // so a bad entry saves the unchanged value.
                inputValue = Integer.parseInt(GameScreen.dataStore.caption.getText());
            } catch (Exception e) {
            }

            level = inputValue;
            SaveRecord.saveString(StringDecoder.decode(""), String.valueOf(level));
            GameScreen.resetCursor();
        } else if (isEqual(eventType, constants[2])) {
            GameScreen.dataStore.queueAction(
                    StringDecoder.decode(""),
                    new Action(StringDecoder.decode(""), getInstance(), constants[3], null),
                    constants[0]
            );
            GameScreen.dataStore.caption.setText(String.valueOf(delay));
        } else if (isEqual(eventType, constants[3])) {
            int inputValue = delay;

            try {
                inputValue = Integer.parseInt(GameScreen.dataStore.caption.getText());
            } catch (Exception e) {
            }

            // Only values from -1 to 16777216 inclusive are kept; for example 500 is stored and
            // saved, while 16777217 shows a message and leaves delay as it was.
            if (isAtLeast(inputValue, constants[4]) && isAtMost(inputValue, constants[5])) {
                delay = inputValue;
                SaveRecord.saveString(StringDecoder.decode(""), String.valueOf(delay));
            } else {
                World.showMessage(StringDecoder.decode(""));
            }

            GameScreen.resetCursor();
        } else if (isEqual(eventType, constants[6])) {
            String fileContent = readResource(StringDecoder.decode(""));
            World.getConsole().sendText(
                    StringDecoder.decode(""),
                    fileContent,
                    constants[0] != 0
            );
        }
    }

    /**
     * Sizes the buffer from available() and reads once; any exception, including one from a null
     * stream, yields an empty string.
     */
    private static String readResource(String filename) {
        InputStream inputStream = SaveRecord.openResource("".concat(String.valueOf(filename)));

        try {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            return new String(buffer, StringDecoder.decode(""));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Creates the shared instance on first use and requests a garbage collection on every call.
     */
    public static CommandHandler getInstance() {
        if (isNull(instance)) {
            instance = new CommandHandler();
        }

        System.gc();
        return instance;
    }

    public final void process(Message2 message) {
    }

    public final void refresh() {
    }

    public final void putParam(String paramName, String paramValue) {
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean isAtMost(int param, int param1) {
        return param <= param1;
    }

    private static boolean isEqual(int param, int param1) {
        return param == param1;
    }

    private static boolean isNull(Object param) {
        return param == null;
    }

    public static void initStatics() {
        initConstants();
    }

    public static void clears() {
    }

    /**
     * Entries 0 to 3 and 6 are event ids 1 to 5. Entry 0 also serves as the true flag for sendText
     * and as the last queueAction argument, and entries 4 and 5 bound delay.
     */
    private static void initConstants() {
        constants = new int[7];
        constants[0] = 1;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 4;
        constants[4] = -1;
        constants[5] = 16777216;
        constants[6] = 5;
    }


    private static int[] constants;

    static {
        Static.regClass(83);
        initStatics();
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
		// Rebuilds the constants table the same way the static initializer does.
		initStatics();
	}
	// (end of the members written from their callers)
}
