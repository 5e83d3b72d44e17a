/*
 * Italian strings for the cache screens: title under "0001", action labels from "0002" to "0101",
 * and confirmation prompts from "0200" to "0204". ListResourceBundle reads them once from
 * getContents and resolves getString by exact key text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * "0203" and "0204" double the apostrophe in l''applicazione and carry {0} and {1} placeholders.
 * java.text.MessageFormat prints '' as one apostrophe, so "0203" with "C1" and "DB1" becomes
 * "...per la cache C1, ... database di origine, DB1. ... riavviare l'applicazione...". The short
 * prompts "0200" to "0202" use a single apostrophe.
 */
public class VttIcacheMsg_it extends ListResourceBundle implements VttIcacheMsgID
{
   /***************************************************************
    * The Array of the displayable strings
    ***************************************************************
    */
   static final Object[][] contents =
      {
         // Titles & Node Labels/Tooltips
         {"0001", "Database Cache (iAS Release 2 precedente a 9i)"},

         // GUI Items
         {"0002", "Aggiungi oggetti alle cache..."},
         {"0003", "Rimuovi oggetti dalle cache..."},
         {"0004", "Sincronizza oggetti inseriti nella cache..."},
         {"0005", "Avvia tutto..."},
         {"0006", "Arresta tutto..."},
         {"0007", "Sospendi tutto..."},
         {"0009", "Aggiorna tutte le liste utenti..."},

         {"0100", "Copia oggetti inseriti nella cache..."},
         {"0101", "Aggiorna lista degli utenti..."},

         // Prompts
         {"0200",  "Avviare tutte le cache per questo database di origine e abilitare l'instradamento delle query verso le cache?"},
         {"0201",  "Arrestare tutte le cache per questo database di origine?"},
         {"0202",  "Sospendere l'instradamento delle query verso tutte le cache per questo database di origine?"},

         {"0203", "Cache Manager aggiorner\u00E0 la lista degli utenti e i rispettivi attributi " +
             "per la cache {0}, in modo che la lista sia identica a quella degli utenti presente nel " +
             "database di origine, {1}. \n\n\u00C8 necessario riavviare l''applicazione per visualizzare le modifiche " +
             "apportate alla lista degli utenti.\n\nContinuare con questa operazione?"},

         {"0204", "Cache Manager aggiorner\u00E0 la lista degli utenti e i rispettivi attributi " +
             "per tutte le cache associate al database di origine, {0}, in modo che la lista sia identica " +
             "a quella degli utenti presente nel database di origine. \n\n\u00C8 necessario riavviare l''applicazione per visualizzare" +
             " le modifiche apportate alla lista degli utenti.\n\nContinuare con questa operazione?"},


      };
   /**
    * Contains all resources for this bundle.
    *
    * @return	Object[][]
    */
   public Object[][] getContents()
   {
      // The static array is shared by all instances and handed out directly, so callers must leave
      // its rows unchanged. A key not listed here, such as "0008", falls back through the parent
      // bundle chain.
      return contents;
   }

}
