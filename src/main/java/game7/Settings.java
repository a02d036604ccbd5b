package game7;

public final class Settings {

    public static int port;

    public static int backupPort;

    private static int[] c;

    public static String prefix;

    public static String backupPrefix;

    public static void cinitclone() {
        initConstants();
        prefix = StringDecoder.decode("");
        StringDecoder.decode("");
        backupPrefix = StringDecoder.decode("");
        port = c[0];
        backupPort = c[0];
    }

    static {
        Static.regClass(79);
        cinitclone();
    }

    private static void initConstants() {
        c = new int[1];
        c[0] = 14444;
    }

    public static void clears() {
    }
}
