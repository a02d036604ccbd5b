package game2;

// Written from its callers in this package
public class TargetList {
	public static boolean containsEntry(Object a0) {
		return false;
	}

	public static boolean containsEntry(int a0) {
		return false;
	}
}
