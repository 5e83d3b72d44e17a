/*
 * Defines the string keys that every Cluster Database message bundle uses, so the base table and
 * the locale tables look up the same texts by the same IDs. Bundles implement this interface to
 * refer to the constants without qualification. Every key is a string of digits. The generic
 * prompts sit in an eight-digit 10000xxx range, and each statistic owns a block of six IDs built
 * from its class and row numbers.
 */
package oracle.sysman.resources;

/*  
**      The VtcetDBACartridgeOPSMsgID interface holds the message ID codes
**      of the translatable messages provided for the Cluster Database cartridge.
**      
*/
public interface VtcetDBACartridgeOPSMsgID
{
   /**
    * Matches the common prefix of the bundle class names. It is not a message key and has no row
    * in any contents table.
    */
   public static final String facility = "VtcetDBACartridgeOPS";
   
   /**
    * Generic prompts use 10000000 to 10000003 and 10000008; no key in between is assigned here.
    */
   public static final String ORACLE_OPS_cartridge_name = "10000000";
   public static final String ORACLE_OPS_warning_prompt = "10000001";
   public static final String ORACLE_OPS_alert_prompt = "10000002";
   public static final String ORACLE_OPS_number_occurrence = "10000003";
   public static final String ORACLE_OPS_default_instance = "10000008";
   /**
    * Per-class instance prompts are 100001 followed by the class number, so class 90 gives
    * 10000190, class 91 gives 10000191 and class 95 gives 10000195.
    */
   public static final String ORACLE_DBA_instance_prompt_C90 = "10000190";
   public static final String ORACLE_DBA_instance_prompt_C91 = "10000191";
   public static final String ORACLE_DBA_instance_prompt_C95 = "10000195";

   /**
    * Each statistic key is the class number, then the two-digit row number, then a field code
    * matching the suffix of the name: 01 display name, 02 description, 04 alert, 05 clear, 06
    * class heading, 07 long name; no name here uses field code 03. For C90R00 that gives 90, 00
    * and 01, so its display-name key is 900001.
    */
   public static final String ORACLE_DBA_C90R00_DISPLAYNAME = "900001";
   public static final String ORACLE_DBA_C90R00_DESCRIPTION = "900002";
   public static final String ORACLE_DBA_C90R00_ALERT_MSG = "900004";
   public static final String ORACLE_DBA_C90R00_CLEAR_MSG = "900005";
   public static final String ORACLE_DBA_C90R00_CLASS_STR = "900006";
   public static final String ORACLE_DBA_C90R00_LONG_NAME = "900007";

   /**
    * Row 08 of class 91 gives the prefix 9108, so its alert key is 910804. Blocks are declared out
    * of row order, which is harmless because only the string values matter.
    */
   public static final String ORACLE_DBA_C91R08_DISPLAYNAME = "910801";
   public static final String ORACLE_DBA_C91R08_DESCRIPTION = "910802";
   public static final String ORACLE_DBA_C91R08_ALERT_MSG = "910804";
   public static final String ORACLE_DBA_C91R08_CLEAR_MSG = "910805";
   public static final String ORACLE_DBA_C91R08_CLASS_STR = "910806";
   public static final String ORACLE_DBA_C91R08_LONG_NAME = "910807";

   public static final String ORACLE_DBA_C91R01_DISPLAYNAME = "910101";
   public static final String ORACLE_DBA_C91R01_DESCRIPTION = "910102";
   public static final String ORACLE_DBA_C91R01_ALERT_MSG = "910104";
   public static final String ORACLE_DBA_C91R01_CLEAR_MSG = "910105";
   public static final String ORACLE_DBA_C91R01_CLASS_STR = "910106";
   public static final String ORACLE_DBA_C91R01_LONG_NAME = "910107";

   public static final String ORACLE_DBA_C91R02_DISPLAYNAME = "910201";
   public static final String ORACLE_DBA_C91R02_DESCRIPTION = "910202";
   public static final String ORACLE_DBA_C91R02_ALERT_MSG = "910204";
   public static final String ORACLE_DBA_C91R02_CLEAR_MSG = "910205";
   public static final String ORACLE_DBA_C91R02_CLASS_STR = "910206";
   public static final String ORACLE_DBA_C91R02_LONG_NAME = "910207";

