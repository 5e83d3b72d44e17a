package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtVerWkspcMsg_ja extends ListResourceBundle implements VtVerWkspcMsgID
{
  /**
   * ListResourceBundle reads this table on its first lookup and answers later lookups from its own
   * map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys "1000" and "1008" carry the same value here, which is allowed, since only the keys must
   * differ; any key absent from the table is looked up in the parent bundle.
   */
  static final Object[][] contents = {
    {"1000", "\u4F5C\u696D\u9818\u57DF"},
    {"1001", "\u4F5C\u6210..."},
    {"1002", "\u524A\u9664..."},
    {"1003", "\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF..."},
    {"1004", "\u89AA\u304B\u3089\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5..."},
    {"1005", "\u89AA\u306B\u30DE\u30FC\u30B8..."},
    {"1006", "\u5DEE\u5206\u306E\u8868\u793A..."},
    {"1007", "\u7AF6\u5408\u306E\u8868\u793A/\u89E3\u6D88..."},
    {"1008", "\u4F5C\u696D\u9818\u57DF"},
    {"1009", "\u30D0\u30FC\u30B8\u30E7\u30F3\u5BFE\u5FDC\u8868"},
    {"1010", "\u4F5C\u696D\u9818\u57DF\u540D"},
    {"1011", "\u89AA\u4F5C\u696D\u9818\u57DF"},
    {"1012", "\u89AA\u30BB\u30FC\u30D6\u30DD\u30A4\u30F3\u30C8"},
    {"1013", "\u6240\u6709\u8005"},

  };
}
