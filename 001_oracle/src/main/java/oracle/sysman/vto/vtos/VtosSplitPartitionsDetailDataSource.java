/*
 * Supplies the two-row grid behind a partition-split detail page: row 0 and row 1 are the two
 * partitions that result from the split. Column 0 holds the partition name, column 1 the
 * tablespace, and each further column holds the high value of one partition key column. The
 * constructor seeds both rows from the partition being split: both names start as the
 * system-default message, and both rows start with that partition's tablespace and high values.
 * getData turns stored DATE bounds (Oracle TO_DATE text) into displayable dates, and setData turns
 * edited values back into that text. getHighValues hands each row's values to the caller.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

public class VtosSplitPartitionsDetailDataSource extends VtxGridAndColHeadDataSource
{
    /**
     * Shared message bundle; keys are looked up with getMessage and the "false" flag, as in the
     * rest of the file.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private VbosOnePartition     obj;
    private VtosTableWizardPartitionDetailsPage page = null;
    private NullOneDDataSource   rowDataSource;
    /**
     * Column header texts built by createHeaderArray1; the array is sized to numColumns.
     */
    private String[]             names;
    public static final int      PARTITION_NAME = 0;
    public static final int      TABLESPACE = 1;
    public static final int      PARTITION1 = 0;
    public static final int      PARTITION2 = 1;
    /**
     * Starts at 2 for the name and tablespace columns; the constructor adds one column per high
     * value.
     */
    private int                  numColumns = 2;
    /**
     * Static and shared by every instance: when true, the next getData call returns a Date object
     * instead of a formatted string for DATE cells. getData resets it to false at the end of every
     * call, so it covers only one read.
     */
    public static boolean        cellEditing = false;
    private Image                headerImage;
    /**
     * Indexed by row (PARTITION1 = 0, PARTITION2 = 1), so the grid holds exactly two rows.
     */
    private String []            partitionNames = new String[2];
    private String []            tablespaces = new String[2];
    /**
     * High values for row 0; the constructor makes these separate objects so that editing row 0
     * does not change row 1.
     */
    private VbosPartColHValue []     highValue1 = null;
    /**
     * High values for row 1; this is the array the backend partition object returned.
     */
    private VbosPartColHValue []     highValue2 = null;

    public VtosSplitPartitionsDetailDataSource(NullOneDDataSource rowDataSource,
                                         VbosOnePartition obj)
    {
        super(rowDataSource);

        this.rowDataSource = rowDataSource;
        this.obj = obj;

        try
        {
            partitionNames[PARTITION1] = VtosPartitionSplitDlg.SYSTEM_DEFAULT_MSG;
            // A VboInsufficientInitException from either backend call is swallowed; later steps
            // then run on whatever values were already set.
            tablespaces[PARTITION1] = obj.getTablespace();

            highValue2 = obj.getHighValues();
        }
        catch (VboInsufficientInitException e)
        {
        }

        partitionNames[PARTITION2] = VtosPartitionSplitDlg.SYSTEM_DEFAULT_MSG;
        // Row 1 starts with the same tablespace as row 0.
        tablespaces[PARTITION2]    = tablespaces[PARTITION1];
        // For example, three partition key columns give 2 + 3 = 5 columns, and column i maps to
        // high-value index i - 2.
        numColumns += highValue2.length;

        //This is a deep copy
        highValue1 = new VbosPartColHValue [numColumns - 2];
        for (int i = 2; i < numColumns; i++)
        {
            highValue1[i - 2] = new VbosPartColHValue();
            highValue1[i - 2].columnName = highValue2[i - 2].columnName;
            highValue1[i - 2].datatype   = highValue2[i - 2].datatype;
            highValue1[i - 2].highValue = highValue2[i - 2].highValue;
        }

        createHeaderArray1();

        headerImage = new ImageBundle("Vtog").getImage("1100");
    }

    /**
     * Left empty; the headers are built by createHeaderArray1 from the constructor once the high
     * values are known.
     */
    protected void createHeaderArray()
    {
    }

    private void createHeaderArray1()
    {
        names = new String[numColumns];

        names[0] = m_msgBundle.getMessage("3150", false);
        names[1] = m_msgBundle.getMessage("3089", false);

        Object[] objArr = new Object[1];
        for (int i = 2; i < numColumns; i++)
        {
            objArr[0] = highValue2[i-2].columnName;
            // Each key column's header is message "3151" with the column name inserted as its
            // single argument.
            names[i] = m_msgBundle.getMessage("3151", false, objArr);
        }
    }

    public int getColumnCount()
    {
        return numColumns;
    }

    public String[] getColumnHeaderStrings()
    {
        return names;
    }

    /**
     * Every column header gets the same image.
     */
    public Object getData(int columnIndex)
    {
        return headerImage;
    }

    /**
     * Columns 0 and 1 read the per-row arrays directly. Higher columns read the row's high value
     * at col - 2. Only DATE values other than "<Not Specified>" are converted, and non-DATE values
     * are returned as stored.
     */
    public Object getData(int col, int row)
    {
        String buffer = "";

        Object o = null;

        if (col == PARTITION_NAME)
        {
            o = partitionNames[row];
        }
        else if (col == TABLESPACE)
        {
            o = tablespaces[row];
        }
        else if (col > TABLESPACE)
        {
            VbosPartColHValue value = null;

            if (row == PARTITION1)
                value = highValue1[col - 2];
            else
                value = highValue2[col - 2];

            o = value.highValue;

            if (!o.equals("<Not Specified>") &&
                value.datatype.equals("DATE"))
            {
                // A concrete bound is parsed into year, month and day, then rebuilt through
                // VtaCalendar at midnight, and shown in the default locale's MEDIUM date format.
                if (!o.equals("MAXVALUE"))
                {
                    SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat. 
                                             getDateInstance(DateFormat.MEDIUM,
                                             Locale.getDefault());

                    String stringDate = "";
                    VtaCalendar cal = new VtaCalendar(getYear(value.highValue), 
                                      getMonth(value.highValue), 
                                      getDate(value.highValue),0,0,0);
                    Date date = new Date();
                    date = cal.getTime();
                    stringDate = dateFormat.format(date);
                    if (!cellEditing)
                    {
                        o = stringDate;
                    }
                    else
                    {
                        o = date;
                    }
                } //MAXVALUE
                else if (row == PARTITION1)
                {
                    SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.
                                                  getDateInstance(DateFormat.MEDIUM,
                                                  Locale.getDefault());
                    Date date = new Date();
                    o = dateFormat.format(date);

                    //Set MAXVALUE to to_date(today)
                    VtaCalendar cal = new VtaCalendar();

                    cal.setTime(date);
                    // Reading the cell rewrites row 0's stored bound as TO_DATE text for today.
                    // The month is written with +1 so that getMonth's -1 gives back the calendar
                    // month.
                    value.highValue = new StringBuffer(100).append("TO_DATE('").
                              append(cal.getYear()).
                              append("-").append(cal.getMonth() + 1).
                              append("-").append(cal.getDate()).append("','YYYY-MM-DD')").
                              toString();
                }
            }
        }

        if (cellEditing)
        {
            cellEditing = false;
        }

        return o;
    }

    /**
     * Takes the digits after the last dash of the quoted date, stopping before the last space if a
     * time part follows.
     */
    private int getDate(String date)
    {
        date = parseDate(date);
        
        int i = date.lastIndexOf("-");

        int j = date.lastIndexOf(" ");

        if (j < 0)
        {
            return Integer.valueOf(date.substring(i + 1)).intValue(); 
        }
        else
        {
            return Integer.valueOf(date.substring(i + 1, j)).intValue();
        }
    }

    /**
     * Row 0 returns the copied array and any other row returns the backend array, so both carry
     * the edits made through setData.
     */
    public VbosPartColHValue[] getHighValues(int row)
    {
        if (row == PARTITION1)
        {
            return highValue1;
        }
        else
        {
            return highValue2;
        }
    }

    public  int getItemCount()
    {
        return getRowCount();
    }

    /**
     * Takes the text between the first and last dash and subtracts 1. For example, a month field
     * of "3" gives 2, which matches the +1 applied when TO_DATE text is written.
     */
    private int getMonth(String date)
    {
        date = parseDate(date);

        int i = date.indexOf("-");

        int j = date.lastIndexOf("-");

        return (Integer.valueOf(date.substring(i + 1, j))).intValue() - 1;
    }

    public String getPartitionName(int row)
    {
        return partitionNames[row];
    }

    public  int getRowCount()
    {
        return rowDataSource.getItemCount();
    }

    public String getTablespace(int row)
    {
        return tablespaces[row];
    }

    /**
     * Takes the text before the first dash, trimmed, as the year.
     */
    private int getYear(String date)
    {
        date = parseDate(date);

        int i = date.indexOf("-");

        String s = date.substring(0, i);

        return (Integer.valueOf(s.trim())).intValue();
    }

    /**
     * Returns the text between the first two single quotes. With one quote it returns everything
     * after it, and with none it returns the input unchanged. This is how
     * "TO_DATE('…','YYYY-MM-DD')" is reduced to its date part.
     */
    private String parseDate(String date)
    {
        int i = date.indexOf("'");

        if (i == -1)
        {
            return date;
        }
        String s1 = date.substring(i + 1);

        i = s1.indexOf("'");

        if (i == -1)
        {
            return s1;
        }
        else
        {
            return s1.substring(0, i);
        }
    }

    /**
     * Clears all rows from the row source and adds exactly two, matching the two-slot arrays.
     */
    public void populate()
    {
        removeRows(0, getRowCount());
        addRows(0,2);
    }

    /**
     * Key-column edits go to the row's own VbosPartColHValue. DATE columns must receive a Date
     * object and are stored as TO_DATE text. All other types must receive a String, and a wrong
     * type fails the cast.
     */
    public void setData(int col, int row, Object o)
    {
        if (col == PARTITION_NAME)
        {
            String s = (String)o;
            partitionNames[row] = s;
        }
        else if (col == TABLESPACE)
        {
            String s = (String)o;
            tablespaces[row] = s;
        }
        else if (col > TABLESPACE)
        {
            VbosPartColHValue val = null;
            if (row == PARTITION1)
                val = highValue1[col - 2];
            else
                val = highValue2[col - 2];

            if (val.datatype.equals("DATE"))
            {
                Date date = (Date)o;
                VtaCalendar cal = new VtaCalendar();
                cal.setTime(date);
                val.highValue = new StringBuffer(100).append("TO_DATE('").
                              append(cal.getYear()).
                              append("-").append(cal.getMonth() + 1).
                              append("-").append(cal.getDate()).
                              append("','YYYY-MM-DD')").toString();
            }
            else
            {
                val.highValue = (String)o;
            }
        }
    }

    public void setData(int row, Object o)
    {
    }
}
