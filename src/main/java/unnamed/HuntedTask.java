package unnamed;

public final class HuntedTask extends AutoTask {

	public final String toString() {
		return "Bị Cừu Sát !";
	}

	static {
		Static.regClass(30);
		cinitclone();
	}

	public static void clears() {
		HuntedTask.constants = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static int[] constants;
	private static void initConstants() {
		HuntedTask.constants = new int[2];
		HuntedTask.constants[0] = " ".length();
		HuntedTask.constants[1] = -" ".length();
	}

	public final void execute() {
		if (isNonZero(AutoTask.getState() ? 1 : 0) && isNonZero(GameCharacter.alive2 ? 1 : 0)) {
			ActionManager.getInstance().reset();
			AutoTask.setState(HuntedTask.constants[0] != 0);
		}
		if (isNonZero(GameCharacter.alive2 ? 1 : 0)) {
			this.moveTo(Destination.mapId, Destination.zoneId, HuntedTask.constants[1], HuntedTask.constants[1]);
		}
	}

}
