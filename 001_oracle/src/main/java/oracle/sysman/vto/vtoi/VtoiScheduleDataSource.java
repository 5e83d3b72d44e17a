/*
 * Table model for a resource plan schedule: each row is a VboiResourcePlanJob, shown as a
 * two-column grid of time of day and plan name through TwoDDataSource, and as a row header through
 * OneDDataSource, whose item per row is an image marking jobs added since the last populate.
 * populate loads and sorts the jobs from a schedule; addRow and removeRow edit the shared job list
 * and send matching rows-added or rows-removed events to both listener sets so grid and header
 * stay in step. Times are held in jobs as minutes after midnight and converted to Date for display
 * and back on edit.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Image;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedule;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;

class VtoiScheduleDataSource implements TwoDDataSource, OneDDataSource
{
    private ListenerManager twoDManager;
    private ListenerManager oneDManager;
    private Image headerImage;
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * Shared comparator used by populate to order jobs before they are shown.
     */
    private static JobComparator comparator = new JobComparator();
    /**
     * Text shown for a job whose plan name is empty; setData maps it back to the empty string.
     */
    static String noPlanDisplay = msgBundle.getMessage("4101", false);
    private String[] columnNames = null;
    private Vector jobs = null;
    /**
     * Jobs as loaded by the last populate; isNewJob compares against this array by reference to
     * spot rows added since.
     */
    private VboiResourcePlanJob[] existingJobs = null;


    VtoiScheduleDataSource()
    {
        jobs = null;
        ImageBundle imagebundle = new ImageBundle("Vtoi");
        headerImage = imagebundle.getImage("1014");
    }

    public void addDataSourceListener(OneDDataSourceListener onedDatasourceListener)
    {
        if (oneDManager == null)
            oneDManager = new ListenerManager();
        oneDManager.addListener(onedDatasourceListener);
    }

    public final void addDataSourceListener(TwoDDataSourceListener twodDatasourceListener)
    {
        if (twoDManager == null)
            twoDManager = new ListenerManager();
        twoDManager.addListener(twodDatasourceListener);
    }

    /**
     * Needs populate to have run, since jobs is null before that. The job goes at the end, so its
     * index is the old size.
     */
    void addRow(VboiResourcePlanJob job)
    {
        int newRow = jobs.size();
        jobs.addElement(job);
        addRows(newRow, 1);
    }

    /**
     * Tells both listener kinds that j rows starting at i were added; a count of zero sends
     * nothing. Each listener is called in the loop's update step, so the loop body is empty.
     */
    public void addRows(int i, int j)
    {
        if (j == 0)
            return;
        if (twoDManager != null)
        {
            Enumeration enumeration = twoDManager.getListeners();
            if (enumeration != null)
            {
                TwoDDataSourceEvent twodDSOEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, i, j);
                for (; enumeration.hasMoreElements(); ((TwoDDataSourceListener)enumeration.nextElement()).rowsAdded(twodDSOEvent)) 
                    ;
            }
        }
        if (oneDManager != null)
        {
            Enumeration enumeration1 = oneDManager.getListeners();
            if (enumeration1 != null)
            {
                OneDDataSourceEvent onedDSOEvent = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, i, j);
                for (; enumeration1.hasMoreElements(); ((OneDDataSourceListener)enumeration1.nextElement()).itemsAdded(onedDSOEvent)) 
                    ;
            }
        }
    }

    /**
     * Headers are built once and cached; getColumnCount reads columnNames, so it depends on this
     * having run, for example through getColumnHeaderStrings.
     */
    protected void createHeaderArray()
    {
        if (columnNames == null)
        {
            columnNames = new String[2];
            columnNames[0] = msgBundle.getMessage("4102", false);
            columnNames[1] = msgBundle.getMessage("4103", false);
        }
    }

    private int dateToMinutes(Date date)
    {
        GregorianCalendar gregoriancalendar = new GregorianCalendar();
        gregoriancalendar.setTime(date);
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the date part is dropped: 14:35
        // gives 14*60+35 = 875.
        return gregoriancalendar.get(11) * 60 + gregoriancalendar.get(12);
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    String[] getColumnHeaderStrings()
    {
        createHeaderArray();
            return columnNames;
    }

    /**
     * Row header item: the header image for a job absent from the last loaded set, null for a
     * loaded one.
     */
    public Object getData(int i)
    {
        if (isNewJob(i))
            return headerImage;
        else
            return null;
    }

    public Object getData(int column, int row)
    {
        VboiResourcePlanJob job = (VboiResourcePlanJob)jobs.elementAt(row);
        switch (column)
        {
        case 0:
            return minutesToDate(job.when);

        case 1:
            // An empty plan name is displayed as the no-plan text.
            if (job.planName.equals(""))
                return noPlanDisplay;
            else
                return job.planName;
        }
        return null;
    }

    public int getItemCount()
    {
        return getRowCount();
    }

    public VboiResourcePlanJob getJobAt(int i)
    {
        return (VboiResourcePlanJob)jobs.elementAt(i);
    }

    public int getRowCount()
    {
        // Zero before the first populate, which lets populate clear rows on its first call without
        // touching a null list.
        if(jobs == null)
        {
            return 0;
        }
        return jobs.size();
    }

    boolean isNewJob(int i)
    {
        // Uses reference comparison, so a job counts as existing only if it is the very object the
        // schedule returned; needs populate to have set existingJobs.
        VboiResourcePlanJob vboiresourceplanjob = getJobAt(i);
        for (int j = 0; j < existingJobs.length; j++)
            if (vboiresourceplanjob == existingJobs[j])
                return false;

        return true;
    }

    /**
     * Inverse of dateToMinutes: 875 sets hour 14 and minute 35 on the current date, while seconds
     * and milliseconds keep the current time's values.
     */
    private Date minutesToDate(int i)
    {
        GregorianCalendar gregoriancalendar = new GregorianCalendar();
        gregoriancalendar.set(11, i / 60);
        gregoriancalendar.set(12, i % 60);
        return gregoriancalendar.getTime();
    }

    void populate(VboiResourcePlanSchedule vboiresourceplanschedule)
    {
        // Old rows are announced as removed before the list is replaced, so listeners drop them
        // using the old count.
        int j = getRowCount();
        removeRows(0, j);

        jobs = new Vector();
        try
        {
            existingJobs = vboiresourceplanschedule.getJobs();
            Sort.qSort(existingJobs, existingJobs.length, comparator);
            for (int i = 0; i < existingJobs.length; i++)
            {
               jobs.addElement(existingJobs[i]);
            }
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            // If the schedule cannot supply jobs, jobs stays empty so no rows-added event follows,
            // and existingJobs keeps its previous value.
            vboinsufficientinitexception.printStackTrace();
        }
        j = jobs.size();
        addRows(0, j);
    }

    public void removeDataSourceListener(OneDDataSourceListener onedDatasourceListener)
    {
        if (oneDManager != null)
            oneDManager.removeListener(onedDatasourceListener);
    }

    public final void removeDataSourceListener(TwoDDataSourceListener twodDatasourceListener)
    {
        if (twoDManager != null)
            twoDManager.removeListener(twodDatasourceListener);
    }

    void removeRow(int row)
    {
        // The element is removed before listeners are told, so they see the new row count.
        jobs.removeElementAt(row);
        removeRows(row, 1);
    }

    public void removeRows(int startDeleteRow, int numRowsToDel)
    {
        if (numRowsToDel == 0)
        {
            return;
        }
        if (twoDManager != null)
        {
            Enumeration listeners = twoDManager.getListeners();
            if (listeners != null)
            {
                TwoDDataSourceEvent twodDSOEvent = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, startDeleteRow, numRowsToDel);
                for (; listeners.hasMoreElements(); ((TwoDDataSourceListener)listeners.nextElement()).rowsRemoved(twodDSOEvent))
                {
                     ;
                }                
            }
        }

        if (oneDManager != null)
        {
            Enumeration listeners = oneDManager.getListeners();
            if (listeners != null)
            {
                OneDDataSourceEvent onedDSOEvent = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, startDeleteRow, numRowsToDel);
                for (; listeners.hasMoreElements(); ((OneDDataSourceListener)listeners.nextElement()).itemsRemoved(onedDSOEvent))
                    ;
            }
        }
    }

    public void setData(int column, int row, Object obj)
    {
        VboiResourcePlanJob job = (VboiResourcePlanJob)jobs.elementAt(row);
        switch (column)
        {
        case 0:
            {
                // Edits change the job object in place; a Date is stored back as minutes after
                // midnight.
                job.when = dateToMinutes((Date)obj);
                break;
            }

        case 1:
            {
                String s = (String)obj;
                // The no-plan text is turned back into an empty plan name, reversing getData.
                if (s.equals(noPlanDisplay))
                    s = "";
                job.planName = s;
                break;
            }
        }
    }

    public void setData(int i, Object obj)
    {
    }
}
