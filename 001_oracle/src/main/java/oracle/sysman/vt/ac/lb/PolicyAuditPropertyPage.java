/*
 * Shows and edits a policy object's audit settings as a property page. The page has a pair of
 * mutually exclusive checkboxes for label auditing and a four-row table with one row per audit
 * option. onCreatePage builds the widgets, initializePage fills them from the PolicyClientObject,
 * and updateObject writes them back; the later two use fields created during page creation, so
 * onCreatePage must run first. Each option is read as a short code such as "A/-" and spread over
 * three columns: a checked flag, a choice of message "1440" or "1450", and a choice of "1460",
 * "1470" or "1480". updateObject reverses that mapping, and any checkbox or cell edit marks the
 * page modified.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PolicyAuditPropertyPage extends PropertyPage
    implements ItemListener, TableEditListener
{

    /**
     * Four columns by four rows, and the first index of setData/getData is the column. Column 0
     * holds the row labels, column 1 the Boolean check values, and columns 2 and 3 the choice
     * strings.
     */
    private ArrayTwoDDataSource m_data;
    /**
     * Stays null until _tableData runs during onCreatePage.
     */
    private SpreadTable m_table;
    private LWCheckbox m_enableAuditing;
    private LWCheckbox m_disableAuditing;
    private String m_policy;
    private PolicyClientObject m_obj;
    /**
     * Shared by all instances; each constructor resets its package to the resources package before
     * any lookup.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    public PolicyAuditPropertyPage(ClientObject obj)
    {
        super("");
        // Sized to match the four header columns and the four option rows filled in by
        // initializePage.
        m_data = new ArrayTwoDDataSource(4, 4);
        m_table = null;
        m_obj = (PolicyClientObject)obj;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        setTitle(m_msgBundle.getMessage("1330", false));
    }

    /**
     * Builds the spread table over m_data with header labels, fixed row labels in column 0, and
     * widths of 160, 60, 100 and 150 pixels. Column 1 gets a check painter with a Boolean handler,
     * and columns 2 and 3 get drop-down choices. The choice lists hold the same message strings
     * that initializePage writes and updateObject compares, so a message changed in one place must
     * still match in the others.
     */
    private void _tableData()
    {
        ArrayOneDDataSource headerData = new ArrayOneDDataSource(4);
        headerData.addItems(0, new String[] {
            m_msgBundle.getMessage("1410", false), m_msgBundle.getMessage("1415", false), m_msgBundle.getMessage("1420", false), m_msgBundle.getMessage("1430", false)
        });
        m_data.setData(0, 0, m_msgBundle.getMessage("1370", false));
        m_data.setData(0, 1, m_msgBundle.getMessage("1380", false));
        m_data.setData(0, 2, m_msgBundle.getMessage("1390", false));
        m_data.setData(0, 3, m_msgBundle.getMessage("1400", false));
        m_table = new SpreadTable(m_data, headerData, null);
        m_table.setColumnWidth(0, 160);
        m_table.setColumnWidth(1, 60);
        m_table.setColumnWidth(2, 100);
        m_table.setColumnWidth(3, 150);
        // Finished edits reach cellEdited, which flags the page as modified.
        m_table.addEditListener(this);
        Grid gridObj = m_table.getGrid();
        gridObj.setColumnPainter(1, CheckPainter.getPainter());
        gridObj.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
        ChoiceInputHandler cInputHandler = new ChoiceInputHandler();
        String str1[] = {
            m_msgBundle.getMessage("1440", false), m_msgBundle.getMessage("1450", false)
        };
        cInputHandler.setItems(str1);
        gridObj.setColumnCellInputHandler(2, cInputHandler);
        ChoiceInputHandler cInputHandler2 = new ChoiceInputHandler();
        String str2[] = {
            m_msgBundle.getMessage("1460", false), m_msgBundle.getMessage("1470", false), m_msgBundle.getMessage("1480", false)
        };
        cInputHandler2.setItems(str2);
        gridObj.setColumnCellInputHandler(3, cInputHandler2);
    }

    public void cellEdited(TableEvent evt)
    {
        setModified(true);
    }

    /**
     * Nothing happens while a cell is being edited; only completed edits mark the page.
     */
    public void cellEditing(TableEvent tableevent)
    {
    }

    /**
     * Stacks the two checkboxes vertically in a bordered container. Because they share one
     * LWCheckboxGroup, only one can be selected, and the enable box starts selected. Both boxes
     * report to itemStateChanged.
     */
    private EwtContainer createGroupBox()
    {
        EwtContainer groupbox = new EwtContainer();
        groupbox.setLayout(new GridBagLayout());
        ((EwtComponent)groupbox).setBorderPainter(UIManager.createGroupBoxPainter(""));
        LWCheckboxGroup checkboxgroup = new LWCheckboxGroup();
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.fill = GridBagConstraints.BOTH;
        gbc1.gridx = 0;
        gbc1.gridy = 0;
        gbc1.weightx = 1.0D;
        gbc1.weighty = 1.0D;
        gbc1.insets = new Insets(0, 0, 0, 0);
        m_enableAuditing = new LWCheckbox(m_msgBundle.getMessage("1350", false), true, checkboxgroup);
        ((GridBagLayout)groupbox.getLayout()).setConstraints(m_enableAuditing, gbc1);
        groupbox.add(m_enableAuditing);
        m_enableAuditing.addItemListener(this);
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.fill = GridBagConstraints.BOTH;
        gbc2.gridx = 0;
        gbc2.gridy = 1;
        gbc2.weightx = 1.0D;
        gbc2.weighty = 1.0D;
        gbc2.insets = new Insets(0, 0, 0, 0);
        m_disableAuditing = new LWCheckbox(m_msgBundle.getMessage("1360", false), false, checkboxgroup);
        ((GridBagLayout)groupbox.getLayout()).setConstraints(m_disableAuditing, gbc2);
        groupbox.add(m_disableAuditing);
        m_disableAuditing.addItemListener(this);
        return groupbox;
    }

    private TableScrollBox createTable()
    {
        // Must run before the scroll box is built because the scroll box wraps m_table, which is
        // null until _tableData assigns it.
        _tableData();
        TableScrollBox scrollbox = new TableScrollBox(m_table, 0, 2);
        return scrollbox;
    }

    /**
     * Needs the checkboxes and table from onCreatePage. The checkbox pair follows
     * isAuditLabelEnabled, and the table rows follow isAuditEnabled plus one getAuditOptions call
     * per row.
     */
    protected void initializePage()
    {
        boolean audit = m_obj.isAuditEnabled();
        boolean labelAudit = m_obj.isAuditLabelEnabled();
        if(labelAudit)
        {
            m_enableAuditing.setState(true);
            m_disableAuditing.setState(false);
        } else
        {
            m_enableAuditing.setState(false);
            m_disableAuditing.setState(true);
        }
        if(audit)
        {
            // Row i maps to option name apy, rem, set_ or prv in that order; updateObject uses the
            // same order, so both loops must change together.
            for(int i = 0; i < 4; i++)
            {
                String str;
                if(i == 0)
                    str = "apy";
                else
                if(i == 1)
                    str = "rem";
                else
                if(i == 2)
                    str = "set_";
                else
                    str = "prv";
                // Example: "A/-" gives checked, "1450", "1460", and "-/S" gives checked, "1440",
                // "1470". The letter A selects "1450" and S selects "1440". A dash in the second
                // part picks "1460", a dash in the first part picks "1470", and no dash picks
                // "1480". The result must be non-null because equals is called on it.
                String result = m_obj.getAuditOptions(str);
                if(result.equals(new String("A/A")))
                {
                    m_data.setData(1, i, Boolean.TRUE);
                    m_data.setData(2, i, m_msgBundle.getMessage("1450", false));
                    m_data.setData(3, i, m_msgBundle.getMessage("1480", false));
                    continue;
                }
                if(result.equals(new String("A/-")))
                {
                    m_data.setData(1, i, Boolean.TRUE);
                    m_data.setData(2, i, m_msgBundle.getMessage("1450", false));
                    m_data.setData(3, i, m_msgBundle.getMessage("1460", false));
                    continue;
                }
                if(result.equals(new String("-/A")))
                {
                    m_data.setData(1, i, Boolean.TRUE);
                    m_data.setData(2, i, m_msgBundle.getMessage("1450", false));
                    m_data.setData(3, i, m_msgBundle.getMessage("1470", false));
                    continue;
                }
                if(result.equals(new String("S/S")))
                {
                    m_data.setData(1, i, Boolean.TRUE);
                    m_data.setData(2, i, m_msgBundle.getMessage("1440", false));
                    m_data.setData(3, i, m_msgBundle.getMessage("1480", false));
                    continue;
                }
                if(result.equals(new String("S/-")))
                {
                    m_data.setData(1, i, Boolean.TRUE);
                    m_data.setData(2, i, m_msgBundle.getMessage("1440", false));
                    m_data.setData(3, i, m_msgBundle.getMessage("1460", false));
                    continue;
                }
                if(result.equals(new String("-/S")))
                {
                    m_data.setData(1, i, Boolean.TRUE);
                    m_data.setData(2, i, m_msgBundle.getMessage("1440", false));
                    m_data.setData(3, i, m_msgBundle.getMessage("1470", false));
                } else
                {
                    // Any other code, including "-/-", shows an unchecked row with the defaults
                    // "1440" and "1480".
                    m_data.setData(1, i, Boolean.FALSE);
                    m_data.setData(2, i, m_msgBundle.getMessage("1440", false));
                    m_data.setData(3, i, m_msgBundle.getMessage("1480", false));
                }
            }

        } else
        {
            // With auditing off, every row gets the unchecked defaults and no options are queried.
            for(int i = 0; i < 4; i++)
            {
                m_data.setData(1, i, Boolean.FALSE);
                m_data.setData(2, i, m_msgBundle.getMessage("1440", false));
                m_data.setData(3, i, m_msgBundle.getMessage("1480", false));
            }

        }
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
        // A change to either checkbox marks the page modified.
        setModified(true);
    }

    /**
     * Creates the group box first but places it at gridy 1, below the table at gridy 0. With
     * weighty 5 against 1, the table takes five sixths of any extra height.
     */
    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        EwtContainer groupbox = createGroupBox();
        gc.fill = GridBagConstraints.BOTH;
        gc.gridx = 0;
        gc.gridy = 1;
        gc.weightx = 1.0D;
        gc.weighty = 1.0D;
        gc.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(groupbox, gc);
        add(groupbox);
        TableScrollBox tableSB = createTable();
        GridBagConstraints gc1 = new GridBagConstraints();
        gc1.fill = GridBagConstraints.BOTH;
        gc1.gridx = 0;
        gc1.gridy = 0;
        gc1.weightx = 1.0D;
        gc1.weighty = 5D;
        gc1.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(tableSB, gc1);
        add(tableSB);
    }

    /**
     * Writes the page back into m_obj. When isDisplayed() is false it returns at once, leaving the
     * object's settings as they were.
     */
    public void updateObject()
    {
        if(!isDisplayed())
            return;
        // The label audit status follows the enable checkbox; the shared group makes the disable
        // box its inverse.
        if(m_enableAuditing.getState())
            m_obj.setAuditLabelStatus(true);
        else
            m_obj.setAuditLabelStatus(false);
        String str[] = new String[4];
        for(int i = 0; i < 4; i++)
        {
            if(i == 0)
                str[i] = "apy";
            else
            if(i == 1)
                str[i] = "rem";
            else
            if(i == 2)
                str[i] = "set_";
            else
                str[i] = "prv";
            // Only a checked row produces an A or S code, rebuilt from the column 2 and 3 strings;
            // for example "1450" with "1470" gives "-/A". If the pair matches none of the six
            // combinations, no setAuditOptions call is made for that row.
            if(m_data.getData(1, i) == Boolean.TRUE)
            {
                if(((String)m_data.getData(2, i)).equals(m_msgBundle.getMessage("1440", false)) && ((String)m_data.getData(3, i)).equals(m_msgBundle.getMessage("1480", false)))
                    m_obj.setAuditOptions(str[i], new String("S/S"));
                else
                if(((String)m_data.getData(2, i)).equals(m_msgBundle.getMessage("1440", false)) && ((String)m_data.getData(3, i)).equals(m_msgBundle.getMessage("1460", false)))
                    m_obj.setAuditOptions(str[i], new String("S/-"));
                else
                if(((String)m_data.getData(2, i)).equals(m_msgBundle.getMessage("1440", false)) && ((String)m_data.getData(3, i)).equals(m_msgBundle.getMessage("1470", false)))
                    m_obj.setAuditOptions(str[i], new String("-/S"));
                else
                if(((String)m_data.getData(2, i)).equals(m_msgBundle.getMessage("1450", false)) && ((String)m_data.getData(3, i)).equals(m_msgBundle.getMessage("1480", false)))
                    m_obj.setAuditOptions(str[i], new String("A/A"));
                else
                if(((String)m_data.getData(2, i)).equals(m_msgBundle.getMessage("1450", false)) && ((String)m_data.getData(3, i)).equals(m_msgBundle.getMessage("1460", false)))
                    m_obj.setAuditOptions(str[i], new String("A/-"));
                else
                if(((String)m_data.getData(2, i)).equals(m_msgBundle.getMessage("1450", false)) && ((String)m_data.getData(3, i)).equals(m_msgBundle.getMessage("1470", false)))
                    m_obj.setAuditOptions(str[i], new String("-/A"));
            } else
            {
                // An unchecked row is written as "-/-" whatever its choice columns hold.
                m_obj.setAuditOptions(str[i], "-/-");
            }
        }

    }
}
