/*
 * Shows a modal dialog that asks for a name and passes it to the onSaveAs method of the property
 * sheet it was opened from. The constructor builds a wrapped prompt, a label, a name field and a
 * button panel. It sizes the window from its packed size and centers it over the owner frame.
 * Typing in the field enables OK only while the field is not empty. OK hands the text to onSaveAs
 * and closes only when that returns true, while Cancel, Escape and the window close box dispose
 * the dialog without saving.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.reporting.ReportingButtonListener;
import oracle.sysman.vxx.reporting.ReportingButtonPanel;
import oracle.sysman.vxx.reporting.ReportingUtilities;

public class VtoSaveReportDefnDialog extends BufferedDialog 
          implements WindowListener, ReportingButtonListener,
                     TextListener
{
  private LWTextField m_saveAsNameField;
  private ReportingButtonPanel m_buttonPanel;
  /**
   * Packed size taken in the constructor; doLayout never lets the window shrink below it.
   */
  private final Dimension m_minSize;
  private VtoReportDefnPropertySheet m_sheet;
  private final static int PAD = 10;
  private static MessageBundle m_msgBundle =
      MessageBundle.getMessageBundle("VtReporting");
 
  public VtoSaveReportDefnDialog(Frame frame, 
                                 VtoReportDefnPropertySheet sheet )
  {
    // The third argument makes the dialog modal, so the owner frame is blocked until it is
    // disposed.
    super(frame,
          m_msgBundle.getMessage("4062", false), 
          true);
    m_sheet = sheet;
    m_buttonPanel = 
     new ReportingButtonPanel(this, this, 
                              "master",
                              "VtReportingSaveAsHelpID");
    // OK starts disabled because the name field starts empty; textValueChanged turns it on once
    // text is typed.
    m_buttonPanel.okConditionSatisfied(false);
    Container container = new LWContainer();
    container.setLayout(new BorderLayout());
    // getMainComponent also creates m_saveAsNameField, so it must run before the requestFocus call
    // at the end of the constructor.
    container.add(getMainComponent(), BorderLayout.NORTH);
    container.add(m_buttonPanel,
                  BorderLayout.SOUTH);
    add(container, BorderLayout.CENTER);
    pack();
    addWindowListener(this);
    // Captured after pack(), so it is the natural size of the filled-in content.
    m_minSize=getSize();  
    WindowUtils.centerWindow(this,frame);
    // Key presses on the dialog itself are routed to handleKeyPress, which acts only on Escape.
    addKeyListener(new KeyAdapter () { 
                       public void keyPressed( KeyEvent e )
                       {
                         handleKeyPress(e.getKeyCode());
                       }
                   });
    m_saveAsNameField.requestFocus();
  }  

  public void OKActivated()
  {
    String name = m_saveAsNameField.getText();
    // onSaveAs decides whether the name is accepted; on false the dialog stays open so the user
    // can enter another name.
    if (m_sheet.onSaveAs(name))
      dispose();
  }
  

  public void cancelActivated()
  {
    dispose();
  }

  public void doLayout()
  {
    // m_minSize is still null while pack() lays out the dialog in the constructor, so clamping is
    // skipped until the packed size has been captured.
    if (m_minSize != null)
    {
      // Example: packed at 300x150 and resized by the user to 250x200, the window is set to
      // 300x200 before the normal layout runs.
      Dimension size = this.getSize();
      if (size.width < m_minSize.width)
        size.width = m_minSize.width;
      if (size.height < m_minSize.height)
        size.height = m_minSize.height;
      setSize(size);
    }
    super.doLayout();
  }

  private LWComponent getMainComponent()
  {
    LWComponent saveToNameComponent = new LWComponent();
    saveToNameComponent.setLayout(new GridBagLayout());

    MultiLineLabel twa = 
    new MultiLineLabel(WordWrapper.getTextWrapper(),
                       m_msgBundle.getMessage("11002", false));

    LWLabel browseLabel = new LWLabel(m_msgBundle.getMessage("4008", false));
    m_saveAsNameField = new LWTextField();
    m_saveAsNameField.addTextListener(this);
    // All three components go into one GridBagLayout, anchored west and spaced with PAD.
    ReportingUtilities.addComponent(saveToNameComponent,
                                    twa, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL,
                                    1,0, 0,0,
                                    new Insets(PAD, PAD, PAD, PAD), 0,0,
                                    1,0);

    ReportingUtilities.addComponent(saveToNameComponent,
                                    browseLabel, GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    1,1, 0,1,
                                    new Insets(0, PAD,
                                               PAD, PAD), 0,0,
                                    0,0);

    ReportingUtilities.addComponent(saveToNameComponent,
                                    m_saveAsNameField, GridBagConstraints.WEST,
                                    GridBagConstraints.HORIZONTAL,
                                    1,0, -1,-1,
                                    new Insets(0, 0,
                                               PAD, PAD), 0,0,
                                    0,0);
    return saveToNameComponent;
  }
  

  
  
  final void handleKeyPress(int key)
  {
    switch(key)
    {
      case KeyEvent.VK_ESCAPE:
        ((AbstractButton)m_buttonPanel.getCancelButton()).simulatePush();
        break;
      default:
    }
  }

  public void textValueChanged(TextEvent tEvent)
  {
    if (tEvent.getSource() == m_saveAsNameField)
    {
      // Only the exactly empty string disables OK; a name made only of spaces still enables it and
      // is passed to onSaveAs as typed.
      if (m_saveAsNameField.getText().equals(""))
        m_buttonPanel.okConditionSatisfied(false);
      else
        m_buttonPanel.okConditionSatisfied(true);
    }
  }



  public void windowActivated(WindowEvent e) { } 
  public void windowClosed(WindowEvent e) { }
  /**
   * Closing from the title bar disposes the dialog without calling onSaveAs, the same as Cancel.
   */
  public void windowClosing(WindowEvent e) 
  { 
     dispose();
  }
  public void windowDeactivated(WindowEvent e) { }
  public void windowDeiconified(WindowEvent e) { }
  public void windowIconified(WindowEvent e) { }
  public void windowOpened(WindowEvent e) { }
}
