/*
 * Checks that the grid border painter's own insets reserve space only for the lines its
 * constructor flags draw. Each of the two flag sets zeroes one side.
 */
package oracle.ewt.laf.oracle;

import static org.junit.Assert.assertEquals;

import oracle.ewt.util.ImmInsets;

import org.junit.Test;

/**
 * The grid border's insets match the lines it draws.
 */
public class OracleGridBorderPainterTest
{
  @Test
  public void insetsReserveOnlyTheDrawnEdge()
  {
    ImmInsets bottomOnly =
      new OracleGridBorderPainter(true, false, true, true, true, false).getOwnInsets(null);
    assertEquals(new ImmInsets(1, 1, 1, 0), bottomOnly);
    ImmInsets rightOnly =
      new OracleGridBorderPainter(true, true, false, true, false, true).getOwnInsets(null);
    assertEquals(new ImmInsets(1, 1, 0, 1), rightOnly);
    // The painter built with no arguments reserves one on every side.
    assertEquals(new ImmInsets(1, 1, 1, 1), new OracleGridBorderPainter().getOwnInsets(null));
  }
}
