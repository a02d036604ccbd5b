package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Effects {

    public static void init() {
    }

    public static void spawn(int a0, Unit a1, int a2) {
    }

    public static void spawn(int a0, int a1, int a2, int a3) {
    }

    public static int spawn(int a0, int a1, int a2, int a3, byte a4) {
        return 0;
    }

    public static void spawn(short a0, int a1, int a2, int a3, byte a4) {
    }
}
