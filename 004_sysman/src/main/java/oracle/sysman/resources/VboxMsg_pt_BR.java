/*
 * Provides Brazilian Portuguese texts for numbered message keys in the form ListResourceBundle
 * expects. ResourceBundle.getBundle reaches this class for the pt_BR locale and falls back from it
 * to less specific bundles for any key it lacks.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboxMsg_pt_BR extends ListResourceBundle implements VboxMsgID
{

    /**
     * Must stay public and take no parameters, because the bundle loader creates the class by
     * reflection.
     */
    public VboxMsg_pt_BR()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Texts with "{0}"-style markers take their arguments by index. For example, 3021 with the
     * arguments ("P1", "TS1", "T1") puts {1} first and gives "TS1 armazena partição ou LOB P1 de
     * T1". A null key or text in any row makes ListResourceBundle throw a NullPointerException
     * when it first builds its lookup.
     */
    static final Object contents[][] = {
        {
            "3000", "{0} é de propriedade de {1}"
        },
        {
            "3001", "{0} suporta {1}"
        },
        {
            "3003", "{0} está definido em {1}"
        },
        {
            "3004", "{0} tem {1} definido nele"
        },
        {
            "3005", "{0} refere-se a {1} através da restrição de chave estrangeira {2}"
        },
        {
            "3006", "{0} é referenciado por {1} através da restrição de chave estrangeira {2}"
        },
        {
            "3007", "{0} refere-se a {1}"
        },
        {
            "3008", "{0} é referenciado por {1}"
        },
        {
            "3009", "{0} tem {1} como tablespace default"
        },
        {
            "3010", "{0} é o tablespace default para {1}"
        },
        {
            "3011", "{0} tem {1} como seu tablespace temporário"
        },
        {
            "3012", "{0} é o tablespace temporário para {1}"
        },
        {
            "3013", "{0} tem {1} como seu tablespace default e temporário"
        },
        {
            "3014", "{0} é o tablespace default e temporário para {1}"
        },
        {
            "3015", "{0} está armazenado em {1}"
        },
        {
            "3016", "{0} armazena {1}"
        },
        {
            "3020", "Partição ou LOB {0} de {1} está armazenada(o) em {2}"
        },
        {
            "3021", "{1} armazena partição ou LOB {0} de {2}"
        },
        {
            "3017", "{0} é agrupado em {1}"
        },
        {
            "3018", "{0} clusters {1}"
        },
        {
            "3019", "{0} não implementado"
        }
    };
}
