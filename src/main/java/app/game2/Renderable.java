package app.game2;

import javax.microedition.lcdui.Graphics;

public abstract class Renderable {

    static {
        Static.regClass(144);
        cinitclone();
    }

    protected abstract void setPosition(int x, int y);

    protected abstract void setLayer(int z);

    protected abstract void setOffset(int xOffset, int yOffset);

    protected abstract void setFrame(int frame);

    protected abstract void setSize(int width, int height);

    protected abstract void paint(Graphics g);

    protected abstract void reset();
    
    public static void cinitclone() { }

    public static void clears() {}

	// Written from its callers in this package: the members they use that this class did not hold.
	public void dragTo(int p0, int p1) {
	}
	public void releaseAt(int p0, int p1) {
	}
	// (end of the members written from their callers)
}
