package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/************************************************************************/
/*                                                                      */
/*  The VtonImportWizardProgressPage is the Progress page used for the  */
/*    VTON Wizard.  This Progress Page is used to display on the screen */
/*    progress to the user when each step of the wizard is completed.   */
/*    Currently, there are 4 steps to this wizard.                      */
/*                                                                      */
/************************************************************************/

public class VtonImportWizardProgressPage extends VtoDBDynamicWizardPage
       implements ActionListener, ItemListener, ComponentListener 
{
    /**
     * Message bundle shared by every instance; all labels, titles and the Stop/Start captions on
     * this page are looked up through it by message id.
     */
    private static MessageBundle m_msgBundle
        = MessageBundle.getMessageBundle("Vton");

    /**
     * Import object for this page, set by the constructors and replaced by setObject;
     * initializePage calls init on it.
     */
    private VbonImport _obj                         = null;  
    /**
     * Wizard object that submits and cancels the job, reports whether processing is complete and
     * keeps the page-index history. The first constructor leaves it null, so the paths that check
     * for null do nothing in that case.
     */
    private VtonImportWizardObject vtoObj           = null;
    private VtonImportSQLList sqlList               = null;

    private boolean m_editable                  = true;
    /**
     * True only after setPageCanAdvance(true); getNextPageIndex uses it to choose page 3 over page
     * 2.
     */
    private boolean m_advance                   = false;
    private ImageBundle   m_imgBundle           = null;

    private MultiLineLabel m_nlsLabel           = null;
    private GridBagLayout gridbag                   = new GridBagLayout();
    private Hashtable schemas                   = new Hashtable();

    private ImageCanvas m_workingCanvas         = null;

    private EwtContainer m_dataPanel           = null;
    private EwtContainer m_detailPanel         = null;
    private EwtContainer m_stepsPanel          = null;
    private EwtContainer m_btnPanel            = null;
    /**
     * Set by setProcessingComplete or by status 9 in updateJobProgress. Together with the
     * cancelled flag, it makes Back go to page 1 instead of page 2.
     */
    private boolean m_bProcessingComplete          = false;
    private boolean m_bClientSuccess              = false;
    /**
     * While true, updateJobProgress and processUnreceivedNotification ignore status updates, so a
     * late notification cannot mark steps after a Stop.
     */
    private boolean m_bProcessingCancelled         = false;
    /**
     * Guards componentMoved, so the job is submitted automatically only once per activation.
     * onSetActive clears it again when processing is not complete.
     */
    private boolean m_bJobSumitted                 = false;
    /**
     * Becomes true on the first componentMoved event from the Stop/Start button, which means the
     * button panel has been laid out and can be revalidated.
     */
    private boolean m_bUIReady                     = false;
   
    /**
     * One icon per step, the same length as m_steps. An icon shows the current-step image until
     * its step is done, and then the done image.
     */
    private ImageCanvas[] m_stepImageCanvas            = null; 
    private String[] m_steps                   = null;
    /**
     * One timestamp label per step. Index 0 is never created, so entry 0 stays null and every
     * write to this array must skip it or check for null.
     */
    private LWLabel[] m_stepsTimeStamp          = null;
    private LWButton m_buttonStop                = null;
    
    private Image m_currentStepImage              = null;
    private Image m_stepDoneImage                  = null;
    /**
     * Index of the step last marked done. It runs from 0 up to the step count; nextStep leaves it
     * equal to the step count once every step is done.
     */
    private int   m_currentStep                    = 0;

/***************************************************************************/
/* vtonImportProgressPage Constructor                                      */
/*                                                                         */
/*    This method will construct the progress page for the import wizard.  */
/***************************************************************************/  
public VtonImportWizardProgressPage (String title, VbonImport vbonImport)
{
    // The title parameter is not used; the page title always comes from message 3592.
    super (m_msgBundle.getMessage("3592", false), vbonImport);    
    _obj                    = vbonImport;

    sqlList = new VtonImportSQLList();
}

/***************************************************************************/
/* vtonImportProgressPage Constructor                                      */
/*                                                                         */
/*    This method will construct the progress page for the import wizard. */
/***************************************************************************/  
public VtonImportWizardProgressPage (VbonImport vbonImport, VtonImportWizardObject vtoObj)
{
    super (m_msgBundle.getMessage("3592", false), vbonImport);
    this.vtoObj =vtoObj;
     _obj                    = vbonImport;
     sqlList = new VtonImportSQLList();

     // The page is editable only when the wizard object is not read-only; initializePage applies
     // this flag.
     m_editable = !this.vtoObj.isWizardReadOnly(); 
 }

/***************************************************************************/
/* vtonImportProgressPage Constructor                                      */
/*                                                                         */
/*    This method will construct the progress page for the import wizard. */
/***************************************************************************/  
public VtonImportWizardProgressPage (VbonImport vbonImport, VtonImportWizardObject vtoObj, boolean editable)
{
    super (m_msgBundle.getMessage("3592", false), vbonImport);
    this.vtoObj =vtoObj;
     _obj                    = vbonImport;
     sqlList = new VtonImportSQLList();

     // The editable flag is taken from the caller here instead of from the wizard object.
     m_editable = editable;
}

/***************************************************************************/
/* _debug                                                                */
/*                                                                         */
/*    This method will print out a debug message.                          */
/***************************************************************************/
private void _debug(String s)
{

    VxxtTRACE.out(s);
}

/***************************************************************************/
/* actionPerformed                                                         */
/*                                                                         */
/*    This method will take processing for an events.                      */
/***************************************************************************/
public void actionPerformed(ActionEvent ae)
{
    // One button toggles between Stop and Start. The current caption, compared with messages 3030
    // and 3031, decides which action runs, so any other caption does nothing.
    if (ae.getSource() == m_buttonStop) 
    { 
        if ((((PushButton)m_buttonStop).getLabel ()).equals(m_msgBundle.getMessage("3030", false)))
            onStopButtonPressed();
        else if ((((PushButton)m_buttonStop).getLabel()).equals(m_msgBundle.getMessage("3031", false)))
            onStartButtonPressed();
    }
}

/*******************************************************************************/
/* addComponent                                                                */
/*                                                                             */
/*    This method will add this new component to the Layout Manager with the    */
/*    passed constraints                                                       */
/*******************************************************************************/

    private void    addComponent (Container      con,
                          Component      comp,
                          int            anchor,
                              int            fill,
                              int            gridheight,
                              int            gridwidth,
                              int            gridx,
                              int            gridy,
                              Insets         insets,
                              int            ipadx,
                              int            ipady,
                              double         weightx,
                              double         weighty)
    {
        // Adds comp to con using the given constraints. con must already use a GridBagLayout, or
        // the cast fails.
        GridBagLayout           layout;
        GridBagConstraints      constraints = new GridBagConstraints();

        layout = (GridBagLayout)con.getLayout ();

        constraints.anchor      = anchor;
        constraints.fill        = fill;
        constraints.gridheight  = gridheight;
        constraints.gridwidth   = gridwidth;
        constraints.gridx       = gridx;
        constraints.gridy       = gridy;
        constraints.insets      = insets;
        constraints.ipadx       = ipadx;
        constraints.ipady       = ipady;
        constraints.weightx     = weightx;
        constraints.weighty     = weighty;
            
        // The constraints are registered before the add, so the layout places the component from
        // its first layout pass.
        layout.setConstraints(comp, constraints);   
        con.add (comp);
    }

/***************************************************************************/
/* atStep                                                                  */
/*                                                                         */
/*    This method advances the progress display by one step.               */
/***************************************************************************/
    public void atStep(int step)
    {
        // The step argument is ignored; each call advances the display by exactly one step.
        nextStep();
    }


    public void completedTask()
    {
        // Does the same as atStep: marks the current step done and shows the next step's icon.
        nextStep();
    }


/*******************************************************************************/
/* componentHidden                                                             */
/*                                                                             */
/*    This method does nothing, and can be safely ingnored.                      */
/*******************************************************************************/
    public void componentHidden (ComponentEvent ce) {}


/*******************************************************************************/
/* componentMoved                                                              */
/*                                                                             */
/*    This method is used by the Stop/Start button to signal that the UI has    */
/*    been created, and submits the job if it has not been submitted yet.      */
/*******************************************************************************/
    public void componentMoved (ComponentEvent ce)
    {
        // The button has moved into place, which means the page has been laid out; from here on
        // the button panel may be revalidated.
        m_bUIReady = true;  
    
        if (vtoObj!=null)
        { 
            // Submits the job automatically the first time the page is shown, unless a job was
            // already submitted for this activation or the wizard object reports that processing
            // is complete.
            if (!m_bJobSumitted && !(vtoObj.isProcessingComplete()))
            {
               onStartButtonPressed();
            }
        }
    }

  
/*******************************************************************************/
/* componentResized                                                            */
/*                                                                             */
/*    This method does nothing, and can be safely ingnored.                      */
/*******************************************************************************/
    public void componentResized (ComponentEvent ce) { }

    /***************************************************************************/
/* componentShown                                                          */
/*                                                                         */
/*    This method does nothing, and can be safely ingnored.                */
/***************************************************************************/
    public void componentShown (ComponentEvent ce) {}


/*******************************************************************************/
/* createButtonPanel                                                           */
/*                                                                             */
/*    This method constructs the button panel that houses the working image and */
/*    the Stop/Start button.                                                   */
/*******************************************************************************/
    private EwtContainer createButtonPanel()
    {
        // Builds a row with the working image on the left and the Stop/Start button beside it,
        // both added to the shared gridbag layout.
        EwtContainer con;
        String     szLabel;

        con = new EwtContainer (gridbag);
        addComponent (con, createImagePanel(),
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1, 1,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0,0,0,0),
                  0, 0,
                  1.0, 0.0);

            // The button starts out labelled Stop, because a submit is expected as soon as the
            // page appears.
            szLabel = m_msgBundle.getMessage("3030", false);
            // The page listens for moves of the button to learn when the UI is ready; see
            // componentMoved.
            m_buttonStop = new LWButton (szLabel);
            ((PushButton)m_buttonStop).setLeftmost(true);
            ((PushButton)m_buttonStop).setRightmost(true);
            ((PushButton)m_buttonStop).addActionListener (this);
            ((Component)m_buttonStop).addComponentListener(this);
            // The right inset of 80 and ipadx of 20 keep the button clear of the panel edge and
            // make it wider than its label alone.
            addComponent (con, m_buttonStop,
                  GridBagConstraints.WEST,
                  GridBagConstraints.NONE,
                  1, 0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0,0,0,80),
                  20, 0,
                  1.0, 0.0);

        return con;
    }

