package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle for the Vxn messages. The suffix pt_BR is chosen by locale language
 * and country. Lookups that miss here try pt and then the base bundle.
 */
public class VxnMsg_pt_BR extends ListResourceBundle implements VxnMsgID {

	// note: we have given each message a unique four digit code
	// if you update a message, first check if message code is
	// already used. If you add a new message, make sure you get
	// an unused number.
	static final Object[][] contents = {
		{"1000", "oem.BootHost deve ser endereço IP para host de bootstrap"},
		{"1001", "oem.BootPort deve ser um número válido"},
		{"1002", "Serviço de inicialização não pôde estabelecer ligação com a porta {0}. Soquete pode estar ocupado."},
		{"1003", "Could not create server socket"},
		{"1004", "Propriedade oem.BootHost não encontrada."},
		{"1005", "Propriedade oem.BootPort não encontrada"},
		{"1006", "Ocorreu uma exceção de segurança durante o acesso à propriedade oem.BootHost, e esse parâmetro de applet não foi encontrado."},
		{"1007", "Serviço de nomeação não foi encontrado."},
		{"1008", "Erro irrecuperável na leitura do arquivo de persistência do serviço de nomeação."}
	};
	
	// returns an array of message definitions:
	// element 0 of given element is a message number,
	// element 1 is the locale-specific message string.
 	public Object[][] getContents()
 	{
 		// This returns the shared static array, not a copy. ListResourceBundle loads it once, on
 		// first lookup, into its key table.
 		return contents;
 	}

}
