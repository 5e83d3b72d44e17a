package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

import netcharts.apps.JStripChartApp;
import netcharts.chart.JChart;
import netcharts.graphics.NFActiveLabel;
import netcharts.util.NFParamException;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Support for visual chart "strip" chart
 */
public class VtmStripChart extends VtmNetChart {
	/**
	 * Keys are the labels built by makeUniqueKey; values are Integer slot numbers in
	 * 1..m_numDatasets. Entries are never removed here, so a key keeps its slot across updates.
	 */
	protected Hashtable m_instToSlotHash = null;		// to remember which slot used by an Inst:Res pair
	private Hashtable m_curKeysHash = null;       // keys consulted by makeUniqueKey(); cleared after each mapping
	/**
	 * Where getEmptySlot starts its next scan. Always kept in 1..m_numDatasets, so index zero of
	 * the occupancy array is never claimed.
	 */
	private int m_nextOpenSlot = 1;

	private int m_numDatasets = 0;			// number of datasets the strip chart handles
	private Vector m_fullInstNames = null;	// full instance names used for the dwell labels

	private Vector m_legendItems = null;	// names of datasets return from mapRowsToSlots()
											// to be used when legends must be built to
											// describe each dataset

	// any new data that arrives during a pause needs to be stored locally.  
	// Elements are the incoming data Vectors from 'processNewData()' calls.
	private Vector m_vecNewDataDeferred = new Vector(); 	

	// to allow access to specific active labels from a string variable (set and read active label items)
	protected static String[] s_activeLabels = new String[51];
	static {
		// Index 0 is a placeholder, so a slot number from 1 to 50 can be used directly as the
		// index of its active label parameter name.
		s_activeLabels[0] = "Error";
		for (int i = 1; i <= 50; ++i)	{
			s_activeLabels[i] = "ActiveLabels" + i;
		}
	}	

	public JChart createChart() {
		JStripChartApp theChart = new JStripChartApp();
		theChart.init();
		return theChart;
	}

	/**
	 * Forms the full instance names (used in dwell label)
	 * @param data Vector (of VtdDataRow's) to get instance names from
	 * @return Vector (of strings) of full instance names
	 */
	public Vector formFullInstNames(Vector data) {
		Vector fullInstNames = getInstanceNames();

		if (m_chartAttrs.m_hasParentClass && m_chartAttrs.m_hasOneParentInstance) {
			int numInstances = data.size();
			fullInstNames = new Vector(numInstances);

			String strLabel = null;
			VtdDataRow row = null;

			for (int i = 0; i < numInstances; ++i) {
				row = (VtdDataRow)data.elementAt(i);
				
				strLabel = VtmMessage.getMessage("6910",
					new Object[] { row.getParentInstance(), row.getInstance() });
				
				fullInstNames.addElement(strLabel);
			}
		}

		return fullInstNames;
	}

	/**
	 * Finds an empty slot in the data display.
	 * Uses chart-level instance variable to record the last known vacancy in order to
	 * improve performance by allowing application to avoid when possible a re-scan of
	 * the list of available slots.
	 * @param slotTaken A non-null array indicating which slots are in use
	 *   (index zero is not used).
	 * @return a slot # in the range [1..m_numDatasets] of an unused slot, or 0 if none is free
	 */
	protected int getEmptySlot(boolean[] slotTaken) {
		int retNum = m_nextOpenSlot;

		// With m_numDatasets of zero, the array has one entry and retNum is 1, so this index is
		// out of bounds.
		if(slotTaken[retNum]) {
			// scan forward, wrapping around, until a free slot or the start position is reached
			do {
				// Wraps from m_numDatasets back to 1. The loop stops after one full pass, so it
				// ends even when every slot is taken.
				++retNum;
				if(retNum > m_numDatasets)	{		
					retNum = 1;
				}
			} while((retNum != m_nextOpenSlot) && slotTaken[retNum]);
		}

		// If this number alredy used, then no slot available, return 0

		if(slotTaken[retNum])	{	
			// A full table gives slot 0. The caller still marks index 0 as occupied and maps the
			// key to slot 0, the "Error" entry.
			retNum = 0;
		}
		else 	{
			slotTaken[retNum] = true;		// claim our slot
		}

		// The next search starts just past this result. Example: with 3 datasets and slot 3
		// returned, the next search starts at 1. If 0 was returned, it starts at 1 as well.
		m_nextOpenSlot = retNum + 1;			// go to next number

		if(m_nextOpenSlot > m_numDatasets)	{	
			m_nextOpenSlot = 1;
		}

		return retNum;								// return the slot 
	}

