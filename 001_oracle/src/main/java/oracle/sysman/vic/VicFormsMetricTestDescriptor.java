/*
 * Describes the forms metric event test: it names VicFormsMetricTest as its task class, holds the
 * message ids read by init, and builds localized display strings. Its long name is formed from the
 * cartridge and class messages. Result strings are formatted from the alert state and the message
 * arguments. getLongDisplayName and getResultString share one lazily created bundle, and whichever
 * runs first creates it.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VicFormsMetricTestDescriptor extends EventTestDescriptor
{
  // Message ids used to build the localized display strings of the event
  // test.

  protected String warningMessageId;

  protected String alertMessageId;

  protected String clearMessageId;
  
  protected String cartridgeId;
  
  protected String classId;
  
  protected String longNameId; 

  // VariableName: m_locale
  // determine current locale

  protected Locale m_locale = Locale.getDefault();

  protected MessageBundle msgBundle = null;

  public VicFormsMetricTestDescriptor()
  {
    super();

    // task class and display class of this event test
    taskClassName = "oracle.sysman.vic.VicFormsMetricTest";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
  }

  public String getLongDisplayName()
  {
    if (msgBundle == null)
    {
      msgBundle = new MessageBundle(facility, m_locale);
    }
    String[] args = new String[] {
        msgBundle.getMessage( cartridgeId, false ),
        msgBundle.getMessage( classId, false ) };
    return MessageFormat.format( msgBundle
        .getMessage( longNameId, false ), args);

  }

  /**
   * The first element of message is dropped and the rest become the format arguments; when message
   * has fewer than two elements, arguments stays null.
   */
  public String getResultString(int alertState, String[] message)
  {
    if (msgBundle == null)
      msgBundle = MessageBundle.getMessageBundle( facility, m_locale );

    String messagePath = null;

    String[] arguments = null;
    if (message != null && message.length > 1)
    {
      arguments = new String[message.length - 1];
      System.arraycopy( message, 1, arguments, 0,
          message.length - 1 );
    }

    switch (alertState)
    {
    case 20:
    case 25:
    {
      // State 20 uses the warning message and 25 the alert message. Each argument is split on
      // spaces and one message is formatted for each token position, with {0} the long name and
      // {i+1} the token from argument i. For example, arguments "a b" and "x y" give two messages,
      // for (name, a, x) and (name, b, y), joined by three spaces and trimmed. Output stops when
      // any argument runs out of tokens.
      if (alertState == 20)
        messagePath = warningMessageId;
      else
        messagePath = alertMessageId;

      int numArgs = arguments.length;

      StringTokenizer tokenized[] = new StringTokenizer[numArgs];
      String composedStrings[] = new String[numArgs + 1];

      for (int i = 0; i < numArgs; i++)
      {
        tokenized[i] = new StringTokenizer( arguments[i], " ", false );
        composedStrings[i] = "";
      }

      StringBuffer sb = new StringBuffer();

      boolean bDone = false;
      while (!bDone)
      {
        composedStrings[0] = this.getLongDisplayName();

        int j = 0;
        while (!bDone && j < numArgs)
        {
          if (tokenized[j].hasMoreTokens())
          {
            composedStrings[j + 1] = tokenized[j].nextToken();
          }
          else
          {
            bDone = true;
          }
          j++;
        }

        if (!bDone)
        {
          sb.append( MessageFormat.format( msgBundle
              .getMessage( messagePath, false ), composedStrings ) );
          sb.append("   ");

        }
      }

      return (new String(sb)).trim();
    }
    case 15:
    {
      // Without arguments, control falls through case 18 to default, which passes the original
      // message to super.
      if (arguments != null)
      {
        return MessageFormat.format( msgBundle
            .getMessage( clearMessageId, false ), arguments );
      }
      // Otherwise, flow to default
    }
    case 18:
    {
      if (arguments != null)
      {
        // Passes only the arguments, without the first element, to the parent formatter.
        return super.getResultString( alertState, arguments );
      }

      // Otherwise, flow to default
    }
    default:
    {
      return super.getResultString( alertState, message );
    }
    }
  }

  public void init(String[] parameter)
  {
    // A non-empty parameter array must hold at least ten entries in this order; super.init
    // receives the whole array either way.
    if (parameter != null && parameter.length != 0)
    {
      int i = 0;
      facility = parameter[i++];
      displayName = parameter[i++];
      description = parameter[i++];
      warningMessageId = parameter[i++];
      alertMessageId = parameter[i++];
      clearMessageId = parameter[i++];
      
      cartridgeId = parameter[i++];
      classId = parameter[i++];
      longNameId = parameter[i++];

      helpId = parameter[i++];
    }

    // Let the parent class complete its initialization
    super.init( parameter );
  } // end init
}
