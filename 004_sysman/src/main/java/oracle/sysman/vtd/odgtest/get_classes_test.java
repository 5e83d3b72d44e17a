/*
 * Lists the classes of the cartridge whose id matches m_cartridgeId and flattens them into two
 * more lists: m_allClasses with each top-level class and each direct child, and
 * m_allEndNodeClasses with top-level end nodes and every child. Each class and child goes through
 * getMiscInfo, which reads its extended help and follows the first HREF target as a help topic.
 * Children are read one level deep and stored as clones. Both lists are made in the constructor
 * and appended to by each execute, so running one instance twice stores each class twice.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;

class get_classes_test extends oemcptest
{
    /**
     * Top-level classes as the cartridge returned them, replaced on each execute and not cloned.
     */
    private  Vector   m_classes;
    private  Vector   m_allEndNodeClasses;
    private  Vector   m_allClasses;

    get_classes_test ()
    {
        super();
        m_allEndNodeClasses = new Vector();
        m_allClasses = new Vector();
    }

    boolean execute ()
    {
        TESTOUT ("get_classes_test.execute");

        boolean         myVal = true;
		Boolean         try_alt_names = Boolean.FALSE;

		// A first argument is parsed as a Boolean and passed on as the only argument of
		// get_cartridges_test.
		if (m_testArgs != null)
            try_alt_names = new Boolean (m_testArgs[0]);

        Vector cartridges = ((get_cartridges_test)
                executeTest ("get_cartridges_test", new String[] {(try_alt_names.toString ())}, true)).getCartridges();

        VtdCartridge cartridge = null, cart;
        for (Enumeration e = cartridges.elements() ; e.hasMoreElements() ;) {
            cart = (VtdCartridge) e.nextElement();
            if (cart.getId().compareTo (m_cartridgeId) == 0) {
                cartridge = cart;
                break;
            }
        }

        if (cartridge == null) {
	        TESTOUT (0, "no matching cartridge = " + m_cartridgeId, true);
            return false;
        }

        try {
            m_classes = cartridge.getClasses ();
        } catch (VtdException e) {
			TESTOUT (0, "get_classes_test.execute ERROR: " + e.toString(), true);
            return false;
		}

        // An empty class list fails the test just as a null one does.
        if (m_classes == null || m_classes.size() == 0) {
			TESTOUT (0, "ERROR: no classes found", true);
            return false;
        }

        VtdClass          vc = null;
        for (Enumeration e = m_classes.elements() ; e.hasMoreElements() ;) {
            vc = (VtdClass) e.nextElement();
            // The result of getMiscInfo is ignored, so help errors are only logged.
            getMiscInfo (vc);
            TESTOUT ("  Found Class " + vc.getLabel() + " Id " + vc.getId ());
			// A class with children goes into the all-classes list only, never into the end-node
			// list.
			if (vc.isEndNode() == false) {
                try {
					m_allClasses.addElement (vc.clone());
                } catch (CloneNotSupportedException ex)
                {
                     TESTOUT (0, "Cannot clone class", true);
                     return false;
                }

                Vector cls = null;
                try {
                    cls = vc.getClasses ();
                    if (cls == null) {
                       TESTOUT (0, "getClasses failed", true);
                       return false;
                    }
                } catch (VtdException ex) {
                    TESTOUT (0, "get_classes_test.execute ERROR: " + ex.toString(), true);
                    return false;
                }

				VtdClass  cc = null;
				for (Enumeration ex = cls.elements() ; ex.hasMoreElements() ;) {
                        cc = (VtdClass) ex.nextElement();
                        getMiscInfo (cc);
                        try {
   					        m_allClasses.addElement (cc.clone());
   					        // Every child is counted as an end node here; its own isEndNode is not
   					        // checked.
   					        m_allEndNodeClasses.addElement (cc.clone());
                        } catch (CloneNotSupportedException ex1)
                        {
                            TESTOUT (0, "Cannot clone class", true);
                            return false;
                        }
                        TESTOUT ("     Found Nested Class " + cc.getLabel()
							+ " Id " + cc.getId ());
				}
			} else {
                try {
                    m_allClasses.addElement (vc.clone());
                    m_allEndNodeClasses.addElement (vc.clone());
                } catch (CloneNotSupportedException ex1)
                {
                    TESTOUT (0, "Cannot clone class", true);
                    return false;
                }
				TESTOUT ("class is end node");
			}
        }

        return myVal;
    }

    Vector            getAllClasses()
    {
        return m_allClasses;
    }

    Vector            getAllEndNodeClasses()
    {
        return m_allEndNodeClasses;
    }

    Vector            getClasses()
    {
        return m_classes;
    }

    /**
     * Logs a class's extended help and asks the data gatherer for the topic its first link names.
     * Returns false on any exception, except that a failed topic lookup is only logged and still
     * returns true.
     */
    boolean            getMiscInfo (VtdClass cl)
    {
        TESTOUT ("get_classes_test IN getMiscInfo");
        try {

            TESTOUT(" before  supportsExtendedHelp");
            if (cl.supportsExtendedHelp()) {
                TESTOUT(" before  getExtendedHelp");
               VtdExtendedHelp  extendedHelp = cl.getExtendedHelp();
                String info = new String();
                Vector vc = extendedHelp.getSegments();
                // Segments are joined in order, up to getSegmentCount.
                for (int i=0; i < extendedHelp.getSegmentCount(); i++) {
                    info += (String)vc.elementAt(i);
                }
                TESTOUT ("Help = " + info);
                // follow the HREF target in the help text as a help topic
                String    link;

                // Only the first HREF= counts, and the link runs from just after it to the next >,
                // so HREF=topic1> gives topic1 and quotes around the target stay in the link. With
                // no > after it, substring gets -1 and throws, which the Exception handler turns
                // into false.
                int indx = info.indexOf("HREF=");
                if (indx != -1) {
                    indx += 5;
                    link = info.substring (indx, info.indexOf(">", indx));
                    TESTOUT ("LINK = " + link);
                    VtdExtendedHelp newExtendedHelp = new VtdExtendedHelp();
                    newExtendedHelp.setTopicId (link);
                    newExtendedHelp.setCartridgeId (cl.getCartridgeId());
                    try {
                        cl.getDataGatherer().GetHelpTopic (newExtendedHelp);
                    } catch (VtdException ve) {
                        TESTOUT ("Exception in GetHelpTopic link = " + newExtendedHelp);
                    }
                }
                // The values of these getters are discarded, so only a thrown exception changes
                // the result.
                TESTOUT(" before  getCartridgeId");
                extendedHelp.getCartridgeId();
                TESTOUT(" before  getFormat");
                extendedHelp.getFormat();
                TESTOUT(" before  getObjectType");
               extendedHelp.getObjectType();
            TESTOUT(" before  getKeyCount");
            extendedHelp.getKeyCount();
            TESTOUT(" before  getKeys");
            extendedHelp.getKeys();
            TESTOUT(" before  getSegmentCount");
            extendedHelp.getSegmentCount();
            TESTOUT(" before  getStatus");
            extendedHelp.getStatus();
            TESTOUT(" before  getTopicId");
            extendedHelp.getTopicId();
            } else {
				TESTOUT ("class " + cl.getLabel() + " does not support extended help");
			}
            return true;
        } catch (VtdException e) {
        	TESTOUT (0, "collect_chart_and_drilldowns_test.getMiscInfo ERROR: " + e.toString(), true);
            return false;
		} catch (Exception e1) {
          	TESTOUT (0, "collect_chart_and_drilldowns_test.getMiscInfo ERROR: " + e1.toString(), true);
            return false;
		}
    }
}


// end of file
