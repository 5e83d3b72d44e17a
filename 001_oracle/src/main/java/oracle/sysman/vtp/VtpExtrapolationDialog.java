package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import netcharts.chart.JChart;
import netcharts.util.NFDate;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdBigButton;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Dialog that fits a line to the current data set and estimates either the time a value is reached
 * or the value at a given time; Apply plots the fit on the chart.
 */
public class VtpExtrapolationDialog extends VtdOKDialog
	implements 	ItemListener,
				ActionListener,
				PropertyChangeListener,
				VtdOKDialogListener
{
	VtpDataSet		m_dataSet;
	VtpAnalysisChart 	m_chart;
	VtpLinearFit    m_linearFit;               // m_linearFit of the data set
	/**
	 * Set true when calculateResult builds a fit the data set did not have; cleared once
	 * plotExtrapolation succeeds so the next plot is not treated as new.
	 */
	boolean         m_treatAsNew;           //true is no m_linearFit
	VtpAnalysisChartFrame m_parent;

	TextField separator;
	VtdBigButton	m_modAnnotationButton;	// modify the annotation text button
	LWLabel			m_showOptionsLabel;
	TextField		m_extResult;			// display extrapolation result here
	VtdBigButton	m_findResultButton;		// click to find the extrapolation result

	VtdBigButton	m_changeButton;
	VtpExtrapolationField m_extValue;		// input exetrapolation value here, (extrapolateToValue == true)

	LWCheckbox		m_extrapolateToValue;	// radio button, means find the time for the input value
	VtdDateEditor	m_extTime;				// input time here, (extrapolateToTime == true)
	LWCheckbox		m_extrapolateToTime;	// means find the value for the input time

	LWLabel			m_dataTarget;
	LWLabel			m_dataClass;
	LWLabel			m_dataSource;
	LWLabel			m_dataItem;			// extrapolated data set

	// some boolean fields for remembering different modes
	boolean			m_isShowExtend = false;			// remember whether need to show linear line.
	boolean			m_isShowAnnotation = false;		// remember whether need to show annotation text
	String			m_annotationText;

	VtdClass m_class;
	VtpAnalysisClass m_anClass = null;

	LWLabel         minLabel;
	LWLabel			maxLabel;

	LWCheckbox		m_datesSelected;
	LWCheckbox		m_datesVisible;

	// right-before-last-state flag.. set/reset during change of "Visible" selection pre- & post- all
	// the pop-up stuff...
	private boolean					_rollbackVisibleSelection = false;

	public VtpExtrapolationDialog (VtpAnalysisChartFrame frame, VtpAnalysisChart chart, VtpDataSet dataSet)
	{
		// initialize runs before the listener and fields are set; initControls reads m_chart and
		// m_dataSet, so both must be assigned before it runs.
		super(frame, true, null, 545, 520, 545, 520, true);
		initialize();

		// listen to the buttons
		this.setListener (this);	// buttons

		m_chart = chart;
		m_parent = frame;

		m_dataSet = dataSet;

		initControls ();
		// setDataSet needs the controls built by initControls, and may call calculateResult, which
		// reads the radio buttons.
		setDataSet ();

		this.setVisible (true);
	}

	public void actionPerformed(ActionEvent evt)
	{
		Vtd.TRACE("  * actionPerformed: " + evt);
		if (evt.getSource() == m_findResultButton)
		{
			calculateResult (true);
			return;
		}
		else if (evt.getSource() == m_changeButton)
		{
			Vtd.TRACE("  * Change Period");
			new VtpAnalysisChangePeriodDialog (m_anClass, m_parent, this, m_parent.getAppContext(), m_parent.getSession(), m_class);
		}
		else	if (evt.getSource() == m_modAnnotationButton)	// "Options" button
		{
			// The annotation settings are only copied back when the user confirms; cancelling
			// keeps the previous values.
			VtpCustomizeAnnotationDialog dialog = new VtpCustomizeAnnotationDialog (m_parent, m_dataSet.getLinearFit(),
												m_isShowExtend, m_isShowAnnotation, m_annotationText);
			if (dialog.canContinue ())
			{
				m_annotationText = dialog.getAnnotationText();
				m_isShowExtend = dialog.getShowExtend();
				m_isShowAnnotation = dialog.getShowAnnotation();
			}
		}
		else	// close button handling
			super.actionPerformed(evt);
	}

	// 1. time estimate form goal value chooser; (m_find, cancel)
	// 2. value estimate from given time, ; (m_find, estimate, cancel)
	protected void calculateResult(boolean find)
	{
		Vtd.TRACE("VtpExtrapolationDialog.calculateResult");
		VtpLinearFit f = m_dataSet.getLinearFit();
		if (f == null)
		{
			// With no stored fit, a fresh one is built and fitted here but not stored on the data
			// set; isApplied stores it through m_linearFit.
			f = new VtpLinearFit(m_dataSet);
			f.setResource(m_dataSet.getResourceLabel());
			f.setInstance(m_dataSet.getInstanceLabel());
			f.setLabel(VtpStr.getMessage("5262", new Object[] { m_dataSet.getInstanceLabel(),
									m_dataSet.getResourceLabel() }));
			f.setShowExtend(m_isShowExtend);
			f.setShowAnnotation(m_isShowAnnotation);
			f.fit();

			m_linearFit = f;
			m_treatAsNew = true;
		}

		double d1 = 0, d2 = 0;
		if (m_extrapolateToValue.getState())	// "Estimate time required..." radio
		{
			if (m_extValue == null)
				return;
			Vtd.TRACE("  * input value = " + ((LWTextField)m_extValue).getText());
			// The field only accepts digits and one '.', but an empty text still makes this
			// constructor throw NumberFormatException.
			Double value;
			try
			{
				value = new Double (((LWTextField)m_extValue).getText());
			}
			catch (NumberFormatException nfe)
			{
				Vtd.MessageBox(m_parent, nfe.toString ());
				m_extResult.setText ("");
				return;
			}

			try
			{
				Vtd.TRACE("  * calculate time for " + value);
				// The fit uses all selected dates, or only the chart's visible scale range when
				// "Visible" is chosen.
				if (m_datesSelected.getState())
					d1 = f.calcX (value.doubleValue());
				else
					d1 = f.calcX (value.doubleValue(),
													m_chart.getScaleMinDate(),
													m_chart.getScaleMaxDate());
			}
			catch (VtdException e)
			{
				Vtd.MessageBox(m_parent, e.toString ());
				return;
			}


			// A non-positive time means no usable crossing, for example a flat or wrong-sloped
			// line, so the result is cleared and the user told.
			if (d1 <= 0)
			{
				Vtd.MessageBox(m_parent, VtpStr.formatMessage("0064"));
				m_extResult.setText ("");
				return;
			}
			// calcX returns seconds, while Date takes milliseconds: 1000000000 s becomes
			// 1000000000000 ms.
			Date extTime = new Date((long)(d1 * 1000));
			if (find)
			{
				Vtd.TRACE("  * extrapolate to value (" + value + ") = " + Vtd.getTimeString(extTime));
				m_extResult.setText (Vtd.getTimeString(extTime));
			}
			else
			{
				// Apply path: the second point and its input string are stored on the fit so the
				// line and annotation can be redrawn and the dialog restored later.
				f.setToTime (false);
				f.setExtValueStr (((LWTextField)m_extValue).getText());
				f.setSecondPoint (extTime, value);
				Vtd.TRACE("  * setting time2 = " + Vtd.getTimeString(extTime));
			}
		}
		else		// "Estimate value..." radio
		{
			// extTime holds the time value when "Estimate value..." chosen
			if (m_extTime == null)
				return;
			Date extTime = ((DateEditor)m_extTime).getDate();

			// Integer division drops the milliseconds before converting to seconds, so 1500 ms
			// gives 1 s, and extTime below is rebuilt from that truncated value.
			d1 = extTime.getTime()/1000;
			Vtd.TRACE("VtpExtrapolationDialog (ESTIMATE): " + extTime.toString());
			if (m_datesSelected.getState())
				d2 = f.calcY (d1);
			else
				d2 = f.calcY (d1,
											m_chart.getScaleMinDate(),
											m_chart.getScaleMaxDate());

			extTime = new Date((long)(d1 * 1000));
			if (find)
			{
				m_extResult.setText (VtpDataPoint.getFormattedValue (d2));
			}
			else
			{
				f.setToTime (true);
				f.setExtTimeStr (Vtd.getTimeString(extTime));
				f.setSecondPoint (extTime, d2);
				Vtd.TRACE("  * setting time2 = " + Vtd.getTimeString(extTime));
			}
		}

		if (find)
		{
			// After a Find, the dialog's annotation settings are taken from the fit; on Apply they
			// are written back to it instead.
			m_isShowExtend = f.isShowExtend();
			m_isShowAnnotation = f.isShowAnnotation();
			m_annotationText = f.getAnnotationTextTemplate();
		}
		else
		{
			f.setShowExtend (m_isShowExtend);
			f.setShowAnnotation (m_isShowAnnotation);
			f.setAnnotationTextTemplate(m_annotationText);

			// compare current _chart_ end date with likely _chart_end date
			NFDate nfDate = f.getSecondPoint().getTimestamp();
			long nd = nfDate.getTime();		// likely end date
			long od = m_chart.getLatestDisplayDate().getTime();	//= current _chart_ end date

			// extend x-axis
			if (nd > od)
			{
				Vtd.TRACE("endDate = " + nd + ", oldEndDate = " + od);
				NFDate startDate = m_chart.getEarliestDate();
				Vector v = new Vector();
				v.addElement (startDate);
				v.addElement (nfDate);

				Vtd.TRACE("----------- NEW TIME RANGE ----------------");
				Vtd.TRACE ("Earliset time: " + startDate);
				Vtd.TRACE ("Latest Dispaly time: " + nfDate);
				Vtd.TRACE("----------- END OF NEW TIME RANGE ---------");

				try
				{
					((JChart)m_chart.getNFXYChart()).set("BottomScroll", v);
				}
				catch (Throwable ce)
				{
					ce.printStackTrace();
					VtdUtil.displayErrorBox (ce, VtpStr.formatMessage("0007", new Object[] { ce.toString() }));
				}
				m_chart.setLatestDisplayDate (nfDate);
			}
		}

		// no need to find again
		setGoalIsModified (false);
	}

	/**
	* When period changed, we need to get the newly selected chart time period and update
	* the display.
	*/
	public void changePeriod()
	{
		changePeriod(true);
	}

	/**
	 * The parent frame may hold a new chart after the period changes, so chart, data set and
	 * classes are all re-read; with false, only the fields are refreshed and the controls stay as
	 * they are.
	 */
	private void changePeriod(boolean updateController)
	{
		Vtd.TRACE("  * Period Changed, copy back new chart");
		m_chart = m_parent.getChart();
		m_dataSet = m_chart.getCurDataSet();		// REVISIT: this seems an unEven thing...
		m_anClass = m_dataSet.getAnalysisClass();
		m_class = m_anClass.getClassV();

		if (updateController)
		{
			setDateDisplay();
			setDataSet();
		}
	}

	public void doApply()
	{
		// The boolean result is dropped; the dialog stays open either way.
		isApplied();
	}

	/**
	* method from interface VtdOKDialogListener
	*/
	public void doEndDialog (boolean apply)
	{
		if (apply)
		{
			// Validation failure keeps the dialog open.
			if (!isApplied ())
				return;

		}
		dispose ();
	}

	/**
	Dialog displays the extrapolation information
	**/
	private void initControls ()
	{

		//
		//	data stores
		//

		VtdGridPanel dataPanel = new VtdGridPanel(4,2,10,5); // rows, col, hgap, vgap
		dataPanel.setBorderPainter(UIManager.createGroupBoxPainter
			(new FixedBorderPainter(5,10,5,5),
				VtpStr.getMessage ("6468")));
		dataPanel.addComp(new LWLabel(VtpStr.getMessage ("6469")));
		m_dataTarget = new LWLabel(VtpStr.getMessage ("6469"));
		dataPanel.addComp(m_dataTarget);
		dataPanel.addComp(new LWLabel(VtpStr.getMessage ("6475")));
		m_dataClass = new LWLabel(VtpStr.getMessage ("6475"));
		dataPanel.addComp(m_dataClass);
		dataPanel.addComp(new LWLabel (VtpStr.getMessage ("6459")));
		m_dataSource = new LWLabel(VtpStr.getMessage ("6461"));
		dataPanel.addComp(m_dataSource);
		dataPanel.addComp(new LWLabel (VtpStr.getMessage ("6460")));
		m_dataItem = new LWLabel(VtpStr.getMessage ("6462"));
		dataPanel.addComp(m_dataItem);

		//
		//	period setting
		//
		EwtComponent dateGrpBox = new EwtComponent();
		dateGrpBox.setLayout (new BorderLayout());
		dateGrpBox.setBorderPainter(UIManager.createGroupBoxPainter
			(new FixedBorderPainter(5,5,5,5),
				VtpStr.getMessage ("6470")));
		EwtComponent dateHeader = new EwtComponent();
		dateHeader.setLayout (new FlowLayout (FlowLayout.LEFT));
		dateHeader.add(new VtpAnalysisClassDetailsPage.ConstrainedMLLabel (
												WordWrapper.getTextWrapper(),
												VtpStr.getMessage ("6467")));
		dateGrpBox.add ("North", dateHeader);

		VtdGridPanel datePanel = new VtdGridPanel(2,2,5,5);
		datePanel.setBorderPainter(new FixedBorderPainter(0,10,0,10));
		LWCheckboxGroup g = new LWCheckboxGroup();
		String [] strs = new String[2];
		strs[0] = Vtd.getTimeString(m_chart.getEarliestDate());
		strs[1] = Vtd.getTimeString(m_chart.getLatestDate());
		// The two date radios share a group, so exactly one of "selected" and "visible" range is
		// on.
		m_datesSelected = new LWCheckbox (VtpStr.getMessage ("6471", strs), g, false);
		datePanel.addComp(m_datesSelected);

		// activate time chooser
		m_changeButton = new VtdBigButton (VtpStr.getMessage ("6466"));
		datePanel.addComp (m_changeButton);

		strs = new String[2];
		strs[0] = Vtd.getTimeString(m_chart.getScaleMinDate());
		strs[1] = Vtd.getTimeString(m_chart.getScaleMaxDate());
		m_datesVisible = new LWCheckbox (VtpStr.getMessage ("6472", strs), g, false);
		datePanel.addComp(m_datesVisible);

		EwtComponent dummyComponent = new EwtComponent();
		datePanel.addComp(dummyComponent, 1);

		dateGrpBox.add("Center", datePanel);

		m_datesSelected.setState (true);
		// The visible range differs from the selected one only when the chart is zoomed.
		m_datesVisible.setEnabled (m_chart.isZoomed());

		//
		//	extrapolate options
		//
		EwtComponent extrapolationGrpBox = new EwtComponent();
		extrapolationGrpBox.setLayout (new BorderLayout());
		extrapolationGrpBox.setBorderPainter(UIManager.createGroupBoxPainter
			(new FixedBorderPainter(5,5,5,5),
				VtpStr.getMessage ("6473")));
		EwtComponent header = new EwtComponent();
		header.setLayout (new FlowLayout (FlowLayout.LEFT));
		VtpAnalysisClassDetailsPage.ConstrainedMLLabel headerLabel = new VtpAnalysisClassDetailsPage.ConstrainedMLLabel (
												WordWrapper.getTextWrapper(),
												VtpStr.getMessage ("6474"));
		header.add ("Center", headerLabel);
		extrapolationGrpBox.add ("North", header);

		VtdGridPanel gb = new VtdGridPanel(4,2,5,5); // rows, col, hgap, vgap

		// m_extrapolateToTime
		LWCheckboxGroup extrapolateGroup = new LWCheckboxGroup ();
		m_extrapolateToTime = new LWCheckbox (VtpStr.getMessage ("6457"), extrapolateGroup,
												false);

		EwtComponent extrapolateToTimePanel = new EwtComponent ();
		extrapolateToTimePanel.setLayout(new BorderLayout());
		extrapolateToTimePanel.setBorderPainter (new FixedBorderPainter (0,10,0,0));
		extrapolateToTimePanel.add (m_extrapolateToTime);
		gb.addComp(extrapolateToTimePanel);

		// m_extTime
		m_extTime = new VtdDateEditor();
		// Month arguments are zero-based here: 11 is December.
		Date minDate = VtpAnalysisClassDetailsPage.assignDateOf (1970, 0, 1, 0, 0, 0);
		Date maxDate = VtpAnalysisClassDetailsPage.assignDateOf (2099, 11, 31, 23, 59, 59);
		((DateEditor)m_extTime).setMaximumDate (maxDate);
		((DateEditor)m_extTime).setMinimumDate (minDate);
		((DateEditor)m_extTime).setDateFormat (Vtd.getTimeFormat());
		((DateEditor)m_extTime).addPropertyChangeListener (this);
		gb.addComp(m_extTime, 2);

		// m_extrapolateToValue
		m_extrapolateToValue = new LWCheckbox (VtpStr.getMessage("6456"), extrapolateGroup
												, false);
		EwtComponent extrapolateToValuePanel = new EwtComponent ();
		extrapolateToValuePanel.setLayout (new BorderLayout());
		extrapolateToValuePanel.setBorderPainter (new FixedBorderPainter (0,10,0,0));
		extrapolateToValuePanel.add (m_extrapolateToValue);
		gb.addComp (extrapolateToValuePanel);

		// m_extValue; allow decimal in input
		m_extValue = new VtpExtrapolationField(true, this);
		gb.addComp(m_extValue, 2);

		// m_findResultButton
		m_findResultButton = new VtdBigButton (VtpStr.getMessage ("6455"));
		gb.addComp(m_findResultButton, 0, 18);

		m_extResult = new java.awt.TextField();
		m_extResult.setEditable (false);
		gb.addComp(m_extResult, 1);
		gb.addComp(new EwtComponent());

		// other features
		m_modAnnotationButton = new VtdBigButton (VtpStr.getMessage("6450"));
		gb.addComp (m_modAnnotationButton, 0, 12);

		extrapolationGrpBox.add ("Center", gb);

		// combine them all
		VtdGridPanel gridPanel = new VtdGridPanel(3,1);
		gridPanel.addComp(dataPanel,1);
		gridPanel.addComp(dateGrpBox,1);
		gridPanel.addComp(extrapolationGrpBox,1);
		m_centerPanel.setLayout(new BorderLayout());
		m_centerPanel.setBorderPainter(new FixedBorderPainter (10,20,10,20));
		m_centerPanel.add ("Center", gridPanel);

		// m_anClass and m_class must be set before Change Period can open its dialog.
		m_anClass = m_dataSet.getAnalysisClass();
		m_class = m_anClass.getClassV();
		setTitle (VtpStr.getMessage ("6463"));

		// listen to item state changed
		m_extrapolateToTime.addItemListener(this);
		m_extrapolateToValue.addItemListener(this);

		m_modAnnotationButton.addActionListener (this);
		m_findResultButton.addActionListener (this);
		m_changeButton.addActionListener(this);

		m_datesSelected.addItemListener(this);
		m_datesVisible.addItemListener(this);
	}

	private boolean isApplied ()
	{
		Vtd.TRACE("VtpExtrapolationDialog.doApply");
		// Apply requires a found result, so Find must have succeeded since the last change.
		if (m_extResult.getText().trim().length() == 0)
		{
			Vtd.MessageBox (m_parent, VtpStr.formatMessage ("6476"));
			return false;
		}

		// satisfying visible dates if doing that...
		if (m_datesVisible.getState())	// Visible = TRUE
		{
			switchDateSelectionToVisible();	// pulls in visible and tweaks values to fit up..
		}

		// m_linearFit is only assigned in calculateResult or setDataSet; both run from the
		// constructor before Apply is possible.
		if (m_annotationText != null)
			m_linearFit.setAnnotationTextTemplate(m_annotationText);

		// make sure dataSet.linearFit is refreshed
		m_dataSet.setLinearFit (m_linearFit);
		// Recomputed with find false to copy the second point and annotation settings into the fit
		// before plotting.
		calculateResult (false);	// make sure all set

		// now we are ready to plotting, pass m_treatAsNew to say if a linear fit is new
		Vtd.TRACE("  * plotting Extrapolation");
		if (m_chart.plotExtrapolation (true, m_treatAsNew, m_linearFit))
			m_treatAsNew = false;
		else
		{
			// fails to plot, then set it as fresh
			m_dataSet.setLinearFit (null);
		}

		return true;
	}
	/**
	* method from interface ItemListener, if any check box is turned on
	**/
	public void itemStateChanged(ItemEvent evt)
	{
		if (evt.getSource() == m_datesSelected)
		{
			if (m_datesSelected.getState())
			{
				// do nothing if the state is reset to prior (&only) Selected sub-state...
				if (_rollbackVisibleSelection)
				{
					// return flag to False...
					_rollbackVisibleSelection = false;

					return;	// adios!
				}

				// satisfy current condition...
				setGoalIsModified (true);
			}
		}
		else if (evt.getSource() == m_datesVisible)
		{
			if (m_datesVisible.getState())
			{
				// The 4099 button set and the return code 2 come from Vtd.MessageBox; 2 is taken
				// as the user declining.
				int ret = Vtd.MessageBox (m_parent, VtpStr.getMessage("0133"),
					4099);

				if (ret == 2)	// roll-back to prior SELECTED sub-state...
				{
					// dont toggle state of "Visible" &  prevent processing on state re-set
					// to "Selected"...
					_rollbackVisibleSelection = true;
					m_datesSelected.setState (true);

					return;	// w/o applying Visible dates...
				}
				else
				    setGoalIsModified (true);
			}
		}

		// Plain if, not else-if: the date-radio branches above may fall through here, where their
		// source does not match.
		if (evt.getSource() == m_extrapolateToTime)
		{
			setExtrapolateType (true);
			setGoalIsModified (true);
		}
		else if (evt.getSource() == m_extrapolateToValue)
		{
			setExtrapolateType (false);
			setGoalIsModified (true);
		}
	}

	/* VtdOKDialogListener methods */

	public void okDialogDone(boolean closed, VtdOKDialog dlg)
	{
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		if (evt.getSource() == m_extTime)	// activate Find
			setGoalIsModified (true);
	}

	/**
	* initialize all control values from the data set
	*/
	public void setDataSet ()
	{
		Vtd.TRACE("VtpExtrapolationDialog.setDataSet");
		VtpLinearFit f = m_dataSet.getLinearFit();

		if (f == null)
		{
			// set the default value (no fit yet)
			setExtrapolateType (true); // extrapolate to time
			// Defaults for a data set without a fit: estimate time, show line and annotation.
			m_isShowExtend = true;	// show the liear fit line
			m_isShowAnnotation = true;
			m_annotationText = VtpLinearFit.getDefaultAnnotationTemplate();
			// ready to find
			setGoalIsModified (true);
		}
		else	// old m_linearFit exists
		{
			setExtrapolateType (f.getToTime(), f.getExtString());
			m_isShowExtend = f.isShowExtend();
			m_isShowAnnotation = f.isShowAnnotation();
			m_annotationText = f.getAnnotationTextTemplate();
			m_linearFit = f;
			m_treatAsNew = false;
			// already found result
			calculateResult (true);
		}

		Vtd.TRACE("  * annotation text = " + m_annotationText);

		// now update the target, data class, source, and item
		m_dataTarget.setText(m_dataSet.getAnalysisClass().getClassV().getCartridge().getService().getLabel());
		m_dataClass.setText(m_dataSet.getAnalysisClass().getClassV().getLabel());
		m_dataSource.setText(m_dataSet.getInstanceLabel());
		m_dataItem.setText(m_dataSet.getResourceLabel());
	}

	private void setDateDisplay()
	{
		String [] strs = new String[2];
		strs[0] = Vtd.getTimeString(m_chart.getEarliestDate());
		strs[1] = Vtd.getTimeString(m_chart.getLatestDate());
		m_datesSelected.setLabel (VtpStr.getMessage ("6471", strs));

		strs = new String[2];
		strs[0] = Vtd.getTimeString(m_chart.getScaleMinDate());
		strs[1] = Vtd.getTimeString(m_chart.getScaleMaxDate());
		m_datesVisible.setLabel (VtpStr.getMessage ("6472", strs));
		m_datesVisible.setEnabled (m_chart.isZoomed ());

		// reset to display the selected by default
		if (!m_chart.isZoomed ())
			m_datesSelected.setState (true);

	}

	/**
	* set to estimate time or value, changing related component status
	**/
	protected void setExtrapolateType (boolean isToTime)
	{
		setExtrapolateType (isToTime, null);
	}

	/**
	* extString holds the string related to the set type.
	* This string will be used to initialize the component
	**/
	protected void setExtrapolateType (boolean isToTime, String extString)
	{
		m_extrapolateToTime.setState (isToTime);
		// Only the input matching the chosen mode is enabled.
		m_extrapolateToValue.setState (!isToTime);
		((DateEditor)m_extTime).setEnabled (isToTime);
		((LWTextComponent)m_extValue).setEnabled (!isToTime);

		if (isToTime)
		{
			if (extString != null)
			{
				try
				{
					((DateEditor)m_extTime).setDate( Vtd.getTimeFormat().parse (extString));
				}
				catch (ParseException pe)
				{
					VtdUtil.displayErrorBox (pe, VtpStr.formatMessage ("0083", new Object[] { extString }));
				}
			}
			((Component)m_extTime).requestFocus();
		}
		else
		{
			if (extString != null)
				((LWTextComponent)m_extValue).setText (extString);
			((LWTextComponent)m_extValue).requestFocus();
		}
	}

	// set/reset the "Find Result:" button in terms of the current dialog conditions
	protected void setGoalIsModified (boolean go)
	{
		((LWComponent)m_findResultButton).setEnabled(go);
		// Any change invalidates the shown result, so it is cleared while Find is enabled.
		if (go)
			m_extResult.setText ("");
	}

	// copies the CP data of the analysis class, but only for the _visible_ dates
	// on the active chart
	private void switchDateSelectionToVisible()
	{
		// Refresh chart and class fields without touching the controls before copying the data for
		// the visible range only.
		changePeriod (false); // momentarily

		m_anClass.selectCPData (this, m_parent, true, 0, 0, m_chart.getScaleMinDate(), m_chart.getScaleMaxDate());
	}
}
