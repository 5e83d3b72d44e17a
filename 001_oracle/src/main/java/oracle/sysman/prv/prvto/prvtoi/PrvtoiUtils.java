/*
 * Keeps static per-SID state for parallel-server operations: status collectors, operation-results
 * dialogs, application status bit flags and completed-job markers, and also looks up discovered
 * instances. The tables start as null, so every table method needs init or setCmdHandlersAdded to
 * run first. setCmdHandlersAdded replaces all tables whenever a different tree is supplied, which
 * ties the stored state to one tree at a time. The two discovery lookups ask a target service for
 * instance targets whose user data begins with the same first dot-separated token as the given
 * SID.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtoiUtils
{
	// Operation States. 1 is the default, always.
	public static final int NO_OPS_OPERATION = 1;
	/**
	 * Each state is a separate bit, so setApplicationStatus can hold several at once; for example
	 * 2 | 8 = 10 means startup clicked and collector set.
	 */
	public static final int OPS_STARTUP_CLICKED = 2;
	public static final int OPS_SHUTDOWN_CLICKED = 4;
	public static final int OPS_STATUS_COLLECTOR_SET = 8;
	public static final int OPS_JOB_COMPLETED = 16;
	public static final int OPS_OPERATION_SUCCESSFUL = 32;

	/**
	 * All tables are keyed by SID; Hashtable rejects null keys and values.
	 */
	private static Hashtable operResDialogRef;
	private static Hashtable applicationStatus;
	private static Hashtable statusCollectorRef ;
	/**
	 * SIDs may appear more than once, because setJobCompleted adds without checking, while
	 * clearStatusCollector removes only the first occurrence.
	 */
	private static Vector opsJobCompletions;
	/**
	 * Compared by identity, not equals, in isCmdHandlersAdded and setCmdHandlersAdded.
	 */
	private static VtaEmTree savedEmTree=null;
	private static boolean init_completed=false;

    public void PrvtoiUtils()
    {
    }


    // clear the OperationResults dialog reference for this SID
    public static void clearOperResultsDialogRef(String sid)
    {
	operResDialogRef.remove(sid);
    }

    // clear the StatusCollector reference for this SID
    public static void clearStatusCollector(String sid)
    {
	// Resetting to NO_OPS_OPERATION overwrites every flag set for the SID, instead of clearing
	// only the collector bit.
	statusCollectorRef.remove(sid);
	opsJobCompletions.removeElement(sid);
	setApplicationStatus(sid,PrvtoiUtils.NO_OPS_OPERATION);
    }

    // get the ApplicationStatus for this SID
    public static int getApplicationStatus(String sid)
    {
	Integer status = null;

	status = (Integer)applicationStatus.get(sid);

	// Reading has a side effect: an unknown SID is stored with status 1, and 1 is returned.
	if(status == null) {
            applicationStatus.put(sid,new Integer(NO_OPS_OPERATION));
	    status = (Integer)applicationStatus.get(sid);
	}

	return status.intValue();
    }

    //Gets Discovered instances for the parent SID from the node..
    public static String[] getDiscoveredInstances(VtaEmTree savedEmTree,String sid)
{
		String[] DiscoveredInstanceNames =null;
        String discInstName  = null;
		String discoveredSid = null;

        VxxOEMKey key = savedEmTree.getEMKey();
		Vdn gsfvdn = savedEmTree.getTargetService();
		VdnTarget gsfvdnItems[] = null;
		Vector vDiscInsts = new Vector();

		// Only the part before the first dot is compared, e.g. "orcl.world" gives "orcl"; an empty
		// SID makes nextToken throw NoSuchElementException.
		StringTokenizer tokenizerSid = new StringTokenizer(sid, ".");
		String firstSidNameToken = tokenizerSid.nextToken();

		firstSidNameToken.trim();


		if(firstSidNameToken != null)
		{
			try {
				gsfvdnItems = gsfvdn.getTargets(key, "oracle_sysman_opsinst");

				for (int i=0; i<gsfvdnItems.length; i++ ) {
						VdnTarget gsfvdnItem = gsfvdnItems[i];
						String udata = gsfvdn.getUserData(key, gsfvdnItem);
						String firstSidNameTokenOfUserData = null;

						if(udata != null)
						{
							// User data is split on dots and commas, so "orcl,x" and "orcl.x" both
							// yield "orcl"; null user data never matches because equals(null) is
							// false.
							StringTokenizer tokenizer = new StringTokenizer(udata, ".,", false);
							firstSidNameTokenOfUserData  = tokenizer.nextToken();
							firstSidNameTokenOfUserData.trim();

						}
						if( firstSidNameToken.equals(firstSidNameTokenOfUserData) ) {
							// The stored instance name is the target name up to its first dot.
							StringTokenizer tokenizer = new StringTokenizer(gsfvdnItem.name, ".");
							discInstName  = tokenizer.nextToken();
							discInstName.trim();

							vDiscInsts.addElement(discInstName);
						}
				}

				}
				catch (VdnException e1) {


					// Failures are only traced, so instances matched before the exception are
					// still returned.
					VxxtTRACE.out(new StringBuffer("VdnException").append(e1.getMessage()).toString());
				}
				catch (VxxSecurityException e2) {

					VxxtTRACE.out(new StringBuffer("VxxSecurityException").append(e2.getMessage()).toString());
				}
				int vDiscSize = vDiscInsts.size();

		    // When nothing matched, the result is null, not an empty array.
		    if(vDiscSize != 0) {
					DiscoveredInstanceNames = new String[vDiscSize];

				}
				for( int i=0; i < vDiscSize ; i++)
				{

					DiscoveredInstanceNames[i] = (String)vDiscInsts.elementAt(i);
				}
				return DiscoveredInstanceNames;
	}
	return null;
}

