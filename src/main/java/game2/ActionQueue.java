package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class ActionQueue {
	public int baseOffset;
	public ConnectListener callback;
	public Compressor compressor;
	public boolean connected;
	public boolean connecting;
	public boolean empty;
	public static byte gameMode;
	public static ByteTables host;
	public java.io.DataInputStream input;
	public byte[] keyBytes;
	public long lastActivity;
	public long lastReceived;
	public java.io.DataOutputStream output;
	public static int port;
	public int position;
	public ActionQueue processor;
	public World reader;
	public static boolean running;
	public SocketConnection socket;
	public String statusText;
	public String versionText;

	public void clear() {
	}

	public void close() {
	}

	public void connect(ByteTables a0, int a1) {
	}

	public void connect(int a0, int a1) {
	}

	public static Runnable createReaderTask(ActionQueue a0) {
		return null;
	}

	public static Runnable createWriterTask(ActionQueue a0) {
		return null;
	}

	public static byte decrypt(ActionQueue a0, byte a1) {
		return 0;
	}

	public void disconnect() {
	}

	public static void dispatch(ActionQueue a0, Packet a1) {
	}

	public static void finishHandshake(ActionQueue a0) {
	}

	public static void flush() {
	}

	public static ActionQueue getInstance() {
		return null;
	}

	public static Thread getInterruptThread(ActionQueue a0) {
		return null;
	}

	public static ActionQueue getQueue() {
		return null;
	}

	public static Thread getReaderThread(ActionQueue a0) {
		return null;
	}

	public static ActionQueue getSession() {
		return null;
	}

	public static Thread getWriterThread(ActionQueue a0) {
		return null;
	}

	public static boolean hasPending(ActionQueue a0) {
		return false;
	}

	public static boolean isEncrypted(ActionQueue a0) {
		return false;
	}

	public static int lastReceivedTime(ActionQueue a0) {
		return 0;
	}

	public void process() {
	}

	public void processPacket(Packet a0) {
	}

	public void reconnect() {
	}

	public void send(Message a0) {
	}

	public void send(Packet a0) {
	}

	public static void sendPacket(ActionQueue a0, Packet a1) {
	}

	public static void setInterruptThread(ActionQueue a0, Thread a1) {
	}

	public static void setReaderThread(ActionQueue a0, Thread a1) {
	}

	public static void setStartTime(ActionQueue a0, long a1) {
	}

	public static void setWriterThread(ActionQueue a0, Thread a1) {
	}

	public static Thread threadFor(ActionQueue a0) {
		return null;
	}

	public static void waitFor(int a0) {
	}
}
