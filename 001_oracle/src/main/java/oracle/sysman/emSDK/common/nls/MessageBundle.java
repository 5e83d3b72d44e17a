/*
 * Looks up localized message text for a facility in the resource bundle named by package, facility
 * and suffix. It then fills in arguments with MessageFormat and can put the upper-cased facility
 * and id in front. The constructors and factory methods only fix facility, locale and package.
 * Every getMessage overload funnels into the three-argument form, which reads the entry through
 * getObject. A missing bundle or key never throws; the message instead becomes the upper-cased
 * facility and id followed by the arguments.
 */
package oracle.sysman.emSDK.common.nls;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of one facility, read from the resource bundle <package>.<facility>Msg
 * (package oracle.sysman.resources unless set). getMessage with prefix true puts
 * "FACILITY-id: " before the text; arguments fill the {n} places of the text.
 */
public class MessageBundle
{
  /**
   * Bundle package used until setPackage changes it; ImageBundle uses it as its own default too.
   */
  public static final String DEFAULT_PACKAGE = "oracle.sysman.resources";

  private String m_facility;
  private Locale m_locale;
  private String m_package = DEFAULT_PACKAGE;

  public MessageBundle(String facility)
  {
    this(facility, Locale.getDefault());
  }

  public MessageBundle(String facility, Locale locale)
  {
    m_facility = facility;
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  /** The locale is given as language[_country[_variant]]. */
  public MessageBundle(String facility, String locale)
  {
    this(facility, toLocale(locale));
  }

  public static MessageBundle getMessageBundle(String facility)
  {
    return new MessageBundle(facility);
  }

  public static MessageBundle getMessageBundle(String facility, Locale locale)
  {
    return new MessageBundle(facility, locale);
  }

  /** The locale is given as language[_country[_variant]], such as en_US. */
  public static MessageBundle getMessageBundle(String facility, String locale)
  {
    return new MessageBundle(facility, toLocale(locale));
  }

  /**
   * Splits on underscores into at most three parts, so en_US gives language en and country US, and
   * en_US_A_B gives variant A_B. A null or empty string gives the default locale.
   */
  static Locale toLocale(String locale)
  {
    if (locale == null || locale.length() == 0)
      return Locale.getDefault();
    String[] p = locale.split("_", 3);
    return new Locale(p[0], p.length > 1 ? p[1] : "", p.length > 2 ? p[2] : "");
  }

  public static MessageBundle getMessageBundle(String facility, Locale locale, String pkg)
  {
    MessageBundle mb = new MessageBundle(facility, locale);
    mb.setPackage(pkg);
    return mb;
  }

  public void setPackage(String pkg)
  {
    m_package = pkg;
  }

  public String getPackage()
  {
    return m_package;
  }

  public String getFacility()
  {
    return m_facility;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * A subclass can override this suffix to read a different bundle of the same facility through
   * getObject.
   */
  protected String getSuffix()
  {
    return "Msg";
  }

  /** The raw entry for key, or null when the bundle or the key is missing. */
  protected Object getObject(String key)
  {
    try
    {
      // MissingResourceException covers both a missing bundle and a missing key, so both cases
      // yield null.
      return ResourceBundle.getBundle(m_package + "." + m_facility + getSuffix(), m_locale)
                           .getObject(key);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  public String getMessage(String id)
  {
    return getMessage(id, false, null);
  }

  public String getMessage(String id, Object[] args)
  {
    return getMessage(id, false, args);
  }

  public String getMessage(String id, boolean prefix)
  {
    return getMessage(id, prefix, null);
  }

  public String getMessage(String id, boolean prefix, Object[] args)
  {
    Object o = getObject(id);
    String text;
    if (o == null)
    {
      // This is the fallback for a missing entry, and the prefix flag is ignored here. For
      // example, facility sample, id 12 and arguments a and b give SAMPLE-12: a, b.
      StringBuffer sb = new StringBuffer(m_facility.toUpperCase()).append('-').append(id);
      for (int i = 0; args != null && i < args.length; i++)
        sb.append(i == 0 ? ": " : ", ").append(args[i]);
      return sb.toString();
    }
    text = o.toString();
    // Without arguments the stored text is returned as is, so quotes and braces in it are not
    // processed by MessageFormat.
    if (args != null)
      text = new MessageFormat(text, m_locale).format(args);
    if (prefix)
      text = m_facility.toUpperCase() + "-" + id + ": " + text;
    return text;
  }
}
