package game8;

/**
 * The point a creature is anchored to, with the cooldown and damage of what is there.
 */
public final class Anchor {
    public int x;
    public int y;
    public int centerX;
    public int damage;
    public int cooldown2;
    public int initialTime;
}
