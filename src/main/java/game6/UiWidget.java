package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class UiWidget {
    public int actionData;
    public int actionId;
    public String label;
    public int lines;
    public boolean listener;
}
