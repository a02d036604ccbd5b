/*
 * Declares the contract for a drawable view: subclasses render onto a Graphics, accept state,
 * size, offset, index and position values, and advance on update. Both static hooks return at
 * once.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public abstract class AbstractView {
	
	
	
	static {
		Static.regClass(144);
	AbstractView.cinitclone();
}
	
	protected abstract void render(final Graphics p0);
	
	protected abstract void setState(final int p0);
	
	protected abstract void setSize(final int p0, final int p1);
	
	protected abstract void setOffset(final int p0, final int p1);
	
	protected abstract void setIndex(final int p0);
	
	protected abstract void setPosition(final int p0, final int p1);
	
	protected abstract void update();
	

	public static void clears() {
		
		
	
			return;
	}
	
	
	public static void cinitclone() {
		
	
			return;
	}}
