/*
 * Runs one tick of a combat loop on map 33. While the player is alive, at event stage 17 and not
 * on the last content row, it moves toward the nearest enemy. It then picks a skill, preferring a
 * missing self-buff when debugMode2 is set, aims it at a nearby player or sprite, and restarts the
 * skill's timer. Last, it calls removeEntry when mp or hp fall below percentage thresholds. Off
 * map 33 it only travels there through setup. spriteList and unitList are emptied and refilled
 * each time a skill is aimed, then handed to Network2.show.
 */
package game5;

import java.util.Vector;

public final class BotCombat extends BaseTask
{
	static {
		Static.regClass(143);
	}
	
	protected final void update()
	{
		// A dead player reactivates the task and skips the rest of the tick.
		if (Player.getInstance().hp <= 0) {
			this.setActive(true);
			return;
		}
		if(Settings2.currentMap == 33) {
			Player player;
			// Leaving stage 17 or reaching the last row (selected >= length - 1) resets the screen
			// instead of fighting.
			if ((player = Player.getInstance()).eventStage != 17 || 
				player.contentRows.selected >= player.contentRows.rows.length - 1) {
				Engine.resetScreen();
				return;
			}
			
			if(player.nearestEnemy == null) {
				// With no enemy known, sends action 17 and waits 2 seconds before the next tick.
				Session2.sendAction(17, 0, 0);
				BaseTask.waitMillis(2000L);
				return;
			}
			
			// More than 200 away from the enemy, the player is first moved onto it.
			if (FixedMath.distance(player.posX, player.posY, player.nearestEnemy.posX, player.nearestEnemy.posY) > 200) {
				//Set player to target nearest enemy
				retargetUnit(player.nearestEnemy);
			}
			
			//find ready buffs
			Player active = Player.getInstance();
			// BaseTask.current is the default skill; the debug search below may replace it.
			TimedEffect trigger = BaseTask.current;
			
			if (Player.debugMode2) {
				//search the skill entries for a buff that is not active yet
				for (int i = 0; i < active.padding.size(); i++) {
					TimedEffect entry;
					// A candidate is inactive with slotType 2, and kind 47 only counts while hp is
					// below tileCount percent of maxHp, e.g. maxHp 1000, tileCount 30 gives hp <
					// 300.
					if ((entry = (TimedEffect)active.padding.elementAt(i)) != null && 
						!entry.isActive() && entry.template.slotType == 2
						&& (entry.template.kind != 47 || 
						active.hp < active.maxHp * Player.tileCount / 100)) {
						//verify if buff is not added
						boolean found = false;
						// The buff counts as present when any Tile in bounds has a texture id
						// equal to the entry's cellId.
						for(int j = 0; j < active.bounds.size(); j++) {
							Tile tile;
							if((tile = (Tile)active.bounds.elementAt(j)) != null && 
								tile.texture.id == entry.template.cellId) {
								//buff exists
								found = true;
								break;
							}
						}
						
						// The first candidate not yet present becomes the skill, and the search
						// stops.
						if(!found) {
							trigger = entry;
							BaseTask.waitMillis(500L);
							break;
						}
					}
				}
			}
			
			// Labeled so that finding no target skips the timer update yet still reaches the mp
			// and hp checks below.
			skill: {
			// Skills with slotType 2 need no target, so only the network queue is cleared.
			if(trigger.template.slotType == 2) {
				Network2.getInstance().clearQueue();
			} else {
			
				//Find a unit for triggering skill
				Player target = null;
				if((player = Player.getInstance()).nearestEnemy != null) {
					Vector enemies = GameView.players;
					for (int i = 0; i < enemies.size(); i++) {
						Player unit;
						// Units in mode2 14, 5 or 15 are skipped; the rest must match one
						// actionType, state or group relation and lie within 200 of the enemy.
						if ((unit = (Player)enemies.elementAt(i)) != null && unit.mode2 != 14 && unit.mode2 != 5 && unit.mode2!= 15) {
							if (unit.actionType == 3 || player.actionType == 3 || (unit.actionType == 1 && player.actionType == 1) || (player.nextState >= 0 && player.nextState == unit.actionId) || (player.groupId >= 0 && player.groupId == unit.actionId)) {
								if (FixedMath.distance(unit.posX, unit.posY, player.nearestEnemy.posX, player.nearestEnemy.posY) < 200) {
									//Found new unit
									target = unit;
									break;
								}
							}
						}
					}
				}
				
				if(target != null) {
					//Found player
					if (FixedMath.distance(target.posX, target.posY, active.nearestEnemy.posX, active.nearestEnemy.posY) < 200) {
						//Target got changed, need to retarget
						if (FixedMath.abs(active.posX - target.posX) > trigger.defaultY || 
							FixedMath.abs(active.posY - target.posY) > trigger.defaultX) {
							retargetUnit(target);
						}
					}
					// The skill is selected by kind, then sent with a one-unit list and mode 2.
					Network2.getInstance().selectIndex(trigger.template.kind);
					spriteList.removeAllElements();
					unitList.removeAllElements();
					unitList.addElement(target);
					Network2.getInstance().show(spriteList, unitList, 2);
				} else {
					Actor actor = null;
					
					if((player = Player.getInstance()).nearestEnemy != null) {
						Vector sprites = Session2.sprites;
						for(int i = 0; i < sprites.size(); i++) {
							Actor sprite;
							// Sprites qualify with facing above 0 and a state other than 0 or 1.
							if((sprite = (Actor)sprites.elementAt(i)) != null && 
								sprite.facing > 0 && sprite.state != 0 &&
								sprite.state != 1) {
								if (FixedMath.distance(sprite.posX, sprite.posY, player.nearestEnemy.posX, player.nearestEnemy.posY) < 200) {
									//Found new monster
									actor = sprite;
									break;
								}
							}
						}
					}
					
					if(actor != null) {
						if (FixedMath.distance(actor.posX, actor.posY, active.nearestEnemy.posX, active.nearestEnemy.posY) < 200) {
							//Target got changed, need to retarget
							if (FixedMath.abs(active.posX - actor.posX) > trigger.defaultY || 
								FixedMath.abs(active.posY - actor.posY) > trigger.defaultX) {
								retargetUnit((Player)((Object)actor));
							}
						}
						Network2.getInstance().selectIndex(trigger.template.kind);
						spriteList.removeAllElements();
						unitList.removeAllElements();
						spriteList.addElement(actor);
						// Monsters go in spriteList with mode 1.
						Network2.getInstance().show(spriteList, unitList, 1);	
					} else {
						//nothing to use the skill on
						break skill;
					}
				}
			}
				
			//update skill buff timing
			if (System.currentTimeMillis() - trigger.startTime >= trigger.duration) {
				// The timer restarts only once the full duration has passed since startTime.
				trigger.startTime = System.currentTimeMillis();
				trigger.visible = true;
				if (!Engine.fullscreen) {
					active.canSee(Session2.slotIds[trigger.template.kind], 0);
				}
			}
			}
			
			// levelCount is the mp percentage threshold for removeEntry(17).
			if (Player.getInstance().mp < Player.getInstance().maxMp * Player.levelCount / 100) {
				Player.getInstance().removeEntry(17);
			}
			if (Player.getInstance().hp < Player.getInstance().maxHp * Player.tileCount / 100) {
				int rest = (int)(System.currentTimeMillis() / 1000);
				for (int k = 0; k < Player.getInstance().bounds.size(); k++) {
					Tile buff = (Tile)Player.getInstance().bounds.elementAt(k);
					// Healing is skipped while a kind-21 buff has at least 2 seconds left, e.g.
					// pixelWidth 10, offsetX 100, now 107 leaves 3.
					if (buff.texture.kind == 21 && buff.pixelWidth - (rest - buff.offsetX) >= 2) {
						return;
					}
				}
				Player.getInstance().removeEntry(16);
			}
			return;
		} 
		// Away from map 33, travel there, passing interval as the second argument.
		this.setup(33, this.interval, -1, -1);
	}
	
	private static void retargetUnit(Player unit)
	{
		// A null unit is ignored; otherwise the player jumps to its position, targets it and waits
		// 100 ms.
		if (unit != null) {
			Player player = Player.getInstance();
			Player.setPosition(unit.posX, unit.posY);
			player.target = unit;
			BaseTask.waitMillis(100L);
		}
	}
	
	public BotCombat()
	{
		super.reset();
		// interval is read from Settings2 once, at construction.
		this.interval = Settings2.interval;
	}
	
	public final String toString()
	{
		return StringDecoder.decode("");
	}
	
	public static void cinitclone() {}

	public static void clears() {}

    // Members written from their callers in this package.
    public int interval;
    public SyncVector spriteList = new SyncVector();
    public SyncVector unitList = new SyncVector();

    /** The travel to map a0, zone a1, place a2, a3 (moveTo's other name). */
    public void setup(int a0, int a1, int a2, int a3) {
        moveTo(a0, a1, a2, a3);
    }
    // (end of members written from their callers)
}
