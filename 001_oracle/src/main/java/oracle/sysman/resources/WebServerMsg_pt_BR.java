package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese strings for the WebServerMsg bundle. getBundle reaches this class for
 * pt_BR, and then for the plain pt locale through the parent chain. Any key not defined here falls
 * through to the base bundle, or throws MissingResourceException if nothing defines it.
 */
public class WebServerMsg_pt_BR extends ListResourceBundle implements
		WebServerMsgID
{
	/**
	 * ListResourceBundle invokes this a single time, when the first key is requested, and copies
	 * the rows into its own map. Edits made to the array afterwards are never picked up by that
	 * bundle instance.
	 */
	public Object[][] getContents()
	{
		// The static array is returned as is, with no copy.
		return contents;
	}

	/**
	 * Each row pairs a digit-string key with its display text, and lookup is by key, so rows may
	 * appear in any order. A null key or null text causes NullPointerException when the map is
	 * built. If a key is listed twice, as 3506 is, the second row replaces the first. Values are
	 * used exactly as written: 3209 and 3216 end without the trailing space their ja and ko
	 * counterparts carry. The padding on 3215 is kept. Rows joined with + and "\n" show as two
	 * lines. Every {0} must survive translation so the caller's argument has a place to go.
	 */
	static final Object[][] contents = {

			{ "3000", //  Informações de Grupo
					"Servidor HTTP" },
			{ "3001", //  Descrições de Grupo (Opcional)
					"Servidores HTTP" },
			{ "3100", //  Inicializar
					"Inicialização" },
			{ "3101", //  Desativar
					"Desativar" },
			{ "3102", //  Ping no servidor HTTP
					"Ping no Servidor HTTP"
			},
			{ "3103", //  Editar...
					"Editar..." },
			{ "3200", //  Geral
					"Geral" },
			{ "3201", //  Estado
					"Estado" },
			{ "3202", //  De&sativado
					"De&sativado" },
			{ "3203", //  &Iniciado
					"&Iniciado" },
			{ "3204", //  Ping
					"Ping" },
			{ "3205", //  Informações
					"Informações" },
			{ "3206", //  Nome do Servidor: 
					"Nome do Servidor: " },
			{ "3207", //  Porta: 
					"Porta: " },
			{ "3208", //  Versão: 
					"Versão: " },
			{ "3209", //  Diretório Raiz do Servidor:
					"Diretório Raiz do Servidor:" },
			{ "3210", //  URL de Status: 
					"URL de Status: " },
			{ "3211", //  A inicialização do servidor http nesta porta requer privilégios de root.
					"A inicialização do servidor http nesta porta requer privilégios de root." },
			{ "3212", //  Localização do Arquivo de Configuração
					"Localização do Arquivo de Configuração" },
			{ "3213", //  Não especificado
					"Não especificado" },
			{ "3214", //  Renovar &Automaticamente
					"Renovar &Automaticamente" },

			{ "3215", //  Estado desde                                                        
					"Estado desde                                                        " },

			{ "3216", //  Estado desde
					"Estado desde" },

			{ "3217", //  Número de porta especificado inválido: 
					"Número de porta especificado inválido: " },
			{ "3500", //  Ping no Servidor HTTP
					"Ping no Servidor HTTP" },
			{ "3501", //  Ping no Servidor HTTP em Andamento
					"Ping no Servidor HTTP em Andamento" },
			{ "3502", //  Falha no ping {0}: O servidor http não está disponível.
					"Falha no ping {0}: O servidor http não está disponível." },
			{ "3503", //  Fechar
					"Fechar" },
			{ "3504", //  O servidor HTTP {0} respondeu com êxito.
					"O servidor HTTP {0} respondeu com êxito." },
			{ "3505", //  Executar P&ing Agora..
					"Executar P&ing Agora.." },
			{ "3506", //  Executando Ping no Servidor HTTP
					"Executando Ping no Servidor HTTP" },
			{ "3506", //  Executando Ping no Servidor HTTP
					"Executando Ping no Servidor HTTP" },
			{ "3507", //  Executando Ping
					"Executando Ping" },
			{ "3508", //  Aguarde...
					"Aguarde..." },
			{ "3509", //  Sobrepor Credenciais Preferenciais do Nó
					"Sobrepor Credenciais Preferenciais do Nó" },
			{ "3510", //  Para iniciar/interromper este servidor http, é necessário fornecer privilégios de root:
					"Para iniciar/interromper este servidor http, é necessário fornecer privilégios de root:" },
			{ "3550", //  Inicializar Servidor HTTP
					"Inicializar Servidor HTTP" },
			{ "3551", //  Foi submetida uma tarefa para iniciar o servidor http.\nConsulte o Painel de Jobs para verificar o status.
					"Foi submetida uma tarefa para iniciar o servidor http.\n" + "Consulte o Painel de Jobs para verificar o status." },
			{ "3552", //  No momento, o servidor http está em execução.
					"No momento, o servidor http está em execução." },

			{ "3600", //  Desativar Servidor HTTP 
					"Desativar Servidor HTTP " },
			{ "3601", //  Foi submetida uma tarefa para desativar o servidor http.\nConsulte o Painel de Jobs para verificar o status.
					"Foi submetida uma tarefa para desativar o servidor http.\n" + "Consulte o Painel de Jobs para verificar o status." },
			{ "3602", //  No momento, o servidor http não está em execução.
					"No momento, o servidor http não está em execução." },

			{ "3300", //  Inicializar Servidor HTTP
					"Inicializar Servidor HTTP" },
			{ "3301", //  Para iniciar o servidor http.
					"Para iniciar o servidor http." },
			{ "3302", //  Desativar Servidor HTTP
					"Desativar Servidor HTTP" },
			{ "3303", //  Para interromper o servidor http.
					"Para interromper o servidor http." },
			{ "3304", //  Não são necessários parâmetros para esta tarefa.
					"Não são necessários parâmetros para esta tarefa." },
			{ "3305", //  Servidor HTTP Ativo/Inativo
					"Servidor HTTP Ativo/Inativo" },
			{ "3306", //  Evento de Servidor HTTP Ativo/Inativo.
					"Evento de Servidor HTTP Ativo/Inativo." },
			{ "3307", //  Não são necessários parâmetros para este teste.
					"Não são necessários parâmetros para este teste." },
			{ "3308", //  O Servidor HTTP está inativo.
					"O Servidor HTTP está inativo." },

			{ "3650", //  Ocorreu um erro interno. Não foi possível Criar Job.\nEntre em contato com os Serviços de Suporte Oracle.
					"Ocorreu um erro interno. Não foi possível Criar Job.\n" + "Entre em contato com os Serviços de Suporte Oracle." },
			{ "3651", //  As Credenciais Preferenciais não foram definidas
					"As Credenciais Preferenciais não foram definidas" },
			{ "3700", //  De&sativado
					"De&sativado" },
			{ "3701", //  &Iniciado
					"&Iniciado" },
			{ "3703", //  Renovar &Automaticamente
					"Renovar &Automaticamente" },
			{ "3702", //  Executar P&ing Agora..
					"Executar P&ing Agora.." },

	};
} //  oracle.sysman.resources.WebServerMsg_pt_BR의 끝
