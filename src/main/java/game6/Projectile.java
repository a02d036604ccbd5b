package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Projectile {

    public static int launch(int a0, int a1, LabeledPoint a2) {
        return 0;
    }

    public static int launch(int a0, int a1, boolean a2, short a3, short a4, int a5, int a6, Unit a7) {
        return 0;
    }
}
