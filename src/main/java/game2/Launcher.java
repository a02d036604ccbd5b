package game2;

import java.io.InputStream;

public final class Launcher implements EventSink
{
    private static int[] constants;
    public static int value;
    public static int slot;
    public static int index;
    public static boolean isActive;
    public static boolean isPaused;
    public static int retries;
    public static long lastTick;
    public static ScoreEntryForm store;
    private static Launcher instance;

    public static Launcher getInstance()
    {
        if (isNull(Launcher.instance))
        {
            Launcher.instance = new Launcher();
        }

        System.gc();
        return Launcher.instance;
    }

    public final void onEvent(int id, Object data)
    {
        if (isEqual(id, Launcher.constants[0]))
        {
            GameScreen.gameState.open(StringDecryptor.decode(""), new UiElement(StringDecryptor.decode(""), getInstance(), Launcher.constants[1], null), Launcher.constants[0]);
            GameScreen.gameState.textBox.setText(String.valueOf(Launcher.value));
        }
        else if (isEqual(id, Launcher.constants[1]))
        {
            int parsed = Launcher.value;

            try
            {
                parsed = Integer.parseInt(GameScreen.gameState.textBox.getText());
            }
            catch (Exception e)
            {
                // invalid input keeps the current value
            }

            Launcher.value = parsed;
            SaveRecord.saveString(StringDecryptor.decode(""), String.valueOf(Launcher.value));
            GameScreen.refreshScreen();
        }
        else if (isEqual(id, Launcher.constants[2]))
        {
            GameScreen.gameState.open(StringDecryptor.decode(""), new UiElement(StringDecryptor.decode(""), getInstance(), Launcher.constants[3], null), Launcher.constants[0]);
            GameScreen.gameState.textBox.setText(String.valueOf(Launcher.index));
        }
        else if (isEqual(id, Launcher.constants[3]))
        {
            int parsed = Launcher.index;

            try
            {
                parsed = Integer.parseInt(GameScreen.gameState.textBox.getText());
            }
            catch (Exception e)
            {
                // invalid input keeps the current index
            }

            if (isAtLeast(parsed, Launcher.constants[4]) && isAtMost(parsed, Launcher.constants[5]))
            {
                Launcher.index = parsed;
                SaveRecord.saveString(StringDecryptor.decode(""), String.valueOf(Launcher.index));
            }
            else
            {
                World.log(StringDecryptor.decode(""));
            }

            GameScreen.refreshScreen();
        }
        else if (isEqual(id, Launcher.constants[6]))
        {
            String text = readAsset(StringDecryptor.decode(""));
            World.getMessages().show(StringDecryptor.decode(""), text, Launcher.constants[0] != 0);
        }
    }

    public final void onEvent(String key, String text)
    {
    }

    public final void onEvent() {}
    public final void onEvent(Packet packet) {}

    private static String readAsset(String name)
    {
        InputStream stream = SaveRecord.openResource("" + name);

        try
        {
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            return new String(bytes, StringDecryptor.decode(""));
        }
        catch (Exception e)
        {
            return "";
        }
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }

    private static void initConstants()
    {
        Launcher.constants = new int[7];
        Launcher.constants[0] = 1;
        Launcher.constants[1] = 2;
        Launcher.constants[2] = 3;
        Launcher.constants[3] = 4;
        Launcher.constants[4] = -1;
        Launcher.constants[5] = ~0x556A & 0x100556A;
        Launcher.constants[6] = 5;
    }

    private static boolean isNull(Object value)
    {
        return value == null;
    }

    private static boolean isAtLeast(int left, int right)
    {
        return left >= right;
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    private static boolean isAtMost(int left, int right)
    {
        return left <= right;
    }

    static
    {
        Static.regClass(83);
        cinitclone();
    }
}
