/*
 * Base for anything that is ticked and drawn, plus four shared SyncVector pools that are created
 * once, when the class is initialised.
 */
package game2;

public abstract class Layer {
	
	public abstract void tick();
	
	public abstract void draw(ScaledGraphics g);

    static
    {
        Static.regClass(36);
        cinitclone();
    }

	public static SyncVector poolA;
	public static SyncVector poolB;
	public static SyncVector poolD;
	public static SyncVector poolC;

    public static void cinitclone()
    {
        poolA = new SyncVector();
        poolD = new SyncVector();
        poolB = new SyncVector();
        poolC = new SyncVector();
    }

    public static void clears()
    {
    }

}
