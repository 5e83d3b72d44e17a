/*
 * Supplies Brazilian Portuguese labels for the keys 1012 to 1020. ResourceBundle.getBundle picks
 * this class when asked for a pt_BR locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_pt_BR extends ListResourceBundle implements VttzMsgID {
	/**
	 * A pt locale without the BR country part would not reach this class unless it is on the
	 * candidate chain that getBundle builds.
	 */
	static final Object[][] contents = {
			{ "1012", "Interromper Geração" },
			{ "1013", "Gerar Script" },
			{ "1014", "Objetos de Bancos de Dados" },
			{ "1015", "SQL Gerado" },
			{ "1016", "Planos" },
			{ "1017", "Linhas de Base" },
			{ "1018", "Comparações" },
			{ "1019", "Usuários do Change Manager" },
			{ "1020", "Parâmetros de Inicialização"
			}
	};

	/**
	 * Returns the shared static array on each call.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
