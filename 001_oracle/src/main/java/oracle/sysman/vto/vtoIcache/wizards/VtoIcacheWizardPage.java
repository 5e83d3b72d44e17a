/*
 * Base for the wizard's pages: each shows a bold title label above a controls panel that
 * subclasses fill, optionally shows the wizard object's art, and checks page changes through a
 * validate listener. On a validate event the current page's pageValidate runs; if it passes, the
 * page after it in the wizard's sequence gets pageReset. A false from either, or any thrown error,
 * cancels the event. pageVisible, called from the wizard object's page-change listener, pushes
 * this page's help topic to the wizard.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;

import oracle.ewt.EwtComponent;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.FontUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.ewt.wizard.dWizard.DWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

abstract class VtoIcacheWizardPage extends ImageWizardPage
{
  private LWComponent m_panel = new LWComponent();
  private EwtComponent m_controlsPanel = new EwtComponent();
  
  protected VtoIcacheWizardObject m_wizardObject;
  
  private String m_helpTopic;
  
  /**
   * Shared by all pages and created once, on first need, by getTitleFont.
   */
  private static Font s_titleFont;
  
  private WizardValidateListener m_validateHandler =
    new WizardValidateListener()
    {
      public void wizardValidatePage(WizardEvent event)
      {
        try
        {
          // Set the cursor to the busy cursor.
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_panel);
  
          VtoIcacheWizardPage page = (VtoIcacheWizardPage)event.getPage();
          // A false result cancels the event and skips the next page's reset entirely.
          if (!page.pageValidate())
          {
            ((Cancelable)event).cancel();
          }
          else
          {
            //
            // Get the next page
            //
            VtoIcacheWizardPage nextPage = (VtoIcacheWizardPage)
              ((DWizard)m_wizardObject.getWizard()).getNextPage(page);
    
            //
            // Allow the page to reset any cross-page dependencies
            //
            if (nextPage != null)
            {
              // When there is no next page nothing is reset; a next page that refuses its reset
              // also cancels the event.
              if (!nextPage.pageReset())
                ((Cancelable)event).cancel();
            }
          }
        }
        catch (Throwable e)
        {
          ((Cancelable)event).cancel();
          // Cancelled before the error box is shown, so an exception in either hook counts as a
          // failed validation.
          VxxUtil.displayExceptionBox(e);
        }
        finally
        {
          // Set the cursor back to normal.
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_panel);
        }
      }
    };
    
  /**
   * getPageTitle and pageUsesWizardArt are called here before subclass field initializers run, so
   * overrides must not rely on subclass fields.
   */
  VtoIcacheWizardPage(VtoIcacheWizardObject wizardObject, String helpTopic)
  {
    //
    // Set up fields.
    //
    m_wizardObject = wizardObject;
    m_helpTopic = helpTopic;
    
    // Set up the user area and layout
    setInteractiveArea(m_panel);
    if (pageUsesWizardArt())
      setImage(wizardObject.getWizardArt());
    m_panel.setLayout(new BorderLayout());

    // Set up the title label
    
    String title = getPageTitle();
    LWLabel label = new LWLabel(title);
    label.setAlignment(3);
    label.setFont(getTitleFont());
    
    // Add a small space above the controls
    m_controlsPanel.setBorderPainter(new FixedBorderPainter(10, 0, 0, 0));
    
    m_panel.add(label, BorderLayout.NORTH);
    m_panel.add(m_controlsPanel, BorderLayout.CENTER);
    
    // Listen for validate events
    
    addWizardValidateListener(m_validateHandler);
  }
  
  protected EwtComponent getControlsPanel()
  {
    return m_controlsPanel;
  }
  
  protected abstract String getPageTitle();
  
  private static Font getTitleFont()
  {
    if (s_titleFont == null)
    {
      Font dialogFont = FontUtils.getDefaultSansSerifFont();
      s_titleFont = new Font(dialogFont.getName(), Font.BOLD, 14);
    }
    return s_titleFont;
  }
  
  protected VtoObjectsWizardBackendObject getWizardBackend()
  {
    return m_wizardObject.getBackendObject();
  }
  
  /**
   * Hook run on the following page once the current one validates; returning false cancels the
   * event.
   */
  protected boolean pageReset()
  {
    //
    // Base class does nothing
    //
    return true;
  }

  protected boolean pageUsesWizardArt()
  {
    return true;
  }
  
  /**
   * Hook run on this page when its validate event arrives; returning false cancels the event.
   */
  protected boolean pageValidate()
  {
    //
    // Base class does nothing
    //
    return true;
  }
  
  /**
   * Makes the topic given at construction the wizard's current help topic, alongside the wizard
   * object's help book.
   */
  protected void pageVisible()
  {
    //
    // Allow the page to display help
    //
    
    m_wizardObject.setHelpTopic(m_helpTopic);
  }
  
  protected void unrecoverableError(Throwable e)
  {
    m_wizardObject.unrecoverableError(e);
  }  
}
