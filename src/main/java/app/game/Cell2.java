/*
 * Plain data holder for a cell's tile id, flags, layer and five int attributes; it registers with
 * Static on class load.
 */
package app.game;

public final class Cell2 {
public int tileId;
public byte flags, layer;
static {
Static.regClass(119); cinitclone();
}
public static void cinitclone() {}
public static void clears() {
}

    public int code;
    public int itemType;
    public int kind;
    public int phase;
    public int speed;


}
