/*
 * Builds and runs an options page where the user picks data sources (instances), data items
 * (resources) and a time aggregation level, then turns those picks into a new analysis class for a
 * chart frame. The constructor lays out the page through setupPage and initDataPage. setClassInfo
 * must run next to supply the session, class and current analysis class; it rebuilds the
 * aggregation choice and loads both lists. A change in the choice goes from itemStateChanged to
 * setChangedAggLevel, which recomputes the level, fetches counts and date bounds, and reloads
 * resources and then instances while carrying selections over. selectCPData checks the picks,
 * compares them with the dialog's current analysis class, and only when something differs adds a
 * new class, adjusts the period and redraws the chart.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDES;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanel;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanelListener;

class VtpAnalysisSetOptionsPage extends EwtComponent implements
			VtpClassDetailsPageInterface, ItemListener, VtdObjSelPanelListener{


	/**
	 * Static, so it is shared by every instance of the page: the last chosen position in the
	 * choice becomes the default for a page opened without an analysis class.
	 */
	private static int m_selAggIdx = 1;
	/**
	 * Instance table inside a selection panel; it is placed on the left side of the splitter built
	 * in initDataPage.
	 */
	private VtdObjSelPanel	m_instancePanel;
	TableScrollBox m_resourceList;
	VtdFlagTable m_resourceTable;
	VtpInstanceDataSource m_instanceSrc;
	VtpAnalysisResourceDataSource m_resourceSrc;
	VtpAnalysisClassDetailsPage.VtpAnalysisResourceColDataSource m_resourceColSrc;
	VtpInstanceColDataSource m_instanceColSrc;

	VtdClass                m_class;
	VtdCPSession            m_session;
	VtpAnalysisClass        m_analysisClass;


	/**
	 * Row count from the most recent setChangedAggLevel query; reset to 0 before each query.
	 */
	int 					m_currentCount;
	/**
	 * Result of the last preSelectionChecks call made by selectCPData.
	 */
	boolean                 m_preSelectPass;
	private int             m_dataPointCount;


	PushButton              m_selectButton;
	PushButton              m_addToExistButton;
	VtpAnalysisClassDetailsPage.DynLWChoice m_aggLevelChoice;
	/**
	 * Absolute aggregation index, as opposed to pageIndex, which is a position in the choice.
	 * setClassInfo sets both to -1 so the next setChangedAggLevel call always sees a change.
	 */
	int                     m_aggIdx = 1;
	int                     pageIndex = 1;
	String                  m_aggLevel;
	/**
	 * Absolute index in effect before the latest change; setResources copies aggregate function
	 * selections from this level, and changePeriod and changeZoomPeriod receive it.
	 */
	int                     prev_aggIdx = -1;

	EwtComponent resourcePanel;

	// classes instances when the dlg is first launched
	Vector m_instances = null;
	/**
	 * Both lists stay null until first loaded; preSelectionChecks loads them when either is null.
	 */
	Vector m_resources = null;

	VtdAggregates aggs = null;

	private ButtonBar       m_buttonPanel;
	private EwtComponent          m_commandPanel;


	private VtpAnalysisClassOptionsDialog m_dialog;


	private boolean m_changed = false;
  /**
   * Earliest and latest dates for the current level, set by setChangedAggLevel and passed to
   * changePeriod.
   */
  private Date    minDate   = null;
  private Date    maxDate   = null;
  /**
   * Period bounds given to changePeriod and then to changeZoomPeriod; selectCPData fills them with
   * the current time if they are still null.
   */
  private Date    m_newEarliestDate = null;
  private Date    m_newLatestDate   = null;

	EwtComponent dataPanel=null;



  // Constructor for use in Analysis GUI
  //
	public VtpAnalysisSetOptionsPage(VtpAnalysisClassOptionsDialog dialog){
		super();
		m_dialog=dialog;
		setupPage();
	}

	/**
	 * Maps a choice position to an aggregation index: 1 gives 0, 0 gives 2, 5 gives no index and
	 * returns false, and any other position adds one, so 3 gives 4.
	 */
	private boolean changeAggLevel(int pageAggIdx, VtdDES.IntWrapper aggIndex){
		if (pageAggIdx == 1)
			aggIndex.intField = 0;
		else if (pageAggIdx == 0)
			aggIndex.intField = 2;

		else if (pageAggIdx == 5)
			return false;
		else
			aggIndex.intField = pageAggIdx + 1;

		return true;
	}


	/**
	 * Returns false when both lists hold at least one entry, and true otherwise. The instance
	 * message takes priority, so with both lists empty the instance message is chosen; the message
	 * box appears only when display is true.
	 */
	private boolean checkCounts(boolean display){
		if (m_instances.size() != 0 && m_resources.size() != 0)
			// check ok, return
			return false;

		String msg = null;

		if (m_instances.size() == 0)
			msg = "0101";
		else msg = "0102";

		if (display)
			Vtd.MessageBox(m_dialog.getChartFrame(), VtpStr.getMessage(msg), 2056);
		return true;
	}

	private void createInstanceTable(){
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisSetOptionsPage.createInstanceTable");

		// INSTANCE:
		m_instanceSrc = new VtpInstanceDataSource(this);
		// The column source takes the chart frame's application context, so m_dialog must be set
		// before this runs.
		m_instanceColSrc = new VtpInstanceColDataSource(m_dialog.getChartFrame().getAppContext());
		// The selection flag 2 given here is the same value updateInstancePanel sets again after
		// each reload.
		m_instancePanel = new VtdObjSelPanel(m_instanceSrc, m_instanceColSrc, 2);
    // allow only one row to be selected
    m_instancePanel.setAllowOneRowSelection(true);
		m_instancePanel.setPanelLabel(VtpClassDetailsPageInterface.DATA_SOURCES);
		m_instancePanel.setListener(this);
	}

	private void createResourceTable(){
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisSetOptionsPage.createResourceTable");

		// RESOURCE:
		m_resourceSrc = new VtpAnalysisResourceDataSource(2, this);
		// The resource table is a flag table: column 0 holds the per-row selection flag, with its
		// header flag in the same column.
		m_resourceColSrc = new VtpAnalysisClassDetailsPage.VtpAnalysisResourceColDataSource(2);
		m_resourceTable = new VtdFlagTable(m_resourceSrc, m_resourceColSrc,
		2, false);

		// add scroll bars to resource table
		m_resourceList = new TableScrollBox(m_resourceTable, 0, 0);

		m_resourceTable.setFlagColumn(0);
		m_resourceTable.setFlagHeaderColumn(0);

				// resourcePanel must already exist; initDataPage creates it before calling this
				// method.
				resourcePanel.add("Center", m_resourceList);
	}

	/**
	 * Returns the absolute index, not the choice position; it is -1 between the reset in
	 * setClassInfo and the next successful level change.
	 */
	public int getAggregateIndex(){
		return m_aggIdx;
	}

	public VtpAnalysisCntr getAnalysisContainer(){
		return null;
	}

	public VtdClass getClassV(){
		return m_class;
	}


	private EwtComponent initDataPage(){

		// Explanatory text wraps at the top of the page; validate lays it out before it is added.
		EwtComponent topPanel = new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(WordWrapper.getTextWrapper(),
				VtpStr.getMessage("6174"));
		topPanel.validate();

		EwtComponent northPanel = new EwtComponent();
		northPanel.setLayout(new BorderLayout());
		northPanel.add(topPanel);

		LWLabel aggLevelLabel = new LWLabel(VtpClassDetailsPageInterface.SELECT_TIME_AGG);
		m_aggLevelChoice = new VtpAnalysisClassDetailsPage.DynLWChoice(this);

		EwtComponent southPanel = new EwtComponent();
		southPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 5));
		southPanel.add(aggLevelLabel);
		southPanel.add(m_aggLevelChoice);
		((LWChoice)m_aggLevelChoice).addItemListener(this);

		((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(0));
		((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(1));
		((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(2));
		((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(3));
		((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(4));
		((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(5));

		EwtComponent controlPanel = new EwtComponent();
		controlPanel.setLayout(new BorderLayout());
		// With no dialog, the choice is preselected from the shared static position and shown
		// beside its label. With a dialog, only the text is placed, while the choice is still
		// created and used for level lookups.
		if (m_dialog==null) {
			((LWChoice)m_aggLevelChoice).select(m_selAggIdx);
			controlPanel.add("North", northPanel);
			controlPanel.add("South", southPanel);
		} else {
			controlPanel.add("Center", northPanel);
		}

		EwtComponent dataPanel = new EwtComponent();
		((Container)dataPanel).setLayout(new BorderLayout());
		dataPanel.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));

		EwtComponent innerDataPanel = new EwtComponent();
		((Container)dataPanel).add("North", controlPanel);
		((Container)dataPanel).add("Center", innerDataPanel);

		innerDataPanel.setLayout(new BorderLayout());

		// The instance panel must exist before the splitter is built from it.
		createInstanceTable();

		resourcePanel = new EwtComponent();
		((Container)resourcePanel).setLayout(new BorderLayout());
		Splitter splitter = new Splitter(m_instancePanel, resourcePanel, true);
		innerDataPanel.add("Center", splitter);

		// A group box border around the resource side, titled with the data-items label.
		resourcePanel.setBorderPainter(UIManager.createGroupBoxPainter(
		// Resources
		DATA_ITEMS));

		createResourceTable();

		return dataPanel;
	}

	public boolean isAnalysisMode(){
		return true;
	}

	public boolean isChanged(){
		return m_changed;
	}

	/**
	 * Only SELECTED events are handled, so a deselection that accompanies a new pick does not
	 * trigger a second reload.
	 */
	public void itemStateChanged(ItemEvent e){
		if (e.getStateChange() == ItemEvent.SELECTED) {
			m_selAggIdx = ((LWChoice)m_aggLevelChoice).getSelectedIndex();
			setChangedAggLevel(m_selAggIdx);
		}
	}

	/**
	 * Returns true only when at least one instance is flagged for a new collect and at least one
	 * resource is selected. If instances are still null after loading, it returns false before
	 * looking at resources.
	 */
	boolean preSelectionChecks() {
		if (Vtd.DEBUG) {
			Vtd.TRACE("VtpAnalysisSetOptionsPage.preSelectionChecks");
		}

		// load class instances
		if (m_instances == null || m_resources == null) {
			setResources();
			setInstances();
		}

		// check if any newCollects
		boolean anyNewCollect = false;
		Enumeration en;

		if (m_instances != null) {
			for (en = m_instances.elements(); en.hasMoreElements(); ) {
				VtdInstance inst = ((VtdInstance)en.nextElement());
				if (inst.getNewCollect()) {
					anyNewCollect = true;
					break;
				}
			}
		}
		if (anyNewCollect == false) {
			return false;
		}

		// check if any resources selected
		boolean anySelected = false;
		for (en = m_resources.elements(); en.hasMoreElements(); ) {
			VtdResource res = ((VtdResource)en.nextElement());
			if (res.isResourceSelected()) {
				anySelected = true;
				break;
			}
		}
		if (anySelected == false) {
			return false;
		}

		return true;
	}

	/**
	 * Delegates with quiet false, so the "nothing changed" message is shown.
	 */
	public boolean selectCPData(boolean render){
		return selectCPData(render, false);
	}

	/**
	 * Returns false when the checks fail, the row warning is declined or the chart frame rejects
	 * the class. It returns true when nothing differs from the current analysis class, or after
	 * the new class is installed. The busy state is always cleared by the finally block.
	 */
	public boolean selectCPData(boolean render, boolean quiet){
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisSetOptionsPage.selectCPData");
		try{
			setBusy(true);
			m_preSelectPass = preSelectionChecks();
			if (!m_preSelectPass) {
				if (Vtd.DEBUG) {
					Vtd.TRACE("  * preselection checks failed");
				}
				m_preSelectPass = false;
				setBusy(false);
				new VtdMessageBox(m_dialog.getChartFrame(), VtpStr.formatMessage("0049"),
					1024);
				return false;
			}
			if (Vtd.DEBUG) {
				Vtd.TRACE("  * preselection checks passed");
			}

			VtpAnalysisChartFrame acf = m_dialog.getChartFrame();
			acf.getAnalysis();

			// Create vector of labels of just the newCollect'ed instances
			Vector newInstanceLabels = new Vector();
			Enumeration en;
			for (en = m_instances.elements(); en.hasMoreElements(); ) {
				VtdInstance inst = ((VtdInstance)en.nextElement());
				if (inst.getNewCollect()) {
					newInstanceLabels.addElement(inst.getLabel());
				}
			}

			// Create vector of labels of just the selected resources
			Vector newResourceLabels = new Vector();
			for (en = m_resources.elements(); en.hasMoreElements(); ) {
				VtdResource res = ((VtdResource)en.nextElement());
				if (res.isResourceSelected()) {
					newResourceLabels.addElement(res.getLabel());
				}
			}

			boolean newCollect = false;
			VtpAnalysisClass oldStartClass = m_dialog.getAnalysisClass();
			// A new class is needed when the aggregation index differs or either label list
			// differs from the dialog's current class; the checks stop at the first difference.
			if (oldStartClass.getAggregateIndex() != m_aggIdx)
			  newCollect = true;
			else if (VtpAnalysisClassDetailsPage.diffVectors(oldStartClass.getSelectedInstances(), newInstanceLabels))
			  newCollect = true;
			else if (VtpAnalysisClassDetailsPage.diffVectors(oldStartClass.getSelectedResources(), newResourceLabels))
			  newCollect = true;

			// do we have new instances or new resources?
			if (newCollect == false)
			{
			  // The quiet flag only suppresses the message; the call still counts as a success
			  // because nothing needs to change.
			  if (quiet == false)
			  {
              new VtdMessageBox(m_dialog.getChartFrame(),
			    	VtpStr.formatMessage("0122"), 1032);
			  }
          return true;
			}

			// warn when there are too many rows of data
			int rowCount = 0;
			// A failed count is only traced; rowCount stays 0, so the warning below is skipped.
			try{
        rowCount =
           m_class.getDataCount(m_session, m_aggIdx,
                                m_aggLevel, null, null, m_instances);
      }catch(Exception e){
        if (Vtd.DEBUG)
          Vtd.TRACE(e.getMessage());
      }

      if (rowCount > WARNINGCOUNT)
      {
        String numStr=new Integer(WARNINGCOUNT).toString();
        String[] args = { numStr };
        // The message box takes a key that lets the user turn this warning off; a status of 10
        // stops the selection with false.
        VtdMessageBox msgbox = new VtdMessageBox(
          m_dialog.getChartFrame(),
          VtpStr.formatMessage("6176", args),
          true,
          4864,
          true,
          null,
          "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING");
        if (msgbox.getStatus() == 10)
        	return false;
      }

			// The new class gets the full instance and resource lists plus the chosen labels. It
			// copies the old class's current start and end dates so the visible range carries
			// over.
			VtpAnalysisClass arcFinal=new VtpAnalysisClass(m_aggIdx, m_aggLevel, null, m_class,
				m_resources, m_instances, false, newInstanceLabels,
				newResourceLabels, m_dialog.getChartFrame().getAppContext());
			arcFinal.setStartDate(oldStartClass.getCurrentStartDate());
			arcFinal.setEndDate(oldStartClass.getCurrentEndDate());


		// changePeriod needs non-null dates, so missing ones default to the current time.
		if (m_newEarliestDate == null)
		 {
		  m_newEarliestDate = new Date();
		 }
		 if (m_newLatestDate == null)
		 {
		  m_newLatestDate = new Date();
		 }

		 try
		 {
     		VtpAnalysisClassDetailsPage.changePeriod(this.prev_aggIdx, m_aggIdx, arcFinal, m_aggLevelChoice, aggs, m_dialog, m_newEarliestDate, m_newLatestDate, minDate, maxDate);
		 }
		 catch (ParseException e)
		 {
		 	// A ParseException from changePeriod is only traced, and the class is still added with
		 	// whatever period it holds.
		 	if (Vtd.DEBUG)
		 	 Vtd.TRACE(e.getMessage());
		 }

		// add the new analysis class to the chart frame
		if (!acf.addAnalysisClass(arcFinal, true, true, true))
		{
				boolean newChartMade = false;
				if (newChartMade)
				{
					// remove this new chart
					VtpMainPanel.removeAnalysisFrame(acf);
				}
				// When the chart frame refuses the class, the dialog keeps its old analysis class.
				return false;
		}

		// Make sure all exclusion points from the old analysis class
		// are scrubbed from the chart and put on the chart as needed.
		VtpAnalysisChart.reconcileExclusionPoints(arcFinal, oldStartClass);

		// create the new chart
		acf.displayChart(m_dialog);
		acf.setChanged(true);

		VtpAnalysisClassDetailsPage.changeZoomPeriod(this.prev_aggIdx, m_aggIdx, m_newEarliestDate, m_newLatestDate, m_dialog);

	  // Storing the new class last makes the next selectCPData compare against it.
	  m_dialog.setAnalysisClass(arcFinal);

		return true;
		}finally{
			// Runs on every exit, including the early returns that already cleared the busy state.
			setBusy(false);
		}
	}

	public void setAddToChart(boolean state) {
	}

	/**
	 * The busy cursor is set on the dialog, not on this page.
	 */
	public void setBusy(boolean busy){
		Vtd.setBusy(m_dialog, busy);
	}

	public void setChanged(){
		setChanged(true);
	}

	/**
	 * Records the flag; when it is true, checkCounts also runs with its message suppressed.
	 */
	public void setChanged(boolean f){
		if (Vtd.DEBUG)
			Vtd.TRACE(new StringBuffer("VtpAnalysisSetOptionsPage.setChanged : ").append(f).toString());
		m_changed = f;
		if (m_changed)
		{
			if (checkCounts(false))
				return;
		}

	}


	private boolean setChangedAggLevel(int pageAggIdx){
		return setChangedAggLevel(false, pageAggIdx);
	}

	/**
	 * Does nothing and returns false when the choice position has not changed. The force flag is
	 * passed to setResources and setInstances as their select flag, so selections are taken from
	 * the dialog's analysis class. prev_aggIdx is captured before m_aggIdx is overwritten so
	 * setResources can copy function selections from the old level. Returns true only when the
	 * count is nonzero and both lists reload.
	 */
	private boolean setChangedAggLevel(boolean force, int pageAggIdx){
		if (Vtd.DEBUG)
			Vtd.TRACE(new StringBuffer("VtpAnalysisSetOptionsPage.setChangedAggLevel: ").append(pageAggIdx).
			              toString());
		if (pageIndex == pageAggIdx)
			return false;
		prev_aggIdx = m_aggIdx;
		pageIndex = pageAggIdx;
		m_aggLevel = VtpAnalysisClassDetailsPage.getSuffix(m_aggLevelChoice, aggs, pageIndex);
		m_aggIdx = VtpAnalysisClassDetailsPage.getAbsoluteAggIndex(m_aggLevelChoice, aggs, pageIndex);
		if (Vtd.DEBUG)
			Vtd.TRACE(new StringBuffer("  * selected ").append(m_aggLevel).toString());
		boolean done = false;

    	// This local hides the field: with a dialog, the class comes from the analysis class;
    	// without one, it comes from the field.
    	VtdClass m_class;
		if (m_dialog == null)
  			m_class = this.m_class;
  		else
			m_class = m_analysisClass.getClassV();

		setBusy(true);

		m_currentCount = 0;
		while(!done){
			try{
				// A negative index, which getAbsoluteAggIndex may return, or a missing class ends
				// the change with false.
				if (m_aggIdx >= 0 && m_class != null) {
					m_currentCount = m_class.getDataCount(m_session, m_aggIdx, m_aggLevel);
					// A level with no rows is rejected here, before any dates or lists are
					// fetched.
					if (m_currentCount == 0){
						return false;
					}

					// The bounds are kept for changePeriod in selectCPData.
					minDate= m_class.getMinDate(m_session, m_aggIdx, m_aggLevel);
				  	maxDate= m_class.getMaxDate(m_session, m_aggIdx, m_aggLevel);
				}else
					return false;

			  	done = true;
			}catch(Throwable t){
				setBusy(false);
				// A throwable with no message yields an empty argument instead of null in the
				// formatted text.
				String msg = t.getMessage() != null ? t.getMessage(): "";
				String[] args = { msg };
				new VtdMessageBox(m_dialog.getChartFrame(), VtpStr.formatMessage("0041", args),
				1032);
				return false;
			}
		}
		// Resources load before instances, and the && skips the instance reload when resources
		// fail.
		if (setResources(force) && setInstances(force)) {
			setBusy(false);
			return true;
		}
		setBusy(false);
		return false;
	}

	private void setClass(VtdClass cls){
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisSetOptionsPage.setClass");

		m_class = cls;

		// The instance column source gets the same class so its headers match.
		m_instanceColSrc.setClass(m_class);
	}

	/**
	 * Order matters: setupAggLevel(true) rebuilds the choice and drops empty levels, and only then
	 * can the initial position be worked out against the remaining entries.
	 */
	public void setClassInfo(VtpClassItem item, VtdCPSession session,
	VtdClass cls, Vector instances, Vector resources, VtpAnalysisClass vtpAnalysisClass){
		if (Vtd.DEBUG)
			Vtd.TRACE(new StringBuffer("VtpAnalysisSetOptionsPage.setClassInfo : ").append(cls.getLabel()).toString());
		m_session = session;
		m_analysisClass = vtpAnalysisClass;
		setClass(cls);
		setupAggLevel(true);

		int initAggValue=0;
		if(vtpAnalysisClass!=null)
		{
			// An existing analysis class decides the starting level: its absolute index is turned
			// into a position in the rebuilt choice.
			m_aggIdx=vtpAnalysisClass.getAggregateIndex();
			initAggValue=VtpAnalysisClassDetailsPage.getPageAggIndex(m_aggLevelChoice, aggs, m_aggIdx);
			m_aggLevel = vtpAnalysisClass.getAggregateLevel();
		} else {
			// The rebuilt choice may be shorter than before, so an out-of-range shared position
			// falls back to 0.
			if (m_selAggIdx >= ((LWChoice)m_aggLevelChoice).getItemCount())
				m_selAggIdx = 0;
			initAggValue= m_selAggIdx;
		}

		//Reset values required for determining which is new value in setChangedAggLevel method
		m_aggIdx = -1;
		// With pageIndex at -1, any valid initAggValue counts as a change, so setChangedAggLevel
		// always runs the reload.
		prev_aggIdx = -1;
		this.pageIndex=-1;
		//Call setChangedAggLevel to update the values for m_resources and m_instances
		try {
			// If the first position throws IllegalArgumentException, position 1 is tried, then
			// position 0; the shared static position is updated to whichever fallback is used.
			setChangedAggLevel(true, initAggValue);
		} catch (IllegalArgumentException iae) {
			m_selAggIdx=1;
			try {
				setChangedAggLevel(true, m_selAggIdx);
			} catch (IllegalArgumentException iae1) {
				m_selAggIdx=0;
				setChangedAggLevel(true, m_selAggIdx);
			}

		}

		((LWChoice)m_aggLevelChoice).select(initAggValue);
	}

	public boolean setInstances(){
		return setInstances(false);
	}

	/**
	 * Returns false when there is no class or the fetch fails, and true otherwise. When select is
	 * true, new-collect flags are made to match exactly the dialog's selected instance labels.
	 */
	public boolean setInstances(boolean select){
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisSetOptionsPage.setInstances");

		if (m_class == null)
			return false;
		Vector instances1 = null;
		Vector oldSelection = null;

		setBusy(true);
		try{
			try{
				// A class with a parent lists its parent's instances instead of its own.
				if (!m_class.hasParentClass())
					instances1 = m_class.getInstances(m_session, m_aggLevel);
				else
					instances1 = m_class.getParentInstances(m_session, m_aggLevel);
			}catch(Throwable t){
				// A throwable without a message gives an empty string argument.
				String[] args = { (t.getMessage() != null) ? t.getMessage() : "" };

				Vtd.MessageBox(m_dialog.getChartFrame(), VtpStr.getMessage("0043", args), 1024);
				return false;
			}

			// handle preservation of selected instances
			Vector oldInst = m_instances;
			// New-collect flags carry over by label. For example, if old instance "A" was flagged
			// and the new list also has "A", the new "A" is flagged; labels missing from the old
			// list keep whatever flag they came with.
			m_instances = instances1;
			if (oldInst != null && m_instances != null) {
				// build list of old new collects
				Hashtable hash = new Hashtable();
				for (Enumeration en = oldInst.elements(); en.hasMoreElements(); ) {
					VtdInstance inst = (VtdInstance)en.nextElement();
					if (inst.getNewCollect()) {
						hash.put(inst.getLabel(), new Object());
					}
				}

				// preserve old new collects
				for (Enumeration en = m_instances.elements(); en.hasMoreElements(); ) {
					VtdInstance inst = (VtdInstance)en.nextElement();
					if (hash.containsKey(inst.getLabel())) {
						inst.setNewCollect(true);
					}
				}
			}
		}finally{
			setBusy(false);
		}

		// The previous analysis class's instances go to the data source as the old selection; with
		// no analysis class, null is passed.
		oldSelection = null;
		if (m_analysisClass != null) {
			oldSelection = m_analysisClass.getInstances();
		}

		m_instanceSrc.setInstances(instances1, oldSelection, select);

		// With select set, this overrides the carried-over flags: an instance is flagged only if
		// its label is in the dialog's selected list.
		if (select) {
			if (m_dialog != null) {
				Vector labels = m_dialog.getAnalysisClass().getSelectedInstances();

				// select instances from list
				for (Enumeration en = m_instances.elements(); en.hasMoreElements(); ) {
					VtdInstance inst = (VtdInstance)(en.nextElement());
					boolean found = false;
					for (Enumeration en1 = labels.elements(); en1.hasMoreElements(); ) {
						String tstLbl = (String)(en1.nextElement());
						if (inst.getLabel().equals(tstLbl)) {
							inst.setNewCollect(true);
							found = true;
							break;
						}
					}
					if (!found) {
						inst.setNewCollect(false);
					}
				}
			}
		}

		// The header is invalidated after the data changes so the column source redraws it.
		m_instanceColSrc.invalidateHeader();

		updateInstancePanel();

		return true;
	}

	public boolean setResources(){
		return setResources(false);
	}
	/**
	 * Reloads the resource list for the current level and restores selections. The load and
	 * agg-function calls use the session, so a null session returns false. The two loader calls at
	 * the top are made for their effect, and their results are not used.
	 */
	public boolean setResources(boolean select){
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisSetOptionsPage.setResources");
		Vector labels1 = null;

		VtdClass m_class;
		try{
			if (m_dialog == null)
				m_class = this.m_class;
			else
				m_class = m_analysisClass.getClassV();

			m_class.getResources(m_session, m_aggLevel);
		}catch(Throwable t){
			String[] args = { (t.getMessage() != null) ? t.getMessage() : "" };
			Vtd.MessageBox(m_dialog.getChartFrame(), VtpStr.formatMessage("0044", args));
			return false;
		}

		if (m_class == null){
			if (Vtd.DEBUG)
				Vtd.TRACE("  * NO class");
			return false;
		}
		try{
			// Without a session the function lookup is skipped and false is returned.
			if (m_session == null) {
				if (Vtd.DEBUG) {
					Vtd.TRACE("  * NO session");
				}
			  	return false;
			}
			m_class.getResourceAggFunctions(m_session, m_aggIdx, m_aggLevel);
		}catch(Throwable t){
			String[] args = { (t.getMessage() != null) ? t.getMessage() : "" };
			Vtd.MessageBox(m_dialog.getChartFrame(), VtpStr.formatMessage("0045", args), 1024);
			return false;

		}

		// get old selections
		labels1 = null;
		// Old selections are fetched with the shared choice position, not the absolute index.
		if (m_analysisClass != null)
			labels1 =  m_analysisClass.getResources(m_selAggIdx);

		m_resourceSrc.setAggLevel(m_aggIdx);
		if (Vtd.DEBUG)
			Vtd.TRACE(new StringBuffer("  * getFunctions = ").append(m_class.getFunctions(m_aggIdx)).toString());
		m_resourceColSrc.setClass(m_class);

		// handle preservation of selected resources
		Vector oldRes = m_resources;
		try {
			m_resources = m_class.getResources();
			// Selections carry over only when a previous level exists (prev_aggIdx at least 0).
			// The first load after the reset in setClassInfo therefore starts from what the class
			// returns.
			if (oldRes != null && m_resources != null && prev_aggIdx >= 0) {
				// build list of old selections
				Hashtable hash = new Hashtable();
				for (Enumeration en = oldRes.elements(); en.hasMoreElements(); ) {
					VtdResource res = (VtdResource)en.nextElement();
					if (res.isResourceSelected()) {
						hash.put(res.getLabel(), new Object());
					}
				}

				// preserve old new selections
				for (Enumeration en = m_resources.elements(); en.hasMoreElements(); ) {
					VtdResource res = (VtdResource)en.nextElement();
					if (hash.containsKey(res.getLabel())) {
						res.setResourceSelected(true);
						for (Enumeration en1 = oldRes.elements(); en1.hasMoreElements(); ) {
							VtdResource res1 = (VtdResource)en1.nextElement();
							if (res.getLabel().equals(res1.getLabel())) {
								// Slots 1 through 7 are copied one by one from the old level on
								// the old resource to the new level on the matching new resource.
								// A slot is skipped when either side has no function for it.
								for (int i = 1; i < 8; i++) {
									VtdAggFunction aggFunc = res1.getAggregateFunction(prev_aggIdx, i);
									if(aggFunc != null) {
										VtdAggFunction newAggFunc = res.getAggregateFunction(m_aggIdx, i);
										if(newAggFunc != null) {
											if (aggFunc.isSelected())
												newAggFunc.setSelected(true);
											else
												newAggFunc.setSelected(false);
										}
									}
								}
							}
						}
					}
					else {
						// Resources not selected before are cleared explicitly, so no stale flag
						// from the class remains.
						res.setResourceSelected(false);
					}
				}
			}
			m_resourceSrc.setResources(m_resources, labels1, select);

			// With select set, selection follows the dialog's selected labels. For each match,
			// function selections are copied at the same m_aggIdx from the dialog's previous
			// resource list.
			if (select) {
				Vector prevAllResoruce = m_dialog.getAnalysisClass().getResources();
				Vector labels = m_dialog.getAnalysisClass().getSelectedResources();

					// select resources from list
					for (Enumeration en=m_resources.elements();en.hasMoreElements();) {
						VtdResource res = (VtdResource)(en.nextElement());
						boolean found = false;
						for (Enumeration en1 = labels.elements(); en1.hasMoreElements(); ) {
							String tstLbl =	(String)(en1.nextElement());
							if (res.getLabel().equals(tstLbl)) {
								res.setResourceSelected(true);
								found = true;
								break;
							}
						}

						if (!found)
							res.setResourceSelected(false);

						if (found && prevAllResoruce != null) {
								for (Enumeration en1 = prevAllResoruce.elements(); en1.hasMoreElements(); ) {
									VtdResource res1 = (VtdResource)en1.nextElement();
									if (res.getLabel().equals(res1.getLabel())) {
										for (int i = 1; i < 8; i++) {
											VtdAggFunction aggFunc = res1.getAggregateFunction(m_aggIdx, i);
											if(aggFunc != null) {
												VtdAggFunction newAggFunc = res.getAggregateFunction(m_aggIdx, i);
												if(newAggFunc != null) {
													// set the selected functions
													if (aggFunc.isSelected())
														newAggFunc.setSelected(true);
													else
														newAggFunc.setSelected(false);
												}
											}

										}
									}
								}
							}

					}
			}
			m_resourceColSrc.invalidateHeader();
		}catch(VtdException ve){
			// A VtdException from reading the resource list is reported with its full text and
			// ends the load with false.
			String[] args = { ve.toString() };
			Vtd.MessageBox(m_dialog.getChartFrame(), VtpStr.formatMessage("0045", args));
			return false;

		}

		return true;
	}


	/**
	 * With initialSetup, the choice is cleared, all six levels (0 to 5) are added back, and each
	 * level whose data count is 0, or whose query throws a VdbSQLException with code 942, is
	 * removed. Any other throwable leaves the level in place. Without initialSetup, levels below
	 * the first entry and above the last entry are restored and then pruned.
	 */
	public void setupAggLevel(boolean initialSetup){
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisSetOptionsPage.setupAggLevel");

    		VtdClass m_class;
		if (m_dialog == null)
			m_class = this.m_class;
		else
			m_class = m_analysisClass.getClassV();


		// no class?
		if (m_class == null) {
			return;
		}

		try{
			setBusy(true);

			// Labels are copied first because removing entries while reading them would shift
			// positions.
			int count = ((LWChoice)m_aggLevelChoice).getItemCount();
			String labels[] = new String[count];
			for (int i = 0; i < count; i++){
				labels[i] = ((LWChoice)m_aggLevelChoice).getItem(i);
			}
			// An empty choice gives -1, so the restore loop below starts at level 0.
			int lastAggIdx = (count > 0) ? VtpAnalysisClassDetailsPage.getAggLevel(m_aggLevelChoice, aggs, count-1) : -1;
			int firstAggIdx = VtpAnalysisClassDetailsPage.getAggLevel(m_aggLevelChoice, aggs , 0);
			if (initialSetup) {
				for (int i = 0; i < count; i++)
					((LWChoice)m_aggLevelChoice).remove(labels[i]);
				((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(0));
				((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(1));
				((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(2));
				((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(3));
				((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(4));
				((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(5));
			} else {
				// restore the levels outside the current range
				for (int i = 0; i < firstAggIdx; i++) {
					((LWChoice)m_aggLevelChoice).insert(VtdAggregates.getLabel(i), i);
				}
				for (int i = lastAggIdx + 1; i <= 5; i++) {
					((LWChoice)m_aggLevelChoice).addItem(VtdAggregates.getLabel(i));
				}
			}

			if (initialSetup) {
				// remove every level that has no data
				for (int i = 0; i < 6; i++) {
					String agLvl = VtdAggregates.getSuffix(i);
					int recCount = 0;
					try {
						if (m_class.getDataCount(m_session, i, agLvl) == 0)
							((LWChoice)m_aggLevelChoice).remove(VtdAggregates.getLabel(i));
					} catch (Throwable t) {
						if (t instanceof VdbSQLException) {
							if (((VdbSQLException)t).oracleError == 942) {
								((LWChoice)m_aggLevelChoice).remove(VtdAggregates.getLabel(i));
							}
						}
					}
				}
				return;
			}

			// Pass 0 covers levels below the first shown level, and pass 1 covers levels above the
			// last. In each range, the first level with no data and every later level in that
			// range are removed. For example, with levels 2 to 3 shown, an empty level 4 removes
			// both 4 and 5.
			for (int j = 0; j < 2; j++) {
				int startAggIdx = 0;
				int endAggIdx = firstAggIdx;
				if (j == 1) {
					startAggIdx = lastAggIdx + 1;
					endAggIdx = 6;
				}
				// remove the first level without data and all levels after it
				for (int i = startAggIdx; i < endAggIdx; i++) {
					String agLvl = VtdAggregates.getSuffix(i);
					int recCount = 0;
					try {
						if (m_class.getDataCount(m_session, i, agLvl) == 0) {
							((LWChoice)m_aggLevelChoice).
							remove(VtdAggregates.getLabel(i));
							for (int k = i + 1; k < endAggIdx; k++) {
								((LWChoice)m_aggLevelChoice).
								remove(VtdAggregates.getLabel(k));
							}
							break;
						}
					} catch (Throwable t) {
						if (t instanceof VdbSQLException) {
							if (((VdbSQLException)t).oracleError == 942) {
								((LWChoice)m_aggLevelChoice).remove(VtdAggregates.getLabel(i));
								for (int k = i + 1; k < endAggIdx; k++) {
									((LWChoice)m_aggLevelChoice).
									remove(VtdAggregates.getLabel(k));
								}
								break;
							}
						}
					}
				}
			}
		}finally{
			setBusy(false);
		}
	}

	void setupPage() {
		// Builds the page once: it creates the aggregates helper and adds the data page with a
		// 10-pixel border on each side.
		this.setLayout(new BorderLayout());

		aggs = new VtdAggregates();

		this.add("Center", initDataPage());
        this.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

	}

	/**
	 * Resets the instance panel's selection flag after a reload, but only once a class is known.
	 */
	private void updateInstancePanel(){
		if (Vtd.DEBUG)
			Vtd.TRACE("VtpAnalysisSetOptionsPage.updateInstancePanel");

		if (m_class != null){
			m_instancePanel.setSelectionFlag(2);
		}
	}

}
