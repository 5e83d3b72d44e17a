/*
 * Shows console output in a window across the bottom of the screen. Constructing the frame
 * replaces System.out and System.err with one PrintStreamInterceptor, whose println overloads
 * append each line to the frame's text area and then pass it on to the supplied stream. Closing
 * the window or typing Escape disposes of the frame, but the shown code does not put the original
 * streams back.
 */
package oracle.mtg.util.io;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.OutputStream;
import java.io.PrintStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * Frame at the bottom of the screen that shows everything printed to
 * System.out and System.err.
 */
public class MessageFrame extends BufferedFrame
{
    private LWTextArea _messageArea = new LWTextArea();

    public MessageFrame(final OutputStream os){
        super("Migration Workbench Messanger");

        this.addWindowListener(
          new WindowAdapter()
            {
                public void windowClosing(WindowEvent e) { MessageFrame.this.dispose(); }
            }
        );

      addKeyListener(
        new KeyAdapter()
        {
          public void keyTyped(KeyEvent e) {
            if (e.getKeyChar() == KeyEvent.VK_ESCAPE)
                  MessageFrame.this.dispose();
          }
        }
      );

      EwtContainer container = new EwtContainer();
      container.setLayout(new BorderLayout());
      container.setBorderPainter(
        new FixedBorderPainter(0, 0, 0, 0)
      );
      container.add(new ScrollBox(_messageArea), BorderLayout.CENTER);
      add(container);
      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      // With a height of 140 the frame sits 30 pixels above the bottom edge: on a 1080-pixel
      // screen its top is at 1080 - 140 - 30 = 910.
      int h = 140;
      setSize(d.width, h);
      setLocation(0, d.height - h - 30);
      setResizable(true);
      _interceptMessages(os);
    }

    // Redirects System.out and System.err to the message area and the stream.
    private void _interceptMessages(final OutputStream os){
      PrintStreamInterceptor pp = new PrintStreamInterceptor(this, os, true);
      System.setOut(pp);

      // Both streams share one interceptor, so error and normal output are interleaved in the same
      // area and the same stream.
      System.setErr(pp);
    }

     private static class PrintStreamInterceptor extends PrintStream
      {
          final MessageFrame messageFrame;

          public PrintStreamInterceptor(MessageFrame frame, OutputStream os, boolean bool)
          {
              // The true flag is passed as autoflush, so the supplied stream is flushed on each
              // println.
              super(os, bool);
              this.messageFrame = frame;
          }

          /**
           * Only these three println overloads copy text into the area; print, printf and println
           * of primitive values reach only the stream.
           */
          public void println(String s)
          {
              // The area is appended before the stream is written; a null string shows as the text
              // null.
              messageFrame._messageArea.append(s+"\n");
              super.println(s);
          }

          public void println(Object o)
          {
              messageFrame._messageArea.append(String.valueOf(o)+"\n");
              super.println(o);
          }

          public void println(char[] ac)
          {
              this.messageFrame._messageArea.append(String.valueOf(ac)+"\n");
              super.println(ac);
          }

      }
}
