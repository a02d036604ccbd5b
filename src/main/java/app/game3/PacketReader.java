/*
 * Reads framed packets from a connection on its own thread until connection.running turns false.
 * Each frame is a type byte, a length and a body, and bytes pass through Connection2.decryptByte
 * when the connection is encrypted. Finished packets go to the connection's handler, except one
 * type whose body is unchained into connection.payload and passed to Connection2.handleBody. Any
 * exception while the connection is still running ends the loop, disconnects, and tells the
 * handler either to retry or to give up.
 */
package app.game3;

import java.io.IOException;

public final class PacketReader implements Runnable {
	private Connection2 connection;
	private static boolean isNonZero(int i) { if(i==0) return false; return true; }
	private static boolean isEqual(int i, int j) { if(i!=j) return false; return true; }
	
	private static boolean isNotEqual(int i, int j) { if(i!=j) return true; return false; }

	private static boolean isLess(int i, int j) { if(i>=j) return false; return true; }

	private static boolean isPositive(int i) { if(i<=0) return false; return true; }

	private static boolean isNegative(int i) { if(i>=0) return false; return true; }

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		int[] F=new int[12];
		F[0]=-32;
		F[1]=0xff;
		F[2]=24;
		F[3]=16;
		F[4]=8;
		F[5]=0;
		F[6]=-1;
		F[7]=5;
		F[8]=1024;
		F[9]=102;
		F[10]=-27;
		F[11]=1;
		constantTable=F;
	}

	public final void run(){
		try {
			ma: while(isNonZero(connection.running?1:0)) {
				int s,k;
				byte key,V,K;
				readLength: {
					key=connection.reader.readByte();
					if(isNonZero(Connection2.isEncrypted(connection)?1:0)) key=Connection2.decryptByte(connection,key);
					// extended header: the real type byte follows, then a 32-bit length
					if(isEqual(key,constantTable[0])) {
						key=connection.reader.readByte();
						if(isNonZero(Connection2.isEncrypted(connection)?1:0)) key=Connection2.decryptByte(connection,key);
						// All four length bytes go through decryptByte even when isEncrypted is
						// false, unlike the two type bytes.
						V=Connection2.decryptByte(connection,connection.reader.readByte());
						K=Connection2.decryptByte(connection,connection.reader.readByte());
						s=Connection2.decryptByte(connection,connection.reader.readByte());
						k=Connection2.decryptByte(connection,connection.reader.readByte());
						// Builds a big-endian 32-bit length, and masking with 0xff stops negative
						// bytes from sign-extending: 00 00 01 2C gives 300.
						s=(V&constantTable[1])<<constantTable[2]|(K&constantTable[1])<<constantTable[3]|(s&constantTable[1])<<constantTable[4]|k&constantTable[1];
						"".length();
						if(((0xf5^0xa7)^(0x78^0x2e))==((0x6e^0x24)^(0x76^0x5e)&(197+189-330+156^121+128-172+105^-" ".length()))) return;
						break readLength;
					}
					// Encrypted short header: two decrypted bytes form a 16-bit length in the same
					// way, giving 0 to 65535.
					if(isNonZero(Connection2.isEncrypted(connection)?1:0)) {
						byte t=connection.reader.readByte(),r=connection.reader.readByte();
						s=(Connection2.decryptByte(connection,t)&constantTable[1])<<constantTable[4]|Connection2.decryptByte(connection,r)&constantTable[1];
						"".length();
						if(((0x63^0x37)^(0x54^0x1b)&(52+119-114+98^12+22-4+98^-" ".length()))<((89+118-180+111^0+113-60+103)&(0x54^1^(0x55^0x16)^-" ".length()))) return;
						break readLength;
					}
					// On a plain stream, readUnsignedShort already yields 0 to 65535.
					s=connection.reader.readUnsignedShort();
				}
				// Only the 32-bit form can come out negative, when its top bit is set; the
				// IOException ends the loop through the catch below.
				if(isNegative(s)) throw new IOException();
				// the buffer grows as the body arrives, up to the announced length
				byte[] W=new byte[Math.min(s,constantTable[8])];
				int l=constantTable[5],z=constantTable[5];
				readBody: while(isNotEqual(z,constantTable[6])&&isLess(l,s)) {
					if(isEqual(l,W.length)) {
						// Capacity doubles but never goes past the announced length: for s = 3000
						// the buffer grows 1024, 2048, 3000.
						byte[] G=new byte[(int)Math.min((long)s,(long)W.length*2L)];
						System.arraycopy(W,0,G,0,l);
						W=G;
					}
					// Each read asks for at most the free space left, and a result of -1 ends the
					// loop.
					z=connection.reader.read(W,l,W.length-l);
					if(isPositive(z)) {
						l+=z;
						Connection2 connection;
						connection=this.connection;
						Connection2 connection_=connection;
						// l == z holds only on the first chunk of a body, so each packet adds 5 to
						// byteCount on top of its body bytes.
						connection.byteCount+=z+(l==z?constantTable[7]:constantTable[5]);
						final int m=this.connection.byteCount+this.connection.timeOffset;
						// version shows received plus offset bytes in units of 1024 with one
						// decimal; m = 1536 gives "1.5".
						this.connection.version=new StringBuffer().append(m/constantTable[8]).append(".").append(m%constantTable[8]*10/constantTable[8]).append("").toString();
						"".length();
						if(-" ".length()>-" ".length()) return;
					}
				}
				if(isNonZero(Connection2.isEncrypted(connection)?1:0)) {
					// The whole buffer is decrypted in order in one pass, after the body is
					// complete.
					for(int j=constantTable[5];isLess(j,W.length);j++) W[j]=Connection2.decryptByte(connection,W[j]);
				}
				// Stamped before dispatch, so it marks when the body finished arriving, not when
				// handling ended.
				this.connection.lastReadTime=System.currentTimeMillis();
				Packet q=new Packet(key,W);
				// Type -27 is consumed here and never reaches the handler.
				if(isEqual(q.type,constantTable[10])) {
					decryptBody(q);
					"".length();
					if(null!=null) return;
				} else {
					this.connection.handler.handlePacket(q);
					"".length();
					if(-" ".length()>" ".length()) return;
				}
			}
		}
		catch(Exception e) {
			"".length();
			// A failure after running has been cleared ends the thread quietly, with no disconnect
			// or handler callback.
			if(isNonZero(connection.running?1:0)) {
				if(isNotNull(connection.readerThread)) connection.disconnect();
				if(isNotNull(connection.handler)) {
					// More than 500 ms since the last activity leads to onDisconnect; anything
					// sooner, including exactly 500, leads to onRetry.
					long time=System.currentTimeMillis()-Connection2.getLastActivity(connection);
					if(isPositive(compareLong(time,500L))) connection.handler.onDisconnect();
					else connection.handler.onRetry();
				}
			}
		}
	}

	/**
	 * Three-way comparison giving -1, 0 or 1, so only a strictly larger first value comes out
	 * positive.
	 */
	private static int compareLong(long l1, long l2) {
		return l1<l2?-1:(l1==l2?0:1);
	}

	PacketReader(Connection2 connection) {
		this.connection=connection;
	}

	private static boolean isNotNull(Object ab) { if(ab==null) return false; return true; }

	/**
	 * Parses a body laid out as one count byte followed by that many bytes, replacing
	 * connection.payload.
	 */
	private void decryptBody(Packet packet) {
		try {
			// The count is a signed byte, so at most 127 bytes are copied; a negative count makes
			// the allocation throw, and run's catch handles it.
			final byte p=packet.input.readByte();
			connection.payload=new byte[p];
			int j=constantTable[5];
			while(isLess(j,p)) {
				connection.payload[j]=packet.input.readByte();
				j++;
				"".length();
				if(((0xf7^0xb0)&~(0x71^0x36))!=0) return;
			}
			// each byte is chained with the one before it by XOR
			j=constantTable[5];
			while(isLess(j,connection.payload.length-constantTable[11])) {
				byte[] a;
				a=connection.payload;
				byte[] A=a;
				// payload[j] has already been unchained, so each byte becomes the XOR of all
				// original bytes up to it: 1,2,4 becomes 1,3,7. Payloads of length 0 or 1 stay as
				// they are.
				a[j+constantTable[11]]^=connection.payload[j];
				j++;
				"".length();
				if(((0x7a^0x25)&~(0xdd^0x82))>((0xb9^0xa8)&~(0x31^0x20))) return;
			}
			// Reached only after the whole payload is read and unchained; a short body raises
			// IOException before this point.
			Connection2.handleBody(connection);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
	}

	public static void clears() {
	}
	
	private static int[] constantTable;
	static { Static.regClass(97); cinitclone(); }
}
