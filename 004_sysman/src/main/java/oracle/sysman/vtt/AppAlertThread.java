/*
 * Runs on a thread named "testThread" and, once started, passes the stored CORBA system exception
 * to the client's exception handler.
 */
package oracle.sysman.vtt;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.Client;

import org.omg.CORBA.SystemException;

class AppAlertThread extends Thread {
	private final VttNestedDataSource source;
	SystemException exception;
	BufferedFrame frame;
	
	AppAlertThread(VttNestedDataSource source,SystemException exception, BufferedFrame frame) {
        super("testThread");
		this.source = source;
		this.exception=exception;
		this.frame=frame;
	}

    public void run() {
		// Runs on the new thread only after start() is called.
		Client.corbaExceptionEncountered(exception);
    }
}
