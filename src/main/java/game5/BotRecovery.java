package game5;

public final class BotRecovery extends BaseTask
{
	protected final void update()
	{
		Player player;
		if ((player = Player.getActive()).mode3 <= 0) {
			this.setActive(true);
			return;
		}
		if (player.leadOffset != 20 || player.contentRows.index >= player.contentRows.entries.length - 1) {
			Engine.resetScreen();
			return;
		}
		if(Settings2.setting == 74) {
			this.adjustOffset(69, -1);
			this.waitFrames(221);
			if (Player.getActive().cooldown2 < Player.getActive().lineIndex / 2) {
				Player.getActive().removeEntry(17);
			}
			if (Player.getActive().mode3 < Player.getActive().health * 3 / 4) {
				int rest = (int)(System.currentTimeMillis() / 1000);
				for (int k = 0; k < Player.getActive().bounds.size(); k++) {
					Tile buff = (Tile)Player.getActive().bounds.elementAt(k);
					if (buff.texture.category == 21 && buff.pixelWidth - (rest - buff.offsetX) >= 2) {
						return;
					}
				}
				Player.getActive().removeEntry(16);
			}
			return;
		} 
		this.setup(74, -2, -1, -1);
	}
	
	public BotRecovery()
	{
		super.reset();
	}
	
	public final String toString()
	{
		return StringDecoder.decode("");
	}
	
	public static void clears() {}
	
	static {
		Static.regClass(127);
	}
}
