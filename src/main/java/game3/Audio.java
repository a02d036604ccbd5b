package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Audio {
	public static byte accessKey;
	public static boolean active;
	public static boolean autoReconnect;
	public static int baseTime;
	public static ConnectionCallback callback;
	public static Clock clock;
	public static boolean currentTime;
	public static byte[] decodeBuffer;
	public static boolean enabled;
	public static PacketHandler handler;
	public static java.io.DataInputStream input;
	public static long lastActivity;
	public static long lastConnectTime;
	public static java.io.DataOutputStream output;
	public static int password;
	public static int position;
	public static boolean running;
	public static SocketConnection sessionSocket;
	public static InputConnection socket;
	public static String timeText;
	public static int userName;
	public static Runnable createReader() {
		return null;
	}
	public static Runnable createWriter() {
		return null;
	}
	public static Track currentTrack() {
		return null;
	}
	public static byte decrypt(Audio a0, byte a1) {
		return (byte) 0;
	}
	public static void disconnect() {
	}
	public static void finishPacket(Audio a0) {
	}
	public static Audio getInstance() {
		return null;
	}
	public static int getLastActivity(Audio a0) {
		return 0;
	}
	public static Thread getMainThread() {
		return null;
	}
	public static Track getPlayer() {
		return null;
	}
	public static Thread getReaderThread() {
		return null;
	}
	public static Thread getWriterThread() {
		return null;
	}
	public static void handle(Audio a0, Message3 a1) {
	}
	public static boolean hasPending(Audio a0) {
		return false;
	}
	public static boolean isEncrypted(Audio a0) {
		return false;
	}
	public static void login(int a0, int a1) {
	}
	public static void reset() {
	}
	public static void sendPacket(Message3 a0) {
	}
	public static void setMainThread(Thread a0) {
	}
	public static void setReaderThread(Thread a0) {
	}
	public static void setStartTime(long a0) {
	}
	public static void setWriterThread(Thread a0) {
	}
	public static void stop() {
	}
	public static void waitFor(long a0) {
	}
	public static Thread workerThread(Audio a0) {
		return null;
	}
}
