package oracle.sysman.vto.vtol;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the controller class for the snapshot property sheet and its pages.<BR>
 */
public class VtolOneSnapshotItem extends VtolDBObject implements VtoEMClientConsumer
{
	/**text resource bundle for this class.*/
   protected static MessageBundle          	msgBundle = new MessageBundle ("Vtol");
	/**EM Client handed to the property sheet.*/
	private EMClient       m_client = null;

   /**if true then a new object with defaults from another will be built*/
   protected boolean              m_bCreateLike = false;

   /**To check db version when creating new object.*/
   protected VdbIDLSession        m_session = null;

   /**Object list name*/
   private String                 m_objListName = "";


   /**The Constructor of the class creates a new vbolOneSnapshotItem
    * @param oracleVersion passed on to the super constructor
    * @param VdbIDLSessionObj VdbIDLSession object for database connection
    * @param mode oracle.sysman.emSDK.svr.adminObj.common.IAdminConsoleModes.MODE_CREATE or<BR>
    * oracle.sysman.emSDK.svr.adminObj.common.IAdminConsoleModes.MODE_MODIFY
    * @param theDBServer VboDBServer
    * @exception VtoCreationFailureException in case of common errors.
    */
   public VtolOneSnapshotItem(String oracleVersion, VdbIDLSession VdbIDLSessionObj, int mode, VboDBServer theDBServer) throws VtoCreationFailureException
   {
    // The class name string tells the super constructor which backend object type to build; the
    // same name is passed by every constructor that takes one.
    super ("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", oracleVersion, VdbIDLSessionObj, mode, theDBServer);

      /**saves ref. to dataBase connection*/
      m_session = VdbIDLSessionObj;
   }

   /**The Constructor of the class creates a new vbolOneSnapshotItem for supporting batch update job
    * @param sourceObjListName snapshot object list Name
    * @param session VdbIDLSession object for database connection
    * @param mode oracle.sysman.emSDK.svr.adminObj.common.IAdminConsoleModes.MODE_CREATE or<BR>
    * oracle.sysman.emSDK.svr.adminObj.common.IAdminConsoleModes.MODE_MODIFY
    * @param source VboDBServer from EMNode source object
    * @param batchUpdateMode batch update mode flag
    * @exception VtoCreationFailureException in case of common errors.
    */
   public VtolOneSnapshotItem(String 	sourceObjListName,
				  VdbIDLSession session,
				  int    mode,
				  VboDBServer source,
				  boolean batchUpdateMode) throws VtoCreationFailureException
   {
    // This constructor takes no oracle version, so isOracleVersion depends on the session saved on
    // the next line.
    super ("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", session, mode, source);
    m_session     = session;
    m_objListName = sourceObjListName;
    // Batch update mode changes the display name and the page counts and pages returned below.
    setBatchUpdateMode(batchUpdateMode);
   }


   /**The Constructor of the class creates a new vbolOneSnapshotItem<BR>
    * using the given credentials
    * @param theOracleVersion passed on to the super constructor
    * @param theCreds VxxTargetCredentials
    * @param initLevel int
    * @param theDBServer VboDBServer
    * @exception VtoCreationFailureException in case of common errors.
    */
   public VtolOneSnapshotItem (String theOracleVersion, VxxTargetCredentials theCreds, int initLevel, VboDBServer theDBServer) throws VtoCreationFailureException
   {
    // No session is saved here, so isOracleVersion returns false outside ASM mode and the non-8.0
    // page layout is used.
    super ("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", theOracleVersion, theCreds, initLevel, theDBServer);
   }

   /**The Constructor of the class creates a new vbolOneSnapshotItem from the server only<BR>
    * @param theDBServer VboDBServer object name
    * @exception VtoCreationFailureException in case of common errors.
    */
   public VtolOneSnapshotItem(VboDBServer theDBServer) throws VtoCreationFailureException
   {
    super (theDBServer);
   }


