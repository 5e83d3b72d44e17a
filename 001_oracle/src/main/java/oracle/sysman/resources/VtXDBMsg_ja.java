/*
 * Holds Japanese text for the four VtXDBMsgID keys; getBundle falls back to the base VtXDBMsg for
 * any key not in this table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtXDBMsg_ja extends ListResourceBundle implements VtXDBMsgID
{
  public Object[][] getContents()
  {
    // Returns the static table that ListResourceBundle reads once.
    return contents;
  }

  static final Object[][] contents = {
    {VtXDBMsgID.XDB, "XML\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},
    {VtXDBMsgID.CONFIGURATION, "\u69CB\u6210"},
    {VtXDBMsgID.RESOURCES, "\u30EA\u30BD\u30FC\u30B9"},
    {VtXDBMsgID.XML_SCHEMA, "XML Schema"},

  };
}
