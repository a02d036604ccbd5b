package app.game3;

// Written from its callers in this package
public class ActorPool {
	public static void recycle(Actor a0) {
		
	}
}
