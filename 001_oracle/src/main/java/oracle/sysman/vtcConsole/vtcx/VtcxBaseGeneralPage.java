/*
 * Abstract property page that supplies a name field, a scrolled description area and a
 * source/destination selection component for its subclasses. The constructor only builds the
 * controls; onCreatePage later lays them out and attaches listeners, so controls exist before any
 * layout or getter call. Edits flow back to the subclass: name and description changes reach
 * setObjectName and setDescriptionText, and selection-button actions reach captureDestinationData.
 * Display names for target types come from DisplayDriver classes that the registry names, loaded
 * by reflection and cached per type.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtcxBaseGeneralPage extends VtcxBasePropertyPage implements ActionListener {
    private VtxGBPanel m_commonPanel;
    private EwtComponent m_labelsPanel;
    private EwtComponent m_descriptionPanel;
    private LWLabel m_objectNameLabel;
    private LWLabel m_descriptionLabel;
    private LWTextField m_nameField;
    private ScrollBox m_scrollBox;
    private LWTextArea m_descriptionText;
    private VtcxSelectionComponent m_selectionComponent;
    protected EMClientRegistry m_registry;
    protected static final int m_extMargin = 10;
    /**
     * Cache from target type to display label; only non-null labels are stored, so a type with no
     * label is looked up again on every call.
     */
    private Hashtable m_hTargetIcon = new Hashtable();
    private Hashtable m_hTargetType = new Hashtable();
    private static Image m_defaultServiceIcon = null;

    public abstract void setObjectName(String str);

    public abstract void setDescriptionText(String str);

    public abstract void captureDestinationData();

    /**
     * Focus is requested through invokeLater, so it is applied only after events already queued on
     * the event thread are handled.
     */
    @Override
    protected void initializePage() throws VtoException {
        FocusRunnable.requestFocusLater(getNameField());
    }

    /**
     * The registry must be stored before use, because getDriverFromRegistry reads it; layout is
     * left to onCreatePage.
     */
    public VtcxBaseGeneralPage(String title, EMClientRegistry registry, VtcxClient client) {
        super(title, client);
        this.m_registry = registry;
        createBaseControls();
    }

    /**
     * Places c in a container whose layout must be a GridBagLayout, otherwise the cast throws
     * ClassCastException; fill comes from horizontalAlignment and anchor from verticalAlignment.
     */
    protected void addComponent(EwtContainer container, Component c, int x, int y, int width, int height, int horizontalAlignment, int verticalAlignment, int insetsLeft, int insetsRight, int insetsTop, int insetsBottom, int xPad, int yPad) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = width;
        constraints.gridheight = height;
        constraints.fill = horizontalAlignment;
        constraints.anchor = verticalAlignment;
        // Equal weights on both axes make every component placed here share extra space evenly.
        constraints.weightx = 100.0d;
        constraints.weighty = 100.0d;
        // Insets are replaced only when some value is nonzero; when all four are zero, the
        // constraints keep their default insets.
        if (insetsLeft + insetsRight + insetsTop + insetsBottom != 0) {
            constraints.insets = new Insets(insetsLeft, insetsRight, insetsTop, insetsBottom);
        }
        constraints.ipadx = xPad;
        constraints.ipady = yPad;
        ((GridBagLayout) ((Container) container).getLayout()).setConstraints(c, constraints);
        ((Container) container).add(c);
    }

    /**
     * Drops every reference held by this page, so the page must not be used afterwards: for
     * example, getDisplayTypeName would fail on the null cache.
     */
    @Override
    protected void cleanup() {
        this.m_commonPanel = null;
        this.m_labelsPanel = null;
        this.m_descriptionPanel = null;
        this.m_objectNameLabel = null;
        this.m_descriptionLabel = null;
        this.m_nameField = null;
        this.m_scrollBox = null;
        this.m_descriptionText = null;
        this.m_selectionComponent = null;
        this.m_registry = null;
        this.m_hTargetIcon = null;
        this.m_hTargetType = null;
        super.cleanup();
    }

    /**
     * Labels start as a single space until subclasses call setObjectNameLabel or
     * setDescriptionLabel.
     */
    private void createBaseControls() {
        this.m_objectNameLabel = new LWLabel(" ");
        this.m_descriptionLabel = new LWLabel(" ");
        this.m_nameField = new LWTextField();
        this.m_descriptionText = new LWTextArea();
        this.m_scrollBox = new ScrollBox(this.m_descriptionText);
        // Binds each label to the control it names.
        this.m_objectNameLabel.setLabelFor(this.m_nameField);
        this.m_descriptionLabel.setLabelFor(this.m_descriptionText);
        this.m_scrollBox.setHDisplayPolicy(0);
        this.m_scrollBox.setVDisplayPolicy(0);
        // The selection component takes this page's image loader.
        this.m_selectionComponent = new VtcxSelectionComponent(getImageLoader());
    }

    /**
     * Needs createBaseControls to have run first, since it adds those fields to the panels.
     */
    private void createBasePanel() {
        setLayout(new BorderLayout());
        this.m_commonPanel = new VtxGBPanel(new GridBagLayout());
        this.m_commonPanel.add(this.m_objectNameLabel, 0, 0, 1, 1, 0, 17, 0.0d, 0.0d, 10, 10, 0, 0);
        this.m_commonPanel.add(this.m_nameField, 1, 0, 9, 1, 2, 18, 1.0d, 0.0d, 10, 10, 0, 0);
        new VtxGBPanel();
        this.m_commonPanel.add(this.m_descriptionLabel, 10, 0, 1, 1, 0, 18, 0.0d, 0.0d, 10, 10, 0, 0);
        this.m_commonPanel.add(this.m_scrollBox, 10, 1, 1, 7, 1, 18, 1.0d, 0.0d, 0, 10, 10, 10);
        this.m_selectionComponent.addButtonListeners(this);
        // The common panel sits North and the selection component Center, so the selection area
        // takes the remaining height.
        add(this.m_commonPanel, "North");
        add(this.m_selectionComponent, BorderLayout.CENTER);
        // Listeners are attached only after the controls are placed.
        setListeners();
        this.m_selectionComponent.validate();
        validate();
    }

    public VtxGBPanel getCommonPanel() {
        return this.m_commonPanel;
    }

    public LWTextArea getDescriptionField() {
        return this.m_descriptionText;
    }

    protected LWLabel getDescriptionLabel() {
        return this.m_descriptionLabel;
    }

    protected ScrollBox getDescriptionScrollBox() {
        return this.m_scrollBox;
    }

    protected VtcxDataSelectionInterface getDestination() {
        return this.m_selectionComponent.getDestination();
    }

    /**
     * Checks the cache first; on a miss it loads the type's driver and asks it for a label. For
     * example, if a driver labels type "t" as "T", the first call stores "T" and later calls
     * return it without loading a driver again.
     */
    protected String getDisplayTypeName(String targetType) {
        String ret = (String) this.m_hTargetType.get(targetType);
        if (ret == null) {
            DisplayDriver dd = getDriverFromRegistry(targetType);
            ret = getDisplayTypeName(dd, targetType);
            if (ret != null) {
                this.m_hTargetType.put(targetType, ret);
            }
        }
        return ret;
    }

    /**
     * Returns null when there is no driver.
     */
    private String getDisplayTypeName(DisplayDriver dd, String type) {
        String display = null;
        if (dd != null) {
            display = dd.getLabel(type, null);
        }
        return display;
    }

    /**
     * The registry maps a target type to a driver class name; that class is created through its
     * no-argument constructor and handed the default ClientRuntime before it is returned.
     */
    private DisplayDriver getDriverFromRegistry(String targetType) {
        String className = this.m_registry.getDisplayDriver(targetType);
        try {
            DisplayDriver dd = null;
            // A type with no registered class yields null, which callers treat the same as a
            // failed load.
            if (className != null) {
                dd = (DisplayDriver) Class.forName(className).newInstance();
                ClientRuntime rt = ClientRuntime.getDefault();
                dd.setClientRuntime(rt);
                return dd;
            }
            return dd;
        } catch (ClassNotFoundException e) {
            VxxtTRACE.out(e);
            return null;
        } catch (IllegalAccessException e2) {
            VxxtTRACE.out(e2);
            return null;
        } catch (InstantiationException e3) {
            VxxtTRACE.out(e3);
            return null;
        }
    }

    public LWTextField getNameField() {
        return this.m_nameField;
    }

    protected LWLabel getNameLabel() {
        return this.m_objectNameLabel;
    }

    public VtcxSelectionComponent getSelectionComponent() {
        return this.m_selectionComponent;
    }

    protected VtcxDataSelectionInterface getSource() {
        return this.m_selectionComponent.getSource();
    }

    protected void onCreatePage() {
        createBasePanel();
    }

    protected void setDescriptionLabel(String label) {
        // Null check keeps the call harmless after cleanup has cleared the label.
        if (this.m_descriptionLabel != null) {
            this.m_descriptionLabel.setText(label);
        }
    }

    protected void setDestination(VtcxDataSelectionInterface panel) {
        this.m_selectionComponent.setDestination(panel);
        // Re-layout happens only when the page is visible; an invisible page skips it.
        if (isVisible()) {
            validate();
        }
    }

    protected void setDestinationLabel(String label) {
        this.m_selectionComponent.setDestinationLabel(label);
    }

    /**
     * Enables or disables the name field, description area and selection component together.
     */
    public void setEditable(boolean flag) {
        getDescriptionField().setEnabled(flag);
        getNameField().setEnabled(flag);
        getSelectionComponent().setEnabled(flag);
    }

    /**
     * A single NameListener serves both Enter presses and text changes on the name field.
     */
    private void setListeners() {
        VtcxBaseGeneralPage$NameListener nl = new VtcxBaseGeneralPage$NameListener(this);
        this.m_nameField.addActionListener(nl);
        this.m_nameField.addTextListener(nl);
        this.m_descriptionText.addTextListener(new VtcxBaseGeneralPage$DescriptionTextListener(this));
    }

    protected void setObjectNameLabel(String label) {
        if (this.m_objectNameLabel != null) {
            this.m_objectNameLabel.setText(label);
        }
    }

    protected void setSource(VtcxDataSelectionInterface panel) {
        this.m_selectionComponent.setSource(panel);
        if (isVisible()) {
            validate();
        }
    }

    protected void setSourceLabel(String label) {
        this.m_selectionComponent.setSourceLabel(label);
    }

    /**
     * This page listens to the selection component's buttons, so any button action makes the
     * subclass capture the destination data.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        e.getActionCommand();
        captureDestinationData();
    }
}
