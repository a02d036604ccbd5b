/**
 * Pairs a string name with a single byte value; both public fields are set by the constructor and
 * carry no logic.
 */
public final class NamedByte {
    public String name;
    public byte value;

    public static void clears() {
    }

    static {
        Static.regClass(56);
        NamedByte.cinitclone();
    }

    public static void cinitclone() {
    }

    public NamedByte(String name, byte value) {
        this.name = name;
        this.value = value;
    }
}
