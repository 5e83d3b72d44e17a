package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdDbHealthChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmDisplayAttr;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.VtmDisplayFrameListener;
import oracle.sysman.vtm.VtmPlayback;
import oracle.sysman.vtm.VtmPlaybackClient;
import oracle.sysman.vtm.VtmRecDataListener;

/**
 * Runtime counterpart of a display (chart or chart group); m_chartRuntimeArray holds one entry per
 * child, either a VtmChartRuntimeData for a plain chart or a nested VtmDisplayRuntimeData for a
 * sub-group, so most methods below recurse through that tree.
 */
public class VtmDisplayRuntimeData extends VtmDgData {
	/**
	 *	Display runtime class constructors (there are four)
 	 */
	public VtmDisplayRuntimeData(VtdAppContext app, VtmDisplayData data) throws VtdException{
		// The cast picks the four-argument constructor over the playback one, whose third
		// parameter is a Vector; without it a bare null would be ambiguous.
		this(app, data, (VtmChartRuntimeData) null, false);
	}

	/**
	 * Playback constructor: builds the tree from recorded chart runtimes instead of the display's
	 * own chart list, and every chart in the tree shares the same VtmPlayback.
	 */
	public VtmDisplayRuntimeData(VtdAppContext app, VtmDisplayData data,
									Vector chartRuntimeList, VtmPlayback vtmPlayback)
									throws VtdException {
		super(data.getVtdObject());
		// set the playback object
		m_playback = vtmPlayback;

		// Prepare instance variables
		m_displayData = data; // save display data
		m_appContext = app; // save application context

		// Number of chart runtimes in the list
		int numCharts = chartRuntimeList.size();

		// prepare chart runtime array
		m_chartRuntimeArray = new VtmDgData[numCharts];

		// Get the version of vtm data format
		int vtmVersion = ((VtdChart)(data.getVtdObject())).getClassV().getVersion();

		// prepare the display attributes
		m_displayAttrs = new oracle.sysman.vtm.VtmDisplayAttr(
										m_displayData.getChartParams());
		// Variable to hold VtmDgData
		VtmDgData dgData = null;

		// Prepare a temporary list of Vtm data for display data
		Vector vtmDataList = new Vector();

		// Get enumeration of chart runtime list
		Enumeration chartEnum = chartRuntimeList.elements();

		// Create chart runtime array
		for (int i=0; i<numCharts; i++){
			//Get the next chart runtime
			VtdChartRuntime chartRT = (VtdChartRuntime) chartEnum.nextElement();

			// Get its group runtime
			Vector groupRTList = null;

			// The null check only guards this call; a null entry still fails on getChart() just
			// below.
			if (chartRT != null) {
				groupRTList = chartRT.getGroupVtdChartRT();
			}

			// if this is not a chart group
			if (chartRT.getChart().isChartGroup() == false){
				// Get vtm data object
				dgData = new VtmChartData(chartRT.getChart());

			} else {
				// A chart group becomes a VtmDisplayData and is rebuilt recursively from its own
				// group runtime list.
				dgData = new VtmDisplayData(chartRT.getChart());
			}

			// Add dgData to the vtmDataList
			vtmDataList.addElement(dgData);

			// If this is a VtmChartData
			if (dgData instanceof VtmChartData) {
				// Create VtmChartRuntimeData from vtm data object
				m_chartRuntimeArray[i] = new VtmChartRuntimeData(
										(VtmChartData) dgData,
										 chartRT.getChartInstances(),
										 chartRT.getChartResources(),
										 chartRT,
										 false);

				// Each chart gets its own playback client, built with the data format version read
				// from this display's class.
				VtmPlaybackClient vtmPlaybackClient = new VtmPlaybackClient(m_playback,
										vtmVersion);
				((VtmChartRuntimeData)m_chartRuntimeArray[i]).initializePlayback(vtmPlaybackClient);
			} else if (dgData instanceof VtmDisplayData){
				// It's a chart group
				m_chartRuntimeArray[i] = new VtmDisplayRuntimeData(m_appContext,
										 (VtmDisplayData) dgData,
										 groupRTList,
										 vtmPlayback);
			} // end of chart group
		} // end of create chart runtime array

		//  Now set the vtm data list for display data
		m_displayData.setChartList(vtmDataList);
	} //end play back

