/*
 * First page of the analysis wizard. It builds a text area, a meter and a review checkbox. On
 * selection it creates a dependency or grant analysis thread, chosen by the wizard's analysis
 * type, and passes it those three components. A watcher thread running run() keeps the wizard from
 * advancing, polling every 100 ms until the analysis reports done. The doTest flag makes this
 * happen only on the first visit or after VtzyReDoPage calls setDoTest; onDeselection stops all
 * three threads.
 */
package oracle.sysman.vtz.vtzy;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.vtzg.VtzgDependAnalysisThread;
import oracle.sysman.vtz.vtzg.VtzgGrantAnalysisThread;

/**
 *  VtzyTestPage class is the initial page of the wizard. This is where
 *  analysis begins. The wizards next button is disabled until the
 *  analysis threads have finished.
 */
public class VtzyTestPage extends VtzBaseWizardPage implements WizardValidateListener, ItemListener, Runnable
{
   /**
    * Runs this page's run(); a new one is created for each analysis start and stopped in
    * onDeselection.
    */
   private Thread        enableThread = null;
   private LWCheckbox    review       = null;
   private Meter        reviewMeter  = null;
   /**
    * Handed to the analysis thread in onSelection; it sits in a scroll box inside the tab panel.
    */
   private LWTextArea    reviewInfo   = new LWTextArea("", 1, 1);

   /**
    * Package-visible. Each start assigns at most one of these two, depending on the analysis type,
    * and the reference stays set afterwards for threadsDone to check.
    */
   VtzgDependAnalysisThread dThread      = null;
   VtzgGrantAnalysisThread gThread      = null;

   /**
    * True until an analysis starts, then false so that returning to this page does not rerun it;
    * VtzyReDoPage sets it back through setDoTest.
    */
   private boolean       doTest       = true;

   /**
    * Create the page, call helper methods to draw page.
    */
   public VtzyTestPage(EwtContainer frame, String str, VtzBaseWizard wiz)
   {
      super(frame, str, wiz);
      buildMainPanel();
   }

   /**
    * Helper method that draws the page.
    */
   private void buildMainPanel()
   {
      addWizardValidateListener(this);

      reviewInfo.setBackground(Color.white);

      // The meter stays disabled until onSelection starts an analysis and enables it.
      BoundedRangeModelImpl rd = new BoundedRangeModelImpl(0, 1, 0);
      reviewMeter = new Meter();
      reviewMeter.setModel(rd);
      reviewMeter.setBackground(Color.white);
      reviewMeter.setEnabled(false);

      MultiLineLabel title = new MultiLineLabel(WordWrapper.getTextWrapper(), ((VtzyAnalysisWizard) wiz).getAnalysisTypeName() + " " + VtzBaseWizard.getMessageBundle().getMessage("4012", false));
      title.setFont(wiz.theFont);
      title.setAlignment(Label.CENTER);

      Image myImage = wiz.getImageBundle().getImage("1203");
      // Registered with the shared tracker under id 0.
      wiz.globalTracker.addImage(myImage, 0);

      ImageCanvas myICanvas = new ImageCanvas(myImage);

      EwtContainer imagePanel = new EwtContainer();
      imagePanel.setLayout(new BorderLayout(5, 5));
      imagePanel.add(title, BorderLayout.NORTH);
      imagePanel.add(myICanvas, BorderLayout.CENTER);

      EwtContainer analysisPanel = new EwtContainer();
      analysisPanel.setLayout(new BorderLayout(5, 5));

      // Type 0 gives the dependency wording and type 1 the grant wording; the same checkbox is
      // later handed to the analysis thread.
      if (((VtzyAnalysisWizard) wiz).getAnalysisType() == 0)
      {
         review = new LWCheckbox("Reveiw Dependencies?", true);
      }
      else if (((VtzyAnalysisWizard) wiz).getAnalysisType() == 1)
      {
         review = new LWCheckbox("Reveiw Grants?", true);
      }

      review.addItemListener(this);

      EwtContainer statusPanel = new EwtContainer();
      statusPanel.setLayout(new GridLayout(1, 2));
      statusPanel.add(review);
      statusPanel.add(reviewMeter);

      TabPanel rawPanel = new TabPanel();

      EwtContainer reviewPanel = new EwtContainer();
      reviewPanel.setLayout(new BorderLayout());
      reviewPanel.add(new ScrollBox(reviewInfo, 2, 0), "Center");
      rawPanel.addPage(((VtzyAnalysisWizard) wiz).getAnalysisTypeName() + " " + "Analysis", reviewPanel);
      analysisPanel.add(rawPanel, BorderLayout.CENTER);

      analysisPanel.add(statusPanel, BorderLayout.SOUTH);

      wizardLayout(imagePanel, analysisPanel);
   }

