/*
 * Shows one standby site's log in a colored text area inside a ViewLogScrollBox, and acts as the
 * ViewLogWriter sink that a log reader feeds. The constructor builds the text area and scroll box,
 * adds the window to the desktop and asks the dialog to re-tile. startViewing then creates either
 * a ViewLogDataV2 or a ViewLogData reader, chosen by m_V2LogMode, and later suspend, resume and
 * stop calls go to that same reader. startViewing must therefore run before any of them, because
 * both reader fields stay null until it does. Ctrl-S/Ctrl-Q and minimize/restore suspend and
 * resume the reader.
 */
package oracle.sysman.vtt.standby;

import java.awt.Event;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// B C L A S S    
//
// ViewLogWindow Class  

public class ViewLogWindow extends LWWindow
implements KeyListener, PropertyChangeListener, ViewLogWriter 
{ //Begin ViewLogWindow Class
	// data members
	private BufferedFrame m_frame;
	private VboDBServer m_server;
	private VdbIDLSession m_session;
	private DesktopContainer m_desktop;
	private ViewLogDialog m_viewLogDialog = null;
	private SiteInfo m_site;
	private boolean m_configLog;
	/**
	 * Set by the first reader callback so that checkCursor calls setCursor(0, ...) only once per
	 * window; nothing resets it.
	 */
	boolean cursorChecked = false;
	private ViewLogScrollBox m_newSB;
	private ViewLogColorTextArea m_logArea;
	/**
	 * Only one of these two readers is created, in startViewing; the other stays null for the life
	 * of the window.
	 */
	private ViewLogData m_viewLogData;
	private ViewLogDataV2 m_viewLogDataV2;
	private ViewLogNode m_logNode;
	private String m_title = null;
	private ViewLogOptionsDialog m_optionsDialog = null;
	/**
	 * 0 selects the TAIL_FILE command and 1 the CAT_FILE command; it is copied from the options
	 * dialog once, in the constructor.
	 */
	private int m_scope = 0;
	private boolean m_highlightErrors = true;
	private boolean m_V2LogMode = false;


	// constructor
	public 	ViewLogWindow(BufferedFrame frame, VboDBServer server,
			VdbIDLSession session, ViewLogDialog vlogDialog, DesktopContainer desktop,
			SiteInfo site, boolean v2LogMode, boolean configLog, ViewLogOptionsDialog optionsDialog, ViewLogNode logNode)
	{
		super();  
        String methodName = "ViewLogWindow::constructor()";

        VxxtTRACE.out(methodName);
		// With a null site the constructor returns at once, leaving every field at its default and
		// the window neither filled nor added to the desktop.
		if (site == null)
		{
			return;
		}
		m_frame = frame;
		m_server = server;
		m_session = session;
		m_desktop = desktop;
		m_viewLogDialog = vlogDialog;
		m_site = site;
		m_V2LogMode = v2LogMode;
		m_configLog = configLog;
		m_optionsDialog = optionsDialog;
		// The options dialog must be non-null here. Scope and highlighting are read only once, so
		// later changes in the dialog do not reach this window.
		m_scope = m_optionsDialog.getScope();
		m_highlightErrors = m_optionsDialog.isHighlightErrors();
		m_logNode = logNode;

		// The base title must exist before updateWindowTitleWithErrors runs, because that method
		// appends the counts to m_title.
		setWindowTitle();		
		m_logArea = new ViewLogColorTextArea(m_V2LogMode, "", m_scope != 0, isHighlightErrors());
		m_logArea.setWindowObject(this);
		updateWindowTitleWithErrors();
		m_newSB = new ViewLogScrollBox(m_logArea, 0,
												  0);
		// The text area and scroll box hold references to each other; the scroll box receives the
		// text area in its constructor, and the text area receives the scroll box here.
		m_logArea.setScrollBox(m_newSB);
		setContent(m_newSB);		
		
		m_desktop.addWindow(this, false);
		pack();
		setVisible(true);
		
		// Tiling runs after the window is added and shown, so this window is included in the
		// layout.
		m_viewLogDialog.tileWindowsHorizontally();

		this.addKeyFilter(this);

	} //End constructor ViewLogWindow

	// private methods
	private void checkCursor()
	{
		//if cursor has not been set
		if(!cursorChecked)
		{
		    VtxWindowsUtil.setCursor(0,m_frame);
			cursorChecked = true;
		}
	}

	protected ViewLogColorTextArea getLogArea()
	{
		return m_logArea;
	}

	protected int getScope()
	{
		return m_scope;
	}

	/**
	 * Any scope other than 0 or 1 falls back to the initial TAIL_FILE.
	 */
	private String getViewCommand()
	{
		String command = "TAIL_FILE";

		if (m_scope == 0)
		{	
			command = "TAIL_FILE";
		}
		else
		if (m_scope == 1)
		{	
			command = "CAT_FILE";
		}
		return command;
	}

	/**
	 * Builds the four arguments given to the V2 reader: the search expression, a two-character
	 * flag string, and the since and before dates. A null options dialog yields four empty
	 * strings.
	 */
	private String[] getViewCommandArgs()
	{
		String args[] = new String[4];

		if (m_optionsDialog != null)
		{
			args[0] = new String(m_optionsDialog.getExpToFind());
			// The first character is the Oracle-errors flag and the second the highlight flag; for
			// example, errors on and highlighting off gives "10".
			args[1] = new String((m_optionsDialog.isOracleErrors() ? "1" : "0") + (isHighlightErrors() ? "1" : "0"));
			args[2] = new String(m_optionsDialog.getSinceDate(m_configLog));
			args[3] = new String(m_optionsDialog.getBeforeDate(m_configLog));
		}
		else
		{
			args[0] = new String();
			args[1] = new String();
			args[2] = new String();
			args[3] = new String();
		}
		return args;
	}

	protected boolean isHighlightErrors()
	{
		return m_highlightErrors;
	}

	//  public methods
	public void keyPressed(final KeyEvent e)
	{
	    try
	    {
	      // if this event is not consumed yet
	      if(!e.isConsumed() && e.getModifiers() == Event.CTRL_MASK )
	      {
	      	if(e.getKeyCode() == KeyEvent.VK_Q)
	      	{
	        	VxxtTRACE.out("ViewLogWindow::keyPressed() Ctrl-Q ");
	        	e.consume();  //consume event
	        	resumeViewing();
	      	}
	      	else
	      	if(e.getKeyCode() == KeyEvent.VK_S)
	      	{
	        	VxxtTRACE.out("ViewLogWindow::keyPressed() Ctrl-S ");
	        	e.consume();  // consume event
	        	suspendViewing();
	      	}
	    }
	    }
	    catch (Throwable t)
	    {
	      VxxUtil.displayExceptionBox(t);
	    }
	}	
    public void keyReleased(KeyEvent e){}
    public void keyTyped(KeyEvent e){}

// B E G I N    
//
// public methods: implementation(s) of ViewLogWriter interface  
	public void onCompletion()
	{
	  final String methodName = "ViewLogWindow::onCompletion";
	  VxxtTRACE.out(methodName);
  	  checkCursor();
	}

	public void onFailure()
	{
	  final String methodName = "ViewLogWindow::onFailure";
	  VxxtTRACE.out(methodName);
  	  // On failure the cursor is still switched once before the window closes itself.
  	  checkCursor();
      dispose();  //close this window
	}	
	
	public void onStart()
	{
	  final String methodName = "ViewLogWindow::onStart";
	  VxxtTRACE.out(methodName);
      checkCursor();
 	}
// E N D

    public void propertyChange(final PropertyChangeEvent event)
    {
      try
      {
        // Minimizing suspends the reader; any new value other than Boolean.TRUE resumes it.
        if(event.getPropertyName() == "minimized")
        {
          if(event.getNewValue() == Boolean.TRUE)
          {
            VxxtTRACE.out("ViewLogWindow::propertyChange() minimized");
            suspendViewing();
          }
          else
          {
            VxxtTRACE.out("ViewLogWindow::propertyChange() restore minimized");
            resumeViewing();
          }
        }
        else if(event.getPropertyName() == "active")
        {
         // The dialog tracks the active window: activation passes the event source, and
         // deactivation clears it to null.
         if(event.getNewValue() == Boolean.TRUE)
         {
            m_viewLogDialog.setActiveWindow((ViewLogWindow) (event.getSource()));     
         }
         else
         {
             m_viewLogDialog.setActiveWindow(null);
         }
        }

      }
      catch (Throwable t)
      {
        VxxUtil.displayExceptionBox(t);
      }
    }
    
    protected void resumeViewing()
    {
    	if (m_V2LogMode)
    	  m_viewLogDataV2.resumeViewing();
    	else
    	  m_viewLogData.resumeViewing();
    }

	private void setWindowTitle()
	{
		String scope = "";
		// The title is built once and cached in m_title. The scope label stays empty for scopes
		// other than 0 and 1, and the message key depends on whether this is a configuration log.
		if (m_title == null)
		{
			if (m_scope == 0)
			{
				scope = VxxUtil.stbyMsgBundle.getMessage("4126");
			}
			else
			if (m_scope == 1)
			{
				scope = VxxUtil.stbyMsgBundle.getMessage("4127");
			}
			Object args[] = {(Object) m_site.getName(),
                             (Object) scope};


			m_title = VxxUtil.stbyMsgBundle.getMessage(m_configLog ? "4120" : "4121", false, args);
		}
		setTitle(m_title);

	}
	

	protected void startViewing()
	{
      // change cursor
      VtxWindowsUtil.setCursor(3,m_frame);
      // Registering here means minimize and activation events reach propertyChange only while
      // viewing; stopViewing removes the listener.
      addPropertyChangeListener(this);
      if (m_V2LogMode)
      {
		  VxxtTRACE.out("----------- ViewLogWindow V2 Log Mode ------------");
		  
    	  StandbyContext context = new StandbyContext(m_site);
 	      // The V2 reader also receives the log node's control object, the command and its
 	      // arguments. The V1 reader instead takes the database server.
 	      m_viewLogDataV2 = new ViewLogDataV2(m_configLog, m_frame, m_session, context, m_logNode.getCtrlObject(), m_viewLogDialog, this, getViewCommand(), getViewCommandArgs(), true);
    	  m_viewLogDataV2.startViewing();
      }
      else
      {
		  VxxtTRACE.out("----------- ViewLogWindow V1 Log Mode ------------");
    	  StandbyContext context = new StandbyContext(m_site);
    	  m_viewLogData = new ViewLogData(m_configLog, m_frame, m_session, m_server, context, this);
    	  m_viewLogData.startViewing();
      }
	}

	protected void stopViewing()
	{
		// The listener is removed before stopping, so no suspend or resume arrives during or after
		// the stop.
		removePropertyChangeListener(this);

		if (m_V2LogMode)
		  m_viewLogDataV2.stopViewing();
		else
		  m_viewLogData.stopViewing();
	}

	
	protected void suspendViewing()
	{
	   
    if (m_V2LogMode)
	  m_viewLogDataV2.suspendViewing();
	else
	  m_viewLogData.suspendViewing();

	}
	
	protected void updateWindowTitleWithErrors()
	{
		// Counts of exactly 1 use the singular keys, so 1 error and 3 warnings use keys 4122 and
		// 4125. Since the text is rebuilt from m_title each time, repeated updates replace the
		// bracket instead of stacking it.
		if (isHighlightErrors())
		{
			Object[] errorTotalArgs = { Integer.toString(m_logArea.getErrorCount()) };		
			String errorTotal = (m_logArea.getErrorCount() == 1 ?
								VxxUtil.stbyMsgBundle.getMessage("4122", false, errorTotalArgs) :
								VxxUtil.stbyMsgBundle.getMessage("4123", false, errorTotalArgs));
			Object[] warningTotalArgs = { Integer.toString(m_logArea.getWarningCount()) };					
			String warningTotal = (m_logArea.getWarningCount() == 1 ?
								VxxUtil.stbyMsgBundle.getMessage("4124", false, warningTotalArgs) :
								VxxUtil.stbyMsgBundle.getMessage("4125", false, warningTotalArgs));
			setTitle(m_title + "   [" + errorTotal + " " + warningTotal + "]");
		}
	}

	public void writeToLog(String msg)
	{
		// Each message becomes one line, because a newline is appended to it.
		checkCursor();

		m_logArea.appendText(msg + "\n");
	}

} //End ViewLogWindow Class
