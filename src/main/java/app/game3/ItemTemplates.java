package app.game3;

// Written from its callers in this package
public class ItemTemplates {
	public static ItemTemplate findByName(String a0, int a1) {
		return null;
	}
}
