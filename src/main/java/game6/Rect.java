package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class Rect {
    public int height;
    public int width;
    public int x;
    public int y;
}
