/*
 * Lists the Java classes owned by one schema in a multi-column grid and can narrow the list to one
 * package, with a read-only row count shown under the grid. Every constructor passes through the
 * six-argument one, which stores the session, schema and package before calling _createUI.
 * _createUI needs those fields to be set, because getMCWProperty builds the query from them. The
 * widget loads rows from that SQL, a data-source listener updates the count as rows are added, and
 * refreshComponent hands reloading back to the widget.
 */
package oracle.sysman.vtt.vtts;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.console.app.Refreshable;
import oracle.sysman.vtx.VtxSTableUtil;

public class VttsJavaClassPanel extends LWContainer implements Refreshable
{
    /**
     * Mult Column Widget to display all the Java Classes.
     */
    EMMultiColumnWidget      mcw;

    private static MessageBundle _msgBundle = MessageBundle.getMessageBundle("Vto");
    /**
     * Stays null until _getImgBundle creates it on first use.
     */
    private ImageBundle         _imgBundle = null;
    private ImageLoader         _imgLoader = null;

    private EMSelectionManager  _selectionManager = null;
    private BufferedFrame         _frame = null;
    private LWLabel             _statusLabel = null;
    /**
     * Package-visible; the rowsAdded listener rewrites its text each time rows arrive.
     */
    LWTextField                 _statusField = null;

    private VdbIDLSession       _dbSession = null;
    private String              _schema = null;
       /**
     * Package name to restrict the java classes
     * (for the java library selection tree)
     */
    private String              _pkgName = null;


    public VttsJavaClassPanel(EMSelectionManager selectionManager, BufferedFrame frame, ImageLoader imgLoader, VdbIDLSession dbSession, String schema, String pkgName)
    {
        _selectionManager = selectionManager;
        _frame = frame;
        _imgLoader = imgLoader;

        _dbSession = dbSession;
        _schema = schema;
        _pkgName = pkgName;

        // _createUI must run after the fields above are set, since getMCWProperty reads
        // _dbSession, _schema and _pkgName.
        _createUI();

        setVisible(true);
    }

    /**
     * This constructor is used to create the view / picker panel.
     */
    public VttsJavaClassPanel(EMSelectionManager selectionManager, VdbIDLSession dbSession, String schema)
    {
        // Picker form: it has a new frame, no image loader and no package, so the query lists
        // every Java class in the schema.
        this(selectionManager, new BufferedFrame(), null, dbSession, schema, null);
    }

    /**
     * This constructor is used to create the data panel for library tree.
     */
    public VttsJavaClassPanel(EMSelectionManager selectionManager, VdbIDLSession dbSession, String schema, String pkgName)
    {
        // Library-tree form: the same as the picker, except that pkgName limits the rows to that
        // package.
        this(selectionManager, new BufferedFrame(), null, dbSession, schema, pkgName);
    }

    private void _createUI()
    {
           // The widget is built from the property object, which holds the type, session, column
           // headers and SQL.
           mcw = new EMMultiColumnWidget(getMCWProperty(), this);
        ClientRuntime runtime = ClientRuntime.getDefault();
         ((MultiColumnWidget) mcw).setRuntime(runtime);

        // if the table is resized auto resize the columns even if the user changes the column width.
        ((MultiColumnWidget) mcw).getTable().addComponentListener( new ComponentAdapter()
            {
                public void componentResized(ComponentEvent e)
                {
                    VtxSTableUtil.autoResizeAllColumns( ((MultiColumnWidget) mcw).getTable(), true);
                }
            }
        );
        ((MultiColumnWidget) mcw).getGrid().setGridSelection( new MultipleRowSelection());
        ((MultiColumnWidget) mcw).getGrid().setPreferredRowsOnScreen(10);

        this.setLayout(new BorderLayout());
        this.add("Center", mcw);

        // Status Line
        LWContainer statusC = new LWContainer();
        statusC.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
        statusC.setLayout(new FlowLayout(FlowLayout.LEFT));
        _statusLabel = new LWLabel(_msgBundle.getMessage("10066", false));
        // Shows the row count at the time of construction; later additions reach the field through
        // the listener below.
        _statusField = new LWTextField(new Integer(((MultiColumnWidget) mcw).getDataSource().getRowCount()).toString());
        _statusField.setColumns(8);
        ((LWTextComponent) _statusField).setEditable( false );
        statusC.add( _statusLabel );
        statusC.add( _statusField );
        this.add("South", statusC );

        // listen for a row added to get a correct count of the rows
        ((MultiColumnWidget) mcw).getDataSource().addDataSourceListener(
            new TwoDDataSourceAdapter()
            {
                public void rowsAdded(TwoDDataSourceEvent e)
                {
                    // Reads the full count again rather than adding the size of the event, so the
                    // field always matches the whole data source.
                    int rowCnt = ((MultiColumnWidget) mcw).getDataSource().getRowCount();
                    _statusField.invalidate();
                    _statusField.setText(new Integer(rowCnt).toString() );
                }
            }
        );
    }

