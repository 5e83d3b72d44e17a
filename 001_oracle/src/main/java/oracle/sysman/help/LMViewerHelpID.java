/*
 * Lists the LogMiner viewer help topic ids as public static final fields of a plain class. Unlike
 * the interface-based files, these cannot be inherited by implementing, so callers read them as
 * LMViewerHelpID.Name. Each is a compile-time constant that javac inlines into callers.
 */
package oracle.sysman.help;

public class LMViewerHelpID
{
  /**
   * Every help id file here that has a book id uses master, except LioHelpID, which uses lio.
   */
  public static final String BookName = "master";
  
  /**
   * Each topic value is LMViewer followed by the field name, e.g. Welcome becomes LMViewerWelcome.
   * The prefix is written into every literal rather than shared through a constant.
   */
  public static final String RedoLogFilesPropertyPage = "LMViewerRedoLogFilesPropertyPage";
  public static final String LogMinerViewerLoginDialogBox = "LMViewerLogMinerViewerLoginDialogBox";
  public static final String ValidationOptionsDialogBox = "LMViewerValidationOptionsDialogBox";
  public static final String BuildDictionaryDialogBox = "LMViewerBuildDictionaryDialogBox";
  public static final String DisplayOptionsPropertyPage = "LMViewerDisplayOptionsPropertyPage";
  public static final String AddRedoLogFileNamesDialogBox = "LMViewerAddRedoLogFileNamesDialogBox";
  public static final String Welcome = "LMViewerWelcome";
  public static final String CreatingaSearchObject = "LMViewerCreatingaSearchObject";
  public static final String ViewRedoUndoDialogBox = "LMViewerViewRedoUndoDialogBox";
  public static final String WhatAreRedoLogFiles = "LMViewerWhatAreRedoLogFiles";
  public static final String SpecifyingRedoLogFiles = "LMViewerSpecifyingRedoLogFiles";
  public static final String InvokingCreateSearch = "LMViewerInvokingCreateSearch";
  public static final String BuildingaDictionary = "LMViewerBuildingaDictionary";
  public static final String SearchResultsPane = "LMViewerSearchResultsPane";
  public static final String RestrictSearchDialogBox = "LMViewerRestrictSearchDialogBox";
  public static final String CreateSearchObjectDialogBox = "LMViewerCreateSearchObjectDialogBox";
  public static final String SearchCriteriaPropertyPage = "LMViewerSearchCriteriaPropertyPage";
  public static final String ChangeRedoLogFilesDialogBox = "LMViewerChangeRedoLogFilesDialogBox";
  public static final String ChangeDictionaryDialogBox = "LMViewerChangeDictionaryDialogBox";
  public static final String ExportResultsDialogBox = "LMViewerExportResultsDialogBox";
  public static final String SelectLogsDialogBox = "LMViewerSelectLogsDialogBox";
  public static final String SaveRedoUndoDialogBox = "LMViewerSaveRedoUndoDialogBox";
  public static final String RestoreLogsDialogBox = "LMViewerRestoreLogsDialogBox";
  /**
   * The one exception to that rule: LogMinerOptionsPropertyPage maps to LMViewerOptionsPage.
   */
  public static final String LogMinerOptionsPropertyPage = "LMViewerOptionsPage";
}
