/*
 * Shows a set of recordings as a single-selection table with name, status, start time, duration,
 * interval and filename columns, plus Playback, Stop and Help buttons. setRecData builds the
 * table, its data source and the tab page on its first call only. Each call then fills rows from a
 * copy of the supplied vector, kept in m_chartRecList. Row i of the data source and element i of
 * that list must describe the same recording, because selection lookups index the list by row
 * number. This panel and the data source are registered as listeners on each recording, so status
 * and duration changes come back through onRecStatusChange and onRecDurationUpdate. Additions and
 * removals must update the rows and the list together.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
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
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtm.VtmRecChartGridListener;
import oracle.sysman.vtm.VtmRecDataSource;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmRecChartDataPanel extends EwtComponent implements VtmRecListener {
  /**
   * Copy of the recordings in table-row order; getSelectedRecData and onRecDurationUpdate index it
   * by row number.
   */
  Vector m_chartRecList = null;
  VtmSpreadTable m_table = null;
  VtmRecDataSource m_dataSource = null;
  TabPanelPage m_tabPanelPage = null;
  CommandButton m_playbackButton = null;
  CommandButton m_stopButton = null;
  private ApplicationAdapter m_adapter = null;
  private VtdButtonPanel m_buttonPanel = null;
  private VtdAppContext m_appContext = null;

  /**
   * Column titles, built on the first createTable call and reused afterwards.
   */
  String[] s_colHeader = null;

  /**
   * Column indexes into the data source; REC_COL_COUNT sizes both the header array and the data
   * source.
   */
  static final int REC_NAME_COL = 0;
  static final int REC_STATUS_COL = 1;
  static final int REC_START_TIME_COL = 2;
  static final int REC_DURATION_COL = 3;
  static final int REC_INTERVAL_COL = 4;
  static final int REC_FILENAME_COL = 5;
  static final int REC_COL_COUNT = 6;

  public VtmRecChartDataPanel(Vector recData, ApplicationAdapter adapter, VtdAppContext appContext)
      throws VtdException {
    this(recData, adapter, true, appContext);
  }

  /**
   * With showInternal false the tab page and button panel are built but not added to this
   * component, so the caller must place them through getPage and getButtonPanel.
   */
  public VtmRecChartDataPanel(Vector recData, ApplicationAdapter adapter,
                              boolean showInternal, VtdAppContext appContext)
      throws VtdException {
    m_adapter = adapter;
    m_appContext = appContext;
    setLayout(new BorderLayout());
    setRecData(recData, showInternal);
  }

  //Recording Data Listener
  public void addRecording(VtmRecordingBaseData recData){
    // The new row goes at index count, the current row count, so with 4 rows it becomes row 4.
    int count = ((SortableTwoDDataSource)m_dataSource).getRowCount();

    ((SortableTwoDDataSource)m_dataSource).addRows(count, 1);

    ((SortableTwoDDataSource)m_dataSource).setData(REC_NAME_COL, count, recData.getLabel());
    ((SortableTwoDDataSource)m_dataSource).setData(REC_STATUS_COL, count, recData.getRecordingStatus());
    ((SortableTwoDDataSource)m_dataSource).setData(REC_START_TIME_COL, count, getStartTime(recData));
    ((SortableTwoDDataSource)m_dataSource).setData(REC_DURATION_COL, count, recData.getDuration());
    ((SortableTwoDDataSource)m_dataSource).setData(REC_INTERVAL_COL, count, recData.getInterval());
    ((SortableTwoDDataSource)m_dataSource).setData(REC_FILENAME_COL, count, recData.getFilename());

    // Appending here keeps list position equal to the row just added; the new row is then
    // selected.
    m_chartRecList.addElement(recData);
    addRecordingDataListener(recData);

    ((SpreadTable)m_table).getGrid().getGridSelection().setRowSelected(count, true);
  }

  /**
   * Registers both this panel and the data source, so a recording's changes reach the button logic
   * here and the table data.
   */
  public void addRecordingDataListener(VtmRecordingBaseData recData){
    recData.addListener(this);
    recData.addListener(m_dataSource);
  }

  //Button panel with the playback and stop buttons
  protected VtdButtonPanel createButtonPanel(){
    // Both command buttons start disabled and send their actions to the application adapter under
    // the command names given; only their enabled state is managed in this class.
    VtdButtonPanel buttonPanel = new VtdButtonPanel();

    m_playbackButton = new CommandButton("VTM_RECORDING_PLAYBACK",
        MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage("5215")));
    m_playbackButton.setEnabled(false);
    m_playbackButton.addActionListener(m_adapter);
    buttonPanel.addButton(m_playbackButton);

    m_stopButton = new CommandButton("VTM_RECORDING_STOP",
        MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage("5212")));
    m_stopButton.setEnabled(false);
    m_stopButton.addActionListener(m_adapter);
    buttonPanel.addButton(m_stopButton);

    PushButton helpButton = buttonPanel.addHelpButton();
    helpButton.setHelpTopic("vtmRecordings_Property_Page");

    return buttonPanel;
  }

  /**
   * Must run before populateTable, since it creates m_table, m_dataSource and the buttons that
   * later methods use. The grid listener receives both buttons and the data source and is
   * installed as the grid's selection, replacing the selection object that createTable used.
   */
  protected void createTabPanelPage(Vector recData) throws VtdException{
    m_table = createTable(recData);
    if(m_table == null)
      return;

    m_buttonPanel = createButtonPanel();
    TableScrollBox table = new TableScrollBox(m_table, 0, 0);

    VtmRecChartGridListener gridListener =
      new VtmRecChartGridListener(m_playbackButton, m_stopButton, m_dataSource);
    ((SpreadTable)m_table).getGrid().setGridSelection(gridListener);

    EwtComponent panel = new EwtComponent();
    panel.setLayout(new BorderLayout());
    panel.setBorderPainter(new FixedBorderPainter(20, 10, 10, 10));
    panel.add(BorderLayout.CENTER, table);

    // The panel gets the same help topic as this component.
    VtdHelpManager.registerCompHelpTopic(panel, VtdHelpManager.getCompHelpTopic(this));
    m_tabPanelPage = new TabPanelPage(panel, VtmMessage.getMessage("5739"));
  }

  /**
   * Creates a fresh data source sized to recData, or to zero rows when recData is null, and
   * replaces m_dataSource with it. Row 0 is selected when there is at least one recording.
   */
  public VtmSpreadTable createTable(Vector recData) throws VtdException{
    VtmSpreadTable table = null;

    int recCount = 0;
    if(recData != null)
      recCount =  recData.size();
    if(s_colHeader == null){
      s_colHeader = new String[REC_COL_COUNT];
      s_colHeader[REC_NAME_COL] = VtmMessage.getMessage("6605"); //name
      s_colHeader[REC_STATUS_COL] = VtmMessage.getMessage("6608"); //status
      s_colHeader[REC_START_TIME_COL] = VtmMessage.getMessage("6609"); //"start time"
      s_colHeader[REC_DURATION_COL] = VtmMessage.getMessage("6610"); //duration
      s_colHeader[REC_INTERVAL_COL] = VtmMessage.getMessage("6611"); //interval
      s_colHeader[REC_FILENAME_COL] = VtmMessage.getMessage("6602"); //filename
    }

    m_dataSource = new VtmRecDataSource(REC_COL_COUNT, recCount);
    table = new VtmSpreadTable(m_dataSource, s_colHeader, m_appContext);
    table.setSingleSelection(); //single selection
    if(recCount >0)
      ((SpreadTable)table).getGrid().getGridSelection().setRowSelected(0, true);

    return table;
  }

  /**
   * Reports the Playback button's current enabled state, or false before the button panel exists.
   */
  public boolean enablePlaybackRecording(){
    boolean enable = false;

    if(m_playbackButton != null)
      enable = m_playbackButton.isEnabled();

    return enable;
  }

  /**
   * Same as enablePlaybackRecording, for the Stop button.
   */
  public boolean enableStopRecording(){
    boolean enable = false;

    if(m_stopButton != null)
      enable = m_stopButton.isEnabled();

    return enable;
  }

  public VtdButtonPanel getButtonPanel(){
    return m_buttonPanel;
  }

  public static int getFilenameColumn(){
    return REC_FILENAME_COL;
  }

  public TabPanelPage getPage(){
    return m_tabPanelPage;
  }

  /**
   * Uses the first selected row as an index into m_chartRecList, so it depends on rows and list
   * staying in the same order; returns null when nothing is selected.
   */
  public VtmRecordingBaseData getSelectedRecData(){
    VtmRecordingBaseData recData = null;
    GridSelection gSel = ((SpreadTable)m_table).getGrid().getGridSelection();
    if (gSel.isSomethingSelected()) {
      int rows[] = gSel.getSelectedRows();
      recData = (VtmRecordingBaseData)m_chartRecList.elementAt(rows[0]);
    }

    return recData;
  }

  private String getStartTime(VtmRecordingBaseData recData){
    String time = VtmTime.formatDateTime(recData.getStartTime());
    return time;
  }

  public static int getStatusColumn(){
    return REC_STATUS_COL;
  }

  /**
   * Rewrites the duration cell of each row from the recording at the same list position. The loop
   * runs for the data source's row count, so the list must hold at least that many elements or
   * nextElement throws.
   */
  public void onRecDurationUpdate(){
    int count = m_chartRecList.size();
    Enumeration e = m_chartRecList.elements();

    for(int row=0; row<((SortableTwoDDataSource)m_dataSource).getRowCount(); row++){
      VtmRecordingBaseData recData = (VtmRecordingBaseData)e.nextElement();
      ((SortableTwoDDataSource)m_dataSource).setData(REC_DURATION_COL, row, recData.getDuration());
    }
  }

  public void onRecRemoved(VtmRecordingBaseData recData){
    removeRecording(recData);
  }

  /**
   * Acts only when the changed recording is the selected one, compared by identity. A recording in
   * progress enables Stop and disables Playback; an idle one does the reverse. The main panel's
   * stop, playback and remove actions follow the same state, with remove allowed only while not
   * recording.
   */
  public void onRecStatusChange(VtmRecordingBaseData recData){
    VtmRecordingBaseData selRecData = getSelectedRecData();
    if(recData == selRecData){
      boolean busyStatus = selRecData.isRecording();
      m_playbackButton.setEnabled(!busyStatus);
      m_stopButton.setEnabled(busyStatus);
      onRecDurationUpdate();

      VtmWinMan.getMainPanel().enableStopRecording(busyStatus, recData);
      VtmWinMan.getMainPanel().enablePlaybackRecording(!busyStatus, recData);
      VtmWinMan.getMainPanel().enableRemoveRecording(!busyStatus, recData);
    }
  }

  //Populate the table
  protected void populateTable(Vector recData) throws VtdException{
    Enumeration e;
    int count = 0;
    // Cloning gives the panel its own list, so later changes to the caller's vector do not shift
    // the list out of step with the rows.
    m_chartRecList = (Vector)recData.clone();
    count = m_chartRecList.size();

    m_table.configureTableRows(count);
    e = m_chartRecList.elements();

    for(int index=0; index<count; index++){
      VtmRecordingBaseData recBaseData = (VtmRecordingBaseData)e.nextElement();

      ((SortableTwoDDataSource)m_dataSource).setData(REC_NAME_COL, index, recBaseData.getLabel());
      ((SortableTwoDDataSource)m_dataSource).setData(REC_STATUS_COL, index, recBaseData.getRecordingStatus());
      ((SortableTwoDDataSource)m_dataSource).setData(REC_START_TIME_COL, index, getStartTime(recBaseData));
      ((SortableTwoDDataSource)m_dataSource).setData(REC_DURATION_COL, index, recBaseData.getDuration());
      ((SortableTwoDDataSource)m_dataSource).setData(REC_INTERVAL_COL, index, recBaseData.getInterval());
      ((SortableTwoDDataSource)m_dataSource).setData(REC_FILENAME_COL, index, recBaseData.getFilename());

      // Each populate call registers the panel and data source on every recording in recData.
      addRecordingDataListener(recBaseData);
     }
    // Selecting here, after createTabPanelPage has installed the grid listener, applies the
    // initial selection to the selection object now in use.
    if(count >0)
      ((SpreadTable)m_table).getGrid().getGridSelection().setRowSelected(0, true);
  }

  //Remove a recording from the chart recording list
  public int removeRecording(VtmRecordingBaseData recData) {
    // Captures the selected rows before anything is removed, so the old selection position can be
    // restored afterwards.
    GridSelection gSel = ((SpreadTable)m_table).getGrid().getGridSelection();
    int[] rows = gSel.getSelectedRows();
    String filename = recData.getFilename();
    int count = ((SortableTwoDDataSource)m_dataSource).getRowCount();

    // Removes only the first row whose filename cell matches the recording's filename, together
    // with the recording from the list.
    for(int index=0; index<count; index++){
      if(filename == ((SortableTwoDDataSource)m_dataSource).getData(REC_FILENAME_COL, index)){
        gSel.setRowSelected(index, false);
        ((SortableTwoDDataSource)m_dataSource).removeRows(index,1);
        m_chartRecList.removeElement(recData);
        break;
      }
    }

    // Reselects the earlier position, moved back if it is now past the end. With 3 rows and row 2
    // selected, removing row 2 leaves 2 rows and row 1 is selected. If the table is now empty the
    // row reaches -1 and nothing is selected.
    if(rows!=null && rows.length>0){
      int row = rows[0];
      //Check the row denoted by previous selection
      while(row>= ((SortableTwoDDataSource)m_dataSource).getRowCount())
        row--;

      if(row>=0)
       gSel.setRowSelected(row, true);
    }

    // Callers receive the number of rows left.
    return ((SortableTwoDDataSource)m_dataSource).getRowCount();
  }

  public void setRecData(Vector recData) throws VtdException{
    setRecData(recData, true);
  }

  /**
   * Only the first call, when m_table is still null, builds the page and buttons; every call then
   * refills the rows from recData.
   */
  public void setRecData(Vector recData, boolean showInternal) throws VtdException {
    if(m_table == null) {
      createTabPanelPage(recData);
      if (showInternal) {
        TabPanel tabPanel = new TabPanel();
        tabPanel.addPage(m_tabPanelPage);
        add(BorderLayout.CENTER, tabPanel);
        add(BorderLayout.SOUTH, m_buttonPanel);
      }
    }

    if(m_table != null)
      populateTable(recData);
  }
}
