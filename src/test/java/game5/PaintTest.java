package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PaintTest {
	@Test
	public void aPlayerOutOfViewDropsItsAnimationWhenTheWorldIsPainted() throws Exception {
		Restart.game();
		Restart.canvas();
		Session world = Session.getInstance();
		Player other = new Player();
		other.posX = -10000;
		other.command = new FrameSet2();
		other.command.frames = new FrameData[3];
		GameView.players.removeAllElements();
		GameView.players.addElement(other);
		world.paint(new ScaledGraphics(Image.createImage(240, 320).getGraphics()));
		assertNull(other.command);
		assertEquals(3, Restart.field(other, "activeRow"));
		GameView.players.removeAllElements();
	}

	@Test
	public void aPlayerInViewIsDrawnWithItsNameAboveIt() throws Exception {
		Restart.game();
		Restart.screens();
		GameView.initOffsets();
		Session world = Session.getInstance();
		Player other = new Player();
		other.posX = GameWorld.cameraX + 50;
		other.posY = GameWorld.cameraY + 50;
		other.caption = other.name = "";
		other.team = 1;
		// every flag up, the name's among them
		other.mode = -1;
		other.command = new FrameSet2();
		other.command.frames = new FrameData[3];
		GameView.players.removeAllElements();
		GameView.players.addElement(other);
		world.paint(new ScaledGraphics(Image.createImage(240, 320).getGraphics()));
		// in view, it keeps its animation
		assertEquals(0, Restart.field(other, "activeRow"));
		GameView.players.removeAllElements();
	}

	/** A character in sight: its kind, id, place and state (message 117). */
	static ByteArrayOutputStream character(int id, int x, int y, int state) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(2);
		body.writeInt(id);
		body.writeShort(x);
		body.writeShort(y);
		body.writeByte(state);
		return bytes;
	}

	/** The player or character of the id gone out of sight (message 119). */
	static void outOfSight(int id) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new DataOutputStream(bytes).writeInt(id);
		MessagesTest.receive(119, bytes);
	}

	@Test
	public void aCharacterTheServerSendsIntoViewIsDrawnUnlessInTheHiddenState() throws Exception {
		Restart.game();
		Restart.screens();
		// the view's size, as the canvas sets it once its images are loaded
		GameView.initOffsets();
		DataInputStream in = Restart.session(10000);
		try {
			// the frame table is kept under a hidden name: every frame drawn is asked from the server
			SpriteSheet.frameTable = new int[0][];
			MessagesTest.receive(101, MessagesTest.world(3));
			Session.npcs.removeAllElements();

			// the characters' table: two of the kinds drawn as one frame (31: frame 1291, 27: frame 1224)
			MessagesTest.characters(new int[] { 31, 27 });
			// both in view, the first in the hidden state (15)
			MessagesTest.receive(117, character(0, 30, 40, 15));
			MessagesTest.receive(117, character(1, 60, 40, 0));
			Session.getInstance().paint(new ScaledGraphics(Image.createImage(240, 320).getGraphics()));
			// only the second is drawn: its frame is the first asked for
			assertEquals(17, in.readByte());
			in.readUnsignedShort();
			assertEquals(1224, in.readInt());
		} finally {
			// both out of sight: the frames of a later test would step them on frames no file loads
			outOfSight(0);
			outOfSight(1);
			Restart.close();
		}
	}
}
