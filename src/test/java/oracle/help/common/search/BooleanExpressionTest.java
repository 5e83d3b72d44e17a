/*
 * Checks the search expression parser: operator precedence, NOT, case handling chosen by the
 * second argument, blank input and an unbalanced parenthesis.
 */
package oracle.help.common.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BooleanExpressionTest
{
  @Test
  public void andBindsTighterThanOrAndNotNegates()
  {
    // With false, case is ignored, since Backup and Tablespace match the lowercase terms. The
    // second text fails on NOT archive, and the third lacks backup.
    SearchExpression e = BooleanExpression.buildExpressionTree("backup AND (tablespace OR datafile) NOT archive", false);

    assertTrue(e.matches("Backup of a Tablespace"));
    assertFalse(e.matches("backup of a tablespace to the archive"));
    assertFalse(e.matches("tablespace datafile"));
    // Adjacent words bind tighter than OR, so a b OR c matches text with c alone. With true, case
    // counts, so Backup misses backup.
    assertTrue(BooleanExpression.buildExpressionTree("a b OR c", true).matches("c only"));
    assertFalse(BooleanExpression.buildExpressionTree("Backup", true).matches("backup"));
    assertNull(BooleanExpression.buildExpressionTree("  ", false));

    try
    {
      BooleanExpression.buildExpressionTree("(backup OR", false);
      // Reached only if the unclosed parenthesis throws no exception.
      assertTrue(false);
    }
    catch (IllegalArgumentException expected)
    {
    }
  }
}
