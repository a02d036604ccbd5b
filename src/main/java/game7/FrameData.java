package game7;

/**
 * slot, cols and rows index World.segmentSets. code selects Sprite4's drawing path.
 */
public final class FrameData {

    public String[][] frameNames;
    public int slot;
    public int rows;
    public int cols;
    public int code;
    public String label;

    public static void cinitclone() {
    }

    static {
        Static.regClass(115);
        cinitclone();
    }

    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.
    public int typeCode;
}
