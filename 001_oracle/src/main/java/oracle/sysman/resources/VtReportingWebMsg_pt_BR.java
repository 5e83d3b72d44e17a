/*
 * Supplies the Brazilian Portuguese wording for the same reporting messages and setup prompts,
 * keyed by numeric strings. ResourceBundle.getBundle matches the _pt_BR suffix of the class name
 * for that language and country. Its candidate chain for this locale goes pt_BR, then pt, then the
 * base name, so a key missing here is looked up in any of those bundles that exist. The static
 * contents table is the sole state, and the inherited ListResourceBundle code reads it through
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle leaves getContents as the one method to provide; key lookup and
 * enumeration are inherited. Because getString casts values to String, each row's second element
 * has to be a String for those callers. The row layout and key numbering follow the same blocks as
 * the Italian variant. These are configuration outcomes, request and session errors, page labels,
 * a missing-report message, and the command-line setup prompts. That lets a single key select the
 * equivalent text in either locale.
 */
public class VtReportingWebMsg_pt_BR extends ListResourceBundle implements VtReportingWebMsgID
{
	/**
	 * Returns the one static array owned by the class, uncopied. ListResourceBundle consults it
	 * only while building its private key map, which happens lazily on the first getObject,
	 * getString or getKeys call. Later changes to the array are not reflected in lookups already
	 * backed by that map. Any null key or null value in a row causes a NullPointerException during
	 * that build.
	 */
	public Object[][] getContents()
 	{
		return contents;
	}

