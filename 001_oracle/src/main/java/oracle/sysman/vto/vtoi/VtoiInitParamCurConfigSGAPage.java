/*
 * Builds and runs a property page that shows and edits a database's memory settings: the shared
 * pool, buffer cache, log buffer and Java pool sizes, with a pie chart and a total, a maximum SGA
 * field, and the sort and work-area (PGA) settings. Each time the page becomes active,
 * initializePage reads the values from the backing VboiInitParamCurConfig object, picks a display
 * unit for each size and reveals the controls that the detected database version supports. Every
 * later text, focus or unit change is converted back to bytes (or blocks) and written straight
 * into that object, which marks the page modified. The chart and total are then recomputed from
 * the size fields this class keeps. The advice buttons check, and after an alert can change,
 * database settings through ALTER SYSTEM before opening an advice dialog, and they rely on the
 * version flags and sub-cache sizes that initializePage sets up.
 */
package oracle.sysman.vto.vtoi;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.charts.ChartDatum;
import oracle.sysman.charts.PieChart;
import oracle.sysman.charts.VectorChartData;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener for all five event kinds, so each handler works out what to do by
 * comparing the event source with the page's fields.
 */
public class VtoiInitParamCurConfigSGAPage extends VtoDBPropertyPage
        implements FocusListener, TextListener, ItemListener, ComponentListener,
        ActionListener {
    /**
     * Shared by the static helpers and by the static initializer that loads the unit labels.
     * Static fields and blocks run in textual order, and this one comes first, so it is ready
     * before those labels are read.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    private ImageBundle m_imgBundle;
    private boolean m_keydown = false;
    private LWLabel sharedPoolLabel;
    private LWLabel blockBuffersLabel;
    private LWLabel logBufferLabel;
    private LWLabel javaPoolLabel;
    private NumberTextField blockBuffersVal;
    private NumberTextField logBufferVal;
    /**
     * Stays null until onCreatePage runs; preUpdateDataSource uses that null to tell that the page
     * was never built.
     */
    private NumberTextField sharedPoolVal = null;
    private NumberTextField javaPoolVal;
    private Component javaPoolLegend;
    /**
     * Version flags: -1 means not yet determined, 0 means the connected database is older than
     * that level, and 1 means it is at least that level. setDBVersion fills them, and setObject
     * resets all four to -1 so that the next initializePage asks again.
     */
    private int oracle902OrMore = -1;
    private int oracle9iOrMore = -1;
    private int oracle8iOrMore = -1;
    private int oracle8OrMore = -1;
    private LWChoice sharedPoolUnitsChoice;
    private LWChoice blockBuffersUnitsChoice;
    private LWChoice logBufferUnitsChoice;
    private LWChoice javaPoolUnitsChoice;
    public static final int MAX_VALUE_INT = 2147483647;
    private PieChart _pie;
    private LWTextField totalSGALabel;
    /**
     * Slice descriptions of the form (size,colour,'') that are kept in step with each size;
     * initializePage joins them into a slices string.
     */
    private String sharedPoolStrForPie = null;
    private String blockBuffersStrForPie = null;
    private String logBufferStrForPie = null;
    private String javaPoolStrForPie = null;
    /**
     * Bytes per database block. The 2048 here is overwritten from obj in the constructor and in
     * setObject. It turns the block-count buffer parameter into bytes and back.
     */
    private int m_db_block_size = 2048;
    /**
     * Current sizes in bytes of the four memory areas, as last read or typed. The pie chart,
     * tooltips and total are computed from these fields and not from the text fields.
     */
    private long sharedPoolSize;
    private long blockBuffersSize;
    private long logBufferSize;
    private long javaPoolSize = 0L;
    /**
     * Result of userHasSYSDBAPrivilege. Only the value 1 lets initializePage enable every control.
     */
    private int m_userHasRequiredCredentials = -1;
    private LWLabel noUsersLabel;
    private LWLabel sortSizeLabel;
    private NumberTextField noUsersVal;
    private NumberTextField sortSizeVal;
    private LWChoice sortSizeUnitsChoice;
    Component logBufferLegend;
    /**
     * SGA parameter 4 as read by initializePage. When it is not empty it is parsed as bytes and
     * added to every total.
     */
    String offsetSGA = "";
    /**
     * Card names. The same literals are repeated where the cards are added and shown, so renaming
     * one needs every use changed.
     */
    private static final String INFO_LAYOUT = "info";
    private static final String NO_INFO_LAYOUT = "noInfo";
    private static final String PGA_INIT_AUTO_LAYOUT = "initAuto";
    private static final String PGA_AUTO_LAYOUT = "auto";
    private static final String PGA_MANUAL_LAYOUT = "manual";
    private VtoiInitParamCurConfig m_vtoObj = null;
    /**
     * Static switch for the legend squares and the pie chart. When it is false, those components
     * are never created, their fields stay null, and initializePage leaves the total unset.
     */
    static boolean m_charting = true;
    private Color blockBufferColor;
    private Color logBufferColor;
    private Color javaPoolColor;
    private Color sharedPoolColor;
    VectorChartData _data;
    /**
     * Set to true while initializePage runs. textValueChanged returns early during that time, so
     * values the page puts into its own fields are not written back to obj.
     */
    private boolean m_initializingPage;
    private PushButton adviceButton;
    /**
     * Filled only for 9i-or-later databases, from VtoiCacheAdviceDataSource, and null otherwise.
     * Indexes 0 to 4 go with the 2, 4, 8, 16 and 32 KB block sizes in addSubBufferCacheSizes, and
     * index 7 is shown as the buffer cache size. While the array is non-null, the buffer cache is
     * edited through db_cache_size in bytes instead of the block-count parameter.
     */
    private long subCacheSizes[];
    private VboiInitParamCurConfig obj;
    private VtxConstrainedMLLabel pgaInfoLabel;
    private EwtContainer pgaModePanel;
    private EwtContainer pgaPanel;
    private NumberTextField pgaTargetField;
    private LWChoice pgaTargetUnitChoice;
    private NumberTextField pgaTargetField_i;
    private LWChoice pgaTargetUnitChoice_i;
    private LWLabel currentPgaAllocated;
    private LWLabel maxPgaAllocated;
    private LWLabel pgaUsedByWorkAreas;
    private LWLabel optimalModeOperations;
    private LWLabel onePassModeOperations;
    private LWLabel multiPassModeOperations;
    private LWLabel pgaCacheHitPercentage;
    private LWLabel pgaCacheHitPercentageLabel;
    private LWCheckboxGroup pgaGroup;
    private MultiLineLabel pgaTipLabel;
    private LWCheckbox automaticCheckbox;
    private LWCheckbox manualCheckbox;
    private PushButton pgaAdviceButton;
    private PushButton sharedPoolAdviceButton;
    private LWLabel maxSGALabel;
    private NumberTextField maxSGAVal;
    private LWLabel maxSGAUnitLabel;
    private EwtComponent pgaAdditionalInfoPanel_90;
    private static final String UNIT_GB;
    private static final String UNIT_MB;
    private static final String UNIT_KB;
    private static final String UNIT_B;
    /**
     * Shows totals with at most three decimals and no grouping; for example 123.4567 MB is shown
     * as 123.457.
     */
    private DecimalFormat totalSGAFormat;
    private static final int NUM_COLUMNS = 12;
    private static final int SHARED_POOL_INDEX = 0;
    /**
     * Shared pool size in bytes as read at the last initializePage, or -1 before that.
     * preUpdateDataSource compares the edited value against it.
     */
    private long originalSharedPoolValue;
    /**
     * These hold the same values that getCoolColor passes to HSBtoRGB as literals.
     */
    final static float SATURATION = 0.6F;
    final static float BRIGHTNESS = 0.9F;

    /**
     * The four colours are spread evenly around the hue circle so the chart slices can be told
     * apart. The block size and the privilege state are read once here and again in setObject.
     */
    public VtoiInitParamCurConfigSGAPage(VboiInitParamCurConfig obj, VtoiInitParamCurConfig vtoObj) {
        super(msgBundle.getMessage("3192", false));
        blockBufferColor = getCoolColor(0, 4);
        logBufferColor = getCoolColor(1, 4);
        javaPoolColor = getCoolColor(2, 4);
        sharedPoolColor = getCoolColor(3, 4);
        _data = new VectorChartData();
        m_initializingPage = false;
        adviceButton = null;
        subCacheSizes = null;
        pgaAdviceButton = null;
        sharedPoolAdviceButton = null;
        totalSGAFormat = new DecimalFormat("########.###");
        originalSharedPoolValue = -1L;
        this.obj = obj;
        m_userHasRequiredCredentials = obj.userHasSYSDBAPrivilege();
        m_vtoObj = vtoObj;
        setReinitOnApply(true);
        m_db_block_size = this.obj.getBlockSize();
    }

    /**
     * The boolean each advice handler returns is not used here; those methods show their own
     * alerts when they stop early.
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == adviceButton) {
            onPressedAdviceButton();
        } else if (source == pgaAdviceButton) {
            onPressedPgaAdviceButton();
        } else if (source == sharedPoolAdviceButton) {
            onPressedSharedPoolAdviceButton();
        }
    }

    /**
     * Wraps the setup of GridBagConstraints. The container must already use a GridBagLayout, or
     * the cast throws ClassCastException. Callers pass the standard constant values: anchor 17 is
     * WEST, 18 NORTHWEST, 10 CENTER, 13 EAST and 16 SOUTHWEST; fill 0 is NONE, 1 BOTH and 2
     * HORIZONTAL. A gridx or gridy of -1 is RELATIVE, so components flow left to right, and a
     * gridwidth of 0 is REMAINDER, which ends the current row.
     */
    private void addComponent(Container container, Component component, int anchor, int fill, int gridheight,
                              int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
                              double weightx, double weighty) {
        GridBagLayout gridbaglayout = (GridBagLayout) container.getLayout();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = anchor;
        gridbagconstraints.fill = fill;
        gridbagconstraints.gridheight = gridheight;
        gridbagconstraints.gridwidth = gridwidth;
        gridbagconstraints.gridx = gridx;
        gridbagconstraints.gridy = gridy;
        gridbagconstraints.insets = insets;
        gridbagconstraints.ipadx = ipadx;
        gridbagconstraints.ipady = ipady;
        gridbagconstraints.weightx = weightx;
        gridbagconstraints.weighty = weighty;
        gridbaglayout.setConstraints(component, gridbagconstraints);
        container.add(component);
    }

    // Sum of the sub-cache sizes without the cache that belongs to the given block size.
    private long addSubBufferCacheSizes(int blockSize) {
        // Only a block size of exactly 2, 4, 8, 16 or 32 KB excludes a cache. For example 8192
        // gives 8, which drops index 2; any other size excludes nothing and the full sum of
        // indexes 0 to 6 is returned. The array must hold at least seven entries.
        int blockSizeInKb = blockSize / 1024;
        long excluded = 0L;
        switch (blockSizeInKb) {
            case 2:
                excluded = subCacheSizes[0];
                break;

            case 4:
                excluded = subCacheSizes[1];
                break;

            case 8:
                excluded = subCacheSizes[2];
                break;

            case 16:
                excluded = subCacheSizes[3];
                break;

            case 32:
                excluded = subCacheSizes[4];
                break;
        }
        return (subCacheSizes[0] + subCacheSizes[1] + subCacheSizes[2] + subCacheSizes[3] + subCacheSizes[4] +
                subCacheSizes[5] + subCacheSizes[6]) - excluded;
    }

    /**
     * The choices are compared against these same localized labels in getAdjustedValue and
     * selectedUnitsChoice, so a choice filled here converts correctly in both.
     */
    void addUnitsField(LWChoice lwchoice) {
        lwchoice.addItem(UNIT_MB);
        lwchoice.addItem(UNIT_KB);
        lwchoice.addItem(UNIT_B);
    }

    /**
     * Builds ALTER SYSTEM SET name = 'value' by plain concatenation, with the value between single
     * quotes. Connection and SQL errors are printed and swallowed, so callers such as
     * turnAdvisoriesOnIfNeeded still return true after a failed statement.
     */
    static void alterParameter(VboiInitParamCurConfig config, String name, String value) {
        try {
            StringBuffer stringbuffer = new StringBuffer();
            stringbuffer.append("ALTER SYSTEM SET ").append(name).append(" = '").append(value).append("'");
            ((VboDBObject) config).executeQuery(stringbuffer.toString());
        } catch (VdbLostConnectionException vdblostconnectionexception) {
            vdblostconnectionexception.printStackTrace();
        } catch (VdbSQLException vdbsqlexception) {
            vdbsqlexception.printStackTrace();
        }
    }

    /**
     * Reads a size for the given parameter index (paramType 0 means SGA parameters, any other
     * value means user parameters). It shows the size in the field in a readable unit, selects
     * that unit and returns the size in full bytes. Sizes over 1024 KB are shown in whole MB and
     * the rest in whole KB, using integer division: 2097152 bytes is 2048 KB, which is over 1024,
     * so it shows 2 MB. 1572864 bytes is truncated to 1 MB, and 524288 bytes shows as 512 KB.
     */
    long bestAdjustUnits(NumberTextField numbertextfield, LWChoice lwchoice, int index, int paramType)
            throws VboInitFailureException {
        String s = "";
        long size;
        if (paramType == 0 && index == 1) {
            // the buffer cache parameter counts blocks unless the sub-cache sizes are known
            if (subCacheSizes == null) {
                // The value is a block count. For example 1000 blocks of 8192 bytes gives 8192000
                // bytes. A non-numeric value throws NumberFormatException to the caller.
                String blocks = obj.getSGAParameter(index);
                size = Long.valueOf(blocks) * (long) m_db_block_size;
            } else {
                // Index 7 of the sub-cache array already holds a byte count, so it is used without
                // scaling.
                size = subCacheSizes[7];
            }
        } else {
            String value;
            if (paramType == 0) {
                value = obj.getSGAParameter(index);
            } else {
                value = obj.getUserParameter(index);
            }
            size = Long.valueOf(value);
        }
        long displayed = size;
        long sizeInKb = size / 1024L;
        String unit = UNIT_B;
        // Three outcomes: more than 1024 KB uses MB, 1 to 1024 KB uses KB, and below one KB the
        // raw byte count is kept in displayed.
        if (sizeInKb > 0L) {
            if (sizeInKb > 1024L) {
                displayed = size / 1048576L;
                unit = UNIT_MB;
            } else {
                displayed = size / 1024L;
                unit = UNIT_KB;
            }
        } else if (sizeInKb == 0L) {
            unit = UNIT_MB;
        }
        // Only initializePage calls this method, and it does so while m_initializingPage is set,
        // so the text event raised by setNumber is ignored and nothing is written back to obj.
        numbertextfield.setNumber(new Long(displayed));
        validate();
        lwchoice.select(unit);
        return size;
    }

    public void componentHidden(ComponentEvent componentevent) {
    }

    public void componentMoved(ComponentEvent componentevent) {
    }

    public void componentResized(ComponentEvent componentevent) {
    }

    public void componentShown(ComponentEvent componentevent) {
    }

    /**
     * Builds the card shown when the work-area policy is AUTO. The first row holds a target field,
     * its unit choice and a hidden advice button. Below it come read-only labels that
     * initAutomaticPga fills from v$pgastat, the extra per-mode panel, and an image with wrapped
     * tip text. initPga decides which version-specific parts stay visible. The empty container
     * with weightx 1 takes the rest of the first row, and the last one, with weighty 1, pushes
     * everything to the top.
     */
    protected EwtComponent createAutomaticPgaPanel() {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());
        String targetMessage = msgBundle.getMessage("6401", false);
        addComponent(panel, new LWLabel(targetMessage), 17, 0, 1, 1, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        pgaTargetField = new NumberTextField();
        pgaTargetField.addTextListener(this);
        pgaTargetField.setColumns(12);
        addComponent(panel, pgaTargetField, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        pgaTargetUnitChoice = new LWChoice();
        pgaTargetUnitChoice.addItemListener(this);
        pgaTargetUnitChoice.addItem(UNIT_MB);
        pgaTargetUnitChoice.addItem(UNIT_KB);
        pgaTargetUnitChoice.addItem(UNIT_B);
        addComponent(panel, pgaTargetUnitChoice, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        String adviceMessage = msgBundle.getMessage("6018", false);
        pgaAdviceButton = new PushButton(adviceMessage);
        pgaAdviceButton.addActionListener(this);
        addComponent(panel, pgaAdviceButton, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        // Stays hidden until initPga finds a 9.0.2-or-later database running the automatic policy.
        pgaAdviceButton.setVisible(false);
        addComponent(panel, new EwtContainer(), 17, 0, 1, 0, -1, -1, new Insets(10, 10, 0, 0), 0, 0, 1.0D, 0.0D);
        String currentMessage = msgBundle.getMessage("6402", false);
        addComponent(panel, new LWLabel(currentMessage), 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        currentPgaAllocated = new LWLabel();
        addComponent(panel, currentPgaAllocated, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        String maxMessage = msgBundle.getMessage("6403", false);
        addComponent(panel, new LWLabel(maxMessage), 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        maxPgaAllocated = new LWLabel();
        addComponent(panel, maxPgaAllocated, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        String cacheHitMessage = msgBundle.getMessage("6575", false);
        pgaCacheHitPercentageLabel = new LWLabel(cacheHitMessage);
        addComponent(panel, pgaCacheHitPercentageLabel, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        pgaCacheHitPercentage = new LWLabel();
        addComponent(panel, pgaCacheHitPercentage, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        pgaAdditionalInfoPanel_90 = createPgaAdditionalInfoPanel_90();
        addComponent(panel, pgaAdditionalInfoPanel_90, 17, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        Container container = new EwtContainer();
        container.setLayout(new GridBagLayout());
        Image image = getImgBundle().getImage("1008");
        addComponent(container, new ImageCanvas(image), 10, 1, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D,
                0.0D);
        pgaTipLabel = new MultiLineLabel();
        pgaTipLabel.setTextWrapper(WordWrapper.getTextWrapper());
        addComponent(container, pgaTipLabel, 10, 1, 1, 0, -1, -1, new Insets(8, 5, 0, 0), 0, 0, 1.0D, 0.0D);
        addComponent(panel, container, 18, 1, 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        addComponent(panel, new EwtContainer(), 18, 1, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
        return panel;
    }

    /**
     * Card shown after the user switches from manual to automatic. It holds an intro text and a
     * second target field, separate from pgaTargetField, which selectedAutomaticPga fills and
     * updatePgaTarget_i writes back.
     */
    protected EwtComponent createInitAutoPgaPanel() {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());
        String introMessage = msgBundle.getMessage("6400", false);
        MultiLineLabel multilinelabel = new MultiLineLabel(introMessage);
        multilinelabel.setTextWrapper(WordWrapper.getTextWrapper());
        addComponent(panel, multilinelabel, 10, 1, 1, 0, -1, -1, new Insets(20, 20, 0, 0), 0, 0, 1.0D, 0.0D);
        String targetMessage = msgBundle.getMessage("6401", false);
        addComponent(panel, new LWLabel(targetMessage), 17, 0, 1, 1, -1, -1, new Insets(5, 20, 0, 0), 0, 0, 0.0D, 0.0D);
        pgaTargetField_i = new NumberTextField();
        pgaTargetField_i.addTextListener(this);
        pgaTargetField_i.setColumns(12);
        addComponent(panel, pgaTargetField_i, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        pgaTargetUnitChoice_i = new LWChoice();
        pgaTargetUnitChoice_i.addItemListener(this);
        pgaTargetUnitChoice_i.addItem(UNIT_MB);
        pgaTargetUnitChoice_i.addItem(UNIT_KB);
        pgaTargetUnitChoice_i.addItem(UNIT_B);
        addComponent(panel, pgaTargetUnitChoice_i, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1.0D, 0.0D);
        addComponent(panel, new EwtContainer(), 18, 1, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
        return panel;
    }

    /**
     * Card for manual work-area sizing: the number of users and a sort size with its unit choice,
     * plus a label that updatePGAInfoLabel rewrites with users times sort size. The panel's width
     * is preset to 450 pixels before any label is added.
     */
    protected EwtComponent createManualPgaPanel() {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());
        Dimension dimension = panel.getSize();
        dimension.width = 450;
        panel.setSize(dimension);
        String introMessage = msgBundle.getMessage("3198", false);
        VtxConstrainedMLLabel introLabel = new VtxConstrainedMLLabel(introMessage);
        introLabel.setMinimumPreferred(true);
        introLabel.setTextWrapper(WordWrapper.getTextWrapper());
        addComponent(panel, introLabel, 18, 1, 1, 0, -1, -1, new Insets(10, 5, 0, 5), 0, 0, 1.0D, 0.1D);
        String noUsersMessage = msgBundle.getMessage("3199", false);
        noUsersLabel = new LWLabel(noUsersMessage);
        addComponent(panel, noUsersLabel, 17, 0, 1, 1, -1, -1, new Insets(5, 10, 0, 10), 0, 0, 0.0D, 0.0D);
        // The users field is a validated integer field limited to 0 through Integer.MAX_VALUE,
        // while the sort size field holds Long values. Both are unsigned, and both report focus
        // and text changes to this page.
        noUsersVal = new VtxValidatedNumberField(0, 2147483647);
        AccessibleUtils.setLabeledBy(noUsersVal, noUsersLabel);
        sortSizeVal = new NumberTextField();
        noUsersVal.addFocusListener(this);
        sortSizeVal.addFocusListener(this);
        noUsersVal.addTextListener(this);
        sortSizeVal.addTextListener(this);
        sortSizeVal.setDataType(Long.class);
        noUsersVal.setSigned(false);
        sortSizeVal.setSigned(false);
        addComponent(panel, noUsersVal, 17, 0, 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        String sortMessage = msgBundle.getMessage("3200", false);
        VtxConstrainedMLLabel sortInfoLabel = new VtxConstrainedMLLabel(sortMessage);
        sortInfoLabel.setMinimumPreferred(true);
        sortInfoLabel.setTextWrapper(WordWrapper.getTextWrapper());
        addComponent(panel, sortInfoLabel, 17, 1, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1.0D, 0.1D);
        String sortSizeMessage = msgBundle.getMessage("3201", false);
        sortSizeLabel = new LWLabel(sortSizeMessage);
        AccessibleUtils.setLabeledBy(sortSizeVal, sortSizeLabel);
        addComponent(panel, sortSizeLabel, 17, 0, 1, 1, -1, -1, new Insets(5, 10, 10, 10), 0, 0, 0.0D, 0.0D);
        addComponent(panel, sortSizeVal, 17, 0, 1, 1, -1, -1, new Insets(5, 0, 10, 0), 0, 0, 0.0D, 0.0D);
        sortSizeUnitsChoice = new LWChoice();
        addComponent(panel, sortSizeUnitsChoice, 17, 0, 1, 0, -1, -1, new Insets(5, 10, 10, 0), 0, 0, 0.0D, 0.0D);
        addUnitsField(sortSizeUnitsChoice);
        sortSizeUnitsChoice.addItemListener(this);
        String pgaInfoMessage = msgBundle.getMessage("3226", false);
        pgaInfoLabel = new VtxConstrainedMLLabel(pgaInfoMessage);
        pgaInfoLabel.setMinimumPreferred(true);
        pgaInfoLabel.setTextWrapper(WordWrapper.getTextWrapper());
        addComponent(panel, pgaInfoLabel, 17, 1, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1.0D, 0.1D);
        addUnitsField(sortSizeUnitsChoice);
        return panel;
    }

    /**
     * Rows for the share of PGA used by work areas and for the optimal, one-pass and multi-pass
     * operation percentages; the three mode rows are indented 20 extra pixels under their heading.
     * initPga hides this panel on 9.0.2-or-later databases, where the cache hit percentage takes
     * its place.
     */
    protected EwtComponent createPgaAdditionalInfoPanel_90() {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());
        String workAreasMessage = msgBundle.getMessage("6404", false);
        addComponent(panel, new LWLabel(workAreasMessage), 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        pgaUsedByWorkAreas = new LWLabel();
        addComponent(panel, pgaUsedByWorkAreas, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1.0D, 0.0D);
        String operationsMessage = msgBundle.getMessage("6405", false);
        addComponent(panel, new LWLabel(operationsMessage), 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        int indent = 20;
        String optimalMessage = msgBundle.getMessage("6406", false);
        addComponent(panel, new LWLabel(optimalMessage), 17, 0, 1, 1, -1, -1, new Insets(5, indent + 5, 0, 0), 0, 0, 0.0D, 0.0D);
        optimalModeOperations = new LWLabel();
        addComponent(panel, optimalModeOperations, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        String onePassMessage = msgBundle.getMessage("6407", false);
        addComponent(panel, new LWLabel(onePassMessage), 17, 0, 1, 1, -1, -1, new Insets(5, indent + 5, 0, 0), 0, 0, 0.0D, 0.0D);
        onePassModeOperations = new LWLabel();
        addComponent(panel, onePassModeOperations, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        String multiPassMessage = msgBundle.getMessage("6408", false);
        addComponent(panel, new LWLabel(multiPassMessage), 17, 0, 1, 1, -1, -1, new Insets(5, indent + 5, 0, 0), 0, 0, 0.0D, 0.0D);
        multiPassModeOperations = new LWLabel();
        addComponent(panel, multiPassModeOperations, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        return panel;
    }

    /**
     * Stacks the three PGA cards in a CardLayout under a group box whose header, pgaModePanel,
     * starts empty; initPga fills the header and picks the card. The card names used here must
     * match the ones shown in initPga and itemStateChanged.
     */
    protected EwtComponent createPgaPanel() {
        pgaModePanel = new EwtContainer();
        EwtComponent manualPanel = createManualPgaPanel();
        EwtComponent initAutoPanel = createInitAutoPgaPanel();
        EwtComponent autoPanel = createAutomaticPgaPanel();
        pgaPanel = new EwtContainer();
        pgaPanel.setLayout(new CardLayout());
        pgaPanel.add("manual", manualPanel);
        pgaPanel.add("initAuto", initAutoPanel);
        pgaPanel.add("auto", autoPanel);
        return new GroupBoxContainer(pgaModePanel, pgaPanel);
    }

    /**
     * Covers the four SGA size fields, the maximum SGA field and the users field. The sort size,
     * PGA target fields and unit choices keep their current state.
     */
    void enableAllControls(boolean flag) {
        sharedPoolVal.setEnabled(flag);
        blockBuffersVal.setEnabled(flag);
        logBufferVal.setEnabled(flag);
        javaPoolVal.setEnabled(flag);
        noUsersVal.setEnabled(flag);
        maxSGAVal.setEnabled(flag);
    }

    public void focusGained(FocusEvent focusevent) {
    }

    /**
     * Commits the field that lost focus through the same update methods used for typing. Unlike
     * textValueChanged, it does not check m_initializingPage and does not handle the PGA target or
     * maximum SGA fields.
     */
    public void focusLost(FocusEvent focusevent) {
        try {
            if (focusevent.getComponent() == sharedPoolVal) {
                updateSharedPool();
            } else if (focusevent.getComponent() == blockBuffersVal) {
                updateBlockBuffers();
            } else if (focusevent.getComponent() == logBufferVal) {
                updateLogBuffer();
            } else if (focusevent.getComponent() == javaPoolVal) {
                updateJavaPool();
            } else if (focusevent.getComponent() == noUsersVal) {
                updateNoUsers();
            } else if (focusevent.getComponent() == sortSizeVal) {
                updateSortSize();
            }
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        } catch (VboInitFailureException vboinitfailureexception) {
            VxxtTRACE.out("VboInitFailureException from initializePage" + vboinitfailureexception.reason);
        }
    }

    /**
     * Converts a number shown in the selected unit back to bytes: KB multiplies by 1024, MB by
     * 1048576, and any other label, bytes included, leaves the number as it is. For example 64
     * with MB selected gives 67108864.
     */
    long getAdjustedValue(long value, LWChoice lwchoice)
            throws VboInitFailureException {
        long adjusted = value;
        String unit = lwchoice.getSelectedItem();
        if (unit.equals(UNIT_KB)) {
            adjusted *= 1024L;
        } else if (unit.equals(UNIT_MB)) {
            adjusted *= 1048576L;
        }
        return adjusted;
    }

    /**
     * Spaces the hues evenly: index i of count n gets hue i/n, so indexes 0 to 3 of 4 get 0, 0.25,
     * 0.5 and 0.75, each with saturation 0.6 and brightness 0.9. HSBtoRGB returns a packed RGB
     * int, which the Color constructor reads as red, green and blue.
     */
    static Color getCoolColor(int index, int count) {
        float hue = (float) index / (float) count;
        int rgb = Color.HSBtoRGB(hue, 0.6F, 0.9F);
        return new Color(rgb);
    }

    /**
     * Created on first use and reused after that.
     */
    private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
        }
        return m_imgBundle;
    }

    /**
     * Returns the largest of the four sizes by comparing two pairs and then their winners. For
     * example, with a 200 MB shared pool, a 500 MB cache, a 1 MB log buffer and no Java pool, it
     * returns the cache size. setChartData uses the result to choose a scale.
     */
    private long getMaxSGACompSize() {
        long maxCacheSize = blockBuffersSize;
        if (sharedPoolSize > blockBuffersSize) {
            maxCacheSize = sharedPoolSize;
        }
        long maxPoolSize = javaPoolSize;
        if (logBufferSize > javaPoolSize) {
            maxPoolSize = logBufferSize;
        }
        if (maxCacheSize > maxPoolSize) {
            return maxCacheSize;
        } else {
            return maxPoolSize;
        }
    }

    protected VboObject getObject() {
        return obj;
    }

    /**
     * Returns v$pgastat as a map from name to value, both strings. No rows, a null result, a lost
     * connection or an SQL error all give an empty map, which initAutomaticPga treats as no
     * statistics. If a name appears twice, the value from the last row is kept.
     */
    protected Hashtable getPgaStat() {
        Hashtable hashtable = new Hashtable();
        try {
            StringBuffer stringbuffer = new StringBuffer();
            // The text is fixed, so the same query runs every time.
            stringbuffer.append("SELECT ").append("name").append(", ").append("value").append(" FROM ").append("v$pgastat");
            String rows[][] = ((VboDBObject) obj).executeQuery(stringbuffer.toString());
            if (rows == null) {
                return hashtable;
            }
            for (int i = 0; i < rows.length; i++) {
                String row[] = rows[i];
                hashtable.put(row[0], row[1]);
            }
        } catch (VdbLostConnectionException vdblostconnectionexception) {
            vdblostconnectionexception.printStackTrace();
        } catch (VdbSQLException vdbsqlexception) {
            vdbsqlexception.printStackTrace();
        }
        return hashtable;
    }

    /**
     * Builds the same kind of map as getPgaStat, limited to statistics whose names start with
     * 'workarea executions '. initAutomaticPga expects the optimal, onepass and multipass counts
     * to be among them.
     */
    protected Hashtable getSysStat() {
        Hashtable hashtable = new Hashtable();
        try {
            StringBuffer stringbuffer = new StringBuffer();
            stringbuffer.append("SELECT ").append("name").append(", ").append("value").append(" FROM ").append
                    ("v$sysstat").append(" WHERE ").append("name").append(" LIKE 'workarea executions %'");
            String rows[][] = ((VboDBObject) obj).executeQuery(stringbuffer.toString());
            if (rows == null) {
                return hashtable;
            }
            for (int i = 0; i < rows.length; i++) {
                String row[] = rows[i];
                hashtable.put(row[0], row[1]);
            }
        } catch (VdbLostConnectionException vdblostconnectionexception) {
            vdblostconnectionexception.printStackTrace();
        } catch (VdbSQLException vdbsqlexception) {
            vdbsqlexception.printStackTrace();
        }
        return hashtable;
    }

    /**
     * Fills the automatic PGA card. The target field is filled first; then, if statistics come
     * back, it fills the current and maximum allocation in KB, the share used by work areas, and
     * either the cache hit percentage (9.0.2 or later) or the three execution-mode percentages.
     * Each statistic it reads must be present and numeric for Long.parseLong.
     */
    protected void initAutomaticPga()
            throws VboInsufficientInitException {
        NumberFormat percentFormat = new DecimalFormat("###.##");
        NumberFormat sizeFormat = new DecimalFormat("##########.###");
        // The target is shown in the largest unit that divides it exactly, so 209715200 bytes
        // appears as 200 MB.
        long pgaTarget = Long.parseLong(((VboiInitParameters) obj).getParameter("pga_aggregate_target"));
        setNumberAndUnits(pgaTargetField, pgaTargetUnitChoice, pgaTarget);
        Hashtable pgaStat = getPgaStat();
        if (pgaStat.isEmpty()) {
            return;
        }
        String totalAllocatedStr = (String) pgaStat.get("total PGA allocated");
        long totalAllocated = Long.parseLong(totalAllocatedStr);
        // Bytes are shown in KB with up to three decimals; for example 52428800 becomes 51200 KB.
        currentPgaAllocated.setText(sizeFormat.format((float) totalAllocated / 1024F) + " " + UNIT_KB);
        String maxAllocatedStr = (String) pgaStat.get("maximum PGA allocated");
        long maxAllocated = Long.parseLong(maxAllocatedStr);
        maxPgaAllocated.setText(sizeFormat.format((float) maxAllocated / 1024F) + " " + UNIT_KB);
        String autoWorkAreasStr = (String) pgaStat.get("total PGA used for auto workareas");
        long autoWorkAreas = Long.parseLong(autoWorkAreasStr);
        String manualWorkAreasStr = (String) pgaStat.get("total PGA used for manual workareas");
        long manualWorkAreas = Long.parseLong(manualWorkAreasStr);
        // Work-area share of the total allocation: 20 MB auto plus 5 MB manual out of 50 MB
        // allocated gives 50%.
        float workAreasPercent = (float) (autoWorkAreas + manualWorkAreas) * 100F / (float) totalAllocated;
        pgaUsedByWorkAreas.setText((new StringBuffer(String.valueOf(percentFormat.format(workAreasPercent)))).append("%").toString
                ());
        // From 9.0.2 on, the view already holds a cache hit percentage, which is shown as the text
        // read from it.
        if (oracle902OrMore == 1) {
            String cacheHit = (String) pgaStat.get("cache hit percentage");
            pgaCacheHitPercentage.setText((new StringBuffer(String.valueOf(cacheHit))).append("%").toString());
        } else {
            Hashtable sysStat = getSysStat();
            String optimalStr = (String) sysStat.get("workarea executions - optimal");
            long optimal = Long.parseLong(optimalStr);
            String onePassStr = (String) sysStat.get("workarea executions - onepass");
            long onePass = Long.parseLong(onePassStr);
            String multiPassStr = (String) sysStat.get("workarea executions - multipass");
            long multiPass = Long.parseLong(multiPassStr);
            // Each mode is shown as a share of all executions: 90 optimal, 8 one-pass and 2
            // multi-pass give 90%, 8% and 2%.
            long total = (optimal + onePass) + multiPass;
            float optimalPercent = (float) optimal * 100F / (float) total;
            float onePassPercent = (float) onePass * 100F / (float) total;
            float multiPassPercent = (float) multiPass * 100F / (float) total;
            optimalModeOperations.setText((new StringBuffer(String.valueOf(percentFormat.format(optimalPercent)))).append("%").toString());
            onePassModeOperations.setText((new StringBuffer(String.valueOf(percentFormat.format(onePassPercent)))).append("%").toString
                    ());
            multiPassModeOperations.setText((new StringBuffer(String.valueOf(percentFormat.format(multiPassPercent)))).append("%")
                    .toString());
        }
    }

    /**
     * Rebuilds the header of the PGA group box and chooses a card from workarea_size_policy. The
     * header is cleared first because this runs on every activation and would otherwise stack
     * labels. For 9i and later, AUTO shows the statistics card; any other policy, including the
     * empty one left by a failed read, shows the manual card with a new manual/automatic checkbox
     * pair, manual selected. Before 9i, only a message label is added and the card is left as it
     * was.
     */
    protected void initPga()
            throws VboInsufficientInitException {
        pgaModePanel.removeAll();
        if (oracle9iOrMore == 1) {
            CardLayout cardlayout = (CardLayout) pgaPanel.getLayout();
            String policy = "";
            try {
                policy = ((VboiInitParameters) obj).getParameter("workarea_size_policy");
            } catch (VboInsufficientInitException vboinsufficientinitexception) {
                vboinsufficientinitexception.printStackTrace();
            }
            // The shared pool advice button depends only on the version, not on the policy.
            if (oracle902OrMore == 1) {
                sharedPoolAdviceButton.setVisible(true);
            }
            // The comparison ignores case, so auto and AUTO both select the automatic card.
            if (policy.equalsIgnoreCase("AUTO")) {
                cardlayout.show(pgaPanel, "auto");
                String autoMessage = msgBundle.getMessage("6410", false);
                pgaModePanel.add(new LWLabel(autoMessage));
                initAutomaticPga();
                if (oracle902OrMore == 1) {
                    pgaAdviceButton.setVisible(true);
                    pgaAdditionalInfoPanel_90.setVisible(false);
                    String tipMessage = msgBundle.getMessage("6576", false);
                    pgaTipLabel.setText(tipMessage);
                } else {
                    pgaCacheHitPercentage.setVisible(false);
                    pgaCacheHitPercentageLabel.setVisible(false);
                    String tipMessage = msgBundle.getMessage("6409", false);
                    pgaTipLabel.setText(tipMessage);
                }
            } else {
                cardlayout.show(pgaPanel, "manual");
                String manualModeMessage = msgBundle.getMessage("6411", false);
                pgaModePanel.add(new LWLabel(manualModeMessage));
                // A new group and checkbox pair is made on each call, and itemStateChanged
                // compares events against the latest pair held in the fields.
                pgaGroup = new LWCheckboxGroup();
                String manualMessage = msgBundle.getMessage("6412", false);
                manualCheckbox = new LWCheckbox(manualMessage, pgaGroup, true);
                manualCheckbox.addItemListener(this);
                pgaModePanel.add(manualCheckbox);
                String automaticMessage = msgBundle.getMessage("6413", false);
                automaticCheckbox = new LWCheckbox(automaticMessage, pgaGroup, false);
                automaticCheckbox.addItemListener(this);
                pgaModePanel.add(automaticCheckbox);
            }
        } else {
            String message = msgBundle.getMessage("3197", false);
            pgaModePanel.add(new LWLabel(message));
        }
    }

    /**
     * Main refresh, run each time the page becomes active. It shows the no-information card when
     * m_vtoObj reports no database information. Otherwise it detects the version once, loads the
     * sub-cache sizes on 9i or later, re-reads obj, and fills every field, the chart and the
     * total. m_initializingPage stays true throughout, so the text events raised by filling fields
     * are not written back, and it is cleared on both ways out.
     */
    protected void initializePage() {
        m_initializingPage = true;
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (frame == null) {
            frame = new BufferedFrame();
        }
        if (m_vtoObj.getDatabaseInfo() < 1) {
            ((CardLayout) getLayout()).show(this, "noInfo");
            m_initializingPage = false;
            return;
        }
        ((CardLayout) getLayout()).show(this, "info");
        // Version detection runs only while the flags are still -1, which means on the first
        // activation or after setObject.
        if (oracle8OrMore == -1) {
            setDBVersion();
        }
        // The sub-cache sizes are queried again on every activation, so the buffer cache size and
        // the totals follow the current database values.
        if (oracle9iOrMore == 1) {
            subCacheSizes = VtoiCacheAdviceDataSource.querySubCacheSizes(obj);
            adviceButton.setVisible(true);
        } else {
            // Before 9i, the maximum SGA controls are hidden. From 9i on, the field is filled from
            // sga_max_size further down.
            maxSGALabel.setVisible(false);
            maxSGAVal.setVisible(false);
            maxSGAUnitLabel.setVisible(false);
        }
        try {
            // obj is initialized before initPga and before the size reads, since all of them take
            // their values from it.
            obj.init(-1);
            initPga();
            // Recorded before the field is filled, so preUpdateDataSource can later tell whether
            // the user shrank the shared pool.
            originalSharedPoolValue = Long.valueOf(obj.getSGAParameter(0));
            String slicesPrefix = "Slices = ";
            sharedPoolSize = bestAdjustUnits(sharedPoolVal, sharedPoolUnitsChoice, 0, 0);
            sharedPoolStrForPie = "(" + sharedPoolSize + "," + "blue" + "," + "'" + "" + "'" + ")";
            blockBuffersSize = bestAdjustUnits(blockBuffersVal, blockBuffersUnitsChoice, 1, 0);
            blockBuffersStrForPie =
                    "," + "(" + blockBuffersSize + "," + "red" + "," + "'" + "" + "'" + ")";
            String slices = slicesPrefix + sharedPoolStrForPie + blockBuffersStrForPie;
            // The log buffer row appears only from version 8 on, and the Java pool row only from
            // 8i on. While a row stays hidden, its size keeps its earlier value, which is 0 until
            // it is first read.
            if (oracle8OrMore > 0) {
                if (m_charting) {
                    logBufferLegend.setVisible(true);
                }
                logBufferVal.setVisible(true);
                logBufferLabel.setVisible(true);
                logBufferUnitsChoice.setVisible(true);
                logBufferSize = bestAdjustUnits(logBufferVal, logBufferUnitsChoice, 2, 0);
                logBufferStrForPie =
                        "," + "(" + logBufferSize + "," + "green" + "," + "'" + "" + "'" + ")";
                slices = slices + logBufferStrForPie;
            }
            if (oracle8iOrMore > 0) {
                if (m_charting) {
                    javaPoolLegend.setVisible(true);
                }
                javaPoolVal.setVisible(true);
                javaPoolLabel.setVisible(true);
                javaPoolUnitsChoice.setVisible(true);
                javaPoolSize = bestAdjustUnits(javaPoolVal, javaPoolUnitsChoice, 3, 0);
                javaPoolStrForPie =
                        "," + "(" + javaPoolSize + "," + "yellow" + "," + "'" + "" + "'" + ")";
                slices = slices + javaPoolStrForPie;
            }
            if (oracle9iOrMore > 0) {
                try {
                    long maxSgaSize = Long.parseLong(((VboiInitParameters) obj).getParameter("sga_max_size"));
                    DecimalFormat maxSgaFormat = new DecimalFormat("#######.###");
                    // sga_max_size is in bytes and is shown in MB with up to three decimals; for
                    // example 268435456 becomes 256.
                    maxSGAVal.setText(maxSgaFormat.format(((double) maxSgaSize / 1024D) / 1024D));
                } catch (VboInsufficientInitException vboinsufficientinitexception1) {
                    vboinsufficientinitexception1.printStackTrace();
                }
            }
            slices = slices + ";";
            if (m_charting) {
                setChartData();
                setToolTips();
                double totalSga;
                // Without sub-caches, the total is the four sizes in bytes converted to MB. With
                // sub-caches, the buffer cache part is the sum of sub-cache indexes 0 to 6 instead
                // of blockBuffersSize. For example, a 100 MB shared pool, 300 MB of caches, a 1 MB
                // log buffer and a 20 MB Java pool give 421.
                if (subCacheSizes == null) {
                    totalSga = (double) (sharedPoolSize + blockBuffersSize + logBufferSize + javaPoolSize) /
                            1048576D;
                } else {
                    double subCacheTotal = subCacheSizes[0] + subCacheSizes[1] + subCacheSizes[2] + subCacheSizes[3] +
                            subCacheSizes[4] + subCacheSizes[5] + subCacheSizes[6];
                    totalSga = ((sharedPoolSize + subCacheTotal + logBufferSize) + javaPoolSize) / 1048576D;
                }
                // An empty offset adds nothing; otherwise it is read as bytes and added in MB.
                offsetSGA = obj.getSGAParameter(4);
                if (!offsetSGA.equals("")) {
                    totalSga += Double.valueOf(offsetSGA) / 1048576D;
                }
                totalSGALabel.setText(totalSGAFormat.format(totalSga));
            }
            // The users parameter must parse as an int. The sort size is user parameter 1 and uses
            // the same unit choices as the SGA sizes.
            noUsersVal.setNumber(new Integer(obj.getUserParameter(0)));
            bestAdjustUnits(sortSizeVal, sortSizeUnitsChoice, 1, 1);
            // Without the required privilege, every control in enableAllControls is disabled,
            // except that on 9i or later the shared pool and buffer cache fields are enabled
            // again, and on 9.0.2 or later the log buffer field too.
            if (m_userHasRequiredCredentials != 1) {
                enableAllControls(false);
                if (oracle9iOrMore == 1) {
                    sharedPoolVal.setEnabled(true);
                    blockBuffersVal.setEnabled(true);
                    if (oracle902OrMore == 1) {
                        logBufferVal.setEnabled(true);
                    }
                }
            } else {
                enableAllControls(true);
            }
            updatePGAInfoLabel();
            validate();
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            VxxtTRACE.out("VboInsufficientInitException from initializePage" + vboinsufficientinitexception);
        } catch (VboInitFailureException vboinitfailureexception) {
            VxxtTRACE.out("VboInitFailureException from initializePage" + vboinitfailureexception.reason);
        }
        m_initializingPage = false;
    }

    /**
     * Only SELECTED events act, so the deselect event for the previously chosen item is ignored. A
     * unit change re-reads the stored value from obj and shows it in the new unit; because edits
     * are written to obj as they are typed, that stored value is the latest one. The checkboxes
     * switch PGA cards and write the new policy, and the two target unit choices rewrite
     * pga_aggregate_target.
     */
    public void itemStateChanged(ItemEvent itemevent) {
        if (itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == sharedPoolUnitsChoice) {
            selectedUnitsChoice(sharedPoolUnitsChoice, sharedPoolVal, 0, 0);
        } else if (itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == blockBuffersUnitsChoice) {
            selectedUnitsChoice(blockBuffersUnitsChoice, blockBuffersVal, 1, 0);
        } else if (itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == logBufferUnitsChoice) {
            selectedUnitsChoice(logBufferUnitsChoice, logBufferVal, 2, 0);
        } else if (itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == javaPoolUnitsChoice) {
            selectedUnitsChoice(javaPoolUnitsChoice, javaPoolVal, 3, 0);
        } else if (itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == sortSizeUnitsChoice) {
            selectedUnitsChoice(sortSizeUnitsChoice, sortSizeVal, 1, 1);
            updatePGAInfoLabel();
        } else if (itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == manualCheckbox) {
            CardLayout cardlayout = (CardLayout) pgaPanel.getLayout();
            cardlayout.show(pgaPanel, "manual");
            selectedManualPga();
        } else if (itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == automaticCheckbox) {
            CardLayout cardlayout1 = (CardLayout) pgaPanel.getLayout();
            cardlayout1.show(pgaPanel, "initAuto");
            selectedAutomaticPga();
        } else if (itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == pgaTargetUnitChoice) {
            updatePgaTarget();
        } else if (itemevent.getStateChange() == ItemEvent.SELECTED && itemevent.getSource() == pgaTargetUnitChoice_i) {
            updatePgaTarget_i();
        }
    }

    /**
     * Builds both cards of the page once. The information card has the SGA group above the PGA
     * group. The SGA group holds rows of legend square, label, number field, unit choice and
     * optional advice button, then the total and maximum SGA rows, then the pie chart. The other
     * card holds only a message. The log buffer and Java pool rows start hidden and the advice
     * buttons start invisible, and initializePage reveals what the database version allows.
     */
    protected void onCreatePage() {
        Container infoPanel = new EwtContainer();
        infoPanel.setLayout(new GridBagLayout());
        EwtContainer groupBox = new EwtContainer();
        groupBox.setLayout(new GridBagLayout());
        Container fieldsPanel = new EwtContainer();
        fieldsPanel.setLayout(new GridBagLayout());
        groupBox.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("4031", false)));
        String sharedPoolMessage = msgBundle.getMessage("3193", false);
        Component legend;
        if (m_charting) {
            legend = new ColorSquare();
            legend.setBackground(sharedPoolColor);
            addComponent(fieldsPanel, legend, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D,
                    0.0D);
        }
        sharedPoolLabel = new LWLabel(sharedPoolMessage);
        addComponent(fieldsPanel, sharedPoolLabel, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        sharedPoolVal = new NumberTextField(12);
        AccessibleUtils.setLabeledBy(sharedPoolVal, sharedPoolLabel);
        blockBuffersVal = new NumberTextField(12);
        logBufferVal = new NumberTextField(12);
        javaPoolVal = new NumberTextField(12);
        maxSGAVal = new NumberTextField(12);
        sharedPoolVal.addFocusListener(this);
        blockBuffersVal.addFocusListener(this);
        logBufferVal.addFocusListener(this);
        javaPoolVal.addFocusListener(this);
        maxSGAVal.addFocusListener(this);
        sharedPoolVal.addTextListener(this);
        blockBuffersVal.addTextListener(this);
        logBufferVal.addTextListener(this);
        javaPoolVal.addTextListener(this);
        maxSGAVal.addTextListener(this);
        // All five SGA number fields take unsigned Long values and report text and focus changes
        // back to this page.
        sharedPoolVal.setDataType(Long.class);
        blockBuffersVal.setDataType(Long.class);
        logBufferVal.setDataType(Long.class);
        javaPoolVal.setDataType(Long.class);
        maxSGAVal.setDataType(Long.class);
        sharedPoolVal.setSigned(false);
        blockBuffersVal.setSigned(false);
        logBufferVal.setSigned(false);
        javaPoolVal.setSigned(false);
        maxSGAVal.setSigned(false);
        addComponent(fieldsPanel, sharedPoolVal, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        sharedPoolUnitsChoice = new LWChoice();
        addComponent(fieldsPanel, sharedPoolUnitsChoice, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D,
                0.0D);
        addUnitsField(sharedPoolUnitsChoice);
        sharedPoolUnitsChoice.addItemListener(this);
        String sharedPoolAdviceMessage = msgBundle.getMessage("6018", false);
        sharedPoolAdviceButton = new PushButton(sharedPoolAdviceMessage);
        sharedPoolAdviceButton.addActionListener(this);
        addComponent(fieldsPanel, sharedPoolAdviceButton, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D,
                0.0D);
        sharedPoolAdviceButton.setVisible(false);
        addComponent(fieldsPanel, new EwtContainer(), 17, 0, 1, 0, -1, -1, new Insets(10, 10, 0, 0), 0, 0, 1.0D, 0.0D);
        if (m_charting) {
            legend = new ColorSquare();
            legend.setBackground(blockBufferColor);
            addComponent(fieldsPanel, legend, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D,
                    0.0D);
        }
        String blockBuffersMessage = msgBundle.getMessage("3194", false);
        blockBuffersLabel = new LWLabel(blockBuffersMessage);
        addComponent(fieldsPanel, blockBuffersLabel, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        AccessibleUtils.setLabeledBy(blockBuffersVal, blockBuffersLabel);
        addComponent(fieldsPanel, blockBuffersVal, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        blockBuffersUnitsChoice = new LWChoice();
        addComponent(fieldsPanel, blockBuffersUnitsChoice, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D,
                0.0D);
        addUnitsField(blockBuffersUnitsChoice);
        blockBuffersUnitsChoice.addItemListener(this);
        String adviceMessage = msgBundle.getMessage("6018", false);
        adviceButton = new PushButton(adviceMessage);
        adviceButton.addActionListener(this);
        addComponent(fieldsPanel, adviceButton, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        adviceButton.setVisible(false);
        addComponent(fieldsPanel, new EwtContainer(), 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        if (m_charting) {
            logBufferLegend = new ColorSquare();
            logBufferLegend.setBackground(logBufferColor);
            addComponent(fieldsPanel, logBufferLegend, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        }
        String logBufferMessage = msgBundle.getMessage("4032", false);
        logBufferLabel = new LWLabel(logBufferMessage);
        addComponent(fieldsPanel, logBufferLabel, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        AccessibleUtils.setLabeledBy(logBufferVal, logBufferLabel);
        addComponent(fieldsPanel, logBufferVal, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        logBufferUnitsChoice = new LWChoice();
        addComponent(fieldsPanel, logBufferUnitsChoice, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D,
                0.0D);
        addUnitsField(logBufferUnitsChoice);
        logBufferUnitsChoice.addItemListener(this);
        if (m_charting) {
            javaPoolLegend = new ColorSquare();
            javaPoolLegend.setBackground(javaPoolColor);
            addComponent(fieldsPanel, javaPoolLegend, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        }
        String javaPoolMessage = msgBundle.getMessage("3196", false);
        javaPoolLabel = new LWLabel(javaPoolMessage);
        addComponent(fieldsPanel, javaPoolLabel, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        AccessibleUtils.setLabeledBy(javaPoolVal, javaPoolLabel);
        addComponent(fieldsPanel, javaPoolVal, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        javaPoolUnitsChoice = new LWChoice();
        addComponent(fieldsPanel, javaPoolUnitsChoice, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        addUnitsField(javaPoolUnitsChoice);
        javaPoolUnitsChoice.addItemListener(this);
        // The log buffer and Java pool rows are hidden here; initializePage shows them when the
        // version allows.
        if (m_charting) {
            javaPoolLegend.setVisible(false);
        }
        javaPoolVal.setVisible(false);
        javaPoolLabel.setVisible(false);
        javaPoolUnitsChoice.setVisible(false);
        if (m_charting) {
            logBufferLegend.setVisible(false);
        }
        logBufferVal.setVisible(false);
        logBufferLabel.setVisible(false);
        logBufferUnitsChoice.setVisible(false);
        addComponent(fieldsPanel, new LWLabel("   "), 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        String totalSgaMessage = msgBundle.getMessage("3217", false);
        LWLabel totalSgaTitle = new LWLabel(totalSgaMessage);
        addComponent(fieldsPanel, totalSgaTitle, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        // A read-only text field rather than a label. It holds the total in MB, as set by
        // initializePage and updatePieChart.
        totalSGALabel = new LWTextField("", 12);
        AccessibleUtils.setLabeledBy(totalSGALabel, totalSgaTitle);
        totalSGALabel.setEditable(false);
        addComponent(fieldsPanel, totalSGALabel, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        String totalSgaUnit = UNIT_MB;
        addComponent(fieldsPanel, new LWLabel(totalSgaUnit), 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        addComponent(fieldsPanel, new LWLabel("   "), 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        String maxSgaMessage = msgBundle.getMessage("6700", false);
        maxSGALabel = new LWLabel(maxSgaMessage);
        addComponent(fieldsPanel, maxSGALabel, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        AccessibleUtils.setLabeledBy(maxSGAVal, maxSGALabel);
        addComponent(fieldsPanel, maxSGAVal, 17, 0, 1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        String maxSgaUnit = UNIT_MB;
        maxSGAUnitLabel = new LWLabel(maxSgaUnit);
        addComponent(fieldsPanel, maxSGAUnitLabel, 17, 0, 1, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
        addComponent(infoPanel, groupBox, 17, 1, 1, 0, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
        addComponent(groupBox, fieldsPanel, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 10, 0), 0, 0, 0.0D, 0.0D);
        Container chartPanel = new EwtContainer();
        chartPanel.setLayout(new GridBagLayout());
        addComponent(groupBox, chartPanel, 17, 1, 1, 1, -1, -1, new Insets(20, 20, 20, 20), 0, 0, 1.0D, 1.0D);
        // Datums are added in the order shared pool, buffer cache, log buffer, Java pool, and
        // setChartData and setToolTips address them by index 0 to 3. The starting values 1, 1, 1
        // and 0 are replaced at the first initializePage.
        if (m_charting) {
            _pie = new MyPieChart(_data);
            int value = 1;
            _data.add(new ChartDatum(value, "label" + value, sharedPoolColor));
            _data.add(new ChartDatum(value, "label" + value, blockBufferColor));
            _data.add(new ChartDatum(value, "label" + value, logBufferColor));
            value = 0;
            _data.add(new ChartDatum(value, "label" + value, javaPoolColor));
            addComponent(chartPanel, _pie, 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D,
                    1.0D);
            Container spacerPanel = new EwtContainer();
            spacerPanel.setLayout(new GridBagLayout());
            addComponent(spacerPanel, new LWLabel(""), 16, 2, 1, 0, -1, -1, new Insets(10, 5, 15, 5), 0,
                    0, 1.0D, 0.0D);
            addComponent(groupBox, spacerPanel, 13, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 0.0D,
                    0.0D);
        }
        addComponent(infoPanel, createPgaPanel(), 17, 1, 1, 0, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0D,
                1.0D);
        addComponent(infoPanel, new LWLabel(""), 17, 1, 0, 0, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 1.0D,
                1.0D);
        // The page itself switches to a CardLayout after the groups are built, and initializePage
        // selects between the two cards by the names added here.
        setLayout(new CardLayout());
        EwtContainer noInfoPanel = new EwtContainer();
        noInfoPanel.setLayout(new GridBagLayout());
        String noInfoMessage = msgBundle.getMessage("4036", false);
        LWLabel noInfoLabel = new LWLabel(noInfoMessage);
        addComponent(noInfoPanel, noInfoLabel, 10, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
        add("info", infoPanel);
        add("noInfo", noInfoPanel);
        addComponentListener(this);
        setHelpBook("master");
        setHelpTopic("VtoiInitParamCurConfigSGAPage");
    }

    /**
     * Runs the checks the buffer cache advice needs, in order, and stops at the first failure:
     * version 9i or later, the block-count parameter not in use, cache advice switched on, and, on
     * 9.0.2 or later, a statistics level above BASIC. Only after all of them pass does it open the
     * advice dialog with this page and return true. A version flag still at -1 passes the first
     * check.
     */
    public boolean onPressedAdviceButton() {
        if (oracle9iOrMore == 0) {
            requireVersionDialog(WindowUtils.parentFrame(this), obj, "9.0");
            return false;
        }
        if (!verifyNewParametersUsed()) {
            return false;
        }
        if (!turnCacheAdviceOnIfNeeded()) {
            return false;
        }
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (oracle902OrMore == 1 && !turnAdvisoriesOnIfNeeded(frame, obj)) {
            return false;
        } else {
            Object dialog = new VtoiCacheAdviceDlg(frame, VboiInitParamCurConfigHelper.narrow(m_vtoObj.getBackendObj()), this);
            ((Dialog) dialog).show();
            return true;
        }
    }

    /**
     * Requires 9.0.2 or later and passes through turnAdvisoriesOnIfNeeded before opening the PGA
     * advice dialog for this page. It returns false when either step stops it.
     */
    public boolean onPressedPgaAdviceButton() {
        if (oracle902OrMore == 0) {
            requireVersionDialog(WindowUtils.parentFrame(this), obj, "9.2");
            return false;
        }
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (!turnAdvisoriesOnIfNeeded(frame, obj)) {
            return false;
        } else {
            Object dialog = new VtoiPgaAdviceDlg(frame, VboiInitParamCurConfigHelper.narrow(m_vtoObj.getBackendObj()), this);
            ((Dialog) dialog).show();
            return true;
        }
    }

    /**
     * Runs the same two checks as the PGA advice, then opens the shared pool advice dialog.
     */
    public boolean onPressedSharedPoolAdviceButton() {
        if (oracle902OrMore == 0) {
            requireVersionDialog(WindowUtils.parentFrame(this), obj, "9.2");
            return false;
        }
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (!turnAdvisoriesOnIfNeeded(frame, obj)) {
            return false;
        } else {
            Object dialog = new VtoiSharedPoolAdviceDlg(frame, VboiInitParamCurConfigHelper.narrow(m_vtoObj.getBackendObj()), this);
            ((Dialog) dialog).show();
            return true;
        }
    }

    /**
     * Reinitializes on every activation, so the page shows fresh values each time it is opened.
     */
    protected void onSetActive() {
        super.onSetActive();
        initializePage();
    }

    /**
     * Guards against shrinking the shared pool. Returns true when the page was never built, the
     * field is empty, or the new size in bytes is at least the value read at initialization.
     * Otherwise an alert is shown, and only a result of 1 lets the update go on. For example, with
     * 128 MB read and 96 MB typed, 100663296 is below 134217728, so the alert appears.
     */
    boolean preUpdateDataSource(boolean validateWasDone)
            throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException {
        if (sharedPoolVal == null) {
            return true;
        }
        long newSharedPoolValue = -1L;
        try {
            Number number = sharedPoolVal.getNumber();
            if (number == null) {
                return true;
            }
            newSharedPoolValue = getAdjustedValue(number.longValue(), sharedPoolUnitsChoice);
        } catch (VboInitFailureException vboinitfailureexception) {
            vboinitfailureexception.printStackTrace();
        }
        // Compares bytes with bytes: the typed number is converted with its unit choice before the
        // comparison.
        if (newSharedPoolValue >= originalSharedPoolValue) {
            return true;
        }
        Frame frame = WindowUtils.parentFrame(this);
        Alert alert = new Alert(frame, 1, 3);
        alert.setTitle(msgBundle.getMessage("6841", false));
        alert.setMessage(msgBundle.getMessage("6840", false));
        switch (alert.runAlert()) {
            case 1:
                return true;

            default:
                return false;
        }
    }

    /**
     * Returns the first column of the first row that v$parameter gives for the name. It returns
     * null when no row comes back or the query fails, and callers treat null as the setting being
     * off or unknown. The name is placed between single quotes exactly as given.
     */
    static String queryParameter(VboiInitParamCurConfig config, String name) {
        try {
            StringBuffer stringbuffer = new StringBuffer();
            stringbuffer.append("SELECT value FROM v$parameter WHERE name = '").append(name).append("'");
            String rows[][] = ((VboDBObject) config).executeQuery(stringbuffer.toString());
            if (rows != null && rows.length > 0 && rows[0].length > 0) {
                String value = rows[0][0];
                return value;
            }
        } catch (VdbLostConnectionException vdblostconnectionexception) {
            vdblostconnectionexception.printStackTrace();
        } catch (VdbSQLException vdbsqlexception) {
            vdbsqlexception.printStackTrace();
        }
        return null;
    }

    /**
     * Shows a single alert filled through MessageFormat, with the required version as argument 0
     * and the connected version as argument 1. If the version cannot be read, argument 1 is an
     * empty string.
     */
    static void requireVersionDialog(Frame frame, VboDBObject vbodbobject, String requiredVersion) {
        String dbVersion = "";
        try {
            dbVersion = vbodbobject.getDBVersion();
        } catch (VdbSQLException vdbsqlexception) {
            vdbsqlexception.printStackTrace();
        } catch (VdbLostConnectionException vdblostconnectionexception) {
            vdblostconnectionexception.printStackTrace();
        }
        Alert alert = new Alert(frame, 1, 1);
        alert.setTitle(msgBundle.getMessage("6791", false));
        String message = msgBundle.getMessage("6790", false);
        MessageFormat messageformat = new MessageFormat(message);
        alert.setMessage(messageformat.format(new Object[]{
                requiredVersion, dbVersion
        }));
        alert.runAlert();
    }

    /**
     * Switching to automatic first writes a default target when none is set yet, then shows the
     * target in the init-auto card and writes workarea_size_policy=auto. Any error is printed, and
     * the remaining steps are skipped.
     */
    private void selectedAutomaticPga() {
        try {
            long pgaTarget = Long.parseLong(((VboiInitParameters) obj).getParameter("pga_aggregate_target"));
            if (pgaTarget == 0L) {
                // default target: 50 MB per CPU
                int cpuCount = Integer.parseInt(((VboiInitParameters) obj).getParameter("cpu_count"));
                // For 4 CPUs: 50 × 4 × 1024 × 1024 = 209715200 bytes, shown as 200 MB.
                pgaTarget = 50L * (long) cpuCount * 1024L * 1024L;
                ((VboiInitParameters) obj).setParamWithScope("pga_aggregate_target", String.valueOf(pgaTarget), 3);
            }
            // Setting the text raises a text event that writes the same target again through
            // updatePgaTarget_i.
            setNumberAndUnits(pgaTargetField_i, pgaTargetUnitChoice_i, pgaTarget);
            ((VboiInitParameters) obj).setParamWithScope("workarea_size_policy", "auto", 3);
            setModified(true);
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        } catch (VboDataSourceUpdateException vbodatasourceupdateexception) {
            vbodatasourceupdateexception.printStackTrace();
        }
    }

    /**
     * Writes only the policy; the target and the manual sizes are left as they are.
     */
    private void selectedManualPga() {
        try {
            ((VboiInitParameters) obj).setParamWithScope("workarea_size_policy", "manual", 3);
            setModified(true);
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        } catch (VboDataSourceUpdateException vbodatasourceupdateexception) {
            vbodatasourceupdateexception.printStackTrace();
        }
    }

    /**
     * Shows the stored parameter again in the newly selected unit, using integer division:
     * 67108864 bytes is 65536 in KB and 64 in MB, while 1572864 in MB becomes 1. For the buffer
     * cache it reads db_cache_size in bytes when sub-caches are known, and otherwise the block
     * count times the block size. Errors are traced and leave the field unchanged.
     */
    public void selectedUnitsChoice(LWChoice lwchoice, NumberTextField numbertextfield, int index, int paramType) {
        try {
            String unit = lwchoice.getSelectedItem();
            String value = "";
            if (paramType == 0) {
                if (index == 1) {
                    if (subCacheSizes == null) {
                        value = obj.getSGAParameter(index);
                    } else {
                        value = ((VboiInitParameters) obj).getParameter("db_cache_size");
                    }
                } else {
                    value = obj.getSGAParameter(index);
                }
            } else {
                value = obj.getUserParameter(index);
            }
            long size = Long.valueOf(value);
            if (paramType == 0 && index == 1 && subCacheSizes == null) {
                size *= m_db_block_size;
            }
            if (unit.equals(UNIT_MB)) {
                size /= 1048576L;
            } else if (unit.equals(UNIT_KB)) {
                size /= 1024L;
            }
            numbertextfield.setNumber(new Long(size));
            validate();
        } catch (VboInitFailureException vboinitfailureexception) {
            VxxtTRACE.out("VboInitFailureException from initializePage" + vboinitfailureexception.reason);
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            VxxtTRACE.out("VboInsufficientInitException from initializePage" + vboinsufficientinitexception.getMessage());
        }
    }

    /**
     * Sets the buffer cache to a whole number of MB and then commits it through
     * updateBlockBuffers, the same path that typing takes.
     */
    void setBlockBuffers(int sizeInMb) {
        blockBuffersVal.setText(String.valueOf(sizeInMb));
        blockBuffersUnitsChoice.select(UNIT_MB);
        try {
            updateBlockBuffers();
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        } catch (VboInitFailureException vboinitfailureexception) {
            VxxtTRACE.out("VboInitFailureException from initializePage" + vboinitfailureexception.reason);
        }
    }

    /**
     * Copies the four sizes into the chart datums by index. Datum values are ints, so when any
     * size is above 1000000000 bytes, all four are divided by 1000 to keep the proportions within
     * range; 3000000000 becomes 3000000. Otherwise the sizes are used in bytes.
     */
    private void setChartData() {
        long maxSize = getMaxSGACompSize();
        int divisor = 1;
        if (maxSize > 1000000000L) {
            divisor = 1000;
        }
        _data.getDatum(0).setValue((int) (sharedPoolSize / (long) divisor));
        _data.getDatum(1).setValue((int) (blockBuffersSize / (long) divisor));
        _data.getDatum(2).setValue((int) (logBufferSize / (long) divisor));
        _data.getDatum(3).setValue((int) (javaPoolSize / (long) divisor));
    }

    /**
     * Sets each flag from the highest level the database reaches, testing from the newest down, so
     * a database at a given level has every lower flag set as well. The comparisons use the
     * literals 9.0.2, 8.2, 8.1.5 and 8, and the 9i flag is set from 8.2. If a version query fails,
     * an exception alert is shown and any flag not yet set stays -1, so the next initializePage
     * tries again.
     */
    protected void setDBVersion() {
        try {
            if (((VboDBObject) obj).compareDBVersionTo("9.0.2") >= 0) {
                oracle902OrMore = 1;
                oracle9iOrMore = 1;
                oracle8iOrMore = 1;
                oracle8OrMore = 1;
            } else {
                oracle902OrMore = 0;
                if (((VboDBObject) obj).compareDBVersionTo("8.2") >= 0) {
                    oracle9iOrMore = 1;
                    oracle8iOrMore = 1;
                    oracle8OrMore = 1;
                } else {
                    oracle9iOrMore = 0;
                    if (((VboDBObject) obj).compareDBVersionTo("8.1.5") >= 0) {
                        oracle8iOrMore = 1;
                        oracle8OrMore = 1;
                    } else {
                        oracle8iOrMore = 0;
                        if (((VboDBObject) obj).compareDBVersionTo("8") >= 0) {
                            oracle8OrMore = 1;
                        } else {
                            oracle8OrMore = 0;
                        }
                    }
                }
            }
        } catch (VdbSQLException vdbsqlexception) {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            (new ExceptionAlert(frame, vdbsqlexception, vdbsqlexception.reason, 2, 1)).runAlert();
        } catch (VdbLostConnectionException vdblostconnectionexception) {
            BufferedFrame frame1 = VtxWindowsUtil.getFrame(this);
            (new ExceptionAlert(frame1, vdblostconnectionexception, vdblostconnectionexception.reason, 2, 1)).runAlert();
        }
    }

    /**
     * Picks the largest unit that divides the size exactly, so no precision is lost: 104857600
     * shows as 100 MB, 3072 as 3 KB and 1536 as 1536 bytes. Zero divides evenly by anything and
     * shows as 0 MB.
     */
    private static void setNumberAndUnits(LWTextField lwtextfield, LWChoice lwchoice, long size) {
        int kilobyte = 1024;
        int megabyte = 1048576;
        if (size % 1048576L == 0L) {
            lwtextfield.setText(String.valueOf(size / 1048576L));
            lwchoice.select(UNIT_MB);
        } else if (size % 1024L == 0L) {
            lwtextfield.setText(String.valueOf(size / 1024L));
            lwchoice.select(UNIT_KB);
        } else {
            lwtextfield.setText(String.valueOf(size));
            lwchoice.select(UNIT_B);
        }
    }

    /**
     * Switches the page to another data object. It refreshes the privilege and block size and
     * resets the version flags to -1, so the next initializePage detects the version again. The
     * sub-cache sizes and field values are refreshed only at that next initialization.
     */
    public void setObject(VboObject vboobject) {
        obj = VboiInitParamCurConfigHelper.narrow(vboobject);
        m_userHasRequiredCredentials = ((VboDBObject) obj).userHasSYSDBAPrivilege();
        oracle902OrMore = -1;
        oracle9iOrMore = -1;
        oracle8iOrMore = -1;
        oracle8OrMore = -1;
        m_db_block_size = obj.getBlockSize();
    }

    /**
     * Takes MB and widens to long before multiplying, so the product does not overflow int: 4096
     * MB gives 4294967296 bytes. It then writes the target through updatePgaTarget.
     */
    void setPgaTarget(int sizeInMb) {
        setNumberAndUnits(pgaTargetField, pgaTargetUnitChoice, (long) sizeInMb * 1024L * 1024L);
        updatePgaTarget();
    }

    /**
     * Sets the shared pool to a whole number of MB and commits it through updateSharedPool, the
     * same path that typing takes.
     */
    void setSharedPoolSize(int sizeInMb) {
        sharedPoolVal.setText(String.valueOf(sizeInMb));
        sharedPoolUnitsChoice.select(UNIT_MB);
        try {
            updateSharedPool();
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        } catch (VboInitFailureException vboinitfailureexception) {
            VxxtTRACE.out("VboInitFailureException from initializePage" + vboinitfailureexception.reason);
        }
    }

    /**
     * Each slice's tooltip is its localized name followed by its share of the four sizes with one
     * decimal. For example, a 100 MB shared pool, a 300 MB cache, no log buffer and a 100 MB Java
     * pool give 20%, 60%, 0% and 20%. The buffer is cleared before each call because
     * DecimalFormat.format appends to it.
     */
    private void setToolTips() {
        DecimalFormat decimalformat = new DecimalFormat("##.#");
        FieldPosition fieldposition = new FieldPosition(0);
        StringBuffer stringbuffer = new StringBuffer();
        float total = sharedPoolSize + blockBuffersSize + logBufferSize + javaPoolSize;
        float sharedPoolPercent = ((float) sharedPoolSize * 100F) / total;
        stringbuffer.setLength(0);
        decimalformat.format(sharedPoolPercent, stringbuffer, fieldposition);
        String sharedPoolMessage = msgBundle.getMessage("5400", false);
        _data.getDatum(0).setToolTipText((new StringBuffer(String.valueOf(sharedPoolMessage))).append(" (").append(stringbuffer)
                .append("%)").toString());
        float blockBuffersPercent = ((float) blockBuffersSize * 100F) / total;
        stringbuffer.setLength(0);
        decimalformat.format(blockBuffersPercent, stringbuffer, fieldposition);
        String blockBuffersMessage = msgBundle.getMessage("5401", false);
        _data.getDatum(1).setToolTipText((new StringBuffer(String.valueOf(blockBuffersMessage))).append(" (").append(stringbuffer)
                .append("%)").toString());
        float logBufferPercent = ((float) logBufferSize * 100F) / total;
        stringbuffer.setLength(0);
        decimalformat.format(logBufferPercent, stringbuffer, fieldposition);
        String logBufferMessage = msgBundle.getMessage("5402", false);
        _data.getDatum(2).setToolTipText((new StringBuffer(String.valueOf(logBufferMessage))).append(" (").append(stringbuffer)
                .append("%)").toString());
        float javaPoolPercent = ((float) javaPoolSize * 100F) / total;
        stringbuffer.setLength(0);
        decimalformat.format(javaPoolPercent, stringbuffer, fieldposition);
        String javaPoolMessage = msgBundle.getMessage("5403", false);
        _data.getDatum(3).setToolTipText((new StringBuffer(String.valueOf(javaPoolMessage))).append(" (").append(stringbuffer)
                .append("%)").toString());
    }

    /**
     * Writes each change to obj as soon as it is typed, which is why the unit handlers can re-read
     * obj. Events are ignored while m_initializingPage is set, so filling fields does not produce
     * writes.
     */
    public void textValueChanged(TextEvent textevent) {
        if (m_initializingPage) {
            return;
        }
        try {
            Object source = textevent.getSource();
            if (source == sharedPoolVal) {
                updateSharedPool();
            } else if (source == blockBuffersVal) {
                updateBlockBuffers();
            } else if (source == logBufferVal) {
                updateLogBuffer();
            } else if (source == javaPoolVal) {
                updateJavaPool();
            } else if (source == noUsersVal) {
                updateNoUsers();
            } else if (source == sortSizeVal) {
                updateSortSize();
            } else if (source == pgaTargetField) {
                updatePgaTarget();
            } else if (source == pgaTargetField_i) {
                updatePgaTarget_i();
            } else if (source == maxSGAVal) {
                updateMaxSGA();
            }
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        } catch (VboInitFailureException vboinitfailureexception) {
            VxxtTRACE.out("VboInitFailureException from initializePage" + vboinitfailureexception.reason);
        }
    }

    /**
     * When statistics_level is BASIC or cannot be read, shows an alert. Result 1 sets the level to
     * TYPICAL through ALTER SYSTEM and returns true, result 2 returns false, and any other result
     * falls through to true. Any other level returns true without an alert.
     */
    static boolean turnAdvisoriesOnIfNeeded(Frame frame, VboiInitParamCurConfig config) {
        String statisticsLevel = queryParameter(config, "statistics_level");
        if (statisticsLevel == null || statisticsLevel.equalsIgnoreCase("BASIC")) {
            Alert alert = new Alert(frame, 1, 3);
            alert.setTitle(msgBundle.getMessage("6027", false));
            alert.setMessage(msgBundle.getMessage("6026", false));
            switch (alert.runAlert()) {
                case 1:
                    alterParameter(config, "statistics_level", "TYPICAL");
                    return true;

                case 2:
                    return false;
            }
        }
        return true;
    }

    /**
     * Cache advice counts as on when db_cache_advice is ON or READY, in any letter case, and a
     * missing value counts as off. When it is off, alert result 1 sets it to ON and returns true,
     * result 2 returns false, and any other result returns true.
     */
    protected boolean turnCacheAdviceOnIfNeeded() {
        boolean flag = false;
        String cacheAdvice = queryParameter(obj, "db_cache_advice");
        if (cacheAdvice == null) {
            flag = false;
        } else {
            flag = cacheAdvice.equalsIgnoreCase("ON") || cacheAdvice.equalsIgnoreCase("READY");
        }
        if (!flag) {
            Frame frame = WindowUtils.parentFrame(this);
            Alert alert = new Alert(frame, 1, 3);
            alert.setTitle(msgBundle.getMessage("6019", false));
            alert.setMessage(msgBundle.getMessage("6020", false));
            switch (alert.runAlert()) {
                case 1:
                    alterParameter(obj, "db_cache_advice", "ON");
                    return true;

                case 2:
                    return false;
            }
        }
        return true;
    }

    /**
     * Commits the buffer cache field. Without sub-caches the stored value is a block count, so it
     * is scaled to bytes for the comparison, and the new byte count is divided back into blocks,
     * truncating: 32 MB with 8192-byte blocks writes 4096. With sub-caches, db_cache_size is
     * written in bytes. blockBuffersSize takes the typed value even when nothing changed, but the
     * chart is redrawn only on a change.
     */
    private void updateBlockBuffers()
            throws VboInsufficientInitException, VboInitFailureException {
        String value = "";
        if (subCacheSizes == null) {
            value = obj.getSGAParameter(1);
        } else {
            value = ((VboiInitParameters) obj).getParameter("db_cache_size");
        }
        long current = Long.valueOf(value);
        Long number = (Long) blockBuffersVal.getNumber();
        if (number == null) {
            return;
        }
        long adjusted = getAdjustedValue(number.longValue(), blockBuffersUnitsChoice);
        blockBuffersSize = adjusted;
        long newValue = adjusted;
        if (subCacheSizes == null) {
            current *= m_db_block_size;
        }
        // The comparison is made in bytes, so the same size typed in a different unit writes
        // nothing.
        if (newValue != current) {
            if (subCacheSizes == null) {
                newValue /= m_db_block_size;
                obj.setSGAParameter(String.valueOf(newValue), 1);
                setModified(true);
            } else {
                try {
                    ((VboiInitParameters) obj).setParamWithScope("db_cache_size", String.valueOf(adjusted), 3);
                } catch (VboDataSourceUpdateException vbodatasourceupdateexception) {
                    vbodatasourceupdateexception.printStackTrace();
                }
                setModified(true);
            }
            blockBuffersStrForPie =
                    "," + "(" + blockBuffersSize + "," + "red" + "," + "'" + "" + "'" + ")";
            updatePieChart();
        }
    }

    /**
     * Writes the Java pool size in bytes only when it differs from the stored value, then updates
     * the size, the slice string and the chart. An empty field does nothing.
     */
    private void updateJavaPool()
            throws VboInsufficientInitException, VboInitFailureException {
        String value = obj.getSGAParameter(3);
        long current = Long.valueOf(value);
        Long number = (Long) javaPoolVal.getNumber();
        if (number == null) {
            return;
        }
        long adjusted = getAdjustedValue(number.longValue(), javaPoolUnitsChoice);
        if (adjusted != current) {
            obj.setSGAParameter(String.valueOf(adjusted), 3);
            setModified(true);
            javaPoolStrForPie =
                    "," + "(" + adjusted + "," + "yellow" + "," + "'" + "" + "'" + ")";
            javaPoolSize = adjusted;
            updatePieChart();
        }
    }

    /**
     * Writes the log buffer size in bytes only when it differs from the stored value, then updates
     * the size, the slice string and the chart. An empty field does nothing.
     */
    private void updateLogBuffer()
            throws VboInsufficientInitException, VboInitFailureException {
        String value = obj.getSGAParameter(2);
        long current = Long.valueOf(value);
        Long number = (Long) logBufferVal.getNumber();
        if (number == null) {
            return;
        }
        long adjusted = getAdjustedValue(number.longValue(), logBufferUnitsChoice);
        if (adjusted != current) {
            obj.setSGAParameter(String.valueOf(adjusted), 2);
            setModified(true);
            logBufferStrForPie =
                    "," + "(" + adjusted + "," + "green" + "," + "'" + "" + "'" + ")";
            logBufferSize = adjusted;
            updatePieChart();
        }
    }

    /**
     * Converts the MB field to bytes, rounding to the nearest byte: 512 gives 536870912. It writes
     * on every change without comparing with the stored value, and an empty field does nothing.
     */
    private void updateMaxSGA() {
        try {
            Number number = maxSGAVal.getNumber();
            if (number == null) {
                return;
            }
            float sizeInMb = number.floatValue();
            long size = (long) ((double) (sizeInMb * 1024F * 1024F) + 0.5D);
            ((VboiInitParameters) obj).setParamWithScope("sga_max_size", String.valueOf(size), 3);
            setModified(true);
        } catch (VboDataSourceUpdateException vbodatasourceupdateexception) {
            vbodatasourceupdateexception.printStackTrace();
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        }
    }

    /**
     * Reads the raw text rather than getNumber. Empty text or text that is not an int raises
     * NumberFormatException, which is caught, so the stored value stays as it is until the text
     * parses.
     */
    private void updateNoUsers()
            throws VboInsufficientInitException, VboInitFailureException {
        String value = obj.getUserParameter(0);
        long current = Long.valueOf(value);
        try {
            int noUsers = Integer.valueOf(noUsersVal.getText());
            if (noUsers != current) {
                obj.setUserParameter(String.valueOf(noUsers), 0);
                updatePGAInfoLabel();
                setModified(true);
            }
        } catch (NumberFormatException numberformatexception) {
        }
    }

    /**
     * Rewrites the manual-mode summary as users times sort size, in the sort size's displayed
     * unit: 10 users at 512 KB gives 5120 KB. Returns early when there is no sort size; the users
     * text must parse as an integer.
     */
    void updatePGAInfoLabel() {
        Long sortSize = (Long) sortSizeVal.getNumber();
        if (sortSize == null) {
            return;
        }
        int noUsers = Integer.valueOf(noUsersVal.getText()).intValue();
        long total = noUsers * sortSize;
        pgaInfoLabel.setText((new StringBuffer(String.valueOf(msgBundle.getMessage("3226", false)))).append(String
                .valueOf(total)).append(" ").append(sortSizeUnitsChoice.getSelectedItem()).toString());
    }

    /**
     * Converts the target field to bytes using its unit (MB × 1048576, KB × 1024, bytes unchanged)
     * and writes pga_aggregate_target on every call, even when the value has not changed. The
     * field text must parse as a long.
     */
    private void updatePgaTarget() {
        String text = pgaTargetField.getText();
        long pgaTarget = Long.parseLong(text);
        String unit = pgaTargetUnitChoice.getSelectedItem();
        if (unit.equals(UNIT_MB)) {
            pgaTarget *= 1048576L;
        } else if (unit.equals(UNIT_KB)) {
            pgaTarget *= 1024L;
        }
        try {
            ((VboiInitParameters) obj).setParamWithScope("pga_aggregate_target", String.valueOf(pgaTarget), 3);
            setModified(true);
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        } catch (VboDataSourceUpdateException vbodatasourceupdateexception) {
            vbodatasourceupdateexception.printStackTrace();
        }
    }

    /**
     * Does the same conversion and write for the field and unit choice of the init-auto card.
     */
    private void updatePgaTarget_i() {
        String text = pgaTargetField_i.getText();
        long pgaTarget = Long.parseLong(text);
        String unit = pgaTargetUnitChoice_i.getSelectedItem();
        if (unit.equals(UNIT_MB)) {
            pgaTarget *= 1048576L;
        } else if (unit.equals(UNIT_KB)) {
            pgaTarget *= 1024L;
        }
        try {
            ((VboiInitParameters) obj).setParamWithScope("pga_aggregate_target", String.valueOf(pgaTarget), 3);
            setModified(true);
        } catch (VboInsufficientInitException vboinsufficientinitexception) {
            vboinsufficientinitexception.printStackTrace();
        } catch (VboDataSourceUpdateException vbodatasourceupdateexception) {
            vbodatasourceupdateexception.printStackTrace();
        }
    }

    /**
     * Refreshes the chart values, the tooltips and the total after an edit. The total starts from
     * all four sizes plus offsetSGA. When sub-cache sizes are known, it also adds the caches for
     * the other block sizes from addSubBufferCacheSizes, after rounding the block size down to
     * whole KB; for example 8192 stays 8192.
     */
    void updatePieChart() {
        setChartData();
        setToolTips();
        double totalSga = (double) (sharedPoolSize + blockBuffersSize + logBufferSize + javaPoolSize) / 1048576D;
        if (!offsetSGA.equals("")) {
            totalSga += Double.valueOf(offsetSGA) / 1048576D;
        }
        if (subCacheSizes != null) {
            totalSga += (double) addSubBufferCacheSizes(m_db_block_size / 1024 * 1024) / 1048576D;
        }
        totalSGALabel.setText(totalSGAFormat.format(totalSga));
    }

    /**
     * Compares the typed size in bytes with the stored shared pool. Only a different value is
     * written, which marks the page modified and redraws the chart. The check against
     * originalSharedPoolValue happens later, in preUpdateDataSource.
     */
    private void updateSharedPool()
            throws VboInsufficientInitException, VboInitFailureException {
        String value = obj.getSGAParameter(0);
        long current = Long.valueOf(value);
        Long number = (Long) sharedPoolVal.getNumber();
        if (number == null) {
            return;
        }
        long adjusted = getAdjustedValue(number.longValue(), sharedPoolUnitsChoice);
        if (adjusted != current) {
            obj.setSGAParameter(String.valueOf(adjusted), 0);
            setModified(true);
            sharedPoolStrForPie = "(" + adjusted + "," + "blue" + "," + "'" + "" + "'" + ")";
            sharedPoolSize = adjusted;
            updatePieChart();
        }
    }

    /**
     * The sort size is user parameter 1, stored in bytes. A changed value is written, then the
     * users-times-size summary is refreshed.
     */
    private void updateSortSize()
            throws VboInsufficientInitException, VboInitFailureException {
        String value = obj.getUserParameter(1);
        long current = Long.valueOf(value);
        Long number = (Long) sortSizeVal.getNumber();
        if (number == null) {
            return;
        }
        long adjusted = getAdjustedValue(number.longValue(), sortSizeUnitsChoice);
        if (adjusted != current) {
            obj.setUserParameter(String.valueOf(adjusted), 1);
            updatePGAInfoLabel();
            setModified(true);
        }
    }

    /**
     * When db_block_buffers is a positive count, shows an alert and returns false, which stops
     * onPressedAdviceButton. A missing or non-numeric value counts as 0 and returns true.
     */
    protected boolean verifyNewParametersUsed() {
        boolean flag = false;
        String blockBuffers = queryParameter(obj, "db_block_buffers");
        if (blockBuffers == null) {
            flag = false;
        } else {
            int count = 0;
            try {
                count = Integer.parseInt(blockBuffers);
            } catch (NumberFormatException numberformatexception) {
                numberformatexception.printStackTrace();
            }
            flag = count > 0;
        }
        if (flag) {
            Frame frame = WindowUtils.parentFrame(this);
            Alert alert = new Alert(frame, 0, 1);
            alert.setTitle(msgBundle.getMessage("6019", false));
            alert.setMessage(msgBundle.getMessage("6045", false));
            alert.runAlert();
            return false;
        }
        return true;
    }

    static {
        // The unit labels come from the message bundle, so the unit strings compared throughout
        // the page are localized. msgBundle comes earlier in textual order, so it is ready here.
        UNIT_GB = msgBundle.getMessage("6399", false);
        UNIT_MB = msgBundle.getMessage("4035", false);
        UNIT_KB = msgBundle.getMessage("4034", false);
        UNIT_B = msgBundle.getMessage("4033", false);
    }

    /**
     * Fixes the chart's preferred size at 100 by 100 pixels. The BOTH fill and weights of its grid
     * cell then let it grow with the panel.
     */
    public class MyPieChart extends PieChart {

        public MyPieChart(VectorChartData data) {
            super(data);
        }

        public Dimension getPreferredSize() {
            return new Dimension(100, 100);
        }
    }
}
