package oracle.sysman.vtm;

import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *  The Playback Toolbar for the main panel
 *
 *
 */
public class VtmPlaybackToolBar extends VtmBaseToolBar implements VtmPlaybackListener
{
   private VtmPlayback m_playback;

   ToolBarButton m_beginPlayButton = null;
   ToolBarButton m_stopPlayButton = null;
   ToolBarButton m_pausePlayButton = null;
   ToolBarButton m_ffwdPlayButton = null;
   ToolBarButton m_resetPlayButton = null;

  /**
   *  constructor
   *
   *  @param frame        VtmDisplayFrame
   *  @param plb          VtmPlayback
   *
   */
   public VtmPlaybackToolBar( VtmDisplayFrame frame, VtmPlayback plb )
   {
      super( frame );
      m_playback = plb;
      plb.addPlaybackListener(this);
      // Status 0 is the starting state, in which only the begin button is enabled by setState.
      plb.setStatus(0);
      initialize();
   }

   public void closePlayback()
   {
      // Playback is stopped before it is closed, in that order.
      m_playback.stopPlayback();
      m_playback.closePlayback();
   }

   protected void initialize()
   {
      super.initialize();

      // add the playback controls
      addItem( new ToolBarSeparator() );

      m_beginPlayButton = new ToolBarButton();
      m_beginPlayButton.setIcon( VtmImages.getImage("1034") );
      m_beginPlayButton.setHelpText( VtmMessage.getMessage("6815") );
      addItem( m_beginPlayButton );

      m_stopPlayButton = new ToolBarButton();
      m_stopPlayButton.setIcon( VtmImages.getImage("1032") );
      m_stopPlayButton.setHelpText( VtmMessage.getMessage("6817") );
      addItem( m_stopPlayButton );

      m_pausePlayButton = new ToolBarButton();
      m_pausePlayButton.setIcon( VtmImages.getImage("1031") );
      m_pausePlayButton.setEnabled(false);
      m_pausePlayButton.setHelpText( VtmMessage.getMessage("6816") );
      addItem( m_pausePlayButton );

      m_ffwdPlayButton = new ToolBarButton();
      m_ffwdPlayButton.setIcon( VtmImages.getImage("1033") );
      m_ffwdPlayButton.setEnabled(false);
      m_ffwdPlayButton.setHelpText( VtmMessage.getMessage("6818") );
      addItem( m_ffwdPlayButton );

      m_resetPlayButton = new ToolBarButton();
      m_resetPlayButton.setIcon( VtmImages.getImage("1049") );
      m_resetPlayButton.setEnabled(false);
      m_resetPlayButton.setHelpText( VtmMessage.getMessage("6820") );
      addItem( m_resetPlayButton );
   }

   // VtmPlaybackListener implementation
   public void onChangePlaybackState( int state )
   {
      // The status is stored on the playback object before refreshing, so setState reads the new
      // value; with no active panel the buttons keep their old state.
      m_playback.setStatus(state);
      setState( getActivePanel() );
   }

  /**
   *  Sets the state of the buttons on the toolbar
   *  based on the current panel.
   *
   *  @param panel  current panel
   *
   */
   public void setState( VtmChartPanel panel )
   {
      // With no active panel nothing is refreshed, including the base class buttons.
      if (panel == null) return;
      super.setState(panel);
      if( m_playback != null )
      {
         int cur_status = m_playback.getStatus();
         // Begin is enabled from status 0 or 2; the click handler starts a new playback from 0 and
         // resumes from any other status.
         m_beginPlayButton.setEnabled( (cur_status == 0) || (cur_status == 2) );
         m_stopPlayButton.setEnabled( (cur_status == 1) || (cur_status == 2));
         // Pause is enabled for statuses 1, 2, 3 and 4; fast forward only for 1 and reset only for
         // 5.
         m_pausePlayButton.setEnabled( (cur_status == 1) || (cur_status == 3) || (cur_status == 2) || (cur_status == 4));
         m_ffwdPlayButton.setEnabled( cur_status == 1 );
         m_resetPlayButton.setEnabled( cur_status == 5 );
      }
   }

   public void stopPlayback()
   {
      // stop the playback function
      m_playback.stopPlayback();
   }

  /**
   *  ToolBarItemListener implementation method.  Invoked when a toolbar
   *  button on this toolbar is clicked.
   *
   *  @param evt  ToolBar event
   *
   */
   public void toolBarItemActionPerformed( ToolBarEvent evt )
   {
      ToolBarItem ti = evt.getItem();

      try
      {
         // The cast assumes the toolbar sits inside a VtmDisplayFrame.
         VtmDisplayFrame frame = (VtmDisplayFrame)WindowUtils.parentFrame(this);
         VtmChartPanel panel = getActivePanel();

         // Items are compared by identity against the button fields; an item matching none falls
         // through to the state refresh below.
         if( ti == m_horizRadio )
         {
            // horizontal orientation
            panel.setChartOrientation(6);
         }
         else if( ti == m_vertRadio )
         {
            // vertical orientation
            panel.setChartOrientation(7);
         }
         else if( ti == m_printButton )
         {
            // print the window
            frame.printFrame();
         }
         else if(ti == m_reportButton)
         {
            frame.reportFrame();
         }
         else if( ti == m_beginPlayButton )
         {
            // begin playback mode
            if( m_playback.getStatus() == 0 )
            {
               // From status 0 a new playback is started through the frame; any other status
               // resumes the current one.
               frame.doPlaybackCommand();
            }
            else
            {
               m_playback.resumeNormalPlayback();
            }
         }
         else if( ti == m_stopPlayButton )
         {
            // stop playback mode
            stopPlayback();
         }
         else if( ti == m_pausePlayButton )
         {
            // pause playback mode
            m_playback.pausePlayback();
         }
         else if( ti == m_resetPlayButton )
         {
            // reset the playback attributes
            m_playback.resetPlayback();
         }
         else if( ti == m_ffwdPlayButton )
         {
            // fast forward mode
            m_playback.ffwdPlayback();
         }

         // update the state of this toolbar and other componenets
         setState( panel );
         // The menus are refreshed after the toolbar so both reflect the same status.
         frame.setMenuState( panel );
      }
      catch( Throwable t )
      {
         // this should never happen, but just in case, put a final
         // try and catch around here so if there truely are errors with
         // playback then they at least get reported.
         VtdUtil.displayErrorBox( this, t,
            VtmMessage.formatMessage("0030", new Object[]{ti.getHelpText()}) );
      }
   }
}
