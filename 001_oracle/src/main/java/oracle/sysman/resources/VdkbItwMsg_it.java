/*
 * Provides Italian texts for the same numeric message keys, for ResourceBundle lookups under
 * Italian locales, through the static contents table that getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _it suffix; a key it lacks is taken from the
 * parent bundle in the chain.
 */
public class VdkbItwMsg_it extends ListResourceBundle implements VdkbItwMsgID
{
  /**
   * Called by the ListResourceBundle base the first time a key is looked up; the returned rows
   * become its lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * The placeholder rows 1000 and 1005 contain no apostrophe, so MessageFormat formatting changes
   * nothing in them but the {0} argument. Apostrophes in rows such as 1003 and 3000, as in
   * "dell'indice", stay plain text only when those rows are read without MessageFormat.
   */
  static final Object[][] contents =
  {
    {"1000"    , "ORACLE_HOME non valido.\nIl valore corrente di ORACLE_HOME \u00e8: {0}"}, 
    {"1001"    , "Credenziali del repository non valide."}, 
    {"1006"    , "Prima di avviare il Tuning guidato dell'indice assicurarsi che sia \nselezionato un database Oracle con credenziali preferenziali valide.\n\nPer impostare le credenziali preferenziali, utilizzare l'opzione Preferenze... nel menu\nConfigurazione della console di Enterprise Manager."}, 
    {"1007"    , "Connessione al database di destinazione non riuscita.\nIl nome utente e la password non sono disponibili."}, 
    {"1008"    , "Connessione al database di destinazione persa."}, 
    {"1009"    , "Creazione o aggiornamento del repository annullati."}, 
    {"1010"    , "Il repository esistente non \u00e8 compatibile e non pu\u00f2 essere aggiornato."}, 
    {"1011"    , "Le credenziali del repository non sono valide."}, 
    {"1012"    , "Repository Manager non \u00e8 configurato in modo corretto."}, 
    {"1013"    , "Repository Manager non \u00e8 riuscito a convalidare il repository."}, 
    {"1002"    , "Credenziali del dominio Oracle Management Server non valide."}, 
    {"1003"    , "Il Tuning guidato dell'indice non \u00e8 riuscito a connettersi a Oracle Management Server. Chiudere la console (oppure scegliere di chiudere Expert) e riconnettersi a un Oracle Management Server operativo prima di avviare il Tuning guidato dell'indice."}, 
    {"1004"    , "Errore durante il recupero delle credenziali del repository da Oracle Management Server."}, 
    {"1005"    , "Impossibile trovare la DLL {0} o una delle DLL dipendenti."}, 
    {"3000"    , "Arresto dell'operazione corrente in corso. Attendere..."}, 
    {"3001"    , "*** Operazione corrente arrestata ***"}, 
    {"3002"    , "Operazione corrente arrestata. Esecuzione del cleanup dei dati temporanei in corso."}, 
    {"3003"    , "Cleanup completato."}, 
    {"3004"    , "Salva script di implementazione"}, 
    {"3005"    , "Implementa suggerimenti"}, 
    {"3006"    , "Salva sessione di tuning di Oracle Expert"}, 
  };
}
