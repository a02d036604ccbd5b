/*
 * Gives the package's callers named tests on ints, longs and references, each one comparison with
 * no state kept.
 */
package game6;

/**
 * Written from its callers in this package: the small comparisons they route through it.
 */
public class Dispatcher {
    /**
     * Answers -1, 0 or 1 by comparing directly rather than subtracting, so
     * compareLong(Long.MIN_VALUE, 1) is -1 where the difference would overflow positive.
     */
    public static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static boolean isBigger(int a, int b) {
        return a > b;
    }

    public static boolean isSmaller(int a, int b) {
        return a < b;
    }

    public static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static boolean isNegative(int a) {
        return a < 0;
    }

    public static boolean isNonPositive(int a) {
        return a <= 0;
    }

    public static boolean isPositive(int a) {
        return a > 0;
    }

    public static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Any nonzero value counts as true, negatives included.
     */
    public static boolean isTrue(int a) {
        return a != 0;
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }
}