	public VtmDisplayRuntimeData(VtdAppContext app, VtmDisplayData data,
								VtmChartRuntimeData chartRuntime) throws VtdException{

		this(app, data, chartRuntime, false);
	}

	/**
	 * Live-collection constructor. When deferGroupRequest is true the caller must call
	 * setGroupRequest itself; nested groups are always built deferred so only the outermost group
	 * creates the shared requests.
	 */
	public VtmDisplayRuntimeData(VtdAppContext app, VtmDisplayData data,
											VtmChartRuntimeData chartRuntime,
											boolean deferGroupRequest )
												throws VtdException{
		super(data.getVtdObject()); // super

		m_displayData = data; // save display data

		m_appContext = app; // save application context

		m_displayAttrs = new oracle.sysman.vtm.VtmDisplayAttr(m_displayData.getChartParams());

		Vector charts = m_displayData.getCharts(); // get the list of charts to collect

		int numCharts = charts.size(); // determine number of charts to collect

		m_chartRuntimeArray = new VtmDgData[numCharts]; // allocate chart runtime array

		// A single chart may reuse a runtime supplied by the caller and gets no group request; a
		// single sub-group is also built without one.
		if(numCharts == 1L){ // only one chart to collect

			if(chartRuntime != null){ // chart runtime passed in

				m_chartRuntimeArray[0] = chartRuntime; // save chart runtime
			}
			else{ // no chart runtime passed in

				Object chartToCollect = charts.elementAt(0); // get the chart to collect

				// Created with deferral so a nested group does not build its own group requests.
				m_chartRuntimeArray[0] = (VtmDgData) getRuntimeData(chartToCollect, true); //create chart runtime
			} // end of no chart runtime passed in
		}
		else{ // group of charts to collect

			Enumeration chartEnum = charts.elements(); // get enumeration of charts

			for(int i=0;i<numCharts; i++){ // process each chart in group

				Object chart = chartEnum.nextElement(); // get a chart

				m_chartRuntimeArray[i] = (VtmDgData) getRuntimeData(chart, true); //create chart runtime
			}

			// Done after all children exist, because setGroupRequest walks the whole child tree.
			if (deferGroupRequest == false) {
				setGroupRequest();
			}
		} // end of group of charts to collect
	} // end of constructor

	/**
	 * 	Remove displayframe, clear it and leave window on screen
	 */
	public void clearDisplayFrame(){
		// Only drops the reference; the window itself is not closed here.
		m_displayFrame = null;
	}

	/**
	 *	Destroy display frame and window.
 	 */
	public void destroyDisplay(boolean dataExtract){
		if (m_displayFrame != null) {
			m_displayFrame.destroyDisplay(dataExtract);
			m_displayFrame	= null;
		}
	}

	/**
	 *	Call dispose on charts and groups contained in this group
 	 */
	public void dispose(){
		// A health chart owns extra resources and is disposed before the common cleanup.
		if (m_vtdObject instanceof VtdDbHealthChart){
			if (Vtd.DEBUG) {
				Vtd.TRACE("VtmDisplayRuntimeData.dispose: VtdDBHealthChart being destroyed");
			}

			((VtdDbHealthChart)m_vtdObject).dispose();
		}
		super.dispose(); // dispose super
		// Children are disposed recursively; after this the object must not be used, since the
		// array is set to null.
		for (int i=0; i<m_chartRuntimeArray.length; i++){
			m_chartRuntimeArray[i].dispose();
		}
		m_chartRuntimeArray	= null;	// de-reference chart runtime array
		m_displayData = null; // de-reference display data
		m_displayFrame = null; // de-reference display frame
		m_playback = null; // de-reference playback
		m_displayFrameListener = null; //de-reference display frame listener
	}

