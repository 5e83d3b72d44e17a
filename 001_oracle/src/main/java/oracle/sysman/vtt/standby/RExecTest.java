/*
 * Runs test commands on a remote node chosen through small dialogs. exec asks for a host and
 * command, looks up that node's credentials from the tree and runs the command through
 * ServerRExec, keeping its output or error text for getResult. execCat and execTail set a request
 * name and two titles, then share execCmd, which starts a remote process controller, sends it a
 * ':::'-separated request on its control channel and reads an OK reply carrying a child pid. A
 * GetData thread reads the child's output into a shared text area shown by OutDialog, whose Kill
 * button sends a KILL request for that pid. The dialog classes write the user's entries straight
 * into the outer object's fields, which the calling method reads once the dialog's show call
 * returns.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RExecTest
{
  /**
   * Host typed into either input dialog; it is kept between calls, so each run reads whatever the
   * last OK stored.
   */
  private String node;
  /**
   * Command for exec, or the file path for the cat and tail requests, taken from the second text
   * field.
   */
  private String osCmd;
  /**
   * Output of a successful exec, or the error text of a failed one; execCmd never sets it.
   */
  private String result;
  /**
   * Pattern text placed after the data port in the request; set only when the Pattern field is
   * non-empty, and null until then.
   */
  private String args;
  /**
   * Fetched per node from the tree; index 0 is passed as the user name and index 1 as the
   * password.
   */
  private String creds[];

  private StandbyTree    m_tree;          // Pointer to tree and frame so we can
  private BufferedFrame m_frame;         //  display messages and do selections

  private boolean        cancel = false;   //True if user hits cancel button

  private StandbyProcessCtrl pCtrl;        // For issuing commands that generate
  private LWTextArea          textArea;     //  output to another dialog
  private String             tailPID;      // For killing the child process
  private PrintWriter        outChan;      // For communicating with remote
  private BufferedReader     inChan;       //  controller process
  private BufferedReader     dataIn;       // For reading data from child
  /**
   * Written by the GetData thread when a read fails, and read by execCmd after the output dialog
   * closes.
   */
  private String             tailErr; // The most recent error

  private String             runCmd;       // Command being run
  private String             outTitle;     // Title of output dialog
  private String             dlgTitle;     // Title of command dialog

  /**
   * Only stores the tree and frame; every other field is filled by the dialogs and the exec
   * methods.
   */
  public RExecTest( StandbyTree tree, BufferedFrame frame )
  {
     m_tree = tree;
     m_frame = frame;

  }

  /**
   * Returns true on success and also when the user cancels, and false on bad input, missing
   * credentials, a failed command or an exception, each after reporting it.
   */
  public boolean exec()
  {
    VxxtTRACE.out("RExecTest: showing dialog");
    // Reset before each dialog, because the Cancel callback only ever sets it and a cancel from an
    // earlier run would otherwise skip this one.
    cancel = false;
    InfoDialog dlg = new InfoDialog( this, m_frame) ;
    dlg.show() ;

    VxxtTRACE.out("RExecTest: running command");
    // node and osCmd are read only after show returns, so this relies on the dialog having been
    // dismissed by then.
    if( cancel )
      return true;

    // The null tests come before length so an unset field cannot throw; host 'dbhost' with an
    // empty command is rejected here.
    if( node == null || osCmd == null ||
        node.length() == 0 || osCmd.length() == 0 ) {
      VxxUtil.reportError("ERROR: Invalid host or command") ;
      return false ;
    }

    // A null array means the tree holds no credentials for that host.
    creds = m_tree.getNodeCreds( node ) ;
    if( creds == null ) {
      VxxUtil.reportError( "No credentials for node " + node, 0 ) ;
      return false ;
    }

    try {
      ServerRExec rexec = new ServerRExec( creds[0],        // username
                                           node,            // hostname
                                           creds[1],        // password
                                           osCmd,           // command
                                           true) ;

      rexec.startProc( ) ;
      rexec.bwait( ) ;     // wait for command to finish execution

      // getFinalResult picks the text kept: the output, reported at level 2, or the error text,
      // reported at level 0 with a false return.
      if( rexec.getFinalResult( ) ) {
        result = rexec.getOutput( ) ;
        VxxUtil.reportError( "Command output: " + result, 2 ) ;
      }
      else {
        result = rexec.getFinalErr( ) ;
        VxxUtil.reportError( "Error running command: " + result, 0 ) ;
        return false ;
      }
    }
    catch( VxxStandbyException e ) {
      VxxtTRACE.out( "RExecTest: " + e.getMessage( ) ) ;
      VxxUtil.displayExceptionBox( m_frame, e) ;
      return false ;
    }

    return true ;
  }

  /**
   * Sets the request name and both titles that execCmd reads; CAT_FILE is the one request that
   * gets the trailing colon run added in execCmd.
   */
  public boolean execCat( )
  {
    runCmd = "CAT_FILE";
    dlgTitle = "Cat File Test";
    outTitle = "Cat File Output";
    return execCmd();
  }

  /**
   * Shared body of execCat and execTail; runCmd, dlgTitle and outTitle must be set before the
   * call.
   */
  private boolean execCmd( )
  {

    String cmd = null;
    VxxtTRACE.out("RExecTest: showing dialog");
    cancel = false;
    TailDialog tdlg = new TailDialog( this, m_frame, dlgTitle) ;
    tdlg.show() ;

    VxxtTRACE.out("RExecTest: running command");
    if( cancel )
      return true;

    if( node == null || osCmd == null ||
        node.length() == 0 || osCmd.length() == 0 ) {
      VxxUtil.reportError("ERROR: Invalid host or command") ;
      return false ;
    }

    creds = m_tree.getNodeCreds( node ) ;
    if( creds == null ) {
      VxxUtil.reportError( "No credentials for node " + node, 0 ) ;
      return false ;
    }

    // Invoke the ProcessCtrl and from here on out
    // work directly with the ProcessCtrl instance variable.

    try
    {
       // Starts a remote controller for the node; a null result and a VxxStandbyException both end
       // the run with false, reported only to the trace.
       pCtrl = (StandbyProcessCtrl)
                 (ProcessCtrl.startProcCtrl(null, "S", node, "", m_tree,"/net/devhost.example/private/build/rel1"));
       if ( pCtrl == null )
       {
           VxxtTRACE.out("SmartCreate: unsuccessful remote proc startup");
           return(false);
       }
       VxxtTRACE.out("SmartCreate: successful remote proc startup: ");
    }
    catch (VxxStandbyException vpe)
    {
      VxxtTRACE.out("SmartCreate: unsuccessful remote proc startup: " + vpe.getMessage() );
      return(false);
    }


    // Requests go out on outChan and replies come back one line each on inChan; the request below
    // and the KILL request in OutDialog each read one reply line.
    outChan = pCtrl.getOutChan();
    inChan = pCtrl.getInChan();

    try {
       // The data socket is started before its port is read, because the port number is part of
       // the request.
       pCtrl.startDataSock();
       int dataPort = pCtrl.getDataPort();
       // With file /tmp/x.log, port 5000 and pattern ERR a tail request is
       // 'TAIL_FILE:::/tmp/x.log:::5000:::ERR'; a cat request with no pattern ends '5000:::'
       // followed by six more colons.
       cmd = runCmd + ":::" + osCmd + ":::" + dataPort + ":::";

       if ( args != null ) cmd += args;
       if ( runCmd.equals("CAT_FILE") ) cmd += "::::::";

       VxxtTRACE.out( "------\tCommand " +cmd ) ;
       outChan.println(cmd) ;
       String res = inChan.readLine();

       // Any reply not starting with OK counts as failure; the reply text is traced and reported
       // at level 0.
       if ( !res.startsWith("OK") ) {
          VxxtTRACE.out( "------\tERROR: TAIL_FILE failed: " + res);
          VxxUtil.reportError("Error running tail command: " + res, 0 ) ;
          return false;
       }
       // The reply carries the pid of the child process after "OK:"
       tailPID = res.substring(3);
       VxxtTRACE.out("------\tchild pid: " + tailPID );

       dataIn = pCtrl.getDataIn();

       // The text area must exist before GetData starts, since the thread appends to it, and
       // before OutDialog is built, since its addWidgets wraps owner.textArea in a ScrollBox.
       textArea = new LWTextArea();
       GetData gd = new GetData(this);
       // The reader thread starts before the output dialog is shown, so lines can arrive while
       // that dialog is open.
       gd.start();
       OutDialog oDlg = new OutDialog(this, m_frame, outTitle);
       oDlg.show();
       // Checked only after the output dialog closes; a read error turns the whole run into a
       // reported failure.
       if ( tailErr != null ) {
         VxxUtil.reportError("Error running tail command: " + tailErr, 0 ) ;
         return false ;
       }
       // Sent only on the success path; after an I/O exception the method falls through and
       // returns false without sending CANCEL.
       outChan.println("CANCEL");
       return true ;
    }
    catch(InterruptedIOException e)
    {
      // Both catch blocks only show the exception, then fall through to the trace and the false
      // return below.
      VxxUtil.displayExceptionBox(e);
    }
    catch(java.io.IOException e)
    {
      VxxUtil.displayExceptionBox(e);
    }

    VxxtTRACE.out( "------\tTail done" ) ;
    return false ;
  }


  /**
   * Same flow as execCat but sends TAIL_FILE without the trailing colon run, so the request ends
   * with the pattern, or with ':::' when none was given.
   */
  public boolean execTail( )
  {
    runCmd = "TAIL_FILE";
    dlgTitle = "Tail File Test";
    outTitle = "Tail File Output";
    return execCmd();
  }

  /**
   * Holds whatever the last exec stored; null before any exec.
   */
  public String getResult( )
  {
    return result ;
  }

  /**
   * Input dialog for exec: OK copies the host and command fields into the owner, and Cancel only
   * raises the owner's cancel flag.
   */
  static class InfoDialog extends oracle.ewt.lwAWT.BufferedDialog
                               implements java.awt.event.ActionListener {

    private final RExecTest owner;
    private VtxGBPanel  mainPanel;
    private VtxButtonPanel  buttonPanel;
    private LWButton    okButton;
    private LWButton    cancelButton;
    private boolean     okPressed;
    private LWTextField hostField;
    private LWTextField cmdField;

    public InfoDialog( RExecTest parent, BufferedFrame aWin )
    {
      super( aWin, "Remote Command Test", true );
      owner = parent;
      okPressed = false;
      addWidgets();
      // Centered on the owner's frame rather than aWin; the callers pass that same frame.
      WindowUtils.centerWindow( this, parent.m_frame );
    }


    /**
     * Dispatches by comparing the event source with the two buttons; any other source is ignored.
     */
    public void actionPerformed( ActionEvent newEvent )
    {
      Object _object = newEvent.getSource( );

      if ( _object == okButton )
        okButton_Clicked( );
      else if ( _object == cancelButton )
        cancelButton_Clicked( ) ;
    }


    /**
     * Places two labelled fields in a grid panel above a button row, with OK as the default
     * button.
     */
    public void addWidgets( )
    {
      mainPanel = new VtxGBPanel( new GridBagLayout( )) ;
      mainPanel.add( new LWLabel("Remote Host:"),
                 -1, -1,              // Default cell pair
                 1, 1,
                 GridBagConstraints.NONE,
                 GridBagConstraints.EAST,
                 0.0, 0.0,            // No x/y stretch
                 0, 10, 10, 0,
                 0, 0 ) ;

      hostField = new LWTextField( ) ;
      mainPanel.add( hostField,
                 -1, -1,              // Default cell pair
                 0, 1,
                 GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.WEST,
                 2.0, 0.0,            // Stretches horizontally
                 0, 5, 10, 10,
                 0, 0 ) ;

      mainPanel.add( new LWLabel("Command:"),
                 -1, -1,              // Default cell pair
                 1, 0,
                 GridBagConstraints.NONE,
                 GridBagConstraints.EAST,
                 0.0, 0.0,            // No x/y stretch
                 0, 10, 10, 0,
                 0, 0 ) ;

      cmdField = new LWTextField( ) ;
      mainPanel.add( cmdField,
                 -1, -1,              // Default cell pair
                 0, 0,
                 GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.WEST,
                 2.0, 0.0,            // Stretches horizontally
                 0, 5, 10, 10,
                 0, 0 ) ;

      buttonPanel = new VtxButtonPanel( ) ;
      okButton = new LWButton( "OK" ) ;
      okButton.setLeftmost( true ) ;
      buttonPanel.add( okButton ) ;
      okButton.addActionListener( this ) ;
      okButton.setDefault( true ) ;

      cancelButton = new LWButton( "Cancel" ) ;
      cancelButton.setRightmost( true ) ;
      buttonPanel.add( cancelButton ) ;
      cancelButton.addActionListener( this ) ;

      this.setLayout( new java.awt.BorderLayout( )) ;
      this.add( BorderLayout.CENTER, mainPanel ) ;
      this.add( BorderLayout.SOUTH, buttonPanel ) ;

      this.setSize( 320, 180 ) ;
    }

    // *---------------------------------------------------*
    // | cancelButton_Clicked - callback routine for       |
    // |             Cancel button                         |
    // *---------------------------------------------------*
    void cancelButton_Clicked( ) {
      // Only raises the flag; node and osCmd keep their old values, so callers test cancel first
      // and return true.
      owner.cancel = true ;
      dispose( ) ;
    }

    // *---------------------------------------------------*
    // | okButton_Clicked - callback routine for OK        |
    // |             button                                |
    // *---------------------------------------------------*
    void okButton_Clicked( ) {

      // Text is copied as typed, without trimming; empty strings are rejected later by the caller.
      owner.node = hostField.getText();
      owner.osCmd = cmdField.getText();
      okPressed = true ;
      dispose( ) ;
    }

  } // End InfoDialog class

  /**
   * Like InfoDialog but with a third Pattern field and a caller-supplied title; execCmd uses it
   * for both cat and tail, where the second field holds a file path.
   */
  static class TailDialog extends oracle.ewt.lwAWT.BufferedDialog
                               implements java.awt.event.ActionListener {

    private final RExecTest owner;
    private VtxGBPanel  mainPanel;
    private VtxButtonPanel  buttonPanel;
    private LWButton    okButton;
    private LWButton    cancelButton;
    private boolean     okPressed;
    private LWTextField hostField;
    private LWTextField cmdField;
    private LWTextField argField;


    public TailDialog( RExecTest parent, BufferedFrame aWin, String title )
    {
      super( aWin, title, true );
      owner = parent;
      okPressed = false;
      addWidgets();
      WindowUtils.centerWindow( this, parent.m_frame );
    }


    public void actionPerformed( ActionEvent newEvent )
    {
      Object _object = newEvent.getSource( );

      if ( _object == okButton )
        okButton_Clicked( );
      else if ( _object == cancelButton )
        cancelButton_Clicked( ) ;
    }


    public void addWidgets( )
    {
      mainPanel = new VtxGBPanel( new GridBagLayout( )) ;
      mainPanel.add( new LWLabel("Remote Host:"),
                 -1, -1,              // Default cell pair
                 1, 1,
                 GridBagConstraints.NONE,
                 GridBagConstraints.EAST,
                 0.0, 0.0,            // No x/y stretch
                 0, 10, 10, 0,
                 0, 0 ) ;

      hostField = new LWTextField( ) ;
      mainPanel.add( hostField,
                 -1, -1,              // Default cell pair
                 0, 1,
                 GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.WEST,
                 2.0, 0.0,            // Stretches horizontally
                 0, 5, 10, 10,
                 0, 0 ) ;

      mainPanel.add( new LWLabel("File:"),
                 -1, -1,              // Default cell pair
                 1, 1,
                 GridBagConstraints.NONE,
                 GridBagConstraints.EAST,
                 0.0, 0.0,            // No x/y stretch
                 0, 10, 10, 0,
                 0, 0 ) ;

      cmdField = new LWTextField( ) ;
      mainPanel.add( cmdField,
                 -1, -1,              // Default cell pair
                 0, 1,
                 GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.WEST,
                 2.0, 0.0,            // Stretches horizontally
                 0, 5, 10, 10,
                 0, 0 ) ;

      mainPanel.add( new LWLabel("Pattern:"),
                 -1, -1,              // Default cell pair
                 1, 0,
                 GridBagConstraints.NONE,
                 GridBagConstraints.EAST,
                 0.0, 0.0,            // No x/y stretch
                 0, 10, 10, 0,
                 0, 0 ) ;

      argField = new LWTextField( ) ;
      mainPanel.add( argField,
                 -1, -1,              // Default cell pair
                 0, 0,
                 GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.WEST,
                 2.0, 0.0,            // Stretches horizontally
                 0, 5, 10, 10,
                 0, 0 ) ;

      buttonPanel = new VtxButtonPanel( ) ;
      okButton = new LWButton( "OK" ) ;
      okButton.setLeftmost( true ) ;
      buttonPanel.add( okButton ) ;
      okButton.addActionListener( this ) ;
      okButton.setDefault( true ) ;

      cancelButton = new LWButton( "Cancel" ) ;
      cancelButton.setRightmost( true ) ;
      buttonPanel.add( cancelButton ) ;
      cancelButton.addActionListener( this ) ;

      this.setLayout( new java.awt.BorderLayout( )) ;
      this.add( BorderLayout.CENTER, mainPanel ) ;
      this.add( BorderLayout.SOUTH, buttonPanel ) ;

      this.setSize( 320, 180 ) ;
    }

    // *---------------------------------------------------*
    // | cancelButton_Clicked - callback routine for       |
    // |             Cancel button                         |
    // *---------------------------------------------------*
    void cancelButton_Clicked( ) {
      owner.cancel = true ;
      dispose( ) ;
    }

    // *---------------------------------------------------*
    // | okButton_Clicked - callback routine for OK        |
    // |             button                                |
    // *---------------------------------------------------*
    void okButton_Clicked( ) {

      owner.node = hostField.getText();
      owner.osCmd = cmdField.getText();

      // An empty pattern leaves owner.args untouched, so a pattern from an earlier run on this
      // object is sent again.
      if ( argField.getTextLength() != 0 ) owner.args = argField.getText();

      okPressed = true ;
      dispose( ) ;
    }

  } // End TailDialog class


  /**
   * Output viewer: shows the shared textArea in a scroll box and offers a single Kill button.
   */
  static class OutDialog extends oracle.ewt.lwAWT.BufferedDialog
                               implements java.awt.event.ActionListener,
                                          Runnable {

    private final RExecTest owner;
    private VtxGBPanel  mainPanel;
    private VtxButtonPanel  buttonPanel;
    private LWButton    okButton;
    private LWButton    cancelButton;
    private boolean     okPressed;

    public OutDialog( RExecTest parent, BufferedFrame aWin, String title )
    {
      super( aWin, title, true );
      owner = parent;
      okPressed = false;
      addWidgets();
      WindowUtils.centerWindow( this, parent.m_frame );
    }


    /**
     * Only the Kill button is wired to this listener.
     */
    public void actionPerformed( ActionEvent newEvent )
    {
      Object _object = newEvent.getSource( );

      if ( _object == okButton )
        okButton_Clicked( );
    }


    public void addWidgets( )
    {
      mainPanel = new VtxGBPanel( new GridBagLayout( )) ;
      mainPanel.add( new ScrollBox( owner.textArea, 0, 0 ),
                 -1, -1,              // Default cell pair
                 1, 1,
                 GridBagConstraints.BOTH,
                 GridBagConstraints.EAST,
                 1.0, 1.0,            // Stretches horiz/vert
                 0, 10, 10, 0,
                 0, 0 ) ;

      buttonPanel = new VtxButtonPanel( ) ;
      okButton = new LWButton( "Kill" ) ;
      okButton.setLeftmost( true ) ;
      buttonPanel.add( okButton ) ;
      okButton.addActionListener( this ) ;
      okButton.setDefault( true ) ;

      this.setLayout( new java.awt.BorderLayout( )) ;
      this.add( BorderLayout.CENTER, mainPanel ) ;
      this.add( BorderLayout.SOUTH, buttonPanel ) ;

      // Sized larger than the input dialogs to hold streamed output.
      this.setSize( 600, 600 ) ;
    }

    // *---------------------------------------------------*
    // | okButton_Clicked - callback routine for Kill      |
    // |             button                                |
    // *---------------------------------------------------*
    void okButton_Clicked( ) {

      // first tell the pCtrl to
      // kill the tail command
      if ( owner.tailPID != null ) {

         // A reply of 'OK:1234' gives the request 'KILL:::1234'; the single reply line is read so
         // the control channel is in step before execCmd sends CANCEL.
         String killCmd =  "KILL:::" + owner.tailPID;
         owner.outChan.println(killCmd);
         VxxtTRACE.out( "------\tKilling PID " +owner.tailPID ) ;
         try {
            String res = owner.inChan.readLine();
            // A non-OK reply is only traced; the dialog still closes.
            if ( !res.startsWith("OK") ) {
               VxxtTRACE.out( "------\tERROR: KILL failed: " + res);
            }

         }
         catch(InterruptedIOException e)
         {
            VxxUtil.displayExceptionBox(e);
         }
         catch(java.io.IOException e)
         {
            VxxUtil.displayExceptionBox(e);
         }
      }

      // Disposed whether or not a pid was known or the kill succeeded, which lets execCmd go on to
      // check tailErr.
      dispose( ) ;
    }

    public void run( ) {

      // this call will block until the dialog is closed

      this.setVisible(true);

    }

  } // End OutDialog class

  /**
   * Background reader that copies the child's output line by line from dataIn into the shared text
   * area until the stream ends.
   */
  static class GetData extends Thread
  {
    private final RExecTest owner;
    public GetData(RExecTest parent)
    {
      owner = parent;
    }
    public void run()
    {
      VxxtTRACE.out("\tgetting data from command");
      try
      {
        String line;
        // readLine strips line endings, so one newline is added back per line; a null return ends
        // the loop.
        while((line = owner.dataIn.readLine()) != null)
          owner.textArea.append(line + "\n");
      }
      catch(InterruptedIOException e)
      {
        // On a read error the exception is shown and its message stored in tailErr, and reading
        // stops.
        VxxUtil.displayExceptionBox(e);
        owner.tailErr = e.getMessage();
      }
      catch(java.io.IOException e)
      {
        VxxUtil.displayExceptionBox(e);
        owner.tailErr = e.getMessage();
      }
    }
  }
} // End RExecTest class
