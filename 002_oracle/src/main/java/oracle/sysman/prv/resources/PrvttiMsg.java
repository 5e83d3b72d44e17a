package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * All user visible strings from the PrvttiMsg module.
 */
public class PrvttiMsg extends ListResourceBundle implements PrvttiMsgID
{
  /**
   * Short titles for the startup, shutdown, results and progress windows. Their keys start at 1001
   * and do not overlap with PrvtoiMsg.
   */
  static final Object contents[][] =
  {
    { "1001",                  "Startup..." },     // prv: The startup title.
    { "1002",                  "Shutdown..." },    // prv: The shutdown title.
    { "1003",                  "Results..." },     // prv: The results title.
    { "1004",                  "Progress..." }     // prv: The progress title.
  };

  /**
   * Returns the static array without copying it.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
