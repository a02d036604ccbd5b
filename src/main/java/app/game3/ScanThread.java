/*
 * Steps i over a fixed range taken from constants. For each i other than Config2.currentTick, it
 * sends a network action with that value, but only if Board.findCreature(13) returns a creature.
 * Before sending, it moves the camera to that creature when it is more than 22 units from the
 * player on either axis. After sending, it flushes state and sleeps 100 ms. After every step it
 * checks Board.actors and ends the whole run as soon as one actor is aggro with a positive facing
 * and a non-zero animState.
 */
package app.game3;

public final class ScanThread implements Runnable
{
    static
    {
        Static.regClass(25);
        cinitclone();
    }

    public final void run()
    {

        int i = ScanThread.constants[0];

        do
        {
            if (i >= ScanThread.constants[1])
            {
                break;
            }

            Actor3 target;

            // When the lookup returns null, no action is sent for this i, but the actor check
            // below still runs.
            if (Config2.currentTick != i && (target = Board.findCreature(ScanThread.constants[2])) != null)
            {
                if (Math.abs(target.posX - Actor3.getInstance().posX) > ScanThread.constants[3] || Math.abs(target.posY - Actor3.getInstance().posY) > ScanThread.constants[3])
                {
                    Actor3.moveCamera(target.posX, target.posY);
                }

                // The second argument is -1, from constants[4].
                Network.getConnection().sendAction(i, ScanThread.constants[4]);
                Config2.flushState();

                try
                {
                    // An interrupt only cuts the pause short; the loop goes on to the next value.
                    Thread.sleep(100L);
                }
                catch (InterruptedException ignored) {}
            }

            int j = ScanThread.constants[0];
            do
            {
                if (j >= Board.actors.size())
                {
                    break;
                }

                Actor actor;

                if ((actor = (Actor)Board.actors.elementAt(j)).aggro && actor.facing > 0 && actor.animState != 0)
                {
                    return;
                }

                j++;
            }
            while (true);

            i++;
        }
        while (true);
    }

    /**
     * Package-private, so only classes in app.game3 can create it.
     */
    ScanThread()
    {
    }

    private static int[] constants;

    private static void initConstants() {

        constants = new int[5];
        constants[0] =  0 & ((  0 | 65)  ^ ((  0 | 130)  ^ (  0 | 185) ) );
        constants[1] =  0 ^ ((  0 | 180)  ^ (  0 | 170) );
        constants[2] = 13;
        constants[3] = 22;
        constants[4] = -1 *   1 ;
    }


    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
