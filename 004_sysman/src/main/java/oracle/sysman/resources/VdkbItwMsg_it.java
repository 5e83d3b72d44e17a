/*
 * Supplies the Italian messages for the index tuning wizard as a ListResourceBundle, picked by
 * ResourceBundle.getBundle for an Italian locale through the _it class suffix. getContents is read
 * once on the first lookup, and the pairs go into a map that serves later getString calls by key.
 * Keys 1000 to 1013 carry setup, login and repository errors, and 3000 to 3006 carry stop and
 * cleanup notices and save and implement labels.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages for italian locale
 *
 */
public class VdkbItwMsg_it extends ListResourceBundle implements VdkbItwMsgID
{

   /**
    * The keys are the same strings as in the other language tables, so a key brings up the
    * matching text in each locale; their order here does not matter because lookup goes through a
    * map. \n splits the longer texts into lines, and {0} in 1000 and 1005 is a caller placeholder.
    */
   static final Object[][] contents = {
      { "1000",
         "ORACLE_HOME non valido.\n" +
         "Il valore corrente di ORACLE_HOME è: {0}"
      },
      { "1001", "Credenziali del repository non valide." },
      { "1006",
         "Prima di avviare il Tuning guidato dell'indice assicurarsi che sia \n"+
         "selezionato un database Oracle con credenziali preferenziali valide.\n\n"+
         "Per impostare le credenziali preferenziali, utilizzare l'opzione Preferenze... nel menu\n"+
         "Configurazione della console di Enterprise Manager."
      },
      { "1007",
         "Connessione al database di destinazione non riuscita.\n" +
         "Il nome utente e la password non sono disponibili."
      },
      { "1008", "Connessione al database di destinazione persa." },
      { "1009", "Creazione o aggiornamento del repository annullati." },
      { "1010", "Il repository esistente non è compatibile e non può essere aggiornato." },
      { "1011", "Le credenziali del repository non sono valide." },
      { "1012", "Repository Manager non è configurato in modo corretto." },
      { "1013", "Repository Manager non è riuscito a convalidare il repository." },
      { "1002", "Credenziali del dominio Oracle Management Server non valide." },
      { "1003", "Il Tuning guidato dell'indice non è riuscito a connettersi a Oracle Management Server. Chiudere la console (oppure scegliere di chiudere Expert) e riconnettersi a un Oracle Management Server operativo prima di avviare il Tuning guidato dell'indice."},
      { "1004", "Errore durante il recupero delle credenziali del repository da Oracle Management Server." },
      { "1005", "Impossibile trovare la DLL {0} o una delle DLL dipendenti." },
      { "3000", "Arresto dell'operazione corrente in corso. Attendere..."},
      { "3001", "*** Operazione corrente arrestata ***" },
      { "3002", "Operazione corrente arrestata. Esecuzione del cleanup dei dati temporanei in corso." },
      { "3003", "Cleanup completato." },
      {"3004", "Salva script di implementazione" },
      {"3005", "Implementa suggerimenti" },
      {"3006", "Salva sessione di tuning di Oracle Expert" }
   };

   /**
    * The table ListResourceBundle loads; a null key or value would make loading throw
    * NullPointerException.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array, not a copy.
      return contents;
   }

}
