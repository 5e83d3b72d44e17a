/*
 * Edits a user's audit settings as a four-row grid, one row per option key: apy, rem, set_ and
 * prv. initializePage reads each key's code from the UserClientObject and splits it into a
 * checkbox and two choice cells. updateObject reverses that mapping and writes the codes back.
 * onCreatePage builds the table and lays it out, and any edit in the grid sets the page's modified
 * flag.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Component;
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

public class UserAuditPropertyPage extends PropertyPage    
                                    implements ItemListener, TableEditListener
{
   /**
    * The user whose audit options are read and written; the constructor's cast requires a
    * UserClientObject.
    */
   private UserClientObject m_obj;
   /**
    * Backing data for the grid, addressed as (column, row): column 0 holds row labels, column 1 a
    * Boolean, and columns 2 and 3 strings from the choice lists. It exists from construction, so
    * initializePage can fill it whether or not the table has been built yet.
    */
   private ArrayTwoDDataSource m_data = new ArrayTwoDDataSource( 4,4);
   private SpreadTable m_table =  null;
   private static MessageBundle m_msgBundle;
   static
   {
      m_msgBundle = MessageBundle.getMessageBundle("Lbac");
   }
   public UserAuditPropertyPage(ClientObject p_obj)
   {
      super("");
      m_obj = (UserClientObject) p_obj;
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
      // The title lookup follows the package reset on the shared bundle, so message 1330 comes
      // from that package.
      setTitle(m_msgBundle.getMessage("1330", false));
   }
   
   /**
    * Builds m_table over m_data with column headers from messages 1410, 1415, 1420 and 1430, and
    * fills the label column. It then attaches the editors: a checkbox for column 1, a two-way
    * choice (1440, 1450) for column 2 and a three-way choice (1460, 1470, 1480) for column 3.
    * These choice strings are exactly the values initializePage stores and updateObject compares
    * against.
    */
   private void _tableData()
    {  
        ArrayOneDDataSource l_data = new ArrayOneDDataSource(4);
        l_data.addItems(0, new String[]  {
        						     m_msgBundle.getMessage("1410", false),
                                     m_msgBundle.getMessage("1415", false),
                                     m_msgBundle.getMessage("1420", false),
                                     m_msgBundle.getMessage("1430", false) });
        m_data.setData( 0, 0,  m_msgBundle.getMessage("1370", false));
        m_data.setData( 0, 1, m_msgBundle.getMessage("1380", false));
        m_data.setData( 0, 2,  m_msgBundle.getMessage("1390", false));
        m_data.setData( 0, 3,  m_msgBundle.getMessage("1400", false));  
        
        m_table = new SpreadTable( m_data, l_data , null);
        
        m_table.setColumnWidth(0, 160);
        m_table.setColumnWidth(1, 60);
        m_table.setColumnWidth(2, 100);
        m_table.setColumnWidth(3, 150);
        // Registers the page so cellEdited can mark it modified.
        m_table.addEditListener(this);
        
        Grid l_grid = m_table.getGrid();
        
        l_grid.setColumnPainter( 1, CheckPainter.getPainter() );
        l_grid.setColumnCellInputHandler( 1, BooleanInputHandler.getCellInputHandler());
        
        ChoiceInputHandler l_handler = new ChoiceInputHandler();   
        
        l_handler.setItems(  new String[]  {  m_msgBundle.getMessage("1440", false),
                                        m_msgBundle.getMessage("1450", false) } );
        
        l_grid.setColumnCellInputHandler(2, l_handler);
        
        ChoiceInputHandler l_handler1 = new ChoiceInputHandler();
        l_handler1.setItems(  new String[]  
                                    {   m_msgBundle.getMessage("1460", false),
                                        m_msgBundle.getMessage("1470", false),
                                        m_msgBundle.getMessage("1480", false) } );
        l_grid.setColumnCellInputHandler(3, l_handler1);
    }
   
   public void cellEdited(TableEvent e){
       setModified(true);
   }
   
   public void cellEditing(TableEvent e){
   }   
   
   private TableScrollBox createTable()
   {
      _tableData();    
      
      // _tableData must run first, because it creates the m_table this scroll box wraps.
      return new TableScrollBox((Component) m_table, 0, 2);
   }
   
   protected void initializePage()
    {
      String t_key;
      String t_data;
	  // The row index selects the option key; updateObject repeats the same index-to-key mapping,
	  // and the two must stay in step.
	  for( int l_pos =0; l_pos< 4 ; l_pos++)
	  {
	     if (l_pos == 0 )
	     {
	        t_key = "apy";
	     }
	     else if (l_pos == 1)
	     {
	        t_key = "rem";
	     }
	     else if (l_pos == 2) 
	     {
	        t_key = "set_" ;
	     }
	     else
	     {
	        t_key = "prv";
	     }
	     t_data = m_obj.getAuditOptions(t_key);
	     
	     // A null code and any unrecognised code both give an unchecked row with 1440 and 1480. A
	     // recognised code checks the box; a letter A selects 1450 and S selects 1440. The
	     // letter's position picks column 3: in both halves 1480, only before the slash 1460, only
	     // after it 1470. For example, -/S gives 1440 and 1470.
	     if (t_data != null)
	     {
	         if (t_data.equals("A/A"))
	         {
	     	    m_data.setData( 1, l_pos,  Boolean.TRUE);
               m_data.setData( 2, l_pos,  m_msgBundle.getMessage("1450", false)); 
               m_data.setData( 3, l_pos,  m_msgBundle.getMessage("1480", false));
	         }
	         else if (t_data.equals("A/-"))
	         {
                m_data.setData( 1, l_pos,  Boolean.TRUE);
                m_data.setData( 2, l_pos,  m_msgBundle.getMessage("1450", false)); 
                m_data.setData( 3, l_pos,  m_msgBundle.getMessage("1460", false));
             }
	         else if (t_data.equals("-/A"))
	         {
                m_data.setData( 1, l_pos,  Boolean.TRUE);
                m_data.setData( 2, l_pos,  m_msgBundle.getMessage("1450", false)); 
                m_data.setData( 3, l_pos,  m_msgBundle.getMessage("1470", false));
	         }
	         else if (t_data.equals("S/S"))
	         {
                m_data.setData( 1, l_pos,  Boolean.TRUE);
 	            m_data.setData( 2, l_pos,  m_msgBundle.getMessage("1440", false)); 
	            m_data.setData( 3, l_pos,  m_msgBundle.getMessage("1480", false));
	         }
	         else if (t_data.equals("S/-"))
	         {
                m_data.setData( 1, l_pos,  Boolean.TRUE);
                m_data.setData( 2, l_pos,  m_msgBundle.getMessage("1440", false)); 
                m_data.setData( 3, l_pos,  m_msgBundle.getMessage("1460", false)); 
	         }
	         else if (t_data.equals("-/S"))
	         {
                m_data.setData( 1, l_pos,  Boolean.TRUE);
                m_data.setData( 2, l_pos,  m_msgBundle.getMessage("1440", false)); 
                m_data.setData( 3, l_pos,  m_msgBundle.getMessage("1470", false)); 
	         }
	         else
	         {
               m_data.setData( 1, l_pos,  Boolean.FALSE);
               m_data.setData( 2, l_pos,  m_msgBundle.getMessage("1440", false)); 
               m_data.setData( 3, l_pos,  m_msgBundle.getMessage("1480", false));
	         }
	     }
	     else
	     {
   	    m_data.setData( 1, l_pos,  Boolean.FALSE);
   	    m_data.setData( 2, l_pos,  m_msgBundle.getMessage("1440", false)); 
        m_data.setData( 3, l_pos,  m_msgBundle.getMessage("1480", false));
	     }
	  }
       
	}


    /**
     * Like cellEdited, a change only flags the page as modified; the values are read from m_data
     * later, in updateObject.
     */
    public void itemStateChanged(ItemEvent e)
    {
      setModified(true);
    }
    
    protected void onCreatePage()
    {
        // The single table fills the whole page, stretching in both directions with no insets.
        setLayout(new GridBagLayout());
        TableScrollBox l_table = createTable();
        GridBagConstraints l_constraint = new GridBagConstraints();

        l_constraint.fill = GridBagConstraints.BOTH;
        l_constraint.gridx = 0;
        l_constraint.gridy = 0;
        l_constraint.weightx = 1.0;
        l_constraint.weighty = 1.0;
        l_constraint.insets = new Insets(0,0,0,0);


        ((GridBagLayout)getLayout()).setConstraints(l_table, l_constraint);
        // Add the table to the property page
        add(l_table);
    }
    
    /**
     * Runs only while the page is displayed. It turns auditing on for the user, then writes a code
     * for each row, including rows whose checkbox is clear.
     */
    public void updateObject()
    { 
      String t_key;                                        
      if (isDisplayed()) 
      { 
         m_obj.setAuditStatus( true ); 
         for( int l_pos =0; l_pos< 4 ; l_pos++)
         {
      	   if(l_pos == 0)
      	   {
      		   t_key = "apy";
      	   }
      	   else if(l_pos == 1)
      	   {
      		   t_key = "rem";
      	   }
      	   else if(l_pos == 2)
      	   {
      		   t_key = "set_";
      	   }
      	   else
      	   {
      	       t_key = "prv";
      	   }
      	   // A checked row's code is rebuilt from columns 2 and 3 by reversing initializePage's
      	   // mapping; for example, 1450 with 1460 gives A/-. If the pair matches none of the six
      	   // cases, nothing is written for that key. An unchecked row is written as -/-.
      	   if ( m_data.getData( 1, l_pos) == Boolean.TRUE) 
      	   {                                                 
            if( ((String)m_data.getData( 2, l_pos)).equals(m_msgBundle.getMessage("1440", false))
               && ((String)m_data.getData( 3, l_pos)).equals(m_msgBundle.getMessage("1480", false)))
               m_obj.setAuditOptions(t_key,"S/S");                   
            else if( ((String)m_data.getData( 2, l_pos)).equals(m_msgBundle.getMessage("1440", false))
               && ((String)m_data.getData( 3, l_pos)).equals(m_msgBundle.getMessage("1460", false)))
               m_obj.setAuditOptions(t_key,"S/-");                   
            else if( ((String)m_data.getData( 2, l_pos)).equals(m_msgBundle.getMessage("1440", false))
               && ((String)m_data.getData( 3, l_pos)).equals(m_msgBundle.getMessage("1470", false)))
               m_obj.setAuditOptions(t_key,"-/S");                    
            else if( ((String)m_data.getData( 2, l_pos)).equals(m_msgBundle.getMessage("1450", false))
               && ((String)m_data.getData( 3, l_pos)).equals(m_msgBundle.getMessage("1480", false)))
               m_obj.setAuditOptions(t_key,"A/A");
            else if( ((String)m_data.getData( 2, l_pos)).equals(m_msgBundle.getMessage("1450", false))
               && ((String)m_data.getData( 3, l_pos)).equals(m_msgBundle.getMessage("1460", false)))
               m_obj.setAuditOptions(t_key,"A/-");
            else if( ((String)m_data.getData( 2, l_pos)).equals(m_msgBundle.getMessage("1450", false))
               && ((String)m_data.getData( 3, l_pos)).equals(m_msgBundle.getMessage("1470", false)))
               m_obj.setAuditOptions(t_key,"-/A");
      	   }               
      	   else
      	   { 
            m_obj.setAuditOptions(t_key,"-/-");
         } 
         }                       
      }                       
   }
}
