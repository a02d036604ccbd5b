/*
 * Level filter that records the player's stage when it is created and reports start only after an
 * actor's stage rises above that value; handleAction does nothing.
 */
package app.game3;

public final class ValueFilter extends Level
{
    /**
     * Evaluated during construction, so Actor3.getInstance() must already return a player then.
     */
    private int initialValue = Actor3.getInstance().stage;

    static
    {
        Static.regClass(138);
        cinitclone();
    }

    public final String toString()
    {
        return StringCipher.decrypt("");
    }

    // True once the count has grown past the value seen at creation
    public final boolean isStart(Actor3 actor)
    {
        // The test is strictly greater: created at stage 5, an actor at 5 still gets false and
        // first gets true at 6.
        if( actor.stage > initialValue )
        {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public final void handleAction(Actor3 actor, byte mode, byte phase)
    {
    }

    private static void  initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }


    private static int[] constants;


    public static void cinitclone() {

        initConstants();
    }

    public static void clears() {

    }

}
