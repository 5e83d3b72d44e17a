/*
 * Holds the outline management book id and two topic ids. Their common outlinemanagement prefix is
 * written into each literal, unlike OutlineEditorHelpID, which builds its ids from a shared prefix
 * constant.
 */
package oracle.sysman.help;

public interface OutlineMgmtHelpID
{
  // ============================================================================
  // HELP BOOK
  // ============================================================================
  String OutlineMgmtBook = "master";

  // ============================================================================
  // TOPICS
  // ============================================================================
  String OutlineMgmtPgChangeCategory = "outlinemanagementChange_Category";
  String OutlineMgmtPgIntroOutlineMgmt = "outlinemanagementIntroduction_to_Outline_Mgmt";
}
