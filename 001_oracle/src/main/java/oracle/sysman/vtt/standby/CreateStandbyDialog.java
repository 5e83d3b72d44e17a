/*
 * Shows a modal dialog where the user reviews and edits text prepared by the standby wizard,
 * either listener file content or init parameter content, and hands the edited text back to the
 * wizard when OK is pressed. The two-argument constructors build the widgets and then start a
 * thread that runs run() and addContent(), which fetches the content, fills the text area and
 * enables editing. The three-argument constructor fills the text directly, and for warnings a
 * RunAlert thread reports a warning once the dialog shows. The loader threads and the button
 * handlers share listenerArea and okButton. Callers read isOkPressed() after the dialog closes.
 * ParamDialog is a nested modal dialog that lists parameter names and records a yes/no choice.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runnable is used by the two-argument constructors, which start a thread on this dialog so that
 * content loading happens while the modal dialog is shown.
 */
public class CreateStandbyDialog extends BufferedDialog
    implements ActionListener, WindowListener, Runnable
{
   //====================================================================== 
   // Constants
   //====================================================================== 
   public static final int LISTENER = 0;
   /**
    * Code elsewhere in this class only ever tests dlgType == LISTENER, so any other value,
    * including INIT, takes the init-content branch in addContent() and okButton_Clicked().
    */
   public static final int INIT     = 1;

   /**
    * Set only by the first constructor; the content constructor leaves it at the int default of 0,
    * which equals LISTENER, so OK in that dialog stores the text as listener content.
    */
   private int               dlgType;

   //====================================================================== 
   // GUI Components
   //====================================================================== 
   private VtxGBPanel        mainPanel;
   private VtxButtonPanel    buttonPanel;
   private LWTextField       lNameField;
   private LWTextArea        listenerArea;
   private LWButton          okButton;
   private LWButton          cancelButton;

   //====================================================================== 
   // Instance Data
   //====================================================================== 
   private boolean           okPressed = false;

   private StatusBarTextItem statusText;
   private StatusBar         statusBar;

   private AddDRWiz          wiz;

   /**
    * Must be assigned before addWidgets() runs, because addWidgets() reads it to decide whether to
    * start a RunAlert thread.
    */
   private boolean           isWarning = false;

   //====================================================================== 
   // Help Topics
   //====================================================================== 
   private String            helpTopic;
   /**
    * Read by addContent() on the loader thread; when non-null it replaces the wizard's standby
    * instance name before the listener content is regenerated.
    */
   private String            instName;

   //====================================================================== 
   // Constructors
   //====================================================================== 
   public CreateStandbyDialog(AddDRWiz wiz, int dlgType)
   {
      // The title is message 3235 for LISTENER and message 3234 for any other type, and the final
      // true makes the dialog modal over the wizard's frame.
      super(((StandbyWizard)wiz).getFrame(),
            dlgType == LISTENER ? VxxUtil.stbyMsgBundle.getMessage("3235", false) :
                                  VxxUtil.stbyMsgBundle.getMessage("3234", false),
            true);

      this.wiz = wiz;
      this.dlgType = dlgType;
      // addWidgets() must come before the thread start below, since addContent() writes to
      // statusText, listenerArea and okButton, which it creates.
      addWidgets();
      addWindowListener(this);

      if (dlgType == LISTENER) {
         helpTopic = "standby_View_Listener_Dialog";
      }
      else {
         helpTopic = "standby_View_Init_Dialog";
      }
      setHelpBook("master");
      setHelpTopic(helpTopic);

      // The thread runs addContent() through run(); widgets start disabled and the loader enables
      // them once content is in place.
      WindowUtils.centerWindow(this, ((StandbyWizard)this.wiz).getFrame());
      (new Thread(this)).start();
   }

   public CreateStandbyDialog(AddDRWiz wiz, int dlgType, String instName)
   {
      // Delegates all setup, including starting the loader thread, and only then records the
      // instance name.
      this(wiz, dlgType);
      this.instName = instName;
   }

   public CreateStandbyDialog(AddDRWiz wiz, String content, boolean isWarning)
   {
      // This constructor always uses the listener title (message 3235) and starts no loader
      // thread; the caller supplies the text.
      super(((StandbyWizard)wiz).getFrame(),
            VxxUtil.stbyMsgBundle.getMessage("3235", false),
            true);

      this.wiz = wiz;
      this.isWarning = isWarning;
      addWidgets();
      addWindowListener(this);
      WindowUtils.centerWindow(this, ((StandbyWizard)this.wiz).getFrame());
      // Fills the text synchronously, so unlike the other constructors the content is present
      // before the dialog is shown.
      addContent(content);
   }

   //====================================================================== 
   // Event Handling
   //====================================================================== 
   public void actionPerformed(ActionEvent ae)
   {
      Object source = ae.getSource();

      // Dispatches by identity of the event source; events from any other component, such as the
      // help button, are ignored here.
      if (source == okButton)
         okButton_Clicked();
      else if (source == cancelButton)
         cancelButton_Clicked();
   }

   /**
    * Runs on the loader thread started by the constructor. It fills listenerArea from the wizard
    * and, on success, enables OK and the text area. For listener content it may instead end the
    * whole wizard.
    */
   private void addContent()
   {
      VxxtTRACE.out("CreateStandby::addContent()");
      ImageBundle image = null;
      // The listener branch reads tempContent[1] as the text and tempContent[3] as a flag; the
      // init branch reads getInitContent()[0].
      if (dlgType == LISTENER) {

         //================================================================ 
         // Indicate we are checking the host and its listener files.
         //================================================================ 
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

         String stbyHost = wiz.getStbyHost();
         Object args[] = new Object[1];
         args[0] = stbyHost;

         statusText.setText(VxxUtil.stbyMsgBundle.getMessage("3831",
                                                             false,
                                                             args));

         //================================================================ 
         // Read the standby host's listener file and then modify the
         // host name and domain (possibly) to be consistant with the
         // primary. The methods does this.  If an error occurs, it reports
         // to the user and exits with null.
         //================================================================ 
         String[] tempContent = wiz.getModifiedListenerContent();

         //================================================================ 
         // We need to change the instance name when in a RAC situation
         // since the standby is brought up with a single instance. The user
         // selected an instance from the list and that is stored in the
         // same member of the wizard (normally it is populated but not
         // used unless in a RAC situation).
         //================================================================ 
         if (instName != null) {
            // Content was fetched once above with the current instance name; setting the new name
            // and fetching again makes the listener text reflect the chosen instance.
            wiz.setStbyInstanceName(instName);
            tempContent = wiz.getModifiedListenerContent();
         }

         //================================================================ 
         // No listener content: report the error and abort the entire
         // wizard.
         //================================================================ 
         if (tempContent == null) {
            // A null result means the listener content could not be produced, so the dialog is
            // hidden, error severity 0 is reported, the dialog is disposed and the wizard
            // application exits; nothing after this runs.
            this.setVisible(false);
            VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3105",
                                                                       false),
                                0);
            dispose();
            ((StandbyWizard)wiz).exitApplication();
            return;
         }

         //================================================================ 
         // Return the cursor to non-wait
         //================================================================ 
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
         statusText.setText("");

         this.listenerArea.setText(tempContent[1]);

         // Only the exact string "false" triggers the severity-1 message 3762; any other value,
         // including mixed case, does not.
         if (tempContent[3].equals("false") == true)
            VxxUtil.reportError(this,
                                VxxUtil.stbyMsgBundle.getMessage("3762",
                                                                 false),
                                1);
      }
      else {

           //================================================================ 
           // Add the information that the wizard had read or generated for
           // the init.ora content
           //================================================================ 
           String[] tempContent = wiz.getInitContent();
           this.listenerArea.setText(tempContent[0]);
      }

      //================================================================ 
      // Now that the content has been populated in the text area,
      // enable the text area for user modifications.
      //================================================================ 
      okButton.setEnabled(true);
      // Enabling happens only after the text is set, so the user cannot press OK or edit before
      // content arrives.
      listenerArea.setEnabled(true);
      listenerArea.invalidateCanvas();
      listenerArea.requestFocus();
   }

   /**
    * Used by the content constructor. Warning dialogs leave the text area disabled here; RunAlert
    * enables it after showing the warning.
    */
   private void addContent(String content)
   {
      listenerArea.setText(content);
      if (!isWarning) {
         listenerArea.setEnabled(true);
         listenerArea.invalidateCanvas();
      }
      okButton.setEnabled(true);
   }

   /**
    * Builds the layout: a scrollable text area filling the top, a status bar under it, and OK,
    * Cancel and Help buttons along the bottom. Text area and OK start disabled until content is
    * loaded.
    */
   public void addWidgets()
   {
      mainPanel = new VtxGBPanel(new GridBagLayout());

      WordWrapper wrapper = (WordWrapper)WordWrapper.getTextWrapper();

      // The alert thread polls isVisible(), so it can start here before the dialog is shown.
      if (isWarning)
         (new Thread(new RunAlert())).start();

      listenerArea = new LWTextArea();
      listenerArea.setEnabled(false);
      // REMAINDER with BOTH fill and weights 1.0, 1.0 makes the text area take the full width and
      // all spare vertical space, leaving the status bar below only its preferred height.
      mainPanel.add(new ScrollBox(listenerArea, 0, 0),
                    -1, -1,
                    GridBagConstraints.REMAINDER, 1,
                    GridBagConstraints.BOTH,
                    GridBagConstraints.NORTHWEST,
                    1.0, 1.0, 5, 5, 5, 5,
                    0, 0);

      statusBar = new StatusBar();
      statusText = new StatusBarTextItem("");
      statusBar.addItem(statusText);
      mainPanel.add(statusBar,
                    -1, -1,
                    GridBagConstraints.REMAINDER, 1,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.SOUTH,
                    1.0, 0.0, 5, 5, 5, 5,
                    0, 0);


      //=====================================================================
      // Create the buttons
      //=====================================================================
      buttonPanel = new VtxButtonPanel();

      okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
      okButton.setLeftmost(true);
      okButton.setEnabled(false);
      buttonPanel.add(okButton);
      okButton.addActionListener(this);
      okButton.setDefault(true);

      cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
      cancelButton.setRightmost(true);
      buttonPanel.add(cancelButton);
      cancelButton.addActionListener(this);

      //============================================
      // Create the help button
      //============================================
      HelpButton helpButton = new HelpButton();
      buttonPanel.add(helpButton);

      //=====================================================================
      // Add the panels
      //=====================================================================
      setLayout(new BorderLayout());
      add("Center", mainPanel);
      add("South", buttonPanel);
      // The dialog takes the wizard's current size, which requires the wizard object to be a
      // Component.
      setSize(((Component)wiz).getSize());
   }

   /**
    * Scans each line of the edited init text and, for every line starting with one of the five
    * parameter names (compared in lower case), adds that parameter's display message once. For
    * example, a line "FAL_SERVER=x" lowercases to "fal_server=x", which matches the key fal_server
    * and adds message 4031. The method returns true whatever the text holds.
    */
   private boolean auditMods(String contentMods)
   {
      Vector rejected_list = new Vector();
      Hashtable params = new Hashtable(4);
      params.put("standby_archive_dest",
                 VxxUtil.stbyMsgBundle.getMessage("4030", false));
      params.put("fal_server",
               VxxUtil.stbyMsgBundle.getMessage("4031", false));
      params.put("fal_client",
                 VxxUtil.stbyMsgBundle.getMessage("4032", false));
      params.put("db_file_name_convert",
                 VxxUtil.stbyMsgBundle.getMessage("4042", false));
      params.put("log_file_name_convert",
                 VxxUtil.stbyMsgBundle.getMessage("4041", false));

      // Splitting on both \r and \n treats CRLF and LF endings alike and skips empty lines, since
      // StringTokenizer never returns empty tokens.
      StringTokenizer tokens = new StringTokenizer(contentMods, "\r\n");
      String token;
      String param;
      while(tokens.hasMoreTokens()) {
         token = tokens.nextToken();
         Enumeration enumParams = params.keys();
         while(enumParams.hasMoreElements()) {
            param = (String) enumParams.nextElement();
            // Keys are already lowercase, so lowercasing keeps the lookup in params.get(param)
            // hitting the stored entry.
            param = param.toLowerCase();
            if (token.toLowerCase().startsWith(param) &&
                ! rejected_list.contains((String)params.get(param))) {
               rejected_list.addElement((String)params.get(param));
            }
         }
      }

      return true;
   }


   //=====================================================================
   //cancelButton_Clicked
   //=====================================================================
   void cancelButton_Clicked()
   {
      // Disposes without setting okPressed, so isOkPressed() stays false after Cancel.
      dispose();
   }

   //=====================================================================
   //getInstName
   //=====================================================================
   String getInstName()
   {
      return this.instName;
   }

   //=====================================================================
   //isOkPressed
   //=====================================================================
   public boolean isOkPressed()
   {
      // Meant to be read after the modal dialog closes; true only after OK stored the edited text
      // in the wizard.
      return okPressed;
   }

   //=====================================================================
   //okButton_Clicked
   //=====================================================================
   void okButton_Clicked()
   {
      // The whole text area content is taken as the new content; no merging with the original text
      // takes place.
      String tmpContent = listenerArea.getText();

      if (dlgType == LISTENER) {
         wiz.setModifiedListenerContent(tmpContent);
      }
      else {
         // If the audit returned false the dialog would stay open with okPressed unchanged;
         // otherwise the text replaces the wizard's init content.
         if (! (auditMods(tmpContent)))
             return;
         else
             wiz.setInitContent(tmpContent);
      }
      // Set before dispose() so a caller resuming after the modal dialog closes sees the final
      // value.
      okPressed = true;
      dispose();
   }

   //====================================================================== 
   // Runnable interface methods
   //====================================================================== 
   public void run()
   {
      VxxtTRACE.out("CreateStandby::run()");
      // All content loading for the two-argument constructors happens here, off the thread that
      // constructed the dialog.
      addContent();
      VxxtTRACE.out("CreateStandby::run() complete");
   }
   //====================================================================== 
   // WindowListener Interface Methods
   //====================================================================== 
   public void windowActivated(WindowEvent event)
   {
   }

   public void windowClosed(WindowEvent event)
   {
   }

   public void windowClosing(WindowEvent event)
   {
      // Closing the window behaves like Cancel: okPressed stays false and the wizard's content is
      // left unchanged.
      dispose();
   }

   public void windowDeactivated(WindowEvent event)
   {
   }

   public void windowDeiconified(WindowEvent event)
   {
   }

   public void windowIconified(WindowEvent event)
   {
   }

   public void windowOpened(WindowEvent event)
   {
   }

   /**
    * Modal dialog that shows an image, an intro message, one image and label per entry of parList,
    * a closing message, and Yes, No and Print buttons. Its height grows with the number of
    * entries.
    */
   private static class ParamDialog
      extends BufferedDialog
      implements ActionListener
   {
      private final CreateStandbyDialog owner;
      private LWButton helpButton;
      private LWButton yesButton;
      private LWButton noButton;
      private LWButton printButton;

      private int height;
      /**
       * Starts true, so closing the window without pressing Yes or No reads as Yes.
       */
      private boolean useEdits;

      ParamDialog(CreateStandbyDialog owner,
                  BufferedFrame parent,
                  Vector parList)
      {
         super(parent, VxxUtil.stbyMsgBundle.getMessage("4036",
                                                        false),
               true);
         this.owner = owner;
         // Base height in pixels before the per-entry increments added in the loop.
         this.height = 160;
         this.useEdits = true;

         EwtContainer dataPanel = new EwtContainer(new GridBagLayout());

         ImageBundle imageBundle = new ImageBundle(owner.wiz, "StandbyVto");
         Image defImg;

         defImg = imageBundle.getImage("1020");
         VxxUtil.addComponent(dataPanel, new ImageCanvas(defImg), GridBagConstraints.NORTHWEST, 1, 1, 1, -1, -1,
              new Insets(15, 10, 0, 0), 0, 0, 0.1, 0.5);

         VxxUtil.addComponent(dataPanel, new MultiLineLabel(WordWrapper.getTextWrapper(),
                              VxxUtil.stbyMsgBundle.getMessage("4034",
                                                                 false)),
                              GridBagConstraints.NORTHWEST, 1, 1, 0, -1, -1, new Insets(15, 10, 0, 10), 0, 0, 1, 0.5);


         EwtContainer detailsPanel = new EwtContainer(new GridBagLayout());

         double imgNameYWeight = 1.0;

         defImg = imageBundle.getImage("5000");
         ImageCanvas[] errImagesCanvas = new ImageCanvas[parList.size()];

         for (int i = 0; i < parList.size(); i++) {
            // An entry equal to message 4041 gets 130 pixels and any other entry gets 80. For two
            // entries, one of them 4041, the height is 160 + 130 + 80 = 370.
            if (((String)parList.elementAt(i)).equals(VxxUtil.stbyMsgBundle.getMessage("4041",
                                                                                       false)))
               this.height += 130;
            else
               this.height += 80;

            // The weight accumulates i * 0.2 per entry, so for three entries it becomes 1.0 + 0 +
            // 0.2 + 0.4 = 1.6, giving the details panel more vertical share as the list grows.
            imgNameYWeight = imgNameYWeight + ((double)i * 0.2);

            errImagesCanvas[i] = new ImageCanvas(defImg);
            VxxUtil.addComponent(detailsPanel, errImagesCanvas[i], GridBagConstraints.NORTHWEST, 1, 1, 1, -1, -1,
                                  new Insets(10, 10, 0, 0), 0, 0, 0, 1);

            VxxUtil.addComponent(detailsPanel, new MultiLineLabel(WordWrapper.getTextWrapper(),
                                 ((String)parList.elementAt(i))), GridBagConstraints.NORTHWEST, 1, 1, 0, -1, -1,
                                 new Insets(10, 5, 0, 10), 0, 0, 1, 1);
         }

         // The details panel is placed between the intro label and the closing message with the
         // weight computed above.
         VxxUtil.addComponent(dataPanel, detailsPanel, GridBagConstraints.NORTHWEST, 1, -1, 0, -1, -1,
                               new Insets(0, 0, 0, 0), 0, 0, 1, imgNameYWeight);

         VxxUtil.addComponent(dataPanel, new MultiLineLabel(WordWrapper.getTextWrapper(),
                              VxxUtil.stbyMsgBundle.getMessage("4035",
                                                                 false)),
                              GridBagConstraints.NORTHWEST, 1, 0, 0, -1, -1, new Insets(20, 10, 10, 10),
                              0, 0, 1, 0.2);

         VtxButtonPanel buttonPanel = new VtxButtonPanel();

         yesButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("4037",
                                                                     false));
         buttonPanel.add(yesButton);
         yesButton.addActionListener(this);
         yesButton.setDefault(true);

         noButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("4038",
                                                                    false));
         buttonPanel.add(noButton);
         noButton.addActionListener(this);
         noButton.setDefault(true);

         printButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3117",
                                                                       false));
         buttonPanel.add(printButton);
         printButton.addActionListener(this);

         setLayout(new BorderLayout());
         add("Center", dataPanel);
         add("South", buttonPanel);
         this.setSize(550, height);
         WindowUtils.centerWindow(this, owner);
      }

      public void actionPerformed(ActionEvent ae)
      {
         Object source = ae.getSource();
         // Yes and No each record the choice and dispose; Print leaves the dialog open so the user
         // can still answer.
         if (source == yesButton) {
            this.useEdits = true;
            dispose();
         }
         else if (source == noButton) {
            this.useEdits = false;
            dispose();
         }
         else if (source == helpButton) {

         }
         else if (source == printButton) {
            print();
         }

      }

      private void print()
      {
         // AWT returns a null job when the user cancels the print dialog, which the check below
         // handles by printing nothing.
         PrintJob job = this.getToolkit().getPrintJob(
               ((StandbyWizard)owner.wiz).getFrame(),
               VxxUtil.stbyMsgBundle.getMessage("4036", false),
               new Properties());

         if (job == null)
            return;

         Graphics g = job.getGraphics();

         Dimension dlgSize = this.getSize();

         Dimension printSize;
         // The translation centers the dialog on the page: with a 612-pixel-wide page and the
         // 550-pixel dialog the x offset is (612 - 550) / 2 = 31; a dialog larger than the page
         // gives a negative offset.
         printSize = job.getPageDimension();

         // Center the dialog on the printed page
         g.translate((printSize.width - dlgSize.width) / 2,
               (printSize.height - dlgSize.height) / 2);

         // Calls the component's print(Graphics), which renders the dialog onto the page graphics,
         // not this no-argument method.
         this.print(g);
         g.dispose();
         // Disposing the page graphics before ending the job completes the page; end() then
         // finishes the print job.
         job.end();
      }

      /**
       * Read after the modal dialog closes to learn whether Yes (true) or No (false) was chosen.
       */
      public boolean useEdits()
      {
         return this.useEdits;
      }

   }

   /**
    * Started from addWidgets() for warning dialogs. It waits for the dialog to appear, reports the
    * warning over it, and then enables the text area that addContent(String) left disabled.
    */
   private class RunAlert
      implements Runnable
   {
      /**
       * Post-increment in the loop test allows counts 0 through 19, so at most 20 sleeps of 500
       * ms.
       */
      private short count = 0;

      public void run() 
      {
         // Wait up to ten seconds for the dialog to become visible
         while(!CreateStandbyDialog.this.isVisible() && count++ < 20) {
            try {
               Thread.sleep(500);
            }
            catch (InterruptedException e) {}
         }

         // If the dialog never became visible in that time the warning is skipped, but the text
         // area is still enabled below.
         if (CreateStandbyDialog.this.isVisible())
            VxxUtil.reportError (CreateStandbyDialog.this,
                                 VxxUtil.stbyMsgBundle.getMessage("3762",
                                                                  false),
                                 1);

         // Runs on this background thread, not the event thread, and happens after reportError
         // returns.
         CreateStandbyDialog.this.listenerArea.setEnabled(true);
         CreateStandbyDialog.this.listenerArea.invalidateCanvas();
      }
   }

}
