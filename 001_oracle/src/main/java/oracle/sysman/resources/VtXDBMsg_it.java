/*
 * Holds Italian text for the four VtXDBMsgID keys; getBundle picks it for Italian locales, with
 * VtXDBMsg as the parent bundle for missing keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtXDBMsg_it extends ListResourceBundle implements VtXDBMsgID
{
  public Object[][] getContents()
  {
    // ListResourceBundle builds its lookup map from this on first use.
    return contents;
  }

  /**
   * The keys come from VtXDBMsgID, so they always match the base bundle.
   */
  static final Object[][] contents = {
    {VtXDBMsgID.XDB, "Database XML "},
    {VtXDBMsgID.CONFIGURATION, "Configurazione"},
    {VtXDBMsgID.RESOURCES, "Risorse"},
    {VtXDBMsgID.XML_SCHEMA, "Schema XML"},

  };
}
