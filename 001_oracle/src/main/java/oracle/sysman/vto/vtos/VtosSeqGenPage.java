/*
 * Edits a database sequence through a form-style property page: onCreatePage builds a GridBag
 * form, initializePage loads the VbosSequence held in obj and copies its values into the widgets,
 * and the listener methods write user edits back into obj. Text fields commit in focusLost when
 * focus leaves them, and in textValueChanged on every edit but only in show-SQL mode; radio
 * buttons, checkboxes and the schema choice commit in itemStateChanged. onCreatePage must run
 * before initializePage, because initializePage writes into widgets that onCreatePage creates.
 * startwithField exists only when creating and lastField only when altering. The increment is
 * shown unsigned, and its sign follows the ascending/descending radio pair.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosSequence;
import oracle.sysman.vbo.vbos.VbosSequenceHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the focus, item, text and component listener of its own widgets,
 * and each handler works out which widget fired by comparing the event source with the fields
 * below.
 */
class VtosSeqGenPage extends VtoDBPropertyPage
        implements FocusListener, ItemListener, TextListener, ComponentListener {
    /**
     * Static and overwritten from the message bundle on every onCreatePage call, which must happen
     * before it is used as the increment label's text; all instances share it.
     */
    public static String INTERVAL_STRING;
    /**
     * Cache size treated as "default": setCacheSize selects the default radio for it, and an empty
     * size field maps to it in ASM mode.
     */
    public static final int DEFAULFT_CACHE_SIZE = 20;

    private ImageCanvas image;
    private LWLabel nameLabel;
    private VtxQuotedTextField nameField;
    private LWLabel schemaLabel;
    private LWChoice schemaChoice;
    private LWLabel typeLabel;
    private LWCheckbox ascendingChkBox;
    private LWCheckbox descendingChkBox;
    private LWLabel minimumLabel;
    private NumberTextField minimumField;
    private LWLabel maximumLabel;
    private NumberTextField maximumField;
    private LWLabel incrementLabel;
    private VtxValidatedNumberField incrementField;
    private LWLabel lastLabel;
    private NumberTextField lastField;
    private LWLabel startwithLabel;
    private NumberTextField startwithField;
    private LWCheckbox cycleChkBox;
    private LWCheckbox orderChkBox;
    private LWCheckbox defaultChkBox;
    private LWCheckbox nocacheChkBox;
    private LWCheckbox sizeChkBox;
    private VtxValidatedNumberField sizeField;
    private LWLabel sizevalueLabel;
    private EwtContainer valuesEwtPanel;
    private EwtContainer optionsEwtPanel;
    private EwtContainer cacheEwtPanel;

    /**
     * One layout instance is shared by the page and all three group panels, which works because
     * GridBagLayout keeps a separate copy of the constraints for each component.
     */
    private GridBagLayout gridbag;
    /**
     * Reused for every component; addComponent overwrites all of its layout fields before each
     * use, so values never carry over from the previous component.
     */
    private GridBagConstraints c;

    /**
     * The sequence model that every handler reads or writes; it is set in the constructor and can
     * be replaced through setObject.
     */
    private VbosSequence obj;
    private VtosSchemaSQLList sqlList;
    /**
     * Min/max defaults for ascending and descending order, kept as strings because they go
     * straight into setMin/setMax and the number fields when the direction changes during
     * creation.
     */
    private String ascending_min = "1";
    private String ascending_max = "1.0E28";
    private String descending_min = "-1.0E28";
    private String descending_max = "-1";
    /**
     * Static so it can be used inside the super(...) call in the constructor, before instance
     * fields exist.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Created lazily by getImgBundle, not at construction.
     */
    private ImageBundle m_imgBundle;

    /**
     * Only stores the model and passes a bundle message and the property sheet to the superclass;
     * no widgets exist until onCreatePage runs.
     */
    public VtosSeqGenPage(VbosSequence ts, VtosSequence ps) {
        super(m_msgBundle.getMessage("3016", false),
                ps);
        obj = ts;
        sqlList = new VtosSchemaSQLList();
    }

    /**
     * Sets all eleven constraint fields on the shared c, registers them with gridbag and adds comp
     * to parent, so parent must use gridbag as its layout. Passing -1 for x/y
     * (GridBagConstraints.RELATIVE) places a component after the previous one, and a width of 0
     * (REMAINDER) ends the row.
     */
    private void addComponent(Container parent, Component comp, int anch,
            int fill, int h, int w, int x, int y, Insets ins, int ipadx,
            int ipady, double weightx, double weighty) {
        c.anchor = anch;
        c.fill = fill;
        c.gridheight = h;
        c.gridwidth = w;
        c.gridx = x;
        c.gridy = y;
        c.insets = ins;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;
        gridbag.setConstraints(comp, c);
        parent.add(comp);
    }

    public void componentHidden(ComponentEvent arg0) {
    }

    public void componentMoved(ComponentEvent arg0) {
    }

    public void componentResized(ComponentEvent arg0) {
    }

    /**
     * Fires each time the page becomes visible, through the listener registered in onCreatePage,
     * so the name field gets focus again whenever a new sequence is being created.
     */
    public void componentShown(ComponentEvent arg0) {
        setInitialFocus();
    }

    public void focusGained(FocusEvent e) {

    }

    /**
     * Commits the edited field into obj when focus leaves it, whether or not show-SQL mode is on;
     * unlike textValueChanged it does not call setModified.
     */
    public void focusLost(FocusEvent e) {
        String tempString = null;

        // If the property sheet reports the object as invalid, nothing is written back.
        if (!(this.getPS().isObjectValid()))
            return;

        try {
            if (e.getComponent() == nameField) {
                tempString = nameField.getMixedCaseText();
                ((VbosSchemaObject) obj).setObjectName(tempString);
            } else if (e.getComponent() == minimumField) {
                tempString = ((LWTextField) minimumField).getText();
                obj.setMin(tempString);
            } else if (e.getComponent() == lastField) {
                tempString = ((LWTextField) lastField).getText();
                obj.setLast(tempString);
            } else if (e.getComponent() == maximumField) {
                tempString = ((LWTextField) maximumField).getText();
                obj.setMax(tempString);
            } else if (e.getComponent() == incrementField) {
                tempString = ((LWTextField) incrementField).getText();
                // The increment field only holds an unsigned number, so direction comes from obj's
                // ascending flag: text "5" is stored as "5" when ascending and as "-5" when
                // descending; initializePage strips the sign again when loading.
                if (obj.isAscending()) {
                    obj.setInterval(tempString);
                } else {
                    tempString = (new StringBuffer("-"))
                            .append(((LWTextField) incrementField).getText())
                            .toString();
                    obj.setInterval(tempString);
                }
            } else if (e.getComponent() == sizeField) {
                // An empty or blank size field stores 20 in ASM mode and 0 otherwise, and 0 is
                // what setCacheSize shows as no cache; other text is parsed, so "50" gives 50.
                tempString = ((LWTextField) sizeField).getText().trim();
                if (tempString.equals("")) {
                    if (isASMMode()) {
                        obj
                                .setCache(VtosSeqGenPage.DEFAULFT_CACHE_SIZE);
                    } else {
                        obj.setCache(0);
                    }
                } else {
                    obj.setCache(Integer.valueOf(tempString)
                            .intValue());
                }
            } else if (e.getComponent() == startwithField) {
                tempString = ((LWTextField) startwithField).getText();
                obj.setStartwith(tempString);
            }
        } catch (VboInsufficientInitException exp) {
            VxxtTRACE.out((new StringBuffer("VtosSeqGenPage exception: "))
                    .append(exp.getMessage()).toString());
            exp.printStackTrace();
        }
        return;
    }

    /**
     * Created on first use, because it needs the image loader from the superclass.
     */
    private ImageBundle getImgBundle() {
        if (null == m_imgBundle) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }
        return m_imgBundle;
    }

    protected VboObject getObject() {
        return obj;
    }

    /**
     * Calls obj.init(1) and then copies the model into the widgets; the exceptions are only
     * traced, so help setup and initial focus still run after a failed load.
     */
    protected void initializePage() {
        // True when creating or in ASM mode; only then may a schema name that the choice cannot
        // show be replaced by the choice's own selection.
        boolean enabledIfASM = getVtoObject().isCreating() || isASMMode();
        try {
            boolean tempBool = getVtoObject().isCreating();

            ((VboObject) obj).init(1);
            nameField.setText(((VbosSchemaObject) obj).getObjectName());

            // set the schema source only when not creating
            if (!tempBool) {
                VtosSchemaObject schemaVto = (VtosSchemaObject) getVtoObject();

                ((LWDataSourceChoice) schemaChoice)
                        .setDataSource(schemaVto.getSchemaSource());
            }

            // A null schema name becomes "" so that select and the equals test below always get a
            // string.
            String selection = ((VbosSchemaObject) obj).getSchemaName();
            if (selection == null)
                selection = "";
            schemaChoice.select(selection);

            // If select could not show the object's schema, the choice's current item differs from
            // selection; when editing is allowed, obj adopts that item and the page is marked
            // modified, otherwise the mismatch is left alone.
            if (selection.equals(schemaChoice.getSelectedItem()) ||
                    !enabledIfASM) {
                // do nothing
            } else {
                ((VbosSchemaObject) obj)
                        .setSchemaName(schemaChoice.getSelectedItem());
                setModified(true, true);
            }

            // Only one radio is set; the shared checkbox group clears the other one.
            if (obj.isAscending())
                ascendingChkBox.setState(true);
            else
                descendingChkBox.setState(true);

            ((LWTextComponent) minimumField).setText(obj
                    .getMin());
            ((LWTextComponent) maximumField).setText(obj
                    .getMax());

            // Removes the sign that focusLost/textValueChanged add for descending sequences, so
            // "-5" is shown as "5".
            String incText = obj.getInterval();
            if (incText.startsWith("-"))
                incText = incText.substring(1);

            ((LWTextComponent) incrementField).setText(incText);
            // Matches onCreatePage's branch: only startwithField exists while creating, and only
            // lastField exists when altering.
            if (tempBool)
                ((LWTextComponent) startwithField)
                        .setText(obj.getStartwith());
            else
                ((LWTextComponent) lastField)
                        .setText(obj.getLast());

            if (obj.isCycle())
                cycleChkBox.setState(true);
            else
                cycleChkBox.setState(false);

            if (obj.isOrder())
                orderChkBox.setState(true);
            else
                orderChkBox.setState(false);

            // Lets setCacheSize pick the cache radio and field state from the stored value.
            setCacheSize(obj.getCache());

        } catch (VboInitFailureException ife) {
            VxxtTRACE.out((new StringBuffer(
                    "Exception: VtosSeqGenPage.initializePage: "))
                    .append(ife.getMessage()).toString());
            ife.printStackTrace();
        } catch (VboInsufficientInitException iie) {
            VxxtTRACE.out((new StringBuffer(
                    "Exception: VtosSeqGenPage.initializePage: "))
                    .append(iie.getMessage()).toString());
            iie.printStackTrace();
        }

        // Outside ASM mode, help is set on the page itself; in ASM mode onSetActive sets it on the
        // property sheet instead.
        if (!isASMMode()) {

            this.setHelpBook("master");
            this.setHelpTopic("VtosSeqGenPage");

        }

        setInitialFocus();
        return;
    }

    /**
     * Writes radio, checkbox and schema-choice changes into obj and marks the page modified; radio
     * groups also send deselection events, which the getState checks ignore.
     */
    public void itemStateChanged(ItemEvent e) {
        try {
            if (e.getSource() == schemaChoice) {
                ((VbosSchemaObject) obj)
                        .setSchemaName(schemaChoice.getSelectedItem());
                setModified(true, true);
            }

            else if (e.getSource() == ascendingChkBox) {
                // Only the newly selected box acts; the deselect event for the other button in the
                // group fails this test.
                if (ascendingChkBox.getState()) {
                    obj.setAscending(true);
                    // When creating, reset min/max to the ascending defaults
                    // (unless creating like another sequence) and start with
                    // the minimum value
                    if (getVtoObject().isCreating()) {
                        // With createLike set on the sheet's VtosSequence, the min/max copied from
                        // the source sequence are kept; otherwise they are reset to the ascending
                        // defaults.
                        if (!((VtosSequence) (this.getPS().getObject())).createLike) {
                            obj.setMin(ascending_min);
                            obj.setMax(ascending_max);
                            ((LWTextComponent) minimumField)
                                    .setText(ascending_min);
                            ((LWTextComponent) maximumField)
                                    .setText(ascending_max);
                        }
                        // The start value always follows the current minimum: with the defaults,
                        // min "1" gives start "1".
                        String tempStartWith = obj.getMin();
                        obj.setStartwith(tempStartWith);
                        ((LWTextComponent) startwithField)
                                .setText(tempStartWith);
                    }
                    setModified(true, true);
                }
            }

            else if (e.getSource() == descendingChkBox) {
                if (descendingChkBox.getState()) {
                    obj.setAscending(false);
                    // When creating, reset min/max to the descending defaults
                    // (unless creating like another sequence) and start with
                    // the maximum value
                    if (getVtoObject().isCreating()) {
                        // Same rule for descending: min/max are reset to "-1.0E28" and "-1" unless
                        // creating like another sequence.
                        if (!((VtosSequence) (this.getPS().getObject())).createLike) {
                            obj.setMin(descending_min);
                            obj.setMax(descending_max);
                            ((LWTextComponent) minimumField)
                                    .setText(descending_min);
                            ((LWTextComponent) maximumField)
                                    .setText(descending_max);
                        }
                        // Descending sequences start at the maximum, so with the defaults the
                        // start value becomes "-1".
                        String tempStartWith = obj.getMax();
                        obj.setStartwith(tempStartWith);
                        ((LWTextComponent) startwithField)
                                .setText(tempStartWith);
                    }
                    setModified(true, true);
                }
            }

            else if (e.getSource() == defaultChkBox) {
                // setCacheSize updates the widgets (fills in 20, disables the field, selects this
                // radio) before the model gets the same value.
                if (defaultChkBox.getState()) {
                    setCacheSize(VtosSeqGenPage.DEFAULFT_CACHE_SIZE);
                    obj
                            .setCache(VtosSeqGenPage.DEFAULFT_CACHE_SIZE);
                    setModified(true, true);
                }
            }

            else if (e.getSource() == nocacheChkBox) {
                // Cache 0 clears and disables the size field; setCacheSize then shows this radio
                // as selected.
                if (nocacheChkBox.getState()) {
                    setCacheSize(0);
                    obj.setCache(0);
                    setModified(true, true);
                }
            }

            else if (e.getSource() == sizeChkBox) {
                // Enabling the size field does not commit a value by itself; only in ASM mode with
                // an empty field is the default 20 stored, and otherwise obj keeps its previous
                // cache until the field is edited or loses focus.
                if (sizeChkBox.getState()) {
                    ((LWTextComponent) sizeField).setEnabled(true);
                    ((LWComponent) sizevalueLabel).setEnabled(true);

                    if (isASMMode()) {
                        if (((LWTextField) sizeField).getText().trim()
                                .equals("")) {
                            obj
                                    .setCache(VtosSeqGenPage.DEFAULFT_CACHE_SIZE);
                            setModified(true, true);
                        }
                    }
                } else {
                    ((LWTextComponent) sizeField).setEnabled(false);
                    ((LWComponent) sizevalueLabel).setEnabled(false);
                }
            }

            else if (e.getSource() == cycleChkBox) {
                // Cycle and order are plain on/off flags copied straight into the model.
                obj.setCycle(cycleChkBox.getState());
                setModified(true, true);
            }

            else if (e.getSource() == orderChkBox) {
                obj.setOrder(orderChkBox.getState());
                setModified(true, true);
            }

        } catch (VboInsufficientInitException iie) {
            VxxtTRACE.out((new StringBuffer("VtosSeqGenPage exception: "))
                    .append(iie.getMessage()).toString());
            iie.printStackTrace();
        }
        return;
    }

    /**
     * Builds every widget once and lays them out row by row; it also decides which of
     * startwithField and lastField exists, based on the creating flag.
     */
    protected void onCreatePage() {
        // Create the page layout and configure the components
        int w = -1, h = -1;

        // Must be set before incrementLabel is built further down, which reads it.
        INTERVAL_STRING = m_msgBundle.getMessage(
                "3069", false);

        // Decides both the start-with/last-value branch and, together with ASM mode, which fields
        // are locked below.
        boolean tempcreateFlag = getVtoObject().isCreating();

        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        this.setLayout(gridbag);
        // Registers componentShown so the initial focus is set again whenever the page is shown.
        this.addComponentListener(this);

        // Image canvas
        image = new ImageCanvas(getImgBundle().getImage(
                "1003"));
        // The image spans three rows with a 7-pixel gap on its right, leaving room for the name,
        // schema and type rows beside it.
        this.addComponent(
                this,
                image,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                3,
                1,
                w,
                h,
                new Insets(0/* top */, 0/* left */, 0/* bottom */, 7/* right */),
                0,
                0,
                0.0,
                0.0);

        String tempMsg = m_msgBundle.getMessage(
                "3017", false);

        // nameLabel
        nameLabel = new LWLabel(tempMsg);
        // A fill of 0 is GridBagConstraints.NONE; the same literal 0 is used for the other labels.
        this.addComponent(this, nameLabel, GridBagConstraints.WEST, 0, 1,
                1, w, h, new Insets(0, 0, 0, 0), 0, 0, 0.0,
                0.0);

        // textfield
        nameField = new VtxQuotedTextField();
        nameField.addFocusListener(this);
        nameField.addTextListener(this);
        // REMAINDER width makes the name field end its row, so the schema label starts the next
        // one.
        this.addComponent(this, nameField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,
                GridBagConstraints.REMAINDER, w, h, new Insets(0, 0, 5, 0), 0,
                0, 0.0, 0.0);

        nameLabel.setLabelFor(nameField);

        // schema component
        tempMsg = m_msgBundle.getMessage("3018",
                false);

        schemaLabel = new LWLabel(tempMsg);
        this.addComponent(this, schemaLabel, GridBagConstraints.WEST, 0,
                1, 1, w, h, new Insets(0, 0, 0, 0), 0, 0,
                0.0, 0.0);

        schemaChoice = new LWChoice();
        schemaChoice.addItemListener(this);
        this.addComponent(this, schemaChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                1, GridBagConstraints.REMAINDER, w, h, new Insets(0, 0, 0, 0),
                0, 0, 0.0, 0.0);

        schemaLabel.setLabelFor(schemaChoice);

        // label for order choices
        tempMsg = m_msgBundle.getMessage("3041",
                false);
        typeLabel = new LWLabel(tempMsg);
        this.addComponent(this, typeLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, w, h, new Insets(
                        0, 0, 5, 0), 0, 0, 0.0,
                0.0);

        // Order checkboxes group
        LWCheckboxGroup orderChkBoxGroup = new LWCheckboxGroup();

        tempMsg = m_msgBundle.getMessage(
                "3055", false);
        ascendingChkBox = new LWCheckbox(tempMsg, orderChkBoxGroup, true);
        ascendingChkBox.addItemListener(this);
        this.addComponent(this, ascendingChkBox, GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                1, 1, w, h, new Insets(0, 0, 0, 0), 0, 0, 1.0,
                0.0);
        // The type label is tied to the first radio button only.
        typeLabel.setLabelFor(ascendingChkBox);

        tempMsg = m_msgBundle.getMessage(
                "3056", false);
        descendingChkBox = new LWCheckbox(tempMsg, orderChkBoxGroup, false);
        descendingChkBox.addItemListener(this);
        this.addComponent(this, descendingChkBox, GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                1, GridBagConstraints.REMAINDER, w, h, new Insets(0, 0, 0, 0), 0, 0,
                1.0, 0.0);

        // VALUES container
        // label for VALUES Group box
        valuesEwtPanel = new EwtContainer();
        tempMsg = m_msgBundle.getMessage("3057",
                false);
        ((EwtComponent) valuesEwtPanel).setBorderPainter(UIManager
                .createGroupBoxPainter(tempMsg));

        ((Container) valuesEwtPanel).setLayout(gridbag);

        // label for minimum field
        tempMsg = m_msgBundle.getMessage("3058",
                false);
        minimumLabel = new LWLabel(tempMsg);
        this.addComponent(valuesEwtPanel, minimumLabel,
                GridBagConstraints.WEST, 0, 1, 1, w, h, new Insets(0,
                        0, 0, 0), 0, 0, 0.0,
                0.0);

        // minimumField
        minimumField = new NumberTextField();
        minimumField.addFocusListener(this);
        minimumField.addTextListener(this);
        this.addComponent(valuesEwtPanel, minimumField,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
                1, w, h, new Insets(0, 0, 5, 0), 0,
                0, 1.0, 0.0);

        minimumLabel.setLabelFor(minimumField);

        incrementLabel = new LWLabel(VtosSeqGenPage.INTERVAL_STRING);
        this.addComponent(valuesEwtPanel, incrementLabel,
                GridBagConstraints.WEST, 0, 1, 1, w,
                h, new Insets(0,
                        10, 0, 0), 0, 0, 0.0,
                0.0);

        incrementField = new VtxValidatedNumberField(14, 0, Integer.MAX_VALUE);
        incrementField.addFocusListener(this);
        incrementField.addTextListener(this);
        // Unsigned so the user cannot type a minus sign; the sign is added from the direction
        // radio when the value is committed.
        incrementField.setSigned(false);
        this.addComponent(valuesEwtPanel, incrementField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                1,
                GridBagConstraints.REMAINDER, w, h, new Insets(0, 0, 5, 0), 0, 0,
                1.0, 0.0);

        incrementLabel.setLabelFor(incrementField);

        // label for maximum field
        tempMsg = m_msgBundle.getMessage("3059",
                false);
        maximumLabel = new LWLabel(tempMsg);
        this.addComponent(valuesEwtPanel, maximumLabel,
                GridBagConstraints.CENTER, 0, 1, 1, w, h, new Insets(0,
                        0, 0, 0), 0, 0, 0.0,
                0.0);

        // maximumField
        maximumField = new NumberTextField();
        maximumField.addFocusListener(this);
        maximumField.addTextListener(this);
        this.addComponent(valuesEwtPanel, maximumField,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
                1, w, h, new Insets(0, 0, 0, 0), 0,
                0, 1.0, 0.0);
        maximumLabel.setLabelFor(maximumField);

        // Start with field when creating a new object, last value field
        // when altering an existing one
        if (tempcreateFlag) {
            startwithLabel = new LWLabel(
                    m_msgBundle.getMessage(
                            "3060", false));
            this.addComponent(valuesEwtPanel, startwithLabel,
                    GridBagConstraints.WEST, 0, 1, 1, w, h, new Insets(
                            0, 10, 0, 0), 0, 0, 0.0,
                    0.0);

            startwithField = new NumberTextField();
            startwithField.addFocusListener(this);
            startwithField.addTextListener(this);
            this.addComponent(valuesEwtPanel, startwithField,
                    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,
                    GridBagConstraints.REMAINDER, w, h, new Insets(0, 0, 0, 0),
                    0, 0, 1.0, 0.0);
            startwithLabel.setLabelFor(startwithField);
        } else {
            lastLabel = new LWLabel(m_msgBundle.getMessage(
                    "3061", false));
            this.addComponent(valuesEwtPanel, lastLabel,
                    GridBagConstraints.WEST, 0, 1, 1, w, h, new Insets(0,
                            10, 0, 0), 0, 0, 0.0,
                    0.0);

            lastField = new NumberTextField();
            lastField.addFocusListener(this);
            lastField.addTextListener(this);
            this.addComponent(valuesEwtPanel, lastField,
                    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,
                    GridBagConstraints.REMAINDER, w, h, new Insets(0, 0, 0, 0),
                    0, 0, 1.0,
                    0.0);
            lastLabel.setLabelFor(lastField);
        }

        // The finished values panel fills the page width with 5-pixel gaps above and below.
        this.addComponent(this, valuesEwtPanel,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, w, h,
                new Insets(
                        5, // top
                        0, // left
                        5, // bottom
                        0), // right
                0, 0, 1.0,
                0.0);

        /* OPTIONS */
        optionsEwtPanel = new EwtContainer();
        ((Container) optionsEwtPanel).setLayout(gridbag);

        tempMsg = m_msgBundle.getMessage("3062",
                false);
        ((EwtComponent) optionsEwtPanel).setBorderPainter(UIManager
                .createGroupBoxPainter(tempMsg));

        tempMsg = m_msgBundle.getMessage("3063",
                false);
        cycleChkBox = new LWCheckbox(tempMsg);
        cycleChkBox.addItemListener(this);
        // Width 0 is REMAINDER, so cycle and order each take a row of their own in the options
        // panel.
        this.addComponent(optionsEwtPanel, cycleChkBox,
                GridBagConstraints.WEST, 0, 1, 0, w, h, new Insets(0,
                        12, 0, 0), 0, 0, 0.0,
                0.0);

        tempMsg = m_msgBundle.getMessage("3064",
                false);
        orderChkBox = new LWCheckbox(tempMsg);
        orderChkBox.addItemListener(this);
        this.addComponent(optionsEwtPanel, orderChkBox,
                GridBagConstraints.WEST, 0, 1, 0, w, h, new Insets(0,
                        12, 0, 0), 0, 0, 0.0,
                0.0);

        /* OPTIONS - CACHING */
        cacheEwtPanel = new EwtContainer();
        ((Container) cacheEwtPanel).setLayout(gridbag);

        tempMsg = m_msgBundle.getMessage("3065",
                false);
        ((EwtComponent) cacheEwtPanel).setBorderPainter(UIManager
                .createGroupBoxPainter(tempMsg));

        // Default, no-cache and size form one exclusive group; default starts selected until
        // initializePage calls setCacheSize.
        LWCheckboxGroup cacheChkGroup = new LWCheckboxGroup();
        tempMsg = m_msgBundle.getMessage("3044", false);
        defaultChkBox = new LWCheckbox(tempMsg, cacheChkGroup, true);
        defaultChkBox.addItemListener(this);
        this.addComponent(cacheEwtPanel, defaultChkBox,
                GridBagConstraints.WEST, 0, 1, 0, w, h, new Insets(0, 0, 0, 0), 0, 0,
                0.0, 0.0);

        tempMsg = m_msgBundle.getMessage("3066", false);
        nocacheChkBox = new LWCheckbox(tempMsg, cacheChkGroup, false);
        nocacheChkBox.addItemListener(this);
        this.addComponent(cacheEwtPanel, nocacheChkBox,
                GridBagConstraints.WEST, 0, 1, 0, w, h, new Insets(0, 0, 0, 0), 0, 0,
                0.0, 0.0);

        tempMsg = m_msgBundle.getMessage("3067", false);
        sizeChkBox = new LWCheckbox(tempMsg, cacheChkGroup, false);
        sizeChkBox.addItemListener(this);
        this.addComponent(cacheEwtPanel, sizeChkBox, GridBagConstraints.WEST,
                0, 1, 1, w, h, new Insets(0, 0, 0, 0), 0, 0, 0.0,
                0.0);

        sizeField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
        sizeField.addFocusListener(this);
        sizeField.addTextListener(this);
        // Unsigned like the increment field, so the cache size is typed without a sign.
        sizeField.setSigned(false);
        this.addComponent(cacheEwtPanel, sizeField,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, w, h, new Insets(0,
                        0, 0, 0), 0, 0, 0.0,
                0.0);

        tempMsg = m_msgBundle.getMessage("3068", false);
        sizevalueLabel = new LWLabel(tempMsg);

        this.addComponent(cacheEwtPanel, sizevalueLabel,
                GridBagConstraints.WEST, 0, 1, 0, w, h, new Insets(0,
                        2, 0, 2), 0, 0, 1.0,
                0.0);

        // The cache group box is nested inside the options group box, below the cycle and order
        // rows.
        this.addComponent(optionsEwtPanel, cacheEwtPanel,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, w, h, new Insets(
                        0, 0, 0, 0), 0, 0, 1.0,
                0.0);

        // weighty 1.0 gives this panel all spare vertical space, and with the NORTH anchor the
        // form stays at the top of the page.
        this.addComponent(this, optionsEwtPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                1, 0, w, h, new Insets(0/* top */, 0/* left */, 0/* bottom */, 0/* right */),
                0, 0, 1.0, 1.0);

        // When altering outside ASM mode, the name and schema cannot be changed.
        if (!tempcreateFlag && !(isASMMode())) {
            ((LWTextComponent) nameField).setEnabled(false);
            schemaChoice.setEnabled(false);

        }

        // lastField always exists here, because this branch requires the same non-creating state
        // as the branch that built it.
        if (!tempcreateFlag && !(isASMMode())) {
            ((LWTextComponent) lastField).setEnabled(false);
        }

        // load the schema list
        VtosSchemaObject schemaVto = (VtosSchemaObject) getVtoObject();

        ((LWDataSourceChoice) schemaChoice).setDataSource(schemaVto
                .getSchemaSource());

        // Repaints the page after all of its widgets have been added.
        this.repaint();
        return;
    }

    /**
     * In ASM mode, help is set on the property sheet before the superclass activates the page.
     */
    protected void onSetActive() {
        if (isASMMode()) {
            ((LWComponent) getPS()).setHelpBook("master");
            ((LWComponent) getPS()).setHelpTopic("vtzSequence_Property_Sheet_General_Page");
        }
        super.onSetActive();
    }

    /**
     * Maps a cache value to the three radios: 0 selects no cache and leaves the field blank and
     * disabled; 20 selects default and shows "20" disabled; any other value, such as 50, selects
     * size and enables the field showing "50". A size of 20 entered by hand therefore reloads as
     * the default radio.
     */
    private void setCacheSize(int size) {
        if (size == 0) {
            // Disable the sizeField & clear the text
            ((LWTextComponent) sizeField).setText("");
            ((LWTextComponent) sizeField).setEnabled(false);
            ((LWComponent) sizevalueLabel).setEnabled(false);
            nocacheChkBox.setState(true);
        } else if (size == VtosSeqGenPage.DEFAULFT_CACHE_SIZE) {
            // Disable the sizeField & set it to default cache size
            ((LWTextComponent) sizeField).setText(String
                    .valueOf(VtosSeqGenPage.DEFAULFT_CACHE_SIZE));
            ((LWTextComponent) sizeField).setEnabled(false);
            ((LWComponent) sizevalueLabel).setEnabled(false);
            defaultChkBox.setState(true);
        } else {
            // Enable the sizeField & show the value
            ((LWTextComponent) sizeField).setText(String.valueOf(size));
            ((LWTextComponent) sizeField).setEnabled(true);
            ((LWComponent) sizevalueLabel).setEnabled(true);
            sizeChkBox.setState(true);
        }

        return;
    }

    /**
     * Focus moves only while creating; the null check covers calls made before onCreatePage has
     * built the name field.
     */
    public void setInitialFocus() {
        if (getVtoObject().isCreating() && (nameField != null)) {
            nameField.requestFocus();
        }
        return;
    }

    /**
     * Replaces the model with the narrowed sequence; the widgets are not refreshed here.
     */
    public void setObject(VboObject vto) {
        obj = VbosSequenceHelper.narrow(vto);

    }

    /**
     * Copies each edit into obj as it is typed, but only in show-SQL mode; otherwise focusLost
     * does the commit. The same sign and cache rules as in focusLost apply.
     */
    public void textValueChanged(TextEvent e) {
        try {
            if (e.getSource() == nameField) {
                // Update the object only in 'showSQL' mode
                if (getIsShowSQLMode()) {
                    ((VbosSchemaObject) obj)
                            .setObjectName(nameField.getMixedCaseText());
                }
            }

            else if (e.getSource() == minimumField) {
                if (getIsShowSQLMode()) {
                    obj
                            .setMin(((LWTextField) minimumField).getText());
                }
            }

            else if (e.getSource() == lastField) {
                if (getIsShowSQLMode()) {
                    obj
                            .setLast(((LWTextField) lastField).getText());
                }
            }

            else if (e.getSource() == maximumField) {
                if (getIsShowSQLMode()) {
                    obj
                            .setMax(((LWTextField) maximumField).getText());
                }
            }

            else if (e.getSource() == incrementField) {
                if (getIsShowSQLMode()) {
                    if (obj.isAscending()) {
                        obj
                                .setInterval(((LWTextField) incrementField)
                                        .getText());
                    } else {
                        // Same sign rule as in focusLost: descending stores "-" followed by the
                        // typed digits.
                        String tempString = (new StringBuffer("-"))
                                .append(((LWTextField) incrementField).getText())
                                .toString();
                        obj.setInterval(tempString);
                    }
                }
            }

            else if (e.getSource() == sizeField) {
                if (getIsShowSQLMode()) {
                    String tempString = ((LWTextField) sizeField).getText()
                            .trim();
                    // Blank text maps to 20 in ASM mode and to 0 otherwise; other text is parsed
                    // as an int.
                    if (tempString.equals("")) {

                        if (isASMMode()) {
                            obj
                                    .setCache(VtosSeqGenPage.DEFAULFT_CACHE_SIZE);
                        } else {
                            obj.setCache(0);
                        }
                    } else {
                        obj.setCache(Integer
                                .valueOf(tempString).intValue());
                    }
                }
            }

            else if (e.getSource() == startwithField) {
                if (getIsShowSQLMode()) {
                    obj
                            .setStartwith(((LWTextField) startwithField)
                                    .getText());
                }
            }

        } catch (VboInsufficientInitException iie) {
            VxxtTRACE.out((new StringBuffer("VtosSeqGenPage exception: "))
                    .append(iie.getMessage()).toString());
            iie.printStackTrace();
        }
        // Runs for every text event from any source, even outside show-SQL mode, so the page
        // counts as modified as soon as any field is typed in.
        setModified(true, true);
        return;
    }

}
