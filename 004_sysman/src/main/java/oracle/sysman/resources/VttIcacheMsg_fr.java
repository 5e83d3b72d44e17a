/*
 * French strings for the cache screens, keyed "0001" for the title, "0002" to "0101" for action
 * labels and "0200" to "0204" for confirmation prompts. getContents supplies them to
 * ListResourceBundle for exact-key getString lookups.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Apostrophes are single in rows without placeholders, such as "0200" (l'acheminement), but
 * doubled in "0203" and "0204" (d''origine), which also carry {0} and {1}. Under
 * java.text.MessageFormat a doubled quote prints as one, so "0204" with argument "DB1" yields
 * "...base de données d'origine DB1...". A lone quote there would instead open a quoted section
 * and hide the placeholders that follow it.
 */
public class VttIcacheMsg_fr extends ListResourceBundle implements VttIcacheMsgID
{
   /**
    * Array of the displayable strings
    */
   static final Object[][] contents =
      {
         // Titles & Node Labels/Tooltips
         {"0001", "Cache de base de donn\u00E9es (iAS : version 2 ant\u00E9rieure \u00E0 la version 9i)"},

         // GUI Items
         {"0002", "Ajouter des objets aux caches..."},
         {"0003", "Enlever des objets des caches..."},
         {"0004", "Synchroniser les objets en m\u00E9moire cache..."},
         {"0005", "D\u00E9marrer tout..."},
         {"0006", "Arr\u00EAter tout..."},
         {"0007", "Suspendre tout..."},
         {"0009", "Mettre \u00E0 jour toutes les listes d'utilisateurs..."},

         {"0100", "Copier des objets en m\u00E9moire cache..."},
         {"0101", "Mettre \u00E0 jour la liste d'utilisateurs..."},

         // Prompts
         {"0200",  "Voulez-vous vraiment d\u00E9marrer tous les caches pour cette base de donn\u00E9es d'origine " +
             "et activer l'acheminement des interrogations vers ceux-ci ?"},
         {"0201",  "Voulez-vous vraiment arr\u00EAter tous les caches pour cette base de donn\u00E9es d'origine ?"},
         {"0202",  "Voulez-vous vraiment mettre en pause l'acheminement des interrogations vers tous les caches pour cette base de donn\u00E9es d'origine ?"},

         {"0203", "Cache Manager mettra \u00E0 jour la liste des utilisateurs et leurs attributs pour la " +
             "m\u00E9moire cache {0}, afin que cette liste soit identique \u00E0 celle de la base de donn\u00E9es " +
             "d''origine, {1}.  \n\nVous devez red\u00E9marrer votre application pour que celle-ci prenne en " +
             "compte les modifications apport\u00E9es \u00E0 la liste d''utilisateurs.\n\nVoulez-vous " +
             "continuer cette op\u00E9ration ?"},

         {"0204", "Cache Manager va mettre \u00E0 jour la liste des utilisateurs et leurs attributs pour tous " +
             "les caches associ\u00E9s \u00E0 la base de donn\u00E9es d''origine {0} afin que cette liste soit identique \u00E0 celle de la base de " +
             "donn\u00E9es d''origine. \n\nVous devez red\u00E9marrer votre application pour que celle-ci prenne en compte les modifications " +
             "apport\u00E9es \u00E0 la liste d''utilisateurs.\n\nVoulez-vous continuer cette op\u00E9ration ?"},


      };

   /**
    * Contains all resources for this bundle.
    *
    * @return	Object[][]
    */
   public Object[][] getContents()
   {
      // Each call returns the same shared static array, so callers must not modify its contents.
      return contents;
   }

}