	/**
	 *	get all chart runtimes inside this group
	 */
	public VtmChartRuntimeData[] getAllChartRuntimes(){
		return getAllChartRuntimes(true);
	}

	/**
	 * Breadth-first walk of the group tree. temp grows while being enumerated, which Vector's
	 * Enumeration allows, so sub-groups appended here are visited later in the same loop.
	 */
	public VtmChartRuntimeData[] getAllChartRuntimes(boolean includeSubGroups){

		// Create a temporary vector to hold the results
		Vector vtdChartRuntimeLst = new Vector();
		//  Create a temp vector to hold the intermediate result
		Vector temp = new Vector();

		temp.addElement(this);

		// Obtain enumeration of temp
		Enumeration tmpEnMu = temp.elements();

		while(tmpEnMu.hasMoreElements()){
			VtmDisplayRuntimeData obj = (VtmDisplayRuntimeData) tmpEnMu.nextElement();
			for (int i=0; i<obj.m_chartRuntimeArray.length; i++){
				if (obj.m_chartRuntimeArray[i] instanceof VtmChartRuntimeData){
					// With includeSubGroups false, charts held directly by this group are skipped
					// and only charts inside sub-groups are returned.
					if ((includeSubGroups == true) || (obj != this)) {
						vtdChartRuntimeLst.addElement(obj.m_chartRuntimeArray[i]);
					}
				}
				else{
					temp.addElement(obj.m_chartRuntimeArray[i]);
				}
			}
		}
		// Returns null, not an empty array, when no chart is found.
		if (vtdChartRuntimeLst.size() == 0) {
			return null;
		}

		// Now create a VtdChartRuntime array from the Vector
		VtmChartRuntimeData retVal[] = new VtmChartRuntimeData[vtdChartRuntimeLst.size()];
		for (int j =0; j<retVal.length; j++) {
			retVal[j]	= (VtmChartRuntimeData) vtdChartRuntimeLst.elementAt(j);
		}

		// return chart runtime array
		return retVal;
	}

	public VtmChartRuntimeData[] getAllGroupChartRuntimes() {
		return (getAllChartRuntimes(false));
	}

	/**
	 *	Get the application context.
	 */
	public VtdAppContext getAppContext() { return m_appContext; }

	/**
	 *	get all chart runtimes directly inside this group
	 */
	public VtmDgData[] getChartRuntimes(){ return m_chartRuntimeArray; }

	/**
	 *	Get the display attributes associated with this data group.
	 */
	public oracle.sysman.vtm.VtmDisplayAttr getDisplayAttrs(){ return m_displayAttrs; }

	/**
	 * return the display data for this group
	 */
	public VtmDisplayData getDisplayData(){ return m_displayData; }

	/**
	 *	Return the display frame.  Display frame is the displayed window
	 *	(visible on the user's screen)
	 */
	public VtmDisplayFrame getDisplayFrame() { return m_displayFrame; }

	/**
	 * Returns the group request shared by every chart of the same service, creating and caching it
	 * in ht on first use. Example: three charts from one service and one from another give two
	 * requests in ht. Returns null for a non data-gatherer source or when the chart has no
	 * gatherer.
	 */
	private VtdRequest getGroupRequest(Hashtable ht, VtdChart c) throws VtdException {
		VtdService service = c.getClassV().getCartridge().getService();
		VtdRequest request = (VtdRequest) ht.get(service);

		// If group request not found for such a service
		if ((request == null) && (c.isNonDGDataSource() == false)) {
			VtdDataGatherer dataGatherer = c.getDataGatherer();
			if (dataGatherer != null) {
				request = dataGatherer.createGroupRequest();
				ht.put(service, request);
			}
		}

		return (request);
	}

