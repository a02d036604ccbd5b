package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class DataStore {
	public TextInputField nameField;
	public TextInputField textField;
	public void pushDialog(String p0, Action p1, int p2) {
	}
	public void queueAction(String p0, Action p1, int p2) {
	}
}
