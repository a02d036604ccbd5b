package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

public class SkillTest {
	@Test
	public void thePlayersAutomaticBuffIsCastWhenItsBuffIsGoneAndNotWhileTheSkillCoolsDown() throws Exception {
		Suite.start();
		Unit player = Unit.getInstance();
		player.localPlayer = true;
		player.hp = player.maxHp = 10;
		player.state = 1;
		player.skills = new SyncVector();
		player.buffs = new SyncVector();
		player.equipped = new TimedEntry[16];
		java.lang.reflect.Field particles = Unit.class.getDeclaredField("particles");
		particles.setAccessible(true);
		particles.set(player, new SyncVector());
		Unit.autoSkill = true;
		TileMap.safeZone = false;
		Skill buff = new Skill();
		buff.template = UnitTest.template(2);
		buff.cooldown = 100000;
		buff.lastUseTime = System.currentTimeMillis();
		player.skills.addElement(buff);
		player.update();
		java.lang.reflect.Field cast = Unit.class.getDeclaredField("lastSkillTime");
		cast.setAccessible(true);
		assertEquals(0L, cast.getLong(player));

		buff.lastUseTime = 0;
		player.update();
		assertTrue(cast.getLong(player) > 0);
	}
}
