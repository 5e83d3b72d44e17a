/*
 * Holds the three settings of the dskfulpct disk test in an array of EventTestParameterValidate
 * entries. They pass through the same getter, setter and object-stream paths as in the disk-full
 * task. Validation runs VtcetEventParamValidation.validateAll first and, only when that returns an
 * empty string, also checks that both thresholds fall within 0 to 99.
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

public class VtcetHostDiskFullPct extends Task implements EventTestParameterDescriptor
{

	private int num_params = 3;

	private EventTestParameterValidate params[];

	static public MessageBundle msgFile = new MessageBundle("VtceTests");

	/**
	 * Constructor
	 */
	public VtcetHostDiskFullPct()
	{
		try
		{
			this.setTaskName(new TaskName("oracle", "host", "space", "dskfulpct"));
		}
		catch (InvalidTaskNameException e)
		{
			e.printStackTrace();
		}

		this.params = new EventTestParameterValidate[this.num_params];

		this.params[0] = new EventTestParameterValidate("DiskName", VtcetHostDiskFullPct.msgFile.getMessage("2000", false), "", "", VtcetHostDiskFullPct.msgFile
				.getMessage("3008", false));
		// Unlike the disk-full task, the alert and warning entries get "30" and "50" as the third
		// constructor argument instead of an empty string.
		this.params[1] = new EventTestParameterValidate("AlertThreshold", VtcetHostDiskFullPct.msgFile.getMessage("2047", false), "30", "", VtcetHostDiskFullPct.msgFile
				.getMessage("3004", false));
		this.params[2] = new EventTestParameterValidate("WarningThreshold", VtcetHostDiskFullPct.msgFile.getMessage("2048", false), "50", "",
				VtcetHostDiskFullPct.msgFile.getMessage("3004", false));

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
		Object basic = VtcetEventParamValidation.validateAll(this.params);

		// The range checks run only when the validateAll result is an empty string; any other
		// result is returned unchanged, so its message takes precedence over a range error.
		if (((String) basic).equals(""))
		{
			/* In addition to base check, verify the thresholds are percentages */
			for (int i = 1; i <= 2; i++)
			{
				try
				{
					// Slots 1 and 2 are the alert and warning thresholds, and the alert is checked
					// first. The first out-of-range value ends validation with message key 3019
					// and that entry's display name. For example, alert "100" fails at once, while
					// alert "20" with warning "-5" fails on the warning.
					int x = Integer.parseInt(this.params[i].getValue());

					/* percentage must lie between 0 and 99 */
					if ((x >= 100) || (x < 0))
						return new String(VtcetEventParamValidation.msgFile.getMessage("3019", false, new Object[] { this.params[i].getDisplayName() }));

				}
				catch (NumberFormatException e)
				{
					// A value that does not parse as an int, such as "abc", skips the range check
					// here and leaves the empty result in place.
					continue;
				}
			}

		}

		return basic;

	}

	public void writeExternal(ObjectOutput output) throws IOException
	{
		output.writeObject(this.getDiskName());
		output.writeObject(this.getAlertThreshold());
		output.writeObject(this.getWarningThreshold());
	}

}
