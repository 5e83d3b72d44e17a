/*
 * Holds the Spanish wording for the user application as key/value rows, where the keys are
 * four-digit strings and the values are menu names, field labels, panel titles and validation or
 * mail messages. When a Spanish locale is requested, ResourceBundle.getBundle picks this class by
 * its _es suffix. ListResourceBundle calls getContents to build a lookup map, and getString reads
 * from that map, deferring to the parent bundle for any key missing here. The comment headings
 * only group rows by screen; lookup ignores their order.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class has to remain public with a usable no-argument constructor, since getBundle
 * instantiates it reflectively from its name; otherwise Spanish requests would silently resolve to
 * a more general bundle.
 */
public class UserAppMsg_es extends ListResourceBundle implements UserAppMsgID {

  /**
   * Returns the shared static array directly. ListResourceBundle consumes it a single time, when
   * the first key is requested, and caches the pairs, so later edits to the array do not reach an
   * instance that has already loaded them.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Every row needs two elements, a String key followed by its value; the extra comma at the end
   * of some rows is allowed by Java's array syntax and creates no third slot. ListResourceBundle
   * rejects a null key or value with NullPointerException, and a duplicated key would keep only
   * its last row. getString casts each value to String, so only strings belong here. Padding
   * spaces, as in the Add and Remove button labels, are displayed exactly as written, and the
   * "0317" mail text keeps its two trailing newlines.
   */
  static final Object[][] contents = {

    { "0001",          "I LIVE IN UserAppComponent",},
    { "0002",            "Menú Ayuda"},
    { "0003",            "Menú Mi Vista"},
    { "0004",              "Probar"},
    { "0005",     "Bloquear"},
    { "0006",                "Iniciar"},
    { "0007",             "Aplicación de Usuario"},
    { "0008", "Comando del Menú Bloquear o Barra de Herramientas"},
      // User Propertysheet
    { "0100",                "Nombre"},
    { "0101",           "Número de Teléfono"},
    { "0102",               "Dirección de Correo Electrónico"},
    { "0103",          "Contraseña"},
    { "0313",                  "Nombre Común:"},
    { "0314",             "          cn="},

      // UserInfoPanel
    { "0105",                  "Agregar Usuario"},
    { "0138",                 "Editar Usuario"},
    { "0106",               "Eliminar.."},
    { "0107",               "Buscar.."},
    { "0118",              "Refrescar"},
    { "0108",               "Detalles del Usuario"},
    { "0109",      "Usuarios Inscritos"},
    { "0208",           "Todos los Usuarios"},
    { "0110",                "Usuarios"},
    { "0123",               "Inscribir Usuario"},

      // Context Panel
    { "0200",                   "Usuario"},
    { "0201",                      "  Agregar..  "},
    { "0202",                   "  Eliminar  "},
    { "0203",                   "Directorio"},
    { "0207",             "Servidores de Directorios"},
    { "0204",                  "  Conectar..  "},
    { "0205",               "  Desconectar  "},


      // Login panel
    { "0111",    "Directorio"},
    { "0137",            "General"},
    { "0112",                 "Servidor:"},
    { "0113",                 "Puerto:"},
    { "0132",  "Autenticación de Contraseña"},
    { "0134", "Autenticación Nativa"},
    { "0133", "Autenticación de Cliente SSL"},
    { "0129", "Sin Autenticación (Sólo Cifrado)"},
    { "0130", "Sólo Autenticación de Servidor SSL"},
    { "0131", "Autenticación de Cliente y Servidor SSL"},
    { "0206",           "Examinar.."},
    { "0212",      "Árbol de Directorios"},
    { "0211",              "Incluir Árboles Secundarios"},
    { "0215",             "Un Nivel"},
    { "0124",         "Por Defecto (389)"},
    { "0125",            "Conexión Anónima"},
    { "0114",             "Usuario:"},
    { "0115",             "Contraseña:"},
    { "0126",             "Ubicación de Cartera:"},
    { "0127",             "Contraseña de Cartera:"},
    { "0209",             "Certificado de Cartera"},
    { "0210",             "Generar Cartera"},
    { "0128", "Tipo de Autenticación:"},
    { "0139", "Versión del Directorio:"},
    { "0140", "Versión del Esquema de Oracle:"},
    { "0141", "Desconocido"},

    { "0116",       "Detalles de la Conexión del Directorio"},

      // Context selection
    { "0119",                   "Contexto Administrativo"},
    { "0135",               "Base de Búsqueda de Usuarios"},
    { "0213",               "Criterios de Búsqueda"},
    { "0121",           "Ubicación de Usuario de Directorio"},
    { "0216",                   "Agregar Usuarios"},
    { "0218",       "Examinar Directorio"},
    { "0120",       "Cambiar.."},
    { "0122",       "Seleccione una nueva ubicación de raíz de directorio" },
    { "0117",       "Aún no está conectado a un servidor de directorios" },

    { "0214", "Base"},
    { "0219", "Nombre Distinguido"},
    { "0136", "No hay usuarios de empresa disponibles o asignados en el contexto administrativo actual."},

   // User Naming
   { "0250",           "Nomenclatura del Usuario",   },
   { "0252",      "Cartera"    ,},
   { "0253",      "Roles de Empresa"    ,},
   { "0254",          "Apellido"   ,},
   { "0255",         "Nombre"   ,},
   { "0256",         "Número de Teléfono"   ,},
   { "0257",         "Dirección de Correo Electrónico"   ,},
   { "0258",         "Contraseña"   ,},
   { "0259",            "Identificador de Usuario"   ,},
   { "0260",        "Sufijo de Identificador de Usuario",    },
   { "0261",          "Base",    },
   { "0262",             "Aceptar Valor por Defecto",   },
   { "0267",             "Selección Aleatoria",   },
   { "0263",             "Introducir Manualmente",   },
   { "0264",         "Contraseña Nueva",   },
   { "0265",         "Verificar Contraseña",   },
   { "0266", "General"   ,},
   { "0268", "Notificar al Usuario por Correo Electrónico"},
 
   //Choose Roles 
   { "0304", "Rol Global", }, 
   { "0302", "Base de Datos", },
   { "0305", "Autenticación de la Base de Datos Necesaria", },
   { "0300", "Rol de Empresa", },
   { "0301","Dominio de Empresa" },
   { "0303","Descripción" },
   { "0307","La contraseña y la verificación no coinciden." },
   { "0308","Introduzca una nueva contraseña." },
   { "0309","Rellene los campos Contraseña y Verificar." },

   { "0310","Rellene los campos Nombre, Apellido y Usuario." },

   { "0311", "Cambiar Contraseña" },

   { "0312","Uno o más campos contienen caracteres no válidos." },

   { "0400","Restringir Acceso a Base de Datos" },
   { "0315","Administración de Usuarios de Empresa" },
   { "0316","Su contraseña" },
   { "0318","La entrada de usuario no tiene una dirección de correo electrónico o la dirección tiene un formato incorrecto." },
   { "0317","Ésta es la nueva contraseña. Utilice el Asistente de Conexiones de Enterprise para cambiar la contraseña y suprimir este correo después.\n\n" },
  };

}
