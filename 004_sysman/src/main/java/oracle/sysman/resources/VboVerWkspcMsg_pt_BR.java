/*
 * Holds Brazilian Portuguese workspace messages for the pt_BR locale. ListResourceBundle reads
 * getContents once to build its key lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_pt_BR extends ListResourceBundle implements VboVerWkspcMsgID
{
	/**
	 * Entry 0106 begins with the ORA-20000 prefix followed by a colon, so any conflict details go
	 * after this text.
	 */
	final static Object[][] contents = {
		{ "0100", "O espaço de trabalho {0} não existe. Feche e reabra a pasta de espaços de trabalho."}
	,	{ "0101", "O espaço de trabalho e TODOS os seus filhos serão removidos. Todas as alterações nesses espaços de trabalho serão destruídas.\n\nRemover o espaço de trabalho {0}?"}
	,	{ "0102", "O espaço de trabalho não pode ser removido"}
	,	{ "0103", "Erro Interno"}
	,	{ "0104", "Especifique um identificador Oracle válido no campo de nome."}
	,	{ "0105", "O espaço de trabalho pai não pode ficar vazio. Verifique se você tem privilégios para criar um espaço de trabalho"}
	,	{ "0106", "ORA-20000: conflitos detectados para o espaço de trabalho:"}
	,	{ "0107", "Esquema especificado não encontrado"}
	};

	/**
	 * Hands back the shared static table without copying it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