/***************************************************************************/
/* createDataPanel                                                         */
/*                                                                         */
/*    This method constructs the left and central portions of the Work     */
/*      Status Panel.                                                      */
/***************************************************************************/   
    private EwtContainer createDataPanel()
    {
        // Builds a panel with the steps list on the west and the button row on the south. The top
        // and bottom borders are 2 pixels and the sides have none.
        BorderLayout layout;
        EwtContainer con;

        layout          = new BorderLayout();
        m_dataPanel = new EwtContainer (layout);
    

        
        FixedBorderPainter painter = new FixedBorderPainter(2, 0, 2, 0);
        EwtComponent ewtcom = (EwtComponent)m_dataPanel;
        ewtcom.setBorderPainter(painter);
        
        con = createStepsPanel ();
        m_dataPanel.add (con, BorderLayout.WEST);

        // Kept in a field so onSetActive can revalidate it after changing the button.
        m_btnPanel = createButtonPanel ();

        m_dataPanel.add (m_btnPanel, BorderLayout.SOUTH);
    
        return m_dataPanel;
    }

    
/***************************************************************************/
/* createImagePanel                                                        */
/*                                                                         */
/*      This method constructs the lower left image portion of the Work  */
/*        Status Panel.                                                    */
/***************************************************************************/
    private EwtContainer createImagePanel()
    {
        // The working image is shown at once; it is hidden again on Stop, on reset, or when
        // processing completes.
        BorderLayout layout;
        EwtContainer     con;

        layout = new BorderLayout();
        con    = new EwtContainer (layout);

        // setWorkingVisible locks on m_workingCanvas, so it must not be called before this
        // assignment.
        Image image = getImgBundle().getImage("1006");
        m_workingCanvas = new ImageCanvas (image);

        setWorkingVisible (true);

    
        con.add (m_workingCanvas, BorderLayout.SOUTH);

        return con;
    }

    
