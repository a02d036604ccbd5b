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

    public UiWidget(int a0, int a1) {
    }

    public UiWidget(int a0, int a1, int a2) {
    }

    public UiWidget(String a0, Object a1, int a2, Integer a3) {
    }

    public UiWidget(int a0, Object a1, int a2, Object a3) {
    }
}
