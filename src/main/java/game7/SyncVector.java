package game7;

import java.util.Vector;

/** The game's list: a Vector (whose methods are synchronized already), written from its callers. */
public final class SyncVector extends Vector {

    // Written from the callers: members they use that this class lacked.
    public int faction;
    public int length;
    public int name;
    public int screenX;
    public int screenY;
    public String target;
    public MenuItem up;

    public void open(Object a0) {
    }

    public void rebuild() {
    }

    public SyncVector refresh() {
        return null;
    }

    public void refreshLayout() {
    }

    public void stop() {
    }
}
