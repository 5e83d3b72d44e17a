package oracle.sysman.vdg;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vni.VniTaskName;

public class VdgScript
{

  /**
   * The script's argv holds SMP_USER, SMP_PASSWORD and SMP_SERVICE at 0 to 2, then every task's
   * arguments, which matches the order built by the constructor. Each task argument is evaluated
   * into orasmp_NewArgs, and task argument offsets index that list, not argv.
   */
  private final static String commonHeader_= "\n" +
  "# ------------------------------------------------------------\n" + 
  "# Oracle Enterprise Manager Version 2 \n" +
  "# AgentGateway (Generated Master TCL Script)\n" +
  "# ------------------------------------------------------------\n" +
  "\n" +
  "set failres 0 \n" +
  "set failoutput \"\"\n" +
/*---- Variable initialization -------------------------------
* $argv contains the credentials SMP_USER SMP_PASSWORD SMP_SERVICE
* followed by the arguments of all tasks.
* The original arguments and input prompts are saved as
* $orasmp_TmpArgv and $orasmp_TmpInputs, and the task arguments
* are collected in $orasmp_NewArgs, from which $argv is set up
* for each task.
------------------------------------------------------------
*/  
  
  "set orasmp_TmpArgv $argv\n" +
  "set orasmp_TmpInputs $oramsg(orainput)\n" +  
  "set SMP_USER     [lindex $argv 0]\n" +
  "set SMP_PASSWORD     [lindex $argv 1]\n" +
  "set SMP_SERVICE    [lindex $argv 2]\n" +
  "set orasmp_OrigArgs [lrange $argv 3 end]\n" +
  "set orasmp_OrigInputs $oramsg(orainput)\n" +
  "set orasmp_NewArgs \"\"\n" +
  "set orasmp_NewInputs $oramsg(orainput)\n" +
  "foreach orasmp_Param $orasmp_OrigArgs {\n" +
  "\t\tset orasmp_tmp \"\"\n" +
  "\t\tset orasmp_tmp1 \"\"\n" +
  "\t\tset orasmp_tmp2 \"\"\n" +
  "\t\tset orasmp_x [eval set orasmp_tmp [eval set orasmp_tmp1 $orasmp_Param]]\n" +
  "\t\tlappend orasmp_NewArgs [eval set orasmp_tmp2 \"{$orasmp_x}\"]\n" +
  "\t\tset orasmp_x [eval set orasmp_tmp [eval set orasmp_tmp1 $orasmp_Param]]\n" +  
  "}\n";

  /**
   * Fails the whole script once any task has recorded a non-zero status in failres.
   */
  private final static String end_ = "\n\nif ($failres) {orafail \"\"}";
  
   /**
    * Delimiters for an argument that is to be encapsulated. We need to do it for arguments
    * which are of the TCL style List
    */
   private final static String ARG_ENCAPSULATOR_BEGIN = "{{{";
   /**
    * An argument wrapped in these delimiters is passed through getArgv exactly as given.
    */
   private final static String ARG_ENCAPSULATOR_END = "}}}";

    private final static VniTaskName HOST_HALTJOB_TASK_NAME_ = new VniTaskName
    ("oracle", "host", 
    "general", "tclscript"); 
   
   private String inWorkScript_ = null;

   private String mainArgs = null;
   
   private int level = 0;	

   private int indentLevel = -1;

   private VdgTaskInfo taskInfo_[] = null;

   private Vector taskVector_ = new Vector();	

   private Vector taskVector1_ = new Vector();	

   private VdgTaskInfo curr_ = null;

   private VdgTaskInfo root_ = null;

   private VdgTaskInfo currParent_ = null;
 
   private Vector argv_ = new Vector();
   
   private VdgRetVal retMap_ = null;


   /**
    * Each task's arguments are laid out one after another, so argStart is the running total of
    * earlier counts. For example, tasks with 2 and 3 arguments get argStart 0 and 2. The array
    * must not be empty, because firstElement throws on an empty Vector.
    */
   public VdgScript(VdgAgentGatewayTaskInfo array[], VdgV1SMPVars adm)

