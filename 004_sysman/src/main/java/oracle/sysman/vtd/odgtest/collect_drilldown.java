/*
 * Collects one chart from a chart-collection service and then walks its drilldown charts
 * recursively, logging each step through TESTOUT. collect_drilldown_run picks a collection
 * interval, builds the instance list from the class's parent class, the parent chart's runtime or
 * the class itself, and wraps the chart's resource ids. It then starts a VtdChartRuntime and
 * blocks on this object's monitor. After that wait it asks for drilldowns of the first resource
 * and runs a fresh collect_drilldown for each one. The per-pair counter in
 * collect_chart_and_drilldowns is shared across these recursive calls and stops repeat visits.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;

class collect_drilldown extends oemcptest {
  /**
   * Runs the whole collect-then-drill cycle for one chart and returns false on any VtdException,
   * interruption or missing instances. The return value of each nested drilldown run is ignored,
   * so one failing child does not fail its parent.
   */
  synchronized boolean collect_drilldown_run(VtdClass vtdClass, VtdChart chart, int interval
					     ,int clientId, VtdClass parentVtdClass, VtdChart parentChart
                                             ,VtdChartRuntime parentRuntime) {

    TESTOUT("checking drilldown "+chart.getLabel()+" From parent Class "+parentVtdClass.getLabel());
    // A chart group is skipped and counts as a pass.
    if(chart.isChartGroup()) {
      TESTOUT("Ignoring Chart Group "+chart.getLabel());
      return true;
    }

//    Collection chart

    VtdChartInfo vtdChartInfo = null;

    try {
      vtdChartInfo = chart.getInfo();
    } catch(oracle.sysman.vtd.VtdException e) {
        TESTOUT(0, "collect_drilldown"+"  ERROR: " + e.toString(), true);
        return(false);
    }

    String ci = vtdChartInfo.getProperty("TIMER_DEFAULT");
    String flag = System.getProperty("FAST");
    // Interval choice: a set FAST system property forces 1. Otherwise a TIMER_DEFAULT property on
    // the chart info replaces the argument, and with neither the argument is kept. For example,
    // with interval 60 and TIMER_DEFAULT "30" the chart runs at 30, and with -DFAST set it runs at
    // 1.
    int iInterval = interval;

    if(flag != null) {
      TESTOUT("Resetting chart interval to 1 for FAST Test");
      iInterval = 1;
    }
    else {
      if(ci != null) {

	TESTOUT("Resetting chart interval to Default Interval. Default = "+Integer.parseInt(ci)+" old interval = "+interval);
      // Integer.parseInt throws NumberFormatException here if TIMER_DEFAULT is not a decimal
      // integer; nothing catches it.
      iInterval = Integer.parseInt(ci);
    }
    else
      TESTOUT("collect_drilldown Default collection time of chart is null");
    }

//  get instances
      VtdClass parentClass = null;
      Vector tmpInstances = null;
      Vector inst = new Vector();

    // If class is a child get parent instances

      TESTOUT("PARENT CLASS ID = " + vtdClass.getParentClassId());

      try {
	parentClass = vtdClass.getParentClass();
      } catch(oracle.sysman.vtd.VtdException e) {
	  TESTOUT(0, "collect_drilldown" + " ERROR: " + e.toString(), true);
	  return(false);
      }

    // For a class with a parent class, instances come from the parent. The method then returns
    // after printing them, with no collection started for this chart.
    if(parentClass != null && vtdClass.getParentClassId()!= -1) {
      TESTOUT("collect_drilldown child - Parent: getting instances for class id " + vtdClass.getId() + " name " + vtdClass.getLabel() );

      // Instance-select flag 0 means instances are not selectable, so the list stays empty. A flag
      // of 1 keeps only the first instance, and any other value keeps them all. The same rule is
      // used in the two branches below.
      if(parentClass.getInstSelFlag() == 0) {
      TESTOUT("collect_drilldown child - Parent: selecting instances for " + vtdClass.getLabel() + " class (" + vtdClass.getId() + ") not supported");
	inst = new Vector();
      }
      else {
	try {
	  tmpInstances = parentClass.getInstances();
	} catch(oracle.sysman.vtd.VtdException e) {
	    TESTOUT(0, "collect_drilldown child - Parent class:" + " get_instances_test.execute ERROR: " + e.toString(), true);
	    return(false);
	}
	if(tmpInstances == null) {
	  TESTOUT(0, "collect_drilldown child - Parent" + ": get_instances_test.execute ERROR: " +
		 "No instances for class id = " + vtdClass.getId() + " name "
		 + vtdClass.getLabel(), true);
	  return(false);
	}

	if(parentClass.getInstSelFlag() == 1)
	  inst.addElement(tmpInstances.elementAt(0));
	else
	  inst = tmpInstances;
      }

      printInstances(inst);
      return(true);
    }

//  Reuse of Instances

    if(chart.isReuseInstance()) {

      TESTOUT("collect_drilldown Reuse Instances from parent chart = ");

      // When the parent class's instances are not selectable, nothing can be reused, so the chart
      // is skipped as a pass.
      if(parentVtdClass.getInstSelFlag() == 0) {
          TESTOUT("******************* IGNORE class "+vtdClass.getLabel()+" parent has dynamic instances");
        return(true);
      }

      Vector instances;

      // Reused instances are read from the parent chart's live runtime, which the caller passes in
      // as parentRuntime.
      instances = parentRuntime.getChartInstances();
      if(instances.size() == 0) {
          TESTOUT(10, "collect_drilldown" + " Unable to collect chart (" +
	        chart.getLabel() + ") no instances for class (" +
	        vtdClass.getLabel() + ")", true);
	return(false);
      }

      if(parentChart.getClassV().getInstSelFlag() == 1)
        inst.addElement(instances.elementAt(0));
      else
	inst = instances;

      printInstances(inst);
    }
    else {

//  Get new instances

      TESTOUT("collect_drilldown get chart instances to be used");

      // A flag of 0 here leaves inst empty, and collection then starts with no instances.
      if(chart.getInstSelFlag() > 0) {

	  TESTOUT("collect_drilldown INST SELECT flag is true");
	try {
	  tmpInstances = vtdClass.getInstances();
	} catch(oracle.sysman.vtd.VtdException e) {
	  TESTOUT(0, "collect_drilldown" + " ERROR: " + e.toString(), true);
	  return(false);
	}
	if(tmpInstances.size() == 0) {
	  TESTOUT(10, "collect_drilldown" + " Unable to collect chart (" +
	        chart.getLabel() + ") no instances for class (" +
	        vtdClass.getLabel() + ")", true);
	  return(false);
	}

	if(chart.getInstSelFlag() == 1)
	  inst.addElement(tmpInstances.elementAt(0));
	else
	  inst = tmpInstances;
      }

      printInstances(inst);

    }

    if(inst == null)
      TESTOUT("collect_drilldown inst == Null");

//  Get resources

    Vector res = new Vector();

    TESTOUT("Getting resources");
    // Chart info lists resources as Integer ids; each is wrapped in a VtdResource for the runtime.
    Enumeration resourcesE = vtdChartInfo.getResources().elements();

    while(resourcesE.hasMoreElements()) {
	Integer resId = (Integer)resourcesE.nextElement();
        res.addElement( new VtdResource(resId.intValue()));
    }

  // Set the collection properties (i.e. instances, resources, chart, client)

    VtdChartRuntime runtime = new VtdChartRuntime(chart);

      try {

	runtime.setChartInstances(inst);
	runtime.setChartResources(res);
	runtime.setChartInterval(iInterval);
	// The test_client is handed this object along with the runtime, which links the running
	// collection back to this instance.
	runtime.setChartClient(new test_client(clientId, runtime, this));
        TESTOUT("collect_drilldown Collection chart id " + chart.getId() +
	              " name " + chart.getLabel());
	runtime.startCollection();

      } catch(oracle.sysman.vtd.VtdException e) {
	  TESTOUT(0, "collect_drilldown" + " ERROR: " + e.toString(), true);
	  return(false);
      }

      try {
        // The method is synchronized, so wait() releases this object's monitor and resumes only
        // after a notify on this instance. Collection is started before the wait so that a notify
        // cannot arrive before it is requested.
        wait();
      } catch(InterruptedException e) {
	  TESTOUT(0, "collect_drilldown" + " InterruptedException", true);
	  return(false);
      }

      Vector newInstances = runtime.getChartInstances();
      // An empty instance list after collection ends the run as a pass without looking at
      // drilldowns.
      if(newInstances.size() == 0)
	return(true);

        TESTOUT("collect_drilldown Getting drilldowns");

        Enumeration resE = res.elements();
        // Only the first resource is used to look up drilldowns; further resources are not
        // consulted.
        if(resE.hasMoreElements()) {
	  VtdResource rs = (VtdResource)resE.nextElement();

//  Get drill downs

          Vector dd  = null;
      try {
	  dd = chart.getDrilldowns(rs);
          if((dd == null) || (dd.size () == 0))  {
            TESTOUT("collect_chart_test.executeCollection"+
		  " No DrillDowns for chart " + chart.getLabel());
            return(true);
          }

	  TESTOUT("collect_chart_test.executeCollection getting drilldown");

	  for(int i = 0; i < dd.size(); i++) {
	    VtdChart drilldown = (VtdChart)dd.elementAt(i);
	    TESTOUT("collect_chart_test.executeCollection Doing drilldown " + i + " named " + drilldown.getLabel());

	    // A drilldown chart with no class is loaded through this class's service before its class
	    // is read for the recursive call.
	    if(drilldown.getClassV() == null) {
	      TESTOUT("collect_chart_test.executeCollection Load Ancestor");
	      drilldown.loadAncestors(vtdClass.getService());
	      drilldown.getInfo();
	      drilldown.getExtChartHeader(vtdClass.getService());
	    }

            TESTOUT("collect_chart_test.executeCollection After getClassV()");
	    // The counter for each parent/drilldown pair is bumped before recursing, and a pair is
	    // skipped once its count exceeds 3. This bounds cycles in which drilldowns lead back to
	    // earlier charts.
	    if(collect_chart_and_drilldowns.getNumberChartTimes(chart, drilldown) > 3) {
	      TESTOUT("collect_chart_test.executeCollection Drill down already checked " + ((VtdChart)dd.elementAt(i)).getLabel());
	      continue;
	    }
	    TESTOUT("collect_chart_test.executeCollection checking drilldown "+drilldown.getLabel()+" From parent chart "+chart.getLabel());

	    collect_chart_and_drilldowns.setNumberChartTimes(chart, drilldown, collect_chart_and_drilldowns.getNumberChartTimes(chart, drilldown) + 1);

            collect_drilldown d = new collect_drilldown();
            // The current class, chart and runtime become the parent arguments of the nested run,
            // so a reuse-instance drilldown reads this chart's collected instances.
            d.collect_drilldown_run(drilldown.getClassV(), drilldown, iInterval, clientId,
                                  vtdClass, chart, runtime);
          }
      }
      catch(oracle.sysman.vtd.VtdException e) {
            TESTOUT(0, "collect_chart_test.executeCollection"+
		  " ERROR: " + e.toString(), true);
            return(false);
      }
         }

      return(true);
    }

    /**
     * Always reports failure; this class is driven through collect_drilldown_run rather than
     * execute.
     */
    boolean execute() {
	return(false);
    }

    /**
     * Logs the label of each VtdInstance in the vector, plus one line when it is empty. The empty
     * case covers both "no instances" and "not selectable".
     */
    void printInstances(Vector inst) {

      Enumeration inste = inst.elements();
      while(inste.hasMoreElements()) {
	VtdInstance tmpInst = (VtdInstance) inste.nextElement();
	TESTOUT(" collect Drilldown Found Instance = " + tmpInst.getLabel());
      }

      if(inst.isEmpty())
	TESTOUT("collect Drilldown No Instances or Dynamic");

    }

  }
