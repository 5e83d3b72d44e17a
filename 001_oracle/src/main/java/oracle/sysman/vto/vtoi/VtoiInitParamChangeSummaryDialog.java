/*
 * Modal dialog that shows a given summary text in a read-only text area, optionally preceded by an
 * extra message, with one close button and a help button. The constructor stores the texts, lays
 * out the widgets, registers itself as window listener, packs, enforces a minimum size and centres
 * on the parent; showing it is left to the caller. Pressing the button or closing the window
 * disposes it.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

/** Used to show the summary of initialisation parameter changes
*/
public class VtoiInitParamChangeSummaryDialog extends BufferedDialog implements ActionListener, WindowListener
{
  final private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private ImageBundle m_imgBundle;
  private VdbIDLSession m_session;
  /**
   * layoutDialog reads both texts, so they must be assigned before it runs, as the constructor
   * does.
   */
  private String m_summaryText = "";
  private String m_additionalMessage = "";

  private VtxGBPanel m_mainPanel;
  private VtxButtonPanel m_buttonPanel;
  private LWTextArea summaryTextField;
  private PushButton m_cancelButton;
  
  // flag if ok button was pressed
  private boolean okPressed = false;
  private boolean useWizard = false;  
 
  /**
   * Inset in pixels used for the outer edges of every row in layoutDialog.
   */
  private final static int extMargin = 10;
  private final static int intMargin = 5;

  /** Creates new dialog for showing a log of initialization parameter
    * changes that are going to get applied. */
  public VtoiInitParamChangeSummaryDialog( BufferedFrame parent,
                                           String summaryText )
  {
    this(parent, summaryText, null);
  }
  public VtoiInitParamChangeSummaryDialog( BufferedFrame parent,
                                           String summaryText,
                                           String extraMessage)
  {
    // Title comes from message 6572, and the true flag makes the dialog modal.
    super( parent, msgBundle.getMessage("6572", false), true );

    // creates the layout but does not show the dialog
    m_summaryText = summaryText;
    m_additionalMessage = extraMessage;
    layoutDialog();
    addWindowListener(this);

    this.pack();
    Dimension dim = this.getSize();

    // Each dimension is raised on its own to at least 420 by 400: a packed 300 by 520 becomes 420
    // by 520.
    if (dim.width < 420)
      dim.width = 420;
    if (dim.height < 400)
      dim.height = 400;
    
    this.setSize(dim.width, dim.height);
    // Centering comes after the final size is set, so the computed position uses the enforced
    // size.
    WindowUtils.centerWindow(this, parent);
  }

  public void actionPerformed( ActionEvent e )
  {
    // Only the one button registered in layoutDialog is handled; okPressed is cleared before
    // disposing.
    if ( e.getSource() == m_cancelButton )
    {
      okPressed = false;
      cancelButton_Clicked();
    }
  }
  
  void cancelButton_Clicked()
  {
    this.dispose();
  }

  /**
   * Centres on the screen, not on the parent, using integer division: a 1024 by 768 screen and a
   * 420 by 400 dialog give x = 512 - 210 = 302 and y = 384 - 200 = 184.
   */
  void center()
  {
    // simple centering
    Dimension dim = getSize();
    Dimension scDim = getToolkit().getScreenSize();

    int x = ( scDim.width / 2 ) - ( dim.width / 2 );
    int y = ( scDim.height / 2 ) - ( dim.height / 2 );
    this.setLocation( new Point( x, y ) );
    return;
  }

  /** returns true if ok button was pressed */
  public boolean isOkPressed()
  {
    return okPressed;
  }
  

  /**
   * Called once by the constructor before pack; the extra message label is added only when that
   * text is non-null.
   */
  public void layoutDialog()
  {
    m_mainPanel = new VtxGBPanel( new GridBagLayout() );
    
    String msg;
    // Additional message label
    if ( m_additionalMessage != null )
    {
      m_mainPanel.add(new VtxConstrainedMLLabel((WordWrapper) WordWrapper.getTextWrapper(), m_additionalMessage), -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, extMargin, extMargin, 0, 0);
    }
    
    // Message label
    msg = msgBundle.getMessage("6573", false);
    m_mainPanel.add(new VtxConstrainedMLLabel((WordWrapper) WordWrapper.getTextWrapper(), msg), -1, -1, 0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0, extMargin, extMargin, 0, 0);

    // summary text field
    summaryTextField = new LWTextArea();
    // Only the text area gets weight 1.0 in both directions with BOTH fill, so it takes all the
    // space added by the minimum size.
    m_mainPanel.add(summaryTextField, -1, -1, 0, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, extMargin, extMargin, 0, extMargin);

    m_buttonPanel = new VtxButtonPanel();
    
    m_cancelButton = m_buttonPanel.add(msgBundle.getMessage("6574", false));
    m_cancelButton.setLeftmost(true);
    m_cancelButton.setDefault(true);
    m_cancelButton.addActionListener(this); 

    HelpButton helpButton = new HelpButton();
    this.setHelpBook("master");
    this.setHelpTopic("VtoiInitParamChangeSummaryDialog");
    m_buttonPanel.add(helpButton);

    // Not resizable, so the size fixed in the constructor stays.
    setResizable(false);
    setLayout(new BorderLayout());
    add("Center", m_mainPanel);
    add("South", m_buttonPanel);

    // Text is set after layout and then made read-only, so the user can view but not change the
    // summary.
    summaryTextField.setText(m_summaryText);
    summaryTextField.setEditable(false);
  }

  public void windowActivated(WindowEvent e) {}

  public void windowClosed(WindowEvent e) {}

  /**
   * Disposes directly rather than going through actionPerformed, so okPressed keeps its current
   * value.
   */
  public void windowClosing(WindowEvent e)
  {
    this.dispose();
  }

  public void windowDeactivated(WindowEvent e) {}

  public void windowDeiconified(WindowEvent e) {}


  public void windowIconified(WindowEvent e) {}


  public void windowOpened(WindowEvent e) {}
}
