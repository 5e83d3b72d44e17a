package oracle.sysman.vtaDbApp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtx.VtxButtonPanel;

/*
 * Command that shows the database tree preference dialog.
 */

public class VtaDBTreePrefCmd implements ActionListener, WindowListener
{
	private PushButton      m_okBtn;
	private PushButton      m_cancelBtn;
	private HelpButton      m_helpBtn;
	private BufferedDialog  m_dlg;
	private Frame           m_frame;
	private VtaPrefRegistry m_prefReg;
	private ClientRuntime   m_cltRT = null;

	private LWCheckboxGroup m_viewCBGroup;
	private LWCheckbox      m_bySchemaCB;
	private LWCheckbox      m_byObjectCB;

	private LWCheckboxGroup m_displayCBGroup;
	private LWCheckbox      m_groupCB;
	private LWCheckbox      m_flatCB;

	/**
	 * Constructor.
	 * 
	 * @param   frame  Frame to parent the displayed dialog,
	 */
	public VtaDBTreePrefCmd(Frame frame, VtaPrefRegistry reg, ClientRuntime cltRT)
	{
		m_frame               = frame;
		m_prefReg             = reg;
		m_cltRT               = cltRT; 
	}

	/**
	 * ActionListener
	 * 
	 * @param   event  The event that caused this call.
	 *
	 * @return  None.
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Only OK and Cancel reach this listener; the help button is never registered, so its
		// events are not handled here.
		if (event.getSource() == m_okBtn)
			onOk();
		else if (event.getSource() == m_cancelBtn)
			onCancel();
	}

	/**
	 * Helper method to add a component.
	 * 
	 * @param   panel      Panel to add component to.
	 * @param   comp       Component to add.
	 * @param   anchor     GridBagConstraints.anchor
	 * @param   fill       GridBagConstraints.fill
	 * @param   gridwidth  GridBagConstraints.gridwidth
	 * @param   gridheight GridBagConstraints.gridheight
	 * @param   gridx      GridBagConstraints.gridx
	 * @param   gridy      GridBagConstraints.gridy
	 * @param   insets     GridBagConstraints.insets
	 * @param   ipadx      GridBagConstraints.ipadx
	 * @param   ipady      GridBagConstraints.ipady
	 * @param   weightx    GridBagConstraints.weightx
	 * @param   weighty    GridBagConstraints.weighty
	 *
	 * @return  None.
	 */
	private void addComponent(Container panel, Component comp, int anchor, int fill,
								int gridwidth, int gridheight, int gridx, int gridy,
								Insets insets, int ipadx, int ipady, double weightx,
								double weighty)
	{
		GridBagLayout gb = (GridBagLayout)panel.getLayout();
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor      = anchor;
		gc.fill        = fill;
		gc.gridwidth   = gridwidth;
		gc.gridheight  = gridheight;
		gc.gridx       = gridx;
		gc.gridy       = gridy;
		gc.insets      = insets;
		gc.ipadx       = ipadx;
		gc.ipady       = ipady;
		gc.weightx     = weightx;
		gc.weighty     = weighty;

		gb.setConstraints(comp, gc);
		panel.add(comp);
	}

