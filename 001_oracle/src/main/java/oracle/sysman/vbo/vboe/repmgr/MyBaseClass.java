package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.util.ProgressListener;

//
// Use this as a base class for the one you really care about so you don't have so many stub methods!
//
class MyBaseClass
{
	/**
	 * Every method is a no-op, and getProgressListener returns null, so subclasses override only
	 * what they use.
	 */
	public void checkForCancel() {};
	public void errorPrint(String errorMessage) {};
	public void errorPrintln(String errorMessage) {};
	public ProgressListener getProgressListener() {return null;}
	public void logPrint(String progressMessage) {};
	public void logPrintln(String progressMessage) {};
	public void setProgressListener(ProgressListener progress) {};
}
