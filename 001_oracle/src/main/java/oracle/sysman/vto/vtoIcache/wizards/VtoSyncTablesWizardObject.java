/*
 * Defines a four-page synchronization wizard: a welcome page, a cache-selection page, a
 * table-selection page backed by a shuttle over all database objects, and a summary page. The
 * constructor builds the page sequence once, and getSequence returns that same sequence.
 * getWizardTitle and getWizardArt return the title and image looked up from resources. When the
 * user finishes, finishedPressed builds a progress dialog, passes it to the backend's save, and
 * then shows it.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.dWizard.ArraySequence;
import oracle.ewt.wizard.dWizard.WizardSequence;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoImage;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vto.vtoIcache.VtoProgressDialog;

public class VtoSyncTablesWizardObject extends VtoIcacheWizardObject 
{
  // This is the wizard title.
  private static final  String  s_wizardTitle = VtoMessage.getMessage("1800");
  
  /**
   * Created in the constructor and never reassigned, so every getSequence call returns the same
   * page instances.
   */
  private ArraySequence m_arraySequence;
  
  // Attributes passed to the welcome page.
  private String[] m_syncTablesAttributes = 
  {
    VtoMessage.getMessage("1804"),
    VtoMessage.getMessage("1805")
  };
  
  
  public VtoSyncTablesWizardObject(VtoSyncTablesWizardBackendObject backendObject, String databaseName, 
	                               VdbIDLSession vdbServer, VboDBServer vboServer)
  {
    // The same backend object is passed to the superclass and wrapped in a
    // VtoAllDbObjectsShuttleBackend for the object-selection page, so both work on one object.
    super(backendObject, "master", vdbServer, vboServer);
    
    // Create the Array sequence
    m_arraySequence =  new ArraySequence
    (
      new WizardPage[]{new VtoIcacheWelcomePage(this, VtoMessage.getMessage("1801"), 
	                                            m_syncTablesAttributes,
												"VtoSyncWizardWelcome"),
	                   new VtoSelectCachesPage(this, VtoMessage.getMessage("1802"), 
	  	                                       "VtoSyncWizardSelectCaches", databaseName),                          	
	                   new VtoSelectObjectsPage(this, VtoMessage.getMessage("1803"),
                                                    new VtoAllDbObjectsShuttleBackend(backendObject), "VtoSyncWizardSelectTables",
												    VtoMessage.getMessage("1304"), 
												    VtoMessage.getMessage("1303")),
	                   new VtoIcacheSummaryPage(this, "VtoSyncWizardSummary")
													
	}
	);
  }
  
  /** 
   * Shows the progress dialog while the backend object saves.
   */
  protected void finishedPressed() 
  {
    String dialogTitle = "2105";
     Frame   parent      = WindowUtils.parentFrame(getWizard());
    String  helpLocator = "VtoProgressDialogSync";
    // The dialog is given exactly one operation entry to display.
    String[] operationList = new String[]{VtoMessage.getMessage("2126")};
    VtoProgressDialog progressDialog = new VtoProgressDialog(parent, dialogTitle, helpLocator, operationList);
    try
    {
      // Save the changes to the database
      getBackendObject().save(progressDialog);
      // save receives the dialog before show is called. If either call throws
      // InterruptedException, the method returns without further action.
      progressDialog.show();
    } 
    catch(InterruptedException e) 
    { 
    }    
  }
  
  protected WizardSequence getSequence()
  {
    return(m_arraySequence);
  }
  protected Image getWizardArt() 
  {
    return(VtoImage.getImage("2002"));
  }
  
  protected String getWizardTitle()
  {
    return(s_wizardTitle);
  }
 
}
