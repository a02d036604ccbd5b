package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Network {
	public Connection2 connection;
	// Stand-ins of their own, after Dispatcher's: 55 the posts sent at the post (a number, the posts),
	// 56 the post done, 57 the unit met at the post (its id).
	public int assign(int p0, Post[] p1) {
		Dispatcher.getInstance().request(55, new Object[] {new Integer(p0), p1});
		return 0;
	}
	public boolean cancel(int p0) {
		Dispatcher.getInstance().request(57, new Object[] {new Integer(p0)});
		return false;
	}
	public int finish() {
		Dispatcher.getInstance().request(56, new Object[0]);
		return 0;
	}
	public static String getDefaultName() {
		return null;
	}
	private static Network instance;
	// the game's one session carries what MessageSender queues
	public static Network getInstance() {
		if (instance == null) {
			instance = new Network();
			instance.connection = Connection2.getSession();
		}
		return instance;
	}
	public static int reset() {
		return 0;
	}
	public int sendText(String p0, String p1) {
		return 0;
	}
	public int sendUpdate(int p0) {
		return 0;
	}
}
