package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class RandomUtil {

    public static int between(int a0, int a1) {
        return 0;
    }

    public static int nextInt(int a0) {
        return 0;
    }
}
