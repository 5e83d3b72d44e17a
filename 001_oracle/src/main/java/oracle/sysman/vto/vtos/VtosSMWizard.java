package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
* This is the GUI Wizard that uses the Summary Manager backend.
*/

public class VtosSMWizard extends VtosSchemaWizardObject
{
     /**
      * Wizard over the summary manager backend; pages and page count depend on the node type.
      */
     private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
     private VdbIDLSession sess;
     protected EMClient client;
	 /**
	  * Set only by the constructor that takes an EMClient; every other constructor leaves it
	  * false.
	  */
	 private boolean connectToOMS;
	 /**
	  * Must be set through setNodeType before getNumPages or getPageAt are called, or those
	  * methods throw NullPointerException.
	  */
	 private String nodeType;

     /**
      * Public flags that let pages know when their lists or recommendations need reloading.
      */
     public boolean dimListRefreshNeeded = true;
     public boolean levelListRefreshNeeded = true;
     public boolean levelTupleListRefreshNeeded = true;
     public boolean recommRefreshNeeded = true;

	 private String schemaName = "";
	 private String cubeName = "";

/**
* @param strName The Wizard Object information -- this is implementation
* specific.
* @param vdbIDL This is the IDL connection to the Database.
* @param iWizardMode The creation mode for this Wizard, whether it is
* create or edit.
* @param serverObj Backend server object.
* @exception VtoCreationFailureException, the exception occurs from the super
*        class(the exception is rethrown by the constructor)
*/
     public VtosSMWizard( String strName,
			  VdbIDLSession vdbIDL,
			  int iWizardMode,
			  VboDBServer serverObj)
	  throws VtoCreationFailureException
     {
	  super("oracle.sysman.vbo.vbos.VbosSummaryManager",
		strName, vdbIDL, iWizardMode, serverObj);
	  // Pages that query the database get this session; constructors that take credentials leave
	  // it null.
	  sess = vdbIDL;
     }

/**
* @param strName The Wizard Object information -- this is implementation
* specific.
* @param dbCreds The Database credentials to connect to the database.
* @param iWizardMode The creation mode for this Wizard, whether it is
* create or edit.
* @param serverObj Backend server object.
* @exception VtoCreationFailureException, the exception occurs from the super
*        class(the exception is rethrown by the constructor)
*/

     public VtosSMWizard( String strName,
			  VxxTargetCredentials dbCreds,
			  int iWizardMode,
			  VboDBServer serverObj)

	  throws VtoCreationFailureException

     {
	  super("oracle.sysman.vbo.vbos.VbosSummaryManager",
		strName, dbCreds, iWizardMode, serverObj);
     }

/**
* @param vdbIDL, this is IDL connection to the database.
* @param serverObj Backend server object.
* @exception VtoCreationFailureException, the exception occurs from the super
*        class(the exception is rethrown by the constructor)
*/
     public VtosSMWizard(VdbIDLSession vdbIDL,
			 VboDBServer serverObj)
	  throws VtoCreationFailureException

     {
	  super("oracle.sysman.vbo.vbos.VbosSummaryManager", vdbIDL, serverObj);
	  sess = vdbIDL;
     }

/**
* @param vdbIDL, this is IDL connection to the database.
* @param client, this is the EMClient object.
* @param serverObj Backend server object.
* @exception VtoCreationFailureException, the exception occurs from the super
*        class(the exception is rethrown by the constructor)
*/
     public VtosSMWizard(VdbIDLSession vdbIDL,
			 VboDBServer serverObj,
			 EMClient client)
	  throws VtoCreationFailureException

     {
	  super("oracle.sysman.vbo.vbos.VbosSummaryManager", vdbIDL, serverObj);
	  sess = vdbIDL;
	  this.client = client;
		// Cast to Client so hasAccessToJobs can be asked; the EMClient given must be a Client or
		// this throws ClassCastException.
		connectToOMS=this.client.hasAccessToJobs();
System.out.println("VtosSMWizard : connectToOMS = "+connectToOMS);
     }

/**
* @param vtoObjCreds VtoWizardObjectCredentials The name of the database
* object.
* @param vdbIDL, this is IDL connection to the database.
* @param serverObj Backend server object.
* @exception VtoCreationFailureException, the exception occurs from the super
*        class(the exception is rethrown by the constructor)
*/
     public VtosSMWizard(VtoWizardObject vtoObjCreds,
			 VdbIDLSession vdbIDL,
			 VboDBServer serverObj)
	  throws VtoCreationFailureException

     {
	  super("oracle.sysman.vbo.vbos.VbosSummaryManager",
		vtoObjCreds, vdbIDL, serverObj);
	  sess = vdbIDL;
     }

/**
* @param vtoObjCreds VtoWizardObjectCredentials The name of the database
* object.
* @param dbCreds The Database credentials to connect to the database.
* @param serverObj Backend server object.
* @exception VtoCreationFailureException, the exception occurs from the super
*        class(the exception is rethrown by the constructor)
*/
     public VtosSMWizard(VtoWizardObject vtoObjCreds,
			 VxxTargetCredentials dbCreds,
			 VboDBServer serverObj)
	  throws VtoCreationFailureException

     {
	  super("oracle.sysman.vbo.vbos.VbosSummaryManager",
		vtoObjCreds, dbCreds, serverObj);
     }

/**
* @param dbCreds The Database credentials to connect to the database.
* @param serverObj Backend server object.
* @exception VtoCreationFailureException, the exception occurs from the super
*        class(the exception is rethrown by the constructor)
*/
     public VtosSMWizard(VxxTargetCredentials dbCreds,
			 VboDBServer serverObj)
	  throws VtoCreationFailureException

