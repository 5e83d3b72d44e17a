/*
 * Wizard page for the report's period settings. onCreatePage builds an OptionsDisplayPeriod
 * control set below a word-wrapped text label. initializePage loads the stored period options into
 * those controls when the page is dirty, and isValid writes the controls back into the options
 * before navigation. The options object is looked up by class name on the wizard object on each
 * call. initializePage and updatePeriodSettings use the controls that onCreatePage creates.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.vt.slr.OptionsDisplayPeriod;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;

class PeriodPage extends BasePage
{

	/**
	 * Period controls; null until onCreatePage creates them.
	 */
	OptionsDisplayPeriod m_odp = null;

	public PeriodPage(ReportWizardObject obj, int pageIndex)
	{
		super(SlrStr.getMessage("5101"), obj, pageIndex);
	}

	/**
	 * Method: finalize
	 * Purpose: This frees up memory and other resources held by the object
	 * @exception Throwable
	 */
	protected void finalize() throws Throwable
	{
		// Obligatory finalization code
		m_odp = null;

		super.finalize();
	}

	// Get the help topic for this page.
	protected String getPageHelpTopic()
	{
		return "VtSlrWizardPeriodPage";
	}

	protected Vector getText()
	{
		Vector vtText = new Vector();
		vtText.addElement(SlrStr.getMessage("5102"));

		return vtText;
	}

	protected void initializePage()
	{
		super.initializePage();

		// The controls are reloaded only when the wizard marks this page dirty, and the flag is
		// then cleared so later visits keep what the user entered.
		if (getDirtyFlag())
		{
			OptionsSettingsPeriod opt = (OptionsSettingsPeriod) getWizardObject().getOptionsElement("oracle.sysman.vt.slr.OptionsSettingsPeriod");

			// With no stored period options, the controls keep their current values.
			if (opt != null)
			{
				m_odp.updateControls(opt, getWizardObject());
			}

			setDirtyFlag(false);
		}
	}

	protected boolean isValid()
	{
		// Always returns true, so this page never cancels navigation; it only copies the control
		// values into the stored options when they exist.
		boolean isValid = true;

		// Get the settings
		OptionsSettingsPeriod opt = (OptionsSettingsPeriod) getWizardObject().getOptionsElement("oracle.sysman.vt.slr.OptionsSettingsPeriod");
		// Initialize the settings from the Display

		if (opt != null)
		{
			updatePeriodSettings(opt);
		}

		return isValid;
	}

	protected void onCreatePage()
	{
		Container wizardPanel = createTitledPanel();
		createPagePanel(SlrImg.getImage("1013"), wizardPanel);

		// ==================================================================
		// put a multiline label with wordwrap at the top of the dialog box.
		// ==================================================================
		Component txtLabel = createTextPanel(getText());

		m_odp = new OptionsDisplayPeriod();
		EwtContainer container = m_odp.createControls();

		Container scheduleCntr = new EwtContainer();
		scheduleCntr.setLayout(new GridBagLayout());
		scheduleCntr.add(txtLabel, new SlrGridBagConstraints(0, 0, -1000, -1000, 1, 1,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));
		scheduleCntr.add(container, new SlrGridBagConstraints(0, 1, -1000, -1000, 1, 15,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, m_ins, 0, 0));
		wizardPanel.add(scheduleCntr, BorderLayout.CENTER);
	}

	public void updatePeriodSettings(OptionsSettingsPeriod settings)
	{
		m_odp.updateSettings(settings);
	}

}
