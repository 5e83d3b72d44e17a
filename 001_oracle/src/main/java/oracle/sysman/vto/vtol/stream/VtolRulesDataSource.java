/*
 * Table model over a list of rules: the seven column constants index both the header labels, built
 * once at construction, and the fields read from each VbolRule row. Rows live in a Vector that
 * populate replaces wholesale and removeRow shrinks one row at a time, and each change is paired
 * with removeRows or addRows so the table is told matching counts. Cell edits have no effect
 * because both setData methods are empty.
 */
package oracle.sysman.vto.vtol.stream;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolRule;
import oracle.sysman.vbo.vbol.stream.VbolRuleSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;

 public class VtolRulesDataSource extends VtxGridAndColHeadDataSource  
{
// base message bundle for this class
    protected static MessageBundle s_msgBundle = new MessageBundle("Vtol");

    /**
     * Holds VbolRule elements in row order; row n in getData is element n here.
     */
    private Vector m_rulesList = new Vector();

    private String[] m_columnNames; 

    public static final int RULE_NAME                         = 0;
    public static final int RULE_OWNER                        = 1;
    public static final int CONDITION                         = 2;
    public static final int EVAL_CONTEXT                      = 3;
    public static final int RULE_ENABLED                      = 4;
    public static final int RULE_SET_NAME                     = 5;
    public static final int RULE_SET_OWNER                    = 6;
  


    private final int NUM_COLUMNS = 7;

    /**
     * Constructor
     */
    public VtolRulesDataSource (NullOneDDataSource rowHeadSrc)
    {
        super(rowHeadSrc);
        createHeaderArray();
    }

     /**
     * initialize the table's header array
     */
    protected  void createHeaderArray()
    {

        // Filled by constant rather than in column order, so each index's label matches the value
        // getData returns for that index.
        m_columnNames = new String[NUM_COLUMNS];

        m_columnNames[RULE_NAME]  = s_msgBundle.getMessage("3501", false);//Name
        m_columnNames[RULE_OWNER] = s_msgBundle.getMessage("3969", false);//Owner
        m_columnNames[RULE_SET_NAME]  = s_msgBundle.getMessage("8983", false);//Rule Set
        m_columnNames[RULE_SET_OWNER]  = s_msgBundle.getMessage("8984", false);//ruleset owner
        m_columnNames[CONDITION]  = s_msgBundle.getMessage("8981", false);//condition
        m_columnNames[EVAL_CONTEXT]  = s_msgBundle.getMessage("8982", false);//eval context
        m_columnNames[RULE_ENABLED]  = s_msgBundle.getMessage("3895", false);//enabled


    }


    public int getColumnCount()
    {
        return NUM_COLUMNS;
    }

    public Object getData ( int col )
    {
        return m_columnNames[col];
    }

    public Object getData ( int col, int row )
    {
        Object obj = null;

        // A row outside 0 to size-1 makes Vector.elementAt throw ArrayIndexOutOfBoundsException; a
        // column matching no constant below yields null.
        VbolRule rule =  (VbolRule)m_rulesList.elementAt( row );

        if ( col==RULE_NAME )
        {
            // Name and owner go through addQuotesIfNeeded, so the text shown can differ from the
            // raw rule fields.
            obj =  VtxQuotedTextField.addQuotesIfNeeded(rule.name);
        }
        else if ( col==RULE_OWNER )
        {
            obj =  VtxQuotedTextField.addQuotesIfNeeded(rule.owner);
        }
        else if ( col==CONDITION )
        {                       
            obj = rule.condition;
        }
        else if ( col==EVAL_CONTEXT )
        {                       
            obj = rule.evalContext;
        }
        else if ( col==RULE_ENABLED )
        {                       
            // Wrapped in a Boolean because cells are returned as Object.
            obj = new Boolean( rule.enabled);
        }
        else if ( col==RULE_SET_NAME )
        {       
            VbolRuleSet ruleSet = rule.ruleSet;
            // A rule with no rule set yields null in both rule-set columns instead of failing.
            if ( ruleSet != null )
            {
                obj = ruleSet.name;
            }
        }
        else if ( col==RULE_SET_OWNER )
        {       
            VbolRuleSet ruleSet = rule.ruleSet;
            if ( ruleSet != null )
            {
                obj = ruleSet.owner;
            }            
        } 
       
        return obj;
    }

    public void setData (int col, Object value)
    {
    }

    public void setData (int col, int row, Object value)
    {
    }


    /**
     * Returns the column count, the same value as getColumnCount.
     */
    public int getItemCount()
    {
        return NUM_COLUMNS;
    }

    public int getRowCount()
    {
        if ( m_rulesList == null )
        {
            return 0;
        }
        else
        {
            return m_rulesList.size();
        }
    }



    /**
     *populate the datasource with db objects
     */
    protected  void populate(VbolRule[] list)
    {

        // clear the data source
        removeRows( 0, getRowCount() );
        // The old row count goes to removeRows before the Vector is cleared; clearing first would
        // make getRowCount report 0 rows to remove. For example, 3 old rules and 5 new give
        // removeRows(0,3), then addRows(0,5). A null list throws NullPointerException at
        // list.length, and an empty one ends with addRows(0,0).
        m_rulesList.removeAllElements();

        for (int i =0; i<list.length; i++)
        {
            m_rulesList.addElement( list[i]);
        }
        addRows( 0, m_rulesList.size() );
    }

    /**
     * removes the VbolRule at rowIndex
     */
    protected  void removeRow(int rowIndex)
    {
        m_rulesList.removeElementAt( rowIndex );
        // The element is removed first, so the Vector already holds the new count when the view is
        // told that one row at rowIndex is gone.
        removeRows(rowIndex, 1);
    }
    
}
