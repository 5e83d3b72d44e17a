/*
 * Supplies the startup-specific parts of the operation dialog: three labelled modes with their job
 * keywords, a panel of two independent checkboxes, startup parameters built from the chosen mode
 * and both checkbox states, and a submit step that records the startup click before passing the
 * parameters to the collector. getOptionsPanel must have run before getJobParams, since
 * getJobParams reads both boxes that it creates.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.GridLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/** Starts a cluster database (or selected instances): no mount, mount or open, force, restrict. */
public class PrvtoiStartupDialog extends PrvtoiOPSOperationDialog
{
  /**
   * Both boxes are null until getOptionsPanel builds them. They belong to no group, so any
   * combination can be checked, including neither.
   */
  private LWCheckbox m_force;
  private LWCheckbox m_restrict;

  public PrvtoiStartupDialog(BufferedFrame frame, ImageLoader imgLoader, String opsName,
                             PrvtoiStatusCollector collector, Client client, String[] instances,
                             VtaEmTree tree)
  {
    super(frame, imgLoader, opsName, m_msgBundle.getMessage("3002", false),
          m_msgBundle.getMessage("3066", false),
          new String[] { m_msgBundle.getMessage("3015", false), m_msgBundle.getMessage("3016", false),
                         m_msgBundle.getMessage("3017", false) },
          new String[] { "nomount", "mount", "open" }, 2, collector, client, instances, tree);
  }

  protected EwtContainer getOptionsPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridLayout(0, 1));
    panel.add(m_force = new LWCheckbox(m_msgBundle.getMessage("3013", false), false));
    panel.add(m_restrict = new LWCheckbox(m_msgBundle.getMessage("3014", false), false));
    return panel;
  }

  protected PrvtoiOPSJobParams getJobParams(String user, String password, String role,
                                            String[] instances, String mode)
  {
    return new PrvtoiOPSStartupJobParams(m_opsName, user, password, role, instances, mode,
                                         m_force.getState(), m_restrict.getState());
  }

  protected boolean submit(PrvtoiStatusCollector collector, PrvtoiOPSJobParams params)
  {
    // As in the shutdown dialog, the status is reset before it is set, so OPS_STARTUP_CLICKED is
    // the last status written. The cast below holds for parameters made by this class's
    // getJobParams.
    PrvtoiUtils.setApplicationStatus(m_opsName, PrvtoiUtils.NO_OPS_OPERATION);
    PrvtoiUtils.setApplicationStatus(m_opsName, PrvtoiUtils.OPS_STARTUP_CLICKED);
    return collector.submitStartup((PrvtoiOPSStartupJobParams) params);
  }

  protected String getResultsTitle()
  {
    return m_msgBundle.getMessage("3075", false);
  }
}
