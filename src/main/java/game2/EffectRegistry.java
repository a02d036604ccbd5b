/*
 * Maps each Indicator's short key to that Indicator in one static table, created when the class
 * loads; register stores an effect and findEffect reads it back.
 */
package game2;

// Class 96
public final class EffectRegistry {

	private static SynchronizedTable registry;

	public static Indicator findEffect(short key) {
		// The key is boxed to a Short so it matches the boxed keys that register stores.
		return (Indicator)registry.get(new Short(key));
	}

	public static void cinitclone() {
		registry = new SynchronizedTable();
	}

	public static void register(Indicator effect) {
		registry.put(new Short(effect.key), effect);
	}

	public static void clears() {
	}

	static {
		Static.regClass(96);
		cinitclone();
	}
}
