/*
 * Callbacks a log reader uses to report start, each line, completion and failure.
 */
package oracle.sysman.vtt.standby;

public interface ViewLogWriter
{
	public void onStart();	
	public void onCompletion();	
	public void onFailure();	
	public void writeToLog(String msg);
}
