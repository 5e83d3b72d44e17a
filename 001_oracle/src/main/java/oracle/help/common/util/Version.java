/*
 * Builds the display version string from a localized prefix, five numeric constants joined by dots
 * and a localized level word. With the values below the middle part is always "3.2.13.0.0".
 */
package oracle.help.common.util;

import java.util.ResourceBundle;

public class Version {
  public static final String GENERIC_RESOURCE_BUNDLE =
    "oracle.help.resource.Generic";
  /**
   * Keys into the Generic bundle for the text placed before and after the numbers.
   */
  public static final String VERSION_START = "version.start";
  public static final String LEVEL = "version.production";
 
  public static final int MAJORVER = 3;
  public static final int MINORVER = 2;
  public static final int FREEZE = 13;
  public static final int PORTFREEZE = 0;
  public static final int PORTPATCH = 0;

  /**
   * The bundle is read on each call, so the words follow the current LocaleUtils locale; the
   * result has the shape "<start> 3.2.13.0.0 <level>".
   */
  public static String getVersion() {
    ResourceBundle l =
      ResourceBundle.getBundle(GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale());
    String vstring = l.getString(VERSION_START);
    String version = new String(new StringBuffer(vstring)
                                 .append(" ")
                                 .append(MAJORVER)
                                 .append(".")
                                 .append(MINORVER)
                                 .append(".")
                                 .append(FREEZE)
                                 .append(".")
                                 .append(PORTFREEZE)
                                 .append(".")
                                 .append(PORTPATCH)
                                 .append(" ")
                                 .append(l.getString(LEVEL))
                                 .toString());
    return version;
  }
}
