/*
 * Prints a buffered frame on its own thread: run passes the frame given at construction to
 * printFrame. printFrame asks the frame's AWT toolkit for a print job titled with the frame's
 * title, renders the whole component tree into the job's graphics, then disposes the graphics. A
 * null job or null graphics only produces a debug trace.
 */
package oracle.sysman.vtd;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Window;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * This class is a thread that prints a Vtd window.
 */
class VtdPrintJob extends Thread {

  // ====================== Instance Data ======================

  BufferedFrame m_frame;

  // ====================== Instance Methods ======================

  VtdPrintJob (BufferedFrame frame) {
    if (Vtd.DEBUG) Vtd.TRACE ("VtdPrintJob.<init>");
    m_frame = frame;
  }

  void printFrame (BufferedFrame frame) {
    if (Vtd.DEBUG) Vtd.TRACE ("VtdPrintJob.printFrame");

    PrintJob printJob = ((Window)frame).getToolkit().getPrintJob (frame, ((Frame)frame).getTitle(), null);
    if (printJob != null) {
      Graphics g = printJob.getGraphics();
      if (g != null) {
        ((Component)frame).printAll (g);
        g.dispose();
      }
      else {
        if (Vtd.DEBUG) Vtd.TRACE ("VtdPrintJob.printFrame: Error getting graphics from print job");
      }
      // The job is ended even when no graphics were obtained, so the print job opened above is
      // always closed.
      printJob.end();
    }
    else {
      if (Vtd.DEBUG) Vtd.TRACE ("VtdPrintJob.printFrame: user canceled print or other error getting PrintJob");
    }
  }

  public void run() {
    try {
      this.printFrame (m_frame);
    }
    catch (Throwable exc) {
      // Any throwable from printing is caught here and shown as an error box parented on the
      // printed frame.
      VtdUtil.displayErrorBox (m_frame, exc, VtdMsgStr.formatMessage ("0109"));
    }
  }


}  // end class VtdPrintJob