	/**
	 * Tells the maximum number of data elements that may needed for this chart.
	 * This is not the maximum possible but is the maximum ever needed for this chart.
	 * @return int
	 */
	protected int getNumDatasets() throws VtdException {
		int elemSize;

		if (m_chartAttrs.m_hasParentClass) {
			// With a parent class the instance count is not fixed, so the chart reserves the full
			// 50 datasets. This matches the 50 active label names.
			elemSize = 50;
		}
		else {
			int instSize = 0;
			int resSize = 0;
			Vector insts = super.m_chartRT.getAllInstances();
			Vector resources = super.m_chartRT.getAllResources();

			if((insts != null) && (resources != null)) {
				instSize = insts.size();
				resSize = resources.size();
				// Example: 4 instances and 3 resources give 12 datasets. 10 instances and 8
				// resources give 80, which is capped at 50.
				elemSize = Math.min(instSize * resSize, 50);
			}
			else {
				elemSize = 50;
			}
		}

		return elemSize;
	}

	/**
	 * Handles dataset label events:
	 *   -on dwell, sets the text of the active label;
	 *   -on select, remembers the resource and instance being referenced.
	 *   <br><br>
	 * Each dataset has its own instance name and resource id.  The resource id
	 * is used to get the information about the resource (label, etc.).
	 * In this way, each dataset may have different info associated with it.
	 * @param type type of event
	 * @param src source object that generated the event
	 */
	private void handleDatasetEvent(int type, NFActiveLabel src) throws NFParamException, VtdException
	{
		if (null == src.target) {
			return;
		}

		int resId = VtmChartDwellLabel.getResId(src.target);

		if (2 == type) {	// dwell
			// The dwell text is built from the resource label and the instance stored in the
			// dataset's target object.
			String resLabel = super.m_chartRT.idToResource(resId).getLabel();
			src.setLabel(VtmChartDwellLabel.getDwellText(src.target, resLabel));
		}
		else if (1 == type) {
			// last (instance) selected, not just dwelled on
			super.m_dwellResId = resId;
			super.m_dwellInstName = VtmChartDwellLabel.getInstName(src.target);
		}
	}

	/**
	 * Dispatches an active label event to the legend or dataset handler.
	 */
	protected void handleDwellEvent(int type, NFActiveLabel src) {

		try {
		String selParam = src.selectedItemParam;

		// Throws NullPointerException when no parameter is selected. The catch below then shows it
		// as an error box.
		if(selParam.compareTo("LegendItems") == 0) {
			handleLegendEvent(type, src);
		}
		else if (selParam.startsWith("DataSet")) {
			handleDatasetEvent(type, src);
		}
		}
		catch (Throwable e) {
			VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0078"));
		}
	}

	/**
	 * On dwell, sets the label text to the text of the legend item.
	 * @param type int
	 * @param src netcharts.graphics.NFActiveLabel
	 */
	public void handleLegendEvent(int type, NFActiveLabel src)
		throws netcharts.util.NFParamException
	{
		String modLabel;

		if(type == 2) 	// dwell
		{
			// Each LegendItems entry is a Vector whose first element is the legend text, as built
			// by setDataSets.
			Vector paramVector = (Vector) (super.m_chart.graph.getParam().getParamDef("LegendItems").vector_val.elementAt(src.selectedItemIndex));
			modLabel = (String) paramVector.elementAt(0);
			src.setLabel(modLabel);

			Integer keyRef = (Integer) m_instToSlotHash.get(modLabel);		
		}
	}

