package game7;

public final class Settings {

    public static int limit;

    public static int slotCount;

    private static int[] c;

    public static String keyName;

    public static String valueName;

    public static void cinitclone() {
        initConstants();
        keyName = StringDecoder.decode("");
        StringDecoder.decode("");
        valueName = StringDecoder.decode("");
        limit = c[0];
        slotCount = c[0];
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

    // Written from the callers: members they use that this class lacked.
    public int kind;
    public int property;
    public int purpose;
}
