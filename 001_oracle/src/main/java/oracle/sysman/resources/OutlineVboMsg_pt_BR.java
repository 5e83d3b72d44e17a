/*
 * Supplies Brazilian Portuguese text for the outline messages, and the _pt_BR suffix lets
 * ResourceBundle.getBundle select this class for that locale. Keys not found here fall back to
 * parent bundles, and lookups go through the table that ListResourceBundle builds from
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_pt_BR extends ListResourceBundle implements OutlineVboMsgID
{
    /**
     * Returns the contents of this <code>ListResourceBundle</code>.
     *
     * @return    the contents of this <code>ListResourceBundle</code>.
     */
    public Object[][] getContents()
    {
        return contents;
    } 

    /**
     * Each row pairs a string key with its message text. The "{0}" in the first message is a
     * placeholder that a formatter replaces with an argument before the text is shown.
     */
    static final Object[][] contents =
    { 
        { "1000", "Tem certeza de que deseja remover o Tópico \"{0}\"?" },
        { "1001", "O tópico não pode ser eliminado." },
        { "1002", "As tabelas temporárias de tópicos não podem ser criadas." },
        { "1003", "Erro ao executar SQL de pré-geração:\n" },
        { "1004", "Erro ao gerar estatísticas de execução:\n" },
        {
            "1005", 
            "Houve um erro e o objeto do servidor não pôde ser inicializado. Desconecte-se e tente novamente."
        },
        { "1006", "Erro ao determinar as variáveis de ligação na instrução SQL." },
        { 
            "1007",
             "Foi encontrado um erro de sintaxe ao analisar variáveis de ligação. Verifique a instrução SQL quanto a erros de sintaxe"
        },
        {
            "1008", 
            "Este tópico foi criado em uma versão anterior do Oracle. Apesar de ainda ser válido para uso, não é possível atualizá-lo para fins de edição."
        }, 
        { "1009", "As variáveis de ligação não são permitidas para operações de definição de dados." }
    };
}
