package oracle.sysman.vto.dbCache.wizards;

import java.awt.Container;
import java.awt.Image;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Select database target wizard page.
 */

public abstract class WizardSelectDbPage extends VtoDBWizardDBSelPage
{
  //
  // Member data
  //
  protected WizardObject m_wizObj=null;
  private EMClient m_clientComponent=null;

  private VtxConstrainedMLLabel m_introLabel=null;

  /**
   * Constructor.
   *
   * @param dialogTitle      dialog title
   * @param obj              vbo object
   * @param clientComponent  client component
   * @param wizObj           wizard object
   */
  public WizardSelectDbPage (String dialogTitle, VboDBJobObject obj, 
				EMClient clientComponent, WizardObject wizObj) 
  {
    super (dialogTitle, obj);

    m_wizObj = wizObj;
    m_clientComponent = clientComponent;
  }

  /**
   * Creates the introduction label for the page.
   *
   * @return  introduction label
   */
  protected LWComponent createIntroLabel ()
  {
    // Kept as a field so onSetActive can replace the text later. It stays null if the base page
    // never requests an intro label.
    m_introLabel = new VtxConstrainedMLLabel (WordWrapper.getTextWrapper(),
                                              getIntroText());
    m_introLabel.setMinimumPreferred(true);
    return m_introLabel;
  }

  /**
   * Returns client component
   *
   * @return client component
   */
  public EMClient getClientComponent ()
  {
    return m_clientComponent; 
  }

  /**
   * Returns page image
   * 
   * @return page image
   */
  public Image getImage()
  {
    return DbCacheMisc.getImage("1009");
  }

  /**
   * Returns database image
   * 
   * @return database image
   */
  public Image getImageDatabase()
  {
    return DbCacheMisc.getImage("1010");
  }

  /**
   * Returns group image
   * 
   * @return group image
   */
  public Image getImageGroup()
  {
    return DbCacheMisc.getImage("1011");
  }

  /**
   * Returns previous page index to go.
   * @return previous page index
   */
  public int getPreviousPageIndex()
  {
    // Pops the index pushed by the page that led here, so Back returns to that page.
    int previousPageIdx = m_wizObj.getPreviousPageIndex();

    // Remove from stack since we are about to visit
    m_wizObj.removePreviousPageIndex();
    
    return previousPageIdx;
  }

  /**
   * Restore the must-finish setting when the user goes back from the page
   */
  public void onPreviousPage ()
  {
    ((Wizard) ((VtoWizardPage) this).getWizard()).setMustFinish(true); 
  } 

  /**
   * If page is visible, do top page processing
   */
  public void onSetActive() 
  {
    // Clear the must-finish setting while this page is active
    ((Wizard) ((VtoWizardPage) this).getWizard()).setMustFinish(false); 

    // Do parent logic
    super.onSetActive ();

    String [] destinations = ((VtoDBWizardDBSelPage) this).getDestinationItems ();

    // If there are no selected DBs mark page as invalid
    if (destinations==null || destinations.length==0)
    {
      // With nothing selected, Next is disabled and must-finish is turned back on, undoing the
      // clear made above.
      setCanAdvance (false);

      ((Wizard) ((VtoWizardPage) this).getWizard()).setMustFinish(true); 
    }

    // Update introduction label if we have one
    if (m_introLabel != null)
    {
      ((MultiLineLabel) m_introLabel).setText (getIntroText());
      ((LWComponent) m_introLabel).invalidate();

      Object o = getParent ();
      ((Container) o).validate ();
    }
  }
  
  /** 
   * Selects destinations, so we can capture the fact we have at least
   * one destination.
   *
   * @param event event
   */
  public void rowsAdded (TwoDDataSourceEvent event)
  {
    // Do parent logic
    super.rowsAdded (event); 

    // Allow advancing
    setCanAdvance (true);
  }

  /** 
   * Unselects destinations. We can disable the "Next" button if there is no
   * destination.
   *
   * @param event     event 
   */
  public void rowsRemoved (TwoDDataSourceEvent event)
  {
    // Do parent logic
    super.rowsRemoved (event); 

    // Check if we have anything selected
    String [] list = ((VtoDBWizardDBSelPage) this).getDestinationItems ();

    // Adding rows always re-enables Next; removing rows disables it only once the list becomes
    // empty.
    if (list==null || list.length == 0)
    {
      // Disable "Next" button
      setCanAdvance (false);
    }
  }

  /** 
   * Initial focus.  Move initial focus to the shuttle panel when this page
   * is activated.
   */
  public void setInitialFocus()
  {
    m_shuttlePanel.setInitialFocus();
  }

}
