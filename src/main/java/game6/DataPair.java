/*
 * Holds two public SyncVector references as a pair. The constructor keeps the caller's vectors, so
 * the fresh vectors it creates first are replaced and the caller's objects are shared.
 */
package game6;

public final class DataPair {
	
	
	public SyncVector first;
	public SyncVector second;

	
	
	static {
		Static.regClass(93);
	DataPair.cinitclone();
}
	
	public DataPair(final SyncVector first, final SyncVector second) {
		this.first = new SyncVector();
		this.second = new SyncVector();
		this.first = first;
		this.second = second;
	}


	public static void clears() {
		
		
	
			return;
	}
	
	
	public static void cinitclone() {
		
	
			return;
	}}
