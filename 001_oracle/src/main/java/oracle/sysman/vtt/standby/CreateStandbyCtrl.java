package oracle.sysman.vtt.standby;

import java.awt.Dialog;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateStandbyCtrl extends StandbyCtrl 
                         implements RExecCtrl {

    /**
     * Field separator in every command sent to the remote side.
     */
    public static final String SEP = ":::";

    protected String instanceName;
    protected String listenerName;
    protected String stbyHost;
    protected String stbyOHome;
    protected String CreateAdminCmd;
    protected Object  hostArg[];
    protected Object  instanceArg[];
    protected Object  instHostArg[];
    protected String dataFiles[];
    protected String logFiles[];
    protected int stbyType;
    /**
     * Holds the most recent reply line; it is shared by all steps and also read by createAdmin's
     * retry loop.
     */
    private String line;
    protected String prmyTnsAddr;
    protected boolean disableRename;
    protected boolean disableLogRename;


    /**
     * Set by any failing step; executeJob checks it after each step up to the listener start and
     * stops there.
     */
    protected boolean pErr = false;
    protected BufferedReader inChan;
    protected PrintWriter outChan;

    /**
    * Constructor for those createstandby tasks that need not deal with the
    * CreateStandby dlg.
    * @param p BufferedFrame instance
    * @param instanceName String Instance name of standby db
    * @param listenerName listener name
    */
    public CreateStandbyCtrl(
                    BufferedFrame p,
                    String instanceName,
                    String listenerName)
    {
       // No progress dialog is passed here, so only steps that don't write progress can run on
       // objects built this way.
       super(p,null);
       this.instanceName = instanceName;
       this.listenerName = listenerName;
    }

    /**
    * Constructor for those createstandby tasks that need to update the progress
    * dlg
    * @param p BufferedFrame instance
    * @param instanceName String Instance name of standby db
    * @param listenerName Listener name
    * @param progDialog StandbyProgressDIalog instance
    * @param stbyHost String Standby host name
    * @param dataFiles String[] Array of datafiles
    * @param logFiles String[] Array of logfiles
    * @param stbyType int standby db type
    * @param stbyOHome String oracle home.
    * @param prmyTnsAddr String Primary tns addresses
    * @param disableRename boolean flag to denote whether datafile renaming is disabled.
    * @param disableLogRename boolean flag to denote whether logfile renaming is disabled.
    */
    public CreateStandbyCtrl(
                    BufferedFrame p,
                    String instanceName,
                    String listenerName, 
                    StandbyProgressDialog progDialog,
                    String stbyHost,          /*standby host name*/
                    String dataFiles[],
                    String logFiles[],

                    int stbyType,
                    String stbyOHome,

                    String prmyTnsAddr,

                    boolean disableRename,
                    boolean disableLogRename)
    {
      	super(p,progDialog);

        this.instanceName = instanceName;
        this.listenerName = listenerName;
        this.stbyHost = stbyHost;
        this.dataFiles = dataFiles;
        this.logFiles = logFiles;

        // Message arguments for progress texts; instHostArg[0] is updated when the user picks a
        // new instance name.
        hostArg = new Object[1];
        hostArg[0] = stbyHost;
        instanceArg = new Object[1];
        instanceArg[0] = this.instanceName;
        instHostArg = new Object[2];
        instHostArg[0] = this.instanceName;
        instHostArg[1] = stbyHost;


        this.stbyType  = stbyType;
        this.stbyOHome = stbyOHome;

        this.prmyTnsAddr = prmyTnsAddr;
        this.disableRename = disableRename;
        this.disableLogRename = disableLogRename;
    }

    /**
     * First step in standby creation process: create administrative files
     */

    protected void createAdmin() throws InterruptedIOException, 
                                      IOException, VxxStandbyException {
        VxxtTRACE.out("------\tCommand " + CreateAdminCmd);
        progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3808", false, hostArg));
        // send command to other side //
        outChan.println(CreateAdminCmd);

        // The remote side may answer ERROR1 repeatedly; each time the user is asked for another
        // instance name and the command is resent. A closed stream makes readLine return null and
        // this throws NullPointerException.
        while ((line = inChan.readLine()).startsWith("ERROR1")){
          /*once you see an asynch ERROR1 tag, pop up the dialog to let the user
          change the instancename*/
          VxxtTRACE.out("-----\t"+ line);
          StandbyInstanceDialog instDialog = new StandbyInstanceDialog(m_frame,null);
          ((Dialog) instDialog).show();

          instanceName = instDialog.getInstName();
          // A null name means the user cancelled the dialog, which ends standby creation with an
          // error.
          if(null == instanceName){
             //this is the Cancel case where we dont have a name.
             VxxtTRACE.out("------\t" + "ERROR: CREATE_ADMIN failed: no instance name");
             pErr = true;
             throw new VxxStandbyException(
             VxxUtil.stbyMsgBundle.getMessage("3809"));
          }
          instHostArg[0] = instanceName;
          ((CreateStandbyProgressDialog)progDlg).setStbyInstance(instanceName);
          outChan.println("CREATE_ADMIN"+ SEP + instanceName +
                          SEP + stbyOHome);
        }

        if (!(line.equals("OK"))) {
          VxxtTRACE.out("------\t" + "ERROR: CREATE_ADMIN failed: " + line);
          pErr = true;
          throw new VxxStandbyException(
          VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3809"), line));
        }
    }

    private void doRename() throws InterruptedIOException,
                                        IOException {
    /* only send DO_RENAME if datafile or logfile renaming is enabled */
      if(!disableRename || !disableLogRename){
        String commandTxt = "DO_RENAME" + SEP + prmyTnsAddr;

        VxxtTRACE.out("------\tCommand " + commandTxt);

       // send command to other side //
        outChan.println(commandTxt);
        line = inChan.readLine();
        if (!(line.equals("OK"))) {
          VxxtTRACE.out("------\tERROR: DO_RENAME failed: " + line);
          progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3833", false));
          pErr = true;
          return;
        }
      }//if
    }

    /** 
     * Main method used to execute commands: issue commands and parse results.
     * @throws VxxStandbyException error during standby creation
     */
    public void execute() throws VxxStandbyException
    {

    VxxtTRACE.out("--------------------------------------------");
    VxxtTRACE.out("------ CreateStandbyCtrl::startComm()");

    try {
        // read handshake from other side //
        if ((line = in.readLine())!= null && line.length()!=0){
          // check to make sure that the handshake was successful //
          if (!(line.equals("READY_A"))) {
            VxxtTRACE.out("------\tERROR: Handshake failed: "
                                            + line);
            // no way to recover from this so just
            // terminate (not throw an error)
            pErr = true;
            return;
          }
          // if we made it here, all is well //
          VxxtTRACE.out("------\tReceived handshake");
          out.println("READY_C");
        }
      } catch (InterruptedIOException ex2) {
        throw new VxxStandbyException(ex2.getMessage());
      } catch (IOException ex) {
        throw new VxxStandbyException(ex.getMessage());
      }

      // Runs even when no handshake line arrived, using the same channels.
      executeJob(in, out);
    }

    /**
     * Does nothing; the standby creation process is run by execute().
     * @param inChan Input stream from srcns
     * @param outChan Output stream to srcns
     */
    public void execute(BufferedReader inChan, PrintWriter outChan)
                                            throws VxxStandbyException
    {
    }

     private void executeJob(BufferedReader inChan, PrintWriter outChan)
                                            throws VxxStandbyException
    {
        this.inChan = inChan;
        this.outChan = outChan;

        // Built here, not in the constructor, so it uses the instance name as it stands when the
        // job starts.
        CreateAdminCmd = "CREATE_ADMIN" + SEP +
                                  instanceName   +
                                  SEP +
                                  stbyOHome;
        try {
          createAdmin();
          if (pErr) return;
          orapwd();
          if (pErr) return;
          putIfile();
          if (pErr) return;

          putLfile();
          if (pErr) return;
 
          startLsnr();
          if (pErr) return;

          // Bar positions 90, 92 and 95 follow the copy phase, which ends at NEXT_STEP 80.
          progDlg.nextStep();
          progDlg.moveBar(90);

          // From here on pErr is not checked, so instance start and renaming run even after an
          // earlier one of them fails.
          startInstance();
          progDlg.nextStep();
          progDlg.moveBar(92);

          renameFiles();
          doRename();

          progDlg.nextStep();
          progDlg.moveBar(95);
          // all done //
           progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3855",false));
      } catch (InterruptedIOException ex2) {
        throw new VxxStandbyException(ex2.getMessage());
      } catch (IOException ex) {
        throw new VxxStandbyException(ex.getMessage());
      }
   }


    /**
     * Test to check for error in standby creation process
     */
    public boolean getError()
    {
        return pErr;
    }

    /** 
     * Second step in standby creation process:
     * Create password file in standby location and grant sysdba privilege
     * to sys using the password file. Send the appropriate progress message
     * depending upon whether you are creating newer one or using the old.
     */
    protected void orapwd() throws InterruptedIOException,
                                        IOException, VxxStandbyException {
                                        
        // send command to other side //
        VxxtTRACE.out("------\tCommand ORAPWD");
        outChan.println("ORAPWD");

        // read status //
        line = inChan.readLine();
        // OK3 and OK1 report a created or reused password file and skip the generic success
        // message written for plain OK.
        if (line.equals("OK3")){ 
            progDlg.setCreatedPWFile(true);
        } 
       else if(line.equals("OK1")){
            progDlg.setReusedPWFile(true);
       }
       else if (!(line.equals("OK"))) {
            VxxtTRACE.out("------\tERROR: ORAPWD failed: " + line);
            pErr = true;
            throw new VxxStandbyException(
            VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3846"), line));
       } 
       else
       // no error, done with orapwd on target
        progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3845", false, instHostArg));
    }

    /**
     * Third step in standby creation process: put initialization file on the 
     * standby host in its ORACLE Home location.
     * @exception InterruptedIOException standby creation process aborted
     * @exception IOException IOException during standby creation process
     */
    protected void putIfile() throws InterruptedIOException, IOException {
      // set up command //
      String commandTxt = "PUT_IFILE";

      VxxtTRACE.out("------\tCommand " + commandTxt);
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
                          "3810", false, hostArg));

      // send command to other side //
      outChan.println(commandTxt);

      // read status //
      line = inChan.readLine();
      if (!(line.equals("OK"))) {
          VxxtTRACE.out("------\tERROR: PUT_IFILE failed: " + line);
          progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3811", false));
         // This failure only sets pErr and does not throw; executeJob stops at its next check.
         pErr = true;
      } 
    }

    /**
     * Fourth step in standby creation process: put listener file on the 
     * standby host in its ORACLE Home location.
     * @exception InterruptedIOException standby creation process aborted
     * @exception IOException IOException during standby creation process
     * @exception VxxStandbyException listener file could not be put
     */
    protected void putLfile() throws InterruptedIOException,
                                          IOException, VxxStandbyException {
        // set up command //
        String commandTxt = "PUT_LFILE";

        VxxtTRACE.out("------\tCommand " + commandTxt);
        progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3812", false, hostArg));

        // send command to other side //
        outChan.println(commandTxt);

        // read status //
        line = inChan.readLine();
        if (!(line.equals("OK"))) {
          VxxtTRACE.out("------\tERROR: PUT_LFILE failed: " + line);
          pErr = true;
          throw new VxxStandbyException(
          VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3813"), line));
        } 
    }

    /** 
     * Fifth step in standby creation process: Start the listener.
     */
    protected void startLsnr() throws InterruptedIOException,
                                                IOException, VxxStandbyException {

        String command = "START_LSNR" + SEP + listenerName; 

        VxxtTRACE.out("------\tCommand " + command);
        progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3814", false, hostArg));

        outChan.println(command);

        line = inChan.readLine();
        if (!(line.equals("OK"))) {
          VxxtTRACE.out("------\tERROR: START_LSNR failed: " + line);

          // send error to user //
          progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3815",false));

          // save error //
          pErr = true;
          throw new VxxStandbyException(
          VxxUtil.packageErrMsg(VxxUtil.stbyMsgBundle.getMessage("3815"), line));
        } 
    }

    /** 
     * Sixth step in standby creation process: Fire up the instance.
     */
    private void startInstance() throws InterruptedIOException, IOException {
      String password = "change_on_install";
/*here we define the type of db and send the command to start it up*/
      String startMode = "LOGICAL";
      // Type 1 means physical standby; any other value starts the database as logical.
      if(stbyType == 1)
        startMode = "PHYSICAL";
       String command = "START_DB" + SEP + "sys/" + password + SEP +
                                     startMode;
	// the password is kept out of the trace
	VxxtTRACE.out("------\tCommand " + "START_DB" + SEP + "sys/****" + SEP + startMode);

      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3816", false, instHostArg));

      outChan.println(command);

      line = inChan.readLine();
      if (!(line.equals("OK"))) {
        VxxtTRACE.out("------\t" + "ERROR: START_DB failed: " + line);
        progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3817",false));
        pErr = true;
      }
    }

    private void renameFiles() throws InterruptedIOException,
                                             IOException {
        String command;
        String sourceFileName;
        String targetFileName;

      if(!disableRename){
        progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3832", false, instHostArg));
       // Walks the source/target pairs; the first failing rename stops both datafile and logfile
       // renaming.
       for (int i=0; i < dataFiles.length; i+=2) {
          sourceFileName = dataFiles[i];
          targetFileName = dataFiles[i+1];

          //nothing to rename when source and target are identical
          if(targetFileName.equals(sourceFileName)){
             VxxtTRACE.out("Skipping RENAME_FILE for identical name: "
                        + sourceFileName + ":" + targetFileName + ":D" );
             continue;
          } 
         // set up command //
          command = "RENAME_FILE" + SEP +
                    sourceFileName + SEP + targetFileName + SEP + "D";

          VxxtTRACE.out(command);
          // send command to other side //
          outChan.println(command);
          // read status //
          line = inChan.readLine();
          if (!(line.equals("OK"))) {
              VxxtTRACE.out("------\tERROR: RENAME_FILE failed: " + line);
              progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3833", false));
              pErr = true;
              return;
          } 
       }
      }
     else{
	VxxtTRACE.out("Datafile renaming disabled");
     }

     if(!disableLogRename){
     /*For logfiles, we create path based on where the
     datafiles are copied to. ie. our best bet is based on where data files are
     copied*/
       for (int i=0; i < logFiles.length; i++) {
          sourceFileName = logFiles[i];
          // Log files go into the directory of the first datafile target, so dataFiles must hold
          // at least one pair when log renaming is enabled.
          targetFileName =getPathName(dataFiles[1])+
                   (getFileName(logFiles[i]) );
         // set up command //
          command = "RENAME_FILE" + SEP +
                    sourceFileName + SEP + targetFileName + SEP + "L";

          VxxtTRACE.out(command);
          // send command to other side //
          outChan.println(command);
          // read status //
          line = inChan.readLine();
          // A failure returns from renameFiles, but doRename still runs afterwards because
          // executeJob checks pErr only up to startLsnr.
          if (!(line.equals("OK"))) {
              VxxtTRACE.out("------\tERROR: RENAME_FILE failed: " + line);
              progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3833", false));
              pErr = true;
              return;
          } 
    }
      }
      else{
	VxxtTRACE.out("Logfile renaming disabled");
     }
    }
}
