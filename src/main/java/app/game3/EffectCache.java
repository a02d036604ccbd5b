/*
 * Keeps effects in a shared table: register stores an effect under its effectId boxed as a Short,
 * and getEffect looks it up with an equal Short key.
 */
package app.game3;

public final class EffectCache
{
	private static SyncHashtable cache;

	static
	{
		Static.regClass(96);
		cinitclone();
	}

	public static void cinitclone()
	{
		cache = new SyncHashtable();
	}

	public static void register(Effect effect)
	{
		cache.put(new Short(effect.effectId), effect);
	}

	public static Effect getEffect(short effectId)
	{
		return (Effect)cache.get(new Short(effectId));
	}

	public static void clears()
	{
	}
}
