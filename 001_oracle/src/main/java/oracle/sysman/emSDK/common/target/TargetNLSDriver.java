package oracle.sysman.emSDK.common.target;

import java.util.Locale;

/**
 * Gives the display names of the target types of one kind of target, in a locale.
 */
public interface TargetNLSDriver
{
  /**
   * Returns the label in the locale last set.
   */
  String getLabel(String type);

  String getAbbrLabel(String type);

  void setLocale(String locale);

  void setLocale(Locale locale);
}
