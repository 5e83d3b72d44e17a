/*
 * Lists the calls a client makes on the migration script generator, on top of the general database
 * object operations. A client runs doInit, adds tablespaces and scratch tablespace settings,
 * starts generateScript, polls getWIPMessages, then reads the impact report, script log and Tcl
 * script once they are filled. cancelScriptGeneration stops a running translation, and
 * cleanupMigrateScriptGenerator releases what doInit created.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VdkbMigrateScriptGeneratorOperations
	    extends VboDBObjectOperations
{
   /**
    * allocUnit is used only when allocType selects the allocation entry.
    */
   public void addTSToScript(String tsName, int allocType, int autoVal,
			     short allocUnit) 
		throws  VboInsufficientInitException, 
			VboDataSourceUpdateException, VboInitFailureException,
			VdkbMigrateScriptGeneratorException;

   public void bUsingScratchTS(boolean toggle)
	throws VboInsufficientInitException, VboDataSourceUpdateException, 
			VboValidateException;
   public void cancelScriptGeneration()
	throws VboInsufficientInitException, VbozDestinationException;
      // used when the request is cancelled
   public void cleanupMigrateScriptGenerator();  
   public void doInit(VxxTargetCredentials targetCreds, String targetUsername)
	throws VdkbMigrateScriptGeneratorException;
   /**
    * isPrelim chooses between the preliminary and the full translation mode.
    */
   public void generateScript(boolean isPrelim)
	     throws VboInsufficientInitException, VbozDestinationException;
   public String getImpactReport();
   public String getScriptLog();
   public String getTclScript();
   /**
    * Returns the queued progress messages and empties the queue; an empty queue yields one
    * placeholder message.
    */
   public MigrateWIPMessage[] getWIPMessages()
     throws VboInsufficientInitException;            
   /**
    * A status of 4 is reported as a failed translation through the generator exception.
    */
   public void updateScriptReport(short status) 
	 throws VboInsufficientInitException, VbozDestinationException,
		VdkbMigrateScriptGeneratorException;
   public void useScratchTS(String tsName)
	throws VboInsufficientInitException, VboDataSourceUpdateException, 
			VboValidateException;
}   /*   public interface VdkbMigrateScriptGeneratorOperations
	    extends VboDBObjectOperations */
