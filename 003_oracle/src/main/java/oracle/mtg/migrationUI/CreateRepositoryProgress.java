package oracle.mtg.migrationUI;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.mtg.migration.MigrationException;
import oracle.mtg.migrationServer.CreateRepository;
import oracle.mtg.migrationServer.Database;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;

/**
 * Progress-dialog client that creates the migration repository on the given connection and then
 * checks that at least one database plugin is available.
 */
public class CreateRepositoryProgress implements VtxProgressDialogClient,ResConsts{

	static ResourceBundle m_res=ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");		
	private String _errorMsg=null;
	private Connection m_connection; 
	
	public CreateRepositoryProgress(Connection aConnection){
		m_connection=aConnection;
	}
	
	/**
	 * Only meaningful after execute has run, because _errorMsg is still null beforehand.
	 */
	public boolean wasSuccessful(){
		return _errorMsg==null;
	}
     /**
      * Callback method called to initiate the processing on the the model. This method is called within the UI thread.
      * Note that the progress dialog is opened and shown before this method is called
      * @param dlg the dialog on which to show any progress messages
      * @return <code>true</code> if the processing is successful and the dialog should display the 'done' message, otherwise
      * <code>false</code> to indicate an error to the user. If an exception is thrown that is assumed to be a failure
      * @throws Exception
      */
	public boolean execute(VtxProgressDialog dlg) throws Exception{
		try {
			CreateRepository cr=new CreateRepository();
			// The repository is created before plugins are checked, so it remains even when
			// execute later reports no plugins.
			cr.create(m_connection);
			dlg.nextStep();
			Database[] plugins=null;
			
			try{
				// A MigrationException is treated the same as an empty list and is reported as the
				// no-plugins message.
				plugins = MigrationApp.APP.getProjectClient().getDatabases();
			}catch(MigrationException e){
			}
			
			if(plugins==null || plugins.length==0){
				_errorMsg=m_res.getString(NOPLUGINS);
	            return false;	
			}
		}catch(SQLException e){
			// Only SQLException is mapped to a message here; any other exception propagates, and
			// the dialog treats it as a failure.
			_errorMsg=m_res.getString(FAILED_TO_CREATE)+e.getMessage();
            return false;
		}
		return true;
		
	}
    /**
     * An optional method that is called when the user presses Cancel in the dialog. This method is executed within
     * the UI thread - potentially a long-running cleanup action will block the UI.
     * @param dlg the dialog that was cancelled
     */
	public void cancelCleanup(VtxProgressDialog dlg){
	}
 
    /**
     * Get the processing completed message (to be displayed in the dialog)
     * @return the processing completed message
     */
	public String getProcessingDoneMessage(){
		return m_res.getString(REPOSITORY_CREATED);
	}

    /**
     * Get the processing failed message (to be displayed in the dialog)
     * @return the message to be displayed in the dialog after processing fails.
     */
	public String getProcessingFailedMessage(){
		// Null until execute fails; set either to the no-plugins message or to the creation
		// failure text followed by the SQL message.
		return _errorMsg;
	}

    /**
     * Get the message to display while the processing cleanup is done
     * @return the status of the processing cleanup
     */
	public String getCancellingMessage(){
		return m_res.getString(ABORTING);
	}

    /**
     * Get the message to display if the processing was cancelled before completion
     * @return the message to be displayed if the processing was cancelled by the user to indicate this fact.
     */
	public String getCancelledByUserMessage(){
		return m_res.getString(ACTION_ABORTED);
	}

    /**
     * Get the message to display if the processing was forcibly terminated for some reason
     * @return a message for forcibly terminating the processing
     */
	public String getForciblyTerminatedMessage(){
		return m_res.getString(ACTION_ABORTED);
	}

    /**
     * Get the image loader from which to load the icons etc
     * @return an <code>ImageLoader</code>
     */
	public ImageLoader getImageLoader(){
		return MigrationApp.APP;
	}

    /**
     * A 2 element array of strings containing the labels for the 'Cancel' button and the 'Close' button respectively.
     * @return <code>{Cancel, Close}</code> labels
     */
    public String[] getCancelCloseButtonLabels()  {
    	String[] labels = new String[2];
    	labels[0] = m_res.getString(PROGRESS_CANCEL);
    	labels[1] = m_res.getString(PROGRESS_CLOSE);
    	return labels;
	}

    /**
     * Labels for the 'Show Details' and 'Hide Details' buttons; <code>null</code> as these buttons are not needed.
     * @return <code>null</code>
     */
    public String[] getShowHideDetailsButtonLabels() {
		// Returning null tells the dialog not to show the details buttons.
		return null;
	}
}
