package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Network {
	public void flush() {
	}

	public static Network getInstance() {
		return null;
	}

	public void requestImage(int a0) {
	}

	public void requestInfo(int a0) {
	}

	public void send(int a0, Object a1) {
	}

	public void sendCommand(int a0, int a1, int a2) {
	}

	public void sendGroup(Post a0, Post[] a1) {
	}

	public void sendGroup(Post a0, Post[][] a1) {
	}

	public void sendGroupFlagged(Post a0, Post[] a1, boolean a2) {
	}

	public void sendGroupFlagged(Post a0, Post[][] a1, boolean a2) {
	}

	public void sendIndex(int a0) {
	}

	public void sendInt(int a0) {
	}

	public void sendLists(java.util.Vector a0, java.util.Vector a1, int a2) {
	}

	public void sendMessage(short a0, String a1) {
	}

	public void sendMode(int a0) {
	}

	public void sendName(Object a0) {
	}

	public void sendPair(int a0, int a1) {
	}

	public void sendPosition(int a0, int a1) {
	}

	public void sendRefresh() {
	}

	public void sendSelection(java.util.Vector a0, java.util.Vector a1, int a2) {
	}

	public void sendShort(short a0) {
	}

	public void sendStop() {
	}

	public void sendTarget(byte a0, int a1) {
	}

	public void sendTriple(int a0, int a1, int a2) {
	}

	public void update() {
	}
}
