/*
 * Plays back a recording through VtdRecording. It builds a hidden display runtime whose chart
 * runtimes supply the clients passed to the recording. Each control method forwards to the
 * recording, then tells every listener the resulting state constant; a VtdException is shown in an
 * error box on the display frame instead. endPlayback sets m_done, which blocks end, fast-forward,
 * pause and resume until resetPlayback clears it.
 */
package oracle.sysman.vtm;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

// ***********************************************************************************
// Manages Playback variables and functions.
// ***********************************************************************************

public class VtmPlayback 
{
	private String m_recName;
	private String m_filename;
	private int m_interval;
	/**
	 * Set by endPlayback and cleared only by resetPlayback.
	 */
	private boolean m_done = false;
	private VtdRecording m_rec;
	/**
	 * One entry per chart runtime, from getVPClient, in runtime order; null until
	 * initializePlayback.
	 */
	private Vector  m_clients = null;

	private Vector              m_playListener     = new Vector();     // Storing the active Playback Listeners
	/**
	 * Written only through setStatus; no control method here updates it, so pausePlayback relies
	 * on callers keeping it current.
	 */
	private int                 m_playbackStatus   = 0;                // current playback status

	private VtmDisplayRuntimeData m_displayRT = null;

	// enumerations to define Playback Status
	public static final int READY_TO_PLAY 		= 0;
	public static final int NORMAL_PLAY   		= 1;
	public static final int FFWD_PLAY     		= 2;
	public static final int NORMAL_PAUSED 		= 3;
	public static final int FFWD_PAUSED   		= 4;
	public static final int STOPPED     		= 5;

	/**
	 * The recording must exist before initializePlayback reads its chart list; a failure there
	 * closes the recording and is rethrown to the caller.
	 */
	public VtmPlayback(VtdAppContext appContext, String recName, String fileName, int interval)
		throws Throwable 
	{
		m_recName   = recName;
		m_filename  = fileName;
		m_interval  = interval;

		m_rec = new VtdRecording (m_recName, m_filename, m_interval, null);

		initializePlayback(appContext);

		
	}

	public void addPlaybackListener(VtmPlaybackListener listener){
		m_playListener.addElement( listener );
	}

	/**
	 * If the display runtime was never created, as when initialization fails, the error box gets a
	 * null frame.
	 */
	public synchronized void closePlayback()
	{
		Vtd.TRACE ("Playback.closePlayback");

		try {
			m_rec.closePlayback();
		} catch (VtdException ex) {
			VtmDisplayFrame dispFrame = null;
			if (m_displayRT != null)
				dispFrame = m_displayRT.getDisplayFrame();
			VtdUtil.displayErrorBox(dispFrame, ex, VtmMessage.getMessage("0037"));
		}
	}

	/**
	 * Runs at most once per reset; m_done becomes true even when stopPlayback throws, but
	 * listeners hear STOPPED only on success.
	 */
	public synchronized void endPlayback()
	{
		if(m_done == true)
			return;

		Vtd.TRACE ("Playback.endPlayback");
		try {
			m_rec.stopPlayback();
			Enumeration elements = m_playListener.elements();
			for( int i = 0 ; i < m_playListener.size() ; i++)
				((VtmPlaybackListener)elements.nextElement()).onChangePlaybackState(STOPPED);
		} 
		catch (VtdException ex) {
			VtmDisplayFrame dispFrame = null;
			if (m_displayRT != null)
				dispFrame = m_displayRT.getDisplayFrame();
			VtdUtil.displayErrorBox(dispFrame, ex, VtmMessage.getMessage("0041"));
		}
		m_done = true;
	}

	public synchronized void ffwdPlayback()
	{
		if(m_done == true)
			return;
		Vtd.TRACE ("Playback.ffwdPlayback");
		try {
			m_rec.ffwdPlayback();	
			Enumeration elements = m_playListener.elements();
			for( int i = 0 ; i < m_playListener.size() ; i++)
				((VtmPlaybackListener)elements.nextElement()).onChangePlaybackState(FFWD_PLAY);
		} 
		catch (VtdException ex) {
			VtmDisplayFrame dispFrame = null;
			if (m_displayRT != null)
				dispFrame = m_displayRT.getDisplayFrame();
			VtdUtil.displayErrorBox(dispFrame, ex, VtmMessage.getMessage("0038"));
		}
	}

	public Vector getClients(){
		return m_clients;
	}

	public int  getStatus(){
		return m_playbackStatus;
	}

	// set up a VtmDisplayRuntime so that we can use display and chart functionality
	private void initializePlayback(VtdAppContext appContext) 
		throws Throwable
	{
		try {
			Vector chartList   = m_rec.getChartList();
			VtdChart masterChart = m_rec.getMasterChart();
			VtmDisplayData displayData = new VtmDisplayData (masterChart);

			// Create master display runtime for playback
			m_displayRT = new VtmDisplayRuntimeData (appContext, displayData, chartList, this);
			// Clients are collected in this array's order, one per chart runtime.
			VtmChartRuntimeData[] crt = m_displayRT.getAllChartRuntimes();
			m_clients          = new Vector();

			for (int i=0; i<crt.length; i++) 
			{
				m_clients.addElement ((crt[i]).getVPClient());
			}
			m_displayRT.showDisplay(false);
		} catch (Throwable ex)
		{
			// Closes the recording before rethrowing the same Throwable, so a failed constructor
			// does not leave it open.
			closePlayback();
			throw ex;
		}
	}