	/**
	 * Sets up the strip chart parameters.
	 * @param attrs VtmChartAttr
	 */
	public void initChartParams(VtmChartAttr attrs) throws java.lang.Exception {

		m_instToSlotHash = new Hashtable(50);
		m_curKeysHash = new Hashtable(10);	// will be reused on each iteration
		// Must be set before super.initChartParams, which may build datasets or column names that
		// rely on the dataset count.
		m_numDatasets = getNumDatasets();
		
		super.initChartParams(attrs);				// call super for generic chart attributes

		// The other datasets are done dynamically during each 'processNewData()'

		// Define the color map (plotting colors) next for each dataset
		Vector dataVec = new Vector(m_numDatasets);

		// Build the default DataSet Vector(s)
		Integer intTwo = new Integer(1), intSeven = new Integer(7);
		// Slots are numbered from 1 so that slot i gets color i. This is the same color the legend
		// uses in setDataSets.
		for (int i = 1; i <= m_numDatasets; ++i) {
			Vector dataVecInner = new Vector(7);
			dataVecInner.addElement("");	// instance name
			dataVecInner.addElement(VtmChartColors.getColor(i));
			dataVecInner.addElement("DIAMOND");
			// Element 3 is given the value 7, and element 6 is given the value 1 even though its
			// variable is named intTwo.
			dataVecInner.addElement(intSeven);
			dataVecInner.addElement("FILLED");
			dataVecInner.addElement("SOLID");
			dataVecInner.addElement(intTwo);
			dataVec.addElement(dataVecInner);
		}

		super.m_chart.set("DataSets", dataVec);

		// let the chart skip bottom tics as needed
		m_params.setSize(0);
		m_params.addElement("AUTOSKIP");
		super.m_chart.set("BottomTicLayout", m_params);
		
		setBackground(m_chartAttrs.m_chartParams.getBackgroundColor());

		// Strip Chart is from left to right
		m_params.setSize(0);
		// Gives a window of 51 points in each direction, and new points enter on the right.
		m_params.addElement(new Integer(51));
		m_params.addElement("RIGHT");
		m_params.addElement(new Integer(51));
		super.m_chart.set("StripLayout", m_params);

		// LeftTics and BottomTics
	 	m_params.setElementAt("ON", 0);
		m_params.setElementAt(null, 1);
		m_params.setElementAt(VtdUtil.AXIS_LABEL_FONT, 2);		
		m_params.addElement(VtdUtil.AXIS_LABEL_FONT_SIZE);
		super.m_chart.set("LeftTics", m_params);		
		super.m_chart.set("BottomTics", m_params);		

		// The vector now has four elements from the tics setup, so index 3 can be set here without
		// growing it.
		m_params.setElementAt(new Integer(10), 0);
		m_params.setElementAt(null, 1);
		m_params.setElementAt(null, 2);
		m_params.setElementAt("STATIC", 3);
		super.m_chart.set("BottomScale", m_params);
	}

	/**
	 * Builds a key from an instance and resource name that is not yet in the given table.
	 * @param instName instance name
	 * @param resName resource name
	 * @param keys keys already in use
	 * @return the unique key
	 */
	protected String makeUniqueKey(String instName, String resName, Hashtable keys) {

		String modLabel = null;
		int tailNum = 1;

		modLabel = VtmMessage.getMessage("6905",
			new Object[] { instName, resName });
		
		// Adds a growing number until the label is not in the table. Only the returned key is
		// recorded in the table. Example: a first duplicate "inst/res" becomes the form with 1,
		// then 2, and so on.
		while (keys.get(modLabel) != null) {
			// found duplicate key -- use different key name for legend
			// Append instance # to create unique identifier
			modLabel = VtmMessage.getMessage("6907",
				new Object[] { instName, new Integer(tailNum++), resName });
		}

		keys.put(modLabel, modLabel);
		return modLabel;
	}

