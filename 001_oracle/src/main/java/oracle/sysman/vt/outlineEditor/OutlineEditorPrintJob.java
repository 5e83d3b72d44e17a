/*
 * Prints an outline's SQL text and its graphical layout on a background thread. run calls doPrint,
 * which prints the code editor's text if one was given and then the layout if one was given, each
 * under a localized header built by makeTitle. While the SQL prints, the editor's own text is
 * padded with blank lines and then put back, so the editor's contents change for the length of the
 * print.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.Frame;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.painter.FixedTextPainter;
import oracle.ewt.print.PrinterUtils;
import oracle.sysman.vt.graphicalLayout.EPLayout;

class OutlineEditorPrintJob extends Thread
{
  Frame m_frame;
  EPLayout m_layout      = null;
  CodeEditor m_sql       = null;
  String m_outlineName   = null;
  String m_category      = null;

  // constructor
  OutlineEditorPrintJob(Frame frame, String outlineName, String category, 
		CodeEditor sql, EPLayout layout)
  {
      m_frame       = frame;
      m_layout      = layout;
      m_sql         = sql;
      m_outlineName = outlineName;
      m_category    = category;
  }

  // Does the interface code to print the layout and sql text.
  // This is run on its own thread.
  void doPrint()
  {
    if(m_sql != null)
    {
      FixedTextPainter painter;
      String headerText = makeTitle(OutlineEditorApp.s_msgBundle.getMessage("3503", false), 
		m_outlineName, m_category);
      // pad the sql text with 80 carriage returns while printing.

      String sql = m_sql.getText();
      StringBuffer fillText = new StringBuffer(String.valueOf(sql));

      // Each of these eight appends adds ten line breaks, so 80 line breaks follow the SQL text.
      fillText.append("\n\n\n\n\n\n\n\n\n\n");
      fillText.append("\n\n\n\n\n\n\n\n\n\n");
      fillText.append("\n\n\n\n\n\n\n\n\n\n");
      fillText.append("\n\n\n\n\n\n\n\n\n\n");
      fillText.append("\n\n\n\n\n\n\n\n\n\n");
      fillText.append("\n\n\n\n\n\n\n\n\n\n");
      fillText.append("\n\n\n\n\n\n\n\n\n\n");
      fillText.append("\n\n\n\n\n\n\n\n\n\n");

      // The padding has to go into the editor itself, because PrinterUtils.print is handed the
      // editor and not a string; the unpadded text stays in sql for the restore below.
      m_sql.setText(fillText.toString());
      
      // The header painter gets the title followed by two line breaks.
      painter = new FixedTextPainter(new StringBuffer(String.valueOf(headerText)).append("\n").append("\n").toString());
      PrinterUtils.print(
                m_sql,
                null,
                false,
                m_frame,
                headerText,
                painter,
                null,
                null,
                0.5,
                0.5,
                0.5,
                0.5);
      // restore sql back to the original
      m_sql.setText(sql);
    }
    // This check is separate from the SQL one, so when both are set the SQL prints first and the
    // layout second.
    if(m_layout != null)
    {
      String headerText = makeTitle(OutlineEditorApp.s_msgBundle.getMessage("3500", false), 
		m_outlineName, m_category);
      m_layout.print(m_frame, headerText, headerText);
    }
  }

  // makes the title used in the layout and sql print
  private String makeTitle(String title, String outlineName, String category)
  {
    String catLabel = OutlineEditorApp.s_msgBundle.getMessage("3602", false);
    // The name and category come from the fields, not the parameters; for example, the title, the
    // name, four spaces, the category label, a space and then the category.
    StringBuffer titleStr = new StringBuffer(String.valueOf(title)).append(m_outlineName).append("    ").append(catLabel).append(" ").append(m_category);
    return(titleStr.toString());
  }

  // run called by Java when thread started
  public void run()
  {
    // Printing runs on this thread only when start() is called; calling run directly prints on the
    // caller's thread.
    doPrint();
  }
}
