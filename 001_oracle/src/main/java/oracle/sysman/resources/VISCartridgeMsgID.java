/*
 * Defines the string keys for the SAP cartridge message bundle, plus a facility name. Every
 * constant is implicitly public static final, so implementing classes such as VISCartridgeMsg use
 * them unqualified as row keys. All key values are distinct. A shared value would make two names
 * resolve to one bundle entry, with the later table row winning.
 */
package oracle.sysman.resources;

public interface VISCartridgeMsgID
{                                   
   /**
    * Holds a name rather than a numeric code, and does not appear as a key in the VISCartridgeMsg
    * table.
    */
   public static final String facility                         = "VISCartridge";
   /**
    * General keys are eight digits starting with 1000000 and numbered 0 to 8 in the last digit.
    * Because they are eight digits long, they cannot collide with the six-digit metric keys below.
    */
   public static final String ORACLE_VIS_cartridge_name        = "10000000";
   public static final String ORACLE_VIS_warning_prompt        = "10000001";
   public static final String ORACLE_VIS_alert_prompt          = "10000002";
   public static final String ORACLE_VIS_number_occurrence     = "10000003";
   public static final String ORACLE_VIS_warning_message       = "10000004";
   public static final String ORACLE_VIS_alert_message         = "10000005";
   public static final String ORACLE_VIS_clear_message         = "10000006";
   public static final String ORACLE_VIS_failed_message        = "10000007";
   public static final String ORACLE_VIS_default_instance      = "10000008";
   /**
    * Each instance-prompt key adds its group number to 10000100. For example, C8 gives 10000108,
    * C10 gives 10000110 and C11 gives 10000111.
    */
   public static final String ORACLE_VIS_instance_prompt_C8    = "10000108";
   public static final String ORACLE_VIS_instance_prompt_C10   = "10000110";
   public static final String ORACLE_VIS_instance_prompt_C11   = "10000111";
   /**
    * Metric keys are six digits: two for the C group, two for the R number, and two for the field,
    * from 01 for DISPLAYNAME to 07 for LONG_NAME. For example, C08R14 with CLEAR_MSG, field 05,
    * gives "081405". Any new metric or field must follow this scheme and stay unique.
    */
   public static final String ORACLE_VIS_C08R14_DISPLAYNAME    = "081401";
   public static final String ORACLE_VIS_C08R14_DESCRIPTION    = "081402";
   public static final String ORACLE_VIS_C08R14_WARNING_MSG    = "081403";
   public static final String ORACLE_VIS_C08R14_ALERT_MSG      = "081404";
   public static final String ORACLE_VIS_C08R14_CLEAR_MSG      = "081405";
   public static final String ORACLE_VIS_C08R14_CLASS_STR      = "081406";
   public static final String ORACLE_VIS_C08R14_LONG_NAME      = "081407";
   public static final String ORACLE_VIS_C08R09_DISPLAYNAME    = "080901";
   public static final String ORACLE_VIS_C08R09_DESCRIPTION    = "080902";
   public static final String ORACLE_VIS_C08R09_WARNING_MSG    = "080903";
   public static final String ORACLE_VIS_C08R09_ALERT_MSG      = "080904";
   public static final String ORACLE_VIS_C08R09_CLEAR_MSG      = "080905";
   public static final String ORACLE_VIS_C08R09_CLASS_STR      = "080906";
   public static final String ORACLE_VIS_C08R09_LONG_NAME      = "080907";
   public static final String ORACLE_VIS_C08R04_DISPLAYNAME    = "080401";
   public static final String ORACLE_VIS_C08R04_DESCRIPTION    = "080402";
   public static final String ORACLE_VIS_C08R04_WARNING_MSG    = "080403";
   public static final String ORACLE_VIS_C08R04_ALERT_MSG      = "080404";
   public static final String ORACLE_VIS_C08R04_CLEAR_MSG      = "080405";
   public static final String ORACLE_VIS_C08R04_CLASS_STR      = "080406";
   public static final String ORACLE_VIS_C08R04_LONG_NAME      = "080407";
   /**
    * The same scheme gives "10" for C10 and "02" for R02, followed by field 01 to 07.
    */
   public static final String ORACLE_VIS_C10R02_DISPLAYNAME    = "100201";
   public static final String ORACLE_VIS_C10R02_DESCRIPTION    = "100202";
   public static final String ORACLE_VIS_C10R02_WARNING_MSG    = "100203";
   public static final String ORACLE_VIS_C10R02_ALERT_MSG      = "100204";
   public static final String ORACLE_VIS_C10R02_CLEAR_MSG      = "100205";
   public static final String ORACLE_VIS_C10R02_CLASS_STR      = "100206";
   public static final String ORACLE_VIS_C10R02_LONG_NAME      = "100207";
   /**
    * For C11R01 the prefix is "1101", so DISPLAYNAME is "110101" and LONG_NAME is "110107".
    */
   public static final String ORACLE_VIS_C11R01_DISPLAYNAME    = "110101";
   public static final String ORACLE_VIS_C11R01_DESCRIPTION    = "110102";
   public static final String ORACLE_VIS_C11R01_WARNING_MSG    = "110103";
   public static final String ORACLE_VIS_C11R01_ALERT_MSG      = "110104";
   public static final String ORACLE_VIS_C11R01_CLEAR_MSG      = "110105";
   public static final String ORACLE_VIS_C11R01_CLASS_STR      = "110106";
   public static final String ORACLE_VIS_C11R01_LONG_NAME      = "110107";
}
