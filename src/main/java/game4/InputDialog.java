// Written from its callers in this package
package game4;

/**
 * A dialog asking for one line of text: its editor (dialogQueue, also reached as input.text) holds
 * what is typed, and its OK entry hands it on.
 */
public class InputDialog {
    public TextEditor dialogQueue = new TextEditor();
    public InputDialog input = this;
    public TextEditor text = this.dialogQueue;
    public String title;
    public MenuItem okItem;
    public int mode;
    public boolean visible;

    public void showDialog(String p0, MenuItem p1, int p2) {
        this.title = p0;
        this.okItem = p1;
        this.mode = p2;
        this.dialogQueue = this.text = new TextEditor();
        this.visible = true;
    }

    /** OK: the dialog closes and its entry is activated. */
    public void confirm() {
        this.visible = false;
        if (this.okItem != null) {
            this.okItem.activate();
        }
    }
}
