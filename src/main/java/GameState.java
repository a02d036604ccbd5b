/**
 * Base for states driven from outside through update and render. It also owns four shared
 * SyncVector lists, which the static initializer creates through cinitclone.
 */
public abstract class GameState {
    public abstract void render(final ScaledGraphics graphics);

    public abstract void update();

    public static void clears() {
    }

    public static void cinitclone() {
        // Calling cinitclone again replaces all four with new instances, so references to the old
        // lists are no longer shared.
        idleState = new SyncVector();
        moveState = new SyncVector();
        attackState = new SyncVector();
        deadState = new SyncVector();
    }

    static {
        Static.regClass(36);
        GameState.cinitclone();
    }

    public static SyncVector idleState;
    public static SyncVector moveState;
    public static SyncVector attackState;
    public static SyncVector deadState;
}
