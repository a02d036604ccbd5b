// Written from its callers in this package
package game4;

public class SoundPlayer {
    public static void play(int p0, Actor2 p1, int p2) {
    }
}
