/*
 * Runs an Oracle model truncation as the single step of a progress dialog and supplies that
 * dialog's messages and button labels from the UI resource bundle. The execute method truncates
 * the model given to the constructor and then advances the dialog. A MigrationSQLException is
 * caught and turned into a stored error message, which wasSuccessful and
 * getProcessingFailedMessage then read, so the failure text exists only after execute has failed.
 */
package oracle.mtg.migrationUI;

import java.util.ResourceBundle;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;

/**
 * Progress dialog client truncating the Oracle model.
 */
public class TruncateOracleModelProgress implements VtxProgressDialogClient,
        ResConsts
{
  static private ResourceBundle s_res = 
    ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  /**
   * Stays null until execute catches a failure; its presence is the failure flag for
   * wasSuccessful.
   */
  private String m_errorMsg;
  
  private OracleModel m_oracleModel;  
    
  /**
   * Constructor.
   */
  public TruncateOracleModelProgress(OracleModel oracleModel)
  {
     m_oracleModel = oracleModel;    
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#wasSuccessful
   */
  public boolean wasSuccessful()
  {
      return (m_errorMsg == null);
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#execute
   */
  public boolean execute(VtxProgressDialog dialog) throws Exception
  {
    try
    {
      m_oracleModel.truncateOracleModel();
      // Reached only when truncation returns without an exception, so the dialog advances only on
      // success.
      dialog.nextStep();
      return true;
    }
    catch(MigrationSQLException e)
    {
      // Only MigrationSQLException is handled here; any other exception leaves execute for the
      // dialog to deal with. The message is the localized prefix, then " : ", then the exception
      // text.
      m_errorMsg = s_res.getString(ORACLE_MODEL_TRUNCATION_FAILURE) + 
       	" : " + e.getMessage();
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
    return s_res.getString(ORACLE_MODEL_TRUNCATION_COMPLETE);    
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getProcessingFailedMessage
   */
  public String getProcessingFailedMessage()
  {
    // Null unless execute has failed.
    return m_errorMsg;
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getCancellingMessage
   */
  public String getCancellingMessage()
  {
    return s_res.getString(ABORTING);
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getCancelledByUserMessage
   */
  public String getCancelledByUserMessage()
  {
    return s_res.getString(ACTION_ABORTED);
  }

  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getForciblyTerminatedMessage
   */
  public String getForciblyTerminatedMessage()
  {
    return s_res.getString(ACTION_ABORTED);
  }
  
  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getImageLoader
   */
   public ImageLoader getImageLoader()
   {
     // The application instance doubles as the image loader for the dialog.
     return MigrationApp.APP;
   }
  
  /**
   * @see oracle.sysman.vtx.VtxProgressDialogClient#getCancelCloseButtonLabels 
   */
  public String[] getCancelCloseButtonLabels()
  {
    // Index 0 holds the cancel label and index 1 the close label.
    String[] data = new String[2];
    data[0] = s_res.getString(PROGRESS_CANCEL);
    data[1] = s_res.getString(PROGRESS_CLOSE);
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
