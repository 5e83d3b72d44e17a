/*
 * Shows one row per target in a multi-column table and runs a supplied Runnable for each row on
 * pooled worker threads, writing each row's progress into the table's last column. The calls go in
 * this order: create builds the pool and stores the runnable, init builds the table, then doWork
 * or doWorkEx runs the work, and shutDown comes last. doWork starts a dispatcher thread that hands
 * rows to workers and names each worker thread after its row, target and host, so no two workers
 * run on the same short host name at once. The running Runnable finds its row and any stop request
 * from that thread name through getRow, updateRowStatus and isInterrupted. workCompleted and
 * workerDied count finished workers and report to the VtdProgressListener.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.GridBagConstraints;
import java.util.Enumeration;
import java.util.TooManyListenersException;
import java.util.Vector;

import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.WorkCompletionNotifiable;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtx.VtxGBPanel;

public class VtdProgressMCW extends VtxGBPanel
  implements WorkCompletionNotifiable
{
  private EMMultiColumnWidget  m_vtaMCW              = null;
  private EMDataSource         m_vtaDataSrc          = null;
  /**
   * Work given to every worker; the doWork dispatcher casts it to VtdProgressClient to look up
   * each row's target host and name.
   */
  private Runnable             m_runnableWorker      = null;
  private ThreadPoolManager    m_threadPoolManager   = null;
  /**
   * Set by stopWork and cleared at the start of each doWork or doWorkEx; once set, the dispatcher
   * stops handing out rows and finishing workers report exit code 2.
   */
  private boolean              m_bWorkStopped        = false;
  private VtdProgressListener  m_vtdProgressListener = null;
  /**
   * Count of workers still expected to finish: the table's row count for doWork and 1 for
   * doWorkEx; each workCompleted or workerDied call lowers it, and workersDone fires when it
   * reaches zero.
   */
  private int                  m_nWorkers            = 0;
  /**
   * Workers currently running rows for doWork, created by the dispatcher thread; isDGHostInUse
   * scans it and stopWork renames its members.
   */
  private Vector               m_vecWorkers          = null;
  private VtdGridToolTipClient m_vtdGridToolTipClient = null;

  private static final int     MIN_WORKERS           = 2;
  private static final int     MAX_WORKERS           = 8;
  /**
   * Thread names take the form VtdWorker=<row>,VtdTarget=<name>,VtdDGHost=<host>, which getRow,
   * isDGHostInUse and isInterrupted parse.
   */
  private static final String  VTD_THREAD            = "VtdWorker=";
  private static final String  VTD_DGHOST            = "VtdDGHost=";
  private static final String  VTD_TARGET            = "VtdTarget=";
  private static final String  VTD_INTERRUPTED       = "INTERRUPTED";
  /**
   * Row placed in the thread name by doWorkEx; getRow turns it into -1, which both updateRowStatus
   * methods ignore.
   */
  public static final String   VTD_NO_ROW            = "-1";
  private static final String  DGHOST_INUSE          = VtdMsgStr.
                                                       getMessage("6202");


  public void create(Runnable runnable)
  {
    m_runnableWorker   = runnable;
    // Pool bounds 2 and 8; the pool is only built here, so doWork and doWorkEx throw VtdException
    // until create has run.
    m_threadPoolManager = new ThreadPoolManager(VtdProgressMCW.MIN_WORKERS,
                                                VtdProgressMCW.MAX_WORKERS);


  }


  public void doWork(VtdProgressListener progressListener) throws VtdException
  {

    enableHeaders(false);
    m_vtdProgressListener = progressListener;
    m_bWorkStopped = false;

    if(m_threadPoolManager == null) {
      throw new VtdException("Thread Pool Not Initialialized.");
    }

    if(m_vtaDataSrc == null) {
      throw new VtdException("Data Source Not Initialialized.");
    }

    if(m_vtaMCW == null) {
      throw new VtdException("MCW Not Initialialized.");
    }

    if(m_runnableWorker == null) {
      throw new VtdException("Runnable Object Not Initialialized.");
    }
    // The row count is both the number of rows to dispatch and the number of completions to wait
    // for.
    m_nWorkers = ((SpreadTable)m_vtaMCW.getTable()).getGrid().getRowCount();
    // The panel serves as both owner and completion notifier of the dispatcher, so doWork returns
    // at once while rows are handed out on that thread.
    VtdWorkerThread vtdWorkerThread = new VtdWorkerThread(this, this);
    vtdWorkerThread.start();
  }


  public void doWorkEx(VtdProgressListener progressListener, Runnable runnable)
    throws VtdException
  {

    m_bWorkStopped = false;
    m_vtdProgressListener  = progressListener;
    m_runnableWorker       = runnable;
    Worker worker       = null;

    enableHeaders(false);

    if(m_threadPoolManager == null) {
      throw new VtdException("Thread Pool Not Initialialized.");
    }

    if(m_vtaDataSrc == null) {
      throw new VtdException("Data Source Not Initialialized.");
    }

    if(m_vtaMCW == null) {
      throw new VtdException("MCW Not Initialialized.");
    }

    if(m_runnableWorker == null) {
      throw new VtdException("Runnable Object Not Initialialized.");
    }

    // With no worker available a VtdException is thrown; other pool or listener failures are only
    // traced, so the listener then never receives workersDone.
    try {
      // A single worker that is not added to m_vecWorkers, so isDGHostInUse ignores it and
      // stopWork does not rename it.
      worker = m_threadPoolManager.getWorker();
      // The name is VtdWorker=-1, so getRow yields -1 and the runnable's row status updates are
      // dropped.
      worker.setThreadName(new StringBuffer(VtdProgressMCW.VTD_THREAD).append
                           (VtdProgressMCW.VTD_NO_ROW).toString());
      worker.setWorkCompletionNotifiable(this);
      m_nWorkers = 1;
      worker.setWork(m_runnableWorker);
    } catch (NoAvailabilityException e) {
      e.printStackTrace();
      Vtd.TRACE(e.getMessage());
      throw new VtdException(e.getMessage());
    } catch (WorkerBusyException e) {
      e.printStackTrace();
      Vtd.TRACE(e.getMessage());
    } catch (TooManyListenersException e) {
      e.printStackTrace();
      Vtd.TRACE(e.getMessage());
    }
  }


  /**
   * Enables or disables the table's column header and repaints the table immediately.
   */
  public void enableHeaders(boolean enableHeadersFlag)
  {
    ((LWComponent)((SpreadTable)m_vtaMCW.getTable()).getColumnHeader()).
     setEnabled(enableHeadersFlag);

    ((LWComponent)m_vtaMCW.getTable()).paintImmediate();
  }


  /**
   * Returns true as soon as any cell's tool tip value contains a newline, scanning row by row; an
   * empty grid or no multi-line value gives false. It needs init to have created the tool tip
   * client.
   */
  public boolean getAdvancedErrors()
  {
    String strErrorDescr       = null;
    int    ncolumnCount       = 0;
    int    nrowCount          = 0;

    ncolumnCount = m_vtaMCW.getGrid().getColumnCount();
    nrowCount    = m_vtaMCW.getGrid().getRowCount();

    for(int nRow=0; nRow < nrowCount; nRow++) {
      for(int nColumn = 0; nColumn < ncolumnCount; nColumn++) {
        strErrorDescr =
         m_vtdGridToolTipClient.getCellToolTipValueEx(m_vtaMCW.getGrid(),
                                                      nColumn, nRow);

        if(strErrorDescr != null) {
          if(strErrorDescr.indexOf('\n') != -1) {
            // There are 2 fields in Error Description...Return 'true'
            return true;
          }
        }
      }
    }

    return false;
  }


  /**
   * Reads the row from the calling thread's name; the runnable argument is not used. Example: in
   * VtdWorker=3,VtdTarget=db1,VtdDGHost=h1 the first comma is at index 11, so the text from index
   * 10 (the prefix length) up to 11 is 3.
   */
  public synchronized int getRow(Runnable runnable)
  {
    int     nRow              = -1;
    int     nVtdHost          = -1;
    String  strThreadNameInfo = null;
    String  strRow            = "";
    int     nComma            = -1;

    strThreadNameInfo = Thread.currentThread().getName();

    // The prefix may appear anywhere in the name, but the row is taken from just past the prefix
    // length, so the name must start with it.
    if((nVtdHost = strThreadNameInfo.indexOf(VtdProgressMCW.VTD_THREAD)) != -1){
      if((nComma = strThreadNameInfo.indexOf(",")) != -1) {
        strRow = strThreadNameInfo.substring(VtdProgressMCW.VTD_THREAD.length(),
                                             nComma);
      }
      else {
        // Names set by doWorkEx carry only the row
        strRow = strThreadNameInfo.substring(VtdProgressMCW.VTD_THREAD.length());
      }

      // A name renamed by stopWork, such as "VtdWorker=INTERRUPTED", carries no row, so an
      // invalid row index is returned for it.
      try {
        nRow = (Integer.valueOf(strRow.trim())).intValue();
      } catch (NumberFormatException e) {
        Vtd.TRACE(new StringBuffer("getRow: no row in ").append(strThreadNameInfo).toString());
        return -1;
      }
      Vtd.TRACE(new StringBuffer("getRow: ").append(nRow).toString());
      return nRow;
    }
    else {
      // A thread whose name lacks the prefix, such as one not named by this class, gets -1.
      Vtd.TRACE(new StringBuffer("Error: Thread Name (").
        append(strThreadNameInfo).append(") is Invalid.").toString());
    }

    // Return an invalid row index
    return -1;
  }


  /**
   * The first call builds the data source, the table and its tool tip client, and adds the table
   * to the panel. Later calls only swap in new headers and data, so the sizes and weights are then
   * ignored.
   */
  public void init(String[] columnHeaders, int[] nColumnSizes,
                   int[] nColumnWeights, String[][] vtaData)
  {

    // This method will either allocate the Data Source, MCW or just set
    // the data for the already allocated Data Source.
    if(m_vtaDataSrc != null) {
      ((DataSource)m_vtaDataSrc).replaceDataSet(columnHeaders, vtaData);
      return;
    }

    m_vtaDataSrc = new EMDataSource(columnHeaders, vtaData);
    m_vtaMCW     = new EMMultiColumnWidget(m_vtaDataSrc, this);

    m_vtaMCW.setHDisplayPolicy(0);
    m_vtaMCW.setVDisplayPolicy(0);
    m_vtaMCW.setBorder(new FrameBorder(2,
                                       InsetFramePainter.getFramePainter()));

    // Tool tip client that also displays multi-line cell values.
    m_vtdGridToolTipClient = new VtdGridToolTipClient(this);
    ((LWComponent)m_vtaMCW.getGrid()).setToolTipValue(m_vtdGridToolTipClient);

    // Every column is made expanding; for three headers the index array is 0, 1, 2, passed along
    // with the size and weight arrays.
    int nColumnCount = columnHeaders.length;
    int [] nResizableColumns = new int[nColumnCount];
    for(int nCount = 0; nCount < nColumnCount; nCount++) {
      nResizableColumns[nCount] = nCount;
    }

    m_vtaMCW.addExpandingColumns(nResizableColumns, nColumnSizes,
                                 nColumnWeights);

    // The table fills the panel's single cell and takes all extra space in both directions.
    add(m_vtaMCW, 0, 0, 1, 1, GridBagConstraints.BOTH,
        GridBagConstraints.NORTHWEST, 1.0, 1.0, 0,0,0,0);
  }


  /**
   * Reports whether a running doWork worker already targets the same host, ignoring case and
   * everything from the first dot. Example: Host1.Dom becomes HOST1, and a worker named
   * ...,VtdDGHost=host1 also yields HOST1, so they match. This needs m_vecWorkers, which only the
   * dispatcher creates.
   */
  private synchronized boolean isDGHostInUse(String strDGHost)
  {
    String strThreadNameInfo  = null;
    String strVTDHost2        = null;
    String strVTDHost         = null;
    Worker worker             = null;
    int    nVtdHost           = -1;
    int    nVtdHost2          = -1;
    int    nCount             = 0;

    strVTDHost = strDGHost.toUpperCase();
    if((nVtdHost = strVTDHost.indexOf(".")) != -1) {
      strVTDHost = strVTDHost.substring(0,nVtdHost);
    }

    // Workers are removed from this vector when they complete or die, so a host counts as in use
    // only while its worker runs.
    for(nCount = 0; nCount < m_vecWorkers.size(); nCount++) {
      worker = (Worker)m_vecWorkers.elementAt(nCount);

      if(worker != null) {
        strThreadNameInfo = worker.getThreadName();
        if((nVtdHost2 = strThreadNameInfo.indexOf(VtdProgressMCW.VTD_DGHOST)) !=
          -1) {
          // Everything after VtdDGHost= is taken as the host, since it is the last field of the
          // name.
          strVTDHost2 =
            strThreadNameInfo.substring(nVtdHost2 +
                                        VtdProgressMCW.VTD_DGHOST.length()).
                                        toUpperCase().trim();

          if((nVtdHost2 = strVTDHost2.indexOf(".")) != -1) {
            strVTDHost2 = strVTDHost2.substring(0,nVtdHost2);
          }

          // Only the short host names (without domain) are compared, so a
          // fully-qualified name matches its short form.
          if(strVTDHost2.compareTo(strVTDHost) == 0) {
            return true;
          }
        }
      }
    }

    return false;
  }


  /**
   * Checks the calling thread's name. Only the exact name VtdWorker=INTERRUPTED, as set by
   * stopWork, counts, and names that still carry a row never match. Each time this returns true it
   * also calls the listener's workersDone.
   */
  public boolean isInterrupted()
  {
    Vtd.TRACE("VtdProgressMCW.isInterrupted()");
    String strVtdInterrupted = VtdProgressMCW.VTD_INTERRUPTED;
    int    nVtdInterrupted   = -1;

    Thread currentThread      = Thread.currentThread();
    String strThreadNameInfo  = currentThread.getName();

    if((nVtdInterrupted = strThreadNameInfo.indexOf(VTD_THREAD)) != -1) {

      strVtdInterrupted = strThreadNameInfo.substring(VTD_THREAD.length());
      if(strVtdInterrupted.compareTo(VtdProgressMCW.VTD_INTERRUPTED) == 0) {
        Vtd.TRACE(new StringBuffer("VtdProgressMCW.isInterrupted() - Interrupted thread: ").
          append(currentThread.toString()).toString());

        // Report the interruption (result code 2) to the listener
        m_vtdProgressListener.workersDone(2);

        return true;
      }
    }
    return false;
  }


  private boolean isWorkStopped()
  {
    return m_bWorkStopped;
  }


  /**
   * Paints the status cell, invalidates the grid and repaints it at once, so the new text shows
   * without waiting for a normal repaint.
   */
  private void repaintStatusCell(int nRow)
  {
    // The status column is the last column.
    m_vtaMCW.getGrid().paintCell((m_vtaDataSrc.getColumnCount()-1), nRow);
    ((LWComponent)m_vtaMCW.getGrid()).invalidate();
    ((LWComponent)m_vtaMCW.getGrid()).paintImmediate();
  }


  /**
   * Shuts the pool down and drops the references, so create and init are needed again before more
   * work; the tool tip client and worker list are kept.
   */
  public void shutDown()
  {
    Vtd.TRACE("VtdProgressMCW.shutDown");

    if(m_threadPoolManager != null) {
      m_threadPoolManager.shutDown();
    }

    m_vtaMCW              = null;
    m_vtaDataSrc          = null;
    m_runnableWorker      = null;
    m_threadPoolManager   = null;
    m_vtdProgressListener = null;

  }


  /**
   * Sets the stop flag for the dispatcher and renames every listed worker to
   * VtdWorker=INTERRUPTED, which removes the row from its name: getRow then gives -1 and
   * isInterrupted gives true for it. With no doWork run the list is null, and only the flag is
   * set.
   */
  public synchronized void stopWork()
  {
    Vtd.TRACE("VtdProgressMCW.stopWork: Interrupting Active Threads");
    m_bWorkStopped = true;

    if(m_vecWorkers == null) {
      return;
    }

    Worker worker = null;
    for(int nCount = 0; nCount < m_vecWorkers.size(); nCount++)
    {
      worker  = (Worker)m_vecWorkers.elementAt(nCount);
      Vtd.TRACE(new StringBuffer("VtdProgressMCW.stopWork() Interrupting Thread: ").
        append(worker.getThreadName()).toString());
      worker.setThreadName(new StringBuffer(VtdProgressMCW.VTD_THREAD).
                           append(VtdProgressMCW.VTD_INTERRUPTED).toString());
    }
  }


  /**
   * Writes the status, prefixed by a space, into the row's last column and repaints that cell; it
   * is synchronized on the panel, like getRow, so updates from different workers run one at a
   * time.
   */
  public synchronized void updateRowStatus(int nRow, String strStatus)
  {

    if(nRow < 0) {
      // Invalid row index, e.g. the single worker started by doWorkEx.
      return;
    }

    // The status column is the last column.
    // Save the data in the data-source and repaint the cell.
    ((DataSource)m_vtaDataSrc).
      setData((m_vtaDataSrc.getColumnCount()-1), nRow, new StringBuffer(" ").
       append(strStatus).toString());

    repaintStatusCell(nRow);
  }


  /**
   * Works like the row form, but the row is read from the calling thread's name by getRow.
   */
  public synchronized void updateRowStatus(Runnable runnable, String strStatus)
  {
    int nRow = getRow(runnable);

    if(nRow < 0) {
      // Invalid row index, e.g. the single worker started by doWorkEx.
      return;
    }

    ((DataSource)m_vtaDataSrc).
    setData((m_vtaDataSrc.getColumnCount()-1), nRow, new StringBuffer(" ").
              append(strStatus).toString());

    repaintStatusCell(nRow);
  }


  /**
   * Runs once for each finished worker. It removes the worker from the list and reports 2 if
   * stopWork was called, otherwise 1. It fires workersDone when the count reaches zero and returns
   * the worker to the pool. Example: with 3 rows, the third completion takes the count from 1 to
   * 0.
   */
  public synchronized void workCompleted(Worker worker)
  {
    Vtd.TRACE(new StringBuffer("VtdProgressMCW.workCompleted() m_nWorkers: ").
       append(m_nWorkers).toString());

    m_nWorkers--;
    if(m_vecWorkers != null) {
      m_vecWorkers.removeElement(worker);
    }
    // 1 = completed, 2 = interrupted
    int exitcode = 1;

    if (m_bWorkStopped)
      exitcode = 2;

    m_vtdProgressListener.workerDone(exitcode);

    if(m_nWorkers == 0) {
      m_vtdProgressListener.workersDone(exitcode);
    }

    m_threadPoolManager.returnWorker(worker);
  }


  /**
   * Works like workCompleted, but always reports 0 and does not return the worker to the pool.
   */
  public synchronized void workerDied(Worker worker, Runnable runnable,
                                      Throwable throwable)
  {
    // 0 = application error
    int exitcode = 0;

    Vtd.TRACE(new StringBuffer("VtdProgressMCW.workerDied() m_nWorkers: ").
       append(m_nWorkers).toString());

    m_nWorkers--;
    if(m_vecWorkers != null) {
      m_vecWorkers.removeElement(worker);
    }

    m_vtdProgressListener.workerDone(exitcode);

    if(m_nWorkers == 0) {
      m_vtdProgressListener.workersDone(exitcode);
    }
  }

  /**
   * Dispatcher run by doWork: it keeps cycling over the rows not yet started until each has a
   * worker or stopWork is called.
   */
  static class VtdWorkerThread extends Thread {
  private final VtdProgressMCW m_progressMCW;

  public VtdWorkerThread(VtdProgressMCW vtdprogressmcw, WorkCompletionNotifiable workcompletionnotifiable)
  {
    m_progressMCW = vtdprogressmcw;
    m_workCompletionNotifiable = null;
    m_workCompletionNotifiable = workcompletionnotifiable;
  }


  public void run()
  {
    Vector vecRowIndexes = null;
    Worker worker = null;

    // Sized from the row count that doWork stored; rows are numbered from 0 to that count minus
    // one.
    m_progressMCW.m_vecWorkers = new Vector(m_progressMCW.m_nWorkers);
    vecRowIndexes = new Vector(m_progressMCW.m_nWorkers);
    for(int nCount = 0; nCount < m_progressMCW.m_nWorkers; nCount++) {
      vecRowIndexes.addElement(new Integer(nCount));
    }


    Enumeration elements = vecRowIndexes.elements();
    Integer nElement;
    int     nRow;

    String  strMessage    = "";
    String  strTargetName = "";
    String  strTargetHost = "";


    // A row leaves the list only when a worker takes it, so a row whose host is busy, or for which
    // the pool has no worker, stays and is tried again on a later pass.
    while(vecRowIndexes.size() > 0) {

      // Stop handing out rows once the work has been stopped.
      if(m_progressMCW.isWorkStopped() == true) {
        return;
      }

      // Since the loop continues until all elements have been removed,
      // this is OK
      if(elements.hasMoreElements() == false) {
        // check for wraparound
        elements = vecRowIndexes.elements();
      }

      nRow      = -1;
      nElement  = ((Integer)elements.nextElement());
      nRow      = nElement.intValue();
      try {
        strTargetHost = ((VtdProgressClient)m_progressMCW.m_runnableWorker).
                          getTargetDGHost(nRow);
        strTargetName = ((VtdProgressClient)m_progressMCW.m_runnableWorker).
                          getTargetName(nRow);

        // Allows at most one worker per short host name at a time: the busy row shows the in-use
        // message for 5000 ms, is cleared, and the loop moves on to the next row.
        if(m_progressMCW.isDGHostInUse(strTargetHost) == true) {
          strMessage = VtdProgressMCW.DGHOST_INUSE;

          m_progressMCW.updateRowStatus(nRow, strMessage);

          // Wait before retrying this row.
          try {
            sleep(5000);
          } catch (InterruptedException interruptedException) {
          }

          m_progressMCW.updateRowStatus(nRow, "");

          continue;
        }

        worker = m_progressMCW.m_threadPoolManager.getWorker();

        // The row comes first and the host last, matching what getRow and isDGHostInUse parse.
        worker.setThreadName(new StringBuffer(VtdProgressMCW.VTD_THREAD).
                             append(nRow).append(",").
                             append(VtdProgressMCW.VTD_TARGET).
                             append(strTargetName).append(",").
                             append(VtdProgressMCW.VTD_DGHOST).
                             append(strTargetHost).toString());

        // The worker is listed before setWork, so its host already counts as in use and stopWork
        // can reach the worker as soon as it runs.
        m_progressMCW.m_vecWorkers.addElement(worker);
        vecRowIndexes.removeElement(nElement);

        try {
          // A TooManyListenersException is ignored here, so the work still starts.
          worker.setWorkCompletionNotifiable(m_workCompletionNotifiable);
        } catch (TooManyListenersException e) {
        }
        worker.setWork(m_progressMCW.m_runnableWorker);
      } catch (NoAvailabilityException e) {
        e.printStackTrace();
        Vtd.TRACE(e.getMessage());
      } catch (WorkerBusyException e) {
        e.printStackTrace();
        Vtd.TRACE(e.getMessage());
      }
    }
  }

  /**
   * Notifier handed to each worker; doWork passes the panel itself.
   */
  WorkCompletionNotifiable m_workCompletionNotifiable;

}

  /**
   * Tool tip client for the table that also shows multi-line values; getAdvancedErrors reads cell
   * values through it.
   */
  public static class VtdGridToolTipClient extends GridToolTipClient
  {private final VtdProgressMCW m_progressMCW;

    protected VtdGridToolTipClient(VtdProgressMCW vtdprogressmcw)
    {
      super();
      m_progressMCW = vtdprogressmcw;
    }

    /**
     * Returns the cell's tool tip value as a String; a non-null value of another type throws
     * ClassCastException.
     */
    public String getCellToolTipValueEx(Grid grid, int nColumn, int nRow)
    {
      Object obj = getCellToolTipValue(grid, nColumn, nRow);
      return (String)obj;
    }


    /**
     * Also displays the tool tip when the cell value spans several lines.
     */
    protected boolean shouldDisplay(Grid grid, int nColumn, int nRow)
    {
      // The superclass is consulted on every call, even though a multi-line value decides the
      // result on its own.
      boolean bFromSuperClass  = super.shouldDisplay(grid, nColumn, nRow);
      String  strErrorDescr    = null;

      // Check to see if the Error Description contains a '\n' in which case
      // there are 2 fields, therefore, return 'true'.
      strErrorDescr = (String)getCellToolTipValue(grid, nColumn, nRow);
      if(strErrorDescr != null) {
        if(strErrorDescr.indexOf('\n') != -1) {
          return true;
        }
      }

      // Otherwise let the superclass decide whether to display the ToolTip
      if(bFromSuperClass) {
        return true;
      }

      return false;
    }
  }

}
