package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server's messages as the session hands them on: chat, notices, the login answer, an SMS offer. */
public class MessageHandlerTest {
	private final SessionTest session = new SessionTest();
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(body);

	@Before
	public void connect() throws Exception {
		session.listen();
		NetService.getInstance().connect();
		session.accept();
	}

	@After
	public void close() throws Exception {
		session.close();
	}

	private void serverSends(int type) throws Exception {
		int count = NetService.getInstance().received.size();
		session.serverSends(type, body);
		body.reset();
		SessionTest.waitFor(() -> NetService.getInstance().received.size() > count);
	}

	@Test
	public void aChatLineGoesToTheChatAndANoticeToTheNoticeQueue() throws Exception {
		MessageLog chat = NetService.getInstance().chat;
		int lines = chat.lines.size();
		out.writeUTF("ann");
		out.writeUTF("");
		serverSends(100);
		assertTrue(chat.lines.size() > lines);
		assertEquals("ann", chat.lines.elementAt(lines));

		out.writeUTF("");
		serverSends(101);
		assertEquals(new Integer(101), NetService.getInstance().received.lastElement());
		assertTrue(!NoticeQueue.isIdle());
	}

	@Test
	public void theLoginAnswerIsKeptAndAnUnknownMessageChangesNothing() throws Exception {
		out.writeBoolean(false);
		serverSends(103);
		assertEquals(2, NetService.getInstance().loginState);
		out.writeBoolean(true);
		serverSends(103);
		assertEquals(1, NetService.getInstance().loginState);
		serverSends(77);
		assertEquals(1, NetService.getInstance().loginState);
	}

	@Test
	public void anOfferPaidBySmsSendsItAndTheEmulatorLeavesItUnpaid() throws Exception {
		GameScreen.smsAnswer = 0;
		out.writeUTF("5555");
		out.writeShort(42);
		serverSends(104);
		SessionTest.waitFor(() -> GameScreen.smsAnswer != 0);
		assertEquals(88828, GameScreen.smsAnswer);
	}
}
