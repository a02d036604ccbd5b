package game7;

/** Written from its callers (MapTile, Actor, Unit): the edges of a source region or an area. */
public final class Rect {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
