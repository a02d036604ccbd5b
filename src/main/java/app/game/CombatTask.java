/*
 * Runs one tick of automatic fighting for the local unit. A dead unit only wakes the base task,
 * the first live tick switches into mode 33, and a unit outside jumpCount 17 or on its last
 * animation frame drops its current command. With a target, it closes in past distance 200 and
 * picks an effect. A two-step effect goes on self; any other is aimed through Network at a nearby
 * hostile unit or usable object. Potions then follow, at the percentages held in Unit.fireDelay
 * and Unit.maxLevel.
 */
package app.game;

public final class CombatTask extends BaseTask
{
	public final void update()
	{
		if( Unit.getInstance() . hp <= 0 )
		{
			BaseTask.setAwake( true );
			return;
		}
		// Switching mode uses up the whole tick, so the fighting below runs only on later ticks
		// once Config.mode is 33.
		if( Config.mode != 33 )
		{
			this.startTask( 33, timeoutMs, -1, -1 );
			return;
		}
		final Unit me = Unit.getInstance();
		// The last frame is reached when index >= length - 1, for example index 4 of 5 frames.
		if( me.jumpCount != 17 || me.animationData . index >= me.animationData . frames . length - 1 )
		{
			CommandHandler.clearCurrent();
			return;
		}
		if( me.target == null )
		{
			// With no target it logs and waits 2000 ms before the next tick.
			World.log( 17, 0, 0 );
			BaseTask.sleep( 2000L );
			return;
		}
		if( TrigMath.distance( me.preferredX, me.preferredY, me.target.preferredX, me.target.preferredY ) > 200 )
			jumpTo( me.target );
		final Unit player = Unit.getInstance();
		TimedEffect pending = BaseTask.currentEffect;
		if( Unit.autoAim )
			for( int baseIndex = 0; baseIndex < player.clipRect . size(); ++baseIndex )
			{
				final TimedEffect e;
				// An inactive two-step effect from clipRect replaces currentEffect, but only if no
				// borderRect cell has its targetKey. Group 47 also needs hp below maxHp *
				// Unit.maxLevel / 100, for example 300 * 50 / 100 = 150.
				if( ( e = (TimedEffect) player.clipRect . elementAt( baseIndex ) ) != null && !e . isActive() && e . script . stepCount == 2 && ( e . script . group != 47 || player.hp < player.maxHp * Unit.maxLevel / 100 ) )
				{
					boolean exists = false;
					for( int baseIndex2 = 0; baseIndex2 < player.borderRect . size(); ++baseIndex2 )
					{
						final Cell cell;
						if( ( cell = (Cell) player.borderRect . elementAt( baseIndex2 ) ) != null && cell.texture.kind == e . script . targetKey )
						{
							exists = true;
							break;
						}
					}
					if( !exists )
					{
						pending = e;
						BaseTask.sleep( 500L );
						break;
					}
				}
			}
		cast:
		{
			// Two-step effects are cast on self; any other needs a unit or object near the target.
			if( pending . script . stepCount == 2 )
				Network.getInstance() . castSelf();
			else
			{
				// first hostile unit standing close to the current target
				Unit enemy = null;
				final Unit self = Unit.getInstance();
				if( self.target != null )
				{
					final SyncVector units = World.units;
					for( int baseIndex = 0; baseIndex < units . size(); ++baseIndex )
					{
						final Unit u;
						// Kinds 14, 5 and 15 are skipped. A unit counts as hostile if either side
						// is in fightMode 3 or both are in 1. It also counts if it is the last
						// attacker or last target; a negative id means none is recorded.
						if( ( u = (Unit) units . elementAt( baseIndex ) ) != null && u.kind != 14 && u.kind != 5 && u.kind != 15
							&& ( u.fightMode == 3 || self.fightMode == 3 || u.fightMode == 1 && self.fightMode == 1
								|| self.lastAttackerId >= 0 && self.lastAttackerId == u.unitId
								|| self.lastTargetId >= 0 && self.lastTargetId == u.unitId )
							&& TrigMath.distance( u.preferredX, u.preferredY, self.target.preferredX, self.target.preferredY ) < 200 )
						{
							enemy = u;
							break;
						}
					}
				}
				if( enemy != null )
				{
					// It jumps only when the enemy is beyond pending.custom horizontally or
					// pending.prevY vertically.
					if( TrigMath.distance( enemy.preferredX, enemy.preferredY, player.target.preferredX, player.target.preferredY ) < 200 && ( TrigMath.abs( player.preferredX - enemy.preferredX ) > pending.custom || TrigMath.abs( player.preferredY - enemy.preferredY ) > pending.prevY ) )
						jumpTo( enemy );
					Network.getInstance() . selectSkill( pending . script . group );
					BaseTask.selected.removeAllElements();
					BaseTask.candidates.removeAllElements();
					BaseTask.candidates.addElement( enemy );
					// The enemy goes in candidates with selected left empty and mode 2, while an
					// object goes in selected with mode 1.
					Network.getInstance() . setTargets( BaseTask.selected, BaseTask.candidates, 2 );
				}
				else
				{
					// no hostile unit: first usable object close to the current target
					Unit object = null;
					final Unit owner = Unit.getInstance();
					if( owner.target != null )
					{
						final SyncVector objects = World.objects;
						for( int baseIndex = 0; baseIndex < objects . size(); ++baseIndex )
						{
							final Unit o;
							if( ( o = (Unit) objects . elementAt( baseIndex ) ) != null && o.amount > 0 && o.state != 0 && o.state != 1
								&& TrigMath.distance( o.posX, o.posY, owner.target.preferredX, owner.target.preferredY ) < 200 )
							{
								object = o;
								break;
							}
						}
					}
					// With neither enemy nor object, the duration check is skipped and only the
					// potion checks run.
					if( object == null )
						break cast;
					if( TrigMath.distance( object.posX, object.posY, player.target.preferredX, player.target.preferredY ) < 200 && ( TrigMath.abs( player.preferredX - object.posX ) > pending.custom || TrigMath.abs( player.preferredY - object.posY ) > pending.prevY ) )
						jumpTo( object );
					Network.getInstance() . selectSkill( pending . script . group );
					BaseTask.selected.removeAllElements();
					BaseTask.candidates.removeAllElements();
					BaseTask.selected.addElement( object );
					Network.getInstance() . setTargets( BaseTask.selected, BaseTask.candidates, 1 );
				}
			}
			// Once duration has passed since startTime, it stamps startTime2 and marks the effect
			// blinking.
			if( System.currentTimeMillis() - pending.startTime >= pending.duration )
			{
				pending.startTime2 = System.currentTimeMillis();
				pending.blinking = true;
				if( !CommandHandler.inputHandle )
					player.isPlaceable( World.spriteIds[pending.script.group], 0 );
			}
		}
		// Integer arithmetic sets the mana threshold: 200 * 30 / 100 = 60.
		if( Unit.getInstance().mana < Unit.getInstance().maxMana * Unit.fireDelay / 100 )
			Unit.getInstance().usePotion( 17 );
		if( Unit.getInstance().hp < Unit.getInstance().maxHp * Unit.maxLevel / 100 )
		{
			final int nowSeconds;
			boolean hasPotion = false;
			nowSeconds = (int) ( System.currentTimeMillis() / 1000L );
			for( int baseIndex = 0; baseIndex < Unit.getInstance().borderRect . size(); ++baseIndex )
			{
				final Cell cell;
				// A cell of itemType 21 with at least 2 seconds left blocks potion 16. For
				// example, lifetime 10, layer 100 and now 107 leave 3 seconds.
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

	/**
	 * Moves toward the unit's preferred position, records it as moveTarget and pauses 100 ms; null
	 * is ignored.
	 */
	private static void jumpTo( final Unit u )
	{
		if( u != null )
		{
			final Unit player = Unit.getInstance();
			Unit.tryMoveTo( u.preferredX, u.preferredY );
			player.moveTarget = u;
			BaseTask.sleep( 100L );
		}
	}

	public CombatTask()
	{
		super.reset();
		// The timeout is copied when the task is built, so later changes to Config.timeoutMs don't
		// reach this task.
		timeoutMs = Config.timeoutMs;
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
		Static.regClass( 143 );
		cinitclone();
	}

	public final String toString()
	{
		return StringDecryptor.decode( "" );
	}

    public int timeoutMs;


}
