/*
 * Supplies the Spanish text for an SQL explain plan viewer as a Java resource bundle. getContents
 * hands ResourceBundle one static key/value table, and callers then fetch strings by key through
 * getString or getObject. The keys are numeric strings grouped by range: error messages in the
 * 1000s and 2000s, then window and button labels, then plan step descriptions from 3050 through
 * 3340. After those come menu items, display, help and report labels, and default font names and
 * sizes at 4000 to 4003. Many values carry placeholders such as {0} and {1}, which are left for
 * the caller to fill in. The one static table is the only shared state, and no call order is
 * required.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix makes ResourceBundle.getBundle load this class when asked for base name
 * oracle.sysman.resources.VtSqlExplainMsg with a locale whose language is Spanish. A key missing
 * here is looked up in any parent bundle that getBundle links, and a key found nowhere ends in
 * MissingResourceException. ListResourceBundle builds a hash lookup from the table the first time
 * any key is requested, so later lookups do not rescan the rows.
 */
public class VtSqlExplainMsg_es extends ListResourceBundle
  implements VtSqlExplainMsgID {

    /**
     * Called by ListResourceBundle rather than by application code. The superclass reads every row
     * once, takes element 0 as the key and element 1 as the value, and throws NullPointerException
     * if either is null. If a key were listed twice, the later row would replace the earlier one
     * in the lookup, so each numeric key must stay unique when entries are added. Row order does
     * not affect lookup: 3004 precedes 3003 and 3123 precedes 3122, yet each key still resolves to
     * its own text.
     */
    public Object[][] getContents() {
          // Hands back the shared static table itself rather than building a new one. The array is
          // created once when the class initializes, so every call returns the same rows, and the
          // superclass's lookup is built from them.
          return contents;
    }
    
    /**
     * Each inner array is a two-element row of String key and String text. Literals joined with +
     * form one compile-time constant, so the long text under 3220 is still a single value. Passed
     * to java.text.MessageFormat, "(Costo: {0})" under 3606 with argument 42 yields "(Costo: 42)",
     * and "Nivel {0} {1}" under 3804 with 2 and SORT yields "Nivel 2 SORT". Menu labels carry an
     * ampersand before one letter and, in some, a tab followed by a key combination such as
     * Ctrl+C. The font sizes under 4001 and 4003 are the strings "14" and "10", so a reader must
     * parse them as integers.
     */
    static final Object[][] contents = 
	{

/*
    Full Error Message List for the SQL Explain Plan Tool
*/

    {"1000", "Se ha producido un error en el sistema.\n\n"
     + "Póngase en contacto con los Servicios de Soporte Oracle para obtener ayuda."},

    {"1001", "La interfaz de inicio de línea de comandos para {0} no está soportada."},
    {"1002", "Las credenciales de la base de datos transferidas a {0} están vacías."},
    {"1003", 
        "No se ha proporcionado el nombre de usuario transferido a {0}. " + 
        "La función de nombre de usuario por defecto no está soportada."},
    {"1004", 
        "No se ha proporcionado la contraseña transferida a {0}. " +
        "La función de contraseña por defecto no está soportada."},
    {"1005", "Se ha producido un error en la base de datos.\n\n{0}"},
    {"1006", "Se ha perdido la conexión de red."},
    {"1007", "Se ha producido un error en la transacción.\n\n{0}"},
    {"1008", 
      "Performance Manager ha encontrado una excepción al intentar iniciar {0}.\n\n{1}"},
    {"1009", 
        "No se puede acceder a OMS en {0}.\n\n" + 
        "Verifique que existe una ruta de acceso a la red y que OMS se está ejecutando."},
                     
    {"1010", 
      "Esta sentencia SQL no tiene un EXPLAIN PLAN asociado. No es un comando "
      + "SELECT, INSERT, UPDATE o DELETE.\n\n"
      + "Dirija el análisis de SQL a otra sentencia."},
    {"1011",
      "Esta sentencia SQL se ha quedado obsoleta en el conjunto compartido. "
      + "No hay texto SQL disponible.\n\n"
      + "Seleccione una sentencia SQL que resida en el conjunto compartido y vuelva a intentarlo."},
    {"1012",
      "No se puede ver la explicación del plan porque el plan en caché "
      + "de este cursor tiene un formato incorrecto.\n\n"
      + "Póngase en contacto con los Servicios de Soporte Oracle para obtener ayuda."},

    {"2000", "Se ha producido una excepción."},
    {"2001",
        "No se puede crear PLAN_TABLE correctamente para esta versión de la "
        + "base de datos.\n\n"
        + "Cree PLAN_TABLE utilizando el archivo de comandos administrativo "
        + "ultxplan.sql antes de volver a intentarlo."},
    {"2002",
        "Las credenciales de la base de datos no pueden acceder a los objetos de esta explicación del plan.\n\n"
        + "Verifique que los objetos de esta sentencia SQL existen "
        + "y que las credenciales de la base de datos permiten acceder a ellos."},
    {"2003",
        "La sentencia SQL seleccionada contiene referencias ambiguas que "
        + "se deben resolver antes de que se pueda recuperar la explicación del plan.\n\n"
        + "Vuelva a intentar iniciar esta aplicación y "
        + "a seleccionar una opción del recuadro de diálogo \\'Seleccionar Usuario\\'."},

    {"2004",
      "Las credenciales de Oracle Management Server transferidas a {0} ya no son válidas.\n\n"
      + "Asegúrese de que ningún otro administrador ha cambiado las credenciales "
      + "desde que se inició Performance Manager."},

    {"2005",
        "El despliegue de {0} sólo está disponible desde diagramas en tiempo real en Performance Manager."},

    {"2006",
        "La aplicación Outline Editor no está disponible."},

    {"2007",
        "Ha fallado la generación de informes.\n\n"
        + "{0}"},

    {"2008",
        "Los informes de Explain Plan no se pueden publicar mediante las utilidades "
        + "de informe de Enterprise Manager."},

/*
    Basic Labels, Messages and Titles for the SQL Explain Plan Tool
*/

    {"3000", "SQL Explain Plan"},

/*
    Buttons, Menu Items, Tabs, Tooltips, and Textual Labels
*/

    /* Text for OK button */
    {"3001", "Aceptar"},

    /* Text for the Cancel button */
    {"3002", "Cancelar"},

    /* Text for the Help button */
    {"3004", "Ayuda"},

    /* Text for the Close button */
    {"3003", "Cerrar"},

    /* Splash feedback messages */
    {"3020", "Recuperando Explicación del Plan..."},
    {"3021", "Inicializando aplicación..."},
    {"3022", "Contactando con el servicio..."},
    {"3023", "Analizando SQL..."},
    {"3024", "Obteniendo detalles de los pasos del plan..."},

    {"3040", "Pulse F1 para obtener ayuda"},

/*
 PLAN STEP OPERATION DESCRIPTION STRINGS
 */
    
    {"3050", "El paso del plan realiza una operación interna que no está documentada."},

    {"3051", "Este paso del plan itera sobre todos los elementos de un tipo "
     + "de dato de recopilación."},
    {"3052", "Este paso del plan itera sobre todos los elementos de un tipo "
     + "de dato de recopilación."},
    {"3053", "Este paso del plan itera sobre todos los elementos de un tipo "
     + "de dato de recopilación."},
    {"3054", "Este paso del plan itera sobre todos los elementos de un tipo "
     + "de dato de recopilación."},

    {"3055", "Este paso del plan representa la distribución de un origen "
     + "de fila a distintos procesos esclavos de la consulta paralela."},
    {"3056", "Este paso del plan almacena un juego de filas en el origen "
     + "de filas situado debajo de él. Las filas almacenadas se recuperan "
     + "por orden de llegada."},

    {"3060", "Este paso del plan designa esta sentencia como sentencia "
     + "SELECT."},
    {"3061", "Este paso del plan designa esta sentencia como sentencia "
     + "SELECT cuya ejecución se producirá en una ubicación remota. Los "
     + "pasos de procesamiento de datos (uniones, operaciones de juegos, "
     + "conversiones, etc.) se realizarán de forma remota y el juego de "
     + "resultado final volverá a la ubicación local."},
    {"3062", "Este paso del plan designa esta sentencia como sentencia "
     + "INSERT."},
    {"3063", "Este paso del plan designa esta sentencia como sentencia "
     + "INSERT cuya ejecución se producirá en una ubicación remota. Todos "
     + "los pasos de procesamiento de datos (uniones, operaciones de "
     + "juegos, conversiones, etc.) se realizarán de forma remota."},
    {"3064", "Este paso del plan designa esta sentencia como sentencia "
     + "UPDATE."},
    {"3065", "Este paso del plan designa esta sentencia como sentencia "
     + "UPDATE cuya ejecución se producirá en una ubicación remota. Todos "
     + "los pasos de procesamiento de datos (uniones, operaciones de "
     + "juegos, conversiones, etc.) se realizarán de forma remota."},
    {"3066", "Este paso del plan designa esta sentencia como sentencia "
     + "DELETE."},
    {"3067", "Este paso del plan designa esta sentencia como sentencia "
     + "DELETE cuya ejecución se producirá en una ubicación remota. Todos "
     + "los pasos de procesamiento de datos (uniones, operaciones de "
     + "juegos, conversiones, etc.) se realizarán de forma remota."},
    {"3068", "Este paso del plan designa esta sentencia como sentencia "
     + "CREATE INDEX."},
    {"3069", "Este paso del plan designa esta sentencia como sentencia "
     + "CREATE TABLE ... AS SELECT."},
    {"3070", "Este paso del plan designa esta sentencia como sentencia "
     + "ALTER INDEX."},
    {"3071", "Es probable que este paso del plan sea una combinación de "
     + "INSERT y UPDATE."},
    {"3072", "Es probable que este paso del plan sea una combinación de "
     + "INSERT (REMOTE) y UPDATE (REMOTE)."},

    {"3080", "Este paso del plan realiza un bucle en el predicado de la lista "
     + "IN de la consulta, ejecutando el paso secundario para cada valor encontrado."},
    {"3081", "Este paso del plan crea un bitmap que representa los distintos "
     + "valores de una o más columnas del origen de fila."},
    {"3082", "Este paso del plan representa una iteración sobre los 'gránulos' "
     + "de la consulta paralela que son las unidades de datos "
     + "(por ejemplo, rango de gránulos ROWID o bien gránulos de partición) "
     + "distribuidas a los procesos esclavos de la consulta."},

    {"3090", "Este paso del plan suprime las filas de la tabla {0} con lo "
     + "que cumple la cláusula WHERE de la sentencia DELETE."},
    {"3091", "Este paso del plan actualiza las filas de la tabla {0} con lo "
     + "que cumple la cláusula WHERE de la sentencia UPDATE."},
    {"3092", "Este paso del plan modifica las filas de la tabla {0}."},

    {"3100", "Este paso del plan es el último en la creación de un índice "
     + "de bitmap. Se combinarán varios bitmaps del índice en uno solo "
     + "siempre que sea posible."},
    {"3101", "Este paso del plan realiza una ordenación del origen de fila "
     + "generado por el paso secundario con el fin de eliminar duplicados. "
     + "El procesamiento posterior de esta ordenación (la eliminación de "
     + "los duplicados) es eficaz ya que la comparación sólo necesita una "
     + "única fila de datos temporales, es decir, la fila anterior."},
    {"3110", "Este paso del plan bloquea las filas seleccionadas por una "
     + "consulta que contiene una cláusula FOR UPDATE. Realiza esta acción "
     + "para preparar las filas para su actualización en el siguiente paso."},

    {"3120", "Este paso del plan convierte un bitmap en o de ROWID."},
    {"3121", "Este paso del plan convierte un bitmap en un entero que "
     + "representa el número de bits definidos o no definidos. Como "
     + "resultado, se cuenta el número de filas que cumplen una condición "
     + "de igualdad o de no igualdad."},
    {"3123", "Este paso del plan acepta una representación de bitmap de "
     + "un índice desde el nodo secundario y la convierte en ROWID que "
     + "se puede utilizar para acceder a la tabla."},
    {"3122", "Este paso del plan acepta un ROWID del nodo secundario y lo "
     + "convierte en una representación de bitmap del índice."},

    {"3124", "Este paso del plan acepta un juego de filas del nodo "
     + "secundario, elimina algunas y devuelve el resto."},
    {"3125", "Este paso del plan cuenta el número de filas devueltas."},
    {"3126", "Este paso del plan cuenta el número de filas devueltas, pero "
     + "ese número está limitado al valor ROWNUM de la cláusula WHERE de "
     + "la consulta."},
    {"3127", "Este paso del plan devuelve sólo la primera fila del resultado "
     + "de una consulta."},

    {"3128", "Este paso del plan genera un origen de fila distinto basado "
     + "en la función de análisis."},
    {"3129", "Este paso del plan aplica la operación de agrupamiento CUBE "
     + "al origen de fila. Como resultado se obtienen todas las "
     + "combinaciones de agrupamientos."},
    {"3130", "Este paso del plan aplica la operación de agrupamiento ROLLUP "
     + "al origen de fila. Como resultado se obtienen niveles de agrupamiento "
     + "progresivos."},

    {"3131", "Este paso del plan vuelve a ordenar las filas devueltas de forma "
     + "que se recuperan de forma jerárquica (las filas principales preceden "
     + "a las secundarias) según una condición especificada en la cláusula "
     + "CONNECT BY de la consulta."},
    {"3132", "Este paso del plan vuelve a ordenar las filas de forma jerárquica, "
     + "pero aplica una condición de filtro antes de la ordenación."},

    {"3133", "Este paso del plan realiza una función de análisis de ventana en "
     + "un juego de datos. El juego de datos no está ordenado, ya que no se ha "
     + "especificado ORDER BY."},
    {"3134", "Este paso del plan realiza una función de análisis de ventana en "
     + "un buffer de datos cuyo contenido lo determina RANK."},
    {"3135", "Este paso del plan realiza una función de análisis de ventana en "
     + "un buffer de datos."},
    {"3136", ""},
    {"3137", ""},
    {"3138", "Este paso del plan realiza una función de análisis de ventana en "
     + "un juego de datos que primero se debe ordenar siguiendo algún criterio "
     + "que incluya RANK."},
    {"3139", "Este paso del plan realiza una función de análisis de ventana en "
     + "un juego de datos que primero se debe ordenar siguiendo algún criterio."},

    {"3140", "Este paso del plan acepta un juego de filas (el único secundario) y "
     + "lo ordena para que lo utilice el siguiente paso."},
    {"3141", "Este paso del plan acepta un juego de filas (el único secundario) y "
     + "devuelve una única fila aplicando una función de agregación."},
    {"3142", "Este paso del plan acepta un juego de filas (el único secundario) y "
     + "lo ordena para identificar y eliminar los duplicados."},
    {"3143", "Este paso del plan acepta un juego de filas de los nodos secundarios y "
     + "las ordena para eliminar duplicados.  La especificación de la condición "
     + "ROWNUM en la consulta permite que el procesamiento posterior de este "
     + "juego ordenado se pare una vez se hayan procesado las primeras filas "
     + "ROWNUM."},
    {"3144", "Este paso del plan acepta un juego de filas del nodo secundario y "
     + "las ordena en grupos según las columnas especificadas en la cláusula "
     + "GROUP BY de la consulta."},
    {"3145", "Este paso del plan acepta un juego de filas del nodo secundario y "
     + "las ordena en grupos según las columnas especificadas en la cláusula "
     + "GROUP BY de la consulta. Ya que no se ha aplicado la función DISTINCT "
     + "a los valores agrupados, se minimizan los resultados intermedios "
     + "obteniéndose menos memoria (que puede causar un desbordamiento del "
     + "disco) e impacto en la CPU."},
    {"3146", "Este paso del plan realiza una ordenación del origen de fila "
     + "secundaria para procesar una operación GROUP BY ROLLUP."},
    {"3147", "Este paso del plan realiza grupos de filas según la cláusula "
     + "GROUP BY de la sentencia. El procesamiento posterior de esta ordenación "
     + "se puede parar después de los primeros grupos ROWNUM, ya que ROWNUM "
     + "está en un predicado de la cláusula WHERE."},
    {"3148", "Este paso del plan acepta un juego de filas (el único secundario) y "
     + "lo ordena para prepararlo para una operación de fusión-unión."},
    {"3149", "Este paso del plan acepta un juego de filas del nodo secundario y "
     + "las ordena por columnas según la cláusula ORDER BY de la consulta."},
    {"3150", "Este paso del plan acepta un juego de filas del nodo secundario y "
     + "las ordena por columnas según la cláusula ORDER BY de la consulta. El "
     + "proceso posterior del origen de fila ordenado se puede parar una vez se "
     + "hayan procesado las primeras filas ROWNUM, ya que ROWNUM está en un "
     + "predicado de la cláusula WHERE."},
    {"3151", "Este paso del plan ordena el origen de fila de buffer."},

    {"3152", "Este paso del plan ordena el origen de fila secundaria para "
     + "prepararlo para la creación de un índice."},

    {"3153", "Este paso del plan organiza las filas de forma jerárquica de "
     + "acuerdo con la cláusula START WITH ... CONNECT BY PRIOR de SELECT."},

    {"3154", "Este paso del plan organiza las palabras de forma jerárquica "
     + "de acuerdo con la cláusula START WITH ... CONNECT BY PRIOR de SELECT."},

    {"3155", ""},
    
    {"3170", "Este paso del plan acepta varios juegos de filas y los combina "
     + "en uno solo incluidos todos los duplicados."},
    {"3171", "Este paso del plan acepta varios juegos de filas y los combina "
     + "en uno solo incluidos todos los duplicados."},

    {"3172", "Este paso del plan realiza la unión sin distinción de un juego "
     + "de particiones."},
    {"3173", "Este paso del plan realiza la unión sin distinción de los "
     + "orígenes de fila secundarios."},

    {"3174", "Este paso del plan acepta representaciones de bitmap de dos "
     + "índices, realiza una operación OR a nivel de bit en ellos y devuelve "
     + "el resultado."},
    {"3175", "Este paso del plan fusiona varios índices de bitmap, obtenidos "
     + "de RANGE SCAN, en un único índice de bitmap."},
    {"3176", "Este paso del plan acepta varios juegos de filas y los "
     + "combina en uno solo eliminando los duplicados."},
    {"3177", "Este paso del plan acepta varios juegos de filas. Las filas "
     + "del primer juego se eliminan utilizando los datos encontrados desde "
     + "el segundo juego hasta el juego n."},

    {"3190", "Este paso del plan acepta varios juegos de ROWID de las "
     + "consultas de índice realizadas en los nodos secundarios. Los juegos "
     + "se combinan para generar un juego de ROWID que cumpla todas las "
     + "condiciones de la cláusula WHERE de la consulta. Los duplicados se "
     + "eliminan."},
    {"3191", "Este paso del plan combina dos o más bitmaps devolviendo el "
     + "AND lógico de los bitmaps. Esto es una intersección de bitmaps: se "
     + "define un bit en el bitmap resultante si cada bitmap tiene ese bit definido."},
    {"3192", "Este paso del plan consigue una inserción de varias tablas. "
     + "Cada uno de los pasos secundarios representa una sentencia INSERT "
     + "en una única tabla, como aparece en la sentencia INSERT."},

    {"3200", "Este paso del plan acepta dos índices de bitmap y devuelve "
     + "un único índice de bitmap con todos los bits definidos en el "
     + "primero y limpiados en el segundo."},
    {"3201", "Este paso del plan acepta varios juegos de filas. Los "
     + "juegos se combinan para generar un juego de ROWID que cumple todas "
     + "las condiciones de la cláusula WHERE de la consulta. Los duplicados "
     + "se eliminan."},
    {"3202", "Este paso del plan combina dos orígenes de fila y elimina del "
     + "primero las filas que están en el segundo."},

    {"3220", "Este paso del plan acepta dos juegos de filas, cada uno de "
     + "una tabla diferente. Con las filas devueltas del primer secundario "
     + "se crea una tabla de comprobación aleatoria. Cada fila devuelta "
     + "por el segundo secundario se utiliza para sondar la tabla de "
     + "comprobación aleatoria con el fin de encontrar pares de filas que "
     + "cumplan una condición especificada en la cláusula WHERE de la "
     + "consulta. Nota: El optimizador basado en costos de Oracle crea la "
     + "tabla de comprobación aleatoria utilizando la que él cree que es la "
     + "tabla  de menor tamaño. Utiliza las estadísticas para determinar "
     + "cuál es más pequeña, por lo que las estadísticas anticuadas pueden "
     + "hacer que el optimizador se equivoque."},

    {"3221", "Este paso del plan acepta dos juegos de filas, cada uno de "
     + "una tabla diferente. Con las filas devueltas del primer secundario "
     + "se crea una tabla de comprobación aleatoria. Cada fila devuelta del "
     + "segundo secundario se utiliza para sondar la tabla de comprobación "
     + "aleatoria con el fin de encontrar pares de filas que no cumplan la "
     + "parte derecha de una condición NOT IN especificada en la cláusula "
     + "WHERE de la consulta. Nota: El optimizador basado en costos de "
     + "Oracle crea la tabla de comprobación aleatoria utilizando la que él "
     + "cree que es la tabla de menor tamaño. Utiliza las estadísticas para "
     + "determinar cuál es la más pequeña, por lo que las estadísticas "
     + "anticuadas pueden hacer que el optimizador se equivoque."},

    {"3222", "Este paso del plan acepta dos juegos de filas, cada uno de "
     + "una tabla diferente. Con las filas devueltas del primer secundario "
     + "se crea una tabla de comprobación aleatoria. Cada fila devuelta "
     + "del segundo secundario se utiliza para sondar la tabla de "
     + "comprobación aleatoria con el fin de encontrar pares de filas que "
     + "cumplan una condición de la subconsulta EXISTS especificada en la "
     + "cláusula WHERE de la consulta. Nota: El optimizador basado en "
     + "costos de Oracle crea la tabla de comprobación aleatoria utilizando "
     + "la que él cree que es la tabla de menor tamaño. Utiliza las "
     + "estadísticas para determinar cuál es la más pequeña, por lo que "
     + "las estadísticas anticuadas pueden hacer que el optimizador se "
     + "equivoque."},

    {"3223", "Este paso del plan acepta dos juegos de filas, cada uno de "
     + "una tabla diferente. Con las filas devueltas del primer secundario "
     + "se crea una tabla de comprobación aleatoria. Cada fila devuelta "
     + "del segundo secundario se utiliza para sondar la tabla de "
     + "comprobación aleatoria con el fin de encontrar pares de filas que "
     + "cumplan una condición especificada en la cláusula WHERE de la "
     + "consulta. Además de las filas que cumplen la condición, Oracle "
     + "también devuelve todas las filas de la tabla que no contenga el "
     + "operador de unión externa (+) que no ha cumplido la condición. "
     + "Nota: El optimizador basado en costos de Oracle crea la tabla de "
     + "comprobación aleatoria utilizando la que él cree que es la tabla "
     + "de menor tamaño. Utiliza las estadísticas para determinar cuál es "
     + "la más pequeña, por lo que las estadísticas anticuadas pueden "
     + "hacer que el optimizador se equivoque."},

    {"3224", "Este paso del plan acepta dos juegos de filas ordenados en "
     + "la clave de unión. Al desplazarse ambos juegos de filas en el "
     + "orden de la clave de unión, cada par de filas distintas que cumple "
     + "la condición de unión de la cláusula WHERE se encuentra mediante "
     + "una transferencia única de los juegos de filas."},

    {"3225", "Este paso del plan acepta dos juegos de filas ordenados en "
     + "la clave de unión. Al desplazarse ambos juegos de filas en el "
     + "orden de la clave de unión, cada par de filas distintas que cumple "
     + "la condición de unión de la cláusula WHERE se encuentra mediante "
     + "una transferencia única de los juegos de filas. Además de las "
     + "filas que no coinciden, Oracle también devuelve todas las "
     + "filas del juego de filas que no contengan el operador de unión "
     + "externa (+) y que no hayan cumplido la condición de unión."},

    {"3226", "Este paso del plan acepta una tabla y una subconsulta, cada "
     + "una ordenada por un valor concreto. Las filas de la tabla se "
     + "devuelven si no se encuentran sus columnas de unión en la subconsulta."},
    {"3227", "Este paso del plan acepta una tabla y una subconsulta, cada "
     + "una ordenada por un valor concreto. Las filas de la tabla se "
     + "devuelven si se encuentran sus columnas de unión en la subconsulta."},
    {"3228", "Este paso del plan acepta dos juegos de filas y crea el juego "
     + "de todas las combinaciones posibles de los pares de filas. El juego "
     + "resultante aumenta de forma exponencial debido al tamaño de los "
     + "juegos de filas unidos."},

    {"3229", "Este paso del plan une dos juegos de filas iterando sobre el "
     + "juego de filas principal, o externo, (el primer secundario de la "
     + "unión) y, para cada fila, realizando los pasos del juego de filas "
     + "interno (el segundo secundario). Los pares de filas correspondientes "
     + "se prueban en la condición especificada en la cláusula WHERE de la "
     + "consulta."},

    {"3230", "Este paso del plan une dos juegos de filas iterando sobre el "
     + "juego de filas principal, o externo, (el primer secundario de la "
     + "unión) y, para cada fila, realizando los pasos del juego de filas "
     + "interno (el segundo secundario). Los pares de filas correspondientes "
     + "se prueban en la condición de unión especificada en la cláusula "
     + "WHERE de la consulta; además de las filas que cumplan la condición, "
     + "Oracle también devuelve todas las filas del juego de filas que no "
     + "contengan el operador de unión externa (+) y que no cumplan la "
     + "condición."},

    {"3231", "Este paso del plan itera sobre todas las claves generadas desde "
     + "un acceso a una tabla de dimensión en una consulta estrella."},

    {"3240", "Este paso del plan recupera filas de la tabla {0}."},
    {"3241", "Este paso del plan recupera todas las filas de la tabla {0}."},
    {"3242", "Este paso del plan recupera filas de la tabla {0} según "
     + "el valor de la clave del agrupamiento indexado que contenga la tabla."},
    {"3243", "Esta operación recupera filas de la tabla {0} según "
     + "el valor de la clave del agrupamiento de comprobación aleatoria que contenga la tabla."},
    {"3244", "Este paso del plan recupera una fila de la tabla {0} "
     + "utilizando un ROWID para encontrar el bloque que lo contiene."},
    {"3245", "Este paso del plan recupera un rango de filas de la "
     + "tabla {0} según los límites inferior y superior de ROWID."},
    {"3246", "Este paso del plan recupera filas de la tabla {0} mediante "
     + "ROWID especificados en la cláusula WHERE de la sentencia."},
    {"3247", "Este paso del plan recupera filas de la tabla {0} mediante "
     + "ROWID devueltos por un índice."},

    {"3248", "Este paso del plan recupera filas de la tabla {0} mediante "
     + "ROWID devueltos por un índice particionado global."},
    {"3249", "Este paso del plan recupera filas de la tabla {0} mediante "
     + "ROWID devueltos por un índice particionado local."},

    {"3250", "Este paso del plan recupera un ejemplo de filas al azar de "
     + "la tabla {0}. El tamaño del ejemplo se especifica en la cláusula "
     + "SAMPLE de la sentencia."},
    {"3251", "Este paso del plan recupera un ejemplo de filas al azar "
     + "de un rango de ROWID de la tabla {0}."},
    {"3252", "Este paso del plan representa el plan de ejecución para "
     + "la subconsulta definida por la vista {0}."},
    {"3253", "Este paso del plan representa el plan de ejecución para "
     + "la subconsulta definida por la vista {0}. Se podían haber "
     + "aplicado algunos predicados de la sentencia a la vista de "
     + "forma que la ejecución de la vista fuera más selectiva."},

    {"3254", "Este paso del plan recupera ROWID mediante una consulta "
     + "al índice del árbol B* {0}."},
    {"3255", "Este paso del plan recupera un único ROWID del índice "
     + "del árbol B* {0}."},
    {"3256", "Este paso del plan recupera uno o más ROWID en orden "
     + "ascendente explorando el índice del árbol B* {0}."},
    {"3257", "Este paso del plan recupera uno o más ROWID en orden "
     + "descendente explorando el índice del árbol B* {0}."},

    {"3258", "Este paso del plan recupera uno o más ROWID explorando "
     + "el índice del árbol B* {0}. La exploración se utiliza para "
     + "determinar el valor máximo o mínimo de una columna indexada en "
     + "la tabla y explorará dos o menos nodos hoja."},

    {"3259", "Este paso del plan recupera todos los ROWID del índice "
     + "del árbol B* {0} al desplazarse el índice desde la clave más "
     + "pequeña."},
    {"3260", "Este paso del plan recupera todos los ROWID del índice "
     + "del árbol B* {0} al desplazarse el índice desde la clave más "
     + "grande."},

    {"3261", "Este paso del plan recupera un ROWID explorando el "
     + "índice del árbol B* {0}. La exploración se utiliza para "
     + "determinar el valor máximo o mínimo de una columna indexada."},

    {"3262", "Este paso del plan recupera todos los ROWID del índice "
     + "del árbol B* {0} explorando de forma secuencial los nodos hoja."},
    {"3263", "Este paso del plan recupera un ejemplo de los ROWID del "
     + "índice del árbol B* {0} explorando de forma secuencial los "
     + "nodos hoja."},

    {"3264", "Este paso del plan accede a los valores de la secuencia {0}."},
    {"3265", "Este paso del plan accede a los valores de la secuencia "
     + "{0} que existe en una ubicación remota."},

    {"3266", "Este paso del plan recupera uno o más ROWID del índice "
     + "de dominio {0}."},
    {"3267", "Este paso del plan recupera uno o más ROWID comprobando "
     + "los bits del índice de bitmap {0} para encontrar las filas que "
     + "cumplan una condición especificada en la cláusula WHERE de la "
     + "consulta."},
    {"3268", "Este paso del plan recupera un único ROWID comprobando "
     + "los bits del índice de bitmap {0} para encontrar la fila que "
     + "cumpla una condición especificada en la cláusula WHERE de la "
     + "consulta."},
    {"3269", "Este paso del plan recupera uno o más ROWID explorando "
     + "un rango de bits en el índice de bitmap {0} para encontrar las "
     + "filas que cumplan una condición especificada en la cláusula WHERE "
     + "de la consulta."},
    {"3270", "Este paso del plan recupera uno o más ROWID explorando "
     + "todos los bits del índice de bitmap {0} para encontrar las filas "
     + "que cumplan una condición especificada en la cláusula WHERE de "
     + "la consulta."},

    {"3271", "Este paso del plan recupera una fila de la tabla interna, {0}."},

    {"3272", "Este paso del plan accede a una tabla interna mediante un "
     + "'índice'."},

    {"3273", "Este paso del plan accede a la tabla interna {0}."},

    {"3274", "Este paso del plan mantiene los índices en lotes después de "
     + "una operación DML."},

    {"3275", "Este paso del plan incluye segmentos del índice {0} en el disco."},

    {"3276", "Este paso del plan incluye segmentos del índice UNIQUE {0} "
     + "en el disco."},

    {"3277", "Este paso del plan incluye segmentos del índice UNIQUE "
     + "particionado localmente {0} en el disco."},

    {"3278", "Este paso del plan incluye segmentos del índice NON-UNIQUE "
     + "{0} en el disco."},

    {"3279", "Este paso del plan incluye segmentos del índice NON-UNIQUE "
     + "particionado localmente {0} en el disco."},

    {"3280", "Este paso del plan carga la tabla {0} en la base de datos."},
    {"3281", "Este paso del plan inserta datos en la tabla {0} como parte "
     + "del paso de inserción de varias tablas principales. No utiliza la "
     + "carga de ruta de acceso directa."},
    {"3282", "Este paso del plan realiza una carga de ruta de acceso "
     + "directa de los datos en la tabla {0} como parte del paso de "
     + "inserción de varias tablas principales."},
    {"3283", "Este paso del plan salta el índice {0}."},
    {"3284", "Este paso del plan salta el índice {0}, de mayor a menor."},

    {"3285", "Este paso del plan accede a la tabla externa {0}."},
    {"3286", "Este paso del plan realiza una exploración completa de "
     + "la tabla externa {0}."},

    {"3287", "Este paso del plan realiza un acceso al índice de dominio "
     + "personalizado de {0}."},

    {"3288", "Este paso del plan realiza una exploración completa y "
     + "rápida del índice de bitmap {0}."},

    {"3289", "Este paso del plan realiza una exploración completa y "
     + "rápida de ejemplo del índice de bitmap {0}."},

    {"3290", "Este paso del plan describe los límites de partición "
     + "aplicables a un único objeto particionado o a un juego de "
     + "objetos particionados uniformemente."},

    {"3291", "Este paso del plan accede a una única partición de una "
     + "tabla particionada."},

    {"3292", "Este paso del plan determina el enfoque de iteración que "
     + "se debe utilizar para esta tabla particionada."},

    {"3293", "Este paso del plan accede a todas las particiones de la "
     + "tabla particionada."},

    {"3294", "Este paso del plan accede a una lista de las particiones "
     + "de una tabla particionada."},

    {"3295", "Este paso del plan ha determinado que el juego de particiones "
     + "al que se va a acceder está vacío."},

    {"3296", "Este paso del plan accede a las particiones de una tabla "
     + "que utiliza una combinación de técnicas de partición."},

    {"3297", "Este paso del plan accede a una única partición compuesta "
     + "de una tabla particionada."},

    {"3298", "Este paso del plan ha determinado que el juego de "
     + "particiones compuestas al que se va a acceder está vacío."},

    {"3299", "Este paso del plan itera sobre una lista de particiones "
     + "compuestas de una tabla particionada."},

    {"3300", "Este paso del plan itera sobre todas las particiones "
     + "compuestas de una tabla particionada."},

    {"3301", "Este paso del plan determina el enfoque de iteración sobre "
     + "las particiones compuestas de una tabla particionada."},

    {"3302", "Este paso del plan describe los límites de partición "
     + "aplicables a un único objeto particionado o a un juego de "
     + "objetos particionados uniformemente en los que la partición "
     + "se basa en una función de comprobación aleatoria."},

    {"3303", "Este paso del plan accede a una única partición de una "
     + "tabla particionada de comprobación aleatoria."},

    {"3304", "Este paso del plan ha determinado que el juego de "
     + "particiones de comprobación aleatoria al que se va a acceder "
     + "está vacío."},

    {"3305", "Este paso del plan itera sobre una lista de particiones "
     + "de una tabla particionada de comprobación aleatoria."},

    {"3306", "Este paso del plan itera sobre todas las particiones "
     + "de una tabla particionada de comprobación aleatoria."},

    {"3307", "Este paso del plan determina el enfoque de iteración "
     + "sobre las particiones de una tabla particionada de comprobación "
     + "aleatoria."},

    {"3308", "Este paso del plan describe los límites de partición "
     + "aplicables a un único objeto particionado o a un juego de objetos "
     + "particionados uniformemente en los que la partición se basa en "
     + "un rango de ROWID."},

    {"3309", "Este paso del plan accede a una única partición de una "
     + "tabla particionada de rango."},

    {"3310", "Este paso del plan ha determinado que el juego de "
     + "particiones de rango al que se va a acceder está vacío."},

    {"3311", "Este paso del plan itera sobre una lista de particiones "
     + "de una tabla particionada de rango."},

    {"3312", "Este paso del plan itera sobre todas las particiones "
     + "de una tabla particionada de rango."},

    {"3313", "Este paso del plan determina el enfoque de iteración "
     + "sobre las particiones de una tabla particionada de rango."},

    {"3314", "Este paso del plan itera sobre las particiones generadas por el sistema"},

    {"3315", "Este paso del plan accede a una única partición generada por el sistema."},

    {"3316", "Este paso del plan ha determinado que el juego de particiones "
     + "generadas por el sistema al que se va a acceder está vacío."},

    {"3317", "Este paso del plan itera sobre un juego de particiones generadas "
     + "por el sistema de una lista."},

    {"3318", "Este paso del plan itera sobre todas las particiones generadas "
     + "por el sistema."},

    {"3319", "Este paso del plan determina el enfoque de iteración sobre las "
     + "particiones generadas por el sistema."},

    {"3330", "Este paso del plan accede a una tabla remota."},

    {"3340", "Este paso del plan no tiene información de descripción complementaria."},

/* 
EXPLAIN PLAN MENU LABELS
*/
    
    {"3500", "&Informe...\tCtrl+Mayús+I"},
    {"3510", "&Editar"},
    {"3511", "&Copiar\tCtrl+C"},
    {"3512", "S&eleccionar Todo\tCtrl+E"},

    {"3520", "&Descripción del Paso"},
    {"3521", "&Primer Paso\tCtrl+Mayús+P"},
    {"3522", "Si&guiente Paso\tCtrl+Mayús+S"},
    {"3523", "Paso A&nterior\tCtrl+Mayús+N"},

    {"3524", "&Orientación"},
    {"3525", "Vertical"},
    {"3526", "Horizontal"},
    {"3527", "Ampliar"},
    {"3528", "Reducir"},
    {"3529", "Presentación Grá&fica\tCtrl+Mayús+F"},
    {"3530", "Presentación &Tabular\tCtrl+Mayús+T"},

    {"3531", "Raíz Arri&ba"},
    {"3532", "Raíz Aba&jo"},
    {"3533", "Raíz a la I&zquierda"},
    {"3534", "Raíz a la Derec&ha"},

    {"3535", "&Zoom"},
    {"3536", "&40%"},
    {"3537", "&60%"},
    {"3538", "&80%"},
    {"3539", "&100%"},
    {"3540", "&120%"},
    {"3541", "&140%"},
    {"3542", "&160%"},
    {"3543", "Ajuste Ópti&mo"},
    {"3544", "&Ampliar Paso"},
    {"3545", "&Reducir Paso"},

    {"3560", "&Desplegar"},
    {"3561", "Crear/Editar C&ontorno..."},
    {"3562", "Ver &Detalles...\tAlt+Intro"},

/*
    Strings used in the SQL Explain Plan Visualizer Display
*/

    /* TITLE TEXT */
    {"3600", "Explain Plan"},

    {"3601", "Iniciar el visor de Explain Plan."},
    {"3605", "Esquema por Defecto"},

    /* PLANSTEP_COST_LABEL */ {"3606", "(Costo: {0})"},

    {"3607", "Plan en Caché:"},
    {"3608", "Plan:"},
    {"3609", "Categoría de Contorno: {0}"},

    /* PLAN STEP TABLE FLAP LABEL - e.g., "Plan Step Details #1" */
    {"3612", "Detalles del Paso Número {0}"},

    {"3613", "Nodo del Objeto:"},

    {"3614", "Tipo de Índice:"},
    {"3615", "Otros:"},

    {"3616", "Etiqueta Otros:"},
    {"3617", "Método de Distribución:"},
    {"3618", "Modo de Optimizador:"},
    {"3619", "~KB Accedidos:"},

    {"3620", "Iniciando Partición:"},
    {"3621", "Parando Partición:"},

    {"3622", "Último Análisis:"},
    {"3623", "Texto de la Consulta:"},
    {"3624", "Número de Filas:"},
    {"3625", "Longitud Media de Fila:"},
    {"3626", "Profundidad del Índice del Árbol B*:"},
    {"3627", "Número de Claves Distintas:"},
    {"3628", "Factor de Agrupamiento:"},

    {"3629", "No hay detalles adicionales disponibles."},
    
    {"3630", "Estado del Optimizador:"},
    {"3631", "Nunca"},
    {"3632", "Paso de Acceso a la Partición:"},

    {"3633", "Nombre de la Tabla:"},
    {"3634", "Nombre del Índice:"},
    {"3635", "Nombre de la Vista:"},

    {"3636", "Costo de CPU:"},
    {"3637", "Costo de E/S:"},

    {"3638", "Estadísticas Reales"},
    {"3639", "Estimaciones del Optimizador"},

    /* ITEM FOR LIST OF USERS FOR AMBIGUOUS STATEMENT SELECTION DIALOG TITLE */
                      {"3650", "Seleccionar Usuario"},

    /* ITEM FOR PLAN STEP VLA COLUMN TITLE - Step Name Column Title */
                      {"3660", "Nombre del Paso"},

    /* ITEM FOR PLAN STEP VLA COLUMN TITLE - Step Number Column Title */
                      {"3661", "Paso Número"},

    /* ITEM FOR PLAN STEP VLA COLUMN TITLE - Step Cost Column Title */
                      {"3662", "Costo"},

    /* ITEM FOR PLAN STEP VLA COLUMN TITLE - Step Rows Column Title */
                      {"3663", "Filas"},

    /* ITEM FOR PLAN STEP VLA COLUMN TITLE - Step Bytes Column Title */
                      {"3664", "KB"},

    {"3670", "Filas: {0}"},
    {"3671", "KB: {0}"},
    {"3672", "Costo: {0}"},

    {"3680", "Filas (reales):"},
    {"3681", "Obtenciones en Buffer:"},
    {"3682", "Lecturas de Disco:"},
    {"3683", "Tiempo Transcurrido (ms):"},
    {"3684", "Memoria PGA Usada (KB):"},

/*
    Strings used in the Help System
*/

    {"3700", " {0}{1} Producción"},

    /* Help title */
    {"3701", "Ayuda de SQL Explain Plan"},

    /* Top-level Help Map ID for Visual Explain Application */
    {"3702", "sqlexplain"},

    /* Context Help for Main Window */
    {"3703", "Ventana Principal"},
    
    /* Context Help - Report Generation Dialog */
    {"3704", "Recuadro de Diálogo Informe"},
    { "3705", "Seleccionar Usuario"},

/*
    Strings used in the generated report
*/

    {"3750", "Oracle SQL Explain Plan"},

    {"3751", "Base de Datos"},
    {"3752", "Esquema"},

    {"3753", "Fecha"},
    {"3754", "Sentencia SQL"},

    {"3755", "Modo de Optimizador Utilizado"},
    {"3756", "Costo Total"},

    {"3757", "Pasos de Ejecución"},

    {"3758", "Paso Número"},
    {"3759", "Descripción"},

    {"3760", "{0} (optimizador: {1})"},

    {"3761", "Versión"},
    {"3762", "Costo Estimado"},
    {"3763", "Filas Devueltas Estimadas"},
    {"3764", "KB Devueltos Estimados"},

    {"3765", "Esta tabla proporciona una visión general de los pasos de "
     + "ejecución del plan al asignar los números de los pasos a los "
     + "nombres de los mismos. Los números de los pasos están enlazados a "
     + "una tabla detallada situada a continuación."},
    {"3766", "Nombre del Paso"},
    {"3767", "Esta tabla asigna los números de los pasos a los detalles "
     + "de los mismos, incluida una descripción del paso, un valor de "
     + "costo opcional, un número estimado opcional de filas devueltas "
     + "y un número estimado opcional de bytes devueltos."}, 

/*
    Strings used in the Report Generation Dialog
*/

    {"3780", "Nombre del Informe: "},
    {"3781", "El informe se escribirá en:"},
    {"3782", "Mostrar Informe..."},
    {"3783", "{0} ya existe.\n\n¿Desea sustituirlo?"}, 

    /* REPORT_FINISHED_TITLE */             {"3790", "Informes de SQL Explain Plan"},

    /* REPORT_FINISHED_MSG */
    {"3791", "Informe de Explain Plan guardado en:\n\n"+
                 "{0}."},

    /* E_MSG_NO_REPORT_CONTENT */
    {"3792", "No se puede generar un informe porque no hay ninguna explicación "
     + "del plan actual.\n\n"
     + "Seleccione una sentencia diferente que tenga una explicación del "
     + "plan asociada."},

    {"3800", "Sentencia SQL"},
    {"3801", "Cabecera del Plan de Ejecución"},
    {"3802", "Plan de Ejecución"},
    {"3803", "Descripción del Paso"},

    {"3804", "Nivel {0} {1}"},

/*
    Miscellaneous Strings
*/

    /* SQL_AT_NOT_UNIQUE_MESSAGE - Warning message to be displayed when multiple SQL
    Explain Plans are encountered for a given SQL Statement */
    {"3901", "Puede que varios usuarios hayan emitido esta sentencia SQL. "
     + "Cada usuario que puede ejecutar esta sentencia accederá de forma "
     + "eventual a los distintos objetos de la base de datos."},
    {"3902", "Seleccione el usuario cuya versión de Explain Plan desea ver."},

    /* Default Font Specification for Non-Table Text */
    {"4000", "SansSerif"}, {"4001", "14"},

    /* Default Font Specification for Table Text */
                      {"4002", "Times"}, {"4003", "10"}

    };
}
