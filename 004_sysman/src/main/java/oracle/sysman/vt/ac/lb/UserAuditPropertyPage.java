/*
 * Shows and edits four audit settings of the wrapped UserClientObject in a four-by-four spread
 * table. onCreatePage builds the table once through _tableData. Column 0 holds fixed row labels,
 * column 1 a checkbox, and columns 2 and 3 drop-down choices. initializePage decodes each row's
 * audit code from the object into those three editable cells, and updateObject encodes the cells
 * back into a code and writes it. The two methods must therefore stay exact inverses over the same
 * row-to-key order: apy, rem, set_, prv. Cell edits and item events only mark the page modified.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * UserAuditPropertyPage for Obj=UserClientObject
 */
public class UserAuditPropertyPage extends PropertyPage  implements 
    ItemListener, TableEditListener
{
    private UserClientObject    m_obj;
    /**
     * Four columns by four rows; as used here the first index picks the column and the second the
     * row, so setData(1, 2, ...) sets the checkbox of the third row.
     */
    private ArrayTwoDDataSource m_data = new ArrayTwoDDataSource(4,4);
    private SpreadTable m_table = null;
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    
    public UserAuditPropertyPage(ClientObject obj)
    {
        super("");
        m_obj = (UserClientObject)obj;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        this.setTitle(m_msgBundle.getMessage("1330",false));
    }
    
    /**
     * Column 0 labels are set once here and not changed later; columns 1 to 3 stay empty until
     * initializePage fills them.
     */
    private void _tableData()
    {
        ArrayOneDDataSource headerData = new ArrayOneDDataSource(4);
        String[]    items={   m_msgBundle.getMessage("1410",false) ,
                                    m_msgBundle.getMessage("1415",false),
                                    m_msgBundle.getMessage("1420",false),
                                    m_msgBundle.getMessage("1430",false)};
        headerData.addItems(0,items);
        m_data.setData(0,0, m_msgBundle.getMessage("1370",false));
        m_data.setData(0,1, m_msgBundle.getMessage("1380",false));
        m_data.setData(0,2,m_msgBundle.getMessage("1390",false));
        m_data.setData(0,3,m_msgBundle.getMessage("1400",false));
        m_table = new SpreadTable(m_data,headerData,null);
        m_table.setColumnWidth(0 , 160);
        m_table.setColumnWidth(1 , 60);
        m_table.setColumnWidth(2 , 100);
        m_table.setColumnWidth(3 , 150);
        m_table.addEditListener(this);
        Grid grid = m_table.getGrid();
        // Column 1 is drawn as a check box and edited as a boolean, which is why initializePage
        // stores Boolean values there.
        grid.setColumnPainter(1, CheckPainter.getPainter());
        grid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
        // Column 2 offers two choices, keyed 1440 and 1450, which the audit codes map to the
        // letters S and A respectively.
        ChoiceInputHandler ch = new ChoiceInputHandler();
        String[] choiceItems = new String[2];
        choiceItems[0] = m_msgBundle.getMessage("1440",false);
        choiceItems[1] = m_msgBundle.getMessage("1450",false);
        
        ch.setItems(choiceItems);
        grid.setColumnCellInputHandler(2, ch);
        
        // Column 3 offers three choices: 1460 keeps only the first half of the code (A/-), 1470
        // only the second half (-/A), and 1480 both halves (A/A).
        ChoiceInputHandler ch1 = new ChoiceInputHandler();
        String[]    choiceItems1 = {m_msgBundle.getMessage("1460",false),
            m_msgBundle.getMessage("1470",false),
            m_msgBundle.getMessage("1480",false)};
        ch1.setItems(choiceItems1);
        grid.setColumnCellInputHandler(3, ch1);
    }

    /**
     * Any finished cell edit marks the page modified; no cell value is checked here.
     */
    public void cellEdited(TableEvent arg0)
    {
        setModified(true);
    }

    public void cellEditing(TableEvent arg0)
    {
    }
    private  TableScrollBox createTable()
    {
        _tableData();
        TableScrollBox tsb = new TableScrollBox((Component)m_table, 0, 2);
        return tsb;
    }

    protected void initializePage()
    {
        String auditMetadata = null;
        // Row i is tied to one audit key: 0 to apy, 1 to rem, 2 to set_, 3 to prv; updateObject
        // repeats the same order, so reordering one loop without the other writes settings to the
        // wrong key.
        for(int i = 0 ; i< 4 ; i++)
        {
            if(i == 0)
            {
                auditMetadata = "apy";
            }
            else if(i == 1)
            {
                auditMetadata="rem";
            }
            else if(i == 2)
            {
                auditMetadata="set_";
            }
            else
            {
                auditMetadata="prv";
            }
            String auditVal = m_obj.getAuditOptions(auditMetadata);
            // A missing code and any code not listed below give the same cells: unchecked, choice
            // 1440 and choice 1480.
            if(auditVal == null)
            {
                m_data.setData(1, i, Boolean.FALSE);
                m_data.setData(2, i, m_msgBundle.getMessage("1440",false));
                m_data.setData(3, i, m_msgBundle.getMessage("1480",false));

            }
            else if(auditVal.equals("A/A"))
            {
                m_data.setData(1, i, Boolean.TRUE);
                m_data.setData(2, i, m_msgBundle.getMessage("1450",false));
                m_data.setData(3, i, m_msgBundle.getMessage("1480",false));
            }
            else if(auditVal.equals("A/-"))
            {
                m_data.setData(1, i, Boolean.TRUE);
                m_data.setData(2, i, m_msgBundle.getMessage("1450",false));
                m_data.setData(3, i, m_msgBundle.getMessage("1460",false));
            }
            else if(auditVal.equals("-/A"))
            {
                // Example: the code -/A gives checked, 1450 in column 2 and 1470 in column 3;
                // updateObject turns 1450 with 1470 back into -/A.
                m_data.setData(1, i, Boolean.TRUE);
                m_data.setData(2, i, m_msgBundle.getMessage("1450",false));
                m_data.setData(3, i, m_msgBundle.getMessage("1470",false));
            }
            else if(auditVal.equals("S/S"))
            {
                m_data.setData(1, i, Boolean.TRUE);
                m_data.setData(2, i, m_msgBundle.getMessage("1440",false));
                m_data.setData(3, i, m_msgBundle.getMessage("1480",false));
            }
            else if(auditVal.equals("S/-"))
            {
                m_data.setData(1, i, Boolean.TRUE);
                m_data.setData(2, i, m_msgBundle.getMessage("1440",false));
                m_data.setData(3, i, m_msgBundle.getMessage("1460",false));
            }
            else if(auditVal.equals("-/S"))
            {
                m_data.setData(1, i, Boolean.TRUE);
                m_data.setData(2, i, m_msgBundle.getMessage("1440",false));
                m_data.setData(3, i, m_msgBundle.getMessage("1470",false));
            }
            else
            {
                m_data.setData(1, i, Boolean.FALSE);
                m_data.setData(2, i, m_msgBundle.getMessage("1440",false));
                m_data.setData(3, i, m_msgBundle.getMessage("1480",false));
            }
        }
    }

    public void itemStateChanged(ItemEvent e)
    {
        setModified(true);
    }

    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());
        // createTable builds the table and its data model here, so the cells exist before
        // initializePage fills them.
        TableScrollBox     tsb = createTable();
        GridBagConstraints    gbc;
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout)((Container)this).getLayout()).setConstraints(tsb, gbc);
        add(tsb);

    }

    public void updateObject()
    {
        String auditMetadata = null;
        // Audit status is switched on and the four rows are written only for a page that has been
        // displayed; otherwise the object is left untouched.
        if(isDisplayed())
        {
            // Switched on whenever a displayed page is saved, even when every row ends up as -/-.
            m_obj.setAuditStatus(true);
            for(int i = 0 ; i < 4 ; i++)
            {
                if(i == 0)
                {
                    auditMetadata = "apy";
                }
                else if(i == 1)
                {
                    auditMetadata="rem";
                }
                else if(i == 2)
                {
                    auditMetadata="set_";
                }
                else
                {
                    auditMetadata="prv";
                }
                Object bCheck = m_data.getData(1, i);
                // Only the Boolean.TRUE instance counts as checked; any other cell value writes
                // -/- for that row.
                if(bCheck == Boolean.TRUE)
                {
                    // The six branches cover each pairing of one column 2 choice with one column 3
                    // choice; a checked row whose texts match no pair writes nothing for its key.
                    if( ((String)m_data.getData(2,i)).equals(m_msgBundle.getMessage("1440",false)) && 
                            ((String)m_data.getData(3,i)).equals(m_msgBundle.getMessage("1480",false)))
                    {
                        m_obj.setAuditOptions(auditMetadata,"S/S");
                    }
                    else if( ((String)m_data.getData(2,i)).equals(m_msgBundle.getMessage("1440",false))
                            && ((String)m_data.getData(3,i)).equals(m_msgBundle.getMessage("1460",false)))
                    {
                        m_obj.setAuditOptions(auditMetadata,"S/-");
                    }
                    else if( ((String)m_data.getData(2,i)).equals(m_msgBundle.getMessage("1440",false))
                            && ((String)m_data.getData(3,i)).equals(m_msgBundle.getMessage("1470",false)))
                    {
                        m_obj.setAuditOptions(auditMetadata,"-/S");
                    }
                    else if( ((String)m_data.getData(2,i)).equals(m_msgBundle.getMessage("1450",false))
                            && ((String)m_data.getData(3,i)).equals(m_msgBundle.getMessage("1480",false)))
                    {
                        m_obj.setAuditOptions(auditMetadata,"A/A");
                    }
                    else if( ((String)m_data.getData(2,i)).equals(m_msgBundle.getMessage("1450",false))
                            && ((String)m_data.getData(3,i)).equals(m_msgBundle.getMessage("1460",false)))
                    {
                        m_obj.setAuditOptions(auditMetadata,"A/-");
                    }
                    else if( ((String)m_data.getData(2,i)).equals(m_msgBundle.getMessage("1450",false))
                            && ((String)m_data.getData(3,i)).equals(m_msgBundle.getMessage("1470",false)))
                    {
                        m_obj.setAuditOptions(auditMetadata,"-/A");
                    }
                }
                else
                {
                    // An unchecked row is written as -/-, which initializePage reads back as
                    // unchecked through its final branch.
                    m_obj.setAuditOptions(auditMetadata,"-/-");
                }
            }
        }        
    }
}
