package game2;

// Written from its callers in this package
public class TravelTask {
	public boolean autoFlag;
	public int index;
	public int navigator;
	public int targetX;
	public int targetY;

	public static void reset() {
	}
}
