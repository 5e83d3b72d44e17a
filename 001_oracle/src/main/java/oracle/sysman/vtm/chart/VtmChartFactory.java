package oracle.sysman.vtm.chart;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.sql.VtmTopSQLChart;

/**
 * VtmChartFactory pre-creates the necessary type of charts so that a chart of the
 * specified type is readily available.
 * <p>
 * To use this class, call the <code>getChart(<type>)</code>
 * method.  This will return a chart that is either pre-created for you or created
 * on demand.
 * <p>
 * In order to have an optimal load on the system for chart creation for each chart 
 * type that a user uses, a required amount of charts of the specified type are
 * pre-created.  The basic strategy of this factory is that after the chart factory is
 * initialized, an additional <code>VtmChart</code> is created everytime that one
 * is retrieved so that the amount of pre-created charts is somewhat constant.
 *
 */
public class VtmChartFactory extends Thread {

  // the vector to store the VtmChart objects 
  private static Vector            s_chart;

  // A reference to the singleton background thread
  private static VtmChartFactory s_worker;

  // a hash table to store the current number of cached charts for a given chart type
  private static Hashtable       s_chartCounts;

  // a hash table to store the minimum number of cached charts for a given chart type
  private static Hashtable       s_minCounts = null;

  /**
   * Create a VtmChartFactory, initializing the factory if it has not been
   * initialized yet.
   */
  public VtmChartFactory ()
  {
    // Lazily sets up the shared cache; initialize() itself returns early once s_chart exists, so
    // later instances do not restart it.
    if( s_chart == null )
    {
      initialize();
    }
  }

  /**
   * Generate the chart items, based on the type of chart.
   *
   * @param type the type of chart.
   * @return the object generated.
   */
  private static VtmChartFactoryItem createChart( int type, boolean live )
  {
    if( Vtd.DEBUG )
    {
      Vtd.TRACE( "VtmChartFactory.createChart: " + type );
    }

    VtmChart chart = null;

    // Type codes map to chart classes; any unlisted code falls through to a plain VtmChartTable
    // rather than failing.
    switch( type )
    {
      case 2:
        chart = new VtmStripChart();
        break;

      case 0:
        chart = new VtmBarChart();
        break;

      case 1:
        chart = new VtmPieChart();
        break;

      case 8:
        chart = new VtmTopSQLChart();
        break;

      case 4:
        chart = new VtmTreeChart();
        break;

      case 5:
        chart = new VtmTextAreaChart();
        break;

      case 6:
        chart = new VtmParentInstTreeChart();
        break;

      case 7:
        chart = new VtmMultiTablesChart();
        break;

      case 9:
        chart = new VtmSimpleGridChart();
        break;

      case 101:
        chart = new VtmDynStripChart();
        break;

      case 100:
        // Only the "No Data" chart takes the live flag in its constructor; for every other type
        // the flag is just recorded on the item.
        chart = new VtmNoDataChart( live );
        break;

      default:
        chart = new VtmChartTable();
        break;
    }

    VtmChartFactoryItem chartItem = new VtmChartFactoryItem( type, chart, live );

    return chartItem;

  }

  //
  // Get a Chart for the given chartType.  If the type is is not found in the
  // collection of VtmChart objects, then create and return a VtmChart of the
  // specified chart type.
  //
  // When you get a object from the cache, it doesn't mean that it will be immediately
  // replaced.  The replacement update will happen in a separate thread.
  //
  public static VtmChart getChart(int type, boolean live, VtdAppContext appContext)
  {
    if( Vtd.DEBUG )
    {
      Vtd.TRACE( "VtmChartFactory.getChart: " + type );
    }

    VtmChart chart = null;

    // s_chart is also the lock guarding s_chartCounts, so initialize() must have run first or this
    // synchronize throws on a null lock.
    synchronized( s_chart )
    {
      if( Vtd.DEBUG )
      {
        Vtd.TRACE( "  * number of charts available = " + s_chart.size() );

      }

      if(Vtd.CHTDEBUG)
      {
        String str = new String();
        VtmChartFactoryItem currentItem;

        for( int i = 0; i < s_chart.size(); i++ )
        {
          currentItem = (VtmChartFactoryItem) s_chart.elementAt( i );
          str += ", " + currentItem.getType();
        }

        Vtd.TRACE( str );
        Vtd.TRACE(s_chartCounts.toString());
      }

      for( int i = 0; i < s_chart.size(); i++ )
      {
        VtmChartFactoryItem currentItem = (VtmChartFactoryItem) s_chart.elementAt( i );
        if( currentItem.getType() == type )
        {
          // "No Data" charts must also match the live flag
          if ((type == 100) && (currentItem.getLive() != live))
          {
            // A cached "No Data" chart built with the other live flag cannot be handed out; keep
            // scanning for one that matches.
            continue;
          }

          if (Vtd.DEBUG)
          {
          Vtd.TRACE ("  * found chart of requested type");
          }
          chart = currentItem.getChart();
          // Removing while iterating is safe only because the loop breaks right after.
          removeChart( currentItem );
          break;
        }
      }

    } // synchronized

    if( chart == null )
    {
      if( Vtd.DEBUG )
        Vtd.TRACE( "  * did not find requested type, creating it..." );
      // Cache miss: the chart is built on the caller's thread and never enters the cache or
      // touches the counts.
      chart = createChart(type, live).getChart();
    }

    synchronized( s_worker )
    {
      // Wakes the worker to top the cache back up; the caller does not wait for the refill.
      s_worker.notify();
    }

    // The app context is set per request, so cached charts are created without one.
    chart.setAppContext(appContext);

    return chart;

  }

