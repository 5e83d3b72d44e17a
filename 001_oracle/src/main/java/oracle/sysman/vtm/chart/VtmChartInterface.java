package oracle.sysman.vtm.chart;

import java.awt.Component;
import java.util.Vector;

import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

/**
 * The VtmChartInterface must be implemented by any class handling user interfaces 
 * to the chart or customer panels services. Operations relevant for a chart are : initializing the chart component, processing New Data that is 
 * relevant to populating information into the chart component, adding a VtmChartEvent 
 * listener, updating configuration information, setting timestamp on data collections
 * and removing the chart event listener.
 */
public interface VtmChartInterface 
{
  /**
   * Initialize a chart component. 
   * 
   * @param vcRTD The VtmChartRuntime data necessary to initialize a chart.
   * @throws Exception if the chart can not be initialized.
   * @see VtmChartRuntimeData
   */
  void initChart( VtmChartRuntimeData vcRTD ) throws Exception;
 
  /**
   * Process a vector of data which is relevant for a chart component.
   * 
   * @param dataset Vector containing a list of parsed data in an implementation specific 
   * format. 
   * @throws Exception if the new data can not be processed.
   */
  void processNewData( Vector dataset ) throws Exception;

  /**
   * Add a VtmChartEventListener for this chart component.
   * 
   * @param anL Any sub component of the chart component may generate any of the events
   * defined by the VtmChartEventListener interface for the identified listener.
   * @exception Exception if the listener can not be added.
   */
  void addChartEventListener( VtmChartEventListener anL) throws Exception;

  /**
   * Refresh the configuration information relevant to a particular chart type. 
   * 
   * @exception Exception Any exception might result in the chart configuration 
   * information not being updated properly.
   */  
  void updateConfiguration() throws Exception;

  /**
   * Set the timestamp in the chart to the given time. Certain chart 
   * implementations like a stripchart do not display this information.
   * 
   * @param time Sets the timestamp for any newly created data collections.
   * @exception Exception Can be caused by an implementation of this 
   * interface doing something special with this information.
   */ 
  void setTimestamp( long time ) throws Exception;
  
  /**
   * Get the list of the instances from which this chart plots data.
   * 
   * @return Vector containing the list of instances or an empty vector 
   * if this chart doesn't have any live instances associated with it.
   */   
  Vector getInstanceNames ( );

  /**
   * Set the orientation of this chart component.
   * 
   * @param orientation The orientation value to set.
   * @exception Exception Can be caused by an implementation of this 
   * interface doing something special with this information.
   */  
  void setOrientation( int orientation ) throws Exception;
  
  /**
   * Release any resources that might be necessary for cleanly shutting
   * down this chart.
   */
  void destroyChart();
  
  /**
   * Get the Component to be inserted into the Frame.
   * @return a java.awt.Component object handled by the chart implementation of this interface. 
   */
  Component getChartComponent();
  
  /**  
   * For a chart which contains sub components to be registered through the addChartEventListener
   * method defined in this interface, removeChartEventListener is provided so that the chart implementation
   * can remove the prior chart event listeners.
   * @exception Exception if removal of the registered listeners can not be done
   * successfully.
   * @see VtmChartInterface#addChartEventListener(VtmChartEventListener anL)
   */  
  void removeChartEventListener() throws Exception;
  
  /**  
   * For a chart which contains sub components to be registered through the addChartEventListener
   * method defined in this interface, removeChartEventListener is provided so that the chart implementation
   * can remove the registered listeners.
   * @param anL the chart event listener.
   * @exception Exception if removal of the registered listeners can not be done
   * successfully.
   * @see VtmChartInterface#addChartEventListener(VtmChartEventListener anL)
   */  
  void removeChartEventListener( VtmChartEventListener anL ) throws Exception;
}
