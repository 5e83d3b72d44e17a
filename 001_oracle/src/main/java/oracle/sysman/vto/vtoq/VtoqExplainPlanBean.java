/*
 * Shows a query execution plan as a tree table beside a column of buttons, and lets the user step
 * through the plan or fetch it again under another optimizer mode. Plan rows come from the
 * VtoqExplainPlan backend as a String[][] for the current owner and user. They are wrapped in a
 * VtoqPlanObject with the stored database version, and RefreshPlan rebinds that object's tree to
 * the table and sets column visibility and the title. DisplayPlan builds the panels once, so the
 * visibility flags, font and colors must be set first, and Initialize or getExplainPlan() must run
 * before any mode-specific fetch. Row selection, clicks and the help key are passed on to
 * registered listeners.
 */
package oracle.sysman.vto.vtoq;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vbo.vboq.VboqException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

public class VtoqExplainPlanBean extends LWComponent implements VtoqGridMouseHandler, ActionListener, KeyListener, TableRowSelectListener, Serializable
{
	/**
	 * Node-select listeners, called in registration order by notifyNodeSelect; a listener added
	 * twice is called twice.
	 */
	private Vector m_nodeSelectListeners = new Vector();
	/**
	 * Help listeners, called in registration order by notifyHelp with the id of the component that
	 * had the key event.
	 */
	private Vector m_helpListeners = new Vector();
	private VtoqInput m_input = null;
	private VtoqExplainPlan m_vtoEPobj;
	/**
	 * Null until the display is first built; getExplainPlan() treats null here as "no panels yet"
	 * and builds them.
	 */
	private VtoqTreeDataSource m_dataSource = null;
	/**
	 * The plan currently shown; it is replaced on every fetch, and the walk buttons ask it for
	 * start, next and previous nodes.
	 */
	VtoqPlanObject m_planObject = null;
	private boolean m_useRTS;
	private LWContainer m_planDisplayPanel = null;
	private VtoqTreeTable m_table;
	private TableScrollBox m_scrollBox;
	private LWTextField m_stepDesc;
	private LWLabel m_label;
	private LWContainer m_buttonPanel = null;

	private PushButton m_nextStepBtn;
	private PushButton m_prevStepBtn;
	private PushButton m_startPlanWalkBtn;
	private PushButton m_planRuleBtn;
	private PushButton m_planCostFirstBtn;
	private PushButton m_planCostAllBtn;
	private PushButton m_planChooseBtn;

	private String m_sql;
	private String m_planTable;
	private String m_dbVersion;
	private String m_user;
	private String m_password;
	private String m_service;
	private Font m_font;
	private Color m_backgroundColor;
	private Color m_foregroundColor;
	private boolean m_showRuleBtn;
	private boolean m_showCostFirstBtn;
	private boolean m_showCostAllBtn;
	private boolean m_showChooseBtn;
	private boolean m_showButtonPanel;
	private boolean m_showStepDescr;
	/**
	 * Only read in the constructors when picking the display format.
	 */
	private int m_displayFormat;
	/**
	 * Key code that triggers help; with m_helpModifier it must match the event exactly, so F1 with
	 * modifier 0 ignores Shift+F1.
	 */
	private int m_helpKey ;
	private int m_helpModifier;
	/**
	 * Optimizer mode of the last fetch: 0 from the rule button, 1 cost first, 2 cost all, 3
	 * choose; RefreshPlan picks the title from it.
	 */
	private int m_currenttype;
	/**
	 * Cost of the current plan as text, "-1" until the first refresh.
	 */
	private String m_currentcost;
	private String m_planTitle;

	/**
	 * Normalized by setUserName and passed with m_owner to every plan fetch.
	 */
	private String m_currentUser;
	private String m_owner;

