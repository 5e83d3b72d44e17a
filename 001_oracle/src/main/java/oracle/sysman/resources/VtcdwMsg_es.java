/*
 * Supplies Spanish text for numbered message keys through java.util.ListResourceBundle.
 * ResourceBundle code calls getContents to get the key/value table, then answers getString or
 * getObject by exact key match. Keys are decimal strings. Those in the 1000s carry error, warning
 * and confirmation texts for a node discovery and refresh wizard, and those in the 5000s carry its
 * page titles, button labels and per-node status words. Several values hold {0} or {1} markers in
 * java.text.MessageFormat pattern form, which stay literal text unless the caller formats them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix lets ResourceBundle.getBundle select this class when asked for this base name
 * with a Spanish locale. A key missing from this table is then looked up in the parent bundle, if
 * one exists. Implementing VtcdwMsgID brings that interface's constants into scope, but the table
 * below spells every key as a string literal and uses nothing from it.
 */
public class VtcdwMsg_es extends ListResourceBundle implements
	VtcdwMsgID
{
	/**
	 * ListResourceBundle calls this when it builds its lookup map. Each inner array must be a pair
	 * of a non-null String key and a non-null value, or that build throws. Every value here is a
	 * String, so getString on any listed key returns text rather than failing with a
	 * ClassCastException.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy. A caller that writes into it
		// changes the table for every user of this class.
		return contents;
	}

	static final Object[][] contents =
	{
/* 1010 */ {"1010",
		     "El Asistente de Detección/Refrescamiento ya se está ejecutando."},
/* 1011 */ {"1011",
		     "No se puede descodificar el número de puerto para "
		     + "{0};\n    dirección = {1}."},
/* 1012 */ {"1012",
		     "No se han podido obtener los datos de configuración "
		     + "para el nodo {0}.\n"},
/* 1013 */ {"1013",
		     "El nodo {0} se ha detectado previamente y "
		     + "no se puede configurar."},
/* 1015 */ {"1015",
		     "El nodo {0} no tiene ninguna configuración. "
		     + "\nSi no se configura, no se agregará a la lista de nodos gestionados."},
/* 1016 */ {"1016",
		     "Los siguientes nodos no tienen configuración:\n"
		     + "    {0}\nSi no se configuran, no se agregarán a la lista de nodos gestionados."},
/* 1021 */ {"1021",
		     "Algunas configuraciones para el nodo {0} están incompletas.\n"
		     + "Se deben terminar o suprimir para continuar."},
/* 1022 */ {"1022",
		     "Los siguientes nodos tienen configuraciones incompletas.\n"
		     + "    {0}\nSe deben terminar para continuar."},
/* 1035 */ {"1035",
		     "No se ha encontrado el archivo {0}."},
/* 1036 */ {"1036",
		     "El archivo {0} no tiene acceso de lectura."},
/* 1037 */ {"1037",
		     "El archivo {0} es un archivo del sistema o un directorio."},
/* 1041 */ {"1041",
		     "Los siguientes nodos se han configurado manualmente:\n"
		     + "    {0}\n Si se detecta Oracle Intelligent Agent en estos nodos, todos los "
		     + "datos de configuración (incluidas las preferencias) se perderán. \n¿Seguro que "
		     + "desea detectar automáticamente estos nodos?"},
/* 1051 */ {"1051",
		     "Se ha producido un error durante la comunicación con Oracle Management Server.\n{0}"},
/* 1052 */ {"1052",
		     "Se ha producido un error desconocido.\n{0}"},
/* 1061 */ {"1061",
		     "Fallo de detección automática para algunos nodos.\n\nHaga clic en Siguiente para "
		     + "volver a intentar la detección o para configurar manualmente los nodos sin Oracle "
		     + "Intelligent Agent."},
/* 1062 */ {"1062",
		     "Fallo al refrescar algunos nodos.\n\n"
		     + "Haga clic en Siguiente para volver a intentar el refrescamiento o para configurar manualmente "
		     + "los nodos sin Oracle Intelligent Agent."},
/* 1063 */ {"1063",
		     "Al cancelar la detección durante el procesamiento de un nodo, no "
		     + "se para automáticamente la detección de ese nodo. \n\n"
		     + "El procesamiento continúa hasta que se detecta el nodo o falla la detección. \n\n"
		     + "Sólo se mostrarán los nodos ya detectados o refrescados en el Navegador de la Consola.\n\n"
		     + "Haga clic en Sí para Cancelar"},
/* 1064 */ {"1064",
		     "Al cancelar el refrescamiento durante el procesamiento de un nodo, no "
		     + "se para el refrescamiento de ese nodo. \n\n"
		     + "El procesamiento continúa hasta que el nodo se refresca o falla el "
		     + "refrescamiento.\n\nHaga clic en Sí para Cancelar"},

/* 1200 */ {"1200",
		     "Los datos de configuración para un nodo deben ser únicos."},
/* 1201 */ {"1201",
		     "\nLos siguientes nombres de base de datos están repetidos: "
		     + "\n    {0}"},
/* 1202 */ {"1202",
		     "\nLos siguientes SID están repetidos: "
		     + "\n    {0}"},

/* 1900 */ {"1900",
		     "Valor no válido = {0}."},
/* 1901 */ {"1901",
		     "No se puede cambiar el nombre de una base de datos existente."},

/* 5001 */ {"5001",
		     "Asistente de Refrescamiento"},
/* 5002 */ {"5002",
		     "Asistente de Detección"},

/* 5010 */ {"5010",
		     "Introducción"},
/* 5011 */ {"5011",
		     ""},
/* 5012 */ {"5012",
		     "El Asistente de Detección simplifica la "
		     + "identificación de destinos en los nodos de red, como bases de datos y listeners."},
/* 5013 */ {"5013",
		     ""},
/* 5014 */ {"5014",
		     "Estos destinos se agregarán al Navegador de la Consola "
		     + "de Enterprise Manager para la gestión."},
/* 5015 */ {"5015",
		     ""},
/* 5016 */ {"5016",
		     "El Asistente de Detección buscará automáticamente los nodos "
		     + "nuevos y refrescará los nodos existente con Oracle Intelligent Agent."},
/* 5017 */ {"5017",
		     ""},
/* 5018 */ {"5018",
		     "Los nodos sin Oracle Intelligent Agent se pueden configurar manualmente."},

/* 5051 */ {"5051",
		     "Especificar Nodos"},
/* 5052 */ {"5052",
		     "Introduzca el nombre de los nodos que desea gestionar."},
/* 5053 */ {"5053",
		     "Nota: Separe los nodos mediante espacios, comas, tabuladores o una nueva línea."},
/* 5054 */ {"5054",
		     ""},
/* 5055 */ {"5055",
		     " &Importar "},
/* 5056 */ {"5056",
		     "Importar del Archivo de Texto"},

/* 5071 */ {"5071",
		     "Seleccione los nodos que desea refrescar, saltar o configurar manualmente."},
/* 5072 */ {"5072",
		     "Nota: El tiempo de refrescamiento aumenta conforme aumenta "
		     + "el número de nodos a refrescar."},
/* 5073 */ {"5073",
		     ""},
/* 5076 */ {"5076",
		     "Intente refrescar este nodo mediante Oracle Intelligent Agent"},
/* 5077 */ {"5077",
		     "No refresque este nodo"},
/* 5079 */ {"5079",
		     "Refrescar"},

/* 5101 */ {"5101",
		     "Progreso"},
/* 5102 */ {"5102",
		     "Detectando Nodo: {0}"},
/* 5103 */ {"5103",
		     "{0}  [PARAR pendiente]"},
/* 5104 */ {"5104",
		     "Detección Terminada"},
/* 5105 */ {"5105",
		     "Refrescamiento Terminado"},
/* 5106 */ {"5106",
		     " &Parar "},
/* 5107 */ {"5107",
		     "Nombre Introducido"},
/* 5108 */ {"5108",
		     "Nombre del Nodo"},
/* 5109 */ {"5109",
		     "Estado"},

/* 5151 */ {"5151",
		     "Errores"},
/* 5152 */ {"5152",
		     "Fallo de la detección automática para estos nodos:"},
/* 5153 */ {"5153",
		     ""},
/* 5158 */ {"5158",
		     "Nombre del Nodo"},
/* 5159 */ {"5159",
		     "Error"},

/* 5161 */ {"5161",
		     "Volver a Intentar"},
/* 5162 */ {"5162",
		     "Saltar"},
/* 5163 */ {"5163",
		     "Manual"},

/* 5171 */ {"5171",
		     "Vuelva a intentar la detección del nodo mediante Oracle Intelligent Agent"},
/* 5172 */ {"5172",
		     "No intente volver a detectar este nodo"},
/* 5173 */ {"5173",
		     "Configure las bases de datos en este nodo sin utilizar Oracle Intelligent Agent"},

/* 5200 */ {"5200",
		     "Configuración Manual"},
/* 5201 */ {"5201",
		     "Los siguientes nodos no tienen Oracle Intelligent Agent instalado y en ejecución."},
/* 5202 */ {"5202",
		     ""},
/* 5203 */ {"5203",
		     "Seleccione el nodo que desea configurar manualmente y, a continuación, "
		     + "introduzca los valores correspondientes para cada base de datos en ese nodo."},
/* 5204 */ {"5204",
		     ""},
/* 5205 */ {"5205",
		     "Nombre del Nodo"},
/* 5206 */ {"5206",
		     "Nombre de la Base de Datos"},
/* 5207 */ {"5207",
		     "Puerto"},
/* 5208 */ {"5208",
		     "SID"},
/* 5209 */ {"5209",
		     " &Eliminar Base de Datos "},

/* 5230 */ {"5230",
		     "Resumen"},
/* 5231 */ {"5231",
		     "Resultados de la Detección:"},
/* 5232 */ {"5232",
		     "Resultados del Refrescamiento:"},
/* 5233 */ {"5233",
		     "\nLos siguientes nodos se han detectado automáticamente:"
		     + "{0}"},
/* 5234 */ {"5234",
		     "\nLos siguientes nodos se han refrescado:"
		     + "{0}"},
/* 5235 */ {"5235",
		     "\nLos siguientes nodos se han configurado manualmente:"
		     + "{0}"},
/* 5236 */ {"5236",
		     "\nNo se ha detectado ni configurado manualmente ningún nodo"},
/* 5237 */ {"5237",
		     "\nNo se ha refrescado ni configurado manualmente ningún nodo"},
/* 5250 */ {"5250",
		     "Pendiente"},
/* 5251 */ {"5251",
		     "Detectando"},
/* 5254 */ {"5254",
		     "Refrescado"},
/* 5255 */ {"5255",
		     "Detectado"},
/* 5256 */ {"5256",
		     "Fallo de Refrescamiento:   {0}"},
/* 5257 */ {"5257",
		     "Fallo de Detección: {0}"},
/* 5258 */ {"5258",
		     "Saltado"},
/* 5259 */ {"5259",
		     "Volver a Intentar"},
/* 5260 */ {"5260",
		     "Manual"}
	};
}
