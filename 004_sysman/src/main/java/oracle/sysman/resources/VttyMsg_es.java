/*
 * Provides Spanish text for security administration screens, keyed by numeric strings. The entries
 * cover account lock, unlock and password-expiry actions, their confirmation prompts, and labels
 * for users, roles, profiles and grants. ListResourceBundle gets the table from getContents and
 * builds its lookup map from it on the first request.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_es extends ListResourceBundle implements VttyMsgID {

  /**
   * Every row pairs a key with its text, and rows need not be sorted. Prompts "3008" to "3010"
   * fill {0} with one argument, and "3016" uses {0} to {3}. Entries "3017" to "3020" are lowercase
   * nouns, unlike the capitalised headings.
   */
  static final Object[][] contents = {
    {"3000", "Agregar Privilegios a Usuario(s)..." },
    {"3001", "Agregar Privilegios a Rol(es)..."},
    {"3002", "Asignar Perfil a Usuario(s)..."},
    {"3004","Desbloquear"  },
    {"3005",  "Bloquear"},
    {"3006", "Forzar Vencimiento de Contraseña"},
    {"3007", "Revocar"},
    {"3008","¿Seguro que desea desbloquear la cuenta de {0}?" },
    {"3009",  "¿Seguro que desea bloquear la cuenta de {0}?"},
    {"3010","¿Seguro que desea forzar el vencimiento de la contraseña de {0}?"},
    {"3011",  "La sesión de base de datos no está disponible"},
    {"3012","Oracle Security Manager"},
    {"3013",  "Usuarios"},
    {"3014","Roles" },
    {"3015","Perfiles"},
    {"3016","¿Seguro que desea revocar {0} {1} de {2} {3}?"},
    {"3017", "usuario" },
    {"3018","rol"},
    {"3019","privilegio del sistema"},
    {"3020","privilegio de objeto"},
    {"3021", "Mostrar Personas a las que se Otorga Derecho de Acceso"}, 
    {"3022","Usuarios Asignados"},
    {"3023","Roles Otorgados" },
    {"3024","Privilegios del Sistema Otorgados"},
    {"3025","Privilegios de Objeto Otorgados"},
    {"3026","Seguridad"},
    {"3029","Grupos de Consumidores Otorgados"}
  };

  public Object[][] getContents() {
    return contents;
  }
}
