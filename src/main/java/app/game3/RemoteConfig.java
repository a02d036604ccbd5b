package app.game3;

// Written from its callers in this package
public class RemoteConfig {
	public static int[] byteValues;
	public static int[] indexes;
	public static int[] intValues;
	public static String[] names;
	public static String[] values;
	public static void loadCached() {
		
	}
	public static boolean reload() {
		return false;
	}
}
