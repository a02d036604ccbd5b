package app.game3;

// Written from its callers in this package
public class ItemTemplates {
	public static int findByName(String a0, byte a1) {
		return 0;
	}
}