	/**
	 * Form the unique key names from the instances and resources.
	 * Reuse old mapping of the hashtable, reassign unused entries.
	 * Place all new labels that cannot be reused into any extra position available.
	 * The algorithm is characterized by these phases (preprocessing occurs before these
	 * steps are executed):
	 *   1) Look ahead for change.
	 *      Look for any keys that already are being displayed.  If any already
	 *      exist in the slot hashtable, then reference that slot (if that
	 *      slot isn't already used).
	 *   2) Put unplaced keys into any slot open.
	 *      For any new keys that need a place in the display, assign an unused slot.
	 *   3) Also build list of labels that should be used for legend -- if we are
	 *      dealing with just one parent, the legend labels are built from the
	 *      instance names instead of the full instance names.
	 * NOTE:
	 *	 - this function should only be used with VtdDataRow data input, as
	 *     it is based on instances (as opposed to system). 
	 * Clears the hashtable m_curKeysHash when done.
	 * @param data Vector (of VtdDataRow's) data that will be added to this chart for display.
     * @return Vector (of String's) -- the strings are the new key names of the 
	 *   current data.  The list will be the same size as the list of items (input)
	 *   -- each items needs a key regardless of if that key has been seen before.
	 *   The returned data maps index in data to key for that data.
	 */
	protected Vector mapRowsToSlots(Vector data) throws java.lang.Exception {

		Vector legendVec = null;

		// with one parent instance, the legend gets its own labels
		if (m_chartAttrs.m_hasParentClass && m_chartAttrs.m_hasOneParentInstance) {
			legendVec = new Vector();
		}

		// *** PHASE ONE ***
		// Preprocess data

		Vector resources = m_chartAttrs.m_resourceNames;
		// One key for each instance and resource pair. The count is cut to the slot count, and the
		// extra pairs are reported as too much data.
		int numUniqueKeys = data.size() * resources.size();

		if (numUniqueKeys > m_numDatasets) {
			numUniqueKeys = m_numDatasets;
			tooMuchDataError();
		}

		boolean[] isOccupied = new boolean[m_numDatasets + 1];	// zero-indexed not needed in code (extra slot uses memory but not that big a deal)
		boolean[] processedKeys = new boolean[numUniqueKeys];
		Vector theNewKeys = new Vector(numUniqueKeys);

		for (int i = 1; i <= m_numDatasets; ++i) {
			isOccupied[i] = false;
		}

		for (int i = 0; i < numUniqueKeys; ++i) {
			processedKeys[i] = false;
			theNewKeys.addElement(null);
		}

		// Since this could be multiple arrivals, retain as much as possible from this last request
		int theNumDatasets;
		int curKey = 0;
		int numInsts = data.size(), instIndex;
		int numReses = resources.size(), resIndex;
		// Computed but not read below.
		boolean onlyInst = (super.m_oneResource && (numInsts == 1));
		String theCurKey, theInstName, theResName;
		VtdDataRow row;
		Integer slotNum;

		// we can always try using the old values, even if not using hashtable
		for (instIndex = 0, curKey = 0, theNumDatasets = m_numDatasets;
			(instIndex < numInsts) && (curKey < theNumDatasets);
			++instIndex)
		{

			row = (VtdDataRow) data.elementAt(instIndex);

			// add all the new keys first to minimize work keys that come later and will get reused...
			for (resIndex = 0; (resIndex < numReses) && (curKey < theNumDatasets); ++curKey, ++resIndex) {

				// first see if this is new data that could be resused -- if it already here, then just reuse...

				theInstName = (String) m_fullInstNames.elementAt(instIndex);
				theResName = (String) resources.elementAt(resIndex);

				// m_curKeysHash only drives uniqueness checks within one call. It is cleared at
				// the end, so keys from the same names match from one call to the next and can get
				// back their old slots.
				theCurKey = makeUniqueKey(theInstName, theResName, m_curKeysHash);

				slotNum = (Integer) m_instToSlotHash.get(theCurKey);
				// Keeps an existing slot unless an earlier key in this pass has already taken it.
				// In that case the key is given a new slot in phase two.
				if ((slotNum != null) && (! isOccupied[slotNum.intValue()])) {
					isOccupied[slotNum.intValue()] = true;
					processedKeys[curKey] = true;
				}

				if (legendVec != null) {
					legendVec.addElement(makeUniqueKey((String) m_instanceNames.elementAt(instIndex),
						theResName, m_curKeysHash));
				}

				theNewKeys.setElementAt(theCurKey, curKey);
			}
		}

		// *** PHASE TWO ***
		// now see if any new keys exist, possibly needing a new slot
		// Only need to worry if the current slot isn't being used
		
		for (int i = 0; i < curKey; ++i) {	// note: curKey is valid count for this inner loop
			if (! processedKeys[i]) {
				int slot = getEmptySlot(isOccupied);
				isOccupied[slot] = true;
				processedKeys[i] = true;
				// The new slot replaces any old mapping for this key.
				m_instToSlotHash.put(theNewKeys.elementAt(i), new Integer(slot));
			}
		}

		m_curKeysHash.clear();	// clear cache for next call

		// theNewKeys used for unfiltered (if legends indicate needed)
		if (legendVec != null) {
			m_legendItems = legendVec;
		}
		else {
			// Without one parent, the legend uses the same unique keys that index the slots.
			m_legendItems = theNewKeys;
		}
		return theNewKeys;
	}

