package game6;

/**
 * Written from its callers in this package, with the members they use: the chat's logs (entries,
 * one LogBuffer a channel, which the list screen shows as tabs) and the names of the channels with
 * lines not yet read, which the list draws blinking. A method whose work no caller shows does
 * nothing and answers its type's default.
 */
public class MenuModel {
    public SyncVector entries = new SyncVector();
    public static MenuModel instance;
    private SyncVector unread = new SyncVector();

    public Object current() {
        return null;
    }

    public MenuEntry findEntry(String a0) {
        return null;
    }

    /** The channel's log, added when it has none yet. */
    public LogBuffer findLog(String name) {
        for (int i = 0; i < entries.size(); i++) {
            LogBuffer log = (LogBuffer) entries.elementAt(i);
            if (log.name.equals(name)) {
                return log;
            }
        }
        LogBuffer log = new LogBuffer(name, 2);
        entries.addElement(log);
        return log;
    }

    /** A chat line received: it goes into its channel's log, and the channel is marked unread. */
    public void append(String channel, String sender, String text) {
        findLog(channel).appendLines(sender, text);
        if (!unread.contains(channel)) {
            unread.addElement(channel);
        }
    }

    public static MenuModel getInstance() {
        if (instance == null) {
            instance = new MenuModel();
        }
        return instance;
    }

    public boolean hasItem(String a0) {
        return unread.contains(a0);
    }

    public void removeItem(String a0) {
        unread.removeElement(a0);
    }
}
