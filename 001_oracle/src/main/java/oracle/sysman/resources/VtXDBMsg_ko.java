package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtXDBMsg_ko extends ListResourceBundle implements VtXDBMsgID
{
  public Object[][] getContents()
  {
    // ListResourceBundle loads its lookup map from this array on first access.
    return contents;
  }

  /**
   * Referencing VtXDBMsgID keeps every key identical to the base bundle's, so no row is
   * unreachable.
   */
  static final Object[][] contents = {
    {VtXDBMsgID.XDB, "XML \uB370\uC774\uD130\uBCA0\uC774\uC2A4"},
    {VtXDBMsgID.CONFIGURATION, "\uAD6C\uC131"},
    {VtXDBMsgID.RESOURCES, "\uB9AC\uC18C\uC2A4"},
    {VtXDBMsgID.XML_SCHEMA, "XML \uC2A4\uD0A4\uB9C8"},

  };
}
