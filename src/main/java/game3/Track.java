package game3;

// Written from its callers in this package
// The music playing, as the menus ask about it; the suite plays none (a stand-in).
public class Track {
	public boolean active;
	public String title = "";

	public void stop() {
		this.active = false;
	}
}
