/*
 * Shows a read-only PL/SQL script in a syntax-highlighting editor, with a message label above it
 * and a single button below. The caller sets the message and SQL, then calls setVisible(true),
 * which packs the dialog and centers it over the getCenterOver component. Clicking the button sets
 * m_retVal to OK and hides the dialog, while closing the window only hides it. On Windows systems,
 * processWindowEvent brings the dialog to the front when it opens and shows the owner frame again
 * when it closes.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolStreamsSetupScriptDialog extends BufferedDialog
  implements ActionListener, WindowListener
{
  // Instance Data
  private VtolStreamsSetupWizSummaryPage m_parent;
  /**
   * Message text shown in the North area and word-wrapped.
   */
  private MultiLineLabel  _messageLabel;
  /**
   * Read-only editor in the Center area that holds the SQL script.
   */
  private CodeEditor      _sqlArea;
  private LWButton        _okButton;
  /**
   * Component the dialog centers over when it is shown; it stays null until setCenterOver is
   * called.
   */
  private Component       _centerOver;

  // Class Data

  private static BorderPainter _sBorderPainter;

  private static final String _BUNDLE_NAME = "oracle.sysman.resources.SharedBundle";
  private static final String _OK_KEY = "OK";

  /**
   * Sets the editor's initial size in rows and columns, which pack() uses.
   */
  private static final int _ROWS = 10;
  private static final int _COLUMNS = 55;

  private PushButton  m_cancelButton = null;
  private PushButton  m_OKButton = null;

  /**
   * Set to OK or CANCEL by actionPerformed before the dialog hides.
   */
  private int         m_retVal;
  private BufferedFrame m_frame;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public static final int OK = 0;
  public static final int CANCEL = 1;

  // Constructions

  public VtolStreamsSetupScriptDialog(
    VtolStreamsSetupWizSummaryPage summaryPage,
    BufferedFrame frm)
  {
    super(frm);

    m_parent = summaryPage;
    m_frame = frm;

    double range = 8.0f;

    _messageLabel = new MultiLineLabel();
    _messageLabel.setTextWrapper( WordWrapper.getTextWrapper() );
    _messageLabel.setPreferredAspectRatio( (float) range );

    // Starts empty with PL/SQL highlighting; setSQL fills it later.
    _sqlArea = new CodeEditor("", PLSQL.getLanguage(), _ROWS, _COLUMNS);
    _sqlArea.setEditable(false);
    _sqlArea.setTextStyleMap(TextStyleMap.getDefault());

    // Wraps the editor so long scripts can scroll.
    ScrollBox box = new ScrollBox(_sqlArea, 0, 0);

    _okButton = new LWButton();
    ((PushButton)_okButton).setDefault(true);

    // Set up our layout
    setLayout(new BorderLayout(0, 10));

    // Add elements
    add("North", _messageLabel);
    add("Center", box);

    VtxButtonPanel m_ButtonPanel = new VtxButtonPanel();
    // The button panel's add returns the created button, labelled from message "9021", which is
    // used as the OK button.
    m_OKButton= m_ButtonPanel.add(msgBundle.getMessage("9021",false));
    m_OKButton.addActionListener(this) ;

    /* Set the OK button to be leftmost */

    m_cancelButton = null;
    // It is the only button, so it is marked both leftmost and rightmost and is also the default.
    m_OKButton.setLeftmost(true);

    m_OKButton.setDefault(true);
    m_OKButton.setRightmost(true);

    add("South", m_ButtonPanel);

    // Listens to its own window events so that windowClosing hides the dialog.
    addWindowListener(this);
  }

  private void _updateMessages( Locale locale )
  {
    // Loads the shared bundle for the given locale and relabels _okButton with its "OK" string.
    ResourceBundle sharedBundle = ResourceBundle.getBundle( _BUNDLE_NAME,
                                                            locale );

    ((PushButton)_okButton).setLabel( sharedBundle.getString( _OK_KEY ) );
  }

  // ActionListener implementation

  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == m_OKButton)
    {
      // Hides the dialog rather than disposing it, so the same instance can be shown again.
      m_retVal = OK;
      this.setVisible(false);
    }
    else if (e.getSource() == m_cancelButton)
    {
      m_retVal = CANCEL;
      this.setVisible(false);
    }
  }

  // Internal Classes

  private class Dismisser implements ActionListener
  {
    Dismisser()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
      // Disposes the enclosing dialog instead of hiding it.
      VtolStreamsSetupScriptDialog.this.dispose();
    }
  }

  // Public Methods

  public BorderPainter getBorderPainter()
  {
    if (_sBorderPainter == null)
    {
      // Creates a fixed 10-pixel border on every side.
      _sBorderPainter = new FixedBorderPainter(10, 10, 10, 10);
    }
    return _sBorderPainter;
  }

    /**
     * Returns the component with which this dialog is aligned.
     */

  public Component getCenterOver()
  {
    return _centerOver;
  }

  public String getMessage()
  {
    return _messageLabel.getText();
  }

  public String getSQL()
  {
    return _sqlArea.getText();
  }

  // Protected Methods

  protected void processWindowEvent(WindowEvent e)
  {
    super.processWindowEvent(e);

    // Only systems whose os.name starts with "Window" get the extra front/restore handling.
    String osname = System.getProperties().getProperty("os.name");
    if (osname.startsWith("Window"))
    {
      if (e.getID() == WindowEvent.WINDOW_OPENED)
    {
    // Brings the newly opened dialog in front of other windows.
    toFront();
      }
      else if (e.getID() == WindowEvent.WINDOW_CLOSED)
    {
    // Shows the owner frame again once the dialog has closed.
    m_frame.show();
      }
    }
  }

    /**
     * Aligns the dialog with another component.
     */

  public void setCenterOver(Component c)
  {
    _centerOver = c;
  }

  public void setMessage(String message)
  {
    _messageLabel.setText(message);
  }

  public void setSQL(String sql)
  {
    _sqlArea.setText(sql);
  }

  public void setVisible(boolean state)
  {
    if (state)
    {
      // Packs and re-centers on every show, so the size fits the current message and SQL.
      pack();
      WindowUtils.centerWindow(this, _centerOver);
    }
    super.setVisible(state);
  }

  protected  void  updateLocale( Locale oldLocale, Locale newLocale )
  {
    super.updateLocale( oldLocale, newLocale );

    _updateMessages( oldLocale );
  }



  /**
   * Window listener handlers; closing the window hides the dialog.
   * @param we being passed.
   */

  public void  windowActivated(WindowEvent we)
  {

  }
  public void  windowClosed(WindowEvent we)
  {
  }
  public void  windowClosing(WindowEvent we)
  {
    // Hides without disposing, and m_retVal keeps whatever value it already had.
    this.setVisible(false);
  }

  public void  windowDeactivated(WindowEvent we)
  {
  }
  public void  windowDeiconified(WindowEvent we)
  {
  }

  public void  windowIconified(WindowEvent we)
  {
  }
  public void  windowOpened(WindowEvent we)
  {
  }

}
