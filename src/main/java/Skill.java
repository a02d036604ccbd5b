/**
 * A skill of the player: its template, range, cooldown and last use, and the state of a cast.
 */
public class Skill {
	public int border;
	public boolean casting;
	public long cooldown;
	public int effectId;
	public int id;
	public long lastCastTime;
	public long lastUseTime;
	public int rangeX;
	public int rangeY;
	public Skill skill;
	public Skill template;
	public int type;
	public boolean used;

	static {
		Static.regClass(16);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public boolean isDisabled() {
		return used && System.currentTimeMillis() - lastUseTime < cooldown;
	}
}
