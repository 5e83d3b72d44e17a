package oracle.bali.kodiak;

import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import oracle.ewt.event.KeyStroke;

/**
 ** This class defines a number of standard actions that may be used in a program 
 ** utilizing the Kodiak text rendering toolkit.
 **
 */
public class StandardActions
{
  /**
   * The editor-independent actions are cached lazily and shared by every editor; the per-editor
   * actions are created anew on each call.
   */
  private static ActionListener _newLineAction;
  private static ActionListener _tabAsSpacesAction;
  private static ActionListener _deleteAction;
  private static ActionListener _forwardDeleteAction;

  private StandardActions()
  {
  }

  /**
   ** Delete all text from the CodeEditor.
   **/
  public static ActionListener getClearAction(CodeEditor editor)
  {
    // A new action is bound to this editor on every call, so each editor gets its own instance.
    return new EditAction(editor)
    {
      protected boolean edit(CodeEditor editor)
      {
        // Selecting everything first makes the delete below remove the whole text; the selection
        // is left changed.
        editor.selectAll();
        // The result of the delete becomes the result of the edit.
        return editor.deleteText(true);
      }
    };
  }

  /**
   ** Copy any selected text in the CodeEditor.
   **/
  public static ActionListener getCopyAction(CodeEditor editor)
  {
    return new EditAction(editor)
    {
      protected boolean edit(CodeEditor editor)
      {
        // Copying does not change the text, so false is returned.
        editor.copy();
        return false;
      }
    };
  }

  /**
   ** Cut any selected text in the CodeEditor.
   **/
  public static ActionListener getCutAction(CodeEditor editor)
  {
    return new EditAction(editor)
    {
      protected boolean edit(CodeEditor editor)
      {
        // Cut returns false like copy and paste do, even though it changes the text.
        editor.cut();
        return false;
      }
    };
  }

  /**
   ** Delete any selected text in the CodeEditor or the character
   ** preceding the position where the selection has no length.
   **/
  public static ActionListener getDeleteAction()
  {
    // The cache is not synchronized, so two first calls on different threads can each create a
    // Delete; either one works the same.
    if(_deleteAction == null)
      _deleteAction = new Delete(true);
    return _deleteAction;
  }

  /**
   ** Delete any selected text in the CodeEditor or the character at the
   ** CodeEditor's position or following the position on any lines where
   ** the selection has no length.
   **/
  public static ActionListener getForwardDeleteAction()
  {
    if(_forwardDeleteAction == null)
      _forwardDeleteAction = new Delete(false);
    return _forwardDeleteAction;
  }

  /**
   ** Insert a new line, NEWLINE, in the CodeEditor, indenting it the
   ** same as the previous line.
   **/
  public static ActionListener getNewLineAction()
  {
    if(_newLineAction == null)
    {
      // One shared instance serves every editor, which is why the editor arrives as the argument
      // of edit rather than at construction.
      _newLineAction = new EditAction()
      {
        protected boolean edit(CodeEditor editor)
        {
          // A read-only editor is left alone, and false reports that nothing was edited.
          if(!editor.isEditable())
            return false;

          CodeEditor.Position pos = editor.getSelectionStartPosition();
          int row = pos.getRow(),
              column = pos.getColumn();
          String rowText = editor.getRowText(row);
          int rowTextLength = rowText.length();

          // create a "\n" string followed by the leading white space
          // characters found in the current row up to the insertion position
          StringBuffer sb = new StringBuffer("\n");
          // Only whitespace to the left of the caret is copied. With "\t  foo" and the caret at
          // column 2, the inserted text is "\n\t ".
          for(int i=0; i < rowTextLength && i < column; ++i)
          {
            char ch = rowText.charAt(i);
            // The copy stops at the first character that is not whitespace, so text after the
            // indent is never duplicated.
            if(ch != ' ' && ch != '\t')
              break;
            sb.append(ch);
          }
          editor.insertTextAtCursor(new String(sb));
          return true;
        }
      };
    }
    return _newLineAction;
  }

