/*
 * Pairs a name with a one-byte kind and registers itself with Static under id 48 when loaded.
 */
package b;

public final class Tag {
    public String name;
    public byte kind;

    public Tag(final String name, final byte kind) {
        this.name = name;
        this.kind = kind;
    }

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
