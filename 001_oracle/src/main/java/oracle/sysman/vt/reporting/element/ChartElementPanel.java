/*
 * Builds the editing form for a chart report element: a SQL editor, a chart-type chooser, an
 * orientation chooser and an Advanced button that opens a separate dialog with two size spin
 * boxes, a cascade spin box and OK/Cancel buttons. The dialog's spin boxes are working copies, and
 * the committed values live in the three int fields. actionPerformed loads those fields into the
 * spin boxes each time the dialog opens, and OKActivated copies them back, so Cancel leaves the
 * fields untouched. itemStateChanged enables the orientation and cascade controls only for the
 * chart types they apply to.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reporting.ChartHelper;
import oracle.sysman.vt.reporting.gui.EMReportingButtonListener;
import oracle.sysman.vt.reporting.gui.EMReportingButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

////////////////////////////////////////////////////////////////////////////
//  ChartElementPanel

//  This class is the GUI for the chart element.  It allows the user to enter
//  any SQL Query and choose the type of chart, while offering an advanced
//  button that gives the user some more options, namely the chart
//  dimensions and stagger x.


class ChartElementPanel extends VtxGBPanel implements ActionListener,
    ItemListener, EMReportingButtonListener
{
    /**
     * Owner of this panel. Its message bundle supplies every label and combo item text, and
     * itemStateChanged uses it again to rebuild item texts for comparison.
     */
    private ChartElementDisplay m_elementDisplay;
    protected CodeEditor m_sqlText;
    protected ScrollBox m_scrollBox;
    protected ComboBox m_chartType;
    protected ComboBox m_orientationType;
    /**
     * Owner window for the Advanced dialog, never shown here. It must stay declared above m_frame,
     * because field initializers run in textual order and m_frame is built from it.
     */
    private Frame m_hiddenFrame = new Frame();
    /**
     * The Advanced dialog is built once per panel and reused by hiding and showing it, not by
     * recreating it.
     */
    protected BufferedDialog m_frame = new BufferedDialog(m_hiddenFrame, true);
    protected PushButton m_advancedButton;
    protected EMReportingButtonPanel m_buttonPanel;
    protected NumericSpinBox  m_xAxis;
    protected NumericSpinBox  m_yAxis;
    /**
     * Committed size and cascade values, starting at the ChartHelper defaults. They change only in
     * OKActivated, so they hold the last accepted dialog values while the spin boxes may still
     * hold unconfirmed edits.
     */
    protected int m_xAxisValue                = ChartHelper.SIZE_X;
    protected int m_yAxisValue                = ChartHelper.SIZE_Y;
    protected int m_cascadeLevelValue = ChartHelper.STAGGER_X;
    protected NumericSpinBox  m_cascadeLevel;
    protected VtxGBPanel m_advancedPanel;

    // ------------------------------------------------------------------------
    public ChartElementPanel(ChartElementDisplay elementDisplay)

    {

        m_elementDisplay = elementDisplay;
        m_advancedPanel = new VtxGBPanel();

        MessageBundle mb =
            m_elementDisplay.getMessageBundle();

        // Help for the dialog comes from the application frame registered with the client runtime
        // under this resource key. The cast fails with ClassCastException if that resource is not
        // a BufferedFrame.
        m_frame.setHelpProvider((((BufferedFrame)
                                  ClientRuntime.getDefault().
                                      getResource("EMSDK_APP_FRM_RSC")).
                                     getHelpProvider()));
        m_frame.setHelpBook("master");
        m_frame.setHelpTopic("VtReportingChartElementDisplayHelpID");


        // The button panel gets the dialog, the same help book and topic as the dialog, and this
        // panel as its listener. OKActivated and cancelActivated below are the listener methods.
        m_buttonPanel = new EMReportingButtonPanel(m_frame, this,
                                                   "master",
                                                   "VtReportingChartElementDisplayHelpID");


        m_advancedButton =
            new PushButton(m_elementDisplay.getMessageBundle().getMessage("4118",
                                                                          false));
        m_advancedButton.addActionListener(this);

        MultiLineLabel description =
            new MultiLineLabel(WordWrapper.getTextWrapper(),
                               m_elementDisplay.getMessageBundle().getMessage("4120",
                                                                               false));
        ((LWComponent) description).setAlignment(1);
        description.setWrappingLocked(true); // it is already wrapped

        LWLabel cascadeLabel =
            new LWLabel(m_elementDisplay.getMessageBundle().getMessage("4126",
                                                                       false));
        LWLabel chartTypeLabel = new LWLabel(mb.getMessage("4052", false));
        LWLabel typeLabel      = new LWLabel(mb.getMessage("4053", false));
        LWLabel orientationTypeLabel =
            new LWLabel(mb.getMessage("4057", false));
        LWLabel dimensionsLabel = new LWLabel(mb.getMessage("4061", false));
        LWLabel xAxisLabel      = new LWLabel(mb.getMessage("4119", false));
        LWLabel yAxisLabel      = new LWLabel(mb.getMessage("4125", false));

        // The width and height spin boxes are built with the ChartHelper minimum and maximum
        // sizes.
        m_xAxis =
      new NumericSpinBox(ChartHelper.MIN_SIZE_X, ChartHelper.MAX_SIZE_X);
        m_yAxis =
      new NumericSpinBox(ChartHelper.MIN_SIZE_Y, ChartHelper.MAX_SIZE_Y);
        xAxisLabel.setLabelFor(m_xAxis);
        yAxisLabel.setLabelFor(m_yAxis);

        // SQL editor with SQL syntax styling. It is wrapped in m_scrollBox below, and only the
        // scroll box is added to the layout.
        m_sqlText = new CodeEditor();
        m_sqlText.setTextStyleMap(TextStyleMap.getDefault());
        m_sqlText.setPreferredColumns(2);
        m_sqlText.setPreferredRows(2);
        m_sqlText.setLanguage(SQL.getLanguage());
        ((LWTextComponent) m_sqlText).setEditable(true);

        chartTypeLabel.setLabelFor(m_sqlText);
        m_scrollBox = new ScrollBox(m_sqlText, 0, 0);

        // Cascade spin box, built with the ChartHelper cascade range. itemStateChanged disables it
        // for one chart type.
        m_cascadeLevel = new NumericSpinBox(ChartHelper.MIN_CASCADE_LEVEL,
                                            ChartHelper.MAX_CASCADE_LEVEL);
        ((Component) m_cascadeLevel).setSize(60, 10);
        cascadeLabel.setLabelFor(m_cascadeLevel);


        // Chart types are added in key order 4054, 4056, 4055. itemStateChanged compares the
        // selected text with the messages for 4054 and 4055, so changing an item's key here needs
        // the same change there.
        m_chartType = new ComboBox(false);
        ((LWChoice) m_chartType).addItem(mb.getMessage("4054", false));
        ((LWChoice) m_chartType).addItem(mb.getMessage("4056", false));
        ((LWChoice) m_chartType).addItem(mb.getMessage("4055", false));
        m_chartType.setEditable(false);
        ((LWChoice) m_chartType).addItemListener(this);
        typeLabel.setLabelFor(m_chartType);

        // Orientation chooser with no item listener of its own. Its enabled state is set only from
        // the chart type listener.
        m_orientationType = new ComboBox(false);
        ((LWChoice) m_orientationType).addItem(mb.getMessage("4059", false));
        ((LWChoice) m_orientationType).addItem(mb.getMessage("4060", false));
        m_orientationType.setEditable(false);

        orientationTypeLabel.setLabelFor(m_orientationType);


        // Now that all of the components are built, start adding them to
        // the panel

        // The first GridBagConstrain will be for the description
        this.add(description, 0, 0, 1, 1, 2, GridBagConstraints.WEST, 1, 0,
                 10, 10, 0, 10);

        // The next GridBagConstrain is for the chartTypeLabel and m_sqlText
        this.add(chartTypeLabel, 0, 1, 1, 1, 0, GridBagConstraints.WEST, 0,
                 0, 0, 10, 10, 10);
        // Only the scroll box, not the editor itself, goes into the grid, in row 2 beneath its
        // label.
        this.add(m_scrollBox, 0, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, 2, 3, 0,
                 10, 10, 10);

        // The next GridBagConstrain is for typeLabel and m_chartType
        this.add(typeLabel, 0, 3, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 10,
                 10, 10, 50);
        // Placed with the same grid position arguments (0, 3) as typeLabel. The two calls differ
        // only in their last four numbers.
        this.add(m_chartType, 0, 3, 1, 1, 0, GridBagConstraints.WEST, 0, 0,
                 10, 80, 10, 0);

        // The next GridBagConstrain is for orientationTypeLabel and
        // m_orientationType
        this.add(orientationTypeLabel, 0, 4, 1, 1, 0, GridBagConstraints.WEST, 0,
                 0, 10, 10, 10, 50);
        // As in the chart type row, label and chooser share row 4 and differ only in their last
        // four numbers.
        this.add(m_orientationType, 0, 4, 1, 1, 0, GridBagConstraints.WEST, 0,
                 0, 10, 90, 10, 0);
        // The next GridBagConstrain is for the Advanced button
        this.add(m_advancedButton, 0, 5, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 10, 10, 10,
                 10);

        // Constrains for m_frame

        // the next GridBagConstrain is for dimensionsLabel, m_xAxis and
        // m_yAxis
        m_advancedPanel.add(dimensionsLabel, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0,
             10, 10, 0, 10);
        // Both axis labels and both spin boxes go into row 1 of the advanced panel. The four calls
        // differ only in their last four numbers, which grow from one call to the next.
        m_advancedPanel.add(xAxisLabel, 0, 1, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 10,
                            10, 10, 10);
        m_advancedPanel.add(m_xAxis, 0, 1, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 10, 50,
                            10, 10);

        m_advancedPanel.add(yAxisLabel, 0, 1, 1, 1, 0, GridBagConstraints.WEST, 0,0, 10,
                 110, 10, 10);
        m_advancedPanel.add(m_yAxis, 0, 1, 1, 1, 0, GridBagConstraints.WEST, 0, 0, 10,
			    150, 10, 10);

        // The next GridBagConstrain is for the cascadeLabel and cascade level
        m_advancedPanel.add(cascadeLabel, 0, 2, 1, 1, 0, GridBagConstraints.WEST, 0,
                            0, 10, 10, 10, 10);
        // The cascade spin box sits in its own row below its label, and the OK/Cancel button panel
        // takes the row after it.
        m_advancedPanel.add(m_cascadeLevel, 0, 3, 1, 1, 0, GridBagConstraints.WEST,
                            0, 0, 10, 10, 10, 10);

        m_advancedPanel.add(m_buttonPanel, 0, 4, 1, 1, 1, GridBagConstraints.WEST,
                            0,0, 0, 10, 10,5);

        // The dialog holds just the advanced panel, in a single GridBagLayout cell.
        m_frame.setTitle(m_elementDisplay.getMessageBundle().
                         getMessage("4123", false));
        ((PopupDialog) m_frame).setLayout(new GridBagLayout());
        // Single-cell constraints filling both directions. The pack() below runs after this add,
        // so the dialog is sized to the finished advanced panel and then kept at that size because
        // it is not resizable.
        GridBagConstraints frameConst = new GridBagConstraints();
        frameConst.gridx      = 0;
        frameConst.gridy      = 0;
        frameConst.gridheight = 1;
        frameConst.gridwidth  = 1;
        frameConst.anchor     = GridBagConstraints.WEST;
        frameConst.fill       = GridBagConstraints.BOTH;
        ((Window) m_frame).addWindowListener(WindowUtils.getWindowCloser());

        ((Container) m_frame).add(m_advancedPanel, frameConst);

        ((Dialog) m_frame).setResizable(false);
        ((Window) m_frame).pack();
        ((LWComponent) this).setVisible(false);


    }

    // ------------------------------------------------------------------------
    // OKActivated()
    // ------------------------------------------------------------------------

    public void OKActivated()
    {
        ((Component) m_frame).setVisible(false);

        // Read after the dialog is hidden. These become the committed values that the next opening
        // of the dialog restores.
        m_xAxisValue        = m_xAxis.getIntValue();
        m_yAxisValue        = m_yAxis.getIntValue();
        m_cascadeLevelValue = m_cascadeLevel.getIntValue();
    }

    // ------------------------------------------------------------------------
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_advancedButton)
        {
            // The spin boxes are reset from the committed values on every opening, which discards
            // edits left over from a cancelled visit.
            m_cascadeLevel.setIntValue(m_cascadeLevelValue);
            m_xAxis.setIntValue(m_xAxisValue);
            m_yAxis.setIntValue(m_yAxisValue);
            // Centered before it is made visible, so it appears in place.
            WindowUtils.centerWindow(m_frame);
            ((Component) m_frame).setVisible(true);        }

    }

    /**
     * Hides the dialog without reading the spin boxes, so the committed values stay as they were.
     */
    public void cancelActivated()
    {
        ((Component) m_frame).setVisible(false);
    }

    // ------------------------------------------------------------------------
    public final void itemStateChanged(ItemEvent e)
    {
        // Only chart type changes are handled, since this listener is registered on m_chartType
        // alone. Example: selecting the item for key 4055 disables orientation (the text is not
        // that of 4054) and also disables the cascade spin box.
        if (e.getSource() == m_chartType)
        {
            //  Orientation only applies to the first chart type; the
            //  cascade level does not apply to the third one


            if (m_chartType.getSelectedItem().equals(m_elementDisplay.getMessageBundle().getMessage("4054",
                                                                                                    false)))
            {
                m_orientationType.setEnabled(true);
            }
            else
            {
                m_orientationType.setEnabled(false);
            }

            if (m_chartType.getSelectedItem().equals(m_elementDisplay.getMessageBundle().getMessage("4055",
                                                                                                    false)))
            {
                ((SpinBox) m_cascadeLevel).setEnabled(false);
            }
            else
            {
                ((SpinBox) m_cascadeLevel).setEnabled(true);
            }
        }
    }

    // ------------------------------------------------------------------------
    public void setEnabled(boolean bEnabled)
    {
    }

}  // class ChartElementPanel
