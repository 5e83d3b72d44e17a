/*
 * Base for event tests whose user-settable values are held in a compact array of
 * EventTestParameterValidate entries, one each for instance, warning threshold, alert threshold
 * and occurrence count when that value is in use. The constructor copies its arguments into
 * inherited fields, clears the usage flag of any value passed as null, substitutes default message
 * ids, sets the task name and then builds the array. getParameterIndex finds a value's slot by
 * counting the earlier values in use, so the getters, the setters and both externalization methods
 * rely on the same flags that initParameterList used. writeExternal converts the current strings
 * back into the inherited fields before encoding; readExternal decodes and pushes the values back
 * into the array. Message bundles are created on first use, and the common one is a static shared
 * by all instances.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMBoundedEventTest;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The constructor only ever sets the inherited warningUsed, alertUsed and numOccurencesUsed flags
 * to false, never to true, so their starting values come from EMBoundedEventTest.
 */
public abstract class VtcetBoundedEventTest
	extends EMBoundedEventTest
	implements EventTestParameterDescriptor
{
	/**
	 * Recomputed from zero on each call to initParameterList.
	 */
	protected int				numparam;
	/**
	 * Stays null when no value is in use, because initParameterList returns early. In that case
	 * getParameterList returns null and the setters would throw NullPointerException.
	 */
	private EventTestParameterValidate params[];
	protected MessageBundle			messageBundle;
	/**
	 * Created once by whichever instance asks first, using that instance's locale, and then reused
	 * by every instance.
	 */
	protected static MessageBundle 		commonBundle = null;
	protected Locale 			m_locale = Locale.getDefault();

	public VtcetBoundedEventTest(String targetType, String cartridgeId, String eventId, int classId,
								 int resourceId, int dataType, int comparator, int frequency,
								 Object alertThreshold, double alertMinimum, double alertMaximum,
								 Object warningThreshold, double warningMinimum, double warningMaximum,
								 Integer numOccurences, int instanceSelectFlag, String messageFacility,
								 String instanceMessageId, String alertMessageId, String warningMessageId,
								 String numOccurencesMessageId, boolean allowWildcardInstanceSelect,
								 boolean allowProxyDGLocation)
	{
		super();

		this.targetType = targetType;
		this.cartridgeId = cartridgeId;
		this.eventId = eventId;
		this.classId = classId;
		this.resourceId = resourceId;
		this.dataType = dataType;
		this.comparator = comparator;
		this.frequency = frequency;
		this.alertThreshold = alertThreshold;
		// The double arguments are boxed into Double objects for the inherited fields.
		this.alertMinimum = new Double(alertMinimum);
		this.alertMaximum = new Double(alertMaximum);
		this.warningThreshold = warningThreshold;
		this.warningMinimum = new Double(warningMinimum);
		this.warningMaximum = new Double(warningMaximum);
		this.numOccurences = numOccurences;
		this.instanceSelectFlag = instanceSelectFlag;
		this.messageFacility = messageFacility;
		this.instanceMessageId = instanceMessageId;
		this.allowWildcardInstanceSelect = allowWildcardInstanceSelect;
		this.allowProxyDGLocation = allowProxyDGLocation;
		this.warningMessageId = warningMessageId;
		this.alertMessageId = alertMessageId;
		this.numOccurencesMessageId = numOccurencesMessageId;

		// A null threshold or count turns off that value, so it gets no entry in params and no
		// slot from getParameterIndex.
		if (this.warningThreshold == null)
		{
			warningUsed = false;
		}

		if (this.alertThreshold == null)
		{
			alertUsed = false;
		}

		if (this.numOccurences == null)
		{
			numOccurencesUsed = false;
		}

		// Missing message ids fall back to the common bundle's defaults
		if (warningMessageId == null)
		{
			// With the common flag set, getMessageBundle(true) looks the id up in the shared
			// VtceTests bundle instead of the facility bundle.
			warningMessageCommon = true;
			this.warningMessageId = "3078";
		}

		if (alertMessageId == null)
		{
			alertMessageCommon = true;
			this.alertMessageId = "3077";
		}

		if (numOccurencesMessageId == null)
		{
			numOccurencesMessageCommon = true;
			this.numOccurencesMessageId = "3076";
		}

		try
		{
			// The target type id is converted with getTargetTypeFromId. If TaskName rejects the
			// parts, only a stack trace is printed and construction continues with no task name
			// set.
			this.setTaskName(new TaskName("oracle",
										  EMBoundedEventTest.getTargetTypeFromId(this.targetType),
										  this.cartridgeId,
										  this.eventId));

		}
		catch (InvalidTaskNameException e)
		{
			e.printStackTrace();
		}

		// Must run last, after all the flags are final, because it counts them to size params.
		initParameterList();
	}

	// Position in params of parameter kind i (0 instance, 1 warning, 2 alert, 3 occurrences)
	private int getParameterIndex(int i)
	{
		// Example: with instance selection on, warning unused and alert used, i=3 gives j = 1 + 0
		// + 1 = 2. That matches the slot initParameterList fills for NumOccurences in that case.
		int j = 0;
		if (i > 0)
		{
			if (instanceSelectFlag != 0)
			{
				j++;
			}
			if (i > 1)
			{
				if (warningUsed)
				{
					j++;
				}
				if (i > 2 && alertUsed)
				{
					j++;
				}
			}
		}
		return j;
	}

	/**
	 * Only dataType 0 is checked, with Integer casts, so non-Integer arguments would throw
	 * ClassCastException. The result is null when the value is in range or for any other data
	 * type.
	 */
	private String validateRangeParam(Object value, Object minimum, Object maximum)
	{
		String s = null;
		if (dataType == 0)
		{
			if (((Integer)value).intValue() < ((Integer)minimum).intValue() ||
				((Integer)value).intValue() > ((Integer)maximum).intValue())
			{
				s = new String("need message for range validation error!!!");
			}
		}
		return s;
	}

	public final String getAlertThreshold()
	{
		// Returns "NA" when the alert threshold is not in use, without touching params.
		return alertUsed ? params[getParameterIndex(2)].getValue() : new String("NA");
	}
	private String getDataTypeDisplayString()
	{
		return getDataTypeDisplayString(dataType);
	}
	private String getDataTypeDisplayString(int i)
	{
		Object displayString = null;
		// Case 1 and the default both map to message "3008"; only 0 maps to "3004".
		switch (i)
		{
			case 0: // '\0'
				displayString = ((Object) (getMessageBundle(true).getMessage("3004", false)));
				break;

			case 1: // '\001'
				displayString = ((Object) (getMessageBundle(true).getMessage("3008", false)));
				break;

			default:
				displayString = ((Object) (getMessageBundle(true).getMessage("3008", false)));
				break;
		}
		return ((String) (displayString));
	}
	private MessageBundle getMessageBundle()
	{
		return getMessageBundle(false);
	}
	/**
	 * false selects the per-instance bundle for messageFacility; true selects the static VtceTests
	 * bundle. Each is created on first request.
	 */
	private MessageBundle getMessageBundle(boolean bCommon)
	{
		MessageBundle mb = null;
		if (bCommon == false)
		{
			if (messageBundle == null)
			{
				messageBundle = new MessageBundle(messageFacility, m_locale);
			}
			mb = messageBundle;
		}
		else
		{
			if (commonBundle == null)
			{
				commonBundle = new MessageBundle( "VtceTests", m_locale);
			}
			mb = commonBundle;
		}
		return mb;
	}
	public final String getInstance()
	{
		// Returns "-1" when instance selection is off.
		return instanceSelectFlag != 0 ? params[getParameterIndex(0)].getValue() : "-1";
	}
	public final String[] getInstances()
	{
		// Wraps the single instance in a one-element array.
		String result[] = new String[1];
		result[0] = getInstance();
		return result;
	}
	public final String getNumOccurences()
	{
		// Defaults to "1" when the occurrence count is not in use.
		return numOccurencesUsed ? params[getParameterIndex(3)].getValue() : new String("1");
	}
	public EventTestParameterValidate[] getParameterList()
	{
		VxxtTRACE.out("VtcetBoundedEventTest.getParameterList");
		return params;
	}
	public final String getWarningThreshold()
	{
		return warningUsed ? params[getParameterIndex(1)].getValue() : new String("NA");
	}
	private void initParameterList()
	{
		int i = 0;
		VxxtTRACE.out("VtcetBoundedEventTest.initParameterList");

		numparam = 0;

		if (instanceSelectFlag != 0)
		{
			numparam++;
		}

		if (warningUsed)
		{
			numparam++;
		}

		if (alertUsed)
		{
			numparam++;
		}

		if (numOccurencesUsed)
		{
			numparam++;
		}

		if (numparam == 0)
		{
			return;
		}

		// Fills the slots in the order instance, warning, alert, occurrences, which is the order
		// getParameterIndex assumes.
		params = new EventTestParameterValidate[numparam];
		if (instanceSelectFlag != 0)
		{
			// The instance label always comes from the facility bundle, never the common one. Its
			// current value starts empty.
			params[i] = new EventTestParameterValidate( "Instance",
														getMessageBundle().getMessage(instanceMessageId, false),
														"",
														"",
														getDataTypeDisplayString());
			i++;
		}
		if (warningUsed)
		{
			params[i] = new EventTestParameterValidate( "WarningThreshold",
														getMessageBundle(warningMessageCommon).getMessage(warningMessageId, false),
														warningThreshold.toString(),
														"",
														getDataTypeDisplayString());
			i++;
		}
		if (alertUsed)
		{
			params[i] = new EventTestParameterValidate( "AlertThreshold",
														getMessageBundle(alertMessageCommon).getMessage(alertMessageId, false),
														alertThreshold.toString(),
														"",
														getDataTypeDisplayString());
			i++;
		}
		if (numOccurencesUsed)
		{
			// The occurrence count always uses display type 0, whatever dataType is.
			params[i] = new EventTestParameterValidate( "NumOccurences",
														getMessageBundle(numOccurencesMessageCommon).getMessage(numOccurencesMessageId, false),
														numOccurences.toString(),
														"",
														getDataTypeDisplayString(0));
			i++;
		}
	}
	public void readExternal(ObjectInput input)
		throws IOException, ClassNotFoundException
	{
		// The setters below read instances and the threshold fields after decodeParameters, so the
		// values restored into params are whatever those fields hold at that point.
		String encoded[] = (String[])input.readObject();
		decodeParameters(encoded);
		// Each setter writes to the slot given by getParameterIndex, so only the parameters that
		// are in use, and so have entries in params, are restored.
		if (instanceSelectFlag != 0)
		{
			// Only the first element of instances is restored.
			setInstance(instances[0]);
		}
		if (warningUsed)
		{
			setWarningThreshold(warningThreshold.toString());
		}
		if (alertUsed)
		{
			setAlertThreshold(alertThreshold.toString());
		}
		if (numOccurencesUsed)
		{
			setNumOccurences(numOccurences.toString());
		}
	}
	public final void setAlertThreshold(String s)
	{
		VxxtTRACE.out(new StringBuffer("VtcetBoundedEventTest.setAlertThreshold = ").append(s).toString());
		params[getParameterIndex(2)].setValue(s);
	}
	public final void setInstance(String s)
	{
		params[getParameterIndex(0)].setValue(s);
	}
	public final void setNumOccurences(String s)
	{
		VxxtTRACE.out(new StringBuffer("VtcetBoundedEventTest.setNumOccurences = ").append(s).toString());
		params[getParameterIndex(3)].setValue(s);
	}
	/**
	 * Replaces the array wholesale. getParameterIndex still assumes the flag-based layout, so a
	 * replacement must keep the same length and order.
	 */
	public void setParameterList(EventTestParameterValidate parameterList[])
	{
		VxxtTRACE.out("VtcetBoundedEventTest.setParameterList");
		params = parameterList;
	}
	public final void setWarningThreshold(String s)
	{
		VxxtTRACE.out(new StringBuffer("VtcetBoundedEventTest.setWarningThreshold = ").append(s).toString());
		params[getParameterIndex(1)].setValue(s);
	}
	public Object validate()
	{
		VxxtTRACE.out("VtcetBoundedEventTest.validate");
		// Returns whatever VtcetEventParamValidation.validateAll gives for the current array.
		return (VtcetEventParamValidation.validateAll(params));
	}
	public void writeExternal(ObjectOutput output)
		throws IOException
	{
		// The return value is discarded.
		getInstances();
		if (warningUsed)
		{
			// Converts the string held in params back into the inherited field, using dataType for
			// the thresholds. The occurrence count below is always converted with type 0 and cast
			// to Integer.
			warningThreshold = EMBoundedEventTest.stringToObject(warningUsed, dataType,
					getWarningThreshold());
		}
		if (alertUsed)
		{
			alertThreshold = EMBoundedEventTest.stringToObject(alertUsed, dataType, getAlertThreshold());
		}
		if (numOccurencesUsed)
		{
			numOccurences = (Integer)EMBoundedEventTest.stringToObject(numOccurencesUsed, 0,
								getNumOccurences());
		}
		// The encoded String array is written as a single object, matching the single readObject
		// in readExternal.
		String encoded[] = encodeParameters(true);
		output.writeObject(encoded);
	}
}
