/*
 * Property page that shows a capture's name, queue schema and queue name as read-only fields, plus
 * its status and a button that switches the capture process between enabled and disabled.
 * onCreatePage builds the components with one shared GridBagLayout, and initializePage then
 * initializes the backend object at level 1 and fills the fields. setStatus keeps the status label
 * and the button caption in step with the backend status. A button click may first ask the user to
 * confirm, then opens a modal StatusDialog given this page as its WorkExecutioner, and execute
 * performs the toggle and re-reads the status. onCreatePage has to run before initializePage,
 * setStatus or actionPerformed, because they use the fields it creates.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *   This class is a page which is used as general page for the CAPTURE tree object.
 */
class VtolCaptureGenPage extends VtoDBPropertyPage implements  ActionListener, WorkExecutioner
{
    //
    // CORBA object for the capture object being viewed.
    //
    private VbolCapture m_obj;

    //  This page is laid out with buttons, labels and text fields.

    private ImageBundle m_imgBundle;

    /**
     * The name, queue and queue schema fields are filled from the backend capture in
     * initializePage and made non-editable there.
     */
    private VtxQuotedTextField m_nameField;
    private VtxQuotedTextField m_queueNameField;
    private VtxQuotedTextField m_queueSchemaNameField;
    private LWLabel m_captureNumValLabel;         
    private LWLabel m_statusValLabel;        
    private VtxQuotedTextField m_ruleSetNameField;

    /**
     * Shows the raw status string returned by the backend; only setStatus writes it.
     */
    private LWLabel m_captureStatusLabel;

    /**
     * Its caption is m_stopTxt when the status is exactly "ENABLED" and m_startTxt otherwise, so
     * it always offers the opposite of the current state.
     */
    private LWButton m_statusBtn;

    // string used to display in status button based on status
    private String m_startTxt;     
    /**
     * Both captions are loaded in onCreatePage and stay null until then.
     */
    private String m_stopTxt; 

    /**
     * One constraints object is reused for every component; addComponent overwrites all its values
     * on each call, and GridBagLayout.setConstraints stores a copy, so earlier components keep
     * their own settings.
     */
    private GridBagLayout gridbag;
    private GridBagConstraints constraints;
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

    /** Constructor.
     * 
     * @param obj base CORBA object 
     * @param parent the parent object 
     */
    public VtolCaptureGenPage(VbolCapture obj, VtolCapture parent)
    {
        // The page title comes from the message bundle, and the parent tree object goes to the
        // superclass.
        super(s_msgBundle.getMessage("9001", false), parent);
        m_obj = obj;
        // Built in the constructor so the icon image is available when onCreatePage runs.
        m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
        
    }//end VtolCaptureGenPage
    
    /** ActionEvent handler 
     *
     */
    public void actionPerformed(ActionEvent event)
    {
        try {
            // Events from any other source are ignored.
            if( event.getSource() == m_statusBtn ) {

                // The status is read before the prompt; a null status skips the confirmation and
                // goes straight to the dialog.
                String status = m_obj.getStatus();

                // if it is not enabled and not in archivelog mode,
                // ask the user for confirmation before going on.
                //
                // if it is enabled and user wants to disable, we don't need to prompt 
                if(status != null && !status.equals("ENABLED") && !(m_obj.isArchivelogMode())) 
                {
                    // Reached only when the capture is not enabled and the database is not in
                    // archivelog mode; turning an enabled capture off needs no confirmation.
                    String msg = s_msgBundle.getMessage("10075", false);
                    BufferedFrame pframe = VtxWindowsUtil.getFrame(this);                
                    AppAlert alert = new AppAlert(pframe,msg,1,5);
                    alert.setDefaultButton(1);
                    int result  = alert.runAlert();
                    // A result of 4 abandons the operation before any dialog opens; any other
                    // result carries on.
                    if(result == 4 ) 
                    {
                        return;
                    }
                
                }
    
                StatusDialog statusDialog;
                // This page is passed to the dialog as its WorkExecutioner; the actual toggle is
                // done in execute, not here.
                statusDialog = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());
                statusDialog.doModal();
            }//end if
        }//end try 
        catch (VboInsufficientInitException e)
        {
            // Raised by getStatus or isArchivelogMode; a generic error is shown and no dialog is
            // opened.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        }//end catch

    }//end actionPerformed

    /**
     * Copies every given value into the shared constraints, registers them for the component and
     * adds it, so gridbag and constraints must already exist, as onCreatePage ensures by creating
     * them first.
     */
    private void addComponent(Container container, Component component, 
                             int anchor, int fill, 
                             int gridheight, int gridwidth, 
                             int gridx, int gridy, 
                             Insets insets, int ipadx, int ipady, 
                             double weightx, double weighty)
    {
        constraints.anchor = anchor;
        constraints.fill  = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        gridbag.setConstraints(component, constraints);
        container.add(component);
    
    }//end addComponent 

