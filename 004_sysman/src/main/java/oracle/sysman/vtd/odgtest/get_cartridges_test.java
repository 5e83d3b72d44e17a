/*
 * Connects through connect_test and fetches the service's cartridge list, which getCartridges
 * exposes.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;

class get_cartridges_test extends oemcptest
{
    private Vector m_cartridges;

    boolean execute()
    {
        TESTOUT("get_cartridges_test.execute: starting test");
	Boolean cpFlag = Boolean.FALSE;

	if(m_testArgs != null) {

	    // new Boolean is true only for "true" in any case. So "TRUE" is passed to connect_test as
	    // "true", and any other text as "false".
	    cpFlag =  new Boolean(m_testArgs[0]);
	}

        connect_test connectTest = null;
        connectTest =
            (connect_test)executeTest("connect_test", new String[] {cpFlag.toString()}, true);

	try {
	    m_cartridges = connectTest.getService().getCartridges();
	}
	catch (VtdException e) {
		TESTOUT(0, "get_cartridges_test.execute ERROR: " + e.toString(), true);
	}

	// A VtdException is only logged, so failure shows up here as a null list.
	if(m_cartridges == null)
	    return(false);

        return(true);
    }

    Vector getCartridges()
    {
        return m_cartridges;
    }
}
