/*
 * Shows a modal dialog that lists the other user sessions on the database behind a VdbIDLSession
 * and lets the user confirm that they may be disconnected. The constructor lays out the label, the
 * table and the buttons. The nested SessionsDataSource then queries the session views and fills
 * the table with the rows whose machine value is non-empty; if there are none, it marks the dialog
 * as done and disposes it at once. The OK button sets the flag read by connectedSessions(). The
 * caller may then run disconnectSessions(), which walks the loaded rows and issues a disconnect
 * statement for each.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CheckSessionDialog extends BufferedDialog implements ActionListener, WindowListener, ComponentListener {
    
  private static MessageBundle _msgBundle = new MessageBundle("StandbyVto");
  
  /**
   * Selects seven columns whose positions match the SID..OSPROGRAM constants. The outer join keeps
   * sessions that have no matching process row, and the subquery leaves out the session running
   * this query.
   */
  String SELECT_SQL = "select s.sid,s.serial#,p.username,p.spid,s.machine,s.program,p.program from v$session s,v$process p where s.type = 'USER' and s.sid <> (select distinct sid from v$mystat) and (s.paddr=p.addr(+))";
  /**
   * Completed in disconnectSessions as disconnect session 'sid,serial' immediate.
   */
  String DISC_SQL = "alter system disconnect session '";
  /**
   * Run only to trace this connection's own SID before the session list is loaded.
   */
  String MY_SQL = "select distinct sid from v$mystat";
    
  public static final int PAD = 10;
    
  /**
   * Column indexes into both the query result and the table. Only the first six are shown;
   * OSPROGRAM is read only as a fallback for the program column.
   */
  public static final int SID = 0;
  public static final int SERIAL = 1;
  public static final int USERNAME = 2;
  public static final int PID = 3;
  public static final int MACHINE = 4;
  public static final int SESSPROGRAM = 5;
  public static final int OSPROGRAM = 6;
    
  public static final int numVisCols = 6;
    
  /**
   * Starting widths in pixels. setColumnsWidth subtracts every width except SESSPROGRAM_WIDTH from
   * the grid width to size the program column.
   */
  private static final int SID_WIDTH = 35;
  private static final int SERIAL_WIDTH = 45;
    
  private static final int PID_WIDTH = 45;
    
  private static final int USERNAME_WIDTH = 60;
  private static final int MACHINE_WIDTH = 120;
  private static final int SESSPROGRAM_WIDTH = 220;
    
  private ImageBundle _imgBundle;

  private SpreadTable sessionsTable;
  private SessionsDataSource m_ds;
    
  private BufferedFrame _parent = null;
    
  private PushButton m_OKButton;
  private PushButton m_cancelButton;
  private HelpButton m_helpButton;
    
  /**
   * Text of the descriptive label at the top, taken from the constructor's primaryName argument.
   */
  private String m_message;
    
  private VdbIDLSession m_session;
    
  /**
   * Set true when the user presses OK, when disconnectSessions finishes its loop, or when no
   * sessions are listed. Cancel, window close and a lost connection leave it false.
   */
  private boolean m_connectedSessions = false;
    
  /**
   * Number of rows loaded into the table by initialize; it bounds the loop in disconnectSessions.
   */
  private int m_numRows = 0;
    
    
  public CheckSessionDialog(BufferedFrame  parent, VdbIDLSession session, String primaryName) {
    super (parent,_msgBundle.getMessage("3857",false),true);
        
    this._parent = parent;
    this.m_session = session;
        
    m_connectedSessions = false;
    m_message = primaryName; 
    setSize(550,330);
    this.setResizable(true);
    WindowUtils.centerWindow(this, parent);
    // The data source must exist before createPage, because createTable binds the table to it. It
    // is filled only afterwards, since initialize may dispose the dialog when there is nothing to
    // list.
    m_ds = new SessionsDataSource(this, numVisCols,0);
    createPage();
    m_ds.initialize();
    // initialize sets the flag here only when no sessions were listed, so this traces the case
    // where the dialog was disposed before being shown.
    if (m_connectedSessions)
      VxxtTRACE.out("Didn't find any active sessions");
  }
    
  /**
   * OK marks the sessions as confirmed and cancel leaves the flag false; both then close the
   * dialog. The help button returns early, so the dialog stays open.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == m_OKButton) {
      m_connectedSessions = true;
    } else if (e.getSource() == m_cancelButton) {
    } else if (e.getSource() == m_helpButton) {
      return;
    }
    dispose();
  }

  public void componentHidden(ComponentEvent e) {
  }

  public void componentMoved(ComponentEvent e) {
  }

  /**
   * Resizing and first showing both re-fit the program column to the table's current width.
   */
  public void componentResized(ComponentEvent e) {
    setColumnsWidth();
  }

  public void componentShown(ComponentEvent e) {
    setColumnsWidth();
  }

  public boolean connectedSessions() {
    return m_connectedSessions;
  }

  /**
   * Places the description label at the top, the OK/cancel bar bottom left with help bottom right,
   * and the scrollable session table in the center.
   */
  void createPage() {
    EwtComponent thisPanel = new EwtComponent();
    thisPanel.setLayout(new BorderLayout());
        
    Container topPanel = new EwtContainer();
    topPanel.setLayout(new GridBagLayout());
        
    MultiLineLabel descLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_message);
        
    VxxUtil.addComponent(topPanel, descLabel, 18, 
                         1, 1, 0, -1,
                         -1, 
                         new Insets(PAD,PAD,0,PAD), 0, 0, 1.0, 1.0);
       
    add(topPanel, "North");
        
    String okButtonString = VxxUtil.stbyVtoMsgBundle.getMessage("3863",false);
    m_OKButton = new PushButton(okButtonString);
    m_OKButton.setDefault(true);
    m_OKButton.addActionListener(this);
    addWindowListener(this);
        
    String cancelButtonString = VxxUtil.stbyVtoMsgBundle.getMessage("3864", false);
    m_cancelButton =  new PushButton(cancelButtonString);
    m_cancelButton.addActionListener(this);
        
        
    m_helpButton = new HelpButton();
    m_helpButton.addActionListener(this);
        
    Container bbl = new ButtonBar();
    bbl.add(m_OKButton);
    bbl.add(m_cancelButton);
        
    Container topBBPanel= new EwtContainer();
        
    topBBPanel.add(bbl, "West");
    topBBPanel.add(m_helpButton, "East");
    add(topBBPanel, "South");
        
    sessionsTable = createTable();
    // Listens on the table rather than the dialog, so column widths follow the table's own size.
    sessionsTable.addComponentListener(this);
    TableScrollBox tsBox = new TableScrollBox(sessionsTable,
                                              0, 0);
        
    // Links the label to the table for accessibility tools.
    AccessibleUtils.setLabeledBy(sessionsTable,descLabel);
    add(tsBox, "Center");
    setHelpBook("master");
    setHelpTopic("standby_Check_Sessions_Dialog");
     
  }
    
  /**
   * Create the table
   */
  protected SpreadTable createTable()
  {
    // Create column header
    String[] headers = getColumnHeaderStrings();
    ArrayOneDDataSource colHeaderData = new ArrayOneDDataSource(headers);
    SpreadTable table = new SpreadTable(m_ds, colHeaderData, null);
    Header colHeader = table.getColumnHeader();

    // Disable column dragging
    colHeader.setCanMoveItems(false);
        
    // Disable selection of column header
    colHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
      
    // Widths are set by column constant, so the header order from getColumnHeaderStrings must
    // match these indexes.
    table.setColumnWidth(SID, SID_WIDTH);
    table.setColumnWidth(SERIAL, SERIAL_WIDTH);
    table.setColumnWidth(PID, PID_WIDTH);
    table.setColumnWidth(USERNAME, USERNAME_WIDTH);
    table.setColumnWidth(MACHINE, MACHINE_WIDTH);
    table.setColumnWidth(SESSPROGRAM, SESSPROGRAM_WIDTH);
		
    return table;
  }
    
    
    
    
  /**
   * Issues one disconnect per loaded row; for example, SID 12 and serial 345 give alter system
   * disconnect session '12,345' immediate. A lost connection shows an error and stops at once,
   * leaving the flag false. An SQL error with code 0x1B is only traced as skipped, and any other
   * SQL error is shown before the loop moves on.
   */
  public void disconnectSessions() {
    for (int i = 0; i < m_numRows ; i++) { 
      // Reads column 0, the SID column, from the table's data source; rows with no SID are passed
      // over.
      String sid = (String)((sessionsTable.getGrid()).getDataSource().getData(0,i));
      if (sid != null) {
        String ser = (String)((sessionsTable.getGrid()).getDataSource().getData(SERIAL,i));
        String sql = DISC_SQL + sid + "," + ser + "' immediate";
        try {
          VdbStringResultSet _result =
            new VdbStringResultSet(m_session.executeQuery(sql));
          VxxtTRACE.out("Session " + sid + "," + ser + " disconnected");
        } catch (VdbLostConnectionException e) {
          VxxtTRACE.out("CheckSessionDialog:disconnectSessions VdbLostConnectionException " + e.reason);
          VxxUtil.displayExceptionBox(e);
          return;
        } catch (VdbSQLException se) {
          if (se.oracleError == 0x1B)
            VxxtTRACE.out("Session " + sid + "," + ser + " skipped");
          else {
            VxxtTRACE.out("CheckSessionDialog:disconnectSessions VdbSQLException " + se.reason);
            VxxUtil.displayExceptionBox(se);
          }
        }
      }
    }
    // Reached once every row has been tried, even if some failed with an SQL error.
    m_connectedSessions = true;
  }
    
  /**
   * Create the column headers
   */
  private String[] getColumnHeaderStrings()
  {
    // Language support
    return new String[] { 
      /*0*/_msgBundle.getMessage("3858",false),
      /*1*/_msgBundle.getMessage("3862",false),
      /*2*/_msgBundle.getMessage("3859",false),
      /*3*/_msgBundle.getMessage("4195",false),
      /*4*/_msgBundle.getMessage("3860",false),
      /*5*/_msgBundle.getMessage("3861",false)
    };	
  }
  
  /**
   * Gives the program column the width left after the five fixed columns plus 6 pixels, one per
   * visible column. For example, an inner width of 550 minus 311 leaves 239. When nothing is left,
   * the column keeps its previous width.
   */
  private void setColumnsWidth() {
    int ww = sessionsTable.getGrid().getInnerSize().width;
    int ex = (MACHINE_WIDTH) + (USERNAME_WIDTH) + 
      (SID_WIDTH) + (SERIAL_WIDTH) + 
      PID_WIDTH + numVisCols;
    ww = ww - ex;
    if (ww > 0)
      sessionsTable.setColumnWidth(SESSPROGRAM, ww);
  }
  
  public void windowActivated(WindowEvent e) {
  }

  public void windowClosed(WindowEvent e) {
  }

  /**
   * Closing the window disposes it just as cancel does, so connectedSessions stays false.
   */
  public void windowClosing(WindowEvent e) {
    e.getWindow().dispose();
  }

  public void windowDeactivated(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowOpened(WindowEvent e) {
  }
    
  /**
   * Table model for the session list. Through owner it reads and writes the enclosing dialog's
   * session, query strings, row count and flag.
   */
  private static class SessionsDataSource extends SortableTwoDDataSource {

    private final CheckSessionDialog owner;

    public SessionsDataSource (CheckSessionDialog owner, int cols, int rows) {
      super(cols, rows);

      this.owner = owner;
    }


    /**
     * Loads the table in two passes over one query result: the first counts rows with an empty
     * machine value, and the second copies only the others into consecutive table rows. For
     * example, 5 rows of which 2 have an empty machine give 3 table rows and m_numRows 3. An error
     * from either query is traced and shown in a message box, and ends the load.
     */
    public void initialize() {
      VdbStringResultSet _result;
      try {
        // This first query only feeds the trace output; a result with other than one row is traced
        // as not found, and loading still goes on.
        _result = new VdbStringResultSet(owner.m_session.executeQuery(owner.MY_SQL));
        int numRows = _result.getNumRows();
        String outStr;
        if (numRows == 1) {
          outStr = "CheckSessionDialog:initialize : SID = ";
          outStr += _result.getItem(0,0);
          VxxtTRACE.out(outStr);
        } else {
          outStr = "CheckSessionDialog:initialize : cannot find my session";
          VxxtTRACE.out(outStr);
        }
        // Clears any earlier rows so that a repeated call does not append to them.
        removeRows(0, getRowCount()); 
        _result = new VdbStringResultSet(owner.m_session.executeQuery(owner.SELECT_SQL));
        numRows = _result.getNumRows();
        int numLocalRows = 0;
        for (int row = 0; row < numRows; row++) {
          String hst = _result.getItem(row, 4);
          if (hst.equals(""))
            numLocalRows++;
        }
            
            
            
        int numRemoteRows = numRows - numLocalRows;
        owner.m_numRows = numRemoteRows;
        VxxtTRACE.out("Number of rows: " + numRows + " : Local: " + numLocalRows);
        // With nothing to list, the dialog marks the sessions as handled and disposes itself
        // before it is ever shown.
        if (numRemoteRows == 0) {
          owner.m_connectedSessions = true;
          owner.dispose();
          return;
        }
        // Rows are added up front for the remote count, so remoteRow stays within range during the
        // second pass.
        addRows(0, numRemoteRows);
        int remoteRow = 0;
        for (int row = 0; row < numRows; row++) {
          String hst = _result.getItem(row, 4);
          if (!hst.equals("")) {
            owner.m_ds.setData(0, remoteRow, _result.getItem(row,0));
            owner.m_ds.setData(1, remoteRow, _result.getItem(row,1));
            owner.m_ds.setData(2, remoteRow, _result.getItem(row,2));
            owner.m_ds.setData(3, remoteRow, _result.getItem(row,3));
            owner.m_ds.setData(4, remoteRow, hst.trim());
            // Uses the session's program name, falling back to the process's program name when the
            // session value is empty.
            String prog = _result.getItem(row,5);
            if (prog.equals(""))
              prog = _result.getItem(row,6);
            owner.m_ds.setData(5, remoteRow, prog);
            remoteRow ++;
          }
        }
            
      } catch (VdbLostConnectionException e) {
        VxxtTRACE.out("CheckSessionDialog:disconnectSessions VdbLostConnectionException " + e.reason);
        VxxUtil.displayExceptionBox(e);
      } catch (VdbSQLException se) {
        VxxtTRACE.out("CheckSessionDialog:disconnectSessions VdbSQLException " + se.reason);
        VxxUtil.displayExceptionBox(se);
      }
    }

  }
    
}
