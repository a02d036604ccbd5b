/**
 * Base of the fighting tasks: the skill they use and the mobs and players they attack.
 */
public class AutoTask extends BaseTask {
	public static Skill defaultSkill;
	public static SyncVector targetMobs;
	public static SyncVector targetPlayers;
	public int zoneId;

	static {
		Static.regClass(153);
		cinitclone();
	}

	public static void cinitclone() {
		targetMobs = new SyncVector();
		targetPlayers = new SyncVector();
	}

	public static void clears() {
	}

	public void goToMap(int a0, int a1, int a2, int a3) {
		travel(a0, a1, a2, a3);
	}

	public void init() {
	}

	public void perform(int a0) {
		setZone(a0);
	}

	public void prepare(int a0, int a1) {
		beginHunt(a0, a1);
	}

	// Ends the task that is running: the queue goes on to the next one.
	public static void setDone(boolean done) {
		if (done) {
			GameLoop.advanceQueue();
		}
	}
}
