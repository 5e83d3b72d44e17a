package oracle.ewt.access;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleRole;

/**
 * OracleAccessibleRole is a list of locale-independent Accessible object
 * roles.
 *
 * An OracleAccessibleRole is used to identify the role of an Accessible object.
 *
 */
public class OracleAccessibleRole extends AccessibleRole
{
  /**
   * Constructor that provides access to the toDisplayString method
   * Note: key must match a key defined in the AccessibilityBundle
   */
  protected OracleAccessibleRole(String key)
  {
    // The key is used both as the AccessibleRole key and as the lookup key in AccessibilityBundle.
    // That is why the role keys below appear in lower case in that bundle.
    super(key);
  }

  /**
   * Date editor
   */
  public static final AccessibleRole DATE_EDITOR =
    new OracleAccessibleRole("dateeditor");

  /**
   * Status bar
   */
  public static final AccessibleRole STATUS_BAR =
    new OracleAccessibleRole("statusbar");

  /**
   * For LWComponents whose border painter is a group box painter
   */
  public static final AccessibleRole GROUP_BOX =
    new OracleAccessibleRole("groupbox");

   public static final AccessibleRole FONT_CHOOSER =
    new OracleAccessibleRole("fontchooser");

  public static final AccessibleRole SPIN_BOX =
    new OracleAccessibleRole("spinbox");

  /**
   * Returns a localized String representing the role.
   */
  protected String toDisplayString(String resource, Locale loc)
  {
    // Get the localized string from the resource bundle
    String displayString = null;
    try
    {
      // A missing bundle or a missing key both throw MissingResourceException. Either one is
      // logged to stderr and falls back to the raw key instead of failing.
      ResourceBundle bundle = ResourceBundle.getBundle(resource, loc);
      displayString = bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      System.err.println(e + ":  " + key + " not found in " +
            "bundle " + resource);
    }

    /*
     * Note:  If key could not be found in the resource bundle (possibly a bad
     * key), then displayString will be null, and key will be returned.
     */
    return (displayString != null ? displayString : key);
  }

  /**
   * Returns a localized String representing the role.
   */
  public String toDisplayString(Locale loc)
  {
    // This routes every role through this file's bundle instead of the standard accessibility
    // bundle, so new roles need an entry in AccessibilityBundle.
    return toDisplayString("oracle.ewt.access.resource.AccessibilityBundle",loc);
  }



}
