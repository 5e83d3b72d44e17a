/*
 * Shows the corruption list of a VborRecoverObject as a five-column table (file number, block
 * number, block count, SCN, type) with a Close button. The constructor calls createTable, which
 * fetches the list, sizes a SortableTwoDDataSource to it, wraps that source in a MultiColumnWidget
 * with localized headers and copies each item's fields into the row of the same index. The dialog
 * listens to the widget's component events, and the first resize that reports a positive inner
 * width sets fixed column widths once, guarded by m_bColumnWidthResized. The Close button disposes
 * the dialog.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Description:  Dialog that displays the corruption list
 *
 */
public class VtorCorruptionListDialog extends BufferedDialog 
                                 implements ActionListener,
                                            WindowListener,
                                            ComponentListener
{
  	private static MessageBundle m_msgBundle = new MessageBundle( "Vtor" );
    /**
     * This is used for the data column position in the corruption list data source
     *
     */
    public static final int FILE_NUMBER = 0;
    /**
     * Column indices run 0 to 4 in display order; createTable uses them both as header array slots
     * and as the column argument of setData, so headers and data stay aligned only while
     * MCWColCount equals CORRUPTION_TYPE + 1, which is 5.
     */
    public static final int BLOCK_NUMBER = FILE_NUMBER + 1;
    public static final int NUM_BLOCKS = BLOCK_NUMBER + 1;
    public static final int CORRUPTION_SCN = NUM_BLOCKS + 1;
    public static final int CORRUPTION_TYPE = CORRUPTION_SCN + 1;

    private  MultiColumnWidget       m_multColWidget = null;
    private  SortableTwoDDataSource  m_MCWDataSource = null;
    /**
     * Must equal the number of column constants, since it sizes both the header array and the data
     * source.
     */
    private  int                     MCWColCount = 5;
    private  SpreadTable             m_MCWSpreadTable = null;
    private  Grid                    m_MCWGrid = null;
    private  ArrayOneDDataSource     chds = null;
    private  PushButton              closeButton;
    private  BufferedFrame           m_frame;
    private  VborRecoverObject       m_obj;
    /**
     * Becomes true after the first width assignment, so later resizes do not reapply the widths.
     */
    private  boolean                 m_bColumnWidthResized = false;
    /**
     * Stays null when the fetch throws, which createTable treats the same as having no
     * corruptions.
     */
    private  VborCorruptionItem[]    m_corruptionList;
  
///////////////////////////////////////////////////////////////////////////////////////////////////

   /**
    * Class Constructor - VtorCorruptionListDialog
    *
    * @param frame
    *
    * @param obj
    *
    *  
    * Returns a VtorCorruptionListDialog object ready for use.
    */
    public VtorCorruptionListDialog( BufferedFrame  frame, 
                          VborRecoverObject        obj)  
    {
          // call the parent constructor
          super( frame,
                 m_msgBundle.getMessage( "4112", false ) );

          m_frame = frame;
          m_obj = obj;

          VtxGBPanel	dialogPanel = new VtxGBPanel();

          // Must run before the widget is added below, because it creates m_multColWidget; without
          // it the panel would receive null.
          createTable();

          dialogPanel.add(m_multColWidget,
                       0, 0, 
                       1, 0, 
                       GridBagConstraints.BOTH, 
                       GridBagConstraints.CENTER, 
                       1.0f, /* weightx */
                       1.0f, /* weighty */
                       10, /* topInset */
                       10, /* leftInset */
                       10, /* bottomInset */
                       10); /* rightInset */

          VtxButtonPanel buttonPane = new VtxButtonPanel();

          closeButton = new PushButton( m_msgBundle.getMessage( "4058", false ) );
          closeButton.addActionListener( this );
          closeButton.setLeftmost( true );
          closeButton.setRightmost( true );
          buttonPane.add( closeButton );

          this.setLayout( new java.awt.BorderLayout() );
          this.setResizable( false );
          this.setSize( 500, 350 );
          this.add( "Center", dialogPanel );
          this.add( "South", buttonPane );

        
          WindowUtils.centerWindow(this,m_frame); 
    }

    /**
     * Copies each argument into a fresh GridBagConstraints, registers it for comp on the
     * container's layout and then adds comp; the container's layout must be a GridBagLayout or the
     * cast throws ClassCastException.
     */
    private void
    _addComponent( Container   container,
                   Component   comp,
                   int         anchor,
                   int         fill,
                   int         gridHeight,
                   int         gridWidth,
                   int         gridX,
                   int         gridY,
                   Insets      insets,
                   int         iPadX,
                   int         iPadY,
                   double      weightX,
                   double      weightY )
    {
          GridBagLayout	gblPanel = (GridBagLayout)container.getLayout();
          GridBagConstraints c = new GridBagConstraints();

          c.anchor  = anchor;
          c.fill    = fill;
          c.gridheight = gridHeight;
          c.gridwidth = gridWidth;
          c.gridx = gridX;
          c.gridy = gridY;
          c.insets = insets; 
          c.ipadx = iPadX; 
          c.ipady = iPadY; 
          c.weightx = weightX;
          c.weighty = weightY;
          gblPanel.setConstraints( comp, c );    
          container.add( comp );
    }
////////////////  LISTENERS  ///////////////////////////////////////////////////////////////////////

   /**
    * Implementation for ActionListener
    */
    public void actionPerformed( ActionEvent e )
    {
          if( e.getSource() == closeButton )
              dispose();
    }

    /**
     * Implementation for ComponentListener interface
    */
    public void componentResized( ComponentEvent e )
    {
          // Only resizes of the table widget trigger width setup.
          if( e.getSource() == m_multColWidget )
          {
        	  setColumnsWidth();
          }
    }

    public void componentHidden( ComponentEvent e ){};
    public void componentMoved( ComponentEvent e ){};
    public void componentShown( ComponentEvent e ){};

    private void
    createTable()
    {
          String[] chkvals = new String[MCWColCount];

          chkvals[FILE_NUMBER] = m_msgBundle.getMessage(  "4120", false ); 
          chkvals[BLOCK_NUMBER] = m_msgBundle.getMessage(  "4185", false ); 
          chkvals[NUM_BLOCKS] = m_msgBundle.getMessage(  "4186", false ); 
          chkvals[CORRUPTION_SCN] = m_msgBundle.getMessage(  "4187", false ); 
          chkvals[CORRUPTION_TYPE] = m_msgBundle.getMessage(  "4188", false ); 
  
          // get the column headers ready to be put on the multicolumn widget
          chds  = new ArrayOneDDataSource( chkvals );
  
          // If the fetch throws VboInsufficientInitException the error is traced and
          // m_corruptionList keeps its previous value, null on first call, so the dialog shows
          // headers with no rows instead of failing.
          try {
              m_corruptionList = m_obj.getCorruptionList();
          } catch (VboInsufficientInitException e) {
              VxxtTRACE.out("VboInsufficientInitException: VtorCorruptionListDialog.createTable: " + e.getMessage());
              VxxtTRACE.stackTrace(e);
          }
          /* if there are no corruptions found, then send an empty data source */
          if ( m_corruptionList == null )
          {
                // Arguments are the column count and then the row count, matching setData(column,
                // row, value) below; here 5 columns and 0 rows.
                m_MCWDataSource  = new SortableTwoDDataSource( MCWColCount, 0 );
          }
          else 
          {
                // For example, a list of 3 items gives a source of 5 columns by 3 rows, filled by
                // the loop further down.
                m_MCWDataSource  = new SortableTwoDDataSource( MCWColCount, m_corruptionList.length );
          }
          m_multColWidget  = new MultiColumnWidget( m_MCWDataSource, chds,
                                  null,    null);
          m_multColWidget.setHDisplayPolicy( 0 );
          m_multColWidget.setVDisplayPolicy( 0 );
          // Routes the widget's resize events to componentResized, the only path that calls
          // setColumnsWidth.
          m_multColWidget.addComponentListener( this );
          
          m_MCWSpreadTable = m_multColWidget.getTable();
          m_MCWSpreadTable.setVerticalSeparatorsVisible( true );
          m_MCWSpreadTable.setHorizontalSeparatorsVisible( true );
          m_MCWGrid = m_MCWSpreadTable.getGrid();
          // Restricts the grid to a single selection.
          m_MCWGrid.setGridSelection( new SingleSelection() );
          m_MCWGrid.setDrawFocusCellHighlite( true );

          if ( m_corruptionList != null )
          {
                for( int i=0; i < m_corruptionList.length; i++ )
                {
                     // Row i of the table holds item i; the four numeric fields are wrapped in
                     // Integer objects and the type is stored as given.
                     m_MCWDataSource.setData(FILE_NUMBER, i, new Integer(m_corruptionList[i].fileNum) );
                     m_MCWDataSource.setData(BLOCK_NUMBER, i, new Integer(m_corruptionList[i].blockNum) );
                     m_MCWDataSource.setData(NUM_BLOCKS, i, new Integer(m_corruptionList[i].blocks) );
                     m_MCWDataSource.setData(CORRUPTION_SCN, i, new Integer(m_corruptionList[i].corruptionSCN) );
                     m_MCWDataSource.setData(CORRUPTION_TYPE, i, m_corruptionList[i].corruptionType );
                }
          }

          return;
    }    
    /**
     * Sets M C W column widths.
     */
    private void setColumnsWidth() 
    {
          // get the amount of space available for the columns
          int columnTotalWidth = ((LWComponent)m_MCWSpreadTable.getGrid()).getInnerSize().width;
          // A width of zero or less leaves the flag false so a later resize retries; once widths
          // are set they are never reapplied.
          if( columnTotalWidth>0 && m_bColumnWidthResized == false){
                // set the column widths
                m_bColumnWidthResized = true;
                m_MCWSpreadTable.setColumnWidth( FILE_NUMBER, 40);
                m_MCWSpreadTable.setColumnWidth( BLOCK_NUMBER, 50);
                m_MCWSpreadTable.setColumnWidth( NUM_BLOCKS, 120);
                m_MCWSpreadTable.setColumnWidth( CORRUPTION_SCN, 130);
                // The first four columns take 40 + 50 + 120 + 130 = 340 pixels and the type column
                // gets the rest; an inner width of 460 gives it 120, while a width of 340 or less
                // would pass zero or a negative value.
                m_MCWSpreadTable.setColumnWidth( CORRUPTION_TYPE, columnTotalWidth - 340);
          }
    }
    public void windowActivated( WindowEvent e ) {}
    public void windowClosed( WindowEvent e ) {}
    public void windowClosing( WindowEvent e )
    {
          this.dispose();
    }
    public void windowDeactivated( WindowEvent e ) {}
    public void windowDeiconified( WindowEvent e ) {}
    public void windowIconified( WindowEvent e ) {}
    public void windowOpened( WindowEvent e ) {}

}
