package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.Image;

import oracle.ewt.wizard.WizardAdapter;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.dWizard.WizardSequence;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public abstract class VtoIcacheWizardObject
{
  private VtoObjectsWizardBackendObject m_backendObject;
  VtoIcacheWizard m_wizard;
  private VdbIDLSession m_session;
  private VboDBServer m_vDbServer;
  private Object m_helpBook;
  boolean m_finishDone;
  
  /**
   * Each handler catches every Throwable and shows it in a box, so a failure in a subclass never
   * escapes into the wizard's event dispatch.
   */
  private WizardListener m_wizardHandler =
    new WizardAdapter()
    {
      /**
       * Called when the Finish button is pressed. Calls
       * finishedPressed() to do descendent-specific processing.
       **/
      public void wizardFinished(WizardEvent we)
      {
        try
        {
          finishedPressed();
          // Set only after finishedPressed returns normally, so didWizardFinish stays false if the
          // finish processing throws.
          m_finishDone = true;
        }
        catch (Throwable e)
        {
          VxxUtil.displayExceptionBox(e);
        }
      }

      /**
       * Called when the page has been changed by the page list
       * or the back or next buttons.  Sets the appropriate wizard
       * title.  Calls the newly-visible page's pageVisible() method to
       * allow invocation of the help system.
       **/
      public void wizardSelectionChanged(WizardEvent we)
      {
        try
        {
          // Every page in the sequence must be a VtoIcacheWizardPage or this cast fails and the
          // error box is shown instead.
          VtoIcacheWizardPage page = (VtoIcacheWizardPage)we.getPage();
    
          // Set the wizard's title
    
          m_wizard.setTitle(getWizardTitle(), page.getPageTitle());
    
          // Allow the page to display help
    
          page.pageVisible();
        }
        catch (Throwable e)
        {
          VxxUtil.displayExceptionBox(e);
        }
      }
    };
  
  public VtoIcacheWizardObject(VtoObjectsWizardBackendObject backendObject,
                               Object helpBook,
                               VdbIDLSession session,
                               VboDBServer dbServer)
  {
    m_backendObject = backendObject;
    m_helpBook      = helpBook;
    m_session       = session;
    m_vDbServer     = dbServer;
  }

  public boolean didWizardFinish()
  {
    return m_finishDone;
  }

  protected abstract void finishedPressed();

  /**
   * Retrieves the backend object
   **/
  public VtoObjectsWizardBackendObject getBackendObject()
  {
    return m_backendObject;
  }
  
  protected abstract WizardSequence getSequence();
  
  public VboDBServer getServer()
  {
    return m_vDbServer;
  }
  
  public VdbIDLSession getSession()
  {
    return m_session;
  }

  VtoIcacheWizard getWizard()
  {
    return m_wizard;
  }
  
  protected abstract Image getWizardArt();
  
  protected abstract String getWizardTitle();    

  /**
   * Needs setWizard to have run first, because m_wizard is still null until then.
   */
  void setHelpTopic(String helpTopic)
  {
    m_wizard.setHelpBook(m_helpBook);
    m_wizard.setHelpTopic(helpTopic);
  }
   
  void setWizard(VtoIcacheWizard wizard)
  {
    (m_wizard = wizard).addWizardListener(m_wizardHandler);
  }

  void unrecoverableError(Throwable e)
  {
    //
    // Close the dialog
    //
    m_wizard.closeDialog();
  }
}
