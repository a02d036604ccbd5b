/**
 * Holds one placed cell: a Marker shared from the static templates table by index, a height, a
 * priority and a scale reduced from the raw value. templates must be filled before any Cell is
 * built.
 */
public final class Cell {
    public int scale;
    public int height;
    public short priority;
    public Marker owner;
    public static Marker[] templates;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -(~0x10e & 0x711f) & (~0x405 & 0x77fd);
    }

    public Cell(final byte templateIndex, final int height, final int rawScale, final short priority) {
        this.owner = Cell.templates[templateIndex];
        this.height = height;
        // Integer division truncates toward zero, so a raw value smaller in magnitude than the
        // divisor gives a scale of 0.
        this.scale = rawScale / Cell.constants[0];
        this.priority = priority;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        Cell.initConstants();
    }

    static {
        Static.regClass(58);
        Cell.cinitclone();
    }
}