	/**
	 * Builds the bean without a VtoqInput, so getExplainPlan(int, String) cannot be used on it;
	 * panels are not built until Initialize or getExplainPlan() runs.
	 */
	public VtoqExplainPlanBean(VtoqExplainPlan vtoClient)
	{
		this.m_vtoEPobj = vtoClient;
		vtoClient.initBackend("PLAN_TABLE"," ",null,null,null);
		vtoClient.setPlanDisplayFormat(1);
		m_dbVersion = "X.X";
		// This class overrides setFont to store m_font only, so this call does not change the
		// inherited font.
		this.setFont(new Font("Dialog", Font.PLAIN, 12));
		m_showButtonPanel = true;
		m_showRuleBtn = true;
		m_showCostFirstBtn = true;
		m_showCostAllBtn = true;
		m_showChooseBtn = true;
		m_showButtonPanel = true;
		m_showStepDescr = true;
		m_useRTS = false;
		m_helpKey = KeyEvent.VK_F1;
		m_planTitle = "Choose";
		// Starts in mode 3, the choose mode, which matches the initial title.
		m_currenttype=3;
		m_currentcost="-1";
		m_helpModifier = 0;
		m_font = new Font("Dialog", Font.PLAIN, 12);
		// Listens to its own keys so the help key works even when no child has focus.
		this.addKeyListener(VtoqExplainPlanBean.this);
	}

	/**
	 * Sets the backend up from the input and keeps a shortened database version for plan parsing.
	 */
	public VtoqExplainPlanBean(VtoqExplainPlan vtoClient, VtoqInput input)
	{
		this.m_vtoEPobj = vtoClient;
		this.m_input = input;
		vtoClient.initBackend(input);
		// Keeps the major number and the first minor digit, so "8.1.7" becomes "8.1" and "10.2.0" becomes "10.2".
		// GetDBVersion must return at least three characters, or substring throws.
		String version = this.m_input.GetDBVersion();
		m_dbVersion = version.substring(0, Math.max(version.indexOf('.'), 1) + 2);
		vtoClient.setPlanDisplayFormat(1);
		m_showButtonPanel = true;
		m_backgroundColor = Color.gray;
		m_foregroundColor = Color.black;
		m_showRuleBtn = true;
		m_showCostFirstBtn = true;
		m_showCostAllBtn = true;
		m_showChooseBtn = true;
		m_showButtonPanel = true;
		m_showStepDescr = true;
		m_useRTS = false;
		m_helpKey = KeyEvent.VK_F1;
		// Same message that RefreshPlan uses for mode 3, so the label is consistent before the
		// first refresh.
		m_planTitle = VtoqResourceCatalog.getMessage("3293");
		m_currenttype = 3;
		m_currentcost = "-1";
		m_helpModifier = 0;
		m_font = new Font("Dialog", Font.PLAIN, 12);
		this.addKeyListener(VtoqExplainPlanBean.this);
	}

	/**
	 * Lays the plan panel in the center and the buttons on the east; m_planObject must already be
	 * set, because the plan panel reads its tree and headers.
	 */
	private void DisplayPlan() throws VboqException
	{
		this.setBackground(m_backgroundColor);
		this.setForeground(m_foregroundColor);
		this.setLayout(new BorderLayout());

		initializePlanDisplayPanel();
		this.add("Center", m_planDisplayPanel);

		if (m_showButtonPanel) {
			initializeButtonPanel();
			this.add("East", m_buttonPanel);
			// Focus starts on the walk button so the keyboard user can begin stepping straight
			// away.
			if (m_startPlanWalkBtn != null)
				m_startPlanWalkBtn.requestFocus();
		}
	}

	/**
	 * Fetches the plan with the default mode and builds the panels each time it is called;
	 * getExplainPlan() instead builds only when nothing has been built yet.
	 */
	public void Initialize() throws VboqException
	{
		this.setLayout(new BorderLayout());
		String[][] data = null;
		data = m_vtoEPobj.fetchExplainPlanData(m_owner,m_currentUser);
		m_planObject = new VtoqPlanObject(data,m_dbVersion,1);
		DisplayPlan();
		RefreshPlan();
	}


