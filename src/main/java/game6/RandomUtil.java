package game6;

/**
 * Written from its callers in this package: a random value between two bounds, both included.
 */
public class RandomUtil {
    public static int between(int min, int max) {
        return min + StringUtil.nextInt(max - min + 1);
    }
}
