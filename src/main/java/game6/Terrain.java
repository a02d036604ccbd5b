package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class Terrain {

    public static int align(int a0) {
        return 0;
    }

    public static boolean collides(int a0, int a1, int a2) {
        return false;
    }
}