	/**
	 * Requires DisplayPlan to have run, because m_table, m_label and m_planDisplayPanel are used
	 * unchecked. Hidden columns are shown again when a later plan has partitions or parallel steps.
	 */
	private void RefreshPlan() throws VboqException
	{
		// The table is rebound to the new tree, since each fetch creates a new VtoqPlanObject.
		m_dataSource = m_planObject.getPlanTree();
		m_table.setDataSource(m_dataSource);

		// Columns 5 to 7 change only when the plan supports partitions; otherwise their visibility
		// is left as it was.
		if ((!m_planObject.hasPartitions()) && (m_planObject.supportPartitions())) {
			((SpreadTable) m_table).setColumnVisible(5, false);
			((SpreadTable) m_table).setColumnVisible(6, false);
			((SpreadTable) m_table).setColumnVisible(7, false);
		} else if (m_planObject.supportPartitions()) {
			((SpreadTable) m_table).setColumnVisible(5, true);
			((SpreadTable) m_table).setColumnVisible(6, true);
			((SpreadTable) m_table).setColumnVisible(7, true);
		}

		// Columns 2 to 4 are shown only for plans using parallel queries.
		if (!m_planObject.usesParallelQueries()) {
			((SpreadTable) m_table).setColumnVisible(2, false);
			((SpreadTable) m_table).setColumnVisible(3, false);
			((SpreadTable) m_table).setColumnVisible(4, false);
		} else {
			((SpreadTable) m_table).setColumnVisible(2, true);
			((SpreadTable) m_table).setColumnVisible(3, true);
			((SpreadTable) m_table).setColumnVisible(4, true);
		}
		
		m_currentcost = m_planObject.getCost();
		Object[] args = {m_currentcost};
		// Cases 1 and 2 pass the cost as the only MessageFormat argument; mode 0 and mode 3 titles
		// take no cost, and any other mode gives a blank title.
		switch(m_currenttype) {
			case 0:
				m_planTitle = VtoqResourceCatalog.getMessage("3290");
				break;
			case 1:
				m_planTitle = VtoqResourceCatalog.getMessage("3291");
				m_planTitle = MessageFormat.format(m_planTitle, args);
				break;    
			case 2:
				m_planTitle = VtoqResourceCatalog.getMessage("3292");
				m_planTitle = MessageFormat.format(m_planTitle, args);
				break;
			case 3:
				m_planTitle = VtoqResourceCatalog.getMessage("3293");
				break;
			default:
				m_planTitle = " ";
		}
		
		m_label.setText(m_planTitle);
		// Invalidate then validate so the layout picks up the changed columns and title.
		m_table.invalidate();
		m_planDisplayPanel.validate();

		if (m_startPlanWalkBtn != null) {
			m_startPlanWalkBtn.requestFocus();
		}
	}

    /**
    * Interface ActionListener implementation
    **/
    
	public void actionPerformed(ActionEvent e)
	{
		// Only buttons are registered with this listener, so the cast holds.
		PushButton source = (PushButton)e.getSource();
		int row = -1;
		m_planObject.getCurrentNode();
		int Id;
		try {
			// The start button selects the start node and turns Previous off, since nothing comes
			// before the first step.
			if (source == m_startPlanWalkBtn) {
				Id = m_planObject.getStartNode();
				// A node inside a collapsed branch has no visible row, so the cursor moves but
				// nothing is selected or scrolled.
				if (((HArrayTwoDDataSource)m_planObject.getPlanTree()).isRowVisible(Id)) {
					row = ((HArrayTwoDDataSource)m_planObject.getPlanTree()).getVisibleIndex(Id);
					((SpreadTable) m_table).getGrid().getGridSelection().setRowSelected(row, true);
					m_table.scrollIfRequired(row);
				}

				m_nextStepBtn.requestFocus();
				m_nextStepBtn.setEnabled(true);
				m_prevStepBtn.setEnabled(false);
			} else if (source == m_prevStepBtn) {
				Id = m_planObject.getPrevNode();
				if (((HArrayTwoDDataSource)m_planObject.getPlanTree()).isRowVisible(Id)) {
					row = ((HArrayTwoDDataSource)m_planObject.getPlanTree()).getVisibleIndex(Id);
					((SpreadTable) m_table).getGrid().getGridSelection().setRowSelected(row, true);
					m_table.scrollIfRequired(row);
				}

				m_nextStepBtn.setEnabled(true);
				// Previous stays enabled until the plan object reports the first step, and Next is
				// re-enabled after any backward move.
				m_prevStepBtn.setEnabled(!m_planObject.isFirstStep());
			} else if (source == m_nextStepBtn) {
				Id = m_planObject.getNextNode();
				if (((HArrayTwoDDataSource)m_planObject.getPlanTree()).isRowVisible(Id)) {
					row = ((HArrayTwoDDataSource)m_planObject.getPlanTree()).getVisibleIndex(Id);
					((SpreadTable) m_table).getGrid().getGridSelection().setRowSelected(row, true);
					m_table.scrollIfRequired(row);
				}

				// Next is turned off once the plan object reports the last step.
				m_nextStepBtn.setEnabled(!m_planObject.isLastStep());
				m_prevStepBtn.setEnabled(true);
			} else if (source == m_planCostFirstBtn) {
				// The optimizer buttons refetch with their mode: cost first is 1, cost all 2, rule
				// 0, choose 3.
				getExplainPlan(1);
			} else if (source == m_planCostAllBtn) {
				getExplainPlan(2);
			} else if (source == m_planRuleBtn) {
				getExplainPlan(0);
			} else if (source == m_planChooseBtn) {
				getExplainPlan(3);
			}
		} catch (VboqException Error) {
			System.out.println(Error.getError());
		}
	}