	/**
	 * Rows are key/value pairs; the {n} markers are MessageFormat argument slots whose numbers
	 * must match what the caller supplies. For example, 1209 takes four arguments, the old web
	 * server and port as {0} and {1} and the new pair as {2} and {3}. 1224 places {0} twice around
	 * the report owner in {1}. None of these Portuguese texts contain an apostrophe, so
	 * MessageFormat's quote handling does not alter any of them. The \n sequences break the
	 * console prompts and notices into lines, and the trailing spaces on prompts such as 1201 to
	 * 1204 separate the prompt from the typed answer.
	 */
	static final Object[][] contents = {
	{"1000", "Falha na Configuração: "},
    {"1001", "Configuração Obteve Êxito: "},
    {"1002", "O servidor web está configurado para usar o Host {0} do OMS, o repositório {1}. Você não tem as credenciais necessárias para alterar a configuração."},
    {"1003", "Falha ao ler as informações de configuração da solicitação http"},
    {"1004", "Falha ao gravar as informações de configuração do arquivo de configuração"},
    {"1005", "O servidor web não está configurado."},
    {"1006", "Falha ao apagar as informações de configuração do arquivo de configuração"},
    {"1020", "A mensagem HTTP recebida não tem os parâmetros corretos."},
    {"1021", "A Estrutura de Geração de Relatórios não pôde obter as informações necessárias do OMS. Verifique com o Administrador do EM se o OMS está ativo e se o servidor web está configurado corretamente para a geração de relatórios. {0}"},
    {"1030", "Falha na Geração do Relatório"},
    {"1031", "Ocorreu uma falha na geração do relatório por não ter sido possível criar um Cliente OEM. Verifique com o Administrador do EM se o OMS está ativo e se o servidor web está configurado corretamente para a geração de relatório. {0}"},
    {"1032", "Ocorreu uma falha na geração do relatório devido a um erro interno durante a geração. Se a falha for recorrente, verifique com o Administrador do EM se o Repositório do OEM e o OMS estão ativos. {0}"},
    {"1033", "Ocorreu uma falha na geração do relatório devido a uma exceção inesperada. {0}"},
    {"1050", "Clique no destino no qual você deseja criar o relatório:"},
    {"1060", "Não foi possível gerar o relatório. No momento da execução, esse relatório faz uma nova consulta a um destino que não foi especificado."},
    {"1061", "Tentativa de disparar a geração de um relatório sob demanda a partir de um job."},
    {"1062", "O relatório solicitado está definido para ser gerado quando for disparado por um job. Entretanto, nenhum job disparou a geração desse relatório. Verifique se há um job programado para esse relatório."},
    {"1063", "Não foi possível obter a sessão para o Repositório do OEM. Certifique-se de que o Repositório do OEM esteja ativo. {0}"},
    {"1064", "Não foi possível obter a sessão para o banco de dados de destino. Certifique-se de que o banco de dados {0} esteja ativo e que tenham sido definidas credenciais para o proprietário {1} do relatório."},
    {"1065", "Não foi possível obter a sessão para o banco de dados de destino devido a credenciais inválidas. Defina credenciais válidas para o proprietário do relatório do banco de dados de destino."},
    {"1066", "Não foi possível obter as informações necessárias do OMS. Certifique-se de que o OMS esteja ativo e que o recurso de geração de relatórios esteja configurado corretamente. {0}"},
    {"1067", "Não foi possível consultar as informações necessárias no Repositório do OEM. Certifique-se de que o Repositório do OEM esteja ativo. {0}"},
    {"1070", "{0} não é um superadministrador. Torne {0} um superadministrador."},
    {"1071", "Não foi especificada nenhuma localização do OMS à qual o Servlet deve se conectar. Certifique-se de que o recurso de geração de relatórios tenha sido configurado corretamente para este servidor web."},
    {"1075", "A Estrutura de Geração de Relatórios recusou as informações necessárias do OMS. Verifique com o Administrador do EM se o OMS está ativo e se o servidor web foi configurado corretamente para a geração de relatórios. {0}"},
    {"1076", "Este servidor web não está autorizado a publicar."},
    {"1077", "O serviço de geração de relatórios do OMS não pôde consultar as informações de configuração."},
    {"1078", "O recurso de geração de relatórios ainda não foi configurado."},
    {"1079", "Ocorreu um problema ao criar um soquete SSL do OMS para o servidor web."},
    {"1080", "A categoria selecionada não contém nenhum relatório."},
    {"1081", "A subcategoria selecionada não contém nenhum relatório."},
    {"1100", "Copyright (c) 2000, 2002, Oracle Corporation. Todos os direitos reservados."},
    {"1101", "Título"},
    {"1102", "Descrição"},
    {"1103", "Exibir por Categoria"},
    {"1104", "Exibir por Destino"},
    {"1105", "Relatórios de {0} : {1}"},
    {"1106", "Relatórios da Categoria : {0}"},
    {"1107", "Declaração de Privacidade"},
    {"1108", "Home Page de Geração de Relatórios"},
    {"1109", "Ajuda"},
    {"1110", "Ocorreram os Seguintes Erros:"},
    {"1111", "Exceção Não Resolvida de OEMDirectoryServlet"},
    {"1112", "Página de Erros de Geração de Relatórios"},
    {"1200", "A string de consulta recebida pelo Servlet não tem todos os parâmetros necessários."},
    {"1201", "Falha ao gerar o relatório em {0} ({1})."},
    {"1202", "O relatório que você deseja exibir está sendo gerado por um Job. Aguarde alguns segundos e tente exibir o relatório."},  
    {"1113","Erro ao Conectar-se com o Destino: "},
    {"1114","Erros!......."},
    {"1115","Erros!.......\n\n Não foi possível gravar o arquivo"},
    {"1116","Erros!.......\n\n Não foi possível redirecionar o URL "},
	{"1500", "O relatório {0} não existe. Verifique o nome do relatório."},
	
    {"1200", "\nEste utilitário de linha de comandos configura um servidor web nesta máquina para que\nele possa ser usado para a geração de relatórios do Enterprise Manager. Responda a todos os prompts e\npressione Retornar. Após responder a cada prompt, você será solicitado a confirmar as informações\nantes de o servidor web ser configurado.\n\nPara sair do utilitário, pressione CTRL-C.\nPara obter Ajuda, consulte EM_ReportingConfig.HTML.\n\n"},
    {"1201", "Nome do servidor web [o default é {0}]: "},
    {"1202", "Número da porta [o default é {0}]: "},
    {"1203", "Oracle Management Server [o default é {0}]: "},
    {"1204", "Senha do Administrador de REPORTS_USER: "},
    {"1205", "\nVocê forneceu todas as informações necessárias para configurar o servidor web.\nDeseja configurar o servidor web agora? [S/N, o default é S]: "},
    {"1206", "\nOBSERVAÇÃO: "},
    {"1207", "\nCONFIGURAÇÃO CONCLUÍDA: "},
    {"1208", "O servidor web foi configurado com êxito.\nAgora você pode acessar a Home Page de Geração de Relatórios do Enterprise Manager usando o URL\n{0}.\nVocê pode também acessar a Home Page de Geração de Relatórios usando o\ncomando de menu Exibir Relatórios Publicados na Console do Enterprise Manager.\n"},
    {"1209", "O servidor de gerenciamento foi originalmente configurado para usar o servidor web\n{0} na porta {1}.\nAgora ele será configurado para usar o servidor web {2} na porta {3}.\nO servidor web original terá sua configuração automaticamente cancelada para os\nserviços de Geração de Relatórios do Enterprise Manager na próxima vez que for iniciado.\n"},
    {"1210", "\nFALHA NA CONFIGURAÇÃO: "},
    {"1212", "A senha especificada para o administrador REPORTS_USER\nneste servidor de gerenciamento está incorreta ou ainda está definida com a senha\ndefault. Se a senha ainda estiver definida com o default, altere\nesta senha usando a Console do Enterprise Manager antes de tentar\nconfigurar o servidor web de geração de relatórios.\n"},
    {"1213", "Não foi possível entrar em contato com o servidor de gerenciamento {0}.\nCertifique-se de que o servidor de gerenciamento exista no nó e que esteja em execução.\n"},
    {"1214", "O servidor de gerenciamento {0} está usando um servidor web diferente {1}\npara os serviços de geração de relatórios do Enterprise Manager. Este servidor web {2}\nterá sua configuração cancelada e não mais oferecerá suporte aos serviços de Geração de Relatórios do Enterprise Manager.\n\nPara acessar os Relatórios do Enterprise Manager no futuro, use o servidor web\n{1}."},
    {"1220", "Ocorreu uma falha na geração dos relatórios porque não foi possível estabelecer uma conexão com o Oracle Management Server {0}."},
    {"1221", "Certifique-se de que o Oracle Management Server esteja em execução e de que o servidor web tenha sido configurado adequadamente para a Geração de Relatórios do Enterprise Manager."},
    {"1222", "Para configurar o servidor web para a Geração de Relatórios do Enterprise Manager, estabeleça login na máquina onde o servidor web está em execução e execute o script oemctl."},
    {"1223", "Verifique também se a senha especificada para o administrador REPORTS_USER durante a configuração do servidor web ainda está correta."},
    {"1224", "Não foi possível obter a sessão para o banco de dados {0} devido ao nome/à senha inválida. Para corrigir esse problema, use a Console do Enterprise Manager e defina credenciais preferenciais válidas do proprietário do relatório {1} para o banco de dados {0}"},  
    {"1225","O URL informado está incorreto."},
    {"1226","O tipo de destino [{0}] não é um tipo registrado."},
    {"1230", "Selecionar Destino para Relatório: "},
    {"1231", "O relatório \"{0}\" pode ser mostrado para quaisquer destinos exibidos abaixo. Clique em um destino para exibir o relatório \"{0}\"."},
    {"1232", "Gostaria de especificar um local alternativo para os dados históricos (o default é o repositório) [S/N, o default é N]: "},
    {"1233", "Nome do usuário para dados históricos alternativos: "},
    {"1234", "Senha para o local histórico alternativo: "},
    {"1235", "Serviço (apelido) para o local histórico alternativo: " }
    
};
}
