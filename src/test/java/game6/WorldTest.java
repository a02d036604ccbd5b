/*
 * Checks an actor's patrol step and turn-back at the edge of its range, and that actors sent by
 * the server, including one of kind 202, all reach the world's actor list.
 */
package game6;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class WorldTest {
	@Test
	public void anActorWalksItsPatrolAndTurnsBackAtTheEdgeOfItsRange() throws Exception {
		GameCanvasTest.show();
		SpriteData2 walk = new SpriteData2();
		walk.images = new Image[] { Image.createImage(1, 1) };
		walk.moveType = 1;
		walk.speed = 3;
		walk.range = 1000;
		Actor.animations = new SpriteData2[2];
		Actor.animations[1] = walk;
		Actor actor = new Actor((short) 0, true, true, false, true, true, 1, 0, 10, 0, 10, (short) 100, (short) 50,
				(byte) 0, (byte) 0, false, false);
		actor.frames = 8;
		actor.frameIndex = 0;
		GameView.frameCounter = 1;
		actor.update();
		// Move type 1 at speed 3 takes the actor from 100 to 103 in one update.
		assertEquals(103, actor.posX);
		// the world's lists hold actors as units: a unit's position is the actor's
		assertEquals(103, ((Unit) actor).posX);
		// At 1100 the actor is past its range of 1000, so the next update sets facing to -1, and
		// after a further update posX reads 1100.
		actor.posX = 1100;
		actor.update();
		assertEquals(-1, actor.facing);
		actor.update();
		assertEquals(1100, actor.posX);
	}

	@Test
	public void aMonsterOfKind202ComingIntoSightLeavesTheLaterMessagesHandled() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		World.actors.removeAllElements();
		// Monster 42 is sent after the kind-202 monster 41. Both must end up in the list, so a
		// message handled after the kind-202 one is not lost.
		AutoPlayTest.monster(server, 41, 202, 0, 9);
		AutoPlayTest.monster(server, 42, 5, 0, 9);
		lib.Suite.waitFor(() -> World.actors.size() == 2);
		assertEquals(2, World.actors.size());
		World.actors.removeAllElements();
		server.close();
	}
}