    /**
    * API Methods
    **/

	public void addHelpListener(VtoqHelpListener listener)
	{
		m_helpListeners.addElement(listener);
	}


	public void addNodeSelectListener(VtoqNodeSelectListener listener)
	{
		m_nodeSelectListeners.addElement(listener);
	}


	/**
	 * Delegates to the backend, so the value survives replacing this bean's display.
	 */
	public boolean getAutoCreatePlanTable() 
	{
		return m_vtoEPobj.getAutoCreatePlanTable();
	}


	public VtoqExplainPlan getBackendObject()
	{
		   return this.m_vtoEPobj;
	   }


	public Color getBackgroundColor() 
	{
		return this.m_backgroundColor;
	}


	public boolean getChooseBtnVisible() 
	{
		return this.m_showChooseBtn;
	}


	/**
	 * The switch is on the constant 1, so only the default branch runs and message 3009 is always
	 * appended to the version text.
	 */
	public String getComponentVersion() 
	{
		String version = "2.1.0.4.3";
		switch(1) {
			case 0:
				version = version + " " + VtoqResourceCatalog.getMessage("3011");
				break;
			case 2:
				version = version + " " + VtoqResourceCatalog.getMessage("3010");
				break;
			default:
				version = version + " " + VtoqResourceCatalog.getMessage("3009");
		}

		return version;
	}


	public boolean getCostAllBtnVisible() 
	{
		return this.m_showCostAllBtn;
	}


	public boolean getCostFirstBtnVisible() 
	{
		return this.m_showCostFirstBtn;
	}


	public String getDBVersion()
	{
		   return this.m_dbVersion;
	}


	/**
	 * Refetches with the backend's current mode; on the first call the panels are built, and later
	 * calls only refresh them.
	 */
	public void getExplainPlan() throws VboqException
	{
		String data[][] = null;

		data = m_vtoEPobj.fetchExplainPlanData(m_owner,m_currentUser);
		m_planObject = new VtoqPlanObject(data,m_dbVersion,1);

		if (m_dataSource == null)
			DisplayPlan();

		RefreshPlan();
	}


	/**
	 * Needs the panels to exist, because RefreshPlan uses the table and label unchecked; the mode
	 * is stored first so the title matches.
	 */
	public void getExplainPlan(int type) throws VboqException
	{
		String data[][] = null;

		m_currenttype = type;
		data = m_vtoEPobj.fetchExplainPlanData(type,m_owner,m_currentUser);
		m_planObject = new VtoqPlanObject(data,m_dbVersion,1);
		RefreshPlan();
	}


	/**
	 * Updates the SQL on both the input and the backend before fetching; m_input is set only by
	 * the constructor that takes a VtoqInput.
	 */
	public void getExplainPlan(int type, String strSql) throws VboqException
	{
		String data[][] = null;

		this.m_currenttype = type;
		m_input.SetSQL(strSql);
		m_vtoEPobj.setCurrentSQL(strSql);
		data = m_vtoEPobj.fetchExplainPlanData(type,m_owner,m_currentUser);
		m_planObject = new VtoqPlanObject(data,m_dbVersion,1);
		RefreshPlan();
	}


	/**
	 * Returns the stored font, which sets the table row height the next time the panels are built.
	 */
	public Font getFont()
	{
			return this.m_font;
	}

 
	public String getPassword() 
	{
		return this.m_password;
	}


	public int getPlanDisplayFormat()
	{
		return m_vtoEPobj.getPlanDisplayFormat();
	}


