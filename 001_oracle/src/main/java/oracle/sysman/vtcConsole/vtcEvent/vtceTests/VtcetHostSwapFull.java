/*
 * Holds the two threshold settings of the host swap-full test in an array of
 * EventTestParameterValidate entries and moves them through typed accessors, an object stream and
 * validation. Validation runs VtcetEventParamValidation.validateAll and, only when that returns an
 * empty string, also requires both thresholds to lie between 0 and 99.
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

public class VtcetHostSwapFull extends Task implements EventTestParameterDescriptor
{

	private int num_params = 2;

	/**
	 * Slot 0 is the alert threshold and slot 1 the warning threshold; there is no disk name entry,
	 * so the indexes are one lower than in the disk tasks.
	 */
	private EventTestParameterValidate params[];

	static public MessageBundle msgFile = new MessageBundle("VtceTests");

	public VtcetHostSwapFull()
	{
		// A rejected task name prints a stack trace and construction goes on.
		try
		{
			this.setTaskName(new TaskName("oracle", "host", "space", "swapfull"));
		}
		catch (InvalidTaskNameException e)
		{
			
			e.printStackTrace();
		}

		this.params = new EventTestParameterValidate[this.num_params];

		this.params[0] = new EventTestParameterValidate("AlertThreshold", VtcetHostSwapFull.msgFile.getMessage("2006", false), "", "", VtcetHostSwapFull.msgFile
				.getMessage("3004", false));

		this.params[1] = new EventTestParameterValidate("WarningThreshold", VtcetHostSwapFull.msgFile.getMessage("2007", false), "", "", VtcetHostSwapFull.msgFile
				.getMessage("3004", false));
	}

	/**
	 * @return Returns the alertThreshold.
	 */
	public final String getAlertThreshold()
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
		return this.params[1].getValue();
	}

	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
	{
		this.setAlertThreshold((String) input.readObject());
		this.setWarningThreshold((String) input.readObject());

	}

	/**
	 * @param value The alertThreshold to set.
	 */
	public final void setAlertThreshold(String value)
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
		this.params[1].setValue(value);
	}

	public Object validate()
	{
		Object basic = VtcetEventParamValidation.validateAll(this.params);

		// A non-empty validateAll result is returned unchanged and the range loop is skipped.
		if (((String) basic).equals(""))
		{
			/* In addition to base check, verify the thresholds are percentages */
			for (int i = 0; i <= 1; i++)
			{
				try
				{
					// The alert is checked before the warning. The first value at 100 or above, or
					// below 0, returns message key 3019 with that entry's display name, so "100"
					// gives an error while "99" leaves the empty result.
					int x = Integer.parseInt(this.params[i].getValue());

					/* percentage must lie between 0 and 99 */
					if ((x >= 100) || (x < 0))
						return new String(VtcetEventParamValidation.msgFile.getMessage("3019", false, new Object[] { this.params[i].getDisplayName() }));

				}
				catch (NumberFormatException e)
				{
					// Text that does not parse as an int, such as "ten", is not range-checked
					// here.
					continue;
				}
			}

		}

		return basic;

	}

	public void writeExternal(ObjectOutput output) throws IOException
	{
		output.writeObject(this.getAlertThreshold());
		output.writeObject(this.getWarningThreshold());

	}

}
