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
	}

	public static void clears() {
	}

	public Object goToMap(int a0, int a1, int a2, int a3) {
		return null;
	}

	public Object init() {
		return null;
	}

	public Object perform(int a0) {
		return null;
	}

	public Object prepare(int a0, int a1) {
		return null;
	}

	public static Object setDone(boolean a0) {
		return null;
	}
}
