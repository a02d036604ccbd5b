/*
 * Lets the player edit two stored numbers through a message box, and can send a bundled resource
 * as a message. handleEvent works in pairs. Event 1 opens an input box prefilled with level, and
 * its confirm item raises event 2 on the shared instance, which parses and saves the value. Events
 * 3 and 4 do the same for retries, with a range check. Event 5 reads a resource as text and passes
 * it to World.getHandler(). The other EventHandler callbacks do nothing.
 */
package game6;

import java.io.InputStream;

public final class Settings2 implements EventHandler
{
    public static boolean enabled;
    /**
     * Edited through events 3 and 4. Only values from -1 to 16777216 are stored.
     */
    public static int retries;
    public static SaveScreen storage;
    public static int mode;
    public static long timestamp;
    /**
     * Edited through events 1 and 2 and written to the save slot. Any parsed int is accepted.
     */
    public static int level;
    public static int counter;
    public static boolean active;
    private static Settings2 instance;
    /**
     * Filled by initConstants: [0]=1, [1]=2, [2]=3, [3]=4, [4]=-1, [5]=16777216, [6]=5.
     */
    private static int[] constants;
    
    static {
        Static.regClass(83);
        initStatics();
    }
    
    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    public final void handleMessage(final String s, final String s2) {
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static void initConstants() {
        (constants = new int[7])[0] = " ".length();
        Settings2.constants[1] = "  ".length();
        Settings2.constants[2] = "   ".length();
        Settings2.constants[3] = (0x83 ^ 0x87);
        Settings2.constants[4] = -" ".length();
        Settings2.constants[5] = (~0x556A & 0x100556A);
        Settings2.constants[6] = (0x65 ^ 0x60);
    }
    
    /**
     * Creates the shared instance on first use. System.gc runs on every call, not only the first.
     */
    public static Settings2 getInstance() {
        if (isNull(Settings2.instance)) {
            Settings2.instance = new Settings2();
        }
        System.gc();
        return Settings2.instance;
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    public final void handleEvent(final int n, final Object o) {
        if (equal(n, Settings2.constants[0])) {
            // The confirm item targets this instance with event 2, so the edit finishes in the
            // next branch.
            GameView.messageBox.show(StringDecoder.decode(""), new MenuItem(StringDecoder.decode(""), getInstance(), Settings2.constants[1], null), Settings2.constants[0]);
            GameView.messageBox.input.setText(String.valueOf(Settings2.level));
        }
        else if (equal(n, Settings2.constants[1])) {
            int retries = Settings2.level;
            try {
                // Input that does not parse falls back to the current level, so a bad entry
                // rewrites the same value.
                retries = Integer.parseInt(GameView.messageBox.input.getText());
                "".length();
                if (-(0xC1 ^ 0x97 ^ (0x25 ^ 0x77)) > 0) {
                    return;
                }
            }
            catch (Exception ex) {}
            Settings2.level = retries;
            SaveSlot.writeString(StringDecoder.decode(""), String.valueOf(Settings2.level));
            GameView.resetBattleState();
        }
        else if (equal(n, Settings2.constants[2])) {
            GameView.messageBox.show(StringDecoder.decode(""), new MenuItem(StringDecoder.decode(""), getInstance(), Settings2.constants[3], null), Settings2.constants[0]);
            GameView.messageBox.input.setText(String.valueOf(Settings2.retries));
        }
        else if (equal(n, Settings2.constants[3])) {
            int intValue = Settings2.retries;
            try {
                intValue = Integer.parseInt(GameView.messageBox.input.getText());
            }
            catch (Exception ex) {
                "".length();
                if (null != null) {
                    return;
                }
            }
            // A value in range, for example 3, is stored and saved. A value such as -5 or 16777217
            // leaves retries unchanged and shows a message. Either way, the battle state resets.
            if (isGreaterOrEqual(intValue, Settings2.constants[4]) && lessOrEqual(intValue, Settings2.constants[5])) {
                Settings2.retries = intValue;
                SaveSlot.writeString(StringDecoder.decode(""), String.valueOf(Settings2.retries));
                "".length();
                if (-(0x7C ^ 0x74 ^ (0x5E ^ 0x53)) >= 0) {
                    return;
                }
            }
            else {
                World.showMessage(StringDecoder.decode(""));
            }
            GameView.resetBattleState();
        }
        else if (equal(n, Settings2.constants[6])) {
            final String readResource = readResource(StringDecoder.decode(""));
            // Sends the resource text with a true flag. A failed read sends an empty string.
            World.getHandler().sendMessage(StringDecoder.decode(""), readResource, Settings2.constants[0] != 0);
        }
    }
    
    public static void clearStatics() {
    }
    
    /**
     * Reads the whole stream into a buffer sized by available() and decodes it with the charset
     * name from StringDecoder. Any exception, including a null stream, yields an empty string.
     */
    private static String readResource(final String s) {
        final InputStream resource = SaveSlot.getResource("" + s);
        try {
            final byte[] array = new byte[resource.available()];
            resource.read(array);
            "".length();
            if (2 == -1) {
                return null;
            }
            return new String(array, StringDecoder.decode(""));
        }
        catch (Exception ex) {
            "".length();
            if (-1 != -1) {
                return null;
            }
        }
        return "";
    }
    
    public final void handleItem(final Packet packet) {
    }
    
    public final void reset() {
    }
}
