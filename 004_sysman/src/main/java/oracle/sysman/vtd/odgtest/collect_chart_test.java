/*
 * Runs a chart data collection against the VTD service as a test, then walks the chart's
 * drilldowns by starting a nested test for each one. execute reads four arguments: class id, chart
 * id, interval and sample count. It finds the class and chart through nested get_classes_test and
 * get_charts_test runs and hands them to executeCollection. That method starts a VtdChartRuntime
 * fed by a test_client and blocks in wait() on this object. It then probes the chart's accessors
 * through getMiscInfo and passes on to collectDrillDowns, which launches a fresh
 * collect_chart_test for each drilldown chart. A per-thread counter table, m_drilldownstable,
 * bounds how often each drilldown is revisited.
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
import oracle.sysman.vtd.VtdResource;

class collect_chart_test extends oemcptest {
	/**
	 * For each resource in resList, asks the chart for its drilldowns on that resource and starts
	 * a nested collect_chart_test for every drilldown chart, using the same interval and sample
	 * count. Returns false as soon as fetching drilldowns or getMiscInfo fails, and the remaining
	 * resources are then not visited. Returns true otherwise, including when no resource has any
	 * drilldowns.
	 */
	boolean collectDrillDowns(VtdClass vc, VtdChart chart, Vector resList, int interval, int drillcount) {
		// Declared outside the loop and reassigned for each resource; a null from getDrilldowns
		// leads to the "No DrillDowns" branch below.
		Vector drilldowns = null;
		Enumeration enumResources = resList.elements();
		while (enumResources.hasMoreElements()) {
			VtdResource rArg = (VtdResource)enumResources.nextElement();
			try {
				drilldowns = chart.getDrilldowns(rArg);

				if ((drilldowns!=null) && (drilldowns.size()!=0)) {
					//fill in values
					for (int j = 0; j < drilldowns.size(); j++) {
						VtdChart drillChart = (VtdChart)drilldowns.elementAt(j);
						// The second loop dereferences getClassV() without a null check, so charts
						// that come back without a class are filled in first by loading their
						// ancestors from the service of vc.
						if (drillChart.getClassV() == null) {
							drillChart.loadAncestors(vc.getService());
							drillChart.getInfo();
							// reload charts with ancestors
							drillChart.getExtChartHeader(vc.getService());
						}
					}
				}
			} catch (VtdException i_ex) {
				TESTOUT(0, "collect_chart_test.executeCollection ERROR: "+ i_ex.toString(), true);
				return false;
			}

			// iterate list
			if ((drilldowns!=null) && (drilldowns.size()!=0)) {
				for (int k = 0; k < drilldowns.size(); k++) {
					VtdChart drillChart = (VtdChart)drilldowns.elementAt(k);

					// these classes are not collected as drilldowns
					 if(drillChart.getClassV().getId() == 105 ||
						drillChart.getClassV().getId() == 106 ||
						drillChart.getClassV().getId() == 107 ||
						drillChart.getClassV().getId() == 81 ||
						drillChart.getClassV().getId() == 108 ||
						drillChart.getClassV().getId() == 109 ||
						drillChart.getClassV().getId() == 110) {

						TESTOUT("skipping class "+drillChart.getClassV().getId());
						continue;
					}

					// have we already done these ??
					int numberofTimes = getNumberChartTimes(chart,drillChart);
					if ( numberofTimes > 3) {
						TESTOUT("Drill down already checked "+drillChart.getLabel());
						continue;
					}
					setNumberChartTimes(chart,drillChart,numberofTimes + 1);

					TESTOUT("getting drilldown chart "+drillChart.getClassV().getId()+" " +drillChart.getId() +" "+drillChart.getLabel());
					String argv[] = {
						String.valueOf(drillChart.getClassV().getId()),
						String.valueOf(drillChart.getId()),
						String.valueOf(interval),
						String.valueOf(drillcount) };

						// A getMiscInfo failure aborts the whole walk, even though the count for
						// this drilldown has already been raised.
						if (!getMiscInfo(drillChart)) {
							return false;
						}

						// The nested test runs a full execute and executeCollection on a new
						// instance, so the walk recurses through each drilldown's own drilldowns;
						// the returned object is not used.
						collect_chart_test drilldown_test =
								(collect_chart_test)executeTest("collect_chart_test", argv, true);
				}
			} else {
				TESTOUT("No DrillDowns for chart "+chart.getLabel());
			}
		} // outer while

		return true;
	}


	/**
	 * Fewer than four arguments prints the usage and fails. Non-numeric arguments make parseInt
	 * throw NumberFormatException, which this method does not catch.
	 */
	boolean execute() {
		TESTOUT("collect_chart_test.execute : starting");
		if (m_testArgs == null || m_testArgs.length < 4) {
			TESTOUT(10, "Usage: collect_chart_test " + "<clsid> <chtid> <interval> <#samples>", true);
			return false;
		}

		int cls_id = java.lang.Integer.parseInt(m_testArgs[0]);
		int chd_id = java.lang.Integer.parseInt(m_testArgs[1]);
		int interval = java.lang.Integer.parseInt(m_testArgs[2]);
		int drillcount = java.lang.Integer.parseInt(m_testArgs[3]);

		//
		// We first retrieve the classes and find the right class
		//
		oracle.sysman.vtd.VtdClass tc_section = null;
		boolean found = false;

		get_classes_test sc_classes_test =
			(get_classes_test)executeTest("get_classes_test", null, true);

		// Searches the top-level classes and, for each one that is not an end node, its direct
		// children; deeper levels are not searched. When a match is found, tc_section is left on
		// the matching class and is later passed to executeCollection.
		Enumeration cEnum = sc_classes_test.getClasses().elements();
		while (cEnum.hasMoreElements()) {
			tc_section = (oracle.sysman.vtd.VtdClass)cEnum.nextElement();
			try {
				if (tc_section.getId() == cls_id) {
					found = true;
					break;
				} else if (!tc_section.isEndNode()) {
					Enumeration secEnum = (tc_section.getClasses()).elements();
					while (secEnum.hasMoreElements()) {
						tc_section = (oracle.sysman.vtd.VtdClass)secEnum.nextElement();
						if (tc_section.getId() == cls_id) {
							found = true;
							break;
						}
					}
					// The inner break leaves only the child loop, so the outer loop needs this
					// second break.
					if(found)
						break;
				}
			} catch (VtdException i_ex) {
				TESTOUT(0, "collect_chart_test.execute ERROR: "+ i_ex.toString(), true);
				return false;
			}
		}
		if (found == false) {
			TESTOUT(10, "no class found for id = " + cls_id, true);
			return false;
		}

		//
		// Then we retrieve the charts and find the right chart
		//
		VtdChart chart = null;
		found = false;
		TESTOUT("get_charts_test (" + cls_id + ")");

		// invoke test
		String argv[] = {String.valueOf(cls_id)};
		get_charts_test test =
			(get_charts_test)executeTest("get_charts_test", argv, true);

		// Only charts of the selected class are listed, since cls_id is the argument given to
		// get_charts_test.
		Enumeration chtEnum = test.getCharts().elements();
		while (chtEnum.hasMoreElements()) {
			chart = (VtdChart)chtEnum.nextElement();
			if (chart.getId() == chd_id) {
				found = true;
				break;
			}
		}
		if (found == false) {
			TESTOUT(10, "NO class/chart found for class/chart id = " + cls_id +
			"/" + chd_id, true);
			return false;
		}

		//
		// We execute a collection
		//
		return executeCollection(tc_section, chart, interval, drillcount);
	}

	/**
	 * Synchronized because it ends in wait(), which needs this object's monitor; wait() blocks
	 * until another thread calls notify on this object, and the test_client is handed this object.
	 * A chart group is not collected itself: each member chart gets its own nested
	 * collect_chart_test.
	 */
	synchronized boolean executeCollection(VtdClass vc, VtdChart chart, int interval, int drillcount) {
		TESTOUT("collect_chart_test.executeCollection ("+vc.getId()+","+chart.getId()+","+chart.getLabel()+")");

		if (chart.isChartGroup()) {
			TESTOUT("Collecting Chart Group");
			try {
				Vector drilldowns = chart.getDrilldowns();

				if ((drilldowns!=null) && (drilldowns.size()!=0)) {
					for (int k = 0; k < drilldowns.size(); k++) {
						VtdChart drillChart = (VtdChart)drilldowns.elementAt(k);
						if (drillChart.getClassV() == null) {
							drillChart.loadAncestors(vc.getService());
							drillChart.getInfo();
							drillChart.getExtChartHeader(vc.getService());
						}
						String argv[] = {
							String.valueOf(drillChart.getClassV().getId()),
							String.valueOf(drillChart.getId()),
							String.valueOf(interval),
							String.valueOf(drillcount) };

						// The boolean from getMiscInfo is not used on this path, so a failed probe
						// shows only in the log and the nested run still starts.
						getMiscInfo(drillChart);
						collect_chart_test drilldown_test =
										(collect_chart_test)executeTest("collect_chart_test", argv, true);
					}
					// Returns true after starting every member, whatever the nested results; a
					// null or empty member list fails.
					return true;
				} else {
					TESTOUT(10, "Chart group containst no drilldowns", true);
					return false;
				}
			} catch (VtdException i_ex) {
				TESTOUT(0, "chartGroup : collect_chart_test.executeCollection ERROR: "+ i_ex.toString(), true);
				return false;
			}
		}

		// Get chart info
		int classId = vc.getId();
		get_chart_info_test chartinfo_test =
				(get_chart_info_test)executeTest("get_chart_info_test",
				new String[] {String.valueOf(classId), String.valueOf(chart.getId())}, true);

		VtdChartInfo chartInfo = chartinfo_test.getChartInfo();
		// TIMER_DEFAULT can only raise the interval. With a default of 60, an interval of 30
		// becomes 60 while 90 stays 90, and the raised value is also passed on to the drilldowns.
		String test = chartInfo.getProperty("TIMER_DEFAULT");
		if (test!= null) {
			// reset interval
			if (java.lang.Integer.parseInt(test) > interval) {
				TESTOUT("Resetting chart interval to Default Interval. Default = "+
					java.lang.Integer.parseInt(test) + " old interval = "+interval);
				interval = java.lang.Integer.parseInt(test);
			}
		}
		else
			TESTOUT("Default collection time of chart is null");

		Vector reslist = new Vector();
		// Chart info lists resources as Integer ids. Each id becomes a VtdResource, and the same
		// list later drives collectDrillDowns.
		Enumeration resids = chartInfo.getResources().elements();

		while (resids.hasMoreElements()) {
			Integer resid = (Integer)resids.nextElement();
			VtdResource resource = new VtdResource(resid.intValue());
			reslist.addElement(resource);
		}
		Vector instlist = new Vector();
		// The instance selection flag decides the instance list: 0 or below leaves it empty, 1
		// takes only the first instance of the class, and any other positive value takes all of
		// them. With a positive flag and no instances, the collection fails.
		if (chart.getInstSelFlag() > 0) {
			Vector list = null;
			try {
				list = vc.getInstances();
			} catch (VtdException i_ex) {
				TESTOUT(0, "collect_chart_test.executeCollection ERROR: "+ i_ex.toString(), true);
				return false;
			}
			if (chart.getInstSelFlag() == 1) {
				if (list.size() > 0)
					instlist.addElement(list.elementAt(0));
			} else {
				instlist = list;
			}

			// if no instances ?????
			if (instlist.size() == 0) {
				TESTOUT(10, "Unable to collect chart (" +chart.getLabel()+
					") no instances for class ("+vc.getLabel()+")", true);
				return false;
			}
		}
		
		VtdChartRuntime runtime = new VtdChartRuntime(chart);
		try {
			// All four settings are applied before startCollection; the client gets the sample
			// count, the runtime and this test object.
			runtime.setChartInstances(instlist);
			runtime.setChartResources(reslist);
			runtime.setChartInterval(interval);
			runtime.setChartClient(new test_client(drillcount, runtime,
																						 this));
			runtime.startCollection();
		} catch (VtdException i_ex) {
			TESTOUT(0, "collect_chart_test.executeCollection ERROR: "+ i_ex.toString(), true);
			return false;
		}
		try {
			// An interrupt while waiting fails the test before the chart is probed or its
			// drilldowns are walked.
			wait();
		} catch (InterruptedException i_ex) {
			TESTOUT(0, "InterruptedException", true);
			return false;
		}
		
		// get misc info
		if (!getMiscInfo(chart))
			return false;
			
		return (collectDrillDowns(vc, chart, reslist, interval, drillcount));
	} // executeCollection

	// get some misc info from chart
	boolean getMiscInfo(VtdChart chart) {
		// Calls a long series of chart and extended-help accessors and discards their results.
		// Each call is logged first, so the last log line shows which call threw. Any exception,
		// VtdException or otherwise, makes the method return false.
		TESTOUT("IN getMiscInfo");
		try {
			TESTOUT(" before  supportsExtendedHelp");
			boolean bol = chart.supportsExtendedHelp();
			if (bol) {

				TESTOUT(" before  getExtendedHelp");
				VtdExtendedHelp help = chart.getExtendedHelp();
				String string = new String();
				Vector segments = help.getSegments();
				// Segments are joined in order, up to getSegmentCount, into one help string.
				for (int i = 0; i < help.getSegmentCount(); i++) {
					string += (String)segments.elementAt(i);
				}

				TESTOUT("Help = " + string);
				// The link is the text between "HREF=" and the next ">". For "see HREF=topic1>",
				// start moves 5 past the match and the link is "topic1". With no ">" after it, end
				// is -1 and substring throws, which the generic catch turns into false.
				int start = string.indexOf("HREF=");
				if (start != -1) {
					start += 5;
					int end = string.indexOf(">", start);
					String link = string.substring(start, end);
					TESTOUT("LINK = " + link);

					VtdExtendedHelp linkHelp = new VtdExtendedHelp();
					linkHelp.setTopicId(link);
					linkHelp.setCartridgeId(chart.getCartridgeId());
					// A failed topic lookup is only logged and does not fail the method.
					try {
						chart.getDataGatherer().GetHelpTopic(linkHelp);
					} catch (VtdException i_ex) {
						TESTOUT("Exception in GetHelpTopic link = " + linkHelp);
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
			}
			TESTOUT(" before  getCharacterEncoding");
			chart.getCharacterEncoding();
			TESTOUT(" before  getDesc");
			chart.getDesc();
			TESTOUT(" before  getHelpUrl");
			chart.getHelpUrl();
			TESTOUT(" before  getResSelFlag");
			chart.getResSelFlag();
			TESTOUT(" before  isPromptInstance");
			chart.isPromptInstance();
			TESTOUT(" before  isPromptResource");
			chart.isPromptResource();
			TESTOUT(" before  isReuseInstance");
			chart.isReuseInstance();
			TESTOUT(" before  getContexts");
			chart.getContexts();
			TESTOUT(" before  getExtCartridge");
			chart.getExtCartridge();
			TESTOUT(" before  getExtClass");
			chart.getExtClass();
			TESTOUT(" before  isClassChart");
			chart.isClassChart();
			TESTOUT(" before  getSDKVersion");
			chart.getSDKVersion();
			TESTOUT(" skipping  getFilters");
			chart.getFilters();
			TESTOUT(" before  getCallbacks");
			chart.getCallbacks();
			TESTOUT(" before  getRuntimes");
			chart.getRuntimes();
			TESTOUT(" before  getFullName");
			chart.getFullName();
			TESTOUT(" before  getRecInfoList");
			chart.getRecInfoList();
			return true;
		} catch (VtdException i_ex) {
			TESTOUT(0, "collect_chart_test.getMiscInfo ERROR: "+ i_ex.toString(), true);
			return false;
		} catch (Exception i_ex) {
			TESTOUT(0, "collect_chart_test.getMiscInfo ERROR: "+ i_ex.toString(), true);
			return false;
		}
	}
	
  /**
   * Returns how often this thread has visited the drilldown chart, or 0 when there is no entry.
   * The key joins thread name, class id and chart id with underscores, for example main_12_3; the
   * chart argument does not enter it.
   */
  int getNumberChartTimes(VtdChart chart,VtdChart drillChart){
    // count per thread, class and chart, kept in m_drilldownstable
    int val = 0;
    Thread thread = Thread.currentThread();
    
    String tmpString  =  new String(thread.getName()+"_"+String.valueOf(drillChart.getClassV().getId())+"_"+String.valueOf(drillChart.getId()));

    Object obj = m_drilldownstable.get(tmpString);
    if ( obj != null ) {
    	Integer val_obj = (Integer) obj;
    	if (val_obj.intValue() != 0)
    		val = val_obj.intValue();
    }
    
    return val;
  }
  
  /**
   * Stores val under the same key that getNumberChartTimes builds, replacing any earlier count.
   * Both methods must build the key identically for the limit in collectDrillDowns to hold.
   */
  void setNumberChartTimes(VtdChart chart,VtdChart drillChart,int val){
    // count per thread, class and chart, kept in m_drilldownstable
    Integer val_obj;
    Thread thread = Thread.currentThread();
    String tmpString  =  new String(thread.getName()+"_"+String.valueOf(drillChart.getClassV().getId())+"_"+String.valueOf(drillChart.getId()));

    val_obj = new Integer(val);
    m_drilldownstable.put(tmpString,val_obj);
  }


} // collect_chart_test