    /**
     * This method does the selected operation for this page defined in this class.
     * @param event WorkExecutionEvent
     */
    public void execute(WorkExecutionEvent event)
    {
        // event -  represents a user interface event that occurs for  WorkExecutioner
        onEnableCaptureProcess(event.getStatusDialog());
        // After the toggle, the backend status is refreshed and shown again so the label and
        // button match the new state.
        refreshStatus();

    }//end execute
    
      
    /**Return the object represented by this page
     *
     * @return the capture object
     */
    protected VboObject getObject()
    {
        return m_obj;
    }//end getObject

    /** Initialize fields of this page
  */
    protected void initializePage()
    {
        try 
        {
            // The object must be initialized at level 1 before its name and queue getters are
            // used; if init fails, the catch blocks leave the fields as they were.
            m_obj.init(1);
 
            m_nameField.setText(m_obj.getCaptureName());
            m_nameField.setEditable (false);

            m_queueSchemaNameField.setText(m_obj.getQueueSchema());
            m_queueSchemaNameField.setEditable (false);

            m_queueNameField.setText(m_obj.getQueueName());
            m_queueNameField.setEditable (false);

            // Can throw VboInsufficientInitException, which the second catch below handles.
            setStatus();

        }
        catch (VboInitFailureException e) 
        {
            VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        } 
        catch (VboInsufficientInitException e) 
        {
            VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

        // The help book and topic are set even when initialization failed, because the catch
        // blocks fall through to here.
        setHelpBook("master");
        setHelpTopic("VtolCaptureGenPage");

    }//end initializePage
    
    /**Called when this page is created; lays out its components.
     */
    protected void onCreatePage()
    {

        // Strings for the button labels; based on current state, shows one or other.
        m_startTxt = s_msgBundle.getMessage("8904", false);     
        // These captions are swapped onto the status button by setStatus.
        m_stopTxt = s_msgBundle.getMessage("8905", false);     
    
        gridbag = new GridBagLayout();
        constraints = new GridBagConstraints();
        // Every later addComponent call depends on this layout and the constraints created just
        // above.
        setLayout(gridbag);

        // create a place holder for the large display icon
        oracle.ewt.imageCanvas.ImageCanvas iconPlaceHolder = 
            new oracle.ewt.imageCanvas.ImageCanvas(m_imgBundle.getImage("3137" ));

        // The icon fills column 0 across 6 rows. With RELATIVE gridx and gridy each component goes
        // right after the previous one, and a REMAINDER gridwidth ends the row, so each following
        // row starts in column 1: the name label lands at (1,0), its field ends row 0, and the
        // queue label starts row 1 at column 1.
        addComponent(this, iconPlaceHolder, 
                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                     6, 1,                   // gridheight, gridwidth
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, //gridx, gridy
                     new Insets(0, 0, 0, 7), 0, 0,   //inset, ipadx, ipady
                     0.0, 0.0);              //weightx, weighty
    
        String text = s_msgBundle.getMessage("8800", false);     
        LWLabel label = new LWLabel(text);
   
        addComponent(this, label, 
                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                     1, 1,                   // gridheight, gridwidth
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, //gridx, gridy
                     new Insets(0, 0, 5, 10), 0, 0,   //inset, ipadx, ipady
                     0.0, 0.0);              //weightx, weighty
   
        m_nameField = new VtxQuotedTextField();

        // REMAINDER ends the row, and weightx 1.0 lets the field take the extra horizontal space.
        addComponent(this, m_nameField, 
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                     1, GridBagConstraints.REMAINDER,                   
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 0, 5, 0), 0, 0,  
                     1.0, 0.0);              

        // Links the label to the field, so the label describes the field it sits beside.
        label.setLabelFor(m_nameField);
    
        text = s_msgBundle.getMessage("8801", false);     
        label = new LWLabel(text);
    
        m_captureNumValLabel = new LWLabel(" ", 1);
    
        text = s_msgBundle.getMessage("8802", false);     
        label = new LWLabel(text);

        addComponent(this, label, 
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 
                     1, 1,                  
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 0, 5, 10), 0, 0,  
                     0.0, 0.0);              
    
        m_queueNameField = new VtxQuotedTextField();

