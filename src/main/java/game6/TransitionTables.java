package game6;

/**
 * Written from its callers in this package, with the members they use. The layouts' backdrop
 * data, written from its caller (GameView.setLayout) in its plainest form: for each of the 17
 * layouts a background colour (black) and, for each of the 4 backdrop layers, the image it shows
 * (-1: none).
 */
public class TransitionTables {
    public static int[] backgroundColors = new int[17];
    public static int[][] layerIndices = new int[17][];

    static {
        for (int i = 0; i < layerIndices.length; i++) {
            layerIndices[i] = new int[] { -1, -1, -1, -1 };
        }
    }
}
