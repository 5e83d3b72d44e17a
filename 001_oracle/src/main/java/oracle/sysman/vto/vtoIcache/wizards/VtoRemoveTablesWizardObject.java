/*
 * Assembles the remove-tables wizard. The constructor builds a fixed array sequence of four pages:
 * welcome, cache selection, selection over all database objects, and summary. On finish, the
 * backend saves its work into a progress dialog. The base class hands this sequence to the wizard
 * when it is shown and calls finishedPressed from its finish listener, marking the wizard finished
 * only if that call returns without throwing.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.dWizard.ArraySequence;
import oracle.ewt.wizard.dWizard.WizardSequence;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoImage;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vto.vtoIcache.VtoProgressDialog;

public class VtoRemoveTablesWizardObject extends VtoIcacheWizardObject
{
  /**
   * Loaded once per class and returned as the wizard title for every page.
   */
  private static final String s_title = VtoMessage.getMessage("1901");

  private WizardSequence m_arraySequence;
  /**
   * Assigned inside the constructor's page array, while the welcome page is built.
   */
  private String[] m_remTablesAttributes;

  /**
   * The help book is the fixed value "master"; originDb is passed only to the cache-selection
   * page.
   */
  public VtoRemoveTablesWizardObject(VtoRemoveTablesWizardBackendObject backEnd,
                                     String originDb, VdbIDLSession s,
                                     VboDBServer vDbServer)
  {
    // Init base class.
    super(backEnd, "master", s, vDbServer);

    // Add the pages into the sequence.
    m_arraySequence = new ArraySequence(
        new WizardPage[]
        {
          // Page 1:  Welcome.
          new VtoIcacheWelcomePage(this, VtoMessage.getMessage("1900"),
                                   m_remTablesAttributes =
                                     new String[] {
                                       VtoMessage.getMessage("1904"),
                                       VtoMessage.getMessage("1905")
                                     },
                                   "VtoRemWizardWelcome"), 

          // Page 2:  Select caches.
          new VtoSelectCachesPage(this, VtoMessage.getMessage("1902"),
                                  "VtoRemWizardSelectCaches",
                                  originDb),
          // Page 3:  Select objects
          new VtoSelectObjectsPage(this, VtoMessage.getMessage("1903"),
              new VtoAllDbObjectsShuttleBackend(backEnd),
                                   "VtoRemWizardSelectTables", 
                                   VtoMessage.getMessage("1304"),
                                   VtoMessage.getMessage("1302")),

          // Page 4:  Summary.
          new VtoIcacheSummaryPage(this, "VtoRemWizardSummary")
        });
  }

  /**
   * The progress title is passed as the raw ID "2106", while the status text is looked up before
   * it is passed.
   */
  protected void finishedPressed()
  {
    // Setup title of the progress dialog.
    String progressTitle = "2106";

    // Create the progress dialog

    Frame frame = WindowUtils.parentFrame(getWizard());
    VtoProgressDialog dId = new VtoProgressDialog(
      frame,
      progressTitle,
      "VtoProgressDialogRemove",
      new String[] {VtoMessage.getMessage("2125")}
    );
    // Save, then show the Progress Dialog
    try
    {
      // save gets the dialog before it is shown; an interrupt from either call is ignored here, so
      // the base class still marks the wizard finished.
      getBackendObject().save(dId);
      dId.show();
    }
    catch (InterruptedException e)
    {
      // Ignore this exception; an interruption is not treated as an error.
    }
  }

  public WizardSequence getSequence()
  {
    return m_arraySequence;
  }

  protected Image getWizardArt()
  {
    return VtoImage.getImage("2001");
  }

  protected String getWizardTitle()
  {
    return s_title;
  }
}
