package app.game;

/**
 * Written from its callers: the members they use.
 */
public class MapTransition {
    public static int[] backgroundColors;
    public static int[][] layerTiles;
}