   /**
	 * @see VtmChart#processNewData(Vector data)
	 * @param data Vector (of VtdDataRow's) data being pushed to the chart
	 */
	public void processNewData(Vector data) throws java.lang.Exception {

		int dataSet = 0;

		// if painting not enabled, then defer processing data until painting may occur
		if (! getPaintingEnabled()) {
			// build list of lists in one chronologically consistant list -- be sure to
			// add older items first...NOTE, last item is newest in list

			VtdDataRow rowNew = (VtdDataRow) data.elementAt(0);	// all rows in the data set have the same timestamp

			if (m_vecNewDataDeferred.size() != 0) {
				Vector vecOld = null;
				VtdDataRow row = null;
				boolean isAdded = false;

				// Scans from newest to oldest and inserts after the first entry with an older
				// timestamp. Entries with equal timestamps keep their arrival order.
				for (int j = m_vecNewDataDeferred.size() - 1; (j >= 0); --j) {
					vecOld = (Vector)m_vecNewDataDeferred.elementAt(j);	// vector of VtdDataRows
					row = (VtdDataRow) vecOld.elementAt(0);

					if (rowNew.getTimestamp() <= row.getTimestamp()) {
						// not there yet; try another position
						continue;
					}

					if (j == (m_vecNewDataDeferred.size() - 1)) {
						// simplier case -- just add to end of vector
						m_vecNewDataDeferred.addElement(data);
					}
					else {
						// goes right after the first older element
						m_vecNewDataDeferred.insertElementAt(data, j + 1);
					}

					isAdded = true;
					break;
				}

				if (! isAdded) {
					// older than everything deferred so far
					m_vecNewDataDeferred.insertElementAt(data, 0);
				}
			}
			else {
				m_vecNewDataDeferred.addElement(data);
			}

			return;
		}
		// painting is enabled again but but it is possible that we have deferred
		// data waiting to be processed
		else if (m_vecNewDataDeferred.size() > 0) {

			Vector[] vecDefferedRows = new Vector[m_vecNewDataDeferred.size()];

			// The queue is emptied before it is replayed, so the recursive calls with painting
			// enabled do not queue again.
			m_vecNewDataDeferred.copyInto(vecDefferedRows);
			m_vecNewDataDeferred.removeAllElements();
			processNewData(vecDefferedRows);
		}

		super.processNewData(data);

		// if configuration rebuilt in 'processNewData()' call above, then this
		// is now a valid pointer, otherwise, it may still be null...
		if (((m_columnNames == null) || (m_columnNames.size() == 0)) && (data.size() > 0)) {
			updateConfiguration();
		}

		Vector sourceLabels = m_fullInstNames;

		// used repeatedly below if data exists...
		Vector oneValVec = new Vector(1);
		oneValVec.addElement(null);

		Vector activeLabelVec = new Vector(3); // text, color, data object
		activeLabelVec.addElement("");
		activeLabelVec.addElement("");
		activeLabelVec.addElement(null);
		
		VtdDataRow row = null;
		Vector rowValues = null;
		Object rowValueObj = null;

		int currKey = 0;
		int numInsts = data.size(), instIndex = 0;
		int numRes = 0, resIndex = 0;

		VtdDataItem rowValue;

		// Walks the keys in the same instance and resource order as mapRowsToSlots, so each
		// currKey names the slot of the matching column.
		while ((instIndex < numInsts) && (currKey < m_numDatasets)) {
			row = (VtdDataRow) data.elementAt(instIndex);
			rowValues = row.getResources();

			numRes = rowValues.size();

			for (resIndex = 0; (resIndex < numRes) && (currKey < m_numDatasets); ++currKey, ++resIndex) {
				rowValue = (VtdDataItem) rowValues.elementAt(resIndex);
				rowValueObj = rowValue.getValue();				

				super.m_oneValVec.setElementAt(rowValueObj, 0);

				// Throws if a column name was never given a slot, for example after m_columnNames
				// and the data fall out of step.
				dataSet = ((Integer) m_instToSlotHash.get(super.m_columnNames.elementAt(currKey))).intValue();

				super.m_chart.set(VtmNetChart.s_dataSet[dataSet], super.m_oneValVec);

				// labels with diff. colors -- sync these with colors for dataset
				if (rowValueObj != null) {
					activeLabelVec.setElementAt((Object)(VtmChartDwellLabel.formDwellLabel(
						((VtdResource)m_chartAttrs.m_resources.elementAt(resIndex)).getId(),
						rowValueObj.toString(), (String) sourceLabels.elementAt(instIndex))), 2);
					oneValVec.setElementAt((Object)activeLabelVec, 0);
					// The index matches the dataset slot, so the dwell label stays next to its
					// line and keeps its color.
					super.m_chart.set(s_activeLabels[dataSet], oneValVec);
				}
			}

			++instIndex;
		}

		// bottom labels
		if (data.size() > 0) {
			// All rows share one timestamp, so the first row labels the new point.
			super.m_oneValVec.setElementAt(VtmTime.formatTime(((VtdDataRow)data.elementAt(0)).getTimestamp()), 0);
			super.m_chart.set("BottomLabels", super.m_oneValVec);
		}
		
	    super.m_chart.display();		
	}