   {
     int argOffset = 0;
     int filesOffset = 0;
     

     for(int i=0; i< array.length; i++)
     {
       // Create VdgTaskInfo instance
       VdgTaskInfo newTaskInfo = new VdgTaskInfo(array[i], i);
       taskVector_.addElement(newTaskInfo);
       // taskVector1_ is the list of tasks not yet written out; getScript removes each task as it
       // writes it.
       taskVector1_.addElement(newTaskInfo);
       
       newTaskInfo.argStart = argOffset;
       argOffset += newTaskInfo.count;
       if (newTaskInfo.fileCount !=0 )
       {
       	 // fileStart is only set for tasks that have input files. Tasks without files keep 0,
       	 // which getScript never reads.
       	 newTaskInfo.fileStart = filesOffset;
      	 filesOffset += newTaskInfo.fileCount; 
       }
       
       for (int j=0; j < newTaskInfo.count; j++)
       {
	 argv_.addElement(newTaskInfo.taskInfo_.taskArgv[j]);
       }
        
     }       
	 
     taskInfo_ = new VdgTaskInfo[array.length];
     
     taskVector_.copyInto(taskInfo_);
	
     // Set the root node	
     root_ = (VdgTaskInfo)taskVector_.firstElement();
	    
     // This is the current node. To begin with, it is the root node	
     curr_ = root_;	
	
     // This is the parent node. To begin with, it is the root node	
     currParent_ = root_;	
	
     //	Initialize the script	
     inWorkScript_ = null;	
	
     //	Initialize the level	
     level = 0;	
	
     // Initialize the indent level	
     indentLevel = 0;	
	// Initialize the return map
	retMap_ = new VdgRetVal();
	
	// Initialize the argv_ table
	argv_.insertElementAt(adm.getSMP_SERVICE(), 0);
	// These are inserted at index 0 in reverse order, so the final order is user, password,
	// service.
	argv_.insertElementAt(adm.getSMP_PASSWORD(), 0);
	argv_.insertElementAt(adm.getSMP_USER(), 0);
 }
 
 int argCount() {
    return argv_.size();
 }
 		
 public String generate()
 { 	
	String ret = "";	
	String ret1 = "";	
	
	// The root is written first and must not be found again as another task's child or picked up
	// by the loop below.
	taskVector_.removeElement(root_);	
	taskVector1_.removeElement(root_);	
	
	
	// Each pass writes one top-level task with all its dependants. Tasks not reached that way
	// become new top-level tasks, taken in list order, until none are left.
	do{	
		// Generate the script	
		ret1 = generateInternal(curr_);	
		ret = ret + ret1;	
	}while(!taskVector1_.isEmpty() && ((curr_ = (VdgTaskInfo)taskVector1_.firstElement()) != null) );
	
	// Here we are ready with the script

	// Add the variable initialization stuff in the script	
	ret = commonHeader_ + ret + end_;
	
	
	inWorkScript_ = ret;
	
	return ret;
 }
 		private String generateInternal(VdgTaskInfo me)
 {
	
	VdgTaskInfo child = null;
	
	String ret1 = "";
	String ret2 = "";
	
	// pass() returns non-null only when at least one remaining task depends on this one. Only then
	// are its children written, one level deeper, inside its block.
	if (pass(me) != null)
	{
	    indentLevel++;
	    
	    for (Enumeration e = me.childs() ; e.hasMoreElements() ; ) 
	    {
		child = (VdgTaskInfo)e.nextElement();
		ret1 = generateInternal(child);
		ret2 = ret2 + ret1;
		
	    }
	    indentLevel--;
	    return getScript(me, ret2);		
	}
	else
	{
	    return getScript(me, null) + ret2;
	}
 }
 
 		// Builds the TCL argument list. Arguments already between {{{ and }}}
 		// are passed as they are, all others are wrapped in {}; a space is
 		// added before the closing brace for empty arguments and arguments
		// ending with "\"
		String getArgv()
		{
			StringBuffer buf = new StringBuffer();
			String trimmedArgv = null;
			for (int i = 0; i < argv_.size(); i++)
			{
				trimmedArgv = ((String) argv_.elementAt(i)).trim();
				// Special Handling of "List" arguments.
				if (trimmedArgv.startsWith(ARG_ENCAPSULATOR_BEGIN) && trimmedArgv.endsWith(ARG_ENCAPSULATOR_END)){ 
					buf.append(trimmedArgv);
				}else if(trimmedArgv.endsWith("\\") || trimmedArgv.length() == 0){
					buf.append("{"); 
					buf.append(trimmedArgv); 
					buf.append(" ");
					buf.append("}");
					
				}else{
					buf.append("{"); 
					buf.append(trimmedArgv);
					buf.append("}");
					}
				
				buf.append(" ");
			}

			return buf.toString();
		}
		