	public String getPlanTable() 
	{
		return this.m_planTable;
	}


	/**
	 * Fixed at 200 by 200; setPreferredSize does not change it.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(200,200);
	}


	public boolean getRuleBtnVisible()
	{
		return this.m_showRuleBtn;
	}


	public String getSQL() 
	{
		return this.m_sql;
	}


	public String getService()
	{
		return this.m_service;
	}


	public boolean getStepDescrVisible() 
	{
		return this.m_showStepDescr;
	}


	public boolean getUseRTS() 
	{
		return m_useRTS;
	}


	public String getUser() 
	{
		   return this.m_user;
	}


	public Color getforegroundColor() 
	{
		   return this.m_foregroundColor;
	}


	/**
	 * Reads the visibility flags when it is built, so changing them later does not add or remove
	 * buttons.
	 */
	private void initializeButtonPanel()
	{
		this.m_buttonPanel = new LWContainer();
		// The arguments are passed to VtoqColumnLayout as they stand.
		this.m_buttonPanel.setLayout(new VtoqColumnLayout(1, 4, 2, 38));

		this.m_startPlanWalkBtn = new PushButton(VtoqResourceCatalog.getImage("3039"));
		this.m_startPlanWalkBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3280"));
		this.m_startPlanWalkBtn.addActionListener(this);
		this.m_buttonPanel.add(this.m_startPlanWalkBtn);

		this.m_nextStepBtn = new PushButton(VtoqResourceCatalog.getImage("3040"));
		this.m_nextStepBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3281"));
		this.m_nextStepBtn.addActionListener(this);
		this.m_buttonPanel.add(this.m_nextStepBtn);

		this.m_prevStepBtn = new PushButton(VtoqResourceCatalog.getImage("3041"));
		this.m_prevStepBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3282"));
		this.m_prevStepBtn.addActionListener(this);
		this.m_buttonPanel.add(this.m_prevStepBtn);
		VtoqColumnLayout layout = (VtoqColumnLayout) this.m_buttonPanel.getLayout();
		// Offset is applied after the three walk buttons so the optimizer buttons that follow are
		// set apart.
		layout.setOffset(3);

		if (m_showRuleBtn) {
			this.m_planRuleBtn = new PushButton(VtoqResourceCatalog.getImage("3042"));
			this.m_planRuleBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3283"));
			this.m_planRuleBtn.addActionListener(this);
			this.m_buttonPanel.add(this.m_planRuleBtn);
		}

		if (m_showCostFirstBtn) {
			this.m_planCostFirstBtn = new PushButton(VtoqResourceCatalog.getImage("3043"));
			this.m_planCostFirstBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3284"));
			this.m_planCostFirstBtn.addActionListener(this);
			this.m_buttonPanel.add(this.m_planCostFirstBtn);
		}

		if (m_showCostAllBtn) {
			this.m_planCostAllBtn = new PushButton(VtoqResourceCatalog.getImage("3044"));
			this.m_planCostAllBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3285"));
			this.m_planCostAllBtn.addActionListener(this);
			this.m_planCostAllBtn.addKeyListener(this);
			this.m_buttonPanel.add(this.m_planCostAllBtn);
		}

		if (m_showChooseBtn) {
			this.m_planChooseBtn = new PushButton(VtoqResourceCatalog.getImage("3045"));
			this.m_planChooseBtn.setToolTipValue(VtoqResourceCatalog.getMessage("3286"));
			this.m_planChooseBtn.addActionListener(this);
			this.m_buttonPanel.add(this.m_planChooseBtn);
		}

		m_startPlanWalkBtn.addKeyListener(VtoqExplainPlanBean.this);
		m_prevStepBtn.addKeyListener(VtoqExplainPlanBean.this);
		m_nextStepBtn.addKeyListener(VtoqExplainPlanBean.this);
		// the optimizer buttons exist only when they are configured visible
		if (m_planRuleBtn != null)
			m_planRuleBtn.addKeyListener(VtoqExplainPlanBean.this);
		if (m_planCostFirstBtn != null)
			m_planCostFirstBtn.addKeyListener(VtoqExplainPlanBean.this);
		if (m_planCostAllBtn != null)
			m_planCostAllBtn.addKeyListener(VtoqExplainPlanBean.this);
		if (m_planChooseBtn != null)
			m_planChooseBtn.addKeyListener(VtoqExplainPlanBean.this);
		this.m_buttonPanel.addKeyListener(VtoqExplainPlanBean.this);
	}

