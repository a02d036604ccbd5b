/*
 * Plain mutable holder of an int value and two byte flags, registered under id 153 when loaded.
 */
package game;

public final class ValueRecord
{

    public ValueRecord()
    {
    }

    public static final void cinitclone()
    {
    }

    public static final void clears()
    {
    }

    public int value;
    public byte modeFlag;
    public byte stateFlag;

    static 
    {
        Static.regClass(153);
        cinitclone();
    }
}
