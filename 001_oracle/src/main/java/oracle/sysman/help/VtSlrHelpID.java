/*
 * Holds the VtSlr book id and the ids for its main window and its wizard pages and errors. Every
 * wizard value equals its field name.
 */
package oracle.sysman.help;

public interface VtSlrHelpID
{
  // ============================================================================
  // HELP BOOK
  // ============================================================================
  String vtSlrBook = "master";

  // ============================================================================
  // TOPICS
  // ============================================================================
  String VtSlrApp = "VtSlrMainWindow";
  /**
   * Unlike these, VtSlrApp above maps to VtSlrMainWindow rather than to its own name.
   */
  String VtSlrWizardCreateError = "VtSlrWizardCreateError";
  String VtSlrWizardOnlyOneError = "VtSlrWizardOnlyOneError";
  String VtSlrWizardWelcomePage = "VtSlrWizardWelcomePage";
  String VtSlrWizardReportPage = "VtSlrWizardReportPage";
  String VtSlrWizardServicesPage = "VtSlrWizardServicesPage";
  String VtSlrWizardPeriodPage = "VtSlrWizardPeriodPage";
  String VtSlrWizardOptionsPage = "VtSlrWizardOptionsPage";
  String VtSlrWizardSummaryPage = "VtSlrWizardSummaryPage";

}
