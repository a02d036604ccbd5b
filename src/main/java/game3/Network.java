package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Network {
	public static Connection connection;
	public static Network instance;
	public static SendQueue queue;
	public static void cancelAll() {
	}
	public void cancelOrder(int a0) {
	}
	public static void cancel(int a0) {
	}
	public static void commit() {
	}
	public static void connect(String a0, String a1, String a2) {
	}
	public static Message3 createMessage(byte a0) {
		return null;
	}
	public static void disconnect() {
	}
	public static void endSession() {
	}
	public static void equipType(short a0) {
	}
	public static void flushPending() {
	}
	public static void flush() {
	}
	public static Network getInstance() {
		return null;
	}
	public static Network get() {
		return null;
	}
	public static Network instance() {
		return null;
	}
	public static void interact(int a0) {
	}
	public static void notifyAdded(int a0) {
	}
	public static void notifyRemoved(int a0) {
	}
	public static void prepareItem(int a0) {
	}
	public static void purchase(int a0, int a1, int a2) {
	}
	public static void remove(int a0) {
	}
	public static void requestImage(int a0) {
	}
	public static void requestName(String a0) {
	}
	public static void requestSlotList() {
	}
	public static void selectCell(byte a0, int a1) {
	}
	public static void selectLevel(String a0) {
	}
	public static void sendAll() {
	}
	public static void sendAttack(int a0, int a1, int a2) {
	}
	public static void sendBatch(int a0, ForumPost[] a1) {
	}
	public static void sendCaption(String a0) {
	}
	public static void sendCommand(int a0, int a1) {
	}
	public static void sendCommand(short a0, String a1) {
	}
	public static void sendCoords(int a0, int a1, int a2) {
	}
	public static void sendLogin(String a0, String a1, String a2) {
	}
	public static void sendMenuAction(int a0, int a1, int a2) {
	}
	public static void sendMessage(String a0) {
	}
	public static void sendMessage(short a0, String a1) {
	}
	public static void sendMove(byte a0, int a1) {
	}
	public static void sendOrders(SyncVector a0, SyncVector a1, int a2) {
	}
	public static void sendOwner(int a0) {
	}
	public static void sendPacket(int a0, int a1, int a2) {
	}
	public static void sendPick(int a0) {
	}
	public static void sendRemoval(int a0) {
	}
	public static void sendRequest(byte a0, short a1) {
	}
	public static void sendRequest(int a0, int a1) {
	}
	public static void sendRequest(int a0, int a1, int a2) {
	}
	public static void sendSelectionLists(SyncVector a0, SyncVector a1, int a2) {
	}
	public void sendSelection(String a0) {
	}
	public void sendSelection(SyncVector a0, SyncVector a1, int a2) {
	}
	public void sendSelection(int a0) {
	}
	public static void sendSelect(int a0) {
	}
	public static void sendSelfAction() {
	}
	public static void sendSkill(int a0) {
	}
	public static void sendStop() {
	}
	public static void sendTargets(SyncVector a0, SyncVector a1, int a2) {
	}
	public static void sendText(String a0, String a1) {
	}
	public static void sendTile(int a0) {
	}
	public static void sendUpdate(int a0) {
	}
	public static void send(String a0) {
	}
	public static void send(SyncVector a0, SyncVector a1, int a2) {
	}
	public static void setState(int a0) {
	}
	public static void startSession() {
	}
	public static void stopAll() {
	}
	public static void storeItem(int a0, int a1) {
	}
	public static void switchSlot(int a0, int a1) {
	}
	public static void update() {
	}
	public static void upgradeEquipped(ForumPost a0, ForumPost[] a1, boolean a2) {
	}
	public static void upgradeItem(ForumPost a0, ForumPost[] a1) {
	}
	public static void useItem(int a0) {
	}
}
