package oracle.bali.kodiak;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An editing command of a code editor: the editor given, or the one the event comes from.
 */
public abstract class EditAction implements ActionListener
{
  public EditAction()
  {
    this(null);
  }

  public EditAction(CodeEditor editor)
  {
    _editor = editor;
  }

  /**
   * Does the edit; true if it changed the text.
   */
  protected abstract boolean edit(CodeEditor editor);

  public void actionPerformed(ActionEvent e)
  {
    // An editor given at construction wins over the event's source. Events from elsewhere with no
    // editor do nothing, and edit's result is ignored.
    CodeEditor editor = _editor;
    if (editor == null && e.getSource() instanceof CodeEditor)
      editor = (CodeEditor) e.getSource();
    if (editor != null)
      edit(editor);
  }

  private CodeEditor _editor;
}