   public static final String ORACLE_DBA_C91R03_DISPLAYNAME = "910301";
   public static final String ORACLE_DBA_C91R03_DESCRIPTION = "910302";
   public static final String ORACLE_DBA_C91R03_ALERT_MSG = "910304";
   public static final String ORACLE_DBA_C91R03_CLEAR_MSG = "910305";
   public static final String ORACLE_DBA_C91R03_CLASS_STR = "910306";
   public static final String ORACLE_DBA_C91R03_LONG_NAME = "910307";

   public static final String ORACLE_DBA_C91R04_DISPLAYNAME = "910401";
   public static final String ORACLE_DBA_C91R04_DESCRIPTION = "910402";
   public static final String ORACLE_DBA_C91R04_ALERT_MSG = "910404";
   public static final String ORACLE_DBA_C91R04_CLEAR_MSG = "910405";
   public static final String ORACLE_DBA_C91R04_CLASS_STR = "910406";
   public static final String ORACLE_DBA_C91R04_LONG_NAME = "910407";

   /**
    * Class 91 has blocks for rows 01 to 04 and 06 to 08; row 05 has none.
    */
   public static final String ORACLE_DBA_C91R06_DISPLAYNAME = "910601";
   public static final String ORACLE_DBA_C91R06_DESCRIPTION = "910602";
   public static final String ORACLE_DBA_C91R06_ALERT_MSG = "910604";
   public static final String ORACLE_DBA_C91R06_CLEAR_MSG = "910605";
   public static final String ORACLE_DBA_C91R06_CLASS_STR = "910606";
   public static final String ORACLE_DBA_C91R06_LONG_NAME = "910607";

   public static final String ORACLE_DBA_C91R07_DISPLAYNAME = "910701";
   public static final String ORACLE_DBA_C91R07_DESCRIPTION = "910702";
   public static final String ORACLE_DBA_C91R07_ALERT_MSG = "910704";
   public static final String ORACLE_DBA_C91R07_CLEAR_MSG = "910705";
   public static final String ORACLE_DBA_C91R07_CLASS_STR = "910706";
   public static final String ORACLE_DBA_C91R07_LONG_NAME = "910707";

   /**
    * Class 95 row 00 follows the same layout, giving keys 950001 to 950007.
    */
   public static final String ORACLE_DBA_C95R00_DISPLAYNAME = "950001";
   public static final String ORACLE_DBA_C95R00_DESCRIPTION = "950002";
   public static final String ORACLE_DBA_C95R00_ALERT_MSG = "950004";
   public static final String ORACLE_DBA_C95R00_CLEAR_MSG = "950005";
   public static final String ORACLE_DBA_C95R00_CLASS_STR = "950006";
   public static final String ORACLE_DBA_C95R00_LONG_NAME = "950007";
    
   /**
    * Class 151 has three digits, so its keys have seven characters. The display name of row 00 is
    * 151, 00 and 01, giving 1510001.
    */
   public static final String ORACLE_DBA_C151R00_DISPLAYNAME = "1510001";
   public static final String ORACLE_DBA_C151R00_DESCRIPTION = "1510002";
   public static final String ORACLE_DBA_C151R00_ALERT_MSG = "1510004";
   public static final String ORACLE_DBA_C151R00_CLEAR_MSG = "1510005";
   public static final String ORACLE_DBA_C151R00_CLASS_STR = "1510006";
   public static final String ORACLE_DBA_C151R00_LONG_NAME = "1510007";
  
   /**
    * For row 01 the long-name key is 151, 01 and 07, giving 1510107. Any new constant needs a
    * string that no other constant uses, or two names would share one bundle entry.
    */
   public static final String ORACLE_DBA_C151R01_DISPLAYNAME = "1510101";
   public static final String ORACLE_DBA_C151R01_DESCRIPTION = "1510102";
   public static final String ORACLE_DBA_C151R01_ALERT_MSG = "1510104";
   public static final String ORACLE_DBA_C151R01_CLEAR_MSG = "1510105";
   public static final String ORACLE_DBA_C151R01_CLASS_STR = "1510106";
   public static final String ORACLE_DBA_C151R01_LONG_NAME = "1510107";
   
}
