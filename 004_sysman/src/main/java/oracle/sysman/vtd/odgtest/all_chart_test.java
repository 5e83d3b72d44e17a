/*
 * Walks every class returned by get_classes_test and, for each, runs get_charts_test to list its
 * charts, then runs collect_chart_and_drilldowns on each plain chart and on each drilldown child
 * of a chart group. execute parses the arguments and sets the fields, and collectClassCharts reads
 * them and bumps m_chartCount, which carries over from class to class. In multiuser mode the
 * interval and sample count for each chart come from RAN over the parsed ranges, and both methods
 * stop once m_chartCount reaches m_numCharts. A failed drilldown fetch or child load ends the run
 * with false.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;

class all_chart_test extends oemcptest
{

  // for collectClassCharts
  private int    m_minSamples;
  /**
   * Together with m_minSamples above, these bounds come from the "min:max" fourth and fifth
   * arguments and are read only when m_multiuser is set.
   */
  private int    m_maxSamples;
  private int    m_minInterval;
  private int    m_maxInterval;
  private int    m_numCharts;
  /**
   * Reset to 0 by execute and incremented once per collected chart in every class, so the
   * multiuser limit applies to the whole run, not per class.
   */
  private int    m_chartCount;
  /**
   * True only when more than two test arguments are given.
   */
  private boolean m_multiuser;
 
  /**
   * Returns false only when fetching drilldowns or loading a child chart throws; reaching the
   * chart limit or finishing the class both return true.
   */
  boolean collectClassCharts(VtdClass vc)
  {
    get_charts_test gct = (get_charts_test)this.executeTest("get_charts_test", 
                                                            new String[] {String.valueOf(vc.getId())}, true);
    // loop thru the charts and collect them
    String interval;
    String samples;
    Enumeration e = gct.getCharts().elements();
    while (e.hasMoreElements())
    {
      VtdChart chart = (VtdChart)e.nextElement();
      if (!chart.isChartGroup())
      {
        // This a not a Drilldown chart
        TESTOUT("is not a group chart " + chart.getLabel()); 
        // The fixed interval and sample count from the first two arguments are the default for
        // each chart; multiuser mode replaces them below.
        interval = new String(m_testArgs[0]);
        samples  = new String(m_testArgs[1]);
        // If multiuser testing is being performed
        // change the interval & sample count by specified random amount
        if (m_multiuser)
        {
          interval = String.valueOf(RAN(m_minInterval, m_maxInterval));
          samples = String.valueOf(RAN(m_minSamples, m_maxSamples));
          TESTOUT("interval = " + interval + " samples = " + samples);
        }
        collect_chart_and_drilldowns cc = (collect_chart_and_drilldowns)executeTest("collect_chart_and_drilldowns", 
                                                                                    new String[] {String.valueOf(vc.getId()),
                                                                                                  String.valueOf(chart.getId()),
                                                                                                  interval,
                                                                                                  samples}, true);
        m_chartCount++;
        // If multiuser testing is being performed return when the given
        // number of charts are collected
        if (m_multiuser)
        {
          // The check follows the increment, so with m_numCharts = 3 the third collected chart
          // ends the run; a limit of 0 still collects one chart.
          if (m_chartCount >= m_numCharts)
            return true; // done testing 
        }
      }
      else
      {
        // For cartridge "VIS", chart groups in class 1 are skipped, but plain charts in that class
        // are still collected.
        if (m_cartridgeId.compareTo("VIS") == 0 && vc.getId() == 1)
        {
          TESTOUT("Ignoring class 1 for SAP Cart");
          continue;
        }
        TESTOUT("collecting chart group " + chart.getLabel());
        
        // the Drilldown charts
        Vector childCharts;
        try {
          childCharts = chart.getDrilldowns();
          TESTOUT("got charts in chart group");
        } catch (VtdException ex) {
          // Returning false here makes execute leave its class loop, so no later classes are
          // tried.
          TESTOUT(0, "all_chart_test.collectClassCharts chart.getDrilldowns() ERROR: " + ex.toString(), true);
          return false; 
        } 
        // Print the chart identifiers
        Enumeration cce = childCharts.elements();
        while (cce.hasMoreElements())
        {
          TESTOUT(" Group chart contains -> " + ((VtdChart)cce.nextElement()).getId());
        } 
        // go through the subcharts and collect them
        Enumeration ee = childCharts.elements();
        while (ee.hasMoreElements())
        {
          VtdChart childChart = (VtdChart)ee.nextElement();
          interval = new String(m_testArgs[0]);
          samples  = new String(m_testArgs[1]);
          // If multiuser testing is being performed
          // change the interval & sample count by specified random amount
          if (m_multiuser)
          {
            interval = String.valueOf(RAN(m_minInterval, m_maxInterval));
            samples = String.valueOf(RAN(m_minSamples, m_maxSamples));
            TESTOUT("interval = " + interval + " samples = " + samples);
          }
          // A child with no class attached is loaded through the parent class's service first,
          // because the class id passed to collection below is read from childChart.getClassV().
          if (childChart.getClassV() == null)
          {
            try {
              childChart.loadAncestors(vc.getService());
              childChart.getInfo();
              childChart.getExtChartHeader(vc.getService());
            } catch (VtdException ex) {
              TESTOUT(0, "all_chart_test.collectClassCharts childChart.loadAncestors() ERROR: " + ex.toString(), true);
              return false; 
            }
          }
          TESTOUT(" Group chart = " + childChart.getId() + " label = " + childChart.getLabel() + 
                  " class id = " + childChart.getClassV().getId() + 
                  " class label = " + childChart.getClassV().getLabel());
      
          // Children are collected under their own class id, which can differ from the id of vc.
          collect_chart_and_drilldowns cc = (collect_chart_and_drilldowns)executeTest("collect_chart_and_drilldowns", 
                                                                                      new String[] {String.valueOf(childChart.getClassV().getId()), 
                                                                                                    String.valueOf(childChart.getId()),
                                                                                                    interval,
                                                                                                    samples}, true);
          m_chartCount++;
          // If multiuser testing is being performed return when the given
          // number of charts are collected
          if (m_multiuser)
          {
            if (m_chartCount >= m_numCharts)
              return true; // done testing 
          }
        } 
      }
    }
    return true;
  }
 
  // main 
  boolean execute()
  {                
    TESTOUT("all_chart_test.execute : starting");

    boolean ok = true;

    // Expected arguments are interval, samples and, for multiuser mode, numCharts,
    // "minInterval:maxInterval" and "minSamples:maxSamples", e.g. "30 10 5 10:60 5:20".
    if ((m_testArgs == null) || m_testArgs.length < 2)
    {
        TESTOUT(0, "Usage: all_chart_test <interval> <#samples>", true);
        ok = false;
    } else {
      // the interval and sample count must be numeric
      Integer.parseInt(m_testArgs[0]);
      Integer.parseInt(m_testArgs[1]);
      m_multiuser = false;
      m_chartCount = 0;
      // Multiuser mode reads m_testArgs[2] through m_testArgs[4] and each "min:max" pair, so it
      // needs all five arguments.
      if (m_testArgs.length > 2) {
        m_multiuser = true;
        // Set the interval/sample count min/max and number of charts to
        // collect
        m_numCharts = Integer.parseInt(m_testArgs[2]);
        StringTokenizer interTok = new StringTokenizer(m_testArgs[3], ":");
        m_minInterval = Integer.parseInt(interTok.nextToken());
        m_maxInterval = Integer.parseInt(interTok.nextToken()); 
        interTok = new StringTokenizer(m_testArgs[4], ":");
        m_minSamples = Integer.parseInt(interTok.nextToken());
        m_maxSamples = Integer.parseInt(interTok.nextToken()); 
      }
      get_classes_test gct = (get_classes_test)executeTest("get_classes_test", null, true);
      Enumeration e = gct.getAllClasses().elements();
      while (e.hasMoreElements())
      {
        ok = collectClassCharts((VtdClass)e.nextElement());
        if (!ok)
          break;
        // If multiuser testing is being performed return when the given
        // number of charts are collected
        if (m_multiuser)
        {
          // Returning here skips the remaining classes once the shared limit is met.
          if (m_chartCount >= m_numCharts)
            return true; // done testing
        }
      }
    }
    return ok;
  }
};
