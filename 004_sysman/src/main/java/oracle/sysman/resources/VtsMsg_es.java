/*
 * Spanish table of nine display strings keyed "3000" through "3008". getContents hands it to
 * ListResourceBundle, which answers getString lookups by exact key text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtsMsg_es extends ListResourceBundle implements VtsMsgID
{
	/**
	 * Each row is a {key, value} pair, so the text for key "3003" must be requested with exactly
	 * the string "3003".
	 */
	static final Object[][] contents = 
		{
			{"3000", 
				"Primero por tipo de objeto y despu\u00E9s por esquema"},
			{"3001", 
				"Primero por esquema y despu\u00E9s por tipo de objeto"},
			{"3002", "Ver por &Grupo"},
			{"3003", "Preferencias de Navegador"},
			{"3004", "En categor\u00EDas"},
			{"3005", "En lista plana"},
			{"3006", "Categorizar Objetos de Esquema"},
			{"3007", "Mostrar Objetos de Esquema"},
			{"3008", "Especifique las preferencias de navegador para la gesti\u00F3n de esquemas."}
		};
	/**
	 * Contains all resources for this bundle.
	 * @return Object[][]
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
