package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ActionHandler2 {

    public ActionHandler2(int a0) {
    }

    public void dispatch(Unit a0, byte a1, byte a2) {
    }
}
