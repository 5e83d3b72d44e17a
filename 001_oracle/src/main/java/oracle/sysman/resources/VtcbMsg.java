package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the blackout messages. It holds only the date and time patterns (1050, 1051) that
 * the blackout and exclusion range dialogs apply with the US locale, as the translations that keep
 * the patterns' letters give them. The English text of the other messages is not in the tree, so
 * they show as their ids.
 */
public class VtcbMsg extends ListResourceBundle
       implements VtcbMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * These are the same patterns as VtaScheduleWidgetMsg 3026 and 3027, so keep the two in step.
   */
  static final Object[][] contents = {
      {"1050", "M/d/yyyy"},
      {"1051", "h:mm a"},
  };
}
