package app.game2;

/**
 * Written from its callers in this package: the chat's input. A text the player sends goes to the
 * server as a chat request and stands in the log at once.
 */
public class Console {
	public int sendText(String prefix, String text, boolean echo) {
		if (text == null || text.equals("")) {
			return 0;
		}
		Dispatcher.getInstance().sendChat(prefix + text);
		if (echo) {
			World.log(text);
		}
		return 1;
	}
}
