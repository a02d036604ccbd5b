/*
 * Holds one image with its current frame, frame time, state byte and creation time in
 * milliseconds.
 */
package g;

import javax.microedition.lcdui.Image;

public final class Class_dt {
	public Image image = null;
	public int frame;
	public long frameTime;
	public long createdAt;
	public byte state;
        static {
            Static.regClass(93);
            cinitclone();
        }   public static void cinitclone(){};
        
	public Class_dt() {
		this.frameTime = 0;
		// Creation time is taken when the object is built; `frameTime` starts at 0.
		this.createdAt = System.currentTimeMillis();
	}
        public static void clears() {}
        
        
}
