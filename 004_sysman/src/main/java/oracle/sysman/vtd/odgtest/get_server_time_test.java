/*
 * Connects through connect_test and logs the server time from the service's data gatherer, failing
 * on wrong usage or on a VtdException.
 */
package oracle.sysman.vtd.odgtest;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdService;

class get_server_time_test extends oemcptest {
	
	boolean execute() {
		TESTOUT("get_server_time_test starting...");
		Boolean cp = Boolean.FALSE;
		
		// Exactly one argument is required; the flag becomes true only when that argument is
		// exactly "true", because compareTo is case-sensitive.
		if (m_testArgs.length != 1) {
			TESTOUT(10, "usage: get_server_time cpclient[true/false]", true);	
			return false;
    } else {
		    if (m_testArgs[0].compareTo("true") == 0) {
		        cp =  new Boolean(m_testArgs[0]);
		    }
		}
		
		connect_test ct = (connect_test) executeTest("connect_test", 
			new String[] {cp.toString()}, true);
			
		VtdService srv = ct.getService();
		
		// The holder starts at 0 and is read back with get() after GetServerTime; the logged value
		// is whatever the call leaves in it.
		VtdInteger time = new VtdInteger(0);				
		try {				
			srv.getDataGatherer().GetServerTime(time);				    
		} catch (VtdException e) {
  		TESTOUT(0, "get_server_time_test.execute ERROR: " + e.toString(), true);
  		return false;
  	  } 
		
		TESTOUT("server time = " + time.get());
		

		return true;
		
	}
	
}
