/**
 * The defaults GameMidlet fills its tables with.
 */
public class GameDefaults {
	public static String keyName;
	public static int slotCount;
	public static int slotLimit;
	public static String valueName;

	static {
		Static.regClass(79);
		cinitclone();
	}

	public static void cinitclone() {
		slotCount = 14444;
		slotLimit = 14444;
	}

	public static void clears() {
	}
}