   /**Creates a new vbolOneSnapshotItem from a session and a server.<BR>
    * @param VdbIDLSessionObj VdbIDLSession.
    * @param theDBServer VboDBServer object
    * @exception VtoCreationFailureException
    */
   public VtolOneSnapshotItem(VdbIDLSession VdbIDLSessionObj, VboDBServer theDBServer) throws VtoCreationFailureException
   {
	  super ("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", VdbIDLSessionObj, theDBServer);

	  /**save ref. to dataBase connection*/
      m_session = VdbIDLSessionObj;
   }


   /**The copy constructor of the class creates a new vbolOneSnapshotItem<BR>
    * @param sourceObj
    * @param VdbIDLSessionObj Copy VdbIDLSession
    * @param VDbIDLServer Copy of VdbIDLServer
    */
   public VtolOneSnapshotItem(VtoObject sourceObj, VdbIDLSession VdbIDLSessionObj, VboDBServer VDbIDLServer) throws VtoCreationFailureException
   {
    // Only this constructor sets the create-like flag; it is passed on to the general and index
    // storage pages.
    super ("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", sourceObj, VdbIDLSessionObj, VDbIDLServer);
    /**save ref. to dataBase connection for general use by methods and PropertyPages*/
      m_session     = VdbIDLSessionObj;

      /** turn on createLike flag*/
      m_bCreateLike = true;
   }

   /**The Constructor of the class creates a new vbolOneSnapshotItem based on an existing Snapshot object<BR>
    * @param sourceObj source VtoObject
    * @param theTargetCreds VxxTargetCredentials
    * @param theDBServer The source object's VDBI Server
    */
   public VtolOneSnapshotItem(VtoObject sourceObj, VxxTargetCredentials theTargetCreds, VboDBServer theDBServer) throws VtoCreationFailureException
   {
    super ("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", sourceObj, theTargetCreds, theDBServer);
   }

   /**The Constructor of the class creates a new vbolOneSnapshotItem using the given credentials<BR>
    * @param theTargetCreds
    * @param theDBServer
    */
   public VtolOneSnapshotItem(VxxTargetCredentials theTargetCreds, VboDBServer theDBServer) throws VtoCreationFailureException
   {
    super ("oracle.sysman.vbo.vbol.VbolOneSnapshotItem", theTargetCreds, theDBServer);
   }



   /**builds and returns a property sheet object for this object
    * @return a vto property sheet instance or null in ASM mode
    */
   protected VtoPropertySheet
   _getPropertySheet(ImageLoader parent)
   {
     // In ASM mode no sheet is built here; getPropertySheetClassName names a default sheet
     // instead.
     if(this.isASMMode())
       return null;

      // The client is whatever setClient last stored, so it is null if setClient was never called.
      return
        (VtoPropertySheet)new VtolOneSnapshotItemPropertySheet (
          parent,this.m_client,this
          );
  }

  public EMClient getClient()
 {
  return this.m_client;
 }

   /**This method is used to retrieve the definition text of the snapshot being viewed<BR>
    * @return sql query to create this snapshot, or an empty string if it is not available.
    */
   public String
   getCreateMVSQLScript()
   {
    // The narrowed backend object is used without a null check.
    VboDBObject vbolOneSnapshotObj = VbolOneSnapshotItemHelper.narrow(getBackendObj());
    String ret = "";

    try
      {
       ret = vbolOneSnapshotObj.getDefinitionText();
      }
      catch (VboInsufficientInitException e)
      {
        // On insufficient init the failure is only traced and the empty string is returned.
        VxxtTRACE.out("Exception: VtolOneSnapshotItem.getCreateMVSQLScript: "+ e.getMessage());
      }

    return ret;
   }


   /**Returns the object list name in batch update mode, otherwise the snapshot display name.
    * @return the name for this property sheet instance.
    * overrides: getDisplayName in class VtoObject */
   public String getDisplayName()
   {
     if (isBatchUpdateMode())
       return m_objListName;
     // In normal mode the name is a fixed message, not the name of the snapshot.
     return msgBundle.getMessage("8116", false);
   }

   /**return the advanced page number for this oracle database version.
	*/
   public int getNumAdvancedPages()
   {
     // These counts must stay in step with the pages getPageAt returns for the same version and
     // mode.
     if(isOracleVersion("8.0"))
       {
         if(isCreating())
           return 5;
         if(isBatchUpdateMode())
           return 4;
         return 6;
       }
     // Creating is checked before batch mode, so a creating object in batch mode gets the creating
     // count.
     if(isCreating()) return 4;
     if(isBatchUpdateMode())
       return 3;
     return 5;

	}

