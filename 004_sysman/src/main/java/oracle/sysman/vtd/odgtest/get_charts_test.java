/*
 * Lists the charts of the cartridge's classes, or of one class whose id is the first argument, and
 * prints labels and chart resources in a form chosen by the REPORT system option. execute takes
 * the top-level classes from get_classes_test. An id that matches only a nested class is looked up
 * one level down, and that child's charts are returned without printing. For a matched top-level
 * class, every chart is described through showChartInfo, then each child class and its charts are
 * handled the same way. m_charts keeps the last chart list fetched for a matched class, which
 * getCharts returns.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;

class get_charts_test extends oemcptest
{
    private  Vector   m_charts;
    /**
     * Wanted class id, or -1 for all classes.
     */
    private  int      m_classId;

    get_charts_test ()
    {
        super();
    }

    boolean execute ()
    {
        TESTOUT ("get_charts_test.execute");

        boolean         myVal = true;

        Vector classes = ((get_classes_test)
                          executeTest ("get_classes_test", null, true)).getClasses();
        m_classId = -1;
        // Any first argument other than all is parsed as a class id; no arguments means all
        // classes.
        if (m_testArgs != null && m_testArgs[0].compareTo ("all") != 0) {
            m_classId = (new  Integer (m_testArgs[0])).intValue ();
        }

         if (m_classId == -1) {
            TESTOUT ("getting charts for ALL classes");
        } else {
            TESTOUT ("getting charts for class id = " + m_classId);
        }

        VtdClass          vc = null;
        boolean           match = false;

        for (Enumeration e = classes.elements() ; e.hasMoreElements() ;) {
            vc = (VtdClass) e.nextElement();
            // A non-matching class with children is searched one level deep, and a child match
            // returns at once, true when its chart list is not null.
            if (m_classId != -1 && vc.getId() != m_classId) {
                if (vc.isEndNode() == false) {
                    // is an "nested" class
                    Vector cls = null;

                    try {
                       cls = vc.getClasses ();
                    } catch (VtdException ex) {
                        TESTOUT (0, "get_charts_test.execute ERROR: " + ex.toString(), true);
                    }
                    VtdClass  cc = null;
                    for (Enumeration cx = cls.elements() ; cx.hasMoreElements() ;) {
                        cc = (VtdClass) cx.nextElement();
                        if (cc.getId() == m_classId) {
                            try {
                                m_charts = cc.getCharts ();
                            } catch (VtdException ex) {
                                TESTOUT (0, "get_charts_test.execute ERROR: " + ex.toString(), true);
                            }
                            if (m_charts == null) {
                                return false;
                            }

                            return true;
                        }
                    }
                }
                continue;
            }

			// Labels print here only when REPORT is set to a value other than DBA; DBA output
			// comes from showChartInfo alone.
			if (VtdRegistry.getSystemOption("REPORT")!=null && VtdRegistry.getSystemOption("REPORT").compareTo("DBA") != 0) {
				System.out.println ("Class: " + vc.getLabel() );
			}
            // match is set only for a top-level class; a nested match has already returned.
            match = true;

            try {
                m_charts = vc.getCharts ();
            } catch (VtdException ex) {
                TESTOUT (0, "get_charts_test.execute ERROR: " + ex.toString(), true);
            }
            // A null chart list for the matched class makes the test fail once this class is done.
            if (m_charts != null) {
                VtdChart chart = null;
                for (Enumeration ex = m_charts.elements() ; ex.hasMoreElements() ;) {
                    chart = (VtdChart) ex.nextElement();
					showChartInfo (chart);
                    if (VtdRegistry.getSystemOption("REPORT")!=null && VtdRegistry.getSystemOption("REPORT").compareTo("DBA") != 0) {
						System.out.println (" Chart: " + chart.getLabel() );
					}
				}

                // if no more classes, we are done!
                if (vc.isEndNode() == false) {
                    Vector cls = null;

                    try {
                        cls = vc.getClasses ();
                    } catch (VtdException ex) {
                        TESTOUT (0, "get_charts_test.execute ERROR: " + ex.toString(), true);
                    }
                    for (Enumeration ddx = cls.elements() ; ddx.hasMoreElements() ;) {
                        vc = (VtdClass) ddx.nextElement();
                        try {
                            Vector charts = vc.getCharts ();
                            // A child with a null chart list fails the whole test at once, while a
                            // child whose getCharts throws is only logged and skipped.
                            if (charts == null) {
                                myVal = false;
                                return myVal;
                            }

							if (VtdRegistry.getSystemOption("REPORT")!=null && VtdRegistry.getSystemOption("REPORT").compareTo("DBA") != 0) {
                            	System.out.println ("   Class: " + vc.getLabel ());
							}
                            for (Enumeration ei = charts.elements() ; ei.hasMoreElements() ;) {
                                VtdChart vci = (VtdChart) ei.nextElement();
                                showChartInfo (vci);
    							if (VtdRegistry.getSystemOption("REPORT")!=null && VtdRegistry.getSystemOption("REPORT").compareTo("DBA") != 0) {
									System.out.println ("    Chart: " + vci.getLabel() );
								}
                            }
                        } catch (VtdException ex) {
                            TESTOUT (0, "get_charts_test.execute ERROR: " + ex.toString(), true);
                        }
                    }
                }
            } else {
                myVal = false;
            }
            // One class id stops after its class; with all classes the loop stops only on failure.
            if (m_classId != -1 || myVal == false)
                break;
        }

        if (match == false) {
			TESTOUT     (10, "NO class match found for class id = " +
            m_classId, true);
            myVal = false;
        }
        return myVal;
    }

    Vector            getCharts()
    {
        return m_charts;
    }

    /**
     * Prints a chart's label and the labels of the resources named in its info, skipping chart
     * groups. Each resource id from the info is matched against the resources of the chart's
     * class; an id with no match prints nothing. With REPORT set to DBA, a chart labelled Sessions
     * with id 3 in cartridge X gives the line #Sessions#XCHT3, then one line per resource such as
     * label#XC5R7 for class 5, resource 7, between #RES and #ENDRES.
     */
    void            showChartInfo (VtdChart chart)
    {
        VtdChartInfo  info;
        if (chart.isChartGroup() == true)
            return;

        try {
            // With REPORT unset nothing is printed, yet getInfo is still called and its failure
            // still reported.
            if (VtdRegistry.getSystemOption("REPORT")!=null) {
                if (VtdRegistry.getSystemOption("REPORT").compareTo("DBA") == 0)
                    System.out.println ("\n#" + chart.getLabel() + "#"+ m_cartridgeId + "CHT" + chart.getId());
                else
                    System.out.println ("    " + chart.getLabel() );
            }

            info = chart.getInfo();
            if (VtdRegistry.getSystemOption("REPORT")!=null && VtdRegistry.getSystemOption("REPORT").compareTo("DBA") == 0) {
                System.out.println ("#RES");
            }

            for (Enumeration r = info.getResources().elements() ; r.hasMoreElements() ;) {
                Integer  res_id = (Integer) r.nextElement();
                for (Enumeration r1 = chart.getClassV().getResources().elements() ;
                                         r1.hasMoreElements() ;)
                {
                    VtdResource  res = (VtdResource) r1.nextElement();
                    if (res.getId() == res_id.intValue()) {
                        if (VtdRegistry.getSystemOption("REPORT")!=null) {
                            if (VtdRegistry.getSystemOption("REPORT").compareTo("DBA") == 0) {
                                System.out.println (res.getLabel() + "#"+ m_cartridgeId + "C" + chart.getClassV().getId() + "R" + res.getId());
                            } else {
                                System.out.println("        " + res.getLabel() );
                            }
                        }
                        // The first resource with a matching id ends the inner search.
                        break;
                    }
                }
           }
            if (VtdRegistry.getSystemOption("REPORT")!=null && VtdRegistry.getSystemOption("REPORT").compareTo("DBA") == 0) {
                System.out.println ("#ENDRES");
            }
        } catch (VtdException e) {
            // A failure ends the output for this chart only; the caller goes on to the next chart.
            e.printStackTrace();
        }
    }

}


// end of file
