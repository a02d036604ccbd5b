package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

/** Hits from the server take the player's health down, never below its last point while it stands. */
public class FightTest {
	static Packet hit(int id, int health, int mana) throws Exception {
		return Play.packet(112, id, health, mana, Boolean.TRUE, 0);
	}

	/** The player put in the world: id 3 at 50, 60 with health 40 and mana 40, eight gear slots, a bag of six, four slots, three in storage. */
	static Unit enter() throws Exception {
		// the map's width, which no file loads: the player is kept inside it
		TileMap.pixelWidth = 2000;
		Play.screen().onPacket(Play.packet(107, 3, (short) 50, (short) 60, 40, 40, (byte) 8, (byte) 6, (byte) 4, (byte) 3));
		return Unit.getCurrent();
	}

	@Test
	public void aFinishedAnimationOnTheUnitIsDroppedWhenTheUnitUpdates() throws Exception {
		Suite.start();
		Play.screen();
		Unit player = enter();
		Animation running = new Animation();
		Animation finished = new Animation();
		finished.finished = true;
		player.entries.addElement(running);
		player.entries.addElement(finished);
		player.update();
		assertTrue(player.entries.contains(running));
		assertFalse(player.entries.contains(finished));
	}

	@Test
	public void hitsTakeThePlayersHealthDown() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		Unit player = enter();

		screen.onPacket(hit(3, 15, 4));
		assertEquals(25, player.phase);
		assertEquals(36, player.delay3);
		screen.onPacket(hit(3, 0, 40));
		assertEquals(25, player.phase);
		assertEquals(0, player.delay3);
		screen.onPacket(hit(3, 100, 0));
		assertEquals(1, player.phase);
		// one not in the world is no one
		screen.onPacket(hit(4, 10, 0));
		assertEquals(1, player.phase);

		// another, which the player does not hold, is back to full health after a hit
		screen.onPacket(Play.packet(108, 4, "other", (short) 10, (short) 10, 30));
		Unit other = World.findUnitById(4);
		screen.onPacket(hit(4, 10, 0));
		assertEquals(30, other.phase);
	}

	static Post item(int kind, int level) {
		Post post = new Post();
		post.owner = new ItemDef((short) 1, (byte) level, (byte) 0, "", "", (byte) kind, (short) 0, (short) 0, false);
		return post;
	}

	@Test
	public void lowOnHealthOrManaThePlayerUsesThePotionInItsBagThatItsLevelAllows() throws Exception {
		java.net.ServerSocket server = Play.server();
		java.io.DataInputStream in = Play.requests(server);
		Unit player = enter();
		player.slots[0] = item(Game.HP_POTION, 9);
		player.slots[1] = item(Game.MP_POTION, 0);
		player.slots[2] = item(Game.HP_POTION, 0);
		Unit.chasing = true;
		Unit.maxAccel = 50;
		Play.screen().onPacket(hit(3, 30, 0));
		player.update();
		Play.skipTo(in, 126);
		assertEquals(2, in.readByte());

		Play.screen().onPacket(hit(3, 0, 40));
		Unit.isWatching = true;
		Unit.itemCount = 50;
		World.tick = 0;
		player.update();
		Play.skipTo(in, 126);
		assertEquals(1, in.readByte());
		Unit.chasing = Unit.isWatching = false;
		server.close();
	}

	@Test
	public void theSettingsKeptSwitchTheAutomaticPotionOnAsTheGameStartsAndTheBuffItemOfItsLevelIsUsed() throws Exception {
		java.net.ServerSocket server = Play.server();
		java.io.DataInputStream in = Play.requests(server);
		Unit player = enter();
		// kept as saveSettings writes them: the HP potion off, the MP potion on below 50 percent
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
		out.writeBoolean(false);
		out.writeInt(20);
		out.writeBoolean(true);
		out.writeInt(50);
		ScoreRecord.writeBytes("", bytes.toByteArray());
		Unit.cinitclone();
		assertTrue(Unit.isWatching);
		assertEquals(20, Unit.maxAccel);
		player.slots[1] = item(Game.MP_POTION, 0);
		World.tick = 0;
		player.update();
		Play.screen().onPacket(hit(3, 0, 30));
		player.update();
		Play.skipTo(in, 126);
		assertEquals(1, in.readByte());

		// every tenth frame the buff item, kind 18, of the level chosen
		Unit.isWatching = false;
		Unit.autoBuffEnabled = true;
		Unit.autoBuffParam = 2;
		player.slots[2] = item(18, 1);
		player.slots[3] = item(18, 2);
		World.tick = 10;
		player.update();
		Play.skipTo(in, 126);
		assertEquals(3, in.readByte());
		Unit.autoBuffEnabled = false;
		server.close();
	}

	/** A skill of the player's, which no file fills: its id, kind and reach. */
	static Skill skill(int id, int type, int reach) throws Exception {
		Skill skill = new Skill();
		skill.info = Play.bare(Actor.class);
		skill.info.id = id;
		skill.info.type = type;
		skill.rangeX = skill.rangeY = reach;
		skill.cooldown = 60000;
		return skill;
	}

	@Test
	public void theAutomaticSkillIsChosenAndUsedAndTheChosenPlayerInReachIsAttackedWithTheFirstAttackSkill() throws Exception {
		java.net.ServerSocket server = Play.server();
		java.io.DataInputStream in = Play.requests(server);
		GameScreen2 screen = Play.screen();
		Unit player = enter();
		Skill buff = skill(80, 2, 0);
		player.skills.addElement(buff);
		Unit.autoSkillEnabled = true;
		player.update();
		Play.skipTo(in, 127);
		assertEquals(80, in.readShort());
		assertEquals(-128, in.readByte());
		in.readUnsignedShort();
		assertEquals(buff, player.activeSkill);
		assertTrue(buff.isOnCooldown());
		Unit.autoSkillEnabled = false;

		// the area's kind, which no file fills, is the one players fight in
		player.area = new AreaInfo();
		player.area.kind = 6;
		player.skills.addElement(skill(81, 4, 20));
		// the automatic attack goes at a chosen player who has health left and is in neither state 35 nor 2 (or forced)
		screen.onPacket(Play.packet(108, 4, "other", (short) 60, (short) 60, 100));
		Unit.targetPlayerId = 4;
		Unit.autoAttackEnabled = true;
		player.update();
		Play.skipTo(in, 127);
		assertEquals(81, in.readShort());
		assertEquals(-127, in.readByte());
		in.readUnsignedShort();
		// its kind, no others, one unit: the one chosen
		assertEquals(2, in.readByte());
		assertEquals(0, in.readByte());
		assertEquals(1, in.readByte());
		assertEquals(4, in.readInt());

		// out of the skill's reach: the notice is drawn in the message ticker
		World.findUnitById(4).posX = 1000;
		player.update();
		MessageBox.update();
		ScaledGraphics g = new ScaledGraphics();
		g.graphics = javax.microedition.lcdui.Image.createImage(240, 320).getGraphics();
		MessageBox.paint(g);
		Unit.autoAttackEnabled = false;
		server.close();
	}
}
