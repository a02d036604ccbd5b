// Written from its callers in this package
package game4;

public class LogTabs {
    private static LogTabs shared;
    public static synchronized LogTabs current() {
        if (shared == null) {
            shared = new LogTabs();
        }
        return shared;
    }
    public MessageLog getSelected() {
        return null;
    }
}
