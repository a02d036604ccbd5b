package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Missiles {

    public static void launch(int a0, int a1, int a2, int a3, int a4, int a5) {
    }
}
