/*
 * Maps keys 1000 through 1013 to Spanish labels, one row per key, and returns the table unchanged
 * from getContents so ListResourceBundle can index it by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtVerWkspcMsg_es extends ListResourceBundle
    implements VtVerWkspcMsgID
{
    static final Object[][] contents =
    {
        {"1000", "Espacio de Trabajo"},
        {"1001", "Crear..."},
        {"1002", "Eliminar..."},
        {"1003", "Rollback..."},
        {"1004", "Refrescar del Principal..."},
        {"1005", "Fusionar en Principal..."},
        {"1006", "Mostrar Diferencias..."},
        {"1007", "Mostrar/Resolver Conflictos..."},
        {"1008", "Espacios de Trabajo"},
        {"1009", "Tablas Activadas de la Versi\u00F3n"},
        {"1010", "Nombre del Espacio de Trabajo"},
        {"1011", "Espacio de Trabajo Principal"},
        {"1012", "Punto de Grabaci\u00F3n Principal"},
        {"1013", "Propietario"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
