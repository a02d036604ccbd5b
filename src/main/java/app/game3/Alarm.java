package app.game3;

// Written from its callers in this package
public class Alarm {
	public static Alarm instance;
	public static Alarm getInstance() {
		if (instance == null) {
			instance = new Alarm();
		}
		return instance;
	}
	public void play() {
		
	}
}
