/*
 * Defines the lio help book, the only book here not named master, and three topic ids whose values
 * equal their field names.
 */
package oracle.sysman.help;

public interface LioHelpID
{
  // ============================================================================
  // HELP BOOK
  // ============================================================================
  String lioBook = "lio";

  // ============================================================================
  // TOPICS
  // ============================================================================
  String lioMainLogin = "lioMainLogin";
  String lioPassChange = "lioPassChange";
  String lioMainLoggedIn = "lioMainLoggedIn";
}
