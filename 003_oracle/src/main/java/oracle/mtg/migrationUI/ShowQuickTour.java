package oracle.mtg.migrationUI;

import java.io.File;
import java.util.ResourceBundle;

/**
 * This class is used to show the <em>Migration Workbench</em>'s
 * quick tour in an HTML browser.
 */
class ShowQuickTour
  implements Runnable
{
  /**
   * Construct an instance of <code>ShowQuickTour</code>
   *
   * @param res the <em>Migration Workbench</em>'s
   * <code>ResourceBundle</code>.
   */
  public ShowQuickTour (ResourceBundle res)
  {
    m_res = res;
  }

  /**
   * Display the quick tour.
   */
  public void run ()
  {
    // Builds ORACLE_HOME/Omwb/Docs/quicktour/index.htm; if the property is unset the path starts
    // with "null".
    StringBuffer sb = new StringBuffer ();

    sb.append (System.getProperty ("ORACLE_HOME"));
    sb.append (File.separator);
    sb.append ("Omwb");
    sb.append (File.separator);
    sb.append ("Docs");
    sb.append (File.separator);
    sb.append ("quicktour");
    sb.append (File.separator);
    sb.append ("index.htm");

    HtmlBrowser hb;

    hb = HtmlBrowser.getInstance ();
    hb.spawnBrowser (sb.toString ());
  }

  /**
   * Kept from the constructor; run() never reads it.
   */
  private ResourceBundle m_res;

  private static Object m_helpOption;
}