	/**
	 * Builds the title label, the scrolled tree table and, when enabled, the read-only step
	 * description, stacked vertically in a GridBagLayout.
	 */
	private void initializePlanDisplayPanel() throws VboqException
	{
		this.m_planDisplayPanel = new LWContainer();
		this.m_planDisplayPanel.setBackground(m_backgroundColor);
		this.m_planDisplayPanel.setForeground(m_foregroundColor);
		this.m_planDisplayPanel.setLayout(new GridBagLayout());

		GridBagConstraints planDisplayGridC = new GridBagConstraints();

		this.m_label = new LWLabel(m_planTitle + "\n");
		this.m_label.addKeyListener(VtoqExplainPlanBean.this);
		planDisplayGridC.fill = GridBagConstraints.BOTH;
		planDisplayGridC.gridx = 0;
		planDisplayGridC.gridy = 0;
		planDisplayGridC.weightx = 1.0D;
		planDisplayGridC.insets = new Insets(10, 5, 13, 3);
		this.m_planDisplayPanel.add(this.m_label, planDisplayGridC);

		// The same data source is kept in m_dataSource so later row-to-node lookups use the tree
		// shown.
		m_dataSource = m_planObject.getPlanTree();
		String[] headers = m_planObject.getPlanHeaders();
		m_table = new VtoqTreeTable(m_dataSource, headers);
		m_table.setSingleSelection();
		((SpreadTable) m_table).setColumnHeaderHeight(20);
		((SpreadTable) m_table).setVerticalSeparatorsVisible(false);
		((SpreadTable) m_table).setColumnWidth(0, 500);
		((SpreadTable) m_table).getColumnHeader().setDrawRaised(false);
		((SpreadTable) m_table).getColumnHeader().setCanMoveItems(false);
		// Row height is the font size plus 8, for example 12 + 4 + 4 = 20 pixels for the default
		// font.
		int lineHeight = m_font.getSize();
		lineHeight += 4; 
		lineHeight += 4; 
		((SpreadTable) m_table).setDefaultRowHeight(lineHeight);
		((SpreadTable) m_table).setHorizontalSeparatorsVisible(false);
		((SpreadTable) m_table).addRowSelectListener(VtoqExplainPlanBean.this);
		// Clicks reach mouseClicked through the VtoqGridMouseHandler interface.
		m_table.setMouseClickHandler(this);
		((SpreadTable) m_table).setScrollByColumn(false);
		((SpreadTable) m_table).getColumnHeader().setDrawRaised(false);
		((SpreadTable) m_table).getColumnHeader().setFirstEdge(false);

		m_scrollBox = new TableScrollBox(m_table, 0, 0);
		m_scrollBox.setVLineIncrement(1);
		m_scrollBox.setHLineIncrement(12);
		((SpreadTable) m_table).getGrid().addKeyListener(this);
		planDisplayGridC.insets = new Insets(0, 5, 0, 3);
		planDisplayGridC.weightx = 1.0D;
		// Only the scroll box has vertical weight, so it takes all extra height; empty grid rows
		// between 2 and 11 take no space.
		planDisplayGridC.weighty = 1.0D;
		planDisplayGridC.gridx = 0;
		planDisplayGridC.gridy = 2;
		planDisplayGridC.gridwidth = GridBagConstraints.REMAINDER;
		this.m_planDisplayPanel.add(this.m_scrollBox, planDisplayGridC);
		// Reset so the step description below keeps its natural height.
		planDisplayGridC.weighty = 0.0D;

		if (m_showStepDescr) {
			this.m_stepDesc = new LWTextField();
			this.m_stepDesc.setEditable(false);
			this.m_stepDesc.setText(VtoqResourceCatalog.getMessage("3287"));
			this.m_stepDesc.addKeyListener(this);
			planDisplayGridC.gridheight = 1;
			planDisplayGridC.gridy = 11;
			this.m_planDisplayPanel.add(this.m_stepDesc, planDisplayGridC);
		}
	}

    /**
     * Key Listener methods
     **/

