/*
 * Supplies the Brazilian Portuguese text for job message keys "2000" to "2006";
 * ResourceBundle.getBundle picks this class for the pt_BR locale by its name suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages for brazilian-portuguese locale
 *
 */
public class VdjMsg_pt_BR extends ListResourceBundle implements VdjMsgID
{
	/**
	 * The leading space in the 2005 text is part of the value returned for that key; {0} and {1}
	 * are caller placeholders.
	 */
	static final Object[][] contents =
	{
		{"2000", "Não foram encontrados destinos válidos para o job."},
		{"2001", "Não foi possível obter uma sessão do repositório."},
		{"2002", "O job ({0}.{1}) não existe."},
		{"2003", "O job ({0}.{1}) já existe na Biblioteca."},
		{"2004", "O job ({0}.{1}) já foi submetido. Renomeie este job ou edite o job ativo existente."},
		{"2005", " Não foi possível encontrar informações sobre o usuário."},
		{"2006", "Uma consulta falhou devido a um erro do banco de dados."}
	};

	/**
	 * Returns the messages to the Caller
	 *
	 * @return Object[][] 
	 */
	   public Object[][] getContents()
	   {
	      // Returns the static array itself rather than a copy.
	      return contents;
	   }
}
