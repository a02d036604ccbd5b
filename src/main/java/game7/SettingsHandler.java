/*
 * Handles two numeric settings, savedDelay and level, that are edited through dialogs, and loads a
 * text resource into the world listener. notify dispatches on a code: 1 and 3 open a dialog
 * prefilled with the current value and wire its menu item back to this handler with code 2 or 4.
 * Those codes parse the label text, store the value in a static field, persist it through
 * ScoreRecord and reset the selection. Code 5 reads a resource and passes its text on.
 */
package game7;

import java.io.InputStream;

public final class SettingsHandler implements Listener
{
    public final void onEntry(final String s, final String value)
    {
    }

    public static SettingsHandler getInstance()
    {
        // Creates the shared instance on the first call; every call, the first included, requests
        // System.gc() before returning it.
        if (SettingsHandler.instance == null)
        {
            SettingsHandler.instance = new SettingsHandler();
        }
        System.gc();
        return SettingsHandler.instance;
    }

    public final void notify(final int n, final Object o)
    {
        if (n == 1)
        {
            // The menu item carries this handler and code 2, so confirming the dialog comes back
            // here to store the delay.
            GameScreen2.uiState.showMenuDialog(StringDecoder.decode(""), new MenuItem(StringDecoder.decode(""), getInstance(), 2, null), 1);
            GameScreen2.uiState.label.setText(String.valueOf(SettingsHandler.savedDelay));
        }
        else if (n == 2)
        {
            int savedDelay = SettingsHandler.savedDelay;
            try
            {
                // A value that fails to parse keeps the previous delay; both paths store it,
                // persist it and reset the selection the same way.
                savedDelay = Integer.parseInt(GameScreen2.uiState.label.getText());
                "".length();
                if (-(0x9E ^ 0x84 ^ (0x26 ^ 0x63)) > 0)
                {
                    return;
                }
            }
            catch (Exception ex)
            {
                "".length();
                SettingsHandler.savedDelay = savedDelay;
                ScoreRecord.writeString(StringDecoder.decode(""), String.valueOf(SettingsHandler.savedDelay));
                GameScreen2.resetSelection();
                return;
            }
            SettingsHandler.savedDelay = savedDelay;
            ScoreRecord.writeString(StringDecoder.decode(""), String.valueOf(SettingsHandler.savedDelay));
            GameScreen2.resetSelection();
        }
        else if (n == 3)
        {
            GameScreen2.uiState.showMenuDialog(StringDecoder.decode(""), new MenuItem(StringDecoder.decode(""), getInstance(), 4, null), 1);
            GameScreen2.uiState.label.setText(String.valueOf(SettingsHandler.level));
        }
        else if (n == 4)
        {
            int level2 = SettingsHandler.level;
            try
            {
                // An unparsable entry keeps the previous level, which then goes through the range
                // check below.
                level2 = Integer.parseInt(GameScreen2.uiState.label.getText());
            }
            catch (Exception ex2)
            {
                "".length();
                if (null != null)
                {
                    return;
                }
            }
            // Accepts -1 through 16777216 (2^24) inclusive; a value outside that range shows a
            // message and is not stored, but the selection is reset either way.
            if (level2 < -1 || level2 > 16777216)
            {
                World.show(StringDecoder.decode(""));
            }
            else
            {
                SettingsHandler.level = level2;
                ScoreRecord.writeString(StringDecoder.decode(""), String.valueOf(SettingsHandler.level));
                "".length();
                if (-(0xB4 ^ 0x82 ^ (0x3D ^ 0x1E)) >= 0)
                {
                    return;
                }
            }
            GameScreen2.resetSelection();
        }
        else if (n == 5)
        {
            // Reads the resource text and stores it in the listener under a fixed key.
            final String content = get(StringDecoder.decode(""));
            World.getListener().putEntry(StringDecoder.decode(""), content, 1 != 0);
        }
    }

    /**
     * Reads all the bytes the stream reports as available in a single read and decodes them with a
     * named charset. Any exception, including one from a null stream, yields an empty string.
     */
    private static String get(final String s)
    {
        final InputStream openResource = ScoreRecord.openResource("".concat(String.valueOf(s)));
        String s2;
        try
        {
            final byte[] array = new byte[openResource.available()];
            openResource.read(array);
            "".length();
            s2 = new String(array, StringDecoder.decode(""));
        }
        catch (Exception ex)
        {
            "".length();
            if (2 <= 2)
            {
                return "";
            }
            return null;
        }
        return s2;
    }

    public final void accept(final Packet packet)
    {
    }

    public final void reset()
    {
    }

    public static int counter;
    public static long lastTick;
    public static int level;
    public static boolean paused;
    public static boolean enabled;
    public static NameEntryForm storage;
    private static SettingsHandler instance;
    public static int slot;
    /**
     * Persisted through ScoreRecord by notify code 2, as level is by code 4.
     */
    public static int savedDelay;

    static
    {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
