/*
 * Checks that renaming a column replaces every occurrence of the name in a statement.
 */
package oracle.mtg.migrationServer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Renaming a column that a statement names more than once. */
public class StringTextReplaceTest {
  @Test
  public void everyOccurrenceIsReplaced() {
    // Both "ID" occurrences, in the select list and in the WHERE clause, become "NEW_ID"; "NAME"
    // is left as it was.
    assertEquals("SELECT NEW_ID, NAME FROM T WHERE NEW_ID > 0",
        new StringTextReplace().replaceString("SELECT ID, NAME FROM T WHERE ID > 0", "ID", "NEW_ID"));
  }
}
