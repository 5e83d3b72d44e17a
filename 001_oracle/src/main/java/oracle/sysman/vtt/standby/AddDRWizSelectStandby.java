/*
 * Builds the first add-standby wizard page, a three-way radio choice between a new physical
 * standby, a new logical standby or an existing one. Each toggle pushes the choice into the
 * AddDRWiz as an existence flag and a type code, then refreshes the wizard title. On page
 * validation the wizard runs discovery and checks for the chosen path under a wait cursor, and the
 * step to the next page happens only if none of them cancels the event.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizSelectStandby extends StandbyWizardPage
  implements ItemListener
{
  // constructor
  public AddDRWizSelectStandby(String sParentTitle, AddDRWiz wiz)
  {
    super(new EwtContainer(), sParentTitle, wiz, 0);
    VxxtTRACE.out("AddDRWizSelectStandby::constructor");
   
    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3040", false)); 
    Create("", "2054");
    addContent();

    LWComponent mc = (EwtContainer) getContent();
    mc.setHelpBook("master");
    mc.setHelpTopic("standby_DRWiz_SelectStandbyDB");
  }
  
  // private variables
  private LWCheckbox m_newPhysCheck;
  private LWCheckbox m_newLogCheck;
  private LWCheckbox m_existingCheck;

  // helper for constructor
  private void addContent()
  {

    EwtContainer mainPanel = new EwtContainer(new BorderLayout());
    EwtContainer topPanel = new EwtContainer(new GridBagLayout());
    mainPanel.add(topPanel, BorderLayout.NORTH);

    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(
                           WordWrapper.getTextWrapper(),
                           VxxUtil.stbyMsgBundle.getMessage("3041",false));
      
    VxxUtil.addComponent(topPanel, label,
                    GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                    new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

    // Putting all three boxes in one group makes them mutually exclusive; existing starts
    // selected.
    LWCheckboxGroup radioGroup = new LWCheckboxGroup();
    m_newPhysCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3043", false),
                                 radioGroup, false);
    m_newPhysCheck.addItemListener(this);

    VxxUtil.addComponent(topPanel, m_newPhysCheck, 
                 GridBagConstraints.WEST, 2, 1, 0, -1, -1,
                 new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.0);

    m_newLogCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3045", false),
                                 radioGroup, false);
    m_newLogCheck.addItemListener(this);

    VxxUtil.addComponent(topPanel, m_newLogCheck, 
                 GridBagConstraints.WEST, 2, 1, 0, -1, -1,
                 new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.0);

    m_existingCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3044", false),
                                 radioGroup, true);
    m_existingCheck.addItemListener(this);

    VxxUtil.addComponent(topPanel, m_existingCheck, 
                 GridBagConstraints.WEST, 2, 1, 0, -1, -1,
                 new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

    addToPage(mainPanel);
  }

  // called when user has toggled a choice of physical/logical/existing
  public void itemStateChanged(ItemEvent e)
  {
    Object evtSource = e.getSource();

    if (evtSource == m_newPhysCheck ||
        evtSource == m_newLogCheck  ||
        evtSource == m_existingCheck)
    {

      AddDRWiz wiz = (AddDRWiz) m_Wiz;
      // Mapping into the wizard: existing gives exist 1 and type 0, new physical gives exist 0 and
      // type 1, new logical gives exist 0 and type 2.
      if (m_existingCheck.getState())
      {
        wiz.setStandbyExist(1);
	wiz.setStbyType(0);
      }
      else
      {
        wiz.setStandbyExist(0);
	if (m_newPhysCheck.getState())
	  wiz.setStbyType(1);
	else
	  wiz.setStbyType(2);
      }
      
      // The title is rebuilt from the currently selected page so it reflects the new choice.
      StandbyWizard sw = (StandbyWizard) wiz;
      sw.setWizardTitle((StandbyWizardPage) 
			     sw.getSelectedPage());
    }
  }
 
  protected void onSetActive()
  {
     VxxtTRACE.out("AddDRWizSelectStandby.onSetActive()");
     super.onSetActive();

     // On first use the default moves from existing to new physical; later visits keep whatever
     // was chosen.
     if (isInitNeeded())
     {
       m_newPhysCheck.setState(true);
     }
     
     // Focus goes to whichever radio button is selected.
     if (m_newPhysCheck.getState()) setInitialFocus(m_newPhysCheck);
     else if (m_newLogCheck.getState()) setInitialFocus(m_newLogCheck);
     else setInitialFocus(m_existingCheck);

 }

  public void wizardValidatePage(WizardEvent e) 
  {
    VxxtTRACE.out("AddDRWizSelectStandby::wizardValidatePage()");
    AddDRWiz wiz = (AddDRWiz) m_Wiz;
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, wiz);
    try
    {
      SiteInfo stbySite = wiz.getStandby();
      if (m_existingCheck.getState())
      {
        // For an existing standby, destination discovery must succeed before validateForExisting
        // runs; either failure cancels the move to the next page.
        if (!(wiz.setStandbyExistAndFindDests(1)))
        {
          cancelEvent(e);
          return;
        }
    
        if (!(wiz.validateForExisting(1)))
        {
          cancelEvent(e);
          return;
        }
      }
      else
      {
        // The credential check on the primary's discovered node only runs if discovery succeeded,
        // because || stops at the first true operand.
        if (!(wiz.setStandbyExistAndFindDests(0))
            || !wiz.checkNodeCreds(wiz.getDiscoveredNode(wiz.getPrimary()), true, true))
        {
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wiz);
          cancelEvent(e);
          return;
        }
        // The result here is not checked; the new-standby path goes on regardless.
        wiz.validateForExisting(0);
      
        boolean isPhysical = true;
        if (m_newPhysCheck.getState()) // new physical
        {     
          stbySite.setStandbyType("physical");
        }
        else // new logical
        {
          stbySite.setStandbyType("logical");
	  isPhysical = false;
        }
       
        // The standby type string is set on the site first, then the node filter is built for
        // physical or logical.
        if (!(wiz.setNodeFilter(isPhysical)))
        {
          cancelEvent(e);
          return;
        }
      }
    }
    finally
    {
      // Runs on every exit, including the early returns, so the wait cursor never stays on screen.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wiz);
    }

    // Reached only when no check cancelled, since each early return skips this call.
    wiz.setStandbyPage();
  }
}
