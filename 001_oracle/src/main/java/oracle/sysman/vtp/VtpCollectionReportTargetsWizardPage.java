/*
 * First wizard page, where the user picks report targets in a cartridge tree shuttle rooted at the
 * tree item given to the constructor. Next is enabled only while the shuttle reports added items,
 * kept in sync through the shuttle listener callback. getServicesAdded exposes the selection to
 * the progress page, and validating this page marks the progress page as needing initialization so
 * that its rows follow the current selection.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdCartridgeTreeShuttle;
import oracle.sysman.vtd.guiUtil.VtdShuttleListener;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtx.VtxGBPanel;

public class VtpCollectionReportTargetsWizardPage
  extends VtdWizardPage
  implements VtdShuttleListener
{
    private VtxGBPanel                 m_panelPage;
    private VtdCartridgeTreeShuttle    m_vtdCartridgeShuttle;
    private VtdTreeItem                m_vtdTreeItemContext;

    private static final String REPORT_TARGETS_DESC = VtpStr.getMessage("6867");
    private static final String REPORT_TARGETS_AVAIL = VtpStr.getMessage("6868");
    private static final String REPORT_TARGETS_SELECTED = VtpStr.getMessage("6869");

    public VtpCollectionReportTargetsWizardPage(String strTitle, VtdTreeItem vtdTreeItem)
    {
        super (strTitle, null);
        m_vtdTreeItemContext = vtdTreeItem;
    }

    public void cleanup()
    {
        // The listener is removed before the shuttle's own cleanup, so no callback reaches this
        // page during teardown.
        if(m_vtdCartridgeShuttle != null) {
            m_vtdCartridgeShuttle.removeShuttleListener(this);
            m_vtdCartridgeShuttle.cleanup();
        }

    	m_panelPage = null;
        m_vtdCartridgeShuttle = null;

        super.cleanup();
    }

    /**
     * Only valid between onCreatePage and cleanup; outside that span the shuttle reference is
     * null.
     */
    public Vector getServicesAdded()
    {
        return m_vtdCartridgeShuttle.getServicesAdded();
    }

  protected void initializePage()
  {
  }

  /**
   * Page creation method for the target selection shuttle.
   */
  protected void onCreatePage()
  {
    m_panelPage = new VtxGBPanel();

    LWComponent c = new LWLabel(REPORT_TARGETS_DESC);
    c.setFont(new Font("Dialog", Font.PLAIN, 15));

    m_panelPage.add(c, 0, 0, 1, 1,
                              GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                              1.0, 0.0, 5, 20, 0, 0);

    VtdSession vtdSession =  ((VtpCollectionReportWizard)(getWizard().getWizFrame())).getSession();

    m_vtdCartridgeShuttle = new VtdCartridgeTreeShuttle (m_vtdTreeItemContext);

    m_vtdCartridgeShuttle.create(vtdSession, REPORT_TARGETS_AVAIL, REPORT_TARGETS_SELECTED);

    m_vtdCartridgeShuttle.addShuttleListener(this);

    setHelpTopic("vtpCollection_Report_Wizard_Targets_page");
    setHelpBook(VtpHelpTopics.getHelpBook());

    m_panelPage.add(m_vtdCartridgeShuttle, 0, 1, 1, 1,
                              GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                              1.0, 1.0, 0, 0, 0, 0);

    createPagePanel(m_panelPage);

    setContent(m_panelPage);
    // The initial Next state reflects whatever the shuttle already holds when it is created.
    this.setCanAdvance(m_vtdCartridgeShuttle.getItemsAdded());

    Component focusComponent = m_vtdCartridgeShuttle.getFocusComponent();

    if (focusComponent != null)
        setInitialFocus(focusComponent);

  }

  /**
   * Shuttle callback that keeps Next enabled only while at least one item is selected.
   */
  public void selectedItemsChanged(boolean bItemsAdded)
  {
    this.setCanAdvance(bItemsAdded);
  }
  protected void setObject(VboObject vboObject)
  {
  }

  /**
   * On leaving this page, the progress page is marked as needing initialization, so it rebuilds
   * its rows and generator for the current targets.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
    VtpCollectionReportProgressWizardPage   progressWizardPage = ((VtpCollectionReportWizard)(getWizard().getWizFrame())).getProgressPage();
    progressWizardPage.setInitNeeded();
  }


}
