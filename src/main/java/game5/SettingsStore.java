/*
 * Handles menu events for two numeric settings and one text display. Event 1 opens an input dialog
 * prefilled with storedLevel, whose submit widget carries event 2; event 2 parses the field and
 * saves the value. Events 3 and 4 do the same for levelValue, with a range check. Event 5 reads a
 * resource and shows it through World's sink. The settings are static, so the lazily created
 * instance holds no state of its own and serves as the dialog callback target.
 */
package game5;

import java.io.InputStream;

public final class SettingsStore implements EventSink {
    public static boolean debugEnabled;
    public static long startTime;
    public static int counter;
    public static int state;
    public static boolean enabled;
    public static Handler handler;

    private static SettingsStore instance;

    /**
     * Filled by initConstants as 1, 2, 3, 4, -1, 16777216, 5. Indices 0 to 3 and 6 are event
     * codes, and 4 and 5 are the bounds for levelValue.
     */
    private static int[] constants;
    /**
     * Written through SaveData under a decoded key after each event-2 submit.
     */
    public static int storedLevel;
    /**
     * Changed and saved only when an event-4 submit is inside the allowed range.
     */
    public static int levelValue;

    private static boolean isSame(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Creates the instance on first call and runs System.gc() on every call.
     */
    public static SettingsStore getInstance() {
        if (isNull(SettingsStore.instance)) {
            SettingsStore.instance = new SettingsStore();
        }
        System.gc();
        return SettingsStore.instance;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    public final void onEventData(final int n, final Object o) {
        if (isSame(n, constants[0])) {
            // The widget's code 2 routes the dialog submit back into this method.
            GameCanvas.inputDialog.show(StringDecoder.decode(""), new Widget(StringDecoder.decode(""), getInstance(), constants[1], null), constants[0]);
            GameCanvas.inputDialog.field.setText(String.valueOf(SettingsStore.storedLevel));
        }
        else if (isSame(n, constants[1])) {
            // Starts from the current value, so an empty or non-numeric field keeps it; any
            // exception from parsing is swallowed.
            int level = SettingsStore.storedLevel;
            try {
                level = Integer.parseInt(GameCanvas.inputDialog.field.getText());
            }
            catch (Exception ex) {}
            SettingsStore.storedLevel = level;
            SaveData.writeString(StringDecoder.decode(""), String.valueOf(SettingsStore.storedLevel));
            // Resets the menu state after saving, which ends the dialog flow.
            GameScreen.resetMenuState();
        }
        else if (isSame(n, constants[2])) {
            GameCanvas.inputDialog.show(StringDecoder.decode(""), new Widget(StringDecoder.decode(""), getInstance(), constants[3], null), constants[0]);
            GameCanvas.inputDialog.field.setText(String.valueOf(SettingsStore.levelValue));
        }
        else if (isSame(n, constants[3])) {
            // The accepted range is -1 to 16777216 inclusive. For example, 500 is saved, while
            // 20000000 only shows a message; either way the menu is reset.
            int value = SettingsStore.levelValue;
            try {
                value = Integer.parseInt(GameCanvas.inputDialog.field.getText());
            }
            catch (Exception ex2) {}
            // 허용 범위 안의 값만 저장한다
            if (isAtLeast(value, constants[4]) && isAtMost(value, constants[5])) {
                SettingsStore.levelValue = value;
                SaveData.writeString(StringDecoder.decode(""), String.valueOf(SettingsStore.levelValue));
            }
            else {
                World.showText(StringDecoder.decode(""));
            }
            GameScreen.resetMenuState();
        }
        else if (isSame(n, constants[6])) {
            // Reads a named resource and passes its text, with true, to the sink's display.
            final String string = readResource(StringDecoder.decode(""));
            World.getSink().display(StringDecoder.decode(""), string, constants[0] != 0);
        }
    }

    /**
     * Sizes the buffer by available() and fills it with a single read, then decodes with a charset
     * name from StringDecoder. Any exception, such as a NullPointerException from a null stream,
     * returns an empty string.
     */
    private static String readResource(final String str) {
        final InputStream openResource = SaveData.openResource("" + str);
        try {
            final byte[] array = new byte[openResource.available()];
            openResource.read(array);
            return new String(array, StringDecoder.decode(""));
        }
        catch (Exception ex) {
            return "";
        }
    }

    public final void onEventObject(final Packet packet) {
    }

    public final void onEvent() {
    }

    public final void onEventText(final String s, final String s2) {
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = " ".length();
        constants[1] = "  ".length();
        constants[2] = "   ".length();
        constants[3] = 0x83 ^ 0x87;
        constants[4] = -" ".length();
        constants[5] = ~0x556A & 0x100556A;
        constants[6] = 0x65 ^ 0x60;
    }

    public static void initStatics() {
        initConstants();
    }

    static {
        // Registers under id 83 and fills constants.
        Static.regClass(83);
        initStatics();
    }

    public static void clears() {
	}
}
