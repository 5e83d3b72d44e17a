/*
 * Holds the replication navigator's folder and node labels, keys 3000 to 3017, for
 * ListResourceBundle lookup by string key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the messages used by the VttlMsg resources.
 */
public class VttlMsg extends ListResourceBundle implements VttlMsgID
{
   /**
    * Rows are not in key order, for example 3012 after 3006 and 3013 after 3009. The superclass
    * stores them in a map, so lookup ignores the order. The comma after key 3017 adds no row.
    */
   static final Object[][] contents =
   {
      {"3000",                      "Multimaster Replication"},
      {"3001",                      "Materialized View Replication"},
      {"3002",                      "Master Groups"},
      {"3003",                      "Master Site"},
      {"3004",                      "Materialized View Site"},
      {"3005",                      "Materialized View Logs"},
      {"3006",                      "Templates"},
      {"3012",                      "iAS Templates"},
      {"3007",                      "Materialized View Groups"},
      {"3008",                      "Materialized Views"},
      {"3009",                      "Refresh Groups"},
      {"3013",                      "Instantiated iAS Templates"},
      {"3010",                      "Replication"},
      {"3011",                      "Administration"},
      {"3014",                      "Distributed"},
      {"3015",                      "Capture"},
      {"3016",                      "Propagate"},
      {"3017",                      "Apply"},
   };

    public Object[][] getContents()
    {
        return contents;
    }
}
