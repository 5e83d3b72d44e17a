/*
 * Holds Italian labels for keys "1000" to "1013"; getBundle picks this class for Italian locales
 * and reads the rows through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtVerWkspcMsg_it extends ListResourceBundle implements VtVerWkspcMsgID
{
  public Object[][] getContents()
  {
    // Returns the shared static table rather than a new array.
    return contents;
  }

  /**
   * Keys are plain strings and must match what callers pass to getString exactly; "1000" and
   * "1008" are different keys even though both values name the workspace.
   */
  static final Object[][] contents = {
    {"1000", "Spazio di lavoro"},
    {"1001", "Crea..."},
    {"1002", "Rimuovi..."},
    {"1003", "Rollback..."},
    {"1004", "Aggiorna da elemento padre..."},
    {"1005", "Unisci in elemento padre..."},
    {"1006", "Mostra differenze..."},
    {"1007", "Mostra/Risolvi conflitti..."},
    {"1008", "Spazi di lavoro"},
    {"1009", "Tabelle abilitate per la versione"},
    {"1010", "Nome dello spazio di lavoro"},
    {"1011", "Spazio di lavoro padre"},
    {"1012", "Savepoint padre"},
    {"1013", "Proprietario"},

  };
}
