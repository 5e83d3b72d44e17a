/*
 * Groups the recordings of one class by their master chart and shows one row per chart with its
 * name, total recording count and active recording count, plus a Stop All button. The chart groups
 * are VtmChartRecData objects kept in m_chartList and built by addNewChart. The panel registers
 * itself on each group so onRecStatusChange can refresh the active count and the button. Table
 * rows are found by matching the chart name column, not by list position, and getRecChartRow
 * appends a row when a name is missing. setClassData drives the flow: it builds the table for the
 * first class with recordings, rebuilds the chart list on later calls, fills the rows and labels
 * the tab with the class label.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartRecListener;
import oracle.sysman.vtm.VtmRecClassGridListener;
import oracle.sysman.vtm.VtmRecDataSource;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmChartRecData;
import oracle.sysman.vtm.dgData.VtmRecClassData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.util.VtmTitledScrollBox;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmRecClassDataPanel extends EwtComponent implements ActionListener, VtmChartRecListener{
  /**
   * The class currently shown; setClassData ignores a call with this same object.
   */
  VtmRecClassData m_classData = null;
  /**
   * Chart groups, one per distinct master chart name; replaced by getChartList.
   */
  Vector m_chartList = null;

  VtmSpreadTable m_table = null;
  VtmRecDataSource m_dataSource = null;
  VtdAppContext m_appContext = null;
  TabPanelPage m_tabPanelPage = null;
  PushButton m_stopAllButton = null;

  /**
   * Column indexes into the data source; CHART_COL_COUNT sizes it.
   */
  static final int CHART_NAME_COL = 0;
  static final int CHART_TOTAL_REC_COL = 1;
  static final int CHART_ACTIVE_REC_COL = 2;
  static final int CHART_COL_COUNT = 3;

  /**
   * The adapter argument is not stored; Stop All is handled by this panel's own actionPerformed.
   */
  public VtmRecClassDataPanel(VtmRecClassData classData, ApplicationAdapter adapter, VtdAppContext appContext) throws VtdException{
    setLayout(new BorderLayout());
    m_appContext = appContext;
    setClassData(classData);
  }

  //Button Listener
  public void actionPerformed(ActionEvent e) {
    // Any failure while stopping, including an exception from stopAllRecordings, is shown in an
    // error box instead of leaving the event handler.
    try{
      if(e.getSource() == m_stopAllButton){
        Vector recList = null;
        GridSelection gSel = ((SpreadTable)m_table).getGrid().getGridSelection();
        if (gSel.isSomethingSelected()) {
          int rows[] = gSel.getSelectedRows();
          // Only the first selected chart is used. It is looked up by the chart name in its table row.
          String chartName = (String)((SortableTwoDDataSource)m_dataSource).getData(CHART_NAME_COL, rows[0]);
          recList = getRecChartData(chartName).getRecordingList();
          stopAllRecordings(recList);
        }
      }
    }catch(Throwable ex){
      VtdUtil.displayErrorBox(ex, VtmMessage.formatMessage("0029"));
    }
  }

  public void addChartRecDataListener(VtmChartRecData chartRecData){
    chartRecData.addListener(this);
  }

  /**
   * Groups recData under the chart whose label equals its master chart name, creating and
   * registering a new group when none matches. The status flag is passed through to the chart
   * group. The master chart name must not be null once any group exists, since compareTo is called
   * on it.
   */
  public void addNewChart(VtmRecordingBaseData recData, boolean status){
    Enumeration e = m_chartList.elements();
    String master = recData.getMasterChart();
    int chartCount = m_chartList.size();

    // With no groups yet, the first recording always starts a new one.
    if(chartCount == 0){
      VtmChartRecData chartData = new VtmChartRecData(recData, status);
      m_chartList.addElement(chartData);
      addChartRecDataListener(chartData);
    }else{
      for(int index=0; index<chartCount; index++){
        VtmChartRecData chartData = (VtmChartRecData)e.nextElement();
        // compareTo returning 0 means the strings are equal, so matching is exact and
        // case-sensitive; the first match takes the recording and the method returns.
        if(master.compareTo(chartData.getLabel())==0){
          chartData.addRecording(recData, status);
          return;
        }
      }

      //No such chart exists; add a new chart
      VtmChartRecData newChart = new VtmChartRecData(recData, status);
      m_chartList.addElement(newChart);
      addChartRecDataListener(newChart);
    }
  }

  //Add a recording
  public void addRecording(VtmRecordingBaseData recData){
    //Add a new chart if the master chart does not exist
    addNewChart(recData, true);

    // getRecChartRow appends an empty row when the chart has none yet; for a new chart with 2 rows
    // already shown it returns 2, and the cells below fill that row.
    int row = getRecChartRow(recData.getMasterChart());
    VtmChartRecData chartData = getRecChartData(recData.getMasterChart());
    ((SortableTwoDDataSource)m_dataSource).setData(CHART_NAME_COL, row, chartData.getLabel());

    Integer recCount = new Integer(chartData.getTotalChartCount());
    ((SortableTwoDDataSource)m_dataSource).setData(CHART_TOTAL_REC_COL, row, recCount.toString());

    recCount = new Integer(chartData.getActiveChartCount());
    ((SortableTwoDDataSource)m_dataSource).setData(CHART_ACTIVE_REC_COL, row, recCount.toString());
  }

  //Button Panel
  protected VtdButtonPanel createButtonPanel(){
    VtdButtonPanel buttonPanel = new VtdButtonPanel();

    // Stop All starts disabled and sends its action to this panel; onRecStatusChange later enables
    // it from the active count.
    m_stopAllButton = new PushButton(VtmMessage.getMessage("5718"));
    m_stopAllButton.setEnabled(false);
    m_stopAllButton.addActionListener(this);
    buttonPanel.addButton(m_stopAllButton);

    PushButton helpButton = buttonPanel.addHelpButton();
    helpButton.setHelpTopic("vtmRecordings_Class_Property_Page");

    return buttonPanel;
  }

  //Create the tab panel
  protected void createTabPanel(VtmRecClassData classData) throws VtdException{
    // A null table means the class had no recording list: nothing is built, m_table stays null,
    // and a later setClassData call with a different class tries again.
    m_table = createTable(classData); //create the table and its data source

    if(m_table == null)
      return;

    TabPanel tabPanel = new TabPanel();
    VtdButtonPanel buttonPanel = createButtonPanel();

    VtmTitledScrollBox stBox = new VtmTitledScrollBox(VtmMessage.getMessage("6607"));
    stBox.setComponent(m_table);
    stBox.setLabelFor(((SpreadTable)m_table).getGrid());

    // The grid listener is given the Stop All button and the data source and replaces the grid's
    // selection object.
    VtmRecClassGridListener gridListener =
      new VtmRecClassGridListener(m_stopAllButton, m_dataSource);
    ((SpreadTable)m_table).getGrid().setGridSelection(gridListener);

    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout());
    panel.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));
    panel.add(BorderLayout.CENTER, stBox);
    panel.add(BorderLayout.SOUTH, buttonPanel);

    // The page starts with an empty label; setClassData sets it to the class label after
    // populating.
    m_tabPanelPage = new TabPanelPage(panel, "");
    tabPanel.addPage(m_tabPanelPage);
    add(BorderLayout.CENTER, tabPanel);
  }

  //Create the table data source
  public VtmSpreadTable createTable(VtmRecClassData classData) throws VtdException{
    VtmSpreadTable table = null;
    int chartCount = 0;

    // Returns null without building anything when the class has no recording list. Otherwise
    // getChartList rebuilds m_chartList and the data source is sized to one row per chart.
    Vector recList = classData.getRecordings();

    if(recList != null){
      int recCount =  recList.size();
      m_chartList = getChartList(recList);
      chartCount = m_chartList.size();
      String colHeader[] = {VtmMessage.getMessage("5710"), //Chart
          VtmMessage.getMessage("6616"), VtmMessage.getMessage("6617")}; //Total Recordings, Active Recordings

      m_dataSource = new VtmRecDataSource(CHART_COL_COUNT, chartCount);
      table = new VtmSpreadTable(m_dataSource, colHeader, m_appContext);
    }

    return table;
  }

  public static int getActiveColumn(){
    return CHART_ACTIVE_REC_COL;
  }

  /**
   * Replaces m_chartList with a new vector and regroups recData into it, passing each recording's
   * current isRecording value as its status; the returned vector is the field itself. Recordings
   * with master charts A, B, A give two groups, A holding two recordings and B one.
   */
  public Vector getChartList(Vector recData){
    m_chartList = new Vector();
    Enumeration e = recData.elements();
    int count = recData.size();

    //Construct the chart list
    for(int index=0; index<count; index++){
      VtmRecordingBaseData recBaseData = (VtmRecordingBaseData)e.nextElement();
      addNewChart(recBaseData, recBaseData.isRecording());
    }

    return m_chartList;
  }

  /**
   * Linear scan by exact label; returns null when no group has that name.
   */
  public VtmChartRecData getRecChartData(String masterChart){
    VtmChartRecData chartData = null;
    Enumeration e = m_chartList.elements();
    int count = m_chartList.size();

    for(int index=0; index<count; index++){
      VtmChartRecData rec = (VtmChartRecData)e.nextElement();
      if(masterChart.compareTo(rec.getLabel())==0)
        chartData = rec;
    }

    return chartData;
  }

  /**
   * When no row's name cell equals masterChart, an empty row is appended at the end, and its
   * index, the previous row count, is returned.
   */
  public int getRecChartRow(String masterChart){
    int count = ((SortableTwoDDataSource)m_dataSource).getRowCount();
    int index=0;

    for(index=0; index<count; index++){
      if(masterChart.compareTo((String)((SortableTwoDDataSource)m_dataSource).getData(CHART_NAME_COL, index))==0)
         return index;
    }

    //Add a new row if the master chart does not exist
    ((SortableTwoDDataSource)m_dataSource).addRows(index, 1);

    return index;
  }

  /**
   * Updates the active count in each row named after the reporting chart, then enables Stop All
   * only if that chart has active recordings, whichever row is selected.
   */
  public void onRecStatusChange(VtmChartRecData chartData){
    String chartName = chartData.getLabel();
    int chartCount = ((SortableTwoDDataSource)m_dataSource).getRowCount();

    for(int index=0; index<chartCount; index++){
      if(chartName.compareTo((String)((SortableTwoDDataSource)m_dataSource).getData(CHART_NAME_COL, index))==0){
        Integer activeRec = new Integer(chartData.getActiveChartCount());
        ((SortableTwoDDataSource)m_dataSource).setData(CHART_ACTIVE_REC_COL, index, activeRec.toString());
      }
    }

    m_stopAllButton.setEnabled((chartData.getActiveChartCount()>0));
  }

  public void onRemoveRecording(){

  }

  //Populate the table of the data source
  protected void populateTable(VtmRecClassData classData) throws VtdException{
    // Without a recording list an error box is shown and the table keeps its previous rows.
    if(classData.getRecordings() == null){
      String errMsg = VtmMessage.formatMessage("0028");
      VtdUtil.displayErrorBox(errMsg);
      return;
    }

    int recCount = 0;
    int chartCount=0;
    // Rows are written in m_chartList order, so right after populating row i shows group i; later
    // additions and removals find rows by name instead.
    chartCount = m_chartList.size();

    m_table.configureTableRows(chartCount);
    Enumeration e = m_chartList.elements();

    //Populate the table data source
    for(int index=0; index<chartCount; index++){
      VtmChartRecData chartData = (VtmChartRecData)e.nextElement();

      //Set the name of the master chart
      ((SortableTwoDDataSource)m_dataSource).setData(CHART_NAME_COL, index, chartData.getLabel());

      //Set the total number of recordings
      Integer totalRec = new Integer(chartData.getTotalChartCount());
      ((SortableTwoDDataSource)m_dataSource).setData(CHART_TOTAL_REC_COL, index, totalRec.toString());

      //Set the number of active recordings
      Integer activeRec = new Integer(chartData.getActiveChartCount());
      ((SortableTwoDDataSource)m_dataSource).setData(CHART_ACTIVE_REC_COL, index, activeRec.toString());
    }
  }

  //Remove a recording from its master chart
  public int removeRecording(VtmRecordingBaseData recData){
    // Uses the row and group for the recording's master chart. When the group's total drops to 0
    // its row is removed; otherwise both count cells are refreshed. Returns the number of rows
    // left.
    int chartRow = getRecChartRow(recData.getMasterChart());
    VtmChartRecData chartData = getRecChartData(recData.getMasterChart());

    chartData.removeRecording(recData);
    Integer recCount = new Integer(chartData.getTotalChartCount());

    if(recCount.intValue()>0){
      ((SortableTwoDDataSource)m_dataSource).setData(CHART_TOTAL_REC_COL, chartRow, recCount.toString());

      recCount = new Integer(chartData.getActiveChartCount());
      ((SortableTwoDDataSource)m_dataSource).setData(CHART_ACTIVE_REC_COL, chartRow, recCount.toString());
    }else
      //Remove the chart if no recording occurs on it
      ((SortableTwoDDataSource)m_dataSource).removeRows(chartRow, 1);

    return ( ((SortableTwoDDataSource)m_dataSource).getRowCount());
  }

  public void setClassData(VtmRecClassData classData) throws VtdException{
  	// Passing the class already shown does nothing, so selecting it again does not rebuild or
  	// repopulate.
  	if (classData == m_classData)
  		return;

  	m_classData = classData;
    // The first call that gets a table builds it, which also builds the chart list; later calls
    // only rebuild the chart list, and only when the class has recordings.
    if(m_table == null)
      createTabPanel(classData);
    else if(classData.getRecordings() != null)
      getChartList(classData.getRecordings());

    if(m_table != null){
      populateTable(classData);
      m_tabPanelPage.setLabel(m_classData.getLabel());
    }
  }

  //Stop all recordings
  public void stopAllRecordings(Vector recDataList) throws VtdException{
    // Stops, by filename through VtmWinMan, only those recordings that are currently recording; an
    // exception from a stop ends the loop and reaches the caller.
    Enumeration e = recDataList.elements();
    int count = recDataList.size();
    for(int index = 0; index<count; index++){
      VtmRecordingBaseData recData = (VtmRecordingBaseData)e.nextElement();
      if(recData.isRecording()){
        VtmWinMan.stopRecording(recData.getFilename());
      }
    }
  }
}
