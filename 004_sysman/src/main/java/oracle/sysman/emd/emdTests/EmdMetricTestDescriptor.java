package oracle.sysman.emd.emdTests;

import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EMTclList;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class EmdMetricTestDescriptor extends EventTestDescriptor
{
  protected String criticalMessageId;
  protected String warningMessageId;
  protected String clearMessageId;
  protected Locale m_locale;
  protected MessageBundle msgBundle;

  public EmdMetricTestDescriptor() 
  {
    m_locale = Locale.getDefault();
    msgBundle = null;

    // Names the task and display classes that pair with this descriptor.
    taskClassName = "oracle.sysman.emd.emdTests.EmdMetricTest";
    className = "oracle.sysman.emd.emdTests.EmdMetricTestDisplay";
  }

  /**
    * Process a raw result and return a string corresponding to its meaning
    * in the context of the task that is running.
    * <br>The first element of the argument list is skipped; for critical and
    * warning results each remaining element is a Tcl list of instance values.
    *
    * @param jobStatusId the result status (25 critical, 20 warning,
    *                    15 cleared, 18 not valid)
    * @param args        the raw result arguments
    * @return A string which represents the meaning of the result in the context
    *               of the test.
    */

  
  public String getResultString(int jobStatusId, String[] args)
  {
    if(msgBundle == null)
      msgBundle = MessageBundle.getMessageBundle(facility, m_locale);

    String[] messageArgs = null;
    // Drops the first argument; with one or no arguments messageArgs stays null.
    if(args != null && args.length > 1)
    {
      messageArgs = new String[args.length - 1];
      System.arraycopy(args, 1, messageArgs, 0, args.length - 1);
    }

    if ((jobStatusId == 25 ||
         jobStatusId == 20) && messageArgs != null)
    {
      String msgId;

      if(jobStatusId == 25)
        msgId = criticalMessageId;
      else
        msgId = warningMessageId;

      // Statuses 25 and 20 with one or no arguments (messageArgs null) give the default result below.
      int numInstances = messageArgs.length;
      EMTclList[] instanceList = new EMTclList[numInstances];

      // get list of args. First args is the displayName,
      // the rest are the list of instances with actual values in them
      String[] outVar = new String[numInstances + 1];
      outVar[0] = msgBundle.getMessage(displayName, false);

      for(int j = 0; j < numInstances; ++j)
      {
        instanceList[j] = new EMTclList(messageArgs[j]);
        outVar[j + 1] = "";
      }

      boolean doneList = false;
      StringBuffer sb = new StringBuffer();
      // Each pass takes one element from every instance list and formats one message; it stops
      // when any list runs out, so the shortest list sets the count.
      while(!doneList)
      {
        // Example: lists {a b} and {x} yield one message using a and x.
        for(int j = 0; (doneList == false) && (j < numInstances); ++j)
        {
          // for list j (arg number: j + 1) get the next element
          if(instanceList[j].hasMoreTclElement())
            outVar[j + 1] = instanceList[j].nextTclElement();
          else
          {
            doneList = true;
          }
        }

        if(!doneList)
        {
          sb.append(MessageFormat.format(msgBundle.getMessage(msgId, false), outVar));
          // Messages are separated by three spaces, and the trailing gap is trimmed.
          sb.append("   ");
        }
      }

      return new String(sb).trim();

    }
    else if (jobStatusId == 15 && messageArgs != null)
    {
      return MessageFormat.format(msgBundle.getMessage(clearMessageId, false), messageArgs);
    }
    else if(jobStatusId == 18 && messageArgs != null)
    {
      // Status 18 passes on only the arguments after the first.
      return super.getResultString(jobStatusId, messageArgs);
    }
    return super.getResultString(jobStatusId, args);

  }

  // Reads the descriptor fields from the parameter list

  public void init(String[] strParams)
  {
    // Fields are read in fixed order, so the array must hold at least seven entries when not
    // empty; a null or empty array leaves them unchanged.
    if((strParams != null)&&(strParams.length != 0))
    {
      int i = 0;
      facility = strParams[i++];
      displayName = strParams[i++];
      description = strParams[i++];
      criticalMessageId = strParams[i++];
      warningMessageId = strParams[i++];
      clearMessageId = strParams[i++];

      helpId = strParams[i++];
    }   

    // The full array, including the fields read here, is also passed to the base class.
    super.init(strParams);
  }
}
