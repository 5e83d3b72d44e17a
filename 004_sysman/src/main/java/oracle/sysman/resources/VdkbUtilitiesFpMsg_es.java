/*
 * Provides Spanish patterns for the same thirteen warnings and suggestions, "2001" through "2014"
 * with no "2002", as a ListResourceBundle selected by its _es suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbUtilitiesFpMsg_es extends ListResourceBundle
  implements VdkbUtilitiesFpMsgID
{
  static final Object contents[][];

  static
  {
    // Rows pair a key with a pattern, and "2010" and "2012" carry the same wording. "2014" takes
    // the user, the tablespace, a number and a unit as {0} to {3}, so the arguments SCOTT, USERS,
    // 20, MB produce a request for at least 20MB.
    final Object data[][] = { { "2001", "No hay suficiente espacio libre en el tablespace {0}.\nEspacio libre disponible: {1}{2}.\nEspacio libre necesario: {3}{2}." }, { "2003", "No hay suficiente espacio libre en el tablespace {0}.\nEspacio libre disponible con extensión automática: {1}{2}.\nEspacio libre necesario: {3}{2}." }, { "2004", "Aumente el tamaño del tablespace {0} al valor sugerido en la advertencia de recursos para el tablespace {0}." }, { "2005", "No hay suficiente cuota de tablespace para el tablespace {0}.\nCuota de tablespace disponible: {1}{2}.\nCuota de tablespace necesaria: {3}{2}." }, { "2006", "Aumente la cuota del usuario {0} en el tablespace {1} al valor sugerido en la advertencia de recursos para el usuario {0}." }, { "2007", "El valor de extensiones máximas es demasiado bajo.\nValor actual de MAXEXTENTS: {0} extensiones." }, { "2008", "Aumente el valor de MAXEXTENTS hasta al menos {0} extensiones." }, { "2009", "No hay suficiente espacio libre en el tablespace {0}.\nPueden fallar algunas operaciones relacionadas con el tablespace {0}." }, { "2010", "Aumente el tamaño del tablespace {0} hasta al menos {1}{2}." }, { "2011", "No hay suficiente espacio libre en el tablespace {0} incluso con extensión automática.\nPueden fallar algunas operaciones relacionadas con el tablespace {0}." }, { "2012", "Aumente el tamaño del tablespace {0} hasta al menos {1}{2}." }, { "2013", "No hay suficiente cuota del usuario {0} en el tablespace {1}.\nPueden fallar algunas operaciones para el usuario {0} en el tablespace {1}." }, { "2014", "Aumente la cuota del usuario {0} en el tablespace {1} hasta al menos {2}{3}." } };

    contents = data;
  }

  public Object[][] getContents()
  {
    // Returns the static array itself, so a caller that changes its rows alters the table that
    // every instance shares.
    return VdkbUtilitiesFpMsg_es.contents;
  }
}
