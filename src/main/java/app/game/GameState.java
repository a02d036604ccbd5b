package app.game;

/**
 * Written from its callers: the base of the effects that run on their own (Projectile,
 * UnitFormation). A running effect sits in idleState; one that has finished puts itself in
 * removeState.
 */
public class GameState {
    public static SyncVector idleState = new SyncVector();
    public static SyncVector removeState = new SyncVector();
}
