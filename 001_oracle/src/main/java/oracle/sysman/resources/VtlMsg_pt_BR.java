/*
 * Supplies the Brazilian Portuguese text for the same numeric keys as the other language tables:
 * object kinds, progress messages and menu labels. ResourceBundle.getBundle picks this class by
 * its _pt_BR suffix for a Portuguese locale with country Brazil. Lookups that miss here fall back
 * through a pt bundle, if one exists, and then the base bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Both suffix parts, language pt and country BR, must stay in the class name for getBundle to
 * match a Brazilian locale. A plain Portuguese locale without BR would not reach this class.
 */
public class VtlMsg_pt_BR extends ListResourceBundle implements VtlMsgID
{
	/**
	 * ListResourceBundle reads this array once to fill its lookup map. The static array is
	 * returned itself, not a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	static final Object[][] contents =
	{
	{"3000", "Logs de Views Materializadas"},
	{"3001", "\u00cdndice"},
	{"3002", "Pacote"},
	{"3003", "Procedimento"},
	{"3004", "Sin\u00f4nimo"},
	{"3005", "Tabela"},
	{"3006", "Gatilho"},
	{"3007", "Exibir"},
	{"3008", "Programando"},
	{"3050", "Tabelas"},
	{"3051", "Views"},
	{"3052", "\u00cdndices"},
	{"3053", "Sin\u00f4nimos"},
	{"3054", "Pacotes"},
	{"3055", "Corpos de Pacotes"},
	{"3056", "Fun\u00e7\u00f5es"},
	{"3057", "Procedimentos"},
	{"3058", "Gatilhos"},
	{"3059", "Views Materializadas"},
	{"3080", "Pronto"},
	{"3081", "Acessando o banco de dados..."},
	{"3082", "Aplicando solicita\u00e7\u00f5es administrativas..."},
	{"3083", "Suspendendo atividade de replica\u00e7\u00e3o..."},
	{"3084", "Retomando atividade de replica\u00e7\u00e3o..."},
	{"3085", "Removendo objeto do banco de dados..."},
	{"3086", "Submetendo transa\u00e7\u00f5es adiadas para "},
	{"3200", "Editar"},
	{"3201", "Prefer\u00eancias..."},
	{"3210", "Ajuda da Navega\u00e7\u00e3o"},
	{"3220", "Grupo"},
	{"3221", "Mestre"},
	{"3222", "Criar..."},
	{"3223", "Adicionar Objeto..."},
	{"3224", "View Materializada"},
	{"3225", "Grupo de Renova\u00e7\u00e3o"},
	{"3230", "Gabarito"},
	{"3231", "Copiar..."},
	{"3232", "Comparar..."},
	{"3233", "Adicionar"},
	{"3234", "Objeto..."},
	{"3235", "Par\u00e2metro..."},
	{"3236", "Usu\u00e1rio Autorizado..."},
	{"3237", "Instanciar..."},
	{"3238", "Eliminar Site Instanciado..."},
	{"3250", "Criar View Materializada..."},
	{"3251", "Criar Log de View Materializada..."},
	{"3260", "Criar V\u00ednculo Programado..."},
	{"3261", "Criar Job Local..."},
	{"3270", "Configura\u00e7\u00e3o"},
	{"3271", "Sites-Mestres..."},
	{"3272", "Sites de View Materializada..."},
	{"3273", "Logs de View Materializada..."},
	{"3280", "Conte\u00fado"},
	{"3281", "Sobre o Replication Manager"},
	{"3290", "Assistente de Configura\u00e7\u00e3o..."},
	{"3291", "Criar Grupo-Mestre..."},
	{"3292", "Criar Grupo de Views Materializadas..."},
	{"3293", "Criar Grupo de Renova\u00e7\u00e3o..."},
	{"3294", "Criar V\u00ednculo Programado..."},
	{"3295", "Criar Modelo..."},
	{"3296", "Gera\u00e7\u00e3o de Arquivo para Instancia\u00e7\u00e3o Off-line..."},
	{"3300", "Criar/Modificar Modelo..."},
	{"3301", "Configurar V\u00e1rios Sites de View Materializada..."},
	{"3302", "Criar/Modificar Logs de View Materializada..."},
	{"3303", "Instancia\u00e7\u00e3o de Modelo..."},
	{"3400", "Oracle Replication Manager"},
	{"3401", "Replica\u00e7\u00e3o"},
	};
}
