/*
 * Provides Brazilian Portuguese texts for the migration plan messages; when loaded through
 * ResourceBundle.getBundle, the pt_BR suffix makes it the first candidate for that locale, with pt
 * and the base name searched next for keys it lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  VdkbMigMsg_pt_BR is the Brazilian Portuguese language version of the
 *  Migration Plan expert messages.
 *
 */
public class VdkbMigMsg_pt_BR extends ListResourceBundle implements VdkbMigMsgID
{
    /**
     * The trailing comma after the last row is legal Java and adds no element to the array.
     */
    static final Object[][] contents =
    {
        {"3000", "Converter" },
        {"3001", "Este job converte um tablespace de gerenciado pelo dicionário para gerenciado localmente." },
        {"3002", "Especificar: O objeto foi explicitamente incluído no plano." },
        {"3003", "Especificar" },
        {"3006", "Alterar: O objeto é modificado por uma ou mais instruções ALTER, e/ou tem privilégios e atribuições concedidos ou revogados." },
        {"3007", "Eliminar-Recriar: O objeto é eliminado e recriado devido a uma alteração que não pode ser executada com uma instrução ALTER." },
        {"3008", "Reconstruído: O objeto é reconstruído por uma ou mais instruções. (Por exemplo, reconstruir todo o tablespace.)" },
        {"3009", "Nenhum: O objeto não aparece no script." },
    };

    public Object[][] getContents()
    { return contents;}
}
