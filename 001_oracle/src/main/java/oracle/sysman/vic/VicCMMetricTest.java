package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Metric event test whose optional inputs (instance, operator, warning, alert, occurrences) are
 * built into a parameter list at init and copied back to the stored metric fields on write.
 */
public class VicCMMetricTest
	extends 	EMMetricTest
	implements 	 EventTestParameterDescriptor
{
	private int instanceParamIndex;
	private int warningThresholdParamIndex;
	private int alertThresholdParamIndex;
	private int numOccurrencesParamIndex;
	private int operatorParamIndex;
	/**
	 * Counts the "used" flags that are non-zero; it sets the length of params.
	 */
	protected int			numparam; //number of parameters
	private EventTestParameterValidate[] params;
	protected MessageBundle     messageBundle;
	protected static MessageBundle     commonBundle;
	protected 	Locale m_locale  = Locale.getDefault();

	public VicCMMetricTest()
	{
		super();
	}

	private String getDataTypeDisplayString()
	{
		return getDataTypeDisplayString(dataType.intValue());
	}

	private String getDataTypeDisplayString(int datatype)
	{
		switch (datatype)
		{
			// The data type codes map to message ids: 0 to 3004, 1 to 3008, 2 to 3006.
			case 0:
				return getMessageBundle(true).getMessage("3004",false);
			case 1:
				return getMessageBundle(true).getMessage("3008",false);
			case 2:
				return getMessageBundle(true).getMessage("3006",false);

		}
		// any other data type gets the default display string
		return getMessageBundle(true).getMessage("3008",false);
	}

	public final String getInputAlertThreshold()
	{
		// A used flag is treated as a number: 0 means unused, 1 means required, and any other
		// non-zero value means optional.
		if(getAlertParameterUsed().intValue() != 0)
		{
			return params[alertThresholdParamIndex].getValue();
		}
		return null;
	}

	/**
	 * Get the instance name as specified by the user if instances are used, otherwise
	 * get the test's instance.
	 */
	public final String getInputInstance()
	{
		// no instance parameter, so return the test's own instance
		if (instanceParamIndex < 0)
		{
			return getInstance();
		}
		return params[instanceParamIndex].getValue();
	}


	public final String getInputNumOccurrences()
	{
		String value;
		if(getOccurrencesParameterUsed().intValue() != 0)
		{
			value = params[numOccurrencesParamIndex].getValue();
		}
		else
		{
			// With no occurrences parameter the default count is "1".
			value = new String("1");
		}
		return value;
	}

	public final String getInputOperator()
	{
		if(getOperatorParameterUsed().intValue() != 0)
		{
			return params[operatorParamIndex].getValue();
		}
		// Falls back to the operator stored on the test.
		return getOperator(true);
	}

	public final String getInputWarningThreshold()
	{
		if(getWarningParameterUsed().intValue() != 0)
		{
			return params[warningThresholdParamIndex].getValue();
		}
		// why would you ask for this if we don't use it
		return null;
	}

	/**
	 * reads a message file to determine the properties of the messages for the metrics
    * @return the MessageBundle for the metric's own messages
	 */
	private MessageBundle getMessageBundle()
	{
		return	getMessageBundle(false);
	}

	/**
	 * reads a message file to determine the properties of the messages for the metrics
    * @return the MessageBundle for the common strings (Warning, Alerts etc.) if common is set,
    * otherwise the MessageBundle for the metric's own messages
	 */
	private MessageBundle getMessageBundle(boolean common)
	{
		MessageBundle bundle = null;
	if(!common)
	 {
		if (messageBundle == null)
		{
			messageBundle = MessageBundle.getMessageBundle(messageFacility,m_locale);
		}
		bundle = messageBundle;
	 }
    else
     {
        if (commonBundle == null)
      	{
            // The common bundle is static, so the first caller's locale fixes it for every
            // instance.
            commonBundle = MessageBundle.getMessageBundle("VtceTests",m_locale);
      	}
         bundle = commonBundle;
    }
		return bundle;
	}

	public EventTestParameterValidate[] getParameterList()
	{
		VxxtTRACE.out("VicCMMetricTest.getParameterList");

		return params;
	}


	/**
	 * Initialises the test and parses the incoming arguments.
	 *
	 * @param xargs 			The values to read the parameters from.
	 */
	public void init(String[] xargs)
	{
		// Parameters are decoded before the default message ids and the list are set up, since
		// those depend on the decoded fields.
		decodeParameters(xargs,true);
		try
		{
			setTaskName(new TaskName("oracle","generic","metric","dgmetric"));
		}
		catch (InvalidTaskNameException e)
		{
			e.printStackTrace();
		}

		// A missing message id switches to the common bundle and uses its id, so the label lookup
		// in initParameterList still works.
		if(warningMessageId == null )
		{
			//guess we are using the common warning string
			warningMessageCommon = true;
			warningMessageId = "3078"; //this is the warning Id
		}
		if(alertMessageId == null )
		{
			//guess we are using the common alert string
			alertMessageCommon = true;
			alertMessageId = "3077"; // this is the alerts Id
		}
		if(numOccurrencesMessageId == null )
		{
			//guess we are using the common occurrences string
			numOccurrencesMessageCommon = true;
			numOccurrencesMessageId = "3076"; // this is the occurrences Id
		}

		initParameterList();
	}




	/**
	 * Initialises the list of parameters
	 */
	private void initParameterList()
	{
		int 	currentParam = 0;
		VxxtTRACE.out("VicCMMetricTest.initParameterList");

		numparam = 0;
		if(getInstanceParameterUsed().intValue() != 0)
		{
			numparam++;
		}
		if(getWarningParameterUsed().intValue() != 0)
		{
			numparam++;
		}
		if(getAlertParameterUsed().intValue() != 0)
		{
			numparam++;
		}
		if(getOccurrencesParameterUsed().intValue() != 0)
		{
			numparam++;
		}
		if(getOperatorParameterUsed().intValue() != 0)
		{
			numparam++;
		}
		// are there any parameters to use
		if (numparam == 0)
		{
			// With nothing used, params stays unset and all the index fields are set to -1.
			instanceParamIndex = -1;
			operatorParamIndex = -1;
			warningThresholdParamIndex = -1;
			alertThresholdParamIndex = -1;
			numOccurrencesParamIndex = -1;
			return;
		}
		// Order in the array is instance, operator, warning, alert, occurrences; each index field
		// records a slot, or -1 if that input is unused. For example, warning and alert alone give
		// indexes 0 and 1.
		params = new EventTestParameterValidate[numparam];

		if(getInstanceParameterUsed().intValue() != 0)
		{
			// A flag of 1 marks the field required; other non-zero values leave it optional.
			int required = 0;

			if(getInstanceParameterUsed().intValue() == 1)
			{
				required = 1;
			}

			instanceParamIndex = currentParam;
			params[currentParam++] = new EventTestParameterValidate(
							"InputInstance",
							getMessageBundle().getMessage(instanceMessageId,false),
							getInstance(),
							"",
						      getDataTypeDisplayString(1),
						      required);
		}
		else
		{
			instanceParamIndex = -1;
		}

		if(getOperatorParameterUsed().intValue() != 0)
		{
			int required = 0;

			if(getOperatorParameterUsed().intValue() == 1)
			{
				required = 1;
			}

			operatorParamIndex = currentParam;
			params[currentParam++] = new EventTestParameterValidate(
							"InputOperator",
							getMessageBundle(true).getMessage("3250",false),
							getOperator(true),
							"",
						      getDataTypeDisplayString(1),
						      required);
		}
		else
		{
			operatorParamIndex = -1;
		}

		//Ascertain if the warning threshold parameter is one that we will use
		if(getWarningParameterUsed().intValue() != 0)
		{
			int required = 0;

			if(getWarningParameterUsed().intValue() == 1)
			{
				required = 1;
			}

			warningThresholdParamIndex = currentParam;
			params[currentParam++] = new EventTestParameterValidate(
							"InputWarningThreshold",
							getMessageBundle(warningMessageCommon).getMessage(warningMessageId,false),
							getWarningThreshold(),
							"",
						      getDataTypeDisplayString(),
						      required);
		}
		else
		{
			warningThresholdParamIndex = -1;
		}

		//Ascertain if the alert threshold parameter is one that we will use
		if(getAlertParameterUsed().intValue() != 0)
		{
			int required = 0;

			if(getAlertParameterUsed().intValue() == 1)
			{
				required = 1;
			}

			alertThresholdParamIndex = currentParam;

			params[currentParam++] = new EventTestParameterValidate(
							"InputAlertThreshold",
							getMessageBundle(alertMessageCommon).getMessage(alertMessageId,false),
							getAlertThreshold(),
							"",
						      getDataTypeDisplayString(),
						      required);
		}
		else
		{
			alertThresholdParamIndex = -1;
		}



		//Ascertain if the number of Occurrences parameter is one that we will use
		if(getOccurrencesParameterUsed().intValue() != 0)
		{
			int required = 0;

			if(getOccurrencesParameterUsed().intValue() == 1)
			{
				required = 1;
			}

			numOccurrencesParamIndex = currentParam;

			params[currentParam++] = new EventTestParameterValidate(
							"InputNumOccurrences",
							getMessageBundle(numOccurrencesMessageCommon).getMessage(numOccurrencesMessageId,false),
							getNumOccurrences(false),
							"",
						      getDataTypeDisplayString(0),
						      required);
		}
		else
		{
			numOccurrencesParamIndex = -1;
		}

	}

	/**
	 * restore the test from an object input
	 */
	public void readExternal(ObjectInput p_in)
	throws
		IOException, ClassNotFoundException
		{
			super.readExternal(p_in);

			// After the base state is restored, the stored values are copied into the input
			// parameters; setters with an index below 0 do nothing.
			setInputWarningThreshold(getWarningThreshold());
			setInputAlertThreshold(getAlertThreshold());
			setInputInstance(getInstance());
			setInputNumOccurrences(getNumOccurrences(false));
			setInputOperator(getOperator(true));
		}

	public final void setInputAlertThreshold(String inputAlertThreshold)
	{
		if (alertThresholdParamIndex < 0)
		{
			return;
		}

		params[alertThresholdParamIndex].setValue(inputAlertThreshold);
	}

	/**
	 * Set the instance if instances are used, otherwise ignore
	 */
	public final void setInputInstance(String instance)
	{
		// do nothing if instances not used
		if (instanceParamIndex < 0)
		{
			return;
		}

		params[instanceParamIndex].setValue(instance);
	}


	public final void setInputNumOccurrences(String numOccurrences)
	{
		if (numOccurrencesParamIndex < 0)
		{
			return;
		}

		params[numOccurrencesParamIndex].setValue(numOccurrences);
	}

	public final void setInputOperator(String operator)
	{
		if (operatorParamIndex < 0)
		{
			return;
		}

		params[operatorParamIndex].setValue(operator);
	}

	public final void setInputWarningThreshold(String inputWarningThreshold)
	{
		if (warningThresholdParamIndex < 0)
		{
			return;
		}

		params[warningThresholdParamIndex].setValue(inputWarningThreshold);
	}

	public void setParameterList(EventTestParameterValidate[] parameterList)
	{
		VxxtTRACE.out("VicCMMetricTest.setParameterList");
		params = parameterList;
	}


	public Object validate()
	{
		VxxtTRACE.out("VicCMMetricTest.validate");
		String returnString = "";

		// The general checks run first, and a non-empty message from them is returned as the
		// result.
		returnString =	(String) VicEventParamValidation.validateAll(params);
		// if there wasnt any errors generated then validate any specifics for this metric
		if ((returnString != null) && !(returnString.equals("")))
		{
			return (returnString);
		}
		else // validate the thresholds for the defined range
		{
			// A range check is done only for data types 0 and 2, and only for thresholds whose
			// flag is 1.
			if ((dataType.intValue() == 0) || (dataType.intValue() == 2))
			{
				if(alertParamUsed.intValue() != 1)
				{
					;	// not mandatory so dont do anything
				}
				else
				{
					// check the alert threshold range
					returnString = validateRangeParam(getInputAlertThreshold(), alertMinimum,alertMaximum);
				}

				// The alert error is reported first, before the warning is checked.
				if ((returnString != null) && !(returnString.equals("")))
				{
					return (returnString);
				}
				if(warningParamUsed.intValue() != 1)
				{
					;	// not mandatory so dont do anything
				}
				else
				{
					// check the warning threshold range
					returnString =  validateRangeParam(getInputWarningThreshold(),warningMinimum,warningMaximum);
				}
				return (returnString);
			}
		}

		return returnString;
	}  //validate()

	/**
	 *
	 *	@param paramString - the value to test
	 *
	 */
   private String validateRangeParam(String paramString, Double minDouble, Double maxDouble)
	{
		VxxtTRACE.out("VicCMMetricTest.validateRangeParam");
		String returnString = "";
		// A threshold that does not parse throws NumberFormatException; a null one throws
		// NullPointerException.
		Double value = new Double(paramString);

		// the bounds themselves are valid values
		if((minDouble != null && (value.floatValue() < minDouble.floatValue())) )
		{
			//get the message from the resource bundle
			String args[] = new String[1];
			args[0] = minDouble.toString();
			String msg = MessageFormat.format(getMessageBundle(true).getMessage("3268",false), (Object[])args);
			returnString = msg;
			return returnString;
		}
		else if ((maxDouble != null && (value.floatValue() > maxDouble.floatValue())))
		{
			//get the message from the resource bundle
			String args[] = new String[1];
			args[0] = maxDouble.toString();
			String msg = MessageFormat.format(getMessageBundle(true).getMessage("3269",false), (Object[])args);
			returnString = msg;
			return returnString;
		}

		// Null, not "", means the value is in range.
		return null;
	}  //validateRangeParam()

	public void writeExternal(ObjectOutput p_out)
	throws
		IOException
		{
			// Input values are copied back to the stored fields before the base class writes them,
			// so the edits are persisted.
			setWarningThreshold(getInputWarningThreshold());
			setAlertThreshold(getInputAlertThreshold());
			setInstance(getInputInstance(), false);
			setNumOccurrences(getInputNumOccurrences());
			setOperator(getOperatorFromInput(getInputOperator()));
			super.writeExternal(p_out);
		}

}
