/*
 * Builds one result from v$db_cache_advice for the configured block size and serves it both as a
 * six-column read-only table and as a single-curve line graph. populate clears the old rows, runs
 * the query into result, adds the new rows, and then sets the highlight x to the current cache
 * size in MB. Table cells read result by column and row, and the curve reads result column 2 as x
 * and column 4 as y. The highlight point lives in db_cache_size_MB and physicalReadFactor, which
 * the dialog can move through setHighlightPoint. Until populate runs, result is null and every row
 * count is zero.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.charts.LineGraphDataSource;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoiCacheAdviceDataSource extends oracle.sysman.vtx.VtxGridAndColHeadDataSource implements LineGraphDataSource
{

    /**
     * The one-dimensional source goes to the grid superclass, and result stays null until populate
     * is called.
     */
    VtoiCacheAdviceDataSource(NullOneDDataSource source)
    {
        super(source);
    }

    /**
     * Header i labels result column i in getData, so these six entries follow the column order of
     * populate's SELECT.
     */
    protected void createHeaderArray()
    {
        columnNames = new String[6];
        columnNames[0] = VtoiCacheAdviceDataSource.msgBundle.getMessage("6000", false);
        columnNames[1] = VtoiCacheAdviceDataSource.msgBundle.getMessage("6001");
        columnNames[2] = VtoiCacheAdviceDataSource.msgBundle.getMessage("6002");
        columnNames[3] = VtoiCacheAdviceDataSource.msgBundle.getMessage("6003");
        columnNames[4] = VtoiCacheAdviceDataSource.msgBundle.getMessage("6004");
        columnNames[5] = VtoiCacheAdviceDataSource.msgBundle.getMessage("6005");
    }

    public String getChartTitle()
    {
        return VtoiCacheAdviceDataSource.msgBundle.getMessage("6006", false);
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public Color getCurveColor(int i)
    {
        return Color.blue;
    }

    public int getCurveCount()
    {
        return 1;
    }

    public String getCurveLegend(int i)
    {
        return VtoiCacheAdviceDataSource.msgBundle.getMessage("6009", false);
    }

    /**
     * The curve index is ignored because there is only one curve. Point j is row j's
     * size_for_estimate, and text that is not a number gives 0.
     */
    public float getCurveX(int i, int j)
    {
        String s = result.getItem(j, 2);
        float f = 0.0F;
        try
        {
            f = Float.valueOf(s).floatValue();
        }
        catch(NumberFormatException e) { }
        return f;
    }

    /**
     * Point j's y is row j's estimated physical read factor, and text that is not a number gives
     * 0.
     */
    public float getCurveY(int i, int j)
    {
        String s = result.getItem(j, 4);
        float f = 0.0F;
        try
        {
            f = Float.valueOf(s).floatValue();
        }
        catch(NumberFormatException e) { }
        return f;
    }

    public Object getData(int i)
    {
        return columnNames[i];
    }

    /**
     * The arguments are column then row, which is the reverse of result.getItem(row, column).
     */
    public Object getData(int i, int j)
    {
        return result.getItem(j, i);
    }

    public Color getHighlightColor()
    {
        return Color.magenta;
    }

    /**
     * The point is rebuilt from the fields on each call. x comes from initCacheSize or
     * setHighlightPoint, and y starts at 1.0 until the dialog sets it.
     */
    public Pointf getHighlightPoint()
    {
        return new Pointf(db_cache_size_MB, physicalReadFactor);
    }

    public String getHighlightPointLegend()
    {
        return VtoiCacheAdviceDataSource.msgBundle.getMessage("6010", false);
    }

    public int getItemCount()
    {
        return columnNames.length;
    }

    /**
     * With one curve, the number of points is the number of advice rows.
     */
    public int getPointCount(int i)
    {
        return getRowCount();
    }

    public int getRowCount()
    {
        return result != null ? result.getNumRows() : 0;
    }

    /**
     * f1 is a read factor, and f2 is its percent change from 1. For example, 1.25 gives 25 and the
     * 6012 text, 0.9 gives -10 and the 6013 text with 10 shown, and anything within 1e-5 of zero
     * gives 6011. The message receives the x text as {0} and the unsigned percent as {1}.
     */
    public String getToolTip(int i, float f, float f1)
    {
        float f2 = (f1 - 1.0F) * 100F;
        StringBuffer buffer = new StringBuffer();
        java.text.Format format = getXAxisFormat();
        format.format(new Double(f), buffer, new FieldPosition(0));
        StringBuffer buffer2 = new StringBuffer();
        format = getYAxisFormat();
        format.format(new Double(Math.abs(f2)), buffer2, new FieldPosition(0));
        String s;
        if(Math.abs(f2) < 1.0E-005D)
            s = VtoiCacheAdviceDataSource.msgBundle.getMessage("6011", false);
        else
        if(f2 > 0.0F)
            s = VtoiCacheAdviceDataSource.msgBundle.getMessage("6012", false);
        else
            s = VtoiCacheAdviceDataSource.msgBundle.getMessage("6013", false);
        String s1 = MessageFormat.format(s, new Object[] {
            buffer, buffer2
        });
        return s1;
    }

    /**
     * One optional decimal, so 96.0 prints as "96" and 96.5 as "96.5".
     */
    public java.text.Format getXAxisFormat()
    {
        return new DecimalFormat("####.#");
    }

    public String getXAxisTitle()
    {
        return VtoiCacheAdviceDataSource.msgBundle.getMessage("6007", false);
    }

    /**
     * The precision follows the first row's read factor. Below 1.01 it shows four decimals, below
     * 1.1 three, and otherwise two. A first row of 1.05 therefore gives "#0.000".
     */
    public java.text.Format getYAxisFormat()
    {
        float f = getCurveY(0, 0);
        if(f < 1.0100000000000001D)
            return new DecimalFormat("#0.0000");
        if(f < 1.1000000000000001D)
            return new DecimalFormat("#0.000");
        else
            return new DecimalFormat("#0.00");
    }

    public String getYAxisTitle()
    {
        return VtoiCacheAdviceDataSource.msgBundle.getMessage("6008", false);
    }

    /**
     * The preferred value is db_cache_size in bytes converted to MB, so 67108864 gives 64.0. When
     * querySubCacheSizes returns null, SGA parameter 1 is read as a whole number and multiplied by
     * the block size, so 2000 × 8192 gives 15.625. A VboInitFailureException leaves the value at
     * 0.
     */
    private void initCacheSize(VboiInitParamCurConfig config)
    {
        db_cache_size_MB = 0.0F;
        try
        {
            long sizes[] = querySubCacheSizes(config);
            if(sizes == null)
                db_cache_size_MB = (Integer.valueOf(config.getSGAParameter(1)).intValue() * config.getBlockSize()) / 1024F / 1024F;
            else
                db_cache_size_MB = (float)sizes[7] / 1024F / 1024F;
        }
        catch(VboInitFailureException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if there is at least one row and every row has a non-empty read factor, so
     * a single blank cell hides the graph.
     */
    public boolean isAdviceAvailable()
    {
        int i = getRowCount();
        if(i == 0)
            return false;
        for(int j = 0; j < i; j++)
        {
            String s = result.getItem(j, 4);
            if(s == null || s.equals(""))
                return false;
        }

        return true;
    }

    /**
     * removeRows uses the old row count before result is replaced, and addRows uses the new one.
     * If the query throws, result keeps its earlier value, so the rows just removed are added
     * back.
     */
    void populate(VboiInitParamCurConfig config)
    {
        removeRows(0, getRowCount());
        db_block_size = config.getBlockSize();
        // The block size filter limits the rows to the advice for the configured standard block
        // size.
        String s = (new StringBuffer("SELECT name, block_size, size_for_estimate, buffers_for_estimate,  estd_physical_read_factor, estd_physical_reads FROM v$db_cache_advice  WHERE block_size = ")).append(db_block_size).toString();
        try
        {
            result = new VdbStringResultSet(((VboDBObject)config).executeQuery(s));
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out((new StringBuffer("Exception: VtoiCacheAdviceDataSource.populate: ")).append(e.reason).toString());
            e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out((new StringBuffer("Exception: VtoiCacheAdviceDataSource.populate: ")).append(e.reason).toString());
            e.printStackTrace();
        }
        addRows(0, getRowCount());
        // This runs last, so each populate resets the highlight x to the current cache size while
        // leaving physicalReadFactor unchanged.
        initCacheSize(config);
    }

    /**
     * Returns byte sizes in eight slots indexed by the DB_*_CACHE_SIZE constants. A k-size
     * parameter that matches the standard block size is skipped in every row order, because that
     * slot is filled from db_cache_size. For example, with 8192-byte blocks and db_cache_size at
     * 64 MB, slots 2 and 7 both become 67108864. Returns null when db_cache_size is zero or
     * absent, or when any value or query fails.
     */
    static long[] querySubCacheSizes(VboiInitParamCurConfig config)
    {
        long sizes[] = new long[8];
        String s = "SELECT name, value FROM v$parameter WHERE name like 'db%cache_size'";
        try
        {
            int i = config.getBlockSize();
            VdbStringResultSet resultSet = new VdbStringResultSet(((VboDBObject)config).executeQuery(s));
            int j = resultSet.getNumRows();
            for(int k = 0; k < j; k++)
            {
                String s1 = resultSet.getItem(k, 0);
                String s2 = resultSet.getItem(k, 1);
                // A value that is not numeric throws NumberFormatException, which makes the whole
                // method return null.
                long l = (new Long(s2)).longValue();
                if(s1.equals("db_2k_cache_size"))
                {
                    if(i != 2048)
                        sizes[0] = l;
                } else
                if(s1.equals("db_4k_cache_size"))
                {
                    if(i != 4096)
                        sizes[1] = l;
                } else
                if(s1.equals("db_8k_cache_size"))
                {
                    if(i != 8192)
                        sizes[2] = l;
                } else
                if(s1.equals("db_16k_cache_size"))
                {
                    if(i != 16384)
                        sizes[3] = l;
                } else
                if(s1.equals("db_32k_cache_size"))
                {
                    if(i != 32768)
                        sizes[4] = l;
                } else
                if(s1.equals("db_cache_size"))
                {
                    // A zero db_cache_size ends the scan at once, and the rows after it are never
                    // read.
                    if(l == 0L)
                        return null;
                    sizes[7] = l;
                    // the default cache also serves the standard block size
                    switch(i)
                    {
                    case 2048: 
                        sizes[0] = l;
                        break;

                    case 4096: 
                        sizes[1] = l;
                        break;

                    case 8192: 
                        sizes[2] = l;
                        break;

                    case 16384: 
                        sizes[3] = l;
                        break;

                    case 32768: 
                        sizes[4] = l;
                        break;
                    }
                } else
                if(s1.equals("db_keep_cache_size"))
                    sizes[5] = l;
                else
                if(s1.equals("db_recycle_cache_size"))
                    sizes[6] = l;
            }

        }
        catch(NumberFormatException e)
        {
            e.printStackTrace();
            return null;
        }
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
            return null;
        }
        catch(VdbSQLException e)
        {
            e.printStackTrace();
            return null;
        }
        // Slot 7 is still zero only when no db_cache_size row was returned.
        if(sizes[7] == 0L)
            return null;
        else
            return sizes;
    }

    /**
     * Edits are dropped, and the table's contents come only from populate.
     */
    public void setData(int i, int j, Object obj)
    {
    }

    public void setData(int i, Object obj)
    {
    }

    /**
     * A later populate overwrites x with the current cache size.
     */
    public void setHighlightPoint(float db_cache_size_MB, float physicalReadFactor)
    {
        this.db_cache_size_MB = db_cache_size_MB;
        this.physicalReadFactor = physicalReadFactor;
    }

    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * Null until the first successful populate, and replaced on each later one.
     */
    private VdbStringResultSet result;
    private String columnNames[];
    private int db_block_size;
    private float db_cache_size_MB;
    /**
     * Starts at 1.0, which getToolTip treats as no change in reads.
     */
    private float physicalReadFactor = 1.0F;
    /**
     * Result column indexes read by getCurveX and getCurveY.
     */
    private static final int SIZE_FOR_ESTIMATE = 2;
    private static final int ESTD_PHYSICAL_READ_FACTOR = 4;
    private static final int DB_BLOCK_BUFFERS_INDEX = 1;
    /**
     * Slot indexes into the array returned by querySubCacheSizes.
     */
    static final int DB_2K_CACHE_SIZE = 0;
    static final int DB_4K_CACHE_SIZE = 1;
    static final int DB_8K_CACHE_SIZE = 2;
    static final int DB_16K_CACHE_SIZE = 3;
    static final int DB_32K_CACHE_SIZE = 4;
    static final int DB_KEEP_CACHE_SIZE = 5;
    static final int DB_RECYCLE_CACHE_SIZE = 6;
    static final int DB_CACHE_SIZE = 7;
}
