/*
 * Supplies Brazilian Portuguese texts for a login and password tool: button labels, field prompts,
 * password guidance, and errors about wallets, the directory service and password changes.
 * ResourceBundle.getBundle, given this package's LioMsg base name and a pt_BR locale, creates the
 * class. ListResourceBundle then calls getContents to build its key lookup table the first time a
 * key is requested. Callers fetch a text with getString and a numeric string key. The only state
 * is the static table, which every instance shares, and no call order is needed beyond the
 * library's own.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class name matters: getBundle finds this class by adding the _pt_BR suffix to the base name,
 * so renaming or moving it stops pt_BR lookups from reaching it. The library builds it through a
 * no-argument constructor, which here is the implicit public default one, so declaring only
 * constructors with parameters would break loading. A key absent from this table is searched for
 * in the parent bundles the library chains behind it, such as a LioMsg_pt or base LioMsg class if
 * one exists. If none holds the key, getString throws MissingResourceException.
 */
public class LioMsg_pt_BR extends ListResourceBundle  implements LioMsgID
{
   /**
    * Each row is a key and its text. The library casts the key to String and getString casts the
    * value, so both must stay strings. Rows are found through a hash lookup, so their order does
    * not matter, but a repeated key does: 1083 appears twice and the later row wins, so
    * getString("1083") returns the text asking to fill all fields. The 2.0 row is stored and
    * looked up like any other entry. Key 1006 holds the whole password guidance, while 1077 to
    * 1080 hold its heading and bullets separately, so editing one leaves the other unchanged.
    */
   static final Object[][] contents =
        { 
                { "2.0", "9.0" },
                { "1001", "OK " },
                { "1002","Cancelar" },
                { "1003", "Antiga senha:" },
                { "1004", "Nova senha: " },
                { "1005", "Confirmar senha: " },
                { "1006", "\u00C9 recomend\u00E1vel que uma senha siga as pr\u00F3ximas diretrizes :\n* Ter um m\u00EDnimo de 8 caracteres\n* Incluir palavras que n\u00E3o estejam no dicion\u00E1rio e que sejam dif\u00EDceis de intuir\n* Incluir n\u00FAmeros" },
                { "1077", "\u00C9 recomend\u00E1vel que uma senha siga estas diretrizes :" },
                { "1078", "* Ter um m\u00EDnimo de 8 caracteres" },
                { "1079", "* Incluir palavras que n\u00E3o estejam no dicion\u00E1rio e que sejam dif\u00EDceis de intuir" },
                { "1080", "* Incluir n\u00FAmeros" },
                { "1007", "Senha: " },                
                { "1008","Assistente de Login do Oracle Enterprise" },
                { "1009","Assistente de Login do Oracle Enterprise(TM)\nVers\u00E3o 9.2.0.0.0\n\nCopyright (c) 2000, 2002 Oracle Corporation\nTodos os direitos reservados." },
                { "1010","Assistente de Login do Oracle Enterprise" },
                { "1011","Upload da Wallet" },
                { "1012"," Login... " },   
                { "1013"," Logout " },
                { "1014","Falha ao atualizar sua senha no Diret\u00F3rio. \u00C9 poss\u00EDvel que voc\u00EA n\u00E3o tenha os privil\u00E9gios suficientes para executar esta opera\u00E7\u00E3o. Entre em contato com o administrador do Servi\u00E7o de Diret\u00F3rio para obter ajuda." },
                { "1015"," Sair " },
                { "1016","Seu Servi\u00E7o de Diret\u00F3rio default pode n\u00E3o estar configurado corretamente. Entre em contato com o Administrador do Servi\u00E7o de Diret\u00F3rio para obter ajuda." },
                { "1017","Assistente de Login"},
                { "1018","Forne\u00E7a as informa\u00E7\u00F5es a seguir para estabelecer conex\u00E3o com o Servi\u00E7o de Diret\u00F3rio." },
                { "1021","N\u00E3o existe um wallet default.\nEntre em contato com o administrador do sistema para obter ajuda." },
                { "1048","Houve um erro de LDAP durante a conex\u00E3o com o Servi\u00E7o de Diret\u00F3rio. Verifique se o Servi\u00E7o de Diret\u00F3rio est\u00E1 sendo executado e se as credenciais est\u00E3o corretas." },
                { "1023","Esta senha n\u00E3o coincide com a da wallet.\nVerifique a grafia e o uso de mai\u00FAsculas e min\u00FAsculas." },
                { "1024","Erro ao salvar a wallet SSO." },
                { "1025","Nenhum wallet SSO foi encontrado na localiza\u00E7\u00E3o default do sistema" },
                { "1026","Se voc\u00ea estabelecer logout, as aplica\u00E7\u00F5es n\u00E3o poder\u00E3o mais usar as credenciais de seguran\u00E7a de seu wallet. \n\nDeseja estabelecer logout?" },
                { "1027","Erro ao remover a wallet SSO" },
                { "1028","Alterar senhas..." },
                { "1029", "A senha antiga est\u00E1 incorreta" },
                { "1030", "A nova senha, a confirma\u00E7\u00E3o da senha ou ambas est\u00E3o vazias." },
                { "1031", "As novas senhas n\u00E3o coincidem" },
                { "1032", "A senha foi alterada com sucesso" },
                { "1033", "Deseja sair agora?"},
                { "1034", "\n\nDeseja tentar novamente?" },
                { "1036","Lembrete: "},
                { "1037","C\u00F3pia Local"},
                { "1035","O Assistente de Login do Enterprise encontrou uma Oracle Wallet no seu Registro de Sistema do Windows local."},       
                { "1038","Servi\u00E7o de Diret\u00F3rio"},       
                { "1039","O Assistente de Login do Enterprise n\u00E3o encontrou uma Oracle Wallet no seu sistema. Escolha uma localiza\u00E7\u00E3o alternativa ou fa\u00E7a download de uma Oracle Wallet do Servi\u00E7o de Diret\u00F3rio." },
                { "1040","O Assistente de Login do Enterprise encontrou uma Oracle Wallet no seu sistema." },
                { "1041","Origem da Wallet" },
                { "1042","Local: " },
                { "1043","Ajuda" },
                { "1044","Lembrete de Senha:" },
                { "1045","Voc\u00EA pode tamb\u00E9m inserir um lembrete da nova senha\ncaso se esque\u00E7a dela." },
                { "1081","Digite algumas palavras que poderiam ser usadas para lembr\u00E1-lo de sua senha caso voc\u00EA se esque\u00E7a dela." },
                { "1082","Observa\u00E7\u00E3o: O lembrete n\u00E3o deve conter sua Senha!" },
                { "1052"," Somente para Senha do Banco de Dados Oracle" },
                { "1054"," Somente para Senha do Diret\u00F3rio" },
                { "1055"," Somente para Senha da Wallet Local" },
                { "1057"," Senha do Diret\u00F3rio e do Banco de Dados Oracle" },
                { "1056"," Op\u00E7\u00F5es de Altera\u00E7\u00E3o de Senha " },
                { "1059","Servidor: " },
                { "1060","Porta: " },
                { "1061","Default (389)" },
                { "1062","Login an\u00F4nimo" },
                { "1063","Usu\u00E1rio: " },
                { "1064","Senha: " },
                { "1065","Login no Diret\u00F3rio" },
                { "1067","Escolher Servi\u00E7o de Diret\u00F3rio" },
                { "1046","Wallet Local " },
                { "1047","(Substitui a C\u00F3pia Local)" },
                { "1066","Nenhuma Configurada " },
                { "1068","Alterar Senha do Enterprise" },
                { "1069","N\u00E3o foi especificado nenhum Nome de Usu\u00E1rio" },
                { "1070","O Nome de Usu\u00E1rio n\u00E3o pode ficar em branco" },
                { "1071","A Senha Antiga n\u00E3o foi especificada" },
                { "1072","A Senha Antiga n\u00E3o pode ficar em branco" },
                { "1073","A Nova Senha n\u00E3o foi especificada"},
                { "1074","A nova Senha n\u00E3o pode ficar em branco"},
                { "1075","A Confirma\u00E7\u00E3o da Senha n\u00E3o foi especificada"},
                { "1083","A Confirma\u00E7\u00E3o da Senha n\u00E3o pode ficar em branco"},
                { "1076","Observa\u00E7\u00E3o: As senhas fazem distin\u00E7\u00E3o entre mai\u00FAsculas e min\u00FAsculas" },
                { "1084","Ferramenta de Altera\u00E7\u00E3o de Senha do Enterprise" },
                { "1085","Fechar" },
                { "1086","Erro :" },
                { "1083","Preencha todos os campos e selecione as op\u00E7\u00F5es de senha que voc\u00EA deseja alterar."},
                { "1091","Informe uma Senha na Oracle Wallet" },
                { "1092","Houve um erro durante o upload da Wallet no Diret\u00F3rio. Entre em contato com o Administrador do Sistema." },
                { "1093","Assistente de Login do Oracle Enterprise" },
                { "1094","Vers\u00E3o 9.2.0.0.0" },
                { "1095","Copyright" },
                { "1096"," 2000, 2002 Oracle Corporation" },
                { "1097","Todos os direitos reservados." },
                { "1098","Houve um erro durante o download da Wallet ou n\u00E3o h\u00E1 um Wallet no diret\u00F3rio. Entre em contato com o administrador do sistema." },
                { "1099","Ocorreu um erro ao abrir a Wallet." },
                { "1100","O upload da Wallet foi bem-sucedido." },
                { "1101","Erro ao salvar a wallet submetida a download. Verifique as permiss\u00F5es no diret\u00F3rio de wallet. \nDeseja experimentar outro diret\u00F3rio?" },
                { "1053","(A wallet deve estar no sistema local)" },
                { "1087","Seu diret\u00F3rio de wallet default n\u00E3o existe.\nDeseja cri\u00E1-lo?" },
                { "1088","N\u00E3o \u00E9 poss\u00EDvel criar um diret\u00F3rio de wallet default. Entre em contato com o Administrador de Sistemas Oracle para obter ajuda.\nVoc\u00EA pode continuar e salvar sua wallet em outra localiza\u00E7\u00E3o.\n\nDeseja continuar mesmo assim?" },
                { "1089","Selecionar diret\u00F3rio" },
                { "1022","Procurar..." },
                { "1102","Preencha todos os campos." },
                { "1049","A wallet n\u00E3o foi encontrada no caminho especificado ou n\u00E3o \u00E9 poss\u00EDvel ler a wallet" },
        };     

        /**
           Returns the contents of the instance. Each 
           entry in the instance data is a two-element array, 
           containing [0] a string key and [1] the 
           externalized object.
           @return the data contained in the instance.
        */
        public Object[][] getContents()
        {
        return contents;
        }
}
