/**
 * Plain holder for a weight, a title and a label; loading the class registers it under id 28.
 */
public final class Descriptor {
    public int weight;
    public String title;
    public String label;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(28);
        Descriptor.cinitclone();
    }
}
