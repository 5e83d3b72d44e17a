/*
 * Supplies German job and repository message texts, keyed by numeric strings, to ResourceBundle
 * lookups; a key missing here is looked up in the parent bundle of the locale chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdjMsg_de extends ListResourceBundle implements VdjMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Entries 2002 to 2004 hold {0} and {1} placeholders in MessageFormat syntax.
   */
  static final Object[][] contents =
  {
    {"2000"    , "Kein g\u00fcltiges Ziel f\u00fcr Job gefunden."}, 
    {"2001"    , "Repository-Session kann nicht ermittelt werden."}, 
    {"2002"    , "Job ({0}.{1}) ist nicht vorhanden."}, 
    {"2003"    , "Job ({0}.{1}) ist schon in Bibliothek vorhanden."}, 
    {"2004"    , "Job ({0}.{1}) ist schon weitergeleitet. Benennen Sie diesen Job um, oder bearbeiten Sie den bestehenden aktiven Job."}, 
    {"2005"    , " Benutzerinfo nicht gefunden."}, 
    {"2006"    , "Eine Abfrage war wegen eines Datenbankfehlers nicht erfolgreich."}, 
  };
}
