/*
 * Spanish (es) translations for the same ResourceBundle family as the German class, keyed by the
 * same digit strings. ResourceBundle.getBundle selects this class for Spanish locales and calls
 * getContents once to fill its key map. Lookups of absent keys then fall back to the parent
 * bundle. Metric entries are grouped by a four-digit prefix, whose suffixes 01, 02, 05, 06 and 07
 * give the metric name, description, cleared-event message, target type and target-qualified name.
 * For example, the 0703 group gives "Usado (%)" and "Usado (%) (Sistema de Archivos de Tru64)".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Shares the VtcetDECCartridgeMsgID interface with the German bundle, so both translate one common
 * key set.
 */
public class VtcetDECCartridgeMsg_es extends ListResourceBundle implements VtcetDECCartridgeMsgID
{

    /**
     * Hands back the static table directly. Each inner array is read as a key followed by its
     * value, so getString("070401") returns "Threads".
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every key is a text string, so the exact digits including leading zeros must match the
     * caller's key. The texts for 10000004 and 10000005 keep the {0}, {1} and {2} placeholders in
     * the same order as the German table. Argument order therefore stays valid across locales when
     * formatted with MessageFormat.
     */
    static final Object[][] contents = {
        { "10000000", "Tru64" },
        { "10000008", "Instancia(s)" },
        { "10000001", "Umbral de Advertencia" },
        { "10000002", "Umbral Cr\u00edtico" },
        { "10000003", "N\u00famero de Incidencias" },
        { "10000004", "{0}: El valor actual para {1} es {2}." },
        { "10000005", "{0}: El valor actual para {1} es {2}." },
        { "10000100", "" },
        { "10000101", "" },
        { "10000102", "" },
        { "10000103", "" },
        { "10000104", "" },
        { "10000105", "Nombre(s) del Sistema de Archivos" },
        { "10000106", "" },
        { "10000107", "Proceso(s)" },
    	{  "050101",    "Usado (KB)" },
        {  "050102",   "Cantidad de espacio asignado a los archivos existentes (en KB)." },
        {  "050105",  "Evento Usado (KB) limpiado." },
        {  "050106",  "Sistema de Archivos" },
        {  "050107",  "Usado (KB) (Sistema de Archivos de Tru64)" },
    	
        {  "050201",    "Disponible (KB)" },
        {  "050202",   "Cantidad de espacio disponible para la creaci\u00f3n de nuevos archivos por usuarios sin privilegios (en KB)" },
        {  "050205",  "Evento Disponible (KB) limpiado." },
        {  "050206",  "Sistema de Archivos" },
        {  "050207",  "Disponible (KB) (Sistema de Archivos de Tru64)" }, 
    	
        {  "050301",    "Usado (%)" },
        {  "050302",   "Porcentaje del espacio disponible normalmente asignado actualmente a todos los archivos del sistema de archivos." },
        {  "050305",  "Evento Usado (%) limpiado." },
        {  "050306",  "Sistema de Archivos" },
        {  "050307",  "Usado (%) (Sistema de Archivos de Tru64)" },  
    	
        {  "070401",    "Threads" },
        {  "070402",   "N\u00famero de lwps del proceso." },
        {  "070405",  "Evento Threads limpiado." },
        {  "070406",  "Proceso" },
        {  "070407",  "Threads (Proceso de Tru64)" },
    	
        {  "070501",    "Tiempo de Usuario (%)" },
        {  "070502",   "Tiempo de CPU a nivel del usuario" },
        {  "070505",  "Evento Tiempo de Usuario (%) limpiado." },
        {  "070506",  "Proceso" },
        {  "070507",  "Tiempo de Usuario (%) (Proceso de Tru64)" },
    	
        {  "070601",    "Tiempo de Sistema (%)" },
        {  "070602",   "Tiempo de CPU de la llamada del sistema" },
        {  "070605",  "Evento Tiempo de Sistema (%) limpiado." },
        {  "070606",  "Proceso" },
        {  "070607",  "Tiempo de Sistema (%) (Proceso de Tru64)" },
    	
        {  "070801",    "Tama\u00f1o Virtual (KB)" },
        {  "070802",   "Tama\u00f1o total del proceso en la memoria virtual, en KB." },
        {  "070805",  "Evento Tama\u00f1o Virtual (KB) limpiado." },
        {  "070806",  "Proceso" },
        {  "070807",  "Tama\u00f1o Virtual (KB) (Proceso de Tru64)" },
    	
        {  "070901",    "Tama\u00f1o Residente (KB)" },
        {  "070902",   "Tama\u00f1o del juego residente del proceso, en KB." },
        {  "070905",  "Evento Tama\u00f1o Residente (KB) limpiado." },
        {  "070906",  "Proceso" },
        {  "070907",  "Tama\u00f1o Residente (KB) (Proceso de Tru64)" },
    	
        {  "071001",    "Porcentaje de Memoria Usada" },
        {  "071002",   "Ratio del tama\u00f1o del juego residente del proceso respecto a la memoria f\u00edsica de la m\u00e1quina, expresado como porcentaje." },
        {  "071005",  "Evento Porcentaje de Memoria Usada limpiado." },
        {  "071006",  "Proceso" },
        {  "071007",  "Porcentaje de Memoria Usada (Proceso de Tru64)" }, 
        };
}
