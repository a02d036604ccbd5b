package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class MskLib {

    public static int abs(int a0) {
        return 0;
    }
}