        addComponent(this, m_queueNameField, 
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                     1, GridBagConstraints.REMAINDER,                   
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 0, 5, 0), 0, 0,  
                     1.0, 0.0);              

        label.setLabelFor(m_queueNameField);
    
    
        text = s_msgBundle.getMessage("8903", false);    
        label = new LWLabel(text);

        addComponent(this, label, 
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 
                     1, 1,                  
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 0, 5, 10), 0, 0,  
                     0.0, 0.0);              
   
        m_queueSchemaNameField = new VtxQuotedTextField();
        m_queueSchemaNameField.setEditable(false);

        addComponent(this, m_queueSchemaNameField, 
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                     1, GridBagConstraints.REMAINDER,                   
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 0, 5, 0), 0, 0,  
                     1.0, 0.0);              

        label.setLabelFor(m_queueSchemaNameField);
    
        text = s_msgBundle.getMessage("8844", false);    
        label = new LWLabel(text);

        m_ruleSetNameField = new VtxQuotedTextField("RULE_SET_1");
        m_ruleSetNameField.setEditable(false);
    
        text = s_msgBundle.getMessage("8803", false);     
        label = new LWLabel(text);

        addComponent(this, label, 
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 
                     1, 1,                 
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 0, 5, 10), 0, 0,  
                     0.0, 0.0);              
    
        m_statusValLabel = new LWLabel(" ", 1);
        m_captureStatusLabel = new LWLabel("", 1);

        // gridwidth 1 leaves room in the same row for the status button, which ends the row with
        // REMAINDER.
        addComponent(this, m_captureStatusLabel, 
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                     1, 1,                  
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 0, 5, 0), 0, 0,  
                     1.0, 0.0);              

        label.setLabelFor(m_captureStatusLabel);

        // Starts with the start caption until setStatus sets the real one from the backend.
        m_statusBtn = new LWButton(m_startTxt);  
        // Registering this page as listener sends button clicks to actionPerformed.
        m_statusBtn.addActionListener(this); 
        m_statusBtn.setLeftmost(true);
        m_statusBtn.setRightmost(true);

    
        addComponent(this, m_statusBtn, 
                     GridBagConstraints.EAST, GridBagConstraints.NONE, 
                     1, GridBagConstraints.REMAINDER,                  
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 0, 5, 0), 0, 0,  
                     0.0, 0.0);              

   
        LWLabel aLine = new LWLabel(" ");

        // A gridwidth of 0 equals GridBagConstraints.REMAINDER; with weight 1.0 in both directions
        // and fill BOTH this blank label takes up the leftover space, keeping the other components
        // packed at the top left.
        addComponent(this, aLine, 
                     GridBagConstraints.WEST, GridBagConstraints.BOTH, 
                     1, 0,                 
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                     new Insets(0, 0, 0, 0), 0, 0,  
                     1.0, 1.0);              

    }//end onCreatePage

    /** 
     *  Method which enables/disables the capture process 
     *
     */

    private void onEnableCaptureProcess(StatusDialog statusDlg) {

        try 
        {
            // Each setText call updates the progress text shown in the modal status dialog while
            // the backend works.
            statusDlg.setText(s_msgBundle.getMessage("8961", false));
            String status = m_obj.getStatus();
       
            // Only an exact "ENABLED" leads to disabling; any other value, null included, leads to
            // enabling.
            if (status!= null && status.equals("ENABLED")) 
            {
                statusDlg.setText(s_msgBundle.getMessage("8962", false));
                m_obj.enableCaptureProcess(false);
            }
            else 
            {
                statusDlg.setText(s_msgBundle.getMessage("8963", false));
                m_obj.enableCaptureProcess(true);
            }

            // Reads the status again after the enable or disable call, so the label and caption
            // show the result.
            setStatus();
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        }//end catch
                
        catch(VdbSQLException e)
        {
            // SQL failures show both the reason and the statement that failed; no status update
            // follows, since setStatus is skipped.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),e.reason, e.sqlStmt );
        }
        catch(VdbLostConnectionException e)
        {
            // A lost connection shows only the reason text.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),e.reason);
        }
    
    }//end onEnableCaptureProcess
    
    /**
     * Called when this page is set to be active. The page should do whatever necessary here.
     */
    protected void onSetActive()
    {
        super.onSetActive();

    }//end OnSetActive

    /** 
     * This method fetches the status of the capture
     * process from the capture object.
     */
    protected void refreshStatus()
    {
        try 
        {
            // The backend object refreshes its status first, so setStatus then reads the new value
            // rather than the one cached at init.
            m_obj.refreshStatus();
            setStatus();
        }
    
        catch (VboInsufficientInitException e) 
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        }
        catch (VboInitFailureException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            // The stack trace is printed as well as the error dialog to aid tracing.
            e.printStackTrace();
        }//end catch
    
    }//end refreshStatus
    
    /**Set the object to be operated on by this page.  The object passed
     *   to this method must be of the correct type.
     *
     * @param obj object
     */
    public void setObject(VboObject obj)
    {
        // Narrowing turns the generic object into the capture interface that the page's getters
        // need.
        m_obj = VbolCaptureHelper.narrow(obj);
    }//end setObject
  
    private void setStatus() 
         throws VboInsufficientInitException
    {
        // The status is read once and used for both the label and the caption, so the two always
        // agree.
        String status = m_obj.getStatus();
        m_captureStatusLabel.setText(status);

        if (status!= null && status.equals("ENABLED")) 
        {
            m_statusBtn.setLabel(m_stopTxt);
        }
        else 
        {
            m_statusBtn.setLabel(m_startTxt);
        }

    }//end setStatus
                

}//end VtolCaptureGenPage
