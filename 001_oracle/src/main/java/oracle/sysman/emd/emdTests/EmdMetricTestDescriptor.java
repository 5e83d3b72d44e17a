package oracle.sysman.emd.emdTests;

import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EMTclList;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Descriptor whose result text is built from message ids passed to init, formatted through the
 * message bundle of the facility.
 */
public class EmdMetricTestDescriptor extends EventTestDescriptor
{
  // Add the Message Ids that will be used to construct the
  // messages for the exception
  protected String criticalMessageId;
  protected String warningMessageId;
  protected String clearMessageId;
  protected Locale m_locale = Locale.getDefault();
  protected MessageBundle msgBundle = null;

  /**
   * The first result string is dropped; the rest become format arguments. Statuses 20 and 25 with
   * a null or one-element array (a single column result) give the default result.
   */
  public String getResultString( int state, String[] argResStrings)
  {
    // The bundle is loaded once, on first use, with the facility set by init and the default
    // locale.
    if (msgBundle == null)
      msgBundle = MessageBundle.getMessageBundle(this.facility, m_locale);

    String[] resStrings = null;
    if ((argResStrings != null) && argResStrings.length > 1)
    {
      resStrings = new String[(argResStrings.length - 1)];
      System.arraycopy(argResStrings, 1, resStrings, 0, argResStrings.length - 1);
    }
    // 20 = warning, 25 = critical
    if (((state == 20) || (state == 25)) && (resStrings != null))
    {

      String messageKey;
      if (state == 25)
      {
        messageKey = this.criticalMessageId;
      }
      else
      {
        messageKey = warningMessageId;
      }
      // Each remaining result string is parsed as a Tcl list, one list per message column.
      int nameCount = resStrings.length;
      EMTclList[] nameList = new EMTclList[nameCount];

      // Slot 0 holds the display name, so a three-column result gives a four-slot argument array.
      String[] msgNames = new String[(nameCount + 1)];

      msgNames[0] = msgBundle.getMessage(this.displayName, false);

      // Initialize the first argument to the default displayname
      // and the other arguments with an empty string so that
      // if the list does not have the same length as the number
      // of columns in it then an exception is not caused.
      for (int ii=0; ii<nameCount; ii++)
      {
        nameList[ii] = new EMTclList(resStrings[ii]);
        msgNames[(ii+1)] = "";
      }


      StringBuffer message = new StringBuffer();
      boolean exceptionFound = false;

      // Construct the message for each Exception and concatenate it
      // to a return string.
      while (!exceptionFound)
      {
        // Each pass takes one element from every list; the first list to run out ends the loop, so
        // lists of 3, 3 and 2 elements give two messages.
        for (int ii=0; (!exceptionFound && (ii<nameCount)); ii++)
        {
          if (nameList[ii].hasMoreTclElement())
          {
            msgNames[(ii+1)] = nameList[ii].nextTclElement();
          }
          else
          {
            exceptionFound = true;
          }
        }
        if (!exceptionFound)
        {
          // Build a complete message for each exception
          message.append(MessageFormat.format(msgBundle.getMessage(messageKey, false), (Object[])msgNames));

          // Add a space to separate the messages
          message.append("   ");
        }
      }
      return (new String(message)).trim();
    }

    // 15 = clear
    else if ((state == 15))
    {

      // If the result array contains the names given to the metric
      // then this is a multiple column result. Else this is just a
      // single column result passed in.
      if (resStrings != null)
      {
        // For clear, the result strings after the first are the format arguments directly, with no
        // display name slot.
        return (MessageFormat.format(msgBundle.getMessage(this.clearMessageId, false),(Object[])resStrings));
      }
    }

    /*
     * if the result is anything else send the default result back
     */
    if ((state == 18) && (resStrings != null))
      return super.getResultString(state, resStrings);
    else
      return super.getResultString(state, argResStrings);
  }

  /**
   * The task and display class names are fixed here and are not read from init arguments.
   */
  public EmdMetricTestDescriptor()
  {
    super();
    taskClassName = "oracle.sysman.emd.emdTests.EmdMetricTest";
    className = "oracle.sysman.emd.emdTests.EmdMetricTestDisplay";
  }

  /**
   * Needs at least seven arguments when any are given; fewer throws
   * ArrayIndexOutOfBoundsException. Null or empty args leave the fields unchanged, and the whole
   * array is still passed on to the superclass.
   */
  public void init(String[] args)
  {
    // The message ids follow the facility, display name and description; the help id comes last
    if (args != null && args.length != 0)
    {
      int index = 0;
      facility = args[index++];
      displayName = args[index++];
      description = args[index++];
      criticalMessageId = args[index++];
      warningMessageId = args[index++];
      clearMessageId = args[index++];
      helpId = args[index++];
    }
    super.init(args);
  }
}
