/*
 * Holds one active effect: its template, looked up by id in the shared templates array, plus a
 * start time, a power and a value scaled down at construction. clears() nulls both static arrays.
 */
package game;

public final class Effect {
	public int scaledValue;
	public int startTime;
	public short power;
	public EffectTemplate template;
	private static int[] constants;
	public static EffectTemplate[] templates;

	public Effect(byte templateId, int s, int v, short p) {
		super();
		// templates must be loaded before any Effect is built, otherwise the lookup fails.
		template = templates[templateId];
		startTime = s;
		// Integer division truncates, so any remainder of v is dropped.
		scaledValue = v / constants[0];
		power = p;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = ~0x4806 & 0x4bee;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
		templates = null;
	}

	static {
		Static.regClass(0xA3);
		cinitclone();
	}
}
