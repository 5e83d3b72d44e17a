/*
 * Property sheet for the dependency view. It adds a button that toggles between tree and list
 * display and a button for generating a report, along with Cancel and Help. displayMode tracks the
 * toggle, while setValidPage and selectValidPage save and later restore a mode together with the
 * selected tab index, so the sheet can return to the last page shown. reinit reinitializes both
 * dependency pages before the inherited reinit runs.
 */
package oracle.sysman.vto.vtox;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxMultiLabelButton;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//-----------------------------------------------------------------------------
/**
 *	VtoxDependencySheet
 *
 */
public class VtoxDependencySheet extends VtoPropertySheet
{
	/**
	 * Two-label button: label index 0 pairs with DISPLAY_AS_TREE and index 1 with DISPLAY_AS_LIST.
	 */
	private VtxMultiLabelButton m_changeDisplayButton;
	/**
	 * Its clicks are not handled in this class; actionPerformed passes them to the inherited
	 * handler.
	 */
	private PushButton m_generateReportButton;

	public static final int DISPLAY_AS_TREE = 0;
	public static final int DISPLAY_AS_LIST = 1;

	/**
	 * Current toggle state; onChangeDisplayMode changes it, and selectValidPage overwrites it from
	 * m_validPageMode.
	 */
	private int displayMode = DISPLAY_AS_TREE;

	/**
	 * The Vto bundle supplies the Cancel label; the Vtox bundle supplies the display-mode and
	 * report button labels.
	 */
	private static MessageBundle msgBundle = new MessageBundle( "Vto" );
	private static MessageBundle vtoxMsgBundle = new MessageBundle( "Vtox" );

	// The index of the page to select when we first bring up the tab
	private int m_selectedPageIndex = 0;

	/**
	 * Mode saved by setValidPage; unlike displayMode, the toggle button does not change it.
	 */
	private int m_validPageMode = DISPLAY_AS_TREE;

	//-------------------------------------------------------------------------------------------
	/**
	 *	VtoxDependencySheet
	 *
	 * @param iload	- ImageLoader
	 */
	public VtoxDependencySheet(ImageLoader iload)
	{
		super(iload);

		// Label order must match the mode constants, since index 0 is shown in tree mode and index
		// 1 in list mode.
		String[] labels = new String[2];
		labels[0] = vtoxMsgBundle.getMessage( "3001" );
		labels[1] = vtoxMsgBundle.getMessage( "3002" );

		m_changeDisplayButton = new VtxMultiLabelButton(labels);
		// Both buttons report to this sheet, and actionPerformed sorts the events by source.
		m_changeDisplayButton.addActionListener(this);

		m_generateReportButton = new PushButton( vtoxMsgBundle.getMessage( "30013", false ) );
		m_generateReportButton.addActionListener(this);
	}

	//-------------------------------------------------------------------------------------------
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Only the display toggle is handled here; the report button and every other source go to
		// VtoPropertySheet.actionPerformed.
		if (e.getSource() == m_changeDisplayButton)
		{
			onChangeDisplayMode();
		}

		else super.actionPerformed(e); // do the default action
	}

	//-------------------------------------------------------------------------------------------
	protected void addButtons()
	{
		m_changeDisplayButton.setLeftmost(true);
		m_changeDisplayButton.setRightmost(true);
		addOneComponent(m_changeDisplayButton);

		m_generateReportButton.setLeftmost(true);
		m_generateReportButton.setRightmost(true);
		addOneComponent(m_generateReportButton);

		// Cancel is left out when the dialog mode is 2; Help is always added.
		if (this.getDialogMode() != 2)
			addCancelButton(msgBundle.getMessage("3002", false));
		addHelpButton();
	}
	//-------------------------------------------------------------------------------------------
	protected void cleanup()
	{
		VxxtTRACE.out("VtoxDependencySheet.cleanup() called");


		// Cleared before the inherited cleanup runs, so getChangeDisplayButton and
		// getGenerateReportButton return null afterwards.
		m_changeDisplayButton = null;
		m_generateReportButton = null;

		super.cleanup();
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * getChangeDisplayButton
	 *
	 * @return PushButton
	 */
	public PushButton getChangeDisplayButton()
	{
		return m_changeDisplayButton;
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * getDisplayMode
	 *
	 * @return int
	 */
	public int getDisplayMode()
	{
		return displayMode;
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * getGenerateReportButton
	 *
	 * @return PushButton
	 */
	public PushButton getGenerateReportButton()
	{
		return (m_generateReportButton);
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * getValidPageMode
	 * Get the current valid page mode
	 *
	 * @return int
	 */
	public int getValidPageMode()
	{
		return m_validPageMode;
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * onChangeDisplayMode
	 *
	 */
	public void onChangeDisplayMode()
	{
		// Flips between the two modes and shows the label for the new mode. For example, going
		// from tree to list sets displayMode to 1 with the list label. m_validPageMode is left
		// unchanged.
		if (displayMode == DISPLAY_AS_TREE) // change to DISPLAY_AS_LIST mode
		{
			displayMode = DISPLAY_AS_LIST;
			m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3002", false));
		}
		else // change to DISPLAY_AS_TREE mode
		{
			displayMode = DISPLAY_AS_TREE;
			m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3001", false));
		}
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * reinit
	 * @param vbo
	 *
	 * @return boolean
	 */
	public boolean reinit( VtoObject vbo )
	{
		VtoxDependencyPage p;
		// A tab's content can be null before its page is built, so each of the two pages is
		// reinitialized only if it is present.
		p = (VtoxDependencyPage) this.getTabPanel().getPage( 0 ).getContent();
		if( p != null )
			p.reInitializePages();

		p = (VtoxDependencyPage) this.getTabPanel().getPage( 1 ).getContent();
		if( p != null )
			p.reInitializePages();

		return( super.reinit( vbo ) );
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * selectValidPage
	 * Select the page to display first
	 *
	 * @return int
	 */
	public int selectValidPage()
	{
		// Restores the saved mode; with no earlier setValidPage call this is tree mode on tab 0.
		displayMode = m_validPageMode;
		VtoxDependencyPage p = (VtoxDependencyPage) this.getTabPanel().getPage(m_selectedPageIndex).getContent();

		// If the saved tab is already showing, its page is refreshed in the saved mode; otherwise
		// the saved tab is selected.
		if( this.getTabPanel().getIndexOf( this.getTabPanel().getSelectedPage()) == m_selectedPageIndex )
			p.refreshValidPage(m_validPageMode);
		else
			this.selectPage(p);	// in first pass, select the last save page

		// Brings the toggle label in line with the restored mode.
		if (m_validPageMode == DISPLAY_AS_TREE)
		{
			m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3001", false));
		}
		else // change to DISPLAY_AS_LIST mode
		{
			m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3002", false));
		}

		return m_validPageMode;
	}

	//-------------------------------------------------------------------------------------------
	/**
	 * setValidPage
	 * Save off the current valid page mode
	 *
	 * @param mode
	 */
	public void setValidPage(int mode)
	{
		m_validPageMode = mode;
		// Records which tab is showing now, so that selectValidPage can return to it.
		m_selectedPageIndex = this.getTabPanel().getIndexOf( this.getTabPanel().getSelectedPage());
	}
}
