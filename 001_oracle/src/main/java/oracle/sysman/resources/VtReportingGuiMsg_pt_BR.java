/*
 * Supplies Brazilian Portuguese text for the Enterprise Manager reporting GUI as a Java
 * ListResourceBundle keyed by numeric strings. ResourceBundle.getBundle picks this class when the
 * requested locale is pt_BR by adding the locale suffix to the base bundle name. It then calls
 * getContents to fill its lookup table. A caller then fetches a sentence by key; for example,
 * getString("1003") yields "O programa será encerrado." The keys fall into numbered groups: the
 * 1000s hold startup errors, the 3000s hold mostly menu, button, dialog and status labels, and the
 * 5000s hold web server configuration messages.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The pt_BR suffix in the class name is what links this bundle to the locale, so renaming the
 * class stops getBundle from finding it. A key missing here is looked up in the parent bundles
 * (pt, then the base bundle) before getString throws MissingResourceException.
 */
public class VtReportingGuiMsg_pt_BR extends ListResourceBundle implements VtReportingGuiMsgID
{
  /**
   * Each row pairs a key with its text. Row order does not matter because the pairs are loaded
   * into a map, so 3140 sitting between 3091 and 3092 changes nothing. Each key must match the
   * identifier the GUI asks for and appear only once. Placeholders such as {0} through {3} use
   * java.text.MessageFormat syntax but are stored as raw text; the bundle substitutes nothing. The
   * & marks in labels, the embedded \n breaks and the leading space of 3123 are all part of the
   * stored value. Every value is a String, so getString works for every key. A non-String value
   * would make getString fail with ClassCastException.
   */
  static final Object[][] contents =
  {
// Start of VtReportingGuiMsgID
    {"1001", "Erro ao estabelecer conexão com o banco de dados \"{0}\". Se o banco de dados estiver ativo, entre em contato com os Serviços de Suporte Oracle."},
    {"1002", "Erro do sistema: Houve uma falha na inicialização de \"{0}\". Ocorreu um erro durante tentativa de iniciar a aplicação de Relatórios do Enterprise Manager. Entre em contato com os Serviços de Suporte Oracle."},
    {"1003", "O programa será encerrado."},

    {"3006", "Informando"},
    {"3007", "Arquivo"},
    {"3008", "Novo Relatório"},
    {"3009", "Nova Pasta"},
    {"3010", "Sair"},
    {"3011", "Configuração"},
    {"3012", "Configurar Website de Geração de Relatórios..."},
    {"3013", "Ajuda"},
    {"3014", "Sobre..."},
    {"3015","Conteúdo..."},

    {"3050", "Mostrar Relatório"},
    {"3051", "Editar..."},
    {"3052", "Publicar..."},
    {"3053", "Fechar"},
    {"3054", "Cancelar"},
    {"3055", "Deletar"},
    {"3056", "Renovar"},
    {"3057", "Exibir Relatórios Publicados..."},
    {"3058", "Criar Nova Definição de Relatório"},
    {"3059", "OK"},

    {"3075", "Definições de Relatório"},

    {"3090", "Configurar Website de Geração de Relatórios"},
    {"3091", "Nó do &Servidor Web:"},
    {"3140", "Número da &Porta: "},
    {"3092", "Alterar Senha"},
    {"3093", "Nova Senha:"},
    {"3094", "Confirmar Nova Senha:"},
    {"3096", "Status"},
    {"3097", "Número da Porta SS&L:"},
    {"3098", "&Configurar Servidor Web"},
    {"3099", "O Enterprise Manager usa um servidor web de geração de relatórios para publicar relatórios. Especifique o nó onde o servidor web está sendo executado. Por default, é instalado um servidor web onde o Oracle Management Server está instalado."},

    {"3120", "Acionando Geração de Relatórios do Enterprise Manager. Aguarde..."},
    {"3121", "O usuário que está tentando se conectar com {0} não tem os privilégios selecionados. Corrija o problema e tente novamente."},
    {"3122", "Conectando-se ao Servidor de Gerenciamento"},
    {"3123", " detectou um problema que pode impedir o uso."},
    {"3124", "Ocorreu um erro na aplicação que você está usando. Se você não sair da aplicação, poderá haver perda de funcionalidade, a menos que a aplicação seja reinicializada.\n\nDeseja sair?"},
    {"3125", "Sair"},
    {"3126", "?"},
    {"3127", "Pressione OK para encerrar a aplicação."},
    {"3128", "Informações de Login"},
    {"3129", " -- "},

    {"3130", "Não foi possível abrir uma sessão no banco de dados de origem do plano.\nCorrija o problema e tente novamente."},

    {"3131", "Relatório"},
    {"3132", "Website de Geração de Relatórios"},
    {"3133", "Mostrar relatórios relacionados..."},

    {"3300", "Criar Job"},
    {"3301", "Job criado para programar geração de relatórios"},
    {"3302", "Report_"},

    {"3400", "Definições de Relatório"},
    {"3401", "Criar Relatório..."},

    {"5000", "Para configurar o website de geração de relatórios, você deve ser um superadministrador do Enterprise Manager."},
    {"5001", "O website de geração de relatórios não está configurado. Para configurá-lo, use o diálogo a seguir."},
    {"5002", "O website de geração de relatórios não está configurado.\nPara configurá-lo, você deve ser um superadministrador do Enterprise Manager. Um superadministrador pode usar o diálogo Configurar Servidor Web de Geração de Relatórios, no menu Configurar -> Geração de Relatórios."},
    {"5003", "Ocorreu uma falha durante tentativa de alterar a senha do usuário de relatórios."},
    {"5004", "A senha especificada não é válida."},
    {"5005", "O URL especificado para o servlet de configuração é incorreto."},
    {"5006", "Falha ao estabelecer conexão com o servlet de configuração no servidor web especificado."},
    {"5007", "Falha ao obter resposta do servlet de configuração no servidor web especificado."},
    {"5008", "Ocorreu uma falha no handshake do servlet de configuração devido a {0}."},
    {"5009", "Falha ao gravar informações de configuração no Repositório."},
    {"5010", "Falha ao ler informações de configuração do Repositório."},
    {"5011", "O servidor web foi configurado com êxito"},
    {"5012", "Falha na tentativa de configurar o servidor web para publicação de relatórios."},
    {"5013", "Ocorreu uma falha na tentativa de configurar o servidor web para publicação de relatórios devido ao seguinte motivo:\n"},
    {"5014", "Este procedimento desfará a configuração do servidor web para fins de relatório. Deseja continuar?"},
    {"5015", "Este procedimento alterará a configuração do servidor web de geração de relatórios. Deseja continuar?"},
    {"5016", "O cancelamento da configuração do servidor web foi bem-sucedido"},
    {"5017", "A configuração do servidor web de geração de relatórios foi alterada com êxito."},
    {"5018", "Falha no cancelamento da configuração do servidor web. Se você optar por continuar com esse processo na extremidade do repositório do OMS, deverá remover a configuração manualmente no servidor web. Deseja continuar?"},
    {"5019", "O cancelamento da configuração do servidor web foi bem-sucedido. Houve um erro no cancelamento da configuração na extremidade do repositório do OMS. Ela deverá ser removida manualmente."},
    {"5020", "O cancelamento da configuração foi bem-sucedido na extremidade do repositório do OMS, mas falhou no servidor web. O servidor web terá de ser limpo manualmente."},
    {"5021", "Falha no cancelamento da configuração do servidor web. Se você optar por continuar com o processo de alteração da configuração, deverá remover a configuração do servidor web manualmente. Deseja continuar?"},
    {"5022", "Falha ao alterar a configuração do servidor web de geração de relatórios, conforme solicitado."},
    {"5023", "A configuração foi alterada com êxito. Ocorreu um erro no cancelamento da configuração do servidor web original. Ela deverá ser removida manualmente."},
 
    {"5024", "Exibir a Configuração do Website de Geração de Relatórios..."},
    {"5025", "Não há nenhum servidor web configurado para os serviços de Geração de Relatórios do Enterprise Manager. Para configurar um servidor web para essa finalidade, estabeleça login na máquina onde está sendo executado o servidor web e execute o script oemctl."},
    {"5026", "O Oracle Management Server {0} está configurado para usar o servidor web {1} @ na porta {2} para os serviços de Geração de Relatórios do Enterprise Manager."},
    {"5027", "Os relatórios publicados não podem ser exibidos porque não há nenhum servidor web configurado para os serviços de Geração de Relatórios do Enterprise Manager. Para configurar um servidor web para essa finalidade, estabeleça login na máquina onde está sendo executado o servidor web e execute o script oemctl."},
    {"5028", "O Oracle Management Server {0} está configurado para usar o servidor web {1} @ porta {2} para serviços de Geração de Relatórios do Enterprise Manager. O servidor web foi configurado para recuperar dados históricos para gerar relatórios de tendências a partir do local alternativo {3}."},

     {"5030",  "Exibir Relatório"}

  };

  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it the
   * first time the bundle is used and caches the pairs, so this method is normally called once per
   * loaded bundle. Later lookups go to the cached map, not to this array.
   */
  public  Object[][] getContents()
  {
    return contents;
  }
}
