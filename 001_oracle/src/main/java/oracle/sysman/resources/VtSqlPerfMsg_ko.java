package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtSqlPerfMsg_ko extends ListResourceBundle implements VtSqlPerfMsgID
{
  /**
   * Supplies the table that ListResourceBundle turns into its lookup map on first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * A row keyed differently from the sibling locale bundles would never be found, and the lookup
   * would fall through to the parent bundle.
   */
  static final Object[][] contents = {
    {"3000", "\uC2E4\uD589 \uD1B5\uACC4"},
    {"3001", "\uACBD\uACFC \uC2DC\uAC04"},
    {"3002", "\uBC84\uD37C \uAC00\uC838\uC624\uAE30 \uC218"},
    {"3003", "\uB514\uC2A4\uD06C \uC77D\uAE30 \uC218"},
    {"3004", "\uC778\uCD9C\uB41C \uD589 \uC218"},
    {"3005", "\uC815\uB82C\uB428(\uD589)"},
    {"3006", "\uC815\uB82C\uB428(%)"},
  };
}
