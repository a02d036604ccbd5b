/*
 * Timed effect record whose type is looked up by index in the shared static types table, with the
 * duration converted on construction.
 */
package game;

public final class TimedEffect
{
	public int startTime;
	public int duration;
	public short priority;
	public EffectType type;
	private static int[] constants;
	public static EffectType[] types;
	
	
	static
	{
		Static.regClass(163);
		cinitclone();
	}
	
	
	public TimedEffect(final byte typeIndex, final int startTime, final int durationMillis, final short priority)
	{
		// types must be filled before construction. An index outside the table throws, and a
		// negative byte index always does.
		this.type = TimedEffect.types[typeIndex];
		this.startTime = startTime;
		// stored in seconds
		this.duration = durationMillis / constants[0];
		this.priority = priority;
	}
	
	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = ~0x4806 & 0x4BEE;
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	public static void clears()
	{
		constants = null;
		types = null;
	}
}
