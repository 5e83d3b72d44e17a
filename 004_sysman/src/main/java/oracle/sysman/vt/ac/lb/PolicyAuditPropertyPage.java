/*
 * Shows and edits one policy's audit settings on a property page: a pair of check boxes for audit
 * label status sits below a four-row table with one row per audit option. onCreatePage builds the
 * widgets, initializePage fills them from the PolicyClientObject, and updateObject writes them
 * back, so the widgets must exist before either of the later two runs. Each row's stored value is
 * a string such as "A/-". initializePage splits it into a check box plus one choice in each of two
 * choice columns, and updateObject rebuilds the string from the same three cells. Any cell edit or
 * check-box change marks the page modified.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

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
   * Four columns by four rows. The first index of setData and getData is the column and the second
   * is the row. Column 0 holds the row text, column 1 the audit check box, column 2 a two-way
   * choice and column 3 a three-way choice.
   */
  private ArrayTwoDDataSource m_data = null;
  private SpreadTable m_table = null;
  private LWCheckbox m_enableAuditing;
  private LWCheckbox m_disableAuditing;
  private String m_policy;
  /**
   * Policy whose audit settings are read in initializePage and written in updateObject. The
   * constructor casts the ClientObject it is given, so that object must be a PolicyClientObject.
   */
  private PolicyClientObject m_obj;
  private static final int NUM_ROWS = 4;
  private static final int NUM_COLUMNS = 4;
  /**
   * Keys passed to getAuditOptions and setAuditOptions. Table rows 0 to 3 map to these four keys
   * in this order, in both initializePage and updateObject.
   */
  private static final String AUDIT_OPTION_APY = "apy";
  private static final String AUDIT_OPTION_REM = "rem";
  private static final String AUDIT_OPTION_SET = "set_";
  private static final String AUDIT_OPTION_PRV = "prv";
  private static MessageBundle m_msgBundle = 
    MessageBundle.getMessageBundle("Lbac");

  public PolicyAuditPropertyPage(ClientObject obj)
  {
    super("");
    m_data = new ArrayTwoDDataSource(NUM_ROWS, NUM_COLUMNS);
    m_obj = (PolicyClientObject)obj;
    // The bundle is static and shared, so its package is set here, before the title and every
    // later message are read.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle(m_msgBundle.getMessage("1330",false));
  }
 
  /**
   * Builds m_table over m_data. It fills column 0 with fixed row text, sets the column widths,
   * puts a check painter and boolean handler on column 1, and puts choice handlers on columns 2
   * and 3. The choice strings come from the same messages that initializePage writes and
   * updateObject compares, so the three methods must stay in step.
   */
  private void _tableData()
  {
    // Row header labels are kept in their own four-item data source, apart from m_data.
    ArrayOneDDataSource rowHeadersData = new ArrayOneDDataSource(4);
    rowHeadersData.addItems(0,new String[]{m_msgBundle.getMessage("1410",
        false),m_msgBundle.getMessage("1415",false),m_msgBundle.
        getMessage("1420",false),m_msgBundle.getMessage("1430",false)});
    m_data.setData(0,0,m_msgBundle.getMessage("1370",false));
    m_data.setData(0,1,m_msgBundle.getMessage("1380",false));
    m_data.setData(0,2,m_msgBundle.getMessage("1390",false));
    m_data.setData(0,3,m_msgBundle.getMessage("1400",false));
    m_table = new SpreadTable(m_data,rowHeadersData,null);
    m_table.setColumnWidth(0,160);
    m_table.setColumnWidth(1,60);
    m_table.setColumnWidth(2,100);
    m_table.setColumnWidth(3,150);
    // Registering the page as edit listener is what lets cellEdited mark the page modified.
    m_table.addEditListener(this);
    Grid grid = m_table.getGrid();
    grid.setColumnPainter(1, CheckPainter.getPainter());
    grid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
    ChoiceInputHandler chi = new ChoiceInputHandler();
    // Column 2 offers two choices. Message 1440 is the default that initializePage writes for
    // unset rows.
    chi.setItems(new String[]{m_msgBundle.getMessage("1440",false),m_msgBundle.getMessage("1450",false)});
    grid.setColumnCellInputHandler(2,chi);
    ChoiceInputHandler chiHandler = new ChoiceInputHandler();
    // Column 3 offers three choices. Message 1480 is the default written for unset rows.
    chiHandler.setItems(new String[]{m_msgBundle.getMessage("1460",false),
        m_msgBundle.getMessage("1470",false),m_msgBundle.getMessage("1480",false)});    
    grid.setColumnCellInputHandler(3, chiHandler);
  }

  /**
   * Marks the page modified after any table cell edit, just as itemStateChanged does for the check
   * boxes.
   */
  public void cellEdited(TableEvent te)
  {
      setModified(true);
  }
  
  public void cellEditing(TableEvent te)
  {
    // This method has been left deliberately blank.
  }

  /**
   * Builds the bordered box holding the enable and disable check boxes stacked in one column (grid
   * rows 0 and 1). Both boxes share one LWCheckboxGroup so they act as a pair. Enable starts
   * selected until initializePage sets the real state.
   */
  private EwtContainer createGroupBox()
  {
    EwtContainer groupBox = new EwtContainer();
    groupBox.setLayout(new GridBagLayout());
    groupBox.setBorderPainter(
        UIManager.createGroupBoxPainter(""));

    LWCheckboxGroup groupBoxGroup = new LWCheckboxGroup();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
    m_enableAuditing = new LWCheckbox(
        m_msgBundle.getMessage("1350",false),true,groupBoxGroup);
    ((GridBagLayout)groupBox.getLayout()).
        setConstraints(m_enableAuditing, gridBagConstraints);
    groupBox.add(m_enableAuditing);
    // Both boxes report to itemStateChanged, so a change to either one marks the page modified.
    m_enableAuditing.addItemListener(this);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
    m_disableAuditing = new LWCheckbox(
        m_msgBundle.getMessage("1360",false),false,groupBoxGroup);
    ((GridBagLayout)groupBox.getLayout()).
        setConstraints(m_disableAuditing, gridBagConstraints);
    groupBox.add(m_disableAuditing);
    m_disableAuditing.addItemListener(this);

    return groupBox;
  }

  /**
   * Builds the table and wraps it in a scroll box. _tableData must run first because it creates
   * m_table.
   */
  private TableScrollBox createTable()
  {
    _tableData();
    return new TableScrollBox(m_table,0,2);
  }

  /**
   * Copies the policy's audit settings into the widgets. It uses the check boxes, so onCreatePage
   * must already have run. Label status alone decides which check box is on.
   */
  protected void initializePage()
  {
    boolean enabled = m_obj.isAuditEnabled();
    boolean labelEnabled = m_obj.isAuditLabelEnabled();
    if(labelEnabled)
    {
        m_enableAuditing.setState(true);
        m_disableAuditing.setState(false);
    }
    else
    {
        m_enableAuditing.setState(false);
        m_disableAuditing.setState(true);
    }
    
    // When auditing is off, every row is reset to unchecked with the default choices 1440 and
    // 1480, and the stored options are not read.
    if(enabled)
    {
        String audit_option;
        for(int i=0; i < NUM_ROWS; i++)
        {
            // The row index picks the option key: 0 gives apy, 1 rem, 2 set_, and any other index
            // (row 3) prv.
            if(i==0)
                audit_option=AUDIT_OPTION_APY;
            else if(i==1)
                audit_option=AUDIT_OPTION_REM;
            else
            if(i==2)
                audit_option=AUDIT_OPTION_SET;
            else
                audit_option=AUDIT_OPTION_PRV;
            // The letter in the stored value picks the column 2 choice, and which side of the
            // slash holds it picks the column 3 choice. For example, "-/A" gives checked, 1450 and
            // 1470, while "S/S" gives checked, 1440 and 1480.
            String tempValue = m_obj.getAuditOptions(audit_option);
            if(tempValue.equals("A/A"))
            {
                m_data.setData(1,i,Boolean.TRUE);
                m_data.setData(2,i,m_msgBundle.getMessage("1450",false));
                m_data.setData(3,i,m_msgBundle.getMessage("1480",false));
            }
            else
            if(tempValue.equals("A/-"))
            {
                m_data.setData(1,i,Boolean.TRUE);
                m_data.setData(2,i,m_msgBundle.getMessage("1450",false));
                m_data.setData(3,i,m_msgBundle.getMessage("1460",false));
            }
            else
            if(tempValue.equals("-/A"))
            {
                m_data.setData(1,i,Boolean.TRUE);
                m_data.setData(2,i,m_msgBundle.getMessage("1450",false));
                m_data.setData(3,i,m_msgBundle.getMessage("1470",false));                
            }
            else
            if(tempValue.equals("S/S"))
            {
                m_data.setData(1,i,Boolean.TRUE);
                m_data.setData(2,i,m_msgBundle.getMessage("1440",false));
                m_data.setData(3,i,m_msgBundle.getMessage("1480",false));
            }
            else
            if(tempValue.equals("S/-"))
            {
                m_data.setData(1,i,Boolean.TRUE);
                m_data.setData(2,i,m_msgBundle.getMessage("1440",false));
                m_data.setData(3,i,m_msgBundle.getMessage("1460",false));
            }
            else
            if(tempValue.equals("-/S"))
            {
                m_data.setData(1,i,Boolean.TRUE);
                m_data.setData(2,i,m_msgBundle.getMessage("1440",false));
                m_data.setData(3,i,m_msgBundle.getMessage("1470",false));
            }
            else
            {
                // Any other value, including "-/-", leaves the row unchecked with the default
                // choices.
                m_data.setData(1,i,Boolean.FALSE);
                m_data.setData(2,i,m_msgBundle.getMessage("1440",false));
                m_data.setData(3,i,m_msgBundle.getMessage("1480",false));
            }
        }
    }
    else
    {
        for(int i=0; i < NUM_ROWS; i++)
        {
            m_data.setData(1,i,Boolean.FALSE);
            m_data.setData(2,i,m_msgBundle.getMessage("1440",false));
            m_data.setData(3,i,m_msgBundle.getMessage("1480",false));
        }
    }
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
      setModified(true);
  }
  
  /**
   * Lays the page out in a two-row GridBagLayout. The group box is added first but placed in row
   * 1, and the table goes in row 0. The table's weighty of 5.0 against the box's 1.0 gives it five
   * sixths of any extra height.
   */
  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    EwtContainer groupBox = createGroupBox();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)getLayout()).setConstraints(groupBox, 
        gridBagConstraints);
    add(groupBox);
    TableScrollBox scrollBox = createTable();
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 5.0;
    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)getLayout()).setConstraints(scrollBox, 
        gridBagConstraints);
    add(scrollBox);
  }

  /**
   * Writes the widgets back only when the page has been displayed, so a page that was never shown
   * leaves the policy untouched. Label status follows the enable box.
   */
  public void updateObject()
  {
      if(isDisplayed())
      {
          if(m_enableAuditing.getState())
              m_obj.setAuditLabelStatus(true);
          else
              m_obj.setAuditLabelStatus(false);
          String audit_option;
          for(int i = 0; i < NUM_ROWS; i++)
          {
              if(i==0)
                  audit_option=AUDIT_OPTION_APY;
              else if(i==1)
                  audit_option=AUDIT_OPTION_REM;
              else
              if(i==2)
                  audit_option=AUDIT_OPTION_SET;
              else
                  audit_option=AUDIT_OPTION_PRV;
              // A checked row is turned back into a value by matching columns 2 and 3 against the
              // same messages initializePage used; for example, 1450 with 1460 gives "A/-". A
              // checked row that matches none of the six pairs writes nothing for that option, and
              // an unchecked row always gets "-/-".
              if(m_data.getData(1,i) == Boolean.TRUE)
              {
                  if(((String)m_data.getData(2,i)).
                      equals(m_msgBundle.getMessage("1440",false)) && 
                      ((String)m_data.getData(3,i)).
                      equals(m_msgBundle.getMessage("1480",false)))
                  {
                      m_obj.setAuditOptions(audit_option,"S/S");
                  }
                  else
                  if(((String)m_data.getData(2,i)).
                      equals(m_msgBundle.getMessage("1440",false)) && 
                      ((String)m_data.getData(3,i)).
                      equals(m_msgBundle.getMessage("1460",false)))
                  {
                      m_obj.setAuditOptions(audit_option,"S/-");
                  }
                  else
                  if(((String)m_data.getData(2,i)).
                      equals(m_msgBundle.getMessage("1440",false)) && 
                      ((String)m_data.getData(3,i)).
                      equals(m_msgBundle.getMessage("1470",false)))
                  {
                      m_obj.setAuditOptions(audit_option,"-/S");
                  }
                  else
                  if(((String)m_data.getData(2,i)).
                      equals(m_msgBundle.getMessage("1450",false)) && 
                      ((String)m_data.getData(3,i)).
                      equals(m_msgBundle.getMessage("1480",false)))
                  {
                      m_obj.setAuditOptions(audit_option,"A/A");
                  }
                  else
                  if(((String)m_data.getData(2,i)).
                      equals(m_msgBundle.getMessage("1450",false)) && 
                      ((String)m_data.getData(3,i)).
                      equals(m_msgBundle.getMessage("1460",false)))
                  {
                      m_obj.setAuditOptions(audit_option,"A/-");
                  }
                  else
                  if(((String)m_data.getData(2,i)).
                      equals(m_msgBundle.getMessage("1450",false)) && 
                      ((String)m_data.getData(3,i)).
                      equals(m_msgBundle.getMessage("1470",false)))
                  {
                      m_obj.setAuditOptions(audit_option,"-/A");
                  }
              }
              else
                  m_obj.setAuditOptions(audit_option,"-/-");
          }
      }
  }
}
