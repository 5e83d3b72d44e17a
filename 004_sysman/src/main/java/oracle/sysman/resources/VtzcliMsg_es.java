/*
 * Supplies Spanish text for the same command-line tool messages, chosen by
 * ResourceBundle.getBundle for the es locale. It holds the same keys as the German and French
 * tables, so a caller asking for key "0009" gets the Spanish failure text without handling the
 * locale itself.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtzcliMsg_es extends ListResourceBundle implements VtzcliMsgID
{
  /**
   * Rows are found by key, so their order and the indentation of the 2001 row have no effect. Tab
   * escapes indent the 1xxx usage rows, and 1015 ends with two newlines for a trailing blank line.
   * 1001 and 2001 end in a space that stays in the returned string. Rows with {0}, such as 2011
   * and 2012, take a single MessageFormat argument; no row here uses {1}.
   */
  static final Object[][] contents =
  {
    { "0000","Correcto"},
    { "0001","Error en la sintaxis de la línea de comandos."},
    { "1001", "Sintaxis: "},
    { "1002", "\tocm login <identidad>"},
    { "1003", "\tocm logout <identidad>"},
    { "1004", "\tocm capture <indicadores> baseline-spec-name <identidad>"},
    { "1005", "\tocm compare <indicadores> comparison-spec-name <identidad>"},
    { "1006", "\tocm generate <indicadores> planName databaseName <identidad>"},
    { "1007", "\tocm execute <indicadores> planName databaseName <opciones> <identidad>"},
    { "1008", "\t\topciones: -d{forward|backward|cleanup}"},
    { "1009", "\t\t         -s{cleanup|exit}"},
    { "1010", "\t\t         -e{undo|exit}"},
    { "1011", "\t\tindicadores:   -l"},
    { "1015", "\t\tidentidad:-id{nombre de la identidad}\n\n"},
    { "1013", "\tEjemplos: ocm login -idFOOBAR"},
    { "1014", "\t          ocm capture -l baseline_1 -idFOOBAR"},
    {"0008","El archivo de comandos se está ejecutando actualmente...abortando"},
    {"2002","Error en la ejecución del archivo de comandos..."},
    {"2003","Error en la ejecución de limpieza"},
    {"2004","Error en la ejecución de deshacer"},
    {"2005","Limpieza correcta"},               
    {"2006","Deshacer correcto"},                
    {"2007","Ejecución del archivo de comandos correcta..."},
    {"2008","....ejecutando limpieza"},
    {"2009","....ejecutando deshacer"},
    {"0003","Fallo de las credenciales al conectar a Oracle Management Server"},
    {"2011","Excepción: {0}"},
    {"2012","Error: {0}"},  
    {"2014","Estado de salida de la ejecución: {0}"},        
    {"0009","Fallo de ejecución"},
    {"2016","Ejecución correcta"},
    {"2017","Error al obtener el estado de salida del proceso en ejecución."},
    {"2018","Error al intentar guardar el estado."},
  {"2001","Error al intentar guardar el estado: {0} "},
    {"2010","Error al intentar almacenar la salida del trabajo IMMED."},
    {"2015","El objeto de destino no se ha inicializado suficientemente"},
    {"0005","La línea base {0} no existe en el repositorio."},               
    {"0006","La comparación {0} no existe en el repositorio."},
    {"0007","El plan de cambios {0} no existe en el repositorio."},          
    {"0004","Se ha producido un error de procesamiento."},
    {"0002","No se ha encontrado el repositorio especificado."},
    {"0010","Generación terminada con advertencias."},
    {"0011","Generación terminada con errores."},
    {"0012","Fallo de generación"},                                
    {"2019","La generación se ha realizado correctamente sin errores."},                  
    {"0013","Se ha producido un problema con la base de datos destino {0} especificada."},
    {"0014","No se han definido las credenciales preferidas para la base de datos destino {0}."},
    { "2020", "La operación ({0}) ha terminado correctamente."},
    {"0015","No se ha definido ninguna credencial de conexión a Oracle Management Server  > ocm login usuario/contraseña@nodo_management_server"},
    {"2021","Oracle Change Manager - CLI"},
    { "2022", "No se ha encontrado la identidad {0}..." }
  };

  /**
   * Must return a non-null array of key and value pairs.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself; ListResourceBundle builds its key map from this array when
    // a key is first requested.
    return contents;
  }

}
