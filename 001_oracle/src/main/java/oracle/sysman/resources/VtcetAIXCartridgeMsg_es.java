/*
 * Supplies the Spanish text for an IBM AIX monitoring cartridge as a ListResourceBundle: a static
 * table pairs string keys with display strings. ResourceBundle builds its lookup map from that
 * table the first time any key is requested. Callers normally obtain it through
 * ResourceBundle.getBundle with a Spanish locale, then call getString or getObject with a key.
 * Cartridge-level labels and alert message formats sit under eight-digit keys. Per-metric names,
 * descriptions, cleared-event texts and category labels sit under six-digit keys. The table is
 * filled once at class initialisation, and no code here changes it afterwards.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
Spanish messages for the IBM AIX cartridge, keyed by message id.
*/
public class VtcetAIXCartridgeMsg_es extends ListResourceBundle implements VtcetAIXCartridgeMsgID
{
	/**
	 * ListResourceBundle calls this when it needs the key/value table, not on every lookup, and
	 * turns each two-element row into a map entry. Every row must be a key String followed by its
	 * value; a null key or value makes the bundle throw NullPointerException while it loads. If a
	 * key appears twice, the later row replaces the earlier one in the map. A key missing from the
	 * table is looked up in any parent bundle that ResourceBundle.getBundle chained in. If no
	 * bundle has it, getString throws MissingResourceException rather than returning null.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, so every call and every instance of this bundle
		// sees the same rows. Because the lookup map is built from these rows only once, changing
		// an entry after the first lookup would not change what that bundle instance returns.
		return contents;
	}

	/**
	 * Six-digit keys read as a two-digit metric type, a two-digit metric index and a two-digit
	 * entry kind. For example, "020107" is type 02, metric 01, entry 07, and resolves to the block
	 * I/O writes name with its "Sistema IBM AIX" category suffix. Entry kinds used are 01 name, 02
	 * description, 05 cleared-event text, 06 category and 07 name qualified by category. Metric
	 * indexes skip numbers, such as 0501 with no 0500 and 0708 with no 0707, so keys cannot be
	 * found by counting rows.
	 */
	static final Object[][] contents = 
	{
		//Cartridge name, threshold labels and alert message formats.
		{"10000000","IBM AIX"},
        {"10000008","Instancia(s)"},
        
		{"10000001","Umbral de Advertencia"},
		{"10000002","Umbral Crítico"},
		{"10000003","Número de Incidencias"},
		{"10000004","{0}: El valor actual para {1} es {2}."},
		{"10000005","{0}: El valor actual para {1} es {2}."},

		//Display names of the metric properties.
		{"10000100",""},
		{"10000101","CPU(s) del Sistema Host"},
		{"10000102","CPU(s) del Sistema Host"},
		{"10000103","Sistema"},
		{"10000104","Nombre(s) del Dispositivo de Disco"},
		{"10000105","Nombre(s) del Sistema de Archivos"},
		{"10000106","Nombre(s) del Dispositivo de Red"},
		{"10000107","Proceso(s)"},
		
		//Type 1 metrics
		{"010001", "Usuario (%)"},
		{"010002","cantidad de tiempo ejecutándose en modo de usuario."},
		{"010005", "Evento Usuario (%) limpiado." },
		{"010006", "Uso de CPU"},
		{"010007", "Usuario (%) (Uso de CPU de IBM AIX)"},

		{"010101", "Sistema (%)"},
		{"010102","cantidad de tiempo ejecutándose en modo de sistema."},
		{"010105", "Evento Sistema (%) limpiado." },
		{"010106", "Uso de CPU"},
		{"010107", "Sistema (%) (Uso de CPU de IBM AIX)"},

		{"010201", "Inactividad (%)"},
		{"010202","cantidad de tiempo de inactividad de algún proceso a la espera de E/S de bloque."},
		{"010205", "Evento Inactividad (%) limpiado." },
		{"010206", "Uso de CPU"},
		{"010207", "Inactividad (%) (Uso de CPU de IBM AIX)"},
		
		{"010301", "Espera (%)"},		
		{"010302","cantidad de tiempo en espera."},
		{"010305", "Evento Espera (%) limpiado." },
		{"010306", "Uso de CPU"},
		{"010307", "Espera (%) (Uso de CPU de IBM AIX)"},
		
		//Type 2 metrics
		{"020001", "Lecturas de E/S de Bloques (nº/s)"},
		{"020002","lecturas de bloque físico por segundo"},
		{"020005", "Evento Lecturas de E/S de Bloques (nº/s) limpiado." },
		{"020006", "Sistema"},
		{"020007", "Lecturas de E/S de Bloques (nº/s) (Sistema IBM AIX)"},
		
		{"020101", "Escrituras de E/S de Bloques (nº/s)"},
		{"020102","escrituras de bloque físico por segundo"},
		{"020105", "Evento Escrituras de E/S de Bloques (nº/s) limpiado." }, 
		{"020106", "Sistema"},
		{"020107", "Escrituras de E/S de Bloques (nº/s) (Sistema IBM AIX)"},
		
		{"020201", "Lecturas de E/S Lógicas (nº/s)"},
		{"020202","Lecturas de bloque lógico por segundo"},
		{"020205", "Evento Lecturas de E/S Lógicas (nº/s) limpiado." },
		{"020206", "Sistema"},
		{"020207", "Lecturas de E/S Lógicas (nº/s) (Sistema IBM AIX)"},
		
		{"020301", "Escrituras de E/S Lógicas (nº/s)"},
		{"020302","Escrituras de bloque lógico por segundo"},
		{"020305", "Evento Escrituras de E/S Lógicas (nº/s) limpiado." },
		{"020306", "Sistema"},
		{"020307", "Escrituras de E/S Lógicas (nº/s) (Sistema IBM AIX)"},
		
		{"020401", "Lecturas de E/S Físicas (nº/s)"},
		{"020402","lecturas de E/S raw por segundo"},
		{"020405", "Evento Lecturas de E/S Físicas (nº/s) limpiado." },
		{"020406", "Sistema"},
		{"020407", "Lecturas de E/S Físicas (nº/s) (Sistema IBM AIX)"},
		
		{"020501", "Escrituras de E/S Físicas (nº/s)"},
		{"020502","escrituras de E/S raw por segundo"},
		{"020505", "Evento Escrituras de E/S Físicas (nº/s) limpiado." },
		{"020506", "Sistema"},
		{"020507", "Escrituras de E/S Físicas (nº/s) (Sistema IBM AIX)"},
		
		{"020601", "Interrupciones del Sistema (nº/s)"},
		{"020602","interrupciones del dispositivo por segundo"},
		{"020605", "Evento Interrupciones del Sistema (nº/s) limpiado." },
		{"020606", "Sistema"},
		{"020607", "Interrupciones del Sistema (nº/s) (Sistema IBM AIX)"},
		
		{"020701", "Llamadas del Sistema (nº/s)"},
		{"020702","llamadas del sistema por segundo"},
		{"020705", "Evento Llamadas del Sistema (nº/s) limpiado." },
		{"020706", "Sistema"},
		{"020707", "Llamadas del Sistema (nº/s) (Sistema IBM AIX)"},
		
		{"021001", "Bifurcaciones de Llamada del Sistema (nº/s)"},
		{"021002","bifurcaciones de llamada del sistema por segundo"},
		{"021005", "Evento Bifurcaciones de Llamada del Sistema (nº/s) limpiado." },
		{"021006", "Sistema"},
		{"021007", "Bifurcaciones de Llamada del Sistema (nº/s) (Sistema IBM AIX)"},
		
		{"021401", "Entradas de Página (nº/s)"},
		{"021402","entradas de página por segundo"},
		{"021405", "Evento Entradas de Página (nº/s) limpiado." },
		{"021406", "Sistema"},
		{"021407", "Entradas de Página (nº/s) (Sistema IBM AIX)"},
		
		{"021501", "Salidas de Página (nº/s)"},
		{"021502","salidas de página por segundo"},
		{"021505", "Evento Salidas de Página (nº/s) limpiado." },
		{"021506", "Sistema"},
		{"021507", "Salidas de Página (nº/s) (Sistema IBM AIX)"},
		
		{"021601", "Páginas Incluidas en la Paginación (nº/s)"},
		{"021602","páginas incluidas en la paginación por segundo"},
		{"021605", "Evento Páginas Incluidas en la Paginación (nº/s) limpiado." },
		{"021606", "Sistema"},
		{"021607", "Páginas Incluidas en la Paginación (nº/s) (Sistema IBM AIX)"},
		
		{"021701", "Páginas Excluidas de la Paginación (nº/s)"},
		{"021702","páginas excluidas de la paginación por segundo"},
		{"021705", "Evento Páginas Excluidas de la Paginación (nº/s) limpiado." },
		{"021706", "Sistema"},
		{"021707", "Páginas Excluidas de la Paginación (nº/s) (Sistema IBM AIX)"},
	
		//Type 3 metrics
		{"030001", "Memoria Libre (KB)"},
		{"030002","tamaño de la lista de bloques libres (KB)"},
		{"030005", "Evento Memoria Libre (KB) limpiado." },
		{"030006", "Memoria/Intercambio"},
		{"030007", "Memoria Libre (KB) (Memoria/Intercambio IBM AIX)"},
		
		{"030101", "Intercambio Disponible (KB)"},
		{"030102","cantidad de espacio de intercambio disponible actualmente (KB)"},
		{"030105", "Evento Intercambio Disponible (KB) limpiado." },
		{"030106", "Memoria/Intercambio"},
		{"030107", "Intercambio Disponible (KB) (Memoria/Intercambio de IBM AIX)"},
		
		{"030201", "Cola de Ejecución"},
		{"030202","número de procesos que se pueden ejecutar"},
		{"030205", "Evento Cola de Ejecución limpiado." },
		{"030206", "Memoria/Intercambio"},
		{"030207", "Cola de Ejecución (Memoria/Intercambio de IBM AIX)"},
		
		{"030301", "En Espera"},
		{"030302","trabajos en espera de E/S"},
		{"030305", "Evento En Espera limpiado." },
		{"030306", "Memoria/Intercambio"},
		{"030307", "En Espera (Memoria/Intercambio de IBM AIX)"},
		
		{"030401", "Cola de Intercambio"},
		{"030402","número de procesos intercambiados"},
		{"030405", "Evento Cola de Intercambio limpiado." },
		{"030406", "Memoria/Intercambio"},
		{"030407", "Cola de Intercambio (Memoria/Intercambio de IBM AIX)"},
	
		//Type 4 metrics
		{"040001", "Lecturas (nº/seg.)"},
		{"040002","lecturas por segundo"},
		{"040005", "Evento Lecturas (nº/seg.) limpiado." },
		{"040006", "E/S"},
		{"040007", "Lecturas (nº/seg.) (E/S de IBM AIX)"},
		
		{"040101", "Escrituras (nº/seg.)"},
		{"040102","escrituras por segundo"},
		{"040105", "Evento Escrituras (nº/seg.) limpiado." },
		{"040106", "E/S"},
		{"040107", "Escrituras (nº/seg.) (E/S de IBM AIX)"},
		
		//Type 5 metrics
		{"050101", "Usado (KB)"},
		{"050102","Cantidad de espacio asignado a los archivos existentes (en KB)."},
		{"050105", "Evento Usado (KB) limpiado." },
		{"050106", "Sistema de Archivos"},
		{"050107", "Usado (KB) (Sistema de Archivos de IBM AIX)"},

		{"050201", "Disponible (KB)"},
		{"050202","Cantidad de espacio disponible para la creación de nuevos archivos por usuarios sin privilegios (en KB)."},
		{"050205", "Evento Disponible (KB) limpiado." },
		{"050206", "Sistema de Archivos"},
		{"050207", "Disponible (KB) (Sistema de Archivos de IBM AIX)"},
		
		{"050301", "Usado (%)"},
		{"050302","Porcentaje del espacio disponible normalmente asignado actualmente a todos los archivos del sistema de archivos."},
		{"050305", "Evento Usado (%) limpiado." },
		{"050306", "Sistema de Archivos"},
		{"050307", "Usado (%) (Sistema de Archivos de IBM AIX)"},
	
		//Type 6 metrics
		{"060001", "Paquetes Entrantes (nº/s)"},
		{"060002","número de paquetes recibidos por segundo."},
		{"060005", "Evento Paquetes Entrantes (nº/s) limpiado." },
		{"060006", "Red"},
		{"060007", "Paquetes Entrantes (nº/s) (Red de IBM AIX)"},
		
		{"060101", "Paquetes Salientes (nº/s)"},
		{"060102","número de paquetes enviados por segundo."},
		{"060105", "Evento Paquetes Salientes (nº/s) limpiado." },
		{"060106", "Red"},
		{"060107", "Paquetes Salientes (nº/s) (Red de IBM AIX)"},
		
		{"060201", "Errores Entrantes (nº/s)"},
		{"060202","número de errores de entrada por segundo."},
		{"060205", "Evento Errores Entrantes (nº/s) limpiado." },
		{"060206", "Red"},
		{"060207", "Errores Entrantes (nº/s) (Red de IBM AIX)"},
		
		{"060301", "Errores Salientes (nº/s)"},
		{"060302","número de errores de salida por segundo."},
		{"060305", "Evento Errores Salientes (nº/s) limpiado." },
		{"060306", "Red"},
		{"060307", "Errores Salientes (nº/s) (Red de IBM AIX)"},
		
		{"060401", "Colisiones (nº/s)"},
		{"060402","número de colisiones por segundo."},
		{"060405", "Evento Colisiones (nº/s) limpiado." },
		{"060406", "Red"},
		{"060407", "Colisiones (nº/s) (Red de IBM AIX)"},
		
		//Type 7 metrics
		{"070501", "Tiempo de Usuario (%)"},
		{"070502","tiempo de CPU a nivel del usuario"},
		{"070505", "Evento Tiempo de Usuario (%) limpiado." },
		{"070506", "Proceso"},
		{"070507", "Tiempo de Usuario (%) (Proceso de IBM AIX)"},
		
		{"070601", "Tiempo de Sistema (%)"},
		{"070602","tiempo de CPU de la llamada del sistema"},
		{"070605", "Evento Tiempo de Sistema (%) limpiado." },
		{"070606", "Proceso"},
		{"070607", "Tiempo de Sistema (%) (Proceso de IBM AIX)"},
		
		{"070801", "Tamaño Virtual (KB)"},
		{"070802","tamaño virtual en KB"},
		{"070805", "Evento Tamaño Virtual (KB) limpiado." },
		{"070806", "Proceso"},
		{"070807", "Tamaño Virtual (KB) (Proceso de IBM AIX)"},
		
	};
}
