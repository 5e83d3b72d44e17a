/*
 * Supplies the Schema Management navigator preference texts, keys 3000 to 3008, through
 * ListResourceBundle lookup by string key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the messages used by the VtsMsg resources.
 */
public class VtsMsg extends ListResourceBundle implements VtsMsgID
{
   /**
    * The comma after the last row is legal in a Java array initializer and adds no extra row.
    */
   static final Object[][] contents =
   {
      {"3000", "First by object type then by schema"},
      {"3001", "First by schema then by object type"},
      {"3002", "View By &Group"},
      {"3003", "Navigator Preferences"},
      {"3004", "Under categories"},
      {"3005", "In a flat list"},
      {"3006", "Categorize Schema Objects"},
      {"3007", "Show Schema Objects"},
      {"3008", "Specify your navigator preferences for Schema Management."},
   };
    
    public Object[][] getContents()
    {
        return contents;
    }
}
