/*
 * Pairs a name with a byte kind; both fields stay public and can change after construction.
 */
package k;

public final class NamedKind {

    public String name;

    public byte kind;

    public NamedKind(String name, byte kind) {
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
