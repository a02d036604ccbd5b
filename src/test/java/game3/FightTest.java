package game3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class FightTest {
	@Test
	public void hitsTakeHealthFromActorsAndThePlayerButNoneBelowNothing() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		templates(1);
		World.sprites.removeAllElements();
		actor(9, 5, 5, true);
		Actor actor = Actor.findByUid(9);
		// its full health, which its health bar and the fights measure against, is what it came with
		assertEquals(30, actor.anchorX);

		body.writeShort(9);
		body.writeInt(12);
		WorldTest.receive(111, bytes);
		assertEquals(18, actor.hp);
		body.writeShort(9);
		body.writeInt(50);
		WorldTest.receive(111, bytes);
		assertEquals(0, actor.hp);

		Unit player = Unit.getInstance();
		AutoPlayTest.healthAndMana(40, 0);
		body.writeInt(15);
		WorldTest.receive(112, bytes);
		assertEquals(25, player.moveLeft);
		player.takeHit(0, 0, true, 100);
		assertEquals(0, player.moveLeft);
	}

	// An actor of template 0 with 30 health, in state 2, from the server (107)
	static void actor(int id, int x, int y, boolean attacks) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeShort(id);
		body.writeInt(0);
		body.writeInt(30);
		body.writeShort(x);
		body.writeShort(y);
		body.writeByte(2);
		body.writeBoolean(attacks);
		WorldTest.receive(107, bytes);
	}

	// So many actor templates from the server (110), their names hidden
	static void templates(int count) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeShort(count);
		for (int i = 0; i < count; i++) {
			body.writeUTF("");
		}
		WorldTest.receive(110, bytes);
	}

	// which of the two types comes first, the requests before it passed over
	static int firstOf(java.io.DataInputStream in, int type, int other) throws Exception {
		while (true) {
			byte got = in.readByte();
			in.skipBytes(in.readUnsignedShort());
			if (got == type || got == other) {
				return got;
			}
		}
	}

	// the next request of that type, those before it passed over
	static java.io.DataInputStream next(java.io.DataInputStream in, int type) throws Exception {
		while (true) {
			byte got = in.readByte();
			byte[] body = new byte[in.readUnsignedShort()];
			in.readFully(body);
			if (got == type) {
				return new java.io.DataInputStream(new java.io.ByteArrayInputStream(body));
			}
		}
	}

	@Test
	public void theAutomaticFightWalksToItsPlaceAnnouncesItAndWalksToTheAggressiveActor() throws Exception {
		LoginTest.connect(in -> {
			try {
				AutoPlayTest.place(1, 0);
				WorldTest.enterAs("hero");
				templates(1);
				// an actor that does not attack, then one that does, from the server
				actor(1, 10, 10, false);
				actor(2, 40, 50, true);
				// the skill the fight uses, of the kind used on the player
				Sprite2 skill = new Sprite2();
				skill.definition = new SpriteDef();
				skill.definition.kind = 2;
				skill.definition.id = 3;
				World.unitTypes = new int[] { 0, 0, 0, 44 };
				BaseTask.currentBlinker = skill;
				GameLoop.pushNode(new AutomationTask(7));
				// (the actors' own requests, as the game makes them, come first)
				java.io.DataInputStream walk = next(in, 104);
				assertEquals(7, walk.readInt());
				assertEquals(-2, walk.readInt());

				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream body = new DataOutputStream(bytes);
				body.writeInt(7);
				body.writeInt(2);
				WorldTest.receive(120, bytes);
				// the place and its phase told to the others (hidden texts before them), then the walk
				assertEquals("7", LoginTest.nextRequest(in, 68).readUTF());
				assertEquals("2", LoginTest.nextRequest(in, 68).readUTF());
				walk = LoginTest.nextRequest(in, 104);
				assertEquals(7, walk.readInt());
				assertEquals(2, walk.readInt());
				assertEquals(40, walk.readInt());
				assertEquals(50, walk.readInt());
				// then the skill: its number in the server's table
				assertEquals(44, next(in, 85).readInt());
			} finally {
				GameLoop.stop();
				BaseTask.currentBlinker = null;
				World.sprites.removeAllElements();
			}
		});
	}
}
