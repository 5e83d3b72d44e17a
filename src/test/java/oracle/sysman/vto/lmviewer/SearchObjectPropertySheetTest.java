package oracle.sysman.vto.lmviewer;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchObjectPropertySheetTest
{
  /** A create or edit dialog, with nothing running, lets the close go on. */
  @Test
  public void dialogModeSheetMayBeClosed()
  {
    assertTrue(new SearchObjectPropertySheet(null).checkInterrupt());
  }
}
