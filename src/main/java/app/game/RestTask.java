/*
 * Runs one tick of resting for the local unit: it exits when the unit is dead and clears the
 * command unless jumpCount is 20 with the animation before its last frame. Otherwise it switches
 * into mode 74, and each later tick schedules task 69, sets limit 221 and uses potions. The mana
 * threshold is half and the health threshold three quarters.
 */
package app.game;

public final class RestTask extends BaseTask
{
	public final void update()
	{
		final Unit me;
		if( ( me = Unit.getInstance() ) . hp <= 0 )
		{
			BaseTask.setAwake( true );
			return;
		}
		// Unlike in combat, the animation check comes before the mode switch.
		if( me.jumpCount != 20 || me.animationData . index >= me.animationData . frames . length - 1 )
		{
			CommandHandler.clearCurrent();
			return;
		}
		if( Config.mode != 74 )
		{
			this.startTask( 74, -2, -1, -1 );
			return;
		}
		this.scheduleTask( 69, -1 );
		this.setLimit( 221 );
		// Potion 17 is used when mana is below half, with integer division.
		if( Unit.getInstance().mana < Unit.getInstance().maxMana / 2 )
			Unit.getInstance().usePotion( 17 );
		if( Unit.getInstance().hp < Unit.getInstance().maxHp * 3 / 4 )
		{
			final int nowSeconds;
			boolean hasPotion = false;
			nowSeconds = (int) ( System.currentTimeMillis() / 1000L );
			// Health below three quarters uses potion 16 unless an itemType 21 cell still has at
			// least 2 seconds left.
			for( int baseIndex = 0; baseIndex < Unit.getInstance().borderRect . size(); ++baseIndex )
			{
				final Cell cell;
				if( ( cell = (Cell) Unit.getInstance().borderRect . elementAt( baseIndex ) ) . texture.itemType == 21 && cell.lifetime - ( nowSeconds - cell.layer ) >= 2 )
				{
					hasPotion = true;
					break;
				}
			}
			if( !hasPotion )
				Unit.getInstance().usePotion( 16 );
		}
	}

	public RestTask()
	{
		super.reset();
	}

	public static void clears()
	{
		;
	}

	public static void cinitclone()
	{
		;
	}

	static
	{
		Static.regClass( 127 );
		cinitclone();
	}

	public final String toString()
	{
		return StringDecryptor.decode( "" );
	}
}
