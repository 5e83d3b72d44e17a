/*
 * Lets the user pick the standby database that a failover or switchover will target. The
 * constructor builds the layout in addContent, then wires the spread table in initTable.
 * initializePage fills the table through populateSiteTable and preselects the first row.
 * onSetActive refreshes the tip text and the name-column width. Rows list enabled non-primary
 * sites with delay, received and applied values read from each site's resource properties;
 * switchover also shows the primary's current log and accepts only online sites with good status.
 * wizardValidatePage turns the selected row into the wizard's standby site and secures a standby
 * session before the wizard moves on.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizStandby extends StandbyWizardPage
   implements ComponentListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Standby");
  private static MessageBundle m_VtoMsgBundle = new MessageBundle("StandbyVto");

  /**
   * Shows "0" until initializePage, for switchover, replaces it with the primary's first log
   * sequence token.
   */
  private LWLabel m_currentLogNumberLabel = new LWLabel("0");

  /**
   * Its text is set in addContent and set again on each activation, so a failover tip follows the
   * current failover type.
   */
  private VtxConstrainedMLLabel m_tipLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), "");

  // column indices
  private static final int NAME_COLUMN = 0;
  /**
   * Column indices serve both the header array and the two-dimensional data source, so they must
   * run 0 to NUM_COLUMNS-1 without gaps.
   */
  private static final int TYPE_COLUMN = 1;
  private static final int DELAY_COLUMN = 2;
  private static final int RECEIVED_COLUMN = 3;
  private static final int APPLIED_COLUMN = 4;

  /**
   * Sizes both the header array and the data source, and sets the number of columns the grid
   * prefers to show.
   */
  private static final int NUM_COLUMNS = 5;

  // number of data rows to be shown when the table box is created
  private static final int PREFERRED_NUM_ROWS = 4;

  // default column widths
  private static final int NAME_WIDTH = 135;
  /**
   * Fixed widths for the four numeric and type columns. The name column width is later recomputed
   * from whatever space is left.
   */
  private static final int TYPE_WIDTH = 70;
  private static final int DELAY_WIDTH = 70;
  private static final int RECEIVED_WIDTH = 70;
  private static final int APPLIED_WIDTH = 70;

  private static final int COLUMN_HEIGHT = 35;

  protected SpreadTable    m_table = new SpreadTable();

  /**
   * These three are created only in initTable, at the end of the constructor, so they are null
   * while addContent runs.
   */
  private Grid                m_grid;
  private SingleRowSelection  m_srSelection;
  private ArrayTwoDDataSource m_ds;

  public FailoverWizStandby(FailoverWizard wiz)
  {
    super(new EwtContainer(), wiz);
    VxxtTRACE.out("FailoverWizStandby::constructor");
    setPageTitle(m_msgBundle.getMessage("3630", false));
    Create("", "2066");
    addContent();
    EwtContainer container = (EwtContainer) getContent();
    container.setHelpBook("master");
    // 14512: failover
    if (wiz.getCommandType() == 14512)
      container.setHelpTopic("standby_FailoverWiz_StandbyPage");
    else
    container.setHelpTopic("standby_SwitchoverWiz_StandbyPage");
    // Runs after addContent has already placed m_table in its scroll box. The table's data sources
    // and widths are set afterwards.
    initTable();
  }

  private void addContent()
  {
    EwtContainer container = new EwtContainer(new BorderLayout());
    EwtContainer mainContainer = new EwtContainer(new GridBagLayout());
    container.add(mainContainer, BorderLayout.NORTH);

    String instructions = "";
    FailoverWizard wiz = (FailoverWizard) m_Wiz;
    if (wiz.getCommandType() == 14512)
    {
      instructions = m_msgBundle.getMessage("3633", false);
    }
    // 14513: switchover
    else if (wiz.getCommandType() == 14513)
    {
        instructions = m_msgBundle.getMessage("3631", false);
    }

    VxxUtil.addComponent(mainContainer,
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), instructions),
      GridBagConstraints.WEST,
      GridBagConstraints.BOTH,
      1, 0, -1, -1, new Insets(10,10,10,10),
      0, 0, 1.0, 0.0);

    // Only switchover shows the current primary log row: a caption followed by
    // m_currentLogNumberLabel.
    if (wiz.getCommandType() == 14513)
    {
      VxxUtil.addComponent(mainContainer,
                           new LWLabel(m_msgBundle.getMessage("3638", false)),
                           GridBagConstraints.WEST,
                           GridBagConstraints.NONE,
                           1, -1, -1, -1, new Insets(10,10,10,10),
                           0, 0, 0.0, 0.0);

      VxxUtil.addComponent(mainContainer,
              m_currentLogNumberLabel,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL,
              1, 0, -1, -1, new Insets(10,0,10,10),
              0, 0, 1.0, 0.0);
    }
    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3636", false));

    VxxUtil.addComponent(mainContainer,
              label,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL,
              1, 0, -1, -1, new Insets(10,10,10,10),
              0, 0, 1.0, 0.0);

    // The table's scroll box uses BOTH fill so the table takes up the space the page can give it.
    VxxUtil.addComponent(mainContainer,
                         new TableScrollBox((Component)m_table, 0, 0),
                         GridBagConstraints.WEST,
                         GridBagConstraints.BOTH,
                         -1, 0, -1, -1, new Insets(0,10,10,10),
                         0, 0, 1.0, 1.0);

    // Links the table to the caption above it for accessibility tools.
    AccessibleUtils.setLabeledBy(m_table, label);

    String tipText = "";
    // For failover the tip depends on the wizard's failover type. onSetActive repeats this choice
    // when the page is shown again.
    if (wiz.getCommandType() == 14512)
    {
      if (wiz.getFailoverType() == 1)
        tipText = VxxUtil.stbyMsgBundle.getMessage("3634", false);
      else
        tipText = VxxUtil.stbyMsgBundle.getMessage("3635", false);
    }
    else if (wiz.getCommandType() == 14513)
    {
      tipText = m_msgBundle.getMessage("3632", false);
    }

    m_tipLabel.setText(tipText);
    m_tipLabel.setMinimumPreferred(true);

    VxxUtil.addComponent(mainContainer,
            m_tipLabel,
            GridBagConstraints.WEST,
            GridBagConstraints.BOTH,
            0, 0, -1, -1, new Insets(10,10,10,10),
            0, 0, 1.0, 0.0);


    addToPage(container);
  }

  ///////////////////////////////
  // implementation of ComponentListener
  ///////////////////////////////

  public void componentHidden(ComponentEvent e) {}
  public void componentMoved(ComponentEvent e) {}

  /**
   * Only resizes of m_table matter. The listener is registered on the table in initTable.
   */
  public void componentResized(ComponentEvent e)
  {
    // we need to re-calculate columns widths
    if (e.getSource() == m_table)
      setColumnsWidth();
  }

  public void componentShown(ComponentEvent e)
  {
    super.componentShown(e);
  }
  /////////////////////////////

  private void initTable()
  {
    // set the column header titles
    String[] columnHeaders = new String[NUM_COLUMNS];
    columnHeaders[NAME_COLUMN] = m_VtoMsgBundle.getMessage("3730", false);
    columnHeaders[TYPE_COLUMN] = m_VtoMsgBundle.getMessage("3731", false);
    columnHeaders[DELAY_COLUMN] = m_VtoMsgBundle.getMessage("3732", false);
    columnHeaders[RECEIVED_COLUMN] = m_VtoMsgBundle.getMessage("3733", false);
    columnHeaders[APPLIED_COLUMN] = m_VtoMsgBundle.getMessage("3734", false);

    ArrayOneDDataSource header_ds = new ArrayOneDDataSource(columnHeaders);
    // set data source
    m_ds = new ArrayTwoDDataSource(NUM_COLUMNS, 0);
    m_table.setDataSources(m_ds, header_ds, null);

    // handle component resizing to set columns widths
    m_table.addComponentListener(this);

    // initialize table
    m_table.setColumnWidth(NAME_COLUMN, NAME_WIDTH);
    m_table.setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);
    m_table.setColumnWidth(DELAY_COLUMN, DELAY_WIDTH);
    m_table.setColumnWidth(RECEIVED_COLUMN, RECEIVED_WIDTH);
    m_table.setColumnWidth(APPLIED_COLUMN, APPLIED_WIDTH);

    m_table.setColumnHeaderHeight(COLUMN_HEIGHT);

    m_grid = m_table.getGrid();

    m_srSelection = new SingleRowSelection();
    m_grid.setGridSelection(m_srSelection);
    // Swaps in a navigator that hands the Enter key to the wizard rather than moving within the
    // grid.
    m_grid.setGridKeyNavigator(new MyGridKeyNavigator(this));
    m_grid.setPreferredColumnsOnScreen(NUM_COLUMNS);
    m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);
  }

  protected void initializePage()
  {
    FailoverWizard wiz = (FailoverWizard) m_Wiz;
    // Only switchover reads the primary's log sequence; failover leaves the label untouched.
    if (wiz.getCommandType() == 14513)
    {
      try
      {
        // get current sequence from log/archive destination
        ConfigManager mgr = wiz.getConfigManager();
        // get info about primary database
        VboStandby vbo =
          mgr.getVboResource(wiz.getConfig().getPrimary().getDBRes().getObjectID());

        String seqInfo = "";
        String currentLog = "";
        if (vbo != null)
        {
          String property =vbo.getProperty("PrimaryLogSeqNumbers");
          // The property is comma separated, and only its first token is shown. For example,
          // "120,119" displays 120, and an empty property leaves the label at its previous text.
          StringTokenizer strTokenizer = new StringTokenizer(property, ",");
          if (strTokenizer.countTokens() > 0)
          {
            currentLog = strTokenizer.nextToken();
            m_currentLogNumberLabel.setText(currentLog);
          }
        }

      }
      catch (Throwable ex)
      {
        // Errors here are shown but do not stop the table from being populated below.
        VxxtTRACE.out("Throwable" + ex.getMessage());
        VxxUtil.displayExceptionBox(ex);
      }
    }

    populateSiteTable();

    // Preselects the first row, so validation finds a selection unless the user clears it or the
    // table is empty.
    if (m_grid.getRowCount() > 0)
    {
      m_srSelection.setRowSelected(0,true);
    }
  }

  protected void onSetActive()
  {
    super.onSetActive();

    // update the tip label
    FailoverWizard wiz = (FailoverWizard) m_Wiz;
    if (wiz.getCommandType() == 14512)
    {
      String tipText = "";
      if (wiz.getFailoverType() == 1)
        tipText = VxxUtil.stbyMsgBundle.getMessage("3634", false);
      else
        tipText = VxxUtil.stbyMsgBundle.getMessage("3635", false);

      m_tipLabel.setText(tipText);
    }

    // The name width is recomputed on every activation, not only on resize events.
    setColumnsWidth();
    setInitialFocus(m_table);

  }

  /**
   * Appends one row per acceptable site to m_ds and reports an error through the wizard when no
   * row results. Primary sites are skipped, as are logical standbys whenever any viable physical
   * standby exists. Sites without an enabled database resource are also skipped.
   */
  private void populateSiteTable()
  {
    FailoverWizard wiz = (FailoverWizard) m_Wiz;
    ConfigInfo config = wiz.getConfig();
    ConfigManager mgr = wiz.getConfigManager();

    // add non-primary sites to list
    Enumeration siteList = config.getSiteList();
    while (siteList.hasMoreElements())
    {
      // Each site has its own try block, so a failure on one site shows an error box and the loop
      // moves on to the next.
      try
      {
        SiteInfo si =(SiteInfo) siteList.nextElement();

        // IGNORE THE PRIMARY
        if (si.isPrimary())
          continue;

        // if physical standbys exist, skip any logical standbys
        if (wiz.anyViablePhysicalStandbys() && si.isLogicalStandby())
          continue;

        String siteName = si.getName();
        DBResourceInfo sdb = si.getDBRes();

        if (sdb != null && sdb.isEnabled())
        {
          // Switchover adds two filters: the database must be in an online state and its status
          // must be SUCCESS or WARNING, ignoring case.
          if ((wiz.getCommandType() == 14513) &&
              (!DBResourceInfo.isOnlineState(sdb.getState())))
              continue;

          // We only want viable standbys - not NOTFOUND or ERRORS
          if ((wiz.getCommandType() == 14513) &&
              (!(sdb.getStatus().equalsIgnoreCase("SUCCESS")) &&
               !(sdb.getStatus().equalsIgnoreCase("WARNING"))))
            continue;

          // With no resource object the row is still added, but delay, received and applied stay
          // empty.
          VboStandby vbo = mgr.getVboResource(sdb.getObjectID());

          String delay = "";
          String sequence = ""; // contains received, applied
          String received = "";
          String applied = "";

          if (vbo != null)
          {
            Object[] args = {siteName};
            try
            {
              delay = vbo.getProperty("DELAYMINS");
            }
            catch(VboInitFailureException e)
            {
              VxxtTRACE.out("Exception" + e.reason);

              String msg = VxxUtil.stbyMsgBundle.getMessage("13438", false, args);
              msg += VxxUtil.fixupMsg(e.reason);
              VxxUtil.reportError(m_Wiz.getFrame(), msg,
                                  0, false);

              // A failure reading the delay reports an error and drops the site from the table
              // entirely.
              continue;
            }

            try
            {
              sequence = vbo.getProperty("SbyLogSeqNumbers");
            }
            catch(VboInitFailureException e)
            {
              // A failure reading the sequence is reported, but the row is still added. With
              // sequence left empty, the received and applied cells stay blank.
              VxxtTRACE.out("Exception" + e.reason);

              String msg = VxxUtil.stbyMsgBundle.getMessage("13437", false, args);
              msg += VxxUtil.fixupMsg(e.reason);
              VxxUtil.reportError(m_Wiz.getFrame(), msg,
                                  0, false);
            }

            StringTokenizer strTokenizer = new StringTokenizer(sequence, ",");

            // Exactly two tokens are required. For example, "105,103" gives received 105 and
            // applied 103, while any other count leaves both blank.
            if (strTokenizer.countTokens() == 2)
            {
              received = strTokenizer.nextToken();
              applied = strTokenizer.nextToken();
            }
          }

          // add row to grid
          int nextRow = m_grid.getRowCount();
          // The new row index equals the current row count, so rows are appended in site-list
          // order.
          m_ds.addRows(nextRow, 1);
          m_ds.setData(NAME_COLUMN, nextRow, siteName);
          String printableDRStr = si.getStandbyType();
          m_ds.setData(TYPE_COLUMN, nextRow, printableDRStr);
          m_ds.setData(DELAY_COLUMN, nextRow, delay);
          m_ds.setData(RECEIVED_COLUMN, nextRow, received);
          m_ds.setData(APPLIED_COLUMN, nextRow, applied);
        }
      }
      catch(Throwable e)
      {
        VxxtTRACE.out("Throwable" + e);
        VxxUtil.displayExceptionBox(e);
      }
    }

    // if no viable sites were found, report an error
    if (m_grid.getRowCount() == 0)
    {
      // Reached when every site was filtered out or failed.
      wiz.reportViableError();
    }
  }

  /**
   * Gives the name column whatever inner grid width the other four columns leave, less 5 pixels.
   * For example, an inner width of 500 minus 280 minus 5 sets the name column to 215. At an inner
   * width of 285 or less, the name column keeps its earlier width.
   */
  private void setColumnsWidth()
  {
    // resize the first column
    int extraSpace = ((LWComponent) m_grid).getInnerSize().width -
                     (TYPE_WIDTH+RECEIVED_WIDTH+APPLIED_WIDTH+DELAY_WIDTH);

    int fudgeFactor = 5;
    extraSpace -= fudgeFactor;

    if (extraSpace > 0)
      m_table.setColumnWidth(NAME_COLUMN, extraSpace);
  }

  // pass the enter key on to the wizard
  private static class MyGridKeyNavigator extends StandardNavigator
  {
      /**
       * Holds the page so enter can reach the page's wizard.
       */
      private final FailoverWizStandby standbyPage;

      MyGridKeyNavigator(FailoverWizStandby standbyPage)
      {
          this.standbyPage = standbyPage;
      }


      /**
       * Forwards the key event to the wizard's postProcessKey and returns null instead of a target
       * cell.
       */
      public Cell enter(Grid grid, Cell cell, KeyEvent e, boolean shift)
      {
        VxxtTRACE.out("MyGridKeyNavigator.enter()");
        ((BaseWizard)standbyPage.m_Wiz).postProcessKey(e);

        return null;
      }
  }

  ////////////////////////////////////////////////
  // implementation of WizardEventHandler
  ////////////////////////////////////////////////

  public void wizardValidatePage(WizardEvent evt)
  {
    try
    {
      VxxtTRACE.out("FailoverWizStandby::wizardValidatePage()");
      FailoverWizard wiz = (FailoverWizard) m_Wiz;
      // A null selection shows the "no standby" alert through runAlert and ends validation there.
      int selectedRows[] = m_srSelection.getSelectedRows();
      if (selectedRows == null)
      {
         // no standby selected
         runAlert(evt, m_msgBundle.getMessage("3637", false));
         return;
      }

      // Read before setStandbySite replaces it, so the session reuse test below can compare the
      // old and new site names.
      StandbyInfo oldSite = wiz.getStandbySite();

      // get and save the new Standby
      String siteName = (String)m_ds.getData(NAME_COLUMN, selectedRows[0]);
      SiteInfo ssi = wiz.getConfig().getSite(siteName);
      wiz.setStandbySite(ssi);

      // get target session to Standby
      if ((wiz.isStandbyPhysical()) && (wiz.getCommandType() == 14513) ||
          (wiz.getCommandType() == 14512))
      {
         VdbIDLSession tSession = null;

         // create a new connection only if the user chooses a new Standby
         if ((oldSite != null) && (oldSite.getName().equals(ssi.getName())))
         {
             // used the Standby session we saved earlier
             tSession = wiz.getStandbySession();
         }
         if (tSession == null)
         {
           wiz.setSessionType(2);
           tSession = wiz.getTargetSession(wiz.getStandbyDiscoveredTarget(ssi), wiz.getStandbyConnectedTarget(ssi));
           // When no session can be made, the wizard is pointed at its standby connect page and
           // validation returns without cancelling.
           if (tSession ==  null)
           {
             // prompt user to enter info in the connect page
             wiz.setConnectStandbyPage();
             return;
           }
           // keep new Standby session
           wiz.setStandbySession(tSession);
         }

         // make sure tSession is a real Standby session
         if ((wiz.isStandbyPhysical()) && (wiz.getCommandType() == 14513))
         {
           // Checks the session now stored on the wizard, whether reused or new, against the
           // chosen site's instance.
           if (!wiz.checkSession(wiz.getStandbySession(), wiz.getStandbySite().getInstanceName()))
           {
             cancelEvent(evt);
             return;
           }
         }

	 // check to see if the primary has been shutdown. If not give an error and don't
	 // let user continue.
	 if (wiz.getCommandType() == 14512)
	 {
	     // Failover cannot proceed until checkShutdownPrimary reports true; otherwise the event is
	     // cancelled.
	     if(!wiz.checkShutdownPrimary())
	     {
		 cancelEvent(evt);
		 return;
	     }
         }
      }
    }
    catch(Throwable e)
    {
      // Any error is shown and the page change is cancelled, so the wizard stays on this page.
      VxxUtil.displayExceptionBox(e);
      cancelEvent(evt);
    }
  }
}
