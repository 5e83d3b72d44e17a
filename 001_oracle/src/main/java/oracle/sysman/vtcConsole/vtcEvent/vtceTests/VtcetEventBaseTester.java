/*
 * Loads the event test class named in the first command-line argument and sets its parameters from
 * the remaining arguments, using a fixed argument order for each type. It then prints the task's
 * parameter list and the values read back through its getters. main creates the tester, stores the
 * Task object and its class name in fields, and then calls setParameters, so both fields must be
 * set before that call. setParameters chooses its branch by comparing the stored name with
 * classPath plus a simple class name. printParamList and printParamInfo write each parameter's ID,
 * display name, default value and current value to standard output.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameter;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.Task;

/**
 * Holds no state beyond the fields below; one run of main fills them and setParameters reads them.
 * The class is built through its implicit no-argument constructor.
 */
public final class VtcetEventBaseTester
{

/*
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostUpdown
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostCpuUtil
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostPaging
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDiskFull
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostSwapFull
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsAlert
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUserBlk
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUpdown
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsProbe
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsBufCache
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsChainRow
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDdCache
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDiskIO
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsLibCache
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsNetIO
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSysStatA
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSysStatD
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDFileLmt
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsLockLmt
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsProcLmt
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSessLmt
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUserLmt
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsArchFull
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsChunkSml
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDumpFull
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsMaxExt
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlnetUpdown
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetOsmAlert
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbUsrStall
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbAijFull
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbSaFull
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbUsrLimit
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbswMonUpdwn
	oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbswSvcUpdwn
*/

Task event;
/**
 * Fully qualified name copied from args[0]. setParameters compares it with classPath plus a simple
 * name, so it must match exactly, including case and package.
 */
String className;
/**
 * Package prefix joined to each simple class name in setParameters. An args[0] naming a class in
 * any other package can still load in main, but it reaches the final no-match branch.
 */
String classPath = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.";

// args[0] is the fully qualified event test class; the remaining arguments are its parameter values.
public static final void main(final String[] args)
{

	// The fields are instance members, so main builds a tester to hold them before loading the
	// test class.
	VtcetEventBaseTester obj = new VtcetEventBaseTester();
	try {
		// Reflection creates the test through its no-argument constructor. A class that cannot be
		// found or instantiated, one that is not a Task, or an empty args array throws here and
		// lands in the catch below.
		obj.event = (Task)Class.forName(args[0]).newInstance();
		// setParameters uses this string, not the object's runtime type, to pick its branch.
		obj.className = args[0];
	} catch (Exception e) {
		// The exception goes to standard error through printStackTrace and is not rethrown.
		e.printStackTrace();
		}
	// Passes the whole args array, class name included, so each branch reads its own parameters
	// starting at args[1].
	obj.setParameters(args);
}

/**
 * Prints four indented lines for one parameter. Each value is joined into a string by
 * concatenation, so a null ID, name or value appears as the text null.
 */
public void printParamInfo( EventTestParameter param )
{
	System.out.println("      ID:           " + param.getID() );
	System.out.println("      Display Name: " + param.getDisplayName() );
	System.out.println("      Default Value " + param.getDefaultValue() );
	System.out.println("      Value         " + param.getValue() );
}

/**
 * Numbers parameters from zero, in the order the task returned them, and prints a Parameter header
 * before each block from printParamInfo. An empty array prints nothing.
 */
void printParamList(EventTestParameter[] paramList)
	{
    	for (int i = 0; i < paramList.length; i++)
		{
		System.out.println("Parameter " + i );
		printParamInfo( paramList[i]);
		}
	}

/**
 * Each parameterised branch follows the same order: cast event to the concrete class, pass args[1]
 * onward to its setters, and fetch and print getParameterList. It then hands that same array back
 * through setParameterList and prints the getter values. The setters get the raw strings with no
 * parsing or checks here. Too few arguments throws ArrayIndexOutOfBoundsException at the first
 * missing index, before that branch prints anything.
 */
public void setParameters(final String[] args)
{
	EventTestParameterValidate[] paramList = new EventTestParameterValidate[20];
	// Branches test exact string equality in order, and the first match wins.
	if( className.equals(classPath+"VtcetHostUpdown"))
		{
		// The instance created in main is kept, but no setter or parameter-list call is made on
		// it.
		System.out.println("\nNo parameter for this event");
	}
	else if(className.equals(classPath+"VtcetHostCpuUtil") )
		{
		// Argument layout: args[1] is occurrences, args[2] the alert threshold and args[3] the
		// warning threshold. For example, the class name followed by 3, 90 and 80 calls
		// setNoOccurrence("3"), setAlertThreshold("90") and setWarningThreshold("80").
		VtcetHostCpuUtil hostTask = (VtcetHostCpuUtil)event;
		hostTask.setNoOccurrence(args[1]);
		hostTask.setAlertThreshold(args[2]);
		hostTask.setWarningThreshold(args[3]);
		// This heading is printed before the list is fetched, whether or not that list turns out
		// to be empty.
		System.out.println("\nSetting default and initail values for all parameters:");
		// Called after the setters, so the list printed here is the one the task builds once the
		// command-line values are in place. The returned array can be printed as
		// EventTestParameter[] because its element type is a subtype of that class.
		paramList = hostTask.getParameterList();
		printParamList(paramList);
		// This code passes the same array back unchanged, so this round trip exercises
		// setParameterList with the task's own list.
		hostTask.setParameterList(paramList);

		// Second section: the getters are read in the same order the setters were called, so each
		// printed line matches args[1], args[2] and args[3] in turn.
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + hostTask.getNoOccurrence());
		System.out.println("     " + hostTask.getAlertThreshold());
		System.out.println("     " + hostTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetHostPaging") )
		{
		// Same three-argument layout as the VtcetHostCpuUtil branch: occurrences, alert threshold,
		// warning threshold.
		VtcetHostPaging hostTask = (VtcetHostPaging)event;
		hostTask.setNoOccurrence(args[1]);
		hostTask.setAlertThreshold(args[2]);
		hostTask.setWarningThreshold(args[3]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = hostTask.getParameterList();
		printParamList(paramList);
		hostTask.setParameterList(paramList);

		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + hostTask.getNoOccurrence());
		System.out.println("     " + hostTask.getAlertThreshold());
		System.out.println("     " + hostTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetHostDiskFull") )
		{
		// Here args[1] is a disk name instead of an occurrence count, followed by the alert and
		// warning thresholds. The name is passed through exactly as given on the command line.
		VtcetHostDiskFull hostTask = (VtcetHostDiskFull)event;
		hostTask.setDiskName(args[1]);
		hostTask.setAlertThreshold(args[2]);
		hostTask.setWarningThreshold(args[3]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = hostTask.getParameterList();
		printParamList(paramList);
		hostTask.setParameterList(paramList);

		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + hostTask.getDiskName());
		System.out.println("     " + hostTask.getAlertThreshold());
		System.out.println("     " + hostTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetHostSwapFull") )
		{
		// Reads two arguments: args[1] is the alert threshold and args[2] the warning threshold.
		// As in every branch, arguments beyond the last index read are ignored.
		VtcetHostSwapFull hostTask = (VtcetHostSwapFull)event;
		hostTask.setAlertThreshold(args[1]);
		hostTask.setWarningThreshold(args[2]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = hostTask.getParameterList();
		printParamList(paramList);
		hostTask.setParameterList(paramList);

		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + hostTask.getAlertThreshold());
		System.out.println("     " + hostTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsAlert"))
		{
		System.out.println("\nNo parameter for this event");
		}
	else if(className.equals(classPath+"VtcetRdbmsUserBlk") ) 
		{
		// Credential layout shared by many database branches: args[1] is the credential override,
		// args[2] the username and args[3] the password. Here args[4] adds the occurrence count.
		VtcetRdbmsUserBlk rdbmsTask = (VtcetRdbmsUserBlk)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setNoOccurrence(args[4]);

		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);

		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getNoOccurrence());
		}
	else if(className.equals(classPath+"VtcetRdbmsAlert" ))
		{
		System.out.println("\nNo parameter for this event");
		}
	else if(className.equals(classPath+"VtcetRdbmsUpdown"))
		{
		System.out.println("\nNo parameter for this event");
		}
	else if(className.equals(classPath+"VtcetRdbmsProbe"))
		{
		// Takes just the three credential arguments, args[1] to args[3], and no thresholds.
		VtcetRdbmsProbe rdbmsTask = (VtcetRdbmsProbe)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);

		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);

		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		}
	else if(className.equals(classPath+"VtcetRdbmsBufCache"))
		{
		// Takes no credentials: args[1] to args[3] are occurrences, alert threshold and warning
		// threshold, as in the host CPU branch.
		VtcetRdbmsBufCache rdbmsTask = (VtcetRdbmsBufCache)event;
		rdbmsTask.setNoOccurrence(args[1]);
		rdbmsTask.setAlertThreshold(args[2]);
		rdbmsTask.setWarningThreshold(args[3]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getNoOccurrence());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsChainRow"))
		{
		// Six arguments: credentials in args[1] to args[3], then segment name, owner and type in
		// args[4] to args[6]. No threshold setter is called in this branch.
		VtcetRdbmsChainRow rdbmsTask = (VtcetRdbmsChainRow)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setSegmentName(args[4]);
		rdbmsTask.setSegmentOwner(args[5]);
		rdbmsTask.setSegmentType(args[6]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getSegmentName());
		System.out.println("     " + rdbmsTask.getSegmentOwner());
		System.out.println("     " + rdbmsTask.getSegmentType());
		}
	else if(className.equals(classPath+"VtcetRdbmsDdCache"))
		{
		// Six arguments: credentials in args[1] to args[3], then occurrences, alert threshold and
		// warning threshold in args[4] to args[6].
		VtcetRdbmsDdCache rdbmsTask = (VtcetRdbmsDdCache)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setNoOccurrence(args[4]);
		rdbmsTask.setAlertThreshold(args[5]);
		rdbmsTask.setWarningThreshold(args[6]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getNoOccurrence());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsDiskIO"))
		{
		// Same six-argument layout as the VtcetRdbmsDdCache branch.
		VtcetRdbmsDiskIO rdbmsTask = (VtcetRdbmsDiskIO)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setNoOccurrence(args[4]);
		rdbmsTask.setAlertThreshold(args[5]);
		rdbmsTask.setWarningThreshold(args[6]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getNoOccurrence());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsLibCache"))
		{
		// Takes no credentials; uses the same three-argument layout as VtcetRdbmsBufCache.
		VtcetRdbmsLibCache rdbmsTask = (VtcetRdbmsLibCache)event;
		rdbmsTask.setNoOccurrence(args[1]);
		rdbmsTask.setAlertThreshold(args[2]);
		rdbmsTask.setWarningThreshold(args[3]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getNoOccurrence());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsNetIO"))
		{
		// Same six-argument layout as the VtcetRdbmsDdCache branch.
		VtcetRdbmsNetIO rdbmsTask = (VtcetRdbmsNetIO)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setNoOccurrence(args[4]);
		rdbmsTask.setAlertThreshold(args[5]);
		rdbmsTask.setWarningThreshold(args[6]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getNoOccurrence());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsSysStatA"))
		{
		// Seven arguments: the six of VtcetRdbmsDdCache plus a parameter name in args[7]. The name
		// comes last on the command line, after both thresholds, even though it reads like an
		// identifying value.
		VtcetRdbmsSysStatA rdbmsTask = (VtcetRdbmsSysStatA)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setNoOccurrence(args[4]);
		rdbmsTask.setAlertThreshold(args[5]);
		rdbmsTask.setWarningThreshold(args[6]);
		rdbmsTask.setParameterName(args[7]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getNoOccurrence());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		System.out.println("     " + rdbmsTask.getParameterName());
		}
	else if(className.equals(classPath+"VtcetRdbmsSysStatD"))
		{
		// Identical argument layout to VtcetRdbmsSysStatA, args[1] through args[7].
		VtcetRdbmsSysStatD rdbmsTask = (VtcetRdbmsSysStatD)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setNoOccurrence(args[4]);
		rdbmsTask.setAlertThreshold(args[5]);
		rdbmsTask.setWarningThreshold(args[6]);
		rdbmsTask.setParameterName(args[7]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getNoOccurrence());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		System.out.println("     " + rdbmsTask.getParameterName());
		}
	else if(className.equals(classPath+"VtcetRdbmsDFileLmt"))
		{
		// Five arguments: credentials in args[1] to args[3], then the alert and warning thresholds
		// in args[4] and args[5]. This layout has no occurrence count.
		VtcetRdbmsDFileLmt rdbmsTask = (VtcetRdbmsDFileLmt)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setAlertThreshold(args[4]);
		rdbmsTask.setWarningThreshold(args[5]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsLockLmt"))
		{
		// Same five-argument layout as the VtcetRdbmsDFileLmt branch.
		VtcetRdbmsLockLmt rdbmsTask = (VtcetRdbmsLockLmt)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setAlertThreshold(args[4]);
		rdbmsTask.setWarningThreshold(args[5]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsProcLmt"))
		{
		// Same five-argument layout as the VtcetRdbmsDFileLmt branch.
		VtcetRdbmsProcLmt rdbmsTask = (VtcetRdbmsProcLmt)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setAlertThreshold(args[4]);
		rdbmsTask.setWarningThreshold(args[5]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);

		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsSessLmt"))
		{
		// Same five-argument layout as the VtcetRdbmsDFileLmt branch.
		VtcetRdbmsSessLmt rdbmsTask = (VtcetRdbmsSessLmt)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setAlertThreshold(args[4]);
		rdbmsTask.setWarningThreshold(args[5]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsUserLmt"))
		{
		// Same five-argument layout as the VtcetRdbmsDFileLmt branch.
		VtcetRdbmsUserLmt rdbmsTask = (VtcetRdbmsUserLmt)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setAlertThreshold(args[4]);
		rdbmsTask.setWarningThreshold(args[5]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsArchFull"))
		{
		// Same five-argument layout as the VtcetRdbmsDFileLmt branch.
		VtcetRdbmsArchFull rdbmsTask = (VtcetRdbmsArchFull)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setAlertThreshold(args[4]);
		rdbmsTask.setWarningThreshold(args[5]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);

		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsChunkSml"))
		{
		// Eight arguments, the longest layout in this method: credentials in args[1] to args[3],
		// then tablespace name, segment name and segment type in args[4] to args[6], then alert
		// and warning thresholds in args[7] and args[8]. A run therefore needs nine command-line
		// strings, counting the class name.
		VtcetRdbmsChunkSml rdbmsTask = (VtcetRdbmsChunkSml)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setTablespaceName(args[4]);
		rdbmsTask.setSegmentName(args[5]);
		rdbmsTask.setSegmentType(args[6]);
		rdbmsTask.setAlertThreshold(args[7]);
		rdbmsTask.setWarningThreshold(args[8]);

		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);

		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getTablespaceName());
		System.out.println("     " + rdbmsTask.getSegmentName());
		System.out.println("     " + rdbmsTask.getSegmentType());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsDumpFull"))
		{
		// Takes no credentials: args[1] is the alert threshold and args[2] the warning threshold.
		VtcetRdbmsDumpFull rdbmsTask = (VtcetRdbmsDumpFull)event;
		rdbmsTask.setAlertThreshold(args[1]);
		rdbmsTask.setWarningThreshold(args[2]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbmsMaxExt"))
		{
		// Same eight-argument layout as VtcetRdbmsChunkSml, so nine command-line strings in all.
		VtcetRdbmsMaxExt rdbmsTask = (VtcetRdbmsMaxExt)event;
		rdbmsTask.setCredentialOverride(args[1]);
		rdbmsTask.setUsername(args[2]);
		rdbmsTask.setPassword(args[3]);
		rdbmsTask.setTablespaceName(args[4]);
		rdbmsTask.setSegmentName(args[5]);
		rdbmsTask.setSegmentType(args[6]);
		rdbmsTask.setAlertThreshold(args[7]);
		rdbmsTask.setWarningThreshold(args[8]);

		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);

		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getCredentialOverride());
		System.out.println("     " + rdbmsTask.getUsername());
		System.out.println("     " + rdbmsTask.getPassword());
		System.out.println("     " + rdbmsTask.getTablespaceName());
		System.out.println("     " + rdbmsTask.getSegmentName());
		System.out.println("     " + rdbmsTask.getSegmentType());
		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetSqlnetUpdown"))
		{
		System.out.println("\nNo parameter for this event");
		}
	else if(className.equals(classPath+"VtcetOsmAlert"))
		{
		System.out.println("\nNo parameter for this event");
		}
	else if(className.equals(classPath+"VtcetRdbUsrStall"))
		{
		// Single argument: args[1] is the stall threshold, passed as a string.
		VtcetRdbUsrStall rdbmsTask = (VtcetRdbUsrStall)event;
		rdbmsTask.setStallThreshold(args[1]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getStallThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbAijFull"))
		{
		// Single argument: args[1] goes to setSpaceAvailable unchanged.
		VtcetRdbAijFull rdbmsTask = (VtcetRdbAijFull)event;
		rdbmsTask.setSpaceAvailable(args[1]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);
	
		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getSpaceAvailable());
		}
	else if(className.equals(classPath+"VtcetRdbSaFull"))
		{
		// Same single-argument layout as the VtcetRdbAijFull branch.
		VtcetRdbSaFull rdbmsTask = (VtcetRdbSaFull)event;
		rdbmsTask.setSpaceAvailable(args[1]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);

		System.out.println("\nRetrieve values for all parameters:");
		System.out.println("     " + rdbmsTask.getSpaceAvailable());
		}
	else if(className.equals(classPath+"VtcetRdbUsrLimit"))
		{
		// Two arguments, the alert threshold then the warning threshold, with no credentials.
		VtcetRdbUsrLimit rdbmsTask = (VtcetRdbUsrLimit)event;
		rdbmsTask.setAlertThreshold(args[1]);
		rdbmsTask.setWarningThreshold(args[2]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);

		System.out.println("     " + rdbmsTask.getAlertThreshold());
		System.out.println("     " + rdbmsTask.getWarningThreshold());
		}
	else if(className.equals(classPath+"VtcetRdbswMonUpdwn"))
		{
		System.out.println("\nNo parameter for this event");
		}
	else if(className.equals(classPath+"VtcetRdbswSvcUpdwn"))
		{
		System.out.println("\nNo parameter for this event");
		}
	else if(className.equals(classPath+"VtcetUnsolicitedEvent"))
		{
		// Four arguments in order: event name, object name, severity and message. Each args
		// element feeds one setter, so a message containing spaces must be quoted as a single
		// command-line argument.
		VtcetUnsolicitedEvent rdbmsTask = (VtcetUnsolicitedEvent)event;
		rdbmsTask.setEventName(args[1]);
		rdbmsTask.setObjectName(args[2]);
		rdbmsTask.setSeverity(args[3]);
		rdbmsTask.setMessage(args[4]);
		System.out.println("\nSetting default and initail values for all parameters:");
		paramList = rdbmsTask.getParameterList();
		printParamList(paramList);
		rdbmsTask.setParameterList(paramList);

		System.out.println("     " + rdbmsTask.getEventName());
		System.out.println("     " + rdbmsTask.getObjectName());
		System.out.println("     " + rdbmsTask.getSeverity());
		System.out.println("     " + rdbmsTask.getMessage());
		}
	else {
		// Reached when className equals none of the names above, such as a class outside classPath
		// or a simple name spelled differently. No setter is called on the loaded object.
		System.out.println("No class match!");
		}
}

}