	public void keyPressed(KeyEvent e)
	{
		// The walk buttons, label and panel match none of the branches below, so they also report
		// component 0.
		if ((m_helpKey == e.getKeyCode()) && (m_helpModifier == e.getModifiers())) {
			int componentId = 0;

			if (e.getSource() == ((SpreadTable) m_table).getGrid())
				componentId = 0;
			else if (e.getSource() == m_stepDesc)
				componentId = 1;
			else if (e.getSource() == m_planRuleBtn)
				componentId = 2;
			else if (e.getSource() == m_planCostFirstBtn)
				componentId = 3;
			else if (e.getSource() == m_planCostAllBtn)
				componentId = 4;
			else if (e.getSource() == m_planChooseBtn)
				componentId = 5;

			notifyHelp(componentId);
		}
	}


	public void keyReleased(KeyEvent e) {}


	public void keyTyped(KeyEvent e) {}


    /**
     *  VtoqGridMouseHandler interface implementation
     **/

	public void mouseClicked(MouseEvent e, Grid grid, int x, int y)
	{
		setStepDescription(getNodeForVisibleRow(y));
	}

    /**
     * Notifies callbacks
     **/


	protected void notifyHelp(int componentId)
	{
		// Called synchronously on the event thread, so a slow listener delays input handling.
		for (int i = 0; i < m_helpListeners.size(); i++)
			((VtoqHelpListener) m_helpListeners.elementAt(i)).OnHelp(componentId);

	}


	protected void notifyNodeSelect(int nodeId)
	{
		VtoqNodeSelectEvent VNSE = new VtoqNodeSelectEvent(this, nodeId);
		for (int i = 0; i < m_nodeSelectListeners.size(); i++)
			((VtoqNodeSelectListener) m_nodeSelectListeners.elementAt(i)).OnNodeSelect(VNSE);

	}


	/**
	 * Vector.removeElement removes only the first match, so a listener added twice stays
	 * registered once.
	 */
	public void removeHelpListener(VtoqHelpListener listener)
	{
		m_helpListeners.removeElement(listener);
	}


    /**
     * Removes the given listener from the node select listeners
     * @param  listener  The listener passed to addNodeSelectListener
     **/
    
	public void removeNodeSelectListener(VtoqNodeSelectListener listener)
	{
		m_nodeSelectListeners.removeElement(listener);
	}


    /**
     * Interface TableRowSelectListener implementation
     **/

	public void rowDeselected(TableEvent e) {}


	public void rowDeselecting(TableEvent e) {}


	public void rowSelected(TableEvent e) {}


	/**
	 * Acts on selecting, before the selection is committed. The visible table row is mapped to
	 * its node id for listeners.
	 */
	public void rowSelecting(TableEvent e)
	{
		int nodeId = getNodeForVisibleRow(e.getRow());
		setStepDescription(nodeId);
		notifyNodeSelect(nodeId);
	}


	/**
	 * Scans every node for the one whose visible index equals row, so it is linear in the plan
	 * size; if none matches, row itself is returned. If node 2 is hidden and nodes 0, 1 and 3 have
	 * visible indexes 0, 1 and 2, row 2 gives 3.
	 */
	private int getNodeForVisibleRow(int row)
	{
		HArrayTwoDDataSource tree = (HArrayTwoDDataSource) m_dataSource;
		for (int i = 0; i < tree.getRowCount(); i++) {
			if (tree.isRowVisible(i) && (tree.getVisibleIndex(i) == row))
				return i;
		}
		return row;
	}


	/**
	 * Delegates to the backend and takes effect on the next fetch.
	 */
	public void setAutoCreatePlanTable(boolean flag)
	{
		m_vtoEPobj.setAutoCreatePlanTable(flag);
	}


	/**
	 * Read only when the panels are built; later calls do not recolor existing panels.
	 */
	public void setBackgroundColor(Color color)
	{
		this.m_backgroundColor = color;
	}


	public void setChooseBtnVisible(boolean show)
	{
		this.m_showChooseBtn = show;
	}


	public void setConnection(VdbIDLSession connection)
	{
		m_vtoEPobj.setConnection(connection);
	}


	public void setCostAllBtnVisible(boolean show)
	{
		   this.m_showCostAllBtn = show;
	   }


	public void setCostFirstBtnVisible(boolean show) 
	{
		this.m_showCostFirstBtn = show;
	}


