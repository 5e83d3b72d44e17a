/*
 * Provides the Spanish texts of the migration plan messages as a ListResourceBundle keyed by digit
 * strings; keys absent here, such as 3004, resolve through the getBundle parent chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_es extends ListResourceBundle implements VdkbMigMsgID
{
    /**
     * Rows are key and text pairs; a null in either column makes the first lookup throw
     * NullPointerException.
     */
    static final Object[][] contents =
    {
        {"3000", "Convertir" },
        {"3001", "Este trabajo convierte un tablespace gestionado por diccionario en un tablespace gestionado localmente." },
        {"3002", "Explicit: El objeto se ha incluido explícitamente en el plan." },
        {"3003", "Explicit" },
        {"3006", "Modificar: Una o más sentencias ALTER modifican el objeto y/o el objeto tiene privilegios y roles otorgados o revocados." },
        {"3007", "Borrar-Volver a Crear: El objeto se borra y se vuelve a crear debido a un cambio que no se puede realizar con una sentencia ALTER." },
        {"3008", "Regenerar: Una o más sentencias regeneran el objeto. (Por ejemplo, regeneración para un tablespace completo.)" },
        {"3009", "Ninguna: El objeto no aparece en el archivo de comandos." },
    };

    public Object[][] getContents()
    { return contents;}
}
