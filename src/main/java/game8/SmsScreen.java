package game8;

/**
 * The screen whose form scrolls in a list; InputField checks whether it is the scene. Written from
 * its callers in this package.
 */
public final class SmsScreen extends Screen {
    public static SmsScreen instance;
    public Scroller list = new Scroller();
}