  /***************************************************************************
   * initialize the ChartFactory to provide a cache of charts for various
   * types of charts to provide quick replacement.
   *
   **************************************************************************/
  public static void initialize()
  {
    if( Vtd.DEBUG )
    {
      Vtd.TRACE( "VtmChartFactory.initialize" );
    }

    if (s_chart != null)
    {
      // Guards against building a second cache and a second worker thread.
      return;
    }

    s_chart = new Vector();

    s_chartCounts = new Hashtable();

    // If chart caching is specified in the preferences, add the following items.
    if( VtdRegistry.getSystemOption( "USECHARTCACHE" ) != null )
    {
      // Negative starting counts make the worker pre-create more than the minimum at startup: for
      // strip charts -4 against a minimum of 2 gives six charts before the count reaches 2.
      s_chartCounts.put( new Integer( 2 ), new Integer( -4 ) );   // strip chart
      s_chartCounts.put( new Integer( 0 ), new Integer( -1 ) );   // bar chart
      s_chartCounts.put( new Integer( 1 ), new Integer( 0 ) );    // pie chart
      s_chartCounts.put( new Integer( 100 ), new Integer( -4 ) ); // "No Data" chart
      s_chartCounts.put( new Integer( 101 ), new Integer( 0 ) );  // dynamic strip chart

      // Minimum number of cached charts per type.
      s_minCounts = new Hashtable();
      s_minCounts.put( new Integer( 2 ), new Integer( 2 ) );
      s_minCounts.put( new Integer( 0 ), new Integer( 2 ) );
      s_minCounts.put( new Integer( 1 ), new Integer( 1 ) );
      s_minCounts.put( new Integer( 100 ), new Integer( 2 ) );
      s_minCounts.put( new Integer( 101 ), new Integer( 2 ) );
    }
    else
    {
      // Without the cache option every minimum is 0, so the worker never pre-creates and getChart
      // always builds on demand.
      s_chartCounts.put( new Integer( 2 ), new Integer( 0 ) );
      s_chartCounts.put( new Integer( 0 ), new Integer( 0 ) );
      s_chartCounts.put( new Integer( 1 ), new Integer( 0 ) );
      s_chartCounts.put( new Integer( 100 ), new Integer( 0 ) );
      s_chartCounts.put( new Integer( 101 ), new Integer( 0 ) );

      // Minimum number of cached charts per type.
      s_minCounts = new Hashtable();
      s_minCounts.put( new Integer( 2 ), new Integer( 0 ) );
      s_minCounts.put( new Integer( 0 ), new Integer( 0 ) );
      s_minCounts.put( new Integer( 1 ), new Integer( 0 ) );
      s_minCounts.put( new Integer( 100 ), new Integer( 0 ) );
      s_minCounts.put( new Integer( 101 ), new Integer( 0 ) );
    }

    // Create a VtmChartFactory object that will be used to manage shared chart objects
    // in a background thread.
    s_worker = new VtmChartFactory();
    // The worker is constructed only after s_chart is non-null, so its own constructor skips
    // initialize().
    s_worker.start();

  }

  /**
   * Unit test for this class.
   */
  public static final void main( String [] args )
  {
    for( int i = 0; i < 10; i++ )
    {
      VtmChartFactory.createChart( 0, true );
      System.out.println( i + " " + (new Date()) );
    }
  }

  // Refresh the cached charts.
  private static void refreshCharts()
  {
    // Only types with a count entry are refilled; other types are never cached.
    Enumeration chartTypes = s_chartCounts.keys();

    while( chartTypes.hasMoreElements() )
    {
      Integer type = (Integer) chartTypes.nextElement();

      VtmChartFactoryItem newChart = null;

      int currentCount;
      int requestedCount;

      synchronized( s_chart )
      {
        currentCount = ((Integer) s_chartCounts.get( type )).intValue();
      }

      // Create charts until the minimum count for this type is reached.
      requestedCount = ((Integer) s_minCounts.get( type )).intValue();

      // The chart is created outside the lock so getChart callers are not blocked by construction.
      while( currentCount < requestedCount )
      {
        newChart = VtmChartFactory.createChart( type.intValue(), true);
        synchronized( s_chart )
        {
          // The count is re-read under the lock because getChart may have taken a chart of this
          // type while the new one was being built.
          currentCount = ((Integer) s_chartCounts.get( type )).intValue();

          s_chartCounts.put( type, new Integer( ++currentCount ) );

          // New charts go to the front, so getChart's forward scan finds the newest one first.
          s_chart.insertElementAt( newChart, 0 );
        }

      } // while

    }

  } // refreshCharts

  private static void removeChart( VtmChartFactoryItem currentItem )
  {
    synchronized( s_chart )
    {
      Integer currentCount = ((Integer) s_chartCounts.get( new Integer( currentItem.getType() ) ));
      // Counts may drop below zero or the minimum; the worker's next refresh restores the minimum.
      s_chartCounts.put( new Integer( currentItem.getType() ), new Integer( currentCount.intValue() - 1 ) );
      s_chart.removeElement( currentItem );
    }

  } // removeChart

  /**
   * Holding this object's monitor is required for wait(); getChart's notify synchronizes on the
   * same s_worker object.
   */
  public synchronized void run()
  {
   refreshCharts();
   for (;;)
   {
    try
    {
     // Each notify triggers a full refresh of every type; a notify sent while a refresh is running
     // is lost, and the cache is topped up on the next one.
     wait();
     refreshCharts();
    }
    catch( Exception e )
    {
    // ignored; keep waiting for the next request
    }

   } // for

  } // run()

} // VtmChartFactory
