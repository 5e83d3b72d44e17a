/*
 * Supplies worksheet error texts, keys 2000 to 2007, and menu, dialog and button labels, keys 3002
 * to 3028, through ListResourceBundle lookup by string key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the messages used by the VtwMsg resources.
 */
public class VtwMsg
     extends ListResourceBundle
   implements VtwMsgID     
{
   /**
    * Menu labels carry an '&' before one letter, and some add a tab and a key name, as in
    * "Cu&t\tCtrl+X". The bundle returns them unchanged, so any split into parts happens in the
    * caller. Key 2000 ends with a newline that is part of the stored text. Through
    * MessageFormat.format with {0}="a.sql", 2003 reads "File a.sql is not found. Please check the
    * filename and try again." Keys 2004, 2005, 3000, 3001, 3011 and 3013 to 3016 have no row.
    */
   static final Object[][] contents =
   {
        {"2000",                         "Failed to set some sqlplus parameters. sqlplus worksheet may not run correctly\n"},
        {"2001",                         "SQL*PLus Worksheet exited."},
        {"2002",                         "SQL*PLus Worksheet is executing another command. Try again later."},
        {"2003",                         "File {0} is not found. Please check the filename and try again."},
        {"2006",                         "Username cannot be empty or null."},
        {"2007",                         "Password cannot be empty or null."},

        {"3002",                         "&Edit"},
        {"3003",                         "&Worksheet"},
        {"3004",                         "Cu&t\tCtrl+X"},
        {"3005",                         "&Copy\tCtrl+C"},
        {"3006",                         "&Paste\tCtrl+V"},
        {"3007",                         "&Select All\tCtrl+A"},
        {"3008",                         "Cl&ear All"},

        {"3009",                         "Execute"},
        {"3010",                         "&Run Local Script..."},
        {"3012",                         "SQL*Plus Worksheet"},
        {"3017",                         "Command &History...\tCtrl+H"},

        {"3018",                         "Save &Input As..."},
        {"3019",                         "Save &Output As..."},
        {"3020",                         "Save Output As"},
        {"3021",                         "Save Worksheet As"},
        {"3022",                         "Run Local Script"},
        {"3023",                         "&Open...\tCtrl+O"},

        {"3024",                         "Open Local Script File"},
        {"3025",                         "Command History"},
        {"3026",                         "E&xecute\tF5"},
        {"3027",                         "&Previous Command\tCtrl+P"},
        {"3028",                         "&Next Command\tCtrl+N"}

   };

    /**
     * Returns the shared static array to the superclass, which builds its lookup map from these
     * rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