/***************************************************************************/
/* createStepsPanel                                                        */
/*                                                                         */
/*    This method constructs the Steps Panel of the Work Status Panel.      */
/***************************************************************************/
    private EwtContainer createStepsPanel()
    {
        // Builds a four-row grid. Each row has a step icon in a card container, then the step
        // text, and then, for every row but the first, a timestamp label on a line of its own.
        GridBagConstraints      constraints;
        EwtContainer                 ewtdisplaycontainer;    
        EwtContainer                 container;   
        int                           size;
        LWLabel                      temp_label;
        Insets                        canvas_insets;
        Insets                        label_insets;
        
        container   = new EwtContainer(new BorderLayout());
        // The step count is fixed at 4 here. The status handlers in updateJobProgress address
        // steps 1 to 3 directly, so they assume this count.
        m_steps    = new String[4];
        m_steps[0] = new String(m_msgBundle.getMessage("3032", false));
        m_steps[1] = new String(m_msgBundle.getMessage("3033", false));
        m_steps[2] = new String(m_msgBundle.getMessage("3035", false));
        m_steps[3] = new String(m_msgBundle.getMessage("3036", false));
        m_stepsTimeStamp = new LWLabel[4];

        m_stepsPanel = new EwtContainer (new GridBagLayout ());
    
        container.add (m_stepsPanel, BorderLayout.CENTER);

        constraints = new GridBagConstraints();
            constraints.anchor      = GridBagConstraints.NORTHWEST;
            constraints.fill        = GridBagConstraints.HORIZONTAL;
            constraints.weighty     = 0.0;
    
        // The icon inset is 2 pixels larger than the label inset, so each icon lines up with the
        // first line of its text.
        canvas_insets = new Insets (17, 0, 0, 2);
        label_insets  = new Insets (15, 0, 0, 0);
            
        size = m_steps.length;
        m_stepImageCanvas = new ImageCanvas[size];
            
        Image image = getCurrentStepImage();
        for (int i1 = 0; i1 < size; i1++)      
        {
            ewtdisplaycontainer = new EwtContainer(NamelessCardLayout.getLayoutManager());
            

            // Every icon starts with the same current-step image; only the first one is visible
            // until steps advance.
            m_stepImageCanvas [i1] = new ImageCanvas(image);
            ewtdisplaycontainer.add(m_stepImageCanvas [i1]);
            if(i1 > 0)
                m_stepImageCanvas[i1].setVisible(false);            

            constraints.anchor      = GridBagConstraints.NORTHWEST;
            constraints.fill        = GridBagConstraints.NONE;
            constraints.gridheight  = 1;
            constraints.gridwidth   = 1;
            constraints.weightx     = 0.0;
            constraints.weighty     = 0.0;
            constraints.insets      = canvas_insets;
            constraints.ipadx       = 6;
            constraints.ipady       = 4;

            m_stepsPanel.add(ewtdisplaycontainer, constraints);
    
            temp_label = new LWLabel (m_steps[i1], 1);

            constraints.anchor      = GridBagConstraints.NORTHWEST;
            constraints.fill        = GridBagConstraints.NONE;
            constraints.gridheight  = 1;
            // REMAINDER ends the grid row after the text, so the timestamp begins a new row
            // beneath it.
            constraints.gridwidth   = GridBagConstraints.REMAINDER;
            constraints.weightx     = 0.0;
            constraints.weighty     = 0.0;
            constraints.insets      = label_insets;

            m_stepsPanel.add (temp_label, constraints);
     
            // The first step has no timestamp label; see m_stepsTimeStamp.
            if (i1 != 0)
            {
                // This run of blanks reserves width for the timestamp before any text arrives.
                // resetSteps writes the same run back.
                m_stepsTimeStamp[i1] = new LWLabel ("                         ",
                                                1);
            
                constraints.anchor      = GridBagConstraints.NORTHWEST;
                constraints.fill        = GridBagConstraints.BOTH;
                constraints.gridheight  = 1;
                constraints.gridwidth   = GridBagConstraints.REMAINDER;

                constraints.ipadx      = 10;
                constraints.ipady      = 8;

                constraints.weightx     = 1.0;
                constraints.weighty     = 1.0;
              
                // Only the last timestamp gets a bottom inset of 30, which leaves space between
                // the steps list and the button row.
                if (i1 != (size - 1))
                    constraints.insets = new Insets(0, 50, 0, 0);
                else
                    constraints.insets = new Insets(0, 50, 30, 0);
              
                m_stepsPanel.add(m_stepsTimeStamp[i1], constraints);
            }
        }

        return container;
    }



