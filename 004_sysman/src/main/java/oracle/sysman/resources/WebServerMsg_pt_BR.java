/*
 * Supplies Brazilian Portuguese text for the HTTP server management screens, keyed by numeric
 * strings. ResourceBundle.getBundle picks this class when the requested locale is pt_BR. On the
 * first lookup, ListResourceBundle calls getContents once and copies the pairs into its own map,
 * and later getString calls read from that map. A key missing here is resolved through the
 * bundle's parent chain, if a parent exists.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class WebServerMsg_pt_BR extends ListResourceBundle implements
  WebServerMsgID
{
  /**
   * Each row holds a key and its text. Both must be non-null, or ListResourceBundle throws
   * NullPointerException while it builds its map. Row order does not affect lookup, so the 3300
   * block placed after 3602 is still found. Texts such as 3502 and 3504 contain a {0} slot in
   * MessageFormat syntax, which has to be filled before display. The trailing spaces in 3215 are
   * part of the stored value.
   */
  static final Object[][] contents = { 
    { "3000", "Servidor HTTP" }, { "3001", "Servidores HTTP" }, { "3100",
      "Inicialização" }, { "3101", "Desativar" }, { "3102", 
      "Ping no Servidor HTTP" }, { "3103", "Editar..." }, { "3200", "Geral" }
    , { "3201", "Estado" }
    , { "3202", "De&sativado" }
    , { "3203", "&Iniciado" }
    , { "3204", "Ping" }
    , { "3205", "Informações" }
    , { "3206", "Nome do Servidor: " }
    , { "3207", "Porta: " }
    , { "3208", "Versão: " }
    , { "3209", "Diretório Raiz do Servidor:" }
    , { "3210", "URL de Status: " }
    , { "3211", "A inicialização do servidor http nesta porta requer privilégios de root." }
    , { "3212", "Localização do Arquivo de Configuração" }
    , { "3213", "Não especificado" }
    , { "3214", "Renovar &Automaticamente" }
    , { "3215", "Estado desde                                                        " }
    , { "3216", "Estado desde" }
    , { "3217", "Número de porta especificado inválido: " }
    , { "3500", "Ping no Servidor HTTP" }
    , { "3501", "Ping no Servidor HTTP em Andamento" }
    , { 
      "3502", "Falha no ping {0}: O servidor http não está disponível." }
    , { "3503", "Fechar" }
    , { 
      "3504", "O servidor HTTP {0} respondeu com êxito." }
    , { "3505", "Executar P&ing Agora.." }
    , { "3506", "Executando Ping no Servidor HTTP" }
    , { "3506", "Executando Ping no Servidor HTTP" }
    , { "3507", "Executando Ping" }
    , { "3508", "Aguarde..." }
    , { 
      "3509", "Sobrepor Credenciais Preferenciais do Nó" }
    , { 
      "3510", "Para iniciar/interromper este servidor http, é necessário fornecer privilégios de root:" }
    , { 
      "3550", "Inicializar Servidor HTTP" }
    , { 
      "3551", "Foi submetida uma tarefa para iniciar o servidor http.\nConsulte o Painel de Jobs para verificar o status." }
    , { 
      "3552", "No momento, o servidor http está em execução." }
    , { 
      "3600", "Desativar Servidor HTTP " }
    , { 
      "3601", "Foi submetida uma tarefa para desativar o servidor http.\nConsulte o Painel de Jobs para verificar o status." }
    , { "3602", "No momento, o servidor http não está em execução." }
    , { 
      "3300", "Inicializar Servidor HTTP" }
    , { 
      "3301", "Para iniciar o servidor http." }
    , { 
      "3302", "Desativar Servidor HTTP" }
    , { 
      "3303", "Para interromper o servidor http." }
    , { 
      "3304", "Não são necessários parâmetros para esta tarefa." }
    , { 
      "3305", "Servidor HTTP Ativo/Inativo" }
    , { 
      "3306", "Evento de Servidor HTTP Ativo/Inativo." }
    , { 
      "3307", "Não são necessários parâmetros para este teste." }
    , { "3308", "O Servidor HTTP está inativo." }
    , { 
      "3650", "Ocorreu um erro interno. Não foi possível Criar Job.\nEntre em contato com os Serviços de Suporte Oracle." }
    , { 
      "3651", "As Credenciais Preferenciais não foram definidas" }
    , { "3700", "De&sativado" }
    , { "3701", "&Iniciado" }
    , { "3703", "Renovar &Automaticamente" }
    , { "3702", "Executar P&ing Agora.." } };

  /**
   * ListResourceBundle calls this, not application code. It returns the shared static array
   * itself, so a write through the result would change the array for the whole class.
   */
  public Object[][] getContents()
  {
	// No copy is made here. The bundle reads these entries once when it builds its lookup map, and
	// the cached bundle is reused after that.
	return contents;
  }
}
