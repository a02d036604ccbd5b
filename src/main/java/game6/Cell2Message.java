package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Cell2Message {

    public static void enqueue(int a0, int a1, BitmapFont a2) {
    }
}