	/**
	 *	Return the navigator node stored in the associated display data object
	 */
	public VtdTreeItem getNavNode() { return m_displayData.getNavNode(); }

	/**
	 *  Return the playback object
	 */
	public VtmPlayback getPlayback() { return m_playback; }

	/**
	 *  Get the runtime data object
	 */
	public Object getRuntimeData(Object vtdObj, boolean deferGroupRequest) throws VtdException{
		VtmDgData dgData = null;

		if (vtdObj instanceof VtmChartData) {
			dgData = new VtmChartRuntimeData((VtmChartData) vtdObj); // create chart object
		} else if (vtdObj instanceof VtmDisplayData) {
			dgData = new VtmDisplayRuntimeData(m_appContext, (VtmDisplayData) vtdObj,
																 null, deferGroupRequest); // create chart object
		}
		return dgData;
	}

	/**
	 *	Get the chart runtime associated with this object.
	 */
	public VtdChartRuntime getVtdChartRuntime(){
		// Created lazily on first call; a second runtime is also added to the chart, but only the
		// first is kept and returned.
		if (m_vtdChartRT == null) {
			// get the associated group chart
			VtdChart chart = (VtdChart)(getDisplayData().getVtdObject());

			// Create a chart runtime object
			m_vtdChartRT = chart.addRuntime();

			// add a second runtime
			chart.addRuntime();
		}

		// send back the chart runtime
		return m_vtdChartRT;
	}

	/**
	 *	Return group/chart indication (based on associated display data object)
	 */
	public boolean		isChartGroup(){
		VtdChart chart = (VtdChart)(getDisplayData().getVtdObject());
		return chart.isChartGroup();
	}

	/**
	 *	Set the application context for this chart
	 */
	public void			setAppContext(VtdAppContext context){ m_appContext = context; }

	/**
	 *	Set data collection on/off
	 */
	public void setDataCollection(boolean collect) throws VtdException{
	   // Recurses through sub-groups, so every chart in the tree starts or stops collecting.
	   VtmDgData[]	chartRuntimeArray;		/* chart runtime array		*/

	   // snag chart runtime array
	   chartRuntimeArray = getChartRuntimes();
	   for(int i=0; i<chartRuntimeArray.length; i++){ /* for each chart runtime	*/
		 if(chartRuntimeArray[i] instanceof VtmChartRuntimeData)
	   		if (collect == true) ((VtmChartRuntimeData) chartRuntimeArray[i]).startCollection();
	   		else ((VtmChartRuntimeData) chartRuntimeArray[i]).endCollection();
		 else
		 	((VtmDisplayRuntimeData)chartRuntimeArray[i]).setDataCollection(collect);
	   }
	}

	/**
	 *	Set the display data for this object
	 */
	public void setDisplayData(VtmDisplayData data) throws VtdException{
		m_displayData = data; // save display data

		// Assumes the new display data lists its charts in the same order and with the same chart
		// or group kind as the existing runtime array; a mismatch leads to a ClassCastException.
		Vector vtmObjects = m_displayData.getCharts(); //get charts from group

		for(int i=0; i< m_chartRuntimeArray.length; i++){
			if (vtmObjects.elementAt(i) instanceof VtmChartData)
				((VtmChartRuntimeData) m_chartRuntimeArray[i]).setChartData((VtmChartData) vtmObjects.elementAt(i));
			else
				((VtmDisplayRuntimeData)m_chartRuntimeArray[i]).setDisplayData((VtmDisplayData) vtmObjects.elementAt(i));
		}

		// A single-chart display also rebinds its chart runtime to the new master chart.
		if ((m_chartRuntimeArray.length == 1) && (m_chartRuntimeArray[0] instanceof VtmChartRuntimeData)) {
			((VtmChartRuntimeData)(m_chartRuntimeArray[0])).getVtdChartRuntime().setChart(m_displayData.getMasterChart());
		}

		if(m_displayFrame != null){ // display frame exists
			m_displayFrame.setDisplayData(data); //cause the set display data
		}
	}

