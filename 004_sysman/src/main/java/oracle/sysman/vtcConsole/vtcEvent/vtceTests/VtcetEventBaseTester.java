/*
 * Loads an event test class named on the command line, fills its parameters from the remaining
 * arguments, and prints them back in two ways. main creates the instance by reflection and stores
 * it and its name in two fields, then calls setParameters. setParameters picks a branch by
 * comparing the stored name exactly with classPath plus a simple class name. Each branch that has
 * parameters first calls the typed setters with args[1] onward. It then prints the generic
 * parameter list through printParamList and printParamInfo, hands the same array back with
 * setParameterList, and prints each typed getter. event and className must be set before
 * setParameters runs, because every branch reads them.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameter;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.Task;

/**
 * Keeps one event test instance and its class name in package-private fields, so main can fill
 * them and setParameters can read them; the class is final and has only the default constructor.
 */
public final class VtcetEventBaseTester
{

    /**
     * The loaded event test, typed as Task. setParameters casts it to the concrete class that
     * className selects and to EventTestParameterDescriptor, so the object must really be both or
     * a ClassCastException is thrown.
     */
    Task              event;
    /**
     * Fully qualified name from args[0]. main sets it only after instantiation and the cast to
     * Task succeed, so when it is non-null, event holds an instance of exactly that class.
     */
    String            className;
    /**
     * Package prefix, including the trailing dot, that setParameters joins to a simple class name
     * before comparing. For example, classPath + "VtcetHostPaging" gives the full name that
     * args[0] must equal. A class loaded under any other package ends in "No class match!".
     */
    String            classPath  = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.";

    /**
     * Command-line initializer
     */
    public static final void main(String[] args)
    {
        // A fresh tester for each run; its fields start null, apart from classPath.
        VtcetEventBaseTester testobj = new VtcetEventBaseTester();

        // Any failure while loading or instantiating is caught here and only printed. This
        // includes an empty args array, where args[0] throws ArrayIndexOutOfBoundsException.
        try
        {
            // Class.forName loads the class by its full name, and newInstance calls its
            // no-argument constructor. The cast to Task throws ClassCastException if the object is
            // not a Task, and that also lands in the catch.
            testobj.event = (Task) (Class.forName(args[0]).newInstance());
            // Assigned only after the cast succeeds, so className is never set for an object that
            // failed to load or failed the cast.
            testobj.className = args[0];
        }
        catch (Exception e)
        {
            // The stack trace goes to standard error, and execution carries on to setParameters
            // with whatever the fields hold at that point.
            e.printStackTrace();
        }
        ;

        // The whole args array is passed on, not just the tail, because the branches read
        // parameter values from args[1] while args[0] still holds the class name.
        testobj.setParameters(args);

    }

    /**
     * Prints one parameter's ID, display name, default value and current value on four indented
     * lines, with the labels padded so the values start in one column. Values are joined by string
     * concatenation, so a null prints as the text null.
     */
    public void printParamInfo(EventTestParameter param)
    {

        System.out.println("      ID:           " + param.getID());
        System.out.println("      Display Name: " + param.getDisplayName());
        System.out.println("      Default Value " + param.getDefaultValue());
        System.out.println("      Value         " + param.getValue());

    }

    /**
     * Prints each parameter in array order through printParamInfo. An empty array prints nothing,
     * and a null one throws NullPointerException at the length check. Callers pass
     * EventTestParameterValidate arrays, which Java array covariance accepts as
     * EventTestParameter[].
     */
    void printParamList(EventTestParameter param[])
    {

        for (int i = 0; i < param.length; i++)
        {
            // The heading uses the zero-based index, so the first parameter prints as "Parameter
            // 0".
            System.out.println("Parameter " + i);
            printParamInfo(param[i]);
        }

    }

