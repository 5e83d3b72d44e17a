/*
 * Dialog that lets the user choose items for a calling page through a DimensionShuttlePanel and
 * hands the chosen destination items back to that page on OK. The ShuttleCaller supplies frame,
 * session, type, images and messages. init sets the size, then the button row, then the shuttle,
 * and the panel's tree data source is refreshed after the new-dimension wizard runs. When a dialog
 * built by the first constructor closes, its window listener reopens the page's dialog through
 * getPS().
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtos.VtosAnalyzeObjectsShuttlePanelBase;
import oracle.sysman.vto.vtos.VtosDimensionWizard;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DimensionSelector extends BufferedDialog
    implements ActionListener
{
    /**
     * Supplies all context and receives the selection; read again when the window closes.
     */
    protected ShuttleCaller m_page;

    // Buttons
    private PushButton m_OKButton = null;
    private PushButton m_cancelButton = null;

    protected DimensionShuttlePanel m_shuttlePanel = null;

    private PushButton m_newButton = null;

    /**
     * When set, it is passed to the shuttle panel and no new button is added.
     */
    private String m_folderName = null;

    public DimensionSelector(ShuttleCaller page, String title, boolean modal)
    {
	super( page.getFrame(), title, modal);

	m_page = page;

	init();

	addWindowListener(new DialogAdapter(this));
    }

    public DimensionSelector(ShuttleCaller page, String title, boolean modal, String folderName)
    {
	super( page.getFrame(), title, modal);

	m_page = page;

	m_folderName = folderName;

	// This constructor registers no DialogAdapter, so windowClosed does not call showDialog for
	// this dialog.
	init();
    }

    static class DialogAdapter extends WindowAdapter {
	private final DimensionSelector owner;
	DialogAdapter(DimensionSelector dialog) {
	    owner = dialog;
	}

	public void windowClosed(WindowEvent e) {
	    // Runs after dispose, whether from OK, Cancel or the close box.
	    owner.m_page.getPS().showDialog();
	}

	public void windowClosing(WindowEvent e) {
	    DimensionSelector d = (DimensionSelector)e.getSource();
	    d.dispose();
	}
    }

    //
    // _addShuttlePanel
    //
    private void _addShuttlePanel()
    {
	Image[] m_imagesource = m_page.getImages();

	if (m_folderName != null)
        {
	    m_shuttlePanel = new DimensionShuttlePanel(m_imagesource,
	      m_imagesource, m_page.getSession(), m_page.getType(),
	      m_page.getImageLoader(), m_page.getFrame(), m_folderName);
	}
	else
	{

	    // Add the source panel for this type
	    m_shuttlePanel = new DimensionShuttlePanel(m_imagesource,
	      m_imagesource, m_page.getSession(), m_page.getType(),
	      m_page.getImageLoader(), m_page.getFrame());
	}
	m_shuttlePanel.onCreatePanel();

	// The new button goes into the shuttle's source footer and is offered only when no folder name
	// was given.
	if (m_folderName == null)
	{
	    String newmsg = m_page.getMessageBundle().getMessage("3130", false);
	    m_newButton = new PushButton(newmsg);
	    m_newButton.addActionListener(this);
	    MnemonicUtils.processMnemonic(m_newButton);
	    ((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).getShuttle().setFromFooter(m_newButton);
	}

	add("Center", m_shuttlePanel);

    }

    private void _addButtonPanel()
    {
	VtxButtonPanel pan = new VtxButtonPanel();
	add("South", pan);

	m_OKButton = pan.add(m_page.getMessageBundle().getMessage("3070", false));
	m_OKButton.addActionListener(this);

	m_cancelButton = pan.add(m_page.getMessageBundle().getMessage("3071", false));
	m_cancelButton.addActionListener(this);

	m_OKButton.setLeftmost(true);
	m_OKButton.setDefault(true);
	m_cancelButton.setRightmost(true);
    }

    private void _setBounds()
    {
	// Center the dialog on screen
	Dimension scrDim = Toolkit.getDefaultToolkit().getScreenSize();
	// Centres the current size with a 25 pixel offset; on a 1280x1024 screen a 500x400 dialog
	// lands at (415, 337).
	setBounds(scrDim.width / 2 - getSize().width / 2 + 25,
		  scrDim.height / 2 - getSize().height / 2 + 25,
		  getSize().width, getSize().height);

    }

    public void actionPerformed(ActionEvent event)
    {
	if (event.getSource() == m_cancelButton)
	    onClose();
	if (event.getSource() == m_OKButton)
	{
	    onOK();
	    // OK first hands the selection to the page, then disposes.
	    onClose();
	}

      if (event.getSource() == m_newButton)
      {
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_page.getFrame());

        VtosDimensionWizard w=null;
	try
	{
	    // A creation failure is traced and shown as an alert; w then stays null, so the wizard
	    // launch and the refresh are skipped.
	    w = new VtosDimensionWizard(m_page.getSession(),m_page.getServer(),null);
        }
        catch (VtoCreationFailureException vcfe)
        {
	    VxxtTRACE.out("DimensionSelector.actionPerformed(): VtoCreationFailureException: "
	      + vcfe.reason);
	    CubeGenPage.showAlert(m_page.getFrame(), vcfe.reason, 0, 1);
	}

	if (w != null)
	{
	    w.launchWizard(m_page.getFrame(), true);

	    // Refresh the tree after the user may have created
	    // a new dimension in the wizard.
	    TreeDataSource cds = m_shuttlePanel.getTreeDataSource();
	    // Skipped when the panel has no tree data source yet.
	    if (cds != null)
		cds.refreshData();
	}

	// Restores the cursor whether or not the wizard could be created.
	VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_page.getFrame());

      }
      return;
    }

    protected void init()
    {
	m_page.getPS().getDialogTitle();

	this.setLayout(new BorderLayout());
	// Size must be set before _setBounds, which reads getSize to centre the dialog.
	this.setSize(500,400);

	_setBounds();
	_addButtonPanel();
	_addShuttlePanel();
    }

    protected void onClose()
    {
	dispose();
    }

    protected void onOK()
    {

	String[] items = null;

	if (m_shuttlePanel != null)
	{

	    items =
		((VtosAnalyzeObjectsShuttlePanelBase)m_shuttlePanel).getDestinationItems();
	}

	// Items stay null if no shuttle panel exists, and the page still receives that null.
	m_page.addSelectedItems(items);

    }

}
