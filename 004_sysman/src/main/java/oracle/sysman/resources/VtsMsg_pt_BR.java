/*
 * Brazilian Portuguese table for keys "3000" to "3008", chosen by ResourceBundle.getBundle for the
 * pt_BR locale and served through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A plain pt locale with no BR country does not match this class's name suffix, so lookup for it
 * goes to less specific bundles.
 */
public class VtsMsg_pt_BR extends ListResourceBundle implements VtsMsgID
{
	/**
	 * Array of the displayable strings
	 */
	static final Object[][] contents = 
		{ 
			{"3000", "Primeiro por tipo de objeto e depois por esquema"},
			{"3001", "Primeiro por esquema e, depois, por tipo de objeto"},
			{"3002", "View Por &Grupo"},
			{"3003", "Prefer\u00EAncias do Navegador"},
			{"3004", "Em categorias"},
			{"3005", "Em uma lista simples"},
			{"3006", "Categorizar Objetos de Esquema"},
			{"3007", "Mostrar Objetos de Esquema"},
			{"3008", "Especifique suas prefer\u00EAncias do navegador para o Gerenciamento de Esquemas."},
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
