public class Skill {
	public int border;
	public Object casting;
	public long cooldown;
	public int effectId;
	public int id;
	public Object lastCastTime;
	public int lastUseTime;
	public int rangeX;
	public int rangeY;
	public Object skill;
	public Skill template;
	public int type;
	public Object used;

	static {
		Static.regClass(16);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public boolean isDisabled() {
		return false;
	}
}
