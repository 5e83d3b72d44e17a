package oracle.sysman.vdrRegistry;

import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;

class VdruLoadProgressListener implements ProgressListener
{

	/* 
	* Method invoked at every step of the task; prints the progress so far.
	* @param percentage Progress of task in percentage
	*/
	public void atStep(int percentage) {
		// Prints "..40%" style steps with no newline; completedTask ends the line with "..100%".
		System.out.print("..");
		System.out.print(percentage);
		System.out.print("%");
	}
	/*
	* Method invoked when the task has been successfully completed.
	*/ 
	public void completedTask()
	{
		System.out.println("..100%");
	}

	/*
	* Method invoked to provide the task information to the handler. 
	* @return The ProgressInfo object representing the length of the task. 
	*/
	public ProgressInfo getProgressInfo()
	{
		return new ProgressInfo(10, 100);
	}
}
