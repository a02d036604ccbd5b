package game2;

// Written from its callers in this package
public class Menu {
	public java.util.Vector items;

	public static int current() {
		return 0;
	}

	public static Menu getInstance() {
		return null;
	}

	public void removeName(String a0) {
	}
}
