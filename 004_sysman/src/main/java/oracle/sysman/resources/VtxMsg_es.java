/*
 * Supplies Spanish text for the same key set as the German table, in {key, value} rows that
 * ListResourceBundle reads through getContents and stores in a lookup map on first use. getBundle
 * picks it for Spanish locales, including es_ES when no more specific class exists, and missing
 * keys fall back to the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_es extends ListResourceBundle implements VtxMsgID {
    /**
     * Key "2008" takes one argument, so formatting it with 0 yields the message with 0 in place of
     * {0}. The key is the String in element 0 and the message is in element 1, and a null in
     * either makes the first lookup throw NullPointerException.
     */
    static final Object[][] contents = {
            {"2000",                       "La aplicación \"{0}\" no está instalada."},
            {"2001",                       "Entradas de registro no válidas. Compruebe las entradas de registro de esta aplicación."},
            {"2002",                       "Error al leer el registro del cliente de Oracle Enterprise Manager. Compruebe las entradas de registro."},
            {"2003",                       "Error al acceder al registro del cliente de Oracle Enterprise Manager. Asegúrese de que está accesible."},
            {"2004",                       "No se puede iniciar la aplicación {0}"},
            {"2005",                       "Sintaxis: oemapp <nombre de la aplicación>"},
            {"2006",                       "Las aplicaciones instaladas son: {0}"},
            {"2007",                       "El valor debe estar entre {0} y {1}."},
            {"2008",                       "El valor debe ser mayor o igual que {0}."},
            {"3001",                       "Oracle (R) Enterprise Manager"},
            {"3002",                       "Versión"},
            {"3003",                       "#01"},
            {"3004",                       "Copyright (c) 1998, 2002, Oracle Corporation."},
            {"3005",                       "Todos los Derechos Reservados."},
            {"3006",                       "Limpiar Todos los Historiales"},
            {"3007",                       "Refrescar Historial"},
            {"3100",                       "Mostrar Historial"},
            {"3101",                       "Mostrar Historial:"},
            {"3102",                       "Obtener"},
            {"3103",                       "Cerrar"},
            {"3200",                       "NONE"},
            {"3201",                       "Cancelar"},
            {"3300",                       "Detalles:"},
            {"3301",                       "segs"}
    };

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Hands back the static table unchanged.
        return contents;
    }
}
