/*
 * Supplies the shutdown-specific parts of an operation dialog built on PrvtoiOPSOperationDialog.
 * The constructor passes the title, a prompt, four labelled modes with their job keywords, and the
 * collector, client, instances and tree. getOptionsPanel offers two mutually exclusive choices.
 * getJobParams packs the chosen mode and the database-only flag into shutdown parameters. submit
 * resets and then records the application status before handing the parameters to the collector.
 * getOptionsPanel must run before getJobParams, because only it creates m_databaseOnly.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.GridLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * Shuts a cluster database (or selected instances) down: normal, transactional, immediate or
 * abort, the database only or with its other services.
 */
public class PrvtoiShutdownDialog extends PrvtoiOPSOperationDialog
{
  /**
   * Null until getOptionsPanel builds the panel; its state is the only option that getJobParams
   * reads.
   */
  private LWCheckbox m_databaseOnly;

  public PrvtoiShutdownDialog(BufferedFrame frame, ImageLoader imgLoader, String opsName,
                              PrvtoiStatusCollector collector, Client client, String[] instances,
                              VtaEmTree tree)
  {
    // The label array and the keyword array run in parallel, four entries each, so the label at
    // index i matches the keyword at index i; reordering one without the other mismatches them.
    super(frame, imgLoader, opsName, m_msgBundle.getMessage("3003", false),
          m_msgBundle.getMessage("3067", false),
          new String[] { m_msgBundle.getMessage("3028", false) + " - " + m_msgBundle.getMessage("3070", false),
                         m_msgBundle.getMessage("3069", false) + " - " + m_msgBundle.getMessage("3073", false),
                         m_msgBundle.getMessage("3029", false) + " - " + m_msgBundle.getMessage("3071", false),
                         m_msgBundle.getMessage("3030", false) + " - " + m_msgBundle.getMessage("3072", false) },
          new String[] { "normal", "transactional", "immediate", "abort" }, 2, collector, client,
          instances, tree);
  }

  protected EwtContainer getOptionsPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridLayout(0, 1));
    // Because both boxes share one LWCheckboxGroup, they act as radio buttons and only one is
    // checked at a time. The first starts checked, so m_databaseOnly reads false only after the
    // user picks the second.
    LWCheckboxGroup group = new LWCheckboxGroup();
    panel.add(m_databaseOnly = new LWCheckbox(m_msgBundle.getMessage("3031", false), group, true));
    panel.add(new LWCheckbox(m_msgBundle.getMessage("3032", false), group, false));
    return panel;
  }

  protected PrvtoiOPSJobParams getJobParams(String user, String password, String role,
                                            String[] instances, String mode)
  {
    return new PrvtoiOPSShutdownJobParams(m_opsName, user, password, role, instances, mode,
                                          m_databaseOnly.getState());
  }

  protected boolean submit(PrvtoiStatusCollector collector, PrvtoiOPSJobParams params)
  {
    // The status is reset to NO_OPS_OPERATION first, which leaves OPS_SHUTDOWN_CLICKED as the last
    // status written for this database.
    PrvtoiUtils.setApplicationStatus(m_opsName, PrvtoiUtils.NO_OPS_OPERATION);
    PrvtoiUtils.setApplicationStatus(m_opsName, PrvtoiUtils.OPS_SHUTDOWN_CLICKED);
    // The cast holds for parameters made by this class's getJobParams; a params object of another
    // type throws ClassCastException.
    return collector.submitShutdown((PrvtoiOPSShutdownJobParams) params);
  }

  protected String getResultsTitle()
  {
    return m_msgBundle.getMessage("3077", false);
  }
}
