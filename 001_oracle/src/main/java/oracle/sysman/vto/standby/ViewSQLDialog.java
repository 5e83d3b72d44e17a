/*
 * Shows an editable copy of a SQL text, with SQL syntax highlighting, in a resizable dialog, and
 * on Apply runs it statement by statement against a database session. The constructor stores the
 * owning DBResourceGenPage, the parent frame and the SQL, then layoutDialog builds the label, the
 * CodeEditor and the button bar. onApply opens a session for the page's site through the standby
 * tree's ConfigSessionManager. It splits the editor rows into statements at trailing semicolons
 * and executes each one, and once the session exists a finally block asks the manager to remove
 * it. Close, Escape and the window close box all end in onClose, which disposes the dialog.
 */
package oracle.sysman.vto.standby;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ViewSQLDialog extends BufferedDialog
	implements ActionListener, KeyListener, WindowListener, ComponentListener
{
  /**
   * Session that onApply gets from createSessionIfNeeded on each Apply; it stays null until the
   * first Apply and is what every statement is executed on.
   */
  private VdbIDLSession       m_logicalSession = null;
  /**
   * Pixel gap used for the GridBag insets around the label, editor and button bar; the button
   * bar's bottom gap is half of it.
   */
  private static final int PAD = 10;
  private BufferedFrame       m_parentFrame;
  private TabPanel            m_tabPanel;
  private CodeEditor	      m_sqlTextArea;
  private String              m_sql;
  private LWComponent         m_buttons;
  private HelpButton m_helpButton ;
  private PushButton		m_closeButton;
  private PushButton		m_applyButton;
  private DBResourceGenPage	m_page;

  /**
   * Caption text loaded once per class; a colon is appended to it to form the accessible name of
   * the SQL editor.
   */
  private static String   m_sqlRedo = VxxUtil.stbyVtoMsgBundle.getMessage("4021",
      false);

  public ViewSQLDialog(
          BufferedFrame parent,
          DBResourceGenPage	page,
          String           sql)
  {
    super(parent, VxxUtil.stbyVtoMsgBundle.getMessage("4021", false));
    //---------------------------------------------------------
    //  Object initialization ...
    //---------------------------------------------------------
    m_page = page;
    // The parent frame must be stored before layoutDialog runs, because layout reads its UI
    // defaults for the editor background and centres the dialog on it.
    m_parentFrame = parent;
    m_sql = sql;
    setHelpProvider(parent.getHelpProvider());
    setHelpBook("master");
    setHelpTopic("logical_viewSQL_dialog");



    layoutDialog();

    setResizable(true);

    // The dialog listens to itself so that Escape, the close box and resizes reach the handlers
    // below.
    addComponentListener(this);
    addWindowListener(this);
    addKeyListener(this);
  }


  //-----------------------------------------------------------------
  // Action Listner...
  //-----------------------------------------------------------------
  public void actionPerformed(ActionEvent e)
  {
    //---------------------------------------------------------
    //  Apply Button event...
    //---------------------------------------------------------
      if(e.getSource() == m_applyButton){
          // The two checks are independent identity comparisons against the stored buttons, so an
          // event from any other source does nothing.
          onApply();
      }
	
    //-------------------------------------------------------------
    //  Done Button event
    //-------------------------------------------------------------
      if (e.getSource() == m_closeButton){
          onClose();
      }
	
  }

  //-----------------------------------------------------------------
  // Component Listener...
  //-----------------------------------------------------------------
  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentResized(ComponentEvent e)
  {
	// Resizing only writes the new size to the trace output.
	VxxtTRACE.out("Size = " + this.getSize());
  }

  public void componentShown(ComponentEvent e)
  {
  }

  //-----------------------------------------------------------------
  // KeyListener...
  //-----------------------------------------------------------------
  public void keyPressed(KeyEvent e)
  {
    // Escape closes the dialog the same way the Close button does.
    if(e.getKeyCode() == e.VK_ESCAPE){
        onClose();
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  //-----------------------------------------------------------------
  //	Setup Dialog Layout
  //-----------------------------------------------------------------
  private void layoutDialog()
  {
    //---------------------------------------------------------
    //  Object declaration
    //---------------------------------------------------------
    EwtContainer dlgContainer = new EwtContainer(new GridBagLayout());
    String str;

    //---------------------------------------------------------
    //  Get the message string for the label
    //---------------------------------------------------------
    str = VxxUtil.stbyVtoMsgBundle.getMessage("4020", false);

    //---------------------------------------------------------
    //  Add label to dialog
    //---------------------------------------------------------
    VxxUtil.addComponent(dlgContainer,
			 new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), str),
			 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0,
			 -1, -1,
			 new Insets(PAD, PAD, PAD, PAD), 0, 0, 1, 1);

    //---------------------------------------------------------
    //  Build console textarea with given text.
    //---------------------------------------------------------
    TextStyleMap styles = TextStyleMap.getDefault();
       // Quoted strings are drawn in dark gray, derived from the default quote style; the
       // resulting map is then set on the editor.
       TextStyle quoteStyle =
            styles.get(TextStyleMap.QUOTE_STYLEKEY).derive(Color.darkGray);
       styles.put(TextStyleMap.QUOTE_STYLEKEY, quoteStyle);


    // The editor is made editable below, so onApply executes whatever the user has typed, not
    // necessarily the SQL passed to the constructor.
    m_sqlTextArea = new CodeEditor(m_sql,oracle.bali.kodiak.lang.SQL.getLanguage(),5,50);

    m_sqlTextArea.setTextStyleMap(styles);

       ((LWComponent)m_sqlTextArea).setBackground(m_parentFrame.getUIDefaults().
            getColor(LookAndFeel.LIGHT_INTENSITY));
       ((LWTextComponent)m_sqlTextArea).setEditable(true);

    ((LWComponent)m_sqlTextArea).getAccessibleContext().setAccessibleName(m_sqlRedo+":");
    VxxUtil.addComponent(dlgContainer,
			 m_sqlTextArea,
			 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0,
			 -1, -1,
			 new Insets(0, PAD, PAD, PAD), 0, 0, 1, 1);

    //---------------------------------------------------------
    //  Setup component for button panel
    //---------------------------------------------------------
     Container buttonBar = new ButtonBar();
     // Apply and Close both report to this dialog's actionPerformed; the help button added after
     // them has no listener here.
     m_applyButton = new PushButton( VxxUtil.stbyVtoMsgBundle.getMessage("4022",
             false));
     m_closeButton = new PushButton( VxxUtil.stbyMsgBundle.getMessage("3367"));

     m_applyButton.addActionListener(this);
     m_closeButton.addActionListener(this);

     buttonBar.add(m_applyButton);
     buttonBar.add(m_closeButton);

     buttonBar.add (new HelpButton()) ;

    //---------------------------------------------------------
    //  Add the button bar
    //---------------------------------------------------------
    VxxUtil.addComponent(dlgContainer, buttonBar,
			 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0,
			 -1, -1,
			 new Insets(0, PAD, PAD/2, PAD), 0, 0, 1, 0);
    //---------------------------------------------------------
    //  Added panel and buttonpanel to the dialog
    //---------------------------------------------------------
    add("Center", dlgContainer);

    //---------------------------------------------------------
    //  Set dialog size and center it on the main frame.
    //---------------------------------------------------------
    setSize(470, 290);
    // Size is set before centring so that the final width and height are used to place the dialog
    // over the parent frame.
    WindowUtils.centerWindow(this, m_parentFrame);
    validate();
  }

  //-----------------------------------------------------------------
  // Action Routines...
  //-----------------------------------------------------------------

  private void onApply(){

  // The session is built from the page's site, the session of the Resource behind the page's
  // property sheet, and the repository entry for the tree's current configuration.
  SiteInfo siteInfo = m_page.m_site;
  ConfigSessionManager scm = StandbyUtil.getStandbyTree().getConfigSessionManager();
  scm.getDiscoveredTarget( siteInfo );
  VdbIDLSession configSession =((Resource) ((VtoPropertyPage)m_page).getPS().getObject()).getSession();
  ConfigInfo config = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
  m_logicalSession=scm.createSessionIfNeeded(configSession, config,siteInfo, m_parentFrame, true);
  // This return happens before the try block, so the finally clause that removes the session is
  // not reached when no session was created.
  if(m_logicalSession == null)
     { return;}
	try{
	  String sql = "";
	  String line="";

	  // Rows are joined into one statement until a row ends with a semicolon or the last row is
	  // reached. For example, rows "ALTER DATABASE" and "START LOGICAL;" give "ALTER DATABASE "
	  // after row 0, then "ALTER DATABASE START LOGICAL;" at row 1, which is executed without the
	  // semicolon.
	  int numRowSQL = m_sqlTextArea.getRowCount();
	  for(int i = 0; i < numRowSQL;i++){

		// The empty check is made on the pending text plus the row, so a blank row stops the loop
		// only when nothing is pending, that is at the start or right after a statement ran; the
		// finally block still runs.
		line = sql + m_sqlTextArea.getRowText(i);
		if((line == null) || line.equals("")){
		  // Stop without reporting completion
		  return;
		}
		sql = replaceCRLF(line);
		sql = sql.trim();
        // Trimming removes the row's trailing whitespace, so a single space is added back to keep
        // it apart from the next row's text when they are joined.
        if (!sql.endsWith(";")) { sql = sql + " "; }
	// A one-row editor, a semicolon-terminated statement or the last row each force execution, so
	// text without a final semicolon is still run at the end.
	if ((numRowSQL == 1)||(sql.endsWith(";"))||(numRowSQL - 1 == i))
	{
		if (sql.endsWith(";"))
		{
			// Only one trailing semicolon is removed before the text is sent to executeDDL.
			sql = sql.substring(0,sql.length() - 1);
		}
		VxxtTRACE.out("ViewSQLDialog: Applying SQL: " + sql);
		VxxUtil.executeDDL(m_logicalSession, sql);
		// Clearing the buffer starts the next statement from the following row.
		sql = "";
		
	}					
	}
	
	// The completion message is shown only when the loop ran through every row without an early
	// return or an exception.
	VxxUtil.reportError( VxxUtil.stbyVtoMsgBundle.getMessage("4023", false), 2 );
  } catch (VxxStandbyException e) {
VxxtTRACE.out("VxxStandbyException from ViewSQLDialog:OnApply");
// A VxxStandbyException from executeDDL stops the remaining statements and is shown to the user;
// statements already sent are not re-run.
VxxUtil.displayExceptionBox(e);
  } finally {
	//
	// Let the SessionManager remove the session from its list.
	//
if (scm != null && config != null)
	scm.removeSession(config.getTargetName());

  }
  }

  private void onClose(){
   dispose();
  }
  /**
   * Maps each line feed and each carriage return to one space, character by character, so the
   * length is unchanged; "a\r\nb" becomes "a  b" with two spaces.
   */
  private String replaceCRLF(String input){
    StringBuffer toReturn = new StringBuffer();

    char curChar;
    char space = (char) 32;
    char LF = (char) 10;
    char CR = (char) 13;
    int numchars = input.length();
    for(int i = 0; i < numchars;i++){
	  curChar=input.charAt(i);

	  if( curChar == LF){
		toReturn.append(' ');
	  }else if( curChar == CR){
		toReturn.append(' ');
	  }else{
		toReturn.append(curChar);
	  }
    }
    String stringToReturn = new String(toReturn);
    return stringToReturn;
  }

  //-----------------------------------------------------------------
  //  Window Listener
  //-----------------------------------------------------------------
  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing from the window frame disposes the dialog like the Close button does.
    onClose();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }
}
