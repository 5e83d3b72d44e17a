/*
 * Builds and runs a report-period options panel. Four checkboxes in one group choose the period
 * type: the current period, the previous period, a span of a chosen length from a start date, or
 * explicit start and end dates. Each type has its own choice list or date editors. createControls
 * builds the widgets and must run before updateControls, which copies an OptionsSettingsPeriod
 * into the widgets and enables only the chosen type's fields. updateSettings copies the widget
 * state back. itemStateChanged and two focus adapters keep field enablement, the span date format
 * and the start/end bounds in step with the user's edits, and the exclude button edits the
 * exclusion period through a dialog.
 */
package oracle.sysman.vt.slr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.vt.slr.wizard.ReportWizardObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as its own item listener for the four checkboxes and the span-length choice, and as its
 * own action listener for the exclude button.
 */
public class OptionsDisplayPeriod extends OptionsDisplayBase
		implements ItemListener, ActionListener {
	private EwtComponent m_gBoxPeriod = null;
	private LWCheckboxGroup m_period_type_cbgroup = null;
	private LWCheckbox m_curr_cb = null;
	private LWCheckbox m_prev_cb = null;
	private LWCheckbox m_span_starting_cb = null;
	private LWCheckbox m_span_start_and_end_cb = null;
	/**
	 * The three choice lists receive the same four messages in the same order. A selected index is
	 * turned into a PeriodLength with getTypeAtIndex and set back from getIndex, so the add order
	 * must match the PeriodLength indices.
	 */
	private LWChoice m_curr_choice = null;
	private LWChoice m_prev_choice = null;
	private LWLabel m_spanStart_label = null;
	private DateEditor m_dateEditorSpanStarting = null;
	private LWChoice m_spanLength_choice = null;
	private LWLabel m_labelStart = null;
	private DateEditor m_dateEditorStart = null;
	private LWLabel m_labelEnd = null;
	private DateEditor m_dateEditorEnd = null;
	private LWButton m_excludeButton = null;
	private ReportWizardObject m_wizObj = null;
	private OptionsSettingsPeriod m_optionsSettingsPeriod = null;
	/**
	 * The span-start editor switches between these three formats by span length, while the start
	 * and end editors always use the day format.
	 */
	private SimpleDateFormat m_dayFormat = new SimpleDateFormat(
			"EEE, MMM d, yyyy");
	private SimpleDateFormat m_monthFormat = new SimpleDateFormat("MMM, yyyy");
	private SimpleDateFormat m_yearFormat = new SimpleDateFormat("yyyy");
	/**
	 * No widgets exist until createControls runs.
	 */
	public OptionsDisplayPeriod() {
	}
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == this.m_excludeButton) {
			try {
				// Read before the dialog opens, so that the dialog starts from the settings'
				// current exclusion period.
				BlackoutPeriod exclusionPeriod = this.m_optionsSettingsPeriod
						.getExclusionPeriod();
				// the dialog may change the global period; it is restored afterwards
				BlackoutPeriod globalExclusionPeriod = this.m_wizObj
						.getGlobalExclusionPeriod();
				ExclusionRangeDlg dlg = new ExclusionRangeDlg(
						this.m_wizObj.getWizard().getWizFrame(),
						this.m_wizObj.getClient(), true, exclusionPeriod,
						this);
				dlg.show();
				// The dialog's result is read as soon as show returns and replaces the exclusion
				// period in the settings.
				this.m_optionsSettingsPeriod
						.setExclusionPeriod(dlg
								.getBlackoutPeriod());
				this.m_wizObj.setGlobalExclusionPeriod(globalExclusionPeriod);
			} catch (Exception e) {
				VxxtTRACE.out(e);
			}
		}
	}
	/**
	 * Lays out rows 0 to 6 in periodFields, each with a checkbox or label first and its control
	 * second. periodFields and the exclude row are stacked inside m_gBoxPeriod, and m_gBoxPeriod
	 * is wrapped in the returned container.
	 */
	public EwtContainer createControls() {
		this.m_period_type_cbgroup = new LWCheckboxGroup();
		// Pads the base insets by 3 above and 2 below; for example, a base top of 4 becomes 7.
		// Only some rows use this padding.
		Insets insets = new Insets(m_ins.top + 3, m_ins.left,
				m_ins.bottom + 2, m_ins.right);
		this.m_curr_cb = new LWCheckbox(SlrStr.getMessage("5103"), false,
				this.m_period_type_cbgroup);
		this.m_prev_cb = new LWCheckbox(SlrStr.getMessage("5114"), false,
				this.m_period_type_cbgroup);
		this.m_span_starting_cb = new LWCheckbox(SlrStr.getMessage("5104"),
				false, this.m_period_type_cbgroup);
		this.m_span_start_and_end_cb = new LWCheckbox(
				SlrStr.getMessage("5105"), false, this.m_period_type_cbgroup);
		this.m_curr_choice = new LWChoice();
		this.m_curr_choice.add(SlrStr.getMessage("5115"));
		this.m_curr_choice.add(SlrStr.getMessage("5106"));
		this.m_curr_choice.add(SlrStr.getMessage("5107"));
		this.m_curr_choice.add(SlrStr.getMessage("5108"));
		this.m_prev_choice = new LWChoice();
		this.m_prev_choice.add(SlrStr.getMessage("5115"));
		this.m_prev_choice.add(SlrStr.getMessage("5106"));
		this.m_prev_choice.add(SlrStr.getMessage("5107"));
		this.m_prev_choice.add(SlrStr.getMessage("5108"));
		this.m_spanStart_label = new LWLabel(SlrStr.getMessage("5109"));
		this.m_dateEditorSpanStarting = new DateEditor();
		this.m_spanLength_choice = new LWChoice();
		this.m_spanLength_choice.add(SlrStr.getMessage("5115"));
		this.m_spanLength_choice.add(SlrStr.getMessage("5106"));
		this.m_spanLength_choice.add(SlrStr.getMessage("5107"));
		this.m_spanLength_choice.add(SlrStr.getMessage("5108"));
		setSpanLengthDateFormat(null);
		this.m_labelStart = new LWLabel(SlrStr.getMessage("5109"));
		this.m_dateEditorStart = new DateEditor();
		this.m_labelEnd = new LWLabel(SlrStr.getMessage("5110"));
		this.m_dateEditorEnd = new DateEditor();
		this.m_gBoxPeriod = new EwtComponent();
		this.m_dateEditorStart.setDateFormat(m_dayFormat);
		this.m_dateEditorEnd.setDateFormat(m_dayFormat);
		// When either date editor loses focus, the other editor's bound is reset from it.
		this.m_dateEditorStart
				.addFocusListener(new OptionsDisplayPeriod_dateEditorStart_focusAdapter(
						this));
		this.m_dateEditorEnd
				.addFocusListener(new OptionsDisplayPeriod_dateEditorEnd_focusAdapter(
						this));
		// The current and previous choice lists get no listener because nothing depends on their
		// selection until updateSettings reads it.
		this.m_curr_cb.addItemListener(this);
		this.m_prev_cb.addItemListener(this);
		this.m_span_starting_cb.addItemListener(this);
		this.m_span_start_and_end_cb.addItemListener(this);
		this.m_spanLength_choice.addItemListener(this);
		EwtContainer periodFields = new EwtContainer();
		periodFields.setLayout(new GridBagLayout());
		Container container = periodFields;
		container.add(this.m_curr_cb, new SlrGridBagConstraints(0, 0, -1000,
				-1000, 10.0D, 1.0D, 18, 0, insets, 0, 0));
		container.add(this.m_curr_choice, new SlrGridBagConstraints(1, 0,
				-1000, -1000, 10.0D, 1.0D, 18, 2, insets, 0, 0));
		container.add(this.m_prev_cb, new SlrGridBagConstraints(0, 1, -1000,
				-1000, 10.0D, 1.0D, 18, 0, insets, 0, 0));
		container.add(this.m_prev_choice, new SlrGridBagConstraints(1, 1,
				-1000, -1000, 10.0D, 1.0D, 18, 2, insets, 0, 0));
		container.add(this.m_span_starting_cb, new SlrGridBagConstraints(
				0, 2, -1000, -1000, 10.0D, 1.0D, 18, 0, insets, 0, 0));
		container.add(this.m_spanLength_choice,
				new SlrGridBagConstraints(1, 2, -1000, -1000, 10.0D, 1.0D, 18, 2,
						insets, 0, 0));
		container.add(this.m_spanStart_label, new SlrGridBagConstraints(0,
				3, -1000, -1000, 10.0D, 1.0D, 12, 0, insets, 0, 0));
		container.add(this.m_dateEditorSpanStarting,
				new SlrGridBagConstraints(1, 3, -1000, -1000, 10.0D, 1.0D, 18, 2,
						m_ins, 0, 0));
		container.add(this.m_span_start_and_end_cb,
				new SlrGridBagConstraints(0, 4, -1000, -1000, 10.0D, 1.0D, 18, 0,
						m_ins, 0, 0));
		container.add(this.m_labelStart, new SlrGridBagConstraints(0, 5,
				-1000, -1000, 10.0D, 1.0D, 12, 0, m_ins, 0, 0));
		container.add(this.m_dateEditorStart, new SlrGridBagConstraints(
				1, 5, -1000, -1000, 10.0D, 1.0D, 18, 2, m_ins, 0, 0));
		container.add(this.m_labelEnd, new SlrGridBagConstraints(0, 6, -1000,
				-1000, 10.0D, 1.0D, 12, 0, m_ins, 0, 0));
		container.add(this.m_dateEditorEnd, new SlrGridBagConstraints(1,
				6, -1000, -1000, 10.0D, 1.0D, 18, 2, m_ins, 0, 0));
		((Container) this.m_gBoxPeriod).setLayout(new GridBagLayout());
		((Container) this.m_gBoxPeriod).add(periodFields,
				new SlrGridBagConstraints(0, 0, -1000, -1000, 10.0D, 1.0D, 18, 2,
						m_ins, 0, 0));
		// The exclude row puts a label first and the button second, both in row 1.
		EwtContainer excludePanel = new EwtContainer();
		excludePanel.setLayout(new GridBagLayout());
		container = excludePanel;
		this.m_excludeButton = new LWButton(SlrStr.getMessage("5113"));
		this.m_excludeButton.addActionListener(this);
		container.add(this.m_excludeButton,
				new SlrGridBagConstraints(1, 1, -1000, -1000, 10.0D, 1.0D, 16, 0,
						insets, 0, 0));
		container.add(new LWLabel(SlrStr.getMessage("5112")),
				new SlrGridBagConstraints(0, 1, -1000, -1000, 10.0D, 1.0D, 16, 0,
						insets, 0, 0));
		((Container) this.m_gBoxPeriod).add(excludePanel,
				new SlrGridBagConstraints(0, 1, -1000, -1000, 10.0D, 1.0D, 18, 2,
						m_ins, 0, 0));
		EwtContainer outerContainer = new EwtContainer();
		container = outerContainer;
		container.setLayout(new GridBagLayout());
		container.add(this.m_gBoxPeriod, new SlrGridBagConstraints(0, 0,
				-1000, -1000, 1.0D, 1.0D, 10, 0, m_gbIns, 0, 0));
		return outerContainer;
	}
	/**
	 * Caps the start editor's maximum at the date just left in the end editor.
	 */
	void dateEditorEnd_focusLost(FocusEvent event) {
		this.m_dateEditorStart.setMaximumDate(this.m_dateEditorEnd.getDate());
	}
	/**
	 * Raises the end editor's minimum to the date just left in the start editor.
	 */
	void dateEditorStart_focusLost(FocusEvent event) {
		this.m_dateEditorEnd.setMinimumDate(this.m_dateEditorStart.getDate());
	}
	public void enableCurrFields(boolean enabled) {
		this.m_curr_choice.setEnabled(enabled);
	}
	public void enablePrevFields(boolean enabled) {
		this.m_prev_choice.setEnabled(enabled);
	}
	public void enableSpanStartAndEndFields(boolean enabled) {
		this.m_labelStart.setEnabled(enabled);
		this.m_dateEditorStart.setEnabled(enabled);
		this.m_labelEnd.setEnabled(enabled);
		this.m_dateEditorEnd.setEnabled(enabled);
	}
	public void enableSpanStartingFields(boolean enabled) {
		this.m_spanStart_label.setEnabled(enabled);
		this.m_dateEditorSpanStarting.setEnabled(enabled);
		this.m_spanLength_choice.setEnabled(enabled);
	}
	/**
	 * Drops every widget and settings reference before passing on to the superclass finalizer.
	 */
	protected void finalize() throws Throwable {
		this.m_gBoxPeriod = null;
		this.m_period_type_cbgroup = null;
		this.m_curr_cb = null;
		this.m_prev_cb = null;
		this.m_span_starting_cb = null;
		this.m_span_start_and_end_cb = null;
		this.m_curr_choice = null;
		this.m_prev_choice = null;
		this.m_spanStart_label = null;
		this.m_dateEditorSpanStarting = null;
		this.m_spanLength_choice = null;
		this.m_labelStart = null;
		this.m_dateEditorStart = null;
		this.m_labelEnd = null;
		this.m_dateEditorEnd = null;
		this.m_excludeButton = null;
		this.m_optionsSettingsPeriod = null;
		this.m_wizObj = null;
		super.finalize();
	}
	/**
	 * Walks up the parents of m_gBoxPeriod and returns the first Frame found. It returns null if
	 * the panel has not been built or is not yet inside a frame.
	 */
	protected Frame findFrame() {
		Frame frame = null;
		for (Component component = this.m_gBoxPeriod; component != null; component = component
				.getParent()) {
			if ((component instanceof Frame)) {
				frame = (Frame) component;
				break;
			}
		}
		return frame;
	}
	protected OptionsSettingsPeriod getOptionsSettingsPeriod() {
		return this.m_optionsSettingsPeriod;
	}
	/**
	 * An event from the span-length choice only changes the span-start date format. Any other
	 * event recomputes enablement so that exactly the selected checkbox's fields are enabled. If
	 * no checkbox is selected, all fields stay disabled.
	 */
	public void itemStateChanged(ItemEvent event) {
		if (event.getSource() == this.m_spanLength_choice) {
			if (this.m_spanLength_choice.getSelectedIndex() == PeriodLength.YEAR
					.getIndex())
				setSpanLengthDateFormat(PeriodLength.YEAR);
			else if (this.m_spanLength_choice.getSelectedIndex() == PeriodLength.MONTH
					.getIndex())
				setSpanLengthDateFormat(PeriodLength.MONTH);
			else if (this.m_spanLength_choice.getSelectedIndex() == PeriodLength.WEEK
					.getIndex())
				setSpanLengthDateFormat(PeriodLength.WEEK);
			else if (this.m_spanLength_choice.getSelectedIndex() == PeriodLength.DAY
					.getIndex())
				setSpanLengthDateFormat(PeriodLength.DAY);
		} else {
			enableCurrFields(this.m_period_type_cbgroup
					.getSelectedCheckbox() == this.m_curr_cb);
			enablePrevFields(this.m_period_type_cbgroup
					.getSelectedCheckbox() == this.m_prev_cb);
			enableSpanStartingFields(this.m_period_type_cbgroup
					.getSelectedCheckbox() == this.m_span_starting_cb);
			enableSpanStartAndEndFields(this.m_period_type_cbgroup
					.getSelectedCheckbox() == this.m_span_start_and_end_cb);
		}
	}
	/**
	 * Null and DAY give the day format, and WEEK falls through to it as well. For example,
	 * choosing YEAR shows the start as "yyyy" and choosing MONTH as "MMM, yyyy".
	 */
	private void setSpanLengthDateFormat(PeriodLength length) {
		if (length == null) {
			this.m_dateEditorSpanStarting.setDateFormat(this.m_dayFormat);
		} else if (length.equals(PeriodLength.YEAR))
			this.m_dateEditorSpanStarting.setDateFormat(this.m_yearFormat);
		else if (length.equals(PeriodLength.MONTH))
			this.m_dateEditorSpanStarting.setDateFormat(this.m_monthFormat);
		else
			this.m_dateEditorSpanStarting.setDateFormat(this.m_dayFormat);
	}
	/**
	 * Passes a null wizard object, which is then stored in m_wizObj.
	 */
	public void updateControls(OptionsSettingsBase settings) {
		updateControls(settings, null);
	}
	/**
	 * Disables every field first and then re-enables only the stored type's fields. If the stored
	 * type matches none of the four, every field stays disabled and the checkbox selection is not
	 * touched.
	 */
	public void updateControls(OptionsSettingsBase settings,
			ReportWizardObject wizObj) {
		this.m_wizObj = wizObj;
		this.m_optionsSettingsPeriod = ((OptionsSettingsPeriod) settings);
		enableCurrFields(false);
		enablePrevFields(false);
		enableSpanStartingFields(false);
		enableSpanStartAndEndFields(false);
		if (this.m_optionsSettingsPeriod.getPeriodType().equals(
				PeriodType.CURR_PERIOD)) {
			this.m_period_type_cbgroup.setSelectedCheckbox(this.m_curr_cb);
			this.m_curr_choice.select(this.m_optionsSettingsPeriod
					.getPeriodLength().getIndex());
			enableCurrFields(true);
		} else if (this.m_optionsSettingsPeriod.getPeriodType().equals(
				PeriodType.PREV_PERIOD)) {
			this.m_period_type_cbgroup.setSelectedCheckbox(this.m_prev_cb);
			this.m_prev_choice.select(this.m_optionsSettingsPeriod
					.getPeriodLength().getIndex());
			enablePrevFields(true);
		} else if (this.m_optionsSettingsPeriod.getPeriodType().equals(
				PeriodType.SPAN_STARTING)) {
			this.m_period_type_cbgroup
					.setSelectedCheckbox(this.m_span_starting_cb);
			this.m_spanLength_choice.select(this.m_optionsSettingsPeriod
					.getPeriodLength().getIndex());
			this.m_dateEditorSpanStarting
					.setDate(this.m_optionsSettingsPeriod.getSpanStartDate());
			enableSpanStartingFields(true);
		} else if (this.m_optionsSettingsPeriod.getPeriodType().equals(
				PeriodType.SPAN_START_AND_END)) {
			this.m_period_type_cbgroup
					.setSelectedCheckbox(this.m_span_start_and_end_cb);
			enableSpanStartAndEndFields(true);
			this.m_dateEditorStart.setDate(this.m_optionsSettingsPeriod
					.getStartDate());
			this.m_dateEditorEnd.setDate(this.m_optionsSettingsPeriod
					.getEndDate());
			// The bounds come from the settings rather than the editors, so they hold before
			// either editor has had focus.
			this.m_dateEditorStart.setMaximumDate(this.m_optionsSettingsPeriod
					.getEndDate());
			this.m_dateEditorEnd.setMinimumDate(this.m_optionsSettingsPeriod
					.getStartDate());
		}
	}
	/**
	 * Returns false without writing anything if createControls has not run. The result is true
	 * only when the period type changed: switching CURR_PERIOD from week to month writes the new
	 * length but still returns false. If no checkbox is selected, nothing is written.
	 */
	public boolean updateSettings(OptionsSettingsBase settings) {
		boolean changed = false;
		OptionsSettingsPeriod period = (OptionsSettingsPeriod) settings;
		if (this.m_gBoxPeriod == null)
			return changed;
		if (this.m_period_type_cbgroup.getSelectedCheckbox() == this.m_curr_cb) {
			if (!period.getPeriodType().equals(
					PeriodType.CURR_PERIOD))
				changed = true;
			period.setPeriodType(PeriodType.CURR_PERIOD);
			period.setPeriodLength(PeriodLength
					.getTypeAtIndex(this.m_curr_choice.getSelectedIndex()));
		} else if (this.m_period_type_cbgroup.getSelectedCheckbox() == this.m_prev_cb) {
			if (!period.getPeriodType().equals(
					PeriodType.PREV_PERIOD))
				changed = true;
			period.setPeriodType(PeriodType.PREV_PERIOD);
			period.setPeriodLength(PeriodLength
					.getTypeAtIndex(this.m_prev_choice.getSelectedIndex()));
		} else if (this.m_period_type_cbgroup.getSelectedCheckbox() == this.m_span_starting_cb) {
			if (!period.getPeriodType().equals(
					PeriodType.SPAN_STARTING))
				changed = true;
			period.setPeriodType(PeriodType.SPAN_STARTING);
			period
					.setPeriodLength(PeriodLength
							.getTypeAtIndex(this.m_spanLength_choice
									.getSelectedIndex()));
			// Only the span-starting type writes a span start date, and only the start-and-end
			// type writes start and end dates. Dates of other types are left as they were.
			period
					.setSpanStartDate(this.m_dateEditorSpanStarting.getDate());
		} else if (this.m_period_type_cbgroup.getSelectedCheckbox() == this.m_span_start_and_end_cb) {
			if (!period.getPeriodType().equals(
					PeriodType.SPAN_START_AND_END))
				changed = true;
			period
					.setPeriodType(PeriodType.SPAN_START_AND_END);
			period.setStartDate(this.m_dateEditorStart
					.getDate());
			period.setEndDate(this.m_dateEditorEnd
					.getDate());
		}
		return changed;
	}
}
