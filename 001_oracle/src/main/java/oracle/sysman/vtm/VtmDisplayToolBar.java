package oracle.sysman.vtm;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToggleButton;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.dialog.VtmLimitSelectionDlg;
import oracle.sysman.vtm.dialog.VtmRecordDialog;
import oracle.sysman.vtm.dialog.VtmTimerDialog;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Toolbar for a VtmDisplayFrame (normal mode display).
 * Adds to VtmBaseToolBar buttons for refresh control, display options,
 * historical analysis, recording data and help. Also, we handle the
 * VtmRecListener interface to update the buttons as data recording is
 * turned on and off.
 */
public class VtmDisplayToolBar extends VtmBaseToolBar
   implements VtmRecListener, VtdOKDialogListener
{
   // The buttons on the toolbar
   ToolBarButton m_timerButton = null;
   /**
    * Pause and resume are created only when refresh is allowed; otherwise they stay null along
    * with m_timerButton and m_limitButton.
    */
   ToolBarRadio m_pauseRadio = null;
   ToolBarRadio m_resumeRadio = null;
   ToolBarButton m_limitButton = null;
   /**
    * The record buttons exist only outside a browser, when not embedded and when refresh is
    * allowed; otherwise they are null.
    */
   ToolBarButton m_beginRecButton = null;
   ToolBarButton m_stopRecButton = null;
   ToolBarButton m_historicalButton = null;
   /**
    * The drilldown and callback buttons are always created but are added by setState only when the
    * chart asks for them.
    */
   ToolBarButton m_drilldownButton = null;
   ToolBarSeparator m_drilldownSep = null;
   ToolBarButton m_callbackButton = null;
   private ToolBarButton m_helpButton = null;
   
   /**
    * Constructor
    */
   public VtmDisplayToolBar( VtmDisplayFrame context )
   {
      super( context );

      initialize( );
   }

   public ToolBarRadio getPauseRadio( )
   {
      return m_pauseRadio;
   }

   /**
    * Actually creates the toolbar. Called from the constructor
    */
   protected void initialize( )
   {
      // This is read before super.initialize so the branches below use the frame's setting.
      boolean allowRefresh = m_displayFrame.allowRefresh( );

      super.initialize( );
      
      // Buttons that only make sense if auto-refresh is allowed
      if( allowRefresh )
      {
         // Refresh rate button
         m_timerButton = new ToolBarButton( );
         m_timerButton.setIcon( VtmImages.getImage("1020") );
         m_timerButton.setHelpText( VtmMessage.getMessage( "5225" ) );
         addItem( m_timerButton );

         // This tells us to temporarily stop auto-refresh
         m_pauseRadio = new ToolBarRadio( 8,
                                VtmImages.getImage("1021") );
                           
         // Depending on whether we have multiple chart panels or not,
         // we draw a different pause button tooltip
         if (m_multiPanel)
            m_pauseRadio.setHelpText( VtmMessage.getMessage( "6810" ) );
         else
            m_pauseRadio.setHelpText( VtmMessage.getMessage( "5238" ) );
         addItem( m_pauseRadio );

         // This tells us to continue auto-refresh
         m_resumeRadio = new ToolBarRadio( 9,
                            VtmImages.getImage("1050") );
                            
         if (m_multiPanel)
            m_resumeRadio.setHelpText( VtmMessage.getMessage( "6811" ) );
         else
            m_resumeRadio.setHelpText( VtmMessage.getMessage( "5239" ) );   
         addItem( m_resumeRadio );

         addItem( new ToolBarSeparator( ) );
         addItem( new ToolBarSeparator( ) );
      
         // Display Options button
         m_limitButton = new ToolBarButton( );
         m_limitButton.setIcon( VtmImages.getImage("1022") );
         m_limitButton.setHelpText( VtmMessage.getMessage( "5226" ) );
         addItem( m_limitButton );
      }
      
      // This button, which launches CPA, is not used in a browser
      if (!Vtd.inBrowser( ))
      {
         // Historical Analysis (CPA) button
         m_historicalButton = new ToolBarButton( );
         m_historicalButton.setIcon( VtmImages.getImage("1070") );
         m_historicalButton.setHelpText( VtmMessage.getMessage( "5234" ) );
         addItem( m_historicalButton );
      }
      
      // Drilldown button
      m_drilldownButton = new ToolBarButton( );
      // The separator is the anchor setState uses to insert the drilldown and callback buttons.
      m_drilldownSep = new ToolBarSeparator( );
      addItem( m_drilldownSep );
      
      // Callback button
      m_callbackButton = new ToolBarButton( );
   
      // The record buttons need a standalone, non-embedded frame that allows refresh.
      if (!m_displayFrame.getAppContext( ).isEmbedded( ) && allowRefresh && Vtd.inBrowser() == false)
      {
         addItem( new ToolBarSeparator( ) );
         
         m_beginRecButton = new ToolBarButton( );
         m_beginRecButton.setIcon( VtmImages.getImage("1030") );
         m_beginRecButton.setHelpText( VtmMessage.getMessage( "6813" ) );
         addItem( m_beginRecButton );

         m_stopRecButton = new ToolBarButton( );
         m_stopRecButton.setIcon( VtmImages.getImage("1032") );
         // Stop starts disabled until onRecStatusChange reports a recording in progress.
         m_stopRecButton.setEnabled( false );
         m_stopRecButton.setHelpText(
            MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage( "5212" )));
         addItem( m_stopRecButton );
      }

      addItem( new ToolBarSeparator( ) );
      
      // Button that launches help context
      m_helpButton = new ToolBarButton( );
      m_helpButton.setIcon( VtmImages.getImage("1071") );
      if ( m_multiPanel )
         m_helpButton.setHelpText( VtmMessage.getMessage( "5235" ) );
      else
         m_helpButton.setHelpText( VtmMessage.getMessage( "5237" ) );
      addItem( m_helpButton );
   }

   /**
    * Called when a timer or record dialog is done
    */
   public void okDialogDone( boolean okClicked, VtdOKDialog okDialog )
   {
      if( ! okClicked )
         return;
      
      try
      {
         boolean closeDlg = false;

         if ( okDialog instanceof VtmTimerDialog )
         {
            VtmTimerDialog vtd = (VtmTimerDialog) okDialog;
            int interval = vtd.getInterval( );
            
            // An interval of 0 leaves the timers unchanged, but the dialog still closes.
            if( interval != 0 )
               m_displayFrame.setTimers( interval );
            closeDlg = true;
         }

         else if ( okDialog instanceof VtmRecordDialog )
         {
            VtmRecordDialog vrd = (VtmRecordDialog) okDialog;
            // A record dialog stays open until it says it is complete.
            closeDlg = vrd.isDialogComplete( );
         }

         if ( closeDlg )
            ((BufferedDialog)okDialog).dispose( );
      }
      catch( Throwable t )
      {
         VtdUtil.displayErrorBox( this, t );
      }
   }
   
   // Implement the VtmRecListener interface
   public void onRecStatusChange( VtmRecordingBaseData recData )
   {
      boolean isRec = recData.isRecording( );

      // These are dereferenced without null checks, so this listener must be registered only when
      // the record buttons were created.
      m_beginRecButton.setEnabled( ! isRec );
      m_stopRecButton.setEnabled( isRec );
   }
   public void onRecRemoved( VtmRecordingBaseData recData )
   {
      // Intentionally nothing
   }
   public void onRecDurationUpdate( )
   {
      // Intentionally nothing
   }

   /**
    * Sets the current state of this toolbar based on the state of the
    * specified panel. This version calls the base method to do most of the
    * work, then sets its special items.
    *
    * @param panel  display panel
    */
   public void setState( VtmChartPanel panel )
   {
      // Without a frame the toolbar has nothing to take state from.
      if (m_displayFrame == null)
         return;
      
      super.setState( panel );

      VtmChartAttr attr = panel.getChartRuntimeData( ).getChartAttrs( );
      boolean allowRefresh = m_displayFrame.allowRefresh( );

      if( ! attr.m_isAlive )
         if( m_stopRecButton != null )  // Could be inside a browser
            m_stopRecButton.setEnabled( false );

      if( m_pauseRadio != null )
      {
         if( attr.m_isAlive && ! attr.m_isRecording
             && allowRefresh )
         {
            // Check if the timers are paused or not
            VtmDisplayFrame frame = m_displayFrame;
            // The pause state is read from the first chart panel, since pause and resume apply to
            // all panels at once.
            VtmChartPanel cp = (VtmChartPanel)frame.getChartPanels( ).
                                                    elementAt( 0 );
            if( cp.getChartAttrs( ).m_timerPaused )
               m_pauseRadio.setState( true );
            else
               m_resumeRadio.setState( true );

            m_timerButton.setEnabled( true );
            m_pauseRadio.setEnabled( true );
            m_resumeRadio.setEnabled( true );
         }
         else
         {
            m_pauseRadio.setEnabled( false );
            m_resumeRadio.setEnabled( false );
            m_timerButton.setEnabled( false );
         }
      }
      
      if ( m_beginRecButton != null )  // Could be inside a browser
         m_beginRecButton.setEnabled( allowRefresh &&
                                      panel.isAllowedStartRecord( ) );
      
      // Options and start recording each need refresh allowed and the panel's own permission.
      if( m_limitButton != null )
         m_limitButton.setEnabled( allowRefresh &&
                                   panel.isAllowedSetOptions( ) );

      if( m_historicalButton != null )
      {
         VtmChartRuntimeData crd = panel.getChartRuntimeData( );

         // Enable the button if Historical Analysis (Capacity Planner) is 
         // installed and enabled for this service. Also only enable if we are
         // a live service (no historical plotting) and if we aren't a user
         // defined plot.
         boolean enable = crd.getService( ).getServiceType( ).isEnabledForCP( ) && 
                          m_displayFrame.getAppContext().isCPInstalled( ) && 
                          ! crd.isUserDefined( ) &&
                          attr.m_isAlive;

         m_historicalButton.setEnabled( enable );
      }
      
      // Special drilldowns
      if( attr.m_toolbarDrilldown && attr.m_numTBDrilldowns > 0  )
      {
         // Only the first drilldown is put on the toolbar
         m_drilldownButton.setIcon( VtmImages.getImage("1070") );
         m_drilldownButton.setHelpText( attr.m_TBDrilldownChartLabel[0] );
         // Only index 0 of the drilldown arrays is used; the button is inserted at the separator.
         addItem( m_drilldownButton, m_drilldownSep );
      }
      else
      {
         try
         {
            // getItemIndex throws IndexOutOfBoundsException when the button is absent, which skips
            // the removeItem.
            getItemIndex( m_drilldownButton );
   
            // Icon is already present, so we must remove. If this throws
            // a IndexOutOfBounds exception, then there is nothing to delete
            removeItem( m_drilldownButton );     
         }
         catch( IndexOutOfBoundsException iob )
         { 
            // Nothing on purpose
         }  
      }
      
      // Callback
      if( attr.m_toolbarCallback )
      {
         m_callbackButton.setIcon( VtmImages.getImage("1070") );
         m_callbackButton.setHelpText( attr.m_TBCallbackLabel );
         addItem( m_callbackButton, m_drilldownSep );
      }
      else
      {
         try
         {
            getItemIndex( m_callbackButton );
   
            // Icon is already present, so we must remove. If this throws
            // a IndexOutOfBounds exception, then there is nothing to delete
            removeItem( m_callbackButton );

            // If the above does not trigger the indexoufofbounds, then we can
            // get rid of the drilldown separator (ones and only in this case)         
            if( !attr.m_toolbarDrilldown && attr.m_numTBDrilldowns > 0  && 
                attr.m_toolbarCallback )
               removeItem( m_drilldownSep );
         }
         catch( IndexOutOfBoundsException iob )
         {
            // Nothing on purpose               
         }            
      }
   }
   
   /**
    * Respond to button presses
    *
    * @param tbe   the event for the item that was pressed
    */
   public void toolBarItemActionPerformed( ToolBarEvent tbe )
   {
      try
      {
         ToolBarItem item = tbe.getItem( );
         VtmChartPanel activePanel = getActivePanel( );

         if( item == m_horizRadio )
            activePanel.setChartOrientation( 6 );
         else if( item == m_vertRadio )
            activePanel.setChartOrientation( 7 );
         else if( (item == m_pauseRadio) || (item == m_resumeRadio) )
         {
            // Both radios pass through here; the pause radio's state decides, so true means pause
            // all panels.
            boolean onOff = ((ToolBarToggleButton)m_pauseRadio).getState( ); 
            m_displayFrame.pauseResumeAllPanels( onOff );
         }

         // The refresh timer button
         else if( item == m_timerButton )
         {
            VtmChartRuntimeData rd = activePanel.getChartRuntimeData( );
            
            VtmTimerDialog dlg = new VtmTimerDialog( m_displayFrame,
                        activePanel.getInterval( ),
                        rd.getTimerMin( ), rd.getTimerMax( ),
                        this );
            dlg.setVisible( true );
         }

         // A Limit setting button
         else if( item == m_limitButton )
         {
            VtmLimitSelectionDlg vlsd =
                    new VtmLimitSelectionDlg( m_displayFrame,
                                              activePanel.getChartRuntimeData( ) );
            if ( vlsd.isOK( ) )
               activePanel.setCollectionParams( vlsd.getParamsPanel( ) );
         }

         // The Print Chart or Page button
         else if( item == m_printButton )
            m_displayFrame.printFrame( );

         else if( item == m_reportButton )
            m_displayFrame.reportFrame( );

         // The Start Recording button
         else if( item == m_beginRecButton )
         {
            // With no repository session the user is asked first; reply 10 cancels the recording.
            if ( VtdRepositorySession.isAvailable( ) == false )
            {
               int resp = Vtd.MessageBox( m_displayFrame,
                                          VtmMessage.getMessage("6703"),
                                          4864 );
         
               if ( resp == 10 )
                  return;
            }

            VtmRecordDialog dlg = new VtmRecordDialog( m_displayFrame,
                                                 m_displayFrame, 
                                                 m_displayFrame.getDisplayRuntime( ),
                                                 this, this );
            dlg.setVisible( true );
         }
         
         // The Stop Recording button
         else if ( item == m_stopRecButton )
         {
            VtmWinMan.stopRecording( m_displayFrame );
         }
         
         // The Historical Analysis button
         else if( item == m_historicalButton )
         {
            activePanel.launchCPDrilldown( );
         }
         
         // The help contents button
         else if( item == m_helpButton )
         {
            VtdObject vtdObj = m_displayFrame.getDisplayRuntime( ).getVtdObject( );
            
            // If the VtdObject exists, use the object-specific help. If it doesn't
            // exist, show the introductory help page
            if ( vtdObj != null )
               VtdHelpManager.showHelpForObject( m_displayFrame, vtdObj );
            else
            {
               BaseAppComponent baseComp =
                  (BaseAppComponent) VtmWinMan.getMainPanel( );
               baseComp.showHelpContents( );
            }
         }
         
         // Special Drilldown Button
         else if( item == m_drilldownButton )
         {
            VtmChartAttr attr = activePanel.getChartRuntimeData( ).
                                                             getChartAttrs( );
            // Only the first drilldown on the toolbar is supported
            int chartID = attr.m_TBDrilldownChartID[0];
            int classID = attr.m_TBDrilldownClassID[0];
            try 
            {
               activePanel.toolbarDrilldown( chartID, classID );
            }
            catch( VtdException ve )
            {
               VtdUtil.displayErrorBox( ve.getMessage( ) );
            }
         }
                  
         // Special Callback Button
         else if( item == m_callbackButton )
         {
            VtmChartAttr attr = activePanel.getChartRuntimeData( ).
                                                             getChartAttrs( );
            int callbackID = attr.m_TBCallbackID;
            activePanel.toolbarCallback( callbackID );
         }

         // The toolbar and menu are refreshed after every action, so enabled states follow any
         // changes.
         setState(activePanel);
         
         // At the end of handling a toolbar action, set the frame menu state.
         m_displayFrame.setMenuState(activePanel);
      }
      catch( Throwable t )
      {
         // Any failure is shown with the pressed item's help text and is never rethrown to the
         // toolbar.
         VtdUtil.displayErrorBox( this, t,
                 VtmMessage.formatMessage( "0030",
                        new Object[] { tbe.getItem( ).getHelpText( ) }));
      }
   }
}
