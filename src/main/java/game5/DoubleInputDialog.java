package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class DoubleInputDialog {
    // Members written from their callers in this package.
    public InputField firstField;
    public InputField secondField;
    // (end of members written from their callers)
}