/***************************************************************************/
/* getCurrentStepImage                                                     */
/*                                                                         */
/* This method retrieves the image from the NLS Image Bundle               */
/* to depict the Current Step icon.                                        */
/***************************************************************************/
    private Image getCurrentStepImage()
    {
        // Loaded once and reused for every icon, including when resetSteps restores them.
        if (m_currentStepImage == null)
            m_currentStepImage = getImgBundle().getImage("1005");
        
        return m_currentStepImage;
    }


/***************************************************************************/
/* getImage                                                                */
/*                                                                         */
/*      This method retrieves the image for the Wizard page.               */
/***************************************************************************/  
public Image getImage() 
{
    Image image;
     
    image       = null;
     
    ImageBundle ib = getImgBundle();
    if (ib != null) 
    {
        // Banner image for this page; the result stays null if the bundle is missing.
        image = ib.getImage("2052");
    }
    return image;
}


/***************************************************************************/
/* getImgBundle                                                            */
/*                                                                         */
/*    This method returns the image bundle for the class.                  */
/***************************************************************************/
protected ImageBundle getImgBundle() 
{
    // Created lazily because it needs the image loader provided by the base page.
    if (m_imgBundle == null) 
    {
        m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    }
     
    return m_imgBundle; 
}


/***************************************************************************/
/* getIntroText                                                            */
/*                                                                         */
/*    This method loads the text to be displayed on the                    */
/*      the introduction screen of the wizard.                             */
/***************************************************************************/
public String getIntroText() 
{
    String strMsg = "";
    if (m_msgBundle != null) 
    {
        strMsg = m_msgBundle.getMessage("3594", false);
    }
     
    return strMsg;
}

