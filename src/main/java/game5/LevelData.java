package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class LevelData {
    // Members written from their callers in this package.
    public static int[] backgroundColors;
    public static int[][] layerIndexes;
    // (end of members written from their callers)
}
