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
}
