package game2;

// Written from its callers in this package
public class Storage {
	public static int load(String a0) {
		return 0;
	}
}
