/*
 * Declares the operations on a refresh group of snapshots: getting and setting its scheduling and
 * refresh options, managing its snapshot list, and running a refresh. The option accessors share
 * names with the fields of VbolRefreshGroupAttributes. They declare VboInsufficientInitException,
 * while addSnapshot and refresh declare the database exceptions instead.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/*
 * This is the "reflection" of the VbolRefreshGroupAttributes class. 
 */
abstract public interface VbolRefreshGroup extends VbolSchemaObject
{
	// ___________________________________________________________
	// Initializations
	short GENERAL_INIT = 1;
	/**
	 * The two initialization codes have distinct short values, 1 and 2.
	 */
	short SNAPSHOT_INIT = 2;	
	// ____________________________________________________________		
	abstract void    		addSnapshot(VbolSnapshot a_snap) 
					throws VdbSQLException, VdbLostConnectionException;
	abstract String  		getHeapSize() throws VboInsufficientInitException;
	abstract boolean 		getImplicitDestroy() throws VboInsufficientInitException;	
	abstract String  		getInterval() throws VboInsufficientInitException;	
	abstract String  		getJob() throws VboInsufficientInitException;	
	abstract boolean 		getLax() throws VboInsufficientInitException;	
	abstract String  		getNextDate() throws VboInsufficientInitException;	
	abstract String  		getParallelism() throws VboInsufficientInitException;	
	abstract String  		getPurgeOption() throws VboInsufficientInitException;	
	abstract boolean 		getPushDeferredRPC() throws VboInsufficientInitException;	
	abstract boolean 		getRefreshAfterErrors() throws VboInsufficientInitException;	
	abstract String  		getRollbackSegment() throws VboInsufficientInitException;	
	abstract VbolSnapshot[] getSnapshots() throws VboInsufficientInitException;
	/**
	 * Read-only: unlike the other options, status has no setter.
	 */
	abstract String  		getStatus() throws VboInsufficientInitException;
	abstract void 			refresh() throws VdbSQLException, VdbLostConnectionException;
	/**
	 * The list is cleared here and replaced wholesale by setSnapshots, while addSnapshot adds one
	 * entry and declares database exceptions rather than VboInsufficientInitException.
	 */
	abstract void    		removeAllSnapshots() throws VboInsufficientInitException;	
	/**
	 * The only setter that declares no checked exception; it takes a whole VbolRefreshDefaults
	 * value at once.
	 */
	abstract void    		setAttributes(VbolRefreshDefaults a_attrib);
	abstract void    		setDefaultRollbackSegment() 
					throws VboInsufficientInitException;
	abstract void    		setHeapSize(String s) throws VboInsufficientInitException;
	abstract void    		setImplicitDestroy(boolean b) 
					throws VboInsufficientInitException;
	abstract void    		setInterval(String s) throws VboInsufficientInitException;
	abstract void    		setJob(String s) throws VboInsufficientInitException;
	abstract void    		setLax(boolean b) throws VboInsufficientInitException;
	abstract void    		setNextDate(String date) throws VboInsufficientInitException;	
	abstract void    		setParallelism(String s) throws VboInsufficientInitException;
	abstract void    		setPurgeOption(String s) throws VboInsufficientInitException;
	abstract void    		setPushDeferredRPC(boolean b) 
					throws VboInsufficientInitException;
	abstract void    		setRefreshAfterErrors(boolean b) 
					throws VboInsufficientInitException;
	abstract void    		setRollbackSegment(String a_rollbackSegment) 
					throws VboInsufficientInitException;	
	abstract void			setSnapshots(VbolSnapshot[] a_snapshots) 
					throws VboInsufficientInitException;
}
