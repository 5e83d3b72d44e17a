/*
 * Holds the Brazilian Portuguese texts for the console's login, server connection and repository
 * messages as a list resource bundle keyed by numeric strings. The inherited ResourceBundle
 * machinery calls getContents, builds its lookup from the key and value pairs, and answers
 * getString or getObject with the Portuguese value for a key. The keys are the same ones used by
 * the Korean and Chinese bundles, so one key selects the matching sentence in whichever locale
 * getBundle resolved. Values with {0} or {1} expect indexed arguments, and the value for 1000
 * holds %s, which MessageFormat would leave as literal text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle chooses this class from the pt_BR suffix when the requested locale is Portuguese for
 * Brazil. A plain Portuguese request does not reach it and falls back to a less specific bundle.
 */
public class VtkMsg_pt_BR extends ListResourceBundle implements VtkMsgID
{
 /**
  * Hands back the static array directly, with no copying, each time it is called.
  */
 public Object[][] getContents()
 {
  return contents;
 }
 
 /**
  * The value for 1000 is built with + from string literals, which the compiler joins into one
  * constant, so it matches a single literal containing %s. In 3032, {0} names the schema and {1}
  * names the database.
  */
 static final Object[][] contents =
 {
  { "1000", "Não foi possível estabelecer conexão com o servidor de gerenciamento " + "%s" + ". Verifique se você digitou o nome de host e o status corretos do Oracle Management Server." },
  { "1001", "O nome do host do servidor de gerenciamento está incorreto. Verifique se você digitou o nome de host correto." },
  { "1002", "O Oracle Management Server ao qual você está tentando se conectar ainda está em processo de inicialização. Aguarde a conclusão da inicialização e, em seguida, tente efetuar login novamente." },
  { "1004", "Erro crítico ao ler Registro do cliente. Abortando."},
  { "3027", "Ocorreu um erro durante o acionamento {0}. Ative o rastreamento para obter mais informações."},
  { "2001", "Digite uma senha válida." },
  { "2002", "Falha ao confirmar senha" },
  { "2003", "Você deve fornecer um nome de usuário e uma senha." },  
  { "2005", "As credenciais de login fornecidas são inválidas." },  
  { "3000", "OK" },
  { "3001", "Cancelar" },
  { "3003", "Alterar" },
  { "3006", "Estabelecer login no Oracle Management Server" },
  { "3007", "Conectar diretamente a {0}" },
  { "3008", "Servidor de &Gerenciamento:" },
  { "3009", "&Serviço:" },
  { "3010", "Conectar Como:" },
  { "3011", "Login no Oracle Enterprise Manager" },
  { "3026", "Salvar como &Credencial Preferencial" },
  { "3012", "Advertência de Segurança" },
  { "3013",
    "A conta sysman tem a senha default. Manter a senha default é um risco de segurança.\n\n.Altere a senha agora."
  },
  { "3014", "&Nome do Usuário:" },
  { "3015", "Sen&ha:" },
  { "3016", "&Confirmar Senha:" },
  { "3021", "Informações de Conexão ao Banco de Dados " },
  { "3023","Para usar a Console do Enterprise Manager, você deve especificar pelo menos um servidor de gerenciamento a ser utilizado. A caixa de diálogo a seguir permitirá que você especifique um servidor de gerenciamento." },
  { "3024", "Oracle Enterprise Manager" },
  { "3025", "Número da Página : " },
  { "3027", "Falha ao acionar {0}" },  
  { "3028", "&Administrador:" },
  { "3029", "Sal&var senha e automaticamente estabelecer login no repositório na próxima vez" },
  { "3030", "Login do Repositório" },
  { "3031", "Alguns recursos do Enterprise Manager requerem um único esquema de repositório de banco de dados para armazenar informações de gerenciamento dos destinos que você está gerenciando. Você deve criar um usuário de banco de dados, que será o proprietário deste esquema. Em seguida, o Enterprise Manager armazenará automaticamente as informações de gerenciamento nesse esquema. \n\nPara obter detalhes sobre como criar esse usuário e conceder-lhe os privilégios de usuário adequados, clique no botão Ajuda. \n\nSe você já tiver criado esse usuário, especifique os respectivos nome de usuário e senha no diálogo de login." },
  { "3032", "Seu repositório será alterado para o \nesquema \"{0}\" no banco de dados \n \"{1}\". \n\nObserve que o Enterprise Manager lembra-se somente \ndo repositório mais recente no qual você estabelece login \ne que as informações não são transferidas entre os repositórios. \n\nDeseja continuar?" }
 };
}
