package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VtolTemScriptWizSummaryPage   extends VtolRMWizardPage
  implements ActionListener, VtxProgressDialogClient
{
  private EwtContainer            _controlPanel;
  private MultiLineLabel          _label;

  private boolean                 m_success;
  private int                     m_numFails;
  private int                     m_numSuccs;
  private String                  m_startTime;
  private String                  m_endTime;
  private String                  m_failureMessage;

  private LWTextArea              _summaryArea;
  private PushButton              _modifyScriptButton;
  private VtxProgressDialog       _dialogProgress;

  // Current instance of the VbolTemplateScript object 
  private VbolTemplateScript      m_obj;
  private VtolTemScriptWizard     m_wizObj;

  // Dialog where user can change locations of the various files to be generated
  private FilePathDialog          _fileDialog = null;

  // Names of various files to be generated  
  private String                  m_setupScriptName;
  private String                  m_refreshScriptName;
  private String                  m_templateDirectory;

  static MessageBundle            msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * The constructor.
   * @param obj the vbo object
   * @param wizObj the owning wizard
   */
  public VtolTemScriptWizSummaryPage(VbolTemplateScript obj, VtolTemScriptWizard wizObj)
  {
     super(msgBundle.getMessage("8721", false), null);
     m_success = false;
     m_numFails = 0;
     m_numSuccs = 0;
     m_startTime = null;
     m_endTime = null;
     m_failureMessage = "";

     m_setupScriptName = "";
     m_refreshScriptName = "";
     m_templateDirectory = "";

    m_obj = obj;
    m_wizObj = wizObj;
  }

  /**
   * Event handler 
   * Called when intended for this class.
   * @param event the action event
    */
  public void actionPerformed(ActionEvent event)
  {
    Object eventSource = event.getSource();
    if (eventSource == _modifyScriptButton)
      onModifyScriptButton();
  }

  /**
   * @pre None
   * Cancel Cleanup
   * @param progress the progress dialog
   */
   public void cancelCleanup(VtxProgressDialog progress){
   // Nothing to be done!
  }

  /**
   * Runs the generation steps under the progress dialog. Oracle Lite templates only write the
   * instantiation results; other types set up the master site, then write the setup script, the
   * per-site instantiation scripts and the refresh script, in that order, each skipped once the
   * dialog is cancelled.
   */
  public boolean execute(VtxProgressDialog progress)
    throws Exception
  {
     getAFrame();
     
     try 
     {
        String name = ((VbolRMObject)m_obj).getObjectName();

        if (m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
        {
           if (_dialogProgress != null && !_dialogProgress.isCancelled())
           {
              generateInstantiationFile();
           }
        }
        else
        {
           if (_dialogProgress != null && !_dialogProgress.isCancelled())
           {
              m_obj.setupMasterSite();
              _dialogProgress.nextStep();
           }
        
           if (_dialogProgress != null && !_dialogProgress.isCancelled())
           {
              String setupScr = m_obj.generateSnapshotSetupScript();
              writeFile(setupScr, m_setupScriptName);
              _dialogProgress.nextStep();
           }
           
           if (_dialogProgress != null && !_dialogProgress.isCancelled())
           {
              generateInstantiationFile();
              _dialogProgress.nextStep();
           }
        
        
           if (_dialogProgress != null && !_dialogProgress.isCancelled())
           {
              String refreshScr = m_obj.generateRefreshSnapshotScript();
              writeFile(refreshScr, m_refreshScriptName);
           }
        }
        // Appended only when every step ran without throwing; after a caught exception the dialog
        // shows the failure message instead of the counts.
        _dialogProgress.addText(getSummary());
     } 
     catch (VdbSQLException e)
     {
        // If the user asked to cancel while a database or file call was running, the exception
        // ends the run, so the dialog is marked cancelled and hidden here.
        if (_dialogProgress.getCancelling())
        {
            _dialogProgress.setCancelled(true);
            _dialogProgress.setVisible(false);
        }

        // Keeping the reason makes getProcessingDoneMessage and getProcessingFailedMessage return
        // it instead of the stock text, so the message must stay non-empty after a failure.
        m_failureMessage = e.reason;
        VxxtTRACE.out("VboDataSourceUpdateException: " + e.reason);
     } 
     catch (VdbLostConnectionException e)
     {
        if (_dialogProgress.getCancelling())
        {
            _dialogProgress.setCancelled(true);
            _dialogProgress.setVisible(false);
        }

        m_failureMessage = e.reason;
        VxxtTRACE.out("VboDataSourceUpdateException: " + e.reason);
     }
     catch (IOException e)
     {
        if (_dialogProgress.getCancelling())
        {
            _dialogProgress.setCancelled(true);
            _dialogProgress.setVisible(false);
        }

        m_failureMessage = e.getMessage();
        VxxtTRACE.out("IOException: " + e.getMessage());
     }
     catch (VboDataSourceUpdateException e)
     {
        if (_dialogProgress.getCancelling())
        {
            _dialogProgress.setCancelled(true);
            _dialogProgress.setVisible(false);
        }

        m_failureMessage = e.reason;
        VxxtTRACE.out("VboDataSourceUpdateException: " + e.reason);
     }

     // Failures are reported through the failure message, not the return value
     return true;
  }

   /**
    * Counts successes and failures over all sites for the summary; both counters only grow and are
    * never reset, so running execute again on this page adds to the earlier totals.
    */
   private boolean generateInstantiationFile()
      throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException,
      IOException 
   {
      boolean rc = true; 
      boolean result;

      // Start and end times are the same value; the end time is never updated after the
      // instantiation finishes.
      m_startTime = VxxxDate.getDateString(new Date());
      m_endTime = m_startTime;

      // Instantiate offline; Oracle Lite sites report their own status,
      // the others have their result saved as a script file
      VbolOffLineInstStatus status[] = m_obj.doTheOffLineInstant();
      
      for (int i = 0; i < status.length; i++)
      {
         if (status[i].type == TemplateInstType.ORACLE_LITE)
         {
            if (status[i].status)
              m_numSuccs++;
            else
              m_numFails++;
         }
         else
         {
            // A site whose script file cannot be created or written throws out of this loop, so
            // the sites after it are neither counted nor saved.
            result = saveTheOffLineResult(status[i].ID, status[i].templateName, status[i].siteName, status[i].userName);

            if (result)
              m_numSuccs++;
            else
              m_numFails++;
         }
      }

      // Called before returning, so the cursor changed elsewhere is set back when this loop
      // finishes without an exception.
      setDefaultCursor();
      
      return rc;
   }

   /**
    * @pre None
    * @return Returns a String array of the cancel/cancel done button labels.
    *
    * @post None
    */
   public String[] getCancelCloseButtonLabels()
   {
      String[] buttonLabels = new String[2];

      // Cancel button label
      buttonLabels[0] = msgBundle.getMessage("8740", false);
      
      // Cancel done button label
      buttonLabels[1] = msgBundle.getMessage("8741", false);
      
      return buttonLabels;
   }
                           
   
   /**
    * @pre None
    * @return Returns the message string with which to describe
    *         cancellation of the process by the user.
    * @post None
    */
   public String getCancelledByUserMessage()
   {
      return msgBundle.getMessage("8736", false);
   }

   /**
    * @pre None
    * @return Returns the progress message to display when the progress
    *          dialog is cancelling
    * @post None
    */
   public String getCancellingMessage()
   {
      return msgBundle.getMessage("8738", false);
   }

   /**
    * @pre None
    * @return Returns the message string with which to describe
    *         forcible termination of the process.
    * @post None
    */
   public String getForciblyTerminatedMessage()
   {
      return msgBundle.getMessage("8739", false);
   }
   
   /**
    * Returns an underlying VBO object for this page.
    *
    * @return The VBO object.
    * @preconditions None.
    * @postconditions None.
    */
   protected VboObject getObject()
   {
     return m_obj;
   }

   /**
    * Returns ORACLE_HOME/sysman/report, creating it when it is missing, and falls back to the
    * working directory when it cannot be created. If the ORACLE_HOME property is unset the path is
    * empty; new File("") is not a directory and mkdirs on it fails, so the result is user.dir.
    */
   public static String getOracleReportDirectory()
   {
     String oracleHome;
     String filesep;
     String host_dir;
     String report_dir;
     String dirString;

     oracleHome = System.getProperty("ORACLE_HOME");
     filesep = System.getProperty("file.separator");
     dirString = "";

     host_dir = "sysman";

     report_dir = "report";

     if(oracleHome != null)
     {
         // Avoids a doubled separator: "/u01/oh/" and "/u01/oh" both give "/u01/oh/sysman/report".
         if (oracleHome.endsWith(filesep) == true)
         {
	         oracleHome = oracleHome + host_dir + filesep + report_dir;
   	      }
         else
         {
 	         oracleHome = oracleHome + filesep + host_dir + filesep + report_dir;
   	      }
       dirString = oracleHome;
      }

     File lDirectory = new File(dirString);

     if (lDirectory.isDirectory())
       return dirString;
     else
     {
       if (lDirectory.mkdirs())
         return dirString;
       else
         return System.getProperty("user.dir");
     }
   }

   /**
    * @pre None
    * @return The index for the page that must be the previous.
    * This implementation returns the index saved by the wizard
    * and removes it from the wizard.
    *
    * @post None
    */
   public int getPreviousPageIndex()
   {
       // Reading and removing must happen together; each Back click consumes one saved index,
       // matching the save made by the page that moved forward.
       int previousIndex = m_wizObj.getPreviousPageIndex();
	   m_wizObj.removePreviousPageIndex();
       return previousIndex;
   }
   
   /**
    * @pre None
    * @return Returns the message string with which to describe
    *         completion of the process.
    * @post None
    */
   public String getProcessingDoneMessage()
   {
      // An empty failure message means success; execute sets it to the exception reason, never to
      // null.
      if(m_failureMessage.equals(""))
         return msgBundle.getMessage("8735", false);
      else
         return m_failureMessage;
   }

   /**
    * @pre None
    * @return Returns the message string with which to describe
    *         failure of the process.
    * @post None
    */
   public String getProcessingFailedMessage()
   {
      if(m_failureMessage.equals(""))
         return msgBundle.getMessage("8737", false);
      else
         return m_failureMessage;
   }
   
   /**
    * @pre None
    * @return Returns a String array of the show/hide details button labels.
    *
    * @post None
    */
   public String[] getShowHideDetailsButtonLabels()
   {
      String[] buttonLabels = new String[2];
      
      // Show details button label
      buttonLabels[0] = msgBundle.getMessage("8742", false);
      
      // Hide details button label
      buttonLabels[1] = msgBundle.getMessage("8743", false);
      
      return buttonLabels;
   }
   
   /**
    * Message 8150 takes seven parameters: a failure note (empty when nothing failed), start and
    * end time, the template directory, then total, succeeded and failed counts, e.g. 3 succeeded
    * and 1 failed give "4", "3", "1".
    */
   private String getSummary()
   {
     String msgID = "8150";
     String messageString = "";
     String[] parms = new String[7];

     if (m_numFails > 0)
       parms[0] = msgBundle.getMessage("8149", false);
     else
       parms[0] = "";

     parms[1]= m_startTime;
     parms[2]= m_endTime;
     parms[3]= m_templateDirectory;
     parms[4]= String.valueOf(m_numFails + m_numSuccs);
     parms[5]= String.valueOf(m_numSuccs);
     parms[6]= String.valueOf(m_numFails);

     messageString = msgBundle.getMessage(msgID, false, parms);

     return messageString;
   }

  /**
   * This method is called to initialize this page.
   * @preconditions None
   * @postconditions None
   */
  protected void initializePage()
  {
      String name;
      String setupScriptFileName;
      String refreshScriptFileName;
      String templateDirectory;

      name = ((VbolRMObject)m_obj).getObjectName();
      templateDirectory = getOracleReportDirectory();

      //Set the default directory and file names
      if (m_obj.getInstantiationType() ==  TemplateInstType.ORACLE_SERVER)
      {
         // For "T1" in /oh/sysman/report this gives /oh/sysman/report/T1_setup.sql, and the
         // refresh script below is T1_refresh.sql. Other instantiation types keep empty names and
         // directory.
         setupScriptFileName = templateDirectory + File.separatorChar + name + "_setup.sql";
         m_setupScriptName = setupScriptFileName;

         m_templateDirectory = templateDirectory;

         refreshScriptFileName = templateDirectory + File.separatorChar + name + "_refresh.sql";
         m_refreshScriptName = refreshScriptFileName;

         m_obj.setPath(setupScriptFileName, templateDirectory, refreshScriptFileName);
      }
      else
      {
         m_obj.setPath("", "", "");
      }
  }

  /**
   * @pre None
   * @return Whether the page is a step in a collection of pages (wizard).
   *
   * @post None.
   */
  protected boolean isStep()
  {
    return false;
  }

  /**
   * Layout component for this page.
   */
  private void layoutComponents()
  {
    // Set stuff onto panel bottom
    _controlPanel.setLayout(new GridBagLayout());
    AccessibleUtils.setLabeledBy(_summaryArea, _label);
	_addComponent(_controlPanel,
       new ScrollBox(_summaryArea, 0, 0),
       GridBagConstraints.NORTHWEST,
       GridBagConstraints.BOTH,
       1,
       0,
       GridBagConstraints.RELATIVE,
       GridBagConstraints.RELATIVE,
       new Insets(1, 1, 5, 5),
       0,
       0,
       1.0,
       1.0);
    _addComponent(_controlPanel,
       _modifyScriptButton,
       GridBagConstraints.EAST,
       GridBagConstraints.NONE,
       1,
       0,
       GridBagConstraints.RELATIVE,
       GridBagConstraints.RELATIVE,
       new Insets(1, 1, 5, 5),
       0,
       0,
       1.0,
       0.0);

    // Set stuff onto page
    EwtContainer content = (EwtContainer) ((WizardPage) this).getContent();
    content.setLayout(new BorderLayout());
    content.setBorderPainter(
        new FixedBorderPainter(10, 30,  0, 30));
	content.add(_label, BorderLayout.NORTH);
    content.add(_controlPanel, BorderLayout.CENTER);
  }

  /**
   * This method is called to create the page.
   * @preconditions None
   * @postconditions None
   */
  protected void onCreatePage()
  {
    _controlPanel = new  EwtContainer();

    String labelKey = "";
    _label = new MultiLineLabel(msgBundle.getMessage("8749", false));
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    _summaryArea = new LWTextArea();
    _summaryArea.setEditable(false);
    _modifyScriptButton = new PushButton(msgBundle.getMessage("8750", false) + "...");
    _modifyScriptButton.addActionListener(this);

    layoutComponents();
  }

  /**
   * When the modify script button is clicked, displays the FilePathDialog.
   *
   * @preconditions None.
   * @postconditions None.
   */
  private void onModifyScriptButton()
  {
    if (_fileDialog == null) 
    {
      _fileDialog = new FilePathDialog(getAFrame(), m_obj.getInstantiationType() == TemplateInstType.ORACLE_SERVER);
    }

    _fileDialog.setPath(m_setupScriptName, m_templateDirectory, m_refreshScriptName);

    // Fields and the object's paths change only when the dialog returns 0; otherwise the previous
    // names stay.
    if (_fileDialog.doModal() == 0)
    {
       m_templateDirectory = _fileDialog.getTemplateDirectory();

       if (m_obj.getInstantiationType() == TemplateInstType.ORACLE_SERVER)
       {
          m_setupScriptName = _fileDialog.getSetupScriptName();
          m_refreshScriptName = _fileDialog.getRefreshScriptName();

          m_obj.setPath(m_setupScriptName, m_templateDirectory, m_refreshScriptName);
       }
       else
       {
          // Only the directory applies to non-server templates, as initializePage also leaves the
          // script names empty for them.
          m_obj.setPath("", m_templateDirectory, "");
       }

       _summaryArea.setText(m_obj.getSummaryText());
    }
  }

  /**
    * Called when the page is set active.
    * Updates the text in the summary area.
    * @preconditions None
    * @postconditions The summary area is updated with the summary text, if any
    */
   protected void onSetActive()
   {
      super.onSetActive();

      _summaryArea.setText(m_obj.getSummaryText());
   }

   /**
    * Writes one SQL*Plus script per offline-instantiated site to <template
    * directory>/<owner>/<template>_<site>.sql, e.g. dir/SCOTT/T1_SITE1.sql. It returns true
    * whenever it does not throw.
    */
   private boolean saveTheOffLineResult(int templateID, String templateName, String siteName, String ownerName)
      throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException, IOException
   {
      String newName = null;
      FileOutputStream unitOutputStream = null;
      PrintWriter unitWriter;
      boolean rc = false;
      String str;
      String ext;
      String[] msgTokens = new String[2];
      String tempID;
      String tempDir;

      tempID = String.valueOf(templateID);

      // Create the script file
      ext = ".sql";
      str = templateName + "_" + siteName + ext;
      tempDir = m_templateDirectory + File.separatorChar + ownerName;

      msgTokens[0] = tempDir + File.separatorChar + str;
      newName = msgTokens[0];

      // Create the directory if it doesn't exist
      File lDirectory = new File(tempDir);

      // mkdir creates only the last level, so the template directory itself must already exist; if
      // creation fails, opening the stream below throws.
      if (!lDirectory.isDirectory())
        lDirectory.mkdir();

      unitOutputStream = new FileOutputStream(newName);
      unitWriter = new PrintWriter(unitOutputStream);

      // Add the beginning part (CONNECT, etc)
      unitWriter.println("ACCEPT connectInfo DEFAULT '' PROMPT 'Enter connection information (e.g. @oracle.world, default ''''): '\n\n");
      unitWriter.println("ACCEPT user PROMPT 'Enter offline instantiated user: '\n");
      unitWriter.println("ACCEPT password PROMPT 'Enter offline instantiated user password : '\n\n");
      unitWriter.println("connect &user/&password&connectInfo \n\n");

      // Fetch the script in pieces until the last one arrives;
      // the flag tells the fetch whether a piece was already read
      boolean isDone = false;
      VbolFetchScriptResult result = null;

      isDone = false;

      do
      {
         // The first call passes false and every later call true; the loop ends on the piece whose
         // isDone is set, so at least one piece is always written.
         result = m_obj.getScriptFromDB(templateID, isDone);
         unitWriter.println(result.data);
         isDone = true;

      } while (!result.isDone);

      // Commit changes
      unitWriter.println("commit;\n");
      // Written after the commit line, so it runs as the script's final statement.
      unitWriter.println(m_obj.getChangeRefreshGroupSQL());
      unitWriter.close();
      unitOutputStream.close();

      rc = true;
      return rc;
   }

   /**
    * @pre None
    * @return None.
    * @post None
    */
   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtolTemScriptWizSummaryPage");

      return;
   }

  /**
   * Sets an underlying VBO object for this wizard page.
   *
   * @param obj a VBO object
   */
   public void setObject(VboObject obj)
   {
      m_obj = VbolTemplateScriptHelper.narrow(obj);
   }
  
   /**
    * When the page is being validated, makes filepathdialog disappear, if it
    * is displayed, and starts the progress dialog. 
    * @param vwe the wizard event
    */
   public void wizardValidatePage(WizardEvent vwe){
     // Only handle the validate event
     if(((AWTEvent)vwe).getID() == WizardValidateEvent.VALIDATE_PAGE){
     
       // Make filepathdialog disappear, if it is displayed.
       if (_fileDialog != null){
         // Disposed for any page being validated, before the page check below, so the dialog never
         // outlives a page change.
         _fileDialog.dispose();
         _fileDialog = null;
       }
     
       if(vwe.getPage() != this){
         return;
       }
       
       // Create progress dialog
       _dialogProgress = new VtxProgressDialog(getAFrame(), 
                                               msgBundle.getMessage("8730", false),
                                               this);
       VtxProgressDialogStep[] steps;
       int stepnum = 0;
       
       // Step count must match the number of nextStep calls in execute: one step for Oracle Lite,
       // four otherwise.
       if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE){
         steps = new VtxProgressDialogStep[1];
       } else{
         steps = new VtxProgressDialogStep[4];
       }
       VtxProgressDialogStep step1 =
         new VtxProgressDialogStep(){
            public String getDescription(){
               return msgBundle.getMessage("8731", false);
            }
            public int getBounds(){
               return 0;
            }
         };
       final int step1num = stepnum++;
       VtxProgressDialogStep step2 =
         new VtxProgressDialogStep(){
            public String getDescription(){
               return msgBundle.getMessage("8732", false);
            }
            public int getBounds(){
               return 0;
            }
         };
       final int step2num = stepnum++;
       VtxProgressDialogStep step3 =
         new VtxProgressDialogStep(){
            public String getDescription(){
               return msgBundle.getMessage("8733", false);
            }
            public int getBounds(){
               return 0;
            }
         };
       final int step3num = stepnum++;
       VtxProgressDialogStep step4 =
         new VtxProgressDialogStep(){
            public String getDescription(){
               return msgBundle.getMessage("8734", false);
            }
            public int getBounds(){
               return 0;
            }
         };
       final int step4num = stepnum++;
       
       if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE){
         // Oracle Lite shows only the instantiation step, so step3 goes in the single slot.
         steps[0] = step3;
       } else{
         steps[step1num] = step1;
         steps[step2num] = step2;
         steps[step3num] = step3;
         steps[step4num] = step4;
       }
       
       _dialogProgress.create(null,   // title
                    null,                   // indeterminateDescription
                    steps);
       _dialogProgress.setHelpBook("master");
       _dialogProgress.setHelpTopic("VtolTemScriptWizSummaryPage_progress");
       
       //Start the progress dialog
       _dialogProgress.setVisible(true);
       _dialogProgress = null;
     }
   }

   public void writeFile(String fullScript, String outputFileName)
      throws IOException
   {
      FileOutputStream unitOutputStream = null;
      PrintWriter unitWriter;

      unitOutputStream = new FileOutputStream(outputFileName);
      unitWriter = new PrintWriter(unitOutputStream);

      // Write the whole script
      unitWriter.println(fullScript);

      unitWriter.close();
      unitOutputStream.close();
   }
}
