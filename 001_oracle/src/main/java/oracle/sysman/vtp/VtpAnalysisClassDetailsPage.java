/*
 * Lets a user pick a time aggregation level, the data sources (instances) and the data items
 * (resources) of one class, and turns those choices into a VtpAnalysisClass drawn in a chart
 * frame. It runs in one of two modes. Standalone, with no options dialog, it owns Select and
 * add-to-existing buttons and opens new chart frames or extends existing ones. Inside an options
 * dialog, it edits the dialog's analysis class and replaces it. setClassInfo must be called first:
 * it fills the aggregation choice with the levels that have data, then goes through
 * setChangedAggLevel to load the date range, resources and instances of the chosen level, carrying
 * earlier selections over by label; selectCPData, run on a worker thread from the buttons,
 * validates the choices and builds the analysis class. Static calendar helpers round dates to the
 * start or end of an hour, day, Sunday-based week, month or year for changePeriod.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDES;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanel;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanelListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Page of one class's analysis choices. When m_dialog is null the page is standalone and owns the
 * Select, add-to-existing and button-bar fields; with a dialog those fields stay null, which is
 * why several methods branch on m_dialog before touching them. The class queried also differs:
 * m_class standalone, the class of m_analysisClass otherwise.
 */
class VtpAnalysisClassDetailsPage extends EwtComponent
  implements VtpClassDetailsPageInterface, ItemListener, 
	     ActionListener, VtdObjSelPanelListener
{
    private VtdObjSelPanel     m_instancePanel;
    TableScrollBox             m_resourceList;
    VtdFlagTable               m_resourceTable;
    VtpInstanceDataSource      m_instanceSrc;
    VtpAnalysisResourceDataSource     m_resourceSrc;
    VtpAnalysisResourceColDataSource  m_resourceColSrc;

    VtpInstanceColDataSource   m_instanceColSrc;
    
    VtdClass                   m_class;
    VtdCPSession               m_session;
    VtpClassItem               m_classItem;
    VtpAnalysisClass           m_analysisClass;
    /**
     * Row count of the current class at the current level, reset to 0 before each count in
     * setChangedAggLevel; a zero count stops the level change before dates, resources or instances
     * are loaded.
     */
    int                        m_currentCount;
    /**
     * Result of the checks run at the start of selectCPData; the selection stops when it is false.
     */
    boolean                    m_preSelectPass;
    private int                m_dataPointCount;
    
    PushButton                 m_selectButton, m_addToExistButton;
    String                     m_defaultName;
    /**
     * Owner frame for the message boxes and child dialogs this page opens: the options dialog's
     * chart frame, or the application frame when standalone.
     */
    BufferedFrame              m_parent;
    DynLWChoice                m_aggLevelChoice = null;
    /**
     * Choice position last picked by the user. It is static, so every page shares it: a new
     * standalone page preselects it, setClassInfo clamps it to the item count, and setResources
     * passes it to the analysis class's getResources.
     */
    private static int         m_selAggIdx = 1;
    /**
     * Absolute aggregation level 0 to 5 of the current selection, derived from the choice label;
     * -1 while unresolved. Positions in the choice and absolute levels differ once levels without
     * data are removed.
     */
    int                        m_aggIdx = 1;
    /**
     * Current position in the aggregation choice; setChangedAggLevel does nothing when asked for
     * this same position, so setClassInfo sets it to -1 to force a reload.
     */
    int                        pageIndex = 1;
    /**
     * Suffix string of the current level, passed with m_aggIdx to the class queries.
     */
    String                     m_aggLevel;
    /**
     * Absolute level in effect before the last level change, or -1; setResources copies aggregate
     * function selections from this level to the new one only when it is 0 or above, and
     * selectCPData zooms from it in dialog mode.
     */
    int                        prev_aggIdx = -1; 
    /**
     * Created in initDataPage; msgPanel is shown only while no instance list is loaded, the other
     * two only while one is.
     */
    EwtComponent               resourcePanel, timePanel, msgPanel;
    /**
     * Instance list of the current class and level; null until setInstances loads one. An
     * instance's new-collect flag marks it as selected for the chart.
     */
    Vector                     m_instances = null;
    /**
     * Resource list of the class at the current level; a resource counts as chosen when
     * isResourceSelected is true.
     */
    Vector                     m_resources = null;
    VtdAggregates              aggs = null;
    private ButtonBar          m_buttonPanel;
    private EwtComponent       m_commandPanel;
    private PushButton         m_selectChildrenButton;
    /**
     * Options dialog hosting this page, or null for the standalone page.
     */
    private VtpAnalysisClassOptionsDialog m_dialog;
    /**
     * Set through setChanged and read back by isChanged; turning it on also re-evaluates whether
     * the add-to-existing button may be enabled.
     */
    private boolean            m_changed = false;
    /**
     * Earliest and latest data dates of the current class and level, read in setChangedAggLevel;
     * an analysis class that does not replace a matching class on the same service starts with
     * this range.
     */
    private Date               minDate = null, maxDate = null;
    private Date               m_newEarliestDate = null, m_newLatestDate = null;
    
    /**
     * Worker thread that runs selectCPData for the Select and add-to-existing buttons, so
     * actionPerformed returns while data is fetched and the chart is built; the flag chooses
     * between a new chart frame and an existing one.
     */
    private final static class VtpDisplayChartTask extends Thread
    { 
        private final VtpAnalysisClassDetailsPage page;
        boolean m_bAddToExist;

        public VtpDisplayChartTask(VtpAnalysisClassDetailsPage page, boolean bAddToExist)
        {
            super("VtpDisplayChartTask");
            this.page = page;
            m_bAddToExist = bAddToExist;
        }
        public void run()
        {
            page.selectCPData(m_bAddToExist);
            stop();
        }
    }

    /**
     * Standalone page: with no dialog the owner frame is the application's frame and the button
     * bar is created.
     */
    public VtpAnalysisClassDetailsPage(VtdAppContext appContext)
    {
	this(null, appContext);
    }
    public VtpAnalysisClassDetailsPage(VtpAnalysisClassOptionsDialog dialog, VtdAppContext appContext)
    {
        // m_dialog and m_appContext must be set before setupPage, which chooses layout and buttons
        // from m_dialog.
        m_dialog = dialog;
	m_appContext = appContext;
	if (m_dialog != null)
	{
	    m_parent = m_dialog.getChartFrame();
	}
	else
	{
	    m_parent = (BufferedFrame)m_appContext.getApp().getFrame();
	}
        setupPage();
    }
    /**
     * Weekday of a date, 0 for Sunday through 6 for Saturday, with the month 0-based. Day serial
     * 0, 1 January of year 1, maps to (0 + 6) % 7 = 6; 1 January 2000 has serial 730121, a
     * multiple of 7, so it also yields 6, a Saturday.
     */
    public static int GetDayFromDate(int Year, int Month, int Day)
    {
	return ((int)(GetTotalDaysUntil(Year, Month, Day) % 7 + 6)) % 7;
    }
    /**
     * Days in a 0-based month; February (1) has 29 days when IsLeapYear holds, so 1900 gives 28
     * and 2000 gives 29. A month outside 0 to 11 throws ArrayIndexOutOfBoundsException.
     */
    public static int GetMonthDays(int Year, int Month)
    {
	int[] DaysInMonth = {
	    31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
	};
	if ((Month == 1) && IsLeapYear(Year))
	{
	    return 29;
	}
	return DaysInMonth[Month];
    }
    /**
     * Serial day number of a date counted from 1 January of year 1, with the month 0-based and the
     * year limited to 1 to 9999, else -1. Years up to 1752 use the every-fourth-year rule; later
     * years drop 11 days plus the skipped century leap days. The day is not checked against the
     * month length, so day 32 runs on into the next month's serials.
     */
    public static long GetTotalDaysUntil(int Year, int Month, int Day)
    {
	long ds, rc;
	int[] DaysInMonth = {
	    31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
	};
	// Callers pass a 0-based month as Calendar does; it is shifted to 1 to 12 here for the range
	// check and the month loop.
	Month++;
	if ((Year < 1) || (Year > 9999) || (Month < 1) || (Month > 12))
	{
	    return -1;
	}
	ds = (Year - 1) * 365L + (Year - 1) / 4;
	if (Year > 1752)
	{
	    // For 1 January 2000: 1999 * 365 + 1999 / 4 = 730134, then minus 11, minus (19 - 17)
	    // skipped centuries, plus (4 - 4) four-century years gives 730121. The 17 and 4 leave out
	    // centuries up to 1700 and 400-year marks up to 1600, already counted by the older rule.
	    ds = ds - 11L - ((Year - 1) / 100 - 17) + ((Year - 1) / 400 - 4);
	}
	// Adds the full months before the given one; i is 1-based, so February is i == 2 and gets 29
	// days in leap years.
	for (int i = 1; i < Month; i++)
	{
	    ds += (IsLeapYear(Year) && (i == 2)) ? 29 : DaysInMonth[i - 1];
	}
	// In 1752 the 11-day drop applies only from October on; earlier months of that year keep the
	// older count.
	if ((Year == 1752) && Month > 9)
	{
	    ds -= 11L;
	}
	// Day is 1-based, so the first of a month adds nothing.
	rc = ds + Day - 1;
	return rc;
    }
    /**
     * Calendar.MONTH is already 0-based, matching the int overload.
     */
    public static long GetTotalDaysUntil(Calendar date)
    {
        return GetTotalDaysUntil(date.get(Calendar.YEAR), date.get(Calendar.MONTH), 
            date.get(Calendar.DAY_OF_MONTH));
    }
    /**
     * Splits the Date into year, month and day in the default time zone of Calendar.getInstance.
     */
    public static long GetTotalDaysUntil(Date date)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return GetTotalDaysUntil(cal);
    }
    /**
     * Every fourth year is leap; after 1752 a century year is leap only when divisible by 400. So
     * 1600 and 1700 are leap, 1800 and 1900 are not, 2000 is.
     */
    public static boolean IsLeapYear(int year)
    {
        if (year % 4 > 0) 
            return false;
        else
	if ((year > 1752) && (year % 100 == 0))
	{
	    if (year % 400 == 0)
	    {
		return true;
	    }
	    return false;
	}
      else
        return true;
    }
    /**
     * Handles the three page buttons. The select-children path runs on the calling thread; both
     * chart buttons hand their work to a VtpDisplayChartTask.
     */
    public void actionPerformed(ActionEvent e)
    { 
        if (e.getSource() == m_selectChildrenButton)
        {
            // Child selection needs at least one instance already marked for collection; otherwise
            // message 6504 is shown and nothing else happens.
            boolean gotone = false;
            for (int i = 0; i < m_instances.size(); i++)
            {
                if (((VtdInstance)m_instances.elementAt(i)).getNewCollect())
                {
                    gotone = true;
                    break;
                }
            }
            if (!gotone)
            {   
                String emsg = VtpStr.getMessage("6504");
                new VtdMessageBox(m_parent, emsg, 1032);
                return;
            }    
            
            try 
            {
                // A cancelled dialog restores earlier child flags and ends here.
                if (!performChildSelection()) return;
                
                // After a confirmed dialog, marked instances left with no collecting children for
                // m_class lose their new-collect mark.
                checkChildSelectionCounts();
            }
            catch (VtdException ve)
            {
                VtdUtil.displayErrorBox(ve);
            }
        }
        else    
        if (e.getSource() == m_selectButton)
        {
            (new VtpDisplayChartTask(this, false)).start();
        }
        else
        if (e.getSource() == m_addToExistButton)
        {
            (new VtpDisplayChartTask(this, true)).start();
        }            
    }
    /**
     * Builds a Date at local midnight; clear() zeroes every unset field, so seconds and
     * milliseconds are 0. The month is 0-based, and out-of-range values roll over under Calendar's
     * default lenient handling.
     */
    public static Date assignDateOf(int year, int month, int day)
    {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, day);
        return cal.getTime();
    }    
    /**
     * Same with hour and minute; seconds and milliseconds stay 0, which is how 23:59 marks a
     * period's end in the helpers below.
     */
    public static Date assignDateOf(int year, int month, int day, int hour, int minute)
    {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, day, hour, minute);
        return cal.getTime();
    }    
    public static Date assignDateOf(int year, int month, int day, int hour, int minute, int second)
    {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, day, hour, minute, second);
        return cal.getTime();
    }    

    /**
     * Computes the next level in the order 1, 0, 2, 3, 4, 5: 1 gives 0, 0 gives 2, 5 returns false
     * with newLevel untouched, and any other level n gives n + 1.
     */
    private boolean changeAggLevel(int oldLevel, VtdDES.IntWrapper newLevel)
    {
        boolean retval = true;
        
        if (oldLevel == 1)
        {
            newLevel.intField = 0;
        }
        else
        if (oldLevel == 0)
        {
            newLevel.intField = 2;
        }
        else
        if (oldLevel == 5)
        {
            retval = false;
        }
        else newLevel.intField = oldLevel + 1;
        
        return retval;
    }
    /**
     * Recomputes a displayed date range when the aggregation choice moves from position oldIndex
     * to newIndex, writing the result into the caller's t0new and t1new objects. The current range
     * comes from the analysis class, with t0wins and t1wins filling a missing end. Positions are
     * turned into level suffixes through the choice, so the tests below compare levels, not
     * positions.
     */
    public static void changePeriod(int oldIndex, int newIndex, VtpAnalysisClass ac, DynLWChoice ch, 
        VtdAggregates aggs, VtpAnalysisClassOptionsDialog dialog, Date t0new, Date t1new, Date t0wins, Date t1wins) throws ParseException
    {
        // Nothing is computed for an unresolved position, an unchanged one or a missing dialog;
        // t0new and t1new then keep their values.
        if ( (oldIndex < 0) || (newIndex < 0) || (oldIndex == newIndex) || dialog == null ) return;
        
        String oldSuffix = getSuffix(ch, aggs, oldIndex);
        String newSuffix = getSuffix(ch, aggs, newIndex);

        Date t0 = ac.getCurrentStartDate();
        Date t1 = ac.getCurrentEndDate();
        
        if (t0 == null) t0 = t0wins;
        if (t1 == null) t1 = t1wins;

        if (Vtd.DEBUG)
        Vtd.TRACE("Before change period: t0 = " + t0 + ", t1= " + t1);

        if (Vtd.DEBUG)
        Vtd.TRACE("Before change period: t0new = " + t0new + ", t1new= " + t1new);
        
        Date nt0 = t0, nt1 = t1;

        // Moving to a lower position widens the range to whole periods of the old level: with an
        // old suffix equal to getSuffix(4), 10 March to 20 May becomes 1 March 00:00 to 31 May
        // 23:59. An old suffix matching none of the five tests, such as level 0's, leaves the
        // range as it is.
        if (oldIndex > newIndex)
        {
            if (oldSuffix.equals(VtdAggregates.getSuffix(5)))
            {
                nt0 = getFirstDateOfYear(t0);
                nt1 = getLastDateOfYear(t1);
            }
            else
            if (oldSuffix.equals(VtdAggregates.getSuffix(4)))
            {
                nt0 = getFirstDateOfMonth(t0);
                nt1 = getLastDateOfMonth(t1);
            }
            else
            if (oldSuffix.equals(VtdAggregates.getSuffix(3)))
            {
                nt0 = getFirstDateOfWeek(t0);
                nt1 = getLastDateOfWeek(t1);
            }
            else
            if (oldSuffix.equals(VtdAggregates.getSuffix(2)))
            {
                nt0 = getFirstDateOfDay(t0);
                nt1 = getLastDateOfDay(t1);
            }
            else
            if (oldSuffix.equals(VtdAggregates.getSuffix(1)))
            {
                nt0 = getFirstDateOfHour(t0);
                nt1 = getLastDateOfHour(t1);
            }
        }
        else
        if (oldIndex < newIndex)
            if (oldSuffix.equals(VtdAggregates.getSuffix(4)))
            {
                // Moving to a higher position rounds both ends down to the start of the new
                // level's period; the outer test picks the old level, the inner one the new. With
                // old suffix 2 and new suffix 4, 15 June 10:30 to 3 August 08:00 becomes 1 June
                // 00:00 to 1 August 00:00. Pairs not listed keep the range.
                if (newSuffix.equals(VtdAggregates.getSuffix(5)))
                {
                    nt0 = getFirstDateOfYear(t0);
                    nt1 = getFirstDateOfYear(t1);
                }
            }
            else 
            if (oldSuffix.equals(VtdAggregates.getSuffix(3)))
            {
                if (newSuffix.equals(VtdAggregates.getSuffix(5)))
                {
                    nt0 = getFirstDateOfYear(t0);
                    nt1 = getFirstDateOfYear(t1);
                }
                else
                    if (newSuffix.equals(VtdAggregates.getSuffix(4)))
                    {
                        nt0 = getFirstDateOfMonth(t0);
                        nt1 = getFirstDateOfMonth(t1);
                    }
            }
            else 
            if (oldSuffix.equals(VtdAggregates.getSuffix(2)))
            {
                if (newSuffix.equals(VtdAggregates.getSuffix(5)))
                {
                    nt0 = getFirstDateOfYear(t0);
                    nt1 = getFirstDateOfYear(t1);
                }
                else
                    if (newSuffix.equals(VtdAggregates.getSuffix(4)))
                    {
                        nt0 = getFirstDateOfMonth(t0);
                        nt1 = getFirstDateOfMonth(t1);
                    }
                    else
                        if (newSuffix.equals(VtdAggregates.getSuffix(3)))
                        {
                            nt0 = getFirstDateOfWeek(t0);
                            nt1 = getFirstDateOfWeek(t1);
                        }
            }
            else 
            if (oldSuffix.equals(VtdAggregates.getSuffix(1)))
            {
                if (newSuffix.equals(VtdAggregates.getSuffix(5)))
                {
                    nt0 = getFirstDateOfYear(t0);
                    nt1 = getFirstDateOfYear(t1);
                }
                else
                    if (newSuffix.equals(VtdAggregates.getSuffix(4)))
                    {
                        nt0 = getFirstDateOfMonth(t0);
                        nt1 = getFirstDateOfMonth(t1);
                    }
                    else
                        if (newSuffix.equals(VtdAggregates.getSuffix(3)))
                        {
                            nt0 = getFirstDateOfWeek(t0);
                            nt1 = getFirstDateOfWeek(t1);
                        }
                        else
                            if (newSuffix.equals(VtdAggregates.getSuffix(2)))
                            {
                                nt0 = getFirstDateOfDay(t0);
                                nt1 = getFirstDateOfDay(t1);
                            }
            }
            else 
            if (oldSuffix.equals(VtdAggregates.getSuffix(0)))
            {
                if (newSuffix.equals(VtdAggregates.getSuffix(5)))
                {
                    nt0 = getFirstDateOfYear(t0);
                    nt1 = getFirstDateOfYear(t1);
                }
                else
                    if (newSuffix.equals(VtdAggregates.getSuffix(4)))
                    {
                        nt0 = getFirstDateOfMonth(t0);
                        nt1 = getFirstDateOfMonth(t1);
                    }
                    else
                        if (newSuffix.equals(VtdAggregates.getSuffix(3)))
                        {
                            nt0 = getFirstDateOfWeek(t0);
                            nt1 = getFirstDateOfWeek(t1);
                        }
                        else
                            if (newSuffix.equals(VtdAggregates.getSuffix(2)))
                            {
                                nt0 = getFirstDateOfDay(t0);
                                nt1 = getFirstDateOfDay(t1);
                            }
                            else
                                if (newSuffix.equals(VtdAggregates.getSuffix(1)))
                                {
                                    nt0 = getFirstDateOfHour(t0);
                                    nt1 = getFirstDateOfHour(t1);
                                }
            }

            if (t0.equals(nt0) && t1.equals(nt1));
            
            // These lines follow the whole if-else chain above and run for both directions of
            // change.
            t0new.setTime(nt0.getTime());
            t1new.setTime(nt1.getTime());
            // In both directions the analysis class's stored range is set to t0wins and t1wins;
            // only t0new and t1new carry the rounded range.
            if (oldIndex > newIndex)
            {
                ac.setStartDate(t0wins);
                ac.setEndDate(t1wins);
            }
            else
            {
                ac.setStartDate(t0wins);
                ac.setEndDate(t1wins); 
            }
            if (Vtd.DEBUG)
            Vtd.TRACE("After change period: t0 = " + t0new + ", t1= " + t1new);
    }    
    /**
     * Zooms the dialog's chart, from its current earliest-to-latest span, to the range t0 to t1.
     */
    public static void changeZoomPeriod(int oldIndex, int newIndex, Date t0, Date t1, 
        VtpAnalysisClassOptionsDialog dialog)
    {
        // The zoom is skipped for an unresolved or unchanged level, a range where t0 equals t1, or
        // a missing dialog.
        if ( (oldIndex < 0) || (newIndex < 0) || (oldIndex == newIndex) || t0.equals(t1) || dialog == null ) 
            return;
        
        VtpAnalysisChart    chart = dialog.getChartFrame().getChart();
        chart.zoomInTo(chart.getEarliestDate(), chart.getLatestDate(), new NFDate(t0.getTime()), new NFDate(t1.getTime()));
        
        if (Vtd.DEBUG)
        Vtd.TRACE("After change zoom period: t0 = " + t0 + ", t1= " + t1);
    }    
    /**
     * Drops the new-collect mark from marked instances that have no collecting children of
     * m_class, and reports whether any marked instance still has some.
     */
    private boolean checkChildSelectionCounts()
    {
        boolean gotone = false;

        for (int k = 0; k < m_instances.size(); k++)
        {
            VtdInstance oi = (VtdInstance)m_instances.elementAt(k);
            if (oi.getNewCollect())
            {
                if (oi.getChildCollectingCount(m_class) == 0)
                {
                    oi.setNewCollect(false);
                }
                else
                    gotone = true;
            }
        }
        
        if (!gotone) return false;
        else
            return true;
    }
    /**
     * Returns true when either list is empty, meaning selection must stay disabled. An empty
     * instance list takes priority: with both empty, message 0101 is the one shown when doDialog
     * is set.
     */
    private boolean checkCounts(boolean doDialog)
    {
        boolean disable = false;
        String  key = null;
	
	if ((m_instances.size() == 0) ||
		(m_resources.size() == 0))
	{
	    if (m_instances.size() == 0)
	    {
		key = "0101";
	    }
	    else
	    {
		key = "0102";
	    }
	    
		disable = true;
		if (doDialog) 
            { 
                new VtdMessageBox(m_parent, 
			VtpStr.getMessage(key),
                    2056);
            }
	}
	return disable;
    }

    /**
     * Builds the data-source table: the instance source reads back through this page, the column
     * source supplies header text, and the page listens to the panel.
     */
    private void createInstanceTable()
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtpAnalysisClassDetailsPage.createInstanceTable");

	/*
	  Create Instance table datasource
	  */
	m_instanceSrc = new VtpInstanceDataSource(this);

	/*
	  This data source contains all pertinent header information
	  associated with the instance table.
	  */
	m_instanceColSrc = new VtpInstanceColDataSource(m_appContext);
	/*
	  Now create actual Table for instances
	  */
	m_instancePanel = new VtdObjSelPanel(m_instanceSrc, 
        m_instanceColSrc, 2);
	m_instancePanel.setAllowOneRowSelection(true);
	m_instancePanel.setPanelLabel(DATA_SOURCES);
        m_instancePanel.setListener(this);
    }

    /**
     * Builds the resource table with two columns, the first holding selection flags. resourcePanel
     * must already exist, since the scroll box is added to it here.
     */
    private void createResourceTable()
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtpAnalysisClassDetailsPage.createResourceTable");

	/*
	  Create Resource table datasource and column info
	  */
        int maxColumns = 2;
	m_resourceSrc = new VtpAnalysisResourceDataSource(maxColumns, this);
	m_resourceColSrc = new VtpAnalysisResourceColDataSource(maxColumns);
	/*
	  Now create actual Table for resources
	  */
	m_resourceTable = new VtdFlagTable(m_resourceSrc, m_resourceColSrc, 
		2, true);
	m_resourceList = new TableScrollBox(m_resourceTable,
		0,
		0);
	/*
	  Tell table the row header contains flags
	  */
	m_resourceTable.setFlagColumn(0);
	m_resourceTable.setFlagHeaderColumn(0);
        resourcePanel.add(BorderLayout.CENTER, m_resourceList);
    }
    /**
     * Reports whether a and b differ as sets under equals: true when some element of either is
     * missing from the other. Order and repeats are ignored, so [x, x, y] against [y, x] gives
     * false, while [x] against [x, z] gives true. Each pass is a nested scan, so cost grows with
     * the product of the sizes.
     */
    public static boolean diffVectors(Vector a, Vector b)
    {
        Enumeration ea = a.elements(), eb = b.elements();
        boolean diff = false, equals = false;
        
        while (ea.hasMoreElements())
        {
            Object oa = ea.nextElement();
            
            equals = false;
            // An Enumeration cannot be rewound, so after each match the inner one is recreated
            // from b before the next outer element.
            while (eb.hasMoreElements())
            {
                Object ob = eb.nextElement();
                if (ob.equals(oa))
                {
                    equals = true;
                    break;
                }
            }
            if (!equals) 
            {
                diff = true;
                break;
            }
            else
                eb = b.elements();
        }

        if (diff)
            return true;
        else
        {
            // Second pass, the mirror of the first: every element of b must appear in a.
            ea = a.elements();
            eb = b.elements();

            while (eb.hasMoreElements())
            {
                Object ob = eb.nextElement();

                equals = false;
                while (ea.hasMoreElements())
                {
                    Object oa = ea.nextElement();
                    if (oa.equals(ob))
                    {
                        equals = true;
                        break;
                    }
                }
                
                if (!equals) 
                {
                    diff = true;
                    break;
                }
                else
                    ea = a.elements();
            }
        }
        
        return diff;
    }
    /**
     * Only the standalone page has the add-to-existing button, so in dialog mode this does
     * nothing.
     */
    private void enableDataSelection(boolean setFlag)
    {
	if (m_dialog == null)
	{
	    setAddToChart(setFlag);
	}
    }
    /**
     * Produces an analysis title for the current class that is used neither by the service's
     * stored analyses nor by an open analysis frame of the same service. Candidates come from
     * message 5225 with the class label and a counter that is empty first and then 0, 1, 2 and so
     * on; the first free candidate is returned.
     */
    private String generateDefaultName()
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtpClassAnalysisDetailsPage.generateDefaultName");
	String defaultName = null;
	boolean gotNameYet = false;
	Vector oldNames = null;
	String svcname = null;
	int suffix = -1;
	try
	{
	    svcname = m_classItem.getServiceItem().getService().getName();
	    oldNames = m_classItem.getServiceItem().getService()
		 .getAnalysesNames(m_session, svcname);
	}
	catch (Throwable t)
	{
	    // If the stored names cannot be fetched, an error message is shown and null is returned
	    // instead of a title.
	    Object[] args = { (t.getMessage() == null ? "" : t.getMessage()) };
	    Vtd.MessageBox(m_parent, VtpStr.formatMessage("0003", args), 
		    1032);
	    return null;
	}
	String n1 = null;
	while (!gotNameYet)
	{
	    Object[] args = { ((DTreeSimpleChild)m_classItem).getLabel(),
			      (suffix < 0) ? new String("") : Integer.toString(suffix) };
	    defaultName = VtpStr.getMessage("5225", args);
	    gotNameYet = true;
	    // Exact, case-sensitive comparison against each stored name; any hit rejects the
	    // candidate.
	    for (Enumeration en = oldNames.elements();
		    en.hasMoreElements(); /**/)
	    {
		n1 = (String)en.nextElement();
		if (n1.compareTo(defaultName) == 0)
		{
		    gotNameYet = false;
		    break;
		}
	    }
	    /*
	      Besides the stored analysis names, the name must also
	      not be used by an open analysis window of the same service
	      */
	    if (gotNameYet)
	    {
		/*
		  Get open app frames
		  */
		Enumeration af = VtpMainPanel.getAnalysisFrames().elements();
		// An open frame blocks the name only when both its service name equals this service's
		// label and its title equals the candidate.
		VtpAnalysisChartFrame acf = null;
		while (af.hasMoreElements())
		{
		    acf = (VtpAnalysisChartFrame)af.nextElement();
		    if ((acf.getServiceName()
			    .compareTo(((DTreeSimpleChild)m_classItem.getServiceItem()).getLabel()) == 0) &&
			(acf.getTitle().compareTo(defaultName) == 0))
		    {
			gotNameYet = false;
			break;
		    }
		}
	    }
	    // If the label-only candidate is taken, the next try uses counter 0, then 1, and so on.
	    suffix++;
	}
	if (Vtd.DEBUG)
	    Vtd.TRACE("  * name is = " + defaultName);
	return defaultName;
    }
    /**
     * Maps a position in the choice to the absolute level 0..5 by matching its label. An unmatched
     * label yields 0. -1 is returned only when pageIndex is not below the item count.
     */
    public static int getAbsoluteAggIndex(DynLWChoice choice, VtdAggregates aggs, int pageIndex)
    {
        String       aggText;
        
        if (choice.getItemCount() <= pageIndex) return -1;
        
        aggText = choice.getItem(pageIndex);
        // Positions do not equal levels once setupAggLevel has removed levels without data: if
        // levels 0 and 1 are gone, position 0 holds level 2's label and this returns 2.
        if (aggText.equals(VtdAggregates.getLabel(0)))
        {
            return 0;
        }
        else
        if (aggText.equals(VtdAggregates.getLabel(1)))
        {
            return 1;
        }
        else
        if (aggText.equals(VtdAggregates.getLabel(2)))
        {
            return 2;
        }
        else
        if (aggText.equals(VtdAggregates.getLabel(3)))
        {
            return 3;
        }
        else
        if (aggText.equals(VtdAggregates.getLabel(4)))
        {
            return 4;
        }
        else
        if (aggText.equals(VtdAggregates.getLabel(5)))
        {
            return 5;
        }
        else
            return 0;
    }    
    /**
     * Like getAbsoluteAggIndex, but an out-of-range position or unknown label yields -1 rather
     * than 0; setupAggLevel gets -1 for both ends of an empty choice this way.
     */
    public static int getAggLevel(LWChoice choice, VtdAggregates aggregates, int itemIndex)
    {
      if (choice.getItemCount() <= itemIndex) return -1;

     if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(4)))
         return 4;
     else if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(3)))
         return 3;
     else if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(2)))
         return 2;
     else if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(1)))
         return 1;
     else if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(0)))
         return 0;
     else if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(5)))
         return 5;

     return -1;
    }
    /**
     * Absolute level 0 to 5, or -1 while no level has been resolved.
     */
    public int getAggregateIndex()
    {
        return m_aggIdx;
    }
    /**
     * Return the analysisContainer for this analysis.
     *
     * @return the analysisContainer   
     */
    public VtpAnalysisCntr getAnalysisContainer()
    {
        return m_classItem.getServiceItem().getAnalysisContainer();
    }
    /**
	*  Return the <B>m_class</B> reference
	*  of this object.
	*
	* @return m_class.  
	*/
    public VtdClass getClassV()
    {
	return m_class;
    }    
    /**
     * Midnight at the start of the day holding d, in the default time zone.
     */
    public static Date getFirstDateOfDay(Date d)
    {
        Calendar cal = Calendar.getInstance(), newCal = Calendar.getInstance();
        cal.setTime(d);
        
        newCal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)));
        
        return newCal.getTime();
    }    
    /**
     * Start of d's hour: minutes, seconds and milliseconds set to 0.
     */
    public static Date getFirstDateOfHour(Date d)
    {
        Calendar cal = Calendar.getInstance(), newCal = Calendar.getInstance();
        cal.setTime(d);
        
        newCal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), 0));
        
        return newCal.getTime();
    }    
    /**
     * Midnight on the first of d's month.
     */
    public static Date getFirstDateOfMonth(Date d)
    {
        Calendar cal = Calendar.getInstance(), newCal = Calendar.getInstance();
        cal.setTime(d);
        
        newCal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1));
        
        return newCal.getTime();
    }    
    /**
     * Midnight on the Sunday that starts d's week, found through day serials. The target serial is
     * d's serial minus its weekday; the day of month is scanned upward from mday - wd until its
     * serial matches. For Wednesday 3 January 2024, wd is 3 and 3 - 3 = 0 is below 1, so the scan
     * starts at 21 December 2023 and stops at Sunday 31 December.
     */
    public static Date getFirstDateOfWeek(Date d)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        int mday = cal.get(Calendar.DAY_OF_MONTH);
        int mon = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        long td = GetTotalDaysUntil(year, mon, mday);
        int wd = GetDayFromDate(year, mon, mday);
        boolean result = true;
        
        long  std = td - wd;
        
        int sd = mday - wd;
        // A start below 1 means the Sunday lies in the previous month, on the 23rd or later, so
        // scanning from 21 reaches it.
        if (sd < 1)
        {
            sd = 21;
            mon--;
        }
        // Stepping back from January moves to December of the previous year.
        if (mon < 0)
        {
            mon = 11;
            year--;
        }
            
        long newstd;
        // If no day up to 31 matches, d is returned unchanged.
        while (std != (newstd = GetTotalDaysUntil(year, mon, sd)))
        {
            sd++;
            if (sd > 31) 
            {
                result = false;
                break;
            }
        }
        
        if (result)        
        {
            cal.clear();
            cal.set(year, mon, sd);
            d = cal.getTime();
        }
        
        return d;
    }
    /**
     * Midnight on 1 January of d's year.
     */
    public static Date getFirstDateOfYear(Date d)
    {
        Calendar cal = Calendar.getInstance(), newCal = Calendar.getInstance();
        cal.setTime(d);
        
        newCal.setTime(assignDateOf(cal.get(Calendar.YEAR), 0, 1));
        
        return newCal.getTime();
    }    
    /**
     * 23:59 of d's day; seconds stay 0, so it is one minute short of the next day.
     */
    public static Date getLastDateOfDay(Date d)
    {
        Calendar cal = Calendar.getInstance(), newCal = Calendar.getInstance();
        cal.setTime(d);
        
        newCal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 23, 59));
        
        return newCal.getTime();
    }    
    /**
     * Minute 59 of d's hour, seconds 0.
     */
    public static Date getLastDateOfHour(Date d)
    {
        Calendar cal = Calendar.getInstance(), newCal = Calendar.getInstance();
        cal.setTime(d);
        
        newCal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), 59));
        
        return newCal.getTime();
    }    
    /**
     * 23:59 on the last day of d's month, with the length from GetMonthDays so February follows
     * IsLeapYear.
     */
    public static Date getLastDateOfMonth(Date d)
    {
        Calendar cal = Calendar.getInstance(), newCal = Calendar.getInstance();
        cal.setTime(d);
        
        newCal.setTime(assignDateOf(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 
            GetMonthDays(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)), 23, 59));
        
        return newCal.getTime();
    }
    /**
     * 23:59 on the Saturday that ends d's week, the mirror of getFirstDateOfWeek: the target
     * serial is d's serial minus its weekday plus 6, and the day is scanned downward. For Friday
     * 29 December 2023, wd is 5 and 29 - 5 + 6 = 30, Saturday 30 December. For Sunday 31 December
     * 2023, 31 + 6 = 37 exceeds 31, so the scan starts at 6 January 2024, which matches.
     */
    public static Date getLastDateOfWeek(Date d)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        int mday = cal.get(Calendar.DAY_OF_MONTH);
        int mon = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        long td = GetTotalDaysUntil(year, mon, mday);
        int wd = GetDayFromDate(year, mon, mday);
        boolean result = true;
        
        long  etd = td - wd + 6;
        
        int ed = mday - wd;
        ed += 6;
        // Past the month's end the Saturday lies in the next month on the 6th at the latest, so
        // the downward scan starts there.
        if (ed > GetMonthDays(year, mon)) 
        {
            ed = 6;
            mon++;
        }
        if (mon > 11)
        {
            mon = 0;
            year++;
        }
            
        long newetd;
        // If no day down to 1 matches, d is returned unchanged.
        while (etd != (newetd = GetTotalDaysUntil(year, mon, ed)))
        {
            ed--;
            if (ed < 1) 
            {
                result = false;
                break;
            }
        }
        
        if (result)
        {
            cal.clear();
            cal.set(year, mon, ed, 23, 59);
            d = cal.getTime();
        }
        
        return d;
    }            
    /**
     * 23:59 on 31 December of d's year.
     */
    public static Date getLastDateOfYear(Date d)
    {
        Calendar cal = Calendar.getInstance(), newCal = Calendar.getInstance();
        cal.setTime(d);
        
        newCal.setTime(assignDateOf(cal.get(Calendar.YEAR), 11, 31, 23, 59));
        
        return newCal.getTime();
    }    
    /**
     * Finds the choice position holding the label of absolute level absIndex, or -1 when absIndex
     * is outside 0 to 5 or the label is absent. Removing levels only moves labels to lower
     * positions, so the scan starts at absIndex and walks down. With levels 0 and 1 removed, the
     * list holds levels 2 to 5 and absIndex 3 is found at position 1.
     */
    public static int getPageAggIndex(DynLWChoice choice, VtdAggregates aggs, int absIndex)
    {
        String       aggText = null;
        int aggIndex = absIndex;
        
        switch (aggIndex)
        {
            case 0:
                aggText = VtdAggregates.getLabel(0);
                break;
            case 1:
                aggText = VtdAggregates.getLabel(1);
                break;
            case 2:
                aggText = VtdAggregates.getLabel(2);
                break;
            case 3:
                aggText = VtdAggregates.getLabel(3);
                break;
            case 4:
                aggText = VtdAggregates.getLabel(4);
                break;
            case 5:
                aggText = VtdAggregates.getLabel(5);
                break;
            default:
                break;
        }

        // Positions past the item count are skipped rather than read.
        while (aggText != null && aggIndex >= 0)
        { 
            if (choice.getItemCount() <= aggIndex)
                aggIndex--;
            else
            if (choice.getItem(aggIndex).equals(aggText)) return aggIndex;
            else
                aggIndex--;
        }
        
        return -1;
    }    
    /**
     * Level suffix for the label at a choice position; an out-of-range position or unknown label
     * gives the empty string.
     */
    public static String getSuffix(LWChoice choice, VtdAggregates aggregates, int itemIndex)
    {
      if (choice.getItemCount() <= itemIndex) return "";

     if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(0)))
         return VtdAggregates.getSuffix(0);
     else
     if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(1)))
         return VtdAggregates.getSuffix(1);
     else
     if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(2)))
         return VtdAggregates.getSuffix(2);
     else
     if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(3)))
         return VtdAggregates.getSuffix(3);
     else
     if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(4)))
         return VtdAggregates.getSuffix(4);
     else
     if (choice.getItem(itemIndex).equals(VtdAggregates.getLabel(5)))
         return VtdAggregates.getSuffix(5);

     return "";
    }
    /**
     * Builds the panel holding the select buttons.
     *
     * @return	The buttonPanel.  
     */
    private EwtComponent initButtonPanel()
    {
	m_commandPanel = new EwtComponent();
	m_commandPanel.setBorderPainter(new FixedBorderPainter(10, 0, 0, 0));

	EwtComponent panel = new EwtComponent();
	panel.setLayout(new BorderLayout());
	m_commandPanel.setLayout(new BorderLayout(5, 0));

	ButtonBar buttonPanel = new ButtonBar();
	buttonPanel.setAlignment(2);

	// Both buttons report to actionPerformed, which starts a chart task for each.
	m_selectButton = new PushButton(SELECT);
	buttonPanel.add(m_selectButton);
	m_selectButton.addActionListener(this);
	m_addToExistButton = new PushButton(ADD_SEL_TO_EXISTING);
	buttonPanel.add(m_addToExistButton);
	m_addToExistButton.addActionListener(this);
	m_commandPanel.add(BorderLayout.WEST, buttonPanel);
	// Kept so setClass can empty and refill the bar when the class changes.
	m_buttonPanel = buttonPanel;

	// The command panel sits at the east edge, so the buttons line up on the right of the page.
	panel.add(BorderLayout.EAST, m_commandPanel);
	return panel;
    }

    /**
     * Lays out the page: explanatory text and, standalone only, the aggregation choice with the
     * select-children button; below them a splitter with data sources and data items; at the
     * bottom a message panel shown while no instances are loaded.
     */
    private EwtComponent initDataPage()
    {
	EwtComponent timePage = null;
	LWLabel      timeLabel = null;
	EwtComponent dataControlPanel = null;
	
	// ConstrainedMLLabel wraps the text to its parent's width instead of widening the layout.
	MultiLineLabel ml = new ConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                VtpStr.getMessage("6174"));
        ml.validate();
        timePage = new EwtComponent();
        timePage.setLayout(new BorderLayout());
        timePage.add(ml);
        
	timeLabel = new LWLabel(SELECT_TIME_AGG);
	// The choice calls back this page's setupAggLevel(false) each time its list opens.
	m_aggLevelChoice = new DynLWChoice(this);

	dataControlPanel = new EwtComponent();
	dataControlPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 15, 5));
	dataControlPanel.add(timeLabel);
	dataControlPanel.add(m_aggLevelChoice);
        
	timeLabel.setLabelFor(m_aggLevelChoice);
	m_selectChildrenButton = new PushButton(VtpStr.getMessage("5504"));
	m_selectChildrenButton.setRightmost(true);
	m_selectChildrenButton.setLeftmost(true);
	m_selectChildrenButton.addActionListener(this);
	dataControlPanel.add(m_selectChildrenButton);

	m_aggLevelChoice.addItemListener(this);
	
	// All six levels are listed at first; setClassInfo later keeps only those with data.
	m_aggLevelChoice.addItem(VtdAggregates.getLabel(0));
	m_aggLevelChoice.addItem(VtdAggregates.getLabel(1));
	m_aggLevelChoice.addItem(VtdAggregates.getLabel(2));
	m_aggLevelChoice.addItem(VtdAggregates.getLabel(3));
	m_aggLevelChoice.addItem(VtdAggregates.getLabel(4));
	m_aggLevelChoice.addItem(VtdAggregates.getLabel(5));

	timePanel = new EwtComponent();
	timePanel.setLayout(new BorderLayout());
	
        // Only the standalone page shows the level controls; in dialog mode just the text is added
        // and the choice is not displayed.
        if (m_dialog == null)
	{
            m_aggLevelChoice.select(m_selAggIdx);
            
            timePanel.add("North", timePage);
            timePanel.add(BorderLayout.CENTER, dataControlPanel);
        }
        else
            timePanel.add(BorderLayout.CENTER, timePage);
	
	EwtComponent p = new EwtComponent();
	p.setLayout(new BorderLayout());
	p.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));
	EwtComponent splitter = new EwtComponent();

	p.add("North", timePanel);
	p.add(BorderLayout.CENTER, splitter);

	splitter.setLayout(new BorderLayout());
	// The instance panel must exist before the Splitter below is built around it.
	createInstanceTable();

	resourcePanel = new EwtComponent();
	resourcePanel.setLayout(new BorderLayout());

        splitter.add(BorderLayout.CENTER, 
        		new Splitter(m_instancePanel, resourcePanel, true));
	resourcePanel.setBorderPainter(UIManager.createGroupBoxPainter(DATA_ITEMS));

	// Called after resourcePanel is created because createResourceTable adds its scroll box there.
	createResourceTable();

	msgPanel = new EwtComponent();
	msgPanel.setLayout(new BorderLayout(10, 10));
	msgPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

	Image image = VtdImages.getImage("1001");
	ImageCanvas canvas = new ImageCanvas(image);
	msgPanel.add(BorderLayout.WEST, canvas);

	ml = new MultiLineLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("0118")); 
	msgPanel.add(BorderLayout.CENTER, ml);

	p.add(BorderLayout.SOUTH, msgPanel);

	// m_instances is still null while the page is built, so at first only the message panel is
	// visible; setInstances switches this.
	msgPanel.setVisible(m_instances == null);
	timePanel.setVisible(m_instances != null);
	resourcePanel.setVisible(m_instances != null);
	m_instancePanel.setVisible(m_instances != null);

	return p;
    }

    public boolean isAnalysisMode()
    {
	return true;
    }
    public boolean isChanged()
    {
        return m_changed;
    }
    /**
     * The dialog page has no select button and always reports false.
     */
    public boolean isSelectEnabled()
    {
        if (m_dialog == null)
            return m_selectButton.isEnabled();
        else
            return false;
    }
    /**
     * Only SELECTED events count; the position becomes the shared m_selAggIdx and the level change
     * reloads dates, resources and instances. Errors are only traced.
     */
    public void itemStateChanged(ItemEvent e)
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("itemStateChanged");
        
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            m_selAggIdx = m_aggLevelChoice.getSelectedIndex();
            try
            {
                setChangedAggLevel(m_selAggIdx);
            }
            catch (VtdException vbe)
            {
                if (Vtd.DEBUG)
                    Vtd.TRACE(vbe.getMessage());
            }
        }
    }

    /**
     * Lets the user choose the instances whose children are collected, then commits or rolls back
     * every child's collect flag to match the dialog's outcome. Returns whether the dialog was
     * confirmed.
     */
    private boolean performChildSelection() throws VtdException
    { 
        /*
          Bring up dialog letting user choose which instances
          to collect children for
          */
        VtdOKDialog sd = new VtpChildInstanceSelectDialog(m_parent,
                            m_instances, m_class, m_session, m_aggLevel, m_appContext);
        sd.setVisible(true);
        /*
          Now go through each instance and 
          reconcile child instances
          */
        for (int i = 0; i < m_instances.size(); i++)
        {
            VtdInstance oi = (VtdInstance)m_instances.elementAt(i);
            // Instances without stored children for m_class return null and are skipped.
            Vector ci = oi.getChildInstancesFromHistory(m_class);
            if (ci != null)
            {
                for (int j = 0; j < ci.size(); j++)
                {
                    VtdInstance oi1 = (VtdInstance)ci.elementAt(j);
                    if (!sd.isOK())
                    {
                        /*
                          Dialog cancelled: restore the
                          previous collecting state
                          */
                        oi1.setNewCollect(oi1.getCollect());
                    }
                    else
                    {
                        /*
                          Dialog confirmed: keep the new selection
                          */
                        oi1.setCollect(oi1.getNewCollect());
                    }
                }
            }
        }
        return sd.isOK();
    }

    /**
     * Check without message boxes: this overload passes true for nodialogs.
     */
    private boolean preSelectionChecks(BooleanWrapper anyCollecting) throws VtdException
    {
	return preSelectionChecks(anyCollecting, true);
    }    
    /**
     * Passes only when some instance is marked for collection and some resource is selected;
     * otherwise message 0049 or 0050 is shown unless nodialogs is set. Missing lists are loaded
     * first.
     */
    private boolean preSelectionChecks(BooleanWrapper anyCollecting, boolean nodialogs) throws VtdException
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtpAnalysisClassDetailsPage.preSelectionChecks");
	
	// The wrapper is reset to false; with a non-null wrapper the loop below scans every instance
	// instead of stopping at the first hit.
	if (anyCollecting != null)
	    anyCollecting.b = false;
	boolean instancesOkay = false;
	// Loads both lists with reconcile set when either is still missing; setResources runs first,
	// as in setChangedAggLevel.
	if ((m_instances == null || m_resources == null))
	{
	    setResources(true);
	    setInstances(true);
	}
	if (m_instances != null)
	{
	    for (Enumeration instances = m_instances.elements();
		    instances.hasMoreElements(); /**/)
	    {
		VtdInstance instance = (VtdInstance)instances.nextElement();
		if (instance.getNewCollect())
		{
		    instancesOkay = true;
		    if (anyCollecting == null)
			break;
		}
	    }
	}
	// No instance list, or no marked instance, fails the check before resources are looked at.
	if (!instancesOkay)
	{
            if (!nodialogs)
            {
                new VtdMessageBox(m_parent, VtpStr.formatMessage("0049"),
                        1032);
            }
	    return false;
	}
	else
	{
	    boolean resourcesOkay = false;
	    for (Enumeration e = m_resources.elements();
		    e.hasMoreElements(); /**/)
	    {
		VtdResource r = (VtdResource)e.nextElement();
		
		if (r.isResourceSelected())
		{
		    resourcesOkay = true;
		    break;
		}
	    }
	    if (!resourcesOkay)
	    {
                if (!nodialogs)
                {
                    new VtdMessageBox(m_parent, VtpStr.formatMessage("0050"), 
                            1032);
                }
		return false;
	    }
	}
	return true;
    }

    /**
     * Marks children of instance as collecting when they match previousChildren by label, leaving
     * the others untouched. previousChildren holds label strings when analysisContainers is set,
     * otherwise VtdInstance objects of which only those still marked for collection count. A null
     * or empty previousChildren marks every child.
     */
    private void reconcileChildInstances(Vector previousChildren, VtdInstance instance,
        VtdClass cl, boolean analysisContainers) throws VtdException
    {
        // Children for the current level; a null result leaves everything as it is.
        Vector children = instance.selectChildInstances(m_session, m_aggLevel, cl, false);
        if (children == null) return; 
        if (previousChildren != null && previousChildren.size() != 0)
        {    
            for (int i = 0; i < previousChildren.size(); i++)
            {
                VtdInstance prevChild = null;
                String      prevChildName = null;
                
                if (analysisContainers)
                {
                    prevChildName = (String)previousChildren.elementAt(i);
                }
                else
                {    
                    prevChild = (VtdInstance)previousChildren.elementAt(i);
                    if (!prevChild.getNewCollect())
                        continue;
                    prevChildName = prevChild.getLabel();
                }    
                for (int j = 0; j < children.size(); j++)
                {
                    VtdInstance child = (VtdInstance)children.elementAt(j);
                    
                    if (Vtd.DEBUG)
                        Vtd.TRACE("  * ? " + child.getLabel() + " = " + prevChildName);
                    
                    // The first child with the same label takes both flags; later children with
                    // that label are not checked.
                    if (child.getLabel().equals(prevChildName))
                    {
                        child.setNewCollect(true);
                        child.setCollect(true);   
                        break;
                    }
                }            
            }        
        }
        else
            for (int j = 0; j < children.size(); j++)
            {
                VtdInstance child = (VtdInstance)children.elementAt(j);
                child.setNewCollect(true);
                child.setCollect(true);
            }
    }     
    /**
     * Dialog-mode restore: each loaded instance is marked for collection exactly when its label
     * matches an instance container stored in the dialog's analysis class, and for classes with a
     * parent the stored child labels are reapplied.
     */
    private void reconcileSelectedInstances() throws VtdException
    {
        Vector      selectedInstances = m_dialog.getAnalysisClass().getSelectedInstances();
        Enumeration instances = m_instances.elements();
        
        while (instances.hasMoreElements())
        {
            VtdInstance instance = (VtdInstance)instances.nextElement();
            boolean match = false;
            
            if (selectedInstances != null)
            {    
                for (int counter1 = 0; counter1 < selectedInstances.size(); counter1 ++)
                {
                    VtpAnalysisInstanceContainer instanceContainer = 
                        (VtpAnalysisInstanceContainer)selectedInstances.elementAt(counter1);    

                    if (instance.getLabel().equals(instanceContainer.getLabel()))
                    {
                        if (Vtd.DEBUG)
                            Vtd.TRACE("  * Setting instance " + instance.getLabel() +
                                " to collecting...");
                        instance.setNewCollect(true);
                        
                        // Stored children are labels, so reconcileChildInstances is called in its
                        // label mode.
                        if (m_class.hasParentClass())
                        {
                            Vector children = instanceContainer.getChildren();
                            if (children != null)
                                reconcileChildInstances(children, instance, 
                                    m_dialog.getAnalysisClass().getClassV(), true);
                        }
                        match = true;
                        break;
                    }            
                }
            }   
            else
            {
                if (Vtd.DEBUG)
                    Vtd.TRACE("No selected instances");
            }    
            
            // Instances with no stored match, or every instance when nothing is stored, end up
            // unmarked.
            if (!match) 
            {    
                instance.setNewCollect(false);
                if (Vtd.DEBUG)
                    Vtd.TRACE("  * Setting instance " + instance.getLabel() +
                        " to NOT collecting...");
            }    
        }
    }
    /**
     * Standalone wrapper that shows a status text while selecting and restores the idle status
     * afterwards; the two-argument form is called with nodialogs false.
     */
    public boolean selectCPData(boolean addToExisting)
    {
        try
        {
            if (m_dialog == null)
            {
                if (m_appContext.getApp() instanceof VtpCp)
                ((VtpCp)m_appContext.getApp()).showStatus(VtpStr.getMessage("5324"));
            }
            return selectCPData(addToExisting, false);
        }
        finally
        {
            // The finally block restores the status even when the selection fails or throws.
            if (m_dialog == null)
            {
                if (m_appContext.getApp() instanceof VtpCp)
                ((VtpCp)m_appContext.getApp()).showStatus(VtmMessage.getMessage("5401"));
            }
        }
    }
    /**
     * Turns the current choices into a VtpAnalysisClass and adds it to a chart frame. Standalone,
     * the target is a new frame or, with addToExisting, one the user picks; in dialog mode it is
     * the dialog's own frame. Returns false when the checks fail, the user cancels or the frame
     * rejects the class, and true when the class was added or, in dialog mode, nothing had
     * changed.
     */
    public boolean selectCPData(boolean addToExisting, boolean nodialogs)
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtpAnalysisClassDetailsPage.selectCPData");
        
	VtpAnalysisChartFrame frameToAddTo = null;
	VtpAnalysisClass      oldAnalysisClass = null;
	VtdAnalysisHeader     ah = null;
	
	try 
	{
	    // Busy state is cleared and the status reset in the finally block on every exit.
	    setBusy(true);
	    String title = null;
	    boolean      created = false, 
                         match = false,
                         sameService = false;
	    BooleanWrapper anyCollect = new BooleanWrapper();
	    try
	    {
		// These checks always show their messages, whatever nodialogs says; a VtdException is
		// displayed and leaves m_preSelectPass at its previous value.
		m_preSelectPass = preSelectionChecks(anyCollect, false);
	    }
	    catch (VtdException e)
	    {
		if (Vtd.DEBUG)
		    Vtd.TRACE(e.getMessage());
		VtdUtil.displayErrorBox(e);
	    }
	    if (!m_preSelectPass)
	    {
		if (Vtd.DEBUG)
		    Vtd.TRACE("  * preselection checks failed");
		
		m_preSelectPass = false;
                
		return false;
	    }
	    else
		if (Vtd.DEBUG)
		    Vtd.TRACE("  * preselection checks passed");
            // Dialog mode counts rows against the analysis class's own class.
            VtdClass         cl = null;
            if (m_dialog == null)
                cl = m_class;
            else
                cl = m_analysisClass.getClassV();
            
            int cnt = 0;
            
            try
            {    
                // Row count for the current instances; a failure is traced and leaves cnt at 0,
                // which skips the size warning.
                cnt = cl.getDataCount(m_session, m_aggIdx, m_aggLevel, null, null,
                    m_instances);
            }
            catch (Exception e)
            {
                Vtd.TRACE(e.getMessage());
            }    
            
            // Above WARNINGCOUNT rows the user is asked whether to go on; status 10 from the box
            // ends the selection with false. The named setting lets the user suppress this box.
            if (m_dialog == null && cnt > WARNINGCOUNT)
            {
                Object args[] = { new Integer(WARNINGCOUNT).toString() };
                VtdMessageBox usrOk = new VtdMessageBox(m_parent, VtpStr.formatMessage("6176", args), true,
                    4864, true, null, 
                    "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING");
                if (usrOk.getStatus() == 10)
                    return false;
            }
            
            if (m_dialog == null)
            {
		/*
		  Prompt user for addToExisting
		  analysis name
		  */
		VtpAddToAnalysisDialog dialog = null;
		// Adding to an existing frame: the user picks it, and its title is reused.
		if (addToExisting)
		{
                    dialog = new VtpAddToAnalysisDialog((BufferedFrame)m_appContext.getApp().getFrame(),
                        m_classItem);
                    if (!dialog.isOK()) return false;
		    frameToAddTo = dialog.getChartFrame();
		    frameToAddTo.getAnalysis();
		    title = frameToAddTo.getTitle();
                    
		    /*
		      If the aggregation level differs from the one
		      of the target frame, ask before switching to it
		      */
                    if (m_aggIdx != frameToAddTo.getAggregateIndex())
                    {
                        // The frame holds an absolute level, turned here into a position in this
                        // page's current choice. If that level is not listed, message 5292 is
                        // shown and nothing is added.
                        int pageIndex = getPageAggIndex(m_aggLevelChoice, new VtdAggregates(),
                                frameToAddTo.getAggregateIndex());
                        if (pageIndex == -1)
                        {
                            VtdMessageBox aggMsg = new VtpAnalysisChartAddMessageBox(this, m_parent,
                                    VtpStr.getMessage("5292"), true, 8198);
                            return false;
                        }
                        VtdMessageBox aggMsg = new VtpAnalysisChartAddMessageBox(this, m_parent,
                                VtpStr.getMessage("5291"),
                                true, 4868);

                        // Status 10 ends the selection; otherwise the page switches to the frame's
                        // level, reloading resources and instances, before going on.
                        if (aggMsg.getStatus() == 10)
                            return false;
                        else
                        {
                            try
                            {
                                m_aggLevelChoice.select(pageIndex);
                                setChangedAggLevel(pageIndex);
                            }
                            catch (VtdException vbe)
                            {
                                if (Vtd.DEBUG)
                                Vtd.TRACE(vbe.getMessage());
                            }
                        }
                    }
                	
                	VtdClass traceClass = m_classItem.getClassV();
                	VtdCartridge traceCart = traceClass.getCartridge();
                	VtdService traceService = traceCart.getService();
                
                	String traceDG = traceService.getConnectInfo().getDGHost();
                	// Scans the frame's classes: match is set when one has the same class and
                	// cartridge labels, sameService when it also has the same service label and
                	// getDGHost host; oldAnalysisClass ends as the last class that matched.
                	Enumeration tracePl = frameToAddTo.getAnalysis().getClasses().elements();

                	while (tracePl.hasMoreElements())
                	{
                		VtpAnalysisClass traceAClass = (VtpAnalysisClass)tracePl.nextElement();
                		
                		String tempDG = traceAClass.getDG();
                		VtdClass tempTraceClass = traceAClass.getClassV();
                		VtdCartridge tempCart = tempTraceClass.getCartridge();
                		VtdService tempService = tempCart.getService();
                		    
                		if (traceClass.getLabel().compareTo(tempTraceClass.getLabel()) == 0
                			&& traceCart.getLabel().compareTo(tempCart.getLabel()) == 0)
                		{
                			match = true;
                			if (traceService.getLabel().compareTo(tempService.getLabel()) == 0
                				&& traceDG.equals(tempDG))
                			{
                				sameService = true;	
                    		}
                			oldAnalysisClass = traceAClass;
                		}
			}

                	// Same class on the same service: the user confirms the replacement, and a
                	// result of 2 ends the selection.
                	if (sameService && match)
                	{
                		if (Vtd.MessageBox(m_parent, VtpStr.formatMessage("0006"), 
                		    1027) == 2)
                		    return false;
                	}
		}
		else
		    title = generateDefaultName();
            }
            else
            {
                // Dialog mode always targets the dialog's frame and treats the class as the same
                // one on the same service.
                frameToAddTo = m_dialog.getChartFrame();
		frameToAddTo.getAnalysis();
                match = true;
                sameService = true;
            }
            
	      // No target yet: a new user-defined analysis header, titled with the generated name, for
	      // this service and session, becomes a new chart frame; created records that it must be
	      // removed if adding fails.
	      if (frameToAddTo == null)
	      {    
		  ah = new VtdAnalysisHeader();
		  ah.setType(0);
		  ah.setCartridgeId(USER);
		  ah.setLabel(title);
		  ah.setDesc(title);
		  ah.setService(m_classItem.getServiceItem().getService());
		  ah.setServiceName(((DTreeSimpleChild)m_classItem.getServiceItem()).getLabel());
		  ah.setHostName(m_classItem.getServiceItem().getService().getConnectInfo().getDGHost());
		  ah.setDataLength(0);
		  ah.setSession(m_session);
		  ah.setUserDefined(true);
		  ah.setInRepository(false);
		  VtpUserAnalysis analysis = new VtpUserAnalysis(ah);
		  frameToAddTo = new VtpAnalysisChartFrame(m_appContext, m_session,
			  this, analysis);
		  created = true;
	      }
	      /*
		Get instances
		*/
	      Vector instances = new Vector();
	      // Marked instances are wrapped as containers and selected resources reduced to labels,
	      // the forms passed to the new VtpAnalysisClass and compared with the stored selection.
	      for (Enumeration e = m_instances.elements();
		      e.hasMoreElements(); /**/)
	      {
		  VtdInstance i = (VtdInstance)e.nextElement();
		  if (i.getNewCollect())
		  {
		      instances.addElement(new VtpAnalysisInstanceContainer(i, m_class));
		  }
	      }
	      /*
		Get resources
		*/
	      Vector resources = new Vector();
	      for (Enumeration e = m_resources.elements();
		      e.hasMoreElements(); /**/)
	      {
		  VtdResource r = (VtdResource)e.nextElement();
		  if (r.isResourceSelected())
		  {
		      resources.addElement(r.getLabel());
		  }
	      }
    
              if (m_dialog != null)
              {
                  boolean equalTo = false;
                  
                  oldAnalysisClass = m_dialog.getAnalysisClass();
                  
                  // equalTo is true when something differs: a different level, or instance or
                  // resource sets that diffVectors finds unequal. A null stored instance list
                  // counts as unchanged.
                  if (oldAnalysisClass.getAggregateIndex() != this.m_aggIdx)
                  {
                      equalTo = true;
                  }
                  else
                  {
                      Vector iv = oldAnalysisClass.getSelectedInstances();
                      
                      if (iv != null)
                      {
                          equalTo = diffVectors(iv, instances);
                          if (!equalTo)
                          {
                              iv = oldAnalysisClass.getSelectedResources();
                              if (iv != null)
                                  equalTo = diffVectors(iv, resources);
                          }    
                      }
                  }    
                  
                  // Nothing changed: message 0122 is shown unless nodialogs is set, and true is
                  // returned without rebuilding.
                  if (!equalTo) 
                  {
                      if (!nodialogs)
                      {
                        new VtdMessageBox(m_parent, VtpStr.formatMessage("0122"), 
                            1032);
                      }
                      return true;
                  }  
                  
                  // The size warning for dialog mode runs here, only once a real change is found.
                  if (m_dialog != null && cnt > WARNINGCOUNT)
                  {
                      Object args[] = { new Integer(WARNINGCOUNT).toString() };
                      VtdMessageBox usrOk = new VtdMessageBox(m_parent, VtpStr.formatMessage("6176", args), true,
                          4864, true, null, "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING");
                      if (usrOk.getStatus() == 10)
                          return false;
                  }
              }    
	      VtpAnalysisClass ao = null;
              
              // The new class gets the full resource and instance lists plus the selected ones,
              // and the target frame's app context.
              ao = new VtpAnalysisClass(
		      m_aggIdx,
		      m_aggLevel,
		      null,
		      this.m_class, 
		      m_resources, 
		      m_instances,
		      false,
		      instances, 
		      resources,
                      frameToAddTo.getAppContext());
	      /*
		Now display analysis window & add
		*/
              if (sameService && match)
              {
                  // Replacing the same class keeps its time settings: relative level, count, dates
                  // and relative-time flag come from the dialog's class or, standalone, from the
                  // matched class in the frame.
                  if (m_dialog != null)
                  {    
                      ao.setRelativeAggIdx(m_dialog.getAnalysisClass().getRelativeAggIdx());
                      ao.setRelativeCount(m_dialog.getAnalysisClass().getRelativeCount());
                      ao.setStartDate(m_dialog.getAnalysisClass().getStartDate());
                      ao.setEndDate(m_dialog.getAnalysisClass().getEndDate());
                      ao.setRelativeTime(m_dialog.getAnalysisClass().isRelativeTime());
                  }
                  else
                  {
                      ao.setRelativeAggIdx(oldAnalysisClass.getRelativeAggIdx());
                      ao.setRelativeCount(oldAnalysisClass.getRelativeCount());
                      ao.setStartDate(oldAnalysisClass.getStartDate());
                      ao.setEndDate(oldAnalysisClass.getEndDate()); 
                      ao.setRelativeTime(oldAnalysisClass.isRelativeTime());
                  }
              }
              else
              {
                  // A class that is not replacing a matching one starts with the data range found
                  // by setChangedAggLevel.
                  ao.setStartDate(minDate);
                  ao.setEndDate(maxDate);
              }  
              
              // On success a new frame gets its date toolbar, the chart date is updated, exclusion
              // points carry over in dialog mode, and the chart is drawn, marked changed and
              // shown.
              if (frameToAddTo.addAnalysisClass(ao, sameService, match, true))
              {    
                  if (created)
                      frameToAddTo.initDateToolbar();
                  frameToAddTo.updateChartDate();
                  if (m_dialog != null)
                      VtpAnalysisChart.reconcileExclusionPoints(ao, oldAnalysisClass);
                  
                  frameToAddTo.displayChart(m_dialog);
                  
                  frameToAddTo.setChanged(true);
                  
                  frameToAddTo.setVisible(true);
                  
                  // Dialog mode then zooms from the previous level to the new one and hands the
                  // new class back to the dialog.
                  if (m_dialog != null)
                      changeZoomPeriod(prev_aggIdx, m_aggIdx, m_newEarliestDate, m_newLatestDate, m_dialog);
  
                  if (m_addToExistButton != null)
                      m_addToExistButton.setEnabled(true);
                  
                  if (m_dialog != null) 
                      m_dialog.setAnalysisClass(ao);
              }
              else
              {
                  // A frame created by this call is removed again when the add is rejected.
                  if (created)
                  {
                      VtpMainPanel.removeAnalysisFrame(frameToAddTo);
                  }
                  return false;
              }    
	}
	finally
	{
            if (m_appContext.getApp() instanceof VtpCp)
                ((VtpCp)m_appContext.getApp()).showStatus(VtmMessage.getMessage("5401"));
	    setBusy(false);
	}
	return true;
    }
    /**
     * Enables add-to-existing only when asked and at least one analysis frame is open. The button
     * exists only on the standalone page.
     */
    public void setAddToChart(boolean enableFlag)
    {
        if (enableFlag && VtpMainPanel.getAnalysisFrames() != null && 
                    VtpMainPanel.getAnalysisFrames().size() > 0)
            m_addToExistButton.setEnabled(enableFlag);
        else
            m_addToExistButton.setEnabled(false);
    }
    /**
     * Busy state goes to the application standalone, or to the dialog otherwise.
     */
    public void setBusy(boolean busyFlag)
    {
	if (m_dialog == null)
	    m_appContext.busy(busyFlag);
	else
	    Vtd.setBusy(m_dialog, busyFlag);
    }
    public void setChanged()
    {
	setChanged(true);
    }
    /**
     * Records the flag; on true it re-evaluates the add-to-existing button: off when either list
     * is empty, else on when the silent preselection checks pass and an analysis frame is open.
     * Only the standalone page has that button.
     */
    public void setChanged(boolean changed)
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtpAnalysisClassDetailsPage.setChanged : " +
		changed); 
        
        m_changed = changed;
        
	if (m_changed)
	{
	    if (checkCounts(false))
	    {
		enableDataSelection(false);
	    }
	    else
	    {
		try
		{
		    enableDataSelection(preSelectionChecks(null));
		}
		catch (VtdException vbe)
		{
		    if (Vtd.DEBUG)
			Vtd.TRACE(vbe.getMessage());
		}
	    }
	}
    }    
    private boolean setChangedAggLevel(int pageIndex) throws VtdException
    {
	return setChangedAggLevel(false, pageIndex);
    }
    /**
     * Switches the page to the level at choice position pageIndex: resolves suffix and absolute
     * level, counts rows, reads the data's date range, then reloads resources and instances with
     * quiet as their reconcile flag. Returns true only when all of that succeeds, and enables or
     * disables selection to match.
     */
    private boolean setChangedAggLevel(boolean quiet, int pageIndex) throws VtdException
    { 
        if (Vtd.DEBUG)
            Vtd.TRACE("VtpAnalysisClassDetailsPage.setChangedAggLevel: " + pageIndex);
        // A repeat of the current position is ignored and returns false.
        if (this.pageIndex == pageIndex) return false;
        
        // Recorded before anything can fail, so setResources can carry function choices over from
        // this level.
        prev_aggIdx = m_aggIdx;
        this.pageIndex = pageIndex;
        m_aggLevel = getSuffix(m_aggLevelChoice, aggs, this.pageIndex); 
        m_aggIdx = getAbsoluteAggIndex(m_aggLevelChoice, aggs, this.pageIndex);
        
        if (Vtd.DEBUG)
            Vtd.TRACE("  * selected " + m_aggLevel);	

        VtdClass cl = null;
        
        if (m_dialog == null)
            cl = m_class;
        else
            cl = m_analysisClass.getClassV(); 
            
	try
	{
	    setBusy(true);
	    m_currentCount = 0;
	    try
	    {
		setBusy(true);
		// An unresolved level or missing class ends here; both finally blocks still clear busy.
		if ((m_aggIdx < 0) || (cl == null))
		    return false;
		m_currentCount = cl.getDataCount(
				    m_session,
				    m_aggIdx,
				    m_aggLevel
				 );
		// A level without rows returns false without reloading lists or touching the buttons.
		if (m_currentCount == 0)
		    return false;
                minDate = cl.getMinDate(m_session, m_aggIdx, m_aggLevel);
                maxDate = cl.getMaxDate(m_session, m_aggIdx, m_aggLevel);
	    }
	    catch (Throwable t)
	    {
		// Any failure shows message 0041 and disables selection; error code 942 is additionally
		// traced in debug mode.
		if (t instanceof VdbSQLException)
		    if (Vtd.DEBUG)
		    {
			if (((VdbSQLException)t).oracleError == 942)
			    Vtd.TRACE("VdbSQLException generated here: err code = " +
				((VdbSQLException)t).oracleError);
		    }
		Object args[] = { ((t.getMessage() == null) ? "" : t.getMessage()) };
		new VtdMessageBox(m_parent, 
			VtpStr.formatMessage("0041", args), 
                        1032);
		enableDataSelection(false);
		return false;
	    }
	    finally
	    {
		setBusy(false);
	    }
	    // Resources load first; instances are loaded only if that succeeds.
	    if (setResources(quiet) && setInstances(quiet))
	    {
		enableDataSelection(true);
		return true;
	    }
	    enableDataSelection(false);
	    return false;
	}
	finally
	{
	    setBusy(false);
	}
    }
    /**
     * Sets the class for the page and its instance header. Standalone, it empties and refills the
     * button bar and regenerates the default title, which needs m_classItem already set.
     */
    private void setClass(VtdClass cl)
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtpAnalysisClassDetailsPage.setClass");
	m_class = cl;
	m_instanceColSrc.setClass(m_class);
        if (m_dialog == null)
        {    
            /*
              Remove the existing buttons so that
              they can be added again
              */
            m_buttonPanel.removeAll();
            /*
              Recalculate default title
              to stay in synch with classes
              */
            m_defaultName = generateDefaultName();
            m_buttonPanel.add(m_selectButton);
            m_buttonPanel.add(m_addToExistButton);
        }    
    }
 
    /**
     * Binds the page to a class. It rebuilds the level list from the data, picks a starting
     * position, from the analysis class when one is given or from the shared m_selAggIdx, and
     * forces setChangedAggLevel to load that level.
     */
    public void setClassInfo(VtpClassItem item, VtdCPSession session, VtdClass cl, Vector instances, 
        Vector resources, VtpAnalysisClass        analysisClass) throws VtdException
    {
	m_classItem = item;
	m_session = session;
        m_analysisClass = analysisClass;
	setClass(cl);

        // Reset mode: all six levels are re-listed and those without data removed, before any
        // position is chosen.
        setupAggLevel(true);

        int localIndex;
        
        if (m_analysisClass != null)
        {
            m_analysisClass.getAggregateIndex();
            
            // Both branches look up the position of the class's absolute level, falling back to
            // position 0; they differ in where m_aggLevel is taken from.
            if (m_analysisClass.isCartridgeAnClass())
            {
                int absAggIndex = m_analysisClass.getAggregateIndex();

                localIndex = getPageAggIndex(m_aggLevelChoice, aggs, absAggIndex);
                if (localIndex == -1)
                    localIndex = 0;
                m_aggLevel = getSuffix(m_aggLevelChoice, aggs, localIndex);
            }
            else
            {
                m_aggIdx = m_analysisClass.getAggregateIndex();
                localIndex = getPageAggIndex(m_aggLevelChoice, aggs, m_aggIdx);
                if (localIndex == -1)
                    localIndex = 0;
                m_aggLevel = m_analysisClass.getAggregateLevel();
            }            
        }
        else
        {
            // Without an analysis class the shared index is clamped to 0 when the choice has
            // become shorter.
            if (m_selAggIdx >= m_aggLevelChoice.getItemCount())
                m_selAggIdx = 0;
            localIndex = m_selAggIdx;
        }
        
        // Resetting these markers makes setChangedAggLevel reload even if localIndex equals the
        // old position, and leaves prev_aggIdx at -1 so no function choices are carried over.
        m_aggIdx = -1;
        prev_aggIdx = -1;
        pageIndex = -1;
        try
        {
            // An IllegalArgumentException retries position 1 and then 0; an
            // ArrayIndexOutOfBoundsException retries 0. Each retry also resets the shared
            // m_selAggIdx.
            setChangedAggLevel(true, localIndex);
        }
        catch (IllegalArgumentException iae)
        {
            m_selAggIdx = 1;
            try
            {
                setChangedAggLevel(true, 1);
            }
            catch (IllegalArgumentException iae1)
            {
                m_selAggIdx = 0;
                setChangedAggLevel(true, 0);
            }    
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            m_selAggIdx = 0;
            setChangedAggLevel(true, 0);
        }
        
        // Standalone shows the shared index while it is in range; dialog mode shows the local one.
        if (m_dialog == null)
        {
            if (m_selAggIdx < m_aggLevelChoice.getItemCount())
                m_aggLevelChoice.select(m_selAggIdx);
        }    
        else
            m_aggLevelChoice.select(localIndex);
    }
    public boolean setInstances() throws VtdException
    {
	return setInstances(false);
    }
    /**
     * Reloads the instance list for the current class and level, keeps the marks of previously
     * marked instances by label, updates the select-children button and pushes the list into the
     * table. With reconcile set in dialog mode, the dialog's stored selection then overrides those
     * marks. Returns false without a class or when loading fails.
     */
    public boolean setInstances(boolean reconcile) throws VtdException
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtpAnalysisClassDetailsPage.setInstances(" + 
		reconcile + ")");
	
	if (m_class == null)
	    return false;
	Vector instances = null;
	
	try
	{
	    setBusy(true);
	    try
	    {
		// A class with a parent lists the parent class's instances instead.
		if (!m_class.hasParentClass())
		{
		    instances = m_class.getInstances(m_session,
			m_aggLevel);
		}
		else
		{
		    instances = m_class.getParentInstances(m_session, m_aggLevel);
		}
	    }
	    catch (Throwable e)
	    {
		Object[] args = { ((e.getMessage() == null) ? "" : e.getMessage()) };
		new VtdMessageBox(m_parent, VtpStr.getMessage("0043", args), 
			1032);
		return false;
	    }
	    Vector oldInstances = m_instances;
	    m_instances = instances;
	    // A null list hides the tables and shows the message panel; the method still goes on to
	    // update the button and headers.
	    msgPanel.setVisible(m_instances == null);
	    timePanel.setVisible(m_instances != null);
	    resourcePanel.setVisible(m_instances != null);
	    m_instancePanel.setVisible(m_instances != null);
	    if ((oldInstances != null) && (m_instances != null)) 
	    {
		if (Vtd.DEBUG)
		    Vtd.TRACE("  * comparing current instance list to previous");
		
		VtdInstance instance;
		// Labels of previously marked instances are keyed in a table so each new instance is
		// matched in one lookup; for a class with a parent, the old instance's child history is
		// also reapplied.
		Hashtable   t = new Hashtable();
		for (Enumeration e = oldInstances.elements();
			e.hasMoreElements(); /**/)
		{
		    instance = (VtdInstance)e.nextElement();
		    if (instance.getNewCollect())
		    {
			t.put(instance.getLabel(), instance);
		    }
		}
		for (Enumeration e = m_instances.elements();
			e.hasMoreElements(); /**/)
		{
		    instance = (VtdInstance)e.nextElement();
		    if (t.containsKey(instance.getLabel()))
		    {
			instance.setNewCollect(true);
			if (m_class.hasParentClass())
			{
			    Vector children = 
				((VtdInstance)t.get(instance.getLabel()))
				    .getChildInstancesFromHistory(m_class);
			    if (children != null)
			    {  
				   if (Vtd.DEBUG)
				       Vtd.TRACE("  * prev instance had " +
					   children.size() + " kids");
                                   reconcileChildInstances(children, instance, m_class, false);
			    }
			    else
			    {
				if (Vtd.DEBUG)
				    Vtd.TRACE("  * prev instance had all kids");
			    }
			}
		    }
		}
	    }
	}
	finally
	{
	    setBusy(false);
	}

	// The select-children button carries the class's instance label when it has a parent and is
	// hidden otherwise.
	if (m_class.hasParentClass())
	{
	  if (Vtd.DEBUG)
	      Vtd.TRACE("  * setting select children button to " +
		  m_class.getInstanceLabel());
	  String label = null;
	
	  Object[] args = { m_class.getInstanceLabel() };
	  label = VtpStr.getMessage("6503", args);
	
	  m_selectChildrenButton.setLabel(label);
	}
	else
	{
	    m_selectChildrenButton.setVisible(false);
	}

	// Instances stored in the analysis class, if any, go to the data source as the previous state.
	Vector oldInstances = null;
        if (m_analysisClass != null)
            oldInstances = m_analysisClass.getInstances();
	if (instances != null)
	    m_instanceSrc.setInstances(instances, oldInstances, reconcile);
	
	// Only dialog mode restores from the stored selection.
	if (reconcile && (m_dialog != null))
	    reconcileSelectedInstances();
	
	m_instanceColSrc.invalidateHeader();
        
	updateInstancePanel();
	
	return true;
    }

    public boolean setResources()
    {
	return setResources(false);
    }

    /**
     * Loads the class's resources and aggregate functions for the current level, carries
     * selections over and updates the table. Carry-over works by label: a resource selected before
     * stays selected, and for function slots 1 to 7 the selected state at prev_aggIdx is copied to
     * the same slot at m_aggIdx. With reconcile in dialog mode, the dialog's stored selection
     * decides instead. Returns false when loading fails.
     */
    public boolean setResources(boolean reconcile)
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtpAnalysisClassDetailsPage.setResources");

        VtdClass cl = null;
        
	try
	{
            if (m_dialog == null)
                cl = m_class;
            else
                cl = m_analysisClass.getClassV();
	    // The result is not kept here; the list is read below through cl.getResources().
	    cl.getResources(m_session, m_aggLevel);
	}
	 catch (Throwable e)
	{
	    Object[] args = { ((e.getMessage() == null) ? "" : e.getMessage()) };
	    Vtd.MessageBox(m_parent, VtpStr.formatMessage("0044", args));
	    return false;
	}
	if (cl == null)
	{
	    if (Vtd.DEBUG)
		Vtd.TRACE("  * NO class");
	    
	    return false;
	}
	try
	{
	    // Without a session no functions are loaded and the method returns false.
	    if (m_session == null)
	    {
		if (Vtd.DEBUG)
		    Vtd.TRACE("  * NO session");
		return false;
	    }
	    cl.getResourceAggFunctions(m_session,
		m_aggIdx, 
		m_aggLevel);
	}
	catch (Throwable e)
	{
	    Object[] args = { ((e.getMessage() == null) ? "" : e.getMessage()) };
	    new VtdMessageBox(m_parent, VtpStr.formatMessage("0045", args), 
                    1032);
	    return false;
	}
	// Previous resources come from the analysis class for the shared m_selAggIdx position.
	Vector oldResources = null;
        if (m_analysisClass != null)
            oldResources = m_analysisClass.getResources(m_selAggIdx);
	m_resourceSrc.setAggLevel(m_aggIdx);
        
        if (Vtd.DEBUG)
            Vtd.TRACE("  * getFunctions = " + cl.getFunctions(m_aggIdx));
        
	m_resourceColSrc.setClass(cl);

        // Keeps the old list before m_resources is replaced.
        Vector vta = m_resources; 

        try
        {
            // The assignment to m_resources always runs, being the first operand; the carry-over
            // follows only when both lists exist and a previous level is known.
            if ((m_resources = cl.getResources()) != null && vta != null &&
                m_resources != null && prev_aggIdx >= 0)
            {    
                VtdResource r1 = null;

                Hashtable ht = new Hashtable();

                for (Enumeration en = vta.elements(); en.hasMoreElements(); /**/)
                {
                    r1 = (VtdResource)en.nextElement();
                    if (r1.isResourceSelected())
                    {
                        ht.put(r1.getLabel(), new Object());
                    }
                }
                for (Enumeration en = m_resources.elements(); en.hasMoreElements(); /**/)
                {
                    r1 = (VtdResource)en.nextElement();
                    if (ht.containsKey(r1.getLabel()))
                    { 
                        r1.setResourceSelected(true);
                        
                        for (Enumeration en1 = vta.elements(); en1.hasMoreElements(); /**/)
                        {
                            VtdResource rta = (VtdResource)en1.nextElement();
                            
                        
                            if (r1.getLabel().equals(rta.getLabel()))
                            {       
                                // Slots 1 to 7; a slot missing at either level is skipped.
                                for (int i1 = 1; i1 < 8; i1++)
                                {
                                    VtdAggFunction aggen1 = rta.getAggregateFunction(prev_aggIdx, i1);
                                    if (aggen1 == null)
                                        continue; 
                                    VtdAggFunction eagg = r1.getAggregateFunction(m_aggIdx, i1);
                                    if (eagg == null)
                                        continue;
                                    if (aggen1.isSelected())
                                        eagg.setSelected(true);
                                    else
                                        eagg.setSelected(false);
                                }
                            }
                        }    
                    }
                    else
                        r1.setResourceSelected(false);
                }
            }    
            m_resourceSrc.setResources(m_resources, oldResources, reconcile);

            // Dialog restore: a resource is selected exactly when its label is among the stored
            // selected labels, and its function slots at the current level copy the stored
            // resource's states.
            if (reconcile && (m_dialog != null))
            {     
                Vector resources1 = m_dialog.getAnalysisClass().getResources();
                
                Vector selResources = m_dialog.getAnalysisClass().getSelectedResources();
                
                for (Enumeration en = m_resources.elements(); 
                        en.hasMoreElements(); /**/)
                {  
                    VtdResource r = (VtdResource)en.nextElement();
                    
                    boolean match = false;
                    
                    if (selResources != null)
                    {
                        for (Enumeration sen = selResources.elements(); 
                            sen.hasMoreElements(); /**/)
                        {
                            String rstr = (String)sen.nextElement();

                            if (r.getLabel().equals(rstr))
                            {
                                r.setResourceSelected(true);
                                match = true;
                                break;
                            }
                        }    
                    }    
                    if (!match) 
                    {    
                        r.setResourceSelected(false);
                    }    
                    if (match && resources1 != null)
                    {    
                        for (Enumeration en1 = resources1.elements(); en1.hasMoreElements(); /**/)
                        {
                            VtdResource savedResource = (VtdResource)en1.nextElement();
                            if (r.getLabel().equals(savedResource.getLabel()))
                            {       
                                for (int i1 = 1; i1 < 8; i1++)
                                {
                                    VtdAggFunction savedAgg = savedResource.getAggregateFunction(m_aggIdx, i1);
                                    if (savedAgg == null)
                                        continue; 
                                    VtdAggFunction eagg = r.getAggregateFunction(m_aggIdx, i1);
                                    if (eagg == null)
                                        continue;
                                    if (savedAgg.isSelected())
                                        eagg.setSelected(true);
                                    else
                                        eagg.setSelected(false);
                                }
                            }
                        }
                    }
                }
            }
	}
        catch (VtdException vbe)
        {
            Object[] args = { vbe.toString() };
            Vtd.MessageBox(m_parent, VtpStr.formatMessage("0045", args));
            return false;
        }
        
        m_resourceColSrc.invalidateHeader();
        
	return true;
    }

    /**
     * Keeps the aggregation choice in step with the data. With reset, the six levels are re-listed
     * and every level whose row count is 0, or whose query fails with error code 942, is removed.
     * Without reset, as whenever the drop-down opens, levels missing below the first and above the
     * last listed one are re-added and then tested again.
     */
    public void setupAggLevel(boolean reset)
    {
	if (Vtd.DEBUG)
	    Vtd.TRACE("VtpAnalysisClassDetailsPage.setupAggLevel");

        VtdClass cl = null;
        
        if (m_dialog == null)
            cl = m_class;
        else
            cl = m_analysisClass.getClassV();
        
        if (cl == null)
            return;
        
	try
	{
	    setBusy(true);
	    int itemCount = m_aggLevelChoice.getItemCount();
	    String[] items = new String[itemCount];
	    for (int i = 0; i < itemCount; i++)
	    {
		items[i] = m_aggLevelChoice.getItem(i);
	    }
	    // First and last listed levels, read before any change; an empty choice gives -1 for both.
	    int lastLevel = (itemCount > 0) ? getAggLevel(m_aggLevelChoice, aggs, itemCount - 1) : -1;
	    int firstLevel = getAggLevel(m_aggLevelChoice, aggs, 0);
	    
	    if (reset)
	    {
		for (int i = 0; i < itemCount; i++)
		{
		    m_aggLevelChoice.remove(items[i]);
		}
		m_aggLevelChoice.addItem(VtdAggregates.getLabel(0));
		m_aggLevelChoice.addItem(VtdAggregates.getLabel(1));
		m_aggLevelChoice.addItem(VtdAggregates.getLabel(2));
		m_aggLevelChoice.addItem(VtdAggregates.getLabel(3));
		m_aggLevelChoice.addItem(VtdAggregates.getLabel(4));
		m_aggLevelChoice.addItem(VtdAggregates.getLabel(5));
	    }
	    else
	    {
		/*
		  Re-add the levels below and above the ones still listed
		  */
		for (int i = 0; i < firstLevel; i++)
		{
		    // With levels 2 and 3 listed, 0 and 1 are inserted in front and 4 and 5 appended.
		    m_aggLevelChoice.insert(VtdAggregates.getLabel(i), i);
		}
		for (int i = lastLevel + 1; i <= 5; i++)
		{
		    m_aggLevelChoice.addItem(VtdAggregates.getLabel(i));
		}
	    }
	    
	    if (reset)
	    {
		/*
		  Drop every level that has no data
		  */
		for (int i = 0; i < 6; i++)
		{
		    String suffix = VtdAggregates.getSuffix(i);
		    try
		    {
			setBusy(true);
			// In reset mode each level is tested on its own; other query errors leave the level
			// listed.
			if (cl.getDataCount(m_session, i, suffix) == 0)
			{
			    m_aggLevelChoice.remove(VtdAggregates.getLabel(i));
			}
		    }
		    catch (Throwable t)
		    {
			if (t instanceof VdbSQLException && ((VdbSQLException)t).oracleError == 942)
			{
			    m_aggLevelChoice.remove(VtdAggregates.getLabel(i));
			}
		    }
		    finally
		    {
			setBusy(false);
		    }
		}
		// The outer finally block still runs after this return.
		return;
	    }
	    
	    /*
	      Check the re-added ranges; the first level without data
	      is removed together with the rest of its range
	      */
	    int start = 0;
	    // Two passes over the re-added ranges, below the first level and above the last. The first
	    // level in a range without data is removed together with every later level of that range,
	    // even those with data: with levels 2 and 3 listed and level 0 empty, both 0 and 1 go; if
	    // only 5 is empty, 4 stays. For an empty choice the second pass covers all six levels.
	    int end = firstLevel;
	    for (int pass = 0; pass < 2; pass++)
	    {
		if (pass == 1)
		{
		    start = lastLevel + 1;
		    end = 6;
		}
		for (int level = start; level < end; level++)
		{
		    String suffix = VtdAggregates.getSuffix(level);
		    try
		    {
			setBusy(true);
			if (cl.getDataCount(m_session, level, suffix) == 0)
			{
			    m_aggLevelChoice.remove(VtdAggregates.getLabel(level));
			    for (int next = level + 1; next < end; next++)
			    {
				m_aggLevelChoice.remove(VtdAggregates.getLabel(next));
			    }
			    break;
			}
		    }
		    catch (Throwable t)
		    {
			if (t instanceof VdbSQLException && ((VdbSQLException)t).oracleError == 942)
			{
			    m_aggLevelChoice.remove(VtdAggregates.getLabel(level));
			    for (int next = level + 1; next < end; next++)
			    {
				m_aggLevelChoice.remove(VtdAggregates.getLabel(next));
			    }
			    break;
			}
		    }
		    finally
		    {
			setBusy(false);
		    }
		}
	    }
	}
	finally
	{
	    // The choice, and standalone the select button, are usable only while at least one level
	    // is listed.
	    m_aggLevelChoice.setEnabled(m_aggLevelChoice.getItemCount() > 0);
	    if (m_dialog == null)
	    {
		m_selectButton.setEnabled(m_aggLevelChoice.getItemCount() > 0);
	    }
	    setBusy(false);
	}
    }

    /**
     * Builds the page once from the constructor; the button bar exists only standalone, and the
     * dialog page gets a border instead.
     */
    void setupPage()
    {
	setLayout(new BorderLayout());
	aggs = new VtdAggregates();
	if (m_dialog == null)
	{
	    add(BorderLayout.SOUTH, initButtonPanel());
	}
	LWComponent dataPage = initDataPage();
	add(BorderLayout.CENTER, dataPage);
	if (m_dialog != null)
	{
	    setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
	}
	dataPage.invalidate();
    }

  /**
   * Column header source for the resource table with the item count given at construction: column
   * 0 shows the flag image and column 1 the class label, or UNKNOWN when the class has none.
   * Before setClass every column shows message 6168.
   */
  static class VtpAnalysisResourceColDataSource implements OneDDataSource
    {
        private VtdClass                   m_class = null;
        private static       int           m_count;
        private static final String        DESCRIPTION = VtpStr.getMessage("6169");
        private static final String        UNKNOWN = VtpStr.getMessage("6170");
        private ListenerManager _manager;

        public VtpAnalysisResourceColDataSource(int count)
        {
            m_count = count;
        }
        public void addDataSourceListener(OneDDataSourceListener l)
        {
            if (_manager == null)  
                _manager = new ListenerManager();

            _manager.addListener(l);
        }
        public Object getData(int index)
        {
            if (m_class == null)
                return new String(VtpStr.getMessage("6168"));

            Object data = null; 
            switch (index)
            {
                case 0:

                    data = VtdFlagTable.COL_HEADER_IMAGE;
                    break;
                case 1:
                    data = new String(resLabel());
                    break;
            }
            return data;
        }
        public int getItemCount() { return m_count; }
        /**
                 * This method invalidates the table headers.
                 * This method is used to update any changes
                 * that may have made.
                 */
        public void invalidateHeader()
        {
            /*
                  Get listener list to invalidate items
                  */
            Enumeration listeners = _manager.getListeners();
            if (listeners == null) return;

            // Tells each listener that the header items are invalid so the table redraws them
            // after setClass.
            OneDDataSourceEvent e = new OneDDataSourceEvent(this,
                OneDDataSourceEvent.ITEMS_INVALID,
                0,1);
            while (listeners.hasMoreElements())
            {
                OneDDataSourceListener l = (OneDDataSourceListener)listeners.nextElement();
                l.invalidateItems(e);
            }
        }
        public void removeDataSourceListener(OneDDataSourceListener l)
        {
            if (_manager != null)
                _manager.removeListener(l);
        }

        private String resLabel()
        {
            if ((m_class != null) && (m_class.getLabel() != null))
                return m_class.getLabel();
            else
                return UNKNOWN;
        }
        public void setClass(VtdClass cl)
        { 
            m_class = cl;
        }
        /**
         * Headers are read-only; writes are ignored.
         */
        public void setData(int itemIndex, Object item){};
    }

    /**
	*
	* BooleanWrapper class artificially puts a boolean within an object.
	*/
    public static class BooleanWrapper { public boolean b; }

  /**
   * Multi-line label that wraps to its parent's current width.
   */
  public static class ConstrainedMLLabel extends MultiLineLabel
  {

    public ConstrainedMLLabel()
    {
      super();
    }
    public ConstrainedMLLabel(String s)
    {
      super(s);
    }
    public ConstrainedMLLabel(TextWrapper tw, String s)
    {
      super(tw, s);
    }
    /**
     * Sets the wrap width to the parent's width less its insets, and for a GridBagLayout parent
     * also less this label's constraint insets. A parent not yet sized gives a width of 0 or less
     * and locks wrapping.
     */
    private void _lockWrapping()
    {
      Container parent = getParent();
      if (parent != null)
      {
        Insets insets = parent.getInsets();
        LayoutManager lm = parent.getLayout();

        if (lm instanceof GridBagLayout)
        {
          GridBagConstraints gbc =
            ((GridBagLayout)lm).getConstraints(this);
          insets.left += gbc.insets.left;
          insets.right += gbc.insets.right;
        }  
        int parentWidth = parent.getSize().width - (insets.left + insets.right);
        if (parentWidth > 0)
        {
          setWrappingLocked(false);
          setWrapWidth(parentWidth);
        }
        else
          setWrappingLocked(true);
      }
    }
    /**
     * The width is refreshed before each size query so the height follows the parent's width.
     */
    public Dimension getMinimumSize()
    {
      _lockWrapping();
      return super.getMinimumSize();
    }
    public Dimension getPreferredSize()
    {
      _lockWrapping();
      return super.getPreferredSize();
    }
  }
  /**
   * Choice that refreshes its list through the caller's setupAggLevel(false) each time the
   * drop-down opens; the caller must implement VtpClassDetailsPageInterface, or the cast fails.
   */
  public static class DynLWChoice extends LWChoice
  { 
      private Object myCaller = null;
      
      public DynLWChoice(Object caller)
      {
          myCaller = caller;
      }
      void _updateItemList()
      {
          ((VtpClassDetailsPageInterface)myCaller).setupAggLevel(false);
      }
      protected void setDropDownVisible(boolean b)
      {
          if (b)
	      _updateItemList();
          super.setDropDownVisible(b);
      }    
  }
  /**
   * Application context, set by the constructor before setupPage; it supplies the frame, busy
   * state and status line.
   */
  private VtdAppContext m_appContext;

/**
 * Message box used for the level-mismatch prompts in selectCPData, holding a reference to this
 * page.
 */
protected static class VtpAnalysisChartAddMessageBox extends VtdMessageBox
{
	private final VtpAnalysisClassDetailsPage page;

	VtpAnalysisChartAddMessageBox(VtpAnalysisClassDetailsPage page, BufferedFrame parent, String mesg, boolean modal,
								   int buttons)
	{
		super(parent, mesg, modal, buttons);
		this.page = page;
	}
}

  /**
   * Sets selection flag 2 on the instance panel once a class is set.
   */
  private void updateInstancePanel() throws VtdException
  {
      if (Vtd.DEBUG)
          Vtd.TRACE("VtpAnalysisClassDetailsPage.updateInstancePanel");
      
      if (m_class != null)
      {    
      /*
	Show uppermost select header label
	*/
	m_instancePanel.setSelectionFlag(2);
      }
  }  
}
