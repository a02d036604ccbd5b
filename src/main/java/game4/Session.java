// Written from its callers in this package
package game4;

import java.io.*;

public class Session {
    private static Session shared;
    public Session callback;
    public String clockText;
    public long connectTime;
    public boolean connected;
    public boolean connecting;
    public int counter;
    public int decoder;
    public Session handler;
    public DataInputStream input;
    public long lastReceived;
    public String name;
    public int offset;
    public DataOutputStream output;
    public byte[] readBuffer;
    public boolean running;
    public javax.microedition.io.SocketConnection socket;
    public static Session timer;
    public void close() {
    }
    public static byte decryptByte(Session p0, byte p1) {
        return 0;
    }
    public void disconnect() {
    }
    public void dispose() {
    }
    public static void finishRead(Session p0) {
    }
    public static Session getInstance() {
        if (shared == null) {
            shared = new Session();
        }
        return shared;
    }
    public static ChatEntry getKeepAliveThread(Session p0) {
        return null;
    }
    public static int getLastPongTime(Session p0) {
        return 0;
    }
    public static Runnable getReaderTask(Session p0) {
        return null;
    }
    public static Session getSession() {
        if (shared == null) {
            shared = new Session();
        }
        return shared;
    }
    public static Session getThread(Session p0) {
        return null;
    }
    public static ChatEntry getTimeoutThread(Session p0) {
        return null;
    }
    public static Runnable getWriterTask(Session p0) {
        return null;
    }
    public static ChatEntry getWriterThread(Session p0) {
        return null;
    }
    public static void handlePacket(DataPacket p0) {
    }
    public static void handlePacket(Session p0, DataPacket p1) {
    }
    public static boolean hasPendingPackets(Session p0) {
        return false;
    }
    public int interrupt() {
        return 0;
    }
    public static boolean isEncrypted(Session p0) {
        return false;
    }
    public void onDisconnect() {
    }
    public void onError() {
    }
    public void reset() {
    }
    public void send() {
    }
    public void send(DataPacket p0) {
    }
    public static void sendPacket(DataPacket p0) {
    }
    public static void sendPacket(Session p0, DataPacket p1) {
    }
    public static void setReaderThread(Session p0, Thread p1) {
    }
    public static void setStartTime(Session p0, long p1) {
    }
    public static void setTimeoutThread(Session p0, Thread p1) {
    }
    public static void setWriterThread(Session p0, Thread p1) {
    }
}
