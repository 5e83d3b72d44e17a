package oracle.sysman.vbo.vbol;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

public class VbolRefreshGroupAttributes extends VbolSchemaAttributes
	 implements java.lang.Cloneable
{
	/**
	 * Must stay fixed so that objects serialized before the snapshots_v22 change can still be
	 * read.
	 */
	static final long serialVersionUID = -7155778918535883500L;
	String  status;
	String  nextDate;
	String  interval;
	String  rollbackSegment;
	String  job;		
	boolean pushDeferredRPC;
	boolean refreshAfterErrors;
	boolean implicitDestroy;
	boolean lax;
	String  purgeOption;		
	String  parallelism;
	String  heapSize;
	
    /**
     * Read only from old streams; readObject moves its contents into snapshots_v22 and then clears
     * it.
     */
    private VbolSnapshotList                    snapshots;   //deprecated - retained for serialization 
    VxxlSnapshotList                            snapshots_v22;	
    
	public VbolRefreshGroupAttributes()
	{
		setDefault();
	}
	//================================================================
	public Object clone()
	{
		try
		{
			//Do the memberwise field cloning
			VbolRefreshGroupAttributes cloned = null;
 
			cloned = (VbolRefreshGroupAttributes)super.clone();
			
			//Now clone the Java objects referred to by cloned reference fields
			if( cloned != null )
			{
				// Deep-copies the list so a clone and its original do not share snapshots. Every
				// other field stays shallow.
				cloned.snapshots_v22 = (VxxlSnapshotList)snapshots_v22.clone();
			}
	
			return( cloned );
		}
		catch( CloneNotSupportedException e )  
		{
			//This should never happen because Cloneable is implemented
			return( null );   
		}				
	}
	//================================================================
	//Convert the old structure to the new one
	private void readObject (ObjectInputStream in)
		throws ClassNotFoundException, IOException
	{
		// Defaults first, so fields missing from an older stream keep default values and
		// snapshots_v22 exists before old entries are added to it.
		setDefault();
		in.defaultReadObject();
		
		//Convert the old structure to the new one
		if (snapshots != null)
		{
			VbolSnapshot l_snapshot = null;
			//Convert the old vector to the new list
			for (int l_j = 0; l_j < snapshots.size(); l_j++)
			{
				l_snapshot = (VbolSnapshot)snapshots.elementAt(l_j);
				snapshots_v22.addSnapshot(l_snapshot);	
			}
			snapshots = null; 
		}
	}	  
	//================================================================	
	private void setDefault()
	{  	  
		status                  = " ";	
	
		nextDate                = "SYSDATE";	
		// Interval is a SQL expression with a comment label: sysdate + 24/24 is one day later.
		interval                = "/*24:Hr*/ sysdate + 24/24";	
		rollbackSegment         = "NULL";
		job                     = "0";
		pushDeferredRPC         = false;
		refreshAfterErrors      = false;
		implicitDestroy         = false;
		lax                     = false;
		purgeOption             = "NULL";		
		parallelism             = "NULL";		
		heapSize                = "NULL";
		//The new list starts empty; the old list is only filled
		//when an old serialized version is read
		snapshots_v22 = new VxxlSnapshotList();
		snapshots = null;      

	}
}
