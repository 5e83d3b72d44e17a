package oracle.sysman.vtcConsole;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

//========================================================================================
// NLS driver returning the translated labels for the SQL Server target type and its
// container type.
//========================================================================================
public class VtcSqlServerNLSDriver
implements TargetNLSDriver
{
    /**
     * Compared case-insensitively, so "ORACLE_SYSMAN_SQLSERVER" also matches.
     */
    private static String TYPE = "oracle_sysman_sqlserver";
    private MessageBundle m_msgBundle;

  public VtcSqlServerNLSDriver()
  {
      // Starts with the default bundle; either setLocale overload replaces it with a bundle for
      // the requested language.
      m_msgBundle = MessageBundle.getMessageBundle ("VtcSqlServer");
      //in a language of the current locale
  }


    public String getAbbrLabel(String targetType) {
        // The abbreviated label is the same as the full label.
        return getLabel( targetType );
    }

    //=================================================================
    /**
     * For the specified target type, returns the translated
     * label.
     *
     * @param   targetType      The target type.
     */
    //=================================================================
    public String getLabel(String targetType) {
        // A null type passes this test and then throws NullPointerException in the container-type
        // comparison below.
        if( targetType != null &&  targetType.equalsIgnoreCase(TYPE)) {
            return m_msgBundle.getMessage("0", false);
        }
        else if ( targetType.equalsIgnoreCase( Registration.getContainerType(TYPE))) {
            return m_msgBundle.getMessage("1", false);
        }else {
            return "";
        }
    }

    public void setLocale (String language)
    {
        m_msgBundle = MessageBundle.getMessageBundle("VtcSqlServer", language);
    }

    public void setLocale (Locale locale)
    {
        m_msgBundle = MessageBundle.getMessageBundle("VtcSqlServer", locale);
    }
}
