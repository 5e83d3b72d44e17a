package oracle.sysman.vto.dbCache.wizards;

import oracle.ewt.event.Cancelable;
import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Database page whose destination list is the site list of the selected group; nothing is offered
 * as available.
 */
public class RefreshWizardSelectDbPage extends WizardSelectDbPage
{
  // private data members
  private RefreshWizard  m_obj;
  /**
   * Holds the targets from the last getDestTargets call until getAvailableDatabaseItems consumes
   * them.
   */
  private String[]       m_destTargets = null;

  // Constructor:
  // We need to save the calling wizard so we'll have access to any
  // VBO objects it wants to share.  Also save the client for later
  public RefreshWizardSelectDbPage(RefreshWizard obj, 
                                   RefreshWizardObject callingWizard,
                                   EMClient client)
  {
    super(DbCacheMisc.getMessage("0400"), obj, client, callingWizard);
    m_obj = obj;
  }

  /**
  * Method used to get the available databases and to set up the
  * destination images and data from the last retrieved destination targets
  *
  *@param  client  EMClient object
  *@param excludeItems  Items to be filtered out (eg, destination targets)
  *@param excludeTypes  Target types to be filtered out 
  *@return An empty array; no databases are offered as available
  */
  public String[] getAvailableDatabaseItems(EMClient client, String[] excludeItems, 
                                            String[] excludeTypes)
  {
    String[] destTargets = null;
    // For now, we don't have any available targets
    String[] availTargets = new String[0];
    m_sourceImages = new Image[0];
    m_sourceOtherData = new String[0];
    // Destination images and data arrays are sized to the cached targets, so getDestTargets must
    // run first or both stay empty.
    destTargets = (m_destTargets != null) ? m_destTargets : new String[0];
    m_destImages = new Image[destTargets.length];
    m_destinationOtherData = new String[destTargets.length];
    for (int i = 0; i < destTargets.length; i++)
    {
      m_destImages[i] = getImageDatabase ();
      m_destinationOtherData[i] = "oracle_sysman_database";
    }
    // We don't want to keep this around, since it will now be stale.
    m_destTargets = null;
    return availTargets;
  }

  ////////////////////////////////////////////////////////////
  //
  // Overriden methods from VtoWizardPage
  //
  ////////////////////////////////////////////////////////////
  /**
  * Concrete implementation of abstract getDestTargets() to 
  * return the list of the sites associated with selected group.
  */
  protected String[] getDestTargets()
    throws VboInsufficientInitException
  {
    String[] destTargets = null;

    // get the selected group name from the wizard
    String group = m_wizObj.getGroup ();

    // On failure the exception is handled and null is cached and returned, so the later array
    // sizing sees no targets.
    try
    {
      IasTemplate vboTmpl = DbCacheMisc.createVboIasTemplate(group, m_wizObj.getSession(), m_wizObj.getServer());
      // retrieve the site list
      IasTemplateInfo info = vboTmpl.getGeneralInfo();
      String[] siteTargets = info.siteList;
      // set the number of destinations
      int numDestTargets = (siteTargets != null) ? siteTargets.length : 0;
      destTargets = new String[numDestTargets];
      // populate the destination targets with the info.
      for (int i=0; i<destTargets.length; i++) 
        destTargets[i] = siteTargets[i];
    }
    catch (Throwable e)
    {
      DbCacheUtil.handleException(e);
    }
    m_destTargets = destTargets;
    return (destTargets);
  }

  /**
  * Get the intro text of this page
  */
  public String getIntroText()
  {
    return DbCacheMisc.getMessage("0406", new Object[] {m_wizObj.getGroup ()});
  }


  /**
  * Method getNextPageIndex override.  The job page
  * is the next page.
  */
  public int getNextPageIndex()
  {
    int currPageIndex = getIndex();
    int nextPage = RefreshWizardObject.JOB_PAGE;

    // Tell the wizard which page is current
    m_wizObj.saveCurrentPageIndex( currPageIndex );
    // Always jumps to the job page, recording the current index first so the wizard can track it.
    return nextPage;
  }

  // Get the title of this page
  public String getTitle()
  {
    return DbCacheMisc.getMessage("0405");
  }

  /**
  * Initialize the shuttle panel.  This method populates the destination
  * (right-hand side) well with items and labels.
  */
  private void initializeShuttle()
  {
    if (m_shuttlePanel != null)
    {
      String[] excludeItems = null;
      String[] excludeTypes = null;
      try
      {

        String[] destTargets = getDestTargets();
        excludeItems = getExcludeItems();
        excludeTypes = getExcludeTypes();

        // Get the available targets
        String[] availTargets = getAvailableDatabaseItems(getClientComponent(), excludeItems,
                                                          excludeTypes);
        // Populate the destination well
        m_shuttlePanel.initializePanel(m_sourceImages, m_destImages, availTargets,
                                       destTargets, m_sourceOtherData,
                                       m_destinationOtherData);
      }
      catch (Throwable e)
      {
        DbCacheUtil.handleException(e);
      }
    }

  }

  /**
  * Method called when this page becomes active.
  * Reinitializes the shuttle panel if the selected group
  * has changed since it was last initialized.
  */
  public void onSetActive()
  {
    super.onSetActive();

    // If it is needed...
    if (((RefreshWizardObject) m_wizObj).mustInitDbPageShuttle())
    {
      // Fields in the Database Selection page need to be initialized again
      // so it contains relevant data per the group selected from Select Group page.
      initializeShuttle();
      // turn the flag off.
      ((RefreshWizardObject) m_wizObj).setMustInitDbPageShuttle( false );
    }
  }


  // Set the help topic
  protected void setHelp()
  {
    setHelpBook ("master");
    setHelpTopic ("RefreshWizardSelectDbPage");
  }

  // Sets the VBO object of this page.
  public void setObject (VboObject vbo)
  {
    m_obj = RefreshWizardHelper.narrow(vbo);
  }

  /**
  * This method overrides the wizardValidatePage method in the superclass
  */
  public void wizardValidatePage(WizardEvent evt)
  {
    try
    {
      // If the validation takes any time, change the cursor.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContent());
      // Then do other validation
      super.wizardValidatePage(evt);
      // If there wasn't a validation error, then update job desc
      if (!((Cancelable) evt).isCancelled())
        m_wizObj.updateJobDescription("0409", RefreshWizardObject.JOB_PAGE);
    }
    catch (Throwable e)
    {
      DbCacheUtil.handleException(e);
    }
    finally
    {
      // Always return the cursor back.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContent());
    }
  }


}
