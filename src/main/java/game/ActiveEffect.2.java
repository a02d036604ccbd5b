/*
 * Holds one timed effect: a shared template from the static table, its start time, its level and
 * its duration in seconds.
 */
package game;

public final class ActiveEffect {
	public static EffectTemplate[] templates;

	public EffectTemplate template;
	public int startTime;
	public int duration;
	public short level;

	static {
		Static.regClass(163);
		cinitclone();
	}

	public ActiveEffect(byte templateIndex, int startTime, int rawDuration, short level) {
		// The static templates table must be filled before construction, and after clears() any
		// construction fails.
		this.template = templates[templateIndex];
		this.startTime = startTime;
		// kept in seconds
		this.duration = rawDuration / 1000;
		this.level = level;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		templates = null;
	}
}
