/*
 * Italian table for keys "3000" to "3008", handed to the ListResourceBundle machinery by
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtsMsg_it extends ListResourceBundle implements VtsMsgID
{
	/**
	 * The trailing comma after the last row is legal in a Java array initializer and adds no empty
	 * entry.
	 */
	static final Object[][] contents = 
	{
		{"3000", 
			"Prima per object type, quindi per schema"},
		{"3001", 
			"Prima per schema, quindi per object type"},
		{"3002",
			"Visualizza per &gruppo"},
		{"3003",
			"Preferenze Navigator"},
		{"3004",
			"In categorie"},
		{"3005",
			"In una lista semplice"},
		{"3006",
			"Dividi oggetti dello schema in categorie"},
		{"3007",
			"Mostra oggetti dello schema"},
		{"3008",
			"Specificare le preferenze del Navigator per la gestione dello schema."},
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
