/*
 * Collects a recording name, a target directory and a timer interval, then on OK starts a
 * recording for a display. One constructor takes a single chart runtime; the other takes a display
 * and its frame and uses the first chart runtime for the timer range. doEndDialog() validates
 * through setDialogComplete(), which also picks an unused random file name. It then sets the
 * display frame's timers and registers the recording with VtmWinMan. Only the display constructor
 * sets m_displayRT and m_displayFrame, so with a single chart, OK just validates.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.io.File;
import java.text.NumberFormat;
import java.util.Random;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmRecordDialog
  extends VtdOKDialog
{

   protected VtmChartRuntimeData m_chartRT = null;
   protected VtmDisplayRuntimeData m_displayRT = null;
   protected VtmDisplayFrame m_displayFrame = null;
   protected VtmRecListener m_recListener = null;
   protected LWTextField m_pathName;
   protected LWTextField m_recordingName;
   protected String m_extension;
   protected String m_filename;
   protected boolean m_isComplete = true;

   int m_timerVal = 0;

   protected VtmTimerPanel m_timerPanel = null;

   public VtmRecordDialog(BufferedFrame parentFrame,
                          VtmChartRuntimeData chartRT,
                          VtdOKDialogListener listener,
                          VtmRecListener recListener)
   {
      super(parentFrame, true, listener);

      initialize();

      m_chartRT = chartRT;
      m_recListener = recListener;

      // Must follow the assignment of m_chartRT, because it reads that object's label for the
      // default recording name.
      initialize(m_chartRT.getTimerCurrent(), m_chartRT.getTimerMin(),
                 m_chartRT.getTimerMax());
   }


   public VtmRecordDialog(VtmDisplayFrame displayFrame,
                          BufferedFrame parentFrame,
                          VtmDisplayRuntimeData displayRT,
                          VtdOKDialogListener listener,
                          VtmRecListener recListener)
   {
      super(parentFrame, true, listener);

      initialize();

      m_displayRT = displayRT;
      m_displayFrame = displayFrame;
      m_recListener = recListener;

      // The timer range comes from the display's first chart runtime; an empty array throws
      // ArrayIndexOutOfBoundsException here.
      VtmChartRuntimeData cr = m_displayRT.getAllChartRuntimes()[0];

      initialize(cr.getTimerCurrent(), cr.getTimerMin(),
                 cr.getTimerMax());
   }

   public void doEndDialog(boolean ok)
   {
      try{
      if (ok)
      {
         m_timerVal = m_timerPanel.getCurValue();

         setDialogComplete();

         // Validation failed and its error box has already been shown, so no recording is started.
         if (!isDialogComplete())
         {
            return;
         }

         String recordingName = m_recordingName.getText();

         if (m_displayFrame != null)
         {
            m_displayFrame.setTimers(getInterval());
            m_displayFrame.pauseResumeAllPanels(false);
         }

         if (m_displayRT != null)
         {
            // m_filename holds the name chosen by the collision loop in setDialogComplete(), so
            // the recording uses the name checked there.
            VtmWinMan.addRecording(m_displayRT, recordingName,
                                   m_filename, m_timerVal, m_recListener);
         }
      }
      }
      catch(Throwable e)
      {
        // Any failure, including one from addRecording, ends in a single error box with message
        // 0032 instead of propagating.
        VtdUtil.displayErrorBox(m_parentFrame,
                      e, VtmMessage.formatMessage("0032"),true, false);

      }
   }


   public String getFilename()
   {
      NumberFormat numf = NumberFormat.getInstance();

      // Minimum and maximum of 8 integer digits force exactly eight digits. For example, 42
      // becomes "00000042", and 1234567890 keeps only its low digits, "34567890".
      numf.setMinimumIntegerDigits(8);
      numf.setMaximumIntegerDigits(8);
      numf.setGroupingUsed(false);

      Random rand = new Random();

      String extension = VtmMessage.getMessage("6613");

      int num;

      // Draws again until the value is non-negative, so no minus sign reaches the name; zero is
      // accepted.
      while ((num = rand.nextInt()) < 0)
      {;
      }

      // Overwrites m_filename on each call. For example, directory text "p" and the number 42 give
      // "p", the separator, "00000042", then message 6613.
      m_filename = m_pathName.getText()
         +File.separator+numf.format(num)+extension;

      return m_filename;
   }


   public int getInterval()
   {
      return m_timerVal;
   }


   public String getRecordingName()
   {
      return m_recordingName.getText();
   }


   protected void initialize(int timerIncr, int minIncr, int maxIncr)
   {
      setTitle(VtmMessage.getMessage("6601"));

      VtdGridPanel gp = new VtdGridPanel(2, 2);

      LWLabel nameLabel = new LWLabel(VtmMessage.getMessage("6605"));

      m_recordingName = new LWTextField();
      m_recordingName.setColumns(40);
      nameLabel.setLabelFor(m_recordingName);

      LWLabel pathLabel = new LWLabel(VtmMessage.getMessage("6604"));

      m_pathName = new LWTextField();
      m_pathName.setColumns(40);
      pathLabel.setLabelFor(m_pathName);

      if (m_displayRT != null)
         m_recordingName.setText(m_displayRT.getDisplayData(
            ).getMasterChart().getLabel());
      else
         m_recordingName.setText(m_chartRT.getLabel());

      // The default directory is the "user.home" system property.
      m_pathName.setText(System.getProperty("user.home"));

      gp.addComp(nameLabel);
      gp.addComp(m_recordingName, 2);
      gp.addComp(pathLabel);
      gp.addComp(m_pathName, 2);

      m_timerPanel = new VtmTimerPanel(timerIncr, minIncr, maxIncr);

      LWLabel timeLabel = new LWLabel(VtmMessage.getMessage("6201"));

      m_northPanel.setLayout(new BorderLayout());
      m_northPanel.setBorderPainter(new FixedBorderPainter(20, 10, 10, 10));
      m_northPanel.add(BorderLayout.CENTER, gp);
      m_centerPanel.setLayout(new BorderLayout(0, 10));
      m_centerPanel.add(BorderLayout.NORTH, timeLabel);
      m_centerPanel.add(BorderLayout.CENTER, m_timerPanel);
      m_centerPanel.setBorderPainter(new FixedBorderPainter(20, 40, 10, 40));

   }


   public boolean isDialogComplete()
   {
      return m_isComplete;
   }


   public void setDialogComplete()
   {
      // Starts as complete, and the first failing check clears it. Each failure shows its own
      // error box and returns.
      m_isComplete = true;

      if (getRecordingName().length() == 0)
      {
         VtdUtil.displayErrorBox(m_parentFrame, null,
                                 VtmMessage.formatMessage("0025"), true, false);
         m_isComplete = false;

         return ;

      }

      // The path text must name an existing directory; a missing path or a plain file fails with
      // message 0026.
      if (!(new File(m_pathName.getText()).isDirectory()))
      {
         m_isComplete = false;

         Object[] args =
            {
            m_pathName.getText()
         };

         VtdUtil.displayErrorBox(m_parentFrame, null,
                                 VtmMessage.formatMessage("0026", args), true, false);

         return ;
      }
      else
      { //check for coliding names

         // Draws new random names until none matches an existing file, leaving that free name in
         // m_filename.
         while ((new File(getFilename())).isFile())
         {;
         }

         m_isComplete = true;
      }
   }
}
