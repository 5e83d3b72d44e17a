/*
 * Supplies German texts for seven numeric message keys about object initialization and database
 * login state, handed to ListResourceBundle through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OMOMsg_de extends ListResourceBundle  implements OMOMsgID
{
	static final Object[][] contents =
    {
		 { "1001", "Das Objekt wurde schon initialisiert." },
		 { "1002", "Datenbank war nicht festgelegt." },
		 { "1003", "Datenbank war nicht angemeldet." },
		 { "1004", "Server-Objekt konnte nicht erstellt werden." },
		 { "1005", "Der Name des Objekts war nicht festgelegt." },
		 { "1006", "Das Objekt war nicht richtig initialisiert." },
		 { "1007", "Die Datenbank war schon angemeldet." },
    };
  
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
