package oracle.sysman.vdk;

/**
 * One entry of a report's table of contents.
 */
class VdkReportContents
{
  /**
   * Fields start at 0 and null. Callers fill them directly.
   */
  int level;
  String chapter;
  String title;
  int page;
}
