/**
 * Plain holder for a title, a description and a version number; nothing shown reads or writes
 * them.
 */
public final class Profile {
    public String title;
    public String description;
    public int version;

    public Profile() {
    }

    static {
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