	/**
	 * Add escape listener to dlg.
	 * 
	 */
	protected void addEscapeListener(BufferedDialog dlg, PushButton btn)
	{
		if (dlg != null && btn != null)
			dlg.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, btn));
	}

	/**
	 * Close dialog.
	 * 
	 * @param   None.
	 *
	 * @return  None.
	 */
	private void close()
	{
		if (m_dlg != null)
		{
			m_dlg.setVisible(false);
			m_dlg.dispose();
			m_dlg = null;
		}
	}

	/**
	 * Create button panel.
	 * 
	 * @param   None.
	 *
	 * @return  The button panel.
	 */
	private VtxButtonPanel createButtonPanel()
	{
		VtxButtonPanel btnPanel = new VtxButtonPanel();
		btnPanel.add(m_okBtn);
		btnPanel.add(m_cancelBtn);
		btnPanel.add(m_helpBtn);
		return btnPanel;
	}

	/**
	 * Create components.
	 * 
	 * @param   None.
	 *
	 * @return  None.
	 */
	private void createComponents()
	{
		MessageBundle bundle = MessageBundle.getMessageBundle("Vts"); 

		m_dlg        = new BufferedDialog(m_frame, bundle.getMessage("3003"));
        m_helpBtn    = new HelpButton();
		
		MessageBundle bundleEmSdk = MessageBundle.getMessageBundle("EmSDK"); 
		m_okBtn      = new PushButton(bundleEmSdk.getMessage("3002", false));

		m_okBtn.addActionListener(this);
		m_okBtn.setLeftmost(true);
		m_okBtn.setDefault(true);

		m_cancelBtn  = new PushButton(bundleEmSdk.getMessage("3003", false));
		m_cancelBtn.addActionListener(this);
		m_cancelBtn.setRightmost(true);

		m_viewCBGroup = new LWCheckboxGroup();
		m_bySchemaCB  = new LWCheckbox(bundle.getMessage("3001", false), false, m_viewCBGroup);
		m_byObjectCB  = new LWCheckbox(bundle.getMessage("3000", false), false, m_viewCBGroup);

		m_displayCBGroup = new LWCheckboxGroup();
		m_groupCB        = new LWCheckbox(bundle.getMessage("3004", false), false, m_displayCBGroup);
		m_flatCB         = new LWCheckbox(bundle.getMessage("3005", false), false, m_displayCBGroup);

		// Setup help button
		m_helpBtn.setHelpBook("master");
		m_helpBtn.setHelpTopic("VtaDBTreePrefDialog");

		// OK and Cancel already got this listener above, so each is now registered twice and
		// actionPerformed runs twice per click; the second onOk or onCancel finds m_dlg null and
		// close does nothing, but displayTree can run twice.
		m_okBtn.addActionListener(this);
		m_cancelBtn.addActionListener(this);

        // Escape presses the Cancel button, so it takes the same path as clicking Cancel and
        // closes without applying changes.
        addEscapeListener(m_dlg, m_cancelBtn);
		m_dlg.addWindowListener(this);

	    // Runs after every button and checkbox has been created, so their labels can be scanned
	    // for mnemonics.
	    MnemonicUtils.processMnemonic(m_dlg);
	}

	/**
	 * Create main panel.
	 * 
	 * @param   None.
	 *
	 * @return  The main panel.
	 */
	private EwtContainer createMainPanel()
	{
		MessageBundle bundle = MessageBundle.getMessageBundle("Vts"); 
		EwtContainer panel = new EwtContainer();
		panel.setLayout(new GridBagLayout());

		// panel: View 
		EwtContainer viewPanel = new EwtContainer();
		viewPanel.setLayout(new GridBagLayout());
		viewPanel.setBorderPainter(UIManager.createGroupBoxPainter(bundle.getMessage("3006", false)));
		
		// Gridwidth 0 is REMAINDER and gridx/gridy -1 is RELATIVE, so each checkbox ends its own
		// row and the two stack vertically in the order they are added.
		addComponent(viewPanel, m_bySchemaCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
		addComponent(viewPanel, m_byObjectCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

		// panel: DisplayType 
		EwtContainer displayTypePanel = new EwtContainer();
		displayTypePanel.setLayout(new GridBagLayout());
		displayTypePanel.setBorderPainter(UIManager.createGroupBoxPainter(bundle.getMessage("3007", false)));	
		addComponent(displayTypePanel, m_groupCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
		addComponent(displayTypePanel, m_flatCB,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

		// Same REMAINDER layout as the checkboxes, so the View group sits above the Display type
		// group.
		addComponent(panel, viewPanel,        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
		addComponent(panel, displayTypePanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
		
		return panel; 
	}

	/**
	 * Display the tree with the requested settings.
	 * 
	 * @param   schema  True to show by schema, false to show by object.
	 * @param   group   True to show grouped, false to show flat.
	 *
	 * @return  None.
	 */
	private void displayTree(boolean schema, boolean group)
	{
		ConsoleComponent consoleCmpnt = getConsoleComponent();
		// Returns early when nothing changed, so OK with unchanged choices neither moves the
		// selection nor rebuilds the tree.
		if (consoleCmpnt.getShowBySchema() == schema &&
			consoleCmpnt.getShowByGroup() == group)
			return;

		DTree mainTree = getMainTree();

		// Find the database node to select.
		DTreeItem item = mainTree.getSelection().getSelectionRanges().getFirstItem();
		while (item != null && !(item instanceof VtaEmTreeDatabaseNode))
			item = item.getParent();
		if (item != null)
			mainTree.getSelection().selectItem(item);

		// Display the requested tree.
		consoleCmpnt.setShowBySchemaGroup(schema, group); 
	}

	/**
	 * Get console component reference.
	 * 
	 * @param   None.
	 *
	 * @return  Console component reference.
	 */
	final public ConsoleComponent getConsoleComponent()
	{
		// The result is cast without a check; a missing resource gives null, and displayTree and
		// init then throw on it.
		return (ConsoleComponent) m_cltRT.getResource("EMSDK_CNSL_CMPNT_RSC");
	}

    /**
	 * Get main tree reference.
	 * 
	 * @param   None.
	 *
	 * @return  Main tree reference.
	 */
	final public VtaEmTree getMainTree()
	{
		return (VtaEmTree) m_cltRT.getResource("EMSDK_NAV_TREE_RSC");
	}

	/**
	 * Init components.
	 * 
	 * @param   None.
	 *
	 * @return  None.
	 */
	public void init()
	{
		ConsoleComponent consoleCmpnt = getConsoleComponent();

		// Each checkbox group holds exclusive choices, so the second box of each pair is set to
		// the opposite of the first.
		m_bySchemaCB.setState(consoleCmpnt.getShowBySchema());
		m_byObjectCB.setState(!consoleCmpnt.getShowBySchema());
		m_groupCB.setState(consoleCmpnt.getShowByGroup());
		m_flatCB.setState(!consoleCmpnt.getShowByGroup());
	}

	/**
	 * Lay out components.
	 * 
	 * @param   None.
	 *
	 * @return  None.
	 */
	private void layoutComponents()
	{
		EwtContainer mainPanel = new EwtContainer();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		m_dlg.add(mainPanel);

		MessageBundle bundle = MessageBundle.getMessageBundle("Vts"); 

		// message panel.
		String message = bundle.getMessage("3008", false);
		MultiLineLabel lbl = new MultiLineLabel(message);
		// An aspect ratio of 0 with a word wrapper lets the label wrap to the dialog width instead
		// of sizing itself to one long line.
		lbl.setPreferredAspectRatio(0);
		lbl.setTextWrapper(WordWrapper.getTextWrapper());
		mainPanel.add(lbl, BorderLayout.NORTH);
		mainPanel.add(createMainPanel(), BorderLayout.CENTER);
		mainPanel.add(createButtonPanel(), BorderLayout.SOUTH);
	}

	/**
	 * The OnCancel handler.
	 * 
	 * @param   None.
	 *
	 * @return  None.
	 */
	private void onCancel()
	{
		close();
	}

	/**
	 * The OnOk handler.
	 * 
	 * @param   None.
	 *
	 * @return  None.
	 */
	private void onOk()
	{
		// Only the by-schema and group boxes are read; their exclusive partners are assumed to
		// hold the opposite state.
		displayTree(m_bySchemaCB.getState(), m_groupCB.getState());
		close();
	}

	/**
	 * Display the dialog.
	 * 
	 * @param   None.
	 *
	 * @return  None.
	 */
	public void run()
	{
		// Order matters: layoutComponents adds the widgets created here, and init sets their
		// states from the console component.
		createComponents();
		layoutComponents();
        init();
        
		((Component)m_dlg).setSize(450, 300);
		WindowUtils.centerWindow(m_dlg, m_frame);
		((Component)m_dlg).setVisible(true);
	}

  // Window Listener Interface

	/**
	 * WindowListener.
	 */
	public void windowActivated(WindowEvent event)
	{
	}

	/**
	 * WindowListener.
	 */
	public void windowClosed(WindowEvent event)
	{
	}

	/**
	 * WindowListener.
	 */
	public void windowClosing(WindowEvent event)
	{
		// Closing from the window frame is treated as Cancel, so nothing is applied.
		onCancel();
	}

	/**
	 * WindowListener.
	 */
	public void windowDeactivated(WindowEvent event)
	{
	}

	/**
	 * WindowListener.
	 */
	public void windowDeiconified(WindowEvent event)
	{
	}

	/**
	 * WindowListener.
	 */
	public void windowIconified(WindowEvent event)
	{
	}

	/**
	 * WindowListener.
	 */
	public void windowOpened(WindowEvent event)
	{
	}
}
