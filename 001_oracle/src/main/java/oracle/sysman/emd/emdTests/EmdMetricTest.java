/*
 * Turns the in-use settings of a generic metric test into an editable, validated parameter list
 * and copies the edits back before saving. init decodes the stored parameters and builds the list.
 * readExternal and writeExternal move values between the list and the inherited fields around the
 * base class's own serialization. validate checks formats through EmdEventParamValidation, then
 * checks numeric thresholds against their bounds.
 */
package oracle.sysman.emd.emdTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMDMetricTest;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class EmdMetricTest extends EMDMetricTest implements EventTestParameterDescriptor{

	/**
	 * Each of these fields holds the position of one editable setting in params, or -1 when that
	 * setting is not in use. initParameterList sets them, and the getInput and setInput methods
	 * read them, so they must keep describing the current params layout.
	 */
	private int instanceParamIndex;
	private int criticalThresholdParamIndex;
	private int warningThresholdParamIndex;
	private int numOccurrencesParamIndex;
	private int operatorParamIndex;
	protected int numparam;
	/**
	 * Stays null until initParameterList finds at least one setting in use. setParameterList
	 * replaces this array without recomputing the index fields, so any replacement must keep the
	 * same order.
	 */
	private EventTestParameterValidate[] params;	

	protected MessageBundle messageBundle;
	/**
	 * Static, so it is loaded once, with the locale of the first instance that asks, and is then
	 * shared by all instances. Its EmdTests file also holds the data-type names that
	 * EmdEventParamValidation compares against.
	 */
	protected static MessageBundle commonBundle;
	protected Locale m_locale = Locale.getDefault();



	int getCriticalThresholdParamIndex() {return criticalThresholdParamIndex;}
	private String getDataTypeDisplayString() {
		return getDataTypeDisplayString(dataType.intValue());
	}
	/**
	 * Maps the numeric data type to the display name that validation switches on. Type 0 gives key
	 * 3004 (non-negative integer) and 2 gives 3006 (non-negative float). Type 1, or any other
	 * value, gives 3008 (no format check).
	 */
	private String getDataTypeDisplayString(int dt) {
		String type = null;
		switch(dt){
			case 0:{
				type = getMessageBundle(true).getMessage("3004",false);
				break;
			}
			case 1:{
				type = getMessageBundle(true).getMessage("3008",false);
				break;
			}
			case 2:{
				type = getMessageBundle(true).getMessage("3006",false);
				break;
			}
			default:
				type = getMessageBundle(true).getMessage("3008",false);
		}
		return type;
	}

	/**
	 * Tests the in-use flag, not the index, so params must exist whenever the critical setting is
	 * in use. When the setting is unused this returns null, which writeExternal then stores as the
	 * threshold.
	 */
	public final String getInputCriticalThreshold() {
		if(getCriticalParameterUsed().intValue() != 0){
			return params[criticalThresholdParamIndex].getValue();
		} else {
			return null;
		}
	}
	public final String getInputInstance() {
		if (instanceParamIndex < 0 )
			return getInstance();
		else
			return params[instanceParamIndex].getValue();
	}
	public final String getInputNumOccurrences() {
		if(getOccurrencesParameterUsed().intValue() != 0){
			return params[numOccurrencesParamIndex].getValue();
		} else {
			return new String("1");
		}
	}
	public final String getInputOperator() {
		if(getOperatorParameterUsed().intValue() != 0){
			return params[operatorParamIndex].getValue();
		} else {
			return getOperator(true);
		}

	}
	public final String getInputWarningThreshold() {
		if(getWarningParameterUsed().intValue() != 0){
			return params[warningThresholdParamIndex].getValue();
		} else {
			return null;
		}
	}
	int getInstanceParamIndex() {return instanceParamIndex;}

	 // This Code is used for I18N
	private MessageBundle getMessageBundle() { return getMessageBundle(false);}
	/**
	 * Loads a bundle lazily and caches it: false selects this test's messageFacility bundle, true
	 * the shared EmdTests one. m_locale is read only on first load, so changing it later does not
	 * reload a cached bundle.
	 */
	private MessageBundle getMessageBundle(boolean CommonOnly){ // for I18N
		MessageBundle theBundle = null;
		if (CommonOnly == false)
		{
			if ( messageBundle == null )
				// Use the m_locale to retrieve the message file
				messageBundle = MessageBundle.getMessageBundle ( messageFacility, m_locale );
			theBundle = messageBundle;
		}
		else
		{
				// Use the m_locale to retrieve the message file
			if (commonBundle == null)
					commonBundle = MessageBundle.getMessageBundle ("EmdTests",m_locale);
			theBundle = commonBundle;
		}

		return theBundle;
	}

	int getNumOccurrencesParamIndex () {return numOccurrencesParamIndex;}
	int getNumParams() {return numparam;}
	int getOperatorParamIndex() {return operatorParamIndex;}
	public EventTestParameterValidate[] getParameterList() {
		VxxtTRACE.out("EmdMetricTest.getParameterList");
		return params;
	}
	int getWarningThresholdParamIndex() {return warningThresholdParamIndex;}

	/**
	 * Order matters here: decodeParameters fills the in-use flags and message ids that the default
	 * ids and initParameterList read afterwards. A bad task name is only printed, and
	 * initialisation continues.
	 */
	public void init(String[] encoded_params) {
		decodeParameters(encoded_params, true);
	
		try {
			setTaskName(new TaskName("oracle", "generic", "metric", "emdmetric"));
		} catch (InvalidTaskNameException ite) {
			ite.printStackTrace();
		}
	
		if(criticalMessageId==null)
			criticalMessageId="1001";
		if(warningMessageId==null)
			warningMessageId="1002";
		if(numOccurrencesMessageId==null)
			numOccurrencesMessageId="1003";

		initParameterList();

	}
	private void initParameterList() {
		/*
		 * Builds the list of user-editable parameters from the
		 * task's parameters that are in use (instance, operator,
		 * critical threshold, warning threshold and number of
		 * occurrences).
		 */
		VxxtTRACE.out("EmdMetricTest.initParameterList");
		int index = 0;
		
		numparam = 0;
		// Any nonzero flag counts as in use. A value of exactly 1 also marks the parameter as
		// required further down.
		if(getInstanceParameterUsed().intValue() != 0)
			numparam++;
		if(getCriticalParameterUsed().intValue() != 0)
			numparam++;
		if(getWarningParameterUsed().intValue() != 0)
			numparam++;
		if(getOccurrencesParameterUsed().intValue() != 0)
			numparam++;
		if(getOperatorParameterUsed().intValue() != 0)
			numparam++;

		
		// With no parameter in use, params stays as it was, which may be null, and every index
		// field is set to -1.
		if(numparam == 0) {
			instanceParamIndex = -1;
			operatorParamIndex = -1;
			criticalThresholdParamIndex = -1;
			warningThresholdParamIndex = -1;
			numOccurrencesParamIndex = -1;
			return;
		}

		// Slots are filled in the order instance, operator, critical, warning, occurrences,
		// skipping unused ones. For example, with only the critical and warning flags set,
		// numparam is 2, critical gets index 0, warning gets index 1, and the other three indexes
		// are -1.
		params = new EventTestParameterValidate[numparam];

		if(getInstanceParameterUsed().intValue() != 0) {
			boolean isRequired = false;
			if(getInstanceParameterUsed().intValue()==1)
				isRequired = true;
			instanceParamIndex = index;
			params[index++] = new EventTestParameterValidate("InputInstance",
				getMessageBundle(false).getMessage(instanceMessageId,false),
				getInstance(),
				"",
				getDataTypeDisplayString(1),
				(isRequired?1:0)
				);
		} else {
			instanceParamIndex = -1;
		}

		if(getOperatorParameterUsed().intValue() != 0) {
			boolean isRequired = false;
			if(getOperatorParameterUsed().intValue()==1)
				isRequired = true;

			operatorParamIndex= index;
			params[index++]=new EventTestParameterValidate("InputOperator",
				getMessageBundle(true).getMessage("1004",false),
				getOperator(true),
				"",
				getDataTypeDisplayString(1),
				(isRequired?1:0)
				);
		} else {
			operatorParamIndex = -1;
		}

		if(getCriticalParameterUsed().intValue() != 0) {
			boolean isRequired = false;
			if(getCriticalParameterUsed().intValue()==1)
				isRequired = true;
			criticalThresholdParamIndex = index;
			// Both thresholds use the test's own data type, while occurrences always use type 0
			// and so must parse as a non-negative integer.
			params[index++] = new EventTestParameterValidate("InputCriticalThreshold",
				getMessageBundle(false).getMessage(criticalMessageId,false),
				getCriticalThreshold(),
				"",
				getDataTypeDisplayString(),
				(isRequired?1:0)
				);
		} else {
			criticalThresholdParamIndex = -1;
		}

		if(getWarningParameterUsed().intValue() != 0) {
			boolean isRequired = false;
			if(getWarningParameterUsed().intValue()==1)
				isRequired = true;
			warningThresholdParamIndex = index;
			params[index++] = new EventTestParameterValidate("InputWarningThreshold",
				getMessageBundle(false).getMessage(warningMessageId,false),
				getWarningThreshold(),
				"",
				getDataTypeDisplayString(),
				(isRequired?1:0)
				);
		} else {
			warningThresholdParamIndex = -1;
		}

		if(getOccurrencesParameterUsed().intValue() != 0) {
			boolean isRequired = false; 
			if(getOccurrencesParameterUsed().intValue()==1)
				isRequired = true;
			numOccurrencesParamIndex = index;
			params[index++] = new EventTestParameterValidate("InputNumOccurrences",
				getMessageBundle(false).getMessage(numOccurrencesMessageId,false),
				getNumOccurrences(false),
				"",
				getDataTypeDisplayString(0),
				(isRequired?1:0)
				);
		} else {
			numOccurrencesParamIndex = -1;
		}

	}

	/**
	 * If params is missing after the base class reads its fields, it is rebuilt by re-encoding
	 * those fields and running init. The saved values are then copied into the list. Each setInput
	 * call does nothing for an unused setting.
	 */
	public void readExternal(ObjectInput objectinput) throws IOException,ClassNotFoundException{
		// read all base class parameters
 		super.readExternal(objectinput);
		
		if(params==null)
			init(super.encodeParameters(false));
		
		// copy the saved values into the user inputs
		setInputWarningThreshold(getWarningThreshold());
		setInputCriticalThreshold(getCriticalThreshold());
		setInputInstance(getInstance());
		setInputNumOccurrences (getNumOccurrences(false));
		setInputOperator(getOperator(true));
	}	

	public final void setInputCriticalThreshold(String threshold) {
		if(criticalThresholdParamIndex < 0 )
			return;
			
		params[criticalThresholdParamIndex].setValue(threshold);
	}
	public final void setInputInstance(String instance) {
		if(instanceParamIndex < 0 )
			return;
			
		params[instanceParamIndex].setValue(instance);
	}
	public final void setInputNumOccurrences(String occurrences) {
		if(numOccurrencesParamIndex < 0 )
			return;
			
		params[numOccurrencesParamIndex].setValue(occurrences);
	}
	public final void setInputOperator(String instance) {
		if(operatorParamIndex < 0 )
			return;
			
		params[operatorParamIndex].setValue(instance);
	}
	public final void setInputWarningThreshold(String threshold) {
		if(warningThresholdParamIndex < 0 )
			return;
		
		params[warningThresholdParamIndex].setValue(threshold);
	}

	public void setParameterList(EventTestParameterValidate[] parameterList) {
		VxxtTRACE.out("EmdMetricTest.setParameterList");
		params = parameterList;
	}

	/**
	 * Returns the first error message found, or an empty string or null when everything passes,
	 * since a passing range check returns null. The format checks run first, so the range checks
	 * only see values that already parsed.
	 */
	public Object validate() {
		VxxtTRACE.out("EmdMetricTest.validate");
		java.lang.String retVal = "";
		
		// remove the hidden parameter CREDENTIALS from user defined params
		super.removeSystemParameter("CREDENTIALS");
		retVal = (String)EmdEventParamValidation.validateAll(params);
		if(retVal!=null && !retVal.equals("")) 
			return retVal;

		//validate ranges for numeric parms
		if(dataType.intValue() ==0 ||
		   dataType.intValue() ==2){
		   	// Bounds are checked only for required thresholds (flag exactly 1), and only when the
		   	// data type is 0 or 2.
		   	if(criticalParamUsed.intValue() == 1 ){
				retVal = validateRangeParam(getInputCriticalThreshold(),criticalMinimum,criticalMaximum);
				if(retVal!=null && !retVal.equals("")) return retVal;
			}
			if(warningParamUsed.intValue() == 1){
				retVal = validateRangeParam(getInputWarningThreshold(), warningMinimum,warningMaximum);
				if(retVal!=null && !retVal.equals("")) return retVal;
			}
		}

		return retVal;
	}
	/**
	 * Compares the value as a float against each non-null bound and formats message 3200 or 3201
	 * with the bound that was crossed. For example, with a maximum of 100.0 the value 150 fails
	 * the upper check, and the message receives the text 100.0. A value within range returns null.
	 */
	private String validateRangeParam(String val,Double minimum,Double maximum){
		VxxtTRACE.out("EmdMetricTest.validateRangeParam");
		String retVal = null;
		Double value = new Double(val);
		if(minimum !=null &&
		   (value!=null) &&
		   (value.floatValue()<minimum.floatValue()) ) {
			String[] choices = new String[]{minimum.toString()};

			retVal = MessageFormat.format(getMessageBundle(true).getMessage("3200",false), choices);
			return retVal;
		}
		if(maximum !=null &&
		   (value!=null) &&
		   (value.floatValue()>maximum.floatValue()) ) {
			String[] choices = new String[]{maximum.toString()};

			retVal = MessageFormat.format(getMessageBundle(true).getMessage("3201",false), choices);
			return retVal;
		}
		return retVal;
	}
	/**
	 * Copies the edited values into the inherited fields before the base class writes them;
	 * reversing the order would save the previous values. Unused thresholds are written as null
	 * and unused occurrences as 1.
	 */
	public void writeExternal (ObjectOutput objectoutput) throws IOException {
		
		// overwrite the warning/critical threshold value of parent with user changed new value
		setWarningThreshold(getInputWarningThreshold());
		setCriticalThreshold(getInputCriticalThreshold());
		setInstance(getInputInstance());		
		setNumOccurrences(getInputNumOccurrences());
		setOperator(getOperatorFromInput(getInputOperator()));

		super.writeExternal(objectoutput);
	}
}
