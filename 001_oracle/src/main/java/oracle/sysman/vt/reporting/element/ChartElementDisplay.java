package oracle.sysman.vt.reporting.element;

import java.util.Vector;

import oracle.bali.kodiak.LWTextComponent;
import oracle.ewt.spinBox.SpinBox;
import oracle.sysman.vt.reporting.ChartHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *   ChartElementDisplay
 */
public class ChartElementDisplay extends BaseElementDisplay
{
	/**
	 * Constructor for ChartElementDisplay.
	 */
	public ChartElementDisplay() 
	{
		// The panel exists from construction, so getDisplay and setVisible work before init;
		// m_elementInfo stays null until init or setParameters.
		m_display = new ChartElementPanel(this);
	}
	/**
	 * destroy
	 */
	public void destroy() 
	{
	}
	/**
	 * getInternalChartType
	 */
	private int getInternalChartType(String strChartType) 
	{
		// An unmatched label falls back to bar chart. Matching is against the labels of the
		// current bundle, ignoring case.
		int chartType = ChartHelper.BAR_CHART; // Guaranteed to be a valid value

		// Is user visible string the generic bar chart string?
		if (strChartType.equalsIgnoreCase(
			m_messageBundle.getMessage("4054", false)))
		{
			chartType = ChartHelper.BAR_CHART;
		}
		else
		// Is user visible string the generic line chart string?
		if (strChartType.equalsIgnoreCase(
			m_messageBundle.getMessage("4056", false)))
		{
			chartType = ChartHelper.LINE_CHART;
		}
		else
		// Is user visible string the generic pie chart string?
		if (strChartType.equalsIgnoreCase(
			m_messageBundle.getMessage("4055", false)))
		{
			chartType = ChartHelper.PIE_CHART;
		}

		return chartType;
	}
	/**
	 * getInternalOrientationType
	 */
	private int getInternalOrientationType(String strChartOrientation) 
	{
		// Anything other than the horizontal label maps to vertical.
		int orientationType = ChartHelper.VERTICAL; // The default orientation

		// Should we use the horizontal orientation?
		if (strChartOrientation.equalsIgnoreCase(
			m_messageBundle.getMessage("4059", false)))
		{
			orientationType = ChartHelper.HORIZONTAL;
		}
		else
		// Or should we use the vertical orientation?
		if (strChartOrientation.equalsIgnoreCase(
			m_messageBundle.getMessage("4060", false)))
		{
			orientationType = ChartHelper.VERTICAL;
		}

		return orientationType;
	}
	/**
	 * getUserVisibleChartType.
	 */
	private String getUserVisibleChartType(int internalChartType) 
	{
		String strChartType = null;

		// Is it the generic bar chart?
		if (internalChartType == ChartHelper.BAR_CHART) 
		{
			// These keys must match those in getInternalChartType so a type survives the round
			// trip: BAR_CHART gives key "4054", its label, and BAR_CHART again.
			strChartType = "4054";
		}
		else
		// Is it the generic line chart?
		if (internalChartType == ChartHelper.LINE_CHART)
		{
			strChartType = "4056";
		}
		else
		// Is it the generic pie chart?
		if (internalChartType == ChartHelper.PIE_CHART)
		{
			strChartType = "4055";
		}

		if (strChartType != null)
		{
			return m_messageBundle.getMessage(strChartType, false);
		}

		// A type with no label returns null, which setStateFromInfo passes straight to select.
		return null;
	}
	/**
	 * getUserVisibleOrientationType.
	 */
	private String getUserVisibleOrientationType(int internalOrientationType) 
	{
		String strChartOrientation = null;

		// Should we use the horizontal orientation?
		if (internalOrientationType == ChartHelper.HORIZONTAL)
		{
			strChartOrientation = "4059";
		}
		else
		// Or should we use the vertical orientation?
		if (internalOrientationType == ChartHelper.VERTICAL)
		{
			strChartOrientation = "4060";
		}

		if (strChartOrientation != null)
		{
			return m_messageBundle.getMessage(strChartOrientation, false);
		}

		return null;
	}
	/**
	 * init
	 */
	public void init() 
	{
		// A fresh info holds the defaults; setParameters replaces it when saved bytes are loaded.
		m_elementInfo = new ChartElementInfo();
	}
	/**
	 * isExitAllowed.  Used to determine if exiting the display panel is
	 * allowed.
	 * @return boolean
	 */
	public boolean isExitAllowed() 
	{
		// Always allow the exit
		return true;
	}
	/**
	 * setEnabled.
	 */
	public void setEnabled(boolean b) 
	{
		((ChartElementPanel) m_display).setEnabled(b);
	}
	/**
	 * setStateFromInfo.  This copies information from the Info container to
	 * the Display panel fields.
	 */
	protected void setStateFromInfo() 
	{
		// Set the base class variables
		ChartElementPanel chartElementPanel = (ChartElementPanel)m_display;

		// Set the display fields from the information
		((LWTextComponent) chartElementPanel.m_sqlText).setText(
			((ChartElementInfo) m_elementInfo).getSQLText());

		// The chart type is selected before the enable checks below, because they read the
		// selected item.
		chartElementPanel.m_chartType.select(
			getUserVisibleChartType(
				((ChartElementInfo) m_elementInfo).getChartType()));

		chartElementPanel.m_orientationType.select(
			getUserVisibleOrientationType(
					((ChartElementInfo) m_elementInfo).getOrientation()));

		// Stagger and sizes are copied into panel fields, not set on widgets, and setStateToInfo
		// reads them back from the same fields.
		chartElementPanel.m_cascadeLevelValue = 
			((ChartElementInfo) m_elementInfo).getStaggerX();

		chartElementPanel.m_xAxisValue = 
			((ChartElementInfo) m_elementInfo).getSizeX();

		chartElementPanel.m_yAxisValue = 
			((ChartElementInfo) m_elementInfo).getSizeY();

		// Current selection is the bar chart?
		if (chartElementPanel.m_chartType.getSelectedItem().equals(
			m_messageBundle.getMessage("4054", false))) 
		{
			// Orientation is enabled only while the bar chart is selected, and the stagger spin
			// box is disabled only for pie; the stored values are kept either way.
			chartElementPanel.m_orientationType.setEnabled(true);
		}
		else
		{
			chartElementPanel.m_orientationType.setEnabled(false);
		}

		// Current selection is the pie chart?
		if (chartElementPanel.m_chartType.getSelectedItem().equals(
			m_messageBundle.getMessage("4055", false))) 
		{
			((SpinBox) chartElementPanel.m_cascadeLevel).setEnabled(false);
		}
		else
		{	
			((SpinBox) chartElementPanel.m_cascadeLevel).setEnabled(true);
		}
	}
	/**
	 * setStateToInfo.  This copies information from the Display panel fields
	 * to the Info container.
	 */
	protected void setStateToInfo() 
	{
		// Set the base class variables
		ChartElementPanel chartElementPanel = (ChartElementPanel) m_display;

		((ChartElementInfo) m_elementInfo).setSQLText(
			chartElementPanel.m_sqlText.getText());

		// Set the chart type
		String strChartType= chartElementPanel.m_chartType.getSelectedItem();

		((ChartElementInfo) m_elementInfo).setChartType(
			getInternalChartType(strChartType));

		// Set the chart orientation
		String strChartOrientation =
			chartElementPanel.m_orientationType.getSelectedItem();

		((ChartElementInfo) m_elementInfo).setOrientation(
			getInternalOrientationType(strChartOrientation));

		((ChartElementInfo) m_elementInfo).setStaggerX(
			chartElementPanel.m_cascadeLevelValue);

		((ChartElementInfo) m_elementInfo).setSizeX(
			chartElementPanel.m_xAxisValue);

		((ChartElementInfo) m_elementInfo).setSizeY(
			chartElementPanel.m_yAxisValue);
	}
	/**
	 * validate
	 */
	public Vector validate() 
	{
		// All good unless otherwise
		Vector vSummary = new Vector();

		// Set the base class variables
		ChartElementPanel chartElementPanel = (ChartElementPanel) m_display;

		// Blank or whitespace-only SQL counts as missing. Chart type, orientation and sizes are
		// not checked here.
		if (chartElementPanel.m_sqlText.getText() == null ||
		    chartElementPanel.m_sqlText.getText().trim().length() == 0)
		{
			// One message per failed check; an empty vector means valid.
			vSummary.addElement(m_messageBundle.getMessage("6006", false));
			VxxtTRACE.out("The Table SQL was null");
		}

		return vSummary;
	}
}