	/**
	 *	Set display frame listener
	 */
	public void setDisplayFrameListener(VtmDisplayFrameListener listener){
		m_displayFrameListener = listener; // set the listener
		if(m_displayFrame != null){ // display frame exists
			m_displayFrame.addDisplayFrameListener(m_displayFrameListener);
		}
	}

	/**
	 * Entry point used at the top of a tree; one new Hashtable is passed down so every sub-group
	 * shares the same per-service requests.
	 */
	private void setGroupRequest() throws VtdException {
		VtdChart chart = (VtdChart) getVtdObject();

		// If this is a nonDGDataSource,
		// then no need to create the group request
		if (chart.isNonDGDataSource() == true) {
			return;
		}

		setGroupRequest(new Hashtable());
	}


	/**
	 * Recursive step: charts get the shared request for their service, while sub-groups are handed
	 * the same table.
	 */
	private void setGroupRequest(Hashtable ht) throws VtdException {
		for(int i=0; i< m_chartRuntimeArray.length; i++){
			if (m_chartRuntimeArray[i] instanceof VtmChartRuntimeData) {
				VtmChartRuntimeData crd = (VtmChartRuntimeData) m_chartRuntimeArray[i];
				VtdChart chart = crd.getVtdChart();

				if (chart.isNonDGDataSource() == false) {
					// Get the group request for this clas
					VtdRequest groupRequest = getGroupRequest(ht, chart);

					// associate group request with chart rt too
					crd.setGroupRequest(groupRequest);
				}
				// If this chartclass does not use groupRequest,
				// do not set it here 
			} else
				((VtmDisplayRuntimeData) m_chartRuntimeArray[i]).setGroupRequest(ht);
		}
	}

	/**
	 *  Set the group runtime for this chart
	 */
	public void setGroupVtdChartRT() {
		 // Sub-groups are linked first, so each level's child runtime list is complete before
		 // being set on the parent.
		 VtdChart chart;
		 VtdChartRuntime rt;
		 VtdChartRuntime childRt;
		 Vector vector = new Vector();

		 // get the associated group chart
		 chart =(VtdChart)(this.getDisplayData().getVtdObject());

		 // get the chart run time for this group chart
		 rt = this.getVtdChartRuntime();

		 // get the child chart runtime array
		 VtmDgData[] rtArray = this.getChartRuntimes();

		 // snag each of the chart runtime objects
		 // and add to the vector
		 for(int i=0; i<rtArray.length; i++){
		   if(rtArray[i] instanceof VtmChartRuntimeData)
			  childRt = ((VtmChartRuntimeData) rtArray[i]).getVtdChartRuntime();
		   else{
			  childRt = ((VtmDisplayRuntimeData) rtArray[i]).getVtdChartRuntime();
			  ((VtmDisplayRuntimeData)rtArray[i]).setGroupVtdChartRT();
		   }

		   // add to the vector
		   vector.addElement(childRt);
		 }

		 // set the group runtime for this group chart runtime
		 rt.setGroupVtdChartRT(vector);
	}

	// Supporting methods
	public void setRecDataListener(VtmRecDataListener dataListener){
	   VtmDgData[]	chartRuntimeArray;		/* chart runtime array		*/

	   // snag chart runtime array
	   chartRuntimeArray = getChartRuntimes();
	   for(int i=0; i<chartRuntimeArray.length; i++){
		 if(chartRuntimeArray[i] instanceof VtmChartRuntimeData)
	   		((VtmChartRuntimeData) chartRuntimeArray[i]).getVPClient().setRecDataListener(dataListener);
		 else
		 	((VtmDisplayRuntimeData)chartRuntimeArray[i]).setRecDataListener(dataListener);
	   }
	}

