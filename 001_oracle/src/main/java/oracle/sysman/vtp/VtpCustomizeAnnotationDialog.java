/*
 * Dialog that edits how a linear fit is drawn, using three mutually exclusive checkboxes and an
 * annotation text area. The choice is held as two flags: both false selects m_resultLine, extend
 * only selects m_resultExtrapolation, and both true selects m_resultAnnotation. The constructor
 * copies the initial values, builds the controls from them and shows the dialog. doEndDialog
 * validates the text and sets the flags from the selected box. Callers then read canContinue and
 * the getters.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

public class VtpCustomizeAnnotationDialog extends VtdOKDialog implements VtdOKDialogListener, ItemListener
{
    LWTextArea       m_annotTextArea;
    LWCheckbox       m_resultAnnotation;
    LWCheckbox       m_resultExtrapolation;
    LWCheckbox       m_resultLine;

	VtpLinearFit     m_linearFit;
    BufferedFrame    m_parent;

    /**
     * The combination of showExtend false with showAnnotation true matches no checkbox, so no box
     * starts selected in that case.
     */
    boolean          m_isShowExtend;
    boolean          m_isShowAnnotation;
    String           m_annText;

    /**
     * Stays false unless OK passes validation in doEndDialog.
     */
    private boolean	 m_canContinue  = false;

	public VtpCustomizeAnnotationDialog(BufferedFrame parent, VtpLinearFit linearFit)
	{
		// Takes the initial flags and the text template from the fit itself.
		this(parent, linearFit,
            linearFit.isShowExtend(), linearFit.isShowAnnotation(), linearFit.getAnnotationTextTemplate());

	}
    public VtpCustomizeAnnotationDialog(BufferedFrame parent, VtpLinearFit linearFit,
                                       boolean showExtend, boolean showAnnotation, String annText)
	{
		super(parent, true, null);
        // initControls runs only after the fields are set, because it reads the flags and the text
        // to choose the initial state.
        initialize();
		Vtd.TRACE("VtpCustomizeAnnotationDialog.<init>");
		setMinSize(375, 300);

        m_linearFit = linearFit;
        m_parent = parent;
        m_isShowExtend = showExtend;
        m_isShowAnnotation = showAnnotation;
        m_annText = annText;

		initControls();
        setFocusComponent(m_annotTextArea);

		setListener(this);
        setTitle( VtpStr.getMessage("6340"));
		setVisible(true);
	}

	public void
	actionPerformed(ActionEvent event)
	{
		super.actionPerformed(event);
	}

	public boolean
	canContinue()
	{
		return m_canContinue;
	}

    /**
     * When OK is chosen, the text is required whichever box is selected. Empty text shows a
     * message and returns without dispose, so the dialog stays open. Text longer than 100
     * characters, for example 101, shows a warning; if the box returns 2 the dialog stays open,
     * otherwise it continues.
     */
    protected void doEndDialog(boolean canContinue)
    {
        if (canContinue)
        {

            m_annText = m_annotTextArea.getText();
            if (m_annText.length() == 0)
            {
                Vtd.MessageBox(m_parent, VtpStr.formatMessage("0062"),
                               1032);
                return;
            }
            if (m_annText.length() > 100)
            {
                int doMsgRet = Vtd.MessageBox(m_parent, VtpStr.formatMessage("0063"),
                                              1027);
                if (doMsgRet == 2)
                    return;
            }
            m_canContinue = true;

            // If no box is selected, the flags keep the values they had when the dialog opened.
            if(m_resultLine.getState()){
                m_isShowExtend = false;
                m_isShowAnnotation = false;
            }else if (m_resultExtrapolation.getState()){
                m_isShowExtend = true;
                m_isShowAnnotation = false;
            }else if (m_resultAnnotation.getState()){
                m_isShowExtend = true;
                m_isShowAnnotation = true;
            }
        }
        else
        {
            // After a cancel, getAnnotationText returns null and canContinue returns false.
            m_annText = null;
            m_canContinue = false;
        }
        dispose();

    }

    public String getAnnotationText()
    {
        return m_annText;

    }

    public boolean getShowAnnotation()
    {
        return m_isShowAnnotation;

    }

    public boolean getShowExtend()
    {
        return m_isShowExtend;
    }


	/**
	 * Modify Fit extension and annotation
	 */
	public void initControls()
	{
        EwtComponent       panelLeft       = null;
        EwtComponent       panelRight      = null;
        VtdGridPanel       gridPanel       = null;

        // Five rows hold, top to bottom: m_resultAnnotation, the text area, its label,
        // m_resultExtrapolation and m_resultLine.
        gridPanel = new VtdGridPanel(5, 1, 5, 5);
        gridPanel.setBorderPainter(new FixedBorderPainter(0, 10, 0, 10));

        // The shared group makes selecting one checkbox clear the others.
        LWCheckboxGroup rsltGroup = new LWCheckboxGroup();
        m_resultAnnotation = new LWCheckbox( VtpStr.getMessage("6452"), rsltGroup, false);
        gridPanel.addComp(m_resultAnnotation, 1);

        panelLeft = new EwtComponent();
        panelLeft.setLayout(new BorderLayout());
        panelLeft.setBorderPainter(new FixedBorderPainter(0, 10, 0, 10));
        m_annotTextArea = new LWTextArea( "", 3, 20);
        ScrollBox scrollBox = new ScrollBox( m_annotTextArea, 0, 0);
        panelLeft.add(scrollBox);
        gridPanel.addComp(panelLeft, 1);

        panelRight = new EwtComponent();
        panelRight.setBorderPainter(new FixedBorderPainter(0, 10, 0, 10));
        panelRight.setLayout(new FlowLayout(FlowLayout.LEFT));

        VtpAnalysisClassDetailsPage.ConstrainedMLLabel b;
        b = new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("6348"));
        panelRight.add(b);
        gridPanel.addComp(panelRight, 1);

        // The label is tied to the text area for accessibility tools.
        AccessibleUtils.setLabeledBy(m_annotTextArea, b);


        m_resultExtrapolation = new LWCheckbox( VtpStr.getMessage("6453"), rsltGroup, false);
        gridPanel.addComp(m_resultExtrapolation);

        m_resultLine = new LWCheckbox( VtpStr.getMessage("6454"), rsltGroup, false);
        gridPanel.addComp(m_resultLine);

        m_centerPanel.setLayout(new BorderLayout());
        m_centerPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        m_centerPanel.add("Center", gridPanel);

		// Event Handling
        m_resultLine.addItemListener(this);
        m_resultExtrapolation.addItemListener(this);
        m_resultAnnotation.addItemListener(this);

		// Init the values
        m_annotTextArea.setEnabled(false);
        if (false == m_isShowExtend && false == m_isShowAnnotation){
            m_resultLine.setState(true);
        }else if (true == m_isShowExtend && false == m_isShowAnnotation){
            m_resultExtrapolation.setState(true);
        }else if (true == m_isShowExtend && true == m_isShowAnnotation){
            m_resultAnnotation.setState(true);
            m_annotTextArea.setEnabled(true);
        }

        // The text is filled in even when the area is disabled, so it survives switching options.
        m_annotTextArea.setText(m_annText);

	}

    public void itemStateChanged(ItemEvent evt)
    {
        // An event from m_resultAnnotation enables the text; an event from either other box
        // disables it.
        if (evt.getSource() == m_resultAnnotation)
        {
            m_annotTextArea.setEnabled(true);
        }
        else
        {
            m_annotTextArea.setEnabled(false);
        }
    }
	/**
	 * No action is needed here; results are read through the getters after the dialog closes.
	 */
	public void
	okDialogDone(boolean canContinue, VtdOKDialog source)
	{
	}
}
