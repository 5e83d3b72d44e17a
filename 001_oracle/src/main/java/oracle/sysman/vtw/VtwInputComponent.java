/*
 * Provides the editable input pane: a CodeEditor highlighted with the VtwSQLPLusLanguage rules, in
 * a monospaced font, inside a scroll box. The component listens to its own editor's keys so that
 * Ctrl+Enter calls the client's doExecute instead of inserting a line break. setClientObject must
 * therefore be called before that key is first pressed.
 */
package oracle.sysman.vtw;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

class VtwInputComponent extends LWContainer implements KeyListener
{
  private VtwSQLPlusClientObject m_client;
  private CodeEditor codeEditor;



  VtwInputComponent()
  {
    setLayout(new BorderLayout());

    codeEditor = new CodeEditor();
    codeEditor.setTextStyleMap(TextStyleMap.getDefault());
    codeEditor.setLanguage(VtwSQLPLusLanguage.getLanguage());

    Font lFont = new Font("Monospaced", Font.PLAIN, 14);
    codeEditor.setFont(lFont);

    ScrollBox scroller = new ScrollBox(codeEditor, 0, 0);

    try
    {

      // One horizontal scroll step is the width of one 'E' in the monospaced font, which is one
      // column; if the metrics lookup throws, the scroll box keeps its default increment.
      scroller.setHLineIncrement( codeEditor.getFontMetrics(lFont).charWidth('E') );

    }
    catch( Throwable e )
    {

      // ignore it.

    }

    add("Center", scroller);
    codeEditor.addKeyListener(this);

  }

  final void clearAll()
  {
  }

  String getInput()
  {
    return codeEditor.getText();
  }

  final CodeEditor getTextArea()
  {
    return codeEditor;
  }

  public void keyPressed(KeyEvent event)
  {
    // Ctrl+Enter submits through the client; consuming the press here, and the matching release
    // and typed events below, keeps the editor from also acting on the Enter key.
    if(event.getSource() == codeEditor && event.getKeyCode() == KeyEvent.VK_ENTER && event.isControlDown())
    {
      m_client.doExecute();
      event.consume();
    }
  }

  public void keyReleased(KeyEvent event)
  {
    if(event.getSource() == codeEditor  && event.getKeyCode() == KeyEvent.VK_ENTER && event.isControlDown())
    {
      event.consume();
    }
  }

  public void keyTyped(KeyEvent event)
  {
    // Character 10 is the line feed that the Enter key types, so this catches the typed half of
    // Ctrl+Enter.
    if(event.getSource() == codeEditor && event.getKeyChar() == 10 && event.isControlDown())
    {
      event.consume();
    }
  }


  final void setClientObject(VtwSQLPlusClientObject vtwsqlplusclientobject)
  {
    m_client = vtwsqlplusclientobject;
  }

  void setInput(String s)
  {

    codeEditor.setText(s);

  }

}
