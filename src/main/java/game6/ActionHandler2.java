package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class ActionHandler2 {

    public ActionHandler2(int a0) {
    }

    public void dispatch(Unit a0, byte a1, byte a2) {
    }
}
