/*
 * Supplies the Schema Manager's object-type folder names and the labels of its object actions,
 * such as partition, queue, compile and constraint operations, through ListResourceBundle lookup
 * by string key. The contents table is the only state. It holds more rows than distinct keys,
 * because key 3052 appears twice. Several texts are shared by two keys, and a few key numbers have
 * no row at all.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the messages used by the VttsMsg resources.
 */
public class VttsMsg extends ListResourceBundle implements VttsMsgID
{
    /**
     * Rows are not sorted by key, which lookup does not need. Because of the repeated 3052 row,
     * getString("3052") returns "Compile Multiple Objects..." and the earlier text without dots is
     * never returned, while the key set still counts 3052 once. Keys 3043 and 3048 both give
     * "Compile", and 3339 and 3340 both give "Spatial Index Advisor...", so changing one row of a
     * pair leaves the other as it was. Keys 3029, 3031, 3032 and 3041 have no row, and looking
     * them up throws MissingResourceException unless a parent bundle holds them. Key 3057 ends
     * with a space, so appending an object name such as EMP gives "Storage Layout for EMP".
     */
    static final Object[][] contents =
    {
      {"3000",                              "Grant Privileges On..."},
      {"3001",                              "Create Synonym For..."},
      {"3002",                              "Create Index On..."},
      {"3003",                              "Queue Start..."},
      {"3004",                              "Queue Stop..."},
      {"3005",                              "Create Queue..."},
      {"3006",                              "Array Types"},
      {"3007",                              "Clusters"},
      {"3008",                              "Database Links"},
      {"3009",                              "Functions"},
      {"3010",                              "Indexes"},
      {"3011",                              "Object Types"},
      {"3012",                              "Package Bodies"},
      {"3013",                              "Packages"},
      {"3014",                              "Procedures"},
      {"3028",                              "Administration"},
      {"3015",                              "Queue Tables"},
      {"3016",                              "Refresh Groups"},
      {"3017",                              "Sequences"},
      {"3018",                              "Materialized View Logs (Snapshot Logs)"},
      {"3019",                              "Materialized Views (Snapshots)"},
      {"3020",                              "Synonyms"},
      {"3021",                              "Table Types"},
      {"3022",                              "Tables"},
      {"3023",                              "Triggers"},
      {"3024",                              "Views"},
      {"3025",                              "Oracle Schema Manager"},

      {"3026",                              "Split..."},
      {"3027",                              "Truncate..."},
      {"3039",                              "Merge..."},
      {"3030",                              "Local Index Operations..."},
      {"3033",                              "Exchange..."},
      {"3040",                              "Move..."},
      {"3034",                              "View/Edit Contents..."},

      {"3035",                              "Java Sources"},
      {"3036",                              "Display Contents..."},
      {"3037",                              "Schema"},
      {"3038",                              "Dimensions"},

      {"3042",                              "Refresh..."},
      {"3043",                              "Compile"},

      {"3047",                              "Display Messages..."},
      {"3045",                              "Advanced Queues"},
      {"3044",                              "Explain..."},
      {"3046",                              "Partitions"},
      {"3048",                              "Compile"},
      {"3049",                              "Analyze"},
      {"3054",                              "Resolve"},
      {"3055",                              "Resolve Multiple Objects"},
      {"3052",                              "Compile Multiple Objects"},
      {"3053",                              "Transformations"},

      {"3050",                              "Enable All Constraints..."},
      {"3051",                              "Disable All Constraints..."},
      // Same key as above; this later entry is the one the bundle keeps.
      {"3052",                              "Compile Multiple Objects..."},

      {"3339",                              "Spatial Index Advisor..."},
      {"3340",                              "Spatial Index Advisor..."},

      {"3056",                              "Show Storage Layout..."},
      {"3057",                              "Storage Layout for "},

      {"3058",                              "Create Table For..."},
      {"3059",                              "Create View For..."},
      {"3060",                              "Generate XML Schema..."},
      {"3100",                              "Show Grantee..."},
      {"3101",                              "Show Contents"}
    };

    /**
     * Returns the shared static array itself, not a copy, so the superclass builds its map from
     * these exact rows.
     */
    public Object[][] getContents()
    {
        // The superclass reads these rows when it first builds its map, and later lookups read
        // only that map.
        return contents;
    }
}
