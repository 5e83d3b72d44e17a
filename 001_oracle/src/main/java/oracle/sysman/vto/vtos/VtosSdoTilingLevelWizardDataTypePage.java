package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;

public class VtosSdoTilingLevelWizardDataTypePage extends VtosSdoWizardPage
 implements ItemListener
{
    // The server object associated with this page.
    protected VbosSdoTilingLevel m_serverObj;

    // list of controls
    private LWCheckboxGroup PointDataGrp;
    private LWCheckbox yesChkbox = null;
    private LWCheckbox noChkbox = null;

    VtosSdoLayerGTypeComboBox m_layerGTypeCombo = null;

    /*
     * Constructor
     */
    public VtosSdoTilingLevelWizardDataTypePage(VbosSdoTilingLevel serverObj)
    {
        // Call parent constructor
        super(VtosSdoMessage.getMessage("10030"), null);
        m_serverObj = serverObj;
    }

    /*
     * Returns the "page N of M" text for this wizard page.
     */
    protected String  getFixedPageNofM()
    {
        // Fixed position: page 1 of 4.
        Object arguments[] = { new Integer(1), new Integer(4) };
        return VtosSdoMessage.getMessage("5002", arguments);
    }

    // Method:  getImage 
    // Purpose: Returns wizard image
    // Returns: Image

    public Image getImage()
    {
        // Show image for this wizard page.
        return VtosSdoImage.getImage("1003");
    }

    // Method:  getIntroText
    // Purpose: Returns vector with intro text for wizard

    public Vector getIntroText()
    {
        Vector text = new Vector();
        String key;
        
        if (isPre9i())
            key = "10032";
        else
            key = "10033";

        // Add intro text
        text.addElement(VtosSdoMessage.getMessage(key));

        // Return result
        return text;
    }

    /*
     * Returns vector with GridBagConstraints for intro text
     */
    public Vector getIntroTextConstraints()
    {
        Vector constraints = new Vector();

        // Create label constraints
        GridBagConstraints c = GetDefaultIntroTextConstraints();
        // The negative bottom inset pulls the choice panel closer to the intro text.
        c.insets = new Insets(20,0,-10,0); 

        // Add label constraints
        constraints.addElement(c);

        // Return result
        return constraints;
    }

    /*
     * Get wizard page object.
     */
    protected VboObject getObject()
    {
        return m_serverObj;
    }

    /*
     * Returns wizard page title
     */
    public String getTitle()
    {
        return VtosSdoMessage.getMessage("10030");
    }

    protected void initializePage()
    {

        // Use the help topic
        String helpTopic = "SdotTilingLevelWizardDatatypePage";

        // Use the help topic
        ((LWComponent)getContent()).setHelpBook("master");
        ((LWComponent)getContent()).setHelpTopic(helpTopic);
        
        try
         {
             int gType = m_serverObj.getGTypeValue();

             if (isPre9i())
             {
                 // On pre-9i only value 1 counts as point data; any other value selects the "not
                 // only points" box.
                 boolean isPoint = (gType == 1);
                 yesChkbox.setState(isPoint);
                 noChkbox.setState(!isPoint);
             }
             else
             {
                 // On later versions the stored value selects the matching entry in the combo box.
                 m_layerGTypeCombo.selectValue(gType);
             }
        }
        catch (VbosSdoMethodFailedException e)
        {
            throw new SdoxMethodFailedException(e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            throw new SdoxInternalException("6026");
        }
    }

    /**
     * Asks the server object on each call; a failure is rethrown as an Sdox exception, so callers
     * such as getIntroText can throw as well.
     */
    private boolean isPre9i()
    {
        boolean pre9iFlag = false;
        try
        {
            pre9iFlag = m_serverObj.getIsPre9i();
        }
        catch (VbosSdoMethodFailedException e)
        {
            throw new SdoxMethodFailedException(e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            throw new SdoxInternalException("6026");
        }
        return pre9iFlag;
    }

    public void itemStateChanged(ItemEvent event)
    {
        // Update server object with Data Type choice
        int gType = 5;

        if (isPre9i())
        {
            // On pre-9i only the yes box being selected stores 1, matching initializePage, which
            // treats 1 as point data.
            if (event.getSource() == yesChkbox && yesChkbox.getState())
            {
                gType = 1;
            }
        }
        else
        {
            // On later versions the value comes straight from the combo box; an event from any
            // other source stores 5.
            if (event.getSource() == m_layerGTypeCombo) gType = m_layerGTypeCombo.getSelectedValue();
        }

        try
        {
             m_serverObj.setGTypeValue(gType);
        }
        catch (VbosSdoMethodFailedException e)
        {
            throw new SdoxMethodFailedException(e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            throw new SdoxInternalException("6026");
        }

        // Exit method
        return;
    }

    /*
     * Create page panel
     */
    protected void onCreatePage()
    {
        // Create page panel with image
        Container pagePanel = createPagePanel(getImage());

        // Create choice panel and add it to the north panel
        Container choicePanel = new EwtContainer(new BorderLayout(5, 5));             
        pagePanel.add(choicePanel, "North");

        // The page builds either the two checkboxes or the combo box, never both; the unused
        // controls stay null, so every later use checks isPre9i first.
        if (isPre9i())
        {
            LWCheckboxGroup PointDataGrp = new LWCheckboxGroup();

            // Check box: data is not only points
            String noChkboxstr = VtosSdoMessage.getMessage("10035");
            noChkbox = new LWCheckbox(
                noChkboxstr,
                PointDataGrp,
                true            // is selected
            );
            choicePanel.add(noChkbox, BorderLayout.NORTH);
            noChkbox.addItemListener(this);

            // Check box: Use only point data 
            String yesChkboxstr = VtosSdoMessage.getMessage("10034");
            yesChkbox = new LWCheckbox(
                yesChkboxstr,
                PointDataGrp,
                false            // is selected
            );
            choicePanel.add(yesChkbox, BorderLayout.SOUTH);
            yesChkbox.addItemListener(this);
        }
        else
        {

            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();

            gbc.weightx = 1;                                          
            gbc.anchor = GridBagConstraints.NORTHWEST;                                   

            m_layerGTypeCombo = new VtosSdoLayerGTypeComboBox(false);                      
            m_layerGTypeCombo.addItemListener(this);                     
            gridbag.setConstraints(m_layerGTypeCombo, gbc);                
                                                      
            Container cmp = new EwtContainer(gridbag);
            cmp.add(m_layerGTypeCombo);         
            choicePanel.add(cmp, BorderLayout.NORTH);    
        }
    }

    public void onSetActive()
    {
        // Call parent routine
        super.onSetActive();

        // Set initial focus in wizard page
        setInitialFocus();
    }

    /*
     * Set initial focus in wizard page
     */
    public void setInitialFocus()
    {
        // The null checks cover focus requests made before onCreatePage has created the controls.
        if (isPre9i())
        {
            if (yesChkbox != null) 
                yesChkbox.requestFocus();
        }
        else
        {
            if (m_layerGTypeCombo != null)
                m_layerGTypeCombo.requestFocus();
        }
    }

    public void setObject(VboObject server_obj)
    {
        // Narrow object reference to VBO
        m_serverObj = VbosSdoTilingLevelHelper.narrow(server_obj);
    }
 
    /*
     * Overriding wizard page
     */
    public void wizardValidatePage(WizardEvent event)
    {
    }
}
