// Written from its callers in this package
package game4;

/** A monster's shot: Missile under another name (a homing one carries its hit to the player). */
public class Shot {
    public static int fire(int p0, int p1, boolean p2, short p3, short p4, int p5, int p6, Actor2 p7) {
        Missile.spawnHoming(p0, p1, p2, p3, p4, p5, p6, p7);
        return 0;
    }
    public static void place(int p0, int p1, NamedPoint p2) {
        Missile.spawn(p0, p1, p2);
    }
}
