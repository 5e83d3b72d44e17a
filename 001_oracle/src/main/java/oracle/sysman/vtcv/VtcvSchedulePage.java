/*
 * Edits a user's weekly notification schedule as a grid of days (rows) by hours (columns), where
 * each cell holds null or one of the codes 101, 102 and 103. onCreatePage builds the description,
 * the grid with its painter and one button per code. initializePage then loads the schedule from
 * the user's server object, shifts it to the local time zone and fills the cells. The buttons
 * paint their code into the selected cells, columns or rows. updateObject reads the grid back,
 * shifts it to GMT and stores it, but only after a successful load.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.TextImagePainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvNotificationSchedule;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxSchedule.VxxInterval;
import oracle.sysman.vxx.vxxSchedule.VxxInvalidIntervalsException;
import oracle.sysman.vxx.vxxSchedule.VxxNotificationSchedule;
import oracle.sysman.vxx.vxxSchedule.VxxSchedule;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcvSchedulePage extends VtoPropertyPage
{
    private VtcvUser m_userClientObj;

    /**
     * Shared by every instance, yet reassigned in each constructor call with that user's locale,
     * so all pages use the locale of the last one built.
     */
    private static MessageBundle m_msg =  null;
    /**
     * Set only once initializePage has filled the grid; updateObject returns without writing while
     * it is false, so a page whose load failed never sends a schedule back.
     */
    boolean m_bNeedUpdateObject = false;
    VdvNotificationSchedule m_ns = null;

    /**
     * These are the button IDs; the same objects are stored in grid cells, except that code 0 is
     * stored as null.
     */
    private static final Integer m_brNoNotification = new Integer(0);
    private static final Integer m_brPager = new Integer(101);
    private static final Integer m_brEmail = new Integer(102);
    private static final Integer m_brPagerEmail = new Integer(103);

    private VtcvWkSchedule m_wkSchedule;

    /**
     * Built lazily by getPaintData; each row holds ID, image, plain label, and label with its
     * mnemonic mark.
     */
    Object[][] m_painterData = null;

    VtcvSchedulePage(VtcvUser userClientObj)
    {
        super("");
        m_msg =  MessageBundle.getMessageBundle("Vtc", userClientObj.getCurrentLocale());
        setTitle(m_msg.getMessage("6602", false));
        m_userClientObj = userClientObj;
        setHelpBook("master");
        setHelpTopic("VtcvSchedulePage");
        setUIDeferred(true);
    }

    /**
     * Maps a stored schedule value to the cell object: 101 to 103 give the shared constants, while
     * 0 and any other value give null, so unknown codes show as empty cells and are dropped on
     * save.
     */
    private Integer getBrushValue(int i)
    {
        switch(i)
        {
        case 0:
            return null;

        case 101:
            return m_brPager;


        case 102:
            return m_brEmail;


        case 103:
            return m_brPagerEmail;

        default:
            return null;
        }
    }

    /**
     * Builds one button per painter-data row, labelled with the mnemonic-marked text; a single
     * shared listener reads the pressed button's ID and paints it into the current selection.
     */
    private LWComponent getButtons()
    {
        LWComponent compButtons = new LWComponent();
        compButtons.setLayout(new FlowLayout());
        ActionListener listener = new ActionListener()
        {
            public void actionPerformed(ActionEvent ev)
            {
                VtcvScheduleButton button = (VtcvScheduleButton) ev.getSource();
                VtcvSchedulePage.this.setSelectedData(button.getID());
            }
        };
        Object[][] data = getPaintData();
        PushButton button = null;
        for(int i = 0; i < data.length; i++)
        {
            button = new VtcvScheduleButton((Integer) data[i][0], (Image) data[i][1], (String) data[i][3]);
            button.addActionListener(listener);
            compButtons.add(button);
        }
        return compButtons;
    }

    /**
     * Reads the cell at column nHour, row nDay, since the data source takes column before row; an
     * empty cell yields null.
     */
    Integer getData(int nDay, int nHour)
    {
        return (Integer) m_wkSchedule.getTable().getGrid().getDataSource().getData(nHour, nDay);
    }

    protected VboObject getObject()
    {
        return m_userClientObj.getBackendObj();
    }

    /**
     * Built on first call and cached, so buttons and painter share one array; column 2 is filled
     * from column 3 with the mnemonic mark removed.
     */
    private Object[][] getPaintData()
    {
        if(m_painterData == null)
        {
            ImageBundle images = ImageBundle.getImageBundle(getImageLoader(), "Vtc");
            Object[][] retval =
            {
                {
                    m_brNoNotification, images.getImage("5000"), "", m_msg.getMessage("7113", false)
                },

                {
                    m_brPager, images.getImage("5001"), "", m_msg.getMessage("7114", false)
                },

                {
                    m_brEmail, images.getImage("5002"), "", m_msg.getMessage("7115", false)
                },

                {
                    m_brPagerEmail, images.getImage("5003"), "", m_msg.getMessage("7116", false)
                },
            };

            for(int i = 0; i < retval.length; i++)
            {
                retval[i][2] = MnemonicUtils.getUnannotatedLabel((String) retval[i][3]);
            }
            m_painterData = retval;
        }

        return m_painterData;
    }

    protected void initializePage()
    {
        try
        {
            // Fetch Schedule
            m_ns = m_userClientObj.m_userServerObj.getNotificationSchedule(m_userClientObj.getSessionKey());
            VxxSchedule vxxSched = m_ns.getSchedule();
            VxxNotificationSchedule vxxNoti = null;
            VxxInterval[] intervals = null;
            try
            {
               // The constructor can throw three checked exceptions; each is only printed, leaving
               // vxxNoti null.
               vxxNoti = new VxxNotificationSchedule(vxxSched);
            }
            catch(VxxInvalidIntervalsException inte){
               inte.printStackTrace();
            }
            catch(ClassNotFoundException clne){
               clne.printStackTrace();
            }
            catch(IOException ioe){
               ioe.printStackTrace();
            }
            // If construction failed above, vxxNoti is still null and the page is left unloaded.
            if(vxxNoti == null)
                return;
            // updateObject shifts the schedule to GMT before storing it, so this reverse shift
            // makes the grid show local hours.
            vxxNoti.adjustIntervalToCurrentTZ();
            Grid grid = m_wkSchedule.getTable().getGrid();

            grid.getDataSource().getRowCount();
            grid.getDataSource().getColumnCount();

            intervals = vxxNoti.getIntervals();
            for(int i = 0; i < intervals.length; i++)
            {
                int nValue = intervals[i].VALUE;
                // DAY_OF_WEEK counts from 1 but grid rows from 0: DAY_OF_WEEK 2, HOUR_OF_DAY 9,
                // VALUE 102 puts m_brEmail in row 1, column 9.
                setData(intervals[i].DAY_OF_WEEK - 1, intervals[i].HOUR_OF_DAY, nValue);
            }
            m_bNeedUpdateObject = true;
            grid.requestFocus();
        }
        catch(VxxIllegalAccessException ex)
        {
            // Each of these failures is only traced; cells already set stay, and the update flag
            // is not set by this call.
            VxxtTRACE.out(ex);
        }
        catch(VdvNoSuchUserException vdv)
        {
            VxxtTRACE.out(vdv);
        }
        catch(VxxInvalidOEMKeyException oem)
        {
            VxxtTRACE.out(oem);
        }
    }

    /**
     * Creates m_wkSchedule, which every grid access in this class goes through, so this must run
     * before initializePage or any button press.
     */
    protected void onCreatePage()
    {
        setLayout(new BorderLayout());
        VtxGBPanel gridBagPanel = new VtxGBPanel(new GridBagLayout());

        /*
         * description
         */
        MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msg.getMessage("7104", false));
        gridBagPanel.add(description, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 5, 0, 5);

        /*
         * the schedule
         */
        m_wkSchedule = new VtcvWkSchedule(false, m_userClientObj.getCurrentLocale());
        // Only the schedule has non-zero weights, so it takes all extra space in the panel.
        gridBagPanel.add(m_wkSchedule, 0, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 5, 5, 0, 5);

        /*
         * the buttons, etc.
         */
        gridBagPanel.add(getButtons(), 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.SOUTH, 0.0, 0.0, 5, 5, 5, 5);

        // Set up our painter
        TextImagePainter painter = new TextImagePainter(2);
        Object[][] data = getPaintData();
        painter.setData(data);
        // The default comes from the code-0 row, matching the null that setData and
        // setSelectedData store for that choice.
        painter.setDefaultData((Image) data[0][1], (String) data[0][2]);

        m_wkSchedule.getTable().getGrid().getDataSource().getColumnCount();
        m_wkSchedule.getTable().getGrid().setDefaultPainter(painter);
        m_wkSchedule.getTable().getGrid().setPreferredRowsOnScreen(2);
        add(gridBagPanel, "Center");
        validate();
    }

    /**
     * Stores getBrushValue(nData) at column nHour, row nDay.
     */
    void setData(int nDay, int nHour, int nData)
    {
        m_wkSchedule.getTable().getGrid().getDataSource().setData(nHour, nDay, getBrushValue(nData));
    }

    public void setObject(VboObject obj)
    {
    }

    /**
     * obj must be a VtcvUser; any other VtoObject fails the cast after the superclass has already
     * taken it.
     */
    public void setObject(VtoObject obj)
    {
        super.setObject(obj);
        m_userClientObj = (VtcvUser) obj;
    }

    void setSelectedData(Integer data)
    {
        // Code 0 means no notification and is stored as null, the same as getBrushValue gives for
        // 0.
        if((data.intValue()) == 0)
        {
            data = null;
        }

        Grid grid = m_wkSchedule.getTable().getGrid();
        GridSelection gridSelect = grid.getGridSelection();
        if(gridSelect.isSomethingSelected() == false)
            return;

        // Single cells first, then whole columns (one hour on all days), then whole rows (one day
        // at all hours); each kind found moves focus, so the last one keeps it.
        Cell[] cellSelected = gridSelect.getSelectedCells();
        if(cellSelected != null)
        {
            for(int i = 0; i < cellSelected.length; i++)
            {
                grid.getDataSource().setData(cellSelected[i].column, cellSelected[i].row, data);
            }
            grid.requestFocus();
        }// end of (if(cellSelected != null))

        int[] nArr = gridSelect.getSelectedColumns();
        if(nArr != null)
        {
            int rows = grid.getDataSource().getRowCount();
            for(int i = 0; i < nArr.length; i++)
            {
                for(int j = 0; j < rows; j++)
                {
                    grid.getDataSource().setData(nArr[i], j, data);
                }
            }

            m_wkSchedule.getTable().getColumnHeader().requestFocus();
        }// end of (if(nArr != null))

        nArr = gridSelect.getSelectedRows();
        if(nArr != null)
        {
            int cols = grid.getDataSource().getColumnCount();
            for(int i = 0; i < nArr.length; i++)
            {
                for(int j = 0; j < cols; j++)
                {
                    grid.getDataSource().setData(j, nArr[i], data);
                }
            }

            m_wkSchedule.getTable().getRowHeader().requestFocus();
        }// end of (if(nArr != null))

    }

    protected void updateObject() throws VtoException
    {
        if(m_bNeedUpdateObject == false)
            return;
        VxxNotificationSchedule vxxschdl = new VxxNotificationSchedule();
        try
        {
            Integer weekdayData;
            int hour, day;

            // Days run 1 to 7 to match the DAY_OF_WEEK numbering read in initializePage, each read
            // from grid row day-1; hours 0 to 23 are the columns.
            for (day = 1; day <= 7; day++)
            {
                weekdayData = null;
                for (hour = 0; hour < 24; hour++)        // this works based of a days worth of hours, not 168 hours.
                {
                    weekdayData = getData(day-1, hour);
                    // Empty and code-0 cells are left unset in the new schedule; the others are
                    // narrowed, so 103 becomes short 103.
                    if (weekdayData == null)
                        continue;
                    if ((weekdayData.intValue()) == 0) 
                        continue;
                    vxxschdl.setScheduleAt(day, hour, weekdayData.shortValue());
                }
            }
            // Reverse of the local-zone shift in initializePage, applied before getSchedule builds
            // the stored form.
            vxxschdl.adjustIntervalToGMTZ();


            VxxSchedule vxxSchedule = null;
            try
            {
                vxxSchedule = vxxschdl.getSchedule();
            }
            catch(IOException ioe){
                ioe.printStackTrace();
            }
            m_ns.setSchedule(vxxSchedule);
            // Writes the whole schedule back under the user's session key.
            m_userClientObj.m_userServerObj.setNotificationSchedule(m_userClientObj.getSessionKey(), m_ns);
        }
        catch (VdvNoSuchUserException vdvx)
        {
            // Each backend failure is traced and rethrown as a VtoException carrying only its
            // message.
            VxxtTRACE.out(vdvx);
            throw new VtoException(vdvx.getMessage());
        }
        catch (VxxIllegalAccessException vxxia)
        {
            VxxtTRACE.out(vxxia);
            throw new VtoException(vxxia.getMessage());
        }
        catch(VxxInvalidOEMKeyException ex)
        {
            VxxtTRACE.out(ex);
            throw new VtoException(ex.getMessage());
        }
    }
}
