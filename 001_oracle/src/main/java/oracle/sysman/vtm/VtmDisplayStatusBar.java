package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Status bar for a VTM chart panel.
 */
public class VtmDisplayStatusBar extends EwtComponent
   implements ToolBarActionListener
{
   // The VTM chart panel that this status bar is for.
   VtmChartPanel m_parentPanel = null;

   // The constants defining the "position" of each item in the status bar.
   private static final int TIMESTAMP_POS    = 0;
   /**
    * Index 1 in the status bar; NUM_ITEMS must stay one more than the highest position or addItem
    * has no slot for it.
    */
   private static final int REFRESH_RATE_POS = 1;
   private static final int NUM_ITEMS        = 2;

   // Status codes
   public static final int STATUS_GO           = 1;
   /**
    * These codes are matched in setStatus; any other value shows an error box and is then treated
    * as STATUS_ERROR.
    */
   public static final int STATUS_STOP         = 2;
   public static final int STATUS_ERROR        = 3;
   public static final int STATUS_START_RECORD = 4;
   public static final int STATUS_STOP_RECORD  = 5;

   // The actual status bar component.
   StatusBar m_statusBar = null;

   // The items in the status bar (if any).
   StatusBarTextItem m_timestamp   = null;
   StatusBarTextItem m_refreshRate = null;

   // Toolbar for turning on and off the chart panel's collection service
   ToolBar m_toolbar = null;
   ToolBarRadio[] m_pauseRadios = null;
   Image m_redLight = null;
   Image m_greenLight = null;
   /**
    * When false, m_pauseRadios stays null, so every access to it has to be guarded by this flag.
    */
   boolean m_pauseEnabled = true;

   // GO and STOP buttons for turning on and off the chart panel's collection
   // service.
   private static final int GO   = 0;
   private static final int STOP = 1;

   // A time stamp flag
   private boolean m_badTimeStampWarned = false;
   
   /**
    * Constructs the VTM status bar for the given VTM chart panel.
    *
    * @param parentPanel   specifies the VTM chart panel
    * @param pauseEnabled  whether the go/stop toolbar is shown
    */
   public VtmDisplayStatusBar( VtmChartPanel parentPanel, boolean pauseEnabled )
   {
      m_parentPanel = parentPanel;
      m_pauseEnabled = pauseEnabled;

      // Both images are loaded before createToolBar, which hands them to the radios.
      m_redLight = VtmImages.getImage("1027");
      m_greenLight = VtmImages.getImage("1028");
      
      // Create the toolbar
      if( pauseEnabled )
         createToolBar( );

      // Create the status bar.
      createStatusBar( );

      // The toolbar is added only when it exists, so without pausing the status bar fills the
      // whole width.
      setLayout( new BorderLayout( 3, 0 ) );
      if( m_toolbar != null )
         add( "West", m_toolbar );
      add( "Center", m_statusBar );
   }

   /**
    * Creates the status bar.
    */
   protected void createStatusBar( )
   {
      // Create the status bar.
      m_statusBar = new StatusBar( NUM_ITEMS );

      // Create all the status bar text items.
      m_timestamp = new StatusBarTextItem(
                                "",
                                -1,
                                true );
      m_statusBar.addItem( m_timestamp, TIMESTAMP_POS );

      m_refreshRate = new StatusBarTextItem(
                                "",
                                -1,
                                false );
      // Called only after m_refreshRate exists; it shows the rate for 0 until a real rate is set.
      setRefreshRate( 0 );
      m_statusBar.addItem( m_refreshRate, REFRESH_RATE_POS );
   }

   /**
    * Create the toolbar that controls the collection of data
    */
   protected void createToolBar( )
   {
      m_toolbar = new ToolBar( );
      m_toolbar.setBorderPainter( new NullPainter( ) );
      m_pauseRadios = new ToolBarRadio[2];
      m_pauseRadios[GO] = new ToolBarRadio( GO, m_greenLight );
      m_pauseRadios[STOP] = new ToolBarRadio( STOP, m_redLight );
      
      // STOP is added before GO, so STOP sits to the left; GO starts selected.
      m_toolbar.addItem( m_pauseRadios[STOP] );
      m_toolbar.addItem( m_pauseRadios[GO] );
      m_pauseRadios[GO].setState( true );

      m_toolbar.addToolBarActionListener( this );
   }
   
   /**
    * Displays the specified refresh rate in the status bar area.  A value of 0
    * indicates that this VTM chart service is a one-time gatherer, and will
    * not refresh automatically.
    *
    * @param seconds  specifies the refresh rate in seconds
    */
   public void setRefreshRate( int seconds )
   {
      // The text is the label from message 6403 followed by the formatted rate; 0 means a one-time
      // gatherer.
      m_refreshRate.setText(
         new StringBuffer( String.valueOf( VtmMessage.getMessage( "6403" ) ) ).
         append( VtmTime.formatRate( seconds ) ).toString( ) );
   }

   /**
    * Sets the status to the specified status message.
    *
    * @param status  specifies the status value (one of the STATUS_xxx
    *                constants)
    */
   public void setStatus( int status )
   {
      switch( status )
      {
         case STATUS_GO:
            if( m_pauseEnabled )
               m_pauseRadios[GO].setState( true );
            break;

         case STATUS_STOP:
            if( m_pauseEnabled )
               m_pauseRadios[STOP].setState( true );
            break;

         // The radios are disabled here only when the toolbar exists, as in
         // STATUS_STOP_RECORD.
         case STATUS_START_RECORD:
            if( m_pauseEnabled )
            {
               ((ToolBarButton) m_pauseRadios[GO]).setEnabled( false );
               ((ToolBarButton) m_pauseRadios[STOP]).setEnabled( false );
               m_pauseRadios[GO].setState( true );
            }
            break;

         case STATUS_STOP_RECORD:
            if( m_pauseEnabled )
            {
               ((ToolBarButton) m_pauseRadios[GO]).setEnabled( true );
               ((ToolBarButton) m_pauseRadios[STOP]).setEnabled( true );
            }
            break;

         // There is no break, so an unknown status falls through into STATUS_ERROR after the error
         // box.
         default:
            // An unknown status is reported, then handled as an error
            VtdUtil.displayErrorBox( this, VtmMessage.formatMessage("0015") );
            
         // Both radios get the same icon and are disabled; the refresh rate text is replaced by
         // the error message.
         case STATUS_ERROR:
            if( m_pauseEnabled )
            {
               ((ToolBarButton) m_pauseRadios[GO]).setIcon(
                   VtmImages.getImage("1029") );
               ((ToolBarButton) m_pauseRadios[STOP]).setIcon(
                   VtmImages.getImage("1029") );
               ((ToolBarButton) m_pauseRadios[GO]).setEnabled( false );
               ((ToolBarButton) m_pauseRadios[STOP]).setEnabled( false );
            }
            m_refreshRate.setText( VtmMessage.getMessage( "6404" ) );
            break;
      }
   }

   /**
    * Displays the specified timestamp in the status bar area.
    *
    * @param timestamp  specifies the time as returned from
    *        <code>System.currentTimeMillis( )</code> (in milliseconds)
    */
   public void setTimestamp( long timestamp )
   {
      String ts = null;
      
      try
      {
         // Recording and live display use different labels (6402 and 6401) before the same
         // formatted date.
         if(m_parentPanel.isRecording( ))
         {
            ts = new StringBuffer( 50 )
                         .append( VtmMessage.getMessage( "6402" ) ) 
                         .append( VtmTime.formatDateTime( timestamp ) )
                         .toString( );
         }
         else
         {
            ts = new StringBuffer( 50 )
                         .append( VtmMessage.getMessage( "6401" ) ) 
                         .append( VtmTime.formatDateTime( timestamp ) )
                         .toString( );            
         }
      }
      
      // If timestamp is messed up somehow, just put up a single one
      // time warning.
      
      catch( Throwable t )
      {
         // If any step fails, ts stays null and the previous timestamp text is kept.
         if ( m_badTimeStampWarned == false )
         {
            VtdUtil.displayErrorBox( this, VtmMessage.formatMessage("0054",
               new Object[] { new Long(timestamp) } ));
            m_badTimeStampWarned = true;
         }
      }
      
      if ( ts != null )
         m_timestamp.setText( ts );
   }

   /**
    * Responds to changes in the selected pause button
    */
   public void toolBarItemActionPerformed( ToolBarEvent tbe )
   {
      try
      {
         ToolBarItem item = tbe.getItem( );

         // this is where we stop/pause collection
         if( item == m_pauseRadios[STOP] )
            m_parentPanel.stopCollection( );


         // This is where we start or resume collection
         else if( item == m_pauseRadios[GO] )
            m_parentPanel.startCollection( );
      }
      catch( Throwable t )
      {
         // The message names the item through its help text; a failing start or stop is reported
         // and not rethrown.
         VtdUtil.displayErrorBox( this, t,
                 VtmMessage.formatMessage( "0030",
                              new Object[] { tbe.getItem( ).getHelpText( ) }));
      }
   }
}
