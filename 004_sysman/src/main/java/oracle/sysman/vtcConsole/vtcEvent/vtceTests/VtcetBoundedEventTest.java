/*
 * Models an event test with up to four optional parameters: an instance selection, a warning
 * threshold, an alert threshold and an occurrence count. The constructor clears the use flag of
 * each value passed as null, names the task and builds an array holding one editable slot per used
 * parameter. Getters and setters find a slot through getParameterIndex, which counts the used
 * parameters ahead of it in the fixed order instance, warning, alert, count. Serialization
 * converts slot text back into typed fields before encoding, and after decoding copies the
 * restored fields back into the slots.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameter;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMBoundedEventTest;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtcetBoundedEventTest extends EMBoundedEventTest
              implements EventTestParameterDescriptor
{
  /**
   * Number of parameters in use, between zero and four, set by initParameterList.
   */
  protected int numparam;
  /**
   * One slot per used parameter in the fixed order; initParameterList leaves it unassigned when
   * nothing is used.
   */
  private EventTestParameterValidate[] params;
  protected MessageBundle messageBundle;
  /**
   * Static, so a single bundle of shared test messages serves every instance, built with the
   * locale of the first instance that asks for it.
   */
  protected static MessageBundle commonBundle;
  protected Locale m_locale = Locale.getDefault();

  /**
   * Minimums and maximums arrive as doubles and are stored boxed as Double; a null threshold or
   * count switches that parameter off, and a null message id falls back to a shared one.
   */
  public VtcetBoundedEventTest(String targetType,
                                      String cartridgeId,
                                      String eventId,
                                      int classId,
                                      int resourceId,
                                      int dataType,
                                      int comparator,
                                      int frequency,
                                      Object alertThreshold,
                                      double alertMinimum,
                                      double alertMaximum,
                                      Object warningThreshold,
                                      double warningMinimum,
                                      double warningMaximum,
                                      Integer tmp,
                                      int instanceSelectFlag,
                                      String messageFacility,
              String instanceMessageId,
              String alertMessageId,
              String warningMessageId,
              String num_messageId,
                                      boolean allowWildcardInstanceSelect,
                                      boolean allowProxyDGLocation)
  {

    this.targetType = targetType;
    this.cartridgeId = cartridgeId;
    this.eventId = eventId;
    this.classId = classId;
    this.resourceId= resourceId;
    this.dataType = dataType;
    this.comparator = comparator;
    this.frequency = frequency;
    this.alertThreshold = alertThreshold;
    this.alertMinimum = new Double(alertMinimum);
    this.alertMaximum = new Double(alertMaximum);
    this.warningThreshold = warningThreshold;;
    this.warningMinimum = new Double(warningMinimum);
    this.warningMaximum = new Double(warningMaximum);
    numOccurences = tmp;
    this.instanceSelectFlag = instanceSelectFlag;
    this.messageFacility = messageFacility;
    this.instanceMessageId = instanceMessageId;
    this.allowWildcardInstanceSelect = allowWildcardInstanceSelect;
    this.allowProxyDGLocation = allowProxyDGLocation;
    this.warningMessageId = warningMessageId;
    this.alertMessageId = alertMessageId;
    this.numOccurencesMessageId = num_messageId;

    // These checks only ever clear use flags, never set them, and must run before
    // initParameterList, which sizes and fills the array from them.
    if ( warningThreshold == null )
      warningUsed = false;

    if ( alertThreshold == null )
      alertUsed = false;

    if ( numOccurences == null )
      numOccurencesUsed = false;

    // A missing test-specific label id sets the matching Common flag, so getMessageBundle(true)
    // then looks the label up in the shared bundle.
    if ( warningMessageId == null )
    {
      warningMessageCommon = true;
      this.warningMessageId = "3078"; // warning threshold
    }
    if ( alertMessageId == null )
    {
      alertMessageCommon = true;
      this.alertMessageId = "3077"; // alert threshold
    }
    if ( num_messageId == null )
    {
      numOccurencesMessageCommon = true;
      this.numOccurencesMessageId = "3076";  // number of occurences
    }

    // A rejected task name is only printed; construction goes on and the parameter array is still
    // built.
    try
    {
      setTaskName(new TaskName("oracle",
                               getTargetTypeFromId(targetType),
                               cartridgeId,
                               eventId) );
    }
    catch (InvalidTaskNameException exc)
    {
      exc.printStackTrace();
    }
    // Runs last because it reads the use flags, message ids and threshold values set above.
    initParameterList();
  }

  /**
   * Reads the alert slot, or returns NA when no alert is used; with instance selection off and a
   * warning used, the alert sits in slot 1.
   */
  public final String getAlertThreshold()
  {
    if(alertUsed)
      return ((EventTestParameter)params[getParameterIndex(2)]).getValue();
    else
      return (new String("NA"));
  }

  private String getDataTypeDisplayString()
  {
    return getDataTypeDisplayString(dataType);
  }

  /**
   * Type 0 gets one label from the shared bundle; every other type, including unknown ones, gets
   * the second label.
   */
  private String getDataTypeDisplayString(int type)
  {
    switch (type)
    {
      case 0:
        return getMessageBundle(true).getMessage("3004", false);

      case 1:
        return getMessageBundle(true).getMessage("3008", false);
    }
    return getMessageBundle(true).getMessage("3008", false);
  }

  /**
   * Uses slot 0 when instance selection is on; otherwise returns the placeholder -1 without
   * touching the array.
   */
  public final String getInstance()
  {
    if(instanceSelectFlag != 0)
      return ((EventTestParameter)params[getParameterIndex(0)]).getValue();
    else
      return "-1";
  }

  public final String[] getInstances()
  {
    String sl[] = new String[1];
    sl[0] = getInstance();
    return(sl);
  }

  private MessageBundle getMessageBundle()
  {
    return getMessageBundle(false);
  }

  /**
   * Lazily builds and caches either this instance's bundle for messageFacility or the static
   * shared bundle; later calls reuse the cached bundle even if m_locale changes.
   */
  private MessageBundle getMessageBundle(boolean common)
  {
      MessageBundle msgBundle = null;
      if(!common)
    {
        if (messageBundle == null)
        messageBundle = new MessageBundle(messageFacility, m_locale);

        msgBundle = messageBundle;
      }
    else
    {
        if(commonBundle == null)
            commonBundle = new MessageBundle("VtceTests", m_locale);

      msgBundle = commonBundle;
    }

    return msgBundle;
  }

  public final String getNumOccurences()
  {
    if (numOccurencesUsed)
      return ((EventTestParameter)params[getParameterIndex(3)]).getValue();
    return (new String("1"));
  }

  /**
   * Maps a type (0 instance, 1 warning, 2 alert, 3 count) to its slot by counting used parameters
   * before it: with instance and warning off and alert and count on, alert gives 0 and count gives
   * 0+0+1 = 1.
   */
  private int getParameterIndex(int paramType)
  {
    int i = 0;
    if (paramType > 0)
    {
      if(instanceSelectFlag != 0)
        i++;
      if (paramType > 1)
      {
        if (warningUsed)
          i++;
        if (paramType > 2 && alertUsed)
          i++;
      }
    }
    return i;
  }

  public EventTestParameterValidate[] getParameterList()
  {
    VxxtTRACE.out("VtcetBoundedEventTest.getParameterList");
    return params;
  }

  public final String getWarningThreshold()
  {
    if(warningUsed)
      return ((EventTestParameter)params[getParameterIndex(1)]).getValue();
    else
      return (new String("NA"));
  }

  /**
   * Counts the used parameters, then fills slots in the same order getParameterIndex assumes, each
   * with a key name, a label, the initial value as text and a data type label.
   */
  private void initParameterList()
  {
   VxxtTRACE.out("VtcetBoundedEventTest.initParameterList");
   numparam = 0;
   if(instanceSelectFlag != 0)
     numparam++;
   if(warningUsed)
     numparam++;
   if(alertUsed)
     numparam++;
   if(numOccurencesUsed)
     numparam++;

    // With nothing in use no array is allocated, so params keeps whatever it already held.
    if (numparam == 0)
      return;

    params = new EventTestParameterValidate[numparam];
    int param_index = 0;
    if(instanceSelectFlag != 0)
    {
      params[param_index] = new EventTestParameterValidate("Instance",
                                getMessageBundle().getMessage(instanceMessageId, false),
                 "",
                 "",
                 getDataTypeDisplayString());
      param_index++;
    }
    if(warningUsed)
    {
      params[param_index] = new EventTestParameterValidate("WarningThreshold",
                                getMessageBundle(warningMessageCommon).getMessage(warningMessageId, false),
                 warningThreshold.toString(),
                 "",
                 getDataTypeDisplayString());
      param_index++;
    }
    if(alertUsed)
    {
      params[param_index] = new EventTestParameterValidate("AlertThreshold",
                                getMessageBundle(alertMessageCommon).getMessage(alertMessageId, false),
                 alertThreshold.toString(),
                 "",
                 getDataTypeDisplayString());
      param_index++;
    }

    if(numOccurencesUsed)
    {
      // The count always takes the type-0 label, whatever dataType is.
      params[param_index] = new EventTestParameterValidate("NumOccurences",
                                getMessageBundle(numOccurencesMessageCommon).getMessage(numOccurencesMessageId, false),
                 numOccurences.toString(),
                 "",
                 getDataTypeDisplayString(0));
      param_index++;
    }
  }

  /**
   * decodeParameters must run first; the setters then copy the first instances entry and the
   * threshold and count fields into slots the constructor already built.
   */
  public void readExternal(ObjectInput ois)
          throws IOException, ClassNotFoundException
  {
    String encodedValues[] = null;

    encodedValues = (String[])ois.readObject();
    decodeParameters(encodedValues);
    if (instanceSelectFlag != 0)
      setInstance(instances[0]);
    if (warningUsed)
      setWarningThreshold(warningThreshold.toString());
    if (alertUsed)
      setAlertThreshold(alertThreshold.toString());
    if (numOccurencesUsed)
      setNumOccurences(numOccurences.toString());
  }

  public final void setAlertThreshold(String alertThreshold)
  {
    VxxtTRACE.out("VtcetBoundedEventTest.setAlertThreshold = "+alertThreshold);
    ((EventTestParameter)params[getParameterIndex(2)]).setValue(alertThreshold);
  }

  public final void setInstance(String instance)
  {
    ((EventTestParameter)params[getParameterIndex(0)]).setValue(instance);
  }

  public final void setNumOccurences(String numOccurences)
  {
    VxxtTRACE.out("VtcetBoundedEventTest.setNumOccurences = "+numOccurences);
    ((EventTestParameter)params[getParameterIndex(3)]).setValue(numOccurences);
  }

  public void setParameterList(EventTestParameterValidate[] ptparams)
  {
    VxxtTRACE.out("VtcetBoundedEventTest.setParameterList");
    params = ptparams;
  }

  public final void setWarningThreshold(String warningThreshold)
  {
    VxxtTRACE.out("VtcetBoundedEventTest.setWarningThreshold = "+warningThreshold);
    ((EventTestParameter)params[getParameterIndex(1)]).setValue(warningThreshold);
  }

  /**
   * Passes every slot to VtcetEventParamValidation.validateAll and returns whatever it reports.
   */
  public Object validate()
  {
    VxxtTRACE.out("VtcetBoundedEventTest.validate");
    return VtcetEventParamValidation.validateAll(params);
  }

  private String validateRangeParam(Object value, Object minval, Object maxval)
  {
    if ( dataType != 0 )
      return ((String) null);

    if ( ((Integer)value).intValue() >= ((Integer)minval).intValue() && ((Integer)value).intValue() <= ((Integer)maxval).intValue() )
    {
      return ((String) null);
    }
    else
    {
      return (new String("need message for range validation error!!!"));
    }
  }

  /**
   * Converts the slot texts back into typed fields with stringToObject, using dataType for the
   * thresholds and type 0 for the count, before encodeParameters(true) builds the string array
   * that is written.
   */
  public void writeExternal(ObjectOutput ous)
          throws IOException
  {
    String encodedValues[] = null;

    getInstances();
    if(warningUsed)
      warningThreshold = stringToObject(warningUsed, dataType, getWarningThreshold());
    if(alertUsed)
      alertThreshold = stringToObject(alertUsed, dataType, getAlertThreshold());

    if(numOccurencesUsed)
      numOccurences = (Integer)stringToObject(numOccurencesUsed, 0, getNumOccurences());

    encodedValues = encodeParameters(true);
    ous.writeObject(encodedValues);
  }
}
