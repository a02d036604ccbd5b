package game2;

// Written from its callers in this package
public class RecordStorage {
	public static int load(String a0) {
		return 0;
	}

	public static void save(String a0, byte[] a1) {
	}
}
