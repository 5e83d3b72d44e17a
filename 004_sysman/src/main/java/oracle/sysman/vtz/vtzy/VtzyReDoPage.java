/*
 * Final page of the analysis wizard, asking whether to run the analysis again. A checkbox is
 * checked by default and controls whether page 3 is visible. When this page is validated with the
 * box checked, the move is cancelled. The test page (index 0) and edit page (index 1) are then
 * told to redo their work, and the wizard jumps back to page 0. The validate flag limits this
 * restart to once per selection of the page.
 */
package oracle.sysman.vtz.vtzy;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

/**
 *  VtzyReDoPage class determines whether or not to perform the analysis
 *  again.
 */
public class VtzyReDoPage extends VtzBaseWizardPage implements WizardValidateListener, ItemListener
{
   /**
    * Its checked state drives both the blank page's visibility and the restart in
    * wizardValidatePage.
    */
   private LWCheckbox      repeat   = null;
   /**
    * Set by onSelection and cleared after a restart. A second validation during the same visit
    * therefore lets the wizard proceed, even if the box is still checked.
    */
   private boolean         validate = true;

   /**
    * Create the page, call helper methods to draw page.
    */
   public VtzyReDoPage(EwtContainer frame, String str, VtzBaseWizard wiz)
   {
      super(frame, str, wiz);
      buildMainPanel();
   }

   /**
    * Helper method that draws the page.
    */
   private void buildMainPanel()
   {
      // Registers itself so that wizardValidatePage runs when the wizard validates this page.
      addWizardValidateListener(this);

      MultiLineLabel title = new MultiLineLabel(WordWrapper.getTextWrapper(), "Repeat " + ((VtzyAnalysisWizard) wiz).getAnalysisTypeName() + " analysis?");
      title.setFont(wiz.theFont);
      title.setAlignment(Label.CENTER);

      Image myImage = wiz.getImageBundle().getImage("1205");
      // Registered with the shared tracker under id 1; the test page uses id 0 for its image.
      wiz.globalTracker.addImage(myImage, 1);

      ImageCanvas myICanvas = new ImageCanvas(myImage);

      EwtContainer imagePanel = new EwtContainer();
      imagePanel.setLayout(new BorderLayout(5, 5));
      imagePanel.add(title, BorderLayout.NORTH);
      imagePanel.add(myICanvas, BorderLayout.CENTER);

      // Starts checked, so by default validating this page restarts the analysis rather than
      // advancing.
      repeat = new LWCheckbox("Repeat " + ((VtzyAnalysisWizard) wiz).getAnalysisTypeName() + " analysis?", true);
      repeat.addItemListener(this);

      EwtContainer statusPanel = new EwtContainer();
      statusPanel.setLayout(new BorderLayout(5, 5));
      statusPanel.add(repeat, BorderLayout.NORTH);

      wizardLayout(imagePanel, statusPanel);
   }

   /**
    * Listener for whether or not the repeat analysis is required. Shows the
    * blank page when repeat is checked and hides it otherwise.
    */
   public void itemStateChanged(ItemEvent i)
   {
      // Page 3 is cast to VtzyBlankPage and is visible only while a repeat is requested.
      if (repeat.getState() == true)
      {
         ((VtzyBlankPage) wiz.getPage(3)).setVisible(true);
      }
      else
      {
         ((VtzyBlankPage) wiz.getPage(3)).setVisible(false);
      }
   }

   public void onSelection() throws VtzException
   {
      super.onSelection();
      // Re-arms the restart on every visit, because a previous restart cleared it.
      validate = true;

      // The title places 3 and 4 between bundle messages; nothing is set when there is no dialog.
      if (wiz.wzd != null)
      {
         ((BufferedDialog) wiz.wzd).setTitle("Analysis" + VtzBaseWizard.getMessageBundle().getMessage("0007", false) + "Repeat Analysis?" +
            VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 3 + VtzBaseWizard.getMessageBundle().getMessage("0008", false) +
            4);
      }
      // Records index 2 as the page shown before this one.
      wiz.previousPage = 2;
   }

   /**
    * Helper method to determine if the wizard should proceed, or to reset
    * so the analysis will be redrawn.
    */
   public void wizardValidatePage(WizardEvent wizEvent)
   {
      if (validate)
      {
         // When unchecked, nothing is cancelled and the wizard advances normally.
         if (repeat.getState() == true)
         {
            ((Cancelable) wizEvent).cancel();

            // Cleared before the jump so that the restart happens only once per visit.
            validate = false;
            ((VtzyTestPage) wiz.getPage(0)).setDoTest(true);
            ((VtzyEditPage) wiz.getPage(1)).setDoTest(true);

            // With doTest set, the test page starts a fresh analysis on its next selection, and
            // the edit page is told to redo its own work.
            wiz.wizard.selectPage(wiz.getPage(0));
         }
      }
   }
}
