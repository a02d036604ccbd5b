package app.game3;

// Written from its callers in this package
public class Clock {
	public static int frameCounter;
}
