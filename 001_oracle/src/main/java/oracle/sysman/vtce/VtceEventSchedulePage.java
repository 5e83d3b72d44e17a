/*
 * Shows an event's schedule in a schedule panel, checks it, and writes it back to the event's
 * server object. onCreatePage builds the panel. initializePage then loads the server object's
 * schedule token into the panel and keeps the panel's own form of that token as the original. It
 * sets m_Initialized only when every step succeeds. doValidation, checkChanges and updateObject
 * all branch on m_Initialized and compare against the original token, so the expected order is
 * onCreatePage, initializePage, then those calls. Whether the panel is enabled depends on the page
 * configuration's operation and context numbers and on whether the client event is modifiable.
 */
package oracle.sysman.vtce;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.SchedulePanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleWidget;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxJEGeneralPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtceEventSchedulePage extends VtcxBasePropertyPage
  implements ValidationHandler {
    /**
     * One bundle shared by all instances; the "79xx" keys used in doValidation come from it.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
    private EMSchedulePanel m_schedPanel = null;
    private GridBagLayout m_gridBagLayout = null;
    /**
     * Becomes true only at the end of a successful initializePage. While false, validation, change
     * detection and saving take their fallback paths instead of reading the panel.
     */
    private boolean m_Initialized = false;
    private VTCEEvent m_clientObj;
    /**
     * Holds the token read back from the panel right after loading, so it is in the same form
     * later getScheduleToken calls produce. It starts empty.
     */
    private String m_originalToken = new String();

    public VtceEventSchedulePage(String label, VTCEEvent client) {
        super(label, client);
        // Kept with its narrowed type so calls such as isAllPost81, getGeneralPage and m_serverObj
        // need no cast.
        m_clientObj = client;

        m_gridBagLayout = new GridBagLayout() ;
        setLayout(m_gridBagLayout);
        int gridy_inc=0;
        
        setHelpBook("master");
        setHelpTopic("VtceEventSchedulePage_event");
        // m_schedPanel is only created in onCreatePage, so every method that uses it needs that to
        // have run first.
        setUIDeferred(true);
    }

    /**
     * Returns true if the schedule token differs from the one loaded at initialization.
     */
    public boolean checkChanges()
    {
        boolean changed = false;
        // Before initialization there is no original token to compare, so the result is false. A
        // BadParameterException while building the current token is swallowed and also gives
        // false.
        if (m_Initialized) {
            try {
                VxxtTRACE.out("VtceEventSchedulePage.checkChanges getScheduleToken=" + getScheduleToken()
                        + " m_originalToken=" + m_originalToken);
                // This is an exact string comparison, while updateObject trims both tokens before
                // comparing.
                if (!getScheduleToken().equals(m_originalToken)) {
                    changed = true;
                }
            }
            catch (BadParameterException e) {
            }
        }
        return changed;
    }

    protected void cleanup()
    {
        m_schedPanel = null;
        m_gridBagLayout = null;
        m_clientObj = null;
        // The references are dropped before the parent cleanup; later calls that dereference these
        // fields would throw.
        super.cleanup();
    }

    /**
     * Page-specific validation.
     * validate schedule panel contents, and return a ValidationObject. If valid, returns the
     * ValidationObject, which indicates no problems. If invalid, returns
     * a ValidationObject wrapped around a ValidationProblem, indicating
     * the error.
     */
    public ValidationObject doValidation()
    {
        ValidationObject anyProblems = null;
        String dummyToken = null;

        try {
            // The pane will validate the schedule ok if one is set
            if (m_Initialized) {
                if (m_schedPanel != null) {
                    // Asking for the token makes the panel throw BadParameterException for a
                    // schedule it cannot express, which the catch below turns into a problem. The
                    // token value itself is not inspected.
                    dummyToken = m_schedPanel.getScheduleToken();
                }

                String[] valArgs = new String[1];
                Schedule m_sched = ((SchedulePanel)m_schedPanel).getScheduleObj();
                ScheduleDetails m_details = m_sched.getDetails();

                // An interval schedule whose interval is 0, or a daily schedule whose getDays() is
                // 0, is rejected with message 7902 attached to the panel. Null details and other
                // detail types pass.
                if ((m_details != null) &&
                    (m_details instanceof IntervalScheduleDetails)) {
                    IntervalScheduleDetails intervalDet = (IntervalScheduleDetails)m_details;
                    if (intervalDet.getInterval() == 0) {
                        anyProblems = new ValidationObject();
                        valArgs[0] = m_msgBundle.getMessage("7902",
                                                            false);
                        anyProblems.addOneValidationProblem(new ValidationProblem(this,
                                                                                  valArgs[0],
                                                                                  m_schedPanel));

                        return anyProblems;
                    }
                } else if ((m_details != null) &&
                           (m_details instanceof DailyScheduleDetails)) {
                    DailyScheduleDetails dayDet = (DailyScheduleDetails)m_details;
                    if (dayDet.getDays() == 0) {
                        anyProblems = new ValidationObject();
                        valArgs[0] = m_msgBundle.getMessage("7902",
                                                            false);
                        anyProblems.addOneValidationProblem(new ValidationProblem(this,
                                                                                  valArgs[0],
                                                                                  m_schedPanel));

                        return anyProblems;
                    }
                }

            } else {
                // An uninitialized page checks no panel values, so it always validates as having
                // no problems.
                dummyToken = EMSchedulePanel.getImmediateToken();
            }
        }

        catch (BadParameterException badParmsExc) {
            anyProblems = new ValidationObject();

            String anEvent = "";
            // The message depends on the repeat mode: 4 gives 7900, 5 gives 7901, and any other
            // mode leaves the text empty, though a problem is still reported.
            int rptMode = ((SchedulePanel)m_schedPanel).getRepeatMode();
            switch (rptMode) {
            case 4:
                anEvent = m_msgBundle.getMessage("7900",
                                                 false);
                break;
            case 5:
                anEvent = m_msgBundle.getMessage("7901",
                                                 false);
                break;
            }
            anyProblems.addOneValidationProblem(new ValidationProblem(this,
                                                                      anEvent,
                                                                      m_schedPanel));
            return anyProblems;
        }

        // Schedule OK
        return (new ValidationObject());
    }

    protected VboObject getObject()
    {
        return (m_clientObj.getBackendObj());
    }

    public Schedule getSchedule()
    {
        Schedule retVal = null;
        // The field's declared type is EMSchedulePanel, so the cast to SchedulePanel is needed to
        // reach getScheduleObj.
        retVal = ((SchedulePanel) m_schedPanel).getScheduleObj() ;
        return retVal;
    }

    public String getScheduleToken() throws BadParameterException
    {
        String retVal= null;
        // BadParameterException is passed through, and checkChanges and updateObject rely on it to
        // detect an unusable schedule.
        retVal = m_schedPanel.getScheduleToken();
        return retVal;
    }

  /**
   * Called to handle a validation problem generated in the doValidation()
   * method. This is an explicit method of ValidationHandler.
   */
    public void handleValidationProblem(Component problemObject)
    {
        // Selects this page in its property sheet so the user sees the rejected schedule.
        getPS().selectPage(this);
    }

    protected void initializePage() 
    {
        String schedString = null;
        try {
            // The server object must be a VdiMasAgentObject. Any failure here returns with
            // m_Initialized false and the panel left as created.
            schedString = ((VdiMasAgentObject)m_clientObj.m_serverObj).getSchedule();
            VxxtTRACE.out( "VtceEventSchedulePage:initializePage(): schedule token string is: " + schedString );
        }
        catch ( Exception e ) {
            VxxtTRACE.out("CATOSTROFIC ERROR: Failed to get Schedule String from VDJ. "+e);
            m_Initialized = false;
            return;
        }

        try {
            if ( (schedString == null) || schedString.equals("")) {
                // A null or empty stored schedule is replaced by the panel's interval token, so
                // the panel always receives a token.
                schedString = EMSchedulePanel.getIntervalToken();
            }
            m_schedPanel.setScheduleToken(schedString);
            // Reading the token back, instead of storing schedString, keeps the original in the
            // panel's format. For example, an empty stored schedule becomes the interval token's
            // form here.
            m_originalToken = m_schedPanel.getScheduleToken();
        }
        catch ( Exception e ) {
            VxxtTRACE.out("VtceEventSchedulePage:initializePage(): Bad schedule token " + e.getMessage());
            m_Initialized = false;
            return;
        }

        ((VtaScheduleWidget)m_schedPanel).setPost81SchedulePanel(m_clientObj.isAllPost81());
        // Reached only after the load and the post-8.1 flag both succeed.
        m_Initialized = true;


        // Operation 4 with context 3 (or context -1 while EventPane.getPane() is null), and
        // operation 1 with context 0 or 5, enable the panel only if the object is modifiable.
        // Operation 1 with context 4, and operations 2 and 0, always enable it. Every other
        // combination disables it.
        if ((myConfiguration.operation == 4) &&
        	((myConfiguration.context == 3)
        	|| ((myConfiguration.context == -1) && (EventPane.getPane() == null)))){
        	if (m_client.isObjModifiable()) {
				((VtaScheduleWidget)m_schedPanel).setEnabled(true);	
    		}
    		else {
				((VtaScheduleWidget)m_schedPanel).setEnabled(false);
   	     	}
        } 
        else if ((myConfiguration.operation == 1) &&
        	(myConfiguration.context == 4)){
    		((VtaScheduleWidget)m_schedPanel).setEnabled(true);
    	}
    	else if ((myConfiguration.operation == 1) &&
        	(myConfiguration.context == 0 || 
        	myConfiguration.context == 5)){
        		if (m_client.isObjModifiable()) {
					((VtaScheduleWidget)m_schedPanel).setEnabled(true);	 	
        		}
        	else {
				((VtaScheduleWidget)m_schedPanel).setEnabled(false);
        	}
        }
        else if (myConfiguration.operation == 2 )
        {
			((VtaScheduleWidget)m_schedPanel).setEnabled(true);
        }
        else if (myConfiguration.operation == 0 )
		{
			((VtaScheduleWidget)m_schedPanel).setEnabled(true);
		}
        else {
            ((VtaScheduleWidget)m_schedPanel).setEnabled(false);
        }  
                                            
    }

     protected void onCreatePage() {

        m_schedPanel = new EMSchedulePanel(1);

        GridBagConstraints gridConstraints = new GridBagConstraints();

        // left top
        gridConstraints.gridx = 0;
        // One cell at 0,0 that fills both directions with full weight, so the panel takes the
        // whole page.
        gridConstraints.gridy = 0;
        gridConstraints.gridwidth = 1;
        gridConstraints.gridheight = 1;
        gridConstraints.fill = gridConstraints.BOTH;
        gridConstraints.anchor = gridConstraints.NORTHWEST;
        gridConstraints.weightx = 1.0;
        gridConstraints.weighty = 1.0;
        gridConstraints.insets = new Insets(0, 0, 0, 0);

        m_gridBagLayout.setConstraints(m_schedPanel, gridConstraints);
        add(m_schedPanel);

        // Re-lays out the page now that the panel has been added.
        validate();
    }

    /**
     * When the user has given the focus to this pageset. onSetActive() will be called.
     */
    protected void onSetActive()
    {
        ((VtaScheduleWidget)m_schedPanel).setPost81SchedulePanel(m_clientObj.isAllPost81());

		// Set firstTime to false on the general page.
        ((VtcxJEGeneralPage)m_clientObj.getGeneralPage()).setFirstTime(false);
        
        // Each activation re-applies the post-8.1 flag and clears the general page's first-time
        // flag. For operation 1 with context 0, it also recomputes enabling from the current
        // modifiable state before the parent handles activation.
        if (myConfiguration.operation == 1 &&
            myConfiguration.context == 0)
        {
        	if (m_clientObj.isObjModifiable()) {
				((VtaScheduleWidget)m_schedPanel).setEnabled(true);	 	
        	}
        	else {
				((VtaScheduleWidget)m_schedPanel).setEnabled(false);
        	}
        }
		super.onSetActive();
    }

    /**
     * VboObject arguments are ignored here; the client event is rebound through the VtoObject
     * overload below.
     */
    protected void setObject(VboObject vtoObj) {
    }

    
    /**
     * Set object. Causes page to re-initialize itself based on the passed-in context.
     */
    public void setObject(VtoObject vtoObj)
    {
        super.setObject(vtoObj);
        // The object must be a VTCEEvent, or the cast throws ClassCastException.
        m_clientObj=(VTCEEvent)vtoObj;
    }


    /**
     * Save contents of the page into the backend object.
     */
    protected void updateObject() throws VtoException
    {
        String token = null;
        String intervalToken = null;

        int oper = myConfiguration.operation;
        int cont = myConfiguration.context;

        try{
            //if m_Initialized is true then we were able to set schedule, and user may have made changes.
            if (m_Initialized) {
                if (m_schedPanel != null) {
                    token = m_schedPanel.getScheduleToken();// may throw BadParameterException!!!
                        
                    // Set optimization for modify scenario. If any changes made to schedule,
                    // 'modify' oper should set token, otherwise leave original token, so basically
                    //nothing is done.
                    intervalToken = token;
                    // For any operation other than 0, a token equal to the original after trimming
                    // is not written, which leaves the loaded schedule in place. Operation 0
                    // always writes. Example: operation 1 with an unedited panel skips
                    // setSchedule.
                    if ((oper != 0) && intervalToken.trim().equals(
                            m_originalToken.trim())) {
                        // original token never changed so do not update schedule
                    } else {
                        ((VdiMasAgentObject)m_clientObj.m_serverObj).setSchedule(token);
                    }
                }
            } else {
                // When initialization failed, only operation 0 stores a default interval token;
                // every other operation leaves the server schedule untouched.
                switch(oper) {
                case 0:
                    token = EMSchedulePanel.getIntervalToken(); //guaranteed to give a valid value

                    ((VdiMasAgentObject)m_clientObj.m_serverObj).setSchedule(token);
                    break;

                default:
                    break;
                }//endswitch
            }
        }
        catch(BadParameterException bpe) {
            // Both a bad token and any other failure, including one from setSchedule, surface as a
            // VtoException carrying the original exception's string form.
            VxxtTRACE.out(bpe);
            throw new VtoException("" + bpe);
        }
        catch(Exception e) {
            VxxtTRACE.out(e.getMessage());
            throw new VtoException("" + e);
        }
    }
}
