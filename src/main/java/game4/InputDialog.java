// Written from its callers in this package
package game4;

public class InputDialog {
    public TextEditor dialogQueue;
    public InputDialog input;
    public InputDialog text;
    public void showDialog(String p0, MenuItem p1, int p2) {
    }
}
