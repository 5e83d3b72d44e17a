package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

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
 * The metric test task, exposing its test parameters for user input.
 */
public class VtcetMetricTest extends EMMetricTest
implements EventTestParameterDescriptor {
	/**
	 * Each index is the position of that parameter in params, or -1 when the parameter is not
	 * used.
	 */
	private int instanceParamIndex;

	private int warningThresholdParamIndex;

	private int alertThresholdParamIndex;

	private int numOccurrencesParamIndex;

	private int operatorParamIndex;

	protected int numparam;

	private EventTestParameterValidate[] params;

	/**
	 * Messagebundle containing product specific messages.
	 */
	protected MessageBundle messageBundle;

	protected static MessageBundle commonBundle;

	/**
	 * locale for this client
	 */
	protected Locale m_locale = Locale.getDefault();

	int getAlertThresholdParamIndex() {
		return alertThresholdParamIndex;
	}

	private String getDataTypeDisplayString() {
		// Uses the task's own data type; callers pass 1 or 0 directly when a parameter's type does
		// not follow it.
		return getDataTypeDisplayString(dataType.intValue());
	}

	// Maps a data type to the display name message from the common bundle.
	private String getDataTypeDisplayString(int dataType) {
		String retVal = null;

		switch (dataType) {
		case 0:
			retVal = getMessageBundle(true).getMessage(
					"3004", false);
			break;
		case 1:
			retVal = getMessageBundle(true).getMessage(
					"3008", false);
			break;
		case 2:
			retVal = getMessageBundle(true).getMessage(
					"3006", false);
			break;
		default:
			retVal = getMessageBundle(true).getMessage(
					"3008", false);
			break;
		}

		return retVal;
	}

	//----------------------------------------------------------------------
	// TEST PARAMETER VALUE ACCESSOR METHODS.
	//----------------------------------------------------------------------

	/**
	 * Return the value of the alert threshold parameter as input by the user,
	 * or null if that parameter is not used.
	 */
	public final String getInputAlertThreshold() {
		// The used flag is read from the task, not the index, so params must already be built when
		// the flag is non-zero.
		if (getAlertParameterUsed().intValue() != 0) {
			return params[alertThresholdParamIndex].getValue();
		} else {
			return null;
		}
	}

	/**
	 * Return the instance name as input by the user, or the task's instance if
	 * that parameter is not used.
	 */
	public final String getInputInstance() {
		// Unlike the threshold getters, this checks the index, falling back to the task's instance
		// when no instance parameter exists.
		if (instanceParamIndex < 0) {
			return getInstance();
		} else {
			return params[instanceParamIndex].getValue();
		}
	}

	/**
	 * Return the value of the number of occurrences parameter as a string. If
	 * this parameter is not used, then the method returns "1".
	 */
	public final String getInputNumOccurrences() {
		if (getOccurrencesParameterUsed().intValue() != 0) {
			return params[numOccurrencesParamIndex].getValue();
		} else {
			// One occurrence is the value reported when the parameter is not shown.
			return new String("1");
		}
	}

	/**
	 * Return the value of the operator parameter as string. If this parameter is
	 * not used, then the method returns the default operator value.
	 */
	public final String getInputOperator() {
		if (getOperatorParameterUsed().intValue() != 0) {
			return params[operatorParamIndex].getValue();
		} else {
			return getOperator(true);
		}
	}

	/**
	 * Return the warning threshold parameter as input by the user, or null if
	 * that parameter is not used.
	 */
	public final String getInputWarningThreshold() {
		if (getWarningParameterUsed().intValue() != 0) {
			return params[warningThresholdParamIndex].getValue();
		} else {
			return null;
		}
	}

	int getInstanceParamIndex() {
		return instanceParamIndex;
	}

	private MessageBundle getMessageBundle() {
		return getMessageBundle(false);
	}

	/**
	 * The product bundle is cached per object, the common bundle per class; the common one is
	 * built once with whatever locale the first caller had.
	 */
	private MessageBundle getMessageBundle(boolean doCommonBundle) {
		MessageBundle retBundle = null;

		if (!doCommonBundle) {
			if (messageBundle == null) {
				messageBundle = MessageBundle.getMessageBundle(
						messageFacility, m_locale);
			}
			retBundle = messageBundle;
		} else {
			if (commonBundle == null) {
				commonBundle = MessageBundle.getMessageBundle(
						"VtceTests", m_locale);
			}
			retBundle = commonBundle;
		}

		return retBundle;
	}

	int getNumOccurrencesParamIndex() {
		return numOccurrencesParamIndex;
	}

	int getNumParams() {
		return numparam;
	}

	int getOperatorParamIndex() {
		return operatorParamIndex;
	}

	/**
	 * Gets the parameter list for this task.
	 *
	 */
	public EventTestParameterValidate[] getParameterList() {
		VxxtTRACE.out("VtcetMetricTest.getParameterList");
		return params;
	}

	int getWarningThresholdParamIndex() {
		return warningThresholdParamIndex;
	}

	/**
	 * Initializes the task under construction with input parameters.
	 *
	 */
	public void init(String[] params) {
		// Parameters are decoded before the defaults below, so message ids set by the decoded
		// parameters are kept and only null ones fall back to the common bundle.
		decodeParameters(params, true);

		try {
			this.setTaskName(new TaskName("oracle", "generic", "metric",
			"dgmetric"));
		} catch (InvalidTaskNameException notvalid) {
			notvalid.printStackTrace();
		}

		if (warningMessageId == null) {
			warningMessageCommon = true;
			warningMessageId = "3078";
		}

		if (alertMessageId == null) {
			alertMessageCommon = true;
			alertMessageId = "3077";
		}

		if (numOccurrencesMessageId == null) {
			numOccurrencesMessageCommon = true;
			numOccurrencesMessageId = "3076";
		}

		initParameterList();
	}

	/**
	 * Counts the used parameters first to size the array, then fills it in a fixed order:
	 * instance, operator, warning, alert, occurrences. A used value of 1 marks the parameter
	 * required; any other non-zero value shows it as optional.
	 */
	private void initParameterList() {
		VxxtTRACE.out("VtcetMetricTest.initParameterList");

		int paramIndex = 0;

		numparam = 0;

		if (getInstanceParameterUsed().intValue() != 0) {
			numparam++;
		}
		if (getWarningParameterUsed().intValue() != 0) {
			numparam++;
		}
		if (getAlertParameterUsed().intValue() != 0) {
			numparam++;
		}
		if (getOccurrencesParameterUsed().intValue() != 0) {
			numparam++;
		}
		if (getOperatorParameterUsed().intValue() != 0) {
			numparam++;
		}

		// With no parameters used, params keeps its previous value and every index is set to -1.
		if (numparam == 0) {
			instanceParamIndex = -1;
			operatorParamIndex = -1;
			warningThresholdParamIndex = -1;
			alertThresholdParamIndex = -1;
			numOccurrencesParamIndex = -1;
			return;
		}

		params = new EventTestParameterValidate[numparam];

		if (getInstanceParameterUsed().intValue() != 0) {
			int isRequired = 0;

			if (getInstanceParameterUsed().intValue() == 1) {
				isRequired = 1;
			}
			instanceParamIndex = paramIndex;
			params[paramIndex++] = new EventTestParameterValidate(
					"InputInstance",
					getMessageBundle().getMessage(instanceMessageId, false),
					getInstance(), "", getDataTypeDisplayString(
							1), isRequired);
		} else {
			instanceParamIndex = -1;
		}
		if (getOperatorParameterUsed().intValue() != 0) {
			int isRequired = 0;

			if (getOperatorParameterUsed().intValue() == 1) {
				isRequired = 1;
			}
			operatorParamIndex = paramIndex;
			params[paramIndex++] = new EventTestParameterValidate(
					"InputOperator", getMessageBundle(true).getMessage(
							"3250", false),
					getOperator(true), "",
					getDataTypeDisplayString(1),
					isRequired);
		} else {
			operatorParamIndex = -1;
		}
		if (getWarningParameterUsed().intValue() != 0) {
			int isRequired = 0;

			if (getWarningParameterUsed().intValue() == 1) {
				isRequired = 1;
			}
			warningThresholdParamIndex = paramIndex;
			params[paramIndex++] = new EventTestParameterValidate(
					"InputWarningThreshold",
					getMessageBundle(warningMessageCommon).getMessage(
							warningMessageId, false), getWarningThreshold(),
							"", getDataTypeDisplayString(), isRequired);
		} else {
			warningThresholdParamIndex = -1;
		}
		if (getAlertParameterUsed().intValue() != 0) {
			int isRequired = 0;

			if (getAlertParameterUsed().intValue() == 1) {
				isRequired = 1;
			}
			alertThresholdParamIndex = paramIndex;
			// For example, with only warning and alert used, warning gets index 0 and alert index
			// 1, and the other indexes are -1.
			params[paramIndex++] = new EventTestParameterValidate(
					"InputAlertThreshold",
					getMessageBundle(alertMessageCommon).getMessage(
							alertMessageId, false), getAlertThreshold(), "",
							getDataTypeDisplayString(), isRequired);
		} else {
			alertThresholdParamIndex = -1;
		}
		if (getOccurrencesParameterUsed().intValue() != 0) {
			int isRequired = 0;

			if (getOccurrencesParameterUsed().intValue() == 1) {
				isRequired = 1;
			}
			numOccurrencesParamIndex = paramIndex;
			params[paramIndex++] = new EventTestParameterValidate(
					"InputNumOccurrences",
					getMessageBundle(numOccurrencesMessageCommon).getMessage(
							numOccurrencesMessageId, false),
							getNumOccurrences(false), "",
							getDataTypeDisplayString(0),
							isRequired);
		} else {
			numOccurrencesParamIndex = -1;
		}
	}

	//----------------------------------------------------------------------
	// TASK INITIALIZATION METHODS.
	//----------------------------------------------------------------------

	/**
	 * The default implementation of reading of serialized default fields.
	 */
	public void readExternal(ObjectInput in) throws IOException,
	ClassNotFoundException {
		// Builds params only on first read; later reads reuse the existing list and just reload
		// its values from the fields read above.
		super.readExternal(in);
		// Build the parameter list if it doesn't exist yet.
		if (params == null) {
			init(super.encodeParameters(false));
		}
		setInputWarningThreshold(getWarningThreshold());
		setInputAlertThreshold(getAlertThreshold());
		setInputInstance(getInstance());
		setInputNumOccurrences(getNumOccurrences(false));
		setInputOperator(getOperator(true));
	}

	//----------------------------------------------------------------------
	// TEST PARAMETER SETTING METHODS (PUBLIC).
	//----------------------------------------------------------------------

	/**
	 * Assign a value to the alert threshold parameter as input by the user.
	 * Does nothing if that parameter is not used.
	 */
	public final void setInputAlertThreshold(String inputAlertThreshold) {
		if (alertThresholdParamIndex < 0) {
			return;
		}
		params[alertThresholdParamIndex].setValue(inputAlertThreshold);
	}

	/**
	 * Assign a value to the instance name parameter as input by user. Does
	 * nothing if that parameter is not used.
	 */
	public final void setInputInstance(String inputInstance) {
		if (instanceParamIndex < 0) {
			return;
		}
		params[instanceParamIndex].setValue(inputInstance);
	}

	/**
	 * Assign a value to the number of occurrences parameter as input by user.
	 * Does nothing if that parameter is not used.
	 */
	public final void setInputNumOccurrences(String inputNumOccurrences) {
		if (numOccurrencesParamIndex < 0) {
			return;
		}
		params[numOccurrencesParamIndex].setValue(inputNumOccurrences);
	}

	/**
	 * Assign a value to the operator parameter as input by user. Does nothing
	 * if that parameter is not used.
	 */
	public final void setInputOperator(String inputOperator) {
		if (operatorParamIndex < 0) {
			return;
		}
		params[operatorParamIndex].setValue(inputOperator);
	}

	/**
	 * Assign a value to the warning threshold parameter as input by user. Does
	 * nothing if that parameter is not used.
	 */
	public final void setInputWarningThreshold(String inputWarningThreshold) {
		if (warningThresholdParamIndex < 0) {
			return;
		}
		params[warningThresholdParamIndex].setValue(inputWarningThreshold);
	}

	//----------------------------------------------------------------------
	// TEST PARAMETER LIST SETTING METHODS.
	//----------------------------------------------------------------------

	public void setParameterList(EventTestParameterValidate[] params) {
		VxxtTRACE.out("VtcetMetricTest.setParameterList");
		this.params = params;
	}

	//---------------------------------------------------------------------
	// VALIDATION
	//---------------------------------------------------------------------

	public Object validate() {
		String errMsg = "";
		VxxtTRACE.out("VtcetMetricTest.validate");
		// Node and web server targets drop the credentials system parameter.
		if (this.getTargetType().equalsIgnoreCase("ORACLE_NODE") || this.getTargetType().equalsIgnoreCase(
				"oracle_sysman_webserver")) {
			super.removeSystemParameter("CREDENTIALS");
		}

		// Generic checks on all parameters run first; range checks run only when those produce no
		// message.
		errMsg = (String)VtcetEventParamValidation.validateAll(params);

		if ((errMsg != null) && (!errMsg.equals(""))) {
			return errMsg;
		}

		// Threshold range checks apply only to data types 0 and 2.
		if (dataType.intValue() == 0 ||
				dataType.intValue() == 2) {
			// Range is checked only for required thresholds (used flag 1), not optional ones.
			if (alertParamUsed.intValue() == 1) {
				errMsg = validateRangeParam(getInputAlertThreshold(),
						alertMinimum, alertMaximum);
				if ((errMsg != null) && (!errMsg.equals(""))) {
					return errMsg;
				}
			}
			if (warningParamUsed.intValue() == 1) {
				errMsg = validateRangeParam(getInputWarningThreshold(),
						warningMinimum, warningMaximum);
				if ((errMsg != null) && (!errMsg.equals(""))) {
					return errMsg;
				}
			}
		}
		return errMsg;
	}

	/**
	 * Returns null when the value is inside the range or a bound is null. testParam must parse as
	 * a number, or new Double throws. Comparison is done in float, so values very close to a bound
	 * may compare equal.
	 */
	private String validateRangeParam(String testParam, Double min, Double max) {
		VxxtTRACE.out("VtcetMetricTest.validateRangeParam");
		String retval = null;

		Double testValue = new Double(testParam);
		//checking for test parameter, whether it is in the range.
		if ((min != null) && (testValue.floatValue() < min.floatValue())) {
			retval = MessageFormat.format(getMessageBundle(true).getMessage("3268", false),
					new String[] { min.toString() });
			return retval;
		} else if (max != null && testValue.floatValue() > max.floatValue()) {
			retval = MessageFormat.format(getMessageBundle(true).getMessage("3269", false),
					new String[] { max.toString() });
			return retval;
		}
		return retval;
	}

	/**
	 * The default implementation for writing of serialized default fields.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		// Set values directly from user parameters before writing out the data.
		setWarningThreshold(getInputWarningThreshold());
		// Copies the user input back into the task fields so the serialized task carries the
		// edited values; an unused threshold is written as null.
		setAlertThreshold(getInputAlertThreshold());
		setInstance(getInputInstance(), false);
		setNumOccurrences(getInputNumOccurrences());
		setOperator(getOperatorFromInput(getInputOperator()));

		super.writeExternal(out);
	}

} // VtcetMetricTest
