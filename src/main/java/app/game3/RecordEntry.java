package app.game3;

// Written from its callers in this package
public class RecordEntry {
	public static void deleteAllRecords() {
		
	}
	public static void putInt(String a0, int a1) {
		
	}
}
