public class Skill {
	public long cooldown;
	public int lastUseTime;
	public int rangeX;
	public int rangeY;
	public Object[] template;
	public Object used;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public boolean isDisabled() {
		return false;
	}
}
