/*
 * Builds a property page of check boxes for LogMiner search options, and keeps one boolean flag
 * per option in step with both the check boxes and a SearchObject's search criteria. onCreatePage
 * lays out the controls, then loads the stored criteria into the flags and the check boxes.
 * itemStateChanged updates a flag and marks the property sheet modified on each toggle. The flags
 * leave the page through updateLogMinerOptions, which calls the search object's setters, or
 * through getLogMinerOptions, which fills a caller's SearchCriteriaEntry. onSetActive enables the
 * DDL tracking box according to the first page's dictionary type.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SearchObjectPage3 extends VtoDBPropertyPage implements ItemListener
{
	private SearchObject m_vboSearchObject;		// search object reference

	/**
	 * Set once in the constructor; it decides whether the formatted SQL box is laid out and
	 * whether the option grid has four rows or three.
	 */
	private boolean m_9iRelease2 = false;		// Is DB 9iR2 or greater

	/**
	 * Outer panel built by create(); it stays null until onCreatePage runs, and getPanel guards
	 * against that.
	 */
	private ComponentPanel m_panel;
	private LWCheckbox m_cbShowCommitted;
	private LWCheckbox m_cbSkipCorruption;
	private LWCheckbox m_cbSQLDelimiter;
	private LWCheckbox m_cbSkipInternal;
	private LWCheckbox m_cbSkipRollback;
	private LWCheckbox m_cbFormattedSQL;
	private LWCheckbox m_cbTrackDDL;
	private LWCheckbox m_cbResetOnSelect;

	// Options (flags)
	private boolean m_useCommittedFlag = true;
	private boolean m_useSkipCorruptionFlag = false;
	/**
	 * Inverse of the SQL delimiter check box: true when the box is unchecked, so the default false
	 * matches the box starting checked.
	 */
	private boolean m_useNoSQLDelimiterFlag = false;
	private boolean m_useSkipInternalFlag = false;
	private boolean m_useSkipRollbackFlag = false;
	private boolean m_useFormattedSQLFlag = false;
	private boolean m_useTrackDDLFlag = false;
	/**
	 * Inverse of the reset on select check box: true when that box is unchecked, matching the box
	 * starting checked in create() only after onCreatePage loads the criteria.
	 */
	private boolean m_useNoResetOnSelectFlag = false;

public
SearchObjectPage3(SearchObject searchVBO)
{
	super(MsgStr.getMessage("6227"));
	m_vboSearchObject = searchVBO;

	// Set database version flag
	try
	{
		// Versions at or above 9.0.2 set the flag. If the version query fails with a SQL or lost
		// connection error, the empty catches leave it false, so the page lays out as for an older
		// database.
		if(compareDBVersionTo("9.0.2") >= 0)
		{
			m_9iRelease2 = true;
		}
	}
	catch (VdbSQLException e)	// defaulted to false in this case
	{
	}
	catch (VdbLostConnectionException e)	// defaulted to false in this case
	{
	}
}

/**
 * Creates all eight check boxes with their default states and registers this page as listener on
 * each, so every toggle reaches itemStateChanged. It must run before onCreatePage copies the
 * criteria, since that code calls setState on these boxes.
 */
private void
create()
{
	m_panel = new ComponentPanel();
	m_panel.setLayout(new BorderLayout());

	m_cbShowCommitted  = new LWCheckbox(MsgStr.getMessage("6229"), true);
	m_cbSkipCorruption = new LWCheckbox(MsgStr.getMessage("6230"), false);
	m_cbSQLDelimiter   = new LWCheckbox(MsgStr.getMessage("6231"), true);  // inverse logic
	m_cbSkipInternal   = new LWCheckbox(MsgStr.getMessage("6232"), false);
	m_cbSkipRollback   = new LWCheckbox(MsgStr.getMessage("6233"), false);
	m_cbFormattedSQL   = new LWCheckbox(MsgStr.getMessage("6234"), false);
	m_cbTrackDDL 	   = new LWCheckbox(MsgStr.getMessage("6235"), false);
	m_cbResetOnSelect  = new LWCheckbox(MsgStr.getMessage("6236"), false);

	// add listeners
	m_cbShowCommitted.addItemListener(this);
	m_cbSkipCorruption.addItemListener(this);
	m_cbSQLDelimiter.addItemListener(this);
	m_cbSkipInternal.addItemListener(this);
	m_cbSkipRollback.addItemListener(this);
	m_cbFormattedSQL.addItemListener(this);
	m_cbTrackDDL.addItemListener(this);
	m_cbResetOnSelect.addItemListener(this);

	// New panel - EwtComponent
	EwtComponent panel1 = new EwtComponent();

	// The row count must match the boxes added below: three always, plus the formatted SQL box
	// only on 9i Release 2 or later.
	if (m_9iRelease2)
	{
		panel1.setLayout(new GridLayout(4, 1, 0, 5));
	}
	else
	{
		panel1.setLayout(new GridLayout(3, 1, 0, 5));
	}
	
	panel1.add(m_cbShowCommitted);
	panel1.add(m_cbSkipCorruption);
	panel1.add(m_cbSQLDelimiter);

	if (m_9iRelease2)
	{
		panel1.add(m_cbFormattedSQL);
	}

	LWLabel label1 = new LWLabel(MsgStr.getMessage("6228"));

	EwtComponent panel2 = new EwtComponent();
	panel2.setLayout(new BorderLayout());
	panel2.setBorderPainter(new FixedBorderPainter(0, 20, 0, 0));
	panel2.add("Center", m_cbResetOnSelect);
	
	EwtComponent panel3 = new EwtComponent();
	panel3.setLayout(new BorderLayout(0, 5));
	panel3.setBorderPainter(new FixedBorderPainter(20, 0, 0, 0));
	panel3.add("North", label1);
	panel3.add("Center", m_cbTrackDDL);

	EwtComponent panel = new EwtComponent();
	panel.setLayout(new BorderLayout());
	panel.setBorderPainter(new FixedBorderPainter(5, 5, 0, 0));
	panel.add("North", panel1);
	panel.add("Center", panel3);
	
	// Only the nested panel goes into the North area of m_panel, so the options keep their
	// preferred height at the top rather than stretching over the page.
	m_panel.add("North", panel);

	// process mnemonics
	MnemonicUtils.processMnemonic(this);
}

