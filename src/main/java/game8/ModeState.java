package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ModeState {
    public static int mode;
}
