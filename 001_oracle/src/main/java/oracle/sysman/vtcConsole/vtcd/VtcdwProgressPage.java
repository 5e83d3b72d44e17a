package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Wizard page that discovers every grid row still waiting (status 6 or 0) on a background thread,
 * with a progress bar and a stop button that skips the remaining rows.
 */
class VtcdwProgressPage extends VtcdwMCWPage
{
/**
* the stop button was pushed and we're now cancelling the threads
*/
boolean m_stopProcessing = false;

/**
* the user hit the doneButton, so everyone's going away.
*/
boolean m_cancelled=false;
/**
* weights for the various columns.
*/
static private final int
ALIAS_WEIGHT=3,
NAME_WEIGHT=3,
STATUS_WEIGHT=8;

/**
* text describing the current discovery op
*/
LWLabel m_discoveryMessage=null;

/**
* model for the progress bar
*/
VtcdSmoothProgressModel m_progressModel=null;

/**
* graphical progress bar
*/
ProgressBar m_progressBar=null;

/**
* push button for stopping discovery
*/
LWButton m_stopButton=null;

/**
* thread in which we run the processing job.
*/
Thread m_processingThread=null;

private AppAlert m_cancelAlert=null;


public VtcdwProgressPage(VtcDiscoveryObject i_wizardObject)
{
    // The label starts with message 5104, so progressStarted reports true until startProgress
    // clears it.
    super (getMessage("5101"), i_wizardObject);
    m_stopProcessing=false;
    m_cancelled=false;
    m_discoveryMessage=new LWLabel(getMessage("5104")); //$NON-NLS-1$
    m_progressModel=new VtcdSmoothProgressModel();
    m_progressBar=new ProgressBar(m_progressModel);
    m_discoveryMessage.setLabelFor(m_progressBar);
    setHelpBook("master");
    setHelpTopic("VtcdwProgressPage");
}
/**
* perform all the cleanup steps to make me REALLY go away.
*/
private void cancel()
{
    // mark the page as cancelled so that doProcessing throws
    // InterruptedException after the current discovery returns
    m_cancelled=true;
            
    // If discovery already finished there is no thread to stop; otherwise the stop button is
    // pushed once, unless stop already ran.
    if (!isDone())
    {
        // processing is still running and was not stopped yet
        if (!m_stopProcessing)
        {
            // stop the thread...
            m_stopButton.simulatePush();
        }
    }
}

/**
 * The last row cannot be skipped any more, so stopping is disabled before it starts.
 */
private void disableStopForLastItem()
{
    m_stopButton.setEnabled(false);
}

private void discover(VtcdNode i_node)
throws InterruptedException
{
    VtcdDiscoveryInfo discoveryInfo = 
        getWizardObject().getDiscoverer().discover(
            i_node.getName(), 
            i_node.isManual());
    // The discoverer call blocks; a cancel that arrives meanwhile is honoured only after it
    // returns, and the result is then dropped without touching the node.
    if (m_cancelled) throw new InterruptedException();
    // update the node to reference the discovered object...
    i_node.setDiscoveryInfo(discoveryInfo);
    // status 2 marks the wizard object as modified
    if (discoveryInfo.getStatus().getStatus() == 2)
    {
        getWizardObject().setModified();
    }
    // The second call replaces the first text, so the canonical name is what stays in the status
    // bar.
    setStatusBarText(discoveryInfo.getStatusString());
    setStatusBarText(discoveryInfo.getCanonicalName());
}

/**
 For cleanup function
 */
 public void doCleanup()
{
    // cancel must run before the fields are nulled, because it reads the progress model and pushes
    // the stop button.
    cancel();
    
    m_discoveryMessage   = null;
    m_progressModel      = null;
    m_progressBar        = null;
    m_stopButton         = null;
    m_processingThread   = null;
    m_cancelAlert        = null;
        
    Component currentContent = getContent();

    if(currentContent instanceof Container) 
       ((Container)currentContent).removeAll();

}

private void doProcessing()
throws InterruptedException
{
    // Cleared on each run so a stop from an earlier run does not skip every row.
    m_stopProcessing = false;
    VtcdDataSource ds = getMCW().getVtcdDataSource();
    int runCount=ds.getRowCount();
    GridSelection selection=getMCW().getGrid().getGridSelection();
    
    startProgress();
    
    // runList holds row indexes in its first refreshCount slots; the remaining slots stay unused.
    int[] runList=new int[runCount];
    int refreshCount=0;

    // collect the rows still waiting for discovery (status 6 or 0)
    for (int rowIndex=0;rowIndex<runCount;rowIndex++)
    {
        VtcdNode node=ds.getNode(rowIndex);
        if ((node.getStatus() == 6) ||
            (node.getStatus() == 0))
        {
            // Indexes are collected before any discovery so the count for the progress bar is
            // fixed; with no waiting rows the second loop does nothing and finishProgress still
            // runs.
            runList[refreshCount++]=rowIndex;
        }
    }

    for (int realCount=0;realCount<refreshCount;realCount++)
    {
        if (m_cancelled) throw new InterruptedException();
        if ((realCount+1) == refreshCount) disableStopForLastItem();
        VtcdNode node=ds.getNode(runList[realCount]);
        // The status is checked again because a row may have changed since it was collected.
        if ((node.getStatus() == 6) ||
            (node.getStatus() == 0))
        {
            // After stop, each remaining row is marked skipped rather than discovered, so the loop
            // still finishes and redraws every row.
            if (m_stopProcessing)
            {
                node.skip();
            }
            else
            {
                node.setStatus(1);
                // scroll the current row into view, and highlight it.
                getMCW().getGrid().scrollRowIntoView(runList[realCount]);
                getMCW().getGrid().requestFocus(0, 
                    runList[realCount],null);
                selection.setRowSelected(runList[realCount],true);
                // Progress is set to the row's index before discovery and to index+1 after it, so
                // with 4 rows the bar moves 0 to 1, 1 to 2 and so on up to 4.
                incrementProgress(realCount,refreshCount, node.getName());
                
                discover(node);
                finishProgressIncrement(realCount);
            }
            // The row is redrawn at once because this runs off the event thread and the grid would
            // otherwise show the old status.
            ds.invalidateRow(runList[realCount]);
            getMCW().paintImmediate();
        }
    }
    if (m_cancelled) throw new InterruptedException();
    selection.deselectAll();
    finishProgress();
}

private void doProcessingInThread()
{
    // Discovery runs off the event thread so the stop button and the grid stay responsive.
    m_processingThread=new Thread(new Runnable () {
        public void run()
        {
            // do as much as possible process in this thread.
            // this will give the most feedback to the user.
            try 
            {
                doProcessing();
                // These steps run only when doProcessing returns normally; after a cancel the page
                // is being torn down and none of them run.
                fixMCWSize();
                enableUI(true);
                hideCancelAlert();
                showNote();
            }
            catch (InterruptedException ee) 
            {
                // thrown by discover when the page was cancelled
            }
        }    
    }, "DWProgressThread"); //$NON-NLS-1$
    m_processingThread.start();
}

private void enablePreviousPages(boolean i_enabled)
{
    BaseWizard wizard=getWizard();
    int count=0;
    int totalPages=wizard.getPageCount();
    WizardPage page=null;
    
    // Only the pages before this one are changed; the loop stops when it reaches this page.
    while (count < totalPages)
    {
        page=wizard.getPageAt(count++);
        if (page == this) break;
        page.setEnabled(i_enabled);
    }
}

private void enableUI(boolean i_enable)
{
    if (i_enable)
    {
        VtcdDataSource.updateNodes(getWizardObject().getNodeList(), false);
    }
    setCanAdvance(i_enable);
    if (i_enable)
    {
        getWizardObject().allStatusesChanged();
    }
    // The stop button is enabled exactly while the rest of the UI is disabled.
    m_stopButton.setEnabled(!i_enable);
    ((SpreadTable)getMCW().getTable()).getColumnHeader().setEnabled(i_enable);
    enablePreviousPages(i_enable);
}

private void finishProgress()
{
    // could have gotten here without starting
    // (by hitting stop very aggressively)
    if (!progressStarted()) incrementProgress(0,0,""); //$NON-NLS-1$
    m_progressModel.done();

    setDiscoveryMessage(
        getMessage(getWizardObject().isRefresh() ? 
            "5105" : "5104")); //$NON-NLS-1$ //$NON-NLS-2$
}

private void finishProgressIncrement(int value)
{
    m_progressModel.updateValue(value+1);
}

private void fixMCWSize()
{
    // Column 3 has to stop expanding before it is sized to its content; otherwise the autoresize
    // width would be stretched again.
    getMCW().removeExpandingColumn(3);
    // size the status column to its content, then let it expand again
    VtxSTableUtil.autoResizeColumn(getMCW().getTable(), 3, true);
    getMCW().addExpandingColumn(3,
        ((SpreadTable)getMCW().getTable()).getColumnWidth(3),
        STATUS_WEIGHT);
}

protected String[] getColumnHeaders()
{
    String strCanonical=getMessage("5107"); //$NON-NLS-1$
    String strPrevious=getMessage("5108"); //$NON-NLS-1$
    String strSymbol=""; //$NON-NLS-1$
    String strStatus=getMessage("5109"); //$NON-NLS-1$
    String[] cols=new String[4];
    // In refresh mode column 0 also carries the previous-name heading, and column 1 is hidden in
    // setColumnHandlers.
    if (getWizardObject().isRefresh()) strCanonical=strPrevious;
    cols[0]=strCanonical;
    cols[1]=strPrevious;
    cols[2]=strSymbol;
    cols[3]=strStatus;
    return cols;
}

protected TwoDDataSource getData()
{
    return new VtcdProgressSource(getWizardObject().getNodeList());
}

private void hideCancelAlert()
{
    if (m_cancelAlert != null) m_cancelAlert.dismissAlert(m_cancelAlert.getCancelComponent());
}

private void incrementProgress(int i_number, int i_total, String i_target)
{
    // sometimes discovery of a previous host goes so fast we
    // don't have the chance to increment the progress bar
    // before we go on to the next one
    if (!progressStarted())
    {
        // The model is created lazily with the current row as both start and value, so the bar
        // does not jump back to zero for a row that was skipped quickly.
        m_progressModel=new VtcdSmoothProgressModel(
            i_number, i_total, i_number);
        m_progressBar.setModel(m_progressModel);
    }
    m_progressModel.updateValue(i_number);
    setDiscoveryMessage(getMessage("5102", false,  //$NON-NLS-1$
        new Object[]{i_target}));
}

protected void initializePage()
{
    super.initializePage();
    enableUI(false);
    doProcessingInThread();
}

protected boolean isCancelAllowed()
{
    // Cancel is allowed without asking once discovery is done; otherwise the user must confirm.
    if (isDone() || queryUserOnCancel()) return true;
    return false;
}

boolean isDone()
{
    return m_progressModel.isDone();
}

protected void onCreatePage()
{
    Container panel=new EwtContainer();
    panel.setLayout(new BorderLayout());
    panel.add(m_discoveryMessage, BorderLayout.NORTH);
    panel.add(m_progressBar, BorderLayout.CENTER);
    m_stopButton=new LWButton(getMessage("5106")); //$NON-NLS-1$

    MnemonicUtils.processMnemonic(m_stopButton);

    m_stopButton.addActionListener(
                new ActionListener ()
        {
            public void actionPerformed(ActionEvent event)
            {
                stop();
            }
        }
    );
    panel.add(m_stopButton, BorderLayout.EAST);
    createPagePanel(createDiscoveryPanel(null, panel, null, createMCWPanel(), null));
    getContent().validate();
}

private boolean progressStarted()
{
    // An empty label means no row has started yet; startProgress clears it and setDiscoveryMessage
    // fills it again for each row.
    return m_discoveryMessage.getText().length() > 0;
}

private boolean queryUserOnCancel()
{
    // While a cancel alert is already open, a second cancel request is refused instead of opening
    // another alert.
    if (m_cancelAlert != null) return false;

    // get the required text for this cycle.
    String cancelAlertKey=getWizardObject().isRefresh() ? "1064" : "1063"; //$NON-NLS-1$ //$NON-NLS-2$
    // create the alert
    m_cancelAlert=new AppAlert(getWizard().getWizDialog(), //$NON-NLS-1$
    getMessage(cancelAlertKey), 2, 11);

    m_cancelAlert.setHelpBook("master"); //$NON-NLS-1$
    m_cancelAlert.setHelpTopic("VtcdwProgressPage_cancelNote"); //$NON-NLS-1$

    // run it; answer 1 allows the cancel
    int rtn=m_cancelAlert.runAlert();
    // The alert is cleared after it returns, so hideCancelAlert only dismisses an alert that is
    // still open.
    m_cancelAlert=null;
    return (rtn == 1);
}

protected void setColumnHandlers()
{
    ImagePainter imagePainter=new ImagePainter(0);
    AlignmentPainter alignPainter=new AlignmentPainter(imagePainter);
    getMCW().getGrid().setColumnPainter(2, alignPainter);
    getMCW().centerColumn(2);
    getMCW().addExpandingColumns(new int[]{0,1,3}, null,
        new int[]{ALIAS_WEIGHT, NAME_WEIGHT, STATUS_WEIGHT});
    ((SpreadTable)getMCW().getTable()).setColumnWidth(2, 30);
    if (getWizardObject().isRefresh())
    {
        ((SpreadTable)getMCW().getTable()).setColumnVisible(1, false);
    }
}

private void setDiscoveryMessage(String i_message)
{
    m_discoveryMessage.setText(i_message);
    setStatusBarText(i_message);
}

private void showNote()
{
    String noteKey=null;
    AppAlert alert=null;

    // if we were cancelled, this NullPointerExceptions
    if (!m_cancelled && getWizardObject().areErrors())
    {
        noteKey=getWizardObject().isRefresh() ? "1062" : "1061"; //$NON-NLS-1$ //$NON-NLS-2$
        alert=new AppAlert(getWizard().getWizDialog(), //$NON-NLS-1$
            getMessage(noteKey),
            2, 9);
        alert.setHelpBook("master"); //$NON-NLS-1$
        alert.setHelpTopic("VtcdwProgressPage_nextNote"); //$NON-NLS-1$
        alert.runAlert();
    }
}

private void startProgress()
{
    setDiscoveryMessage(""); //$NON-NLS-1$
}


private void stop()
{
    m_stopProcessing=true;
    m_stopButton.setEnabled(false);
    m_stopButton.paintImmediate();
    // The stop message wraps the current message, so the row still being discovered stays named.
    String oldMessage=m_discoveryMessage.getText();
    setDiscoveryMessage(getMessage("5103", false, //$NON-NLS-1$
        new Object[]{oldMessage}));
    m_discoveryMessage.paintImmediate();
}
}