	/**
	 * Method used internally in class.
	 * @param rowDatas Vector[] input arrays of Vector objects that is next to add to this chart.
	 *   The outer array is an ordered list of incoming deferred data that will
	 *   be processed as a group. Each element is an earlier
	 *   processNewData parameter.
	 */
	private synchronized void processNewData(Vector[] rowDatas) throws Exception
	{
		// Pauses chart refresh while the backlog is replayed oldest first, then resumes it once at
		// the end.
		super.m_chart.stop();

		for (int i = 0; i < rowDatas.length; ++i) {
			processNewData(rowDatas[i]);
		}

		super.m_chart.start();
	}

	/**
	 * The strip chart does not use active legends.
	 */
	protected void setActiveLegends(Vector dataSets)
		throws java.lang.Exception
	{
	}

	/**
	 * Sets the background color and the grid colors.
	 * @param color java.awt.Color
	 */
	public void setBackground(java.awt.Color color) {
		try {
			super.setBackground(color);

			Vector chartData = new Vector();
			chartData.addElement(VtdUtil.toNetChartsColor(VtdUtil.GRID_COLOR));
			chartData.addElement(VtdUtil.toNetChartsColor(color));
	
	        super.m_oneValVec.setElementAt(chartData, 0);
			super.m_chart.set("Grid", super.m_oneValVec);
		}
		catch (Throwable t) {
		 Vtd.CHTTRACE("Error setting chart color");
		}
	}

	/**
	 * Builds the legend items for the given keys.
	 * @param keyIDs java.util.Vector
	 */
	public void setDataSets(Vector keyIDs) throws Exception {

		Vector legendItems = null;

		// The legend lists must be in the same order as keyIDs, because they are matched by index
		// below.
		if ((m_chartAttrs.m_dataset.size() == 1) || (m_chartAttrs.m_hideInstName)) {
			// if just one instance, then display resources for legends
			// -- resource names list and datasets data set correspond naturally
			legendItems = getResourceNames();
		}
		else if (super.m_oneResource) {
			// if just one resource, then display instances for legends
			// -- instance names list and datasets data set correspond naturally
			legendItems = getInstanceNames();
		}
		else {
			// otherwise use the legend names built in mapRowsToSlots()
			legendItems = m_legendItems;
		}

		int keySize = keyIDs.size();
		Vector dataSet;

		super.m_params.setSize(0);
		int dataSetIndex;

		for (int i = 0; i < keySize; ++i) {
			dataSet = new Vector(2);
			// Throws if any key has no slot, so mapRowsToSlots must have been run for these keys
			// first.
			dataSetIndex = ((Integer)m_instToSlotHash.get(keyIDs.elementAt(i))).intValue();	
			dataSet.addElement(VtmNetChart.fixSlash((String)legendItems.elementAt(i)));

			// want to use dataset color instead of strip chart color constant for legend background
			dataSet.addElement(VtmChartColors.getColor(dataSetIndex));
			super.m_params.addElement(dataSet);
		}		
		super.m_chart.set("LegendItems", super.m_params);
	}

	/**
	 * Update the column names.  Force mapping logic
     * @return Vector -- the updated column names.
	 */
	protected Vector updateColumnNames() throws java.lang.Exception {
		// Must come first, because mapRowsToSlots reads m_fullInstNames to build the keys.
		m_fullInstNames = formFullInstNames(m_chartAttrs.m_dataset);
		return super.m_columnNames = mapRowsToSlots(m_chartAttrs.m_dataset);
	}
}
