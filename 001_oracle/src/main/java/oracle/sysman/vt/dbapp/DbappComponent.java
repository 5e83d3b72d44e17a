/*
 * Database application component that extends VTADbComponent. When it is launched standalone, with
 * a context but no launch context, it points ReportGenerator at the applet context, file separator
 * and code base. It handles three command ids: it constructs a VtzfApp for the selected tree
 * items, opens a find-child dialog for the first selection's type, or opens reporting. Every other
 * command goes to the superclass. When the instance is also a VtsShowBySource, it restores the
 * show-by-schema setting from the preference registry and saves it back.
 */
package oracle.sysman.vt.dbapp;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.FindChildDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoObjectReportDialog;
import oracle.sysman.vts.VtsShowBySource;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtzf.VtzfApp;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class DbappComponent extends VTADbComponent
{
    public DbappComponent(WebApplication appContext)
    {
        super(appContext);
        boolean firstTimeStandalone = false;                                                   
        
        // Any exception from getLaunchContext() is traced and treated as not standalone
		try
		{
			// Standalone means a non-null context whose launch context is null; a null appContext
			// counts as not standalone.
			firstTimeStandalone = ((appContext != null)  && (appContext.getLaunchContext() == null));
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
		}
		
		if((firstTimeStandalone)  )
		{
			// The applet context is passed on even when it is null, but the file separator and
			// code base are set only when an applet context exists.
			ReportGenerator.setWebApplicationContext(appContext.getAppletContext());
			if(appContext.getAppletContext() != null)
			{
				ReportGenerator.setWebApplicationFileSeparator(appContext.getProperty("file.separator"));
				// This cast requires the context object to also be an Applet.
				ReportGenerator.setWebApplicationCodeBase(((Applet) appContext).getCodeBase());
			}
		}
    }


    public void commandIssued(CommandEvent ce)
    {
			int cmd = ce.getCommandId();

			switch (cmd)
			{
		    case 10527:
			{										
				// The tree is cast to DataDrivenTree, so this command assumes the component's tree
				// is of that type.
				EMSelection selections [] = ((DataDrivenTree) getTree()).getSelectedItems();
		
				// With no selection the command does nothing and skips the superclass.
				if(selections == null || selections.length == 0) return; 
								
				Credential credential = getCredential();
				// A wait cursor is shown on the container while VtzfApp is constructed with the
				// selections and current credential, and the default cursor is restored
				// afterwards.
				VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), myContainer);				
				new VtzfApp(selections, credential);
				VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), myContainer);							
				break;										
			} 
				
		    case 11013:
		    {										
                EMSelection [] selections = ((DataDrivenTree) getTree()).getSelectedItems();
		
				if(selections == null || selections.length == 0) return; 

				// Only the first selected item decides which type the dialog searches for.
				String selectedType = selections[0].getType(); 

				/**
				 * In case of containers the actual type has to be found
				 */
				if(VxxTypes.isContainerType(selectedType))
					selectedType = VxxTypes.getInstanceType(selectedType);

				BufferedFrame parent = (BufferedFrame) myContainer.getFrame();							
				FindChildDialog fc = new FindChildDialog(parent, getTree(), selectedType);
				fc.setVisible(true);
									     		  	  		  	  			  	
				break;
										
		    }  
		    
			// Issued by the toolbar button built in createExtractButton.
			case 11051:
			{
				handleReporting();
				break;
			}
								    
			// Any command id not handled above goes to the superclass handler.
			default: super.commandIssued(ce);
			}
    }
    
    protected ToolBarCommandButton createExtractButton()
    {
		String imgName = "3010";						
		Image image = getVtaImg().getImage(imgName);
		
		ImageStrip strip = new ImageStrip(image, 17);
		// The button carries command 11051, which commandIssued routes to handleReporting.
		ToolBarCommandButton btn = new ToolBarCommandButton(11051, strip);
		String id = "3070";
		btn.setHelpText(getVtaMsg().getMessage(id, false));		
		
		return btn;
    }
    
	/**
	 * If the MCW panel is showing and exists, this runs an extract. Otherwise, an absent, folder
	 * or non-reportable first selection opens the general report dialog on that selection's
	 * session, and a reportable object selection opens the object report dialog.
	 */
	protected void handleReporting()
	{
		if ((this.isMCWPanelVisible ()) && (m_MCW != null))
			this.doExtract ();
		else
		{
			EMSelection[] selections = this.getSelectionManager ().getAllSelections ();
			
			
			// The null and length tests come first so selections[0] is never read from an empty or
			// null array.
			if ( (selections == null) || (selections.length<= 0) || 
				 selections[0].isNodeTypeFolder() ||
				 !VxxTypeConstants.isReportableType(selections[0].getVxxType()))
			{
				VdbIDLSession session = null;
             
				/**
				 * If we have selections then use their session
				 */
				if(selections != null && selections.length > 0)
				    session = selections[0].getTargetSession();
				
				// With no selection, or a selection without a target session, an alert built from
				// message 4000 is shown and no dialog opens.
				if(session == null)
				{
					String message = getVtaMsg().getMessage ("4000", false);
					AppAlert appError = new AppAlert((BufferedFrame)myContainer.getFrame(),message,0,
													 1);
					appError.runAlert();
					return;
				}
																 												 		
				ReportObject reportObject = new ReportObject(session, this.getObjectServer(), this.getClientComponent(), this);
								
				ReportDialog repObjRepDg = new ReportDialog((BufferedFrame) myContainer.getFrame(),
				    reportObject,  this.getClientComponent().getImageLoader());
					
				// The superuser flag and client are handed to the dialog only when the login was
				// not an alternate login.
				if (!this.getClientComponent().wasAlternateLogin())
				{
					repObjRepDg.setSuperUser(this.getClientComponent().isSuperUser());
					repObjRepDg.setClient(this.m_client);
				}

				repObjRepDg.setModal(false);
				repObjRepDg.show();
			}
			else
			{
				VtoObjectReportDialog reportDialog = new VtoObjectReportDialog((BufferedFrame)myContainer.getFrame(),
																			   this, selections, this.getObjectServer(),
					  															null);
																																		// Both report dialogs are modeless, so the console
																																		// stays usable while they are open.
																																		reportDialog.setModal(false); reportDialog.show();
			}
		}		
	}

	/**
	 * The preference is stored as the string "true" or "false" under SchemaCompShowBySchema, with
	 * "false" as the default; showBySourceUpdated is called after either branch so the view can
	 * refresh.
	 */
	protected void loadUserPref()
	{
		super.loadUserPref();

		VtaPrefRegistry prefReg = this.getPrefRegistry();
		
		if (this instanceof VtsShowBySource)
		{
			/* Set the appropriate "Show by " setting depending on user preferance */
			
			if ((prefReg.getPreference("SchemaCompShowBySchema", "false").equals("true")) && 
				(((VtsShowBySource)this).getShowBySchema() == false))
			{
				((VtsShowBySource)this).setShowBySchema(true);
				this.showBySourceUpdated();
			}
			else
			{
				((VtsShowBySource)this).setShowBySchema(false);
				this.showBySourceUpdated();
			}
		}
	}
	
	/**
	 * Writes the current show-by-schema state as "true" or "false"; a CORBA SystemException from
	 * the registry is caught and ignored, leaving the stored preference as it was.
	 */
	protected void saveUserPref()
	{
		super.saveUserPref();
		
		try
		{
			VtaPrefRegistry prefReg = this.getPrefRegistry();
			
			if (this instanceof VtsShowBySource)
			{
				if (((VtsShowBySource)this).getShowBySchema())
					prefReg.setPreference("SchemaCompShowBySchema", "true");
				else
					prefReg.setPreference("SchemaCompShowBySchema", "false");
			}
		}
		catch (SystemException ex)
		{
		}
	}
	
	/**
	 * Empty hook called by loadUserPref after it sets the show-by-schema state; subclasses can
	 * override it to refresh their display.
	 */
	protected void showBySourceUpdated()
	{
	}
}
