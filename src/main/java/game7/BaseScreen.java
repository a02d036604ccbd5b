package game7;

/** The screen base under the name ServerSelectScreen uses: a Screen. Written from its callers. */
public class BaseScreen extends Screen {
    public void putEntry(Object a0, Object a1, Object a2) {
    }
}
