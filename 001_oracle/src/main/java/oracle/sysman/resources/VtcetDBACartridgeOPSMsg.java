/*
 * Maps each message ID to its English text in one static table that getContents hands to
 * ListResourceBundle, which builds its key lookup from these pairs. The table opens with generic
 * prompts, then has one six-entry group per monitored statistic: display name, description, alert
 * text, clear text, class heading and long name. The keys come from the shared ID interface, so
 * the German and English-locale bundles resolve the same keys. A locale bundle obtained through
 * ResourceBundle.getBundle that lacks a key falls back to this unsuffixed base table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/*  
**      The VtcetDBACartridgeOPSMsg class is the default class of the translatable
**      messages provided for the Cluster Database cartridge.
**
*/
public class VtcetDBACartridgeOPSMsg extends ListResourceBundle
       implements VtcetDBACartridgeOPSMsgID
{
   /**
    * Hands back the shared static array itself rather than a copy, so every instance of this
    * bundle exposes the same table. Each row is a two-element pair: the first element is the
    * String key and the second is the text stored for it.
    */
   public Object[][] getContents()
   {
      // No matching happens here; ListResourceBundle does the key lookup over the returned pairs,
      // so the order of rows has no effect on which text a key gets.
      return (contents);
   }

   /**
    * Each key constant should appear in only one row, because a ResourceBundle keeps one value per
    * key. Alert texts use positional slots that the caller fills: {1} takes the instance or
    * block-class name and {2} takes the current value. For example, the C91R04 alert, key 910404,
    * given instance name and value as arguments 1 and 2, fills both slots in "for instance {1} is
    * too high, current value is {2} msec." The C90R00 and both C151 alert texts contain only {2},
    * so argument 1 never appears in their output. Adding a statistic means adding six rows here
    * with the matching six constants in the ID interface.
    */
   static final Object[][] contents = 
   {
      { ORACLE_OPS_cartridge_name, "Cluster Database"},
      { ORACLE_OPS_default_instance, "Instance(s)"},
      { ORACLE_OPS_warning_prompt, "Warning Threshold"},
      { ORACLE_OPS_alert_prompt, "Critical Threshold"},
      { ORACLE_OPS_number_occurrence, "Number of Occurrences"},
      { ORACLE_DBA_instance_prompt_C90, "Instance"},
      { ORACLE_DBA_instance_prompt_C91, "Instance Name(s)"},
      { ORACLE_DBA_instance_prompt_C95, "Class Name(s)"},
      
      { ORACLE_DBA_C90R00_DISPLAYNAME, "Total Pings"},
      { ORACLE_DBA_C90R00_DESCRIPTION, "Total number of pings for all instances per second."},
      { ORACLE_DBA_C90R00_ALERT_MSG, "The total number of pings is too high, current value is {2} pings/sec."},
      {ORACLE_DBA_C90R00_CLEAR_MSG, "Event Total Pings cleared."},
      { ORACLE_DBA_C90R00_CLASS_STR, "Database Wide Statistics"},
      { ORACLE_DBA_C90R00_LONG_NAME, "Total Pings (Cluster Database Statistics)"},
      
      { ORACLE_DBA_C91R08_DISPLAYNAME, "Instance Pings"},
      { ORACLE_DBA_C91R08_DESCRIPTION, "The ratio of 'DBWR cross instance writes' to 'physical writes'."},
      { ORACLE_DBA_C91R08_ALERT_MSG, "The instance ping ratio is too high, current ratio for instance {1} is {2} %."},
      { ORACLE_DBA_C91R08_CLEAR_MSG, "Event Instance Pings cleared."},
      { ORACLE_DBA_C91R08_CLASS_STR, "Statistics By Instance"},
      { ORACLE_DBA_C91R08_LONG_NAME, "Instance Pings (Cluster Database Statistics By Instance)"},
      
      { ORACLE_DBA_C91R01_DISPLAYNAME, "Global Cache CR Timeouts"},
      { ORACLE_DBA_C91R01_DESCRIPTION, "The rate of change of 'Global Cache CR Timeouts' for an instance."},
      { ORACLE_DBA_C91R01_ALERT_MSG, "The rate of change of 'Global Cache CR Timeouts' for instance {1} is too high, current value is {2}. "},
      { ORACLE_DBA_C91R01_CLEAR_MSG, "Event Global Cache CR Timeouts cleared."},
      { ORACLE_DBA_C91R01_CLASS_STR, "Statistics By Instance"},
      { ORACLE_DBA_C91R01_LONG_NAME, "Global Cache CR Timeouts (Cluster Database Statistics By Instance)"},
      
      { ORACLE_DBA_C91R02_DISPLAYNAME, "Global Cache Convert Timeouts"},
      { ORACLE_DBA_C91R02_DESCRIPTION, "The rate of change of 'Global Cache Convert Timeouts' for an instance."},
      { ORACLE_DBA_C91R02_ALERT_MSG, "The rate of change of 'Global Cache Convert Timeouts' for instance {1} is too high, current value is {2}. "},
      { ORACLE_DBA_C91R02_CLEAR_MSG, "Event Global Cache Convert Timeouts cleared."},
      { ORACLE_DBA_C91R02_CLASS_STR, "Statistics By Instance"},
      { ORACLE_DBA_C91R02_LONG_NAME, "Global Cache Convert Timeouts (Cluster Database Statistics By Instance)"},
      
      { ORACLE_DBA_C91R03_DISPLAYNAME, "Global Cache FreeList Waits"},
      { ORACLE_DBA_C91R03_DESCRIPTION, "The rate of change of 'Global Cache FreeList Waits' for an instance."},
      { ORACLE_DBA_C91R03_ALERT_MSG, "The rate of change of 'Global Cache FreeList Waits' for instance {1} is too high, current value is {2}. "},
      { ORACLE_DBA_C91R03_CLEAR_MSG, "Event Global Cache FreeList Waits cleared."},
      { ORACLE_DBA_C91R03_CLASS_STR, "Statistics By Instance"},
      { ORACLE_DBA_C91R03_LONG_NAME, "Global Cache FreeList Waits (Cluster Database Statistics By Instance)"},
      
      { ORACLE_DBA_C91R04_DISPLAYNAME, "Global Cache CR Request"},
      { ORACLE_DBA_C91R04_DESCRIPTION, "The average Global Cache CR Request time in msec."},
      { ORACLE_DBA_C91R04_ALERT_MSG, "The average Global Cache CR Request time for instance {1} is too high, current value is {2} msec."},
      { ORACLE_DBA_C91R04_CLEAR_MSG, "Event Global Cache CR Request cleared."},
      { ORACLE_DBA_C91R04_CLASS_STR, "Statistics By Instance"},
      { ORACLE_DBA_C91R04_LONG_NAME, "Global Cache CR Request (Cluster Database Statistics By Instance)"},
      
      { ORACLE_DBA_C91R06_DISPLAYNAME, "Global Cache Converts"},
      { ORACLE_DBA_C91R06_DESCRIPTION, "The average Global Cache Convert time in msec."},
      { ORACLE_DBA_C91R06_ALERT_MSG, "The average Global Cache Convert time for instance {1} is too high, current value is {2} msec."},
      { ORACLE_DBA_C91R06_CLEAR_MSG, "Event Global Cache Converts cleared."},
      { ORACLE_DBA_C91R06_CLASS_STR, "Statistics By Instance"},
      { ORACLE_DBA_C91R06_LONG_NAME, "Global Cache Converts (Cluster Database Statistics By Instance)"},
      
      { ORACLE_DBA_C91R07_DISPLAYNAME, "Global Cache Gets"},
      { ORACLE_DBA_C91R07_DESCRIPTION, "The average Global Cache Get time in msec."},
      { ORACLE_DBA_C91R07_ALERT_MSG, "The average Global Cache Get time for instance {1} is too high, current value is {2} msec."},
      { ORACLE_DBA_C91R07_CLEAR_MSG, "Event Global Cache Gets cleared."},
      { ORACLE_DBA_C91R07_CLASS_STR, "Statistics By Instance"},
      { ORACLE_DBA_C91R07_LONG_NAME, "Global Cache Gets (Cluster Database Statistics By Instance)"},
 
      { ORACLE_DBA_C95R00_DISPLAYNAME, "Block Class Pings"},
      { ORACLE_DBA_C95R00_DESCRIPTION, "Ping count per second over blocks of different classes."},
      { ORACLE_DBA_C95R00_ALERT_MSG, "Current value for class {1} is {2}."},
      { ORACLE_DBA_C95R00_CLEAR_MSG, "Event Block Class Pings cleared."},
      { ORACLE_DBA_C95R00_CLASS_STR, "Ping By Block Class"},
      { ORACLE_DBA_C95R00_LONG_NAME, "Block Class Pings (Cluster Database Ping By Block Class)"},
      
      { ORACLE_DBA_C151R00_DISPLAYNAME, "Global Cache Blocks Lost"},
      { ORACLE_DBA_C151R00_DESCRIPTION, "The total number of global cache blocks lost for the cluster database."},
      { ORACLE_DBA_C151R00_ALERT_MSG, "Current number is {2}."},
      { ORACLE_DBA_C151R00_CLEAR_MSG, "Event Global Cache Blocks Lost cleared."},
      { ORACLE_DBA_C151R00_CLASS_STR, "RAC Global Cache Blocks"},
      { ORACLE_DBA_C151R00_LONG_NAME, "Global Cache Blocks Lost (Cluster Database RAC Global Cache Blocks)"},
    
      { ORACLE_DBA_C151R01_DISPLAYNAME, "Global Cache Blocks Corrupt"},
      { ORACLE_DBA_C151R01_DESCRIPTION, "The sum of global cache blocks corrupts across all instances in the cluster database."},
      { ORACLE_DBA_C151R01_ALERT_MSG, "Current value is {2}."},
      { ORACLE_DBA_C151R01_CLEAR_MSG, "Event Global Cache Blocks Corrupt cleared."},
      { ORACLE_DBA_C151R01_CLASS_STR, "RAC Global Cache Blocks"},
      { ORACLE_DBA_C151R01_LONG_NAME, "Global Cache Blocks Corrupt (Cluster Database RAC Global Cache Blocks)"}

   };
}
