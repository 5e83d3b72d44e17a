/*
 * Drives the area-of-interest step of a tiling-level wizard, shown as page 3 of 4. It records on a
 * VbosSdoTilingLevel whether the area of interest is known, and its width and height. onCreatePage
 * builds a no/yes radio pair and two unsigned decimal fields, initializePage loads their state
 * from the server object, and the item and text listeners write each change straight back to it.
 * The yes/no choice enables the two fields and, together with the server object's pure-point flag,
 * decides whether the wizard page at index 4 is enabled. Every server call wraps
 * VbosSdoMethodFailedException into SdoxMethodFailedException carrying its reason, and
 * VboInsufficientInitException into SdoxInternalException with key 6026.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoDimension;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vtx.VtxValidatedNumberField;

/**
 * Listens to its own controls: item events from the two checkboxes reach itemStateChanged, and
 * text events from the two number fields reach textValueChanged.
 */
public class VtosSdoTilingLevelWizardAreaOfInterestPage extends VtosSdoWizardPage implements TextListener
{
    // The server object associated with this page.
    protected VbosSdoTilingLevel m_serverObj;

    // list of controls
    private VtxValidatedNumberField widthField;
    /**
     * Height entry, stored as dim2Length of the area of interest; enableAOI switches it, with
     * widthField, on and off as the yes/no choice changes.
     */
    private VtxValidatedNumberField heightField;
    /**
     * Selected means the area of interest is known; updateEstimatePageState reads this state
     * directly rather than the stored server flag.
     */
    private LWCheckbox yesChkbox;
    /**
     * Shares a checkbox group with yesChkbox, so selecting one clears the other; it starts
     * selected.
     */
    private LWCheckbox noChkbox;

    /*
     * Constructor
     */
    public VtosSdoTilingLevelWizardAreaOfInterestPage(VbosSdoTilingLevel serverObj)
    {
        // Call parent constructor

        super(VtosSdoMessage.getMessage("10125"), null);
        // setObject can replace this reference later; getters and listeners use whichever object
        // is current.
        m_serverObj = serverObj;
    }

    protected void enableAOI(boolean enabled)
    {
        ((LWTextComponent)widthField).setEnabled(enabled);
        ((LWTextComponent)heightField).setEnabled(enabled);
    }

    protected void enableEstimatePage(boolean enabled)
    {
        // Enable or disable Estimate page
        VtosSdoWizard  parentWiz = (VtosSdoWizard)getParent();
        VtosSdoTilingLevelWizardObject wizObj = (VtosSdoTilingLevelWizardObject)parentWiz.getWizObject();
        VtosSdoWizardPage page;

        // The page is found by position, so changing the wizard's page order changes which page
        // this toggles.
        page = (VtosSdoWizardPage)parentWiz.getPageAt(4);
        page.setEnabled(enabled);
    }

    /*
     * Returns the "page N of M" text for this wizard page.
     */
    protected String getFixedPageNofM()
    {
        // Fills message 5002 with 3 and 4, giving this page's place as 3 of 4.
        Object arguments[] = { new Integer(3), new Integer(4) };
        return VtosSdoMessage.getMessage("5002", arguments);
    }

    // Method:  getImage 
    // Purpose: Returns wizard image
    // Returns: Image

    public Image getImage()
    {
        // Show image for this wizard page.
        return VtosSdoImage.getImage("1002");
    }

    // Method:  getIntroText
    // Purpose: Returns vector with intro text for wizard

    public Vector getIntroText()
    {
        Vector text = new Vector();

        // Add intro text
        text.addElement(VtosSdoMessage.getMessage("10090"));

        // Return result
        return text;
    }

    /*
     * Returns vector with GridBagConstraints for intro text
     */
    public Vector getIntroTextConstraints()
    {
        Vector constraints = new Vector();

        // Add constraints
        constraints.addElement(GetDefaultIntroTextConstraints());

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
        return VtosSdoMessage.getMessage("10125");
    }

