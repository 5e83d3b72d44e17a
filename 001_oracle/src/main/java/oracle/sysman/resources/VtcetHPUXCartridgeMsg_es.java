/*
 * Supplies Spanish display text for an HP-UX monitoring cartridge as a lookup table of string keys
 * to strings, served through the standard Java resource-bundle mechanism. A caller asks
 * ResourceBundle for the base name with a Spanish locale, and the class-name suffix lets the
 * library pick this class; any key not found here falls through to the parent bundle in the usual
 * chain. The first lookup makes the ListResourceBundle superclass call getContents once and copy
 * the key/value pairs into its own map, and every later getString reads that map. The table holds
 * cartridge-wide labels, target labels, and per-metric texts grouped by area.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Declares no lookup logic of its own: ListResourceBundle does the key matching, and this subclass
 * only hands it the data through getContents. The implemented interface adds no code shown here;
 * the class satisfies it purely by its type. Because the superclass matches keys as exact strings,
 * every key in the table must be spelled character for character as callers pass it.
 */
public class VtcetHPUXCartridgeMsg_es extends ListResourceBundle implements
  VtcetHPUXCartridgeMsgID
{
  /**
   * Each row is a two-element pair, key then Spanish text, and ListResourceBundle requires the key
   * to be a String and neither element to be null, or loading fails. Keys are digit strings whose
   * leading zeros count: "000001" will not be found as "1". Metric keys follow the banner
   * sections, and the last two digits pick the role within a metric: 01 label, 02 description, 05
   * event-cleared message, 06 category, 07 label with category. For example, 010101, 010102,
   * 010105, 010106 and 010107 are the five page-in texts. The seven-character physical I/O keys
   * such as "0302011" append a 1 to the logical key "030201", so they do not collide. Some texts
   * contain numbered placeholders {0}, {1} and {2} that the caller must fill.
   */
  static final Object[][] contents =
  {
//   Cartridge Label and Description
    {"10000000",                    "HP-UX"},
    {"10000008",                    "Instancia(s)"},
    {"10000003",                    "N\u00famero de Incidencias"},
    {"10000001",                    "Umbral de Advertencia"},
    {"10000002",                    "Umbral Cr\u00EDtico"},
    {"10000004",                    "{0}: El valor actual para {1} es {2}."},
    {"10000005",                    "{0}: El valor actual para {1} es {2}."},

//   Target Labels
    {"10000100",                    "CPU(s) del Sistema Host"},
    {"10000101",                    "Estad\u00EDsticas de Memoria Virtual"},
    {"10000102",                    "Nombre(s) del Sistema de Archivos"},
    {"10000103",                    "CPU(s) del Sistema Host"},
    {"10000104",                    "Sistema"},
    {"10000105",                    "Proceso(s)"},
    {"10000106",                    "Nombre(s) del Dispositivo de Disco"},
    {"10000107",                    ""},
    {"10000108",                    ""},
    {"10000109",                    "Sistema"},
    {"10000110",                    "Thread(s)"},

//   Cartridge metrics

	/////////////////////////////////////////////////         ////
	//                                             //         //
	//                   UPTIME                    //         //
	//                                             //         //
	/////////////////////////////////////////////////         ////

   {"000001",      "Carga Media de CPU (1 minuto)"},
   {"000002",      "Carga media de CPU (1 minuto)"},
   {"000005",      "Evento Carga Media de CPU (1 minuto) limpiado."},
   {"000006",      "Uso de CPU"},
   {"000007",      "Carga Media de CPU (1 minuto) (Uso de CPU de HP-UX)"},

   {"000101",      "Carga Media de CPU (5 minutos)"},
   {"000102",      "Carga media de CPU (5 minutos)"},
   {"000105",      "Evento Carga Media de CPU (5 minutos) limpiado."},
   {"000106",      "Uso de CPU"},
   {"000107",      "Carga Media de CPU (5 minutos) (Uso de CPU de HP-UX)"},

   {"000201",      "Carga Media de CPU (15 minutos)"},
   {"000202",      "Carga media de CPU (15 minutos)"},
   {"000205",      "Evento Carga Media de CPU (15 minutos) limpiado."},
   {"000206",      "Uso de CPU"},
   {"000207",      "Carga Media de CPU (15 minutos) (Uso de CPU de HP-UX)"},

	/////////////////////////////////////////////////         ////
	//                                             //         //
	//                  UTILIZATION                //         //
	//                                             //         //
	/////////////////////////////////////////////////         ////

   {"000301",      "Inactividad (%)"},
   {"000302",      "cantidad de tiempo de inactividad de alg\u00FAn proceso a la espera de E/S de bloque."},
   {"000305",      "Evento Inactividad (%) limpiado."},
   {"000306",      "Uso de CPU"},
   {"000307",      "Inactividad (%) (Uso de CPU de HP-UX)"},

   {"000401",      "Usuario (%)"},
   {"000402",      "cantidad de tiempo ejecut\u00E1ndose en modo de usuario."},
   {"000405",      "Evento Usuario (%) limpiado."},
   {"000406",      "Uso de CPU"},
   {"000407",      "Usuario (%) (Uso de CPU de HP-UX)"},

   {"000501",      "N\u00FAcleo (%)"},
   {"000502",      "cantidad de tiempo ejecut\u00E1ndose en modo de sistema."},
   {"000505",      "Evento N\u00FAcleo (%) limpiado."},
   {"000506",      "Uso de CPU"},
   {"000507",      "N\u00FAcleo (%) (Uso de CPU de HP-UX)"},

   {"000601",      "Espera (%)"},
   {"000602",      "cantidad de tiempo en espera."},
   {"000605",      "Evento Espera (%) limpiado."},
   {"000606",      "Uso de CPU"},
   {"000607",      "Espera (%) (Uso de CPU de HP-UX)"},

   {"000701",      "Sxbrk (%)"},
   {"000702",      "sxbrk (%)"},
   {"000705",      "Evento Sxbrk (%) limpiado."},
   {"000706",      "Uso de CPU"},
   {"000707",      "Sxbrk (%) (Uso de CPU de HP-UX)"},

	/////////////////////////////////////////////////         ////
	//                                             //         //
	//               VIRTUAL MEMORY                //         //
	//                                             //         //
	/////////////////////////////////////////////////         ////

	// Interrupts
   {"010001",      "Interrupciones (n\u00BA/s)"},
   {"010002",      "Interrupciones (n\u00BA/s)"},
   {"010005",      "Evento Interrupciones (n\u00BA/s) limpiado."},
   {"010006",      "Memoria Virtual"},
   {"010007",      "Interrupciones (n\u00BA/s) (Memoria Virtual de HP-UX)"},

	// Page Ins
   {"010101",      "Entradas de P\u00E1gina (n\u00BA/s)"},
   {"010102",      "entradas de p\u00E1gina (n\u00BA/s)"},
   {"010105",      "Evento Entradas de P\u00E1gina (n\u00BA/s) limpiado."},
   {"010106",      "Memoria Virtual"},
   {"010107",      "Entradas de P\u00E1gina (n\u00BA/s) (Memoria Virtual de HP-UX)"},

	// Page Outs
   {"010201",      "Salidas de P\u00E1gina (n\u00BA/s)"},
   {"010202",      "salidas de p\u00E1gina (n\u00BA/s)"},
   {"010205",      "Evento Salidas de P\u00E1gina (n\u00BA/s) limpiado."},
   {"010206",      "Memoria Virtual"},
   {"010207",      "Salidas de P\u00E1gina (n\u00BA/s) (Memoria Virtual de HP-UX)"},

	// Context Switches Rate
   {"010301",      "Conmutadores de Contexto (n\u00BA/s)"},
   {"010302",      "Conmutadores de contexto (n\u00BA/s)"},
   {"010305",      "Evento Conmutadores de Contexto (n\u00BA/s) limpiado."},
   {"010306",      "Memoria Virtual"},
   {"010307",      "Conmutadores de Contexto (n\u00BA/s) (Memoria Virtual de  HP-UX)"},

	// System Calls
   {"010401",      "Llamadas del Sistema (n\u00BA/s)"},
   {"010402",      "Llamadas del sistema (n\u00BA/s)"},
   {"010405",      "Evento Llamadas del Sistema (n\u00BA/s) limpiado."},
   {"010406",      "Memoria Virtual"},
   {"010407",      "Llamadas del Sistema (n\u00BA/s) (Memoria Virtual de HP-UX)"},

	// Pages Freed
   {"010501",      "P\u00E1ginas Liberadas (n\u00BA/s)"},
   {"010502",      "P\u00E1ginas liberadas (n\u00BA/s)"},
   {"010505",      "Evento P\u00E1ginas Liberadas (n\u00BA/s) limpiado."},
   {"010506",      "Memoria Virtual"},
   {"010507",      "P\u00E1ginas Liberadas (n\u00BA/s) (Memoria Virtual de HP-UX)"},

	// Pages Swapped
   {"010601",      "P\u00E1ginas Incluidas en el Intercambio (n\u00BA/s)"},
   {"010602",      "N\u00FAmero de p\u00E1ginas incluidas en el intercambio (n\u00BA/s)"},
   {"010605",      "Evento P\u00E1ginas Incluidas en el Intercambio (n\u00BA/s) limpiado."},
   {"010606",      "Memoria Virtual"},
   {"010607",      "P\u00E1ginas Incluidas en el Intercambio (n\u00BA/s) (Memoria Virtual de HP-UX)"},

	// Pages Swapped out
   {"010701",      "P\u00E1ginas Excluidas del Intercambio (n\u00BA/s)"},
   {"010702",      "P\u00E1ginas excluidas del intercambio (n\u00BA/s)"},
   {"010705",      "Evento P\u00E1ginas Excluidas del Intercambio (n\u00BA/s) limpiado."},
   {"010706",      "Memoria Virtual"},
   {"010707",      "P\u00E1ginas Excluidas del Intercambio (n\u00BA/s) (Memoria Virtual de HP-UX)"},

	//Total Page Faults
   {"010801",      "Fallos Totales (n\u00BA/s)"},
   {"010802",      "Fallos totales (n\u00BA/s)"},
   {"010805",      "Evento Fallos Totales (n\u00BA/s) limpiado."},
   {"010806",      "Memoria Virtual"},
   {"010807",      "Fallos Totales (n\u00BA/s) (Memoria Virtual de HP-UX)"},

	// Free Memory
   {"010901",      "Memoria Libre (p\u00E1ginas)"},
   {"010902",      "Memoria libre en p\u00E1ginas."},
   {"010905",      "Evento Memoria Libre (p\u00E1ginas) limpiado."},
   {"010906",      "Memoria Virtual"},
   {"010907",      "Memoria Libre (p\u00E1ginas) (Memoria Virtual de HP-UX)"},

	// Forks
   {"011201",      "Bifurcaciones (n\u00BA/s)"},
   {"011202",      "Bifurcaciones de llamada del sistema (n\u00BA/s)"},
   {"011205",      "Evento Bifurcaciones (n\u00BA/s) limpiado."},
   {"011206",      "Memoria Virtual"},
   {"011207",      "Bifurcaciones (n\u00BA/s) (Memoria Virtual de HP-UX)"},

	/////////////////////////////////////////////////         ////
	//                                             //         //
	//               FILE SYSTEMS                  //         //
	//                                             //         //
	/////////////////////////////////////////////////         ////

	// Used Space
   {"020101",      "Usado (KB)"},
   {"020102",      "Cantidad de espacio asignado a los archivos existentes (en KB)."},
   {"020105",      "Evento Usado (KB) limpiado."},
   {"020106",      "Sistema de Archivos"},
   {"020107",      "Usado (KB) (Sistema de Archivos de HP-UX)"},

	// Available Space
   {"020201",      "Disponible (KB)"},
   {"020202",      "Cantidad de espacio disponible para la creaci\u00F3n de nuevos archivos por usuarios sin privilegios (en KB)."},
   {"020205",      "Evento Disponible (KB) limpiado."},
   {"020206",      "Sistema de Archivos"},
   {"020207",      "Disponible (KB) (Sistema de Archivos de HP-UX)"},

	// Utilization
   {"020301",      "Usado (%)"},
   {"020302",      "Porcentaje del espacio disponible normalmente asignado actualmente a todos los archivos del sistema de archivos."},
   {"020305",      "Evento Usado (%) limpiado."},
   {"020306",      "Sistema de Archivos"},
   {"020307",      "Usado (%) (Sistema de Archivos de HP-UX)"},

	/////////////////////////////////////////////////         ////
	//                                             //         //
	//                    SYSTEM                   //         //
	//                                             //         //
	/////////////////////////////////////////////////         ////
   {"030001",      "Lecturas de E/S de Bloques (n\u00BA/s)"},
   {"030002",      "Lecturas de E/S de Bloques (n\u00BA/s)"},
   {"030005",      "Evento Lecturas de E/S de Bloques (n\u00BA/s) limpiado."},
   {"030006",      "Sistema"},
   {"030007",      "Lecturas de E/S de Bloques (n\u00BA/s) (Sistema HP-UX)"},

   {"030101",      "Escrituras de E/S de Bloques (n\u00BA/s)"},
   {"030102",      "Escrituras de E/S de Bloques (n\u00BA/s)"},
   {"030105",      "Evento Escrituras de E/S de Bloques (n\u00BA/s) limpiado."},
   {"030106",      "Sistema"},
   {"030107",      "Escrituras de E/S de Bloques (n\u00BA/s) (Sistema HP-UX)"},

   {"030201",      "Lecturas de E/S L\u00F3gicas (n\u00BA/s)"},
   {"030202",      "Lecturas de E/S L\u00F3gicas (n\u00BA/s)"},
   {"030205",      "Evento Lecturas de E/S L\u00F3gicas (n\u00BA/s) limpiado."},
   {"030206",      "Sistema"},
   {"030207",      "Lecturas de E/S L\u00F3gicas (n\u00BA/s) (Sistema HP-UX)"},

   {"030301",      "Escrituras de E/S L\u00F3gicas (n\u00BA/s)"},
   {"030302",      "Escrituras de E/S L\u00F3gicas (n\u00BA/s)"},
   {"030305",      "Evento Escrituras de E/S L\u00F3gicas (n\u00BA/s) limpiado."},
   {"030306",      "Sistema"},
   {"030307",      "Escrituras de E/S L\u00F3gicas (n\u00BA/s) (Sistema HP-UX)"},

   {"0302011",     "Lecturas de E/S F\u00EDsicas (n\u00BA/s)"},
   {"0302021",     "Lecturas de E/S F\u00EDsicas (n\u00BA/s)"},
   {"0302051",     "Evento Lecturas de E/S F\u00EDsicas (n\u00BA/s) limpiado."},
   {"0302061",     "Sistema"},
   {"0302071",     "Lecturas de E/S F\u00EDsicas (n\u00BA/s) (Sistema HP-UX)"},

   {"0303011",     "Escrituras de E/S F\u00EDsicas (n\u00BA/s)"},
   {"0303021",     "Escrituras de E/S F\u00EDsicas (n\u00BA/s)"},
   {"0303051",     "Evento Escrituras de E/S F\u00EDsicas (n\u00BA/s) limpiado."},
   {"0303061",     "Sistema"},
   {"0303071",     "Escrituras de E/S F\u00EDsicas (n\u00BA/s) (Sistema HP-UX)"},

   {"030401",      "Interrupciones del Dispositivo (n\u00BA/s)"},
   {"030402",      "Interrupciones del Dispositivo (n\u00BA/s)"},
   {"030405",      "Evento Interrupciones del Dispositivo (n\u00BA/s) limpiado."},
   {"030406",      "Sistema"},
   {"030407",      "Interrupciones del Dispositivo (n\u00BA/s) (Sistema HP-UX)"},

   {"030501",      "Llamadas a syscall() (n\u00BA/s)"},
   {"030502",      "Llamadas a syscall() (n\u00BA/s)"},
   {"030505",      "Evento Llamadas a syscall() (n\u00BA/s) limpiado."},
   {"030506",      "Sistema"},
   {"030507",      "Llamadas a syscall() (n\u00BA/s) (Sistema HP-UX)"},

   {"030601",      "Llamadas del Sistema de Lectura (n\u00BA/s)"},
   {"030602",      "Llamadas del Sistema de Lectura (n\u00BA/s)"},
   {"030605",      "Evento Llamadas del Sistema de Lectura (n\u00BA/s) limpiado."},
   {"030606",      "Sistema"},
   {"030607",      "Llamadas del Sistema de Lectura (n\u00BA/s) (Sistema HP-UX)"},

   {"030701",      "Llamadas del Sistema de Escritura (n\u00BA/s)"},
   {"030702",      "Llamadas del Sistema de Escritura (n\u00BA/s)"},
   {"030705",      "Evento Llamadas del Sistema de Escritura (n\u00BA/s) limpiado."},
   {"030706",      "Sistema"},
   {"030707",      "Llamadas del Sistema de Escritura (n\u00BA/s) (Sistema HP-UX)"},

   {"030801",      "Llamadas del Sistema de Bifurcaciones (n\u00BA/s)"},
   {"030802",      "Llamadas del Sistema de Bifurcaciones (n\u00BA/s)"},
   {"030805",      "Evento Llamadas del Sistema de Bifurcaciones (n\u00BA/s) limpiado."},
   {"030806",      "Sistema"},
   {"030807",      "Llamadas del Sistema de Bifurcaciones (n\u00BA/s) (Sistema HP-UX)"},

   {"030901",      "Llamadas del Sistema Ejecutable (n\u00BA/s)"},
   {"030902",      "Llamadas del Sistema Ejecutable (n\u00BA/s)"},
   {"030905",      "Evento Llamadas del Sistema Ejecutable (n\u00BA/s) limpiado."},
   {"030906",      "Sistema"},
   {"030907",      "Llamadas del Sistema Ejecutable (n\u00BA/s) (Sistema HP-UX)"},

   {"031001",      "Entradas de P\u00E1gina (n\u00BA/s)"},
   {"031002",      "Entradas de P\u00E1gina (n\u00BA/s)"},
   {"031005",      "Evento Entradas de P\u00E1gina (n\u00BA/s) limpiado."},
   {"031006",      "Sistema"},
   {"031007",      "Entradas de P\u00E1gina (n\u00BA/s) (Sistema HP-UX)"},

   {"031101",      "Salidas de P\u00E1gina (n\u00BA/s)"},
   {"031102",      "Salidas de P\u00E1gina (n\u00BA/s)"},
   {"031105",      "Evento Salidas de P\u00E1gina (n\u00BA/s) limpiado."},
   {"031106",      "Sistema"},
   {"031107",      "Salidas de P\u00E1gina (n\u00BA/s) (Sistema HP-UX)"},

   {"031201",      "P\u00E1ginas Incluidas en la Paginaci\u00F3n (n\u00BA/s)"},
   {"031202",      "P\u00E1ginas Incluidas en la Paginaci\u00F3n (n\u00BA/s)"},
   {"031205",      "Evento P\u00E1ginas Incluidas en la Paginaci\u00F3n (n\u00BA/s) limpiado."},
   {"031206",      "Sistema"},
   {"031207",      "P\u00E1ginas Incluidas en la Paginaci\u00F3n (n\u00BA/s) (Sistema HP-UX)"},

   {"031301",      "P\u00E1ginas Excluidas de la Paginaci\u00F3n (n\u00BA/s)"},
   {"031302",      "P\u00E1ginas Excluidas de la Paginaci\u00F3n (n\u00BA/s)"},
   {"031305",      "Evento P\u00E1ginas Excluidas de la Paginaci\u00F3n (n\u00BA/s) limpiado."},
   {"031306",      "Sistema"},
   {"031307",      "P\u00E1ginas Excluidas de la Paginaci\u00F3n (n\u00BA/s) (Sistema HP-UX)"},

   {"031401",      "Cola de Ejecuci\u00F3n (n\u00BA/s)"},
   {"031402",      "Cola de Ejecuci\u00F3n (n\u00BA/s)"},
   {"031405",      "Evento Cola de Ejecuci\u00F3n (n\u00BA/s) limpiado."},
   {"031406",      "Sistema"},
   {"031407",      "Cola de Ejecuci\u00F3n (n\u00BA/s) (Sistema HP-UX)"},
	/////////////////////////////////////////////////         ////
	//                                             //         //
	//                    MEMORY                   //         //
	//                                             //         //
	/////////////////////////////////////////////////         ////

   {"040001",      "Memoria Libre (KB)"},
   {"040002",      "Memoria Libre (KB)"},
   {"040005",      "Evento Memoria Libre (KB) limpiado."},
   {"040006",      "Memoria"},
   {"040007",      "Memoria Libre (KB) (Memoria HP-UX)"},

	/////////////////////////////////////////////////         ////
	//                                             //         //
	//                   PROCESSES                 //         //
	//                                             //         //
	/////////////////////////////////////////////////         ////

   {"050301",      "N\u00FAmero de Threads"},
   {"050302",      "N\u00FAmero de Threads"},
   {"050305",      "Evento N\u00FAmero de Threads limpiado."},
   {"050306",      "Proceso"},
   {"050307",      "N\u00FAmero de Threads (Proceso de HP-UX)"},

   {"050501",      "Tama\u00F1o Residente (KB)"},
   {"050502",      "Tama\u00F1o Residente (KB)"},
   {"050505",      "Evento Tama\u00F1o Residente (KB) limpiado."},
   {"050506",      "Proceso"},
   {"050507",      "Tama\u00F1o Residente (KB) (Proceso de HP-UX)"},

   {"050601",      "Porcentaje de Memoria Usada"},
   {"050602",      "Porcentaje de Memoria Usada"},
   {"050605",      "Evento Porcentaje de Memoria Usada limpiado."},
   {"050606",      "Proceso"},
   {"050607",      "Porcentaje de Memoria Usada (Proceso de HP-UX)"},

   {"050701",      "Tama\u00F1o Virtual (KB)"},
   {"050702",      "Tama\u00F1o Virtual (KB)"},
   {"050705",      "Evento Tama\u00F1o Virtual (KB) limpiado."},
   {"050706",      "Proceso"},
   {"050707",      "Tama\u00F1o Virtual (KB) (Proceso HP-UX)"},

	/////////////////////////////////////////////////         ////
	//                                             //         //
	//                    I/O                      //         //
	//                                             //         //
	/////////////////////////////////////////////////         ////

   {"060001",      "Solicitudes de E/S (n\u00BA/s)"},
   {"060002",      "Solicitudes de E/S (n\u00BA/s)"},
   {"060005",      "Evento Solicitudes de E/S (n\u00BA/s) limpiado."},
   {"060006",      "E/S"},
   {"060007",      "Solicitudes de E/S (n\u00BA/s) (E/S de HP-UX)"},

   {"060101",      "Rendimiento Global (KB/s)"},
   {"060102",      "Rendimiento Global (KB/s)"},
   {"060105",      "Evento Rendimiento Global (KB/s) limpiado."},
   {"060106",      "E/S"},
   {"060107",      "Rendimiento Global (KB/s) (E/S de HP-UX)"},

   {"060201",      "Tiempo Medio de Servicio (ms)"},
   {"060202",      "Tiempo Medio de Servicio (ms)"},
   {"060205",      "Evento Tiempo Medio de Servicio (ms) limpiado."},
   {"060206",      "E/S"},
   {"060207",      "Tiempo Medio de Servicio (ms) (E/S de HP-UX)"},

	/////////////////////////////////////////////////         ////
	//                                             //         //
	//                    IPCS                     //         //
	//                                             //         //
	/////////////////////////////////////////////////         ////

   {"090001",      "N\u00FAmero de Segmentos de la Memoria Compartida en Uso"},
   {"090002",      "N\u00FAmero de Segmentos de la Memoria Compartida en Uso"},
   {"090005",      "Evento N\u00FAmero de Segmentos de la Memoria Compartida en Uso limpiado."},
   {"090006",      "IPC"},
   {"090007",      "N\u00FAmero de Segmentos de la Memoria Compartida en Uso (IPC de HP-UX)"},

   {"090401",      "N\u00FAmero de Colas de Mensajes en Uso"},
   {"090402",      "N\u00FAmero de Colas de Mensajes en Uso"},
   {"090405",      "Evento N\u00FAmero de Colas de Mensajes en Uso limpiado."},
   {"090406",      "IPC"},
   {"090407",      "N\u00FAmero de Colas de Mensajes en Uso (IPC de HP-UX)"},

   {"090501",      "N\u00FAmero de Cabeceras de Mensajes del Sistema"},
   {"090502",      "N\u00FAmero de Cabeceras de Mensajes del Sistema"},
   {"090505",      "Evento N\u00FAmero de Cabeceras de Mensajes del Sistema limpiado."},
   {"090506",      "IPC"},
   {"090507",      "N\u00FAmero de Cabeceras de Mensajes del Sistema (IPC de HP-UX)"},

   {"090801",      "N\u00FAmero de Identificadores de Sem\u00E1foro en Uso"},
   {"090802",      "N\u00FAmero de Identificadores de Sem\u00E1foro en Uso"},
   {"090805",      "Evento N\u00FAmero de Identificadores de Sem\u00E1foro en Uso limpiado."},
   {"090806",      "IPC"},
   {"090807",      "N\u00FAmero de Identificadores de Sem\u00E1foro en Uso (IPC de HP-UX)"},

	/////////////////////////////////////////////////         ////
	//                                             //         //
	//                    THREADS                  //         //
	//                                             //         //
	/////////////////////////////////////////////////         ////

   {"100301",      "N\u00FAmero de Reclamaciones de P\u00E1gina"},
   {"100302",      "N\u00FAmero de Reclamaciones de P\u00E1gina"},
   {"100305",      "Evento N\u00FAmero de Reclamaciones de P\u00E1gina limpiado."},
   {"100306",      "Threads"},
   {"100307",      "N\u00FAmero de Reclamaciones de P\u00E1gina (Threads de HP-UX)"},

   {"100401",      "N\u00FAmero de Fallos de P\u00E1gina que Necesitan Acceso al Disco"},
   {"100402",      "N\u00FAmero de Fallos de P\u00E1gina que Necesitan Acceso al Disco"},
   {"100405",      "Evento N\u00FAmero de Fallos de P\u00E1gina que Necesitan Acceso al Disco limpiado."},
   {"100406",      "Threads"},
   {"100407",      "N\u00FAmero de Fallos de P\u00E1gina que Necesitan Acceso al Disco (Threads de HP-UX)"},

   {"100501",      "N\u00FAmero de Operaciones de Entrada de Bloques"},
   {"100502",      "N\u00FAmero de Operaciones de Entrada de Bloques"},
   {"100505",      "Evento N\u00FAmero de Operaciones de Entrada de Bloques limpiado."},
   {"100506",      "Threads"},
   {"100507",      "N\u00FAmero de Operaciones de Entrada de Bloques (Threads de HP-UX)"},

   {"100601",      "N\u00FAmero de Operaciones de Salida de Bloques"},
   {"100602",      "N\u00FAmero de Operaciones de Salida de Bloques"},
   {"100605",      "Evento N\u00FAmero de Operaciones de Salida de Bloques limpiado."},
   {"100606",      "Threads"},
   {"100607",      "N\u00FAmero de Operaciones de Salida de Bloques (Threads de HP-UX)"},

   {"100701",      "N\u00FAmero de Caracteres Le\u00EDdos/Escritos"},
   {"100702",      "N\u00FAmero de Caracteres Le\u00EDdos/Escritos"},
   {"100705",      "Evento N\u00FAmero de Caracteres Le\u00EDdos/Escritos limpiado."},
   {"100706",      "Threads"},
   {"100707",      "N\u00FAmero de Caracteres Le\u00EDdos/Escritos (Threads de HP-UX)"},

   {"100801",      "N\u00FAmero de Llamadas del Sistema de P\u00E1ginas"},
   {"100802",      "N\u00FAmero de Llamadas del Sistema de P\u00E1ginas"},
   {"100805",      "Evento N\u00FAmero de Llamadas del Sistema de P\u00E1ginas limpiado."},
   {"100806",      "Threads"},
   {"100807",      "N\u00FAmero de Llamadas del Sistema de P\u00E1ginas (Threads de HP-UX)"},

   {"100901",      "N\u00FAmero de Mensajes Enviados"},
   {"100902",      "N\u00FAmero de Mensajes Enviados"},
   {"100905",      "Evento N\u00FAmero de Mensajes Enviados limpiado."},
   {"100906",      "Threads"},
   {"100907",      "N\u00FAmero de Mensajes Enviados (Threads de HP-UX)"},

   {"101001",      "N\u00FAmero de Mensajes Recibidos"},
   {"101002",      "N\u00FAmeros de Mensajes Recibidos"},
   {"101005",      "Evento N\u00FAmero de Mensajes Recibidos limpiado."},
   {"101006",      "Threads"},
   {"101007",      "N\u00FAmero de Mensajes Recibidos (Threads de HP-UX)"},

  };

  /**
   * Called by the ListResourceBundle superclass, not by users of the bundle, when it first needs
   * the entries; the superclass then keeps its own map, so changing this method affects only
   * bundles loaded afterwards. It returns the shared static array itself rather than building a
   * new one, so all instances of this bundle read the same rows.
   */
  public Object[][] getContents()
  {
    // Hands back the static table unchanged; the superclass walks every row to build its map, so a
    // row added to the array above becomes visible to lookups without any other change here.
    return contents;
  }

}
