package oracle.sysman.vto.dbCache.wizards;

import java.awt.event.ItemEvent;

import oracle.ewt.wizard.BaseWizard;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Group page that flags the database page for reinitialisation when a different group is chosen.
 */
public class RefreshWizardSelectGroupPage extends WizardSelectGroupPage
{
  // private data members
  private RefreshWizard m_obj;
  private String        m_prevGroup = null;

  // Constructor:
  // We need to save the calling wizard so we'll have access to any
  // VBO objects it wants to share.
  public RefreshWizardSelectGroupPage(String groupPrompt, RefreshWizard wiz,
                                      RefreshWizardObject callingWizard, 
                                      String selectedGroup)
  {
    super(DbCacheMisc.getMessage("0400"), groupPrompt, wiz, callingWizard, 
          selectedGroup);
    m_obj = wiz;
  }

  ////////////////////////////////////////////////////////////
  //
  // Overriden methods from VtoWizardPage
  //
  ////////////////////////////////////////////////////////////
  // Get the title of this page
  public String getTitle()
  {
    return DbCacheMisc.getMessage("0403");
  }

  /**
  * Method the subclass should implement to initialize the
  * page content
  */
  protected void initializePage()
  {
    try 
    {
      // Choices come from the instantiated templates query on the current session.
      populateGroupChoices (DbCacheMisc.doInstantiatedTemplatesQuery (m_wizObj.getSession ()));
    }
    catch (Throwable e)
    {
      DbCacheUtil.handleException(e);
    }
  }	

  /**
  * Overriden method: besides the superclass processing, marks the
  * database selection page's shuttle for reinitialization when
  * another group is selected.
  */
  public void itemStateChanged(final ItemEvent evt)
  {
    super.itemStateChanged(evt);

    // Value 1 is ItemEvent.SELECTED; deselection events are ignored.
    if (evt.getStateChange() == ItemEvent.SELECTED)
    {
      // Get the database selection page.
      BaseWizard wiz = (BaseWizard) getWizard();
      // Index 3 must match the database page's case in RefreshWizardObject.getPageAt.
      VtoWizardPage dbPage = (VtoWizardPage) wiz.getPageAt(3); // database selection page

      String actionCommand = evt.getItem().toString();

      // Reselecting the same group does nothing, avoiding a needless reload.
      if (dbPage != null && !actionCommand.equals(m_prevGroup))
      {
        // If the database page has already been initialized,
        // its shuttle panel must be initialized again.
        if (! dbPage.isInitNeeded())
        {
          ((RefreshWizardObject)m_wizObj).setMustInitDbPageShuttle(true);
        }

        m_prevGroup = actionCommand;
      }
    }
  }

  // Set the help topic
  protected void setHelp()
  {
    setHelpBook ("master");
    setHelpTopic ("RefreshWizardSelectGroupPage");
  }

  // Sets the VBO object of this page.
  public void setObject (VboObject vbo)
  {
    m_obj = RefreshWizardHelper.narrow(vbo);
  }
}
