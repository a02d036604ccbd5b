package app.game3;

// Written from its callers in this package
public class Buff {
	public int duration;
	public Template source;
	public long startTime;
}