    /**
     * Creates the Vta image bundle once from _imgLoader and returns the same instance on every
     * later call.
     */
    private ImageBundle _getImgBundle()
    {
        if (_imgBundle == null)
        {
            _imgBundle = new ImageBundle(_imgLoader,"Vta");
        }

        return _imgBundle;
    }

    public EMMultiColumnWidget getMCW()
    {
        return mcw;
    }

    /**
     * Doubles single quotes so the value can be placed inside a SQL string literal.
     */
    private static String _quoteLiteral(String value)
    {
        // A null value comes back as null; StringBuffer.append then writes the text null into the
        // query.
        if (value == null)
        {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        // Each single quote is written twice; for example, O'Hara becomes O''Hara, which keeps the
        // value inside its quotes in the SQL.
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            buf.append(c);
            if (c == '\'')
            {
                buf.append('\'');
            }
        }
        return buf.toString();
    }

    private EMMCWProperty getMCWProperty()
    {
        EMMCWProperty mcwProperty = new EMMCWProperty( null,  null );

        // Type tag, session and four column headers for the widget; the header texts come from the
        // Vto bundle.
        mcwProperty.type = "JAVA CLASS";
        mcwProperty.idlSession = _dbSession;
            mcwProperty.setColumnHeaderMsgID( "Vto", new String[]{"5255", "5251", "5252", "5253"} );

        // The (+) outer join keeps classes that have no javasnm row, and NVL then shows the object
        // name in place of the missing long name.
        mcwProperty.dataSourceSQL = new StringBuffer("SELECT NVL(l.longname, s.object_name), "+
                                                       " s.created \"Created\", s.last_ddl_time \"Last Modified\", NLS_INITCAP(s.status) \"Status\" FROM sys.dba_objects s, javasnm l WHERE s.object_name = l.short(+) and"+
                                                       " s.object_type = 'JAVA CLASS' AND s.owner = '").append(_quoteLiteral(_schema)).append("' ").toString();
       // A package such as com/acme matches rows whose long name or object name begins with
       // com/acme/, for example com/acme/Util.
       if (_pkgName != null)
        mcwProperty.dataSourceSQL = new StringBuffer(mcwProperty.dataSourceSQL).append(" AND (l.longname like '").append(_quoteLiteral(_pkgName)).append("/%'").append(
                                                        " OR s.object_name like '").append(_quoteLiteral(_pkgName)).append("/%')").toString();

        // Sorts by the first column, the displayed class name.
        mcwProperty.dataSourceSQL = new StringBuffer(mcwProperty.dataSourceSQL).append(" order by 1 ").toString();
        // The prefix is the schema followed by a dot, so HR gives HR.; the ID is taken from column
        // 0, the class name.
        mcwProperty.idPrefix = new StringBuffer(String.valueOf(_schema)).append(".").toString();
        mcwProperty.idColumns = new int[1];
        mcwProperty.idColumns[0] = 0;   // java name is in first column

        return mcwProperty;
    }

    /**
     * From Refreshable.
     * Refresh the contents of the panel.
     */
    public void refreshComponent()
    {
                // Reloading is left entirely to the widget, which runs the same SQL again.
                mcw.refreshData();
    }
}
