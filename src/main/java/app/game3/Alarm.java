package app.game3;

// Written from its callers in this package
public class Alarm {
	public static Alarm getInstance() {
		return null;
	}
	public void play() {
		
	}
}
