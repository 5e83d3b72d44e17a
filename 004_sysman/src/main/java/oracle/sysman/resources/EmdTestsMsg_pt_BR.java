/*
 * Supplies the Brazilian Portuguese texts for the EmdTestsMsg message set as a ListResourceBundle.
 * ResourceBundle matches the _pt_BR suffix only when the locale has language pt and country BR. A
 * plain pt locale has no country part, so it never selects this class. getContents returns the
 * numeric-keyed table, whose {n} placeholders are filled by MessageFormat.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Any key missing from contents is looked up in the parent bundles that ResourceBundle links
 * behind this one, such as the one for the bare language or the base name.
 */
public class EmdTestsMsg_pt_BR extends ListResourceBundle implements EmdTestsMsgID {

    /**
     * Each row pairs a key with its text. The array is turned into a hash map, so 3323 appearing
     * between 3307 and 3308 changes nothing. The escaped double quotes in 3060 and 3070 become
     * literal quote marks around the {0} argument. Values such as 3304 and 3301 are bare
     * punctuation or a single placeholder, so they mean something only when joined with
     * neighbouring keys.
     */
    static final Object[][] contents = new Object[][] {

        //
        // List of NLS keys to be translated
        //
        {"1000", "Inst\u00e2ncia(s)"},
        {"1001", "Limite Cr\u00edtico"},
        {"1002", "Limite de Advert\u00eancia"},
        {"1003", "N\u00famero de Ocorr\u00eancias"},
        {"1004", "Operador"},

        {"3004", "Inteiro sem Sinal"},
        {"3005", "Inteiro sem sinal inv\u00e1lido : {0}"},
        {"3006", "N\u00famero sem Sinal"},
        {"3007", "N\u00famero sem sinal inv\u00e1lido : {0}"},

        {"3008", "String"},
        {"3010", "Booleano"},
        {"3015", "Tipo de dados desconhecido : {0}"},

        {"3030", "O valor deve estar entre 1 e 100 : {0}"},
        {"3031", "O valor n\u00e3o pode ser 0 : {0}"},
        {"3040", "O valor deve estar entre 0 e 100 : {0}"},

        {"3050", "O par\u00e2metro n\u00e3o pode ser nulo : {0}"},

        {"3060", "O teste de evento \"{0}\" foi removido"},
        {"3070", "O teste de evento \"{0}\" falhou: {1}"},
        {"3080", "N\u00e3o s\u00e3o necess\u00e1rios par\u00e2metros para este teste."},
        {"3090", "Defina credenciais preferenciais para o(s) destino(s) {0} antes de registrar este evento."},
        {"3200", "O valor-limite deve ser maior do que o valor m\u00ednimo {0}."},
        {"3201", "O valor-limite deve ser menor do que o valor m\u00e1ximo {0}."},
        {"3300", "Par\u00e2metros da Medi\u00e7\u00e3o de Diagn\u00f3stico"},
        {"3301", "{0}:"},
        {"3302", "Descri\u00e7\u00e3o:"},
        {"3303", "Quando a medi\u00e7\u00e3o {0} os valores-limite especificados, a advert\u00eancia ("},
        {"3304", ")"},
        {"3305", "ou cr\u00edtico ("},
        {"3306", ") indicador ser\u00e1 mostrado no gr\u00e1fico do Performance Manager."},
        {"3307", "O teste de evento ser\u00e1 disparado quando a medi\u00e7\u00e3o {0} os valores-limite especificados."},
        {"3323", "O teste de evento ser\u00e1 disparado quando a medi\u00e7\u00e3o {0} os valores-limite para o n\u00famero especificado de ocorr\u00eancias."},
        {"3308", "\u00e9 igual a"},
        {"3309", "n\u00e3o \u00e9 igual a"},
        {"3310", "\u00e9 maior que"},
        {"3311", "\u00e9 maior que ou igual a"},
        {"3312", "\u00e9 menor que"},
        {"3313", "\u00e9 menor que ou igual a"},
        {"3318", "Monitored{0}Destination:"},

        {"3319", "Destination{0}Type:"},
        {"3320", "Metric{0}Test:"},

    };


    /**
     * Returns the messages of this bundle.
     *
     * @return   Returns a two-dimension array where each<P>
     *           item is a 2-dim array with the 0th element being
     *           lookup key name and the 1st element being the value
     *           itself.
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][]
    getContents() {
        // Gives out the shared static array directly. A caller that modifies an element alters the
        // table seen by every instance, because no copy is made.
        return contents;
    }
}