   /**Returns the # of basic pages for this oracle database version.**/
   public int getNumBasicPages()
   {
   	 // Creating and batch mode give the same count here; only normal modify mode gets one more
   	 // page.
   	 if(isOracleVersion("8.0"))
       {
         if(isCreating()) return 4;
         if(isBatchUpdateMode()) return 4;
   	     return 5;
       }
     if(isCreating()) return 3;
     if(isBatchUpdateMode()) return 3;
       return 4;
   }


	/** returns the property sheet of this object. */
	public VtoPropertySheet getPS()
	{
	  return super.getPS();
	}

   /**returns the property page corresponding to the given page number, the database version
    * and the batch update mode; null for an unknown page number */
   public VtoPropertyPage getPageAt (int currentPage)
   {
   	VtoPropertyPage      page = null;
    // The narrowed backend object is shared by every page built below.
    VbolOneSnapshotItem object = VbolOneSnapshotItemHelper.narrow(getBackendObj());



    /**8.0*********************************************************8.0*/
    if(this.isOracleVersion("8.0"))
    {

     // Page numbers here are counted from zero; each mode has its own order, so a page's index
     // differs between modes.
     if(isBatchUpdateMode())
     {
    	switch (currentPage)//ITEM SNAPSHOT DETAILS
 			 {
 	 		 case 0:
 	  	    		page = new VtolOneSnapshotItemRefreshPage(object, this);
     	   		 	break;
     	   	 case 1:
     	   	      // The storage page is given whether the database is at least 8.1.6; on an 8.0
     	   	      // session this test still runs against the session.
     	   	      page = new VtolOneSnapshotItemStoragePage(object, true, this.isOracleVersion("8.1.6"), this);
     	   	 	  break;
     	   	 case 2:
 	  		       page = new VtolOneSnapshotItemIndexStoragePage (object,this,this.m_bCreateLike);
 	  		       break;

 	  		 case 3:
 	  		       page = new VtolOneSnapshotItemOptionsPage (object,this);
 	  		       break;
 		  	 default:
 		  	 	   page = null;
               	   break;

		  	}
        }//batch update mode 8.0------------------------------------------------------
     	else//normal mode 8.0
     	{
     	    switch (currentPage)//ITEM SNAPSHOT DETAILS
 			 {

 			// The general page is only built outside batch mode, so batch mode starts at the
 			// refresh page.
 			case 0:

     	 		page = new VtolOneSnapshotItemGenPage (object,true,this,this.m_bCreateLike);
     	   		break;


 	  		 case 1:

 	  		       page = new VtolOneSnapshotItemRefreshPage(object, this);
     	   		 	break;
     	   	 case 2:

     	   	      page = new VtolOneSnapshotItemStoragePage(object, true, this.isOracleVersion("8.1.6"), this);
 	        	   	 	  break;
 	  		 case 3:

 	  		       page = new VtolOneSnapshotItemIndexStoragePage (object,this,this.m_bCreateLike);
 	  		       break;


 	  		 case 4:
 	  		 	   page = new  VtolOneSnapshotItemOptionsPage(object, this);
 	  		 		break;
 	  		 case 5:
 	  		 	   page = new  VtolOneSnapshotItemMasterPage(object, this);
 	  		 		break;
 	  		 // Index 6 and any other index leave the page null.
 	  		 case 6:
 	  		 	   page = null;
               		break;

 	  		}
    }//normal mode in 8.0---------------------------------------------------------
   } //if 8.0
   else
   {                   //<<8.1>>
   	   // This branch covers every database below 8.0 as well as newer ones, and also the case with
   	   // no session, since isOracleVersion then returns false.
   	   if(isBatchUpdateMode())
   	   {
       	    switch (currentPage)//refresh
          	{
              case 0:

     	    		page = new VtolOneSnapshotItemRefreshPage(object, this);
     	    	 break;

    	     case 1:

        	     page = new VtolOneSnapshotItemStoragePage (object, true, this.isOracleVersion("8.1.6"),this);
           		break;

    	 	case 2:

      	         page = new VtolOneSnapshotItemIndexStoragePage(object,this,this.m_bCreateLike);
  	  		     break;

  	  		// From index 3 on this mode returns no page.
  	  		case 3:

  	  		       page = null;

  	  		       break;
	        	}
		} //batch-----------------------------------------------------------------
		else//normal mode
		{
			switch (currentPage)
          	{
         	case 0:

            	 page = new VtolOneSnapshotItemGenPage(object, true, this, this.m_bCreateLike);
               break;
         	case 1:

     			page = new VtolOneSnapshotItemRefreshPage(object,this);
           		break;

            case 2:
			   page = new VtolOneSnapshotItemStoragePage (object, true, this.isOracleVersion("8.1.6"),this);
               break;

    	 	case 3:

      	     page = new VtolOneSnapshotItemIndexStoragePage(object,this, this.m_bCreateLike);
  	  		 break;

  	  		// The master page comes here at index 4 because outside 8.0 the options page is not
  	  		// offered.
  	  		case 4:

	  		     page = new VtolOneSnapshotItemMasterPage(object,this);
	  		     break;

	  		case 5:

	  		       page = null;
     	  		   break;

	        }
		}//normal mode
	}

   	return page;
   }