/***************************************************************************/
/* getNextPageIndex                                                        */
/*                                                                         */
/*      This method is used to return the next page index for this page.   */
/*      The method uses the m_advance flag to determine which page         */
/*      follows, and hides the Stop/Start button when advancing.           */
/***************************************************************************/  
public int getNextPageIndex()
{
    // The current index is pushed onto the wizard object's history so that a later Back can pop
    // it.
    int iCurrentPage    = getIndex();
     
    // Goes to page 3 only once the job has allowed advancing; otherwise the next page is 2.
    int nextpage        = 3;

    if (!m_advance)
        nextpage = 2;

    // The Stop/Start button is hidden when leaving forward, since a finished job has nothing left
    // to stop.
    if ((nextpage != 2) &&
       (m_buttonStop != null))
        m_buttonStop.setVisible (false);
    
    if (vtoObj != null)
        vtoObj.saveCurrentPageIndex(iCurrentPage);

    return nextpage;    
}

/***************************************************************************/
/* getObject()                                                             */
/* Returns the current vbon object                                         */
/***************************************************************************/  
protected VboObject getObject()
{
    return _obj;
}
/***************************************************************************/
/* getPreviousPageIndex                                                    */
/*                                                                         */
/*      This method is used to return the previous page index for this page*/
/*      The method uses the processing complete and cancelled flags to     */
/*      determine which page precedes this one.                            */
/***************************************************************************/  
public int getPreviousPageIndex()
{
    // Goes back to page 2 by default, or to page 1 after a completed or cancelled run. The history
    // entry is read and then removed, so the value it returns is not used for the choice.
    int prevpage        = 2;

    if (vtoObj != null)
        vtoObj.getPreviousPageIndex();

    if (m_bProcessingComplete || m_bProcessingCancelled)
        prevpage        = 1;

    if (vtoObj != null)
        vtoObj.removePreviousPageIndex();
      
    return prevpage;
}

/***************************************************************************/
/* getStepDoneImage                                                        */
/*                                                                         */
/* This method retrieves the image from the NLS Image Bundle               */
/* indicating that the task for the step has been completed.               */
/***************************************************************************/
    private Image getStepDoneImage()
    {
        // Loaded once and shared by every finished step.
        if (m_stepDoneImage == null)
            m_stepDoneImage = getImgBundle().getImage("1004");

        return m_stepDoneImage;
    }
 
/***************************************************************************/
/* getSteps                                                                */
/*                                                                         */
/* This method retrieves the number of steps shown to the user to depict   */
/*      the progress of the import job.  Currently, there are 4 steps.     */
/***************************************************************************/
    public int getSteps()
    {
        int size = 0;

        // Returns 0 when the steps array is null, so callers such as resetSteps and nextStep then
        // loop zero times.
        synchronized (m_steps)
        {
            if (m_steps != null)
                size = m_steps.length;
        }
    
        return size;
    }




/***************************************************************************/
/* getTitle                                                                */
/*                                                                         */
/*    This method loads the wizard tile which is displayed on the          */
/*      top right of the wizard screen depicting progress.                 */
/***************************************************************************/ 
public String getTitle() 
{
    String strMsg = "";
    if (m_msgBundle != null) 
    {
        strMsg = m_msgBundle.getMessage("3593", false);
    }
     
    return strMsg;
}



    /***************************************************************************/
    /* initializePage                                                          */
    /*                                                                         */
    /*    This method initializes the import object and disables the page      */
    /*      when it is not editable.                                           */
    /***************************************************************************/
    protected void initializePage()
    {
        // An init failure is only traced and printed; the page still finishes setting up with an
        // object whose init failed.
        try{
            ((VboObject)_obj).init(1);
        }
        catch (VboInitFailureException e) {
            VxxtTRACE.out("Exception: VtonImportWizardProgressPage.initializePage: "+e.getMessage());
            e.printStackTrace();
        }
        // A read-only page only greys out its intro label; the Stop/Start button is unaffected.
        if (!m_editable) 
        {
            setEditable(false);
            }
    }




/***************************************************************************/
/* itemStateChanged                                                        */
/*                                                                         */
/*    This method does nothing, and can be safely ingnored.                */
/***************************************************************************/
public void itemStateChanged (ItemEvent ie) {};

/***************************************************************************/
/* nextStep                                                                */
/*                                                                         */
/*    This method is used to advance the current step by 1.                */
/***************************************************************************/
    public void nextStep()
    {
        int     max;
        Image   image;

        // Does nothing once every step is done, so extra calls cannot run past the end of the icon
        // array.
        max = getSteps();
    
        if (m_currentStep < max)
        {
            image = getStepDoneImage();
            // Marks the current step done, then moves to the next one. That step's icon is shown
            // only if it exists; after the last step, m_currentStep equals the step count.
            m_stepImageCanvas[m_currentStep++].setImage (image);

            if (m_currentStep < max)
                m_stepImageCanvas[m_currentStep].setVisible (true);

            // Revalidates so the icons that were just changed get laid out.
            m_stepsPanel.validate();
        }
    }


