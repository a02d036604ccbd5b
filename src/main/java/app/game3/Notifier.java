package app.game3;

// Written from its callers in this package
public class Notifier {
	public static Notifier instance;
	public void alert() {
		
	}
}
