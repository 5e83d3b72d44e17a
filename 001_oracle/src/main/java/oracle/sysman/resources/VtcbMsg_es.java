/*
 * Holds the Spanish texts for the numbered message keys, served through ListResourceBundle. A
 * request for a Spanish locale makes ResourceBundle.getBundle load the class by its _es suffix.
 * The first lookup then calls getContents and caches the pairs, so later getString or getObject
 * calls never read the array again. The table carries the same keys as the German, French and
 * Italian ones, so code asks for one key whatever the user's language. A key missing here falls
 * back to the parent bundle if there is one and otherwise throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Public so that getBundle can create it by reflection through the implicit no-argument
 * constructor. Searching and key listing come from the inherited handleGetObject and getKeys, so
 * this class only has to provide the table; a constructor taking arguments, added on its own,
 * would break that creation.
 */
public class VtcbMsg_es
  extends ListResourceBundle
  implements VtcbMsgID
{
    /**
     * The inherited lookup code calls this in its synchronized loading step the first time any key
     * is requested. Every row must have a non-null key and value, because loading stops with
     * NullPointerException at the first null and no key from this bundle can then be resolved.
     */
    public Object[][] getContents()
    {
        // The static array is handed out directly, so every instance of this class shares one
        // table. Because each instance loads it only once, a value changed in the array after that
        // load is ignored by that instance's lookups.
        return contents;
    }

    /**
     * Key order is free, but each key should appear once, since a repeated key keeps only one
     * value. '&' precedes the mnemonic letter. Entry 1050 is used as a date pattern, and in such
     * patterns only the defined letters have meaning, so the year is written "yyyy" as in
     * "M/d/yyyy"; change it only together with the code that parses it. Entries
     * 1080 to 1083 are fragments placed around numbers, and 1100 keeps a trailing space so the
     * copied name follows directly, as in "Copia de Nombre". The empty 1029 entry must stay empty,
     * not be removed, to still resolve.
     */
    static final Object contents[][] = {
        { "1000", "Interrupci\u00f3n de Localizaci\u00f3n/Correo Electr\u00f3nico"   }, 

        {"1008", "Sin T\u00edtulo"  }, 
        { "1009", "&Nombre de la Interrupci\u00f3n" }, 
        { "1010", "Nombre del Destino" },

        { "1002", "Aceptar" },
        { "1003", "Cancelar" },
        { "1005", "&Suprimir" }, 
        { "1006", "&Crear" }, 
        { "1007", "Crear c&omo" }, 

        { "1015", " Interrupci\u00f3n &Total de Localizaci\u00f3n/Correo Electr\u00f3nico" },
        { "1016", " Interrupciones Totales de Localizaci\u00f3n/Correo Electr\u00f3nico: " },
        { "1017", " Sin Interrupciones Totales de Localizaci\u00f3n/Correo Electr\u00f3nico" },
        
        { "1021", "Identificador" },
        { "1022", "Activado/Desactivado" },
        { "1023", "Nombre de la Interrupci\u00f3n" },
        { "1024", "Heredado" },
        { "1029", "" },

        { "1031", "&Indefinido" },

        { "1220", "minutos" },
        { "1221", "horas" },
        { "1223", "d\u00edas" },

        {"1050", "M/d/yyyy" }, 
        {"1051", "h:mm a" }, 

        { "1060", "S&eleccionar Incidencia" },
        { "1061", "Inmediato" },
        { "1062", "Una Vez" },
        { "1063", "A Intervalos" },
        { "1064", "En D\u00eda(s) de la Semana" },
        { "1065", "En D\u00eda(s) del Mes" },

        { "1071",
                  "No se han definido los per\u00edodos de interrupci\u00f3n de localizaci\u00f3n/correo electr\u00f3nico para este destino. Haga clic en el bot\u00f3n 'Crear' para definirlos." },
        { "1072", "No se han definido los per\u00edodos de interrupci\u00f3n de localizaci\u00f3n/correo electr\u00f3nico para este destino." },

        { "1077","No se han definido los per\u00edodos de interrupci\u00f3n de localizaci\u00f3n/correo electr\u00f3nico para los destinos de la carpeta seleccionada."},
        { "1074", "La planificaci\u00f3n de la interrupci\u00f3n se ha heredado y s\u00f3lo se puede modificar en su destino." },
        { "1075", "La funci\u00f3n Crear no est\u00e1 disponible en este nivel." },
        { "1076", "Los privilegios de usuario actuales s\u00f3lo permiten la visualizaci\u00f3n." },
        { "1073", "El nodo principal tiene la opci\u00f3n de interrupci\u00f3n total de localizaci\u00f3n/correo electr\u00f3nico activada. Los cambios efectuados en el nodo actual no se aplicar\u00e1n inmediatamente." },

        { "1001", "Se perder\u00e1n todos los cambios. \u00bfDesea cancelar de todas formas?" },

        {"1080", "Cada" },
        {"1081", "horas y" },
        {"1082", "minutos" },
        {"1083", "d\u00edas" },
        {"1090", "Dom"},
        {"1091", "Lun"},
        {"1092", "Mar"},
        {"1093", "Mi\u00e9"},
        {"1094", "Jue"},
        {"1095", "Vie"},
        {"1096", "S\u00e1b"},
        { "1201",
            "Al definir la interrupci\u00f3n total de localizaci\u00f3n/correo electr\u00f3nico, se sustituir\u00e1n las planificaciones de localizaci\u00f3n/correo electr\u00f3nico de este nodo/destino. Debe anular la definici\u00f3n de la interrupci\u00f3n total de localizaci\u00f3n/correo electr\u00f3nico para planificar una interrupci\u00f3n nueva o para reanudar las planificaciones de interrupciones existentes."},
        {"1202",
            "Al anular la definici\u00f3n de la interrupci\u00f3n total de localizaci\u00f3n/correo electr\u00f3nico, podr\u00e1 planificar una nueva interrupci\u00f3n o reanudar las planificaciones de localizaci\u00f3n/correo electr\u00f3nico existentes de este nodo/destino."},
        {"1216",
          "No se ha detectado ning\u00fan nodo/destino. Utilice el Asistente de Detecci\u00f3n para agregarlos al Navegador de Oracle Enterprise Manager."},
        {"1211", "Este nombre de interrupci\u00f3n ya se ha utilizado en este destino. Seleccione otro nombre."},
        {"1212", "La fecha/hora de inicio debe ser anterior a la fecha/hora de finalizaci\u00f3n."},
        {"1214", "La fecha/hora de inicio de duraci\u00f3n debe ser anterior a la fecha/hora de finalizaci\u00f3n de duraci\u00f3n."},
        {"1215","El tiempo de duraci\u00f3n debe ser mayor que el intervalo."},
        {"1120", "No se han podido guardar los cambios."},
        {"1230", "Per\u00edodo Efectivo"},
        {"1231", "&Desde: "},
        {"1232", "&Hasta: "},
        {"1233", "&Iniciar: "},
        {"1234", "&Hasta: "},
        {"1235", "Lo&ngitud: "},
        {"1236", "Hora: "},
        {"1237", "Zona Horaria: Agente"},
        {"1100", "Copia de "},
        {"1217", "La duraci\u00f3n no puede exceder el final del d\u00eda. Reduzca el tiempo de duraci\u00f3n."}
    };
}
