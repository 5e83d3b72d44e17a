/*
 * German strings for the cache screens: a title under "0001", menu and button labels under "0002"
 * to "0101", and confirmation prompts under "0200" to "0204". getContents passes the table to
 * ListResourceBundle, which maps each four-character key to its text. Keys are compared as
 * strings, so "0001" and "1" are different keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * "0203" and "0204" hold {0} and {1} placeholders. If "0203" is formatted with
 * java.text.MessageFormat using the arguments "C1" and "DB1", it reads "...für Cache C1, ...
 * Originaldatenbank, DB1, ist." The + pieces join into one string, and each \n\n leaves a blank
 * line between paragraphs.
 */
public class VttIcacheMsg_de extends ListResourceBundle implements VttIcacheMsgID
{
   /***************************************************************
    * The Array of the displayable strings
    ***************************************************************
    */
   static final Object[][] contents =
      {
         // Titles & Node Labels/Tooltips
         {"0001", "Datenbank-Cache (iAS Pre-9i Release 2)"},

         // GUI Items
         {"0002", "Objekte zu Caches hinzuf\u00FCgen..."},
         {"0003", "Objekte aus Caches entfernen..."},
         {"0004", "Objekte im Cache synchronisieren..."},
         {"0005", "Alle starten..."},
         {"0006", "Alle stoppen..."},
         {"0007", "Alle unterbrechen..."},
         {"0009", "Alle Benutzerlisten aktualisieren..."},

         {"0100", "Objekte in Cache kopieren..."},
         {"0101", "Benutzerliste aktualisieren..."},

         // Prompts
         {"0200", "M\u00F6chten Sie wirklich alle Caches f\u00FCr diese Originaldatenbank starten und die Umleitung von Abfragen an diese aktivieren?"},
         {"0201", "M\u00F6chten Sie wirklich alle Caches f\u00FCr diese Originaldatenbank stoppen?"},
         {"0202", "M\u00F6chten Sie die Umleitung von Abfragen an alle Caches f\u00FCr diese Originaldatenbank wirklich unterbrechen?"},

         {"0203", "Cache Manager aktualisiert die Liste der Benutzer und deren Attribute " +
             "f\u00FCr Cache {0}, sodass die Liste identisch mit der Liste der Benutzer in der Originaldatenbank, " +
             "{1}, ist.  \n\nDamit die \u00C4nderungen an der Benutzerliste f\u00FCr Ihre Anwendung sichtbar " +
             "sind, m\u00FCssen Sie die Anwendung neu starten. \n\nM\u00F6chten Sie mit diesem Vorgang " +
             "fortfahren?"},

         {"0204", "Cache Manager aktualisiert die Liste der Benutzer und deren Attribute " +
             "f\u00FCr alle Caches, die mit der Originaldatenbank, {0}, verkn\u00FCpft sind, " +
             "sodass die Liste identisch mit der Liste der Benutzer in der Originaldatenbank ist.  \n\nDamit " +
             "die \u00C4nderungen an der Benutzerliste in Ihrer Anwendung sichtbar sind, m\u00FCssen Sie die " +
             "Anwendung neu starten. \n\nM\u00F6chten Sie mit diesem Vorgang fortfahren?"},
      };


   /**
    * Contains all resources to this bundle
    *
    * @return  Object[][]
    */
   public Object[][] getContents()
   {
      // Keys are not contiguous, since the row after "0007" is "0009". A getString call for a key
      // not listed here goes up the parent bundle chain and throws MissingResourceException if no
      // bundle supplies it.
      return contents;
   }

}
