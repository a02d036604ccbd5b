/*
 * Base for objects that step forward in tick and paint onto a ScaledGraphics in draw. It also owns
 * four shared static SyncVector lists.
 */
package game6;

public abstract class Renderer {

	 public static SyncVector primary;
        
    public static SyncVector secondary;
        
    public static SyncVector tertiary;
    
    public static SyncVector quaternary;

    static {
        Static.regClass(36);
        cinitclone();
    }

    /**
     * Runs from the static block, so the four vectors exist once the class loads.
     */
    public static void cinitclone() {
        primary = new SyncVector();
        quaternary = new SyncVector();
        secondary = new SyncVector();
        tertiary = new SyncVector();
    }

	public abstract void tick();
    public abstract void draw(ScaledGraphics g); 

    public static void clears() {}
}
