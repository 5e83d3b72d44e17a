package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;

class RecommendationTable extends SpreadTable
    implements GridRowSelectListener, ItemListener, TextListener
{
    /**
     * A PropertyChangeEvent is fired with this property name if
     * the user selects or deselects a recommendation.
     */
    public static final String PROPERTY_SELECTED_RECOMMENDATION = "_selected";

    /**
     * PropertyChangeEvents are fired with this property name when the
     * acceptance of recommendations changes, and when the name, schema,
     * tablespace or refresh method of a create recommendation is edited.
     */
    public static final String PROPERTY_ACCEPTED_RECOMMENDATIONS = "_accepted";

    // The application's message provider.
    private MessageProvider _messageProvider;

    // Field providing read/write access to the selected recommendation. The field is
    // updated in response to the user making a new row selection.
    // See <code>rowSelected</code> and <code>rowDeselected</code>. Method
    // <code>_setSelectedRecommendation</code> modulates write access to the field.
    private Recommendation _selectedRecommendation;

    private PropertyChangeSupport _propSupport;

    private VtxQuotedTextField _nameField;
    private LWChoice           _schemaChoice;
    private LWChoice           _tablespaceChoice;
    private LWChoice           _refreshMethodChoice;

    // Width of the table when the name column was last resized.
    private int _width;

    private String _createString;
    private String _dropString;
    private String _retainString;

    // Columns in the table.
    static final int _COLUMN_COUNT = 8;
    static final int _ACCEPTED_COLUMN = 0;
    static final int _ACTION_COLUMN = 1;
    static final int _NAME_COLUMN = 2;
    static final int _SIZE_COLUMN = 3;
    static final int _GAIN_COLUMN = 4;
    static final int _SCHEMA_COLUMN = 5;
    static final int _TABLESPACE_COLUMN = 6;
    static final int _REFRESH_METHOD_COLUMN = 7;

    // Message keys for the column headers and action values.
    private static final String _ACTION_KEY = "ACTION";
    private static final String _NAME_KEY = "NAME";
    private static final String _CREATE_KEY = "CREATE";
    private static final String _DROP_KEY = "DROP";
    private static final String _RETAIN_KEY = "RETAIN";
    private static final String _SIZE_KEY = "SIZE";
    private static final String _GAIN_KEY = "GAIN";
    private static final String _SCHEMA_KEY = "SCHEMA";
    private static final String _TABLESPACE_KEY = "TABLESPACE";
    private static final String _REFRESH_METHOD_KEY = "EDIT_REFRESH_METHOD";

    // Refresh methods.
    private static final String _COMPLETE_KEY = "COMPLETE";
    private static final String _FAST_KEY = "FAST";
    private static final String _FORCE_KEY = "FORCE";

    static final String _PERCENT_KEY = "PERCENT";
    static final String _UNKOWN_KEY = "GAIN_UNKNOWN";

    // Default column widths.
    private static final int _ACCEPTED_COLUMN_WIDTH = 25;
    private static final int _ACTION_COLUMN_WIDTH = 80;
    private static final int _SIZE_COLUMN_WIDTH = 80;
    private static final int _GAIN_COLUMN_WIDTH = 80;
    private static final int _SCHEMA_COLUMN_WIDTH = 80;
    private static final int _TABLESPACE_COLUMN_WIDTH = 80;
    private static final int _REFRESH_METHOD_COLUMN_WIDTH = 60;

    /**
     * Sole constructor. Note that the application must call
     * <code>setRecommendations</code> before any data will be displayed in the table.
     *
     * @param provider the application's message provider
     */
    public RecommendationTable(MessageProvider provider)
    {
        // The grid is built with an eight-column header source. initializeGrid installs the custom
        // DataSource on it before any handler is attached, because every later step reads back
        // through getGrid().getDataSource().
        super(null, new ArrayOneDDataSource(_COLUMN_COUNT), null);
        initializeGrid();

        _messageProvider = provider;

        Grid grid = getGrid();

        VtxChoiceInputHandler handler = new VtxChoiceInputHandler();
        // The message provider is cast to StoragePage here and in getFinalRecommendations. A
        // provider of any other type fails with ClassCastException during construction.
        handler.setItems(((StoragePage)_messageProvider).getSchemaNames());
        grid.setColumnCellInputHandler
            (_SCHEMA_COLUMN, handler);
        // The edit control is fetched once for row 0 and kept in a field. itemStateChanged and
        // rowSelected rely on the same control serving every row of the column, so the listener is
        // added only once.
        _schemaChoice = (LWChoice)
            handler.getEditControl(grid, _SCHEMA_COLUMN, 0);
        _schemaChoice.addItemListener(this);
        handler = new VtxChoiceInputHandler();
        handler.setItems
            (((StoragePage)_messageProvider).
             getSummaryAdvisorWizard().getTablespaceNames());
        grid.setColumnCellInputHandler
            (_TABLESPACE_COLUMN, handler);
        _tablespaceChoice = (LWChoice)
            handler.getEditControl(grid, _TABLESPACE_COLUMN, 0);
        _tablespaceChoice.addItemListener(this);
        handler = new VtxChoiceInputHandler();
        // The display order is force, fast, complete. The chosen string is stored in the row as
        // shown, in the current locale, and getFinalRecommendations later hands it to
        // setRefreshMethod without mapping it back.
        String[] refreshStrings = new String[3];
        refreshStrings[0] = new String(getMessage(_FORCE_KEY));
        refreshStrings[1] = new String(getMessage(_FAST_KEY));
        refreshStrings[2] = new String(getMessage(_COMPLETE_KEY));
        handler.setItems(refreshStrings);
        grid.setColumnCellInputHandler
            (_REFRESH_METHOD_COLUMN, handler);
        _refreshMethodChoice = (LWChoice)
            handler.getEditControl(grid, _REFRESH_METHOD_COLUMN, 0);
        _refreshMethodChoice.addItemListener(this);
        // The name column gets no width here; processComponentEvent gives it the remaining width
        // on the first resize.
        setColumnWidth(_ACCEPTED_COLUMN, _ACCEPTED_COLUMN_WIDTH);
        setColumnWidth(_ACTION_COLUMN, _ACTION_COLUMN_WIDTH);
        setColumnWidth(_SIZE_COLUMN, _SIZE_COLUMN_WIDTH);
        setColumnWidth(_GAIN_COLUMN, _GAIN_COLUMN_WIDTH);
        setColumnWidth(_SCHEMA_COLUMN, _SCHEMA_COLUMN_WIDTH);
        setColumnWidth(_TABLESPACE_COLUMN, _TABLESPACE_COLUMN_WIDTH);
        setColumnWidth(_REFRESH_METHOD_COLUMN, _REFRESH_METHOD_COLUMN_WIDTH);
        // The check column stays at its fixed 25 pixels. Otherwise a user resize would change the
        // sum that the name column width is taken from.
        getColumnHeader().setItemResizable(_ACCEPTED_COLUMN, false);
        // Without this mask, processComponentEvent is not called for resizes unless a
        // ComponentListener happens to be registered, and the name column would never be sized.
        enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    }

    /**
     * Handles item state changes of the schema, tablespace and refresh
     * method choices. State deselected events are not handled.
     * @param event
     */
    public void itemStateChanged(ItemEvent event)
    {
        // Each new selection is handled once. This ignores the DESELECTED event that a choice can
        // send for the item it leaves.
        if(event.getStateChange() == ItemEvent.SELECTED)
        {
            Grid grid = getGrid();

            // Since this is probably being handled while a cell is being edited,
            // it is necessary to commit the change in order for the corresponding
            // data source to be notified properly.
            grid.commitCellEdit();
            // The focus cell is taken as the cell being edited. The value is written to whatever
            // column it is in, not necessarily the column of the choice that fired.
            Cell editCell = grid.getFocusCell();
            String selectedItem = null;
            if(event.getSource() == _schemaChoice)
            {
                selectedItem = _schemaChoice.getSelectedItem();
            }
            else if(event.getSource() == _tablespaceChoice)
            {
                selectedItem = _tablespaceChoice.getSelectedItem();
            }
            else
            {
                // Any source that is not the schema or tablespace choice is treated as the refresh
                // method choice. A new choice control needs its own branch here.
                selectedItem = _refreshMethodChoice.getSelectedItem();
            }
            // DataSource.setData ignores the write unless the row is a create recommendation, so
            // stray edits on other rows are dropped.
            grid.getDataSource().setData
                (editCell.column, editCell.row, selectedItem);
        }
    }

    /**
     * Forwards the event to the superclass. On a resize that changes the
     * width of the table, the name column is given all the width not taken
     * by the other columns and the column separators.
     *
     * @param event the component event to process
     */
    protected void processComponentEvent(ComponentEvent event)
    {
        super.processComponentEvent(event);
        // Moves and show/hide events also arrive here. Only a change of width matters, and _width
        // keeps the name column from being recomputed when only the height changes.
        if(event.getID() == event.COMPONENT_RESIZED)
        {
            Dimension dimension = getSize();
            if(dimension.width != _width)
            {
                int splitWidth = _getSeparatorWidth();
                int acceptedWidth = getColumnWidth(_ACCEPTED_COLUMN);
                int actionWidth = getColumnWidth(_ACTION_COLUMN);
                int sizeWidth = getColumnWidth(_SIZE_COLUMN);
                int sumGainWidth = getColumnWidth(_GAIN_COLUMN);
                int sumSchemaWidth = getColumnWidth(_SCHEMA_COLUMN); 
                int sumTablespaceWidth = getColumnWidth(_TABLESPACE_COLUMN);
                int sumRefreshWidth = getColumnWidth(_REFRESH_METHOD_COLUMN);
                // Worked example with default widths: 25+80+80+80+80+80+60 = 485, plus separators.
                // With a 2-pixel separator and 8 visible columns that adds 16. A 700-pixel table
                // gives the name column 700-501 = 199. A table narrower than the sum yields zero
                // or a negative width, and no check is made for it.
                setColumnWidth(_NAME_COLUMN,
                               dimension.width -
                               (acceptedWidth + sumGainWidth + splitWidth +
                                actionWidth + sizeWidth + sumSchemaWidth + sumTablespaceWidth +
                                sumRefreshWidth));
                _width = dimension.width;
            }
        }
    }

    /**
     * Callback in response to a row being deselected. Clears the selected
     * recommendation by calling <code>_setSelectedRecommendation</code>.
     */
    public void rowDeselected(GridEvent event)
    {
        _setSelectedRecommendation(null);
    }

    /**
     * Deselection is never vetoed; only the completed deselection is acted on.
     */
    public void rowDeselecting(GridEvent event)
    {
    }

    /**
     * Callback in response to a row being selected. Method
     * <code>_setSelectedRecommendation</code> is called to update the
     * field used to indicate which row is selected. The editors are
     * enabled only for create recommendations.
     */
    public void rowSelected(GridEvent event)
    {
        // The row is looked up in the data source at selection time, so the row index has to lie
        // within the recommendations currently set.
        DataSource dataSource = _getDataSource();
        int row = event.getRow();
        Recommendation recommendation = dataSource.getRecommendation(row);
        _setSelectedRecommendation(recommendation);
        // Action 0 is create, 1 is drop and 2 is retain, as in __getActionString. Only create rows
        // get editors, which matches the columns that DataSource.setData accepts.
        boolean createAction = recommendation.action == 0;
        ((LWTextComponent)_nameField).setEnabled(createAction);
        _schemaChoice.setEnabled(createAction);
        _tablespaceChoice.setEnabled(createAction);
        _refreshMethodChoice.setEnabled(createAction);
    }

    /**
     * Selection is never vetoed; only the completed selection is acted on.
     */
    public void rowSelecting(GridEvent event)
    {
    }

    /**
     * Callback to monitor editing of the name field. Changes are saved in
     * the underlying data source by invoking <code>setData</code> on the 
     * data source. Note that this results in <code>firePropertyChange</code>
     * being invoked with property name
     * <code>PROPERTY_ACCEPTED_RECOMMENDATIONS</code>.
     * @param event
     */
    public void textValueChanged(TextEvent event)
    {
        // The listener fires on every keystroke, so each character is written straight to the data
        // source. For a create row, each keystroke fires a property change.
        Grid grid = getGrid();
        Cell editCell = grid.getFocusCell();
        grid.getDataSource().setData
            (editCell.column, editCell.row, _nameField.getMixedCaseText());
    }

    // Converts an action value to its display string.
    String __getActionString(int action)
    {
        // Returns null for any action other than 0, 1 or 2. It also returns null before
        // updateLocale has loaded the strings.
        String string = null;
        switch(action)
        {
        case 0 : // create
            string = _createString;
            break;
        case 1 : // drop
            string = _dropString;
            break;
        case 2 : // retain
            string = _retainString;
            break;
        default:
            break;
        }
        return string;
    }

    // Returns the grid's data source.
    private DataSource _getDataSource()
    {
        return (DataSource)getGrid().getDataSource();
    }

    // Total width of the vertical separators of the visible columns.
    private int _getSeparatorWidth()
    {
        // Assumes every visible column has one separator of the painter's preferred width. With a
        // 2-pixel separator and 8 visible columns this gives 16.
        return(getVerticalSeparatorPainter().
            getPreferredSize(getPaintContext()).width * getGrid().getVisibleColumnCount());
    }

    // Changes access to the selected recommendation.
    private void _setSelectedRecommendation(Recommendation recommendation)
    {
        // Reference comparison: reselecting the same object fires nothing, and a deselect followed
        // by a select fires twice.
        if(recommendation != _selectedRecommendation)
        {
            Recommendation oldRecommendation = _selectedRecommendation;
            _selectedRecommendation = recommendation;
            firePropertyChange
                (PROPERTY_SELECTED_RECOMMENDATION, oldRecommendation, recommendation);
        }
    }

    /**
     * Adds a PropertyChangeListener to the listener list.
     * The listener is registered for all properties. For more information see
     * {@link java.beans.PropertyChangeSupport#addPropertyChangeListener}.
     *
     * @param listener The PropertyChangeListener to be added
     */
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        // The support object is created lazily. Events fired before the first listener is added
        // are dropped by firePropertyChange.
        if(_propSupport == null)
        {
           _propSupport = new PropertyChangeSupport(this);
        }
		_propSupport.addPropertyChangeListener(listener);
    }

    /**
     * Reports a bound property update to any registered listeners.
     * No event is fired if old and new values are equal and non-null.
     *
     * @param propertyName The programmatic name of the property that was changed.
     * @param oldValue The old value of the property.
     * @param newValue The new value of the property.
     */
    protected void firePropertyChange
        (String propertyName, Object oldValue, Object newValue)
    {
	    System.out.println("************** fire property change " + propertyName);
        // With no listener ever registered, the property change is silently dropped.
        if(_propSupport != null)
        {
            _propSupport.firePropertyChange(propertyName, oldValue, newValue);
        }
    }

    /**
     * Delegates to the data source of this table.
     */
    public Recommendation[] getAcceptedRecommendations()
    {
        return _getDataSource().getAcceptedRecommendations();
    }

    /**
     * Returns the accepted recommendations. For each accepted create
     * recommendation, the edited name, schema, tablespace and refresh
     * method are first applied to its materialized view.
     */
    public Recommendation[] getFinalRecommendations()
    {
        return _getDataSource().getFinalRecommendations();
    }

    // Shorthand for <code>_messageProvider.getMessage</code>.
    protected String getMessage(String key)
    {
        return _messageProvider.getMessage(key);
    }

    /**
     * Returns the message provider ready for use in getting messages.
     */
    public MessageProvider getMessageProvider()
    {
        return _messageProvider;
    }

    public Recommendation[] getRecommendations()
    {
        return _getDataSource().getRecommendations();
    }

    public Recommendation getSelectedRecommendation()
    {
        return _selectedRecommendation;
    }

    public Recommendation[] getUnacceptedRecommendations()
    {
        return _getDataSource().getUnacceptedRecommendations();
    }

    // Installs a custom data source on the grid, together with the
    // painters and input handlers for the accepted, name, size and gain
    // columns, and single row selection.
    protected void initializeGrid()
    {
        // Initialize the content view portion of the grid.
        Grid grid = getGrid();
        // This runs from the constructor before _messageProvider is assigned. Nothing called here
        // may use getMessage, because the provider is still null.
        grid.setDataSource(new DataSource(this));

        // Check painter for the acceptance column.
        grid.setColumnPainter(_ACCEPTED_COLUMN, CheckPainter.getPainter());

        // Right aligned painter padded on the right.
        FixedBorderPainter localPainter =
            new FixedBorderPainter
            (new FixedAlignmentPainter(grid.getDefaultPainter(), 1f, 0.5f),0,0,0,5);

        // Size is padded and right aligned.
        grid.setColumnPainter(_SIZE_COLUMN, localPainter);

        // Gain numbers are padded and right aligned.
        grid.setColumnPainter(_GAIN_COLUMN, localPainter);

        // Check input handlers for acceptance. The name column uses special processing in order for the
        // name to be properly quoted.
        grid.setColumnCellInputHandler(_ACCEPTED_COLUMN, BooleanInputHandler.getCellInputHandler());
        VtxMixedCaseTextFieldInputHandler handler = new VtxMixedCaseTextFieldInputHandler();
        // The cast to VtxQuotedTextField relies on the mixed-case handler returning that class.
        // textValueChanged reads getMixedCaseText from it.
        _nameField = (VtxQuotedTextField)
            handler.getEditControl(grid, _NAME_COLUMN, 0);
        ((LWTextComponent)_nameField).addTextListener(this);
        grid.setColumnCellInputHandler(_NAME_COLUMN, handler);

        // Exactly one row can be selected at any given time.
        grid.setGridSelection(new SingleRowSelection());
        grid.addRowSelectListener(this);
    }

    /**
     * Removes a PropertyChangeListener from the listener list. This removes a
     * PropertyChangeListener that was registered for all properties.
     *
     * @param listener The PropertyChangeListener to be removed
     */
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        if(_propSupport != null)
        {
	        _propSupport.removePropertyChangeListener(listener);
        }
    }

    /**
     * Sets the recommendations for the table. The set of recommendations
     * replaces the current set of recommendations. All of the recommendations
     * are accepted by default.
     * <BR>
     * Thus a side effect of this operation is that
     * <code>PROPERTY_ACCEPTED_RECOMMENDATIONS</code> is fired with
     * <code>oldValue</code> being empty. Further, <code>newValue</code>
     * contains the entire set of recommendations if the array is not empty.
     * @param recommendations
     */
    public void setRecommendations(Recommendation[] recommendations)
    {
        _getDataSource().setRecommendations(recommendations);
    }

    /**
     * Sets the acceptance of all recommendations. Retain recommendations
     * are always accepted.
     * @param accept
     */
    public void toggleAccepted(boolean accept)
    {
        // This delegates to _resetAccepted with an explicit value. It does not flip states,
        // despite its name; DataSource.toggleAccepted is the flipping variant.
        _getDataSource()._resetAccepted(accept);
    }

    // Reloads the column headers and action strings for the new locale.
    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
        // Header cells and action strings are reloaded on a locale change. Refresh method strings
        // already stored in rows stay in the old locale.
        super.updateLocale(oldLocale, newLocale);
        ArrayOneDDataSource source =
            (ArrayOneDDataSource)getColumnHeader().getDataSource();
        // The accepted column header is left unset; that column shows only check boxes.
        source.setData(_ACTION_COLUMN, getMessage(_ACTION_KEY));
        source.setData(_NAME_COLUMN, getMessage(_NAME_KEY));
        source.setData(_SIZE_COLUMN, getMessage(_SIZE_KEY));
        source.setData(_GAIN_COLUMN, getMessage(_GAIN_KEY));
        source.setData(_SCHEMA_COLUMN, getMessage(_SCHEMA_KEY));
        source.setData(_TABLESPACE_COLUMN, getMessage(_TABLESPACE_KEY));
        source.setData(_REFRESH_METHOD_COLUMN, getMessage(_REFRESH_METHOD_KEY));
        _createString = getMessage(_CREATE_KEY);
        _dropString = getMessage(_DROP_KEY);
        _retainString = getMessage(_RETAIN_KEY);
    }

    /**
     * Internal implementation of a data source used by the recommendation
     * table. An instance of this class is instantiated and installed
     * during <code>initializeGrid</code>. It keeps the acceptance state
     * and the displayed name, size, gain, schema, tablespace and refresh
     * method of each recommendation.
     */
    private static class DataSource extends AbstractTwoDDataSource
    {
        // Outer table, used for messages and property change events.
        private final RecommendationTable table;

        // The actual array of recommendations defined to be in effect at
        // any given time.
        private Recommendation[] _recommendations;

        // Tracks the acceptance of each recommendation.
        private boolean[] _accepted;

        // Tracks the names, sizes, gains, schema, tablespace and refresh method of each recommendations.
        private String[] _names;
        private String[] _sizes;
        private String[] _gains;
        private String[] _schemas;
        private String[] _tablespaces;
        private String[] _refreshMethods;

        DataSource(RecommendationTable table)
        {
            this.table = table;
        }

        // Cheap calculation of the number of recommendations accepted
        // by the user. It used to determine whether or not all recommendations are
        // currently accepted.
        private int _getAcceptedCount()
        {
            // Null means no recommendations have been set, and zero are counted as accepted.
            if(_accepted == null)
                return 0;
            int count = 0;
            for(int i=0; i < _accepted.length; i++)
            {
                if(_accepted[i])
                    count++;
            }
            return count;
        }

        // Returns the name of the recommendation's materialized view.
        private String _getName(Recommendation recommendation)
        {
            return recommendation.materializedView.getName();
        }

        // Resets the acceptance state of all recommendations, retain
        // recommendations always being accepted, fires a data source event
        // for the accepted column and notifies the table's listeners.
        private void _resetAccepted(boolean accepted)
        {
            // A copy is taken before the loop so the fired event carries the old and new accepted
            // sets. It relies on _accepted already matching _recommendations in length.
            Recommendation[] oldAcceptedRecommendations = getAcceptedRecommendations();
            int recommendationCount = getRowCount();
            for(int i=0; i < recommendationCount; i++)
            {
                // Retain recommendations (action 2) can never be rejected, whatever the argument.
                if(_recommendations[i].action == 2)
                {
                    _accepted[i] = true;
                }                
                else
                {
                    _accepted[i] = accepted;
                }
            }
            // The event code 2003 is paired with the accepted column and a count of 1, telling the
            // grid to repaint that column.
            fireDataSourceEvent
                (2003, _ACCEPTED_COLUMN, 1);
            table.firePropertyChange
                (PROPERTY_ACCEPTED_RECOMMENDATIONS,
                oldAcceptedRecommendations, getAcceptedRecommendations());
        }

        // Resets the gain strings for all recommendations and reports this
        // to the owning table by sending an indexed change event.
        private void _resetGains()
        {
            int recommendationCount = getRowCount();
            MessageProvider provider = table.getMessageProvider();
            String percentName = provider.getMessage(_PERCENT_KEY);
            String unknownGainString = provider.getMessage(_UNKOWN_KEY);
            NumberFormat format = NumberFormat.getInstance();
            // A gain of 12.3456 is shown as "12.35" followed by the percent message. The grouping
            // separator and decimal mark follow the default locale.
            int digits = 2;
            format.setMaximumFractionDigits(digits);
            for(int i=0; i < recommendationCount; i++)
            {
                float percentGain = _recommendations[i].percentGain;
                // Negative infinity marks an unknown gain and is shown as the unknown-gain message
                // instead of a number.
                if(percentGain == Float.NEGATIVE_INFINITY)
                {
                    _gains[i] = unknownGainString;
                }
                else
                {
                    _gains[i] =
                        new StringBuffer(String.valueOf(format.format(percentGain))).append(percentName).toString();
                }
            }
            fireDataSourceEvent
                (2003, _GAIN_COLUMN, 1); 
        }

        // Resets the maintained copy of names for all recommendations and reports
        // this to the owning table by sending an indexed change event.
        private void _resetNames()
        {
            int recommendationCount = getRowCount();
            for(int i=0; i < recommendationCount; i++)
            {
                // new String requires a non-null materialized view name; a null name throws
                // NullPointerException here.
                _names[i] = new String(_getName(_recommendations[i]));
            }
            fireDataSourceEvent
                (2003, _NAME_COLUMN, 1);
        }

        // Resets the refresh methods for all recommendations and reports this
        // to the owning table by sending an indexed change event.
        private void _resetRefreshMethods()
        {
            int recommendationCount = getRowCount();
            for(int i=0; i < recommendationCount; i++)
            {
                _refreshMethods[i] =
                    new String(_recommendations[i].materializedView.getRefreshMethod());
            }
            fireDataSourceEvent
                (2003, _REFRESH_METHOD_COLUMN, 1);
        }

        // Resets the maintained copy of schemas for all recommendations and reports
        // this to the owning table by sending an indexed change event.
        private void _resetSchemas()
        {
            int recommendationCount = getRowCount();
            for(int i=0; i < recommendationCount; i++)
            {
                // A view without a schema makes getSchema().getName() throw NullPointerException.
                _schemas[i] = 
                    new String(_recommendations[i].materializedView.getSchema().getName());
            }
            fireDataSourceEvent
                (2003, _SCHEMA_COLUMN, 1);
        }

        // Resets the maintained copy of sizes for all recommendations and reports
        // this to the owning table by sending an indexed change event.
        private void _resetSizes()
        {
            int recommendationCount = getRowCount();
            for(int i=0; i < recommendationCount; i++)
            {
                _sizes[i] = SizeUtils.getPresentableSize
                    (_recommendations[i].storage, table.getMessageProvider());
            }
            fireDataSourceEvent
                (2003, _SIZE_COLUMN, 1);
        }

        // Resets the maintained copy of tablespaces for all recommendations and reports
        // this to the owning table by sending an indexed change event.
        private void _resetTablespaces()
        {
            int recommendationCount = getRowCount();
            for(int i=0; i < recommendationCount; i++)
            {
                _tablespaces[i] = 
                    new String(_recommendations[i].materializedView.getTablespaceName());
            }
            fireDataSourceEvent
                (2003, _TABLESPACE_COLUMN, 1);
        }

        /**
         * Accepted and unaccepted recommendations together cover every row, in row order. With no
         * recommendations set, the result is an empty array.
         */
        public Recommendation[] getAcceptedRecommendations()
        {
            Vector acceptedRecommendations = new Vector();
            int recommendationCount = getRowCount();
            for(int i=0; i < recommendationCount; i++)
            {
                if(_accepted[i])
                    acceptedRecommendations.addElement(_recommendations[i]);
            }
            Recommendation[] newRecommendations =
                new Recommendation[acceptedRecommendations.size()];
            acceptedRecommendations.copyInto(newRecommendations);
            return newRecommendations;
        }

        public int getColumnCount()
        {
            return _COLUMN_COUNT;
        }
        public Object getData(int column, int row)
        {
            Object returnObject = null;
            // For an index outside 0 to 7, null is returned. The row must still be in range, or
            // the array access throws.
            Recommendation recommendation = _recommendations[row];
            switch(column)
            {
            case _ACCEPTED_COLUMN :
                returnObject = (_accepted[row] ? Boolean.TRUE : Boolean.FALSE);
                break;
            case _ACTION_COLUMN :
                returnObject = table.__getActionString(recommendation.action);
                break;
            case _NAME_COLUMN :
                returnObject = _names[row];
                break;
            case _SIZE_COLUMN :
                returnObject = _sizes[row];
                break;
            case _GAIN_COLUMN :
                returnObject = _gains[row];
                break;
            case _SCHEMA_COLUMN :
                returnObject = _schemas[row];
                break;
            case _TABLESPACE_COLUMN :
                returnObject = _tablespaces[row];
                break;
            case _REFRESH_METHOD_COLUMN :
                returnObject = _refreshMethods[row];
                break;
            }
            return returnObject;
        }

        public Recommendation[] getFinalRecommendations()
        {
            Vector finalRecommendations = new Vector();
            int recommendationCount = getRowCount();
            for(int i=0; i < recommendationCount; i++)
            {
                // Edited values are copied into the materialized views only here, and only for
                // accepted create rows. This call changes those view objects. The cast requires
                // create recommendations to hold DynamicSMUIMaterializedView.
                if(_accepted[i])
                {
                    if(_recommendations[i].action == 0)
                    {
                        DynamicSMUIMaterializedView dsmv =
                            (DynamicSMUIMaterializedView) 
                            _recommendations[i].materializedView;
                        dsmv.setName(_names[i]);
                        // The stored schema name is looked up again in the database. A name that
                        // is not found is passed on as the lookup returns it.
                        dsmv.setSchema(((VtoBUIDatabase)((StoragePage)table._messageProvider).
                                        getSummaryAdvisorWizard().getDatabase()).getSchemaByName(_schemas[i]));
                        dsmv.setTablespaceName(_tablespaces[i]);
                        dsmv.setRefreshMethod(_refreshMethods[i]);                      
                    }
                    finalRecommendations.addElement(_recommendations[i]);
                        
                }
            }
            Recommendation[] newRecommendations =
                new Recommendation[finalRecommendations.size()];
            finalRecommendations.copyInto(newRecommendations);
            return newRecommendations;
        }

        public Recommendation getRecommendation(int row)
        {
            return _recommendations[row];
        }

        public Recommendation[] getRecommendations()
        {
            // Returns null, not an empty array, when nothing has been set. The copy keeps callers
            // from changing the internal array.
            if(_recommendations == null)
                return null;
            Recommendation[] newRecommendations =
                new Recommendation [_recommendations.length];
            System.arraycopy
                (_recommendations, 0, newRecommendations, 0, _recommendations.length);
            return newRecommendations;
        }

        public int getRowCount()
        {
            return _recommendations == null ? 0 : _recommendations.length;
        }

        public Recommendation[] getUnacceptedRecommendations()
        {
            Vector rejectedRecommendations = new Vector();
            int recommendationCount = getRowCount();
            for(int i=0; i < recommendationCount; i++)
            {
                if(!_accepted[i])
                    rejectedRecommendations.addElement(_recommendations[i]);
            }
            Recommendation[] newRecommendations =
                new Recommendation[rejectedRecommendations.size()];
            rejectedRecommendations.copyInto(newRecommendations);
            return newRecommendations;
        }

        public void setData(int column, int row, Object data)
        {
            Recommendation recommendation = getRecommendation(row);
            // Acceptance can be written only for drop rows (action 1), matching the paint state
            // set in RecommendationGrid. Create and retain rows keep the acceptance given by
            // _resetAccepted.
            if(column == _ACCEPTED_COLUMN && recommendation.action == 1)
            {
                Recommendation[] oldAcceptedRecommendations = getAcceptedRecommendations();
                // Only the Boolean.TRUE instance counts as true; any other object, including an
                // equal Boolean built separately, rejects the row.
                _accepted[row] = data == Boolean.TRUE;
                fireDataSourceEvent
                    (2007, _ACCEPTED_COLUMN, 1, row, 1);
                table.firePropertyChange
                    (PROPERTY_ACCEPTED_RECOMMENDATIONS,
                     oldAcceptedRecommendations, getAcceptedRecommendations());
            }
            else if(column == _NAME_COLUMN && recommendation.action == 0)
            {
                // Edits to create rows fire PROPERTY_ACCEPTED_RECOMMENDATIONS with the old and new
                // strings rather than arrays. Equal non-null strings fire nothing.
                String oldValue = _names[row];
                _names[row] = (String)data;
                table.firePropertyChange
                    (PROPERTY_ACCEPTED_RECOMMENDATIONS, oldValue, _names[row]);
            }
            else if(column == _SCHEMA_COLUMN && recommendation.action == 0)
            {
                String oldValue = _schemas[row];
                _schemas[row] = (String)data;
                table.firePropertyChange
                    (PROPERTY_ACCEPTED_RECOMMENDATIONS, oldValue, _schemas[row]);
            }
            else if(column == _TABLESPACE_COLUMN && recommendation.action == 0)
            {
                String oldValue = _tablespaces[row];
                _tablespaces[row] = (String)data;
                table.firePropertyChange
                    (PROPERTY_ACCEPTED_RECOMMENDATIONS, oldValue, _tablespaces[row]);
            }
            else if(column == _REFRESH_METHOD_COLUMN && recommendation.action == 0)
            {
                String oldValue = _refreshMethods[row];
                _refreshMethods[row] = (String)data;
                table.firePropertyChange
                    (PROPERTY_ACCEPTED_RECOMMENDATIONS, oldValue, _refreshMethods[row]);
            }
        }

        public void setRecommendations(Recommendation[] recommendations)
        {
            // Notify the table of the removal of existing recommendations.
            int recommendationCount = getRowCount();
            // Listeners are told the old rows are gone before the new ones are inserted. A null or
            // empty argument therefore leaves the table empty.
            if(recommendationCount > 0)
            {
                _recommendations = null;
                _accepted = null;
                _names = null;
                _sizes = null;
                _gains = null;
                _schemas = null;
                _tablespaces = null;
                _refreshMethods = null;
                fireDataSourceEvent
                    (2005, 0, recommendationCount);
            }

            // The recommendations are maintained internally as a local array
            // so that its content cannot be modified from above. The current
            // content is simply replaced.
            if(recommendations != null && recommendations.length > 0)
            {
                _recommendations = new Recommendation[recommendations.length];
                System.arraycopy
                    (recommendations, 0, _recommendations, 0, recommendations.length);

                _accepted = new boolean[recommendations.length];

                // Initialize the string arrays; they are populated below
                // together with the acceptance of each recommendation.
                _names = new String[recommendations.length];
                _sizes = new String[recommendations.length];
                _gains = new String[recommendations.length];
                _schemas = new String[recommendations.length];
                _tablespaces = new String[recommendations.length];
                _refreshMethods = new String[recommendations.length];
                // The insert event is fired before the string arrays are filled, so cells read in
                // between show null. The resets that follow fire column change events to repaint
                // them.
                fireDataSourceEvent
                    (2004, 0, recommendations.length);
                // Acceptance is reset first so that PROPERTY_ACCEPTED_RECOMMENDATIONS fires with
                // an empty old set and all new rows accepted.
                _resetAccepted(true);
                _resetNames();
                _resetSizes();
                _resetGains();
                _resetSchemas();
                _resetTablespaces();
                _resetRefreshMethods();
            }
        }

        public void toggleAccepted()
        {
            // If any row is unaccepted, all are accepted; otherwise all are rejected except retain
            // rows. With no rows, 0 < 0 is false and rejection is chosen, which changes nothing.
            if(_getAcceptedCount() < getRowCount())
                _resetAccepted(true);
            else
                _resetAccepted(false);
        }
    }

    /**
     * Cell paint state is decided here. Bit 1 is set on cells whose row action, or whose column,
     * does not allow editing.
     */
    private static class RecommendationGrid extends Grid
    {
        private final RecommendationTable table;

        public RecommendationGrid(RecommendationTable table, DataSource source)
        {
            super(source);
            this.table = table;
        }

        // Sets state bit 1 on cells that cannot be edited for the
        // recommendation's action, and on all read-only columns.
        protected int getCellPaintState(int state, int column, int row)
        {
            if(column == _ACCEPTED_COLUMN)
            {
                Recommendation recommendation = ((DataSource)getDataSource()).getRecommendation(row);
                // Acceptance can only be changed for drop recommendations.
                if(recommendation.action == 2 ||
                   recommendation.action == 0)
                    state |= 1;
            }

            // The editable columns can only be changed for create recommendations.
            else if(column == _NAME_COLUMN || column == _SCHEMA_COLUMN || 
                    column == _TABLESPACE_COLUMN || column == _REFRESH_METHOD_COLUMN)
            {
                Recommendation recommendation = ((DataSource)getDataSource()).getRecommendation(row);
                if(recommendation.action == 2 ||
                   recommendation.action == 1)
                    state |= 1;
            }
            else
                state |= 1;
            return state;
        }
    }
}
