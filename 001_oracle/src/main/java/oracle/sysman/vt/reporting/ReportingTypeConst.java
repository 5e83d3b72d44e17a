package oracle.sysman.vt.reporting;

/**
  * A class containing static variables for internal target type names.
  */
public class ReportingTypeConst
{
    // internal target type names
    private static String[] databaseTargetTypes = new String[] { 
      "oracle_sysman_database",
      "oracle_sysman_ops",
      "oracle_sysman_opsinst"
    };
    
    public static final String TYPE_REPORT_DATABASE = "oracle_sysman_report_database";
    public static final String TYPE_REPORT_ENTERPRISE = "oracle_sysman_report_enterprise";
    public static final String TYPE_PM_REPORT = "oracle_sysman_report_pm";
    public static final String TYPE_ALL_TARGETS = "oracle_sysman_report_all_targets";
    public static final String TYPE_REPORT_NODE = "oracle_sysman_report_node";
    public static final String TYPE_REPORT_GROUP = "oracle_sysman_report_group";
    public static final String TYPE_REPORT_LISTENER = "oracle_sysman_report_listener";

    /**
      * Always returns null.
      */
    public static String getReportTypeName(String targetTypeName)
    {
      return null;
    }

    /**
      *  Always returns null.
      */
    public static String getUserVisibleTypeName(String targetTypeName)
    {
      return null;
    }

    /**
      *  Will return the valid database target types.
      */
    public static String[] getValidDatabaseTargets()
    {
      // This returns the internal array itself, so a caller that writes into it changes the result
      // for every later caller.
      return databaseTargetTypes;
    }

    /**
      *  will return true if it is a valid database target type
      */
    public static boolean isTargetDatabase(String targetType)
    {
      // This list must match databaseTargetTypes. A null targetType throws NullPointerException.
      if(targetType.equals("oracle_sysman_database") || 
          targetType.equals("oracle_sysman_ops") || 
          targetType.equals("oracle_sysman_opsinst"))
      {
        return true;
      }

      return false;
    }
  }
