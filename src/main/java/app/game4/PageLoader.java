package app.game4;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class PageLoader implements Runnable
{

    private final String title;
    private final String body;
    private final String address;
    private final UiElement onSuccess;
    private final UiElement onFailure;
    
    
    public final void run(){
        try{
        	MessageConnection c0;
            TextMessage t0;
            c0 = (MessageConnection) Connector.open(address);
            try{
                t0 = (TextMessage) c0.newMessage(StringDecoder.decode(""));
                t0.setAddress(address);
                t0.setPayloadText(body);
                c0.send(t0);
            } finally{
                try{
                    c0.close();
                } catch(Exception closeException){
                }
            }
            System.out.println((new StringBuffer()).append(StringDecoder.decode("")).append(body).append(StringDecoder.decode("")).append(title).toString());
            onSuccess.activate();
        } catch(Exception x){
            onFailure.activate();
        }
    }
    
    private PageLoader(String url, String ps, String hr, UiElement post, UiElement get)
    {
        address = url;
        body=ps;
        title=hr;
        onSuccess=post;
        onFailure=get;
    }
    
    public static void start7(String msg, String sms, UiElement onSuccess, UiElement onFailure)
    {
    	Thread t = new Thread(new PageLoader(sms, msg, sms, onSuccess, onFailure));
        t.start();
    }


    public static void cinitclone() {
		
	}

	public static void clears() {
		
	}

	static {
		Static.regClass(104);
		cinitclone();
	}
}
