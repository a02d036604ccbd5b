/*
 * Holds one drawable cell: a texture taken from the shared textures table, a layer, a lifetime, a
 * speed, and an owning unit with frame and offset fields. The static textures array must be set
 * before any Cell is built.
 */
package app.game;

public final class Cell {
    public static Cell2[] textures;
    public Cell2 texture;
    public int layer;
    public int lifetime;
    public short speed;

    public Cell(byte textureIndex, int layer, int lifetimeTicks, short speed) {
        this.texture = Cell.textures[textureIndex];
        this.layer = layer;
        // Lifetime is stored as the tick count divided by constants[0] with integer division, so
        // any remainder is dropped.
        this.lifetime = lifetimeTicks / constants[0];
        this.speed = speed;
    }

    private static int[] constants;
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {

    }


    private static void initConstants() {
        constants=new int[1];
        constants[0]=-(~0x10e&0x711f)&(~0x405&0x77fd);
    }

    static {
        Static.regClass(58);
        cinitclone();


    }

    public Unit owner;

    public int frame;
    public int offsetX;
    public int offsetY;

}
