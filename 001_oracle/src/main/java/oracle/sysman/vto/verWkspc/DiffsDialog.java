package oracle.sysman.vto.verWkspc;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * The Diff dialog displays the rows which were modified in each table of the source and destination workspaces.
 */
public class DiffsDialog
  extends SummaryDetailsBaseDialog
  implements CloseButtonPanelListener,
             ActionListener,
             WindowListener
{
   /**
    * Label for the details grid
    */
   private LWLabel diffTableName;
   
   /**
    * The previous button
    */
   private LWButton prevDiffBtn;
   
   /**
    * The next button
    */
   private LWButton nextDiffBtn;
   
   /**
    * The details grid
    */
   private DetailsGrid m_detailsGrid;
   
   /**
    * Not used by the methods here.
    */
   private static final int CONTROLS_PAD = 5;
   
   /**
    * Name of the top workspace
    */
   private String m_topWkspc;
   
   /**
    * Name of the bottom or destination workspace
    */
   private String m_bottomWkspc;
   
   /**
    * Kept together with the workspace name; the base class receives each as a
    * "workspace,savepoint" pair.
    */
   private String m_topSp;
   
   private String m_bottomSp;

   /**
    * Ensures initial focus is given only on the first activation, so later activations do not take
    * focus away from the user.
    */
   private boolean focusRequested   = false;
   
   
   /**
    * Constructor
    */
   public DiffsDialog(BufferedFrame owner, 
                                String topWkspc,
                                String topSp,
                                String bottomWkspc,
                                String bottomSp,
                                VtoVerWkspcDialogs verWkspcDialogs)
   {
      // The context strings are built as "workspace,savepoint", so a null savepoint shows up as
      // the text "null".
      super(owner, MessageHelper.getMessage("1019"), verWkspcDialogs, topWkspc + "," + topSp, bottomWkspc + "," + bottomSp);
      
      m_topWkspc = topWkspc;
      m_bottomWkspc = bottomWkspc;
      m_topSp = topSp;
      m_bottomSp = bottomSp;
        
      // add a keylistener to close the dialog when the user presses ESC
      this.addKeyListener(new KeyAdapter() 
         {
            public void keyPressed(KeyEvent ke) 
            {
               // Listens on the dialog itself, so ESC only works while the dialog has key focus.
               handleKeyPress(ke.getKeyCode());
            }
         });

      addWindowListener( this );
   }

   
   /* to handle next and previous row button clicks */
   public void actionPerformed(ActionEvent ae)
   {
      try
      {
         Object eventSource = ae.getSource();

         if (eventSource == prevDiffBtn)
         {
            // Groups are three rows long and the selection is anchored at the top of a group, so
            // curRow - 1 is the last row of the previous group. Scrolling to curRow - 3 brings
            // that group's first row into view.
            int curRow = m_detailsGrid.getFirstSelectedRow();
            
            // select the group of rows before the current one
            m_detailsGrid.selectRow(curRow - 1);
            ((SpreadTable)m_detailsGrid).getGrid().scrollRowIntoView(curRow - 3);
         }
            
         else if (eventSource == nextDiffBtn)
         {
            // curRow + 3 is the first row of the next group, and curRow + 5 is its last row, so
            // the whole group gets scrolled into view.
            int curRow = m_detailsGrid.getFirstSelectedRow();
            
            // select the group of rows after the current one
            m_detailsGrid.selectRow(curRow + 3);            
            ((SpreadTable)m_detailsGrid).getGrid().scrollRowIntoView(curRow + 5);
         }
         else
         {
            super.actionPerformed(ae);
         }
      }
      
      catch(Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }
   }
   
      
   /**
    * Details are available only if the table has at least one column to show. This query passes
    * false, whereas displayDetailsForSelectedTable passes true.
    */
   protected boolean areDetailsAvailable(String tableName, String schemaName)
   {
      boolean available = false;
      TableInfo ti = m_vtoObject.getTableInfo(tableName, schemaName, 0);
      Vector columns = m_vtoObject.getColumnHeadersToDisplay(ti, 0, false);
      if (columns != null && !columns.isEmpty())
      {
         available = true;
      }
      return available;
   }
   
   
   /** 
   * User has pressed the close button - exit the dialog
   */
   public void closeActivated()
   {
      dispose();
   }
   
   /**
    * Displays details for the specified table. 
    * <br>The following columns are displayed for each modified row in this table
    * <br>
    * Status | Workspace | Columns..
    */
   protected void displayDetailsForSelectedTable(String tableName, String schemaName)
   {
      try
      {
         VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );

         // put the table name in the label
         detailsPanelTableLabel.setText(schemaName + "." + tableName);

         //Get the columns which should be displayed for the table
         TableInfo tableInfo = m_vtoObject.getTableInfo(tableName, schemaName, 0);
         // The headers must be set before rows are added, because setColumnHeaders rebuilds the
         // model and decides how many rowData values addRow reads.
         Vector columns = m_vtoObject.getColumnHeadersToDisplay(tableInfo, 0, true);

         //Display them on the grid, along with the status and workspace columns
         m_detailsGrid.setColumnHeaders(VerWkspcUtilities.getStringSequenceFromVector(columns));

         //And now populate the grid with the modified rows
         RowInfo[] rows = m_vtoObject.getModifiedRows(tableName, schemaName);
         // A null result would throw here and be reported in the catch block.
         populateDetailsGrid(rows);
         
         //Disable both navigation buttons until a row is selected
         prevDiffBtn.setEnabled(false);
         // Both buttons start out disabled so that rowSelected can enable them to match the group
         // selected below.
         nextDiffBtn.setEnabled(false);
         
         // If there are some rows populated in the grid, select the first one.
         if (rows.length > 0)
         {
            // Selecting row 0 fires rowSelected, which sets the navigation button states.
            m_detailsGrid.selectRow(0);
         }
         // The cursor is restored before the warning so that the modal box does not show a wait
         // cursor.
         VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );
         
         // warn the user if not all columns of the table could be displayed
         if (!m_vtoObject.areAllColumnsDisplayed(tableName, schemaName, 0))
         {
            VerWkspcUtilities.displayWarningBox(MessageHelper.getMessage("1115"), 2);
         }
      }
      
      catch(Throwable t)
      {
         // The cursor has to be reset here as well, or it stays as a wait cursor after a failure.
         VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );
         VerWkspcUtilities.displayExceptionBox(t);
      }
   }
   
   
    
   protected VtxButtonPanel getButtonPanel()
   {
      // Calls here give the buttons this dialog as their listener.
      return (new CloseButtonPanel(this, this, "master", "VerWkspcDiffsDialog"));
   }

   
   protected String[] getContextLabels()
   {
      String[] contextLabels = new String[2];
      contextLabels[0] = MessageHelper.getMessage("1073");
      contextLabels[1] = MessageHelper.getMessage("1074");
      return contextLabels;
   }
    
   /**
    * Returns a panel that contains the buttons for navigating within the details grid
    */
   protected LWContainer getDetailsButtonsPanel()
   {
      LWContainer panel = new LWContainer();
      panel.setLayout(new GridBagLayout());
      
      prevDiffBtn = new LWButton(MessageHelper.getMessage("1086"));
      nextDiffBtn = new LWButton(MessageHelper.getMessage("1087"));
      
      prevDiffBtn.setLeftmost(true);
      nextDiffBtn.setRightmost(true);
      prevDiffBtn.addActionListener(this);         
      nextDiffBtn.addActionListener(this);   
      
      //set the mnemonics
      MnemonicUtils.processMnemonic(prevDiffBtn);
      MnemonicUtils.processMnemonic(nextDiffBtn);
      
      // add controls to panel
      VerWkspcUtilities.addComponent(panel, prevDiffBtn, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
                                    new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);      
      
      // Uses the same constraints as the previous button.
      VerWkspcUtilities.addComponent(panel, nextDiffBtn, GridBagConstraints.WEST, 0, 1, 1, -1, -1, 
                                    new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);               

      return panel;
   }

   
   /**
    * Called by the base class to create the grid; it also keeps the reference that the navigation
    * code uses.
    */
   protected SpreadTable getDetailsGrid()
   {
      m_detailsGrid = new DetailsGrid();
      return m_detailsGrid;
   }

   
   protected LWLabel getDetailsPanelLabel()
   {
      return new LWLabel(MessageHelper.getMessage("1085"));
   }

   protected SummaryGrid getSummaryGrid()
   {
      return new SummaryGrid(0);
   }

   protected String getSummaryGridSelectionChangedWarning()
   {
      return MessageHelper.getMessage("1090");
   }

   
   protected LWLabel getSummaryLabel()
   {
      return new LWLabel(MessageHelper.getMessage("1082"));
   }
     
   /**
    * Handle key press events. Currently this method is used to close the dialog when the user presses ESCAPE
    */    
   final void handleKeyPress(int keyCode)
   {
      try
      {
         if (keyCode == KeyEvent.VK_ESCAPE)
         {
            ((AbstractButton)((CloseButtonPanel)m_buttonPanel).getCloseButton()).simulatePush();
         }
      }
      
      catch(Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }
   }

   
   /**
    * Fills the summary grid with one entry per modified table. Any failure leaves it partly filled
    * and shows an error box.
    */
   protected void initializeData()
   {
      try
      {
         Vector modifiedTables = m_vtoObject.getModifiedTables();
         int numTables = modifiedTables.size();
         for (int i = 0; i < numTables; i++)
         {
            ModifiedTableInfo info = (ModifiedTableInfo)modifiedTables.elementAt(i);
            String name = info.getTableName();
            String schemaName = info.getSchemaName();
            m_summaryGrid.addTable(name, schemaName);
         }
      }
      
      catch(Throwable t)
      {
         VerWkspcUtilities.displayExceptionBox(t);
      }
      return;
   }

   
   private void populateDetailsGrid(RowInfo[] modifiedRows)
   {
      for (RowInfo modifiedRow : modifiedRows)
      {
         m_detailsGrid.addRow(modifiedRow.status_code, modifiedRow.wkspcVersion, modifiedRow.rowData);  
      }
   }

   /**
    * When the selected row on the details grid changes, the buttons state will change
    * 
    */
   public void rowSelected( oracle.ewt.table.TableEvent event )
   {
      // Only selections in the details grid drive the navigation buttons; everything else goes to
      // the base class.
      if (event.getSource() == m_detailsGrid)
      {
         int row = event.getRow();
         
         // check if more rows exist for this group.
         boolean exists = m_detailsGrid.existsMoreRows( row );
         nextDiffBtn.setEnabled( exists );

         exists = m_detailsGrid.earlierRowsExist( row );
         prevDiffBtn.setEnabled( exists );
      }
      else
      {
         super.rowSelected(event);
      }
   }
   
   public void windowActivated( WindowEvent e )
   {
      if (!focusRequested)
      {
         // Focus is deferred until activation has been processed, so the request is not
         // overridden.
         SwingUtilities.invokeLater( new Runnable(  )
            {
               public void run(  )
               {
                  m_summaryGrid.requestFocus(  );
               }
            } );
         focusRequested = true;
      }
   }

   public void windowClosed( WindowEvent e )
   {
   }

   public void windowClosing( WindowEvent e )
   {
      // Closing the window disposes the dialog just as the Close button does.
      dispose();
   }

   public void windowDeactivated( WindowEvent e )
   {
   }

   public void windowDeiconified( WindowEvent e )
   {
   }

   public void windowIconified( WindowEvent e )
   {
   }

   public void windowOpened( WindowEvent e )
   {
   }
}
