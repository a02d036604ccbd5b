package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class TileMap {
    public static int offsetY;

    public static int tileFlagsAt(int a0, int a1) {
        return 0;
    }
}
