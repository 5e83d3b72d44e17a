/*
 * Shows a modal error dialog with a short message and a dismiss button. When a detail message or a
 * throwable is supplied, it also adds a details button. Clicking details grows the same dialog in
 * place, adding the detail text and the printed stack trace below the short message. Grid rows are
 * fixed: row 0 holds the short message, rows 1–2 the detail message, rows 3–4 the trace, and row 5
 * the buttons. The constructor finishes by calling show, so the whole exchange happens inside
 * construction.
 */
package oracle.sysman.vto;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Class <b>VtoErrorReporter</b> is a dialog that
 * shows a quick description of an error and
 * lets the user view a more detailed error
 * message and corresponding stack trace.
 */
public class VtoErrorReporter extends BufferedDialog
    implements ActionListener, WindowListener
{
  /**
   * Either detail field may be null; actionPerformed adds only the sections whose value is
   * non-null.
   */
  private String            m_detailMsg;
  private Throwable         m_detailException;
  private PushButton        m_dismissButton;
  /**
   * Created only when there are details; otherwise it stays null, so it never matches an event
   * source in actionPerformed.
   */
  private PushButton        m_detailsButton;
  private BufferedDialog    m_detailsViewer;
  /**
   * Kept as a field because actionPerformed later adds rows to this same layout.
   */
  private GridBagLayout     m_gbl;

  /** resource bundle for getting localized strings */
  private static MessageBundle msgBundle =
      new MessageBundle( "Vto" );

  /**
   * Creates an instance of <b>VtoErrorReporter</b>.
   * @param frame            The parent frame
   * @param shortMsg         A short description of the error
   * @param detailMsg        A detailed description of the exception
   * @param detailException  Throwable
   */
  public VtoErrorReporter( BufferedFrame frame
                         , String        shortMsg
                         , String        detailMsg
                         , Throwable     detailException )
  {
    super( frame, true );

    String dialogTitle = msgBundle.getMessage("3100", false);
    String dismissTitle = msgBundle.getMessage("3003", false);

    this.setTitle(dialogTitle);
    m_detailMsg = detailMsg;
    m_detailException = detailException;

    // True when at least one of the two detail values is non-null.
    boolean hasDetails = !(detailMsg == null && detailException == null);

    m_dismissButton = new PushButton( dismissTitle );
    if (hasDetails)
    {
      String detailTitle = msgBundle.getMessage("3101", false);
      m_detailsButton = new PushButton(detailTitle);
    }

    m_gbl = new GridBagLayout();
    this.setLayout( m_gbl );

    // setup the constraints for the short message
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx      = 0;
    gbc.gridy      = 0;
    // REMAINDER makes the short message span every column of row 0.
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.anchor     = GridBagConstraints.NORTHWEST;
    gbc.weightx    = 100;
    gbc.weighty    = 100;

    LWTextComponent shortLabel = new LWTextArea( shortMsg );
    shortLabel.setEditable(false);

    ScrollBox sc = new ScrollBox(shortLabel, 2, 0);

    m_gbl.setConstraints(sc, gbc);
    this.add( sc );
    // The buttons go in row 5, leaving rows 1–4 empty for the details added later. Without
    // details, gridwidth is still REMAINDER, so the dismiss button fills the row alone.
    gbc.gridy = 5;
    gbc.gridx      = 0;
    gbc.fill       = GridBagConstraints.NONE;
    gbc.anchor     = GridBagConstraints.CENTER;
    gbc.weightx    = 50;
    gbc.weighty    = 0;

    if (hasDetails)
    {
      // With details, the details button takes column 0 with width 1, and setting gridx to 1
      // places dismiss beside it.
      gbc.gridwidth = 1;
      m_gbl.setConstraints( m_detailsButton, gbc );
      this.add( m_detailsButton );
      gbc.gridx = 1;
      m_detailsButton.addActionListener( this );
    }
    m_gbl.setConstraints( m_dismissButton, gbc );
    this.add( m_dismissButton );
    m_dismissButton.addActionListener( this );

    this.addWindowListener( this );
    this.setSize( 300, 150 );
    // the dialog is modal, so it has to be centered before show() blocks
    WindowUtils.centerWindow(this, frame);
    // Because the dialog is modal, this call does not return until the dialog is disposed, so
    // callers get the instance only after it has closed.
    this.show();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_dismissButton)  // dismiss
    {
      dispose();
    }
    else if (e.getSource() == m_detailsButton)
    {
      // Disabled so the detail rows are added only once; a second click would add duplicate
      // components to the same grid cells.
      m_detailsButton.setEnabled(false);

      GridBagConstraints gbc = new GridBagConstraints();
      // The size grows from the current size, not from the initial 300×150. A detail message adds
      // 50 to the height, and a trace adds 150 to the height and 300 to the width. So 300×150 with
      // both becomes 600×350.
      Dimension d = getSize();
      int dHeight = d.height;
      int dWidth = d.width;

      // message stuff
      if (m_detailMsg != null)
      {
        String messageTitle = msgBundle.getMessage("3102", false);

        gbc.gridx     = 0;
        gbc.gridy     = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill      = GridBagConstraints.NONE;
        gbc.anchor    = GridBagConstraints.WEST;
        gbc.weightx   = 0;
        gbc.weighty   = 0;

        LWLabel detailTitle = new LWLabel(messageTitle);
        m_gbl.setConstraints(detailTitle, gbc);
        this.add( detailTitle );

        gbc.gridy   = 2;
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.anchor  = GridBagConstraints.NORTHWEST;
        gbc.weightx = 100;
        // Weight 200 here against 400 for the trace means the trace gets twice the spare vertical
        // space when both are shown.
        gbc.weighty = 200;

        LWTextComponent detailMessage = new LWTextArea( m_detailMsg );
        detailMessage.setEditable(false);

        ScrollBox sc = new ScrollBox(detailMessage, 2, 0);
        m_gbl.setConstraints(sc, gbc);
        this.add( sc );

        dHeight += 50;
      }

      // stack trace stuff
      if (m_detailException != null)
      {
        String exceptionTitle = msgBundle.getMessage("3103", false);

        gbc.gridy     = 3;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill      = GridBagConstraints.NONE;
        gbc.anchor    = GridBagConstraints.WEST;
        gbc.weightx   = 0;
        gbc.weighty   = 0;

        LWLabel traceTitle = new LWLabel( exceptionTitle );
        m_gbl.setConstraints( traceTitle, gbc );
        this.add( traceTitle );

        gbc.gridy = 4;

        // The trace is printed into a StringWriter so its text can be placed in a read-only text
        // area instead of going to an output stream.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter( sw, true );
        m_detailException.printStackTrace( pw );

        String stackTrace = sw.toString();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 100;
        gbc.weighty = 400;

        LWTextComponent traceLabel = new LWTextArea( stackTrace );
        traceLabel.setEditable(false);
        ScrollBox sc = new ScrollBox(traceLabel, 2, 0);

        m_gbl.setConstraints(sc, gbc);
        this.add( sc );

        dHeight += 150;
        dWidth += 300;
      }

      this.setSize( dWidth, dHeight );
      // validate is needed so the layout is recomputed after components are added to an already
      // showing dialog.
      this.validate();
    }
  }

  //WindowListener
  public void windowActivated(WindowEvent event) {}
  public void windowClosed(WindowEvent event) {}
  /**
   * Closing from the window frame behaves like the dismiss button.
   */
  public void windowClosing(WindowEvent event)
  {
    dispose();
  }

  public void windowDeactivated(WindowEvent event) {}
  public void windowDeiconified(WindowEvent event) {}
  public void windowIconified(WindowEvent event) {}
  public void windowOpened(WindowEvent event) {}
}
