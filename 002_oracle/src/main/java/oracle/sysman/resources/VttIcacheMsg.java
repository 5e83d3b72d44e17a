/*
 * Provides cache-tool menu labels and confirmation prompts, keyed by four-digit strings with
 * leading zeros, through the standard ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the messages used by the VttIcacheMsg resources.
 */
public class VttIcacheMsg extends ListResourceBundle
       implements VttIcacheMsgID
{
   /**
    * Keys are compared as text, so a lookup must use "0005" with its zeros; "5" matches nothing,
    * and no row has key 0008. Prompts 0203 and 0204 are each built from string constants joined
    * with +, which yields one string at compile time, and each \n\n puts a blank line between
    * paragraphs. Through MessageFormat.format, 0203 with {0}="C1" and {1}="ORCL" reads "...for
    * cache C1, so that the list is identical to the list of users on the origin database, ORCL."
    * Prompt 0204 has only {0}.
    */
   static final Object[][] contents =
   {
      {"0001",                         "Database Cache (iAS pre-9i Release 2)"},
      {"0002",                         "Add Objects to Caches..."},
      {"0003",                         "Remove Objects from Caches..."},
      {"0004",                         "Synchronize Cached Objects..."},
      {"0005",                         "Start All..."},
      {"0006",                         "Stop All..."},
      {"0007",                         "Pause All..."},
      {"0009",                         "Update All User Lists..."},
      {"0100",                         "Copy Cached Objects..."},
      {"0101",                         "Update User List..."},

      {"0200",                         "Are you sure you want to start all caches for this origin database and enable the routing of queries to them?"},
      {"0201",                         "Are you sure you want to stop all caches for this origin database?"},
      {"0202",                         "Are you sure you want pause the routing of queries to all caches for this origin database?"},

      {"0203",
                         "Cache Manager will update the list of users and their attributes for cache {0}, so that the list is identical to the list of users on the origin database, {1}.  \n\n" +
                         "Note that for your application to see the changes to the user list, you must restart the application.\n\n" +
                         "Do you want to continue with this operation?"},

      {"0204",
                         "Cache Manager will update the list of users and their attributes for all the caches associated with the origin database, {0}, so that the list is identical to the list of users on the origin database.  \n\n" +
                         "Note that for your application to see the changes to the user list, you must restart the application.\n\n" +
                         "Do you want to continue with this operation?"}


   };

   /**
    * Hands the shared static table to the superclass, which builds its key map from it.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