  /**
   ** Paste the clipboard contents into the CodeEditor.
   **/
  public static ActionListener getPasteAction(CodeEditor editor)
  {
    return new EditAction(editor)
    {
      protected boolean edit(CodeEditor editor)
      {
        editor.paste();
        return false;
      }
    };
  }

  /**
   ** Select all of the text in the CodeEditor.
   **/
  public static ActionListener getSelectAllAction(CodeEditor editor)
  {
    return new EditAction(editor)
    {
      protected boolean edit(CodeEditor editor)
      {
        editor.selectAll();
        return false;
      }
    };
  }

  /**
   ** Insert a number of spaces up to the next tab stop position.
   **/
  public static ActionListener getTabAsSpacesAction()
  {
    if(_tabAsSpacesAction == null)
    {
      _tabAsSpacesAction = new EditAction()
      {
        protected boolean edit(CodeEditor editor)
        {
          // The tab stop must be nonzero, otherwise the modulo throws ArithmeticException.
          int tabStop = editor.getTabStop();
          int column = editor.getSelectionStartPosition().getColumn();
          // This always yields 1 to tabStop spaces. With tabStop 4 and column 6, 4 - 2 = 2 spaces
          // are inserted; at column 8 a full 4 are inserted.
          int spaces = tabStop - (column % tabStop);

          StringBuffer sb = new StringBuffer(spaces);
          for(int i=0; i < spaces; ++i)
            sb.append(' ');
  
          // Unlike the new-line action, this does not check isEditable.
          editor.insertTextAtCursor(new String(sb));
          return true;
        }
      };
    }
    return _tabAsSpacesAction;
  }

  /**
   ** Register all the standard actions.
   **/
  public static void registerAllActions(CodeEditor ce)
  {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    // The platform's menu shortcut modifier is used, so copy, cut and paste follow the platform's
    // convention.
    int modMask = toolkit.getMenuShortcutKeyMask();

    // Each call creates a new copy action, so the two bindings hold separate but equivalent
    // instances.
    ce.registerKeyboardAction(getCopyAction(ce),
                              new KeyStroke(KeyEvent.VK_C, modMask));
    ce.registerKeyboardAction(getCopyAction(ce),
                              new KeyStroke(KeyEvent.VK_INSERT, modMask));
    ce.registerKeyboardAction(getCutAction(ce),
                              new KeyStroke(KeyEvent.VK_X, modMask));
    // Shift+Delete, Shift+Insert and Ctrl+Insert are the alternative clipboard keys, registered
    // alongside the shortcut-modifier keys.
    ce.registerKeyboardAction(getCutAction(ce),
                              new KeyStroke(KeyEvent.VK_DELETE, InputEvent.SHIFT_MASK));
    ce.registerKeyboardAction(getPasteAction(ce),
                              new KeyStroke(KeyEvent.VK_V, modMask));
    ce.registerKeyboardAction(getPasteAction(ce),
                              new KeyStroke(KeyEvent.VK_INSERT, InputEvent.SHIFT_MASK));
    ce.registerKeyboardAction(getDeleteAction(),
                              new KeyStroke(KeyEvent.VK_BACK_SPACE, 0));
    ce.registerKeyboardAction(getForwardDeleteAction(),
                              new KeyStroke(KeyEvent.VK_DELETE, 0));
    // Tab and Enter are bound by character rather than key code, with no modifiers.
    ce.registerKeyboardAction(getTabAsSpacesAction(),
                              new KeyStroke('\t', 0));
    ce.registerKeyboardAction(getNewLineAction(),
                              new KeyStroke('\n', 0));
    // Select-all is bound to Ctrl even where the menu shortcut modifier is a different key.
    ce.registerKeyboardAction(getSelectAllAction(ce),
                              new KeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));
  }

  /**
   * Deletes the selection, or with no selection one character, backwards for true and forwards for
   * false.
   */
  private static class Delete extends EditAction
  {
    private boolean _backwards;

    public Delete(boolean backwards)
    {
      _backwards = backwards;
    }

    protected boolean edit(CodeEditor editor)
    {
      return editor.deleteText(_backwards);
    }
  }

}
