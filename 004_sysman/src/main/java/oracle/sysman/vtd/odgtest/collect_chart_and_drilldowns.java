/*
 * Drives a chart-collection test: execute reads a class id, chart id, interval and sample count
 * from the test arguments, looks the class and chart up through other tests, and hands them to
 * executeCollection. CollectChart picks the instances and resources to collect, starts a
 * VtdChartRuntime with a test_client, blocks on this object's monitor, then probes the chart's
 * accessors and recurses into its drilldowns through collect_drilldown. The wait inside
 * CollectChart needs the caller to hold this object's lock, which the synchronized
 * executeCollection provides. Drilldown visits are counted in the inherited m_drilldownstable,
 * keyed by thread name, class id and chart id, so repeated traversal stays bounded.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;

/**
 * Test case built on oemcptest, whose TESTOUT logging, executeTest helper, m_testArgs array and
 * drilldown table it uses.
 */
class collect_chart_and_drilldowns extends oemcptest
{
	/**
	 * Returns true on success or a deliberate skip, and false where a step fails and is logged as
	 * an error. The parent arguments are read only on the reuse-instance path, and parentChart is
	 * not read at all. Callers must hold this object's monitor, because the method calls wait()
	 * after starting collection.
	 */
	boolean CollectChart(VtdClass cls, VtdChart chart, int collectionTime, int numSamples, VtdClass parentCls, VtdChart parentChart, VtdChartRuntime parentRuntime) {

        // Chart groups are skipped before any lookup, so a group counts as success without
        // collecting anything.
        if (chart.isChartGroup()) {
            TESTOUT(new StringBuffer("Ignoring Chart Group ")
                    .append(chart.getLabel()).toString());
            return true;
        }

        VtdChartInfo chartInfo = null;

        try
        {
            chartInfo = chart.getInfo();
        }
        catch (VtdException ex)
        {
            TESTOUT(0, new StringBuffer(
                    "collect_chart_test.executeCollection ERROR: ")
                    .append(ex.toString()).toString(), true);
            return false;
        }

        // TIMER_DEFAULT can only raise the interval. With a default of 60 and a requested 30 the
        // interval becomes 60, while a requested 120 stays 120. A FAST system property overrides
        // both and forces 1. A non-numeric default makes parseInt throw, and that is not caught
        // here.
        String interval = chartInfo.getProperty("TIMER_DEFAULT");
        if (System.getProperty("FAST") != null)
        {
            TESTOUT("Resetting chart interval to 1 for FAST Test");
            collectionTime = 1;
        }
        else
        {
            if (interval != null)
            {
                if (Integer.parseInt(interval) > collectionTime)
                {
                    TESTOUT(new StringBuffer(
                            "Resetting chart interval to Default Interval. Default = ")
                            .append(Integer.parseInt(interval)).append(
                                    " old interval = ").append(
                                    collectionTime).toString());
                    collectionTime = Integer.parseInt(interval);
                }
            }
            else
                TESTOUT("Default collection time of chart is null");
        }

    	   // inst and res start empty, so a path that selects no instances still hands an empty
    	   // vector to the runtime.
    	   Vector inst = new Vector();
    	    Vector res = new Vector();

        TESTOUT(new StringBuffer("PARENT CLASS ID = ").append(cls.getParentClassId()).toString());
        VtdClass realCls = null;

        try
        {
            realCls = cls.getParentClass();
        }
        catch (VtdException ex)
        {
            TESTOUT(0, new StringBuffer(
                    "collect_chart_test.executeCollection ERROR: ")
                    .append(ex.toString()).toString(), true);
            return false;
        }
        // When the class has a parent class, instances are only resolved from that parent and
        // printed. This branch returns true without starting any collection or visiting
        // drilldowns. An instance-selection flag of 0 selects none, 1 selects only the first, and
        // any other value selects all.
        if (realCls != null && cls.getParentClassId() != -1)
        {
        	TESTOUT("NEED to do PARENT CLASS STUFF");
        	TESTOUT(new StringBuffer("child - Parent: getting instances for class id ").append(cls.getId()).
        	        append(" name ").append(cls.getLabel()).toString());
        	        Vector allInstances = null;
                if (realCls.getInstSelFlag() == 0)
                {
                                TESTOUT(new StringBuffer("child - Parent: selecting instances for ")
                                                                                .append(cls.getLabel()).append(" class (").append(cls.getId()).append(
                                                                                                                                                                                                                                                                        ") not supported").toString());
                                inst = new Vector();
                }
                else{
                                try
                                {
            	
                                                allInstances = realCls.getInstances();
                                }
                                catch (VtdException ex)
                                {
                                		TESTOUT(0, new StringBuffer(
                                                                                                                        "child - Parent class: get_instances_test.execute ERROR: ").append(
                                                                                        ex.toString()).toString(), true);
                                        return false;
                                }

                                if (allInstances == null)
                                {
                                        TESTOUT(0, new StringBuffer(
                                                                                                                        "child - Parent: get_instances_test.execute ERROR: No instances for class id = ")
                                                                                        .append(cls.getId()).append(" name ").append(cls.getLabel()).toString(), true);
                                        return false;
                                }

                                // With flag 1, the first instance is taken when there is one;
                                // an empty vector leaves inst empty.
                                if (realCls.getInstSelFlag() == 1)
                                {
                                        // create list with only one instance
                                        if (!allInstances.isEmpty())
                                                inst.addElement(allInstances.elementAt(0));
                                }
                                else
                                {
                                        // just copy all instances
                                	  inst = allInstances;
                                }
                }
                                                printInstances(inst);
                return true;
       }
        else if (chart.isReuseInstance() && parentCls != null && parentRuntime != null)
        {
            TESTOUT("Reuse Instances from parent chart");
            // Reusing instances needs parentCls and parentRuntime to be non-null.
            // executeCollection passes null for both, so a top-level chart with the reuse flag set
            // uses the chart's own instances in the branch below.
            if (parentCls.getInstSelFlag() == 0)
            {
            	TESTOUT(new StringBuffer("******************* IGNORE class ").append(cls.getLabel())
                        .append(" parent has dynamic instances").toString());
                return true;
            }
            // The parent runtime's instances are reused as they are. An empty list counts as
            // failure because the child has no other source of instances here.
            inst = parentRuntime.getChartInstances();
            if (inst.size() == 0) {
                TESTOUT(10, new StringBuffer("Unable to collect chart (").append(
                        chart.getLabel()).append(
                        ") no instances for class (").append(cls.getLabel())
                        .append(")").toString(), true);
                return false;
            }
            // A parent flag of 1 narrows the reused list to its first element, so parent instances
            // [A, B, C] become [A].
            if (parentCls.getInstSelFlag() == 1)
            {
                // create list with only one instance
                Vector x = new Vector();
                x.addElement(inst.elementAt(0));
                inst = x;
            }
            printInstances(inst);

        }
        else
        {
        	TESTOUT("get chart instances to be used");
            // When the chart's selection flag is 0, class instances are not fetched. inst stays
            // the empty vector from above, collection runs with no instances, and printInstances
            // logs the empty case.
            if (chart.getInstSelFlag() > 0)
            {
            	TESTOUT("INST SELECT flag is true");
                Vector allInstances = null;
                try
                {
                    allInstances = cls.getInstances();
                }
                catch (VtdException ex)
                {
                    TESTOUT(0, new StringBuffer(
                            "collect_chart_test.executeCollection ERROR: ")
                            .append(ex.toString()).toString(), true);
                    return false;
                }

                if (allInstances.size() == 0)
                {
                    TESTOUT(10, new StringBuffer("Unable to collect chart (")
                            .append(chart.getLabel()).append(
                                    ") no instances for class (").append(
                                    cls.getLabel()).append(")").toString(), true);
                    return false;
                }

                // Flag 1 keeps only the first class instance; values above 1 keep the whole list.
                if (chart.getInstSelFlag() == 1)
                {
                    // create list with only one instance
                    Vector x = new Vector();
                    x.addElement(allInstances.elementAt(0));
                    allInstances = x;
                }
                inst = allInstances;
            }
            printInstances(inst);

        }
        if (inst == null) {
        	TESTOUT("inst == Null");
        }
        // get resources to be included in the test
        Vector allRes = chartInfo.getResources();
        Enumeration resEnum = allRes.elements();
        while (resEnum.hasMoreElements())
        {
            Integer resId = (Integer) resEnum.nextElement();
            res.addElement(new VtdResource(resId.intValue()));
            TESTOUT(new StringBuffer("collect chart adn drilldowns: found resource ").append(resId).toString());
            
        }
        
        // Instances, resources and interval are set before startCollection so the runtime starts
        // with the chosen configuration. The test_client receives numSamples, the runtime and this
        // object.
        VtdChartRuntime chartRuntime = new VtdChartRuntime(chart);
        try
        {
            chartRuntime.setChartInstances(inst);
            chartRuntime.setChartResources(res);
            chartRuntime.setChartInterval(collectionTime);
            chartRuntime.setChartClient(new test_client(numSamples,
                    chartRuntime, this));
            // start up the collections
            TESTOUT(new StringBuffer("Collection chart id ").append(
                    chart.getId()).append(" name ").append(chart.getLabel())
                    .toString());
            chartRuntime.startCollection();
        }
        catch (VtdException ex)
        {
            TESTOUT(0, new StringBuffer(
                    "collect_chart_test.executeCollection ERROR: ").append(
                    ex.toString()).toString(), true);
            return false;
        }

        // wait for callback
        try
        {
            // Blocks on this object's monitor, which the synchronized caller holds, until another
            // thread calls notify or notifyAll on this object; the test_client holds a reference
            // to it. Without the lock, wait() throws IllegalMonitorStateException, which is
            // unchecked and not caught here.
            wait();
        }
        catch (InterruptedException ex)
        {
            TESTOUT(0, "InterruptedException", true);
            return false;
        }
        // Accessor probing runs after collection has finished waiting. Its boolean result is
        // ignored, so a probe failure is logged without failing the chart.
        getMiscInfo(chart);

        // The runtime is asked again for its instances; an empty list ends the test as success
        // before any drilldown is examined.
        if (chartRuntime.getChartInstances().size() == 0) { 
        	
        	return true;  // nothing was collected, so no drilldowns to check
        }
        // get drill down information for the chart's first resource
        TESTOUT("Getting drilldowns");
        // Each pass through the loop body ends in a return or an exception, so at most one pass
        // runs. That pass asks for drilldowns of the first resource whatever element was
        // enumerated. With no resources the loop is skipped and the method returns true.
        resEnum = res.elements();
        while (resEnum.hasMoreElements())
        {
        	 
            VtdResource resource = (VtdResource) resEnum.nextElement();

            TESTOUT("Getting drilldowns Enumeration");
            try
            {
                Vector drilldowns = chart.getDrilldowns((VtdResource)res.elementAt(0));

                if (drilldowns == null || drilldowns.size() == 0) {
					TESTOUT(new StringBuffer("No DrillDowns for chart ").append(
							chart.getLabel()).toString());
					return true;
                }
                TESTOUT("Getting drilldowns Not Null and > 0");
                for (int ddIndex = 0; ddIndex < drilldowns.size(); ddIndex++)
                {
                	VtdChart drilldown = (VtdChart) drilldowns.elementAt(ddIndex);
      
                	TESTOUT(new StringBuffer("Doing drilldown ").append(ddIndex).append(" named ").append(drilldown.getLabel()).toString());
         
                	// A drilldown without a loaded class gets its ancestors, info and extended
                	// header loaded through the parent class's service. This has to happen before
                	// getNumberChartTimes, which reads the drilldown's class id.
                	if (drilldown.getClassV() == null)
                	{
                		TESTOUT("Getting drilldowns Load Ancestors");
                		drilldown.loadAncestors(cls.getService());
                		drilldown.getInfo();
                		drilldown.getExtChartHeader(cls.getService());
                	}

                	TESTOUT("After getClassV()");
                	getMiscInfo(drilldown);

                	 // The check lets a drilldown through while its count is 0 to 3, so each one
                	 // is collected at most four times per thread. Counts go 0→1, 1→2, 2→3, 3→4,
                	 // after which 4 fails the check and the drilldown is skipped. This bounds the
                	 // recursion when drilldowns lead back into each other.
                	 if (getNumberChartTimes(chart, drilldown) <= 3) // limit how often each drilldown is visited
                     {
						TESTOUT(new StringBuffer("checking drilldown ").append(
								drilldown.getLabel()).append(
								" From parent chart ").append(chart.getLabel()).toString());
						// The count is raised before recursing, so nested visits of the same
						// drilldown already see the new value.
						setNumberChartTimes (chart, drilldown, getNumberChartTimes(chart, drilldown)+1);
						
						// The drilldown collection receives this class, chart and runtime as its
						// parent, which feeds the reuse-instance branch above.
						new collect_drilldown().collect_drilldown_run(drilldown.getClassV(),
								drilldown, collectionTime, numSamples, cls, chart, chartRuntime);
                     }
                	 else
                	 {
                		 TESTOUT(new StringBuffer("Drill down already checked ").append(((VtdChart) drilldowns.elementAt(ddIndex)).getLabel()).toString());
                      continue;
                	 }
                }
             
                return true; // EARLY RETURN for drilldown test
            }
            catch (VtdException ex)
            {
                TESTOUT(0, new StringBuffer(
                        "collect_chart_test.executeCollection ERROR: ").append(
                        ex.toString()).toString(), true);
                return false;
            }
        }
        return true;
    }
    /**
     * Needs at least four arguments, all parsed as int: class id, chart id, interval and sample
     * count. A non-numeric value makes parseInt throw. Returns the result of executeCollection.
     */
    boolean execute()
    {

        TESTOUT("collect_chart_and_drilldowns.execute : starting");
        if (m_testArgs == null || m_testArgs.length < 4)
        {
            TESTOUT(10,
                    "Usage: collect_chart_and_drilldowns <clsid> <chtid> <interval> <#samples>",
                    true);
            return false;
        }

        int clsid = Integer.parseInt(m_testArgs[0]);
        int chtid = Integer.parseInt(m_testArgs[1]);
        int interval = Integer.parseInt(m_testArgs[2]);
        int samples = Integer.parseInt(m_testArgs[3]);

        // The class and chart are fetched by running other tests through executeTest. Their
        // results are cast to the concrete test types to read the looked-up objects.
        get_class_test get_class = (get_class_test) executeTest(
                "get_class_test", new String[] { String.valueOf(clsid) }, true);
        VtdClass cls = get_class.getVtdClass();
        TESTOUT(new StringBuffer("collect_chart_and_drilldowns (").append(clsid).append(")").toString());
        String args[] = new String[2];
        args[0] = String.valueOf(clsid);
        args[1] = String.valueOf(chtid);
        // Two specific class and chart id pairs under one cartridge id are reported as success and
        // skipped before the chart is looked up.
        if (oemcptest.m_cartridgeId.compareTo("EAPACHECART") == 0 && ((chtid == 200 && clsid == 100) || (chtid == 400 && clsid == 300))) {
        	TESTOUT("collect_chart_and_drilldowns SKIPPING child group chart NEED to FIX ********");
        return true;
        }
        get_specific_chart_test get_chart = (get_specific_chart_test) executeTest(
                "get_specific_chart_test", args, true);
        VtdChart chart = get_chart.getChart();
        if (executeCollection(cls, chart, interval, samples))
            return true;
        else
            return false;
    }

