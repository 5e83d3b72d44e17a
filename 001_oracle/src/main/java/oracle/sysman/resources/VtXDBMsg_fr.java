package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtXDBMsg_fr extends ListResourceBundle implements VtXDBMsgID
{
  public Object[][] getContents()
  {
    // The static table is returned without copying.
    return contents;
  }

  /**
   * Rows are keyed by VtXDBMsgID constants, so renumbering an ID changes this table too.
   */
  static final Object[][] contents = {
    {VtXDBMsgID.XDB, "Base de donn\u00E9es XML"},
    {VtXDBMsgID.CONFIGURATION, "Configuration"},
    {VtXDBMsgID.RESOURCES, "Ressources"},
    {VtXDBMsgID.XML_SCHEMA, "Sch\u00E9ma XML"},

  };
}
