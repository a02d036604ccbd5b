/*
 * Abstract base for layers that update and render onto a ScaledGraphics, plus four shared
 * SyncVector pools that cinitclone() creates and, if called again, replaces.
 */
package game3;


public abstract class RenderLayer
{

	public static SyncVector fadePool;


	public static SyncVector idlePool;

	public static SyncVector activePool, reservePool;



	public abstract void update();



	public abstract void render(ScaledGraphics g);


	public static void cinitclone()
	{
		fadePool = new SyncVector();
		reservePool = new SyncVector();
		idlePool = new SyncVector();
		activePool = new SyncVector();
	}


	static
	{
		Static.regClass(36);
		RenderLayer.cinitclone();
	}

	public static void clears()
	{

	}
}
