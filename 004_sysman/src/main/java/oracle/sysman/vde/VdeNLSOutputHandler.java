/*
 * Produces localized display names and result strings for agent tasks. Each method finds a test
 * definition in the agent registry, creates its descriptor class by reflection, initializes it
 * with the definition's data and the handler's locale, and then delegates to it. For dgmetric and
 * emdmetric tasks the definition is looked up by the first parameter or row value; other tasks use
 * a company/organization/product/file path. Any exception is printed and replaced with a fallback
 * string.
 */
package oracle.sysman.vde;

import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vdrRegistry.VdrAgentObjectRegistryImpl;
import oracle.sysman.vni.VniTaskName;

public class VdeNLSOutputHandler
{
    private Locale locale = null;
    private VdrAgentObjectRegistryImpl registry = null;

    public VdeNLSOutputHandler( Locale requestedLocale, VdrAgentObjectRegistryImpl registry)
    {
        // A null locale falls back to the JVM default, so descriptors always receive a non-null
        // locale.
        if ( requestedLocale == null ) {
            locale = Locale.getDefault();
        } else {
            locale = requestedLocale;
        }
        this.registry = registry;
    }

    public String getDisplayName( VniTaskName taskName, String[] params)
    {
        // For example, company a, organization b, product c and file d give "a/b/c/d".
        String taskStr = taskName.company + "/" + taskName.organization + "/" +
                taskName.product + "/" + taskName.fileName;
        TestDefinition testDefn = null;
        EventTestDescriptor eventTestDesc = null;
        try
        {
            // Matched case-insensitively. An empty params array makes params[0] throw, which ends
            // in the fallback string.
            if ( taskName.fileName.equalsIgnoreCase("dgmetric") ||
                taskName.fileName.equalsIgnoreCase("emdmetric") )
            {
                String descValue = params[0];
                testDefn = registry.getTestDefn(descValue);
            } else {
                testDefn = registry.getAgentTestDefn(taskStr);
            }
            // The descriptor class needs a public no-argument constructor and must implement both
            // EventTestDescriptor and BaseTaskDescriptor; otherwise the reflection call or cast
            // throws into the catch block.
            eventTestDesc = (EventTestDescriptor) Class.forName(
                testDefn.getDescriptorClass()).newInstance();
            ((BaseTaskDescriptor) eventTestDesc).init(testDefn.getDescriptorData());
            eventTestDesc.setLocale(locale);
            return ((BaseTaskDescriptor) eventTestDesc).getDisplayName();
        } catch (Exception e) {
            e.printStackTrace();
            MessageBundle.getMessageBundle("Vde");
            // Returns a fixed English string rather than a localized one.
            return new String("No Event Name found");
        }
    }

    public String getResultString(VniTaskName taskName, int rowNum,
        String[] rowData)
    {
        String taskStr = taskName.company + "/" + taskName.organization + "/" +
                taskName.product + "/" + taskName.fileName;
        TestDefinition testDefn = null;
        EventTestDescriptor eventTestDesc = null;
        try
        {
            if ( taskName.fileName.equalsIgnoreCase("dgmetric") ||
                taskName.fileName.equalsIgnoreCase("emdmetric") )
            {
                String descValue = rowData[0];
                testDefn = registry.getTestDefn(descValue);
            } else {
                testDefn = registry.getAgentTestDefn(taskStr);
            }
            eventTestDesc = (EventTestDescriptor) Class.forName(
                testDefn.getDescriptorClass()).newInstance();
            ((BaseTaskDescriptor) eventTestDesc).init(testDefn.getDescriptorData());
            eventTestDesc.setLocale(locale);
            // Rows are forwarded unchanged, so the descriptor interprets rowNum and rowData.
            return eventTestDesc.getResultString( rowNum, rowData);
        } catch (Exception e) {
            e.printStackTrace();
            MessageBundle bundle = MessageBundle.getMessageBundle("Vde");
            // The fallback is message 2000 followed by the task path and each row value plus a
            // space; rows x and y for task a/b/c/d give "<message> a/b/c/d x y ".
            String resultStr = new String(bundle.getMessage("2000",false) +
                " " + taskStr + " ");
            for (int ii = 0; ii < rowData.length; ii++)
            {
                resultStr += rowData[ii] + " ";
            }
            return(resultStr);
        }
    }
}
