package game6;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Dispatcher {

    public static int compareLong(long a0, long a1) {
        return 0;
    }

    public static boolean isBigger(int a0, int a1) {
        return false;
    }

    public static boolean isEqual(boolean a0, int a1) {
        return false;
    }

    public static boolean isEqual(byte a0, int a1) {
        return false;
    }

    public static boolean isNegative(int a0) {
        return false;
    }

    public static boolean isNonPositive(int a0) {
        return false;
    }

    public static boolean isNotEqual(int a0, int a1) {
        return false;
    }

    public static boolean isNotNull(DataInputStream a0) {
        return false;
    }

    public static boolean isNotNull(DataOutputStream a0) {
        return false;
    }

    public static boolean isPositive(int a0) {
        return false;
    }

    public static boolean isSmaller(int a0, byte a1) {
        return false;
    }

    public static boolean isSmaller(int a0, int a1) {
        return false;
    }

    public static boolean isTrue(int a0) {
        return false;
    }

    public static boolean isZero(int a0) {
        return false;
    }
}
