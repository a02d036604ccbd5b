/*
 * Lets the user edit two numeric settings through a text dialog and view a text resource, acting
 * as the menu callback for its own dialogs. Keys 1 and 3 open a dialog prefilled with the current
 * value, whose confirm item calls back into this same singleton with keys 2 and 4. Those keys
 * parse the typed text, keep the old value when parsing fails, save the result through Storage and
 * close the menu. The values live in public static fields that other code reads.
 */
package game4;

import java.io.InputStream;

public final class OptionsHandler implements Callback {

    /**
     * Created lazily by getInstance and shared by every dialog this class opens, so the confirm
     * callbacks land on the same object.
     */
    private static OptionsHandler instance;
    public static SettingsForm store = null;

    public static int speedLevel;
    public static int zoomLevel;
    public static int volume;
    public static int soundLevel;
    public static boolean ready = false;
    public static boolean dirty;
    public static long lastSaveTime;

    static {
        Static.regClass(83);
        cinitclone();
    }

    /**
     * Creates the instance only on the first call, but System.gc runs on every call.
     */
    public static OptionsHandler getInstance() {
        if (instance == null) {
            instance = new OptionsHandler();
        }
        System.gc();
        return instance;
    }

    public final void sendItem(final DataPacket item) {
    }

    public final void sendIndexed(final int key, final Object payload) {
        String input;
        if (key == 1) {
            // The confirm item carries key 2, so choosing it calls sendIndexed(2, ...) on this
            // instance; keys 1 and 2 work as an open/confirm pair.
            GameScreen.displayCanvas.showDialog(StringDecryptor.decrypt(""), new MenuItem(StringDecryptor.decrypt(""), getInstance(), 2, null), 1);
            // Prefilling with the current volume means confirming without editing writes the same
            // value back.
            GameScreen.displayCanvas.dialogQueue.append(String.valueOf(volume));
        } else if (key == 2) {
            int value = volume;
            // Text that is not a whole number, such as "abc" or an empty field, makes parseInt
            // throw, so value keeps the old volume; volume gets no range check.
            try {
                input = GameScreen.displayCanvas.dialogQueue.getText();
                value = Integer.parseInt(input);
            } catch (Exception ignored) {
            }
            volume = value;
            Storage.writeString(StringDecryptor.decrypt(""), String.valueOf(volume));
            GameScreen.closeMenu();
        } else if (key == 3) {
            GameScreen.displayCanvas.showDialog(StringDecryptor.decrypt(""), new MenuItem(StringDecryptor.decrypt(""), getInstance(), 4, null), 1);
            GameScreen.displayCanvas.dialogQueue.append(String.valueOf(speedLevel));
        } else if (key == 4) {
            int value = speedLevel;

            try {
                input = GameScreen.displayCanvas.dialogQueue.getText();
                value = Integer.parseInt(input);
            } catch (Exception ignored) {
            }

            // Accepts -1 up to 0x1000000 (16777216) inclusive; for example 20000000 shows a
            // message and leaves speedLevel and storage unchanged, and the menu still closes.
            if (value >= -1 && value <= 0x1000000) {
                speedLevel = value;
                Storage.writeString(StringDecryptor.decrypt(""), String.valueOf(speedLevel));
            } else {
                Board.showText(StringDecryptor.decrypt(""));
            }

            GameScreen.closeMenu();
        } else if (key == 5) {
            // Key 5 loads a bundled text resource and shows it on the board screen.
            String text = readResource(StringDecryptor.decrypt(""));
            Board.getScreen().update(StringDecryptor.decrypt(""), text, true);
        }
    }

    public final void send() {
    }

    public final void sendPair(final String name, final String value) {
    }

    private static String readResource(String fileName) {
        String text;
        InputStream input = RankEntry.openResource("".concat(String.valueOf(fileName)));

        try {
            // Reads the stream in one call into a buffer sized by available(); any exception,
            // including one from a null stream, makes the method return an empty string.
            byte[] buf = new byte[input.available()];
            input.read(buf);
            text = new String(buf, StringDecryptor.decrypt(""));
        } catch (Exception ignored) {
            return "";
        }

        return text;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
