package game3;

// Written from its callers in this package
// The chat's conversations: a MessageLog per partner, and the one shown.
public class MenuModel {
	private static MenuModel instance;
	public static SyncVector entries = new SyncVector();
	private static MessageLog shown;

	public static Object current() {
		return shown;
	}

	public static MenuModel getInstance() {
		if (instance == null) {
			instance = new MenuModel();
		}
		return instance;
	}

	// The conversation with this partner, opened on its first line.
	public static MessageLog logOf(String name) {
		for (int i = 0; i < entries.size(); i++) {
			MessageLog log = (MessageLog) entries.elementAt(i);
			if (log.source.equals(name)) {
				return log;
			}
		}
		MessageLog log = new MessageLog(name, 0);
		entries.addElement(log);
		if (shown == null) {
			shown = log;
		}
		return log;
	}

	// the partner's conversation is closed
	public static void removeName(String name) {
		for (int i = entries.size() - 1; i >= 0; i--) {
			MessageLog log = (MessageLog) entries.elementAt(i);
			if (log.source.equals(name)) {
				entries.removeElementAt(i);
				if (shown == log) {
					shown = null;
				}
			}
		}
	}
}
