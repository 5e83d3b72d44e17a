/*
 * Looks up messages in the bundle named package + "." + facility + "Msg". The bundle is loaded on
 * the first lookup and reloaded when setPackage changes the package. Messages can be prefixed with
 * the upper-cased facility and key, and formatted with MessageFormat arguments.
 */
package oracle.sysman.vt.euser.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class AdminMessageUtil
{

  public AdminMessageUtil(String fac)
  {
    this(fac,Locale.getDefault());
  }

  public AdminMessageUtil(String fac,Locale loc)
  {
    m_locale = Locale.getDefault();
    m_sFacility = fac;
    if(loc != null)
      m_locale = loc;
    // m_resBundle will be loaded on demand
  }

  public AdminMessageUtil(Locale loc,String fac)
  {
    this(fac,loc);
  }

  private String getFacility()
  {
    return m_sFacility;
  }

  private Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Example: facility "user", key "E01" and text "Bad" with addFac true give "USER-E01 : Bad". A
   * missing key makes getString throw MissingResourceException.
   */
  public String getMessage(String key,boolean addFac)
  {
    String msg = getMyBundle().getString(key);
    if (addFac)
    {
      String msgKey = getFacility();
      String tempStr = msgKey.toUpperCase();
      msg = new String((new StringBuffer(String.valueOf(tempStr))).append("-").append(key).append(" : ").append(msg).toString());
    }
    return msg;
  }

  /**
   * The prefix is added before formatting, so MessageFormat rules (placeholders such as {0}, and
   * quotes) apply to the whole string.
   */
  public String getMessage(String key, boolean b, Object arr[])
  {
    return MessageFormat.format(getMessage(key,b), arr);
  }

  private synchronized ResourceBundle getMyBundle()
  {
    loadBundle(false);
    return m_resBundle;
  }


  public synchronized String getPackage()
  {
    return m_sPackage;
  }

  private void loadBundle(boolean flag)
  {
    if(m_resBundle == null || flag)
    {
      m_resBundle = ResourceBundle.getBundle((new StringBuffer(String.valueOf(m_sPackage))).append(".").append(getFacility()).append("Msg").toString(),getLocale());
    }
  }

  /**
   * The bundle is loaded at once, so a package with no matching bundle throws here instead of on a
   * later lookup.
   */
  public synchronized void setPackage(String s) throws MissingResourceException
  {
    m_sPackage = s;
    loadBundle(true);
  }
  private String m_sFacility;
  private String m_sPackage = "oracle.sysman.vt.euser.resources";
  private Locale m_locale;
  private ResourceBundle m_resBundle;
}
