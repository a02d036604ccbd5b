/*
 * Holds one tile's position, keeping its starting y in baseY while y may change. Each new tile
 * starts with frames 3 and visible false.
 */
package app.game3;

public final class Tile {

    static
    {
        Static.regClass(146);
        cinitclone();
    }

    public Tile(int i, int j)
    {
        frames = tileConstants[0];
        x = i;
        y = j;
        // baseY copies the constructor's y so the starting row remains available after y moves.
        baseY = j;
        visible = tileConstants[1] != 0;
    }

    public int frames;
    public int x;
    public int y;
    public int baseY;
    public boolean visible;
    private static int[] tileConstants;

    private static void initConstants()
    {
        tileConstants = new int[] {
            3, 0
        };
    }

    public static void cinitclone()
    {
        initConstants();
    }

	public static void clears()
	{
	}

}
