/*
 * Wraps the multi-column widget so that edits are tidied after the fact and cell input types can
 * be set per cell. Each constructor passes its data to the superclass and then calls initialize.
 * initialize registers this object as the grid's edit listener, attaches one shared cell input
 * handler to column 0 and to the value column, and adds a resize listener to the table. After each
 * edit, cellEdited rewrites the stored text. setCellInputType forwards type settings to the shared
 * handler, but only for those two columns.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;

/**
 * This class is only used to setup the CellInputHandling and resizing of the StringWidget
 *
 */
public class VicMultiColumnWidget extends EMMultiColumnWidget implements GridEditListener{


    /**
     * One handler instance serves both column 0 and the value column, so per-cell types set
     * through setCellInputType all land in this one object.
     */
    VicMCWCellInputHandler VicMCWCellInputHandler;
    private int m_ValueColumn;
    private Hashtable m_inputHandlers;


    public VicMultiColumnWidget(TwoDDataSource rowsDataSource,
                                  OneDDataSource columnsDataSource,
                                  OneDDataSource cornerCellsDataSource,
                                  EwtContainer eWTContainer)
    {
        // This constructor never assigns m_ValueColumn, so it keeps its default 0 and initialize
        // registers the handler on column 0 twice.
        super(rowsDataSource, columnsDataSource, cornerCellsDataSource, eWTContainer);

        // Set up objects and preferences of this widget
        initialize();

    }


    public VicMultiColumnWidget(EMDataSource dataSource, int valueColumn, EwtContainer eWTContainer)
    {
        // We must call the super(...) before using the "this" object...
        super(dataSource, eWTContainer);

        // Must be set before initialize runs, because initialize reads it to pick the column that
        // gets the input handler.
        m_ValueColumn = valueColumn;

        // Set up objects and preferences of this widget
        initialize();
    }


     public void cellEdited(GridEvent e)
    {
        String cellValue;
        try{
           // If the cell holds null, equals throws, and the catch stores a single space instead. A
           // value of exactly one space is kept. Anything else is trimmed, so "  abc " becomes
           // "abc" and "   " becomes an empty string.
           cellValue = (String)this.getData(  e.getColumn(),  e.getRow());
            if(!(cellValue.equals(" ")))
            cellValue = cellValue.trim();

            this.setData(e.getColumn(), e.getRow(), cellValue);
        }
        catch(NullPointerException npe)
        {
            this.setData(e.getColumn(), e.getRow(), " ");
        }

    }




    public void cellEditing(GridEvent e)
    {
        return;
    }


    protected void initialize()
    {

        VicMCWCellInputHandler = new VicMCWCellInputHandler();
        setHDisplayPolicy(1);
        setVDisplayPolicy(0);
        enableSorting(true);
        ((SpreadTable)getTable()).getGrid().addEditListener(this);
        ((SpreadTable)getTable()).getGrid().setColumnCellInputHandler(m_ValueColumn, VicMCWCellInputHandler);
        ((SpreadTable)getTable()).getGrid().setColumnCellInputHandler(0, VicMCWCellInputHandler);
        ((Component)getTable()).addComponentListener(new VicMCWResizeListener());
    }




    protected void setCellInputType(int columnIndex, int rowIndex, int dataType, String[] stringOptions)
    {
        // Other columns are ignored, since only column 0 and the value column use the shared
        // handler.
        if ((columnIndex == m_ValueColumn) || (columnIndex == 0))
            VicMCWCellInputHandler.setCellDataType(columnIndex, rowIndex, dataType,
                                       stringOptions);
    }



}