/***************************************************************************/
/* onCreatePage                                                            */
/*                                                                         */
/*    This method creates objects for the                                  */
/*      Progress Page.                                                     */
/***************************************************************************/
    protected void onCreatePage ()
    {
        Container       cardContainer     = null;
        Container       dataContainer     = null;

        // The titled panel must exist before createPagePanel puts it into the page with the banner
        // image.
        cardContainer = createTitledPanel ();
        createPagePanel  (getImage(), cardContainer);

        dataContainer = new EwtContainer();
        // dataContainer, ewtFrame and the button row all use this one gridbag instance.
        // Constraints are stored for each component, so sharing the instance works as long as each
        // component is registered on it before being added.
        dataContainer.setLayout(gridbag);
        cardContainer.add (dataContainer, BorderLayout.CENTER);

        // create label
        m_nlsLabel      = new MultiLineLabel (WordWrapper.getTextWrapper(), getIntroText());
        m_nlsLabel.setFullJustification (false);
        ((LWComponent)m_nlsLabel).setAlignment (1);

        GridBagConstraints constraints = new GridBagConstraints();

        constraints.anchor              = GridBagConstraints.NORTHWEST;
        constraints.fill                = GridBagConstraints.BOTH;
        constraints.gridheight          = 1;
        constraints.gridwidth           = GridBagConstraints.REMAINDER;
        // gridx and gridy of -1 equal GridBagConstraints.RELATIVE, so each item is placed after
        // the one added before it.
        constraints.gridx               = GridBagConstraints.RELATIVE;
        constraints.gridy               = GridBagConstraints.RELATIVE;
        constraints.insets              = new Insets (10, 0, 0, 0);
        constraints.ipadx               = 0;
        constraints.ipady               = 0;
        constraints.weightx             = 1.0;
        constraints.weighty             = 1.0;

        gridbag.setConstraints (m_nlsLabel, constraints);
        dataContainer.add      (m_nlsLabel);

        // The frame draws a 5-pixel border on every side around the data panel. The constraints
        // object from the label is reused here with only fill, insets and weights changed.
        EwtComponent ewtFrame = new EwtContainer(gridbag);
        ewtFrame.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

        constraints.fill                = GridBagConstraints.BOTH;
        constraints.insets              = new Insets( 0,  0,  0,  0);
        constraints.weightx             = 1.0;
        constraints.weighty             = 1.0;

        gridbag.setConstraints (ewtFrame, constraints);
        dataContainer.add      (ewtFrame);

        // The data panel starts 25 pixels in from the left of the frame and takes all the extra
        // space.
        addComponent(ewtFrame, createDataPanel(),
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, 1, 0,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.RELATIVE,
                    new Insets( 0, 25, 0, 0),
                    0 , 0, 1.0, 1.0);

    }    

    /***************************************************************************/
    /* onSetActive                                                             */
    /*                                                                         */
    /*    This method is called when the wizard wants to make a page           */
    /*      active.  At this time the next button and back button are           */
    /*      enabled or disbaled depending on the status of the                 */
    /*      task that is being completed by the progress page.                 */
    /***************************************************************************/ 
    public void onSetActive()
    {
        // The dialog is made to finish rather than go back out through earlier pages while this
        // page is active.
        super.onSetActive();
        if (vtoObj != null)
            vtoObj.setMustFinish(true);
    
        // m_buttonStop is created in onCreatePage, so that must run before this method.
        m_buttonStop.setEnabled (true);

        if (vtoObj!=null)
        {
            // When the job is not yet complete, the display is returned to its starting state:
            // step icons reset, the first icon and the working image shown, the caption set to
            // Stop, and Next disabled.
            if (!(vtoObj.isProcessingComplete()))
            {
                resetSteps();
                m_stepImageCanvas[0].setVisible (true);
                setWorkingVisible (true);
            
                ((PushButton)m_buttonStop).setVisible  (true);

                if (!(((PushButton)m_buttonStop).getLabel ()).equals(m_msgBundle.getMessage("3030", false)))
                    ((PushButton)m_buttonStop).setLabel (m_msgBundle.getMessage("3030", false));
    
                setPageCanAdvance (false);

     
                // Clearing this lets the next componentMoved submit the job again.
                m_bJobSumitted = false;
                // The button panel is revalidated only after it has been laid out once.
                if (m_bUIReady)
                    m_btnPanel.validate();
            }
        }
       
    
        setInitialFocus();

    }
    
