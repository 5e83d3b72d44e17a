package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The data browser's statement history, headless.
 */
public class VtosDataBrowserTest
{
  @BeforeClass
  public static void headless()
  {
    // This is set before any AWT component is made, since the toolkit reads this property once.
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void aBrowserWithoutToolBarKeepsItsHistory()
  {
    // the SQL log browser shows no tool bar; its purge's delete goes into the history
    VtosDataBrowser browser = new VtosDataBrowser(null, null, null);
    browser.addToSQLHistory("delete from SYSMAN.SMP_LOG_SQL", true);
    assertEquals(1, browser.m_freeSQLHistory.size());
  }
}
