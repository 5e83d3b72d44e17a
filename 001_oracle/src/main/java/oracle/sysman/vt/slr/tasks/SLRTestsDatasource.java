/*
 * Supplies the SLR entries for the console's tests data source: one folder, five task definitions
 * and no tests. getRegisteredFolders creates the folder with id folder_oracle_slr, and every task
 * definition in getRegisteredTasks passes that same id as its last argument. No fields are kept,
 * so each call builds new objects and the methods may be called in any order.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * the SLR tests data source. 
 */
public class SLRTestsDatasource implements TestsDataSource
{

   /**
    * Gets registered folders
    * @return  registered folders
    */
   public Folder[] getRegisteredFolders()
	{
	     // Create the SLR folder.
        Folder myfolder = new Folder(
            "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
            "folder_oracle_slr");

	    // A one-element array, since the SLR tasks share this single folder.
	    return new Folder[] {myfolder};
	}   
	
    /**
    * Gets registered tasks
    * @return  registered tasks
    */
   	public TaskDefinition[] getRegisteredTasks()
	{
	    // Each of the five definitions has the same shape: a path, a descriptor class name, a task
	    // class name, a target list holding only oracle_sysman_node, an id and the folder id.
	    TaskDefinition fd1 =
	        new TaskDefinition(
	            "oracle/host/slr/osexecrt",
	            "oracle.sysman.vt.slr.tasks.OSExecRTDescriptor", 
	            "oracle.sysman.vt.slr.tasks.OSExecRT",
	            new String[] { "oracle_sysman_node"} , 
	            "oracle_sysman_node_osexecrt", "folder_oracle_slr");
	    
	    TaskDefinition fd2 =
	        new TaskDefinition(
	            "oracle/host/slr/ippingrt",
	            "oracle.sysman.vt.slr.tasks.IPPingRTDescriptor", 
	            "oracle.sysman.vt.slr.tasks.IPPingRT",
	            new String[] { "oracle_sysman_node"} , 
	            "oracle_sysman_node_ippingrt", "folder_oracle_slr");
		TaskDefinition fd3 =
			new TaskDefinition(
			  "oracle/host/slr/tclexecrt",
			  "oracle.sysman.vt.slr.tasks.TCLExecRTDescriptor", 
			  "oracle.sysman.vt.slr.tasks.TCLExecRT",
			  new String[] { "oracle_sysman_node"} , 
			  "oracle_sysman_node_tclexecrt", "folder_oracle_slr");        

		TaskDefinition fd4 =
			new TaskDefinition(
				"oracle/host/slr/urlaccessrt",
				"oracle.sysman.vt.slr.tasks.URLAccessRTDescriptor", 
				"oracle.sysman.vt.slr.tasks.URLAccessRT",
				new String[] { "oracle_sysman_node"} , 
				"oracle_sysman_node_urlaccessrt", "folder_oracle_slr");        

		TaskDefinition fd5 =
			new TaskDefinition(
			 "oracle/host/slr/sqlplusrt",
			 "oracle.sysman.vt.slr.tasks.SQLPlusRTDescriptor", 
			 "oracle.sysman.vt.slr.tasks.SQLPlusRT",
			 new String[] { "oracle_sysman_node"} , 
			 "oracle_sysman_node_sqlplusrt", "folder_oracle_slr");        

	        // The array keeps the order fd1 to fd5, so OS exec comes first and SQL*Plus comes
	        // last.
	        TaskDefinition[] tds =
	            { fd1, fd2,  fd3, fd4, 
					fd5};	    
	    return tds;
	}
	
	/**
    * Gets registered tests
    * @return  registered tests
    */
	public TestDefinition[] getRegisteredTests()
	{
        // Returns null rather than an empty array, so a caller that loops over the result must
        // check for null first.
        return null;
	}

}