    /**
     * Sets the parameters of the loaded event test from the command-line
     * arguments and prints them back.
     *
     * @param args the event test class name followed by its parameter values
     */
    public void setParameters(String[] args)
    {

        // Declared before the chain so every branch can share one local. Each branch that prints
        // parameters replaces it with the array returned by getParameterList, so the twenty empty
        // slots allocated here are never what gets printed or written back.
        EventTestParameterValidate parameterList[] = new EventTestParameterValidate[20];

        // Branches are tried top to bottom using String.equals on the full name, and the first
        // match wins. Names that print "No parameter for this event" read no further arguments, so
        // for them args may hold only the class name.
        if (className.equals(classPath + "VtcetHostUpdown"))
            System.out.println("\nNo parameter for this event");
        else if (className.equals(classPath + "VtcetHostCpuUtil"))
        {

            ((VtcetHostCpuUtil) (Object) event).setNoOccurrence(args[1]);
            ((VtcetHostCpuUtil) (Object) event).setAlertThreshold(args[2]);
            ((VtcetHostCpuUtil) (Object) event).setWarningThreshold(args[3]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // args[1] to args[3] have already gone, unparsed, into the NoOccurrence,
            // AlertThreshold and WarningThreshold setters, so at least four arguments are needed.
            // With only three, args[3] throws ArrayIndexOutOfBoundsException before this branch
            // prints anything. The generic list is fetched after the setters, so it reflects those
            // values.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            // The same array is printed and then handed back unchanged through setParameterList,
            // so the descriptor receives exactly what it returned.
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // The typed getters run after the write-back, so these lines show what the object
            // holds once setParameterList has been applied. They print in the same order the
            // setters were called.
            System.out.println("     " + ((VtcetHostCpuUtil) (Object) event).getNoOccurrence());
            System.out.println("     " + ((VtcetHostCpuUtil) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetHostCpuUtil) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetHostPaging"))
        {
            ((VtcetHostPaging) (Object) event).setNoOccurrence(args[1]);
            ((VtcetHostPaging) (Object) event).setAlertThreshold(args[2]);
            ((VtcetHostPaging) (Object) event).setWarningThreshold(args[3]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same argument layout as the VtcetHostCpuUtil branch: args[1] NoOccurrence, args[2]
            // AlertThreshold, args[3] WarningThreshold. Arguments "VtcetHostPaging 3 90 80" (with
            // the full name) would set the strings "3", "90" and "80".
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            // Every typed call in this branch casts through Object first, so the compiler does not
            // check how Task relates to the concrete class; a mismatch shows up only at run time
            // as ClassCastException.
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Read back in setter order, one indented line per value.
            System.out.println("     " + ((VtcetHostPaging) (Object) event).getNoOccurrence());
            System.out.println("     " + ((VtcetHostPaging) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetHostPaging) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetHostDiskFull"))
        {
            ((VtcetHostDiskFull) (Object) event).setDiskName(args[1]);
            ((VtcetHostDiskFull) (Object) event).setAlertThreshold(args[2]);
            ((VtcetHostDiskFull) (Object) event).setWarningThreshold(args[3]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Here args[1] is the disk name, not an occurrence count, followed by the alert and
            // warning thresholds in args[2] and args[3]; four arguments are required.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            // Printing happens between the read and the write-back, so the output shows the list
            // as the event built it after the three setter calls.
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // The disk name prints first, matching its position in args.
            System.out.println("     " + ((VtcetHostDiskFull) (Object) event).getDiskName());
            System.out.println("     " + ((VtcetHostDiskFull) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetHostDiskFull) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetHostSwapFull"))
        {
            ((VtcetHostSwapFull) (Object) event).setAlertThreshold(args[1]);
            ((VtcetHostSwapFull) (Object) event).setWarningThreshold(args[2]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Only two values are read: the alert threshold from args[1] and the warning threshold
            // from args[2]. Three arguments are enough, and any extra arguments are ignored.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            // Printed and then returned through setParameterList, as in the other branches.
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Two getters, matching the two setters.
            System.out.println("     " + ((VtcetHostSwapFull) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetHostSwapFull) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsAlert"))
            System.out.println("\nNo parameter for this event");
        else if (className.equals(classPath + "VtcetRdbmsUserBlk"))
        {
            ((VtcetRdbmsUserBlk) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsUserBlk) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsUserBlk) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsUserBlk) (Object) event).setNoOccurrence(args[4]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Layout is CredentialOverride, Username, Password, NoOccurrence in args[1] to
            // args[4], so five arguments are needed. The credential values are passed as given,
            // with no check here.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            // Prints and writes back the four-value list.
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // The credential values are printed back like the other values, in the order they were
            // set.
            System.out.println("     " + ((VtcetRdbmsUserBlk) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsUserBlk) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsUserBlk) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsUserBlk) (Object) event).getNoOccurrence());
        }
        else if (className.equals(classPath + "VtcetRdbmsAlert"))
            System.out.println("\nNo parameter for this event");
        else if (className.equals(classPath + "VtcetRdbmsUpdown"))
            System.out.println("\nNo parameter for this event");
        else if (className.equals(classPath + "VtcetRdbmsProbe"))
        {
            ((VtcetRdbmsProbe) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsProbe) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsProbe) (Object) event).setPassword(args[3]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Three credential values only: CredentialOverride from args[1], Username from
            // args[2], Password from args[3]; four arguments in total.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Read back in setter order.
            System.out.println("     " + ((VtcetRdbmsProbe) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsProbe) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsProbe) (Object) event).getPassword());
        }
        else if (className.equals(classPath + "VtcetRdbmsBufCache"))
        {
            ((VtcetRdbmsBufCache) (Object) event).setNoOccurrence(args[1]);
            ((VtcetRdbmsBufCache) (Object) event).setAlertThreshold(args[2]);
            ((VtcetRdbmsBufCache) (Object) event).setWarningThreshold(args[3]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same layout as the VtcetHostCpuUtil branch: NoOccurrence, AlertThreshold and
            // WarningThreshold from args[1] to args[3], with no credential values.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Three lines, one for each setter.
            System.out.println("     " + ((VtcetRdbmsBufCache) (Object) event).getNoOccurrence());
            System.out.println("     " + ((VtcetRdbmsBufCache) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsBufCache) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsChainRow"))
        {
            ((VtcetRdbmsChainRow) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsChainRow) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsChainRow) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsChainRow) (Object) event).setSegmentName(args[4]);
            ((VtcetRdbmsChainRow) (Object) event).setSegmentOwner(args[5]);
            ((VtcetRdbmsChainRow) (Object) event).setSegmentType(args[6]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Six values: the three credential values in args[1] to args[3], then SegmentName,
            // SegmentOwner and SegmentType in args[4] to args[6]. Seven arguments are needed, and
            // a missing one throws before this branch prints anything.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            // After this dump, the getter lines follow directly, with no heading printed between
            // them in this branch.
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("     " + ((VtcetRdbmsChainRow) (Object) event).getCredentialOverride());
            // The remaining getters, in setter order, after CredentialOverride.
            System.out.println("     " + ((VtcetRdbmsChainRow) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsChainRow) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsChainRow) (Object) event).getSegmentName());
            System.out.println("     " + ((VtcetRdbmsChainRow) (Object) event).getSegmentOwner());
            System.out.println("     " + ((VtcetRdbmsChainRow) (Object) event).getSegmentType());
        }
        else if (className.equals(classPath + "VtcetRdbmsDdCache"))
        {
            ((VtcetRdbmsDdCache) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsDdCache) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsDdCache) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsDdCache) (Object) event).setNoOccurrence(args[4]);
            ((VtcetRdbmsDdCache) (Object) event).setAlertThreshold(args[5]);
            ((VtcetRdbmsDdCache) (Object) event).setWarningThreshold(args[6]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Credential values in args[1] to args[3], then NoOccurrence, AlertThreshold and
            // WarningThreshold in args[4] to args[6]; seven arguments. The VtcetRdbmsDiskIO and
            // VtcetRdbmsNetIO branches use the same layout.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Six getters that mirror the six setters.
            System.out.println("     " + ((VtcetRdbmsDdCache) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsDdCache) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsDdCache) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsDdCache) (Object) event).getNoOccurrence());
            System.out.println("     " + ((VtcetRdbmsDdCache) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsDdCache) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsDiskIO"))
        {
            ((VtcetRdbmsDiskIO) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsDiskIO) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsDiskIO) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsDiskIO) (Object) event).setNoOccurrence(args[4]);
            ((VtcetRdbmsDiskIO) (Object) event).setAlertThreshold(args[5]);
            ((VtcetRdbmsDiskIO) (Object) event).setWarningThreshold(args[6]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same seven-argument layout as VtcetRdbmsDdCache: credentials first, then the
            // occurrence count and the two thresholds.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Read back in the order the setters ran.
            System.out.println("     " + ((VtcetRdbmsDiskIO) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsDiskIO) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsDiskIO) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsDiskIO) (Object) event).getNoOccurrence());
            System.out.println("     " + ((VtcetRdbmsDiskIO) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsDiskIO) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsLibCache"))
        {
            ((VtcetRdbmsLibCache) (Object) event).setNoOccurrence(args[1]);
            ((VtcetRdbmsLibCache) (Object) event).setAlertThreshold(args[2]);
            ((VtcetRdbmsLibCache) (Object) event).setWarningThreshold(args[3]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // No credential values here: args[1] to args[3] are NoOccurrence, AlertThreshold and
            // WarningThreshold, as in the VtcetRdbmsBufCache branch.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Three read-back lines in setter order.
            System.out.println("     " + ((VtcetRdbmsLibCache) (Object) event).getNoOccurrence());
            System.out.println("     " + ((VtcetRdbmsLibCache) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsLibCache) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsNetIO"))
        {
            ((VtcetRdbmsNetIO) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsNetIO) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsNetIO) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsNetIO) (Object) event).setNoOccurrence(args[4]);
            ((VtcetRdbmsNetIO) (Object) event).setAlertThreshold(args[5]);
            ((VtcetRdbmsNetIO) (Object) event).setWarningThreshold(args[6]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same seven-argument layout as VtcetRdbmsDdCache and VtcetRdbmsDiskIO.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Six read-back lines in setter order.
            System.out.println("     " + ((VtcetRdbmsNetIO) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsNetIO) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsNetIO) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsNetIO) (Object) event).getNoOccurrence());
            System.out.println("     " + ((VtcetRdbmsNetIO) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsNetIO) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsSysStatA"))
        {
            ((VtcetRdbmsSysStatA) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsSysStatA) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsSysStatA) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsSysStatA) (Object) event).setNoOccurrence(args[4]);
            ((VtcetRdbmsSysStatA) (Object) event).setAlertThreshold(args[5]);
            ((VtcetRdbmsSysStatA) (Object) event).setWarningThreshold(args[6]);
            ((VtcetRdbmsSysStatA) (Object) event).setParameterName(args[7]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Seven values, so eight arguments: credentials in args[1] to args[3], NoOccurrence
            // and the thresholds in args[4] to args[6], and ParameterName last in args[7].
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // ParameterName prints last, matching its position in args.
            System.out.println("     " + ((VtcetRdbmsSysStatA) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsSysStatA) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsSysStatA) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsSysStatA) (Object) event).getNoOccurrence());
            System.out.println("     " + ((VtcetRdbmsSysStatA) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsSysStatA) (Object) event).getWarningThreshold());
            System.out.println("     " + ((VtcetRdbmsSysStatA) (Object) event).getParameterName());
        }
        else if (className.equals(classPath + "VtcetRdbmsSysStatD"))
        {
            ((VtcetRdbmsSysStatD) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsSysStatD) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsSysStatD) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsSysStatD) (Object) event).setNoOccurrence(args[4]);
            ((VtcetRdbmsSysStatD) (Object) event).setAlertThreshold(args[5]);
            ((VtcetRdbmsSysStatD) (Object) event).setWarningThreshold(args[6]);
            ((VtcetRdbmsSysStatD) (Object) event).setParameterName(args[7]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same layout as VtcetRdbmsSysStatA: eight arguments, with ParameterName in args[7].
            // The two branches differ only in the class they cast to.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Seven read-back lines in setter order.
            System.out.println("     " + ((VtcetRdbmsSysStatD) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsSysStatD) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsSysStatD) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsSysStatD) (Object) event).getNoOccurrence());
            System.out.println("     " + ((VtcetRdbmsSysStatD) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsSysStatD) (Object) event).getWarningThreshold());
            System.out.println("     " + ((VtcetRdbmsSysStatD) (Object) event).getParameterName());
        }
        else if (className.equals(classPath + "VtcetRdbmsDFileLmt"))
        {
            ((VtcetRdbmsDFileLmt) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsDFileLmt) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsDFileLmt) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsDFileLmt) (Object) event).setAlertThreshold(args[4]);
            ((VtcetRdbmsDFileLmt) (Object) event).setWarningThreshold(args[5]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Credentials in args[1] to args[3], then AlertThreshold and WarningThreshold in
            // args[4] and args[5], with no occurrence count; six arguments. The VtcetRdbmsLockLmt,
            // VtcetRdbmsProcLmt, VtcetRdbmsSessLmt, VtcetRdbmsUserLmt and VtcetRdbmsArchFull
            // branches share this layout.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Five read-back lines in setter order.
            System.out.println("     " + ((VtcetRdbmsDFileLmt) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsDFileLmt) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsDFileLmt) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsDFileLmt) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsDFileLmt) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsLockLmt"))
        {
            ((VtcetRdbmsLockLmt) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsLockLmt) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsLockLmt) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsLockLmt) (Object) event).setAlertThreshold(args[4]);
            ((VtcetRdbmsLockLmt) (Object) event).setWarningThreshold(args[5]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same six-argument layout as VtcetRdbmsDFileLmt: credentials, then the two
            // thresholds.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Read back in setter order.
            System.out.println("     " + ((VtcetRdbmsLockLmt) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsLockLmt) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsLockLmt) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsLockLmt) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsLockLmt) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsProcLmt"))
        {
            ((VtcetRdbmsProcLmt) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsProcLmt) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsProcLmt) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsProcLmt) (Object) event).setAlertThreshold(args[4]);
            ((VtcetRdbmsProcLmt) (Object) event).setWarningThreshold(args[5]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same six-argument layout as VtcetRdbmsDFileLmt.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Read back in setter order.
            System.out.println("     " + ((VtcetRdbmsProcLmt) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsProcLmt) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsProcLmt) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsProcLmt) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsProcLmt) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsSessLmt"))
        {
            ((VtcetRdbmsSessLmt) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsSessLmt) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsSessLmt) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsSessLmt) (Object) event).setAlertThreshold(args[4]);
            ((VtcetRdbmsSessLmt) (Object) event).setWarningThreshold(args[5]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same six-argument layout as VtcetRdbmsDFileLmt.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Read back in setter order.
            System.out.println("     " + ((VtcetRdbmsSessLmt) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsSessLmt) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsSessLmt) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsSessLmt) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsSessLmt) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsUserLmt"))
        {
            ((VtcetRdbmsUserLmt) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsUserLmt) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsUserLmt) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsUserLmt) (Object) event).setAlertThreshold(args[4]);
            ((VtcetRdbmsUserLmt) (Object) event).setWarningThreshold(args[5]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same six-argument layout as VtcetRdbmsDFileLmt.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Read back in setter order.
            System.out.println("     " + ((VtcetRdbmsUserLmt) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsUserLmt) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsUserLmt) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsUserLmt) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsUserLmt) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsArchFull"))
        {
            ((VtcetRdbmsArchFull) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsArchFull) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsArchFull) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsArchFull) (Object) event).setAlertThreshold(args[4]);
            ((VtcetRdbmsArchFull) (Object) event).setWarningThreshold(args[5]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same six-argument layout as VtcetRdbmsDFileLmt.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Read back in setter order.
            System.out.println("     " + ((VtcetRdbmsArchFull) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsArchFull) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsArchFull) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsArchFull) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsArchFull) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsChunkSml"))
        {
            ((VtcetRdbmsChunkSml) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsChunkSml) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsChunkSml) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsChunkSml) (Object) event).setTablespaceName(args[4]);
            ((VtcetRdbmsChunkSml) (Object) event).setSegmentName(args[5]);
            ((VtcetRdbmsChunkSml) (Object) event).setSegmentType(args[6]);
            ((VtcetRdbmsChunkSml) (Object) event).setAlertThreshold(args[7]);
            ((VtcetRdbmsChunkSml) (Object) event).setWarningThreshold(args[8]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // The longest layout, nine arguments: credentials in args[1] to args[3],
            // TablespaceName, SegmentName and SegmentType in args[4] to args[6], and thresholds in
            // args[7] and args[8]. Passing only eight throws ArrayIndexOutOfBoundsException at
            // args[8], after the first seven setters have already run.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Eight read-back lines in setter order.
            System.out.println("     " + ((VtcetRdbmsChunkSml) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsChunkSml) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsChunkSml) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsChunkSml) (Object) event).getTablespaceName());
            System.out.println("     " + ((VtcetRdbmsChunkSml) (Object) event).getSegmentName());
            System.out.println("     " + ((VtcetRdbmsChunkSml) (Object) event).getSegmentType());
            System.out.println("     " + ((VtcetRdbmsChunkSml) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsChunkSml) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsDumpFull"))
        {
            ((VtcetRdbmsDumpFull) (Object) event).setAlertThreshold(args[1]);
            ((VtcetRdbmsDumpFull) (Object) event).setWarningThreshold(args[2]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Two values, the alert threshold from args[1] and the warning threshold from args[2],
            // as in VtcetHostSwapFull; no credentials.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Two getters, matching the two setters.
            System.out.println("     " + ((VtcetRdbmsDumpFull) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsDumpFull) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbmsMaxExt"))
        {
            ((VtcetRdbmsMaxExt) (Object) event).setCredentialOverride(args[1]);
            ((VtcetRdbmsMaxExt) (Object) event).setUsername(args[2]);
            ((VtcetRdbmsMaxExt) (Object) event).setPassword(args[3]);
            ((VtcetRdbmsMaxExt) (Object) event).setTablespaceName(args[4]);
            ((VtcetRdbmsMaxExt) (Object) event).setSegmentName(args[5]);
            ((VtcetRdbmsMaxExt) (Object) event).setSegmentType(args[6]);
            ((VtcetRdbmsMaxExt) (Object) event).setAlertThreshold(args[7]);
            ((VtcetRdbmsMaxExt) (Object) event).setWarningThreshold(args[8]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same nine-argument layout as VtcetRdbmsChunkSml.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // Eight read-back lines in setter order.
            System.out.println("     " + ((VtcetRdbmsMaxExt) (Object) event).getCredentialOverride());
            System.out.println("     " + ((VtcetRdbmsMaxExt) (Object) event).getUsername());
            System.out.println("     " + ((VtcetRdbmsMaxExt) (Object) event).getPassword());
            System.out.println("     " + ((VtcetRdbmsMaxExt) (Object) event).getTablespaceName());
            System.out.println("     " + ((VtcetRdbmsMaxExt) (Object) event).getSegmentName());
            System.out.println("     " + ((VtcetRdbmsMaxExt) (Object) event).getSegmentType());
            System.out.println("     " + ((VtcetRdbmsMaxExt) (Object) event).getAlertThreshold());
            System.out.println("     " + ((VtcetRdbmsMaxExt) (Object) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetSqlnetUpdown"))
            System.out.println("\nNo parameter for this event");
        else if (className.equals(classPath + "VtcetOsmAlert"))
            System.out.println("\nNo parameter for this event");
        else if (className.equals(classPath + "VtcetRdbUsrStall"))
        {
            ((VtcetRdbUsrStall) event).setStallThreshold(args[1]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // This branch and the Rdb branches after it cast event directly to the concrete class,
            // without going through Object, which compiles only because those types are castable
            // from Task. The single value, StallThreshold, comes from args[1].
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // The one value is read back after the write-back.
            System.out.println("     " + ((VtcetRdbUsrStall) event).getStallThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbAijFull"))
        {
            ((VtcetRdbAijFull) event).setSpaceAvailable(args[1]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // One value, SpaceAvailable, from args[1]; two arguments in total.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // The single read-back line.
            System.out.println("     " + ((VtcetRdbAijFull) event).getSpaceAvailable());
        }
        else if (className.equals(classPath + "VtcetRdbSaFull"))
        {
            ((VtcetRdbSaFull) event).setSpaceAvailable(args[1]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Same single SpaceAvailable argument as VtcetRdbAijFull.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("\nRetrieve values for all parameters:");
            // The single read-back line.
            System.out.println("     " + ((VtcetRdbSaFull) event).getSpaceAvailable());
        }
        else if (className.equals(classPath + "VtcetRdbUsrLimit"))
        {
            ((VtcetRdbUsrLimit) event).setAlertThreshold(args[1]);
            ((VtcetRdbUsrLimit) event).setWarningThreshold(args[2]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // AlertThreshold comes from args[1] and WarningThreshold from args[2]. After the dump,
            // the getter lines follow with no heading.
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("     " + ((VtcetRdbUsrLimit) event).getAlertThreshold());
            // The warning threshold prints after the alert threshold, matching the setter order.
            System.out.println("     " + ((VtcetRdbUsrLimit) event).getWarningThreshold());
        }
        else if (className.equals(classPath + "VtcetRdbswMonUpdwn"))
            System.out.println("\nNo parameter for this event");
        else if (className.equals(classPath + "VtcetRdbswSvcUpdwn"))
            System.out.println("\nNo parameter for this event");
        else if (className.equals(classPath + "VtcetUnsolicitedEvent"))
        {
            ((VtcetUnsolicitedEvent) (Object) event).setEventName(args[1]);
            ((VtcetUnsolicitedEvent) (Object) event).setObjectName(args[2]);
            ((VtcetUnsolicitedEvent) (Object) event).setSeverity(args[3]);
            ((VtcetUnsolicitedEvent) (Object) event).setMessage(args[4]);

            // read back the value
            System.out.println("\nSetting default and initail values for all parameters:");
            // Four free-text values, EventName, ObjectName, Severity and Message, in args[1] to
            // args[4], so five arguments are needed. A message with spaces must arrive as one
            // shell-quoted argument to stay whole in args[4].
            parameterList = ((EventTestParameterDescriptor) event).getParameterList();
            // After this dump, the getter lines follow with no heading.
            printParamList(parameterList);
            ((EventTestParameterDescriptor) event).setParameterList(parameterList);

            // get each param value
            System.out.println("     " + ((VtcetUnsolicitedEvent) (Object) event).getEventName());
            System.out.println("     " + ((VtcetUnsolicitedEvent) (Object) event).getObjectName());
            System.out.println("     " + ((VtcetUnsolicitedEvent) (Object) event).getSeverity());
            System.out.println("     " + ((VtcetUnsolicitedEvent) (Object) event).getMessage());
        }
        else
            System.out.println("No class match!");

    }

}