//function to get the Discovered instances for a SID from node

public static String[] getDiscoveredInstancesInfo(VtaEmTree savedEmTree, String sid)
{
        // Takes the key and target service from the tree and delegates to the overload below.
        return getDiscoveredInstancesInfo(savedEmTree.getEMKey(),
            savedEmTree.getTargetService(), sid);
}

public static String[] getDiscoveredInstancesInfo(VxxOEMKey key, Vdn gsfvdn, String sid)
{
		String[] DiscoveredInstanceNames = null;
        String discInstName  = null;
        String discInstNodeName=null;
		String discoveredSid = null;

		VdnTarget gsfvdnItems[] = null;
		Vector vDiscInsts = new Vector();

		StringTokenizer tokenizerSid = new StringTokenizer(sid, ".");
		String firstSidNameToken = tokenizerSid.nextToken();

		firstSidNameToken.trim();


		if(firstSidNameToken != null)
		{
			try {
				gsfvdnItems = gsfvdn.getTargets(key, "oracle_sysman_opsinst");

				for (int i=0; i<gsfvdnItems.length; i++ ) {
						VdnTarget gsfvdnItem = gsfvdnItems[i];
						String udata = gsfvdn.getUserData(key, gsfvdnItem);
						String firstSidNameTokenOfUserData = null;

						if(udata != null)
						{
							StringTokenizer tokenizer = new StringTokenizer(udata, ".,", false);
							firstSidNameTokenOfUserData  = tokenizer.nextToken();
							firstSidNameTokenOfUserData.trim();

						}
						if( firstSidNameToken.equals(firstSidNameTokenOfUserData) ) {
							StringTokenizer tokenizer = new StringTokenizer(gsfvdnItem.name, ".");
							discInstName  = tokenizer.nextToken();
							discInstName.trim();

							// Each result is "instance node", e.g. "orcl1 hostA", with the node
							// name taken from the target's node.
							discInstNodeName=gsfvdn.getNode(key, gsfvdnItem).name;

							vDiscInsts.addElement(discInstName+" "+discInstNodeName);
						}
				}

				}
				catch (VdnException e1) {


					VxxtTRACE.out(new StringBuffer("VdnException").append(e1.getMessage()).toString());
				}
				catch (VxxSecurityException e2) {

					VxxtTRACE.out(new StringBuffer("VxxSecurityException").append(e2.getMessage()).toString());
				}
				int vDiscSize = vDiscInsts.size();

		    if(vDiscSize != 0) {
					DiscoveredInstanceNames = new String[vDiscSize];

				}
				for( int i=0; i < vDiscSize ; i++)
				{

					DiscoveredInstanceNames[i] = (String)vDiscInsts.elementAt(i);
				}
				return DiscoveredInstanceNames;
	}
	return null;
}
	// get the OperationResults dialog reference for this SID
    public static PrvtoiOperationResultsDialog getOperResultsDialogRef(String sid)
    {
	// Returns null when no dialog has been registered for the SID.
	return (PrvtoiOperationResultsDialog)operResDialogRef.get(sid);
    }

    // get the StatusCollector for this SID
    public static PrvtoiStatusCollector getStatusCollector(String sid)
    {
	return (PrvtoiStatusCollector)statusCollectorRef.get(sid);
    }

    // intialize operResDialogRef, applicationStatus, statusCollectorRef and
    // opsJobCompletions, make init_completed true
    public static void init()
    {
	// Later calls do nothing unless setCmdHandlersAdded has reset the flag.
	if(!init_completed) {
	    statusCollectorRef = new Hashtable();
	    operResDialogRef = new Hashtable();
	    applicationStatus = new Hashtable();
	    opsJobCompletions = new Vector();
	    init_completed = true;
	}
    }

    // return true if ApplicationStatus matches, false otherwise
    public static boolean isApplicationStatus(String sid, int state)
    {
	Integer status = null;

	status = (Integer)applicationStatus.get(sid);

	if(status == null) {
	    applicationStatus.put(sid,new Integer(NO_OPS_OPERATION));
		status = (Integer)applicationStatus.get(sid);

		// An unknown SID is stored as 1, so the check is true only for exactly NO_OPS_OPERATION.
		return state == NO_OPS_OPERATION ? true : false;
	}
	else {
		// Tests any overlapping bit: with status 10, state 8 gives 10 & 8 = 8, which is true, and
		// a combined mask such as 6 is true if either bit is set.
		return (((status.intValue() & state) > 0) ? true : false);
	}
    }

    // return true if the given tree is the saved one
    public static boolean isCmdHandlersAdded(VtaEmTree savedEmTree)
    {
		if(PrvtoiUtils.savedEmTree == savedEmTree)
			return true;
		else
			return false;
	}

    // return true if job completed for this SID false otherwise....
    public static boolean isJobCompleted(String sid)
    {
		// Vector.contains uses equals, so equal SID strings match even when they are different
		// objects.
		if(opsJobCompletions.contains(sid)) {
		    return true;
		}
		else {
		    return false;
		}
	}

    // return true if StatusCollector set for this SID
    public static boolean isStatusCollectorSet(String sid)
    {
		if((PrvtoiStatusCollector)statusCollectorRef.get(sid) == null) {
		    return false;
		}
		else {
		    return true;
		}
	}

    // set the ApplicationStatus for this SID
    public static void setApplicationStatus(String sid, int state)
    {
	Integer status = null;

	status = (Integer)applicationStatus.get(sid);

	// With no stored entry, or when resetting to 1, the state replaces the value outright; a first
	// call with 2 stores 2.
	if(status == null || state == NO_OPS_OPERATION) {
	    applicationStatus.put(sid,new Integer(state));
	}
	else {
	    // update the state...
	    int new_status = ((status.intValue() & ~NO_OPS_OPERATION) | state);
	    applicationStatus.put(sid,new Integer(new_status));
	}
    }


    // remember the tree, reinitializing the tables when it changes
    public static void setCmdHandlersAdded(VtaEmTree savedEmTree)
    {

		// A different tree discards all tables and creates empty ones; passing the same tree keeps
		// the existing state.
		if(savedEmTree != PrvtoiUtils.savedEmTree) {
	    	init_completed = false;
	    	PrvtoiUtils.init();
		}
		PrvtoiUtils.savedEmTree = savedEmTree;
    }


    // set a flag that says that job completed
    public static void setJobCompleted(String sid)
    {

		// Does not check for an existing entry, so the same SID can be stored more than once.
		opsJobCompletions.addElement(sid);
	}

    // set the OperationResultsDialog ref for this SID
    public static void setOperResultsDialogRef(String sid, PrvtoiOperationResultsDialog dialogRef)
    {
	// Replaces any dialog already stored for the SID; a null dialog throws, so use
	// clearOperResultsDialogRef to forget one.
	operResDialogRef.put(sid,dialogRef);
    }

    // set the StatusCollector ref for this SID
    public static void setStatusCollector(String sid, PrvtoiStatusCollector statusCollector)
    {
	// Replaces any existing collector for the SID without touching its status or job flags; a null
	// collector throws.
	statusCollectorRef.put(sid,statusCollector);
    }
}
