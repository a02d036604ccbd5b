package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package: the chat channels' titles and first lines (ItemMenu), hidden
// as the game's other texts
public class Messages {
	public static int defaultLine;
	public static String[] sectionFour = { StringDecryptor.decode(""), StringDecryptor.decode("") };
	public static String[] sectionOne = { StringDecryptor.decode(""), StringDecryptor.decode("") };
	public static String[] sectionThree = { StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode(""), StringDecryptor.decode("") };
	public static String[] sectionTwo = { StringDecryptor.decode(""), StringDecryptor.decode("") };
}
