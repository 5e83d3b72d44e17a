package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the schedule widget (oracle.sysman.vtaGallery.VtaScheduleWidget). It holds only
 * the date and time patterns (3026, 3027) that the widget's date and time editors apply with the
 * US locale. The widget's bundle is not in the tree in any language; the patterns are those of the
 * console's other date and time editors (Vtcb 1050, 1051). The other messages show as their ids.
 */
public class VtaScheduleWidgetMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The patterns are parsed with the US locale: M/d/yyyy has no leading zeros and a four-digit
   * year, and h:mm a gives a 12-hour time such as 9:05 PM.
   */
  static final Object[][] contents = {
      {"3026", "M/d/yyyy"},
      {"3027", "h:mm a"},
  };
}
