/*
 * Record for one header, holding kind, size, label, count and an enabled flag, plus a code. The
 * constructor picks the code from a fixed seven-entry table using its type argument. The table is
 * built in the static initializer, so it is filled before any constructor runs.
 */
package app.game;

public final class PacketHeader {
    public int kind;
    public int size;
    public boolean enabled;
    public int limit;
    private static int[] constants;
    public String label;
    public int code;
    public int count;

    static {
        Static.regClass(89);
        cinitclone();
    }

    public static void cinitclone() {
        PacketHeader.initTable();
    }

    public PacketHeader(int type, int kind, int size, String label, int count, boolean enabled) {
        // the type selects the code from the table
        switch (type) {
            case 0: {
                this.code = constants[0];
                break;
            }
            case 1: {
                this.code = constants[1];
                break;
            }
            case 2: {
                this.code = constants[2];
                break;
            }
            case 3: {
                this.code = constants[3];
                break;
            }
            case 4: {
                this.code = constants[4];
                break;
            }
            case 5: {
                this.code = constants[5];
                break;
            }
            case 6: {
                this.code = constants[6];
            }
        }
        // A type outside 0 to 6 matches no case and leaves code at 0. The other fields are stored
        // whatever the type is.
        this.kind = kind;
        this.size = size;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }

    private static void initTable() {
        PacketHeader.constants = new int[7];
        PacketHeader.constants[0] = 0x287;
        PacketHeader.constants[1] = 0x49E;
        PacketHeader.constants[2] = 0x49D;
        PacketHeader.constants[3] = 0x283;
        PacketHeader.constants[4] = 0x285;
        PacketHeader.constants[5] = 0x2A4;
        PacketHeader.constants[6] = 0x45F;
    }

    /**
     * The no-argument form leaves every field at its default, meaning zeros, false and a null
     * label.
     */
    public PacketHeader() {
    }

    public static void clears() {
    }
}
