package app.game4;

public final class Settings
{
	public static String name;
	public static String label;
	public static int primaryIndex;
	public static int secondaryIndex;
	private static int[] intConstants;

	private static void initConstants() {
    intConstants = new int[1];
    Settings.intConstants[0] = -(~0x2D7B & 0x6FFF) & (~0x500 & 0x7FEF);
  }
	
	static {
    Static.regClass(79);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
    label = StringDecoder.decode("");
    StringDecoder.decode("");
    name = StringDecoder.decode("");
    primaryIndex = Settings.intConstants[0];
    secondaryIndex = Settings.intConstants[0];
  }

  public static void clears() {
  }

	// Members below written from their callers in this package
	public int level;
	// (end of members written from their callers)
}
