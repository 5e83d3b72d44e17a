package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Panel that lists the analyze operations together with their sub options.
 */

public class VtosAnalyzeOptionsPanel extends EwtContainer
        implements ItemListener, KeyListener, ActionListener, FocusListener
{
    public void actionPerformed(ActionEvent evt)
    {}

    /** The message bundle containing the localized control labels. */
    private static MessageBundle m_msgBundle =
            MessageBundle.getMessageBundle("Vtos");

    /** The image bundle containing the control images. */
    private ImageBundle m_imgBundle = null;

    /** The text to display in the introduction page header. */
    private VtxConstrainedMLLabel m_introLabel = null;

    /** The checkbox group of the available object types. */
    private LWCheckboxGroup m_checkboxGroup;

    /** The database object type checkbox. */
    protected LWCheckbox m_databaseCheckbox = null;

    /** The user object type checkbox. */
    protected LWCheckbox m_userCheckbox = null;

    /** The table object type checkbox. */
    protected LWCheckbox m_tableCheckbox = null;

    /** The full object type checkbox. */
    protected LWCheckbox m_fullCheckbox = null;

    /** The manual edit checkbox. */
    private LWCheckbox m_manualEditCheckbox = null;
    private boolean m_keydown = false;

    private VbosAnalyze _obj;
    private VtosAnalyzeWizardObject vtoObj;
    private LWCheckbox[] checkbox;
    private LWCheckbox rowCheckbox;

    private LWCheckbox percentCheckbox;

    private NumberTextField percentValue;
    private LWCheckbox cascadeCheckbox;

    private LWTextField tableName;

    private boolean m_bDefault = false;
    private LWLabel gbLabel;

    private static final int optionsCount = 5;

    /**
     * Creates a new analyze options panel.
     *
     */

    public VtosAnalyzeOptionsPanel()
    {}

    public VtosAnalyzeOptionsPanel(ImageBundle m_imgBundle)
    {
        this.m_imgBundle = m_imgBundle;
    }

    public VtosAnalyzeOptionsPanel(ImageBundle m_imgBundle,
            VbosAnalyze analyze, VtosAnalyzeWizardObject obj)
    {
        _obj = analyze;
        vtoObj = obj;
        this.m_imgBundle = m_imgBundle;
    }

    public VtosAnalyzeOptionsPanel(ImageBundle m_imgBundle,
            VbosAnalyze analyze, VtosAnalyzeWizardObject obj, boolean bDefault)
    {
        _obj = analyze;
        vtoObj = obj;
        this.m_imgBundle = m_imgBundle;
        this.m_bDefault = bDefault;
    }

    private void addComponent(Container parentContainer, Component comp,
            int anchor, int fill, int gridheight, int gridwidth, int gridx,
            int gridy, Insets inset, int ipadx, int ipady, double weightx,
            double weighty)
    {
        // The parent must already use a GridBagLayout, or this cast throws ClassCastException.
        GridBagLayout gbag = (GridBagLayout) parentContainer.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = inset;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbag.setConstraints(comp, gbc);
        parentContainer.add(comp);
    }

    void addEstimateSubOptions(EwtContainer container, int rowInset,
            int columnInset)
    {
        GridBagConstraints c = new GridBagConstraints();

        LWCheckboxGroup analyzeSize = new LWCheckboxGroup();

        rowCheckbox = new LWCheckbox(m_msgBundle.getMessage("5425", false),
                analyzeSize, true);
        rowCheckbox.addItemListener(this);
        c.gridwidth = 1;
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(0, 0, 0, 0);
        container.add(rowCheckbox, c);

        percentCheckbox = new LWCheckbox(m_msgBundle.getMessage("5426", false),
                analyzeSize, false);
        percentCheckbox.addItemListener(this);
        c.gridwidth = 1;
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(0, 5, 0, 0);
        container.add(percentCheckbox, c);

        // Selecting percent after creating the row checkbox leaves percent as the initial choice
        // of the shared size group.
        percentCheckbox.setState(true);

        // The argument sets the field's column width to 2.
        percentValue = new NumberTextField(2);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(0, 10, 0, 0);
        container.add(percentValue, c);

        percentValue.addFocusListener(this);
    }

    void addListMigratedSubOptions(EwtContainer container, int rowInset,
            int columnInset)
    {

        GridBagConstraints c = new GridBagConstraints();

        LWLabel tableNameStr = new LWLabel(
                m_msgBundle.getMessage("5428", false));
        c.gridwidth = 1;
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(0, 30, 0, 10);
        container.add(tableNameStr, c);

        tableName = new LWTextField();
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 100;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(0, 0, 0, 0);
        container.add(tableName, c);

        tableName.addFocusListener(this);

    }

    void addValidateSubOptions(EwtContainer container, int rowInset,
            int columnInset)
    {

        GridBagConstraints c = new GridBagConstraints();
        cascadeCheckbox = new LWCheckbox(
                m_msgBundle.getMessage("5427", false));
        cascadeCheckbox.addItemListener(this);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 100;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(0, 30, 0, 10);
        container.add(cascadeCheckbox, c);

    }

    /**
     * Creates an option with a text description.
     *
     * @param container The option container.
     * @param group The checkbox group.
     * @param optionLabel The option label.
     * @param optionText The option description.
     * @param defaultValue The initial value for the checkbox.
     * @return The created checkbox.
     */
    protected LWCheckbox createOption(EwtContainer container,
            LWCheckboxGroup group, String optionLabel, String optionText,
            boolean defaultValue)
    {
        return createOption(container, group, optionLabel, optionText,
                defaultValue, 10, 10);
    }

    /**
     * Creates an option with a text description.
     *
     * @param container The option container.
     * @param group The checkbox group.
     * @param optionLabel The option label.
     * @param optionText The option description.
     * @param defaultValue The initial value for the checkbox.
     * @param selectionInset The top inset of the checkbox.
     * @param textInset The bottom inset of the description text.
     * @return The created checkbox.
     */
    protected LWCheckbox createOption(EwtContainer container,
            LWCheckboxGroup group, String optionLabel, String optionText,
            boolean defaultValue, int selectionInset, int textInset)
    {
        GridBagConstraints c = new GridBagConstraints();

        // Create the checkbox and add it to the container
        LWCheckbox newOption = new LWCheckbox(optionLabel, group, defaultValue);
        newOption.addItemListener(this);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 100;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(selectionInset, 10, 0, 0);
        container.add(newOption, c);

        // Add the text label
        if (optionText == null)
            optionText = "";

        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(
                WordWrapper.getTextWrapper(), optionText);
        label.setMinimumPreferred(true);
        AccessibleUtils.setLabeledBy(newOption, label);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 100;
        c.weighty = 0;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(3, 25, textInset, 0);
        container.add(label, c);

        return newOption;
    }

    /**
     * Creates the options panel.
     *
     * @param isBordered Boolean indicating if the panel should be bordered.
     * @param groupLabel The group box label.
     * @param optionCount The number of options to include.
     * @param options The array of options available.
     * @param optionLabels The array of options labels.
     * @param optionText The array of options text descriptions.
     * @param checkboxGroups The array of checkbox groups to set.
     * @return The option panel.
     */
    protected EwtContainer createOptionsPanel(boolean isBordered,
            String groupLabel, int optionCount, LWCheckbox[] options,
            String[] optionLabels, String[] optionText,
            LWCheckboxGroup[] checkboxGroups)
    {
        return createOptionsPanel(isBordered, groupLabel, optionCount, options,
                optionLabels, optionText, checkboxGroups, 3, 3);
    }

    /**
     * Creates the options panel.
     *
     * @param isBordered Boolean indicating if the panel should be bordered.
     * @param groupLabel The group box label.
     * @param optionCount The number of options to include.
     * @param options The array of options available.
     * @param optionLabels The array of options labels.
     * @param optionText The array of options text descriptions.
     * @param checkboxGroups The array of checkbox groups to set.
     * @param selectionInset The top inset of each checkbox.
     * @param textInset The bottom inset of each description text.
     * @return The option panel.
     */
    protected EwtContainer createOptionsPanel(boolean isBordered,
            String groupLabel, int optionCount, LWCheckbox[] options,
            String[] optionLabels, String[] optionText,
            LWCheckboxGroup[] checkboxGroups, int selectionInset,
            int textInset)
    {
        // Create the group panel
        EwtContainer container = new EwtContainer();
        container.setLayout(new GridBagLayout());
        // Only the width is forced to 450. The height keeps whatever getSize returned.
        Dimension d = container.getSize();
        d.width = 450;
        container.setSize(d);

        if (isBordered)
        {
            container.setBorderPainter(
                    UIManager.createGroupBoxPainter(groupLabel));
        }

        // All options share one checkbox group, so only one can be selected at a time. The group
        // is returned to the caller through element 0 of the array.
        checkboxGroups[0] = new LWCheckboxGroup();

        // Add buttons to the panel
        for (int loop = 0; loop < optionCount; loop++)
        {
            // Only the first option starts selected. Each option's sub options are added directly
            // below it in the same grid, so the order of calls sets the visual order.
            options[loop] = createOption(container, checkboxGroups[0],
                    optionLabels[loop], optionText[loop], (loop == 0),
                    selectionInset, textInset);
            createSubOption(container, 3, 3, loop);
        }
        return container;
    }

    /**
     * Creates the sub options of an option.
     *
     * @param container The parent container panel.
     * @param rowInset The row inset passed on to the sub options.
     * @param columnInset The column inset passed on to the sub options.
     * @param controlID The index of the option to create sub options for.
     */
    protected void createSubOption(EwtContainer container, int rowInset,
            int columnInset, int controlID)
    {
        // controlID is the 0-based option index. Index 2 gets the estimate controls, 3 the
        // validate cascade checkbox, and 4 the migrated-rows table name. Indexes 0 and 1 have no
        // sub options.
        if (controlID == 2)
        {
            addEstimateSubOptions(container, rowInset, columnInset);

        } else if (controlID == 3)
        {

            addValidateSubOptions(container, rowInset, columnInset);
        } else if (controlID == 4)
        {
            addListMigratedSubOptions(container, rowInset, columnInset);
        }
    }

    void disableAllControls()
    {
        // This requires onCreatePage to have filled checkbox, and the sub option controls to
        // exist, or this will throw NullPointerException.
        for (int loop = 0; loop < optionsCount; loop++)
            checkbox[loop].setEnabled(false);
        disableAllSubOptions();
    }

    /**
     * This requires all sub options to have been built by createOptionsPanel; calling it earlier
     * throws NullPointerException.
     */
    void disableAllSubOptions()
    {
        rowCheckbox.setEnabled(false);
        percentCheckbox.setEnabled(false);
        percentValue.setEnabled(false);
        cascadeCheckbox.setEnabled(false);
        tableName.setEnabled(false);
    }

    void enableSubOptions(short option)
    {
        boolean useDbmsStats = false;

        // A VboInsufficientInitException here is ignored, which leaves useDbmsStats false. The row
        // checkbox is then enabled.
        try
        {
            useDbmsStats = _obj.getUseDbmsStats();
        } catch (VboInsufficientInitException e)
        {
        }

        try
        {
            // The option numbers here are 1-based operation numbers, not checkbox indexes.
            // Operation 3 is the third checkbox, the one that received the estimate sub options in
            // createSubOption (controlID 2).
            if (option == 3)
            {

                // When DBMS stats are in use, the row-count choice stays disabled and only the
                // percent choice and its value can be edited.
                if (useDbmsStats == false)
                    rowCheckbox.setEnabled(true);
                else
                    rowCheckbox.setEnabled(false);

                percentCheckbox.setEnabled(true);
                percentValue.setEnabled(true);
            } else if (option == 4)
            {
                cascadeCheckbox.setEnabled(true);
                // Cascade is enabled first and then turned off again when the analyze type is 2.
                // The final state therefore depends only on the type.
                if (_obj.getAnalyzeType(m_bDefault) == 2)
                    cascadeCheckbox.setEnabled(false);
            } else if (option == 5)
            {
                tableName.setEnabled(true);
            }
        } catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(
                    "Exception: VtosAnalyzeWizardObjectSelPage.initializePage: "
                            + e.getMessage());
            e.printStackTrace();
        }

    }

    public void focusGained(FocusEvent evt)
    {}

    public void focusLost(FocusEvent evt)
    {

        try
        {
            if (evt.getComponent() == percentValue)
            {
                // An empty field leaves the stored sample size unchanged. Text that is not an
                // integer makes Integer.valueOf throw NumberFormatException, which this catch does
                // not handle.
                if (!((LWTextField) percentValue).getText().equals(""))
                    _obj.setAnalyzeSampleSize(Integer
                            .valueOf(((LWTextField) percentValue).getText()),
                            m_bDefault);
            } else if (evt.getComponent() == tableName)
            {
                // The table name is stored as typed, including an empty string, every time the
                // field loses focus.
                _obj.setAnalyzeRowChainTable(tableName.getText(), m_bDefault);
            }
        } catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(
                    "Exception: VtosAnalyzeWizardObjectSelPage.initializePage: "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Gets the page image.
     *
     * @return The page image.
     */
    protected Image getImage()
    {
        Image image = null;

        // Get the image bundle
        ImageBundle imageBundle = getImgBundle();

        if (imageBundle != null)
            // Retrieve the panel image
            image = imageBundle.getImage("1300");

        return image;
    }

    /**
     * Gets the image bundle.
     *
     * @return The image bundle.
     */
    protected ImageBundle getImgBundle()
    {
        return m_imgBundle;
    }

    /**
     * Gets the localized explanation text for the introduction page.
     *
     * @return The localized introduction text.
     */
    protected String getIntroText()
    {
        String introText = "";

        // The intro text is shown only on the default settings panel. Otherwise the group label
        // starts out empty.
        if (m_msgBundle != null && m_bDefault)
            introText = m_msgBundle.getMessage("5414", false);

        return introText;
    }

    /**
     * Gets the localized text for each option.
     *
     * @return The localized option descriptions.
     */
    protected Vector getItemsText()
    {
        Vector itemsText = new Vector();

        if (m_msgBundle != null)
        {
            itemsText.addElement(m_msgBundle.getMessage("5415", false));
            itemsText.addElement(m_msgBundle.getMessage("5416", false));
            itemsText.addElement(m_msgBundle.getMessage("5417", false));
            itemsText.addElement(m_msgBundle.getMessage("5418", false));
            itemsText.addElement(m_msgBundle.getMessage("5419", false));
        }

        return itemsText;
    }

    public void initializeDetailsPanel(String objectName)
    {

        // gbLabel is created in onCreatePage, so this must run after the page has been created.
        gbLabel.setText((m_msgBundle.getMessage("5429", false)) + objectName);
        try
        {
            boolean tmpBDefault = m_bDefault;
            boolean isEstimateOperation = false;

            // This reads the analyze type before m_bDefault is switched below, so it reflects the
            // state the panel is being set up for. When the type is 2, the cascade checkbox and
            // the fifth option are disabled after initialization.
            if (_obj.getAnalyzeType(m_bDefault) == 2)
                isEstimateOperation = true;
            // When the panel is not showing defaults and the analyze object has not been modified,
            // the panel is filled from the default settings. The saved flag is restored straight
            // after, so later edits are still written with the original flag.
            if ((m_bDefault == false) && !_obj.getAnalyzeModified(m_bDefault))
                m_bDefault = true;
            // set the panel to default according to
            // analyze object

            initializePanel();
            // This must run before any setter uses m_bDefault. Otherwise later changes would be
            // saved against the default settings instead of the object's own.
            m_bDefault = tmpBDefault;
            // restore
            // set the panel back to same as analyze object

            _obj.getAnalyzeOperation(m_bDefault);
            if (isEstimateOperation == true)
            {
                cascadeCheckbox.setEnabled(false);
                checkbox[4].setEnabled(false);
            }
        } catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(
                    "Exception: VtosAnalyzeWizardObjectSelPage.initializePage: "
                            + e.getMessage());
            e.printStackTrace();
        }

    }

    void initializePage()
    {
        disableAllSubOptions();
        if (m_bDefault)
        {
            initializePanel();
        }
    }

    public void initializePanel()
    {
        // Read-only disabling happens before the state is loaded. enableSubOptions below only
        // re-enables the sub options for the selected operation when the wizard is editable.
        if (vtoObj.isWizardReadOnly())
            disableAllControls();
        try
        {
            short analyzeOption = _obj.getAnalyzeOperation(m_bDefault);

            // Operations are numbered from 1, so option N selects checkbox[N - 1]. For example, an
            // operation of 3 checks checkbox[2], the third option. A value of 0 or above 5 would
            // index outside the array.
            checkbox[analyzeOption - 1].setState(true);

            disableAllSubOptions();
            if (!vtoObj.isWizardReadOnly())
                enableSubOptions(analyzeOption);

            // The sample size is written into the field as a plain number, so an existing value of
            // 0 shows as "0" rather than as an empty field.
            int percent = _obj.getAnalyzeSampleSize(m_bDefault);
            ((LWTextField) percentValue).setText(String.valueOf(percent));

            boolean isPercentSelected = _obj.getAnalyzePercent(m_bDefault);

            if (isPercentSelected == true)
                percentCheckbox.setState(true);
            else
                rowCheckbox.setState(true);

            percent = _obj.getAnalyzeSampleSize(m_bDefault);
            ((LWTextField) percentValue).setText(String.valueOf(percent));

            boolean isCascadeSelected = _obj.getAnalyzeCascade(m_bDefault);
            cascadeCheckbox.setState(isCascadeSelected);
            if (_obj.getAnalyzeType(m_bDefault) == 2)
                cascadeCheckbox.setEnabled(false);
            String table = _obj.getAnalyzeRowChainTable(m_bDefault);
            tableName.setText(table);
            boolean useDbmsStats = false;

            try
            {
                useDbmsStats = _obj.getUseDbmsStats();
            } catch (VboInsufficientInitException e)
            {
            }

            // In read-only mode disableAllControls has already run, so the last two options are
            // only changed when the wizard is editable. They are disabled while DBMS stats are in
            // use.
            if (!vtoObj.isWizardReadOnly())
            {
                checkbox[3].setEnabled(!useDbmsStats);
                checkbox[4].setEnabled(!useDbmsStats);
            }
        } catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(
                    "Exception: VtosAnalyzeWizardObjectSelPage.initializePage: "
                            + e.getMessage());
            e.printStackTrace();
        }

    }

    public void initializePanelForMultiSelection()
    {

        gbLabel.setText(
                m_msgBundle.getMessage("5429") + m_msgBundle.getMessage("5444"));
        if (vtoObj.isWizardReadOnly())
            disableAllControls();

        // With several objects selected, no operation is shown as chosen and every sub option is
        // disabled until the user picks one.
        for (int loop = 0; loop < optionsCount; loop++)
            checkbox[loop].setState(false);
        disableAllSubOptions();

        boolean useDbmsStats = false;

        try
        {
            useDbmsStats = _obj.getUseDbmsStats();
        } catch (VboInsufficientInitException e)
        {
        }

        if (!vtoObj.isWizardReadOnly())
        {
            checkbox[3].setEnabled(!useDbmsStats);
            checkbox[4].setEnabled(!useDbmsStats);
        }

    }

    /**
     * Gets a value indicating if the user can modify the object manually.
     *
     * @return <CODE>true</CODE> if the user can manually edit the selected
     *         object; <CODE>false</CODE> otherwise.
     */
    protected boolean isPrivilegedUser()
    {
        return false;
    }

    /**
     * Called when the state of an item changes.
     *
     * @param evt The item event.
     */
    public void itemStateChanged(ItemEvent evt)
    {

        try
        {

            int option = -1;

            // Each option checkbox maps to operation index + 1. Every option first disables all
            // sub options, and only options 3 to 5 then re-enable their own. Sub option events
            // leave option at -1 and fall through to the else branch.
            if (evt.getSource() == checkbox[0])
            {
                disableAllSubOptions();
                option = 1;
            } else if (evt.getSource() == checkbox[1])
            {
                disableAllSubOptions();
                option = 2;
            } else if (evt.getSource() == checkbox[2])
            {
                disableAllSubOptions();
                option = 3;
                enableSubOptions((short) option);
            } else if (evt.getSource() == checkbox[3])
            {
                disableAllSubOptions();
                option = 4;
                enableSubOptions((short) option);
            } else if (evt.getSource() == checkbox[4])
            {
                disableAllSubOptions();
                option = 5;
                enableSubOptions((short) option);
            }
            // The operation is only stored when one of the five option checkboxes fired the event.
            // Sub option checkboxes update only their own setting.
            if (option != -1)
            {
                _obj.setAnalyzeOperation((short) option, m_bDefault);
            } else
            {
                if (evt.getSource() == rowCheckbox)
                {
                    _obj.setAnalyzePercent(false, m_bDefault);
                } else if (evt.getSource() == percentCheckbox)
                {
                    _obj.setAnalyzePercent(true, m_bDefault);
                } else if (evt.getSource() == cascadeCheckbox)
                {
                    _obj.setAnalyzeCascade(cascadeCheckbox.getState(),
                            m_bDefault);
                }
            }

        } catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(
                    "Exception: VtosAnalyzeWizardObjectSelPage.initializePage: "
                            + e.getMessage());
            e.printStackTrace();
        }

    }

    public void setInitialFocus()
    {}

    /**
     * Called before the page is made visible.
     */
    public void onSetActive()
    {}

    public void keyPressed(KeyEvent k)
    {

        if (k.getKeyCode() == KeyEvent.VK_TAB)
        {

            // Ctrl+Tab and Shift+Tab are both consumed and move focus forward. This lets the user
            // leave a control that would otherwise keep the Tab key.
            if ((k.getModifiers() & InputEvent.CTRL_MASK) > 0)
            {
                k.consume();
                k.getComponent().transferFocus();
            } else if ((k.getModifiers() & InputEvent.SHIFT_MASK) > 0)
            {
                k.consume();
                k.getComponent().transferFocus();
            }

        }
    }

    public void keyReleased(KeyEvent k)
    {
    }

    public void keyTyped(KeyEvent k)
    {
    }

    /**
     * Creates the options page.
     *
     * @param parent The parent panel.
     * @param parentLayout The container that receives the group box.
     */
    protected void onCreatePage(EwtContainer parent, EwtContainer parentLayout)
    {
        // Create the intro page
        BorderLayout parentBorderLayout = new BorderLayout();
        parentBorderLayout.setHgap(20);

        Image image = getImage();

        gbLabel = new LWLabel(getIntroText());

        GroupBoxContainer gbContainer = new GroupBoxContainer(gbLabel, null);

        parentLayout.add(gbContainer, BorderLayout.CENTER);

        String labelText = "";

        checkbox = new LWCheckbox[optionsCount];

        String[] labels = new String[optionsCount];
        labels[0] = m_msgBundle.getMessage("5420", false);
        labels[1] = m_msgBundle.getMessage("5421", false);
        labels[2] = m_msgBundle.getMessage("5422", false);
        labels[3] = m_msgBundle.getMessage("5423", false);
        labels[4] = m_msgBundle.getMessage("5424", false);

        String[] text = new String[optionsCount];
        Vector itemsText = getItemsText();
        int optionCount = itemsText.size();
        // The loop fills only as many descriptions as the bundle returned. If the bundle is null,
        // the vector is empty and all text entries stay null, which createOption then shows as
        // empty.
        for (int loop = 0; loop < optionCount; loop++)
            text[loop] = (String) itemsText.elementAt(loop);

        LWCheckboxGroup[] checkboxGroup = new LWCheckboxGroup[1];
        EwtContainer optionsPanel = createOptionsPanel(false, labelText,
                optionsCount, checkbox, labels, text, checkboxGroup);

        // createOption already registers this panel as the item listener, so this adds it a second
        // time. Each option event may therefore reach itemStateChanged twice.
        for (int loop = 0; loop < optionsCount; loop++)
        {
            checkbox[loop].addItemListener(this);
        }
        gbContainer.setContent(optionsPanel);

        if (parentLayout.getParent() != parent)
            parent.add(parentLayout, BorderLayout.CENTER);

        parent.validate();
    }

    /**
     * Called when the user selects or deselects the manual edit checkbox.
     *
     * @param edit
     *            <CODE>true</CODE> if the manual edit checkbox was selected
     *            or <CODE>false</CODE> otherwise.
     */
    public void onManualEditCheckboxStateChanged(boolean edit)
    {}

}