/**
 * Returns an empty component when create() has not run, so callers never get null.
 */
private EwtComponent
getPanel()
{
	if (m_panel != null)
	{
		return m_panel;
	}
	else
	{
		return new EwtComponent();
	}
}

/**
 * Copies the current flags into the caller's entry without touching the search object; the two
 * inverted flags are copied as stored.
 */
public void
getLogMinerOptions(SearchCriteriaEntry searchCriteria)
{
	searchCriteria.useCommittedTransactions = m_useCommittedFlag;
	searchCriteria.useSkipCorruptionFlag    = m_useSkipCorruptionFlag;
	searchCriteria.useNoSQLDelimiterFlag    = m_useNoSQLDelimiterFlag;
	searchCriteria.useSkipInternalFlag 	    = m_useSkipInternalFlag;
	searchCriteria.useSkipRollbackFlag 	    = m_useSkipRollbackFlag;
	searchCriteria.useFormattedSQLFlag 	    = m_useFormattedSQLFlag;
	searchCriteria.useTrackDDLFlag 	        = m_useTrackDDLFlag;
	searchCriteria.useNoResetOnSelectFlag	= m_useNoResetOnSelectFlag;
}

protected VboObject
getObject()
{
	return m_vboSearchObject;
}

protected void
initializePage()
{
	VxxtTRACE.out("SearchObjectPage3->initializePage");

	m_panel.validate();
}

/**
 * Each branch copies the source box's state into its flag and marks the property sheet modified.
 * The SQL delimiter and reset on select boxes are stored inverted, so checking the SQL delimiter
 * box sets m_useNoSQLDelimiterFlag to false. Events from any other source change nothing.
 */
public void 
itemStateChanged(ItemEvent e)
{
	if (e.getSource() == m_cbShowCommitted)
	{
		m_useCommittedFlag = m_cbShowCommitted.getState();

		getPS().setModified(true);
	}
	else
	if (e.getSource() == m_cbSkipCorruption)
	{
		m_useSkipCorruptionFlag = m_cbSkipCorruption.getState();

		getPS().setModified(true);
	}
	else
	if (e.getSource() == m_cbSQLDelimiter)
	{
		m_useNoSQLDelimiterFlag = !m_cbSQLDelimiter.getState();

		getPS().setModified(true);
	}
	else
	if (e.getSource() == m_cbSkipInternal)
	{
		m_useSkipInternalFlag = m_cbSkipInternal.getState();

		getPS().setModified(true);
	}
	else
	if (e.getSource() == m_cbSkipRollback)
	{
		m_useSkipRollbackFlag = m_cbSkipRollback.getState();

		getPS().setModified(true);
	}
	else
	if (e.getSource() == m_cbFormattedSQL)
	{
		m_useFormattedSQLFlag = m_cbFormattedSQL.getState();

		getPS().setModified(true);
	}
	else
	if (e.getSource() == m_cbTrackDDL)
	{
		m_useTrackDDLFlag = m_cbTrackDDL.getState();

		getPS().setModified(true);

		// Toggling DDL tracking re-evaluates whether the reset on select box is enabled.
		setControlState();
	}
	else
	if (e.getSource() == m_cbResetOnSelect)
	{
		m_useNoResetOnSelectFlag = !m_cbResetOnSelect.getState();

		getPS().setModified(true);
	}
}

