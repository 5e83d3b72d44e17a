/*
 * Holds the three settings of the host disk-full test (disk name, alert threshold and warning
 * threshold) as an array of EventTestParameterValidate entries built in the constructor. The typed
 * getters and setters read and write fixed slots of that array. writeExternal and readExternal
 * pass the three values through an object stream in one fixed order, and validate hands the whole
 * array to VtcetEventParamValidation.validateAll.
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

public class VtcetHostDiskFull extends Task implements EventTestParameterDescriptor
{

	private int num_params = 3;

	/**
	 * Slot order is fixed: 0 is the disk name, 1 the alert threshold and 2 the warning threshold.
	 * Every getter, setter and stream method indexes by these positions, so an array given to
	 * setParameterList needs at least three entries in this order.
	 */
	private EventTestParameterValidate params[];

	/**
	 * Static, so it is shared by all instances; the constructor uses it to fetch the messages
	 * passed to each parameter entry.
	 */
	static public MessageBundle msgFile = new MessageBundle("VtceTests");

	public VtcetHostDiskFull()
	{

		// If the task name is rejected, the stack trace is printed and construction goes on, so
		// the parameter array is still built.
		try
		{
			this.setTaskName(new TaskName("oracle", "host", "space", "diskfull"));
		}
		catch (InvalidTaskNameException e)
		{
			e.printStackTrace();
		}

		this.params = new EventTestParameterValidate[this.num_params];

		this.params[0] = new EventTestParameterValidate("DiskName", VtcetHostDiskFull.msgFile.getMessage("2000", false), "", "", VtcetHostDiskFull.msgFile
				.getMessage("3008", false));

		this.params[1] = new EventTestParameterValidate("AlertThreshold", VtcetHostDiskFull.msgFile.getMessage("2001", false), "", "", VtcetHostDiskFull.msgFile
				.getMessage("3004", false));

		this.params[2] = new EventTestParameterValidate("WarningThreshold", VtcetHostDiskFull.msgFile.getMessage("2002", false), "", "", VtcetHostDiskFull.msgFile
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
	 * @return Returns the diskName.
	 */
	public final String getDiskName()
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
		this.setDiskName((String) input.readObject());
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
	 * @param value The diskName to set.
	 */
	public final void setDiskName(String value)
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

		return VtcetEventParamValidation.validateAll(this.params);

	}

	/**
	 * Writes the three values in the same order readExternal reads them back; changing one order
	 * without the other would put values in the wrong slots.
	 */
	public void writeExternal(ObjectOutput output) throws IOException
	{
		output.writeObject(this.getDiskName());
		output.writeObject(this.getAlertThreshold());
		output.writeObject(this.getWarningThreshold());

	}

}
