/*
 * Builds the final wizard page, which shows a read-only summary of the coming role change
 * alongside an image and a warning label. The warning is fixed when the page is built, from the
 * command type and the target name. The summary text is rebuilt in wizardSelectionChanged from the
 * wizard's sites, command type and the failover type saved by FailoverWizType. wizardValidatePage
 * asks again, for failovers only, before the wizard goes on.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** The page to summarize the settings in the Failover Wizard
 */
public class FailoverWizSummary
  extends StandbyWizardPage
{
  /**
   * Static, so one bundle is shared by every instance; here it supplies only the page title.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Standby"); 
  /**
   * Created in addContent, which the constructor calls, and refilled on every
   * wizardSelectionChanged.
   */
  private LWTextArea m_summaryArea;

  public FailoverWizSummary(FailoverWizard wiz)
  {
    super(new EwtContainer(), wiz);
    VxxtTRACE.out("FailoverWizSummary::constructor");

    setPageTitle(m_msgBundle.getMessage("3650", false));
    Create("", "2066");
    addContent();
        
    // getContent returns the container passed to super, so the help settings apply to the whole
    // page.
    EwtContainer page = (EwtContainer) getContent();
    page.setHelpBook("master");
    // 14512 is a failover, anything else a switchover
    if (wiz.getCommandType() == 14512)
    {
      page.setHelpTopic("standby_FailoverWiz_Summary");
    }
    else
    {
      page.setHelpTopic("standby_SwitchoverWiz_Summary");
    }
  }

  //********************** Private
  private void addContent()
  {
    // Layout the components
    EwtContainer parentPanel = new EwtContainer(new GridBagLayout());

    m_summaryArea = new LWTextArea();
    m_summaryArea.setEditable(false);
    // The accessible name uses the same key, 3650, as the page title, but read through the shared
    // VxxUtil bundle.
    String accname = VxxUtil.stbyMsgBundle.getMessage("3650", false);
    m_summaryArea.getAccessibleContext().setAccessibleName(accname);

    // inset the scroll box 10 pixels
    VxxUtil.addComponent(parentPanel, new ScrollBox(m_summaryArea, 0, 0),
                                                                  GridBagConstraints.WEST,
                         GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
    // Images are loaded through a bundle built on the wizard, and key 1020 fills the left column.
    ImageBundle bb = new ImageBundle(m_Wiz, "StandbyVto");
    VxxUtil.addComponent(parentPanel, new ImageCanvas(bb.getImage("1020")),
                         GridBagConstraints.WEST,
                         GridBagConstraints.BOTH, 0, -1, -1, -1, new Insets(10, 10, 0, 0), 0, 0, 0.1, 0.1);
    // Any command type other than 14512 or 14513 leaves this empty, so the label shows no text.
    String secondWarning = "";
    FailoverWizard theWiz = (FailoverWizard) m_Wiz;
    if(theWiz.getCommandType() == 14512)
    {
      secondWarning = VxxUtil.stbyMsgBundle.getMessage("36558", false);      
      // The extra paragraph is added only for a failover whose target name contains "@".
      if( (theWiz.getConfig().getTargetName().indexOf("@")) != -1)
        secondWarning += "\n\n" + VxxUtil.stbyMsgBundle.getMessage("13398", false);
    }
    else if (theWiz.getCommandType() == 14513)
    {
      secondWarning = VxxUtil.stbyMsgBundle.getMessage("36557", false);      
    }

    VxxUtil.addComponent(parentPanel, new MultiLineLabel(WordWrapper.getTextWrapper(),secondWarning),
                         GridBagConstraints.WEST,
                         GridBagConstraints.BOTH, 0, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.1);
    addToPage(parentPanel);        
  } //end addContent()

  //***************** Public
  public void wizardSelectionChanged(WizardEvent e)
  {
    VxxtTRACE.out("FailoverWizSummary::wizardSelectionChanged()");
    FailoverWizard theWiz = (FailoverWizard) m_Wiz;
    // The current standby always becomes the new primary; newStandby stays null unless this is a
    // switchover, and it is read only under that same test.
    SiteInfo newPrimary = theWiz.getStandbySite();
    SiteInfo newStandby = null;
    if (theWiz.getCommandType() == 14513)
    {
      newStandby = theWiz.getPrimarySite();
    }
    String nl = "\n";

    if (theWiz.getCommandType() == 14512)
    {
      String type = "";
      // Type 1 is what FailoverWizType saves when the graceful box is checked; any other value is
      // reported as message 3623.
      if (theWiz.getFailoverType() == 1)
      {
        type = VxxUtil.stbyMsgBundle.getMessage("3622", false);
      }
      else
      {
        type = VxxUtil.stbyMsgBundle.getMessage("3623", false);
      }
      // setText replaces the old contents, and the else branch clears them, so coming back to this
      // page never stacks a second summary.
      m_summaryArea.setText(VxxUtil.stbyMsgBundle.getMessage("3651", false) + type + nl + nl);
    }
    else
    {
      m_summaryArea.setText("");
    }

    // Build message showing details for new primary site
    m_summaryArea.append(VxxUtil.stbyMsgBundle.getMessage("3652", false)
                         + newPrimary.getName() + nl
                         + VxxUtil.stbyMsgBundle.getMessage("3654", false)
                         + newPrimary.getHostName() + nl
                         + VxxUtil.stbyMsgBundle.getMessage("3655", false)
                         + newPrimary.getInstanceName() + nl + nl);
    
    // Build message showing details for new standby site
    if (theWiz.getCommandType() == 14513)
    {
      // The standby type shown is taken from newPrimary, the old standby, not from newStandby.
      m_summaryArea.append(VxxUtil.stbyMsgBundle.getMessage("3653", false)
                           + newStandby.getName() + nl
                           + VxxUtil.stbyMsgBundle.getMessage("3654", false)
                           + newStandby.getHostName() + nl
                           + VxxUtil.stbyMsgBundle.getMessage("3655", false)
                           + newStandby.getInstanceName() + nl
                           + VxxUtil.stbyMsgBundle.getMessage("36556", false)
                           + newPrimary.getStandbyType()  + nl);
    }      
    // Set caret to top of text area
    m_summaryArea.setCaretPosition(0);
    
    // The parent handler is called only after the text is fully built.
    super.wizardSelectionChanged(e);
  }

  public void wizardValidatePage(WizardEvent e)
  {
    // A Throwable is shown in a dialog instead of being thrown, and the event is then not
    // cancelled.
    try
    {
      VxxtTRACE.out("FailoverWizSummary::wizardValidatePage()");
      FailoverWizard theWiz = (FailoverWizard) m_Wiz;
      
      // Give a second chance to cancel before proceeding with a failover operation
      if (theWiz.getCommandType() == 14512)
      {
        String msg = "";
        if (theWiz.getFailoverType() == 1)
        {      
          msg = VxxUtil.stbyMsgBundle.getMessage("3660", false);
        }
        else
        {
          msg = VxxUtil.stbyMsgBundle.getMessage("3661", false);
        }
        
        // The message text matches the failover type in the same way as the summary heading.
        AppAlert alert = new AppAlert(m_Wiz.getFrame(), msg, 1, 3);
        // The default button is 2, the value that cancels, so accepting the default stops the
        // failover.
        alert.setDefaultButton(2);
        if (alert.runAlert() == 2)
        {
          // Cancelling the event keeps the wizard from moving past this page; a switchover never
          // reaches this prompt.
          cancelEvent(e);
          return;
        }
      } // end if command type is FAILOVER
    } catch(Throwable ex)
    {
      VxxUtil.displayExceptionBox(ex);
    }
  }
}
