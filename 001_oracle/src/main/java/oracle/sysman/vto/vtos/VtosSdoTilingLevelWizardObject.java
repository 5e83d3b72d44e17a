/*
 * Drives the wizard that estimates a tiling level for a spatial layer. The constructor creates the
 * server-side VbosSdoTilingLevel, and the six pages, built only when first asked for, all edit
 * that same object. updateDataSource turns the server's estimate steps into progress-dialog steps
 * and opens the dialog with this object as its client. execute then runs each step on the server,
 * checks for cancel between steps, and adds any returned text. The recommended level and tile
 * count are read from the server object afterwards.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;

/**
 * The tiling level estimate of a spatial index layer: the wizard pages edit the server's
 * VbosSdoTilingLevel, and finishing runs its estimate steps under a progress dialog; the
 * recommended tiling level and number of tiles are then read from the server object.
 */
public class VtosSdoTilingLevelWizardObject extends VtoDBWizardObject implements VtxProgressDialogClient
{
  private VbosSdoTilingLevel m_serverObj;
  /**
   * Index order matches getPageAt; a null slot means that page has not been built yet.
   */
  private VtoWizardPage[] m_pages = new VtoWizardPage[6];
  /**
   * Only set and read through its accessors; the estimate run checks the dialog's cancel state
   * instead.
   */
  private boolean m_cancelled = false;

  public VtosSdoTilingLevelWizardObject(String layerName, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    // Creates the backend object by class name with full init, so the pages can read all of its
    // settings at once.
    super("oracle.sysman.vbo.vbos.VbosSdoTilingLevel", layerName, session, VboObject.FULL_INIT, server);
    m_serverObj = VbosSdoTilingLevelHelper.narrow(getBackendObj());
  }

  public VbosSdoTilingLevel getServerObject()
  {
    return m_serverObj;
  }

  public String getDisplayName()
  {
    return VtosSdoMessage.getMessage("10020");
  }

  public int getNumPages()
  {
    return m_pages.length;
  }

  /** Intro, data type, sample, area of interest, estimate (index 4) and finish pages. */
  public VtoWizardPage getPageAt(int index)
  {
    // Indexes outside 0 to 5 return null instead of throwing.
    if (index < 0 || index >= m_pages.length)
      return null;
    if (m_pages[index] == null)
    {
      switch (index)
      {
        case 0: m_pages[0] = new VtosSdoTilingLevelWizardIntroPage(); break;
        case 1: m_pages[1] = new VtosSdoTilingLevelWizardDataTypePage(m_serverObj); break;
        case 2: m_pages[2] = new VtosSdoTilingLevelWizardSamplePage(m_serverObj); break;
        case 3: m_pages[3] = new VtosSdoTilingLevelWizardAreaOfInterestPage(m_serverObj); break;
        case 4: m_pages[4] = new VtosSdoTilingLevelWizardEstimatePage(m_serverObj); break;
        // Reached only for index 5, because the bounds check rejects every other value.
        default: m_pages[5] = new VtosSdoTilingLevelWizardFinishPage(m_serverObj); break;
      }
    }
    return m_pages[index];
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }

  public void setCancelled(boolean cancelled)
  {
    m_cancelled = cancelled;
  }

  public int getRecommendedTilingLevel()
  {
    return m_serverObj.getRecommendedLevel();
  }

  public int getRecommendedNumTile()
  {
    return m_serverObj.getRecommendedNumTile();
  }

  /** Runs the estimate steps the server chose for the options given; a failed or cancelled run keeps the wizard open. */
  public void updateDataSource()
    throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    short[] ops = m_serverObj.getEstimateSteps();
    VtxProgressDialogStep[] steps = new VtxProgressDialogStep[ops.length];
    // Progress steps are numbered from 1, while execute reports steps to the dialog from 0. For
    // three operations, the step objects get 1, 2, 3 and atStep gets 0, 1, 2.
    for (int i = 0; i < ops.length; i++)
      steps[i] = new VtosSdoProgressDialogStep(i + 1, ops[i]);

    VtxProgressDialog dialog = new VtxProgressDialog(getWizard().getWizDialog(),
                                                     VtosSdoMessage.getMessage("10111"), this);
    dialog.create(true, null, null, steps);
    dialog.setVisible(true);
    // Any unsuccessful run is thrown as a VboDataSourceUpdateException. Its message says whether
    // the user cancelled or the processing failed.
    if (!dialog.isProcessingSuccessful())
      throw new VboDataSourceUpdateException(0, VtosSdoMessage.getMessage(
        dialog.isCancelled() ? "10107" : "10108"));
  }

  public boolean execute(VtxProgressDialog dialog) throws Exception
  {
    // The step list is fetched again, so it has to match the one used to build the dialog steps.
    // Otherwise atStep indexes would not line up.
    short[] ops = m_serverObj.getEstimateSteps();
    for (int i = 0; i < ops.length; i++)
    {
      // Cancel is checked only between operations; an operation already running finishes first.
      // Returning false stops before the next step.
      if (dialog.isCancelled())
        return false;
      dialog.atStep(i);
      String result = m_serverObj.performOperation(ops[i]);
      // Only non-empty operation results go into the details text.
      if (result != null && result.length() > 0)
        dialog.addText(result);
      dialog.completedTask();
    }
    // The detail of the whole estimate is added once, after every step has run.
    String detail = m_serverObj.getEstimateResultDetail();
    if (detail != null && detail.length() > 0)
      dialog.addText(detail);
    return true;
  }

  /**
   * Has nothing to undo, because execute stops at the next step boundary.
   */
  public void cancelCleanup(VtxProgressDialog dialog)
  {
  }

  /**
   * Pairs of labels the dialog uses to switch its cancel button to close, and to toggle details.
   */
  public String[] getCancelCloseButtonLabels()
  {
    return new String[] { VtosSdoMessage.getMessage("8002"), VtosSdoMessage.getMessage("8014") };
  }

  public String[] getShowHideDetailsButtonLabels()
  {
    return new String[] { VtosSdoMessage.getMessage("8016"), VtosSdoMessage.getMessage("8017") };
  }

  public String getCancelledByUserMessage()
  {
    return VtosSdoMessage.getMessage("10107");
  }

  public String getCancellingMessage()
  {
    return VtosSdoMessage.getMessage("10109");
  }

  public String getForciblyTerminatedMessage()
  {
    return VtosSdoMessage.getMessage("10110");
  }

  public String getProcessingDoneMessage()
  {
    return VtosSdoMessage.getMessage("10106");
  }

  public String getProcessingFailedMessage()
  {
    return VtosSdoMessage.getMessage("10108");
  }

  public ImageLoader getImageLoader()
  {
    // No image loader is supplied to the progress dialog.
    return null;
  }
}
