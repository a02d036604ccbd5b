package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Client {
	public boolean acted;
	public Unit activeBoard;
	public int activeSlot;
	public Post[] backSlots;
	public java.util.Vector background;
	public Post[] boardUnits;
	public Object cellRef;
	public Compressor compressor;
	public boolean connected;
	public ActionQueue connection;
	public int cooldown2;
	public int cooldown4;
	public int duration;
	public EventSink eventSink;
	public int freeze;
	public int gridCell;
	public int heat;
	public Unit inventory;
	public java.util.Vector items;
	public int layer;
	public int lives;
	public int maxStepY;
	public int moveX;
	public Object name;
	public int posX;
	public int posY;
	public int state;
	public String statusText;
	public int sync;
	public int turnCount;
	public int unitCount;
	public int volume;

	public void attack(java.util.Vector a0, java.util.Vector a1, int a2) {
	}

	public void buy(int a0, int a1, int a2) {
	}

	public void cancel(int a0) {
	}

	public void cancelMove() {
	}

	public void castSelected() {
	}

	public void clearAt(int a0) {
	}

	public void clearTargets() {
	}

	public void commit() {
	}

	public void connect() {
	}

	public void connect(String a0, String a1, String a2) {
	}

	public static Packet createPacket(byte a0) {
		return null;
	}

	public static int current() {
		return 0;
	}

	public int decodeAndSend(String a0, String a1, String a2) {
		return 0;
	}

	public void dispatch(int a0) {
	}

	public static void flush() {
	}

	public void focus(int a0) {
	}

	public static AutoBetter get() {
		return null;
	}

	public static Client getInstance() {
		return null;
	}

	public static Network getNetwork() {
		return null;
	}

	public void log(String a0) {
	}

	public void login(String a0, String a1, String a2) {
	}

	public void markDirty(int a0) {
	}

	public static Network network() {
		return null;
	}

	public void notify(int a0) {
	}

	public void pick(int a0) {
	}

	public void process() {
	}

	public void removeEntry(int a0) {
	}

	public void removeItem(int a0) {
	}

	public void removeName(String a0) {
	}

	public void requestImage(int a0) {
	}

	public void requestResource(byte a0, short a1) {
	}

	public static void reset() {
	}

	public void revive(int a0) {
	}

	public void scrollToEnd() {
	}

	public void select(java.util.Vector a0, java.util.Vector a1, int a2) {
	}

	public void selectFrame(int a0) {
	}

	public void selectSkill(int a0) {
	}

	public void send(String a0) {
	}

	public void send(int a0) {
	}

	public void sendAccept() {
	}

	public void sendAt(int a0, int a1, int a2) {
	}

	public void sendBatch(SyncVector a0, SyncVector a1, int a2) {
	}

	public void sendBet(int a0) {
	}

	public void sendCancel() {
	}

	public void sendChat(String a0) {
	}

	public void sendCommand(byte a0, int a1) {
	}

	public void sendCommand(int a0) {
	}

	public void sendCommand(int a0, int a1) {
	}

	public void sendId(int a0) {
	}

	public void sendInvite() {
	}

	public void sendJoin(int a0, int a1) {
	}

	public void sendLocation(int a0, int a1, int a2) {
	}

	public void sendMessage(String a0) {
	}

	public void sendMessage(String a0, String a1) {
	}

	public void sendMove(int a0, int a1) {
	}

	public void sendPending(int a0, Post[] a1) {
	}

	public void sendRequest(String a0) {
	}

	public void sendRequest(SyncVector a0, SyncVector a1, int a2) {
	}

	public void sendSelect(int a0) {
	}

	public void sendSelection(java.util.Vector a0, java.util.Vector a1, int a2) {
	}

	public void sendTarget(int a0) {
	}

	public void setLevel(String a0) {
	}

	public void setPkMode(int a0) {
	}

	public void show() {
	}

	public static int showMessage(String a0) {
		return 0;
	}

	public void update() {
	}

	public void useItem(int a0) {
	}
}
