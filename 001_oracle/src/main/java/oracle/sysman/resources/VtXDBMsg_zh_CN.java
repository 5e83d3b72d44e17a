package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtXDBMsg_zh_CN extends ListResourceBundle implements VtXDBMsgID
{
  public Object[][] getContents()
  {
    // ListResourceBundle reads this once to fill its lookup map.
    return contents;
  }

  /**
   * Keys are VtXDBMsgID constants, so they stay equal to the base bundle's keys.
   */
  static final Object[][] contents = {
    {VtXDBMsgID.XDB, "XML \u6570\u636E\u5E93"},
    {VtXDBMsgID.CONFIGURATION, "\u914D\u7F6E"},
    {VtXDBMsgID.RESOURCES, "\u8D44\u6E90"},
    {VtXDBMsgID.XML_SCHEMA, "XML \u65B9\u6848"},

  };
}
