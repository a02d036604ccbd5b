/*
 * Handles numbered UI events for persisted settings. Events 1 and 3 open an input dialog prefilled
 * with speed or sfxVolume and register the shared instance to receive event 2 or 4 on confirm.
 * Events 2 and 4 parse the entered text, store it with StoreEntry.writeString and close the
 * dialog. Event 5 reads a bundled resource as text and sends it through Board.getEvents(). The
 * pair, message and start callbacks have empty bodies.
 */
package app.game4;

import java.io.InputStream;

public final class SettingsManager implements EventSink {
    public static int dailyHour;
    public static long lastSaveTime;
    public static int sfxVolume;
    public static boolean musicOn;
    public static boolean sfxOn;
    public static SettingsForm settingsStore;
    private static SettingsManager instance;
    public static int dailyMinute;
    public static int speed;

    static {
        Static.regClass(83);
        cinitclone();
    }

    public final void onPair(final String s, final String s2) {
    }

    private static String readText(final String s) {
        // The whole resource is read in one call, sized by available(); any exception, including a
        // null stream, yields an empty string.
        final InputStream openResource = StoreEntry.openResource("" + s);
        try {
            final byte[] array = new byte[openResource.available()];
            openResource.read(array);
            return new String(array, StringDecoder.decode(""));
        }
        catch (Exception ex) {
            return "";
        }
    }

    public static SettingsManager getInstance() {
        // The instance is created lazily without synchronization, and System.gc runs on every
        // call.
        if (SettingsManager.instance == null) {
            SettingsManager.instance = new SettingsManager();
        }
        System.gc();
        return SettingsManager.instance;
    }

    public final void onEvent(final int n, final Object o) {
        if (n == 1) {
            GameScreen.menuState.open(StringDecoder.decode(""), new UiElement(StringDecoder.decode(""), getInstance(), 2, null), 1);
            GameScreen.menuState.label.setText(String.valueOf(SettingsManager.speed));
        }
        else if (n == 2) {
            int speed = SettingsManager.speed;
            try {
                speed = Integer.parseInt(GameScreen.menuState.label.getText());
            }
            catch (Exception ex) {
                SettingsManager.speed = speed;
                StoreEntry.writeString(StringDecoder.decode(""), String.valueOf(SettingsManager.speed));
                GameScreen.clearDialog();
                return;
            }
            SettingsManager.speed = speed;
            StoreEntry.writeString(StringDecoder.decode(""), String.valueOf(SettingsManager.speed));
            GameScreen.clearDialog();
        }
        else if (n == 3) {
            GameScreen.menuState.open(StringDecoder.decode(""), new UiElement(StringDecoder.decode(""), getInstance(), 4, null), 1);
            GameScreen.menuState.label.setText(String.valueOf(SettingsManager.sfxVolume));
        }
        else if (n == 4) {
            int sfxVolume = SettingsManager.sfxVolume;
            try {
                sfxVolume = Integer.parseInt(GameScreen.menuState.label.getText());
            }
            catch (Exception ex2) {}
            // Accepts -1 through 16777216 inclusive. Unparseable text keeps the old value, which
            // is then checked and re-saved. An out-of-range entry such as 20000000 shows a message
            // and stores nothing, and the dialog closes either way.
            if (sfxVolume >= -1 && sfxVolume <= 16777216) {
                SettingsManager.sfxVolume = sfxVolume;
                StoreEntry.writeString(StringDecoder.decode(""), String.valueOf(SettingsManager.sfxVolume));
            }
            else {
                Board.showMessage(StringDecoder.decode(""));
            }
            GameScreen.clearDialog();
        }
        else if (n == 5) {
            // Event 5 opens no dialog; the file contents are sent straight through the event
            // channel.
            final String text = readText(StringDecoder.decode(""));
            Board.getEvents().sendText(StringDecoder.decode(""), text, true);
        }
    }

    public static void cinitclone() {
    }

    public final void onMessage(final Packet packet) {
    }

    public final void onStart() {
    }

    public static void clears() {
    }
}
