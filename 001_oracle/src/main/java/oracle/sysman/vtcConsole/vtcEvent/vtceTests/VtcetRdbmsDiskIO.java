package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Implements the Task Descriptor and Parameter Descriptor
 * 
 */

public class VtcetRdbmsDiskIO
		extends
			oracle.sysman.emSDK.common.tasks.Task
		implements
			oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor
{

	/**
	 * Slots by position: 0 override, 1 username, 2 password, 3 occurrences, 4 alert threshold, 5
	 * warning threshold.
	 */
	private EventTestParameterValidate		params[];
	private int								num_params			= 6;
	public static MessageBundle				msgFile				= new oracle.sysman.emSDK.common.nls.MessageBundle(
																	"VtceTests");

	/**
	 * The same key is used for both requesting and removing the system parameter in writeExternal.
	 */
	public static final String				CREDENTIALS			= "CREDENTIALS";

	/**
	 * Constructor
	 */
	public VtcetRdbmsDiskIO()
	{
		try
		{
			setTaskName(new oracle.sysman.emSDK.common.tasks.TaskName(
					"oracle",
					"rdbms",
					"perf",
					"diskio"));
		}
		catch (oracle.sysman.emSDK.common.tasks.InvalidTaskNameException itnex)
		{
			itnex.printStackTrace();
		}
		// Sized from num_params, which must cover the highest index used, 5.
		params = new EventTestParameterValidate[num_params];

		params[0] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate(
				"CredentialOverride",
				msgFile.getMessage("3012", false),
				"false",
				"",
				msgFile.getMessage("3015", false));

		params[1] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate(
				"Username",
				msgFile.getMessage("3013", false),
				"",
				"",
				msgFile.getMessage("3008", false));

		params[2] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate(
				"Password",
				msgFile.getMessage("3014", false),
				"",
				"",
				msgFile.getMessage("3008", false));

		// The occurrences value defaults to "3", and is read and written through the NoOccurrence
		// accessors.
		params[3] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate(
				"Occurrences",
				msgFile.getMessage("3058", false),
				"3",
				"",
				msgFile.getMessage("3004", false));

		// Both thresholds default to empty strings.
		params[4] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate(
				"AlertThreshold",
				msgFile.getMessage("3059", false),
				"",
				"",
				msgFile.getMessage("3004", false));

		params[5] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate(
				"WarningThreshold",
				msgFile.getMessage("3060", false),
				"",
				"",
				msgFile.getMessage("3004", false));

	}

	/**
	 * Returns the Alert Threshold parameter
	 * 
	 * @return the Alert Threshold.
	 */
	public final String getAlertThreshold()
	{
		return params[4].getValue();
	}

	/**
	 * Returns the Credential Over ride parameter
	 * 
	 * @return the Credential Over Ride.
	 */
	public final String getCredentialOverride()
	{
		return params[0].getValue();
	}

	/**
	 * Returns the NoOccurrence parameter
	 * 
	 * @return the NoOccurrence.
	 */
	public final String getNoOccurrence()
	{
		return params[3].getValue();
	}

	/**
	 * Returns the paramaters
	 * 
	 * @return the parameters in an array.
	 */
	public EventTestParameterValidate[] getParameterList()
	{
		// This returns the live array, not a copy.
		return params;
	}

	/**
	 * Returns the Password parameter
	 * 
	 * @return the Password.
	 */
	public final String getPassword()
	{
		return params[2].getValue();
	}

	/**
	 * Returns the User Name parameter
	 * 
	 * @return the User Name.
	 */
	public final String getUsername()
	{
		return params[1].getValue();
	}

	/**
	 * Returns the warning Threshold
	 * 
	 * @return the warning Threshold.
	 */
	public final String getWarningThreshold()
	{
		return params[5].getValue();
	}

	/**
	 * Reads the parameters from the stream.
	 * 
	 * 
	 * @param in
	 *            the stream to read from.
	 * 
	 * @exception IOException
	 * @exception ClassNotFoundException
	 * 
	 */
	public void readExternal(
			ObjectInput in) throws IOException, ClassNotFoundException
	{
		// The read order must mirror writeExternal: override, credential bytes, occurrences,
		// alert, warning.
		setCredentialOverride((String) in.readObject());
		DatabaseCredentials dc = new DatabaseCredentials();
		dc.setCredential((byte[]) in.readObject());
		setUsername(dc.getUsername());
		setPassword(dc.getPassword());
		setNoOccurrence((String) in.readObject());
		setAlertThreshold((String) in.readObject());
		setWarningThreshold((String) in.readObject());

	}

	/**
	 * Sets the Alert Threshold.
	 * 
	 * @param value
	 *            The Alert Threshold.
	 */
	public final void setAlertThreshold(
			String value)
	{
		params[4].setValue(value);
	}

	/**
	 * Sets the Credential Over Ride parameter.
	 * 
	 * @param value
	 *            The Credential Over Ride parameter.
	 */
	public final void setCredentialOverride(
			String value)
	{
		params[0].setValue(value);
	}

	/**
	 * Sets the NoOccurrence parameter.
	 * 
	 * @param value
	 *            The NoOccurrence parameter.
	 */
	public final void setNoOccurrence(
			String value)
	{
		params[3].setValue(value);
	}

	/**
	 * Directly sets the parameters in one go.
	 * 
	 * @param new_params
	 *            the new paramater list.
	 */

	public void setParameterList(
			EventTestParameterValidate new_params[])
	{
		// There is no length check; the accessors need at least 6 entries.
		params = new_params;
	}

	/**
	 * Sets the Password parameter.
	 * 
	 * @param value
	 *            The Password parameter.
	 */
	public final void setPassword(
			String value)
	{
		params[2].setValue(value);
	}

	/**
	 * Sets the User Name parameter.
	 * 
	 * @param value
	 *            The User Name parameter.
	 */
	public final void setUsername(
			String value)
	{
		params[1].setValue(value);
	}

	/**
	 * Sets the Warning Threshold.
	 * 
	 * @param value
	 *            The Warning Threshold.
	 */
	public final void setWarningThreshold(
			String value)
	{
		params[5].setValue(value);
	}

	public Object validate()
	{
		Object val = VtcetEventParamValidation.validateAll(params);
		return val;
	}

	/**
	 * Writes the parameters to the stream.
	 * 
	 * 
	 * @param out
	 *            the stream to write to.
	 * 
	 * @exception IOException
	 * 
	 */
	public void writeExternal(
			ObjectOutput out) throws IOException
	{
		// A null override value throws here. Only "false" requests system credentials.
		if ((getCredentialOverride()).equals("false"))
		{
			super.requestSystemParameter(CREDENTIALS);
		}
		else
		{
			super.removeSystemParameter(CREDENTIALS);
		}

		out.writeObject(getCredentialOverride());
		// The third credential field is always empty.
		DatabaseCredentials dc = new DatabaseCredentials(
				getUsername(),
				getPassword(),
				"");
		out.writeObject(dc.getCredential());
		// The three values that follow must stay in the same order as in readExternal.
		out.writeObject(getNoOccurrence());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}

}
