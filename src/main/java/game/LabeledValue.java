/*
 * Holds an integer value paired with a text label and has no behavior of its own.
 */
package game;

public final class LabeledValue{
	public int value;
	public String label;

	static{
		Static.regClass(35);
		cinitclone();
	}

	public static void cinitclone(){}

	public static void clears(){}
}
