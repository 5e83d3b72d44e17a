/*
 * Supplies Spanish text for Data Guard event tests as a ListResourceBundle, with the same keys as
 * the German variant. Keys 1000 to 1003 hold singular and plural names and 1005 to 1009 short
 * labels. From 1010 to 1072, keys come in groups of title, description and a message carrying {0},
 * or both {0} and {1} in the case of 1072. Keys 1080 to 1082 hold messages that take the database
 * target in {0}. getContents hands back one static table, and no text is formatted here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle: Event Report page messages file
 * Locale: Spanish
 */

public class StandbyTestsMsg_es extends ListResourceBundle implements StandbyTestsMsgID
{
    /**
     * A compile-time constant, so APP_NAME+" Configuración" is folded into "Data Guard
     * Configuración". From 1071 on, the product name is written literally instead, so changing
     * this value alone leaves those strings unchanged.
     */
    private static final String APP_NAME = "Data Guard";

    /**
     * Returns the static table itself; ListResourceBundle builds its key lookup from it on first
     * use by each bundle instance.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * Accented letters appear as literal characters rather than Unicode escapes, so the compiler
     * must read this file in the encoding it was saved in for values such as "Configuración" to
     * come out as written. Each key must be a String and each value non-null, as
     * ListResourceBundle requires when it builds its lookup.
     */
    static final Object[][] contents = {
        {"1000", APP_NAME+" Configuración"},
        {"1001", APP_NAME+" Configuraciones"},

        {"1002", APP_NAME+" Ubicación"},
        {"1003", APP_NAME+" Ubicaciones"},

        {"1005", "Número de incidencias" },
        {"1006", "Umbral crítico (logs)" },
        {"1007", "Umbral de advertencias (logs)" },
        {"1008", "Umbral crítico (minutos)" },
        {"1009", "Umbral de advertencias (minutos)" },
        {"1010", APP_NAME+" Retraso de la Aplicación Real" },
        {"1011", "Diferencia (en número de redo logs archivados) entre el log actual de la base de datos primaria y el último log aplicado a la base de datos en espera." },
        {"1012", "La diferencia (en número de redo logs archivados) entre el log actual de la base de datos primaria y el último log aplicado a la base de datos en espera es {0}." },
        {"1020", APP_NAME+" Datos No Aplicados" },
        {"1021", "Diferencia de tiempo (en minutos) entre el último redo log archivado recibido y el último log aplicado a la base de datos en espera." },
        {"1022", "La diferencia de tiempo (en minutos) entre el último redo log archivado recibido y el último log aplicado a la base de datos en espera es {0}." },
        {"1030", APP_NAME+" Logs No Aplicados" },
        {"1031", "Diferencia (en número de redo logs archivados) entre el último log recibido y el último log aplicado a la base de datos en espera." },
        {"1032", "La diferencia (en número de redo logs archivados) entre el último log recibido y el último log aplicado a la base de datos en espera es {0}." },
        {"1040", APP_NAME+" Logs No Enviados" },
        {"1041", "Diferencia (en número de redo logs archivados) entre el log actual de la base de datos primaria y el último log enviado a la base de datos en espera." },
        {"1042", "La diferencia (en número de redo logs archivados) entre el log actual de la base de datos primaria y el último log enviado a la base de datos en espera es {0}." },
        {"1050", APP_NAME+" Posible Pérdida de Datos" },
        {"1051", "Diferencia de tiempo (en minutos) entre el redo log actual de la base de datos primaria y el último log recibido en la base de datos en espera." },
        {"1052", "La diferencia de tiempo (en minutos) entre el redo log actual de la base de datos primaria y el último log recibido en la base de datos en espera es {0}." },
        {"1060", APP_NAME+" Tiempo de Recuperación" },
        {"1061", "Cantidad de tiempo (en minutos) que se tardaría en recuperar la base de datos en espera." },
        {"1062", "La cantidad de tiempo necesario para recuperar la base de datos en espera es {0}." },
        {"1070", APP_NAME+" Estado" },
        {"1071", "Estado de la configuración de Data Guard." },
        {"1072", "El estado de la configuración es {0}. {1}" },

        {"1080", "Actualmente no se está gestionando ninguna configuración de Data Guard que contenga el destino de base de datos {0}. Cree o detecte una con este destino de base de datos y, a continuación, vuelva a ejecutar la prueba de evento."},
        {"1081", "El repositorio contiene información suficiente para ejecutar la prueba de evento. Cree una nueva configuración de Data Guard o conéctese a una configuración existente que contenga el destino de base de datos {0} y, a continuación, vuelva a ejecutar la prueba de evento."},
        {"1082", "El repositorio no contiene información suficiente para ejecutar la prueba de evento. Cree una nueva configuración de Data Guard o conéctese a una configuración existente que contenga el destino de base de datos {0} y, a continuación, vuelva a ejecutar la prueba de evento."}

    };
}
