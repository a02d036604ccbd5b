/**
 * A route the player follows: its steps and tiles, where on it the player is, and for whom.
 */
public class AutoRoute extends BaseTask {
	public int altIndex;
	public int[] entries;
	public boolean flagA;
	public int index;
	public int playerId;
	public int state;
	public int[] steps;
	public int targetId;
	public int[] tiles;

	static {
		Static.regClass(118);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public void reset() {
		index = 0;
		state = 0;
		flagA = false;
	}
}
