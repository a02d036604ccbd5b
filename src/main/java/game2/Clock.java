package game2;

// Written from its callers in this package
public class Clock {
	public static Calendar currentCalendar() {
		return null;
	}
}
