/*
 * Supplies Brazilian Portuguese texts for cache errors: connecting, disconnecting, sending,
 * listener and XML message faults, and cache login and access failures, each keyed by a four-digit
 * string code. ResourceBundle.getBundle picks this class for the pt_BR locale, and
 * ListResourceBundle calls getContents to fill its key lookup the first time a key is requested.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboIcacheMsg_pt_BR extends ListResourceBundle implements VboIcacheMsgID
{
	final static Object[][] contents = {
		{ "0100", "Erro ao estabelecer conex\u00E3o: {0}"}
	,	{ "0101", "Erro ao desconectar: {0}"}
	,	{ "0102", "Erro ao enviar mensagem: {0}"}
	,	{ "0104", "Erro do listener: {0}"}
	,	{ "0105", "Encontrada uma mensagem XML sem elementos: {0}"}
	,	{ "0106", "Foi encontrada uma mensagem XML constru\u00EDda inadequadamente, nome do primeiro n\u00F3: {0}"}
	,	{ "0107", "Encontrada uma mensagem XML vazia: {0}"}
	,	{ "0108", "Encontrado um erro XML Durante a An\u00E1lise: {0}"}
	,	{ "0109", "Foi encontrado um tipo de mensagem XML desconhecido: {0}"}
	,	{ "0110", "Encontrada uma mensagem XML sem listeners registrados: {0} "}
	,	{ "0111", "Credenciais de login inv\u00E1lidas para cache"}
	,	{ "0112", "N\u00E3o foi poss\u00EDvel efetuar login no cache: {0}"}
	,	{ "0113", "N\u00E3o foi poss\u00EDvel acessar o cache"}
	,	{ "0114", "O cache foi desativado"}
	,	{ "0115", "Erro durante a comunica\u00E7\u00E3o com o cache. {0}"}
	,	{ "0116", "O cache {0} n\u00E3o existe. Feche e abra a pasta de caches novamente."}
	};

	/**
	 * Hands back the static table itself, not a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
