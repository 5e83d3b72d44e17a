/*
 * Describes the user-defined SQL event test to the console: the constructor fills inherited fields
 * with the message facility, message keys, display and task class names and help id. Result code
 * 15 is formatted here from the format message, and any other code goes to the superclass.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public
class    VtcetUserDefSQLTestDescriptor
      extends EventTestDescriptor
{

  private MessageBundle m_msgBundle = null;
  private Locale m_locale = Locale.getDefault();

  public
  VtcetUserDefSQLTestDescriptor()
  {
      facility=  "VtceTests";   
      displayName=  "3243" ;  
      description=  "3244" ;  
      formatString=  "3258" ; 
      className=  "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUserDefSQLTestDisplay" ;  
      taskClassName=  "oracle.sysman.emSDK.common.testLibrary.database.UserDefSQLTest" ; 
      helpId=  "UserDefinedSQL" ; 
  }

  public String getResultString(int code, String[] var)
  {
    if (code != 15)
      return super.getResultString(code, var);

    // Loaded on the first code-15 call and then reused, with the default locale captured when this
    // descriptor was created.
    if (m_msgBundle == null)
      m_msgBundle = MessageBundle.getMessageBundle(facility, m_locale);
    // The entries of var fill the placeholders of the message named by formatString.
    String result = m_msgBundle.getMessage(formatString, false, var);
    return result;
  }
}
