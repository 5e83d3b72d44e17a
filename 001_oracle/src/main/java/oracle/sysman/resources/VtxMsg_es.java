/*
 * Provides the Spanish text for the 24 Vtx message keys, selected by ResourceBundle.getBundle for
 * a Spanish locale with VtxMsg as its parent. The class only supplies data: getContents returns
 * the table and ListResourceBundle builds the key lookup from it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_es extends ListResourceBundle implements VtxMsgID
{
    /**
     * Called by ListResourceBundle on first lookup; a row whose key or text is null would make
     * that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs an inherited VtxMsgID constant with its text; keeping every key listed means
     * no lookup falls through to English, and placeholder numbers such as {1} in
     * OEMAPP_VALUE_OUT_OF_RANGE must match the caller's argument order.
     */
    final static Object[][] contents =
        {// START SYNC MARKER
          { OEMAPP_NOTFOUND, "La aplicación \"{0}\" no está instalada." },
          { OEMAPP_INVALIDKEY, "Entradas de registro no válidas. Compruebe las entradas de registro de esta aplicación." },
          { OEMAPP_REGISTRY, "Error al leer el registro del cliente de Oracle Enterprise Manager. Compruebe las entradas de registro." },
          { OEMAPP_IO, "Error al acceder al registro del cliente de Oracle Enterprise Manager. Asegúrese de que está accesible." },
          { OEMAPP_CANTLAUNCH, "No se puede iniciar la aplicación {0}" },
          { OEMAPP_SYNTAX, "Sintaxis: oemapp <nombre de la aplicación>" },
          { OEMAPP_AVAILABLE_APPS, "Las aplicaciones instaladas son: {0}" },
          { OEMAPP_VALUE_OUT_OF_RANGE, "El valor debe estar entre {0} y {1}." },
          { OEMAPP_VALUE_TOO_SMALL, "El valor debe ser mayor o igual que {0}." },
          { ORACLE_ENTERPRISE_MANAGER, "Oracle (R) Enterprise Manager" },
          { OEM_PRODUCT_VERSION, "Versión" },
          { OEM_BUILD_VERSION, "#01" },
          { OEM_COPYRIGHT, "Copyright (c) 1998, 2002, Oracle Corporation." },
          { OEM_RIGHTS, "Todos los Derechos Reservados." },
          { CLEAR_HISTORY_TOOLTIP, "Limpiar Todos los Historiales" },
          { REFRESH_HISTORY_TOOLTIP, "Refrescar Historial" },
          { SHOW_HISTORY_DIALOG_TITTLE, "Mostrar Historial" },
          { SHOW_HISTORY_LABEL, "Mostrar Historial:" },
          { GET_BUTTON_TEXT, "Obtener" },
          { CLOSE_BUTTON_TEXT, "Cerrar" },
          { NULL_DATE_DISPLAY, "NONE" },
          { CANCEL_BUTTON_TEXT, "Cancelar" },
          { DETAILS, "Detalles:" },
          { SECONDS_LABEL, "segs" }
          // END SYNC MARKER
        };
}
