package game7;

/** Written from its callers (PathFollower, Unit): a point of a scheduled path, with its parent's index (tag). */
public final class PathNode {
    public short primary;
    public short secondary;
    public byte tag;
    public short base;

    public PathNode() {
    }

    public PathNode(int primary, int secondary) {
        this.primary = (short) primary;
        this.secondary = (short) secondary;
    }

    public PathNode(int primary, int secondary, int tag) {
        this(primary, secondary);
        this.tag = (byte) tag;
    }
}