protected void
onCreatePage()
{
	VxxtTRACE.out("SearchObjectPage3->onCreatePage");

	setLayout(new SharedGBL());

	create();

	SharedGBL.addComponent(this, getPanel(),
			18,
			1, 1, 
			1,
			0, 0,
			new Insets(3, 3, 3, 3),
			0, 0,
			1.0, 1.0,
			null);

	// Copy search criteria settings to controls
	try
	{ 
		// If the search object throws, the catches only trace, so the flags keep their field
		// defaults and the boxes keep the states create() gave them.
		SearchCriteriaEntry searchCriteria = m_vboSearchObject.getSearchCriteria();

		m_useCommittedFlag 		 = searchCriteria.useCommittedTransactions;
		m_useSkipCorruptionFlag  = searchCriteria.useSkipCorruptionFlag;
		m_useNoSQLDelimiterFlag  = searchCriteria.useNoSQLDelimiterFlag;
		m_useSkipInternalFlag    = searchCriteria.useSkipInternalFlag;
		m_useSkipRollbackFlag    = searchCriteria.useSkipRollbackFlag;
		m_useFormattedSQLFlag    = searchCriteria.useFormattedSQLFlag;
		m_useTrackDDLFlag        = searchCriteria.useTrackDDLFlag;
		m_useNoResetOnSelectFlag = searchCriteria.useNoResetOnSelectFlag;

		m_cbShowCommitted.setState(m_useCommittedFlag);
		m_cbSkipCorruption.setState(m_useSkipCorruptionFlag);
		// Boxes for the two inverted flags get the negation; for example, a stored
		// useNoSQLDelimiterFlag of true leaves the SQL delimiter box unchecked.
		m_cbSQLDelimiter.setState(!m_useNoSQLDelimiterFlag);
		m_cbSkipInternal.setState(m_useSkipInternalFlag);
		m_cbSkipRollback.setState(m_useSkipRollbackFlag);
		m_cbFormattedSQL.setState(m_useFormattedSQLFlag);
		m_cbTrackDDL.setState(m_useTrackDDLFlag);
		m_cbResetOnSelect.setState(!m_useNoResetOnSelectFlag);
	}
	catch(VboInsufficientInitException ex)
	{
		VxxtTRACE.out("SearchObjectPage3.onCreatePage: VboInsufficientInitException: "+ex.necessaryInit, 15);		
	}
	catch(VboInitFailureException ex)
	{
		VxxtTRACE.out("SearchObjectPage3.onCreatePage: VboInitFailureException: "+ex.reason, 15);		
	}
}

protected void
onSetActive()
{
	super.onSetActive();

	getPS().setHelpBook("master");
	getPS().setHelpTopic("LMViewerOptionsPage");	

	SearchObjectPropertySheet ps = (SearchObjectPropertySheet)getPS();
		
	SearchObjectPage1 page1 = ps.getPropertyPage1();

	// Types 1 and 2 enable the DDL tracking box, while 3 and any other value disable it. The check
	// state is left as is, so a disabled box may still be checked and its flag may still be true.
	int dictionaryType = page1.getDictionaryType();

	switch (dictionaryType)
	{
	    case 1:
			m_cbTrackDDL.setEnabled(true);
			break;

		case 2:
			m_cbTrackDDL.setEnabled(true);
			break;

		case 3:
			m_cbTrackDDL.setEnabled(false);
			break;

		default:
			m_cbTrackDDL.setEnabled(false);
			break;
	}

	// Runs after the enable step so the reset on select box follows the new enabled state.
	setControlState();
}

/**
 * Enables reset on select only when DDL tracking is both enabled and checked; for example,
 * dictionary type 3 with the DDL box checked still disables it.
 */
private void
setControlState()
{
	if (m_cbTrackDDL.isEnabled() && m_cbTrackDDL.getState())
	{
		m_cbResetOnSelect.setEnabled(true);
	}
	else
	{
		m_cbResetOnSelect.setEnabled(false);
	}
}

protected void
setObject(VboObject object)
{
	// Later calls to getObject and updateLogMinerOptions use this narrowed reference.
	m_vboSearchObject = SearchObjectHelper.narrow(object);
}

/**
 * Stores the selected LogMiner options in the search object.
 */
public void
updateLogMinerOptions()
{
	// The setters run in order. If one throws VboInsufficientInitException, the catch only traces,
	// so setters already called stay applied and the rest are skipped.
	try
	{
		m_vboSearchObject.setUseCommittedTransactions(m_useCommittedFlag);	
		m_vboSearchObject.setUseSkipCorruptionFlag(m_useSkipCorruptionFlag);	
		m_vboSearchObject.setUseNoSQLDelimiterFlag(m_useNoSQLDelimiterFlag);
		m_vboSearchObject.setUseSkipInternalFlag(m_useSkipInternalFlag);
		m_vboSearchObject.setUseSkipRollbackFlag(m_useSkipRollbackFlag);	
		m_vboSearchObject.setUseFormattedSQLFlag(m_useFormattedSQLFlag);
		m_vboSearchObject.setUseTrackDDLFlag(m_useTrackDDLFlag);	
		m_vboSearchObject.setUseNoResetOnSelectFlag(m_useNoResetOnSelectFlag);	
	}
	catch(VboInsufficientInitException e)
	{
		VxxtTRACE.out("SearchObjectPage3.updateLogMinerOptions: VboInsufficientInitException"+e.necessaryInit, 15);
	}
}

/**
 * Returns whether the SQL is returned formatted in LogMiner format
 * or in pure SQL.
 */
public boolean
useLogMinerFormat()
{
	return m_useFormattedSQLFlag;
}
}
