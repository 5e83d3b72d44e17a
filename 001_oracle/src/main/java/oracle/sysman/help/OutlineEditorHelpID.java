/*
 * Builds outline editor help ids by concatenating the shared prefix with a topic suffix. Because
 * both operands are constants, each result is still a compile-time constant that javac folds and
 * inlines into callers.
 */
package oracle.sysman.help;

public interface OutlineEditorHelpID
{
  // ============================================================================
  // HELP BOOK
  // ============================================================================
  String OutlineEditorBook = "master";

  // ============================================================================
  // TOPIC PREFIX
  // ============================================================================
  String prefix = "outlineeditor";

  // ============================================================================
  // TOPICS
  // ============================================================================
  String OutlineEditorPgAccessMethod = prefix + "Access_Method";
  String OutlineEditorPgExecutionStats = prefix + "Execution_Stats";
  String OutlineEditorPgFindIndex = prefix + "Find_Index";
  String OutlineEditorPgFindIndexes = prefix + "Find_Indexes";
  String OutlineEditorPgFindItem = prefix + "Find_Item";
  String OutlineEditorPgJoinOrder = prefix + "Join_Order";
  String OutlineEditorPgJoinMethod = prefix + "Join_Method";
  String OutlineEditorPgOutlineGeneral = prefix + "Outline_General";
  String OutlineEditorPgOutlineProperties = prefix + "Outline_Properties";
  String OutlineEditorPgSessionProperties = prefix + "Session_Properties";
  String OutlineEditorPgBindVariables = prefix + "Bind_Variables";
}
