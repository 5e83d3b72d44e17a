/*
 * Supplies Spanish display text for a Windows NT monitoring message set as a ListResourceBundle: a
 * static two-column table maps string keys to localized names, descriptions, category labels and
 * alert text. ResourceBundle.getBundle creates this class through its public no-argument
 * constructor when it resolves a Spanish locale by the "_es" naming convention. On the first
 * lookup, ListResourceBundle calls getContents and builds its key table from the returned rows.
 * Each later getString or getObject call reads that table. A key absent here is passed on to the
 * bundle's parent, if the lookup chain set one.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state, so every instance answers the same way. All text comes from the one
 * static table. The _es suffix is what lets the standard bundle lookup choose this class for
 * Spanish locales. Renaming the class or moving it out of oracle.sysman.resources would stop that
 * lookup from finding it under its current base name. That base name is the class name without the
 * suffix. The class also implements VtcetNT_OSCartridgeMsgID, which adds nothing to the text
 * lookup done here.
 */
public class VtcetNT_OSCartridgeMsg_es extends ListResourceBundle
  implements VtcetNT_OSCartridgeMsgID
{

  /**
   * Stays public and without parameters because ResourceBundle.getBundle creates bundle classes
   * reflectively through such a constructor. Adding required arguments or making it non-public
   * would make the Spanish lookup fail and fall back to other candidates. It does no work of its
   * own. The table is already set up statically when the class is initialized, so there is nothing
   * to prepare per instance.
   */
  public VtcetNT_OSCartridgeMsg_es()
  {
  }

  /**
   * ListResourceBundle calls this when it builds its lookup table, and each row must be a
   * two-element array of String key and value. A null key or null value in any row makes that
   * build fail with a NullPointerException. If two rows share a key, the later row's value is the
   * one that ends up in the table. All keys here are distinct, so that case does not arise. Row
   * order has no effect on lookups.
   */
  public Object [][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance and every call
    // sees the same rows. After the lookup table has been built from these rows, later changes to
    // the array would not change what getString returns for that bundle instance.
    return contents;
  }

  /**
   * Within this table, rows whose six-digit keys share their first four digits describe one
   * counter. The final two digits select the entry, per the values: 01 is the short name, 02 the
   * description, 05 the cleared-event message, 06 the category label and 07 the name qualified by
   * category. For example, getString("020007") returns "Bytes Disponibles (Memoria de Windows
   * NT)". Keys are exact strings, so "1" does not match "000001", and an unknown key with no
   * parent match throws MissingResourceException. Entries 10000004 and 10000005 carry {0}, {1} and
   * {2} placeholders. When filled in with java.text.MessageFormat, a single quote in such text
   * must be written twice. The accented characters require that the source be compiled with its
   * actual file encoding, or the Spanish text will come out garbled.
   */
  static final Object[][] contents =
  {
    // LOCALIZE THIS
    {"10000000",   "Windows NT"},
    {"10000008",   "Instancia(s)"},
    {"10000001",   "Umbral de Advertencia"},
    {"10000002",   "Umbral Crítico"},
    {"10000003",   "Número de Incidencias"},
    {"10000004",   "{0}: El valor actual para {1} es {2}."},
    {"10000005",   "{0}: El valor actual para {1} es {2}."},
    // Categories
    {"10000100",   "Sistema"},
    {"10000101",   "Procesador(es)"},
    {"10000102",   "Memoria"},
    {"10000103",   "Caché"},
    {"10000104",   "Disco(s) Físico(s)"},
    {"10000105",   "Disco(s) Lógico(s)"},
    {"10000106",   "Proceso(s)"},
    {"10000108",   "Sistema"},
    {"10000109",   "Archivo(s) de Localización"},
    {"10000110",   "Interfaces de Red"},

    {"000001",     "Operaciones de Lectura de Archivo/Seg"},
    {"000002",     "Operaciones de Lectura de Archivo/Seg es un agregado de todas las operaciones de lectura de archivo de la computadora."},
    {"000005",     "Evento Operaciones de Lectura de Archivo/Seg limpiado."},
    {"000006",     "Sistema"},
    {"000007",     "Operaciones de Lectura de Archivo/Seg (Sistema Windows NT)"},

    {"000101",     "Operaciones de Escritura en Archivo/Seg"},
    {"000102",     "Operaciones de Escritura en Archivo/Seg es un agregado de todas las operaciones de escritura del sistema de archivos de la computadora."},
    {"000105",     "Evento Operaciones de Escritura en Archivo/Seg limpiado."},
    {"000106",     "Sistema"},
    {"000107",     "Operaciones de Escritura en Archivo/Seg (Sistema Windows NT)"},

    {"000201",     "Operaciones de Control de Archivo/Seg"},
    {"000202",     "Operaciones de Control de Archivo/Seg es un agregado de todas las operaciones del sistema de archivos que no son de lectura ni escritura."},
    {"000205",     "Evento Operaciones de Control de Archivo/Seg limpiado."},
    {"000206",     "Sistema"},
    {"000207",     "Operaciones de Control de Archivo/Seg (Sistema Windows NT)"},

    {"000301",     "Bytes de Lectura de Archivo/Seg"},
    {"000302",     "Bytes de Lectura de Archivo/Seg es un agregado de los bytes transferidos para todas las operaciones de lectura del sistema de archivos de la computadora."},
    {"000305",     "Evento Bytes de Lectura de Archivo/Seg limpiado."},
    {"000306",     "Sistema"},
    {"000307",     "Bytes de Lectura de Archivo/Seg (Sistema Windows NT)"},

    {"000401",     "Bytes de Escritura en Archivo/Seg"},
    {"000402",     "Bytes de Escritura en Archivo/Seg es un agregado de los bytes transferidos para todas las operaciones de escritura del sistema de archivos de la computadora."},
    {"000405",     "Evento Bytes de Escritura en Archivo/Seg limpiado."},
    {"000406",     "Sistema"},
    {"000407",     "Bytes de Escritura en Archivo/Seg (Sistema Windows NT)"},

    {"000501",     "Bytes de Control de Archivo/Seg"},
    {"000502",     "Bytes de Control de Archivo/Seg es un agregado de bytes transferidos para todas las operaciones del sistema de archivos que no son de lectura ni escritura."},
    {"000505",     "Evento Bytes de Control de Archivo/Seg limpiado."},
    {"000506",     "Sistema"},
    {"000507",     "Bytes de Control de Archivo/Seg (Sistema Windows NT)"},

    {"000601",     "Conmutadores de Contexto/Seg"},
    {"000602",     "Conmutadores de Contexto/Seg es el ratio de cambios de un thread a otro."},
    {"000605",     "Evento Conmutadores de Contexto/Seg limpiado."},
    {"000606",     "Sistema"},
    {"000607",     "Conmutadores de Contexto/Seg (Sistema Windows NT)"},

    {"000701",     "Llamadas del Sistema/Seg"},
    {"000702",     "Llamadas del Sistema/Seg es la frecuencia de llamadas a rutinas de servicios del sistema Windows NT."},
    {"000705",     "Evento Llamadas del Sistema/Seg limpiado."},
    {"000706",     "Sistema"},
    {"000707",     "Llamadas del Sistema/Seg (Sistema Windows NT)"},

    {"000801",     "Porcentaje Total de Tiempo de Procesador"},
    {"000802",     "Porcentaje Total de Tiempo de Procesador es el porcentaje medio de tiempo que los procesadores del sistema se mantienen ocupados ejecutando threads con actividad."},
    {"000805",     "Evento Porcentaje Total de Tiempo de Procesador limpiado."},
    {"000806",     "Sistema"},
    {"000807",     "Porcentaje Total de Tiempo de Procesador (Sistema Windows NT)"},

    {"000901",     "Porcentaje Total de Tiempo de Usuario"},
    {"000902",     "Porcentaje Total de Tiempo de Usuario es el porcentaje medio de tiempo empleado en modo Usuario por todos los procesadores."},
    {"000905",     "Evento Porcentaje Total de Tiempo de Usuario limpiado."},
    {"000906",     "Sistema"},
    {"000907",     "Porcentaje Total de Tiempo de Usuario (Sistema Windows NT)"},

    {"001001",     "Porcentaje Total de Tiempo con Privilegios"},
    {"001002",     "Porcentaje Total de Tiempo con Privilegios es el porcentaje medio de tiempo empleado en modo con Privilegios por todos los procesadores."},
    {"001005",     "Evento Porcentaje Total de Tiempo con Privilegios limpiado."},
    {"001006",     "Sistema"},
    {"001007",     "Porcentaje Total de Tiempo con Privilegios (Sistema Windows NT)"},

    {"001101",     "Total de Interrupciones/Seg"},
    {"001102",     "Total de Interrupciones/Seg es el ratio al que la computadora recibe y sirve interrupciones de hardware."},
    {"001105",     "Evento Total de Interrupciones/Seg limpiado."},
    {"001106",     "Sistema"},
    {"001107",     "Total de Interrupciones/Seg (Sistema Windows NT)"},

    {"001201",     "Operaciones de Datos de Archivos/Seg"},
    {"001202",     "Operaciones de Datos de Archivos/Seg es el ratio al que la computadora ejecuta operaciones de lectura y escritura en dispositivos del sistema de archivos."},
    {"001205",     "Evento Operaciones de Datos de Archivos/Seg limpiado."},
    {"001206",     "Sistema"},
    {"001207",     "Operaciones de Datos de Archivos/Seg (Sistema Windows NT)"},

    {"001401",     "Longitud de Cola del Procesador"},
    {"001402",     "Longitud de Cola del Procesador es la longitud instantánea de la cola del procesador en unidades de threads."},
    {"001405",     "Evento Longitud de Cola del Procesador limpiado."},
    {"001406",     "Sistema"},
    {"001407",     "Longitud de Cola del Procesador (Sistema Windows NT)"},

    {"001501",     "Ajustes de Alineación/Seg"},
    {"001502",     "Ajustes de Alineación/Seg es el ratio de fallos de alineación fijado por el sistema."},
    {"001505",     "Evento Ajustes de Alineación/Seg limpiado."},
    {"001506",     "Sistema"},
    {"001507",     "Ajustes de Alineación/Seg (Sistema Windows NT)"},

    {"001601",     "Distribuciones de Excepciones/Seg"},
    {"001602",     "Distribuciones de Excepciones/Seg es el ratio de excepciones distribuidas por el sistema."},
    {"001605",     "Evento Distribuciones de Excepciones/Seg limpiado."},
    {"001606",     "Sistema"},
    {"001607",     "Distribuciones de Excepciones/Seg (Sistema Windows NT)"},

    {"001701",     "Emulaciones de Flotación/Seg"},
    {"001702",     "Emulaciones de Flotación/Seg es el ratio de emulaciones de flotación realizadas por el sistema."},
    {"001705",     "Evento Emulaciones de Flotación/Seg limpiado."},
    {"001706",     "Sistema"},
    {"001707",     "Emulaciones de Flotación/Seg (Sistema Windows NT)"},

    {"001801",     "Porcentaje Total de Tiempo de DPC"},
    {"001802",     "Porcentaje Total de Tiempo de DPC es la suma del porcentaje de tiempo de DPC de todos los procesadores dividido por el número de procesadores del sistema."},
    {"001805",     "Evento Porcentaje Total de Tiempo de DPC limpiado."},
    {"001806",     "Sistema"},
    {"001807",     "Porcentaje Total de Tiempo de DPC (Sistema Windows NT)"},

    {"001901",     "Porcentaje Total de Tiempo de Interrupción"},
    {"001902",     "Porcentaje Total de Tiempo de Interrupción es la suma del porcentaje de tiempo de interrupción de todos los procesadores dividido por el número de procesadores del sistema."},
    {"001905",     "Evento Porcentaje Total de Tiempo de Interrupción limpiado."},
    {"001906",     "Sistema"},
    {"001907",     "Porcentaje Total de Tiempo de Interrupción (Sistema Windows NT)"},

    {"002001",     "Total de DPC en Cola/Seg"},
    {"002002",     "Total de DPC en Cola/Seg es el ratio de objetos de DPC puestos en cola para las colas de DPC de todos los procesadores."},
    {"002005",     "Evento Total de DPC en Cola/Seg limpiado."},
    {"002006",     "Sistema"},
    {"002007",     "Total de DPC en Cola/Seg (Sistema Windows NT)"},

    {"002101",     "Ratio de Total de DPC"},
    {"002102",     "Ratio de Total de DPC es el ratio medio de objetos de DPC en cola para cada cola de DPC de todos los procesadores por tic."},
    {"002105",     "Evento Ratio de Total de DPC limpiado."},
    {"002106",     "Sistema"},
    {"002107",     "Ratio de Total de DPC (Sistema Windows NT)"},

    {"002201",     "Total de Saltos de DPC/Seg"},
    {"002202",     "Total de Saltos de DPC /Seg es el ratio general de interrupciones de distribución que han sufrido cortocircuito en todos los procesos."},
    {"002205",     "Evento Total de Saltos de DPC /Seg limpiado."},
    {"002206",     "Sistema"},
    {"002207",     "Total de Saltos de DPC /Seg (Sistema Windows NT)"},

    {"002301",     "Total de Saltos de APC /Seg"},
    {"002302",     "Total de Saltos de APC /Seg es el ratio general de interrupciones de APC del núcleo que han sufrido cortocircuito en todos los procesos."},
    {"002305",     "Evento Total de Saltos de APC /Seg limpiado."},
    {"002306",     "Sistema"},
    {"002307",     "Total de Saltos de APC /Seg (Sistema Windows NT)"},

    {"002401",     "Porcentaje de Cuota de Registro en Uso"},
    {"002402",     "Porcentaje de Cuota de Registro en Uso indica el porcentaje del total de cuota de registro permitido actualmente utilizado por el sistema."},
    {"002405",     "Evento Porcentaje de Cuota de Registro en Uso limpiado."},
    {"002406",     "Sistema"},
    {"002407",     "Porcentaje de Cuota de Registro en Uso (Sistema Windows NT)"},

    {"010001",     "Porcentaje de Tiempo de Procesador"},
    {"010002",     "El tiempo de procesador se expresa como un porcentaje del tiempo transcurrido que un procesador está ocupado ejecutando un thread con actividad."},
    {"010005",     "Evento Porcentaje de Tiempo de Procesador limpiado."},
    {"010006",     "Procesador"},
    {"010007",     "Porcentaje de Tiempo de Procesador (Procesador Windows NT)"},

    {"010101",     "Porcentaje de Tiempo de Usuario"},
    {"010102",     "El tiempo de usuario es el porcentaje de tiempo del procesador en modo Usuario en threads con actividad."},
    {"010105",     "Evento Porcentaje de Tiempo de Usuario limpiado."},
    {"010106",     "Procesador"},
    {"010107",     "Porcentaje de Tiempo de Usuario (Procesador Windows NT)"},

    {"010201",     "Porcentaje de Tiempo con Privilegios"},
    {"010202",     "El tiempo con privilegios es el porcentaje de tiempo del procesador en modo con Privilegios en threads con actividad."},
    {"010205",     "Evento Porcentaje de Tiempo con Privilegios limpiado."},
    {"010206",     "Procesador"},
    {"010207",     "Porcentaje de Tiempo con Privilegios (Procesador Windows NT)"},

    {"010301",     "Interrupciones/Seg"},
    {"010302",     "Interrupciones/Seg es el número de interrupciones de dispositivo experimentadas por el procesador."},
    {"010305",     "Evento Interrupciones/Seg limpiado."},
    {"010306",     "Procesador"},
    {"010307",     "Interrupciones/Seg (Procesador Windows NT)"},

    {"010401",     "Porcentaje de Tiempo de DPC"},
    {"010402",     "Porcentaje de Tiempo de DPC es el porcentaje de tiempo transcurrido que el procesador ha empleado en llamadas de los procedimientos diferidos."},
    {"010405",     "Evento Porcentaje de Tiempo de DPC limpiado."},
    {"010406",     "Procesador"},
    {"010407",     "Porcentaje de Tiempo de DPC (Procesador Windows NT)"},

    {"010501",     "Porcentaje de Tiempo de Interrupción"},
    {"010502",     "Porcentaje de Tiempo de Interrupción es el porcentaje de tiempo transcurrido empleado por el procesador en el manejo de interrupciones de hardware."},
    {"010505",     "Evento Porcentaje de Tiempo de Interrupción limpiado."},
    {"010506",     "Procesador"},
    {"010507",     "Porcentaje de Tiempo de Interrupción (Procesador Windows NT)"},

    {"010601",     "DPC en Cola/Seg"},
    {"010602",     "DPC en Cola/Seg es el ratio de objetos de DPC en cola para esta cola de DPC del procesador."},
    {"010605",     "Evento DPC en Cola/Seg limpiado."},
    {"010606",     "Procesador"},
    {"010607",     "DPC en Cola/Seg (Procesador Windows NT)"},

    {"010701",     "Ratio de DPC"},
    {"010702",     "Ratio de DPC es el ratio medio de objetos de DPC en cola para la cola de DPC de este procesador por tic."},
    {"010705",     "Evento Ratio de DPC limpiado."},
    {"010706",     "Procesador"},
    {"010707",     "Ratio de DPC (Procesador Windows NT)"},

    {"010801",     "Saltos de DPC/Seg"},
    {"010802",     "Saltos de DPC/Seg es el ratio de interrupciones de distribución que han sufrido cortocircuito."},
    {"010805",     "Evento Saltos de DPC/Seg limpiado."},
    {"010806",     "Procesador"},
    {"010807",     "Saltos de DPC/Seg (Procesador Windows NT)"},

    {"010901",     "Saltos de APC/Seg"},
    {"010902",     "Saltos de APC/Seg es el ratio de interrupciones de APC del núcleo que han sufrido cortocircuito."},
    {"010905",     "Evento Saltos de APC/Seg limpiado."},
    {"010906",     "Procesador"},
    {"010907",     "Saltos de APC/Seg (Procesador Windows NT)"},

    {"020001",     "Bytes Disponibles"},
    {"020002",     "Bytes Disponibles muestra el tamaño de la memoria virtual en las listas de bloques a cero, libres y en espera."},
    {"020005",     "Evento Bytes Disponibles limpiado."},
    {"020006",     "Memoria"},
    {"020007",     "Bytes Disponibles (Memoria de Windows NT)"},

    {"020101",     "Bytes Validados"},
    {"020102",     "Bytes Validados muestra el tamaño de la memoria virtual (en bytes) que se ha validado (en contraposición a sólo reservarla)."},
    {"020105",     "Evento Bytes Validados limpiado."},
    {"020106",     "Memoria"},
    {"020107",     "Bytes Validados (Memoria de Windows NT)"},

    {"020201",     "Límite de Validación"},
    {"020202",     "Límite de Validación es el tamaño (en bytes) de la memoria virtual que se puede validar sin ampliar los archivos de localización."},
    {"020205",     "Evento Límite de Validación limpiado."},
    {"020206",     "Memoria"},
    {"020207",     "Límite de Validación (Memoria de Windows NT)"},

    {"020301",     "Fallos de Página/Seg"},
    {"020302",     "Fallos de Página/Seg es un recuento de fallos de página en el procesador."},
    {"020305",     "Evento Fallos de Página/Seg limpiado."},
    {"020306",     "Memoria"},
    {"020307",     "Fallos de Página/Seg (Memoria de Windows NT)"},

    {"020401",     "Copias de Escritura/Seg"},
    {"020402",     "Copias de Escritura/Seg es el número de fallos de página satisfechos por la copia de una página al intentar escribir en la página."},
    {"020405",     "Evento Copias de Escritura/Seg limpiado."},
    {"020406",     "Memoria"},
    {"020407",     "Copias de Escritura/Seg (Memoria de Windows NT)"},

    {"020501",     "Fallos de Transición/Seg"},
    {"020502",     "Fallos de Transición/Seg es el número de fallos de página resueltos por la recuperación de las páginas en transición."},
    {"020505",     "Evento Fallos de Transición/Seg limpiado."},
    {"020506",     "Memoria"},
    {"020507",     "Fallos de Transición/Seg (Memoria de Windows NT)"},

    {"020601",     "Fallos de Caché/Seg"},
    {"020602",     "Los fallos de caché se producen cuando el Gestor de Cachés no encuentra una página del archivo en la caché inmediata y debe pedir al gestor de memoria que busque la página en otra parte de la memoria o en el disco para que se pueda cargar en la caché inmediata."},
    {"020605",     "Evento Fallos de Caché/Seg limpiado."},
    {"020606",     "Memoria"},
    {"020607",     "Fallos de Caché/Seg (Memoria de Windows NT)"},

    {"020701",     "Fallos de la Petición Cero/Seg"},
    {"020702",     "Fallos de la Petición Cero es el número de fallos de página para las páginas que se deben rellenar con ceros antes de satisfacer el fallo."},
    {"020705",     "Evento Fallos de la Petición Cero/Seg limpiado."},
    {"020706",     "Memoria"},
    {"020707",     "Fallos de la Petición Cero/Seg (Memoria Windows NT)"},

    {"020801",     "Páginas/Seg"},
    {"020802",     "Páginas/Seg es el número de páginas leídas del disco o escritas en el disco para resolver referencias de memoria a páginas que no estaban en memoria en el momento de la referencia. Se trata de la suma de Entrada de Páginas/Seg y Salida de Páginas/Seg"},
    {"020805",     "Evento Páginas/Seg limpiado."},
    {"020806",     "Memoria"},
    {"020807",     "Páginas/Seg (Memoria de Windows NT)"},

    {"020901",     "Entrada de Páginas/Seg"},
    {"020902",     "Entrada de Páginas/Seg es el número de páginas leídas del disco para resolver las referencias de memoria a páginas que no se estaban en memoria en el momento de la referencia."},
    {"020905",     "Evento Entrada de Páginas/Seg limpiado."},
    {"020906",     "Memoria"},
    {"020907",     "Entrada de Páginas/Seg (Memoria de Windows NT)"},

    {"021001",     "Lecturas de Página/Seg"},
    {"021002",     "Lecturas de Página/Seg es el número de veces que se ha leído el disco para recuperar las páginas de memoria virtual necesarias para resolver los fallos de página."},
    {"021005",     "Evento Lecturas de Página/Seg limpiado."},
    {"021006",     "Memoria"},
    {"021007",     "Lecturas de Página/Seg (Memoria de Windows NT)"},

    {"021101",     "Salida de Páginas/Seg"},
    {"021102",     "Salida de Páginas/Seg es un recuento del número de páginas escritas en el disco debido a que las páginas se han modificado en la memoria principal."},
    {"021105",     "Evento Salida de Páginas/Seg limpiado."},
    {"021106",     "Memoria"},
    {"021107",     "Salida de Páginas/Seg (Memoria de Windows NT)"},

    {"021201",     "Escrituras de Página/Seg"},
    {"021202",     "Escrituras de Página/Seg es un recuento del número de veces que se han escrito las páginas en el disco debido a que se han cambiado desde la última vez que se recuperaron."},
    {"021205",     "Evento Escrituras de Página/Seg limpiado."},
    {"021206",     "Memoria"},
    {"021207",     "Escrituras de Página/Seg (Memoria de Windows NT)"},

    {"021301",     "Bytes de Conjunto Paginado"},
    {"021302",     "Bytes de Conjunto Paginado es el número de bytes del conjunto paginado, área de memoria del sistema en la que los componentes del sistema operativo adquieren espacio conforme realizan sus tareas programadas."},
    {"021305",     "Evento Bytes de Conjunto Paginado limpiado."},
    {"021306",     "Memoria"},
    {"021307",     "Bytes de Conjunto Paginado (Memoria de Windows NT)"},

    {"021401",     "Bytes de Conjunto no Paginado"},
    {"021402",     "Bytes de Conjunto no Paginado es el número de bytes del conjunto no paginado."},
    {"021405",     "Evento Bytes de Conjunto no Paginado limpiado."},
    {"021406",     "Memoria"},
    {"021407",     "Bytes de Conjunto no Paginado (Memoria de Windows NT)"},

    {"021501",     "Asignaciones de Conjunto Paginado"},
    {"021502",     "Asignaciones de Conjunto Paginado es el número de llamadas para asignar espacio en el conjunto paginado del sistema."},
    {"021505",     "Evento Asignaciones de Conjunto Paginado limpiado."},
    {"021506",     "Memoria"},
    {"021507",     "Asignaciones de Conjunto Paginado (Memoria de Windows NT)"},

    {"021601",     "Asignaciones de Conjunto no Paginado"},
    {"021602",     "Asignaciones de Conjunto no Paginado es el número de llamadas para asignar espacio en el conjunto no paginado del sistema."},
    {"021605",     "Evento Asignaciones de Conjunto no Paginado limpiado."},
    {"021606",     "Memoria"},
    {"021607",     "Asignaciones de Conjunto no Paginado (Memoria de Windows NT)"},

    {"021701",     "Entradas Libres de la Tabla de Páginas del Sistema"},
    {"021702",     "Número de entradas de la tabla de páginas no utilizadas actualmente por el sistema."},
    {"021705",     "Evento Entradas Libres de la Tabla de Páginas del Sistema limpiado."},
    {"021706",     "Memoria"},
    {"021707",     "Entradas Libres de la Tabla de Páginas del Sistema (Memoria de Windows NT)"},

    {"021801",     "Bytes de Caché"},
    {"021802",     "Bytes de Caché mide el número de bytes actualmente utilizados por la caché del sistema."},
    {"021805",     "Evento Bytes de Caché limpiado."},
    {"021806",     "Memoria"},
    {"021807",     "Bytes de Caché (Memoria de Windows NT)"},

    {"022001",     "Bytes Residentes de Conjunto Paginado"},
    {"022002",     "Bytes Residentes de Conjunto Paginado es el tamaño del conjunto paginado residente en la memoria central."},
    {"022005",     "Evento Bytes Residentes de Conjunto Paginado limpiado."},
    {"022006",     "Memoria"},
    {"022007",     "Bytes Residentes de Conjunto Paginado (Memoria de Windows NT)"},

    {"022101",     "Total de Bytes de Códigos del Sistema"},
    {"022102",     "Total de Bytes de Códigos del Sistema es el número de bytes de páginas paginables en ntoskrnl.exe, hal.dll y en los controladores de inicio y sistemas de archivos cargados por ntldr/osloader."},
    {"022105",     "Evento Total de Bytes de Códigos del Sistema limpiado."},
    {"022106",     "Memoria"},
    {"022107",     "Total de Bytes de Códigos del Sistema (Memoria de Windows NT)"},

    {"022201",     "Bytes Residentes de Códigos del Sistema"},
    {"022202",     "Bytes Residentes de Códigos del Sistema es el número de bytes de Total de Bytes de Códigos del Sistema residentes actualmente en la memoria central."},
    {"022205",     "Evento Bytes Residentes de Códigos del Sistema limpiado."},
    {"022206",     "Memoria"},
    {"022207",     "Bytes Residentes de Códigos del Sistema (Memoria de Windows NT)"},

    {"022301",     "Total de Bytes de Controladores del Sistema"},
    {"022302",     "Total de Bytes de Controladores del Sistema es el número de bytes de páginas paginables en los demás controladores de dispositivos cargados."},
    {"022305",     "Evento Total de Bytes de Controladores del Sistema limpiado."},
    {"022306",     "Memoria"},
    {"022307",     "Total de Bytes de Controladores del Sistema (Memoria de Windows NT)"},

    {"022401",     "Bytes Residentes de Controladores del Sistema"},
    {"022402",     "Bytes Residentes de Controladores del Sistema es el número de bytes del Total de Bytes de Controladores del Sistema residentes actualmente en la memoria central."},
    {"022405",     "Evento Bytes Residentes de Controladores del Sistema limpiado."},
    {"022406",     "Memoria"},
    {"022407",     "Bytes Residentes de Controladores del Sistema (Memoria de Windows NT)"},

    {"022501",     "Bytes Residentes de la Caché del Sistema"},
    {"022502",     "Bytes Residentes de la Caché del Sistema es el número de bytes residentes actualmente en la caché global del disco."},
    {"022505",     "Evento Bytes Residentes de la Caché del Sistema limpiado."},
    {"022506",     "Memoria"},
    {"022507",     "Bytes Residentes de la Caché del Sistema (Memoria de Windows NT)"},

    {"022601",     "Porcentaje de Bytes Validados en Uso"},
    {"022602",     "Porcentaje de Bytes Validados en Uso es el ratio de Bytes Validados respecto a Límite de Validación."},
    {"022605",     "Evento Porcentaje de Bytes Validados en Uso limpiado."},
    {"022606",     "Memoria"},
    {"022607",     "Porcentaje de Bytes Validados en Uso (Memoria de Windows NT)"},

    {"022701",     "Memoria Disponible (%)"},
    {"022702",     "Porcentaje de memoria física disponible."},
    {"022705",     "Evento Memoria Disponible (%) limpiado."},
    {"022706",     "Memoria"},
    {"022707",     "Memoria Disponible (%) (Memoria de Windows NT)"},

    {"030001",     "Mapas de Datos/Seg"},
    {"030002",     "Mapas de Datos/Seg es la frecuencia con que un sistema de archivos como NTFS o HPFS asigna una página de un archivo a la caché para leer la página."},
    {"030005",     "Evento Mapas de Datos/Seg limpiado."},
    {"030006",     "Caché"},
    {"030007",     "Mapas de Datos/Seg (Caché de Windows NT)"},

    {"030101",     "Mapas de Datos de Sincronización/Seg"},
    {"030102",     "Mapas de Datos de Sincronización/Seg calcula la frecuencia con que un sistema de archivos como NTFS o HPFS asigna una página de un archivo a la caché para leer la página y el tiempo de espera para que la caché recupere la página si no está en la memoria principal."},
    {"030105",     "Evento Mapas de Datos de Sincronización/Seg limpiado."},
    {"030106",     "Caché"},
    {"030107",     "Mapas de Datos de Sincronización/Seg (Caché de Windows NT)"},

    {"030201",     "Mapas de Datos Asíncronos/Seg"},
    {"030202",     "Mapas de Datos Asíncronos/Seg es la frecuencia con que una aplicación que utiliza un sistema de archivos como NTFS o HPFS asigna una página de un archivo a la caché para leer la página y no desea esperar a que la caché recupere la página si no está en la memoria principal."},
    {"030205",     "Evento Mapas de Datos Asíncronos/Seg limpiado."},
    {"030206",     "Caché"},
    {"030207",     "Mapas de Datos Asíncronos/Seg (Caché de Windows NT)"},

    {"030301",     "Porcentaje de Aciertos de Mapas de Datos"},
    {"030302",     "Porcentaje de Aciertos de Mapas de Datos es el porcentaje de mapas de datos en la caché que se han podido resolver sin recuperar una página del disco (p. ej., la página ya está en la memoria física)."},
    {"030305",     "Evento Porcentaje de Aciertos de Mapas de Datos limpiado."},
    {"030306",     "Caché"},
    {"030307",     "Porcentaje de Aciertos de Mapas de Datos (Caché de Windows NT)"},

    {"030401",     "Pins de Mapas de Datos/Seg"},
    {"030402",     "Pins de Mapas de Datos/Seg es la frecuencia de mapas de datos en la caché que han producido pins en una página de la memoria principal. Normalmente, se trata de una acción de preparación para escribir en el archivo del disco."},
    {"030405",     "Evento Pins de Mapas de Datos/Seg limpiado."},
    {"030406",     "Caché"},
    {"030407",     "Pins de Mapas de Datos/Seg (Caché de Windows NT)"},

    {"030501",     "Lecturas de Pins/Seg"},
    {"030502",     "Lecturas de Pins/Seg es la frecuencia de lectura de datos en la caché antes de volver a escribir los datos en el disco."},
    {"030505",     "Evento Lecturas de Pins/Seg limpiado."},
    {"030506",     "Caché"},
    {"030507",     "Lecturas de Pins/Seg (Caché de Windows NT)"},

    {"030601",     "Lecturas de Pins de Sincronización/Seg"},
    {"030602",     "Lecturas de Pins de Sincronización/Seg es la frecuencia de lectura de datos en la caché antes de volver a escribir los datos en el disco."},
    {"030605",     "Evento Lecturas de Pins de Sincronización/Seg limpiado."},
    {"030606",     "Caché"},
    {"030607",     "Lecturas de Pins de Sincronización/Seg (Caché de Windows NT)"},

    {"030701",     "Lecturas de Pins Asíncronos/Seg"},
    {"030702",     "Lecturas de Pins Asíncronos/Seg es la frecuencia de lectura de datos en la caché antes de volver a escribir los datos en el disco."},
    {"030705",     "Evento Lecturas de Pins Asíncronos/Seg limpiado."},
    {"030706",     "Caché"},
    {"030707",     "Lecturas de Pins Asíncronos/Seg (Caché de Windows NT)"},

    {"030801",     "Porcentaje de Aciertos de Lectura de Pins"},
    {"030802",     "Aciertos de Lectura de Pins es el porcentaje de solicitudes de lectura de pins de caché que coinciden con la caché, es decir, que no necesitan una lectura del disco para proporcionar acceso a la página en la caché."},
    {"030805",     "Evento Porcentaje de Aciertos de Lectura de Pins limpiado."},
    {"030806",     "Caché"},
    {"030807",     "Porcentaje de Aciertos de Lectura de Pins (Caché de Windows NT)"},

    {"030901",     "Lecturas de Copias/Seg"},
    {"030902",     "Lecturas de Copias/Seg es la frecuencia de lectura de las páginas de caché que componen una copia de memoria de los datos de la caché en el buffer de la aplicación."},
    {"030905",     "Evento Lecturas de Copias/Seg limpiado."},
    {"030906",     "Caché"},
    {"030907",     "Lecturas de Copias/Seg (Caché de Windows NT)"},

    {"031001",     "Lecturas de Copias de Sincronización/Seg"},
    {"031002",     "Lecturas de Copias de Sincronización/Seg es la frecuencia de lectura de las páginas de caché que componen una copia de memoria de los datos de la caché en el buffer de la aplicación."},
    {"031005",     "Evento Lecturas de Copias de Sincronización/Seg limpiado."},
    {"031006",     "Caché"},
    {"031007",     "Lecturas de Copias de Sincronización/Seg (Caché de Windows NT)"},

    {"031101",     "Lecturas de Copias Asíncronas/Seg"},
    {"031102",     "Lecturas de Copias Asíncronas/Seg es la frecuencia de lectura de las páginas de caché que componen una copia de memoria de los datos de la caché en el buffer de la aplicación."},
    {"031105",     "Evento Lecturas de Copias Asíncronas/Seg limpiado."},
    {"031106",     "Caché"},
    {"031107",     "Lecturas de Copias Asíncronas/Seg (Caché de Windows NT)"},

    {"031201",     "Porcentaje de Aciertos de Lectura de Copias"},
    {"031202",     "Aciertos de Lectura de Copias es el porcentaje de solicitudes de lectura de copias de caché que coinciden con la caché, es decir, que no han necesitado una lectura del disco para proporcionar acceso a la página en la caché. "},
    {"031205",     "Evento Porcentaje de Aciertos de Lectura de Copias limpiado."},
    {"031206",     "Caché"},
    {"031207",     "Porcentaje de Aciertos de Lectura de Copias (Caché de Windows NT)"},

    {"031301",     "Lecturas MDL/Seg"},
    {"031302",     "Lecturas MDL/Seg es la frecuencia de lectura de las páginas de caché que utilizan una Lista de Descriptores de Memoria (MDL) para acceder a los datos."},
    {"031305",     "Evento Lecturas MDL/Seg limpiado."},
    {"031306",     "Caché"},
    {"031307",     "Lecturas MDL/Seg (Caché de Windows NT)"},

    {"031401",     "Lecturas MDL de Sincronización/Seg"},
    {"031402",     "Lecturas MDL de Sincronización/Seg es la frecuencia de lectura de las páginas de la caché que utilizan una Lista de Descriptores de Memoria (MDL) para acceder a las páginas."},
    {"031405",     "Evento Lecturas MDL de Sincronización/Seg limpiado."},
    {"031406",     "Caché"},
    {"031407",     "Lecturas MDL de Sincronización/Seg (Caché de Windows NT)"},

    {"031501",     "Lecturas MDL Asíncronas/Seg"},
    {"031502",     "Lecturas MDL Asíncronas/Seg es la frecuencia de lectura de las páginas de la caché que utilizan una Lista de Descriptores de Memoria (MDL) para acceder a las páginas."},
    {"031505",     "Evento Lecturas MDL Asíncronas/Seg limpiado."},
    {"031506",     "Caché"},
    {"031507",     "Lecturas MDL Asíncronas/Seg (Caché de Windows NT)"},

    {"031601",     "Porcentaje de Aciertos de Lectura MDL"},
    {"031602",     "Porcentaje de Aciertos de Lectura MDL es el porcentaje de solicitudes de lectura de la Lista de Descriptores de Memoria (MDL) que coinciden con la caché, es decir, que no han necesitado accesos al disco para proporcionar acceso de memoria a las páginas de la caché."},
    {"031605",     "Evento Porcentaje de Aciertos de Lectura MDL limpiado."},
    {"031606",     "Caché"},
    {"031607",     "Porcentaje de Aciertos de Lectura MDL (Caché de Windows NT)"},

    {"031701",     "Lecturas hacia Delante/Seg"},
    {"031702",     "Lecturas hacia Delante/Seg es la frecuencia de lectura de caché con que la caché detecta el acceso secuencial a un archivo."},
    {"031705",     "Evento Lecturas hacia Delante/Seg limpiado."},
    {"031706",     "Caché"},
    {"031707",     "Lecturas hacia Delante/Seg (Caché de Windows NT)"},

    {"031801",     "Lecturas Rápidas/Seg"},
    {"031802",     "Lecturas Rápidas/Seg es la frecuencia de lectura de las páginas de la caché que salta el sistema de archivos instalado y recupera los datos directamente de la caché."},
    {"031805",     "Evento Lecturas Rápidas/Seg limpiado."},
    {"031806",     "Caché"},
    {"031807",     "Lecturas Rápidas/Seg (Caché de Windows NT)"},

    {"031901",     "Lecturas Rápidas de Sincronización/Seg"},
    {"031902",     "Lecturas Rápidas de Sincronización/Seg es la frecuencia de lectura de las páginas de la caché que salta el sistema de archivos instalado y recupera los datos directamente de la caché."},
    {"031905",     "Evento Lecturas Rápidas de Sincronización/Seg limpiado."},
    {"031906",     "Caché"},
    {"031907",     "Lecturas Rápidas de Sincronización/Seg (Caché de Windows NT)"},

    {"032001",     "Lecturas Rápidas Asíncronas/Seg"},
    {"032002",     "Lecturas Rápidas Asíncronas/Seg es la frecuencia de lectura de las páginas de la caché que salta el sistema de archivos instalado y recupera los datos directamente de la caché."},
    {"032005",     "Evento Lecturas Rápidas Asíncronas/Seg limpiado."},
    {"032006",     "Caché"},
    {"032007",     "Lecturas Rápidas Asíncronas/Seg (Caché de Windows NT)"},

    {"032101",     "Faltas de Recursos de Lectura Rápida/Seg"},
    {"032102",     "Faltas de Recursos de Lectura Rápida/Seg es la frecuencia de faltas de caché necesarias debido a la falta de recursos disponibles para satisfacer la solicitud."},
    {"032105",     "Evento Faltas de Recursos de Lectura Rápida/Seg limpiado."},
    {"032106",     "Caché"},
    {"032107",     "Faltas de Recursos de Lectura Rápida/Seg (Caché de Windows NT)"},

    {"032201",     "Lectura Rápida no Posible/Seg"},
    {"032202",     "Lectura Rápida no Posible/Seg es la frecuencia de intentos de llamada de una función API (Interfaz de Programación de Aplicaciones) para saltar el sistema de archivos para obtener los datos de caché, que no se ha podido mantener sin llamar al sistema de archivos al final."},
    {"032205",     "Evento Lectura Rápida no Posible/Seg limpiado."},
    {"032206",     "Caché"},
    {"032207",     "Lectura Rápida no Posible/Seg (Caché de Windows NT)"},

    {"032301",     "Vaciados de Escritura Lenta/Seg"},
    {"032302",     "Vaciados de Escritura Lenta/Seg es la frecuencia de escritura en el disco del thread de escritura lenta de la caché."},
    {"032305",     "Evento Vaciados de Escritura Lenta/Seg limpiado."},
    {"032306",     "Caché"},
    {"032307",     "Vaciados de Escritura Lenta/Seg (Caché de Windows NT)"},

    {"032401",     "Páginas de Escritura Lenta/Seg"},
    {"032402",     "Páginas de Escritura Lenta/Seg es la frecuencia de escritura en el disco del thread de escritura lenta de la caché."},
    {"032405",     "Evento Páginas de Escritura Lenta/Seg limpiado."},
    {"032406",     "Caché"},
    {"032407",     "Páginas de Escritura Lenta/Seg (Caché de Windows NT)"},

    {"032501",     "Vaciados de Datos/Seg"},
    {"032502",     "Vaciados de Datos/Seg es la frecuencia con que la caché ha vaciado su contenido en el disco como resultado de una solicitud de vaciado o para satisfacer una solicitud de escritura del archivo."},
    {"032505",     "Evento Vaciados de Datos/Seg limpiado."},
    {"032506",     "Caché"},
    {"032507",     "Vaciados de Datos/Seg (Caché de Windows NT)"},

    {"032601",     "Páginas de Vaciado de Datos/Seg"},
    {"032602",     "Páginas de Vaciado de Datos/Seg es el número de páginas que la caché ha vaciado en el disco como resultado de una solicitud de vaciado o para satisfacer una solicitud de escritura del archivo."},
    {"032605",     "Evento Páginas de Vaciado de Datos/Seg limpiado."},
    {"032606",     "Caché"},
    {"032607",     "Páginas de Vaciado de Datos/Seg (Caché de Windows NT)"},

    {"040001",     "Longitud de Cola del Disco Actual"},
    {"040002",     "Longitud de Cola del Disco Actual es el número de solicitudes pendientes en el disco en el momento de recopilar los datos de rendimiento."},
    {"040005",     "Evento Longitud de Cola del Disco Actual limpiado."},
    {"040006",     "Disco Físico"},
    {"040007",     "Longitud de Cola del Disco Actual (Disco Físico de Windows NT)"},

    {"040101",     "Porcentaje de Tiempo del Disco"},
    {"040102",     "Porcentaje de Tiempo del Disco es el porcentaje de tiempo transcurrido que la unidad de disco seleccionada está ocupada sirviendo solicitudes de lectura o escritura."},
    {"040105",     "Evento Porcentaje de Tiempo del Disco limpiado."},
    {"040106",     "Disco Físico"},
    {"040107",     "Porcentaje de Tiempo del Disco (Disco Físico de Windows NT)"},

    {"040301",     "Porcentaje de Tiempo de Lectura del Disco"},
    {"040302",     "Porcentaje de Tiempo de Lectura del Disco es el porcentaje de tiempo transcurrido que la unidad de disco seleccionada está ocupada sirviendo solicitudes de lectura."},
    {"040305",     "Evento Porcentaje de Tiempo de Lectura del Disco limpiado."},
    {"040306",     "Disco Físico"},
    {"040307",     "Porcentaje de Tiempo de Lectura del Disco (Disco Físico de Windows NT)"},

    {"040501",     "Porcentaje de Tiempo de Escritura del Disco"},
    {"040502",     "Porcentaje de Tiempo de Escritura del Disco es el porcentaje de tiempo transcurrido que la unidad de disco seleccionada está ocupada sirviendo solicitudes de escritura."},
    {"040505",     "Evento Porcentaje de Tiempo de Escritura del Disco limpiado."},
    {"040506",     "Disco Físico"},
    {"040507",     "Porcentaje de Tiempo de Escritura del Disco (Disco Físico de Windows NT)"},

    {"040701",     "Transferencia Media de Disco/Seg"},
    {"040702",     "Transferencia Media de Disco/Seg es el tiempo en segundos de transferencia media del disco."},
    {"040705",     "Evento Transferencia Media de Disco/Seg limpiado."},
    {"040706",     "Disco Físico"},
    {"040707",     "Transferencia Media de Disco/Seg (Disco Físico de Windows NT)"},

    {"040801",     "Lectura Media de Disco/Seg"},
    {"040802",     "Lectura Media de Disco/Seg es el tiempo medio en segundos de una lectura de datos del disco."},
    {"040805",     "Evento Lectura Media de Disco/Seg limpiado."},
    {"040806",     "Disco Físico"},
    {"040807",     "Lectura Media de Disco/Seg (Disco Físico de Windows NT)"},

    {"040901",     "Escritura Media de Disco/Seg"},
    {"040902",     "Escritura Media de Disco/Seg es el tiempo medio en segundos de una escritura de datos en el disco."},
    {"040905",     "Evento Escritura Media de Disco/Seg limpiado."},
    {"040906",     "Disco Físico"},
    {"040907",     "Escritura Media de Disco/Seg (Disco Físico de Windows NT)"},

    {"041001",     "Transferencias de Disco/Seg"},
    {"041002",     "Transferencias de Disco/Seg es el ratio de operaciones de lectura y escritura en el disco."},
    {"041005",     "Evento Transferencias de Disco/Seg limpiado."},
    {"041006",     "Disco Físico"},
    {"041007",     "Transferencias de Disco/Seg (Disco Físico de Windows NT)"},

    {"041101",     "Lecturas de Disco/Seg"},
    {"041102",     "Lecturas de Disco/Seg es el ratio de operaciones de lectura del disco."},
    {"041105",     "Evento Lecturas de Disco/Seg limpiado."},
    {"041106",     "Disco Físico"},
    {"041107",     "Lecturas de Disco/Seg (Disco Físico de Windows NT)"},

    {"041201",     "Escrituras de Disco/Seg"},
    {"041202",     "Escrituras de Disco/Seg es el ratio de operaciones de escritura en el disco."},
    {"041205",     "Evento Escrituras de Disco/Seg limpiado."},
    {"041206",     "Disco Físico"},
    {"041207",     "Escrituras de Disco/Seg (Disco Físico de Windows NT)"},

    {"041301",     "Bytes de Disco/Seg"},
    {"041302",     "Bytes de Disco/Seg es el ratio de transferencia de bytes hacia y desde el disco durante las operaciones de lectura y escritura."},
    {"041305",     "Evento Bytes de Disco/Seg limpiado."},
    {"041306",     "Disco Físico"},
    {"041307",     "Bytes de Disco/Seg (Disco Físico de Windows NT)"},

    {"041401",     "Bytes de Lectura de Disco/Seg"},
    {"041402",     "Bytes de Lectura de Disco/Seg es el ratio de transferencia de bytes desde el disco durante las operaciones de lectura."},
    {"041405",     "Evento Bytes de Lectura de Disco/Seg limpiado."},
    {"041406",     "Disco Físico"},
    {"041407",     "Bytes de Lectura de Disco/Seg (Disco Físico de Windows NT)"},

    {"041501",     "Bytes de Escritura de Disco/Seg"},
    {"041502",     "Bytes de Escritura de Disco/Seg es el ratio de transferencia de bytes al disco durante las operaciones de escritura."},
    {"041505",     "Evento Bytes de Escritura de Disco/Seg limpiado."},
    {"041506",     "Disco Físico"},
    {"041507",     "Bytes de Escritura de Disco/Seg (Disco Físico de Windows NT)"},

    {"041601",     "Bytes/Transferencia Media de Disco"},
    {"041602",     "Bytes/Transferencia Media de Disco es el número medio de bytes transferidos hacia o desde el disco durante las operaciones de lectura o escritura."},
    {"041605",     "Evento Bytes/Transferencia Media de Disco limpiado."},
    {"041606",     "Disco Físico"},
    {"041607",     "Bytes/Transferencia Media de Disco (Disco Físico de Windows NT)"},

    {"041701",     "Bytes/Lectura Media de Disco"},
    {"041702",     "Bytes/Lectura Media de Disco es el número medio de bytes transferidos desde el disco durante las operaciones de lectura."},
    {"041705",     "Evento Bytes/Lectura Media de Disco limpiado."},
    {"041706",     "Disco Físico"},
    {"041707",     "Bytes/Lectura Media de Disco (Disco Físico de Windows NT)"},

    {"041801",     "Bytes/Escritura Media de Disco"},
    {"041802",     "Bytes/Escritura Media de Disco es el número medio de bytes transferidos al disco durante las operaciones de escritura."},
    {"041805",     "Evento Bytes/Escritura Media de Disco limpiado."},
    {"041806",     "Disco Físico"},
    {"041807",     "Bytes/Escritura Media de Disco (Disco Físico de Windows NT)"},

    {"050001",     "Porcentaje de Espacio Libre"},
    {"050002",     "Porcentaje de Espacio Libre es el ratio de espacio libre disponible en la unidad de disco lógico respecto al espacio utilizable proporcionado por la unidad de disco lógico seleccionada."},
    {"050005",     "Evento Porcentaje de Espacio Libre limpiado."},
    {"050006",     "Disco Lógico"},
    {"050007",     "Porcentaje de Espacio Libre (Disco Lógico de Windows NT)"},

    {"050101",     "Megabytes Libres"},
    {"050102",     "Megabytes Libres muestra el espacio no asignado de la unidad de disco en megabytes. Un megabyte = 1.048.576 bytes."},
    {"050105",     "Evento Megabytes Libres limpiado."},
    {"050106",     "Disco Lógico"},
    {"050107",     "Megabytes Libres (Disco Lógico de Windows NT)"},

    {"060001",     "Porcentaje de Tiempo de Procesador"},
    {"060002",     "Porcentaje de Tiempo de Procesador es el porcentaje de tiempo transcurrido que todos los threads de este proceso han empleado para utilizar el procesador para ejecutar instrucciones."},
    {"060005",     "Evento Porcentaje de Tiempo de Procesador limpiado."},
    {"060006",     "Proceso"},
    {"060007",     "Porcentaje de Tiempo de Procesador (Proceso de Windows NT)"},

    {"060101",     "Porcentaje de Tiempo de Usuario"},
    {"060102",     "Porcentaje de Tiempo de Usuario es el porcentaje de tiempo transcurrido que los threads de este proceso han empleado en ejecutar el código en modo Usuario."},
    {"060105",     "Evento Porcentaje de Tiempo de Usuario limpiado."},
    {"060106",     "Proceso"},
    {"060107",     "Porcentaje de Tiempo de Usuario (Proceso de Windows NT)"},

    {"060201",     "Porcentaje de Tiempo con Privilegios"},
    {"060202",     "Porcentaje de Tiempo con Privilegios es el porcentaje de tiempo transcurrido que los threads de este proceso han empleado en ejecutar el código en modo con Privilegios."},
    {"060205",     "Evento Porcentaje de Tiempo con Privilegios limpiado."},
    {"060206",     "Proceso"},
    {"060207",     "Porcentaje de Tiempo con Privilegios (Proceso de Windows NT)"},

    {"060401",     "Bytes Virtuales"},
    {"060402",     "Bytes Virtuales es el tamaño actual en bytes del espacio de dirección virtual que utiliza el proceso."},
    {"060405",     "Evento Bytes Virtuales limpiado."},
    {"060406",     "Proceso"},
    {"060407",     "Bytes Virtuales (Proceso de Windows NT)"},

    {"060501",     "Fallos de Página/Seg"},
    {"060502",     "Fallos de Página/Seg es el ratio de fallos de página de los threads que se ejecutan en este proceso."},
    {"060505",     "Evento Fallos de Página/Seg limpiado."},
    {"060506",     "Proceso"},
    {"060507",     "Fallos de Página/Seg (Proceso de Windows NT)"},

    {"060701",     "Juego de Trabajo"},
    {"060702",     "Juego de Trabajo es el número actual de bytes en el juego de trabajo de este proceso."},
    {"060705",     "Evento Juego de Trabajo limpiado."},
    {"060706",     "Proceso"},
    {"060707",     "Juego de Trabajo (Proceso de Windows NT)"},

    {"060901",     "Bytes del Archivo de Páginas"},
    {"060902",     "Bytes del Archivo de Páginas es el número actual de bytes que ha utilizado este proceso en los archivos de localización."},
    {"060905",     "Evento Bytes del Archivo de Páginas limpiado."},
    {"060906",     "Proceso"},
    {"060907",     "Bytes del Archivo de Páginas (Proceso de Windows NT)"},

    {"061001",     "Bytes Privados"},
    {"061002",     "Bytes Privados es el número actual de bytes que ha asignado este proceso que no se pueden compartir con otros procesos."},
    {"061005",     "Evento Bytes Privados limpiado."},
    {"061006",     "Proceso"},
    {"061007",     "Bytes Privados (Proceso de Windows NT)"},

    {"061101",     "Recuento de Thread"},
    {"061102",     "Número de threads activos actualmente en este proceso."},
    {"061105",     "Evento Recuento de Thread limpiado."},
    {"061106",     "Proceso"},
    {"061107",     "Recuento de Thread (Proceso de Windows NT)"},

    {"061301",     "Tiempo Transcurrido"},
    {"061302",     "Tiempo total transcurrido (en segundos) de este proceso en ejecución."},
    {"061305",     "Evento Tiempo Transcurrido limpiado."},
    {"061306",     "Proceso"},
    {"061307",     "Tiempo Transcurrido (Proceso de Windows NT)"},

    {"061501",     "Bytes de Conjunto Paginado"},
    {"061502",     "Bytes de Conjunto Paginado es el número de bytes del conjunto paginado, área de memoria del sistema en la que los componentes del sistema operativo adquieren espacio conforme realizan sus tareas programadas."},
    {"061505",     "Evento Bytes de Conjunto Paginado limpiado."},
    {"061506",     "Proceso"},
    {"061507",     "Bytes de Conjunto Paginado (Proceso de Windows NT)"},

    {"061601",     "Bytes de Conjunto no Paginado"},
    {"061602",     "Bytes de Conjunto no Paginado es el número de bytes del conjunto paginado, área de memoria del sistema en la que los componentes del sistema operativo adquieren espacio conforme realizan sus tareas programadas."},
    {"061605",     "Evento Bytes de Conjunto no Paginado limpiado."},
    {"061606",     "Proceso"},
    {"061607",     "Bytes de Conjunto no Paginado (Proceso de Windows NT)"},

    {"061701",     "Recuento de Manejadores"},
    {"061702",     "Número total de manejadores abiertos actualmente por este proceso. Este número es la suma de los manejadores abiertos actualmente por cada thread en este proceso."},
    {"061705",     "Evento Recuento de Manejadores limpiado."},
    {"061706",     "Proceso"},
    {"061707",     "Recuento de Manejadores (Proceso de Windows NT)"},

    {"080001",     "Procesos"},
    {"080002",     "Procesos es el número de procesos en la computadora en el momento de la recopilación de datos."},
    {"080005",     "Evento Procesos limpiado."},
    {"080006",     "Objetos"},
    {"080007",     "Procesos (Objetos de Windows NT)"},

    {"080101",     "Threads"},
    {"080102",     "Threads es el número de threads en la computadora en el momento de la recopilación de datos."},
    {"080105",     "Evento Threads limpiado."},
    {"080106",     "Objetos"},
    {"080107",     "Threads (Objetos de Windows NT)"},

    {"080201",     "Eventos"},
    {"080202",     "Eventos es el número de eventos en la computadora en el momento de la recopilación de datos."},
    {"080205",     "Evento Eventos limpiado."},
    {"080206",     "Objetos"},
    {"080207",     "Eventos (Objetos de Windows NT)"},

    {"080301",     "Semáforos"},
    {"080302",     "Semáforos es el número de semáforos en la computadora en el momento de la recopilación de datos."},
    {"080305",     "Evento Semáforos limpiado."},
    {"080306",     "Objetos"},
    {"080307",     "Semáforos (Objetos de Windows NT)"},

    {"080401",     "Exclusiones Mutuas"},
    {"080402",     "Exclusiones Mutuas calcula el número de exclusiones mutuas en la computadora en el momento de la recopilación de datos."},
    {"080405",     "Evento Exclusiones Mutuas limpiado."},
    {"080406",     "Objetos"},
    {"080407",     "Exclusiones Mutuas (Objetos de Windows NT)"},

    {"080501",     "Secciones"},
    {"080502",     "Secciones es el número de secciones en la computadora en el momento de la recopilación de datos."},
    {"080505",     "Evento Secciones limpiado."},
    {"080506",     "Objetos"},
    {"080507",     "Secciones (Objetos de Windows NT)"},

    {"090001",     "Porcentaje de Uso"},
    {"090002",     "Cantidad de tiempo de la instancia Archivo de Páginas en uso en porcentajes. Consulte también Procesos:Bytes del Archivo de Páginas."},
    {"090005",     "Evento Porcentaje de Uso limpiado."},
    {"090006",     "Archivo de Localización"},
    {"090007",     "Porcentaje de Uso (Archivo de Localización de Windows NT)"},

    {"100001",     "Total de Bytes/Seg"},
    {"100002",     "Total de Bytes/Seg es el ratio de bytes enviados y recibidos en la interfaz, incluidos los caracteres de enmarcado."},
    {"100005",     "Evento Total de Bytes/Seg limpiado."},
    {"100006",     "Interfaz de Red"},
    {"100007",     "Total de Bytes/Seg (Interfaz de Red de Windows NT)"},

    {"100101",     "Paquetes/Seg"},
    {"100102",     "Paquetes/Seg es el ratio de paquetes enviados y recibidos en la interfaz de red."},
    {"100105",     "Evento Paquetes/Seg limpiado."},
    {"100106",     "Interfaz de Red"},
    {"100107",     "Paquetes/Seg (Interfaz de Red de Windows NT)"},

    {"100201",     "Paquetes Recibidos/Seg"},
    {"100202",     "Paquetes Recibidos/Seg es el ratio de paquetes recibidos en la interfaz de red."},
    {"100205",     "Evento Paquetes Recibidos/Seg limpiado."},
    {"100206",     "Interfaz de Red"},
    {"100207",     "Paquetes Recibidos/Seg (Interfaz de Red de Windows NT)"},

    {"100301",     "Paquetes Enviados/Seg"},
    {"100302",     "Paquetes Enviados/Seg es el ratio de paquetes enviados en la interfaz de red."},
    {"100305",     "Evento Paquetes Enviados/Seg limpiado."},
    {"100306",     "Interfaz de Red"},
    {"100307",     "Paquetes Enviados/Seg (Interfaz de Red de Windows NT)"},

    {"100401",     "Ancho de Banda Actual"},
    {"100402",     "Ancho de Banda Actual es una estimación del ancho de banda actual de la interfaz in bits por segundo (bps)."},
    {"100405",     "Evento Ancho de Banda Actual limpiado."},
    {"100406",     "Interfaz de Red"},
    {"100407",     "Ancho de Banda Actual (Interfaz de Red de Windows NT)"},

    {"100501",     "Bytes Recibidos/Seg"},
    {"100502",     "Bytes Recibidos/Seg es el ratio de recepción de bytes en la interfaz, incluidos los caracteres de enmarcado."},
    {"100505",     "Evento Bytes Recibidos/Seg limpiado."},
    {"100506",     "Interfaz de Red"},
    {"100507",     "Bytes Recibidos/Seg (Interfaz de Red de Windows NT)"},

    {"100601",     "Paquetes Recibidos Unicast/Seg"},
    {"100602",     "Paquetes Recibidos Unicast/Seg es el ratio de entrega de paquetes Unicast (subred) en un protocolo de nivel superior."},
    {"100605",     "Evento Paquetes Recibidos Unicast/Seg limpiado."},
    {"100606",     "Interfaz de Red"},
    {"100607",     "Paquetes Recibidos Unicast/Seg (Interfaz de Red de Windows NT)"},

    {"100701",     "Paquetes Recibidos no Unicast/Seg"},
    {"100702",     "Paquetes Recibidos no Unicast/Seg es el ratio de entrega de paquetes no Unicast (p. ej., difusión de subred o multidifusión de subred) en un protocolo de nivel superior."},
    {"100705",     "Evento Paquetes Recibidos no Unicast/Seg limpiado."},
    {"100706",     "Interfaz de Red"},
    {"100707",     "Paquetes Recibidos no Unicast/Seg (Interfaz de Red de Windows NT)"},

    {"100801",     "Paquetes Recibidos Desechados"},
    {"100802",     "Paquetes Recibidos Desechados es el número de paquetes entrantes seleccionados para desecharlos aunque no se haya detectado ningún error para evitar que se entreguen en un protocolo de nivel superior."},
    {"100805",     "Evento Paquetes Recibidos Desechados limpiado."},
    {"100806",     "Interfaz de Red"},
    {"100807",     "Paquetes Recibidos Desechados (Interfaz de Red de Windows NT)"},

    {"100901",     "Errores de Paquetes Recibidos"},
    {"100902",     "Errores de Paquetes Recibidos es el número de paquetes entrantes que contienen errores que impiden que se envíen a un protocolo de nivel superior."},
    {"100905",     "Evento Errores de Paquetes Recibidos limpiado."},
    {"100906",     "Interfaz de Red"},
    {"100907",     "Errores de Paquetes Recibidos (Interfaz de Red de Windows NT)"},

    {"101001",     "Paquetes Recibidos Desconocidos"},
    {"101002",     "Paquetes Recibidos Desconocidos es el número de paquetes recibidos a través de la interfaz que se han desechado debido a un protocolo desconocido o no soportado."},
    {"101005",     "Evento Paquetes Recibidos Desconocidos limpiado."},
    {"101006",     "Interfaz de Red"},
    {"101007",     "Paquetes Recibidos Desconocidos (Interfaz de Red de Windows NT)"},

    {"101101",     "Bytes Enviados/Seg"},
    {"101102",     "Bytes Enviados/Seg es el ratio de envío de bytes en la interfaz, incluidos los caracteres de enmarcado."},
    {"101105",     "Evento Bytes Enviados/Seg limpiado."},
    {"101106",     "Interfaz de Red"},
    {"101107",     "Bytes Enviados/Seg (Interfaz de Red de Windows NT)"},

    {"101201",     "Paquetes Enviados Unicast/Seg"},
    {"101202",     "Paquetes Enviados Unicast/Seg es el ratio de solicitud de transmisión de paquetes a direcciones Unicast de subred mediante protocolos de nivel superior. El ratio incluye los paquetes que se han desechado o que no se han enviado."},
    {"101205",     "Evento Paquetes Enviados Unicast/Seg limpiado."},
    {"101206",     "Interfaz de Red"},
    {"101207",     "Paquetes Enviados Unicast/Seg (Interfaz de Red de Windows NT)"},

    {"101301",     "Paquetes Enviados no Unicast/Seg"},
    {"101302",     "Paquetes Enviados no Unicast/Seg es el ratio de solicitud de transmisión de paquetes a direcciones no Unicast (p. ej., difusión de red o multidifusión de red) mediante protocolos de nivel superior. El ratio incluye los paquetes que se han desechado o no se han enviado."},
    {"101305",     "Evento Paquetes Enviados no Unicast/Seg limpiado."},
    {"101306",     "Interfaz de Red"},
    {"101307",     "Paquetes Enviados no Unicast/Seg (Interfaz de Red de Windows NT)"},

    {"101401",     "Paquetes Salientes Desechados"},
    {"101402",     "Paquetes Salientes Desechados es el número de paquetes salientes seleccionados para desecharlos aunque no se hayan detectado errores para evitar que se transmitan. Uno de los posibles motivos para desechar dichos paquetes puede ser liberar espacio en el buffer."},
    {"101405",     "Evento Paquetes Salientes Desechados limpiado."},
    {"101406",     "Interfaz de Red"},
    {"101407",     "Paquetes Salientes Desechados (Interfaz de Red de Windows NT)"},

    {"101501",     "Errores de Paquetes Salientes"},
    {"101502",     "Errores de Paquetes Salientes es el número de paquetes salientes que no se han podido transmitir debido a errores."},
    {"101505",     "Evento Errores de Paquetes Salientes limpiado."},
    {"101506",     "Interfaz de Red"},
    {"101507",     "Errores de Paquetes Salientes (Interfaz de Red de Windows NT)"},

    {"101601",     "Longitud de Cola de Salida"},
    {"101602",     "Longitud de Cola de Salida es la longitud de la cola de paquetes de salida (en paquetes)."},
    {"101605",     "Evento Longitud de Cola de Salida limpiado."},
    {"101606",     "Interfaz de Red"},
    {"101607",     "Longitud de Cola de Salida (Interfaz de Red de Windows NT)"},

    {"120301",     "Tiempo Medio de Respuesta (ms)"},
    {"120302",     "Tiempo medio de respuesta en todos los discos en milisegundos."},
    {"120305",     "Evento Tiempo Medio de Respuesta (ms) limpiado."},
    {"120306",     "E/S"},
    {"120307",     "Tiempo Medio de Respuesta (ms) (E/S de Windows NT)"}

  };

}
