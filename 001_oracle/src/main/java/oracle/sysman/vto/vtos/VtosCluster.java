/*
 * Represents a database cluster as an editable object whose property pages are built around a
 * VbosCluster backend. Constructors pass the backend class name and connection details to
 * VtosSchemaObject, and the batch-update constructor also keeps a list name that serves as the
 * display name. getNumBasicPages, getNumAdvancedPages and getPageAt together define the pages:
 * only the two storage pages in batch-update mode, otherwise general, storage, storage options and
 * statistics pages. getPropertySheetClassName picks a sheet by mode, and setClient supplies the EM
 * client whose job access decides whether the job submission sheet is used.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosClusterHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosCluster extends VtosSchemaObject implements VtoEMClientConsumer
{
  /**
   * Name shown in batch-update mode; only the batch constructor sets it, so other instances keep
   * an empty string.
   */
  private String m_objListName = "";
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Null until setClient is called, and while null getPropertySheetClassName never picks the job
   * submission sheet.
   */
  private EMClient _client = null;

  public VtosCluster(String targetName, 
                     VdbIDLSession targetSession, 
                     int dbType,
                     VboDBServer dbObj)
         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosCluster", 
          targetName, 
          targetSession,
          dbType,
          dbObj);
  }
 

  /**
   * Batch-update constructor: stores the list name and turns batch mode on after the superclass is
   * built.
   */
  public VtosCluster(String objListName,
                     VdbIDLSession targetSession,
                     int dbType, 
                     VboDBServer dbObj,
                     boolean batchUpdateMode)
      throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosCluster", targetSession, dbType, dbObj);
    m_objListName = objListName;
    setBatchUpdateMode(batchUpdateMode);
  }
  
  public VtosCluster(String targetName,
	              VxxTargetCredentials creds, 
		      int dbType,
		      VboDBServer dbObj)
     throws VtoCreationFailureException

  {
    super("oracle.sysman.vbo.vbos.VbosCluster", targetName, creds, dbType, dbObj);
  }

  public VtosCluster(VboDBServer dbObj)
         throws VtoCreationFailureException
  {
    super(dbObj);
  }

  public VtosCluster(VdbIDLSession targetSession, VboDBServer dbObj)
         throws VtoCreationFailureException 
  {
    super("oracle.sysman.vbo.vbos.VbosCluster", 
          targetSession, 
          dbObj);
  }
  
  public VtosCluster(VtoObject hostObj, 
                     VdbIDLSession targetSession, 
                     VboDBServer dbObj)
         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosCluster", 
          hostObj, 
          targetSession,
          dbObj);
  }

  public VtosCluster(VtoObject hostObj,
	  	             VxxTargetCredentials creds,
		             VboDBServer dbObj)
         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosCluster", hostObj, creds, dbObj);
  }

  public VtosCluster(VxxTargetCredentials creds, VboDBServer dbObj)
         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosCluster", creds, dbObj);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public EMClient getClient() 
  {
    return _client;
  }

  /**
   * Batch mode shows the list name; otherwise the text of message 3001.
   */
  public String getDisplayName()
  {
    if (isBatchUpdateMode())
      return m_objListName;
    else
      return m_msgBundle.getMessage("3001", false);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(360, 400);
  }

  /**
   * While creating it returns 3 whatever the mode; otherwise 2 in batch mode, matching the two
   * storage pages getPageAt returns there, and 4 for the full set.
   */
  public int getNumAdvancedPages()
  {
    if (isCreating())
      return 3;
    
    return isBatchUpdateMode()
           ?  2
           :  4;
  }
  
  public int  getNumBasicPages()
  {
    return 1;
  }
 

  /**
   * Narrows the backend on each call and builds a new page for index; an out-of-range index
   * returns null, and any exception from narrowing or page construction is printed and also yields
   * null.
   */
  public VtoPropertyPage getPageAt(int index)
  {
    try
    {
      VbosCluster backend = 
        VbosClusterHelper.narrow(getBackendObj());

      if (isBatchUpdateMode())
      {
        // Batch mode leaves out the general and statistics pages, so index 0 here is the storage
        // general page.
        switch(index)
        {
          case 0:
            return new VtosStorageGenPage(backend);
          case 1:
            return new VtosStorageOptsPage(backend);
          default:
            return null;
        }
      }
      else
      {
        switch(index)
        {
          case 0:
            return new VtosClusterGenPage(backend, this);
          case 1:
            return new VtosStorageGenPage(backend);
          case 2:
            return new VtosStorageOptsPage(backend);
          case 3:
            return new VtosClusterStatisticsPage(backend);
          default:
            return null;
        }
      }
    }

    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(450, 500);
  }
  
  public String getPropertySheetClassName()
  {
   // Checks run in order: ASM mode, then reorganization mode, then batch mode with a client that
   // has job access; the first match wins and anything else falls back to the superclass sheet.
   if (isASMMode())
    {
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    else
    if (isReorgWizMode())
    {
      return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";
    }
    else
    if (isBatchUpdateMode() && _client != null && _client.hasAccessToJobs())
    {
      return "oracle.sysman.vto.vtos.VtosDBSubmitJobPropertySheet";
    }
    else
      return super.getPropertySheetClassName();
  }

  public String getType()
  {
    return "oracle_sysman_cluster";
  }
  
  public void setClient(EMClient client) 
  {
    _client = client;
  }
  
  public void setVisiblePages()
  {                    
    if (isBatchUpdateMode())             
      return;                                                  
  }
}
