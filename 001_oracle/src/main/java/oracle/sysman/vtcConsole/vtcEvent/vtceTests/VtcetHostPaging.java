/*
 * Holds the three settings of the host paging test (occurrence count, alert threshold and warning
 * threshold) in an array of EventTestParameterValidate entries built in the constructor. The typed
 * accessors read and write fixed slots, and the object-stream methods copy the three values in one
 * fixed order. validate passes the array to VtcetEventParamValidation.validateAll with no further
 * checks.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetHostPaging extends Task implements EventTestParameterDescriptor
{
	private int num_params = 3;

	/**
	 * Slot 0 holds the occurrence count, 1 the alert threshold and 2 the warning threshold; any
	 * array handed to setParameterList must keep that order and have at least three entries.
	 */
	private EventTestParameterValidate params[];

	static public MessageBundle msgFile = new MessageBundle("VtceTests");

	public VtcetHostPaging()
	{

		// A rejected task name only prints a stack trace; the constructor continues and still
		// builds the parameters.
		try
		{
			this.setTaskName(new TaskName("oracle", "host", "perf", "paging"));
		}
		catch (InvalidTaskNameException e)
		{
			
			e.printStackTrace();
		}

		this.params = new EventTestParameterValidate[this.num_params];

		// Only the occurrence entry gets "3" as its third constructor argument; both thresholds
		// get an empty string there.
		this.params[0] = new EventTestParameterValidate("Occurrences", VtcetHostPaging.msgFile.getMessage("3030", false), "3", "", VtcetHostPaging.msgFile
				.getMessage("3004", false));

		this.params[1] = new EventTestParameterValidate("AlertThreshold", VtcetHostPaging.msgFile.getMessage("3031", false), "", "", VtcetHostPaging.msgFile
				.getMessage("3004", false));

		this.params[2] = new EventTestParameterValidate("WarningThreshold", VtcetHostPaging.msgFile.getMessage("3032", false), "", "", VtcetHostPaging.msgFile
				.getMessage("3004", false));
	}

	/**
	 * @return Returns the alertThreshold.
	 */
	public final String getAlertThreshold()
	{
		return this.params[1].getValue();
	}

	/**
	 * @return Returns the number of occurrences.
	 */
	public final String getNoOccurrence()
	{
		return this.params[0].getValue();
	}

	public EventTestParameterValidate[] getParameterList()
	{
		return this.params;
	}

	/**
	 * @return Returns the warningThreshold.
	 */
	public final String getWarningThreshold()
	{
		return this.params[2].getValue();
	}

	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
	{
		this.setNoOccurrence((String) input.readObject());
		this.setAlertThreshold((String) input.readObject());
		this.setWarningThreshold((String) input.readObject());

	}

	/**
	 * @param value The alertThreshold to set.
	 */
	public final void setAlertThreshold(String value)
	{
		this.params[1].setValue(value);
	}

	/**
	 * @param value The number of occurrences to set.
	 */
	public final void setNoOccurrence(String value)
	{
		this.params[0].setValue(value);
	}

	public void setParameterList(EventTestParameterValidate[] par)
	{
		this.params = par;
	}

	/**
	 * @param value The warningThreshold to set.
	 */
	public final void setWarningThreshold(String value)
	{
		this.params[2].setValue(value);
	}

	public Object validate()
	{

		// The thresholds here get no 0 to 99 range check, unlike in the swap-full and dskfulpct
		// tasks.
		return VtcetEventParamValidation.validateAll(this.params);

	}

	/**
	 * Writes the occurrence count, then the alert, then the warning, which is the order
	 * readExternal reads them back.
	 */
	public void writeExternal(ObjectOutput output) throws IOException
	{
		output.writeObject(this.getNoOccurrence());
		output.writeObject(this.getAlertThreshold());
		output.writeObject(this.getWarningThreshold());

	}

}
