package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class MessageDialog extends Dialog {
    public boolean modal;
    public int offsetY;

    public String title;

    /** Its title and its three answers: the left soft key's, the fire key's and the right's. */
    public void setup(String title, MenuItem left, MenuItem middle, MenuItem right) {
        this.title = title;
        firstChild = left;
        secondChild = middle;
        thirdChild = right;
    }
}
