package oracle.mtg.migrationUI;

import java.sql.Connection;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;

/**
 * This class implements a progress client for repository update progress
 * operation.
 * <br>
 * The update itself is not performed: execution always fails, reporting
 * that the repository is too old to be updated.
 */
public class UpdateRepositoryProgress implements VtxProgressDialogClient,
        ResConsts
{
  static ResourceBundle m_res = 
    ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  private Connection m_connection;
  private String _errorMsg = null;

  private int m_oldVersion;
  
  /**
   * Constructor.
   */
  public UpdateRepositoryProgress(Connection connection, int version)
  {
    m_connection = connection;
    m_oldVersion = version;
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#wasSuccessful
   */
  public boolean wasSuccessful()
  {
    return _errorMsg == null;
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#execute
   */
  public boolean execute(VtxProgressDialog dialog) throws Exception
  {
    // The version is read but never compared; every run takes the failure branch below.
    int currentVersion = m_oldVersion;
    {
      // repository cannot be upgraded
      _errorMsg = m_res.getString(REPOSITORY_TOO_OLD);
      // Always fails, so wasSuccessful is false after execute and the "updated" message is never
      // the result.
      return false;
    }
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#cancelCleanup
   */
  public void cancelCleanup(VtxProgressDialog dialog)
  {
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getProcessingDoneMessage
   */
  public String getProcessingDoneMessage()
  {
    // Never shown in practice, because execute cannot succeed.
    return m_res.getString(REPOSITORY_UPDATED);
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getProcessingFailedMessage
   */
  public String getProcessingFailedMessage()
  {
    // Null before execute, and the too-old message after it.
    return _errorMsg;
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getCancellingMessage
   */
  public String getCancellingMessage()
  {
    return m_res.getString(ABORTING);
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getCancelledByUserMessage
   */
  public String getCancelledByUserMessage()
  {
    return m_res.getString(ACTION_ABORTED);
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getForciblyTerminatedMessage
   */
  public String getForciblyTerminatedMessage()
  {
    return m_res.getString(ACTION_ABORTED);
  }
  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getImageLoader
   */
   public ImageLoader getImageLoader()
   {
     return MigrationApp.APP;
   }
/**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getCancelCloseButtonLabels 
   */
  public String[] getCancelCloseButtonLabels()
  {
    String[] data = new String[2];
    data[0] = m_res.getString(PROGRESS_CANCEL);
    data[1] = m_res.getString(PROGRESS_CLOSE);
    return data;
  }
  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getShowHideDetailsButtonLabels 
   */
  public String[] getShowHideDetailsButtonLabels()
  {
    return null;
  }
}
