package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Bundle for the Spanish locale; keys missing here fall through to the parent bundle in the
 * ResourceBundle chain before lookup fails with MissingResourceException.
 */
public class VbosSdoMsg_es extends ListResourceBundle   implements VbosSdoMsgID
{

    /**
     * Placeholder counts differ by key: 1011 takes three values (level, tiles per geometry,
     * seconds), 1003 and 1018 take two, and 1012, 1014, 1016 and 1017 take one. Texts without {n},
     * such as 1000 to 1002 and 1013, are bare labels ending in a colon and a space, which leaves
     * room for a value to follow. Example: 1014 formatted with the argument 0 reports 0 as an
     * invalid tiling level and says it must be greater than 0. As in the other languages, 1006 to
     * 1008 begin mid-sentence after the open ending of 1005.
     */
    static final Object[][] contents = {
    //
    // Quad Tree Comments
    //
    {"1000", "* Estimaci\u00f3n por \u00e1rea de inter\u00e9s - nivel de mosaico: "},
    {"1001", "* Estimaci\u00f3n por tama\u00f1o de mosaico - nivel de mosaico: "},
    {"1002", "* Estimaci\u00f3n por ejemplo - nivel de mosaico: "},
    //
    // Hybrid
    //
    {"1013", "* Estimaci\u00f3n por ejemplo - n\u00famero de mosaicos por geometr\u00eda: "},
    {"1003", "* El tiempo de indexaci\u00f3n estimado en el nivel {0} es {1} segundos "},

    //
    // QUAD TREE
    //    
    {"1004", " ---------- An\u00e1lisis de \u00c1rea de Inter\u00e9s ------------- \n\n" +
             "\t Nivel de mosaico: \t {0}  \n\n" +
             " Si conoce el \u00e1rea de inter\u00e9s t\u00edpica, este \n" +
             " nivel de mosaico proporcionar\u00e1 un rendimiento de consulta \u00f3ptimo \n" +
             " para el \u00e1rea de inter\u00e9s especificada.\n\n" +
             " Sin embargo, si este nivel de mosaico es mayor que el  \n" +
             " nivel de mosaico recomendado a continuaci\u00f3n, tenga en cuenta \n"+
             " que el \u00edndice ser\u00e1 mayor."
    },
    {"1005", " \n\n ------------ An\u00e1lisis de Tama\u00f1o de Mosaico ------------------ \n\n" +
             "\t Nivel de mosaico: \t {0} \n\n" +
             " Este m\u00e9todo de an\u00e1lisis calcula un nivel de mosaico \n" +
             " que se utilizar\u00e1 como punto de partida para el \n" +
             " m\u00e9todo de an\u00e1lisis de ejemplo.\n\n" +
             " Para buscar el nivel de mosaico, el asistente utiliza \n"
    },
    {"1006", " mosaicos para cubrir el rect\u00e1ngulo \n" +
             " delimitador m\u00ednimo que abarca todas las geometr\u00edas."
    },
    {"1007", " mosaicos para cubrir todo el \n sistema de coordenadas."    
    },
    {"1008", " mosaicos para cubrir el tama\u00f1o medio de \n todos los objetos geom\u00e9tricos."    
    },
    {"1009", " \n\n ------------ Ejemplo: Nivel de Mosaico -------------- \n\n" +
             "\t Nivel de mosaico: \t {0} \n\n" +
             " Este m\u00e9todo realiza un an\u00e1lisis sobre una parte de ejemplo \n" +
             " de los datos. Crea \u00edndices de los datos de ejemplo varias \n" +
             " veces para determinar el tama\u00f1o de mosaico m\u00e1s peque\u00f1o que se puede utilizar \n" +
             " sin que el \u00edndice crezca demasiado. Empieza a \n" +
             " crear \u00edndices en el nivel generado por el m\u00e9todo de an\u00e1lisis del \n" +
             " tama\u00f1o de mosaico. \n\n" +
             "\t Nivel de mosaico \t N\u00famero de mosaicos \n" +
             "\t ------------- \t ------------- " 
    },
   
     
    {"1011", " \n\n --------------- Recomendaci\u00f3n -------------------- \n\n" + 
             "\t Nivel de mosaico: \t {0} \n" +
             "\t N\u00famero de mosaicos por geometr\u00eda: \t {1} \n" +
             "\t Tiempo de indexaci\u00f3n estimado (segundos): \t {2}" 
    },
    {"1012", " \n\n --------------- Recomendaci\u00f3n -------------------- \n\n" + 
             "\t Nivel de Mosaico: \t {0}" 
    },
    
    //
    // General error messages
    //    
    {"1014", "Valor de nivel de mosaico no v\u00e1lido {0}, debe ser mayor que 0."
    },
    
    //
    // Hybrid
    //
    {"1015", 
     " \n\n ----- Ejemplo: N\u00famero de Mosaicos por Geometr\u00eda ----- \n\n" +
     "\t N\u00famero de mosaicos por geometr\u00eda: \t {0} \n\n" +
     " Este m\u00e9todo analiza una parte de ejemplo \n" +
     " de los datos. Crea un \u00edndice de los datos de ejemplo varias \n" +
     " veces para determinar un nivel de mosaico \u00f3ptimo y  \n" +
     " el n\u00famero de mosaicos por geometr\u00eda para generar \n" +
     " un \u00edndice h\u00edbrido \u00f3ptimo."
    },
     //
    // Hybrid
    //
    {"1016", 
     " \n\n ---------- Ejemplo: Tiempo de Indexaci\u00f3n---------------- \n\n" +
     "\t Tiempo de indexaci\u00f3n (segundos): \t {0} \n\n" +
     " Este m\u00e9todo indexa la parte de ejemplo de los \n"+
     " datos con el nivel de mosaico recomendado y el \n" +
     " n\u00famero de mosaicos por geometr\u00eda. Proporciona \n" +
     " una estimaci\u00f3n del tiempo que tardar\u00e1 \n" +
     " en indexar todo el juego de datos."
    },
     //
    // General error messages
    //    
    {"1017", 
     "Valor de n\u00famero de mosaicos no v\u00e1lido {0}, debe ser mayor que 0 para el \u00edndice h\u00edbrido."
    },   
    //
    // SRID wrong
    //    
    {"1018", "Esta base de datos no soporta el identificador de referencia espacial {0} especificado para la columna {1}. Defina el sistema de coordenadas en la tabla MDSYS.CS_SRS."
    }

    
  };

  /**
   * Invoked lazily by ResourceBundle on the first lookup, not on every getString, because the
   * resulting map is cached inside the bundle.
   */
  public Object[][] getContents()
  {
    // Returns the class-wide static table directly, so all instances share one array.
    return contents;
  }
}
