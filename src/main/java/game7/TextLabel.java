package game7;

public final class TextLabel
{
    public TextLabel(String text, short posX, short posY)
    {
        this.posX = posX;
        this.posY = posY;
        this.text = text;
    }

    public static void clears()
    {
    }

    public String text;
    public short posX;
    public short posY;
    public boolean enabled = constants[0] != 0;
    static 
    {
        Static.regClass(52);
        cinitclone();
    }
    private static int constants[];
    public static void cinitclone()
    {
        _initConstants();
    }                                          
    private static void _initConstants()
    {
        constants = new int[1];
        constants[0] = (0xa4 ^ 0xbb) & ~(0xa3 ^ 0xbc);
    }

    // Written from the callers: members they use that this class lacked.
    public boolean nowMs;
}
