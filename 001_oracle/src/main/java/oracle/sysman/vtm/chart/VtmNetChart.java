package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Graphics;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Vector;

import netcharts.chart.JChart;
import netcharts.graphics.JGraph;
import netcharts.graphics.NFActiveLabel;
import netcharts.graphics.NFDwellObserver;
import netcharts.graphics.NFLicense2;
import netcharts.util.NFDebug;
import netcharts.util.NFParamException;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public abstract class VtmNetChart extends VtmChart
	implements NFDwellObserver
{
	protected EwtComponent m_chartComponent = null;

	protected LWLabel m_currentValueLabel = null;

	protected boolean m_showCurrentValue = true;

	protected double m_maxVal = 0.0;

	protected double m_minVal = 0.0;

	protected Vector m_oneValVec = null;

	protected Vector m_params = null;

	// These are for dwell box - we need the previous values in case we need to
	// know what the previous label's context is upon double-clicking
	protected String m_dwellInstName = null;

	protected String pre_dwellInstName = null;

	protected int m_dwellResId = 0;

	protected int pre_dwellResId = 0;

	protected VtdDataRow m_dwellDataRow = null;

	protected VtdDataRow pre_dwellDataRow = null;

	protected int m_x = -1;

	protected int m_y = -1;

	protected int pre_x = -1;

	protected int pre_y = -1;

	protected JChart m_chart = null;

	protected static final int S_MAX_DATASETS = 50;

	private static final double S_MAX = Double.MAX_VALUE;

	private static Integer s_groupingSize = null;

	private static Character s_decimalSymbol = null;

	private static Character s_groupingSymbol = null;

	protected static final String[] s_dataSet;

	private static final int MAX_ITEMS_FOR_BOTTOM_LEGEND = 2;

	protected static final int DWELL_PRESS_EVENT = 1;

	protected static final int DWELL_EVENT = 2;

	protected static Integer S_LEGEND_WIDTH;

	private VtmNetChartsMouseAdapter m_mouseAdapter = null;

	boolean m_truncNotified = false;

	boolean m_prependInstName = false;

	boolean m_oneResource = false;

	protected Vector m_columnNames = null;

	static
	{
		VtmInitLicense();

		s_groupingSize = null;

		s_decimalSymbol = null;

		s_groupingSymbol = null;

		try
		{
			// The locale symbols are taken only if the default format is a DecimalFormat.
			// Otherwise all three stay null and initChartParams skips the NumberFormat setting.
			Object defaultInstance = NumberFormat.getNumberInstance();
			if (defaultInstance instanceof DecimalFormat)
			{
				DecimalFormat nfc = (DecimalFormat)defaultInstance;

				DecimalFormatSymbols dfs = nfc.getDecimalFormatSymbols();
				s_groupingSize = new Integer(nfc.getGroupingSize());
				s_decimalSymbol = new Character(dfs.getDecimalSeparator());
				s_groupingSymbol = new Character(dfs.getGroupingSeparator());
			}
		}
		catch (Throwable t)
		{
			// Ignore - the locale number format symbols stay unset
		}

		// Dataset names; index 0 is reserved
		s_dataSet = new String[S_MAX_DATASETS + 1];
		// Dataset index 0 is a placeholder, so names run from DataSet1 to DataSet50, one per real
		// dataset number.
		s_dataSet[0] = "Error";
		for (int ds = 1; ds <= S_MAX_DATASETS; ++ds)
		{
			s_dataSet[ds] = "DataSet" + ds;
		}

		S_LEGEND_WIDTH = new Integer(40);
	}

	public static final void VtmInitLicense()
	{
		NFLicense2
			.setKey("NetCharts3.6 KEY=LICENSE_KEY_PLACEHOLDER");
	}


	/**
	 * Construct a Net Charts VTM chart.
	 */
	public VtmNetChart()
	{
		m_chart = createChart();
	}

	/**
	 * Generic Mouse-click callback processing
	 * @returns boolean Whether the event was completely processed.
	 * Based on the button and the click count
	 * we call the appropriate method.
	 */
	public boolean MouseClick(Event evt,
			int x,
			int y,
			NFActiveLabel hotspot,
			boolean leftButton,
			boolean doublClick)
	{
		try
		{
			// Set the click context used by the listeners
			setContext(evt, x, y, hotspot);
			// The resource is looked up after setContext, so a chart with a single resource or
			// instance gets that value filled in even when the hotspot carries none.
			VtdResource resource = (m_chartRT
				.idToResource(m_dwellResId));

			Vector listeners = getChartEventListener();
			if (listeners != null && !listeners.isEmpty())
			{
				for (Enumeration l = listeners.elements(); l.hasMoreElements();)
				{
					// Each listener gets a right click or a single left click. A left double click
					// sends nothing here; doublcClickCallback handles it.
					if (!leftButton)
						((VtmChartEventListener) l.nextElement())
							.rightClick(
								x,
								y,
								m_chart.graph,
								resource,
								m_dwellInstName,
								m_dwellDataRow);
					else if (!doublClick)
					{
						((VtmChartEventListener) l.nextElement())
							.leftClick(
								x,
								y,
								m_chart.graph,
								resource,
								m_dwellInstName,
								m_dwellDataRow);
					}
				}
			}

		}
		catch (Throwable tw)
		{
			VtdUtil.displayErrorBox(
				this,
				tw,
				VtmMessage.formatMessage("0034"));
		}
		// Clear m_dwellInstName and m_dwellResId
		clearDwell();
		// The event is always reported as consumed, even after an error.
		return true;
	}

	private void clearDwell()
	{
		// The last click context is kept in the pre_ fields before clearing, because a double
		// click is reported after the single click has already cleared the current ones.
		pre_dwellInstName = m_dwellInstName;
		pre_dwellResId = m_dwellResId;
		pre_dwellDataRow = m_dwellDataRow;
		pre_x = m_x;
		pre_y = m_y;
		m_dwellInstName = null;
		// -1 means no resource has been picked, and setContext tests for it. The field starts at
		// 0, so before the first clear that test does not match.
		m_dwellResId = -1;
		m_dwellDataRow = null;
		m_x = -1;
		m_y = -1;
	}

	/**
	 * Instance initialization method should handle creating a JChart.
	 * @return JChart instance
	 */
	public abstract JChart createChart();

	/**
	 * Perform the irreparable damage part of chart destruction.
	 */
	public void destroyChart()
	{
		if (m_mouseAdapter != null)
		{
			m_mouseAdapter.destroy();
			m_mouseAdapter = null;
		}
		// The chart must be stopped before the reference is dropped. After this, any method that
		// uses m_chart will throw.
		m_chart.stop();
		m_chart = null;
		super.destroyChart();
	}

	/**
	 * Notifies the listeners of a double click, using the context saved
	 * by the previous click.
	 */
	public boolean doublcClickCallback()
	{
		try
		{
			VtdResource resource = (m_chartRT
				.idToResource(pre_dwellResId));

			Vector listeners = getChartEventListener();
			if (listeners == null || listeners.isEmpty())
				return true;

			for (Enumeration l = listeners.elements(); l.hasMoreElements();)
			{
				((VtmChartEventListener) l.nextElement()).doubleClick(
					pre_x,
					pre_y,
					m_chart.graph,
					resource,
					pre_dwellInstName,
					pre_dwellDataRow);
			}

		}
		catch (Throwable tw)
		{
			VtdUtil.displayErrorBox(
				this,
				tw,
				VtmMessage.formatMessage("0034"));
		}
		return true;
	}

	/**
	 * The default implementation is to always return false (do not consume the event).
	 */
	public boolean dwellDisplay(boolean evt, NFActiveLabel hotspot)
	{
		// Make sure we clear the dwell-box related information
		clearDwell();
		if (hotspot != null)
		{
			handleDwellEvent(DWELL_EVENT, hotspot);
		}
		return false;
	}

	/**
	 * This handles the dwell-box click.  Override to detect dwell behavior.
	 * @param evt java.awt.Event
	 * @param x
	 * @param y
	 * @param hotspot Non-null if this on a defined hotspot (legend)
	 */
	public boolean dwellPress(Event evt,
			int x,
			int y,
			NFActiveLabel hotspot)
	{
		if (hotspot != null)
		{
			handleDwellEvent(DWELL_PRESS_EVENT, hotspot);
		}
		try
		{
			if (Vtd.CHTDEBUG)
			{
				if (hotspot != null)
				{
					Vtd.CHTTRACE("DWELLCLICK: "
						+ hotspot
						+ " "
						+ hotspot.label
						+ " URL: "
						+ hotspot.url
						+ "Target: "
						+ hotspot.target);
				}
				else
					Vtd.CHTTRACE("DWELLCLICK: No label");
			}

			// A click with control, meta, or a non-null argument is treated as a right click.
			// Other clicks go to the listeners only when there is a single click and at least one
			// listener.
			if (!evt.controlDown()
				&& !evt.metaDown()
				&& evt.arg == null)
			{

				Vector listeners = getChartEventListener();
				if (listeners == null || listeners.isEmpty())
					return true;

				// Is this a single left-click?
				if (evt.clickCount == 1)
				{
					leftMouseClick(evt, x, y, hotspot);
				}
			}
			else
			{
				rightMouseClick(evt, x, y, hotspot);
			} // right click
		}
		catch (Throwable tw)
		{
			VtdUtil.displayErrorBox(
				this,
				tw,
				VtmMessage.formatMessage("0035"));
		}
		return true;
	}

	/**
	 * Adjusts the minimum and maximum of the left scale to the new data.
	 */
	public void fixScale(Vector newData) throws Exception
	{
		boolean newScale = false; // Whether we do a setScale
		double currentMax = 0.0;
		int nRowsets = newData.size();
		for (int rr = 0; rr < nRowsets; ++rr)
		{
			Vector dataRow = ((VtdDataRow) newData.elementAt(rr))
				.getResources();
			int nResources = dataRow.size();
			for (int rc = 0; rc < nResources; ++rc)
			{
				VtdDataItem itm = (VtdDataItem) dataRow.elementAt(rc);
				if (!itm.isNull())
				{
					double d = 0.0;
					// type 0 is an integer item
					if (itm.getType() == 0)
					{
						// Null items are skipped and never count toward the min or max. Values at
						// or below zero never raise the max, since it starts from 0.
						d = itm.getInt().doubleValue();
					}
					else
					{
						d = itm.getFloat();
					}

					// For max, look across all rows.
					if (d > currentMax)
						currentMax = d;

					// The minimum only ever moves down and is never reset here, so a negative
					// value keeps the scale extended for the life of the chart.
					if (d < m_minVal)
					{
						newScale = true;
						m_minVal = d;
					}
				} // Ignore null points
			}
		}

		// Rescale when the new peak exceeds the current max, when it falls below a tenth of it
		// (except for chart type 2), or when the max is still unset. Between those bounds the
		// scale is left alone, so small swings do not redraw the axis.
		if (currentMax > m_maxVal
			|| currentMax < m_maxVal / 10.0
			&& currentMax != 0
			&& super.m_chartAttrs.m_chartType != 2
			|| m_maxVal == 0.0 && currentMax != 0.0)
		{
			double newMaxVal = 0.0;

			// For a peak below 1, scale up by tens until it reaches at least 1, take 1.5 times
			// that, truncate, add 1, then scale back. For example, 0.042 becomes 4.2 after two
			// steps; 6.3 truncates to 6, plus 1 gives 7, so the max is 0.07.
			if (currentMax < 1 && currentMax > 0)
			{
				int decTimes = 0;
				double scaledVal = currentMax;
				while (scaledVal < 1)
				{
					decTimes++;
					scaledVal *= 10;
				}
				int truncMax=(int)(scaledVal * 1.5);
				newMaxVal=truncMax+1;
				int test = 10;
				newMaxVal=newMaxVal/Math.pow(test,decTimes);
			}
			else
			{
				double scaledMax;
				// Multiplying by 1.5 above half of Double.MAX_VALUE would overflow to infinity,
				// and BigDecimal rejects infinity, so the value is clamped first.
				if (currentMax > (S_MAX / 2))
					scaledMax = S_MAX;
				else
					scaledMax = currentMax * 1.5;
				BigDecimal bigd = new BigDecimal(scaledMax);
				/* We suppose that length of Integer>0 */
				int powerOfTen =bigd.toBigInteger().toString().length() - 1;
				newMaxVal = (int) bigd.movePointLeft(powerOfTen).setScale(0, BigDecimal.ROUND_HALF_DOWN)
					.movePointRight(powerOfTen).doubleValue();
			}
			// Rounding to one significant digit can go below the peak (for example, 1.5 times 14
			// is 21, which rounds to 20), so the max never drops below the observed value.
			if (newMaxVal < currentMax)
			{
				if (Vtd.CHTDEBUG)
					Vtd.CHTTRACE("***** Error calculationg max - new=" + newMaxVal + " - max=" + currentMax);
				newMaxVal = currentMax;
			}			
			if (m_maxVal != newMaxVal)
			{
				if (Vtd.CHTDEBUG)
					Vtd.CHTTRACE("Setting new maxval "
						+ newMaxVal
						+ " based on "
						+ currentMax
						+ " currently "
						+ m_maxVal);
				m_maxVal = newMaxVal;
				newScale = true;
			}
		}

		// The min or the max may have changed, so the left scale is reapplied once for the whole
		// batch.
		if (newScale)
		{
			setScale("LeftScale");
		}
	}

	/**
	 * Fixes up strings to display '\'s as such, as opposed to treating them as escape characters.
	 * @param input
	 * @return is <same-string> if no slashes.
	 */
	public static final String fixSlash(String input)
	{
		// Without a backslash, the same string object is returned.
		if (input.indexOf('\\') == -1)
			return input;
		StringBuffer retval = new StringBuffer();
		final int lim = input.length();
		for (int cc = 0; cc < lim; ++cc)
		{
			char spareChar = input.charAt(cc);
			if (spareChar == '\\')
			{
				retval.append("\\\\");
			}
			else
				retval.append(spareChar);
		}
		return retval.toString();
	}

	/**
	 * Gets a Component for this chart
	 */
	public Component getChartComponent()
	{
		if (m_showCurrentValue)
			return m_chartComponent;
		return m_chart.graph;
	}

	/**
	 * Returns the columns names if made.
	 */
	protected Vector getColumnNames()
	{
		return m_columnNames;
	}

	/**
	 * Allows access to the graph for replication, for example.  You should
	 * not exercise the JChart externally.
	 */
	public JGraph getGraph()
	{
		return m_chart.graph;
	}

	protected Integer getLegendWidth()
	{
		return S_LEGEND_WIDTH;
	}

	protected void handleDwellEvent(int x, NFActiveLabel hotspot)
	{
	}

	/**
	 * @see oracle.sysman.vtm.chart.VtmChart#initChart(oracle.sysman.vtm.dgData.VtmChartRuntimeData)
	 */
	public void initChart(VtmChartRuntimeData chartRT)
		throws Exception
	{
		super.initChart(chartRT);

		// Turn on all NetCharts diagnostics when chart debugging is on
		if (Vtd.CHTDEBUG)
			NFDebug.set(-1);

		m_oneValVec = new Vector(1);
		// The vector holds one slot, preset to null, so later code can set element 0 without
		// adding.
		m_oneValVec.addElement(null);

		m_params = new Vector();
		initChartParams(super.m_chartAttrs);

		// 22: current value display supported
		m_showCurrentValue =
			super.m_chartRT.getChartParams().getSupported(22);

		// With the current value shown, the graph sits inside a wrapper next to the label, and
		// getChartComponent returns that wrapper rather than the bare graph.
		if (m_showCurrentValue)
		{
			m_chartComponent = new EwtComponent();
			m_chartComponent.setLayout(new BorderLayout(0, 0));
			m_currentValueLabel = new LWLabel("___");
			m_chartComponent.add("East", m_currentValueLabel);
			m_chartComponent.add("Center", m_chart.graph);
		}

		// # Init the chart and temp data holders
		updateConfiguration();

		// Mouse and dwell hooks are attached only after the chart has started and been configured.
		m_chart.start();

		// Add an implementation of a mouse listener
		m_mouseAdapter = new VtmNetChartsMouseAdapter();
		m_mouseAdapter.init(m_chart.graph, this);
		m_chart.graph.addDwellObserver(this);
	}

	public void initChartParams(VtmChartAttr attr)
		throws Exception
	{
		// Do this first
		m_chart.set("ActiveClicks", new Integer(1));
		m_params.setSize(0);
		setBackground(attr.m_chartParams.getBackgroundColor());
		m_params.setSize(0);

		m_params.addElement(
			VtdUtil.toNetChartsColor(VtdUtil.DWELL_BOX_BACKGROUND_COLOR));
		// The dwell box is set to a background color plus "NONE".
		m_params.addElement("NONE");
		m_chart.set("DwellBox", m_params);

		// Use the locale's number format symbols when known
		if (s_decimalSymbol != null)
		{
			// The first two slots are replaced with the decimal and grouping symbols, and the
			// grouping size is appended as a third.
			m_params.setElementAt(s_decimalSymbol, 0);
			m_params.setElementAt(s_groupingSymbol, 1);
			m_params.addElement(s_groupingSize);
			m_chart.set("NumberFormat", m_params);
		}
		// When the locale symbols are unknown, there are still only two slots here, so the vector
		// is sized to three before slot 2 is set by index; DwellLabel then gets four elements
		// after the font size is appended.
		m_params.setSize(3);
		m_params.setElementAt(null, 0);
		m_params.setElementAt(
			VtdUtil
				.toNetChartsColor(VtdUtil.DWELL_BOX_FOREGROUND_COLOR),
			1);
		m_params.setElementAt(VtdUtil.DWELL_FONT, 2);
		m_params.addElement(VtdUtil.DWELL_FONT_SIZE);
		m_chart.set("DwellLabel", m_params);
		if (!super.m_chartAttrs.m_hideLegend)
		{
			// The DwellLabel vector is reused for the legend with the font and size swapped, and
			// slot 0 is still null.
			m_params.setElementAt(VtdUtil.LEGEND_FONT, 2);
			m_params.setElementAt(VtdUtil.LEGEND_FONT_SIZE, 3);
			m_chart.set("Legend", m_params);
		}
	}

	/**
	 * Returns true if the legend has few enough items to be on the bottom.
	 */
	protected boolean isLegendOnBottom()
	{
		return m_chart.graph.getLegendItemCount() <= MAX_ITEMS_FOR_BOTTOM_LEGEND;
	}

	/**
	 * The default for left-clicking calls MouseClick, which calls the
	 * proper listener method when this occurs.
	 */
	public boolean leftMouseClick(Event evt,
			int x,
			int y,
			NFActiveLabel hotspot)
	{
		return MouseClick(evt, x, y, hotspot, true, false);
	}

	/**
	 * @see oracle.sysman.vtm.chart.VtmChart#print(java.awt.Graphics)
	 */
	public void print(Graphics g)
	{
		// Disable double buffering while printing
		JGraph jgraph = m_chart.graph;
		// Double buffering is turned off so the graph paints straight into the printer graphics,
		// then turned back on for screen drawing.
		jgraph.setUseDoubleBuffer(false);
		jgraph.paint(g);
		jgraph.setUseDoubleBuffer(true);
	}

	protected void processFirstData(Vector data)
		throws Exception
	{
		processNewData(data);
	}

	/**
	 * @see oracle.sysman.vtm.chart.VtmChart#processNewData(java.util.Vector)
	 */
	public void processNewData(Vector newData)
		throws Exception
	{
		// Handle the Scale of the Chart if necessary
		fixScale(newData);

		super.processNewData(newData);

		// Calling VTM's Empty Sample Label Code. If data is not empty always
		// reset and unset label.
		if (newData.size() == 0)
		{
			// No data: show the empty sample text in the footer
			Vector vect = new Vector();
			// Get the sting from the base class
			vect.addElement(this.getEmptySampleString());
			vect.addElement("black");
			vect.addElement(VtmMessage.getMessage("7013"));
			vect.addElement(VtmMessage.getMessage("7014"));
			m_chart.set("Footer", vect);
			super.m_emptyLabelVisible = true;
		}
		else if (newData.size() > 0)
		{
			// If we have data set the big "Current Value", even if 0
			setCurrentValueText(newData);

			if (super.m_emptyLabelVisible)
			{
				Vector vect = new Vector();
				m_chart.set("Footer", vect);
				super.m_emptyLabelVisible = false;
			}
		}
	}

	/**
	 * The default for right-clicking calls MouseClick with doublClick false, which calls the
	 * proper listener method when this occurs.
	 */
	public boolean rightMouseClick(Event evt,
			int x,
			int y,
			NFActiveLabel hotspot)
	{
		return MouseClick(evt, x, y, hotspot, false, false);
	}

	/**
	 * @see oracle.sysman.vtm.chart.VtmChart#setBackground(java.awt.Color)
	 */
	public void setBackground(Color backgroundColor)
	{
		// Implementation: it is important that newly
		// Implemented chart types are accountable
		// For setting the background of the chart
		try
		{
			if (m_showCurrentValue && m_chartComponent != null)
				m_chartComponent.setBackground(backgroundColor);
			super.setBackground(backgroundColor);
			// setBackground runs during initChartParams before the Background setting is needed,
			// and m_params is cleared so no leftover slots go with it.
			m_params.setSize(0);
			m_params.addElement(
				VtdUtil.toNetChartsColor(backgroundColor));
			m_chart.set("Background", m_params);
			m_chart.display();
		}
		catch (Throwable np)
		{
			Vtd.CHTTRACE("Error setting chart color");
		}
	}

	/**
	 * Called from the mouse clicked events to do specfic code based on clicked
	 * object on the chart. 
	 * @param evt
	 * @param x
	 * @param y
	 * @param hotspot Hotspot that contains information about legend clicking
	 */
	private void setContext(Event evt,
			int x,
			int y,
			NFActiveLabel hotspot)
	{
		try
		{
			if (hotspot != null)
			{
				// These are filled in only when the hotspot did not already supply them, and only
				// when the choice has one clear answer.
				if (m_dwellInstName == null)
				{
					// Only one instance: use it
					if (getInstanceNames().size() == 1)
						m_dwellInstName =
							(String) getInstanceNames().elementAt(0);
				}
				if (m_dwellResId == -1)
				{
					// Only one resource: use it
					if (getResourceNames().size() == 1)
						m_dwellResId =
							((VtdResource) super
								.m_chartAttrs
								.m_resources
								.elementAt(0))
								.getId();
				}
			}
			m_x = x;
			m_y = y;
		}
		catch (Throwable tw)
		{
			VtdUtil.displayErrorBox(
				this,
				tw,
				VtmMessage.formatMessage("0034"));
		}
	}

	/**
	 * Shows the first value of the first data row in the current value label.
	 * @param newData
	 */
	protected void setCurrentValueText(Vector newData)
	{
		if (m_showCurrentValue)
		{
			// Only the first item of the first row is shown. Short texts are padded on the left so
			// the label width stays steady.
			String newText =
				(((VtdDataRow) newData.elementAt(0))
					.getDataItem(0))
					.toString(true);
			if (newText == null)
				m_currentValueLabel.setText("___");
			else
			{
				if (newText.length() == 0)
				{
					newText = "      ";
				}
				else if (newText.length() == 1)
				{
					newText = "    " + newText;
				}
				else if (newText.length() == 2)
				{
					newText = "  " + newText;
				}
				m_currentValueLabel.setText(newText);
			}
		}
	}

	/**
	 * Sets the dataset names based on the input vector.
	 * @param nameVec
	 */
	public void setDataSets(Vector nameVec) throws Exception
	{
		int currentDS = 0;
		boolean skipError = true;
		int resCount = 0;
		int nameCount = nameVec.size();

		// Prepare the new datasets
		Vector rowset = new Vector(nameCount);
		// At most S_MAX_DATASETS names are sent to the chart. Any extras are dropped, and the user
		// is told once through tooMuchDataError.
		for (; resCount < nameCount && resCount < S_MAX_DATASETS; ++resCount)
		{
			String colname = (String) nameVec.elementAt(resCount);
			Vector rows = new Vector(1);
			rows.addElement(fixSlash(colname));
			rowset.addElement(rows);
		}
		m_chart.set("DataSets", rowset);
		
		// With a single dataset and no multiple resources support (18),
		// set the dataset color to blue
		if(nameVec.size()==1 && !super.m_chartRT.getChartParams().getSupported(18))
		{
			m_chart.set("DataSets",0,1,"blue");	
		}

		// This also fires when exactly S_MAX_DATASETS names are given, because the counter stops
		// at the limit either way.
		if (resCount >= S_MAX_DATASETS)
		{
			tooMuchDataError();
		}
	}

	/**
	 * Determines a good orientation for the legend given the number of datasets.
	 * @precondition: number of datasets is defined (roughly equals the number of inst, res combos)
	 */
	private void setLegendOrientation(int resCount) throws Exception
	{
		// General sizing and placing of the Legend
		m_params.setSize(0);
		// More than two datasets stack vertically on the right with a narrow box. Otherwise the
		// legend lies horizontally at the bottom right.
		if (resCount > 2)
		{
			m_params.addElement(getLegendWidth());
			m_params.addElement(new Integer(100));
			m_chart.set("LegendBoxSize", m_params);
			m_params.setElementAt("VERTICAL", 0);
			m_params.setElementAt("RIGHT", 1);
			m_chart.set("LegendLayout", m_params);
		}
		else
		{
			m_params.addElement(new Integer(100));
			m_params.addElement(new Integer(100));
			m_chart.set("LegendBoxSize", m_params);
			m_params.setElementAt("HORIZONTAL", 0);
			m_params.setElementAt("BOTTOMRIGHT", 1);
			m_chart.set("LegendLayout", m_params);
		}
	}

	/**
	 * @precondition legend has been made visible
	 * Set the common instance and res if they exist
	 */
	protected void setLegendTitle(Vector resNames)
		throws NFParamException
	{
		m_params.setSize(0);
		// The legend title is the single instance name if there is one, or else the single
		// resource name. Both are hidden by the same hide-instance flag.
		if (super.m_instanceNames.size() == 1
			&& !super.m_chartAttrs.m_hideInstName)
		{
			m_params.addElement(
				fixSlash(
					(String) super.m_instanceNames.elementAt(0)));
		}
		else if (
			resNames.size() == 1
				&& !super.m_chartAttrs.m_hideInstName)
		{
			m_params.addElement(
				fixSlash((String) resNames.elementAt(0)));
		}
		else
		{
			m_params.addElement("");
		}

		m_params.addElement(
			VtdUtil.toNetChartsColor(VtdUtil.LEGEND_FOREGROUND_COLOR));
		m_params.addElement(VtdUtil.LEGEND_FONT);
		m_params.addElement(VtdUtil.LEGEND_FONT_SIZE);
		m_chart.set("Legend", m_params);
	}

	/**
	 * The paint can be disabled and enabled.
	 * @param paint What it sounds like
	 */
	public void setNetchartsPainting(boolean paint)
	{
		if (paint)
		{
			m_chart.start();
		}
		else
		{
			m_chart.stop();
		}
	}

	/**
	 * Sets the given scale from the current minimum and maximum.
	 * @param scaleName in netcharts parlance (LeftScale | RightScale)
	 */
	public void setScale(String scaleName) throws Exception
	{
		// m_params is a shared scratch vector reused by every chart.set call, so it is resized
		// here before being filled.
		m_params.setSize(3);
		m_params.setElementAt(Double.toString(m_minVal), 0);
		m_params.setElementAt(Double.toString(m_maxVal), 1);
		// The third scale value is the midpoint. For min 0 and max 1000 it is 500.
		m_params.setElementAt(Double.toString(m_minVal
			+ (m_maxVal - m_minVal) / 2.0), 2);
		m_chart.set(scaleName, m_params);
	}

	/**
	 * Notifies the user that we have truncated the datasets.
	 */
	protected void tooMuchDataError()
	{
		// The flag is never cleared, so the truncation message appears at most once per chart
		// instance.
		if (!m_truncNotified)
		{
			BufferedFrame dad =
				(BufferedFrame) WindowUtils.parentFrame(this);
			// With no parent frame, a fresh frame is created so the message box still has an
			// owner.
			if (dad == null)
				dad = new BufferedFrame();
			Object[] vars =
				{ super.m_chartRT.getLabel()};
			new VtdMessageBox(
				dad,
				VtmMessage.formatMessage("0003", vars),
				false,
				2048);
			m_truncNotified = true;
		}
	}

	protected Vector updateColumnNames() throws Exception
	{
		// Based on the instances and resources decide on the name of each
		// single data set

		Vector newDS = new Vector();
		boolean groupingByResource = true;
		Vector resNames = getResourceNames();

		m_prependInstName =
			super.m_instanceNames.size() > 1
				&& !super.m_chartAttrs.m_hideInstName;

		// With several instances and one resource, each dataset is named by instance alone. With
		// several of each, the name combines instance and resource through message 6905.
		if (m_prependInstName && resNames.size() == 1)
			groupingByResource = false;
		int numInst = 0;

		int sizeInst = super.m_instanceNames.size();
		for (int ii = 0; ii < sizeInst; ++ii)
		{
			String inst = null;
			if (m_prependInstName)
			{
				inst = (String) super.m_instanceNames.elementAt(ii);
			}
			int sizeRes = resNames.size();
			for (int rr = 0; rr < sizeRes; ++rr)
			{
				String nextDS = (String) resNames.elementAt(rr);
				Object[] args =
					{ inst, nextDS };
				if (m_prependInstName)
				{
					if (groupingByResource)
					{
						newDS.addElement(
							VtmMessage.getMessage("6905", args));
					}
					else
						newDS.addElement(inst);
				}
				else if (groupingByResource)
					newDS.addElement(nextDS);
			}
			numInst++;
		}
		m_columnNames = newDS;
		return m_columnNames;
	}

	/**
	 * @see oracle.sysman.vtm.chart.VtmChart#updateConfiguration()
	 */
	public void updateConfiguration() throws Exception
	{
		// Nothing is configured until a dataset exists. The column names must be built before the
		// datasets and legend orientation that depend on them.
		if (super.m_chartAttrs.m_dataset == null)
			return;

		super.updateConfiguration();

		if (super.m_chartAttrs.m_resources.size() == 1)
		{
			m_oneResource = true;
		}
		else
		{
			m_oneResource = false;
		}

		Vector resNames = getResourceNames();
		Vector colNames = updateColumnNames();

		// Set the titles in the chart
		if (!super.m_chartAttrs.m_hideLegend)
		{
			setLegendTitle(resNames);
		}

		// Header is the contents of the legend
		setDataSets(colNames);

		if (!super.m_chartAttrs.m_hideLegend)
			setLegendOrientation(colNames.size());// num of bars

		// some of the work above is done based on the data
		processFirstData(super.m_chartAttrs.m_dataset);
	}
}