	/*
	 * Set the collected instances for all the charts
	 */
	public void setReuseInstances(Vector instances) throws VtdException {
		// Only charts flagged for instance reuse receive the list; all others keep their own
		// instance handling.
		VtmDgData[]	chartRuntimeArray;	/* chart runtime array		*/

		// snag chart runtime array
		chartRuntimeArray = getChartRuntimes();

		for(int i=0; i<chartRuntimeArray.length; i++){
			if (chartRuntimeArray[i] instanceof VtmChartRuntimeData) {
				VtmChartRuntimeData rt	=	((VtmChartRuntimeData) chartRuntimeArray[i]);
				VtdChart c		=	rt.getVtdChart();

				if (c.isReuseInstance() == true) {
					// Store the collected-instances
					rt.setCollectedInstances(instances);

					// Set this flag so that it will not populate
					// internal list of known-instances from repository
					rt.setIgnoreSavedInstances();
				}
			} else {
				((VtmDisplayRuntimeData)chartRuntimeArray[i]).setReuseInstances(instances);
			}
		}
	}

	/**
	 * 	set the timer (collection interval) for this display data
	 *
	 */
	public void setTimer(int timer) throws VtdException{
		VtmDgData[]	chartRuntimeArray;		/* chart runtime array		*/

		// snag chart runtime array
		chartRuntimeArray = getChartRuntimes();

		Vector chartRuntimes = new Vector();
		Vector displayRuntimes = new Vector();

		for(int i=0; i<chartRuntimeArray.length; i++){
			if (chartRuntimeArray[i] instanceof VtmChartRuntimeData) {
				chartRuntimes.addElement(chartRuntimeArray[i]);
			} else {
				displayRuntimes.addElement(chartRuntimeArray[i]);
			}
		}

		// Chart runtimes at this level are updated in one batched call; sub-groups are then
		// handled recursively.
		if (chartRuntimes.size() > 0) {
			VtdChartRuntime rt[] = new VtdChartRuntime[chartRuntimes.size()];

			for (int i=0; i<chartRuntimes.size(); i++) {
				rt[i] = ((VtmChartRuntimeData)(chartRuntimes.elementAt(i))).getVtdChartRuntime();
			}

			VtdChartRuntime.setChartInterval(rt, timer);
		}

		Enumeration drEnum = displayRuntimes.elements();

		while (drEnum.hasMoreElements()) {
			((VtmDisplayRuntimeData)(drEnum.nextElement())).setTimer(timer);
		}
	}

	public void setVtdChartRuntime(VtdChartRuntime rt) {
		m_vtdChartRT = rt;
	}

	/**
	 *	Show the display frame.  Display frame is the displayed window
	 */
	public void showDisplay(boolean topLevel) throws Exception,VtdException {
		// Only one frame is ever created; later calls leave the existing window as it is.
		if(m_displayFrame == null){ // no display frame exists
			m_displayFrame = new VtmDisplayFrame(m_appContext, this, topLevel); // create frame
			if(m_displayFrameListener != null) { // listener is set
				m_displayFrame.addDisplayFrameListener(m_displayFrameListener); // add the listener
			}
		}
	}

	// Instance variables
	protected VtdAppContext				m_appContext = null; // associated application context
	protected VtmDgData[]				m_chartRuntimeArray = null; // array of chart runtime objects
	protected VtmDisplayData			m_displayData = null; // display data
	protected VtmDisplayFrame			m_displayFrame = null; // display frame
	protected VtmPlayback		m_playback = null; //holds the playback object
	protected VtmDisplayFrameListener	m_displayFrameListener = null; // listener for display frame events
	private oracle.sysman.vtm.VtmDisplayAttr	m_displayAttrs = null; // display attributes
	protected VtdChartRuntime				m_vtdChartRT = null;
}
