/*
 * Resolves five string IDs to image file paths as a ListResourceBundle; getContents supplies the
 * static table and lookups go by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyTestsImg extends ListResourceBundle implements StandbyTestsImgID
{
  /**
   * Keys "1001" and "1003" share one path, as do "1002" and "1004".
   */
  static final Object[][] contents =
  {
    {"1000", "/oracle/sysman/vtcConsole/vtcEvent/vtceTests/images/Perf.gif"},
    {"1001", "/oracle/sysman/vtcConsole/images/consoleApp_S.gif"}, 
    {"1002", "/oracle/sysman/vtcConsole/images/consoleApp_B.gif"},
    {"1003", "/oracle/sysman/vtcConsole/images/consoleApp_S.gif"},
    {"1004", "/oracle/sysman/vtcConsole/images/consoleApp_B.gif"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
