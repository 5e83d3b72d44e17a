/*
 * Supplies Spanish connection, transaction and login message texts, keyed by numeric strings,
 * through the standard ListResourceBundle mechanism. getContents hands back the static contents
 * table, and the base class reads it into its key lookup map the first time a key is requested.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdbMsg_es extends ListResourceBundle implements VdbMsgID
{
  public Object[][] getContents()
  {
    // Because lookup goes through a map, row order does not matter: key 2010, listed before 2009,
    // resolves just as it would if the rows were sorted.
    return contents;
  }
  /**
   * Values 3001 to 3004 keep their leading and trailing spaces, so joining fragments, e.g. "Con "
   * + "A" + " y " + "B" + " opciones", gives "Con A y B opciones" with single spaces; 3004 is the
   * singular form of 3003.
   */
  static final Object[][] contents =
  {
    {"2000"    , "No se ha podido resolver el alias de servicio."}, 
    {"2001"    , "0.0.0.0.0 (Versi\u00f3n no disponible.)"}, 
    {"2002"    , "0.0.0.0.0 ORACLE no disponible."}, 
    {"2003"    , "No se ha podido resolver el SID proporcionado en el descriptor de conexi\u00f3n."}, 
    {"2004"    , "Nombre de usuario/contrase\u00f1a no v\u00e1lidos. Conexi\u00f3n denegada."}, 
    {"2005"    , "ERROR: Ya se ha realizado el rollback o se ha validado la transacci\u00f3n de s\u00f3lo lectura."}, 
    {"2006"    , "ERROR: La transacci\u00f3n no est\u00e1 abierta."}, 
    {"2007"    , "ERROR: Se est\u00e1 iniciando una transacci\u00f3n de lectura/escritura dentro de una transacci\u00f3n de s\u00f3lo lectura."}, 
    {"2008"    , "ERROR: Se ha realizado un rollback dentro de una validaci\u00f3n. Se ha ignorado la validaci\u00f3n externa."}, 
    {"2010"    , "Se ha perdido la conexi\u00f3n a la base de datos."}, 
    {"2009"    , "ERROR: No est\u00e1 permitida la autenticaci\u00f3n de sistema operativo para conexiones de base de datos.\nEspecifique un nombre de usuario y una contrase\u00f1a."}, 
    {"3000"    , ""}, 
    {"3001"    , "Con "}, 
    {"3002"    , " y "}, 
    {"3003"    , " opciones"}, 
    {"3004"    , " opci\u00f3n"}, 
    {"3005"    , "Conectado como usuario "}, 
  };
}