    /**
     * Synchronized so the thread owns this object's monitor when CollectChart reaches wait().
     * Passing null for all three parent arguments makes this the top-level entry into the
     * collection.
     */
    synchronized boolean executeCollection(VtdClass cls, VtdChart chart,
            int interval, int numSamples)
    {
	    TESTOUT(new StringBuffer("collect_chart_and_drilldowns.executeCollection (")
	            .append(cls.getId()).append(",").append(chart.getId()).append(
	                    ",").append(chart.getLabel()).append(")").toString());
	
	    if (chart.isChartGroup()) {
	        TESTOUT(new StringBuffer("Ignoring Chart Group ")
	                .append(chart.getLabel()).toString());
	        return true;
	    }
        return CollectChart(cls, chart, interval, numSamples, null, null, null);
    }

    /**
     * Calls each chart and help accessor for its side effects and exceptions, and discards every
     * returned value. A VtdException or any other exception stops the probing and returns false;
     * otherwise the result is true.
     */
    boolean getMiscInfo(VtdChart cht)
    {

        // these are included for completeness
        try
        {
        	TESTOUT("collect_chart_and_drilldowns_test IN getMiscInfo");
        	TESTOUT(" before  supportsExtendedHelp");
            if(cht.supportsExtendedHelp())
            { TESTOUT(" before  getExtendedHelp");
            VtdExtendedHelp help = cht.getExtendedHelp();
            String htmlSource = new String();
            Vector segments = help.getSegments();
            // Segments are joined up to getSegmentCount rather than the vector's size. If the
            // count exceeds the size, elementAt throws and the generic handler returns false.
            for (int idx=0; idx<help.getSegmentCount(); ++idx)
            {
                htmlSource += (String)segments.elementAt(idx);
            }
            TESTOUT(new StringBuffer("Help = ").append(htmlSource).toString());
            
            
            // The link is the text between "HREF=" and the next ">". For "<A
            // HREF=topic1>Help</A>", l moves just past "HREF=" and the link is "topic1". If no ">"
            // follows, substring gets -1 and throws, which ends in the generic handler.
            int l = htmlSource.indexOf("HREF=");
            String link = null;
			if (l != -1) {
				l += 5;
				int k = htmlSource.indexOf(">", l);
				link = htmlSource.substring(l, k);
			TESTOUT(new StringBuffer("LINK = ").append(link).toString());
			VtdExtendedHelp h = new VtdExtendedHelp();
			h.setTopicId(link);
            h.setCartridgeId(cht.getCartridgeId());
            // A failed topic lookup is only logged, so probing continues with the remaining
            // accessors.
            try {
            cht.getDataGatherer().GetHelpTopic(h);
            }catch (VtdException e)
			 { TESTOUT(new StringBuffer("Exception in GetHelpTopic link = ").append(h).toString());
			 }
			}
            
            TESTOUT(" before  getCartridgeId");
            help.getCartridgeId();
            TESTOUT(" before  getFormat");
            help.getFormat();
            TESTOUT(" before  getObjectType");
            help.getObjectType();
            TESTOUT(" before  getKeyCount");
            help.getKeyCount();
            TESTOUT(" before  getKeys");
            help.getKeys();
            TESTOUT(" before  getSegmentCount");
            help.getSegmentCount();
            TESTOUT(" before  getStatus");
            help.getStatus();
            TESTOUT(" before  getTopicId");
            help.getTopicId();
            } //supportsExtendedHelp

            TESTOUT(" before  getCharacterEncoding");
            cht.getCharacterEncoding();
            TESTOUT(" before  getDesc");
            cht.getDesc();
            TESTOUT(" before  getHelpUrl");
            cht.getHelpUrl();
            TESTOUT(" before  getResSelFlag");
            cht.getResSelFlag();
            TESTOUT(" before  isPromptInstance");
            cht.isPromptInstance();
            TESTOUT(" before  isPromptResource");
            cht.isPromptResource();
            TESTOUT(" before  isReuseInstance");
            cht.isReuseInstance();
            TESTOUT(" before  getContexts");
            cht.getContexts();
            TESTOUT(" before  getExtCartridge");
            cht.getExtCartridge();
            TESTOUT(" before  getExtClass");
            cht.getExtClass();
            TESTOUT(" before  isClassChart");
            cht.isClassChart();
            TESTOUT(" before  getSDKVersion");
            cht.getSDKVersion();
            TESTOUT(" skipping  getFilters");

             cht.getFilters();
            TESTOUT(" before  getCallbacks");
            cht.getCallbacks();
            TESTOUT(" before  getRuntimes");
            cht.getRuntimes();
            TESTOUT(" before  getFullName");
            cht.getFullName();
            TESTOUT(" before  getRecInfoList");

            cht.getRecInfoList();
            
        }
        catch (VtdException ex)
        {
            TESTOUT(0, new StringBuffer(
                            "collect_chart_and_drilldowns_test.getMiscInfo ERROR: ").append(
                            ex.toString()).toString(), true);
            return false;
        }
        catch (Exception ex)
        {
            TESTOUT(0, new StringBuffer(
            "collect_chart_and_drilldowns_test.getMiscInfo ERROR: ").append(
            ex.toString()).toString(), true);
    return false;
}
        return true;
    }

