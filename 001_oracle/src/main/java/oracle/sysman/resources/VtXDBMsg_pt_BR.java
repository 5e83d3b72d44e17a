/*
 * Holds Brazilian Portuguese text for the four VtXDBMsgID keys; getBundle matches the pt_BR suffix
 * and chains to VtXDBMsg for missing keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtXDBMsg_pt_BR extends ListResourceBundle implements VtXDBMsgID
{
  public Object[][] getContents()
  {
    // Returns the same static array to every instance.
    return contents;
  }

  /**
   * The keys are VtXDBMsgID constants, the same ones the base bundle uses.
   */
  static final Object[][] contents = {
    {VtXDBMsgID.XDB, "Banco de Dados XML"},
    {VtXDBMsgID.CONFIGURATION, "Configura\u00E7\u00E3o"},
    {VtXDBMsgID.RESOURCES, "Recursos"},
    {VtXDBMsgID.XML_SCHEMA, "Esquema XML"},

  };
}
