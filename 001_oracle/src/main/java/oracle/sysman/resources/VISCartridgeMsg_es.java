/*
 * Spanish counterpart of the other language tables: one static array of key/text pairs that
 * ListResourceBundle turns into lookups. getBundle picks this class for a Spanish locale from the
 * _es suffix. getContents supplies the array, and the base class reads it to build its map before
 * it answers getString or getObject for a key. Keys must match those in the other language tables
 * for a given key to yield the same message in each language.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Spanish.
 */
public class VISCartridgeMsg_es extends ListResourceBundle
  implements VISCartridgeMsgID
{
    
    /**
     * Invoked by the ListResourceBundle base when a bundle instance first needs its lookup, not on
     * each key request. Each returned pair needs a non-null String key and a non-null value, or
     * building the map fails with NullPointerException.
     */
    public Object[][] getContents()
    {
      // Returns the one static array rather than a copy. Rows edited through it would change the
      // table for every bundle instance that loads afterwards.
      return contents;
    }
    
    /**
     * The eight-digit keys hold labels and generic event-test texts with a single {0}. Each
     * six-digit prefix names one metric and runs through suffixes 01 to 07 in a fixed role order:
     * name, description, warning, critical, cleared, data group, and name with group. Texts such
     * as "Datos de Memoria" repeat because each memory metric has its own 06 key. The warning and
     * critical texts skip {0}: MessageFormat with {"x", "app1", "3"} ends in "El valor actual para
     * app1 es 3." An array holding only two arguments leaves the literal {2} in the output.
     */
    static final Object[][] contents =
    {
        { "10000000",                               "SAP" },
        { "10000008",                               "Instancia(s)"},
        { "10000001",                               "Umbral de Advertencia"},
        { "10000002",                               "Umbral Crítico"},
        { "10000003",                               "Número de Incidencias"},
        { "10000004",                               "Prueba de evento {0} disparada - Advertencia."},
        { "10000005",                               "Prueba de evento {0} disparada - Alerta."},
        { "10000006",                               "Prueba de evento {0} limpiada."},
        { "10000007",                               "Prueba de evento {0} fallida."},
        { "10000108",                               "Nombre de Instancia de la Aplicación"},
        { "10000110",                               "Nombre del Buffer"},
        { "10000111",                               "Nombre de Instancia de la Aplicación"},
        { "081401",                                 "Memoria Extendida Usada (%)"},
        { "081402",                                 "Porcentaje de memoria extendida utilizada."},
        { "081403",                                 "Evento Memoria Extendida Usada (%) disparado - Advertencia. El valor actual para {1} es {2}."},
        { "081404",                                 "Evento Memoria Extendida Usada (%) disparado - Crítico. El valor actual para {1} es {2}."},
        { "081405",                                 "Evento Memoria Extendida Usada (%) limpiado."},
        { "081406",                                 "Datos de Memoria"},
        { "081407",                                 "Memoria Extendida Usada (%) (Datos de Memoria de SAP)"},
        
        { "080901",                                 "Área de Páginas en Memoria Usada (%)"},
        { "080902",                                 "Porcentaje de área de páginas en memoria utilizada."},
        { "080903",                                 "Evento Área de Páginas en Memoria Usada (%) disparado - Advertencia. El valor actual para {1} es {2}."},
        { "080904",                                 "Evento Área de Páginas en Memoria Usada (%) disparado - Crítico. El valor actual para {1} es {2}."},
        { "080905",                                 "Evento Área de Páginas en Memoria Usada (%) limpiado."},
        { "080906",                                 "Datos de Memoria"},
        { "080907",                                 "Área de Páginas en Memoria Usada (%) (Datos de Memoria de SAP)"},
        
        { "080401",                                 "Área de Rollback en Memoria Usada (%)"},
        { "080402",                                 "Porcentaje de área de rollback memoria utilizada."},
        { "080403",                                 "Evento Área de Rollback en Memoria Usada (%) disparado - Advertencia. El valor actual para {1} es {2}."},
        { "080404",                                 "Evento Área de Rollback en Memoria Usada (%) disparado - Crítico. El valor actual para {1} es {2}."},
        { "080405",                                 "Evento Área de Rollback en Memoria Usada (%) limpiado."},
        { "080406",                                 "Datos de Memoria"},
        { "080407",                                 "Área de Rollback en Memoria Usada (%) (Datos de Memoria de SAP)"},
        
        { "100201",                                 "Calidad de Buffer (%)"},
        { "100202",                                 "Ratio de Aciertos de Buffer para Buffers de SAP."},
        { "100203",                                 "Evento Calidad de Buffer (%) disparado - Advertencia. El valor actual para {1} es {2}."},
        { "100204",                                 "Evento Calidad de Buffer (%) disparado - Crítico. El valor actual para {1} es {2}."},
        { "100205",                                 "Evento Calidad de Buffer (%) limpiado."},
        { "100206",                                 "Datos del Buffer"},
        { "100207",                                 "Calidad de Buffer (%) (Datos del Buffer de SAP)"},
        
        { "110101",                                 "Tiempo de Respuesta de Procesos de Trabajo (seg)"},
        { "110102",                                 "Tiempo de respuesta de procesos de trabajo en segundos."},
        { "110103",                                 "Evento Tiempo de Respuesta de Procesos de Trabajo (seg) disparado - Advertencia. El valor actual para {1} es {2}."},
        { "110104",                                 "Evento Tiempo de Respuesta de Procesos de Trabajo (seg) disparado - Crítico. El valor actual para {1} es {2}."},
        { "110105",                                 "Evento Tiempo de Respuesta de Procesos de Trabajo (seg) limpiado."},
        { "110106",                                 "Datos de Tiempo de Respuesta"},
        { "110107",                                 "Tiempo de Respuesta de Procesos de Trabajo (seg) (Datos de Tiempo de Respuesta de SAP)"},
    };
}
