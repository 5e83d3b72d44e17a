package oracle.sysman.vdkt.utilities.reports;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vto.vton.VtonSummaryDialog;

/**
 * The summary a wizard shows before it finishes: categories, each with "label: value" lines,
 * shown in the summary dialog of the database tools with OK and Cancel.
 */
public class VdktSummaryDialog
{
  private BufferedFrame m_frame;
  private String m_title;
  private String m_helpBook;
  private String m_helpTopic;
  private StringBuffer m_summary = new StringBuffer();

  /** modal: the dialog is always modal (runSummaryDialog waits for the answer). */
  public VdktSummaryDialog(BufferedFrame frame, String title, boolean modal)
  {
    m_frame = frame;
    m_title = title;
  }

  public void addCategory(String category)
  {
    // Categories are separated by a blank line, with none before the first.
    if (m_summary.length() > 0)
      m_summary.append('\n');
    m_summary.append(category).append('\n');
  }

  public void addLabelValue(String label, String value)
  {
    // A null value prints as empty text instead of "null".
    m_summary.append("    ").append(label).append(": ").append(value == null ? "" : value).append('\n');
  }

  public void setHelpBook(String helpBook)
  {
    m_helpBook = helpBook;
  }

  public void setHelpTopic(String helpTopic)
  {
    m_helpTopic = helpTopic;
  }

  /** Shows the summary and waits; true when the user pressed OK. */
  public boolean runSummaryDialog()
  {
    // The summary text is taken once here. Later add calls do not change a dialog already shown.
    VtonSummaryDialog dialog = new VtonSummaryDialog(m_frame, "", m_summary.toString(), m_title, m_helpTopic);
    // Without a help book, the dialog's own setting is kept.
    if (m_helpBook != null)
      dialog.setHelpBook(m_helpBook);
    dialog.setVisible(true);
    return dialog.isOKPressed();
  }
}
