package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Clock {
	public int value;
	// The game's calendar, as the other tasks read it (TrigMath.getCalendar).
	public static java.util.Calendar now() {
		return TrigMath.getCalendar();
	}
}
