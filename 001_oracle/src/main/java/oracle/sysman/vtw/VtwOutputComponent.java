/*
 * Shows command output in a read-only, gray, monospaced editor and appends it line by line.
 * Callers pass text to showOutput, which queues it in outputs. run drains the queue, merges the
 * pending strings, splits them into lines and appends each line. It does this either at once on
 * the caller's thread or, when the constructor flag is true, on one background thread created on
 * first use. While the user holds a scrollbar or a continuous scroll button, the mouse and pulse
 * handlers set busy flags under textAreaLock, and run waits before each append until both flags
 * are cleared.
 */
package oracle.sysman.vtw;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import javax.swing.SwingConstants;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.button.ContinuousButton;
import oracle.ewt.button.PulsingButtonEvent;
import oracle.ewt.button.PulsingButtonListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtwOutputComponent extends LWContainer
  implements Runnable, MouseListener, PulsingButtonListener
{
  private Thread appendThread = null;

  private boolean useAppendThread = false;
  private String lineSeparator;
  private LWTextComponent m_outArea;

  /**
   * Line-ending state carried from one drained chunk to the next, so that a CR/LF pair split
   * across two chunks still yields a single line break.
   */
  private boolean endWithCR = false;
  private boolean endWithNewLine = false;
  private Object textAreaLock = new Object();
  private boolean isScrollbarBusy = false;
  private boolean isPulserBusy = false;
  /**
   * Widest appended line in pixels so far; starting at -1 lets the first measured line be
   * recorded, even an empty one of width 0.
   */
  private int textAreaLineWidth = -1;
  private FontMetrics fontMetrics = null;

  private LWScrollbar hScrollbar = null;
  private LWScrollbar vScrollbar = null;

  private Vector continuousButtons = null;

  private VtwSQLPlusClientObject m_client;
  private Vector outputs = new Vector();


  VtwOutputComponent(boolean flag)
  {
    setLayout(new BorderLayout());
    CodeEditor codeEditor = new CodeEditor();
    m_outArea = codeEditor;
    m_outArea.setEditable(false);
    codeEditor.setTextStyleMap(TextStyleMap.getDefault());

    Font lFont = new Font("Monospaced", Font.PLAIN, 14);
    codeEditor.setFont(lFont);
    codeEditor.setBackground(new Color(224, 224, 224));

    ScrollBox scroller = new ScrollBox(codeEditor, 0, 0);

    try
    {
      // The same metrics are kept for run, which measures each appended line with them.
      fontMetrics = codeEditor.getFontMetrics(lFont);
      scroller.setHLineIncrement( fontMetrics.charWidth('E') );
    }
    catch( Throwable e )
    {

      // ignore it
    }


    add("Center", scroller);
    useAppendThread = flag;
    lineSeparator = "\n";

    // Walk the scroll box's component tree to find its scrollbars and continuous buttons.
    Vector stack = new Vector();
    stack.addElement(scroller);
    // The vector acts as a queue, taking from the front and adding children at the back, so the
    // tree is walked breadth first; a later scrollbar of the same orientation replaces an earlier
    // one.
    while(stack.size() > 0) {
      Container c = (Container)stack.elementAt(0);
      stack.removeElementAt(0);

      if(c == null) {
        continue;
      }

      Component[] components = c.getComponents();

      for(int i=0; components != null && i<components.length; i++) {
        Component comp = components[i];
        if(comp instanceof LWScrollbar) {
          if(((LWScrollbar)comp).getOrientation() == SwingConstants.HORIZONTAL) {
            hScrollbar = (LWScrollbar) comp;
          }
          else if(((LWScrollbar)comp).getOrientation() == SwingConstants.VERTICAL) {
            vScrollbar = (LWScrollbar) comp;
          }
          comp.getPreferredSize();
        }
        if(comp instanceof ContinuousButton) {
          if(continuousButtons == null) {
            continuousButtons = new Vector();
          }
          continuousButtons.addElement(comp);
        }
        if(comp instanceof Container) {
          stack.addElement(comp);
        }
      }
    } // while

    // Scrollbar presses and releases toggle isScrollbarBusy; each continuous button found also
    // reports the start and end of pulsing, which toggle isPulserBusy.
    if(hScrollbar != null) {
      hScrollbar.addMouseListener(this);
    }
    if(vScrollbar != null) {
      vScrollbar.addMouseListener(this);
    }
    if(continuousButtons != null) {
      for(int i=0; i<continuousButtons.size(); i++) {
        ContinuousButton button = (ContinuousButton) continuousButtons.elementAt(i);
        if(button != null) {
          button.addMouseListener(this);
          button.addPulsingButtonListener(this);
        }
      }
    }

  }

  private void addOutput(String s)
  {
    // In thread mode the first call starts the single append thread, and later calls reuse it.
    if(useAppendThread && appendThread == null)
    {
      appendThread = new Thread(this);
      appendThread.start();
    }
    synchronized(outputs)
    {
      outputs.addElement(s);
      // Thread mode wakes the waiting run loop. Otherwise run drains the queue on this caller's
      // thread while the outputs lock is still held; getOutput can re-enter that lock because Java
      // monitors are reentrant. In this mode run returns after the drain.
      if(useAppendThread)
        outputs.notifyAll();
      else
        run();
    }
  }

  void doClearAll()
  {
    m_outArea.setText("");
    // After the text is emptied, the horizontal scrollbar is set back to all-zero values.
    hScrollbar.setValues(0,0,0,0);

  }

  /**
   * Joins all queued strings in order and empties the queue under the outputs lock; for example, a
   * queue of "ab", "c\n" and "d" yields "abc\nd". Returns null when nothing is queued, which ends
   * run's drain loop.
   */
  private String getOutput()
  {

    synchronized(outputs)
    {
      String s = null;
      int i = outputs.size();
      if(i == 1)
        s = (String)outputs.elementAt(0);
      else
      if(i == 2)
        s = (new StringBuffer(String.valueOf((String)outputs.elementAt(0)))).append((String)outputs.elementAt(1)).toString();
      else
      if(i > 2)
      {
        StringBuffer stringbuffer = new StringBuffer((String)outputs.elementAt(0));
        for(int j = 1; j < i; j++)
          stringbuffer.append((String)outputs.elementAt(j));

        s = stringbuffer.toString();
      }
      outputs.removeAllElements();
      return s;
    }
  }

  LWTextComponent getTextArea()
  {
    return m_outArea;
  }

  public void mouseClicked(MouseEvent mouseevent)
  {
  }

  public void mouseEntered(MouseEvent mouseevent)
  {
  }

  public void mouseExited(MouseEvent mouseevent)
  {
  }

  public void mousePressed(MouseEvent mouseevent)
  {
    Object o = mouseevent.getSource();
    if((o == hScrollbar) || (o == vScrollbar)){
      VxxtTRACE.out("VTW - Scrollbar begins scrolling.");
      synchronized(textAreaLock) {
        VxxtTRACE.out("VTW - Set ScrollbarBusy flag to disable showing text in textarea.");
        isScrollbarBusy = true;
      }
    }
    // A press on a continuous button sets isPulserBusy at once, before any pulse event arrives.
    if(o instanceof ContinuousButton) {
      VxxtTRACE.out("VTW - mousePressed on ContinuousButton.");
      synchronized(textAreaLock) {
        VxxtTRACE.out("VTW - Set PulserBusy flag to disable showing text in textarea.");
        isPulserBusy = true;
      }
    }
  }

  /**
   * Only scrollbar releases clear a flag here; the flag set by pressing a continuous button is
   * cleared by pulseEndPulsing.
   */
  public void mouseReleased(MouseEvent mouseevent)
  {
    Object o = mouseevent.getSource();
    if((o == hScrollbar) || (o == vScrollbar)){
      VxxtTRACE.out("VTW - Scrollbar finishs scrolling.");
      synchronized(textAreaLock) {
        VxxtTRACE.out("VTW - Unset ScrollbarBusy flag to enable showing text in textarea.");
        isScrollbarBusy = false;
        // notifyAll wakes run if it is waiting to append; run rechecks both flags before it goes
        // on.
        textAreaLock.notifyAll();
      }
    }
  }

  public void pulseEndPulsing(PulsingButtonEvent pulsingbuttonevent)
  {
    VxxtTRACE.out("VTW - Pulser finishs pulsing.");
    synchronized(textAreaLock) {
      VxxtTRACE.out("VTW - Unset PulserBusy flag to enable showing text in textarea.");
      isPulserBusy = false;
      textAreaLock.notifyAll();
    }
  }

  public void pulseStartPulsing(PulsingButtonEvent pulsingbuttonevent)
  {
    VxxtTRACE.out("VTW - Pulser begins pulsing.");
    synchronized(textAreaLock) {
      VxxtTRACE.out("VTW - Set PulserBusy flag to disable showing text in textarea.");
      isPulserBusy = true;
    }
  }

  public void run()
  {
    LWTextComponent wrapper = m_outArea;
    while(true)
    {
      if(wrapper != null){
        for(String s = getOutput(); s != null; s = getOutput()) {
          // A chunk that ended in CR already had that CR read as a line end, so a leading LF here
          // is the rest of the same CR/LF. It is dropped rather than producing an empty line.
          if (endWithCR && s.startsWith("\n")) {
            s = s.substring(1);
          }
          endWithCR = false;
          endWithNewLine = false;
          // A trailing CR counts as a line ending too, since readLine treats a lone CR as a
          // terminator.
          if (s.endsWith("\r")) {
            endWithCR = true;
            endWithNewLine = true;
          } else if (s.endsWith("\n")) {
            endWithNewLine = true;
          }
          BufferedReader bufferedreader = new BufferedReader(new StringReader(s));
          try {
            String pline = bufferedreader.readLine();
            while (pline != null) {
              boolean isSetCaretPositionToEnd = false;
              // Reading one line ahead shows whether pline is the chunk's last line. A line gets a
              // separator only if another line follows or the chunk ended with a line break. So
              // "abc\ndef" appends "abc\n" and then "def", and the next chunk continues the
              // unfinished "def" line.
              String line = bufferedreader.readLine();
              if(line != null || endWithNewLine) {
                int lwh = fontMetrics.stringWidth(pline);
                if(textAreaLineWidth < lwh) {
                  textAreaLineWidth = lwh;
                  isSetCaretPositionToEnd = true;
                }
                StringBuffer temp = new StringBuffer(pline);
                // readLine drops the original terminator, so CR, LF and CR/LF all come out as the
                // single LF held in lineSeparator.
                temp.append(lineSeparator);
                pline  = temp.toString();
              }
              synchronized(textAreaLock) {
                // Appending waits while a scrollbar drag or a button pulse is in progress; the
                // flags are rechecked after every wake-up or interrupt.
                while(isScrollbarBusy || isPulserBusy) {
                  try {
                    if(isScrollbarBusy) {
                      VxxtTRACE.out("VTW - ScrollbarBusy flag is true. wait ...");
                    }
                    if(isPulserBusy) {
                      VxxtTRACE.out("VTW - PulserBusy flag is true. wait ...");
                    }
                    textAreaLock.wait();
                  }
                  catch(InterruptedException interruptedexception)  { }
                  VxxtTRACE.out("VTW - Come out of wait");
                }
                ((LWComponent)wrapper).freezeRepaints();
                // Repaints are frozen during the append and unfrozen in finally, so a failing
                // append cannot leave the text area frozen.
                try  {
                  wrapper.append(pline);
                }
                finally {
                  ((LWComponent)wrapper).unfreezeRepaints();
                }
              }
              pline = line;
            } // while pline != null
          } catch (IOException _ex) {
            VxxtTRACE.stackTrace(_ex);
          }
        } // for each output
      }
      // Direct mode returns after one drain; thread mode blocks on outputs until addOutput queues
      // more text and notifies.
      if(!useAppendThread)
        return;
      synchronized(outputs) {
        try {
          while(outputs.isEmpty())
            outputs.wait();
        }
        catch(InterruptedException interruptedexception1) {
        }
      }
    }

  }

  void setClientObject(VtwSQLPlusClientObject vtwsqlplusclientobject)
  {
    m_client = vtwsqlplusclientobject;
  }

  void showOutput(String s)
  {
    addOutput(s);

  }


}
