package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PaintTest {
	@Test
	public void aMonsterOutOfViewDropsItsAnimationWhenTheWorldIsPainted() throws Exception {
		Restart.game();
		Restart.canvas();
		Session world = Session.getInstance();
		Player monster = new Player();
		monster.posX = -10000;
		monster.command = new FrameSet2();
		monster.command.frames = new FrameData[3];
		Session.monsters.addElement(monster);
		world.paint(new ScaledGraphics(Image.createImage(240, 320).getGraphics()));
		assertNull(monster.command);
		assertEquals(3, Restart.field(monster, "activeRow"));
	}
}