	/**
	 * Used for every later VtoqPlanObject; the plan already shown keeps the version it was built
	 * with.
	 */
	public void setDBVersion(String version) 
	{
		   this.m_dbVersion = version;
	}


	/**
	 * Stores the font only; the constructors call this, so the inherited component font is never
	 * set here.
	 */
	public void setFont(Font font)
	{
			this.m_font = font;
	}


	public void setForegroundColor(Color color)
	{
		this.m_foregroundColor = color;
	}


	public void setHelpKey(int keyVal)
	{
		m_helpKey = keyVal;
	}


	public void setHelpKey(int modifiers, int keyVal)
	{
		m_helpModifier = modifiers;
		m_helpKey = keyVal;
	}


	public void setHelpModifier(int modifiers) 
	{
		m_helpModifier = modifiers;
	}


	/**
	 * Maps "internal" in any case to SYS and uppercases unquoted names, so "scott" becomes "SCOTT"
	 * while "\"Mixed\"" keeps its case. A null or empty name throws at equalsIgnoreCase or charAt.
	 */
	public void setOwner(String user)
	{
		if(user.equalsIgnoreCase("internal"))
			m_owner = "SYS";
		else
			m_owner = user;

		if (m_owner.charAt(0) != '"')
			m_owner = m_owner.toUpperCase();
	}


	/**
	 * Accepts a look and feel and does nothing with it.
	 */
	public void setPanelLookAndFeel(LookAndFeel lookAndFeel) {}


	public void setPassword(String password) 
	{
		this.m_password = password;
	}


	public void setPlanDisplayFormat(int val)
	{
		m_vtoEPobj.setPlanDisplayFormat(val);
	}


	/**
	 * Stored locally only; the value is not passed to the backend.
	 */
	public void setPlanTable(String tableName)
	{
		this.m_planTable = tableName;
	}


	/**
	 * Ignores its arguments; getPreferredSize stays fixed.
	 */
	public void setPreferredSize(int width, int height) {}


	public void setRuleBtnVisible(boolean show)
	{
		this.m_showRuleBtn = show;
	}


	/**
	 * Keeps the local copy and the backend in step; the plan is not refetched until a
	 * getExplainPlan call.
	 */
	public void setSQL(String sql)
	{
		this.m_sql = sql;
		m_vtoEPobj.setCurrentSQL(sql);
	}


	public void setService(String service)
	{
		this.m_service = service;
	}


	public void setStepDescrVisible(boolean show)
	{
		this.m_showStepDescr = show;
	}


    /**
     * Description: Displays the particular description for the plan item
     * on the bottom text field
     */
     
	private void setStepDescription(int nodeId)
	{
		if (m_stepDesc == null)
			return;
		VtoqPlanNode Node = (VtoqPlanNode) m_dataSource.getDataForRow(nodeId);
		String PlanDesc = Node.getPlanDescription();
		m_stepDesc.setText(PlanDesc);
	}


	/**
	 * Stores the flag and forwards it to the resource catalog through a static call.
	 */
	public void setUseBaliRTS(boolean flag) throws VboqException
	{
		m_useRTS = flag;
		VtoqResourceCatalog.setUseBaliRTS(flag);
	}


	public void setUser(String user)
	{
		m_user = user;
	}


	/**
	 * Same normalization as setOwner, applied to the user passed with each fetch; null or empty
	 * input throws.
	 */
	public void setUserName(String user)
	{
		if (user.equalsIgnoreCase("internal"))
			m_currentUser = "SYS";
		else
			m_currentUser = user;

		if (m_currentUser.charAt(0) != '"')
			m_currentUser= m_currentUser.toUpperCase();
   
	}


	/**
	 * Replaces the backend without refetching; the plan shown stays until the next getExplainPlan
	 * call.
	 */
	public void setvtoClient(VtoqExplainPlan vtoClient) 
	{
		this.m_vtoEPobj = vtoClient;
	}


	/**
	 * Requires panels built with the button panel, because m_buttonPanel, m_table and
	 * m_planDisplayPanel are used unchecked.
	 */
	public void showButtonPanel(boolean show) 
	{
		m_showButtonPanel = show;
		m_buttonPanel.setVisible(m_showButtonPanel);
		m_table.invalidate();
		m_planDisplayPanel.validate();
	}
}