    protected void initializePage()
    {
        // Set the help topic
        ((LWComponent)getContent()).setHelpBook("master");
        ((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardAOIPage");

         try
         {
             boolean isAoi = m_serverObj.getIsknowAOI();
             // Exactly one checkbox is set from the stored flag and the fields follow it,
             // overriding the onCreatePage default where no is selected.
             if (isAoi)
             {
                 yesChkbox.setState(true);
                 enableAOI(true);
             }
             else
             {
                 noChkbox.setState(true);
                 enableAOI(false);
             }

             // Width is loaded from dim1Length and height from dim2Length, the same members
             // textValueChanged writes to.
             VbosSdoDimension dims = m_serverObj.getAreaOfInterest();
             ((NumberTextField)widthField).setNumber(new Double(dims.dim1Length));
             ((NumberTextField)heightField).setNumber(new Double(dims.dim2Length));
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

    public void itemStateChanged(ItemEvent event)
    {
        // Selecting yes gives true and enables the fields; selecting no gives false and disables
        // them.
        boolean isAoi = false;
        if (event.getSource() == yesChkbox && yesChkbox.getState())
        {
            isAoi = true;
            enableAOI(true);
        }
        else if (event.getSource() == noChkbox && noChkbox.getState())
        {
            isAoi = false;
            enableAOI(false);
        }

        try
        {
             // The estimate page state comes from yesChkbox.getState(), not from the server flag,
             // so it can run before setIsknowAOI stores the new value.
             updateEstimatePageState();
             m_serverObj.setIsknowAOI(isAoi);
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
     * Builds a two-row group box (width, then height, each a label followed by its field) and
     * places it, indented, left of a note label; onCreatePage adds the result under the
     * checkboxes.
     */
    private EwtContainer layoutAreaOfInterestPanel()
    {
        GridBagLayout gblayout = new GridBagLayout();
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.anchor = GridBagConstraints.NORTHWEST;
        EwtContainer aoiPanel = new EwtContainer();
        aoiPanel.setLayout(gblayout);
        aoiPanel.setBorderPainter(UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10053")));

        //The width label, text field, and Height label and text field are added to a GroupBox, in two rows.
        LWLabel lbWidth = new LWLabel(VtosSdoMessage.getMessage("9015"), 1);
        // GridBagLayout.setConstraints stores a copy, so this one constraints object can be
        // changed and reused for each following component.
        gbconstraints.insets = new Insets(10,10,5,5);
        // RELATIVE makes the label next-to-last in its row and REMAINDER on the field ends the
        // row, which splits width and height into two rows.
        gbconstraints.gridwidth = GridBagConstraints.RELATIVE;
        gblayout.setConstraints(lbWidth, gbconstraints);
        aoiPanel.add(lbWidth);

        // Accepts 0 up to Integer.MAX_VALUE; as an unsigned decimal Double field it takes entries
        // such as 12.5.
        widthField  = new VtxValidatedNumberField(
                                        0
                                    ,   Integer.MAX_VALUE
                                    );
        // set as Double
        ((NumberTextField)widthField).setDataType(doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double")));        // pass in the Class object
        ((NumberTextField)widthField).setSigned(false);
        ((NumberTextField)widthField).setDecimal(true);
        ((LWCommonText)widthField).setColumns(10);
        // With the label's insets this leaves 10 pixels on the outer edges, 10 between label and
        // field (5 each side) and 10 between the two rows.
        gbconstraints.insets = new Insets(10,5,5,10);
        gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gblayout.setConstraints(widthField, gbconstraints);
        aoiPanel.add(widthField);
        ((LWTextComponent)widthField).addTextListener(this);

        LWLabel lbHeight = new LWLabel(VtosSdoMessage.getMessage("9016"), 1);
        gbconstraints.gridwidth = GridBagConstraints.RELATIVE;
        gbconstraints.insets = new Insets(5,10,10,5);
        gblayout.setConstraints(lbHeight, gbconstraints);
        aoiPanel.add(lbHeight);

        heightField  = new VtxValidatedNumberField(
                                                0
                                            ,   Integer.MAX_VALUE
                                            );
        // set as Double
        ((NumberTextField)heightField).setDataType(doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double")));        // pass in the Class object
        ((NumberTextField)heightField).setSigned(false);
        ((NumberTextField)heightField).setDecimal(true);
        ((LWCommonText)heightField).setColumns(10);
        gbconstraints.insets = new Insets(5,5,10,10);
        gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gblayout.setConstraints(heightField, gbconstraints);
        aoiPanel.add(heightField);
        ((LWTextComponent)heightField).addTextListener(this);
        
        // The same GridBagLayout also lays out this outer container, keeping its constraints per
        // component.
        EwtContainer aoiContainer = new EwtContainer();
        aoiContainer.setLayout(gblayout);
        
        gbconstraints.weightx = 0.0;
        gbconstraints.gridwidth = GridBagConstraints.RELATIVE;
        // A 25-pixel left inset indents the group box under the checkboxes, and weightx 0 keeps it
        // at its preferred width.
        gbconstraints.insets = new Insets(0, 25, 0, 0);
        gblayout.setConstraints(aoiPanel, gbconstraints);
        aoiContainer.add(aoiPanel);

        //The Note: label goes to the right of the GroupBox.
        LWLabel lbNote = new LWLabel(VtosSdoMessage.getMessage("10000"), 1);
        gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
        // weightx 1.0 gives all spare width to the note column, so the group box stays at the
        // left.
        gbconstraints.weightx = 1.0;
        gblayout.setConstraints(lbNote, gbconstraints);
        aoiContainer.add(lbNote);
        
        return aoiContainer;
    }    
    
    /*
     * Create page panel
     */
    protected void onCreatePage()
    {
        // Create page panel with image
        Container pagePanel = createPagePanel(getImage());

        // Create choice panel and add it to the north panel
        Container choicePanel = new EwtContainer();
        pagePanel.add(choicePanel, "North");
    
        // Create grid bag layout and constraints
        GridBagLayout gblayout = new GridBagLayout();
        GridBagConstraints gbconstraints = new GridBagConstraints();
        gbconstraints.anchor = GridBagConstraints.NORTHWEST;

        // associate layout with container
        choicePanel.setLayout(gblayout);

        // Add introductory text
        LWLabel intro = new LWLabel(VtosSdoMessage.getMessage("10091"), 1);
        // These settings also serve the checkboxes and the area-of-interest container added below,
        // so each sits on its own full-width row.
        gbconstraints.weightx = 1.0;
        gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbconstraints.insets = new Insets(5,0,5,5);
        gblayout.setConstraints(intro, gbconstraints);
        choicePanel.add(intro);
    
        // One group makes the two checkboxes a radio pair; no starts selected, yes does not.
        LWCheckboxGroup PointDataGrp = new LWCheckboxGroup();

        // Check box: do not know AOI
        noChkbox = new LWCheckbox(
            VtosSdoMessage.getMessage("10102"),
            PointDataGrp,
            true            // is selected
        );
        gblayout.setConstraints(noChkbox, gbconstraints);
        choicePanel.add(noChkbox, gbconstraints);
        noChkbox.addItemListener(this);

        // Check box: know AOI
        yesChkbox = new LWCheckbox(
            VtosSdoMessage.getMessage("10101"),
            PointDataGrp,
            false            // is selected
        );
        gblayout.setConstraints(yesChkbox, gbconstraints);
        choicePanel.add(yesChkbox, gbconstraints);
        yesChkbox.addItemListener(this);

        // Create AreaOfInterest container
        EwtContainer aoiContainer = layoutAreaOfInterestPanel();
        gblayout.setConstraints(aoiContainer, gbconstraints);
        choicePanel.add(aoiContainer, gbconstraints);
   }

    public void onSetActive()
    {
        // Call parent routine
        super.onSetActive();

        // Set initial focus in wizard page
        setInitialFocus();

        // Recomputed on each activation from the current checkbox and the server's pure-point
        // flag, so the estimate page matches them whenever this page is shown.
        updateEstimatePageState();
    }

    /*
     * Set initial focus in wizard page
     */
    public void setInitialFocus()
    {
        // widthField stays null until onCreatePage has run, so focus is only requested once the
        // fields exist.
        if (widthField != null)
         ((LWTextComponent)widthField).requestFocus();
    }

    /**
     * Narrows the generic VboObject to VbosSdoTilingLevel; later reads and writes go to this
     * object.
     */
    public void setObject(VboObject server_obj)
    {
        // Narrow object reference to VBO
        m_serverObj = VbosSdoTilingLevelHelper.narrow(server_obj);
    }
 
    public void textValueChanged(TextEvent event)
    {
        double temp;

         try
         {
              // The whole dimension is fetched, one member changed and the whole value stored
              // back, so the other member keeps its stored value.
              VbosSdoDimension dims = m_serverObj.getAreaOfInterest();
            if (event.getSource() == widthField && event.getID() == TextEvent.TEXT_VALUE_CHANGED)
            {
                 // Blank or all-space text counts as 1.0, otherwise the parsed number is used:
                 // typing 250.5 stores dim1Length 250.5, clearing the field stores 1.0.
                 temp = (((LWTextField)widthField).getText().trim().equals("")) ? 1.0
                      : ((NumberTextField)widthField).getNumber().doubleValue();

                dims.dim1Length = temp;
                m_serverObj.setAreaOfInterest(dims);
            }
            else if (event.getSource() == heightField && event.getID() == TextEvent.TEXT_VALUE_CHANGED)
            {
                // Same rule for height: blank text gives dim2Length 1.0.
                temp = (((LWTextField)heightField).getText().trim().equals("")) ? 1.0
                     : ((NumberTextField)heightField).getNumber().doubleValue();

                dims.dim2Length = temp;
                m_serverObj.setAreaOfInterest(dims);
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

        // Exit method
        return;
    }

    /*
     * Overriding wizard page
     */
    public void wizardValidatePage(WizardEvent event)
    {
    }

    // Method:  updateEstimatePageState
    // Purpose: Updates state of Space Estimate page
    // Returns: void

    public void updateEstimatePageState()
    {
        boolean isAoi = yesChkbox.getState();
        try
        {
            // Only pure point data with a known area of interest disables the estimate page: pure
            // points with yes checked disables it, while pure points with no checked, or other
            // data with either choice, enables it.
            if (m_serverObj.getIsPurePointData() && isAoi)
                enableEstimatePage(false);
            else
                enableEstimatePage(true);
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
     * Turns a missing class into NoClassDefFoundError, an Error, so callers need no
     * checked-exception handling.
     */
    static Class loadClass(String className) 
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Null until layoutAreaOfInterestPanel builds the width field, which loads java.lang.Double
     * once; the height field then reuses it.
     */
    static Class doubleClass; // cached Double class for the number fields
}
