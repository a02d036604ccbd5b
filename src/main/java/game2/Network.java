/*
 * Turns each game action into one Client.request call with its own request code, from 80 to 102,
 * and the arguments boxed into an Object array in parameter order. Primitives are wrapped as
 * Integer, Short, Byte or Boolean, while Posts, Vectors and plain objects pass as given. flush is
 * the one method that goes to ActionQueue instead of Client. Callers reach it through the lazily
 * created shared instance.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Network {
	public static Network instance;

	public void flush() {
		ActionQueue.flush();
	}

	/**
	 * Synchronized, so two threads that both find instance null still end up with one object;
	 * every later call returns the stored one.
	 */
	public static synchronized Network getInstance() {
		if (instance == null) {
			instance = new Network();
		}
		return instance;
	}

	public void requestImage(int a0) {
		Client.request(80, new Object[] { new Integer(a0) });
	}

	public void requestInfo(int a0) {
		Client.request(81, new Object[] { new Integer(a0) });
	}

	public void send(int a0, Object a1) {
		Client.request(82, new Object[] { new Integer(a0), a1 });
	}

	public void sendCommand(int a0, int a1, int a2) {
		Client.request(83, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
	}

	public void sendGroup(Post a0, Post[] a1) {
		Client.request(84, new Object[] { a0, a1 });
	}

	/**
	 * The two sendGroup overloads differ only in array depth, so the request code, 84 for Post[]
	 * and 85 for Post[][], is what marks which shape was sent; the flagged pair does the same with
	 * 86 and 87.
	 */
	public void sendGroup(Post a0, Post[][] a1) {
		Client.request(85, new Object[] { a0, a1 });
	}

	public void sendGroupFlagged(Post a0, Post[] a1, boolean a2) {
		Client.request(86, new Object[] { a0, a1, new Boolean(a2) });
	}

	public void sendGroupFlagged(Post a0, Post[][] a1, boolean a2) {
		Client.request(87, new Object[] { a0, a1, new Boolean(a2) });
	}

	public void sendIndex(int a0) {
		Client.request(88, new Object[] { new Integer(a0) });
	}

	public void sendInt(int a0) {
		Client.request(89, new Object[] { new Integer(a0) });
	}

	/**
	 * sendLists and sendSelection build the same argument shape, two Vectors and an int, and
	 * differ only in code, 90 against 97.
	 */
	public void sendLists(java.util.Vector a0, java.util.Vector a1, int a2) {
		Client.request(90, new Object[] { a0, a1, new Integer(a2) });
	}

	public void sendMessage(short a0, String a1) {
		Client.request(91, new Object[] { new Short(a0), a1 });
	}

	public void sendMode(int a0) {
		Client.request(92, new Object[] { new Integer(a0) });
	}

	public void sendName(Object a0) {
		Client.request(93, new Object[] { a0 });
	}

	public void sendPair(int a0, int a1) {
		Client.request(94, new Object[] { new Integer(a0), new Integer(a1) });
	}

	public void sendPosition(int a0, int a1) {
		Client.request(95, new Object[] { new Integer(a0), new Integer(a1) });
	}

	/**
	 * The argument array is empty, so code 96 alone carries the request; sendStop and update work
	 * the same way with 99 and 102.
	 */
	public void sendRefresh() {
		Client.request(96, new Object[] {  });
	}

	public void sendSelection(java.util.Vector a0, java.util.Vector a1, int a2) {
		Client.request(97, new Object[] { a0, a1, new Integer(a2) });
	}

	public void sendShort(short a0) {
		Client.request(98, new Object[] { new Short(a0) });
	}

	public void sendStop() {
		Client.request(99, new Object[] {  });
	}

	public void sendTarget(byte a0, int a1) {
		Client.request(100, new Object[] { new Byte(a0), new Integer(a1) });
	}

	public void sendTriple(int a0, int a1, int a2) {
		Client.request(101, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
	}

	public void update() {
		Client.request(102, new Object[] {  });
	}
}
