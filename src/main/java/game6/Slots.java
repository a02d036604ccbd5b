/*
 * Each instance gets a values array whose length is sizes[0], which is 3.
 */
package game6;

public class Slots {
	public static void cinitclone() { fillSizes(); }

public static void clears() {
	
}

static {
	Static.regClass(0);
	cinitclone();
}

private static void fillSizes() {
	sizes = new int[1];
	sizes[0] = "   ".length();
}

private static int[] sizes;
public int[] values;

{
	values = new int[sizes[0]];
}

}