   /**
    * Listener for whether or not to do the review. Shows the review pages
    * when checked and hides them otherwise.
    */
   public void itemStateChanged(ItemEvent i)
   {
      // Pages 1 and 2 are shown or hidden together, following the checkbox.
      if (review.getState() == true)
      {
         wiz.getPage(1).setVisible(true);
         wiz.getPage(2).setVisible(true);
      }
      else
      {
         wiz.getPage(1).setVisible(false);
         wiz.getPage(2).setVisible(false);
      }
   }

   public void onDeselection()
   {
      if (enableThread != null)
      {
         // Leaving the page stops the watcher and whichever analysis threads were created; the
         // fields keep their references.
         enableThread.stop();
      }

      if (dThread != null)
      {
         dThread.stop();
      }

      if (gThread != null)
      {
         gThread.stop();
      }
   }

   public void onSelection() throws VtzException
   {
      super.onSelection();

      // The title places 1 and 4 between bundle messages, where the repeat page uses 3; nothing is
      // set when there is no dialog.
      if (wiz.wzd != null)
      {
         ((BufferedDialog) wiz.wzd).setTitle("Analysis" +
                                 VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
                                 ((VtzyAnalysisWizard) wiz).getAnalysisTypeName() +
                                 " Analysis" + VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 1 +
                                 VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 4);
      }

      // True only on the first visit or after a repeat request.
      if (doTest)
      {
         // A fresh model replaces whatever the previous run left in the meter.
         BoundedRangeModelImpl rd = new BoundedRangeModelImpl(0, 1, 0);
         reviewMeter.setModel(rd);
         reviewMeter.repaint();
         reviewMeter.setEnabled(true);

         // Rechecked and re-enabled, so a repeated run starts from the same checkbox state as the
         // first run.
         review.setState(true);
         review.setEnabled(true);

         // The type is read from the wizard on each start, so only the matching thread field is
         // reassigned.
         if (((VtzyAnalysisWizard) wiz).getAnalysisType() == 0)
         {
            dThread = new VtzgDependAnalysisThread(((VtzyAnalysisWizard) wiz).getVtozPlan(), ((VtzyAnalysisWizard) wiz).getRepSession(), ((VtzyAnalysisWizard) wiz).getSourceAutoCommitSession(), ((VtzyAnalysisWizard) wiz).getPlanId(), reviewInfo, review, reviewMeter);
         }
         else if (((VtzyAnalysisWizard) wiz).getAnalysisType() == 1)
         {
            gThread = new VtzgGrantAnalysisThread(((VtzyAnalysisWizard) wiz).getVtozPlan(), ((VtzyAnalysisWizard) wiz).getRepSession(), ((VtzyAnalysisWizard) wiz).getRepAutoCommitSession(), ((VtzyAnalysisWizard) wiz).getSourceAutoCommitSession(), ((VtzyAnalysisWizard) wiz).getPlanId(), reviewInfo, review, reviewMeter);
         }

         // Started after the analysis thread is assigned, so threadsDone sees the new thread.
         enableThread = new Thread(this, "Disable Finishing of Propopagte Wizard Thread");
         enableThread.start();

         // Cleared so that later visits, such as going back to this page, show the existing
         // results without rerunning.
         doTest = false;
      }
      // Records index 0 as the page shown before the next one.
      wiz.previousPage = 0;
   }

   /**
    * Helper thread to disable the next button until all analysis is complete
    */
   public void run()
   {
      // Advancing stays blocked while polling. If no analysis thread exists, threadsDone is true
      // at once and advancing is allowed again immediately.
      setCanAdvance(false);
      while (!threadsDone())
      {
         try
         {
            // Polls every 100 ms; an interrupt is ignored and the loop simply checks again.
            Thread.sleep(100);
         }
         catch (InterruptedException ie){}
      }

      setCanAdvance(true);
   }

   /**
    * Called by VtzyReDoPage so that the next selection of this page starts a new analysis.
    */
   void setDoTest(boolean doTest)
   {
      this.doTest = doTest;
   }
   /**
    * Helper method checks to see if all analysis threads are done.
    */
   private boolean threadsDone()
   {
      // Starts true, so the check passes when neither thread was created. For example, a type 1
      // run sets only gThread, and the result is gThread.getDone().
      boolean res = true;
      if ((dThread != null) && (gThread != null))
      {
         // Both fields are set only if threads of both types were created across runs; then both
         // must report done.
         res = gThread.getDone() && dThread.getDone();
      }
      else if (gThread != null)
      {
         res = gThread.getDone();
      }
      else if (dThread != null)
      {
         res = dThread.getDone();
      }

      return res;
   }

   /**
    * Nothing to validate on this page.
    */
   public void wizardValidatePage(WizardEvent wizEvent)
   {
   }
}
