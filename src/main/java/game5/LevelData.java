package game5;

/**
 * The levels' backdrop data, written from its caller (GameCanvas.setLevel) in its plainest form:
 * for each of the 17 levels a background colour (black) and, for each of the 4 backdrop layers,
 * the image it shows (-1: none).
 */
public class LevelData {
    public static int[] backgroundColors = new int[17];
    public static int[][] layerIndexes = new int[17][];

    static {
        for (int i = 0; i < layerIndexes.length; i++) {
            layerIndexes[i] = new int[] { -1, -1, -1, -1 };
        }
    }
}
