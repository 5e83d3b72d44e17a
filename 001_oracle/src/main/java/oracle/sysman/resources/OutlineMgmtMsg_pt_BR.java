/*
 * Supplies Brazilian Portuguese text for the outline management screens as a table that maps
 * string keys to translated messages, menu labels, column headings and dialog text.
 * ResourceBundle.getBundle picks this class when the base name is
 * oracle.sysman.resources.OutlineMgmtMsg and the requested locale is pt_BR, following the
 * base-name-plus-locale-suffix naming convention. The class keeps no state besides the static
 * table. The ListResourceBundle base class asks for that table through getContents on the first
 * lookup and answers each later getString or getObject call from its own map. Keys not found here
 * go up to a parent bundle if getBundle set one, and a key missing from the whole chain ends in
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied, since lookup, key
 * enumeration and parent fallback come from the base class. Every value in the table is a String,
 * so getString works on each key, while getStringArray on any of them would throw
 * ClassCastException.
 */
public class OutlineMgmtMsg_pt_BR extends ListResourceBundle implements OutlineMgmtMsgID
{

    /**
     * The base class calls this once, on the first lookup, to fill its internal key map, and that
     * bundle instance does not read the table again. Changes made to the array after that point
     * therefore do not reach lookups through the bundle.
     */
    public Object[][] getContents()
    {
        // Code that calls this method directly gets the shared static array itself, not a copy.
        // Rows holding {0}, such as "1014", are filled in with java.text.MessageFormat; for
        // example, "1014" with the argument 942 gives a newline followed by "Código de erro: 942".
        // When a row goes through MessageFormat, its single quotes act as quote marks, so 'não' in
        // "3206" prints as não without them.
        return contents;
    }

    /**
     * Rows are {key, value} pairs. A null key or value throws NullPointerException on first load,
     * and a duplicate key keeps the later value. "1013" and "1014" begin with a newline and take
     * one argument in {0}. In menu labels the & sits before a letter inside the translated word,
     * for example "Cr&iar..." and "A&lterar Categoria...". When rewording a label, keep the & on a
     * letter the label still contains. The blank lines inside the "3216" row do not change its
     * value.
     */
    static final Object contents[][] = 
    {
        {
            "1000", "Para exibir a Janela de Gerenciamento de Tópicos, selecione primeiro um banco de dados no painel do Navegador."
        }, {
            "1001", "Falha na inicialização do Gerenciamento de Tópicos."
        }, {
            "1002", "Você não tem os privilégios corretos para deletar um tópico. É necessário o privilégio DROP ANY OUTLINE."
        }, {
            "1003", "Você não tem os privilégios corretos para modificar um tópico. É necessário o privilégio ALTER ANY OUTLINE."
        }, {
            "1004", "Você não tem os privilégios corretos para criar um tópico. É necessário o privilégio CREATE ANY OUTLINE."
        }, {
            "1005", "Não é possível acionar o Editor de Tópicos."
        }, {
            "1006", "Não é possível acionar uma segunda instância do Editor de Tópicos."
        }, {
            "1007", "Não é possível determinar as credenciais preferenciais. Verifique se as credenciais preferenciais foram definidas para o banco de dados selecionado."
        }, {
            "1008", "Já existe um tópico com este texto SQL e categoria. Tente mudar para uma categoria diferente."
        }, {
            "1009", "Não é possível determinar as credenciais preferenciais."
        }, {
            "1010", "Você não tem os privilégios corretos para marcar um tópico como não utilizado. É necessário usar o privilégio EXECUTE no pacote DBMS_OUTLN."
        }, {
            "1011", "Não há suporte para tópicos em versões do banco de dados anteriores à 8i."
        }, {
            "1012", "Não há suporte para o gerenciamento de tópicos nas versões do banco de dados anteriores à 9i."
        }, {
            "1013", "\n{0}"

        }, {
            "1014", "\nCódigo de erro: {0}"

        }, {
            "3000", "9.0.0.0.0"

        }, {
            "3001", "Gerenciamento de Tópicos"
        }, {
            "3002", "Exportar para Banco de Dados..."
        }, {
            "3003", "&Salvar Lista de Tópicos..."
        }, {
            "3004", "&Fechar"
        }, {
            "3005", "&Tópicos"
        }, {
            "3006", "Cr&iar..."
        }, {
            "3007", "Criar &Como..."
        }, {
            "3008", "&Editar..."
        }, {
            "3009", "&Deletar"
        }, {
            "3010", "&Redefinir Flag Usado"
        }, {
            "3011", "A&lterar Categoria..."
        }, {
            "3012", "&Renovar"
        }, {
            "3013", "Editar"
        }, {
            "3014", "Criar"
        }, {
            "3015", "Criar Como"
        }, {
            "3100", "Nome"
        }, {
            "3101", "Texto SQL"
        }, {
            "3102", "Usado"
        }, {
            "3103", "Categoria"
        }, {
            "3104", "Autor"
        }, {
            "3105", "Data de Criação"
        }, {
            "3106", "Versão"
        }, {
            "3107", "Sim"
        }, {
            "3108", "Não"
        }, {
            "3109", "Tópico"
        }, {
            "3200", "Não há tópicos neste banco de dados."
        }, {
            "3201", "OK"
        }, {
            "3202", "Ajuda"
        }, {
            "3203", "Cancelar"
        }, {
            "3204", "Os tópicos deletados são removidos permanentemente do banco de dados, o que pode afetar as instruções SQL que usam o tópico.\nDeseja deletar os tópicos selecionados?"
        }, {
            "3205", "Deletar"
        }, {
            "3206", "O flag Usado indica se o otimizador já usou o tópico. Se o tópico tiver sido usado, você poderá redefinir o flag manualmente como 'não' para detectar usos subseqüentes. O flag será atualizado na próxima vez que o tópico for usado.\n\nDeseja redefinir o flag Usado para os tópicos selecionados?"
        }, {
            "3207", "Redefinir Flag Usado"
        }, {
            "3208", "Categoria:"
        }, {
            "3209", "Alterar Categoria"
        }, {
            "3210", "Exportar Para Banco de Dados"
        }, {
            "3211", "Salvar Lista de Tópicos"
        }, {
            "3212", "Tópicos"
        }, {
            "3213", "Os tópicos deletados são removidos permanentemente do banco de dados, o que pode afetar as instruções SQL que usam o(s) tópico(s).\n\nDeseja deletar os tópicos selecionados?"
        }, {
            "3214", "Use categorias para simplificar tarefas como aplicar,\nimportar ou exportar tópicos."
        }, {
            "3215", "O flag Usado indica se o otimizador já usou o tópico. Se o tópico tiver sido usado, você poderá redefinir o flag manualmente como 'não' para detectar usos posteriores. O flag será atualizado na próxima vez que o tópico for usado."
        }, {
            "3216", "Redefinir o flag Usado do(s) tópico(s) selecionado(s)?"


        }, {
            "3217", "O flag Usado do(s) tópico(s) selecionado(s) já está definido como 'Não.'"
        }, {
            "3250", "Texto SQL do Tópico: "
        }, {
            "3251", "Este usuário não tem linhas externas neste banco de dados."
        }, {
            "3300", "Gerenciamento de Tópicos"
        }, {
            "3301", "Coletando Dados de Tópico..."
        }, {
            "3400", "Ajuda do Gerenciamento de Tópicos"
        }
    };
}
