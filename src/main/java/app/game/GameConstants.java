package app.game;

public final class GameConstants
{

    public static int port;

    public static int slotCount;

    public static String altText;

    public static String defaultText;

    public static int DRAW_ANCHOR;

    private static int constants[];

	static
	{
		Static.regClass(79);
		cinitclone();
	}

    public static void cinitclone() {
        initConstants();
        defaultText = StringDecryptor.decode("");
        StringDecryptor.decode("");
        altText = StringDecryptor.decode("");
        port = constants[0];
        slotCount = constants[0];
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 14445;
    }

    public static void clears() {
    }




}
