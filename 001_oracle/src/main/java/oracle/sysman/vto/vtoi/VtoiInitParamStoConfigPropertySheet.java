package oracle.sysman.vto.vtoi;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;

import org.omg.CORBA.UserException;

/**
 * Property sheet for a stored configuration, with a Save As button.
 *
 */

public class VtoiInitParamStoConfigPropertySheet extends VtoDBPropertySheet  {

    /**
     * Message Bundle
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * Outcome of the most recent apply.
     */
    private boolean lastApplyOk = true;
    /**
     * saveButton always exists once addButtons has run. Apply and Revert may be null, depending on
     * the dialog mode.
     */
    private PushButton				saveButton;
	private PushButton				applyButton;
	private PushButton				revertButton;				
	

	
    /**
     *  Constructor
     *
     * @param  loader  image loader
     */
    public VtoiInitParamStoConfigPropertySheet( ImageLoader loader )
	{
        super( loader );
    }


    /** 
     * Method to do all the action(Button click) performed logic.
     * @param  event  ActionEvent information
     */
    
    public void actionPerformed( ActionEvent event )
	{

	  // The base class handles the standard buttons first; Save As is the only extra button
	  // handled here.
	  super.actionPerformed( event );

	  if ( event.getSource() == saveButton )
      { 
          onSaveAs();
      }
 
   }    


    /** 
     * Method to add add buttons to panel.
     */
    protected void addButtons( ) {
		// In dialog mode 2 there are no OK and Cancel buttons, only Apply and Revert. Every mode
		// gets Save As and Help.
		if (getDialogMode() != 2)
		{
			addOKButton( );
			addCancelButton( );
			applyButton = addApplyButton( );
		}
		else
		{
	        applyButton = addApplyButton( );
			revertButton = addRevertButton( );
		}
		addSaveButton( );
        addHelpButton();
    }

    protected PushButton addSaveButton( )
    {
        saveButton = addOneButton( msgBundle.getMessage("3098", false) );
        return saveButton;
    }
	
    /** 
     * Method to enable/disable apply button.
     * @param  enabled  true for enabling apply button
     */
    public void enableApplyButton( boolean enabled )
    {
    	if ( applyButton != null )
    	{
    		applyButton.setEnabled( enabled );
    	}	
   }


     /** 
     * Method to enable all the buttons.
     */
    protected void enableButtons( ) {
	   // Apply is enabled only if the user has SYSDBA access
	  if ( applyButton != null &&
			  	((VtoiInitParamStoConfig)getObject()).userHasSYSDBAPrivilege() == 1)
		{
			applyButton.setEnabled( true );
		}
      else
      {
        // If applyButton is null, this branch throws NullPointerException, because the null check
        // is joined to the privilege test.
        applyButton.setEnabled(false);
      }
	  
	  if ( revertButton != null )
		  revertButton.setEnabled( isModified() );
    }


  
    /** 
     * Method to do apply button related action.
     */
    public void onApply( ) {

        VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, this );

        boolean ok = true;
        UserException error = null;
        try {
			 ((VtoiInitParamStoConfig)getObject()).onApply();
        }
        catch( VboValidateException e )
		{
            error = e;
		}
        catch( VboDataSourceUpdateException e )
        {
        	error = e;
        }
            
        // Apply is disabled and the page is marked unmodified only when the save succeeded.
        if (error != null) {
        	showUpdateErrorDlg( error );
            ok = false;
        }
        lastApplyOk = ok;
        if (!ok) {
            VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
            return;
        }
		if ( applyButton != null )
		{
			applyButton.setEnabled( false );
		}
		if ( revertButton != null )
			revertButton.setEnabled( false );
			
		 setModified( false );
		 VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
    }


 	/** 
     * Method to do OK button related action.
     */
    public void onOK( )
	{
        onApply( );
        // OK closes the sheet through super.onOK only after a successful apply.
        if (!lastApplyOk)
            return;
        super.onOK();
    }


 	/** 
     * Method to do save as button related action.
     */
    public void onSaveAs( ) {

        // The display is refreshed only after a confirmed, successful Save As; cancel and errors
        // skip updateDisplay.
        if (!onSaveHandler( true ))
            return;
        updateDisplay();

    }


     /** 
     * Method to do the save as action.
     *
     * @param showDialog  not used
     */
    
    protected boolean onSaveHandler( boolean showDialog )
	{
        VtxWindowsUtil.getFrame(this);
        VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, this );

        boolean ok = true;
        UserException error = null;
		try
		{
			 // This returns false when the user cancels, which onSaveAs treats the same as an
			 // error.
			 ok = ((VtoiInitParamStoConfig)getObject()).onSaveAs( );
        }
        catch( VboValidateException e )
	   	{
	   		error = e;
	   	}
        catch( VboDataSourceUpdateException e )
	   	{
	   		error = e;
		}

        if (error != null) {
        	showUpdateErrorDlg( error );
        	ok = false;
		}
		
		VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
		return (ok);
		
    }


     /** 
     * Method to set all buttons enable/disable.
     * @param  enabled  true for enable all buttons, false for vice-versa
     */

    protected void setAllButtonsEnabled( boolean enabled )
	{
        if ( saveButton != null ) 
		{
            saveButton.setEnabled( enabled );
        }
           
        // Save As is enabled or disabled together with the standard buttons.
        super.setAllButtonsEnabled( enabled );  // super class call.
     }
}
