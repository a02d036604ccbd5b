package app.game2;

public final class Vertex {
    public int posX;
    public int posZ;
    public int posY;

    public static void cinitclone() {
    }

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void clears() {
    }

}
