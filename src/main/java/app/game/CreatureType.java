package app.game;

/**
 * Written from its callers: what every creature of one kind shares (Creature.types[kind]): its
 * frames, its idle and attack animations, how it behaves, its range and attack kind, and its
 * maximum health.
 */
public class CreatureType {
    public Frame[] frames;
    public int[] idleFrames;
    public int[][] attackFrames;
    public int behavior;
    public int range;
    public int attackKind;
    public int maxHealth;
}