/***************************************************************************/
/* onStartButtonPressed                                                    */
/*                                                                         */
/*    This method is provoked when the Start button is pressed.  This   */
/*     action in turn submits the import job.                              */
/***************************************************************************/
    private void onStartButtonPressed ()
    {
        // Clears the cancelled flag before submitting, so that progress updates for the new job
        // are accepted.
        if (vtoObj!=null)
        {
            m_bProcessingCancelled = false;
            vtoObj.submitImportFileJob();
            m_bJobSumitted = true;

            // make sure everything looks good in the UI for the submit,
            // wether we submitted on init or after a user click
            ((PushButton)m_buttonStop).setLabel (m_msgBundle.getMessage("3030", false));

            // Step 0 is marked done at once because submitting counts as the first step.
            m_stepImageCanvas[0].setVisible (true);
            setWorkingVisible (true);
            updateStep(0);
        }
    }


/***************************************************************************/
/* onStopButtonPressed                                                     */
/*                                                                         */
/*    This method is provoked when the Stop button is pressed.  This       */
/*      action in turn sets the cancelled flag, cancels the job and        */
/*      resets the steps.                                                  */
/***************************************************************************/
    private void onStopButtonPressed ()
    {
        // The cancelled flag is set first, so that progress updates arriving while the job is
        // being cancelled are dropped. The caption then becomes Start so the next click resubmits.
        if (vtoObj!=null)
        {
            m_bProcessingCancelled = true;
            vtoObj.cancelJob();
            setWorkingVisible (false);
            resetSteps();
            ((PushButton)m_buttonStop).setLabel (m_msgBundle.getMessage("3031", false));
        }
    }

/***************************************************************************/
/* processUnreceivedNotification                                           */
/*                                                                         */
/*    This method marks the steps between the old and the new step as      */
/*      completed and sets their time stamps.                              */
/***************************************************************************/
    private void processUnreceivedNotification(int old_step, int new_step,
                                               String time_stamp)
    {
        // Fills in steps that were skipped because their notification never came. Example:
        // old_step 1 and new_step 3 mark step 2 done and give it this timestamp. Nothing happens
        // when the steps are adjacent or processing was cancelled.
        if ((m_bProcessingCancelled) || (old_step == (new_step-1)))
            return;

        // Only the steps strictly between the two are updated; the caller handles new_step itself.
        for (int i = (old_step+1); i < new_step ; i++)
        {
            updateStep(i);
             if (m_stepsTimeStamp[i] != null)
                m_stepsTimeStamp[i].setText(time_stamp);
        }

        return;
    }


/***************************************************************************/
/* resetSteps                                                              */
/*                                                                         */
/*    This method sets all steps back to the same state.  This method      */
/*      is used when the stop/continue button is selected and the operation*/
/*      is to be canceled.                                                 */
/***************************************************************************/
    public void resetSteps()
    {
        int max, i;
        Image image;
    
        // Every icon is hidden, including the first; callers that want the first icon shown again
        // set it visible afterwards.
        max = getSteps ();

        for (i = 0; i < max ; i++)
        {
            image = getCurrentStepImage();
            m_stepImageCanvas[i].setImage (image);
            m_stepImageCanvas[i].setVisible (false);

            // Step 0 has no timestamp label, so it is skipped.
            if (i > 0)
                m_stepsTimeStamp[i].setText ("                         ");

            // The current step returns to 0 even when there are no steps, because this also runs
            // on every pass of the loop.
            m_currentStep = 0;
        }

        setWorkingVisible (false);

        // After a reset the button offers Start, since nothing is running.
        if (m_buttonStop != null)
            (((PushButton)m_buttonStop)).setLabel  (m_msgBundle.getMessage("3031", false));
    }



/***************************************************************************/
/* setEditable                                                             */
/*                                                                         */
/*    This method enables and disables the label message.                  */
/***************************************************************************/  
public void setEditable (boolean value) 
{
    // Only the intro label is enabled or disabled by this; it does nothing before onCreatePage has
    // created the label.
    if (m_nlsLabel != null) 
        ((LWComponent)m_nlsLabel).setEnabled (value);
}


/***************************************************************************/
/* setHelp                                                                 */
/*                                                                         */
/*    This method loads the help book and help topic for the page.         */
/***************************************************************************/   
protected void setHelp() 
{
    setHelpBook("master");
    setHelpTopic("VtonImportWizardProgressPage");
}

/***************************************************************************/
/* setInitialFocus                                                         */
/*                                                                         */
/*    This method does nothing.                                            */
/***************************************************************************/ 
public void setInitialFocus() {}

/***************************************************************************/
/* setObject                                                               */
/*                                                                         */
/*    This method is called after the object creation.  This method permits*/
/*      a page and a helper to be assigned.  After this assignment has been*/
/*      made, the object variable for the page is then casted to the       */
/*      appropriate type.                                                  */
/***************************************************************************/   
public void setObject(VboObject clonedObj)
{
       
    // narrow converts the cloned object to the import type that this page expects.
    _obj=  VbonImportHelper.narrow(clonedObj);    
        
}

