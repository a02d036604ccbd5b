/*
 * Base for scenes that update and render onto a scaled canvas, with four object lists shared by
 * every scene.
 */
package game8;

public abstract class Scene
{
	public static ObjectList first;
	public static ObjectList second;
	public static ObjectList third;
	public static ObjectList fourth;

	static
	{
		Static.regClass(36);
		cinitclone();
	}

	public abstract void update();
	public abstract void render(final ScaledGraphics canvas);
	public static void clears() {}
	/**
	 * Runs from the static initializer and replaces all four lists with new empty ones.
	 */
	public static void cinitclone()
	{
		first = new ObjectList();
		second = new ObjectList();
		third = new ObjectList();
		fourth = new ObjectList();
	}
}
