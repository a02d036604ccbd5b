package app.game3;

public final class AppConfig {

    public static int width;

    public static int height;

    public static String version;

    public static String title;

    public static void cinitclone() {
        initConstants();

        version = StringCipher.decrypt("");

        StringCipher.decrypt("");

        title = StringCipher.decrypt("");
        width = constants[0];
        height = constants[0];
    }

    static {
        Static.regClass(79);
        cinitclone();
    }

    public static void clears() {
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -(~11643 & 28671) & (~1280 & 32751);
    }
	public static int port;
}
