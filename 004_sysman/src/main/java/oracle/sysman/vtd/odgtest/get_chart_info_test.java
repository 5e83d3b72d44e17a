/*
 * Fetches chart info for a class id and chart id given as arguments, where either may be the word
 * all, and keeps the last info read in m_info for getChartInfo. execute turns the arguments into
 * m_classId and m_chartId, with -1 meaning all. With both ids given, it loads that one class from
 * the matching cartridge and calls getChartsByClass. Otherwise it walks the top-level classes from
 * get_classes_test, calling getChartsByClass on matches and getChildCharts to reach nested
 * classes. Both helpers read the two id fields, so execute must set them first.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;

class get_chart_info_test extends oemcptest
{
    /**
     * Class to search, or -1 for every class.
     */
    private  int        m_classId;
    /**
     * Chart to read, or -1 for every chart of each searched class.
     */
    private  int        m_chartId;
    /**
     * Info of the chart read most recently; every chart read overwrites it, and a null here makes
     * the class-loop path of execute fail.
     */
    private  VtdChartInfo   m_info;

    get_chart_info_test ()
    {
        super();
    }

    boolean execute ()
    {
        TESTOUT ("get_chart_info_test.execute : starting");

        boolean         myVal = true;

        m_classId = -1;
        m_chartId = -1;
        m_info = null;

        // A first argument of all leaves m_classId at -1; with no arguments the test prints usage
        // and fails.
        if (m_testArgs == null || m_testArgs[0].compareTo ("all") == 0) {
            if (m_testArgs == null) {
                TESTOUT (0, "usage; get_chart_info_test All/classid ALL/chartid", true);
                return false;
            }
        } else {
            m_classId = (new  Integer (m_testArgs[0])).intValue ();
        }

        if (m_classId == -1) {
            TESTOUT ("Getting chart info for ALL classes, ALL charts");
        } else {
           TESTOUT ("Getting chart info for class id = " + m_classId);

            // The chart id is parsed only after a class id; with class all, the chart stays -1, so
            // every chart of every class is read.
            if (m_testArgs != null && m_testArgs.length > 1
                && m_testArgs[1].compareTo ("all") != 0) {
                   m_chartId = (new  Integer (m_testArgs[1])).intValue ();
                }
            if (m_chartId == -1) {
               TESTOUT ("Getting chart info for ALL charts");
            } else {
               TESTOUT ("Getting chart info for chart id = " + m_chartId);
            }
        }

        // Both ids known: the class listing is skipped and the class is loaded straight from its
        // cartridge.
        if (m_chartId != -1 && m_classId != -1) {
            TESTOUT ("get_chart_info_test: specifc class");

            Vector cartridges = ((get_cartridges_test)
                               executeTest ("get_cartridges_test", null, true)).getCartridges();

            // without a match, the last cartridge listed is used
            VtdCartridge cartridge = null;
            for (Enumeration e = cartridges.elements() ; e.hasMoreElements() ;) {
                cartridge = (VtdCartridge) e.nextElement();
                if (cartridge.getId().compareTo (m_cartridgeId) == 0) {
                    TESTOUT ("found cart");
                    break;
                }
            }

            VtdClass  vc = new VtdClass();
            vc.setId (m_classId);
            vc.setCartridge (cartridge);
            try {
                vc.getClassById ();
            } catch (VtdException e) {
				TESTOUT     (10,
                            "no class found for id = " + m_classId + " excption " + e.toString(), true);
                return false;
			}
            if (vc == null) {
				TESTOUT     (10, "NO class match found for class id = " +
                            m_classId, true);
                return false;
            }

            return getChartsByClass (vc);
        }

        // Reached when the class or the chart is all, including a class id with chart all.
        Vector classes = ((get_classes_test)
                           executeTest ("get_classes_test", null, true)).getClasses();

        VtdClass          vc = null;
        for (Enumeration e = classes.elements() ; e.hasMoreElements() ;) {
            vc = (VtdClass) e.nextElement();

            // A top-level class that is not the wanted one may hold it as a child, so classes that
            // aren't end nodes are searched through getChildCharts first.
            if (m_classId != -1 && vc.getId() != m_classId) {
                // is an "nested" class
                if (vc.isEndNode() == false)
                    myVal = getChildCharts (vc);
                if (myVal == false)
                    return myVal;
                continue;
            }

            myVal = getChartsByClass (vc);
            // For one class id the first matching class decides the result; with all classes the
            // loop goes on and also descends into each nested class.
            if (m_classId != -1 || myVal == false)
                return myVal;

            if (m_classId == -1 && vc.isEndNode() == false) {
                myVal = getChildCharts (vc);
                if (myVal == false)
                    return myVal;
            }
        }

        if (m_info == null) {
			TESTOUT     (10, "NO class match found for class/chart id = " +
                m_classId + "/" + m_chartId, true);
            myVal = false;
        }
        return myVal;
    }

    VtdChartInfo      getChartInfo()
    {
        return m_info;
    }

    /**
     * Reads chart info for the charts of vc matching m_chartId into m_info, returning false when
     * getCharts gives null, when a chart's info stays null, or when a given chart id is not in the
     * class.
     */
    boolean      getChartsByClass (VtdClass vc)
    {
        boolean         myVal = true;

        boolean         match = false;

        TESTOUT ("Getting charts for class id = " + vc.getId ());

        Vector charts = null;
		try {
           charts = vc.getCharts ();
        } catch (VtdException e) {
			TESTOUT (0, "get_chart_info_test.getChartsByClass ERROR: " + e.toString(), true);
		}

        if (charts == null) {
            myVal = false;
            return myVal;
        }

        for (Enumeration ex = charts.elements() ; ex.hasMoreElements() ;) {
            VtdChart chart = (VtdChart) ex.nextElement();
            if (m_chartId != -1 && chart.getId() != m_chartId)
                continue;
            match = true;

            try {
                m_info = chart.getInfo ();
            } catch (VtdException e) {
    			TESTOUT (0, "get_chart_info_test.getChartsByClass ERROR: " + e.toString(), true);
    		}

            // With all charts, one chart whose getInfo throws leaves m_info null and stops the
            // loop, even after earlier charts succeeded.
            if (m_info == null) {
                myVal = false;
            }
            // A given chart stops at its first match; with all charts the loop stops only on a
            // failure.
            if (m_chartId != -1 || myVal == false)
                break;
        }

        // Only a given chart id can miss; for all charts an empty chart list still returns true.
        if (match == false && m_chartId != -1) {
			TESTOUT     (10, "NO chart match found for class/chart id = " +
                m_classId + "/" + m_chartId, true);
            myVal = false;
        }
        return myVal;
    }

    /**
     * Searches the direct children of vc, reading the charts of the child whose id is m_classId,
     * or of every child when it is -1, and stopping at the first failure.
     */
    boolean      getChildCharts (VtdClass vc)
    {
        boolean         myVal = true;
        Vector classes = null;
		try {
            classes = vc.getClasses ();
        } catch (VtdException e) {
			TESTOUT (0, "get_chart_info_test.getChildCharts ERROR: " + e.toString(), true);
		}

        for (Enumeration cx = classes.elements() ; cx.hasMoreElements() ;) {
            VtdClass cc = (VtdClass) cx.nextElement();
            if (cc.getId() != m_classId && m_classId != -1)
                continue;
            myVal = getChartsByClass (cc);
            // With a class id, the first matching child ends the search whatever its result.
            if (m_classId != -1 || myVal == false)
                break;
        }

        return myVal;
    }
}


// end of file
