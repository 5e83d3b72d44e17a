/*
 * Holds the ViwCM book id and topic ids as implicitly public static final interface constants,
 * which javac inlines into callers.
 */
package oracle.sysman.help;

public interface ViwCMHelpID
{
  // ============================================================================
  // HELP BOOK
  // ============================================================================
  String viwcmBook = "master";

  // ============================================================================
  // TOPICS
  // ============================================================================
  String ViwCMApp = "ViwCPTAMainWindow";
  /**
   * Most values drop the CM from the field name, as ViwCMLogonDialog gives ViwLogonDialog, but
   * ViwCMApp is ViwCPTAMainWindow.
   */
  String ViwCMLogonDialog = "ViwLogonDialog";
  String ViwCMReportView = "ViwReportView";
  /**
   * These two values, ViwConcurrentManagersHour and ViwWaitingRequestsHour, do not follow their
   * field names at all.
   */
  String ViwCMUtilizationView = "ViwConcurrentManagersHour";
  String ViwCMBackupByTimeView = "ViwWaitingRequestsHour";
  String ViwCMRequestDetailsView = "ViwRequestDetailsView";
  String ViwCMReportProperties = "ViwReportProperties";
  String ViwCMSaveAsType = "ViwSaveAsType";
  String ViwCMTuningAdvisorProgress = "ViwTuningAdvisorProgress";
  String ViwCMTuningAdvisorView = "ViwTuningAdvisorView";
  String ViwCMTuningSuggestionView = "ViwTuningSuggestionView";
  String ViwCMTuningSuggestion1 = "ViwTuningSuggestion1";
  String ViwCMTuningSuggestion2 = "ViwTuningSuggestion2";
  String ViwCMTuningSuggestion3 = "ViwTuningSuggestion3";
  String ViwCMTuningSuggestion4 = "ViwTuningSuggestion4";
  /**
   * The utilization and capacity ids drop Tuning and add Report, e.g. ViwCMTuningNoneCapacity
   * gives ViwNoneCapacityReport.
   */
  String ViwCMTuningHighUtilization = "ViwHighUtilizationReport";
  String ViwCMTuningLowUtilization = "ViwLowUtilizationReport";
  String ViwCMTuningNoneCapacity = "ViwNoneCapacityReport";
}