		String getMasterTcl()
		{
			return inWorkScript_;
		}
 		private String getScript(VdgTaskInfo curr, String payLoad)
   {
	String ret = "";	
	String orasmp_argv = null;	
	
	String depReturnCode = null;
	String stringPayload = null;
	
	// Get the argument list of current node	
	String currArgList[] = curr.taskInfo_.taskArgv;	
	
	// Select the arguments of this task as argv of the script	
	orasmp_argv = "set argv [lrange $orasmp_NewArgs "+curr.argStart+"  "+(curr.argStart + curr.count - 1)+ "]";
	
	// Add the count of arguments in argc of the script	
	String argc = "set argc [llength $argv]";
	
	// Remove the current from the victim list	
	taskVector1_.removeElement(curr);
	
	// Get the indentation in place	
	String indentString = "";	
	
	for (int i=0; i < indentLevel; i++)	
	{	
		indentString = indentString + "  ";	
	}	
	
	// You have to put checks for status when this is not the root node	
	if ((indentLevel != 0) && (VdgRetVal.checkAgainst(curr.taskInfo_.depTaskValue) != -1))	
	{		
		depReturnCode = curr.parent().returnName;	
		
		// Generate the startup stuff	
		ret = ret + 	indentString + "if {$" + depReturnCode + " == " + VdgRetVal.checkAgainst(curr.taskInfo_.depTaskValue) + "}" + indentString + "{"  + "\n";
	}
	 
   
   // Set up the arguments for this task only
	ret = ret + indentString + "\t" + orasmp_argv + "\n";
	ret = ret + indentString + "\t" + argc+"\n";
	
	if (curr.fileCount != 0)
	{
		ret = ret + indentString + "\t" + "set oramsg(orainput) [lrange $orasmp_NewInputs "+curr.fileStart+" "+(curr.fileStart+curr.fileCount-1)+"]"+"\n";
	}
	
	// Now set up the error checking stuff	
	if (curr.taskInfo_.isThisTask(HOST_HALTJOB_TASK_NAME_)){
	  ret = ret + indentString + "\t" + curr.taskInfo_.taskScript + "\n";
	  ret = ret + indentString + "\t" + "if ($failres) {orafail \"Last Message : The job failed\"}\n";
	  ret = ret + indentString + "\t" + "return \n";
	}  
	else {  
	  // catch stores the task's return code in status_<id> and its message in output, so a failing
	  // task does not stop the script.
	  ret = ret + indentString + "\t" + "set " + curr.returnName +"  [catch {\n";
	  ret = ret + indentString + "\t" + curr.taskInfo_.taskScript + "\n" + indentString + "\t} output ]\n";
	}
	ret = ret + indentString + "\t" + "puts $output" + "\n\n";	
	ret = ret + indentString + "\t" + "if " + " {" + "$" + curr.returnName + "}";	
	ret = ret + indentString + "\t" + "{" + "\n";
	ret = ret + indentString + "\t\t" + "set failres  $" + curr.returnName + "\n";
	ret = ret + indentString + "\t\t" + "set failoutput $output" + "\n";
	ret = ret + indentString + "\t" + "}" + "\n";
    // argv and the inputs are restored so the next task starts from the full lists.
    ret = ret + indentString + "\t" + "set argv $orasmp_TmpArgv" + "\n";
    ret = ret + indentString + "\t" + "set oramsg(orainput) $orasmp_TmpInputs" + "\n";
    
    
	
	if (payLoad != null)
	{
		stringPayload = payLoad;	
		// Children are written after this task has set its status variable, so their checks can
		// test it.
		ret = ret + stringPayload;	
	}
	
	
	// You have to put checks for status when this is not the root node	
	if ((indentLevel !=0) && (VdgRetVal.checkAgainst(curr.taskInfo_.depTaskValue) != -1))	
	{		
		// Generate the closing braces	
		ret = ret + indentString + "}" + "\n";
	}	
	
	level += currArgList.length; // added for next level traversal
	
	
	return ret;
   }
  	private VdgTaskInfo pass(VdgTaskInfo par)
   {
	boolean found = false;
	
	VdgTaskInfo ref = null;
		
	
	if (taskVector1_.size() == 0)
	{
	    return null;
	}
	else
	{
	    
	    Enumeration e = taskVector1_.elements();	
	    
	    
	    for (;e.hasMoreElements();)
	    {
		ref = (VdgTaskInfo)e.nextElement();
		
		// Every remaining task whose depTaskId equals this id is linked as a child, in list order.
		// A task that depends on itself is skipped.
		if ( (par.id_ == ref.taskInfo_.depTaskId) && (par.id_ != ref.id_)) 
		{
		    found = true;
		    
		    // Add child
		    par.addChild(ref);	
		    ref.parent(par);	
		}
	    }
	    
	    if (found)
	    {
		return par;
	    }
	    else
	    {
		return null;
	    }
	}
}

}
