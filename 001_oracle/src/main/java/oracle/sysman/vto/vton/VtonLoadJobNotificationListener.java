/*
 * Turns load-job notifications into a multi-line text report and writes it to the trace log. The
 * array form hands each notification to the single form in order. The single form collects the job
 * name and owner, a status label from getStatusString, the node, the target name and type, a
 * formatted time stamp and, for two statuses, the execution number.
 */
package oracle.sysman.vto.vton;

import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonLoadJobNotificationListener extends JobNotificationListener
{
	/**
	 * Package-private, so only classes in this package can create the listener.
	 */
	VtonLoadJobNotificationListener()
	{
		super();
	}

	//====================================================
	// private getStatusString
	//====================================================
	private String getStatusString(int status)
	{
		// Maps a job status code to a fixed English label; for example, 9 gives Completed and 11
		// gives Failed, while a code not listed, such as 3, gives Unknown.
		String statString = new String();
		switch(status)
		{
		case 1:
			statString = /*NOTRANS*/"Submitted";
			break;
		case 2:
			statString = /*NOTRANS*/"Scheduled";
			break;
		case 11:
			statString = /*NOTRANS*/"Failed";
			break;
		case 8:
			statString = /*NOTRANS*/"Suspended";
			break;
		case 4:
			statString = /*NOTRANS*/"Started";
			break;
		case 6:
			statString = /*NOTRANS*/"Intermediate";
			break;
		case 9:
			statString = /*NOTRANS*/"Completed";
			break;
		case 14:
			statString = /*NOTRANS*/"Deleted";
			break;
		case 15:
			statString = /*NOTRANS*/"Expired";
			break;
		case 0:
			statString = /*NOTRANS*/"None";
			break;
		default:
			statString = /*NOTRANS*/"Unknown";
		}
		return statString;
	} //getStatusString


	//====================================================
	// notify
	//====================================================
	protected void notify(JobNotification notification)
	{
		String NOTRANSnotstring = new String(/*NOTRANS*/">>> Load Job Notification received >>>\n");
		String indent = new String(/*NOTRANS*/"    ");
		String message = null;

		// get the time stamp

		SimpleDateFormat dfmt = new SimpleDateFormat(/*NOTRANS*/"MM.dd.yyyy hh:mm:ss a zzz");
		// The pattern gives month.day.year with a 12-hour clock, an AM/PM marker and the time zone
		// name.
		String timeStamp = dfmt.format(notification.getTimeStamp());

		// get the job execution number if it's available (completed or failed)
		String execNum = null;
		String jobId = null;
		try{
			 // Only statuses 9 and 11 fetch the execution number; for any other status execNum
			 // stays null, and that line is left out of the report.
			 if (notification.getStatus() == 9 || notification.getStatus() == 11)
			{
				 execNum = String.valueOf(notification.getExecutionNumber());
			}

		} catch(InternalException e){
			 // A failed lookup still lets the report be logged, with this error text in place of
			 // the number.
			 execNum = new String(/*NOTRANS*/"ERROR: Internal Error retrieving job execution number.");
		}

		// retrieve the job id
		try{
			jobId = new StringBuffer(/*NOTRANS*/"ID: name = ").append(notification.getName()).append(/*NOTRANS*/" owner = ").append(notification.getOwner()).append(/*NOTRANS*/"\n").toString();
		} catch (InternalException e){
			 jobId = new String(/*NOTRANS*/"ERROR: Internal Error retrieving job id.");
		}

		// Each line is indented four spaces, and the job id text already ends with its own
		// newline.
		message = new StringBuffer(NOTRANSnotstring).append(indent).append(jobId).toString();
		message = new StringBuffer(message).append(indent).append(/*NOTRANS*/"Status = ").append(getStatusString(notification.getStatus())).append(/*NOTRANS*/"\n").toString();
		message = new StringBuffer(message).append(indent).append(/*NOTRANS*/"Node = ").append(notification.getNode()).append(/*NOTRANS*/"\n").toString();
		message = new StringBuffer(message).append(indent).append(/*NOTRANS*/"Target Name = ").append(notification.getTarget().name).append(/*NOTRANS*/"\n").toString();
		message = new StringBuffer(message).append(indent).append(/*NOTRANS*/"Target Type = ").append(notification.getTarget().type).append(/*NOTRANS*/"\n").toString();
		message = new StringBuffer(message).append(indent).append(/*NOTRANS*/"Time Stamp = ").append(timeStamp).append(/*NOTRANS*/"\n").toString();

		if(execNum != null)
		{
			 // The label ends with a newline, so the number appears on the next line, followed by
			 // a blank line.
			 message = new StringBuffer(message).append(indent).append(/*NOTRANS*/"Execution number = \n").append(execNum).append(/*NOTRANS*/"\n\n").toString();
		}
		VxxtTRACE.out("===============> notify=" + message);
	} // notify

	//====================================================
	// notify
	//====================================================
	protected void notify(JobNotification[] notification)
	{
		// Each notification is logged separately in array order, and an empty array logs nothing.
		for (int i = 0; i < notification.length; i++)
		{
			notify(notification[i]);
		}
	} // notify
}
