package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/** The chat: the automatic chat's lines go out over the session, and a line received enters its channel's log. */
public class ChatTest {
	@Test
	public void theAutomaticChatSaysItsSavedLinesOverTheSessionUntilTheMenuStopsIt() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		AutoPlayTest.openMenu();
		AutoPlayTest.item(9, CommandProcessor.getInstance()).activate(); // its form: the lines and the delay
		lib.Forms.type(Settings2.storage, "nameField", "hello all;buying wood");
		lib.Forms.type(Settings2.storage, "timeField", "50");
		GameView.commandMenu = new CommandMenu(); // the box that tells it is saved
		lib.Forms.save(Settings2.storage, "saveCommand");
		AutoPlayTest.item(28, CommandProcessor.getInstance()).activate();
		String first = server.request(18).readUTF();
		String second = server.request(18).readUTF();
		assertTrue(first, first.startsWith("@") && first.endsWith(": buying wood"));
		assertTrue(second, second.endsWith(": hello all"));
		AutoPlayTest.item(11, CommandProcessor.getInstance()).activate();
		assertFalse(MessageScroller.running);
		server.close();
	}

	@Test
	public void aKeyTypedInTheWorldOpensTheChatBarWhoseLeftSoftKeySendsTheLine() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		GameView.currentScreen = null;
		World world = World.getInstance();
		world.show();
		SessionTest.view().setIndex(97); // a letter from a full keyboard
		assertTrue(MessageHub.getInstance().enabled);
		SessionTest.view().setIndex(-6);
		world.update(); // the view's step of the scene
		assertEquals("a", server.request(18).readUTF());
		server.close();
	}

	@Test
	public void aChatLineReceivedEntersItsChannelsLogAndMarksTheChannelUnread() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		// the log's font, whose glyph table is hidden, as if loaded: each letter 4 wide
		java.lang.reflect.Field glyphs = BitmapFont.class.getDeclaredField("glyphs");
		glyphs.setAccessible(true);
		glyphs.set(BitmapFont.fontInfo, new int[][] { { 0, 0, 0, 4, 8 } });
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(body);
		data.writeUTF("world");
		data.writeUTF("ann");
		data.writeUTF("hi there");
		MenuModel chat = MenuModel.getInstance(); // made before the message's handler asks for it
		server.message(109, body);
		lib.Suite.waitFor(() -> chat.hasItem("world"));
		assertTrue(chat.hasItem("world"));
		LogBuffer log = chat.findLog("world");
		assertEquals("hi there", log.lines.elementAt(log.lines.size() - 1));
		assertTrue(((String) log.lines.elementAt(log.lines.size() - 2)).endsWith("ann"));
		assertEquals(1, chat.entries.size());
		server.close();
	}
	@Test
	public void aChatLineReachesTheTradeRoutesCommandsWhichAnswerTheSenderByWhisper() throws Exception {
		SessionTest.Server server = SessionTest.Server.open();
		java.lang.reflect.Field glyphs = BitmapFont.class.getDeclaredField("glyphs");
		glyphs.setAccessible(true);
		glyphs.set(BitmapFont.fontInfo, new int[][] { { 0, 0, 0, 4, 8 } });
		AutoPlayTest.openMenu();
		BaseTask.setPaused(false);
		BaseTask.setSuspended(false);
		AutoPlayTest.item(22, CommandProcessor.getInstance()).activate();
		lib.Suite.waitFor(() -> CommandProcessor.currentAction instanceof RouteController);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(body);
		data.writeUTF("trade");
		data.writeUTF("bob");
		data.writeUTF("help");
		server.message(109, body);
		assertEquals("bob", server.request(62).readUTF());
		CommandProcessor.stop();
		// the chat's logs as before
		MenuModel.instance = null;
		server.close();
	}
}
