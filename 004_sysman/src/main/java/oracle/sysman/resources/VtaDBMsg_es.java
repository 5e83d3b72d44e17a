/*
 * Supplies Spanish texts for keys in the 1000, 2000 and 3000 ranges, key for key with the German
 * class, for ListResourceBundle to look up. Keys 1000 to 1003 are privilege messages, 2001 to 2008
 * cover credentials, tree selection and host or SID checks, and the 3000 range holds connection
 * texts and menu labels.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class by its _es suffix. Any key not listed in the table falls back to the
 * parent bundle chain.
 */
public class VtaDBMsg_es extends ListResourceBundle
    implements VtaDBMsgID
{
    /**
     * Blank lines between rows only separate entries in the source. Row order does not affect
     * lookup because entries are found by key, so 3007 sitting before 3005 changes nothing. For
     * 3010 the placeholders run {0} to {3}: formatting with A, B, C and u1 gives A, a newline,
     * "Con --- las opciones B y C", two newlines, then Conectado como usuario "u1".
     */
    static final Object[][] contents =
    {
        {"1000",
        "Esta aplicaci\u00F3n necesita m\u00E1s privilegios de base de datos de los que actualmente tiene otorgados. Para obtener m\u00E1s informaci\u00F3n, p\u00F3ngase en contacto con el DBA."},

        {"1001",
        "Esta aplicaci\u00F3n necesita m\u00E1s privilegios de base de datos de los que actualmente tiene otorgados. Haga clic en Ayuda para obtener informaci\u00F3n m\u00E1s espec\u00EDfica de la versi\u00F3n."},

        {"1002",
        "Esta aplicaci\u00F3n necesita que tenga otorgado el privilegio SELECT ANY DICTIONARY. P\u00F3ngase en contacto con el DBA para que le otogue este privilegio."},

        {"1003",
        "Esta aplicaci\u00F3n necesita que tenga otorgado el rol SELECT_CATALOG_ROLE. P\u00F3ngase en contacto con el DBA para que le otogue este rol."},

        {"2001",
        "Credenciales no v\u00E1lidas"},

        {"2006",
        "Problema de selecci\u00F3n de \u00E1rbol"},

        {"2008",
        "El nombre de host o el SID especificado no son v\u00E1lidos. Desde el nodo de \u00E1rbol actual, s\u00F3lo puede conectar a  JVM con el SID \"{0}\" en \"{1}\".  Para conectar a otro JVM, primero debe conectar a su base de datos"},

        {"3002",
        "\u00BFDesea conectarse como un usuario distinto?"},

        {"3003",
        "Especifique una contrase\u00F1a s\u00F3lo en una ubicaci\u00F3n."},

        {"3004",
        "Especifique un nombre de servicio s\u00F3lo en una ubicaci\u00F3n."},

        {"3007",
        "una base de datos"},

        {"3005",
        "Oracle Enterprise Manager"},

        {"3006",
        "Base de Datos por Defecto"},

        {"3000",
        "Conexi\u00F3n"},

        {"3001",
        "Aplicaciones de Base de Datos OEM V2: Conexi\u00F3n"},

        {"3008",
        "{0}" + "\n" + "\n" + "Conectado como usuario \"{1}\""},

        {"3009",
        "{0}" + "\n" + "Con --- la opci\u00F3n {1}" + "\n" + "\n" + "Conectado como usuario \"{2}\""},

        {"3010",
        "{0}" + "\n" + "Con --- las opciones {1} y {2}" + "\n" + "\n" + "Conectado como usuario \"{3}\""},

        {"3011",
        "Ver"},

        {"3012",
        "Objeto"},

        {"3013",
        "Log"},

        {"3014",
        "Refrescar"},

        {"3015",
        "Carpeta de Filtros..."},

        {"3016",
        "Modo Avanzado"},

        {"3017",
        "Crear..."},

        {"3018",
        "Crear como..."},

        {"3019",
        "Eliminar"},

        {"3020",
        "Registro"},

        {"3021",
        "Parar"},

        {"3022",
        "Pausa"},

        {"3023",
        "Conectar..."},

        {"3025",
        "Contenido"},

        {"3026",
        "Servicio:"},

        {"3027",
        "Conectar &como:"},

        {"3028",
        "Crear GUI por defecto"},

        {"3029",
        "El objeto se ha creado correctamente"},

        {"3030",
        "{0} se ha creado correctamente"},

        {"3031",
        "La operaci\u00F3n se ha realizado correctamente"}
    };

    /**
     * Returns the shared static array directly. ListResourceBundle reads its pairs to answer
     * getString and getObject, and each pair's first element must be a String key.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
