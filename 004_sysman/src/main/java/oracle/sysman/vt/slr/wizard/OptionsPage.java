package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vt.slr.OptionsDisplayRT;
import oracle.sysman.vt.slr.OptionsSettingsRT;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class OptionsPage extends BasePage
{
	// Container for all controls
	private EwtContainer m_optionsPanel = null;
	private OptionsDisplayRT m_optDisplayRT = null;
	private EwtContainer m_optRTContainer = null;

	public OptionsPage(ReportWizardObject obj, int pageIndex)
	{
		super(SlrStr.getMessage("5151"), obj, pageIndex);
	}

	/**
	 * Method: finalize
	 * Purpose: This frees up memory and other resources held by the object
	 * @exception Throwable
	 */
	protected void finalize() throws Throwable
	{
		// Obligatory finalization code
		m_optionsPanel = null;

		m_optDisplayRT = null;
		m_optRTContainer = null;

		super.finalize();
	}

	// Get the help topic for this page.
	protected String getPageHelpTopic()
	{
		return "VtSlrWizardOptionsPage";
	}

	protected Vector getText()
	{
		Vector vtText = new Vector();
		vtText.addElement(SlrStr.getMessage("5152"));

		return vtText;
	}

	protected void initializePage()
	{
		super.initializePage();

		// The panel is rebuilt only when the page is dirty, so revisiting an unchanged page keeps
		// its current controls.
		if (getDirtyFlag())
		{
			// Clear the old content from the panel
			m_optionsPanel.removeAll();

			// Add the settings specific to the report type
			int row = 0;

			try
			{
				// The backend object must be a VboReportDefn, or this cast fails.
				VboReportDefn reportDefn = (VboReportDefn) ((VtoWizardObject) getWizardObject()).getBackendObj();

				// Only the two SLR report types get the response time settings; any other type
				// leaves the panel empty.
				if (reportDefn.getReportType().equals("oracle_sysman_report_slr_rt")
						|| reportDefn.getReportType().equals("oracle_sysman_report_slr"))
				{
					// Row starts at 0 and advances after each settings block added to the panel.
					m_optionsPanel.add(m_optRTContainer, new SlrGridBagConstraints(0, row, -1000,
							-1000, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, m_ins,
							0, 0));
					++row;
					OptionsSettingsRT opt = (OptionsSettingsRT) getWizardObject().getOptionsElement(
							"oracle.sysman.vt.slr.OptionsSettingsRT");

					// Get the settings if they were specified prior to the invocation of this wizard
					if (opt != null)
					{
						m_optDisplayRT.updateControls(opt);
						m_optionsPanel.invalidateCanvas();
					}
				}
			}
			catch (VboInsufficientInitException insufficientInitException)
			{
				// An insufficient-init failure is shown to the user and traced, and the page is
				// still marked clean below.
				AppAlert alert = new ExceptionAlert(getFrame(), insufficientInitException);
				alert.runAlert();
				VxxtTRACE.out(insufficientInitException);
			}

			// Cleared even after a failure, so the next visit does not rebuild the panel again.
			setDirtyFlag(false);
		}
	}

	protected boolean isValid()
	{
		// This page never blocks navigation; the check only copies control values into the
		// settings.
		boolean isValid = true;

		// Get the settings
		OptionsSettingsRT opt = (OptionsSettingsRT) getWizardObject().getOptionsElement("oracle.sysman.vt.slr.OptionsSettingsRT");

		if (opt != null)
		{
			// When the settings changed, page index 3 is marked dirty so that page refreshes on
			// its next visit.
			if (updateRTSettings(opt) == true)
			{
				// Mark the report as modified
				getWizardObject().setDirtyFlag(3, true);
			}

		}

		return isValid;
	}

	protected void onCreatePage()
	{
		// get our common baseline panel from our superclass
		Container wizardPanel = createTitledPanel();
		createPagePanel(SlrImg.getImage("1014"), wizardPanel);

		// ==================================================================
		// put a multiline label with wordwrap at the top of the dialog box.
		// ==================================================================
		Component txtLabel = createTextPanel(getText());

		// Main container for the thing
		m_optionsPanel = new EwtContainer();
		m_optionsPanel.setLayout(new GridBagLayout());

		Container optionsPanel = new EwtContainer();
		optionsPanel.setLayout(new GridBagLayout());
		optionsPanel.add(txtLabel, new SlrGridBagConstraints(0, 0, -1000, -1000, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));

		optionsPanel.add(m_optionsPanel, new SlrGridBagConstraints(0, 1, -1000, -1000, 4,
				4, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, m_ins, 2, 0));
		wizardPanel.add(optionsPanel, BorderLayout.CENTER);

		// Setup the options dialogs
		m_optDisplayRT = new OptionsDisplayRT();

		// Controls are built once per page; initializePage only re-adds this container to the
		// emptied panel.
		m_optRTContainer = m_optDisplayRT.createControls();
		m_optDisplayRT.setLabels(getWizardObject().getRTLabels());
		m_optDisplayRT.setGroups(getWizardObject().getRTGroups());
	}

	// This page takes no object
	protected void setObject(VboObject obj)
	{
	}

	public boolean updateRTSettings(OptionsSettingsRT settings)
	{
		// Requires onCreatePage to have run, since m_optDisplayRT is created there.
		return m_optDisplayRT.updateSettings(settings);
	}
}
