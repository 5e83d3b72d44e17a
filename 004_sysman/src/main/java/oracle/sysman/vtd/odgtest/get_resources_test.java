/*
 * Checks that resources can be read for the classes from get_classes_test, either all of them or
 * the id named by the first argument. When the REPORT system option is set, it also prints each
 * class label and its resource labels to standard output. End-node classes are queried directly,
 * and non-end classes through their child classes. A VtdException returns false at once, while
 * inactive classes are logged and skipped. The last list read stays in m_resources for
 * getResources.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;

class get_resources_test extends oemcptest {
	private Vector	m_resources;
	/**
	 * -1 selects all classes; any other value limits the run to that id.
	 */
	private int 	m_classId;
	
	boolean execute() {
		TESTOUT("get_resources_test.execute");
		Boolean cp = Boolean.FALSE;
		
		if (m_testArgs != null && m_testArgs.length == 2) {
		    cp =  new Boolean(m_testArgs[1]);
		}
		
		get_classes_test gc = (get_classes_test) executeTest("get_classes_test", 
			new String[] {cp.toString()}, true);
			
		Vector classes = gc.getClasses();
		
		m_classId = -1;
		if (m_testArgs != null && m_testArgs[0].toUpperCase().compareTo("ALL") != 0) {
			m_classId = Integer.parseInt(m_testArgs[0]);
		}
		
		if (m_classId == -1) {
			TESTOUT("getting resources for ALL classes");
		} else {
			TESTOUT("getting resources for class id = " + m_classId);
		}
		
		// Becomes 1 once any class passes the id filter; left at 0, the run reports no match and
		// fails.
		int     oneLoop = 0;
		boolean retVal = true;
		VtdException e;
		
		Enumeration values = classes.elements();
		while (values.hasMoreElements()) {		
			VtdClass vc = (VtdClass) values.nextElement();
			if (VtdRegistry.getSystemOption("REPORT") != null) {
				System.out.println("Data Class : " + vc.getLabel());
			}
			
			if ((m_classId == -1 || vc.getId() == m_classId) && vc.isEndNode()) {
				oneLoop = 1;

				// These cartridge and class id pairs are logged as unsupported and not queried,
				// but they still count as a match; for example, cartridge ODB with class 123 takes
				// this branch.
				if ((oemcptest.m_cartridgeId.compareTo("DBA") == 0 && vc.getId() == 52) ||
					(oemcptest.m_cartridgeId.compareTo("ODB") == 0 && (vc.getId() == 80 || vc.getId() == 120 || vc.getId() == 123 || vc.getId() == 121 || vc.getId() == 122 || vc.getId() == 124 || vc.getId() == 125 || vc.getId() == 127 || vc.getId() == 126)) ||
					(oemcptest.m_cartridgeId.compareTo("EAPACHECART") == 0 && (vc.getId() == 0))
				) {
					TESTOUT("getResources not supported for non-end node class (" + vc.getId() + ")" + " " + vc.getLabel());
				} else {
					TESTOUT("Getting Resources for class = "+ vc.getId() + " > " + vc.getLabel());

					try {

						// An inactive class is not an error. The continue moves to the next class
						// and skips the single-id return at the end of this block, and m_resources
						// keeps its earlier value.
						if (vc.isActive() ) {
							m_resources = vc.getResources();

							Enumeration resValues = m_resources.elements();
							while (resValues.hasMoreElements())
							{
                    			VtdResource resource = (VtdResource) resValues.nextElement();         
								if (VtdRegistry.getSystemOption("REPORT") != null) {
									System.out.println("       " + resource.getLabel());
								}
               		        }

						
						} else {
							TESTOUT("get_resources_test: class is active not active");
							continue;
						}
					} catch (VtdException ex) {
						e = ex;
						TESTOUT(0, "get_resources_test.execute ERROR: " + e.toString(), true);
						return false;
					}

					if (m_resources == null) {
						retVal = false;
					}
				}
				
			// With one requested id, the first matching end-node class decides the result; in ALL
			// mode, only a failure stops the scan early.
			if (m_classId != -1 || !retVal) {
				return retVal;
			}
			
			} 
			if (!vc.isEndNode()) {
				
				Vector childClasses = null;
				try {
					childClasses = vc.getClasses();
				} catch (VtdException ex) {
					e = ex;
					TESTOUT(0, "child: get_resources_test.execute ERROR: " + e.toString(), true);
					return false;
				}
				
				Enumeration values1 = childClasses.elements();
				while (values1.hasMoreElements())
				{
					VtdClass vc1 = (VtdClass) values1.nextElement();       

					if (VtdRegistry.getSystemOption("REPORT") != null) {
						System.out.println("Data Class : " + vc1.getLabel());
					}
					// If looking only for one class then skip the others
					if ((vc1.getId() != m_classId) && (m_classId != -1)) {
						continue;
					}
					
					oneLoop = 1;
					TESTOUT("child: Getting Resources for class = " + vc1.getId() + " > " + vc1.getLabel());
					try {
						// The active flag checked here belongs to the enclosing class vc, so an
						// inactive vc skips every one of its children.
						if (vc.isActive()) {
							m_resources = vc1.getResources();

							Enumeration values2 = m_resources.elements();
							while (values2.hasMoreElements())
							{
								VtdResource resource = (VtdResource) values2.nextElement(); 
								if (VtdRegistry.getSystemOption("REPORT") != null) {
									System.out.println("       " + resource.getLabel());
								}
							}

						} else {
							TESTOUT("get_resources_test: class is active not active");
							continue;
						}
					} catch (VtdException ex) {
						e = ex;
						TESTOUT(0, "child: get_resources_test.execute ERROR: " + e.toString(), true);
						return false;
					}

					if (m_resources == null) {
						retVal = false;
					}
										
					// Unlike the end-node path, a successful match here does not return; the loop
					// goes on over the remaining children and classes.
					if (retVal ==  false && m_classId != -1) {
						return retVal;
					}
				} // parent/child classes exist
			} // end if parent/child classes
			
		} // end of while loop
	
		if (oneLoop == 0) {
			TESTOUT(10, "NO class match found for class id = " + m_classId, true);
			retVal = false;
		}
		
		return retVal;
	}
	
	/**
	 * Returns the list from the last class read, or null if none was read.
	 */
	Vector
	getResources() {
		return m_resources;
	}			
}
