/*
 * Supplies Brazilian Portuguese text for the same keys as the Korean and Chinese tables, as rows
 * that ListResourceBundle turns into its lookup map the first time a key is requested. For the
 * pt_BR locale, getBundle prefers this class over a plain Portuguese bundle, and any key missing
 * here falls back along the parent chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtwMsg_pt_BR extends ListResourceBundle implements VtwMsgID {
    /**
     * The {0} in the "2003" row is a placeholder in java.text.MessageFormat syntax. The comma
     * after the last row is allowed by Java array initializers and adds no empty row, so the table
     * still has 28 rows.
     */
    static final Object[][] contents = {
        {"2000",              "Falha ao definir alguns parâmetros sqlplus. O sqlplus worksheet pode não ser executado corretamente\n"},
        {"2001",              "Saída do SQL*PLus Worksheet."},
        {"2002",              "O SQL*PLus Worksheet está executando outro comando. Tente novamente mais tarde."},
        {"2003",              "Arquivo {0} não encontrado. Verifique o nome do arquivo e tente novamente."},
        {"2006",              "Nome do usuário não pode ser nulo ou ficar vazio."},
        {"2007",              "Senha não pode ser nula nem pode ficar vazia."},
        {"3002",              "&Editar"},
        {"3003",              "&Folha de Trabalho"},
        {"3004",              "Recor&tar\tCtrl+X"},
        {"3005",              "&Copiar\tCtrl+C"},
        {"3006",              "&Colar\tCtrl+V"},
        {"3007",              "&Selecionar Tudo\tControl+A"},
        {"3008",              "Li&mpar Tudo"},
        {"3009",              "Executar"},
        {"3010",              "&Executar Script Local..."},
        {"3012",              "SQL*Plus Worksheet"},
        {"3017",              "&Histórico de Comandos...\tControl+H"},
        {"3018",              "Salvar &Entrada Como..."},
        {"3019",              "Salvar &Saída Como..."},
        {"3020",              "Salvar Saída Como"},
        {"3021",              "Salvar Folha de Trabalho Como"},
        {"3022",              "Executar Script Local"},
        {"3023",              "&Abrir...\tControl+O"},
        {"3024",              "Abrir Arquivo de Script Local"},
        {"3025",              "Histórico de Comandos"},
        {"3026",              "E&xecutar\tF5"},
        {"3027",              "&Comando Anterior\tControl+P"},
        {"3028",              "&Próximo Comando\tControl+N"},
    };

    public Object[][] getContents() {
        // Returns the shared static array rather than a copy. ListResourceBundle reads each row's
        // first element as a String key and its second as the value, and a null in either throws
        // NullPointerException on first lookup.
        return contents;
    }
}
