/*
 * Checks that instances can be fetched for the classes returned by get_classes_test: either every
 * class, or only the one whose id is the first argument. It first runs get_classes_test, passing
 * the optional second argument as that test's flag. It then walks the returned classes, querying
 * end-node classes directly and, for other classes, each child, going through the child's parent
 * class when it has one. A VtdException ends the run with false, and so does a null instance list.
 * The last list fetched stays in m_instances for getInstances, so execute must run before that
 * call.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;

class get_instances_test extends oemcptest {
	/**
	 * Holds the list for the most recently processed class; it is an empty Vector when that class
	 * does not support instance selection.
	 */
	private Vector	m_instances;
	/**
	 * -1 means all classes; any other value limits the run to that id.
	 */
	private int 	m_classId;
	
	boolean execute() {
		TESTOUT("get_instances_test.execute");
		Boolean cp = Boolean.FALSE;
				
		if (m_testArgs != null && m_testArgs.length == 2) {
		    cp = new Boolean(m_testArgs[1]);
		}
		
		get_classes_test gc = (get_classes_test) executeTest("get_classes_test", 
			new String[] {cp.toString()}, true);
		gc.getClasses();
		
		m_classId = -1;
		// Any first argument other than ALL, in any letter case, goes to parseInt, which throws
		// NumberFormatException if it is not an int.
		if (m_testArgs != null && m_testArgs[0].toUpperCase().compareTo("ALL") != 0) {
			m_classId = Integer.parseInt(m_testArgs[0]);
		}
		
		if (m_classId == -1) {
			TESTOUT("getting instances for ALL classes");
		} else {
			TESTOUT("getting instances for class id = " + m_classId);
		}
		
		VtdException e;
		boolean retVal = true;
		// Set to 1 once any class passes the filter; if it is still 0 at the end, the test fails
		// with a no-match message.
		int     onePass = 0;       
		
		Enumeration values = gc.getClasses().elements();
		while (values.hasMoreElements()) {
			VtdClass vc = (VtdClass) values.nextElement();
			
			// A non-end class whose own id matches is not counted here; only its children are
			// checked, in the block below.
			if ((m_classId == -1 || vc.getId() == m_classId) && vc.isEndNode()) {
			
			onePass = 1;
				
			VtdClass parentClass = null;
			try {
				parentClass = vc.getParentClass();
			} catch (VtdException ex) {
				e = ex;
				TESTOUT(0, "get_instances_test.execute ERROR: " + e.toString(), true);
				return false;
			}
			// A class whose parent has no parent of its own is skipped without a fetch. The
			// continue also bypasses the single-id return below, so if the requested id lands
			// here, the scan finishes with true.
			if (parentClass != null && parentClass.getParentClassId() == -1) {
				TESTOUT("Ignoring PARENT/Child class " + vc.getId() + " name " + vc.getLabel());
				continue;
			} else if ((oemcptest.m_cartridgeId.compareTo("DBA") == 0) && (vc.getId() == 52)) {
				if (vc.getInstSelFlag() == 0) {
					TESTOUT("Class 52 Problem Has Been Fixed GO Fix Test get_instances_test.java");
				}
			} else {
				
				// A selection flag of 0 counts as unsupported rather than as a failure: an empty
				// list is stored and the test goes on.
				if (vc.getInstSelFlag() == 0) {
					TESTOUT("selecting instances for " + vc.getLabel()+ " class (" + vc.getId() + ") not supported");
					m_instances = new Vector();
				} else {
                		
					TESTOUT("getting instances for class id " + vc.getId() + " name " + vc.getLabel());
				
					try {
						m_instances = vc.getInstances();
					} catch (VtdException ex) {
						e = ex;
						TESTOUT(0, "get_instances_test.execute ERROR: " + e.toString(), true);
						return false;
					}
				
					if (m_instances == null) {
					    retVal = false;
					    TESTOUT(0, "get_instances_test.execute ERROR: No instances for class id = " + vc.getId() + " name " + vc.getLabel(), true);
					}
				} 
			}
			
			// With one requested id, the first matching class decides the result; in ALL mode,
			// only a failure stops the scan early.
			if (m_classId != -1 || !retVal) {
				return retVal;
			}
				
			} 
			
			if (!vc.isEndNode()) {
				Vector classes = null;
				try {
					classes = vc.getClasses();
				} catch (VtdException ex) {
					e = ex;
					TESTOUT(0, "child: get_instances_test.execute ERROR: " + e.toString(), true);
					return false;
				}

				Enumeration values1 = classes.elements();
				while (values1.hasMoreElements()) {
					VtdClass vc1 = (VtdClass) values1.nextElement();

					VtdClass parentClass = null;
					try {
						parentClass = vc1.getParentClass();
					} catch (VtdException ex) {
						e = ex;
						TESTOUT(0, "get_instances_test.execute ERROR: " + e.toString(), true);
						return false;
					}

					if (vc1.getId() != m_classId && m_classId != -1) {
						continue;
					}

					onePass = 1;

					// When a child reports a parent class, the parent's selection flag and
					// instances are used in place of the child's, so m_instances then holds the
					// parent's list.
					if (parentClass != null) {
						TESTOUT( "child - Parent: getting instances for class id " + vc1.getId() + " name " + vc1.getLabel());
						
						if (parentClass.getInstSelFlag() == 0) {
							TESTOUT("child - Parent: selecting instances for " + vc1.getLabel()+ " class (" + vc1.getId() + ") not supported");
							m_instances = new Vector();
						} else {
							try {
								m_instances = parentClass.getInstances();
							} catch (VtdException ex) {
								e = ex;
								TESTOUT(0, "child - Parent class: get_instances_test.execute ERROR: " + e.toString(), true);
								return false;
							}

							if (m_instances == null) {
								retVal = false;
								TESTOUT(0, "child - Parent: get_instances_test.execute ERROR: No instances for class id = " + vc1.getId() + " name " + vc1.getLabel(), true);
							}
						}
					} else {
						if (vc1.getInstSelFlag() == 0) {
							TESTOUT("child: selecting instances for " + vc1.getLabel()+ " class (" + vc1.getId() + ") not supported");
							m_instances = new Vector();
						} else {
							TESTOUT("child: getting instances for class id " + vc1.getId() + " name " + vc1.getLabel());

							try {
								m_instances = vc1.getInstances();
							} catch (VtdException ex) {
								e = ex;
								TESTOUT(0, "child: get_instances_test.execute ERROR: " + e.toString(), true);
								return false;
							}

							if (m_instances == null) {
								retVal = false;
								TESTOUT(0, "child: get_instances_test.execute ERROR: No instances for class id = "+ vc1.getId()+ " name " + vc1.getLabel(), true);
							}
						}
					}

					// Same early exit as for end nodes: a single requested id returns on the first
					// matching child.
					if (m_classId != -1 || !retVal) {
						return retVal;
					}
				}
			}

		}
		// end of while loop

		if (onePass == 0) {
			TESTOUT(10, "NO class match found for class id = " + m_classId, true);
			retVal = false;
		}		

		return retVal;
	}
	
	/**
	 * Returns the list left by the last execute; it is null if no list was assigned, for example
	 * when only DBA class 52 matched.
	 */
	Vector
	getInstances() {
		return m_instances;
	}
}
