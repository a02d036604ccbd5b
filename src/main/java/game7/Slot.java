package game7;

public final class Slot {

    public int count;

    public int tileX;

    public int tileY;

    public String name;

    public int kind;

    public int level;

    public boolean enabled;

    private static int[] c;

    static {
        Static.regClass(89);
        cinitclone();
    }

    public Slot() {
    }

    private static void initConstants() {
        c = new int[7];
        c[0] = 647;
        c[1] = 1182;
        c[2] = 1181;
        c[3] = 643;
        c[4] = 645;
        c[5] = 676;
        c[6] = 1119;
    }

    public static void cinitclone() {
        initConstants();
    }

    public Slot(int n, int i, int tileY, String name, int count, boolean visible) {
        // The type index selects the kind id.
        switch (n) {
            case 0:
                this.kind = c[0];
                break;
            case 1:
                this.kind = c[1];
                break;
            case 2:
                this.kind = c[2];
                break;
            case 3:
                this.kind = c[3];
                break;
            case 4:
                this.kind = c[4];
                break;
            case 5:
                this.kind = c[5];
                break;
            case 6:
                this.kind = c[6];
                break;
            default:
                break;
        }
        this.tileX = i;
        this.tileY = tileY;
        this.name = name;
        this.count = count;
        this.enabled = visible;
    }

    public static void clears() {
    }
}
