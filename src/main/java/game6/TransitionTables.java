package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class TransitionTables {
    public static int[] backgroundColors;
    public static int[][] layerIndices;
}
