/*
 * Lets the user choose a graceful or a forced failover with two radio-style checkboxes. When the
 * page is validated, the choice is saved on the wizard as 1 or 2, and FailoverWizSummary later
 * reads it. Graceful is selected at the start, so type 1 is saved if the user changes nothing.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** The page to choose the failover wizard type
 */
public class FailoverWizType
  extends StandbyWizardPage
{
  /**
   * A static bundle used for the page title and the introduction text.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Standby"); 

  /**
   * Both boxes join one LWCheckboxGroup in addContent, so checking one clears the other.
   */
  private LWCheckbox gracefulCB;
  private LWCheckbox forcedCB;

  public FailoverWizType(FailoverWizard wiz)
  {
    super(new EwtContainer(), wiz);
    VxxtTRACE.out("FailoverWizType::constructor");

    setPageTitle(m_msgBundle.getMessage("3620", false));
    Create("", "2066");
    addContent();

    EwtContainer page = (EwtContainer) getContent();
    page.setHelpBook("master");
    page.setHelpTopic("standby_FailoverWiz_Type");
  }

  //********************** Protected
  protected void initializePage()
  {
  }

  protected void onSetActive()
  {
    super.onSetActive();
    // Focus goes to whichever box is checked when the page is shown.
    if (gracefulCB.getState() == true)
    {
      setInitialFocus(gracefulCB);
    }
    else
    {
      setInitialFocus(forcedCB);
    }
  }

  //********************** Private
  private void addContent()
  {
    // Layout the components
    EwtContainer parentPanel = new EwtContainer(new BorderLayout());

    EwtContainer topPanel;

    // Create top panel
    topPanel = new EwtContainer(new GridBagLayout());


    // add message to top of topPanel
    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3621", false));

    VxxUtil.addComponent(topPanel, label, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0, -1, -1,
                                    new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);
    // The top panel sits in the NORTH region and the checkboxes are added to it below, so all rows
    // keep their natural height.
    parentPanel.add(topPanel, BorderLayout.NORTH);


    LWCheckboxGroup radioGroup = new LWCheckboxGroup();

    // The third argument, true, makes graceful the box that starts checked.
    gracefulCB = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3622", false), radioGroup, true);

    forcedCB = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3623", false), radioGroup, false);

    VxxUtil.addComponent(topPanel, gracefulCB, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
                                       new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(topPanel, forcedCB, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                                       new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

    addToPage(parentPanel);        
  } //end addContent()

  //***************** Public
  public void wizardValidatePage(WizardEvent e)
  {
    try
    {
      VxxtTRACE.out("FailoverWizType::wizardValidatePage()");
      FailoverWizard theWiz = (FailoverWizard) m_Wiz;
      
      // Save the selected failover type (1 = graceful, 2 = forced)
      if (gracefulCB.getState() == true)
      {
        // 1 stands for graceful and 2 for forced; the summary and confirmation pages test for 1.
        theWiz.setFailoverType(1);
      }
      else
      {
        theWiz.setFailoverType(2);
      }
    } catch(Throwable ex)
    {
      // Errors are shown in a dialog and the page event is not cancelled.
      VxxUtil.displayExceptionBox(ex);
    }
  }
}