     {
	  super("oracle.sysman.vbo.vbos.VbosSummaryManager", dbCreds, serverObj);
     }

/**
 * Selects a single dimension in the backend and clears its cube name.
 */
	public void addDimName(String schema,String dimname){
		// Replaces any earlier dimension selection with just this one, then clears the cube name
		// in the backend only; the local cubeName field keeps its old value.
		VbosSummaryManager backendObj = VbosSummaryManagerHelper.narrow(this.getBackendObj());
		VbosDimObject[] vDimension = new VbosDimObject[1];
		vDimension[0]= new VbosDimObject();
		vDimension[0].schemaName=schema;
		vDimension[0].dimName=dimname;
		backendObj.setSelectedDims(vDimension);
		backendObj.setCubeName("");
	}

/**
* @return If the pages within the Wizard for this object can be resized.
*/
     public boolean arePagesResizable()
     {
	  return true;
     }
/**
 * @return The client.
	 */
	public EMClient getClient() {
		return client;
	}
/**
 * @return Returns the cubeName.
*/
	public String getCubeName() {
		return cubeName;
	}
/**
* @return The returned value is the name of what will appear to the
*         user to represent this object within the Navigator UI.
*/
     public String getDisplayName()
     {
	  String displayName = m_msgBundle.getMessage("5502", false);
		  return displayName;
	  }
/**
 * @return The HelpBook information stored as an array of String.
*/
	public String[] getHelpBookNTopic(){
	// The first entry names the help book and the second the topic.
	String helpBookInfo[] = new String[2];
	helpBookInfo[0] = "master";
	helpBookInfo[1] = "VtosSummaryAdvisorWizard";
	return helpBookInfo;
}
/**
* This method returns the minimum dimensions of the PropertySheet.

* @return It returns the desired dimensions of the PropertySheet.

*/

     public Dimension getMinimumPageSize()
     {
	  return new Dimension (450, 380);
     }
/**

* @return The number of pages that is defined in this Wizard.

*/
     public int getNumPages() {
		// Cube nodes skip the cube page and show 5 pages, dimension nodes show only welcome and
		// summary (2), and every other type shows all 6.
		if(nodeType.equals("oracle_sysman_cube"))
			return 5;
		else if(nodeType.equals("oracle_sysman_dimension"))
			return 2;
		else
			return 6;
	}


/**
* @return The VtoWizardPage that corresponds to the passed in index.
*/
		public VtoWizardPage getPageAt(int iIndex) {
			// The three switches must list the same number of pages that getNumPages returns for
			// each node type.
			VbosSummaryManager backendObj = VbosSummaryManagerHelper.narrow(this.getBackendObj());
			if(nodeType.equals("oracle_sysman_cube")) {
				switch (iIndex) {
					case 0:
						return new VtosSMWelcomePage(backendObj);
					case 1:
						return new VtosSMDimensionPage(backendObj,sess,this);
					case 2:
						return new VtosSMLevelPage(backendObj,sess,this);
					case 3:
						return new VtosSMLevelTuplePage(backendObj,this);
					case 4:
						return new VtosSMSummaryPage(backendObj,sess,this);
					default:
						return null;
				}
			}else if(nodeType.equals("oracle_sysman_dimension")) {
				switch (iIndex) {
					case 0:
						return new VtosSMWelcomePage(backendObj);
					case 1:
						return new VtosSMSummaryPage(backendObj,sess,this);
					default:
						return null;
				}
			}
			else {
				switch (iIndex) {
					case 0:
						return new VtosSMWelcomePage(backendObj);
					case 1:
						return new VtosSMCubePage(backendObj, sess, this);
					case 2:
						return new VtosSMDimensionPage(backendObj,sess,this);
					case 3:
						return new VtosSMLevelPage(backendObj,sess,this);
					case 4:
						return new VtosSMLevelTuplePage(backendObj,this);
					case 5:
						return new VtosSMSummaryPage(backendObj,sess,this);
					default:
						return null;
				}
			}
		}
/**

* This method returns the desired dimensions of the Wizard.

* @return It returns the desired dimensions of the Wizard.

*/

     public Dimension getPreferredPageSize()
     {
	  return new Dimension (600, 400);
     }
/**
 * @return The schema name.
 */
	 public String getSchemaName(){
		 return schemaName;
	 }

/**
 * @return The Boolean connectToOMS.
*/
	public boolean isConnectToOMS() {
		 return connectToOMS;
	}

 /**
  * @param cubeName The cubeName to set.
  */
 public void setCubeName(String cubeName) {
	 // The local field and the backend are updated together so the pages and the backend see the
	 // same cube.
	 VbosSummaryManager backendObj = VbosSummaryManagerHelper.narrow(this.getBackendObj());
	 this.cubeName = cubeName;
	 backendObj.setCubeName(cubeName);
 }

/**
 * @param objectType The node type to set.
*/
	public void setNodeType(String objectType) {
		this.nodeType = objectType;
	}

/**
 * Sets both the schema name and the cube name, here and in the backend.
 */
	public void setSchemaAndCubeName(String schema,String cube){
		// Schema is set before cube, both here and in the backend.
		VbosSummaryManager backendObj = VbosSummaryManagerHelper.narrow(this.getBackendObj());
		schemaName = schema;
		backendObj.setSchemaName(schema);
		cubeName = cube;
		backendObj.setCubeName(cube);
	}

/**
 * @param schema The schemaName to set.
 */
 public void setSchemaName(String schema) {
	 VbosSummaryManager backendObj = VbosSummaryManagerHelper.narrow(this.getBackendObj());
	 schemaName = schema;
	 backendObj.setSchemaName(schema);
 }
}
