package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.vto.VtoException;

/**
 * This class is thrown when an error occurs populating the tree via the policy objects
 *
 */
public class VtcxTreeInitException extends VtoException {
	
	private StringBuffer messageBuffer = null;
	
	public VtcxTreeInitException() {
		super();
		messageBuffer = new StringBuffer();		
	}

	public VtcxTreeInitException(String msg) {
		super(msg);
		// The field initializer runs after super(msg), so the buffer is always created here.
		if (messageBuffer == null) {
			messageBuffer = new StringBuffer();
		}
		// Each message is stored on its own line.
		messageBuffer.append(msg);
		messageBuffer.append("\n");
	}
	
	/**
	 * adds a task to the buffer
	 * @param tie
	 */
	public void addTask(VtcxTaskInitException tie) {
		messageBuffer.append(tie.taskDescriptor);
		messageBuffer.append("\n");
	}
	
	/**
	 * Returns the collected message lines instead of the default exception text.
	 */
	public String toString() {
		if (messageBuffer != null) {
			return messageBuffer.toString();
		} else {
			return new String("");
		}
	}
	
}
