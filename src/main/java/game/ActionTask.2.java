/*
 * Runs one action for a fixed slot: it looks up an actor by a fixed id, works out a target index,
 * sends both to the client, refreshes game state and pauses. If the actor is missing or in one
 * particular state, the target comes from Actor.indexOfTarget, but only while the scene is one of
 * six listed ones; otherwise the task ends without sending. If the actor is present and far from
 * the Actor.getInstance() actor on either axis, Actor.slideTo is called first and the default
 * index is sent. The static constants table is filled when the class loads and is dropped by
 * clears.
 */
package game;

public final class ActionTask
    implements Runnable
{

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    public static final void cinitclone()
    {
        initConstants();
    }

    public ActionTask(int i)
    {
        slot = i;
    }

    /**
     * run reads this table on every call, so it must be filled first, which the static block does;
     * after clears sets it to null, run can no longer be used.
     */
    private static void initConstants() {
        constants = new int[12];
        constants[0] = 7 + 118 - 53 + 80 ^ 24 + 59 - -37 + 29;
        constants[1] = -" ".length();
        constants[2] = 0x53 ^ 0x63 ^ (0x3d ^ 2);
        constants[3] = 95 + 33 - -42 + 16 ^ 51 + 35 - 2 + 88;
        constants[4] = 0xe4 ^ 0x87;
        constants[5] = 0x14 ^ 0xb ^ (0x2f ^ 0x57);
        constants[6] = 72 + 64 - 132 + 130;
        constants[7] = 21 + 29 - 0 + 85;
        constants[8] = 40 + 24 - 46 + 118;
        constants[9] = 73 + 116 - 124 + 72;
        constants[10] = 0x75 ^ 0x50;
        constants[11] = 0x35 ^ 0x60 ^ (0x2a ^ 0x5c);
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    public final void run()
    {
        Actor actor = GameWorld.findActor(constants[0]);
        int i = constants[1];
        // Taken when there is no actor or its state equals constants[2]; the else branch below
        // only handles the distance check.
        if(!isNotNull(actor) || !notEquals(actor.state, constants[2]))
        {
            // Returns without sending unless the scene id matches one of the six listed values.
            if(notEquals(GameState.sceneId, constants[4]) && notEquals(GameState.sceneId, constants[5]) && notEquals(GameState.sceneId, constants[6]) && notEquals(GameState.sceneId, constants[7]) && notEquals(GameState.sceneId, constants[8]) && notEquals(GameState.sceneId, constants[9]))
                return;
            i = Actor.indexOfTarget(constants[10]);
            // The second lookup runs only if the first gives a negative index, and the task
            // returns only when both are negative, so i keeps the first non-negative result.
            if(isNegative(i) && isNegative(i = Actor.indexOfTarget(constants[11])))
                return;
        } else
        if(!isAtMost(Math.abs(actor.row - Actor.getInstance().row), constants[3]) || isGreater(Math.abs(actor.x - Actor.getInstance().x), constants[3]))
            Actor.slideTo(actor.row, actor.x);
        // When the else branch ran, i is still constants[1]; it is only replaced in the
        // missing-actor branch.
        Client.getInstance().sendAction(slot, i);
        GameState.refresh();
        try
        {
            // The 100 ms pause follows every sent action; an interruption is only logged, so the
            // task still ends normally.
            Thread.sleep(100L);
        }
        catch(InterruptedException interruptedexception)
        {
            interruptedexception.printStackTrace();
        }
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static int[] constants;
    /**
     * Slot number passed unchanged to sendAction on every run.
     */
    private final int slot;

    static 
    {
        Static.regClass(155);
        cinitclone();
    }

    public static final void clears()
    {
        constants = null;
    }
}
