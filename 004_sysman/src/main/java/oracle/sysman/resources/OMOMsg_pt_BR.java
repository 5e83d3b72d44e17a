/*
 * Provides Brazilian Portuguese texts for the keys 1001 to 1007; for the pt_BR locale, the _pt_BR
 * suffix makes ResourceBundle.getBundle prefer this class over a plain Portuguese bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Internal strings for OMO messages.
 */
public class OMOMsg_pt_BR extends ListResourceBundle implements OMOMsgID
{
	static final Object[][] contents =
	{
		{"1001", "O objeto já foi inicializado."},
		{"1002", "O banco de dados não foi definido."},
		{"1003", "O banco de dados não foi conectado."},
		{"1004", "Falha ao criar o objeto servidor."},
		{"1005", "O nome do objeto não foi definido."},
		{"1006", "O objeto não foi inicializado adequadamente."},
		{"1007", "O banco de dados já foi conectado."},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
