package oracle.sysman.vtp;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;

/**
 * This class is responsible for displaying the data sources page of the copy
 * collection settings wizard
 * 
 */
public class VtpCopyDSWizardPage extends VtdWizardPage implements ItemListener
{
    /** Check boxes for copy all or copy matched data sources options */
    private LWCheckbox m_checkBoxAll;
    /**
     * Both boxes share one checkbox group, so exactly one option is selected at a time.
     */
    private LWCheckbox m_checkBoxMatch;

    /**
     * String to store the type of the target; in user visible type name form
     * (i.e: Host, Database) to display messages to user.
     */
    private String m_strTargetTypeVisible;

    /**
     * String to store the name of the target to display messages to user.
     */
    private String m_strTargetName;

    /**
     * Constructor
     */
    public VtpCopyDSWizardPage(String title)
    {
        super(title, null);
    }

    /**
     * Tells whether the copy all option is selected.
     * 
     * @return true if the copy all check box is selected
     */
    public boolean getMapDataSources()
    {
        // Only valid after onCreatePage() has built the check boxes. Before that, it throws a
        // NullPointerException.
        return m_checkBoxAll.getState();
    }

    protected void initializePage()
    {

    }

    public void itemStateChanged(ItemEvent e)
    {

    }

    /**
     * Creates the components of the wizard form
     */
    protected void onCreatePage()
    {
        this.setHelpTopic("vtpCopy_Collection_Settings_Wizard_Data_Sources_page");
        this.setHelpBook(VtpHelpTopics.getHelpBook());
        // This page can only be used inside a VtpCopyWizard, because the cast throws for any other
        // wizard.
        VtpCopyWizard parent = (VtpCopyWizard) getWizard();

        VtdService service = parent.getSourceService();
        // type to be used to display to the user
        m_strTargetTypeVisible = VxxTypes.getUserVisibleTypeName(service
                .getType());
        // When no user-visible name is registered, the raw type string is shown instead.
        if (m_strTargetTypeVisible == null)
            m_strTargetTypeVisible = service.getType();

        // Get service name
        m_strTargetName = service.getLabel();

        // create the form panel
        VtxGBPanel panel = new VtxGBPanel();
        VtxGBPanel panelMain = new VtxGBPanel();
        VtxGBPanel panelCheckAll = new VtxGBPanel();
        VtxGBPanel panelCheckMatch = new VtxGBPanel();

        // Both the type and the name are passed to the messages as format arguments, in that
        // order.
        Object m_displayObjs[] =
        { m_strTargetTypeVisible, m_strTargetName };

        String infoLabelText = VtpStr.getMessage("6923",
                m_displayObjs)
                + "\n\n"
                + VtpStr.getMessage("6924", m_displayObjs);

        LWComponent infoLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                infoLabelText);
        infoLabel.setAlignment(1);
        panelMain.add(infoLabel, 0, 0, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 10, 0, 10);

        // CHeck box groups
        LWCheckboxGroup grp = new LWCheckboxGroup();

        // Button to copy all
        m_checkBoxAll = new LWCheckbox(VtpStr.getMessage("6925"), grp, true);
        m_checkBoxAll.addItemListener(this);
        // This repeats the initial state passed to the constructor, so "copy all" is the default.
        m_checkBoxAll.setState(true);
        ((LWComponent)m_checkBoxAll).setFont(new Font("Dialog", Font.PLAIN, 15));
        panelCheckAll.add(m_checkBoxAll, 0, 0, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0,
                0.0, 15, 10, 0, 0);

        infoLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                VtpStr.getMessage("6927"));
        infoLabel.setAlignment(1);
        panelCheckAll.add(infoLabel, 0, 1, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 25, 0, 50);

        // Button to copy only matched data sources
        m_checkBoxMatch = new LWCheckbox(VtpStr.getMessage("6926",
                m_displayObjs), grp, false);
        m_checkBoxMatch.addItemListener(this);
        ((LWComponent)m_checkBoxMatch).setFont(new Font("Dialog", Font.PLAIN, 15));
        panelCheckMatch.add(m_checkBoxMatch, 0, 3, 1, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0,
                0.0, 0, 10, 0, 0);

        infoLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                VtpStr.getMessage("6928"));
        infoLabel.setAlignment(1);
        panelCheckMatch.add(infoLabel, 0, 4, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 25, 0, 50);

        // Add the check boxes panel
        panelMain.add(panelCheckAll, 0, 1, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);
        panelMain.add(panelCheckMatch, 0, 2, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);

        panel.add(panelMain, 0, 0, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 0, 0, 0);
        // Set the panel for the page
        createPagePanel(panel);

        // set my wizard controller component
        this.setContent(panel);

        // One option is always selected, so the page can advance without further validation.
        this.setCanAdvance(true);

    }

    protected void setObject(VboObject obj)
    {
    }

    public void wizardValidatePage(WizardEvent we)
    {

    }

}
