/*
 * Holds a mutable pair of a name and a byte kind; the static hooks for Static do nothing.
 */
package j;

public final class NamedKind
{
    public String name;
    public byte kind;

    public NamedKind(final String name, final byte kind) {
        super();
        this.name = name;
        this.kind = kind;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        // Registers under id 48; cinitclone and clears are empty, so there is nothing to reset.
        Static.regClass(48);
        cinitclone();
    }
}
