package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class InputDialog {
    public InputDialog() {
        this.field = new InputField();
        this.input = new Input();
    }

    // Members written from their callers in this package.
    public InputField field;
    public Input input;

    public void show(String a0, Widget a1, int a2) {
    }
    // (end of members written from their callers)
}
