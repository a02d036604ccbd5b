package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class DisplayOverride {
    public static int height;
    public static boolean heightSet;
    public static int originX;
    public static boolean originXSet;
    public static int width;
    public static boolean widthSet;
}