/***************************************************************************/
/* setPageCanAdvance                                                       */
/*                                                                         */
/*    This method sets the m_advance flag and the m_CanAdvance flag.       */
/***************************************************************************/
     public void setPageCanAdvance (boolean bAdvance)
    {
        // Next is enabled and the forward-route flag is set together, so getNextPageIndex matches
        // the button state.
        setCanAdvance (bAdvance);
        m_advance = bAdvance;
    }

/***************************************************************************/
/* setProcessingCancelled                                                  */
/*                                                                         */
/*    This method sets the currently selected operation to cancelled       */
/***************************************************************************/
    public void setProcessingCancelled (boolean bCancelled)
    { 
        m_bProcessingCancelled = bCancelled;
    }
/***************************************************************************/
/* setProcessingComplete                                                   */
/*                                                                         */
/*    This method sets the entire transfer process to complete and calls   */
/*    setWorkingVisible and setPageCanAdvance to hide the working image    */
/*    and to enable the Next Button.                                       */
/***************************************************************************/    
    private synchronized void setProcessingComplete (boolean bComplete)
    {
        // Passing false shows the working image again but leaves Next as it is; passing true hides
        // the image and enables Next.
        m_bProcessingComplete = bComplete;
       
        if (!bComplete) 
            setWorkingVisible (true);
        else
        {
            setWorkingVisible (false);
            setPageCanAdvance (true);
        }
    }


/***************************************************************************/
/* setWorkingVisible                                                       */
/*                                                                         */
/*    This method sets the visibility of the working gif to a boolean value*/
/*      that is passed to it as an argument                                */
/***************************************************************************/  
    private void setWorkingVisible(boolean bVisible)
    {
        // Locking on the canvas means m_workingCanvas must have been created by createImagePanel
        // before this is called.
        synchronized (m_workingCanvas)
        {
            ((LWComponent)m_workingCanvas).setVisible(bVisible);
        }
    }

/***************************************************************************/
/* updateJobProgress                                                       */
/*                                                                         */
/*    This method updates the label from the client/status method.  The    */
/*      label on the panel is updated at this time with the string that    */
/*      is passed as an argument.  Unknown status values are ignored.      */
/***************************************************************************/
    public void updateJobProgress(int iStatus, String jobMessage)
    {  
        // Updates that arrive after a Stop are ignored until the next Start clears the flag.
        if (m_bProcessingCancelled)
            return;

        // Status 1 is the submit step, 4 is step 2, 9 is step 3, and 11 resets the steps. For 4
        // and 9, any skipped steps in between are filled in first, using the same message as their
        // timestamp.
        if(iStatus==1) 
        {
            //have successfully submitted
            updateStep(1);
            if (m_stepsTimeStamp [1] != null) 
                m_stepsTimeStamp [1].setText(jobMessage);
        }
        else if (iStatus==4)
        {
            processUnreceivedNotification (m_currentStep, 2, jobMessage);
            updateStep(2);
            if (m_stepsTimeStamp [2] != null) 
                m_stepsTimeStamp [2].setText (jobMessage);
        }
        else if (iStatus==9)
        {
            processUnreceivedNotification (m_currentStep, 3, jobMessage);  
            updateStep(3);
            if (m_stepsTimeStamp [3] != null)
                m_stepsTimeStamp[3].setText (jobMessage);
            // On the final status the page is marked complete and the Stop button is disabled, so
            // the finished job cannot be cancelled. This branch does not enable Next.
            m_bProcessingComplete = true;
            ((LWComponent)m_buttonStop).setEnabled(false);
        }
        else if (iStatus==11)
        {
            resetSteps();
        }
        else
        {
            // Unknown status values return early and skip the dialog revalidation.
            return;
        }
   
        //This pane has changed..make it get revalidated in the UI
        ((Container) ((VtoWizardPage)this).getWizard().getWizDialog()).validate();

    }

/***************************************************************************/
/* updateStep                                                              */
/*                                                                         */
/*      This method marks the given step as completed and shows the image  */
/*        of the following step.                                           */
/***************************************************************************/
    public void updateStep(int index)
    {
        int     size;
        Image   image;


        size = getSteps ();
    
        if (index < size)
        {
            // Unlike nextStep, this jumps straight to the given index and marks only that step
            // done. An index at or past the step count is ignored.
            m_currentStep  = index;
            image = getStepDoneImage();
            m_stepImageCanvas[index++].setImage (image);

            // The next step's icon is shown only if there is a next step.
            if (index < size)
                m_stepImageCanvas[index].setVisible (true);

            
            m_stepsPanel.validate ();
        }
    }


/***************************************************************************/
/* wizardValidatePage                                                      */
/*                                                                         */
/*      This method does nothing.                                          */
/***************************************************************************/
public void wizardValidatePage(WizardEvent wizardevent) {}


}
