package game2;

// Written from its callers in this package
public class Effect {
	public int duration;
	public static java.util.Vector effects;
	public int kind;
	public int startTime;
}
