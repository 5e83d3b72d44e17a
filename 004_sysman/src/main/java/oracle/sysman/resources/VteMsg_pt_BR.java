/*
 * Supplies Brazilian Portuguese texts for the VteMsg keys. The pt_BR suffix makes
 * ResourceBundle.getBundle pick this class for language pt with country BR, while a locale such as
 * pt_PT searches only pt_PT, pt and base-name bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VteMsg_pt_BR extends ListResourceBundle implements VteMsgID
{
    /**
     * Accented letters are literal, so the source encoding must match the compiler's. A \n breaks
     * messages 3004, 3006 and 3100 into two lines, and {0} in key 3101 takes one formatted
     * argument.
     */
    static final Object[][] contents = 
    {
        { "3000",                           "1.0" },
        { "3001",                           "Criar repositório..." },
        { "3002",                           "Exibir" },
        { "3003",                           "Ferramentas" },
        { "3004",                           "Cancelar o Assistente de Configuração do Enterprise Manager.\nTem certeza?" },
        { "3005",                           "O Oracle Management Server desta máquina foi configurado para utilizar um repositório com as seguintes credenciais:" },
        { "3006",                           "Salve essas informações para uso posterior.\nVocê precisará dessas credenciais para alterar a configuração ou configurar outro Oracle Management Server para usar esse repositório."},
        { "3007",                           "Assistente de Configuração do Oracle Enterprise Manager" },
        { "3100",                           "Nenhum arquivo de resposta especificado\nA opção -silent requer o uso de uma opção -responseFile <filename>. " },
        { "3101",                           "Erro ao ler arquivo de resposta \"{0}\""},
        { "3102",                           "Arquivo de resposta suportado apenas com a opção -silent." },
        { "3103",                           "Operação falhou."},
        { "3104",                           "Operação bem-sucedida."}
    };

    public Object[][] getContents()
    {
        return contents;
    }

}
