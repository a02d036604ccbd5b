/*
 * Holds a marker's position: constructors record a kind, a Definition fetched from DefinitionTable
 * by id and a starting point, and setPosition later moves it and derives step and frame from the
 * distance to the base point. The shift amount and the initial flag and speed values come from a
 * static table that the class initializer fills, so constructors and setPosition need that
 * initializer to have run.
 */
package game6;

public final class Marker {
    public int y;
    public int step;
    public int baseX;
    public int frame;
    private static int[] lookup;
    public Definition source;
    public int baseY;
    public byte speed;
    public boolean enabled;
    public int kind;
    public Layer layer;
    public long startTime;
    public int x;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public final void setPosition(int n, int n2) {
        this.x = n;
        this.y = n2;
        // step and frame are the offsets from baseX and baseY, right-shifted by lookup[1], so they
        // follow distance travelled rather than absolute position.
        this.step = n - this.baseX >> lookup[1];
        this.frame = n2 - this.baseY >> lookup[1];
        this.speed = (byte)lookup[1];
    }

    public Marker(short s, short s2, int n, int n2) {
        this.enabled = lookup[0] != 0;
        this.startTime = 0L;
        this.kind = s;
        this.source = DefinitionTable.get(s2);
        this.x = n;
        this.baseX = n;
        this.y = n2;
        this.baseY = n2;
        this.speed = (byte)lookup[3];
    }

    /**
     * Here x and baseX come from n3, baseY from n2 and y from n4, and step is measured from n
     * rather than from baseX.
     */
    public Marker(short s, short s2, int n, int n2, int n3, int n4) {
        this.enabled = lookup[0] != 0;
        this.startTime = 0L;
        this.kind = s;
        this.source = DefinitionTable.get(s2);
        this.baseX = n3;
        this.baseY = n2;
        this.x = n3;
        this.y = n4;
        this.step = n3 - n >> lookup[1];
        this.frame = lookup[2];
    }

    public static void cinitclone() {
        Marker.initConstants();
    }

    private static void initConstants() {
        Marker.lookup = new int[4];
        Marker.lookup[0] = (0x4D ^ 0x6C ^ (0x72 ^ 0x44)) & (0x2C ^ 0x51 ^ (0xDE ^ 0xB4) ^ -" ".length());
        Marker.lookup[1] = "  ".length();
        Marker.lookup[2] = 0x7A ^ 0x7F;
        Marker.lookup[3] = " ".length();
    }

    public static void clears() {}
}
