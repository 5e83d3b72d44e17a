/*
 * Modal dialog for editing how a linear fit is shown. Three radio choices, line only,
 * extrapolation, and annotation, map onto two flags, `isShowExtend` and `isShowAnnotation`, plus
 * an annotation text. The constructor builds the controls from the given settings and shows the
 * dialog. `doEndDialog` validates the text on OK and writes the chosen flags back into fields that
 * callers read through the getters and `canContinue`.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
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

public class VtpCustomizeAnnotationDialog extends VtdOKDialog implements VtdOKDialogListener,ItemListener
{
  LWTextArea         m_annotTextArea;
  LWCheckbox          m_resultAnnotation;
  LWCheckbox          m_resultExtrapolation;
  LWCheckbox          m_resultLine;

  VtpLinearFit m_linearFit;

  BufferedFrame m_parent;

  boolean m_isShowExtend;
  boolean m_isShowAnnotation;
  String  m_annText;

  private boolean m_canContinue = false;

  /**
   * Starts from the fit's current extend and annotation settings and its annotation template text.
   */
  public VtpCustomizeAnnotationDialog(BufferedFrame parent, VtpLinearFit linearFit)
  {
    this(parent, linearFit, linearFit.isShowExtend(), linearFit.isShowAnnotation(), linearFit.getAnnotationTextTemplate());
  }

  public VtpCustomizeAnnotationDialog(BufferedFrame parent, VtpLinearFit linearFit, boolean isShowExtend, boolean isShowAnnotation, String annText)
  {
    super(parent, true, null);
    initialize();
    Vtd.TRACE("VtpCustomizeAnnotationDialog.<init>");

    setMinSize(375, 300);

    m_linearFit = linearFit;
    m_parent = parent;
    m_isShowExtend = isShowExtend;
    m_isShowAnnotation = isShowAnnotation;
    m_annText = annText;
    initControls();
    setFocusComponent(m_annotTextArea);
    setListener(this);
    setTitle(VtpStr.getMessage("6340"));
    setVisible(true);
  }

  public void actionPerformed(ActionEvent evt)
  {
    super.actionPerformed(evt);
  }

  public boolean canContinue()
  {
    return m_canContinue;
  }

  /**
   * On OK, empty text shows a message and returns without closing, leaving `m_canContinue` false.
   * Text over 100 characters shows a second message, and a result of 2 also keeps the dialog open.
   * The text is checked even when the annotation choice is not selected. If no radio choice is
   * selected, both flags keep their incoming values. On cancel, the text becomes null and
   * `m_canContinue` becomes false.
   */
  protected void doEndDialog(boolean isOK)
  {
    if (isOK)
    {

      m_annText = m_annotTextArea.getText();
      if(m_annText.length() == 0)
      {
	String message = VtpStr.formatMessage( "0062" );
        Vtd.MessageBox(m_parent, message, 1032);
		return;
	}
          if( m_annText.length() > 100 )
        {
		String message =  VtpStr.formatMessage( "0063" );
		if( Vtd.MessageBox(m_parent, message, 1027 ) == 2 )
			return;
	}


      m_canContinue = true;
      if (m_resultLine.getState())
      {
        m_isShowExtend = false;
        m_isShowAnnotation = false;
      }
      else if (m_resultExtrapolation.getState())
      {
        m_isShowExtend = true;
        m_isShowAnnotation = false;
      }
      else if (m_resultAnnotation.getState())
      {
        m_isShowExtend = true;
        m_isShowAnnotation = true;
      }
    }
    else
    {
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
   * Lays out five rows: annotation choice, scrollable text area, example label, extrapolation
   * choice, and line choice. The three checkboxes share one group, so they act as radio buttons.
   */
  public void initControls()
  {
    VtdGridPanel gridPanel = new VtdGridPanel(5, 1, 5, 5);
    gridPanel.setBorderPainter(new FixedBorderPainter(0,10,0,10));

    LWCheckboxGroup radioGroup = new LWCheckboxGroup();
    m_resultAnnotation = new LWCheckbox(VtpStr.getMessage("6452"), radioGroup, false);
    gridPanel.addComp(m_resultAnnotation,GridBagConstraints.BOTH);

    EwtComponent panelLabel= new EwtComponent();
    panelLabel.setLayout(new BorderLayout());
    panelLabel.setBorderPainter(new FixedBorderPainter(0,10,0,10));

    m_annotTextArea = new LWTextArea("", 3,20);
    panelLabel.add(new ScrollBox(m_annotTextArea, 0, 0));

    gridPanel.addComp(panelLabel, GridBagConstraints.BOTH);

    EwtComponent labelPanel = new EwtComponent();

    labelPanel.setBorderPainter(new FixedBorderPainter(0,10,0,10));
    labelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    VtpAnalysisClassDetailsPage.ConstrainedMLLabel annotationExample = new VtpAnalysisClassDetailsPage.ConstrainedMLLabel( WordWrapper.getTextWrapper(), VtpStr.getMessage("6348") );

    labelPanel.add(annotationExample);
    gridPanel.addComp(labelPanel,GridBagConstraints.BOTH);

    AccessibleUtils.setLabeledBy(m_annotTextArea,annotationExample);

    m_resultExtrapolation = new LWCheckbox(VtpStr.getMessage("6453"), radioGroup, false);
    gridPanel.addComp(m_resultExtrapolation);

    m_resultLine = new LWCheckbox(VtpStr.getMessage("6454"), radioGroup, false);
    gridPanel.addComp(m_resultLine);

    m_centerPanel.setLayout(new BorderLayout());
    m_centerPanel.setBorderPainter(new FixedBorderPainter(5,5,5,5));

    m_centerPanel.add("Center", gridPanel);

    m_resultLine.addItemListener(this);
    m_resultExtrapolation.addItemListener(this);
    m_resultAnnotation.addItemListener(this);
    // The text area starts disabled and is enabled only when the annotation choice is preselected.
    // With extend false and annotation true, no choice matches, so none is selected.
    m_annotTextArea.setEnabled(false);

    if(!m_isShowExtend && !m_isShowAnnotation)
       m_resultLine.setState(true);
    else if(m_isShowExtend && !m_isShowAnnotation)
       m_resultExtrapolation.setState(true);
    else if(m_isShowExtend && m_isShowAnnotation)
     {
       m_resultAnnotation.setState(true);
       m_annotTextArea.setEnabled(true);
     }
    m_annotTextArea.setText(m_annText);

  }

  /**
   * Enables the text area when the event comes from the annotation choice and disables it for any
   * other choice.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_resultAnnotation)
      m_annotTextArea.setEnabled(true);
    else
      m_annotTextArea.setEnabled(false);
  }

  public void okDialogDone(boolean ok, VtdOKDialog dialog)
  {
  }
}
