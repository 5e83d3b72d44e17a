/*
 * Declares the string keys under which StandbyVtoImg stores its image paths, each a four-digit
 * code held in a public constant so that callers and bundle tables share one spelling.
 */
package oracle.sysman.resources;

public interface StandbyVtoImgID
{
    /**
     * facility holds the group name StandbyVto rather than an image key.
     */
    public static final String facility = "StandbyVto";

       /**
        * Codes run from 1000 to 1033 without 1013 and 1014, with TRAFFIC_GRAY listed out of
        * sequence at 1029. A new constant needs a value not already taken, because two constants
        * with the same string would share one map entry. It also needs a matching row in
        * StandbyVtoImg, or lookups of it fail.
        */
       public static final String TRAFFIC_RED  = "1000";
       public static final String TRAFFIC_YELLOW  = "1001";
       public static final String TRAFFIC_GREEN  = "1002";
       public static final String SESSION = "1003";
       public static final String RESOURCE_LIMIT_AVAILABLE = "1004";
       public static final String CATEGORY_ICON = "1005";
       public static final String CONSUMER_GROUP = "1006";
       public static final String RESOURCE_PLAN = "1007";
       public static final String INFO_ICON = "1008";
       public static final String CONSUMER_GROUP_BIG = "1009";
       public static final String RESOURCE_PLAN_BIG = "1010";
       public static final String STARTUP_DIALOG = "1011";
       public static final String SHUTDOWN_DIALOG = "1012";
       public static final String OK = "1015";
       public static final String WARNING = "1016";
       public static final String CRITICAL = "1017";
       public static final String UNKNOWN = "1018";
       public static final String OK_LARGE = "1019";
       public static final String WARNING_LARGE = "1020";
       public static final String CRITICAL_LARGE = "1021";
       public static final String UNKNOWN_LARGE = "1022";
       public static final String CONFIG_LARGE = "1023";
       public static final String CONFIG_CONNECT_LARGE = "1024";
       public static final String PRIMARY_LARGE = "1025";
       public static final String STANDBY_LARGE = "1026";
       public static final String DBRESOURCE_LARGE = "1027";
       public static final String GENRESOURCE_LARGE = "1028";
       public static final String TRAFFIC_GRAY  = "1029";
       public static final String REQUIRED  = "1030";   
       public static final String VALID  = "1031";    
       public static final String OPTIONAL  = "1032";   
       public static final String READONLY  = "1033";   

       /**
        * 5000 and 5001 start a separate range, apart from the 1000 series.
        */
       public static final String LIST_BULLET = "5000";
       public static final String PERM_DISABLED = "5001";

}