	/**
	 * Toggles using the stored status: NORMAL_PLAY becomes NORMAL_PAUSED with pausePlayback(true),
	 * and FFWD_PAUSED becomes FFWD_PLAY with pausePlayback(false); from READY_TO_PLAY or STOPPED,
	 * nextState stays -1, the recording gets false and listeners receive -1.
	 */
	public synchronized void pausePlayback()
	{
		if(m_done == true)
			return;

		Vtd.TRACE("Playback.pausePlayback");

		try {
			int nextState = -1;
			if ( getStatus() == NORMAL_PLAY )
				nextState = NORMAL_PAUSED;
			else if( getStatus() == FFWD_PLAY )
				nextState = FFWD_PAUSED;
			else if( getStatus() == NORMAL_PAUSED )
				nextState = NORMAL_PLAY;
			else if( getStatus() == FFWD_PAUSED )
				nextState = FFWD_PLAY;

			if ( nextState == NORMAL_PAUSED || nextState == FFWD_PAUSED )
				m_rec.pausePlayback(true);
			else
				m_rec.pausePlayback(false);

			Enumeration elements = m_playListener.elements();
			for( int i = 0 ; i < m_playListener.size() ; i++)
				((VtmPlaybackListener)elements.nextElement()).onChangePlaybackState(nextState);
		} catch (VtdException ex)
		{
			VtmDisplayFrame dispFrame = null;
			if (m_displayRT != null)
				dispFrame = m_displayRT.getDisplayFrame();
			VtdUtil.displayErrorBox(dispFrame, ex, VtmMessage.getMessage("0027"));
		}

	}

	/**
	 * Not blocked by m_done, and it clears m_done even if the reset fails, so the other controls
	 * work again afterwards.
	 */
	public synchronized void resetPlayback()
	{
		Vtd.TRACE ("Playback.resetPlayback");
		try {
			m_rec.resetPlayback();
			Enumeration elements = m_playListener.elements();
			for( int i = 0 ; i < m_playListener.size() ; i++)
				((VtmPlaybackListener)elements.nextElement()).onChangePlaybackState(READY_TO_PLAY);

			m_rec.getChartList();
			m_rec.getMasterChart();
		} catch (VtdException ex)
		{
			VtmDisplayFrame dispFrame = null;
			if (m_displayRT != null)
				dispFrame = m_displayRT.getDisplayFrame();
			VtdUtil.displayErrorBox(dispFrame, ex, VtmMessage.getMessage("0038"));
		}
		m_done = false;
	}

	public synchronized void resumeNormalPlayback()
	{
		if(m_done == true)
			return;
		Vtd.TRACE ("Playback.resumeNormalPlayback");
		try {
			m_rec.resumeNormalPlayback();
			Enumeration elements = m_playListener.elements();
			for( int i = 0 ; i < m_playListener.size() ; i++)
				((VtmPlaybackListener)elements.nextElement()).onChangePlaybackState(NORMAL_PLAY);
		} catch (VtdException ex)
		{
			VtmDisplayFrame dispFrame = null;
			if (m_displayRT != null)
				dispFrame = m_displayRT.getDisplayFrame();
			VtdUtil.displayErrorBox(dispFrame, ex, VtmMessage.getMessage("0021"));
		}
	}

	public void setStatus(int status){
		m_playbackStatus = status;
	}

	// start playback
	public void startPlayback(){
		// Unlike the synchronized controls, start and stop do not check m_done.
		try {
			m_rec.startPlayback(m_clients);
			Enumeration elements = m_playListener.elements();
			for( int i = 0 ; i < m_playListener.size() ; i++)
				((VtmPlaybackListener)elements.nextElement()).onChangePlaybackState(NORMAL_PLAY);
		} catch (VtdException ex)
		{
			VtmDisplayFrame dispFrame = null;
			if (m_displayRT != null)
				dispFrame = m_displayRT.getDisplayFrame();
			VtdUtil.displayErrorBox(dispFrame, ex, VtmMessage.getMessage("0056"));
		}
	}

	// stop playback immediately
	public void stopPlayback()
	{
		// Unlike endPlayback, this leaves m_done unchanged, so fast-forward, pause and resume
		// still take effect afterwards.
		try {
			m_rec.stopPlayback();
			Enumeration elements = m_playListener.elements();
			for( int i = 0 ; i < m_playListener.size() ; i++)
				((VtmPlaybackListener)elements.nextElement()).onChangePlaybackState(STOPPED);
		} catch (VtdException ex)
		{
			VtmDisplayFrame dispFrame = null;
			if (m_displayRT != null)
				dispFrame = m_displayRT.getDisplayFrame();
			VtdUtil.displayErrorBox(dispFrame, ex, VtmMessage.getMessage("0056"));
		}
	}
}
