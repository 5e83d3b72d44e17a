/*
 * Adapts a metric test so its instance, operator, critical and warning thresholds and occurrence
 * count are edited as a list of validated parameter objects. init decodes the parameter strings,
 * fills default message IDs and builds that list. Each of the five values has an index into the
 * list, or -1 when the test does not expose it. The getInput and setInput methods go through those
 * indices. readExternal copies the inherited fields into the list and writeExternal copies them
 * back, so the list and the inherited fields agree at both ends of serialization.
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

public class EmdMetricTest extends EMDMetricTest
  implements EventTestParameterDescriptor
{
  /**
   * Positions in params for each exposed value, assigned in initParameterList; -1 means the value
   * has no entry and the matching getInput/setInput methods fall back or do nothing.
   */
  private int instanceParamIndex;
  private int criticalThresholdParamIndex;
  private int warningThresholdParamIndex;
  private int numOccurrencesParamIndex;
  private int operatorParamIndex;
  protected int numparam;
  /**
   * Stays null when no value is exposed, or until init or setParameterList runs.
   */
  private EventTestParameterValidate[] params;
  protected MessageBundle messageBundle;
  /**
   * Static, so one "EmdTests" bundle is shared by every instance, built with the locale of
   * whichever instance asks first.
   */
  protected static MessageBundle commonBundle;
  protected Locale m_locale;


  public EmdMetricTest() 
  {
    m_locale = Locale.getDefault();
  }

  int getCriticalThresholdParamIndex()
  {
    return criticalThresholdParamIndex;
  }


  private String getDataTypeDisplayString()
  {
    return getDataTypeDisplayString(super.dataType.intValue());

  }

  // This method will give display format for input data type
  // (0: integer, 1: string, 2: float).

  private String getDataTypeDisplayString(int data_type)
  {
    // Maps the numeric data type to the same common-bundle messages (3004 integer, 3008 string,
    // 3006 float) that EmdEventParamValidation compares against; any other code is treated as
    // string, for example 7 gives message 3008.
    switch(data_type)
    {
      case 0:
        return getMessageBundle(true).getMessage("3004", false);
      case 1:
        return getMessageBundle(true).getMessage("3008", false);
      case 2:
        return getMessageBundle(true).getMessage("3006", false);
      default:
        return getMessageBundle(true).getMessage("3008", false);
    }
  }

  public final String getInputCriticalThreshold()
  {
    // Checks the usage flag rather than the index; a nonzero flag always gets an index in
    // initParameterList, so the lookup is in range after init.
    if(getCriticalParameterUsed().intValue()==0)
    {
      return null;
    }
    else
    {
      return params[criticalThresholdParamIndex].getValue();
    }
  }

  public final String getInputInstance()
  {
    if(instanceParamIndex<0)
    {
      // An instance that is not exposed as a parameter keeps the value stored in the inherited
      // field.
      return super.getInstance();
    }
    else
    {
      return params[instanceParamIndex].getValue();
    }
  }

  public final String getInputNumOccurrences()
  {
    if(getOccurrencesParameterUsed().intValue()==0)
    {
      // With no occurrences parameter the count defaults to the string "1".
      return new String("1");
    }
    else
    {
      return params[numOccurrencesParamIndex].getValue();
    }
  }

  public final String getInputOperator()
  {
    if(getOperatorParameterUsed().intValue()==0)
    {
      return (String) getOperator(true);
    }
    else
    {
      return params[operatorParamIndex].getValue();
    }
  }

  public final String getInputWarningThreshold()
  {
    if(getWarningParameterUsed().intValue()==0)
    {
      return null;
    }
    else
    {
      return params[warningThresholdParamIndex].getValue();
    }
  }

  int getInstanceParamIndex()
  {
    return instanceParamIndex;
  }

  private MessageBundle getMessageBundle()
  {
    return(getMessageBundle(false));
  }

  private MessageBundle getMessageBundle(boolean fCommon)
  {
    MessageBundle mb = null;

    // The per-test bundle comes from the inherited message facility and is created on first use,
    // so the facility must be set, normally by init, before the first call.
    if(!fCommon)
    {
      if(messageBundle == null)
          messageBundle = MessageBundle.getMessageBundle(super.messageFacility, m_locale);

      mb = messageBundle;
    }
    else
    {
      if(commonBundle == null)
      {
          commonBundle = MessageBundle.getMessageBundle("EmdTests", m_locale);
      }
      mb = commonBundle;
    }

    return mb;
  }

  int getNumOccurrencesParamIndex()
  {
    return numOccurrencesParamIndex;
  }

  int getNumParams()
  {
    return numparam;
  }

  int getOperatorParamIndex()
  {
    return operatorParamIndex;
  }

  /**
   * Gets the array of parameter descriptors associated with the test.
   *
   * @return The Parameter List.
   */

  
  public EventTestParameterValidate[] getParameterList()
  {
    VxxtTRACE.out("EmdMetricTest.getParameterList");
    return params;
  }

  int getWarningThresholdParamIndex()
  {
    return warningThresholdParamIndex;
  }

  public void init(String[] strParams)
  {

    // Decoding comes first because the usage flags, data type and message IDs read below are
    // filled from strParams.
    decodeParameters(strParams, true);

    try
    {
      // A bad task name is only printed; init continues and still builds the parameter list.
      setTaskName( new TaskName( "oracle", "generic", "metric", "emdmetric" ) );
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }

    // Default message IDs are filled before initParameterList, which uses them to look up the
    // parameter labels.
    if(super.criticalMessageId == null)
      super.criticalMessageId = "1001";

    if(super.warningMessageId == null)
      super.warningMessageId = "1002";

    if(super.numOccurrencesMessageId == null)
      super.numOccurrencesMessageId = "1003";

    initParameterList();
  }

  // This method creates EMD parameter objects

  private void initParameterList()
  {
    VxxtTRACE.out("EmdMetricTest.initParameterList");
    int paramnum = 0;
    // Counts the usage flags that are nonzero; for instance=1, operator=0, critical=2, warning=1,
    // occurrences=0 this gives 3 entries.
    numparam = 0;

    if(getInstanceParameterUsed().intValue()!=0)
    {
      numparam++;
    }

    if(getCriticalParameterUsed().intValue()!=0)
    {
      numparam++;
    }

    if(getWarningParameterUsed().intValue()!=0)
    {
      numparam++;
    }

    if(getOccurrencesParameterUsed().intValue()!=0)
    {
      numparam++;
    }

    if(getOperatorParameterUsed().intValue()!=0)
    {
      numparam++;
    }

    // With no inputs params stays null, and every index is set to -1.
    if(numparam==0)
    {
      instanceParamIndex = criticalThresholdParamIndex = warningThresholdParamIndex = -1;
      numOccurrencesParamIndex = operatorParamIndex = -1;
      return;
    }
    
    // Slots are filled in the order instance, operator, critical, warning, occurrences, skipping
    // unused ones; in the example above instance gets 0, critical 1, warning 2, and operator and
    // occurrences get -1.
    params = new EventTestParameterValidate[numparam];

    // defining parameter for Instance of the event

    if(getInstanceParameterUsed().intValue()!=0)
    {
      // A flag of 1 makes the parameter required (req 1); any other nonzero flag adds it as
      // optional.
      int req           = 0;

      if(getInstanceParameterUsed().intValue()==1)
        req = 1;

      instanceParamIndex = paramnum;
      // Instance and operator always use the string data type, while the thresholds use the test's
      // own data type and the occurrence count is always integer.
      params[paramnum] = new EventTestParameterValidate("InputInstance",
                                                (String)getMessageBundle(false).getMessage(super.instanceMessageId, false),
                                                (String)getInstance(),
                                                (String)"",
                                                (String)getDataTypeDisplayString(1),
                                                req
                                               );
      paramnum++;
    }
    else
    {
      instanceParamIndex = -1;
    }

    // defining parameter for operator of the event

    if(getOperatorParameterUsed().intValue()!=0)
    {
      int req           = 0;

      if(getOperatorParameterUsed().intValue()==1)
        req = 1;

      operatorParamIndex = paramnum;
      // The operator label comes from message 1004 of the common bundle, unlike the other labels,
      // which come from the test's own bundle.
      params[paramnum] = new EventTestParameterValidate("InputOperator",
                                                (String)getMessageBundle(true).getMessage("1004", false),
                                                (String)getOperator(true),
                                                (String)"",
                                                (String)getDataTypeDisplayString(1),
                                                req
                                               );
      paramnum++;
    }
    else
    {
      operatorParamIndex = -1;
    }

    // defining parameter for critical_threshold of the event

    if(getCriticalParameterUsed().intValue()!=0)
    {
      int req = 0;
      if(getCriticalParameterUsed().intValue()==1)
        req = 1;
      criticalThresholdParamIndex = paramnum;
      params[paramnum] = new EventTestParameterValidate("InputCriticalThreshold",
                                                (String)getMessageBundle(false).getMessage(super.criticalMessageId, false),
                                                (String)getCriticalThreshold(),
                                                (String)"",
                                                (String)getDataTypeDisplayString(),
                                                req
                                               );
      paramnum++;
    }
    else
    {
      criticalThresholdParamIndex = -1;
    }


    if(getWarningParameterUsed().intValue()!=0)
    {
      int req = 0;
      if(getWarningParameterUsed().intValue()==1)
        req = 1;
      warningThresholdParamIndex = paramnum;
      params[paramnum] = new EventTestParameterValidate("InputWarningThreshold",
                                                (String)getMessageBundle(false).getMessage(super.warningMessageId, false),
                                                (String)getWarningThreshold(),
                                                (String)"",
                                                (String)getDataTypeDisplayString(),
                                                req
                                               );
      paramnum++;
    }
    else
    {
      warningThresholdParamIndex = -1;
    }

    if(getOccurrencesParameterUsed().intValue()!=0)
    {
      int req = 0;
      if(getOccurrencesParameterUsed().intValue()==1)
        req = 1;
      numOccurrencesParamIndex = paramnum;
      params[paramnum] = new EventTestParameterValidate("InputNumOccurrences",
                                                (String)getMessageBundle(false).getMessage(super.numOccurrencesMessageId, false),
                                                (String)getNumOccurrences(false),
                                                (String)"",
                                                (String)getDataTypeDisplayString(0),
                                                req
                                               );
      paramnum++;
    }
    else
    {
      numOccurrencesParamIndex = -1;
    }
  }

  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    // The inherited fields are read first; the list is then built from them when needed, and their
    // current values are copied into it.
    super.readExternal(in);

    // Build the parameter list if it has not been created yet.

    if(params == null)
      init(super.encodeParameters(false));

    // Each setter does nothing when its value is not exposed, so these calls are safe for any
    // combination of usage flags.
    setInputWarningThreshold(getWarningThreshold());
    setInputCriticalThreshold(getCriticalThreshold());
    setInputInstance(getInstance());
    setInputNumOccurrences(getNumOccurrences(false));
    setInputOperator((String)getOperator(true));
  }

  
  public final void setInputCriticalThreshold(String strInputCriticalThreshold)
  {
    if(criticalThresholdParamIndex<0)
    {
      return;
    }
    else
    {
      params[criticalThresholdParamIndex].setValue(strInputCriticalThreshold);
    }
  }

  public final void setInputInstance(String strInputInstance)
  {
    if(instanceParamIndex<0)
    {
      return;
    }
    else
    {
      params[instanceParamIndex].setValue(strInputInstance);
    }
  }
  

  public final void setInputNumOccurrences(String strInputNumOccurrences)
  {
    if(numOccurrencesParamIndex<0)
    {
      return;
    }
    else
    {
      params[numOccurrencesParamIndex].setValue(strInputNumOccurrences);
    }
  }

  
  public final void setInputOperator(String strInputOperator)
  {
    if(operatorParamIndex<0)
    {
      return;
    }
    else
    {
      params[operatorParamIndex].setValue(strInputOperator);
    }
  }

  public final void setInputWarningThreshold(String strInputWarningThreshold)
  {
    if(warningThresholdParamIndex<0)
    {
      return;
    }  
    else
        {
      params[warningThresholdParamIndex].setValue(strInputWarningThreshold);
        }
  }

  
  public void setParameterList(EventTestParameterValidate[] params)
  {
    VxxtTRACE.out("EmdMetricTest.setParameterList");
    this.params = params;
  }

  
  public Object validate()
  {
    VxxtTRACE.out("EmdMetricTest.validate");

    String strRet = "";

    // The "CREDENTIALS" system parameter is removed before any checks run.
    super.removeSystemParameter("CREDENTIALS");

    // Returns the first non-empty message from the per-parameter checks: empty values, negative or
    // non-numeric integers and floats, and unknown data types.
    strRet = (String)EmdEventParamValidation.validateAll(params);

    if(strRet!=null && !strRet.equals(""))
      return(strRet);

    // Range checks apply only to integer (0) and float (2) data types
    if(super.dataType.intValue()==0 || super.dataType.intValue()==2)
    {
      // Range checks run only for parameters whose flag is exactly 1 (required); an optional
      // threshold (flag 2) is not checked against its limits.
      if(super.criticalParamUsed.intValue()==1)
      {
        // The value has already passed the numeric checks above, so it can be parsed as a Double
        // in validateRangeParam.
        strRet = validateRangeParam(getInputCriticalThreshold(), super.criticalMinimum, super.criticalMaximum);
        if(strRet != null && !strRet.equals(""))
          return(strRet);
      }

      if(super.warningParamUsed.intValue()==1)
      {
        strRet = validateRangeParam(getInputWarningThreshold(), super.warningMinimum, super.warningMaximum);
        if(strRet != null && !strRet.equals(""))
          return(strRet);
      }
    }

    // On success the result is "" when no range check ran, or null when the last range check
    // passed.
    return(strRet);

  }

  private String validateRangeParam(String param, Double dMin, Double dMax)
  {
    VxxtTRACE.out("EmdMetricTest.validateRangeParam");
    String errorMessage = null;
    String[] args = null;
    // Comparisons are done on float values; a null minimum or maximum means that bound is not
    // checked.
    Double testDbl = new Double(param);

    if(dMin != null)
    {
      // For example, with a minimum of 10.0 and an input of "5", message 3200 is formatted with
      // "10.0" and returned without checking the maximum.
      if(testDbl.floatValue() < dMin.floatValue())
      {
        args = new String[1];
        args[0] = dMin.toString();
        errorMessage = MessageFormat.format(getMessageBundle(true).getMessage("3200",false), args);
      }
    }
    if(errorMessage != null && !errorMessage.equals(""))
      return(errorMessage);

    if(dMax != null)
    {
      if(testDbl.floatValue() > dMax.floatValue())
      {
        args = new String[1];
        args[0] = dMax.toString();
        errorMessage = MessageFormat.format(getMessageBundle(true).getMessage("3201",false), args);
      }
    }
  
    // Null means the value is within both bounds.
    return(errorMessage);
  }

  
  public void writeExternal(ObjectOutput out)
    throws IOException
  {
    // The edited values are copied back into the inherited fields before they are written; without
    // this the stream would carry the values as they were before editing.
    setWarningThreshold(getInputWarningThreshold());
    setCriticalThreshold(getInputCriticalThreshold());
    setInstance(getInputInstance());
    setNumOccurrences(getInputNumOccurrences());
    // The displayed operator text is converted back through getOperatorFromInput before being
    // stored.
    setOperator((String)getOperatorFromInput(getInputOperator()));

    super.writeExternal(out);
  }

}
