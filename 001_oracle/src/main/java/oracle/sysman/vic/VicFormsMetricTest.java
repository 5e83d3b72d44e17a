/*
 * Exposes the inherited settings of a metric event test as an editable list of
 * EventTestParameterValidate entries and reads, checks and stores those entries. init sets the
 * task name, fills in missing message ids with common ones, then builds params, keeping only the
 * parameters whose used flag is nonzero. Each getInput/setInput method reaches its entry through a
 * saved index, where -1 means the parameter is not in the list. readExternal copies the restored
 * settings into the list. writeExternal copies the list back into the settings before serializing,
 * so edits made through the list are saved.
 */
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

public class VicFormsMetricTest extends EMMetricTest implements
    EventTestParameterDescriptor
{
  /**
   * Slot of the instance entry in params, or -1 when that parameter is unused; the four other
   * index fields follow the same rule, and the setInput methods test it before touching params.
   */
  private int instanceParamIndex;

  private int warningThresholdParamIndex;

  private int alertThresholdParamIndex;

  private int numOccurrencesParamIndex;

  private int operatorParamIndex;

  /**
   * Number of used parameters, which is also the length of params once initParameterList has built
   * it.
   */
  protected int numparam;

  private EventTestParameterValidate[] params;

  protected MessageBundle messageBundle;

  /**
   * Static, so every instance shares one bundle, built with the locale of the first instance that
   * asks for it.
   */
  protected static MessageBundle commonBundle;

  // VariableName: m_locale
  // determine current locale

  protected Locale m_locale = Locale.getDefault();

  private String getDataTypeDisplayString()
  {
    return getDataTypeDisplayString(dataType.intValue());
  }

  /**
   * Maps a data type code to a label from the common bundle: 0, 1 and 2 each get their own
   * message, and any other code gets the same label as 1.
   */
  private String getDataTypeDisplayString(int iDataType)
  {
    switch (iDataType)
    {
    case 0:
    {
      return getMessageBundle( true ).getMessage("3004",false); // integer
    }
    case 1:
    {
      return getMessageBundle( true ).getMessage("3008",false); // string
    }
    case 2:
    {
      return getMessageBundle( true ).getMessage("3006", false); // floating
                                                 // point
    }
    default:
    {
      return getMessageBundle( true ).getMessage( "3008", false );  // string
    }
    }
  }

  public final String getInputAlertThreshold()
  {
    // Gives null rather than a threshold when the alert parameter is unused.
    if (getAlertParameterUsed().intValue() != 0) return params[alertThresholdParamIndex]
        .getValue();
    return null;
  }

  public final String getInputInstance()
  {
    if (instanceParamIndex < 0) return getInstance();
    return params[instanceParamIndex].getValue();
  }

  public final String getInputNumOccurrences()
  {
    // When occurrences is not an editable parameter the count is always reported as "1".
    if (getOccurrencesParameterUsed().intValue() != 0) return params[numOccurrencesParamIndex].getValue();
    return new String("1");
  }

  public final String getInputOperator()
  {
    if (getOperatorParameterUsed().intValue() != 0) return params[operatorParamIndex]
            .getValue();
    // With no operator entry the value comes from the inherited operator setting.
    return getOperator( true );
  }

  public final String getInputWarningThreshold()
  {
    if (getWarningParameterUsed().intValue() != 0) return params[warningThresholdParamIndex]
        .getValue();
    return null;
  }

  private MessageBundle getMessageBundle()
  {
    return getMessageBundle( false );
  }

  /**
   * Builds each bundle only on first use: true selects the static common bundle, and false selects
   * this instance's bundle for its message facility.
   */
  private MessageBundle getMessageBundle(boolean bIsCommon)
  {
    MessageBundle mb;
    if (!bIsCommon)
    {
      // Init processing
      if (messageBundle == null)
        messageBundle = MessageBundle.getMessageBundle(
            messageFacility, m_locale );
      mb = messageBundle;
    }
    else
    {
      if (commonBundle == null)
        commonBundle = MessageBundle.getMessageBundle( "VtceTests", m_locale );
      mb = commonBundle;
    }

    return mb;
  }

  public EventTestParameterValidate[] getParameterList()
  {
    VxxtTRACE.out("VicFormsMetricTest.getParameterList");
    return params;
  }

  public void init(String[] parameter)
  {
    // Apply the settings passed in by the event test descriptor
    decodeParameters( parameter, true );
    try
    {
      setTaskName( new TaskName( "oracle", "generic", "metric", "dgmetric" ) );
    }
    catch (InvalidTaskNameException itne)
    {
      itne.printStackTrace();
    }

    // Missing message ids fall back to common messages, and the matching Common flag makes
    // getMessageBundle(true) resolve them from the shared bundle.
    if (warningMessageId == null)
    {
      warningMessageCommon = true;
      warningMessageId = "3078";
    }
    if (alertMessageId == null)
    {
      alertMessageCommon = true;
      alertMessageId = "3077";
    }
    if (numOccurrencesMessageId == null)
    {
      numOccurrencesMessageCommon = true;
      numOccurrencesMessageId = "3076";
    }

    // Runs after the defaults above so the entry labels use the message ids chosen there.
    initParameterList();

  } // end init

  private void initParameterList()
  {
    VxxtTRACE.out("VicFormsMetricTest.initParameterList");

    // Count number of used parameters
    numparam = 0;
    if (getInstanceParameterUsed().intValue() != 0) numparam++;
    if (getWarningParameterUsed().intValue() != 0) numparam++;
    if (getAlertParameterUsed().intValue() != 0) numparam++;
    if (getOccurrencesParameterUsed().intValue() != 0) numparam++;
    if (getOperatorParameterUsed().intValue() != 0) numparam++;
    // With no used parameters params stays unassigned and every index field is set to -1.
    if (numparam == 0)
    {
      // No parameters are used...
      instanceParamIndex = -1;
      operatorParamIndex = -1;
      warningThresholdParamIndex = -1;
      alertThresholdParamIndex = -1;
      numOccurrencesParamIndex = -1;
      return;
    }

    // Allocate number of slots
    params = new EventTestParameterValidate[numparam];

    // Slots are filled in a fixed order: instance, operator, warning, alert, occurrences. For
    // example, with only warning and occurrences used, numparam is 2, warning gets index 0 and
    // occurrences index 1.
    int index = 0;
    int paramRequired = 0;

    // Collect the used parameters
    if (getInstanceParameterUsed().intValue() != 0)
    {
      paramRequired = 0;
      // A used flag of exactly 1 marks the entry required; any other nonzero value adds it as not
      // required.
      if (getInstanceParameterUsed().intValue() == 1)
      {
        paramRequired = 1;
      }
      instanceParamIndex = index;
      params[index++] = new EventTestParameterValidate("InputInstance",
          getMessageBundle().getMessage( instanceMessageId, false ),
          getInstance(), "", getDataTypeDisplayString(1), paramRequired);
    }
    else instanceParamIndex = -1;

    if (getOperatorParameterUsed().intValue() != 0)
    {
      paramRequired = 0;
      if (getOperatorParameterUsed().intValue() == 1)
      {
        paramRequired = 1;
      }
      operatorParamIndex = index;
      params[index++] = new EventTestParameterValidate("InputOperator",
          getMessageBundle( true ).getMessage( "3250" , false),
          getOperator( true ), "", getDataTypeDisplayString(1),
          paramRequired);
    }
    else operatorParamIndex = -1;

    if (getWarningParameterUsed().intValue() != 0)
    {
      paramRequired = 0;
      if (getWarningParameterUsed().intValue() == 1)
      {
        paramRequired = 1;
      }
      warningThresholdParamIndex = index;
      // Thresholds are labelled with the metric's own data type, while instance and operator use
      // code 1 and occurrences uses code 0.
      params[index++] = new EventTestParameterValidate(
          "InputWarningThreshold", getMessageBundle(
              warningMessageCommon ).getMessage( warningMessageId,
              false ), getWarningThreshold(), "",
          getDataTypeDisplayString(), paramRequired);
    }
    else warningThresholdParamIndex = -1;

    if (getAlertParameterUsed().intValue() != 0)
    {
      paramRequired = 0;
      if (getAlertParameterUsed().intValue() == 1)
      {
        paramRequired = 1;
      }
      alertThresholdParamIndex = index;
      params[index++] = new EventTestParameterValidate(
          "InputAlertThreshold", getMessageBundle(
              alertMessageCommon ).getMessage( alertMessageId, false ),
          getAlertThreshold(), "", getDataTypeDisplayString(),
          paramRequired);
    }
    else alertThresholdParamIndex = -1;

    if (getOccurrencesParameterUsed().intValue() != 0)
    {
      paramRequired = 0;
      if (getOccurrencesParameterUsed().intValue() == 1)
      {
        paramRequired = 1;
      }
      numOccurrencesParamIndex = index;
      params[index++] = new EventTestParameterValidate(
          "InputNumOccurrences", getMessageBundle(
              numOccurrencesMessageCommon ).getMessage(
              numOccurrencesMessageId, false ),
          getNumOccurrences( false ), "", getDataTypeDisplayString(0),
          paramRequired);
    }
    else numOccurrencesParamIndex = -1;

  } // initParameterList

  public void readExternal(ObjectInput in) throws IOException,
      ClassNotFoundException
  {
    super.readExternal( in );

    // Runs after super restores the settings, so the list shows the stored values; the setters
    // skip any parameter whose index is -1.
    setInputWarningThreshold( getWarningThreshold() );
    setInputAlertThreshold( getAlertThreshold() );
    setInputInstance( getInstance() );
    setInputNumOccurrences( getNumOccurrences( false ) );
    setInputOperator( getOperator( true ) );
  }

  public final void setInputAlertThreshold(String value)
  {
    // Unused parameters have no slot, so the value is dropped.
    if (alertThresholdParamIndex < 0) return;
    params[alertThresholdParamIndex].setValue(value);
  }

  public final void setInputInstance(String value)
  {
    if (instanceParamIndex < 0) return;
    params[instanceParamIndex].setValue(value);
  }

  public final void setInputNumOccurrences(String value)
  {
    if (numOccurrencesParamIndex < 0) return;
    params[numOccurrencesParamIndex].setValue(value);
  }

  public final void setInputOperator(String value)
  {
    if (operatorParamIndex < 0) return;
    params[operatorParamIndex].setValue(value);
  }

  public final void setInputWarningThreshold(String value)
  {
    if (warningThresholdParamIndex < 0) return;
    params[warningThresholdParamIndex].setValue(value);
  }

  public void setParameterList(EventTestParameterValidate[] paramList)
  {
    VxxtTRACE.out("VicFormsMetricTest.setParameterList");
    params = paramList;

  }

  /**
   * Returns the first error message found, from general checks first and then from range checks;
   * null or an empty string means the values passed.
   */
  public Object validate()
  {
    VxxtTRACE.out("VicFormsMetricTest.validate");

    String retVal = "";

    // Validate requested params
    retVal = (String) VicEventParamValidation.validateAll(params);
    if (retVal != null && !retVal.equals("")) return retVal;

    // Validate threshold ranges
    if (dataType.intValue() == 0 || dataType.intValue() == 2)
    {
      if (alertParamUsed.intValue() == 1)
      {
        retVal = validateRangeParam(getInputAlertThreshold(),
            alertMinimum, alertMaximum);
        if (retVal != null && !retVal.equals("")) return retVal;
      }
      if (warningParamUsed.intValue() == 1)
      {
        retVal = validateRangeParam(getInputWarningThreshold(),
            warningMinimum, warningMaximum);
        if (retVal != null && !retVal.equals("")) return retVal;
      }
    }
    return retVal;
  }

  private String validateRangeParam(String paramVal, Double loRange,
      Double hiRange)
  {
    String retVal = null;
    VxxtTRACE.out("VicFormsMetricTest.validateRangeParam");

    // A threshold that is not numeric makes the Double constructor throw NumberFormatException
    // instead of returning a message.
    Double dValue = new Double(paramVal);

    // Compares as float. For example, value "5" with loRange 10.0 returns message 3268 formatted
    // with "10.0", and a value inside both bounds returns null.
    if (loRange != null && dValue.floatValue() < loRange.floatValue())
    {
      String[] args =
      { loRange.toString() };
      return (MessageFormat.format(getMessageBundle( true ).getMessage(
          "3268", false ), args)); // value must be greater than
      // {0}
    }
    if (hiRange != null && dValue.floatValue() > hiRange.floatValue())
    {
      String[] args =
      { hiRange.toString() };
      return (MessageFormat.format(getMessageBundle( true ).getMessage(
          "3269", false ), args)); // value must be less than {0}
    }

    return retVal;

  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Copies the edited inputs into the inherited settings before super writes them, and unused
    // thresholds pass null. Calling super first would save the old values.
    setWarningThreshold( getInputWarningThreshold() );
    setAlertThreshold( getInputAlertThreshold() );
    setInstance( getInputInstance(), false );
    setNumOccurrences( getInputNumOccurrences() );
    setOperator( getOperatorFromInput( getInputOperator() ) );
    super.writeExternal( out );

  } // writeExternal

} /* VicFormsMetricTest */
