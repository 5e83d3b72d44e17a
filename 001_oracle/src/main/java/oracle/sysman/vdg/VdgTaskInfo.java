/*
 * A node in the task dependency tree that the script builder walks: it wraps one gateway task with
 * its index, a TCL status variable name such as "status_2", and argument and input-file counts
 * taken from the task's arrays. Parent and child links are set only by callers.
 */
package oracle.sysman.vdg;

import java.util.Enumeration;
import java.util.Vector;

public class VdgTaskInfo
{

   public VdgAgentGatewayTaskInfo taskInfo_;
   private int numChilds_ = 0;
public int id_;
public String returnName = null;
private Vector children_ = new Vector();	
private VdgTaskInfo parent_ = null;
/**
 * The script builder assigns these start offsets into the combined argument and input lists.
 */
public int argStart = 0;
public int count = 0;
public int fileStart = 0;
public int fileCount = 0;
 
   public VdgTaskInfo(VdgAgentGatewayTaskInfo taskInfo, int id)
   {
	
	id_ = id;
	taskInfo_ = taskInfo;
	returnName = "status_" + id_;
	count = taskInfo_.taskArgv.length;
	fileCount = taskInfo_.inputFiles.length;
 }
 		// Add it as a child
	public void addChild(VdgTaskInfo child)
	{
	    children_.addElement(child);
	    numChilds_ ++;
	}
	
	// Get all childs
	public Enumeration childs()
	{
	    return children_.elements();
	}
	
	// Get this parent
	public VdgTaskInfo parent()
	{
	    return parent_;
	}	
	
	// Set this parent to given parent
	public void parent(VdgTaskInfo parent)
	{
	    parent_ = parent;
	}
}
