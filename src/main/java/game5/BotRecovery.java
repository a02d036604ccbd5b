package game5;

public final class BotRecovery extends BaseTask
{
	protected final void update()
	{
		Player player;
		if ((player = Player.getInstance()).hp <= 0) {
			this.setActive(true);
			return;
		}
		if (player.eventStage != 20 || player.contentRows.selected >= player.contentRows.rows.length - 1) {
			Engine.resetScreen();
			return;
		}
		if(Settings2.currentMap == 74) {
			this.adjustOffset(69, -1);
			this.waitFrames(221);
			if (Player.getInstance().mp < Player.getInstance().maxMp / 2) {
				Player.getInstance().removeEntry(17);
			}
			if (Player.getInstance().hp < Player.getInstance().maxHp * 3 / 4) {
				int rest = (int)(System.currentTimeMillis() / 1000);
				for (int k = 0; k < Player.getInstance().bounds.size(); k++) {
					Tile buff = (Tile)Player.getInstance().bounds.elementAt(k);
					if (buff.texture.kind == 21 && buff.pixelWidth - (rest - buff.offsetX) >= 2) {
						return;
					}
				}
				Player.getInstance().removeEntry(16);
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
	
	public static void cinitclone() {}

	public static void clears() {}
	
	static {
		Static.regClass(127);
	}

    // Members written from their callers in this package.

    /** The farming at the spot (startAction's other name). */
    public void adjustOffset(int a0, int a1) {
        startAction(a0, a1);
    }

    /** The travel to map a0, zone a1, place a2, a3 (moveTo's other name). */
    public void setup(int a0, int a1, int a2, int a3) {
        moveTo(a0, a1, a2, a3);
    }

    /** The item kind the farming gathers (complete's other name). */
    public void waitFrames(int a0) {
        complete(a0);
    }
    // (end of members written from their callers)
}