   /** <b><u>INTERNAL DETAILS:</b></u><br>
     * Calculates the <i>preferred</i> size of the page<br>
     * It returns 450 by 550 pixels when creating, 400 by 480 pixels otherwise.
     * @return the preferred page size
     */
    public Dimension getPreferredPageSize()
    {
	// A page being created gets the larger 450 by 550 size, an existing one 400 by 480.
	if (isCreating())
	{
      return (new Dimension (450,550));
	}
	else
	{
      return (new Dimension (400,480));
	}
    }

   /**implements VtoObject for the respective property sheet.
    * @return the fully qualified name of the property sheet
    */
   public String
   getPropertySheetClassName()
   {
	 // This must match _getPropertySheet, which returns no sheet in ASM mode.
	 if(this.isASMMode())
	     return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
      return
        "oracle.sysman.vto.vtol.VtolOneSnapshotItemPropertySheet";
   }

    /**
     * This method return the type of object. It is used to set the content of
     * the property sheet to a given type of functionality. This needs to be implemented
	 * by each object
	 */
	public String getType()
	{
		return "oracle_sysman_snapshot";
	}


    /** <b><u>SUMMARY:</b></u><br>
	  * Verifies the given database version to ensure it is "greater or equal" than the parameter.
	  * @return true it is, and always in ASM mode. False otherwise, also without a session or on errors. <br>
	  * @param version the string to check in the form of "x.y.z.b".
	  */
	protected boolean isOracleVersion(String version)
	{
      // In ASM mode every version check passes, so the 8.0 page layout is chosen there.
      if(this.isASMMode())
          return true;

	  if(m_session==null)
	  {
	    return false;
	  }

	  else
	  {
	    try
	    {
		   // A result of zero or more means the database version is at least the given one;
		   // "8.1.6" on an 8.1.7 database gives true.
		   return(m_session.compareDatabaseProductVersionTo(version)>= 0);
	    }

		catch(VdbLostConnectionException vdblce)
		{
		   VxxtTRACE.out("VtolOneSnapshotItem.java: isOracleVersion(): VdbLostConnectionException: " + vdblce.reason);
		   VxxtTRACE.stackTrace();
		}
		catch(VdbSQLException vdbsqle)
		{
		   VxxtTRACE.out("VtolOneSnapshotItem.java: isOracleVersion(): VdbSQLException: " + vdbsqle.reason);
		   VxxtTRACE.stackTrace();
		}
		// Reached only after a lost connection or SQL error, which are traced and then treated as
		// an older version.
		return false;
	  }
	}//isOracleVersion

    /**
     * sets the EMClient for this property sheet
     * @param theClient Em Client
     */
     public void setClient(EMClient theClient)
     {
      this.m_client = theClient;
     }

}