    // *************************************************************
    // **
    // ** These methods keep the table of times a drill down has *
    // ** been traversed
    // *************************************************************

    static int getNumberChartTimes(VtdChart parentChart, VtdChart childChart)
    {
        // The key joins thread name, the child's class id and the child's id with underscores,
        // such as "main_12_345". parentChart is not part of it, so visits of one drilldown from
        // different parents share a count, while different threads count separately. An absent
        // entry reads as 0.
        String name = new String(Thread.currentThread().getName() + "_"
                + String.valueOf(childChart.getClassV().getId()) + "_"
                + String.valueOf(childChart.getId()));
        Integer val = (Integer) m_drilldownstable.get(name);
        if (val == null || val.intValue() == 0)
        {
            return 0;
        }
        return val.intValue();
    }
    
    /**
     * Each element must be a VtdInstance, or the cast throws ClassCastException.
     */
    void printInstances(Vector instances) {
    	Enumeration instEnum = instances.elements();
        while (instEnum.hasMoreElements()) {
        	VtdInstance i = (VtdInstance) instEnum.nextElement();
        	TESTOUT(new StringBuffer("Found Instance = ").append(i.getLabel()).toString());
        }
        if (instances.isEmpty()) TESTOUT("No Instances or Dynamic");
    }
    /**
     * Stores the count under the same thread, class and chart key that getNumberChartTimes reads,
     * replacing any earlier value for that key.
     */
    static void setNumberChartTimes(VtdChart parentChart, VtdChart childChart, int newVal)
    {
        String name = new String(Thread.currentThread().getName() + "_"
                + String.valueOf(childChart.getClassV().getId()) + "_"
                + String.valueOf(childChart.getId()));
        m_drilldownstable.put(name, new Integer(newVal));
    }
}
