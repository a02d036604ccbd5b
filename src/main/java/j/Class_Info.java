/*
 * Holds a name, a description and a priority; its init and clear hooks do nothing.
 */
package j;

public final class Class_Info
{
    public String name;
    public String description;
    public int priority;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(161);
        cinitclone();
    }
}
