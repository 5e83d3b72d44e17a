/*
 * Holds the Brazilian Portuguese texts for the index tuning wizard as a ListResourceBundle. For a
 * pt_BR locale, getBundle tries this class first, then a _pt bundle, then the base name. A key
 * absent here is resolved along that same parent chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_pt_BR extends ListResourceBundle implements VdkbItwMsgID
{
    /**
     * Keys 1000 and 1005 carry a {0} slot. A caller that formats 1005 with a library name such as
     * abc.dll gets that name in place of {0}, while a plain getString returns the braces
     * unchanged. Rows 1002 to 1004 sit after 1013, which is harmless because lookup is by key, not
     * by position.
     */
    static final Object[][] contents = {
        {"1000",        "ORACLE_HOME inválido.\nO valor atual do ORACLE_HOME é: {0}"},
        {"1001",        "Credenciais de repositório inválidas."},

        {"1006",        "Verifique se um banco de dados Oracle com credenciais preferenciais está\nselecionado antes de acionar o Assistente de Ajuste de Índice.\n\nPara definir credenciais preferenciais, use Preferências... no\nmenu Configuração da Console."},
        {"1007",        "A conexão com o banco de dados de destino falhou.\nO nome do usuário e a senha não estão disponíveis."},
        {"1008",        "Conexão com o banco de dados de destino foi perdida."},
        {"1009",        "Criação ou atualização de repositório cancelada."},
        {"1010",        "O repositório existente é incompatível e não pode ser atualizado."},
        {"1011",        "As credenciais de repositório são inválidas."},
        {"1012",        "O Repository Manager está incorretamente configurado"},
        {"1013",        "O Repository Manager falhou ao validar o repositório."},
        {"1002",        "Credenciais de domínio inválidas para o Oracle Management Server."},
        {"1003",        "O Assistente de Ajuste de Índice não consegue estabelecer conexão com o Oracle Management Server. Feche a console (--ou-- Feche o Expert) e reconecte-o ao Oracle Management Server antes de iniciar o  Assistente de Ajuste de Índice."},
        {"1004",        "Erro ao recuperar credenciais de repositório do Oracle Management Server."},

        {"1005",        "A dll {0} ou uma de suas dlls dependentes não pôde ser encontrada."},

        {"3000",        "Interrompendo operação atual. Aguarde..."},
        {"3001",        "*** Operação atual interrompida ***"},
        {"3002",        "Operação atual interrompida. Limpando dados temporários."},
        {"3003",        "Limpeza concluída."},
        {"3004",        "Salvar Script de Implementação"},
        {"3005",        "Implementar Recomendações"},
        {"3006",        "Salvar Sessão de Ajuste do Oracle Expert"}
    };

    /**
     * Returns the shared static table itself, from which the bundle builds its lookup map on first
     * use.
     */
    public Object[][] getContents() {
        return contents;
    }
}
