package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.WrappingNavigator;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vt.slr.ReportDefProxy;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;

class ReportPage extends BasePage implements TableRowSelectListener
{
	// The report selection table
	private ReportSpreadTable m_table = null;
	protected TableScrollBox m_tableScrollBox = null;

	// The report description panel
	private LWLabel m_descLabel = null;
	private LWTextArea m_descText = null;
	private ScrollBox m_descBox = null;

	// The header strings
	private String m_headerStrings[] =
	{ "", SlrStr.getMessage("5054"), SlrStr.getMessage("5055") };

	public ReportPage(ReportWizardObject obj, int pageIndex)
	{
		super(SlrStr.getMessage("5051"), obj, pageIndex);
	}

	// Create the description panel
	protected EwtContainer createDescPanel()
	{
		// Create the panel
		EwtContainer cntPanel = new EwtContainer();

		// Create the label and object
		m_descLabel = new LWLabel();
		m_descText = new LWTextArea();
		m_descText.setEditable(false);
		m_descText.setTextWrapper(WordWrapper.getTextWrapper());
		// Create the scrollbox for the text
		m_descBox = new ScrollBox(m_descText, 0, 0);
		// Add the controls to the panel
		cntPanel.setLayout(new java.awt.BorderLayout());
		cntPanel.add(m_descLabel, BorderLayout.NORTH);
		cntPanel.add(m_descBox, BorderLayout.SOUTH);

		return cntPanel;
	}

	// Create the report table panel
	protected EwtContainer createReportTablePanel()
	{
		// Create the panel
		EwtContainer cntPanel = new EwtContainer();
		cntPanel.setLayout(new BorderLayout());
		m_tableScrollBox = new TableScrollBox();
		m_tableScrollBox.setHDisplayPolicy(0);
		m_tableScrollBox.setVDisplayPolicy(0);
		cntPanel.add(m_tableScrollBox, BorderLayout.CENTER);
		// Create the table
		String[] targetTypes = new String[2];
		targetTypes[0] = SlrStr.getMessage("5054");
		targetTypes[1] = SlrStr.getMessage("5055");

		m_table = new ReportSpreadTable();

		// Add the table to the scrollbox
		m_tableScrollBox.setContent(m_table);

		return cntPanel;
	}

	/**
	 * Method: finalize
	 * Purpose: This frees up memory and other resources held by the object
	 * @exception Throwable
	 */
	protected void finalize() throws Throwable
	{
		// Free up object references
		m_table = null;
		m_tableScrollBox = null;
		m_descLabel = null;
		m_descText = null;
		m_descBox = null;
		m_headerStrings = null;

		super.finalize();
	}

	// Get the help topic for this page.
	protected String getPageHelpTopic()
	{
		return "VtSlrWizardReportPage";
	}

	protected ReportDataSource getReportData()
	{
		return new ReportDataSource(getWizardObject().getReportList());
	}

	// Get the table used on the page
	public ReportSpreadTable getTable()
	{
		return m_table;
	}

	protected Vector getText()
	{
		Vector vtText = new Vector();
		vtText.addElement(SlrStr.getMessage("5052"));

		return vtText;
	}

	// Refill the report table when the page data is dirty and
	// make sure a report is selected.
	protected void initializePage()
	{
		super.initializePage();

		if (getDirtyFlag())
		{
			// Set all the pieces in the Spread Table
			m_table.setDataSources(getReportData(), new ArrayOneDDataSource(m_headerStrings), null);
			m_table.getGrid().setColumnPainter(0, new ImagePainter());

			// Marshall behavior for the table
			getWizardObject().setSelectedReport(null);
			// Each refill adds this page as a listener again, so a table refilled several times
			// holds this listener more than once.
			setHandlers();

			// Now set the columns widths
			m_table.setColumnWidth(0, 25);
			m_table.setColumnWidth(1, 300);
			m_table.setColumnWidth(2, 100);

			setDirtyFlag(false);
		}

		// Runs on every visit, so the first row is selected whenever no report is chosen.
		if (getWizardObject().getSelectedReport() == null)
		{
			// Selecting row 0 fires rowSelected, which stores the report and fills the
			// description.
			setListSelection(0);
		}
	}

	// Build the controls of the page.
	protected void onCreatePage()
	{
		// get our common baseline panel from our superclass
		Container wizardPanel = createTitledPanel();
		createPagePanel(SlrImg.getImage("1011"), wizardPanel);

		// ==================================================================
		// put a multiline label with wordwrap at the top of the dialog box.
		// ==================================================================
		Component txtLabel = createTextPanel(getText());

		// Create the report table and the report description
		EwtContainer reportTable = createReportTablePanel();
		EwtContainer descPanel = createDescPanel();

		// Create the panel
		Container complexPanel = new EwtContainer();
		complexPanel.setLayout(new GridBagLayout());
		complexPanel.add(txtLabel, new SlrGridBagConstraints(0, 0, -1000, -1000, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));
		complexPanel.add(reportTable, new SlrGridBagConstraints(0, 1, -1000, -1000, 1, 1,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, m_ins, 2, 0));
		complexPanel.add(descPanel, new SlrGridBagConstraints(0, 2, -1000, -1000, .5, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, m_ins, 1, 0));

		wizardPanel.add(complexPanel, BorderLayout.CENTER);
	}

	public void rowDeselected(TableEvent p_ev)
	{
	}

	public void rowDeselecting(TableEvent p_ev)
	{
	}

	public void rowSelected(TableEvent p_ev)
	{
		// The row index is used directly into the report list, so table rows must stay in the same
		// order as that list.
		getWizardObject().setSelectedReport((ReportDefProxy) getWizardObject().getReportList().elementAt(p_ev.getRow()));

		if (getWizardObject().getSelectedReport() != null)
		{
			Object[] replaceStrings =
			{ getWizardObject().getSelectedReport().getTitle() };
			m_descLabel.setText(SlrStr.getMessage("5053", replaceStrings));
			m_descText.setText(getWizardObject().getSelectedReport().getDescription());
		}

		// Selecting a report clears this page's dirty flag so its table is not rebuilt on the next
		// visit.
		setDirtyFlag(false);
	}

	public void rowSelecting(TableEvent p_ev)
	{
	}

	// Sets the handlers of the table for selection and navigation
	protected void setHandlers()
	{
		// Row selection of the table
		getTable().addRowSelectListener(this);

		// Single row selection and tab key navigation
		getTable().getGrid().setGridSelection(new SingleRowSelection());
		getTable().getGrid().setGridKeyNavigator(WrappingNavigator.getTabKeyNavigator());
	}

	// Creates the initial list selection
	private void setListSelection(int value)
	{
		// Fails if the table has no row at that index, as with an empty report list.
		getTable().getGrid().getGridSelection().setRowSelected(value, true);
	}
}
