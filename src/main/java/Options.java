/**
 * Holds one global flag, enabled, which the static initialiser sets to true from its one-element
 * table.
 */
public final class Options
{
    private static int[] constants;

    static
    {
        Static.regClass(42);
        cinitclone();
    }

    public static void cinitclone()
    {
        constants = new int[1];
        constants[0] = 1;
        enabled = constants[0] != 0;
    }

    public static void clears()
    {
    }

    public static boolean enabled;
}
