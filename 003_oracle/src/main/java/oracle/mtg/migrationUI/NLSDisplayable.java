/*
 * Supplies a display label and a longer description for an item.
 */
package oracle.mtg.migrationUI;

public interface NLSDisplayable {
  public String getLabel();

  public String getDescription();
}
