/*
 * Produces locale-specific display names and result strings for agent event tests. It looks up the
 * test definition in the registry and instantiates its descriptor class by reflection, then
 * initializes that descriptor with the definition's data and the handler's locale. Test names
 * ending in dgmetric or emdmetric are looked up by the first parameter; all others use the full
 * company/organization/product/fileName path. Any failure yields fallback text instead of an
 * exception.
 */
package oracle.sysman.vde;

import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vdrRegistry.VdrAgentObjectRegistryImpl;
import oracle.sysman.vni.VniTaskName;

public class VdeNLSOutputHandler {


  private Locale locale = null;
  private VdrAgentObjectRegistryImpl registry = null;

	
  public VdeNLSOutputHandler (Locale locale, VdrAgentObjectRegistryImpl registry) {

	// fall back to the default locale when none is given
	if (locale == null)
	{
		// A null locale is replaced by the JVM default, so descriptors always receive a non-null
		// locale.
		this.locale = Locale.getDefault();
	}
	else
	{
		this.locale = locale;
	}
	this.registry = registry;
  }

  // --------------------------------------------------------------------
  // Method :  getDisplayName
  // --------------------------------------------------------------------
  public String getDisplayName ( VniTaskName tn, String[] parm) {

    TestDefinition testDefn;

    //Format the full test   name
    String Temp1 = String.valueOf ( tn.company );
    String Temp2 = new String (Temp1 + "/" + tn.organization );
    String Temp3 = new String (Temp2 + "/" + tn.product );
    // For company "a", organization "b", product "c" and file "d", fullname is "a/b/c/d".
    String fullname = new String (Temp3 + "/" + tn.fileName );

    try {
    	Object testobj = null;

	if ((tn.fileName.equalsIgnoreCase("dgmetric")) || 
		(tn.fileName.equalsIgnoreCase("emdmetric")) )
       	{

		// For these two file names the test definition is keyed by parm[0], so parm must have at
		// least one element; otherwise the resulting exception leads to the fallback.
		testDefn = registry.getTestDefn ( parm[0] );
       	}
	else
		testDefn = registry.getAgentTestDefn ( fullname );

	// Reflection creates a fresh descriptor for every call; nothing is cached between calls.
	testobj = Class.forName(testDefn.getDescriptorClass()).newInstance();

	if (testobj instanceof EventTestDescriptor)
	{
        	((EventTestDescriptor)testobj).init(testDefn.getDescriptorData());
		((EventTestDescriptor)testobj).setLocale(locale);

        	return ((EventTestDescriptor)testobj).getDisplayName();
	}
	else {
  		// A descriptor that is not an EventTestDescriptor is sent to the same fallback as a lookup
  		// or reflection failure.
  		throw new Exception();
  	}

	
    } catch (Exception ex) {
      ex.printStackTrace();
      MessageBundle.getMessageBundle("Vde");
      // Every failure path returns this fixed English text, regardless of locale.
      return new String("No Event Name found");
    }

  } // end getDisplayName

  // --------------------------------------------------------------------
  // Method :  getResultString
  // --------------------------------------------------------------------
      public String getResultString (
								VniTaskName tn,
        	                   int rslt,
                                  String[] parm) {

    TestDefinition testDefn;

    //Format the full test   name
    String Temp1 = String.valueOf ( tn.company );
    String Temp2 = new String (Temp1 + "/" + tn.organization );
    String Temp3 = new String (Temp2 + "/" + tn.product );
    String fullname = new String (Temp3 + "/" + tn.fileName );


    try {

    	Object testobj = null;

	if ((tn.fileName.equalsIgnoreCase("dgmetric")) || 
		(tn.fileName.equalsIgnoreCase("emdmetric")) )
       	{

		testDefn = registry.getTestDefn ( parm[0] );
       	}
	else
		testDefn = registry.getAgentTestDefn ( fullname );

	testobj = Class.forName(testDefn.getDescriptorClass()).newInstance();

	if (testobj instanceof EventTestDescriptor)
	{
        	((EventTestDescriptor)testobj).init(testDefn.getDescriptorData());
		((EventTestDescriptor)testobj).setLocale(locale);

        	return ((EventTestDescriptor)testobj).getResultString(rslt, parm);
	}

	else {
  		throw new Exception();
  	}
    } catch (Exception ex) {
      ex.printStackTrace();
      MessageBundle msgBdl = MessageBundle.getMessageBundle("Vde");
      // The fallback joins message 2000, the full test name and each parameter, with a space after
      // each part. For example, parameters x and y after name a/b/c/d give "<message> a/b/c/d x y
      // ".
      String msg = msgBdl.getMessage("2000", false) + " ";
		        msg += fullname + " ";

      	for( int i=0; i < parm.length; i++ )
	{
        	msg += parm[i] + " ";
      	}


    	return msg;
    }


  }       // end getResultString

}
