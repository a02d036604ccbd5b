/**
 * Mutable holder of a name, value and kind; LineLocation reads its name and kind.
 */
public final class ClassRecord {
    static {
        Static.regClass(71);
    }

    public ClassRecord() {
    }


    static {
        cinitclone();
    }

    public String name;

    public int value;

    public int kind;



    public static void clears() {
    }


    public static void cinitclone() {
    }
}
