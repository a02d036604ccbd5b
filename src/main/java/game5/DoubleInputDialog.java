package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class DoubleInputDialog {
    public DoubleInputDialog() {
        this.firstField = new InputField();
        this.secondField = new InputField();
    }

    // Members written from their callers in this package.
    public InputField firstField;
    public InputField secondField;
    // (end of members written from their callers)
}
