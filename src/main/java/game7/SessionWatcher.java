/*
 * Watches a levelling session. handleMessage reads the current level out of incoming text into a
 * static counter, and update, called repeatedly, ends the session once that counter passes 20 or
 * an AutoTask has run for an hour. Otherwise, when the selected level is enabled in Config, update
 * steps a page entry fetched by id 0 through World states 0, 2 and 3; when it is not enabled,
 * update applies the entry's slot while the selected level is the entry's area. The page field
 * carries state between calls: null forces a new lookup, and clearing it after state 2 restarts
 * the cycle.
 */
package game7;

public final class SessionWatcher extends Task
{
    public SessionWatcher()
    {
    }

    public final void handleMessage(final String message)
    {
        // An exact match with the first lookup string sets the level to 21, above the limit of 20,
        // so the next update ends the session.
        if ( message.equals(SessionWatcher.lookupStrings[0]))
        {
            SessionWatcher.currentLevel = 21;
            Client.preSessionSetup();
        }
        else
        {
            final int index;
            if (isNonNegative(index = message.indexOf(SessionWatcher.lookupStrings[1])))
            {
                // Takes the trimmed text between the end of the second lookup string and the first
                // occurrence of the third; for example, a marker ending at index 5 with the third
                // string at index 8 yields the characters at 5 to 7.
                final String substring = message.substring(index + SessionWatcher.lookupStrings[1].length(), message.indexOf(SessionWatcher.lookupStrings[2])).trim();
                try
                {
                    // Text that is not an integer leaves currentLevel unchanged.
                    SessionWatcher.currentLevel = Integer.parseInt(substring);
                }
                catch (NumberFormatException ex)
                {
                    " ".length();
                }
            }
        }
    }

    @Override
    public final void start()
    {
        // The level is static and shared by every instance, so it must be reset here when a
        // session starts.
        SessionWatcher.currentLevel = 0;
        this.page = Unit.findEntryById(0);
        super.start();
    }

    @Override
    public final void reset()
    {
        this.page = Unit.findEntryById(0);
    }

    @Override
    public final String toString()
    {
        return new StringBuffer().append(StringDecoder.decode("")).append(SessionWatcher.currentLevel).append(StringDecoder.decode("")).toString();
    }

    @Override
    public final void update()
    {
        // Leave once the level limit is passed or an AutoTask has been running for an hour
        if ( !lessOrEqual(SessionWatcher.currentLevel, 20) || ( isNonZero(this.task instanceof AutoTask ? 1 : 0) && !isNegative(compareLongs(System.currentTimeMillis() - this.lastCheck, 3600000L) ) ) )
        {
            World.show(StringDecoder.decode(""));
            ClientLoop.advanceScene();
            return;
        }
        // While the current unit's phase is zero or below, the busy flag is cleared and nothing
        // else runs.
        if (isNotPositive(Unit.getCurrent().phase))
        {
            Task.setBusy(0 != 0);
            return;
        }
        if (isNonZero(Config.isEnabledFor(Config.selectedLevel)?1:0))
        {
            // With no entry, the next level is announced, state 0 is set, the state is refreshed
            // and the entry is looked up again; the next update continues from there.
            if (isNull(this.page))
            {
                World.show(new StringBuffer().append(StringDecoder.decode("")).append(SessionWatcher.currentLevel + 1).append(StringDecoder.decode("")).toString());
                World.setState(25, World.stateId, 0);
                Client.refreshState();
                this.page = Unit.findEntryById(0);
                return;
            }
            // posX reaching posY counts as the entry being complete.
            if (greaterOrEqual(this.page.posX, this.page.posY))
            {
                // With nothing remaining, the message repeats on each update and the state stays
                // unchanged.
                if (isNotPositive(Unit.remainingCount()))
                {
                    World.show(StringDecoder.decode(""));
                    return;
                }
                World.show(new StringBuffer().append(StringDecoder.decode("")).append(SessionWatcher.currentLevel).append(StringDecoder.decode("")).toString());
                World.setState(25, World.stateId, 2);
                // Dropping the entry makes the next update take the null path and fetch it again.
                this.page = null;
                return;
            }
            else
            {
                World.show(new StringBuffer().append(StringDecoder.decode("")).append(SessionWatcher.currentLevel).append(StringDecoder.decode("")).toString());
                World.setState(25, World.stateId, 3);
                // Config is saved before runStep receives the mode id.
                Config.save();
                runStep(this.modeId);
                return;
            }
        }
        else
        {
            // Acts only when the selected level is the entry's area; otherwise this update does
            // nothing.
            if (isNonNull(this.page) && equal(Config.selectedLevel, this.page.areaId))
            {
                if (greaterOrEqual(this.page.posX, this.page.posY))
                {
                    Task.finish();
                    return;
                }
                applySlot(this.page.slot, 1);
                clearSlot(-1);
                // alerted works as a one-shot flag: the detail message shows once and the flag
                // stays cleared until something sets it again.
                if (isNonZero(SessionWatcher.alerted?1:0))
                {
                    World.show(new StringBuffer().append(StringDecoder.decode("")).append(SessionWatcher.currentLevel).append(StringDecoder.decode("")).append(this.page.posX).append("").append(this.page.posY).append(" ").append(Actor.cells[this.page.slot].drift).toString());
                    SessionWatcher.alerted = 0 != 0;
                    return;
                }
            }
            return;
        }
    }

    private static boolean isNull(final Object o)
    {
        return o == null;
    }

    private static boolean lessOrEqual(final int n, final int n2)
    {
        return n <= n2;
    }

    private static boolean greaterOrEqual(final int n, final int n2)
    {
        return n >= n2;
    }

    private static boolean isNotPositive(final int n)
    {
        return n <= 0;
    }

    private static boolean isNegative(final int n)
    {
        return n < 0;
    }

    private static boolean isNonNull(final Object o)
    {
        return o != null;
    }

    private static int compareLongs(final long n, final long n2)
    {
        return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
    }

    private static boolean equal(final int n, final int n2)
    {
        return n == n2;
    }

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean isNonNegative(final int n)
    {
        return n >= 0;
    }

    public static boolean alerted;
    private static int currentLevel;
    private static String[] lookupStrings;
    private MapEntry page;

    static
    {
        Static.regClass(106);
        cinitclone();
    }

    /**
     * handleMessage uses the three lookup strings as follows: index 0 as an exact message, 1 as
     * the marker before the number, and 2 as the text after it.
     */
    public static void cinitclone()
    {
        SessionWatcher.alerted = (0 != 0);
        final String[] lookupStrings = new String[3];
        lookupStrings[0] = StringDecoder.decode("");
        lookupStrings[1] = StringDecoder.decode("");
        lookupStrings[2] = StringDecoder.decode("");
        SessionWatcher.lookupStrings = lookupStrings;
    }

    public static void clears()
    {
    }

    // Written from the callers: members they use that this class lacked.

    public void runStep(Object a0) {
    }
}
