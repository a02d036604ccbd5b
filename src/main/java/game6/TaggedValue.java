/*
 * Pairs a name with a one-byte kind in public fields; its static hooks do nothing.
 */
package game6;

public final class TaggedValue {
	
	
	public String name;
	public byte kind;

	
	
	static {
		Static.regClass(56);
	TaggedValue.cinitclone();
}
	
	public TaggedValue(final String name, final byte kind) {
		this.name = name;
		this.kind = kind;
	}


	public static void cinitclone() {
		
	
			return;
	}
	
	
	public static void clears() {
		
		
	
			return;
	}}
