/**
 * Mutable holder pairing a public integer id with a name; no other logic.
 */
public final class IdEntry {
    public int id;
    public String name;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
