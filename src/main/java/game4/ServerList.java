package game4;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.HttpConnection;

import javax.microedition.io.Connector;

public final class ServerList {
	// Shared numeric constants: HTTP OK, read buffer size, end of stream, and the indices 0..3
	private static int[] constants;
	
	static {Static.regClass(12); cinitclone();}
	
	public static String[] names, hosts;
	public static int[] ports, ids;
	public static byte[] types;
 
	private static void initConstants() {
		constants = new int[7];
		constants[6] = 3;
		constants[4] = 1;
		constants[5] = 2;
		constants[3] = 0;
		constants[2] = -1;
		constants[1] = 256;
		constants[0] = 200;
	}
	
	private static String fetchText(String url){
		final StringBuffer b = new StringBuffer();
		
		HttpConnection hc = null;
		InputStream is = null;
		InputStreamReader isr = null;
		
		try{
			hc = (HttpConnection) Connector.open(url);
			// A status other than 200, or any exception, makes this return null.
			if(hc.getResponseCode() != constants[0]){
				throw new IOException(hc.getResponseMessage());
			}
			
			is = hc.openInputStream();
			isr = new InputStreamReader(is, "UTF-8");
			
			final char[] ca = new char[constants[1]];
			// The first pass appends zero chars; reading ends when read returns -1.
			for(int l = 0; l != -1; l = isr.read(ca)){
				b.append(ca, constants[3], l);
			}
		}catch(final Exception ex){
			ex.printStackTrace();
			return null;
		}finally{
			try{
				if(isr != null){
					isr.close();
				}
				
				if(is != null){
					is.close();
				}
				
				if(hc != null){
					hc.close();
				}
			}catch(final IOException e){
				e.printStackTrace();
			}
		}
		
		return b.toString();
	}
	
	private static String[] splitTokens(final String s, final String delim, final int maximum){
		final int i = s.indexOf(delim);
		
		String[] ss = null;
		final int l;
		if(i >= constants[3]){
			// Each call passes the next token index; the array is created at the last token, so
			// "a:b:c" from 0 gets three slots, filled back to front. Empty tokens are kept.
			ss = splitTokens(s.substring(i + delim.length()), delim, maximum + constants[4]);
			l = i;
		}else{
			ss = new String[maximum + constants[4]];
			l = s.length();
		}
		
		ss[maximum] = s.substring(constants[3], l);
		return ss;
	}
	
	public static boolean loadServers(){
		String data = "GameServer:gameserver.example:14444:0";
		if(data.equals("")){
			return false;
		}

		data = data.trim();
		final String[] servers = splitTokens(data, ",", constants[3]);
		names = new String[servers.length];
		hosts = new String[servers.length];
		ports = new int[servers.length];
		types = new byte[servers.length];
		ids = new int[servers.length];
		for(int i = constants[3]; i < servers.length; i++){
			
			
			final String serverData = servers[i].trim();
			//servers[i] is in form of name:host:port:type
			final String[] server = splitTokens(serverData, ":", constants[3]);
				
			names[i] = server[constants[3]];
			hosts[i] = server[constants[4]];
			ports[i] = Integer.parseInt(server[constants[5]]);
			types[i] = Byte.parseByte(server[constants[6]]);
			ids[i] = i;
		}
		
		saveServers();
		return true;
	}
	
	public static void clears(){
		// Every method reads constants, so cinitclone must run before further use.
		constants = null;
		names = null;
		ports = null;
		types = null;
		hosts = null;
		ids = null;
	}
	
	private static void saveServers(){
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		final DataOutputStream dos = new DataOutputStream(bos);
		try{
			final int length = hosts.length;
			// Layout is the count, then name, host, port and type per server. Ids are not written
			// because they equal the position.
			dos.writeInt(length);
			
			for(int i = constants[3]; i < length; i++){
				dos.writeUTF(names[i]);
				dos.writeUTF(hosts[i]);
				dos.writeInt(ports[i]);
				dos.writeByte(types[i]);
			}
			
			dos.flush();
			bos.flush();
			
			// Failures are only printed, so loadServers still returns true.
			Storage.writeRecord("abcdip",bos.toByteArray());

		}catch(final Exception e){
			e.printStackTrace();
		}
	}
	public static void cinitclone(){
		initConstants();
	}

}
