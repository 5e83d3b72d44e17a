/*
 * Shows a list of database sessions in a multi-column grid, with a refresh toolbar button, a sort
 * choice (CPU, memory, IO or a custom statistic), a combo box limiting how many rows show, and
 * Customize, Edit and Disconnect buttons. The constructor fixes the column offsets, and
 * onCreatePanel must run next: it builds the grid through createMCW, which queries the session
 * rows in getDataSource and merges per-session statistic values fetched by getStatTable. Sort or
 * show changes rebuild the grid from the cached rows in m_orgData through reCreateMCW, while
 * refresh re-queries first. reCreateMCW sorts on the column isCustom picks, cuts the rows to the
 * top N in showTopSessions, then paintMCW highlights the sort column.
 */
package oracle.sysman.vtt.vtti;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.sql.Types;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vt.console.app.Refreshable;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtoi.VtoiSession;
import oracle.sysman.vto.vtoi.VtoiSessionSortStatDlg;
import oracle.sysman.vtx.VtxCachedResultSet;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttiSessionListPanel extends LWContainer implements ItemListener, ActionListener, ToolBarActionListener, TextListener, Refreshable
{
	private static MessageBundle m_vtoiMsgBundle = MessageBundle.getMessageBundle("Vtoi");

	public static final String CPU = m_vtoiMsgBundle.getMessage("5481", false);
	public static final String MEMORY = m_vtoiMsgBundle.getMessage("5482", false);
	public static final String IO = m_vtoiMsgBundle.getMessage("5483", false);
	public static final String CUSTOM = m_vtoiMsgBundle.getMessage("5485", false);

	static final int STATSNUM = 5;

	/**
	 * Titles for the statistic columns, built from the localized sort labels plus a fixed suffix.
	 */
	static String CPUTITLE = CPU;
	static String IOTITLE = new StringBuffer(String.valueOf(IO)).append(" - Phys Reads").toString();
	static String LOGIOTITLE = "Logical Reads";
	static String PARSETITLE = "Hard Parses";
	static String MEMORYTITLE = new StringBuffer(String.valueOf(MEMORY)).append(" - PGA").toString();

	/**
	 * Column of the custom statistic in each row; the column just before it holds the session key
	 * that getStatTable's results are matched on.
	 */
	private int CUSTOMIND;
	/**
	 * Column of the first of five fixed statistics, always CUSTOMIND + 1; isCustom addresses the
	 * rest as CPUIND + 1 to CPUIND + 4.
	 */
	private int CPUIND;
	private VttiSessionsProxy m_proxy;
	private VdbIDLSession m_session;
	private EMMCWProperty m_property;
	private LWChoice m_sortCH;
	EMMultiColumnWidget m_mcw;
	private ComboBox m_showCB = null;
	private ToolBarButton m_refreshBtn;
	private LWButton m_customizeBtn;
	private LWButton m_editBtn;
	private LWButton m_disconnectBtn;
	/**
	 * Rows from the last session query, merged with statistic values; sort and show changes
	 * rebuild the grid from these without querying again.
	 */
	private String m_orgData[][];
	private LWLabel m_locksCountLW;

	private ImageBundle m_VtxImg = null;
	private BufferedFrame m_frame;
	private boolean m_bDB81OrAbove = false;
	private boolean m_bDB80OrAbove = false;
	/**
	 * Either the message 5478 text (show every row) or a row count as a decimal string;
	 * reCreateMCW normalizes it.
	 */
	private String m_topNum;
	/**
	 * Row count of the last query, used both in the show combo label and as the upper bound when
	 * trimming rows.
	 */
	private int m_allRows;
	private String m_sortType = CPU;
	private String m_sortStatName = null;
	private DataSource m_ds;
	private int m_sortInd = CPUIND;
	private String m_allStats[][];
	private int m_sortStatCat = 0;
	/**
	 * Six statistic numbers: slot 0 for the custom statistic, slots 1 to 5 for the fixed ones, in
	 * the same order as the row columns from CUSTOMIND on.
	 */
	private String m_statIndArray[];

	/**
	 * constructor
	 * 
	 * @param proxy
	 *            VttiSessionsProxy
	 * @param session
	 *            VdbIDLSession
	 */
	public VttiSessionListPanel(VttiSessionsProxy proxy, VdbIDLSession session)
	{
		m_proxy = proxy;
		m_session = session;

		// Example: on an 8.1 or later server CUSTOMIND is 2 and CPUIND is 3, so row[1] is the key,
		// row[2] the custom value and row[3] to row[7] the fixed statistics; otherwise everything
		// sits one column further left.
		m_bDB81OrAbove = m_proxy.getDBVersion();
		CUSTOMIND = m_bDB81OrAbove ? 2 : 1;
		CPUIND = m_bDB81OrAbove ? 3 : 2;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_disconnectBtn)
		{
			onKill();
		}
		else if (e.getSource() == m_editBtn)
		{
			onEdit();
		}
		else if (e.getSource() == m_customizeBtn)
		{
			onCustomize();
		}
	}

	/**
	 * Places comp in cont, which must already use a GridBagLayout, since the layout is cast
	 * without a check.
	 */
	private void addComponent(Container cont, Component comp, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets,
			int ipadx, int ipady, double weightx, double weighty)
	{
		GridBagLayout gbl = (GridBagLayout) cont.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridheight;
		gbc.gridwidth = gridwidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbl.setConstraints(comp, gbc);
		cont.add(comp);
	}

	/**
	 * create MCW
	 */
	private void createMCW()
	{
		// getDataSource runs the session query here, and it also sets m_allRows, which
		// onCreatePanel later puts into the show combo label.
		EMDataSource emds = new EMDataSource(m_property.getColumnHeaders(), getDataSource());

		m_mcw = new EMMultiColumnWidget(emds, this);
		m_mcw.setProperty(m_property);

		ClientRuntime runtime = ClientRuntime.getDefault();
		((MultiColumnWidget) m_mcw).setRuntime(runtime);
		((MultiColumnWidget) m_mcw).getGrid().setGridSelection(new MultipleRowSelection());

		((MultiColumnWidget) m_mcw).getTable().addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				VtxSTableUtil.autoResizeAllColumns(((MultiColumnWidget) m_mcw).getTable(), true);
			} 
		});

		// paintMCW calls isCustom, which sets m_sortInd, so the sort below runs on the column
		// chosen there.
		paintMCW();

		sortDataForColumn(m_sortInd, false);
	}

	public String[][] getAllStats()
	{
		return (m_allStats);
	}

	/**
	 * get data source
	 * 
	 * @return String [][]
	 */
	private String[][] getDataSource()
	{

		// Runs the proxy's session query, then overwrites the seven columns from CUSTOMIND - 1 on
		// of each matching row with the statistic values keyed by session; rows without a match
		// keep the query's values. Returns null after tracing a lost connection or SQL error.
		try
		{
			String sqlSessions = m_proxy.getSQLforMCW();
			m_orgData = m_session.executeQuery(sqlSessions);
			m_allRows = m_orgData.length;

			// The combo does not exist yet on the first call from createMCW; on later calls its
			// first item is rebuilt with the new row count and the current choice selected again.
			if (m_showCB != null)
			{
				String items[] = { (new StringBuffer(String.valueOf(m_vtoiMsgBundle.getMessage("5478", false)))).append(" ( ").append(m_allRows).append(
						" )").toString(),
						"10" };
				m_showCB.setItems(items);
				if ((m_topNum).equalsIgnoreCase(m_vtoiMsgBundle.getMessage("5478", false)))
					m_showCB.select(0);
				else
					m_showCB.select(m_topNum);
			}

			Hashtable htItem = getStatTable();
			String[] value;
			for (int i = 0; i < m_allRows; i++)
			{
				if (htItem.containsKey(m_orgData[i][CUSTOMIND - 1]))
				{
					value = (String[]) htItem.get(m_orgData[i][CUSTOMIND - 1]);
					// Copies all six values, so CUSTOMIND + 5 must be a valid column; slots no
					// statistic filled stay null.
					for (int j = 0; j < 6; j++)
					{
						m_orgData[i][CUSTOMIND + j] = value[j];
					}
				}
			}
			return m_orgData;
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException is thrown in getDataSource()");
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException is thrown in getDataSource()");
		}
		return (null);
	}

	public EMMultiColumnWidget getMCW()
	{
		return (m_mcw);
	}

	/**
	 * Maps the displayed sort label to the statistic name the proxy uses; CUSTOM yields
	 * m_sortStatName and an unknown label an empty string.
	 */
	private String getSortType()
	{
		String sortType = "";

		if (m_sortType.equals(CPU))
			sortType = VttiSessionsProxy.CPUSTAT;
		else if (m_sortType.equals(MEMORY))
			sortType = VttiSessionsProxy.MEMORYSTAT;
		else if (m_sortType.equals(IO))
			sortType = VttiSessionsProxy.IOSTAT;
		else if (m_sortType.equals(CUSTOM))
			sortType = m_sortStatName;

		return (sortType);
	}

	public int getStatCat()
	{
		return (m_sortStatCat);
	}

	public String getStatName()
	{
		return (m_sortStatName);
	}

	/**
	 * get stat table
	 * 
	 * @return Hashtable
	 */
	private Hashtable getStatTable() throws VdbLostConnectionException, VdbSQLException
	{
		if (m_orgData == null)
			return null;

		Hashtable htStats = new Hashtable();
		VdbSQLItem sqlItem = new VdbSQLItem("GetStatNum", "select statistic# from v$statname where name in ('%s', '%s', '%s','%s', '%s') order by name");
		VdbParamList paramList = new VdbParamList();

		// With no custom statistic, the five fixed names fill the five placeholders; the parse
		// statistic name depends on whether the server is 8.0 or later.
		if (m_sortStatName == null)
		{
			paramList.addItem(VttiSessionsProxy.CPUSTAT);
			paramList.addItem(VttiSessionsProxy.MEMORYSTAT);
			paramList.addItem(VttiSessionsProxy.IOSTAT);
			paramList.addItem(VttiSessionsProxy.LOGIOSTAT);
			if (m_bDB80OrAbove)
				paramList.addItem(VttiSessionsProxy.PARSESTAT);
			else
				paramList.addItem(VttiSessionsProxy.PARSE7STAT);
		}
		else
		{
			// With a custom statistic only its name counts; the four empty strings fill the
			// remaining placeholders of the template.
			paramList.addItem(m_sortStatName);
			paramList.addItem("");
			paramList.addItem("");
			paramList.addItem("");
			paramList.addItem("");
		}

		String finalSQL = sqlItem.doSubs(paramList);
		String statIndexs[][] = m_session.executeQuery(finalSQL);

		if (m_sortStatName == null)
		{

			// Results come back ordered by name, so MapOrder moves each one to the slot of its
			// column rather than the slot of its position.
			for (int i = 0; i < statIndexs.length; i++)
			{
				m_statIndArray[VttiSessionsProxy.MapOrder[i]] = statIndexs[i][0];
			}
		}
		else
		{
			// Only slot 0 is replaced; slots filled by an earlier call keep their numbers, so the
			// loop below still fetches those statistics too.
			m_statIndArray[0] = statIndexs[0][0];
		}

		VdbSQLItem statSQLItem = new VdbSQLItem("GetStatsInfo", "select sid, value from v$sesstat where statistic# ='%s'");
		String[][] results;
		VdbParamList tempList = new VdbParamList();
		String[] sessions;
		String[] tempVals = new String[6];

		for (int i = 0; i < m_statIndArray.length; i++)
		{
			if (m_statIndArray[i] != null)
			{
				paramList = new VdbParamList();
				paramList.addItem(m_statIndArray[i]);

				finalSQL = statSQLItem.doSubs(paramList);
				results = m_session.executeQuery(finalSQL);

				for (int k = 0; k < results.length; k++)
				{
					// A session seen for an earlier statistic gets its value added to its existing
					// array; a new session gets a fresh array, so arrays are never shared between
					// sessions.
					if (htStats.containsKey(results[k][0]))
					{
						sessions = (String[]) htStats.get(results[k][0]);
						sessions[i] = results[k][1];
					}
					else
					{
						tempVals = new String[6];
						tempVals[i] = results[k][1];
						htStats.put(results[k][0], tempVals);
					}
				}
			}
		}
		return (htStats);
	}

	/**
	 * Besides answering whether the sort is on a custom statistic, sets m_sortInd to the sort
	 * column as a side effect; callers rely on this before reading m_sortInd. Example: sorting by
	 * MEMORY on an 8.1 server sets m_sortInd to 4.
	 */
	protected boolean isCustom()
	{
		boolean isCustomStat = false;

		if (getSortType().equals(VttiSessionsProxy.CPUSTAT))
		{
			m_sortInd = CPUIND;
		}
		else if (getSortType().equals(VttiSessionsProxy.MEMORYSTAT))
		{
			m_sortInd = CPUIND + 1;
		}
		else if (getSortType().equals(VttiSessionsProxy.IOSTAT))
		{
			m_sortInd = CPUIND + 2;
		}
		else if (getSortType().equals(VttiSessionsProxy.LOGIOSTAT))
		{
			m_sortInd = CPUIND + 3;
		}
		else if (getSortType().equals(VttiSessionsProxy.PARSESTAT) || getSortType().equals(VttiSessionsProxy.PARSE7STAT))
		{
			m_sortInd = CPUIND + 4;
		}
		else
		{
			isCustomStat = true;
			m_sortInd = CUSTOMIND;
		}

		return (isCustomStat);
	}

	/**
	 * implement interface ItemListener
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		// sort type
		if (evt.getSource() == m_sortCH)
		{
			String temp = m_sortCH.getSelectedItem();
			// CUSTOM cannot be chosen before a statistic has been picked through Customize: an
			// alert shows and the previous choice is restored.
			if (temp.equals(CUSTOM) && m_sortStatName == null)
			{
				int flag = 1;
				new AppAlert(m_frame, m_vtoiMsgBundle.getMessage("5486", false), 2, flag).runAlert();
				m_sortCH.select(m_sortType);
				return;
			}
			// Picking the current value again returns early, which avoids rebuilding the grid for
			// nothing.
			if (temp.equalsIgnoreCase(m_sortType))
				return;
			m_sortType = temp;
		}
		// show
		else if (evt.getSource() == m_showCB)
		{

			String temp = m_showCB.getSelectedItem();
			if (m_topNum.equals(temp))
				return;
			m_topNum = temp;
		}
		// Rebuilds from the cached rows, so sort and show changes run no new query.
		reCreateMCW(m_orgData);
	}

	/**
	 * on create panel
	 */
	public void onCreatePanel()
	{
		// An 8.1 or later server is also 8.0 or later; if the version check fails the server is
		// treated as older than 8.0, which picks the older parse statistic in getStatTable.
		if (m_bDB81OrAbove)
			m_bDB80OrAbove = true;
		else
		{
			try
			{
				m_bDB80OrAbove = m_session.compareDatabaseProductVersionTo("8.0") >= 0;
			}
			catch (Exception vdbEx)
			{
				m_bDB80OrAbove = false;
			}
		}

		m_VtxImg = new ImageBundle("Vtx");
		m_property = m_proxy.getMCWProperty();
		if (m_property != null)
		{
			m_property.idlSession = m_session;
		}
		// Must be allocated before createMCW, because getStatTable writes into it while the grid
		// is built.
		m_statIndArray = new String[6];

		createMCW();

		// create GUI
		setLayout(new GridBagLayout());

		// MCW
		addComponent(this, m_mcw, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0, 1.0);

		// Buttons
		LWContainer panel = new LWContainer();
		panel.setLayout(new BorderLayout());

		// refresh
		Image Img = m_VtxImg.getImage("1031");
		ImageStrip is = new ImageStrip(Img, 17);
		m_refreshBtn = new ToolBarButton(0, is);
		((ToolBarPainterItem) m_refreshBtn).setHelpText(m_vtoiMsgBundle.getMessage("5474", false));

		// left panel for toolbar button and sort option and show option
		LWContainer panelLeft = new LWContainer();

		ToolBar toolBar = new ToolBar();
		toolBar.setHorizontal(true);
		((EwtComponent) toolBar).setBorderPainter(null);
		toolBar.addToolBarActionListener(this);
		toolBar.addItem(m_refreshBtn);
		panelLeft.add(toolBar);

		// sort option
		LWLabel lw = new LWLabel(m_vtoiMsgBundle.getMessage("5475", false));
		panelLeft.add(lw);
		m_sortCH = new LWChoice();
		AccessibleUtils.setLabeledBy(m_sortCH, lw);
		m_sortCH.add(CPU);
		m_sortCH.add(MEMORY);
		m_sortCH.add(IO);
		m_sortCH.add(CUSTOM);
		m_sortCH.addItemListener(this);
		panelLeft.add(m_sortCH);

		// customize
		m_customizeBtn = new LWButton(m_vtoiMsgBundle.getMessage("5476", false));
		((PushButton) m_customizeBtn).setLeftmost(true);
		((PushButton) m_customizeBtn).setRightmost(true);
		((PushButton) m_customizeBtn).addActionListener(this);
		panelLeft.add(m_customizeBtn);

		// show
		LWLabel statLW = new LWLabel(m_vtoiMsgBundle.getMessage("5477", false));
		m_showCB = new ComboBox();
		AccessibleUtils.setLabeledBy(m_showCB, statLW);
		// The initial label uses m_allRows, which the query in createMCW has already set.
		m_topNum = m_vtoiMsgBundle.getMessage("5478", false);
		((LWChoice) m_showCB).add((new StringBuffer(String.valueOf(m_topNum))).append(" ( ").append(m_allRows).append(" )").toString());
		((LWChoice) m_showCB).add("10");
		((LWChoice) m_showCB).addItemListener(this);
		// Text typed into the combo also reaches textValueChanged, so an entered count takes
		// effect without choosing an item.
		m_showCB.addTextListener(this);

		panelLeft.add(statLW);
		panelLeft.add(m_showCB);

		panel.add(panelLeft, "West");

		// right panel for Edit, disconnect, and help
		LWContainer panelRight = new LWContainer();

		// edit
		m_editBtn = new LWButton(m_vtoiMsgBundle.getMessage("5479", false));
		((PushButton) m_editBtn).setLeftmost(true);
		((PushButton) m_editBtn).setRightmost(true);
		((PushButton) m_editBtn).addActionListener(this);
		panelRight.add(m_editBtn);

		// disconnect
		m_disconnectBtn = new LWButton(m_vtoiMsgBundle.getMessage("5480", false));
		((PushButton) m_disconnectBtn).setLeftmost(true);
		((PushButton) m_disconnectBtn).setRightmost(true);
		((PushButton) m_disconnectBtn).addActionListener(this);
		panelRight.add(m_disconnectBtn);

		// help
		HelpButton helpButton = new HelpButton();
		setHelpBook("master");
		setHelpTopic("VttiSessionListPanel");
		panelRight.add(helpButton);

		// instance panel to panel
		panel.add(panelRight, "East");
		panel.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));

		// add panel to LWContainer
		addComponent(this, new ScrollBox(panel, 0, 2), GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1,
				-1, -1, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);

		// Edit and Disconnect stay disabled until the row selection listener sees exactly one
		// selected row.
		m_editBtn.setEnabled(false);
		m_disconnectBtn.setEnabled(false);

		// paint ToolTipValue for the grid if exists
		SpreadTable grid = ((MultiColumnWidget) m_mcw).getTable();
		if (m_property.getToolTipClient() != null)
		{
			grid.getGrid().setToolTipValue(m_property.getToolTipClient());
		}

		grid.addRowSelectListener(new TableRowSelectAdapter()
		{
			@Override
			public void rowSelected(TableEvent e)
			{
				setButtonStatus();

			}
		});

		setVisible(true);

		// Falls back to a new frame when none encloses the panel, so alerts and dialogs always
		// have an owner.
		m_frame = VtxWindowsUtil.getFrame(this);
		if (m_frame == null)
			m_frame = new BufferedFrame();
	}

	/**
	 * on customize
	 */
	protected void onCustomize()
	{
		// The dialog receives this panel, which lets it report the chosen statistic back through
		// setStatName and the other setters.
		Dialog statOptionDlg = new VtoiSessionSortStatDlg(m_frame, m_session, this);

		statOptionDlg.setModal(false);
		statOptionDlg.show();
	}

	/**
	 * on edit
	 */
	protected void onEdit()
	{
		ClientRuntime runtime = ClientRuntime.getDefault();
		VboDBServer dbServer = (VboDBServer) runtime.getResource("DB_OBJECT_FACTORY_RSC");
		boolean bMailGlobal = false;
		EMSelection selectedItems[] = m_mcw.getSelectedItems();
		if (selectedItems != null && selectedItems.length > 0 && selectedItems[0] != null)
		{
			if (selectedItems[0].isNodeTypeFolder())
				return;

			int iType = selectedItems[0].getVxxType();
			VdbIDLSession session = selectedItems[0].getTargetSession();
			String name = selectedItems[0].getID();
			selectedItems[0].getVtoType();
			// No comparison can be made when a creation failure is thrown; it is only traced.
			bMailGlobal = (iType == 21) ? true : false;
			if (!bMailGlobal)
				return;

			VtoiSession prop;
			try
			{
				String mman = new String(name);

				int k = mman.indexOf(" - ");
				if (k > 0)
				{
					mman = mman.substring(0, k).trim();
				}

				prop = new VtoiSession(mman, session, 1, dbServer);

				VtoPSManager psMan = (VtoPSManager) runtime.getResource("VTO_PS_MGR_RSC");
				psMan.show(prop);
			}
			catch (VtoCreationFailureException e)
			{
				VxxtTRACE.out("VtoCreationFailureException: " + e.getMessage(), 15);
			}
		}
	}

	/**
	 * on kill
	 */
	public void onKill()
	{
		boolean bMailGlobal = false;

		ClientRuntime runtime = ClientRuntime.getDefault();
		VboDBServer dbServer = (VboDBServer) runtime.getResource("DB_OBJECT_FACTORY_RSC");

		EMSelection selectedItems[] = m_mcw.getSelectedItems();
		if (selectedItems == null || selectedItems.length <= 0 || selectedItems[0] == null)
			return;

		if (selectedItems[0].isNodeTypeFolder())
			return;

		int iType = selectedItems[0].getVxxType();
		VdbIDLSession session = selectedItems[0].getTargetSession();
		String name = selectedItems[0].getID();
		selectedItems[0].getVtoType();
		bMailGlobal = (iType == 21) ? true : false;
		if (!bMailGlobal)
			return;

		VtoiSession prop;
		try
		{
			// disconnect
			String mman = new String(name);

			int k = mman.indexOf(" - ");
			if (k > 0)
			{
				mman = mman.substring(0, k).trim();
			}

			prop = new VtoiSession(mman, session, 1, dbServer);

			if (prop.onKill(m_frame))
				refreshComponent();
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out("VtoCreationFailureException: " + e.getMessage(), 15);
		}
	}

	/**
	 * paint MCW
	 */
	private void paintMCW()
	{

		if (m_property.getColumnPainterList() != null)
		{
			int numElements = m_property.getColumnPainterNumElements();

			for (int i = 0; i < numElements; i++)
			{
				int colIndex = m_property.getColumnPainterColumnIndex(i);
				((SpreadTable) ((MultiColumnWidget) m_mcw).getTable()).getGrid().setColumnPainter(colIndex, m_property.getColumnPainter(i));
			}
		}

		// initial the CUSTOM column for grid table
		((SpreadTable) ((MultiColumnWidget) m_mcw).getTable()).setColumnVisible(CUSTOMIND, isCustom());

		// paint the sort column
		((MultiColumnWidget) m_mcw).getGrid().setAppearanceManager(new ComplexAppearanceManager());
		ComplexAppearanceManager compa = (ComplexAppearanceManager) ((MultiColumnWidget) m_mcw).getGrid().getAppearanceManager();
		Appearance ap = compa.getColumnAppearance(m_sortInd);
		ap.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
		compa.setColumnAppearance(m_sortInd, ap);

		// show arrow indicator
		((MultiColumnWidget) m_mcw).setSortOrder(false);
		((MultiColumnWidget) m_mcw).showSortingArrow(m_sortInd);

		m_ds = ((MultiColumnWidget) m_mcw).getDataSource();
		VtxCachedResultSet crs = m_ds.getCachedResultSet();
		if (crs != null)
		{
			for (int i = 0; i < CPUIND + 5; i++)
				crs.setColumnType(i, Types.NUMERIC);
			if (m_bDB81OrAbove)
				crs.setColumnType(0, Types.VARCHAR);
		}

		VtxSTableUtil.autoResizeAllColumns(((MultiColumnWidget) m_mcw).getTable(), true);
	}

	/**
	 * First normalizes m_topNum: any text starting with the message 5478 text, such as the combo
	 * item with its row count, collapses to that text, and a number is decoded, so "0x0A" becomes
	 * "10". Text that is not a number leaves the grid unchanged.
	 */
	private void reCreateMCW(String temp[][])
	{
		try
		{
			String tempString = m_vtoiMsgBundle.getMessage("5478", false);
			if (m_topNum.startsWith(tempString))
				m_topNum = tempString;
			else
				m_topNum = String.valueOf(Integer.decode(m_topNum));

		}
		catch (NumberFormatException nfe)
		{
			return;
		}

		if (isCustom())
		{
			// Renames the custom column header to the chosen statistic before the new data source
			// reads the headers.
			if (m_sortStatName != null)
			{
				String[] headers = m_property.getColumnHeaders();
				headers[CUSTOMIND] = m_sortStatName;
				m_property.setColumnHeaders(headers);
			}
		}

		m_ds = new DataSource(m_property.getColumnHeaders(), temp);

		((MultiColumnWidget) m_mcw).setDataSources(m_ds, new ArrayOneDDataSource(m_property.getColumnHeaders()), null, true);
		VtxCachedResultSet crs = m_ds.getCachedResultSet();
		if (crs != null)
		{
			for (int i = 0; i < CPUIND + 5; i++)
				crs.setColumnType(i, Types.NUMERIC);
			if (m_bDB81OrAbove)
				crs.setColumnType(0, Types.VARCHAR);
		}

		// The column types set above must be stored back on the data source before sorting, so the
		// sort compares numbers.
		m_ds.setCachedResultSet(crs);
		sortDataForColumn(m_sortInd, false);
		// Trimming comes after sorting, so the rows kept are the first rows of the sorted order.
		showTopSessions();
	}

	public void refreshComponent()
	{
		// A refresh with CUSTOM selected but no statistic chosen only shows the alert; otherwise
		// it re-queries and rebuilds.
		if (m_sortType.equals(CUSTOM) && m_sortStatName == null)
		{
			int flag = 1;
			new AppAlert(m_frame, m_vtoiMsgBundle.getMessage("5486", false), 2, flag).runAlert();
			return;
		}
		reCreateMCW(getDataSource());
	}

	public void setAllStats(String stats[][])
	{
		m_allStats = stats;
	}

	/**
	 * Enables Edit and Disconnect only for exactly one selected row; none or several rows disable
	 * both.
	 */
	final void setButtonStatus()
	{

		ClientRuntime ci = ClientRuntime.getDefault();

		EMSelection selectedItems[] = m_mcw.getSelectedItems();
		if (selectedItems != null && selectedItems.length == 1)
		{
			m_editBtn.setEnabled(true);
			m_disconnectBtn.setEnabled(true);
		}
		else
		{
			m_editBtn.setEnabled(false);
			m_disconnectBtn.setEnabled(false);
		}
	}

	public void setStatCat(int statcat)
	{
		m_sortStatCat = statcat;
	}

	/**
	 * Choosing a statistic also switches the sort to CUSTOM, so the next rebuild sorts on that
	 * column.
	 */
	public void setStatName(String statname)
	{
		m_sortStatName = statname;
		m_sortType = CUSTOM;
		m_sortCH.select(CUSTOM);
	}

	/**
	 * show top sessions
	 */
	private void showTopSessions()
	{
		// Trimming and rebuilding clear the selection, so the buttons are reset to match.
		m_editBtn.setEnabled(false);
		m_disconnectBtn.setEnabled(false);

		// Removes rows from the end down to the requested count. Example: 25 rows and a count of
		// 10 removes indexes 24 down to 10, leaving 10 rows; a count of at least m_allRows removes
		// nothing.
		if (!(m_topNum).equalsIgnoreCase(m_vtoiMsgBundle.getMessage("5478", false)))
		{
			int tempN = new Integer(m_topNum).intValue();

			if (tempN < m_allRows)
			{
				for (int i = m_allRows; i > tempN; i--)
				{
					m_ds.removeDataAt(i - 1);
				}
			}
		}
		// paint MCW
		paintMCW();
	}

	/**
	 * sort data for specific column
	 * 
	 * @param column
	 *            int
	 */
	private void sortDataForColumn(int column, boolean inverse)
	{
		// Does nothing when the data source cannot sort; otherwise shows a wait cursor, clears the
		// selection and scrolls to the first row, since row positions change.
		if (m_ds instanceof Sortable)
		{
			VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), this);

			((Sortable) m_ds).sort(column, inverse);
			((MultiColumnWidget) m_mcw).getGrid().getGridSelection().deselectAll();

			((SpreadTable) ((MultiColumnWidget) m_mcw).getTable()).setFirstRowOnScreen(0);
			VtxWindowsUtil.setCursor(Cursor.getDefaultCursor(), this);
		}
	}

	public void textValueChanged(TextEvent evt)
	{
		if (evt.getSource() == m_showCB)
		{
			// Every edit of the combo text rebuilds the grid; text that is not a count is ignored
			// in reCreateMCW.
			String temp = m_showCB.getLWTextField().getText();
			m_topNum = temp;

			reCreateMCW(m_orgData);
		}
	}

	/**
	 * toolBarItemActionPerformed
	 */
	public void toolBarItemActionPerformed(ToolBarEvent event)
	{
		if (event.getItem() == m_refreshBtn)
		{
			refreshComponent();
		}
	}

}
