/*
 * Shows one resource limit row in a dialog: current utilization, max utilization, initial
 * allocation and limit, each in a text field, beside a bar chart of the first two values. Both
 * constructors call layoutDialog, which builds the panels and queries v$resource_limit through
 * m_obj cast to VboDBObject. It then fills the fields and sets the shared initvalue field, which
 * the chart appearance controllers read as the top of the scale. OK copies the limit field text
 * into m_paramValue and disposes the dialog; Cancel and closing the window only dispose it.
 * getResourceUtilString runs the same query without a dialog and returns the four values as
 * labelled text lines.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.charts.BarChart;
import oracle.sysman.charts.BarChartAppearanceController;
import oracle.sysman.charts.ChartData;
import oracle.sysman.charts.ChartDatum;
import oracle.sysman.charts.ChartLegend;
import oracle.sysman.charts.DefaultBarChartAppearanceController;
import oracle.sysman.charts.VectorChartData;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtoiIPRLDialog extends BufferedDialog implements ActionListener, WindowListener
{

	private static MessageBundle msgBundle = new MessageBundle("Vtoi");
	private static MessageBundle vto_msgBundle  = new MessageBundle("Vto");
	private ImageBundle m_imgBundle;

	private VtxGBPanel                      m_mainPanel;
	private VtxButtonPanel                  m_buttonPanel;
	private VtxGBPanel                      m_graphPanel;
	private LWTextField                     m_currentUtilizationField;
	private LWTextField                     m_maxUtilizationField;
	private LWTextField                     m_initAllocationField;
	private LWTextField                     m_limitField;
	private LWButton                        m_okButton;
	private LWButton                        m_cancelButton;
	/**
	 * Set true only by the OK button and false by Cancel; closing the window leaves it at its
	 * current value.
	 */
	private boolean okPressed = false;
	private boolean useWizard = false;
	private static final int extMargin = 10;
	private static final int intMargin = 5;

	private VboiInitParameters              m_obj;
	/**
	 * Stays empty with the one-argument constructor, where m_obj is also null, so no query runs.
	 */
	private String                          m_paramName ="";
	private String                          m_paramValue;
	private MyBarChart                      _bar;
	private ChartLegend                     _legend;
	private ChartData                       _data;
	private ChartData                       _markData;
	private boolean m_charting = true;
	private BarChartAppearanceController    _appear2d, _appear3d;
	private static final int _sMAX_VALUE = 1000;
	private Color currentColor = new Color(0x3333ff);
	private Color maxColor = new Color(0x33ff33);
	private Color initialColor = new Color(0xff33ff);
	/**
	 * Read by MyAC3D and MyAC2D each time they report the maximum displayed value, so layoutDialog
	 * must set it before the chart paints; it defaults to 100.
	 */
	private int initvalue = 100;

	public VtoiIPRLDialog(BufferedFrame baseFrame)
	{
		// Modal dialog titled by message 3103; m_obj is null here, so layoutDialog leaves the
		// fields empty.
		super(baseFrame,msgBundle.getMessage("3103",false),true);
		layoutDialog();
		this.addWindowListener(this);
		WindowUtils.centerWindow(this, baseFrame);
	}


	public VtoiIPRLDialog(BufferedFrame baseFrame, String paramName, VboiInitParameters obj, String browserName)
	{
		// Non-modal dialog titled with browserName, bound to one parameter and its database
		// object.
		super( baseFrame, browserName, false );
		m_obj = obj;
		m_paramName = paramName;
		layoutDialog();
		this.addWindowListener(this);
		WindowUtils.centerWindow(this, baseFrame);
	}


	public void actionPerformed(ActionEvent source)
	{
		Object theSrc = source.getSource();
		if (theSrc == m_okButton)
		{
			okPressed = true;
			// The limit text is read before okButton_Clicked disposes the dialog, and it is what
			// getParamValue returns afterwards.
			m_paramValue = m_limitField.getText();
			okButton_Clicked();
		}

		if (theSrc == m_cancelButton)
		{
			okPressed = false;
			cancelButton_Clicked();
		}
	}


	void cancelButton_Clicked()
	{
		this.dispose();
	}

	/**
	 * Places the dialog mid-screen, e.g. a 400x300 dialog on a 1280x1024 screen lands at (440,
	 * 362); the constructors use WindowUtils.centerWindow instead.
	 */
	void center()
	{
		Dimension dialogDim = this.getSize();
		Dimension screenDim = getToolkit().getScreenSize();
		int x = screenDim.width/2  - dialogDim.width/2;
		int y = screenDim.height/2  - dialogDim.height/2;
		this.setLocation(new Point(x,y));
	}

	/**
	 * Null unless OK was pressed.
	 */
	public String getParamValue() {
		return m_paramValue;
	}

	// doubles single quotes so the value stays inside the SQL string literal
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static String getResourceUtilString(VboiInitParameters obj, String name) {
		// Drops everything from the first hyphen onward, so "abc-def" queries for "abc".
		int index = name.indexOf("-");
		if (index != -1)
			name = name.substring(0, index);

		String valStr = "";
		String result[][] = null;
		try {
			// obj must be a VboDBObject or the cast throws ClassCastException; on either database
			// exception the method returns null instead of a string.
			result =  ((VboDBObject) obj).executeQuery("select CURRENT_UTILIZATION, MAX_UTILIZATION, INITIAL_ALLOCATION," +
					"LIMIT_VALUE from v$resource_limit where RESOURCE_NAME in '" + escapeLiteral(name) + "'");
		} catch(VdbLostConnectionException ex) {
			ex.printStackTrace();
			return null;
		}
		catch(VdbSQLException ex) {
			ex.printStackTrace();
			return null;
		}

		// Only the first row is read. A result with no rows gives an empty string.
		if (result != null && result.length > 0) {
			// Each line is the label message, a space and the trimmed column value, in the column
			// order of the select.
			String tmp = msgBundle.getMessage("3105",false);
			valStr  += tmp;
			valStr  += " ";
			valStr += result[0][0].trim();
			valStr += "\n";
			tmp = msgBundle.getMessage("3106",false);
			valStr  += tmp;
			valStr  += " ";
			valStr += result[0][1].trim();
			valStr += "\n";
			tmp = msgBundle.getMessage("3107",false);
			valStr  += tmp;
			valStr  += " ";
			valStr += result[0][2].trim();
			valStr += "\n";
			tmp = msgBundle.getMessage("3108",false);
			valStr  += tmp;
			valStr  += " ";
			valStr += result[0][3].trim();
			valStr += "\n";
		}

		return valStr;
	}
	public boolean isOkPressed() {
		return okPressed;
	}

	/**
	 * Builds the four label rows, the buttons and the chart first, then queries and fills the
	 * values, so the chart data exists before it is updated.
	 */
	public void layoutDialog()
	{

		m_mainPanel = new VtxGBPanel(new GridBagLayout());
		m_graphPanel = new VtxGBPanel(new GridBagLayout());

		if (m_charting) {
			LWComponent colorLabel = new LWLabel("  ");
			colorLabel.setBackground(this.currentColor);
			m_mainPanel.add(colorLabel,
					-1,-1,1,1,
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0,0,
					extMargin,extMargin,
					0,0);
		}
		String tmp = msgBundle.getMessage("3105",false);
		m_mainPanel.add(new LWLabel(tmp, 1),
				-1,-1,1,1,
				GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST,
				0,0,
				extMargin,intMargin,
				0,extMargin);

		m_currentUtilizationField = new LWTextField();
		m_mainPanel.add(m_currentUtilizationField,
				-1,-1,0,1,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST,
				1.0d,0.0d,
				extMargin,0,
				0,30);

		if (m_charting) {
			LWComponent colorLabel = new LWLabel("  ");
			colorLabel.setBackground(this.maxColor);
			m_mainPanel.add(colorLabel,
					-1,-1,1,1,
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0,0,
					extMargin,extMargin,
					0,0);
		}
		tmp = msgBundle.getMessage("3106",false);
		m_mainPanel.add(new LWLabel(tmp, 1),
				-1,-1,1,1,
				GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST,
				0,0,
				extMargin,intMargin,
				0,extMargin);

		m_maxUtilizationField = new LWTextField();
		m_mainPanel.add(m_maxUtilizationField,
				-1,-1,0,1,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST,
				1.0d,0.0d,
				extMargin,0,
				0,30);

		if (m_charting) {
			LWComponent colorLabel = new LWLabel("  ");
			colorLabel.setBackground(this.initialColor);
			m_mainPanel.add(colorLabel,
					-1,-1,1,1,
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0,0,
					extMargin,extMargin,
					0,0);
		}

		tmp = msgBundle.getMessage("3107",false);
		m_mainPanel.add(new LWLabel(tmp, 1),
				-1,-1,1,1,
				GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST,
				0,0,
				extMargin,intMargin,
				0,extMargin);

		m_initAllocationField = new LWTextField();
		m_mainPanel.add(m_initAllocationField,
				-1,-1,0,1,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST,
				1.0d,0.0d,
				extMargin,0,
				0,30);


		// Unlike the three swatches above, this one gets no background colour, so the limit row
		// has no colour key.
		if (m_charting) {
			LWComponent colorLabel = new LWLabel("  ");
			m_mainPanel.add(colorLabel,
					-1,-1,1,1,
					GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST,
					0,0,
					extMargin,extMargin,
					0,0);
		}

		tmp = msgBundle.getMessage("3108",false);
		m_mainPanel.add(new LWLabel(tmp, 1),
				-1,-1,1,1,
				GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST,
				0,0,
				extMargin,intMargin,
				0,extMargin);

		// This field is not made read-only below, so the user can change the limit before pressing
		// OK.
		m_limitField = new LWTextField();
		m_mainPanel.add(m_limitField,
				-1,-1,0,1,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.NORTHWEST,
				1.0d,0.0d,
				extMargin,0,
				extMargin,30);

		m_buttonPanel = new VtxButtonPanel();

		// OK button
		m_okButton = new LWButton(vto_msgBundle.getMessage("3003",false));
		m_okButton.setLeftmost(true);
		m_buttonPanel.add(m_okButton);
		m_okButton.addActionListener(this);

		// Cancel button
		m_cancelButton = new LWButton(vto_msgBundle.getMessage("3004",false));
		m_cancelButton.setRightmost(true);
		m_buttonPanel.add(m_cancelButton);
		m_cancelButton.addActionListener(this);

		// Help button
		HelpButton helpButton =  new HelpButton();
		this.setHelpBook("master");
		this.setHelpTopic("VtoiIPRLDialog");
		m_buttonPanel.add(helpButton);

		// Two bars, current then max, start at placeholder values 100 and 200, and one mark at
		// 900; they stay as placeholders when no row is found.
		_data = new VectorChartData();
		_markData = new VectorChartData();
		_bar = new MyBarChart(this, _data, _markData);
		// Both controllers are built but only the 3D one is installed.
		_appear2d = new MyAC2D(_bar);
		_appear3d = new MyAC3D(_bar);
		_bar.setAppearanceController(_appear3d);
		_markData.add(new ChartDatum(900, "mark", initialColor));
		int i = 100;
		_data.add(new ChartDatum(i, "label" + i, currentColor));
		i = 200;
		_data.add(new ChartDatum(i, "label" + i, maxColor));


		m_graphPanel.add(_bar,
				-1,-1,0,0,
				GridBagConstraints.BOTH,
				GridBagConstraints.NORTHWEST,
				1.0d,1.0d,
				10,2*extMargin,10,10);


		this.setLayout(new BorderLayout());
		this.add(BorderLayout.WEST,m_mainPanel);
		this.add(BorderLayout.SOUTH,m_buttonPanel);
		this.add(BorderLayout.EAST, m_graphPanel);

		String result[][] = null;

		try {
			String query = "select CURRENT_UTILIZATION, MAX_UTILIZATION, INITIAL_ALLOCATION," +
					"LIMIT_VALUE from v$resource_limit where RESOURCE_NAME in '" + escapeLiteral(m_paramName) + "'";
			if (m_obj != null)
				result =  ((VboDBObject) m_obj).executeQuery(query);
		} catch(VdbLostConnectionException ex) {
			ex.printStackTrace();
			// On a database exception the method returns before the fields are made read-only and
			// before pack().
			return;
		}	catch(VdbSQLException ex) {
			ex.printStackTrace();
			return;
		}

		// This guards the text fields. The chart code below is skipped when there is no row.
		if (result != null && result.length > 0) {
			m_currentUtilizationField.setText(result[0][0].trim());
			m_maxUtilizationField.setText(result[0][1].trim());
			m_initAllocationField.setText(result[0][2].trim());
			m_limitField.setText(result[0][3].trim());
		}

		m_currentUtilizationField.setEditable(false);
		m_maxUtilizationField.setEditable(false);
		m_initAllocationField.setEditable(false);
		String value = "";
		int currentUtilization = 0;
		// Captured to test for "UNLIMITED" below.
		tmp = m_limitField.getText();
		int stamp = 0;
		if (result == null || result.length == 0) {
			this.pack();
			return;
		}
		// A non-numeric value here throws NumberFormatException out of layoutDialog and so out of
		// the constructor.
		currentUtilization = Integer.valueOf(result[0][0].trim());
		(_data.getDatum(0)).setValue(currentUtilization);
		(_data.getDatum(0)).setToolTipText(String.valueOf(currentUtilization));

		stamp = Integer.valueOf(result[0][1].trim());
		(_data.getDatum(1)).setValue(stamp);
		(_data.getDatum(1)).setToolTipText(String.valueOf(stamp));

		// With a numeric limit, the scale top is the initial allocation and the mark sits on it,
		// e.g. initial 150 gives initvalue 150 and mark 150; an initial of 0 sets the scale to 100
		// but leaves the mark at 0.
		if (!tmp.equalsIgnoreCase("UNLIMITED")) {
			stamp = Integer.valueOf(result[0][2].trim());
			initvalue = stamp;
			if (initvalue == 0)
				initvalue = 100;
			(_markData.getDatum(0)).setValue(stamp);
		} else {
			// For UNLIMITED the scale top is the larger of current and max, and the mark is put at
			// ten times that, beyond the axis; e.g. current 40 and max 75 give initvalue 75 and
			// mark 750, and both zero give 100 and 1000.
			initvalue = currentUtilization > stamp ? currentUtilization : stamp;
			if (initvalue == 0)
				initvalue = 100;
			stamp = 10*initvalue;
			(_markData.getDatum(0)).setValue(stamp);
		}
		this.pack();

	}

	void okButton_Clicked()
	{
		this.dispose();
	}


	public void windowActivated(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	/**
	 * Disposes without changing okPressed or m_paramValue, so a closed dialog reads as not
	 * confirmed when OK was never pressed.
	 */
	public void windowClosing(WindowEvent e)
	{
		this.dispose();
	}

	public void windowDeactivated(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowOpened(WindowEvent e)
	{
	}

	/**
	 * 3D controller that caps the axis at initvalue, read at call time, and asks for one empty
	 * label space.
	 */
	private class MyAC3D extends DefaultBarChartAppearanceController
	{
		public MyAC3D( BarChart bc)
		{
			super(bc);
		}

		public int getMaximumDisplayedValue()
		{
			return initvalue;
		}

		protected int getEmptyLabelSpaces()
		{
			return 1;
		}
	}

	/**
	 * Flat variant with non-square bars of zero depth, using the same initvalue scale.
	 */
	private class MyAC2D extends DefaultBarChartAppearanceController
	{
		public MyAC2D(BarChart bc)
		{
			super(bc);
		}

		protected final boolean areBarsSquare()
		{
			return false;
		}

		public final int getBarDepth()
		{
			return 0;
		}

		public int getMaximumDisplayedValue()
		{
			return initvalue;
		}
	}

	/**
	 * Bar chart that keeps a reference to its dialog and reports a fixed preferred size.
	 */
	public static class MyBarChart extends BarChart {
		private final VtoiIPRLDialog dialog;
		public MyBarChart(VtoiIPRLDialog dia, ChartData data) {
			super(data);
			dialog = dia;
		}

		public MyBarChart(VtoiIPRLDialog dia, ChartData data, ChartData mark) {
			super(data, mark);
			dialog = dia;
		}

		public Dimension getPreferredSize()
		{
			// Fixed so pack() gives the chart the same 100x100 area whatever the data values are.
			return new Dimension(100,100);
		}
	}
}
