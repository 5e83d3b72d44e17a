/*
 * A wizard page that shows a migration impact report tab and a generated script tab, and fills
 * both from the wizard's script generator. Either tab's generate button opens a one-step progress
 * dialog with this page as its client; the dialog calls execute and asks the page for its button
 * labels and status messages. execute adds the selected tablespace to the generator, starts
 * generation, and polls the processing state once a second, forwarding work-in-progress messages
 * from the backend generator. It then copies the report and script into the tabs. Two fields are
 * shared across these callbacks: the processing state, changed by progress messages and by
 * cancellation, and the success flag, set by the dialog's outcome callbacks. wizardValidatePage
 * reads both to decide whether the user may leave the page.
 */
package oracle.sysman.vdkt.mig;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;
import oracle.sysman.vdkt.utilities.reports.VdktReportTab;
import oracle.sysman.vdkt.utilities.reports.VdktTextTab;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements ActionListener for the two generate buttons and VtxProgressDialogClient so a
 * VtxProgressDialog can run execute and query the page for labels and messages.
 */
public class VdktMigrateScriptPage extends VtoWizardPage
       implements ActionListener, VtxProgressDialogClient
{
  private VdktReportTab m_impactPage = null;
  private VdktTextTab m_scriptPage = null;
  private VdkbMigrateObject m_obj = null;
  private VdktMigrateWizardObject m_wizObj = null;
  private ImageBundle m_imgBundle = null;
  private PushButton m_impactGenerateButton = null;
  private PushButton m_scriptGenerateButton = null;
  /**
   * Starts at -1 and is reset to -1 on cancel; 0 means generation is running, and execute keeps
   * polling while it stays 0. Other values arrive from type-1 progress messages; execute treats 4
   * as forced termination, and wizardValidatePage raises an alert for anything above 1.
   */
  private short m_processingState = -1;
  /**
   * Becomes true only in getProcessingDoneMessage. It decides whether a button click first asks
   * for confirmation and whether validation lets the user leave the page.
   */
  private boolean m_processingSuccessful = false;
  private VdktMigrateScriptGenerator m_scriptGen = null;

  /**
   * Static because the constructor passes a message from it to super before any instance field
   * exists.
   */
  static MessageBundle m_msgBundle = new MessageBundle("VdktMig");

  public VdktMigrateScriptPage(VdkbMigrateObject obj)
  {
  	super(m_msgBundle.getMessage("3040", false), obj);
	m_obj = obj;
  }
  /**
   * Only this constructor sets m_wizObj and m_scriptGen; without a generator, execute returns
   * false and produces nothing.
   */
  public VdktMigrateScriptPage(VdkbMigrateObject obj, VdktMigrateWizardObject wizObj)
  {
  	this(obj);
  	m_wizObj = wizObj;
	m_obj = obj;
	m_scriptGen = m_wizObj.getScriptGenerator();
  }

  public void actionPerformed(ActionEvent e)
  {
	Object source = e.getSource();

	// Both buttons trigger the same generation, which fills both tabs; events from any other
	// source are ignored.
	if ((source == m_impactGenerateButton) ||
	    (source == m_scriptGenerateButton))
	{
	  // If first time here, or last time you clicked the button
	  // you were unsuccessful
	  if (!m_processingSuccessful)
		createProgressDialog();
	  else
	{
		// If not first time here display an alert the first time
		// you click on this button
		VdktAlert alertConfirm = new VdktAlert(getWizard().getWizFrame(),
		                                       m_msgBundle.getMessage("3196", false),
							null,
					 1,
					 3);
		alertConfirm.setTitle(m_msgBundle.getMessage("3001", false));

		// Only an alert result of 1 starts a new run; any other answer keeps the output already
		// shown.
		if (alertConfirm.runAlert() == 1)
		  // Create progress dialog
		  createProgressDialog();
	}
	}
  }
  public void cancelCleanup(VtxProgressDialog dialog)
  {
  }
  private EwtContainer createInfoPanel()
  {
        //
        // Create a container as the tabPages container.
        //

  	EwtContainer eContainer = new EwtContainer(new GridLayout(1, 1));
	TabPanel tabPane = new TabPanel();

        //
        // Add the different tab panels.
        //

	m_impactPage = new VdktReportTab(m_msgBundle.getMessage("3042", false));
	m_impactPage.setFileName(m_msgBundle.getMessage("3045", false));

	m_scriptPage = new VdktTextTab(m_msgBundle.getMessage("3043", false));
	m_scriptPage.setFileName(m_msgBundle.getMessage("3046", false));
	m_scriptPage.setPrintVisible(false);

	//
	// Add impact summary page button
	//

  	Container contPanel = m_impactPage.getButtonPanel();
  	// Both buttons use label 3044 and the same listener; actionPerformed tells them apart from
  	// other sources by object identity.
  	m_impactGenerateButton = new PushButton(m_msgBundle.getMessage("3044", false));
  	m_impactGenerateButton.addActionListener(this);
  	contPanel.add(m_impactGenerateButton);

	//
	// Add script button to script page
	//

  	contPanel = m_scriptPage.getButtonPanel();
  	m_scriptGenerateButton = new PushButton(m_msgBundle.getMessage("3044", false));
  	m_scriptGenerateButton.addActionListener(this);
  	contPanel.add(m_scriptGenerateButton);

  	tabPane.addPage(m_impactPage);
  	tabPane.addPage(m_scriptPage);
  	eContainer.add(tabPane);

	return eContainer;
  }
  private void createProgressDialog()
  {
    	String taskName = m_msgBundle.getMessage("3080", false);
  	// Passing this as the client makes the dialog call execute and the message getters below.
  	VtxProgressDialog dialog = new VtxProgressDialog(getWizard().getWizDialog(), taskName, this);
	dialog.setHelpProvider(((VdktMigrateWizard)getWizard()).getHelpProvider());
    	dialog.setHelpBook("master");
    	dialog.setHelpTopic("vdktmigWork_In_Progress");


    	//
        // Set description of the steps for the dialog.
        // In this case just one step.
        //

        VtxProgressDialogStep[] steps = new VtxProgressDialogStep[1];

        steps[0] = new VtxProgressDialogStep()
        {
                public int getBounds()
                {
                        return 0;
                }
                public String getDescription()
                {
  			return m_msgBundle.getMessage("3191", false);
                }
        };

        // Creates the dialog with the single step described above before showing it.
        dialog.create(true, getImgBundle().getImage("1001"), (Image)null, steps);
  	dialog.setVisible(true);
  }
  public void doCleanup()
  {
  	// Only the impact tab needs cleanup here.
  	if (m_impactPage != null)
  	  m_impactPage.doCleanup();
  }
  /**
   * Returns false when there is no generator; otherwise it either returns true after polling ends
   * or rethrows any exception, including the forced-termination one, so the dialog can report
   * failure.
   */
  public boolean execute(VtxProgressDialog dialog) throws Exception
  {
	// Assume it will succeed
	boolean success = true;

	// Cleared before the run so that a failed or cancelled run never leaves a stale success.
	m_processingSuccessful = false;

	try
	{
		// Mark processing as running
		setProcessingState((short) 0);

		// Clear out pages
		m_impactPage.htmlClear();
		m_scriptPage.textClear();

		// Returns before anything is added to or generated by the script generator.
		if (m_scriptGen == null)
		  return false;

		// Add tablespace to script
		String tsName = m_wizObj.getSelName();
		int dBRatio = m_obj.getAllocation();
		int uniAllocSize = m_obj.getUniAllocSize();
		short uniAllocSizeUnit = m_obj.getUniAllocSizeUnit();
		// Passes the selected name together with the allocation settings from the migrate object
		// to the generator before generation starts.
		m_scriptGen.addTSToScript(tsName, dBRatio, uniAllocSize, uniAllocSizeUnit);

		// Generate script
		VxxtTRACE.out("In VdktMigrateScriptPage.execute: calling generateScript");

		// Get reference of backend script generator
		VdkbMigrateScriptGenerator bendScriptGen = m_scriptGen.getBackendScriptGen();

		// Synchronize on the script generator, not on the backend
		synchronized (m_scriptGen)
		{
			// getCancellingMessage locks the same object, so cancelScriptGeneration cannot run at
			// the same time as generateScript; a cancel waits until generateScript returns.
			m_scriptGen.generateScript(dialog, this);
		}
		VxxtTRACE.out("In VdktMigrateScriptPage.execute: done generateScript");

		//
		// m_processingState will change when done or death
		// note that this is a race condition
		//
		VxxtTRACE.out("In VdktMigrateScriptPage.getProcessingState():1 = " + m_processingState);
		// Leaves the loop once the state is no longer 0, either through a type-1 message or
		// through cancellation setting -1. For example, a batch of a type-2 message "x" followed
		// by a type-1 message with state 2 adds "x" to the dialog and sets state 2, so the next
		// check exits. An interrupt is swallowed and polling continues.
		while(getProcessingState() == 0)
		{
			try
			{
				Thread.sleep(1000);
				//getting WIP_MESSAGE:s
				sendWipToDialog(bendScriptGen.getWIPMessages(),dialog);
			}
		 	catch (InterruptedException ie) {} // Need to poll
	    	}
		VxxtTRACE.out("In VdktMigrateScriptPage.getProcessingState():2 = " + m_processingState);

		// Get impact summary
		m_impactPage.htmlAppend(m_scriptGen.getImpactReport());
		// Get script
		m_scriptPage.textAppend(m_scriptGen.getScriptLog());

		// Reset report flag after processing is done.
		VdktMigrateWizardObject.setGenerateReport(false);

		// If has terminated - forced termination
		if (getProcessingState() == 4)
		  throw new Exception(m_msgBundle.getMessage("3192", false));
	}
	catch (Exception ex)
	{
	  // Marks the run failed and rethrows.
	  success = false;
      	  throw ex;
	}
	return (success);
  }
  public String[] getCancelCloseButtonLabels()
  {
  	String labels[] = new String[2];

  	labels[0] = m_msgBundle.getMessage("3088", false);
 	labels[1] = m_msgBundle.getMessage("3089", false);

  	return(labels);
  }
  public String getCancelledByUserMessage()
  {
	// A user cancel counts as unsuccessful, so validation will block the page.
	m_processingSuccessful = false;

	return (m_msgBundle.getMessage("3086", false));
  }
  public String getCancellingMessage()
  {
	m_wizObj.getScriptGenerator();

	// Cancellation uses the generator stored by the constructor; if there is none, only the
	// message is returned.
	if (m_scriptGen != null)
	{
  	  try
  	  {
      	    VxxtTRACE.out("In VdktMigrateScriptPage.getCancellingMessage(). calling cancelScriptGeneration");

	    // Synchronize on the script generator, not on the backend
	    synchronized (m_scriptGen)
	    {
			m_scriptGen.cancelScriptGeneration();
	    }
	    VxxtTRACE.out("In  VdktMigrateScriptPage.getCancellingMessage(). done cancelScriptGeneration");
  	  }
	  catch (Exception ex)
	  {
          ex.printStackTrace();
	  }
	  finally
	  {
		// Runs in finally so that even a failing cancel resets the state to -1, which ends the
		// polling loop in execute.
		m_processingSuccessful = false;
		setProcessingState((short) -1);
	  }
  	}
	return (m_msgBundle.getMessage("3082", false));
  }
  public String getForciblyTerminatedMessage()
  {
	return (m_msgBundle.getMessage("3087", false));
  }
  public java.awt.Image getImage()
  {
  	java.awt.Image img = null;
  	ImageBundle imgBundle = getImgBundle();
  	if (imgBundle != null)
    	  img = imgBundle.getImage("1000");

  	return(img);
  }
  private ImageBundle getImgBundle()
  {
	// Created on the first call and reused afterwards.
	if (m_imgBundle == null)
		m_imgBundle = new ImageBundle(getImageLoader(), "VdktMig");

	return(m_imgBundle);
  }
  public String getProcessingDoneMessage()
  {
	// The only place that sets success. After this, a button click asks for confirmation and
	// validation lets the page be left.
	m_processingSuccessful = true;

	return (m_msgBundle.getMessage("3084", false));
  }
  public String getProcessingFailedMessage()
  {
	m_processingSuccessful = false;

	return (m_msgBundle.getMessage("3085", false));
  }
  public short getProcessingState()
  {
  	return (m_processingState);
  }
  public String[] getShowHideDetailsButtonLabels()
  {
  	String labels[] = new String[2];

  	labels[0] = m_msgBundle.getMessage("3090", false);
 	labels[1] = m_msgBundle.getMessage("3091", false);

  	return(labels);
  }
  public String getTitle ()
  {
  	String title = "";

  	if (m_msgBundle != null)
  	{
  		title = m_msgBundle.getMessage("3040", false);
  	}

  	return (title);
  }
  protected void initializePage()
  {
  }
  protected void onCreatePage()
  {
  	// Places the explanatory label at the top and the tab panel below it, with a 15-pixel vertical
  	// gap.
  	Container pagePanel = createTitledPanel();

  	createPagePanel(getImgBundle().getImage("1000"), pagePanel);

  	Container script = new EwtContainer ();
  	script.setLayout (new BorderLayout(0, 15));
  	pagePanel.add(script, BorderLayout.CENTER);
  	VtxConstrainedMLLabel VtxLabel = new VtxConstrainedMLLabel(
        	WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3190", false));
  	script.add(VtxLabel,BorderLayout.NORTH);
  	script.add(createInfoPanel(), BorderLayout.CENTER);
  }
  protected void onShow()
  {
  	super.onShow();

	// Regenerate reports when this page is opened only if the report
	// option was chosen by user
	if (VdktMigrateWizardObject.getGenerateReport())
	{
		m_impactPage.htmlClear();
		m_scriptPage.textClear();

		// Processing was not done successfully yet
		m_processingSuccessful = false;
	}
  }
  private void processError(String message, VtxProgressDialog progressDialog)
  {
	m_processingSuccessful = false;
  	// Append error message to progress dialog
	progressDialog.addText(message);
  }
  private void sendWipToDialog(
  MigrateWIPMessage[] wipMessage,
  VtxProgressDialog dialog)
  {
	// Handles messages in array order: type 1 updates the state unless it is 0, type 2 adds text
	// to the dialog, type 3 stops handling the rest of the batch, and other types are ignored. For
	// example, the batch [type 3, type 2 "m"] never shows "m".
	for (int j=0; j < wipMessage.length; j++)
	{
		MigrateWIPMessage m_wip = wipMessage[j];
	        switch (m_wip.message_type)
		{
	        case 1:
			// Do not set state if it is running
	        	if (m_wip.state != 0)
				setProcessingState(m_wip.state);
	          		break;
	        case 2:
	        	dialog.addText(m_wip.message);
	        	break;
	    	case 3:
		  	return;
		default:
	  		break;
	  	}
	}
  }
  protected void setHelp()
  {
  	setHelpBook("master");
    	setHelpTopic("vdktmigImpact_Summary_and_Script");
  }
  public void setObject(VboObject object)
  {
  }
  /**
   * Synchronized so that writes from the dialog callbacks and the polling loop are ordered.
   */
  public synchronized void setProcessingState(short val)
  {
	// Must be syhcronized will allow for other threads
	// that might be accessing this to block
  	m_processingState = val;
  }
  public void wizardValidatePage(WizardEvent evt)
  {
  	String alertTitle = m_msgBundle.getMessage("3001", false);
	short processingState = getProcessingState();
	// States above 1 come from progress messages or the forced-termination value; -1, 0 and 1 fall
	// through to the success check.
	if (processingState > 1)
	  switch (processingState)
	  {
	    case 2:
		{
        		String alertText;
			alertText = m_msgBundle.getMessage("3193", false);
			alertText += m_msgBundle.getMessage("5002", false);

        		VdktAlert alert = new VdktAlert(getWizard().getWizFrame(),
                				        alertText,
					                null,
				 	                2,
					                3);

        		alert.setTitle(alertTitle);

        		// Display alert yes or no.
			if (alert.runAlert() == 2)
	  	  	((Cancelable) evt).cancel();

	    		break;
		}

	    case 3:
		{
		      String alertText;
		      alertText = m_msgBundle.getMessage("3194", false);
		      alertText += m_msgBundle.getMessage("5002", false);

		      VdktAlert alert = new VdktAlert(getWizard().getWizFrame(),
		                         		      alertText,
						      null,
				 		      1,
						      3);

		      alert.setTitle(alertTitle);

		      // Display alert yes or no.
		      if (alert.runAlert() == 2)
		  	((Cancelable) evt).cancel();

		      break;
	      }

       	    default:
		      String alertText = m_msgBundle.getMessage("3192", false);
		      alertText += m_msgBundle.getMessage("5002", false);

		      VdktAlert alert = new VdktAlert(getWizard().getWizFrame(),
		                         		      alertText,
						      null,
				 		      1,
						      3);

		      alert.setTitle(alertTitle);

		      // Display alert yes or no.
		      if (alert.runAlert() == 2)
		  	((Cancelable) evt).cancel();

        	      break;
          }
	else // If user hasn't performed processing
	  if (!m_processingSuccessful)
	    {
		// Inform user that action must be performed on this page before finish
		((Cancelable) evt).cancel();

                String alertText = m_msgBundle.getMessage("3195", false);

                VdktAlert alert = new VdktAlert(getWizard().getWizFrame(),
                                               alertText,
                                               null,
					       2,
                                               1);

                  alert.setTitle(alertTitle);

                  // Display alert.
                  alert.runAlert();
	    }
    }
}
