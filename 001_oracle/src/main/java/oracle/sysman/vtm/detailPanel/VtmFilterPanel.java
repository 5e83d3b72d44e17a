/*
 * Builds an options panel where the user sets up to ten resource filter rows, each pairing a
 * filter choice with an operator label and a value editor whose kind follows the filter's type,
 * and writes the rows back to chart runtime data. initChartData (or changeSettings) must run
 * first, since the filter catalogue is read from the stored chart data; it leads to initPanel,
 * then buildFilterListPanel, addFilterList and updateFilterList, which lays the rows out. Per-row
 * state lives in four parallel arrays indexed by row: choice widgets, editors, value snapshots and
 * selected catalogue indices. Because updateFilterList creates fresh editors on every rebuild,
 * rememberCurrentState copies editor contents into the snapshot array before each rebuild.
 * updateOptions turns the rows into "op,value" properties and syncs them and the on/off checkbox
 * with the runtime data.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class is GUI component for resource filtering.
 * 
 */
public class VtmFilterPanel extends EwtComponent implements VtmOptionsPageInterface,
        ActionListener, ItemListener
{
    /**
     * Number of filter rows currently shown; addFilterList keeps it at least 1 and the more/less
     * buttons move it by one.
     */
    protected int m_numFilter;

    /**
     * Choice widget per row; created lazily in updateFilterList and reused across rebuilds, so the
     * selection survives.
     */
    protected LWChoice[] m_filterChoice = null;

    /**
     * Saved filters parsed by addFilterList; row i of the first build takes element i. Null when
     * no saved filters exist.
     */
    protected Vector m_defaultFilters = null;

    /**
     * Initial state of the filtering checkbox, taken from runtime data or chart defaults in
     * addFilterList before the checkbox is created.
     */
    protected boolean filter_default = false;

    /**
     * Editor wrapper per row; null for ONE_CHOICE rows, which have no value to edit.
     */
    protected FilterValueField[] m_filterValue = null;

    /**
     * String snapshot of each row's value: raw text for TEXT, the spin box integer in decimal for
     * INTEGER and NUMERIC, the editor's date string for DATE.
     */
    protected String[] m_filtervalues = null;

    /**
     * Selected catalogue index per row; -1 means no selection yet, and initPanel resets every slot
     * to -1.
     */
    protected int[] m_filterindices;

    protected LWButton m_moreButton = null;

    protected LWButton m_lessButton = null;

    protected LWCheckbox m_filteringOn = null;

    protected EwtComponent m_selectPanel = null;

    protected EwtComponent layoutPanel = null;

    protected EwtComponent m_sessionPanel = null;

    /**
     * Filter catalogue from populateFilterList, built once; m_resFilterIDList holds the ids in the
     * same order, so index i refers to the same filter in both.
     */
    protected Vector m_limitList = null;

    protected Vector m_resFilterIDList = null;

    protected VtmChartData m_chartData = null;

    /**
     * Upper bound on rows; every per-row array is allocated with this length.
     */
    protected static final int MAX_FILTER_NUM = 10;

    protected StatusBar m_statusBar;

    protected StatusBarTextItem m_statusBarItem;

    /**
     * Set by actionPerformed: true after the more button, false after the less button;
     * updateFilterList uses it to pick the status message.
     */
    protected boolean m_isAdding = false;

    /**
     * Set by actionPerformed and cleared by updateFilterList once it has written the status text,
     * so only button-driven rebuilds report to the status bar.
     */
    protected boolean m_isFromAction = false;

    /**
     * Used only as the initial capacity of the catalogue vectors.
     */
    public static final int MAX_CHOICE_NUM = 32;

    /**
     * Type codes for a filter's value. ONE_CHOICE is -1 so that "type > ONE_CHOICE" in
     * updateFilterList picks out every type that has an editor.
     */
    public static final int ONE_CHOICE = -1;

    public static final int TEXT = 0;

    public static final int INTEGER = 1;

    public static final int NUMERIC = 2;

    public static final int DATE = 3;

    /**
     * Display labels for operators, loaded through VtmMessage; lookupOp and reverseLookupOp
     * translate between them and the stored symbols.
     */
    public static final String GT = VtmMessage.getMessage("5805");

    public static final String LT = VtmMessage.getMessage("5809");

    public static final String EQ = VtmMessage.getMessage("5810");

    public static final String GE = VtmMessage.getMessage("5811");

    public static final String LE = VtmMessage.getMessage("5812");

    public static final String BF = VtmMessage.getMessage("5806");

    public static final String AF = VtmMessage.getMessage("5807");

    public static final String CT = VtmMessage.getMessage("5808");

    /**
     * One catalogue entry: id is the property key stored in runtime data, name is the text shown
     * in the row's choice, op is the operator display label, and lowValue/highValue bound the spin
     * box for numeric types.
     */
    public static class Filter
    {
        public String id;

        public String name;

        public String op;

        public int type;

        public int highValue;

        public int lowValue;

        public String defaultValue;

        /**
         * Leaves lowValue and highValue at 0 and defaultValue null.
         */
        public Filter(String id, String name, String op, int type)
        {
            this.id = id;
            this.name = name;
            this.op = op;
            this.type = type;
        }

        /**
         * Stores the integer default in decimal, e.g. 25 becomes "25", so it can be fed to
         * Integer.parseInt when a spin box is built.
         */
        public Filter(String id, String name, String op, int type, int low, int high,
                int defaultValue)
        {
            this.id = id;
            this.name = name;
            this.op = op;
            this.type = type;
            this.highValue = high;
            this.lowValue = low;
            this.defaultValue = String.valueOf(defaultValue);
        }

        /**
         * Maps a stored operator symbol to its display label; ">" and "<" depend on the type, so
         * lookupOp(">", DATE) returns AF while lookupOp(">", INTEGER) returns GT. An unknown
         * symbol yields "".
         */
        public static String lookupOp(String opString, int type)
        {
            if(opString.compareTo(">") == 0)
            {
                switch(type)
                {
                case DATE:
                    return AF;
                default:
                    return GT;
                }
            }
            if(opString.compareTo("<") == 0)
            {
                switch(type)
                {
                case DATE:
                    return BF;
                default:
                    return LT;
                }
            }
            if(opString.compareTo("=") == 0)
                return EQ;
            if(opString.compareTo(">=") == 0)
                return GE;
            if(opString.compareTo("<=") == 0)
                return LE;
            if(opString.compareTo("contains") == 0)
                return CT;
            return "";
        }

        /**
         * Inverse of lookupOp: both GT and AF give ">", and both LT and BF give "<", so a symbol
         * survives a round trip whatever the type. An unknown label yields "".
         */
        public static String reverseLookupOp(String opString)
        {
            if(opString.compareTo(GT) == 0 || opString.compareTo(AF) == 0)
                return ">";
            if(opString.compareTo(LT) == 0 || opString.compareTo(BF) == 0)
                return "<";
            if(opString.compareTo(EQ) == 0)
                return "=";
            if(opString.compareTo(GE) == 0)
                return ">=";
            if(opString.compareTo(LE) == 0)
                return "<=";
            if(opString.compareTo(CT) == 0)
                return "contains";
            return "";
        }
    }
    
    /**
     * Handles the more and less buttons; any source other than the more button counts as less.
     */
    public void actionPerformed(ActionEvent ae)
    {
        // Snapshot the editors before the count changes, because the rebuild below replaces every
        // editor and would lose typed values.
        rememberCurrentState();
        if(ae.getSource() == m_moreButton)
        {
            m_numFilter++;
            m_isAdding = true;
        }
        else
        {
            m_numFilter--;
            m_isAdding = false;
        }

        // More is disabled at ten rows or once every catalogue entry has a row; e.g. with three
        // catalogue entries, reaching three rows disables it. Less is disabled at one row.
        if(m_numFilter >= MAX_FILTER_NUM || m_numFilter >= getFilterChoice().size())
        {
            m_moreButton.setEnabled(false);
            m_lessButton.setEnabled(true);
        }
        else
        {
            if(m_numFilter <= 1)
            {
                m_moreButton.setEnabled(true);
                m_lessButton.setEnabled(false);
            }
            else
            {
                m_moreButton.setEnabled(true);
                m_lessButton.setEnabled(true);
            }
        }
        m_isFromAction = true;
        updateFilterList(getFilterChoice(), m_numFilter, false);
    }

    /**
     * Reads the saved filters, sets m_numFilter, and builds the first row grid with dynamic true,
     * returning it for the caller to place.
     */
    protected EwtComponent addFilterList(Vector filterChoice, VtmChartParams params,
            VtmChartRuntimeData runTimeData) throws VtdException
    {
        int numFilter = 1;
        Properties props = null;

        boolean hasValidFilters = false;

        // Runtime data is used when it supports resource filters; chart defaults are used only
        // when no runtime data is given. Runtime data without filter support leaves props null,
        // giving one empty row.
        if(runTimeData != null && runTimeData.isResFilterSupported())
        {
            props = runTimeData.getResFilters();
            filter_default = runTimeData.isResFilterEnabled();
        }
        else if(runTimeData == null)
        {
            props = params.getDefaultResFilters();
            filter_default = params.isDefaultResFiltersEnabled();
        }
        if(props != null && props.size() > 0)
        {
            hasValidFilters = true;
            numFilter = props.size();
            m_defaultFilters = new Vector(props.size());
        }
        else
            m_defaultFilters = null;
        if(hasValidFilters)
        {
            Enumeration proEnum = props.propertyNames();
            int numDefaultFilters = 0;
            // Only ids found in the catalogue are accepted; each property value is either
            // "op,value" or just "value".
            for(int i = 0; i < props.size() && proEnum.hasMoreElements(); i++)
            {
                String id = (String) (proEnum.nextElement());
                String propVal = props.getProperty(id);
                Filter filter = getFilterByResID(id);

                if(filter != null)
                {
                    StringTokenizer st = new StringTokenizer(propVal, ",");
                    try
                    {
                        String op = null;
                        String value = null;
                        // For ONE_CHOICE filters, or when there is a single token, no operator is
                        // taken, so the first token is the value; e.g. ">,50" on an INTEGER filter
                        // gives value "50".
                        if(filter.type != VtmFilterPanel.ONE_CHOICE && st.countTokens() > 1)
                            op = st.nextToken().trim();
                        value = st.nextToken();
                        if(value != null)
                            value = value.trim();
                        // The entry is the catalogue's own Filter object, so this also changes the
                        // default that clearValue later restores for that filter.
                        filter.defaultValue = value;
                        m_defaultFilters.addElement(filter);
                        numDefaultFilters++;
                    }
                    catch (NoSuchElementException e)
                    {
                        if(Vtd.DEBUG)
                            Vtd.TRACE("Invalid saved filtering conditions in repositary");
                    }
                }
            }
            // Rows equal the accepted entries, so skipped or unknown ids do not leave blank rows.
            numFilter = numDefaultFilters;
        }
        m_numFilter = numFilter;
        if(m_numFilter < 1)
            m_numFilter = 1;
        return updateFilterList(filterChoice, m_numFilter, true);
    }

    /**
     * Adds a single TEXT fallback entry only when the catalogue is empty, so each choice has at
     * least one item and index 0 is always valid.
     */
    protected void addNonResFilters(Vector v)
    {
        if(v.isEmpty())
        {
            v.addElement(new Filter("RES_FILTER_100",VtmMessage.getMessage("5813"), "", VtmFilterPanel.TEXT));
        }
    }

    /**
     * Builds the titled group box holding the row grid above the more/less buttons.
     */
    protected EwtComponent buildFilterListPanel(VtmChartParams chartParams, VtmChartRuntimeData runTimeData)
            throws VtdException
    {
        EwtComponent resPanel = new EwtComponent();
        resPanel.setBorderPainter(UIManager.createGroupBoxPainter(
                new FixedBorderPainter(5, 5, 5, 5), VtmMessage.getMessage("5804")));
        resPanel.setLayout(new BorderLayout(0, 5));

        LWCheckboxGroup group = new LWCheckboxGroup();
        // Must run before the button logic below, because addFilterList sets m_numFilter, which
        // decides the initial button state.
        m_selectPanel = addFilterList(getFilterChoice(), chartParams, runTimeData);
        resPanel.add(BorderLayout.CENTER, m_selectPanel);

        ButtonBar filterButtons = new ButtonBar();
        filterButtons.setAlignment(FlowLayout.CENTER);
        filterButtons.add(m_moreButton);
        m_moreButton.addActionListener(this);
        if(m_numFilter >= MAX_FILTER_NUM)
            m_moreButton.setEnabled(false);
        filterButtons.add(m_lessButton);
        m_lessButton.addActionListener(this);
        if(m_numFilter <= 1)
            m_lessButton.setEnabled(false);
        LWContainer adjustPanel = new LWContainer();
        adjustPanel.setLayout(new BorderLayout(0, 0));
        adjustPanel.add(BorderLayout.WEST, filterButtons);
        resPanel.add(BorderLayout.SOUTH, adjustPanel);
        return resPanel;
    }

    /**
     * Applies the given chart data by reinitializing the panel without runtime data.
     * 
     * @post panel completely initialized before return from this routine
     */
    public void changeSettings(VtmChartData chartData) throws VtdException
    {
        // Passing null runtime data makes addFilterList read the chart's default filters.
        initChartData(chartData, null);
    }

    /**
     * Resets the stored value of a row whose filter changed to a different kind, so an old value
     * of the wrong format is not shown in the new editor. Numeric and date types restore the
     * catalogue default, which may be null.
     */
    private void clearValue(int index)
    {
        Filter currentFilter = getFilterChoiceAt(m_filterChoice[index].getSelectedIndex());
        switch(currentFilter.type)
        {
        case VtmFilterPanel.ONE_CHOICE:
            m_filtervalues[index] = null;
            break;
        case VtmFilterPanel.TEXT:
            m_filtervalues[index] = "";
            break;
        case VtmFilterPanel.INTEGER:
            m_filtervalues[index] = currentFilter.defaultValue;
            break;
        case VtmFilterPanel.NUMERIC:
            m_filtervalues[index] = currentFilter.defaultValue;
            break;
        case VtmFilterPanel.DATE:
            m_filtervalues[index] = currentFilter.defaultValue;
        }
    }

    /**
     * Returns whether the two property sets hold the same keys with the same values.
     */
    public static boolean compareProperties(Properties current, Properties original)
    {
        // Containment is checked in both directions; e.g. current {a=1} and original {a=1, b=2}
        // fail the first check because b is missing from current.
        if(orderProperties(current, original))
            return orderProperties(original, current);
        return false;
    }

    public String getDesc()
    {
        return VtmMessage.getMessage("5803");
    }

    /**
     * Linear search of the id list, returning the catalogue entry at the same index; null if the
     * catalogue has not been built or the id is unknown.
     */
    private Filter getFilterByResID(String resID)
    {
        if(m_limitList == null)
            return null;
        for(int i = 0; i < m_limitList.size(); i++)
        {
            if(resID.compareTo((String) m_resFilterIDList.elementAt(i)) == 0)
                return ((Filter) m_limitList.elementAt(i));
        }
        return null;
    }

    /**
     * Builds the catalogue and its parallel id list on first call; later calls return the same
     * vector.
     */
    private Vector getFilterChoice()
    {
        if(m_limitList == null)
        {
            // One time initialization
            m_limitList = new Vector(MAX_CHOICE_NUM);
            m_resFilterIDList = new Vector(MAX_CHOICE_NUM);
            m_limitList = populateFilterList();
            Enumeration e = m_limitList.elements();
            while(e.hasMoreElements() == true)
            {
                Filter item = (Filter) e.nextElement();
                m_resFilterIDList.addElement(item.id);
            }
        }
        m_limitList.trimToSize();
        m_resFilterIDList.trimToSize();
        return m_limitList;
    }

    /**
     * The index must be in range; Vector.elementAt throws for -1 or any index past the end.
     */
    private Filter getFilterChoiceAt(int index)
    {
        if(m_limitList == null)
            return null;
        return ((Filter) m_limitList.elementAt(index));
    }

    /**
     * Matches by id rather than object identity; returns -1 when no entry has that id.
     */
    private int getFilterIndex(Filter filter)
    {
        for(int i = 0; i < m_limitList.size(); i++)
        {
            if(filter.id.compareTo(((Filter) m_limitList.elementAt(i)).id) == 0)
                return i;
        }
        return -1;
    }

    /**
     * ONE_CHOICE rows have no editor, so "TRUE" stands in for their value; other types return the
     * row's snapshot.
     */
    private String getFilterValue(int type, int index)
    {
        String ret = null;
        switch(type)
        {
        case ONE_CHOICE:
            ret = "TRUE";
            break;
        
        default:
            ret = m_filtervalues[index];
            break;
        }
        return ret;
    }

    public String getLabel()
    {
        return VtmMessage.getMessage("5804");
    }

    /**
     * Linear search over the id list; the catalogue must already be built, since the list is
     * dereferenced without a null check.
     */
    private int getResIDIndex(String resID)
    {
        for(int i = 0; i < m_resFilterIDList.size(); i++)
        {
            if(resID.compareTo((String) m_resFilterIDList.elementAt(i)) == 0)
                return i;
        }
        return -1;
    }

    /**
     * Stores the chart data and initializes the panel from it and the given runtime data.
     * 
     * @post panel completely initialized before return from this routine
     */
    public void initChartData(VtmChartData chartData, VtmChartRuntimeData runTimeData)
            throws VtdException
    {
        // Must be set before initPanel, because populateFilterList reads the chart params from
        // m_chartData.
        m_chartData = chartData;
        initPanel(chartData, runTimeData);
    }

    /**
     * This routine initializes the panel, allocating all components and creating the layout
     */
    protected void initPanel(VtmChartData chartData, VtmChartRuntimeData runTimeData)
            throws VtdException
    {
        // Rebuilds everything from scratch, so repeated calls start with fresh arrays and widgets.
        removeAll();

        
        m_numFilter = 0;

        
        // Arrays and buttons are created before buildFilterListPanel, which fills the rows and
        // wires the buttons.
        m_filterChoice = new LWChoice[MAX_FILTER_NUM];
        m_filterValue = new FilterValueField[MAX_FILTER_NUM];
        m_filtervalues = new String[MAX_FILTER_NUM];
        m_filterindices = new int[MAX_FILTER_NUM];
        for(int i = 0; i < MAX_FILTER_NUM; i++)
        {
            m_filterindices[i] = -1;
        }
        m_moreButton = new LWButton(VtmMessage.getMessage("5801"));
        m_lessButton = new LWButton(VtmMessage.getMessage("5802"));
        m_selectPanel = null;
        layoutPanel = null;
        m_sessionPanel = null;
        
        layoutPanel = new EwtComponent();
        layoutPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

        
        m_sessionPanel = buildFilterListPanel(chartData.getChartParams(), runTimeData);

        
        // Created after buildFilterListPanel because addFilterList sets filter_default, which
        // gives the checkbox its initial state.
        m_filteringOn = new LWCheckbox(getDesc(), filter_default);
        m_filteringOn.addItemListener(this);

        
        BorderLayout layoutManager = new BorderLayout(0, 5);
        layoutPanel.setLayout(layoutManager);

        
        EwtComponent p1 = new EwtComponent();
        p1.setLayout(new BorderLayout());
        p1.add(BorderLayout.SOUTH, m_filteringOn);

        
        m_statusBar = new StatusBar();
        m_statusBarItem = new StatusBarTextItem(" ");
        m_statusBar.addItem(m_statusBarItem);
        // The status item stays hidden until a button-driven rebuild writes text into it.
        m_statusBarItem.setVisible(false);

        EwtComponent p2 = new EwtComponent();
        p2.setLayout(new BorderLayout());
        p2.add(BorderLayout.NORTH, m_sessionPanel);

        
        layoutPanel.add(BorderLayout.NORTH, p1);
        layoutPanel.add(BorderLayout.CENTER, p2);
        layoutPanel.add(BorderLayout.SOUTH, m_statusBar);

        this.setLayout(new BorderLayout(0, 0));
        this.add(BorderLayout.CENTER, layoutPanel);

        // Applies the checkbox state to the rows and buttons just built.
        setFilterState(filter_default);
        validate(); // update the page
    }

    public boolean isValidForDGVersion(int dgVersion)
    {
        return true;
    }

    /**
     * The filtering checkbox toggles enablement; a change in a row's choice either keeps the
     * current editor or rebuilds the grid.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        if(ie.getSource() == m_filteringOn)
        {
            setFilterState(m_filteringOn.getState());
            return;
        }

        for(int i = 0; i < m_numFilter; i++)
        {
            Filter currentFilter = getFilterChoiceAt(m_filterChoice[i].getSelectedIndex());
            // Only the row whose choice fired and whose selection actually moved is handled; the
            // loop stops after it.
            if(ie.getSource() == m_filterChoice[i]
                    && m_filterChoice[i].getSelectedIndex() != m_filterindices[i])
            {
                // A filter with a different type or bounds needs a different editor, so the value
                // is reset and the grid rebuilt; otherwise only the index is recorded and the
                // current editor and value remain.
                if(!(sameTypeFilter(getFilterChoiceAt(m_filterindices[i]), currentFilter)))
                {
                    // The new index is recorded before the snapshot so that clearValue reads the
                    // newly chosen filter's type.
                    m_filterindices[i] = m_filterChoice[i].getSelectedIndex();
                    rememberCurrentState();
                    clearValue(i);
                    updateFilterList(getFilterChoice(), m_numFilter, false);
                }
                else
                    m_filterindices[i] = m_filterChoice[i].getSelectedIndex();
                break;
            }
        }
    }

    /**
     * Checks whether every property of p2 has the same value in p1.
     * 
     * @param p1 property 1
     * @param p2 property 2
     * @return returns true if both are null or every key of p2 maps to the same value in p1;
     *         otherwise false
     */
    public static boolean orderProperties(Properties p1, Properties p2)
    {
        if((p1 == null) && (p2 == null))
            return true;

        if((p1 == null) || (p2 == null))
            return false;

        for(Enumeration e = p2.propertyNames(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            String s1 = p1.getProperty(key);
            String s2 = p2.getProperty(key);
            if(((s1 != null) || (s2 != null)) && ((s1 == null) || (s1.equals(s2) == false)))
                return false;
        }
        return true;
    }

    /**
     * Copies the chart's available filters so that adding the fallback entry does not change the
     * params' own vector; a null or empty list becomes a new vector.
     */
    protected Vector populateFilterList()
    {
        Object list = null;
        VtmChartParams chartParams = m_chartData.getChartParams();
        Vector resFilters = null;
        if(chartParams != null)
            resFilters = chartParams.getAvailableResFilters();
        array : {
            if(resFilters == null || resFilters.size() == 0)
            {
                list = new Vector();
                break array;
            }
            list = resFilters.clone();
        }
        addNonResFilters((Vector) list);
        return (Vector) list;
    }

    /**
     * Copies each shown row's editor into m_filtervalues and its choice into m_filterindices,
     * reading whichever of the text, numeric and date fields is set.
     */
    private void rememberCurrentState()
    {
        int i = 0;
        for(i = 0; i < m_numFilter; i++)
        {
            if(m_filterValue[i] != null)
            {
                if(m_filterValue[i].text != null)
                    m_filtervalues[i] = m_filterValue[i].text.getText();
                else if(m_filterValue[i].numeric != null)
                    m_filtervalues[i] = String.valueOf(m_filterValue[i].numeric.getIntValue());
                else if(m_filterValue[i].date != null)
                {
                    DateEditor tmpEditor = (DateEditor) m_filterValue[i].date;
                    m_filtervalues[i] = tmpEditor.getDateString();
                }
            }
            if(m_filterChoice[i] != null)
                m_filterindices[i] = m_filterChoice[i].getSelectedIndex();
        }

        // Slots past the shown rows are cleared, so a row added later starts with no stored value;
        // indices are not cleared, so updateFilterList can still read a removed row's filter.
        for(i = m_numFilter; i < MAX_FILTER_NUM; i++)
            m_filtervalues[i] = null;
    }

    /**
     * True when both filters would get the same editor: same type code and same spin box bounds.
     */
    private boolean sameTypeFilter(Filter first, Filter second)
    {
        if((first.type == second.type) && (first.highValue == second.highValue)
                && (first.lowValue == second.lowValue))
            return true;
        return false;
    }

    /**
     * Enables or disables every row's choice and editor; the more and less buttons are changed
     * only when the row count allows them.
     */
    private void setFilterState(boolean state)
    {
        for(int i = 0; i < m_numFilter; i++)
        {
            if(m_filterChoice[i] != null)
                m_filterChoice[i].setEnabled(state);

            if(m_filterValue[i] != null && m_filterValue[i].current instanceof LWComponent)
            {
                m_filterValue[i].current.setEnabled(state);
            }
        }
        if(m_numFilter < MAX_FILTER_NUM)
            m_moreButton.setEnabled(state);
        if(m_numFilter > 1)
            m_lessButton.setEnabled(state);
    }

    /**
     * Builds a new grid of numFilter rows by three columns: choice, operator label and editor.
     * When dynamic is true the grid is returned for the caller to place; otherwise it replaces
     * m_selectPanel inside the session panel.
     */
    protected EwtComponent updateFilterList(Vector filterChoice, int numFilter,
            boolean dynamic)
    {
        VtdGridPanel pnlFilterList = new VtdGridPanel(numFilter, 3);
        boolean isDefault = false;
        String tmpValue = null;

        Filter currentObj = null;

        // Saved values are used only on the initial build; later rebuilds restore from the
        // snapshots.
        if(dynamic == true && m_defaultFilters != null && !m_defaultFilters.isEmpty())
        {
            isDefault = true;
        }
        for(int i = 0; i < numFilter; i++)
        {
            if(m_filterChoice[i] == null)
            {
                m_filterChoice[i] = new LWChoice();
                Enumeration e = filterChoice.elements();
                for(int j = 0; j < filterChoice.size(); j++)
                    m_filterChoice[i].add(((Filter) e.nextElement()).name);
            }
            // Row index choice: the saved filter on the first build; else the row's last index;
            // else the i-th catalogue entry; else the last one. E.g. with two entries and a new
            // third row (i = 2), index becomes 1.
            int index = -1;
            if(isDefault)
            {
                index = getFilterIndex((Filter) m_defaultFilters.elementAt(i));
            }
            else
            {
                if(m_filterindices[i] != -1)
                    index = m_filterindices[i];
                else if(i < filterChoice.size())
                    index = i;
                else if(filterChoice.size() > 0)
                    index = filterChoice.size() - 1;
                else
                    index = 0;
            }
            m_filterChoice[i].select(index);
            currentObj = getFilterChoiceAt(index);

            switch(currentObj.type)
            {
            case VtmFilterPanel.ONE_CHOICE:
                m_filterValue[i] = null;
                break;
            case VtmFilterPanel.TEXT:
                m_filterValue[i] = new FilterValueField(new LWTextField(10));
                if(isDefault)
                {
                    ((LWTextComponent) m_filterValue[i].text)
                            .setText(((Filter) m_defaultFilters.elementAt(i)).defaultValue);
                }
                else if(m_filtervalues[i] != null)
                    ((LWTextComponent) m_filterValue[i].text).setText(m_filtervalues[i]);
                break;
            case VtmFilterPanel.INTEGER:
            case VtmFilterPanel.NUMERIC:
                // The spin box is bounded by the filter's low and high values; the value comes
                // from the saved default, then a non-empty snapshot, then the catalogue default.
                m_filterValue[i] = new FilterValueField(new NumericSpinBox(currentObj.lowValue,
                        currentObj.highValue));
                if(isDefault)
                    m_filterValue[i].numeric
                            .setIntValue(Integer.parseInt(((Filter) m_defaultFilters
                                    .elementAt(i)).defaultValue));
                else if(m_filtervalues[i] != null && m_filtervalues[i].length() > 0)
                    m_filterValue[i].numeric.setIntValue(Integer.parseInt(m_filtervalues[i]));
                else
                    m_filterValue[i].numeric.setIntValue(Integer
                            .parseInt(currentObj.defaultValue));
                break;
            case VtmFilterPanel.DATE:
                m_filterValue[i] = new FilterValueField(new VtdDateEditor());
                ((DateEditor) m_filterValue[i].date).setDateFormat(Vtd.getTimeFormat());
                try
                {
                    if(isDefault)
                    {
                        String date = ((Filter) m_defaultFilters.elementAt(i)).defaultValue;
                        try
                        {
                            // Saved dates are seconds since the epoch; casting to long before
                            // multiplying by 1000 keeps the millisecond value from overflowing
                            // int, e.g. "1000" becomes 1,000,000 ms.
                            long dateNum = (long) Integer.parseInt(date) * 1000L;
                            Date d = new Date(dateNum);
                            ((DateEditor) m_filterValue[i].date).setDate(d);
                        }
                        catch (NumberFormatException nfe)
                        {
                        }
                    }
                    else
                    {
                        if(m_filtervalues[i] != null)
                            ((DateEditor) m_filterValue[i].date).setDateString(m_filtervalues[i]);
                    }
                }
                catch (Exception e)
                {
                    ((DateEditor) m_filterValue[i].date).setDate(new Date());
                }
                break;
            }
            m_filterChoice[i].addItemListener(this);
            m_filterindices[i] = m_filterChoice[i].getSelectedIndex();
            LWLabel op = new LWLabel(getFilterChoiceAt(m_filterindices[i]).op, 1);
            LWLabel dummy1 = new LWLabel("                                  ", 1);
            LWLabel dummy2 = new LWLabel("                                  ", 1);
            VtdGridPanel p = pnlFilterList;
            p.addComp(m_filterChoice[i], 1, 3, 1, GridBagConstraints.NORTHWEST);
            // Value-bearing types get the operator label and the editor; ONE_CHOICE rows get two
            // blank labels so each row still fills three columns.
            if(currentObj.type > VtmFilterPanel.ONE_CHOICE)
            {
                p.addComp(op, 1, 1, 1, GridBagConstraints.NORTHWEST);
                op.setLabelFor(m_filterValue[i].current);
                p.addComp(m_filterValue[i].current, 1, 3, 1, GridBagConstraints.NORTHWEST);
            }
            else
            {
                p.addComp(dummy1, 1, 1, 1, GridBagConstraints.NORTHWEST);
                p.addComp(dummy2, 1, 3, 1, GridBagConstraints.NORTHWEST);
            }
        } // end outside for

        String newAddedFilter = null;
        // On removal the count is already decremented, so slot m_numFilter holds the removed row;
        // its value is read now, before rememberCurrentState clears that slot.
        if(!m_isAdding && m_isFromAction)
            newAddedFilter = getFilterValue(currentObj.type, m_numFilter);

        rememberCurrentState(); // Remember the values now shown in the panel
        if(dynamic == true)
            return pnlFilterList;

        // Replace the old filter list panel inside the session panel
        Component[] allComponents = null;
        allComponents = m_sessionPanel.getComponents();
        int idx = -1;
        // Finds the old grid's position so the new one is inserted in the same place.
        for(int i = 0; i < allComponents.length; i++)
        {
            if(allComponents[i] == m_selectPanel)
                idx = i;
        }
        if(idx != -1)
        {
            m_sessionPanel.remove(m_selectPanel);
            m_selectPanel = pnlFilterList;
            m_sessionPanel.add(m_selectPanel, idx);
            m_sessionPanel.validate();
            layoutPanel.validate();
        }

        if(m_isFromAction == true)
        {
            String str = " ";
            if(m_isAdding && m_isFromAction == true)
            {
                // After adding, the last row is reported; after removing, the removed row at index
                // numFilter is reported, its index still kept in m_filterindices.
                Filter temp = getFilterChoiceAt(m_filterindices[numFilter - 1]);
                String vl = getFilterValue(temp.type, numFilter - 1);
                str = VtmMessage.getMessage("6860", new Object[] {
                        VtmMessage.getMessage("6861"), temp.name, temp.op, vl });
            }
            else
            {
                Filter temp = getFilterChoiceAt(m_filterindices[numFilter]);
                String op = newAddedFilter == null ? null : temp.op;
                str = VtmMessage.getMessage("6860", new Object[] {
                        VtmMessage.getMessage("6862"), temp.name, op,
                        newAddedFilter });
            }
            
            m_isFromAction = false;
            m_statusBarItem.setText(str);
        }
        return m_selectPanel;
    }

    /**
     * Reads the rows, converts them to properties, and pushes any differences and the checkbox
     * state to the runtime data; returns true when anything was changed. The runtime data must not
     * be null.
     */
    public boolean updateOptions(VtmChartRuntimeData runTimeData) throws VtdException
    {
        boolean hasChanged = false;
        
        Properties filter = new Properties();
        // First step we read the values on the panel
        rememberCurrentState();

        // Second step we translate the value to properties
        for(int i = 0; i < m_numFilter; i++)
        {
            Filter currentObj = getFilterChoiceAt(m_filterindices[i]);
            // Converts the operator label back to its stored symbol, e.g. AF becomes ">".
            String op = Filter.reverseLookupOp(currentObj.op);
            String value = null;
            switch(currentObj.type)
            {
            case VtmFilterPanel.ONE_CHOICE:
                value = "TRUE";
                break;
                
            case VtmFilterPanel.DATE:
                DateFormat df = Vtd.getTimeFormat();
                if(m_filtervalues[i] == null || m_filtervalues[i].length() == 0)
                {
                    value = null;
                }
                else
                {
                    try
                    {
                        Date d = df.parse(m_filtervalues[i]);
                        // Stored as seconds since the epoch, the inverse of the conversion in
                        // updateFilterList; e.g. a date at 1,000,000 ms becomes "1000". Unparsable
                        // text gives no value.
                        value = String.valueOf(d.getTime() / 1000);
                    }
                    catch (ParseException e)
                    {
                        value = null;
                    }
                }
                break;
            default:
                value = m_filtervalues[i];
                break;
            }
            // Rows with no value are left out; e.g. ">" and "50" become ">,50". When two rows
            // share a filter id, the later row's put replaces the earlier one.
            if(value != null && value.length() != 0)
            {
                String propVal = new StringBuffer(String.valueOf(op)).append(",").append(value).toString();
                filter.put(currentObj.id, propVal);
            }
        }

        VtmChartParams chartParams = runTimeData.getChartParams();
        if(runTimeData.isResFilterSupported())
        {
            Properties runTimeFilters = runTimeData.getResFilters();
            Enumeration e = filter.propertyNames();

            while(e.hasMoreElements())
            {
                String id = (String) e.nextElement();
                String runTimeProp = runTimeFilters.getProperty(id);
                String val = filter.getProperty(id);
                // Adds or updates each panel filter whose stored value differs from the runtime
                // value.
                if((runTimeProp == null || runTimeProp.compareTo(val) != 0) && val.length() > 0)
                {
                    runTimeData.setResFilter(id, val);
                    hasChanged = true;
                }
            }
            // Any runtime filter absent from the panel is removed by setting it to null.
            e = runTimeFilters.propertyNames();
            while(e.hasMoreElements())
            {
                String id = (String) e.nextElement();
                String prop = filter.getProperty(id);
                if(prop == null)
                {
                    runTimeData.setResFilter(id, null);
                    hasChanged = true;
                }
            }
        }
        boolean filterState = m_filteringOn.getState();
        if(runTimeData.isResFilterEnabled() != filterState)
        {
            runTimeData.setResFilterEnabled(filterState);
            hasChanged = true;
        }
        return hasChanged;
    }

    /**
     * Wraps one row's editor: each constructor fills one of text, numeric and date, and also sets
     * current, which layout and enablement use.
     */
    protected class FilterValueField
    {
        public FilterValueField(LWTextField s)
        {
            text = s;
            current = s;
        }

        public FilterValueField(NumericSpinBox s)
        {
            numeric = s;
            current = s;
        }

        public FilterValueField(VtdDateEditor d)
        {
            date = d;
            current = d;
        }

        public LWTextField text = null;

        public NumericSpinBox numeric = null;

        public VtdDateEditor date = null;

        public LWComponent current = null;
    }
}
