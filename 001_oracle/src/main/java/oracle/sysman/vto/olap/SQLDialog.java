/*
 * Shows read-only SQL text in a modal or modeless dialog placed near the screen centre. It holds a
 * syntax-highlighting code editor inside a scroll box above a button panel with a single OK
 * button. Callers build the dialog, pass the statement through setText, and show it. Closing the
 * dialog by OK or by the window frame disposes it, and disposal reopens the owning wizard page's
 * wizard dialog.
 */
package oracle.sysman.vto.olap;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxString;

class SQLDialog extends BufferedDialog implements ActionListener
{


  private BufferedFrame m_frame = null;
  private PushButton    m_OKButton = null;
  private CodeEditor    m_sqlTextArea = null;
  private VtoDBDynamicWizardPage m_page = null;




  /**
   * The frame is stored before the text area is built because the editor takes its background
   * colour and font from that frame.
   */
  SQLDialog(BufferedFrame frame, String dialogTitle, boolean isModal, VtoDBDynamicWizardPage page)
  {
    super(frame, dialogTitle, isModal);
    m_frame = frame;
    m_page = page;

    // The size must be set before _setBounds, which centres the window using getSize.
    setSize(400, 300);
    _setBounds();
    _addButtonPanel();
    _addTextArea();

    addWindowListener(new SQLDialogAdapter(this));
  }

  // -----------------------------------------------------------------------
  /**
  * Adds a panel that contains the buttons for the SQL Viewer Dialog.
  */
  private void _addButtonPanel()
  {
    VtxButtonPanel btnPanel = new VtxButtonPanel();

    add("South", btnPanel);

    // OK Button
    m_OKButton = btnPanel.add(VtoCubeWizard.s_msgBundle.getMessage("3070", false));
    m_OKButton.addActionListener(this);
  }

  private void _addTextArea()
  {
    m_sqlTextArea = new CodeEditor("", SQL.getLanguage(), 15, 50);
    TextStyleMap textStyleMap = TextStyleMap.getDefault();

    // Only the quote style changes: quoted text in the SQL is drawn dark gray in the map given to
    // the editor.
    TextStyle quoteStyle = textStyleMap.get(TextStyleMap.QUOTE_STYLEKEY);
    quoteStyle = quoteStyle.derive(Color.darkGray);
    textStyleMap.put(TextStyleMap.QUOTE_STYLEKEY, quoteStyle);
    m_sqlTextArea.setTextStyleMap(textStyleMap);

    ((LWComponent)m_sqlTextArea).setBackground(
              m_frame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
    ((LWTextComponent)m_sqlTextArea).setFont(m_frame.getFont());
    ((LWTextComponent)m_sqlTextArea).setEditable(false);

    add(new ScrollBox(m_sqlTextArea, 0, 0));
  }

  // -----------------------------------------------------------------------
  /**
   * Places the window in the middle of the screen.
   */
  private void _setBounds()
  {
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // Offsets each axis by 25 from true centre. For example, on a 1280x1024 screen the 400x300
    // dialog lands at x 640-200+25=465 and y 512-150+25=387.
    this.setBounds((dim.width/2) -
                ((this.getSize()).width/2) + 25, (dim.height/2) -
                ((this.getSize()).height/2) + 25,
                (this.getSize()).width, (this.getSize()).height);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_OKButton)
    {
      this.dispose();
    }
  }

  /**
   * The text is passed through VxxString.SQLStringTokenizer before display, so the editor shows
   * that result rather than the raw string.
   */
  public void setText(String text)
  {
    ((LWTextComponent)m_sqlTextArea).setText(VxxString.SQLStringTokenizer(text));
  }

  static class SQLDialogAdapter extends WindowAdapter
  {
    private final SQLDialog sqlDialog;

    SQLDialogAdapter(SQLDialog adaptee)
    {
      sqlDialog = adaptee;
    }

    /**
     * Runs after dispose, whether that came from the OK button or from windowClosing, so every
     * close brings the wizard dialog back into view.
     */
    public void windowClosed(WindowEvent windowevent)
    {
      ((Dialog)((VtoWizardPage)sqlDialog.m_page).getWizard().getWizDialog()).show();
    }

    public void windowClosing(WindowEvent e)
    {
      ((SQLDialog)e.getSource()).dispose();
    }
  }
}
