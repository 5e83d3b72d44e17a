package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * This is a dialog window that supports saving the outline under a new
 * name.
 *
 */
class SaveAsDialog
      extends BufferedDialog
      implements ActionListener,
                 KeyListener,
                 WindowListener
{
   ////////////////////////////////////////////////////////////////////////////////////////////

   /**
    * Variables.
    */

   ////////////////////////////////////////////////////////////////////////////////////////////
   private VtxQuotedTextField m_outlineNameField  = null;
   /**
    * Holds the category name.
    */
   private VtxQuotedTextField m_categoryNameField  = null;   
                                       // Text field for outline name
   private PushButton    _okButton;    // Ok button
   /**
    * Cancel button; Escape and the window close box both act through it.
    */
   private PushButton    _cancelButton;   // Cancel button

                                       // True if the dialog was canceled
   private boolean       _canceled      = true;

                                       // Declare a BufferedFrame varialbe
   private BufferedFrame _frame         = null;

   /**
    * Gap in pixels used for the margins around and between the fields.
    */
   private static int    PAD            = 10;

   ////////////////////////////////////////////////////////////////////////////////////////////

   /**
    * Constructor.
    */

   ////////////////////////////////////////////////////////////////////////////////////////////
   /**
    * Creates a dialog box for getting a new outline name.
    *
    * @param title title for this dialog.
    */

   public SaveAsDialog(BufferedFrame frame,
                       String        title)
   {
      // Modal: once show returns, the caller can read getCanceled and the field values.
      super(frame, title, true);           // Call the PopupDialog constructor.
      _frame = frame;                      // save the parent frame

      this.setResizable(true);             // This dialog can be resized.

      addWindowListener(this);             // This dialog will be notified of window events.
      addKeyListener(this);                // This dialog will be notified of KeyPressed events.

         //
         // Create the grid bag layout manager for out dialog.
         //
      GridBagLayout gridbag = new GridBagLayout();
      setLayout(gridbag);                          // Set to grid bag layout.

         //
         // Create a label to go above the new outline name field.
         // Add this label in the first row of the dialog.
         //
      String        labelString = OutlineEditorApp.s_msgBundle.getMessage("3704", false);
      // The instruction text spans both columns in row 0. Row 1 is never used, so the name row
      // comes next.
      MultiLineLabel instructionLabel = new MultiLineLabel(labelString);
      GridBagConstraints textFieldConstraints = new GridBagConstraints();
      textFieldConstraints.gridx = 0;
      textFieldConstraints.gridy = 0;
      textFieldConstraints.gridwidth = 2;
      textFieldConstraints.anchor = GridBagConstraints.WEST;
      textFieldConstraints.insets = new Insets(PAD, PAD, PAD, PAD);
      gridbag.setConstraints(instructionLabel, textFieldConstraints);
      add(instructionLabel);

         //
         // Create the label for the outline name field.
         // Put the label in the second row.
         //
      labelString = OutlineEditorApp.s_msgBundle.getMessage("3601", false);
      // The 1 passed here is a mnemonic argument passed to LWLabel; its effect isn't defined in
      // this file.
      LWLabel       newOutlineLabel = new LWLabel(labelString, 1);
      // A new constraints object is started so that the gridwidth of 2 used for the instruction
      // text doesn't carry over to this row.
      textFieldConstraints = new GridBagConstraints();
      textFieldConstraints.gridx = 0;
      textFieldConstraints.gridy = 2;
      textFieldConstraints.anchor = GridBagConstraints.WEST;
      textFieldConstraints.insets = new Insets(PAD, PAD, 0, 0);
      gridbag.setConstraints(newOutlineLabel, textFieldConstraints);
      add(newOutlineLabel);

         //
         // Create the text field for the outline name and add it to the dialog.
         //
      m_outlineNameField = new VtxQuotedTextField();
      newOutlineLabel.setLabelFor(m_outlineNameField);
      // The anchor is left at WEST from the label's constraints; fill and the right margin are
      // added so the field stretches to the dialog's edge.
      textFieldConstraints.gridx = 1;
      textFieldConstraints.gridy = 2;
      textFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
      textFieldConstraints.insets = new Insets(PAD, PAD, 0, PAD);
      gridbag.setConstraints(m_outlineNameField, textFieldConstraints);
      add(m_outlineNameField);

      //
      // Create the label for the category name field.
      // Put the label in the third row.
      //
      labelString = OutlineEditorApp.s_msgBundle.getMessage("3602", false);
      LWLabel categoryLabel = new LWLabel(labelString, 1);
      // The constraints still hold HORIZONTAL fill from the name field, so the category label is
      // stretched as well.
      textFieldConstraints.gridx = 0;
      textFieldConstraints.gridy = 3;
      textFieldConstraints.anchor = GridBagConstraints.WEST;
      textFieldConstraints.insets = new Insets(PAD, PAD, 0, 0);
      gridbag.setConstraints(categoryLabel, textFieldConstraints);
      add(categoryLabel);

         //
         // Create the text field for the category name and add it to the dialog.
         //
      m_categoryNameField = new VtxQuotedTextField();
      categoryLabel.setLabelFor(m_categoryNameField);
      textFieldConstraints.gridx = 1;
      textFieldConstraints.gridy = 3;
      textFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
      textFieldConstraints.insets = new Insets(PAD, PAD, 0, PAD);
      gridbag.setConstraints(m_categoryNameField, textFieldConstraints);
      add(m_categoryNameField);

         //
         // Create the Ok button.
         // Make the Ok button the default button.
         // Add the Ok button to our list of buttons.
         //
      _okButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3420", false));
      // OK is the default so Enter accepts the dialog; Cancel is never the default.
      _okButton.setDefault(true);
      _okButton.setLeftmost(true);
      _okButton.addActionListener(this);

         //
         // Create the Cancel button.
         // Add the Cancel button to our list of buttons.
         //
      _cancelButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3422", false));
      _cancelButton.setRightmost(true);
      _cancelButton.addActionListener(this);

         //
         // Create a button panel for the OK button and the Cancel button.
         // Add the button panel to the dialog.
         //
      VtxButtonPanel buttonPanel = new VtxButtonPanel();
      buttonPanel.add(_okButton);
      buttonPanel.add(_cancelButton);
      GridBagConstraints okpanelConstraints = new GridBagConstraints();
      okpanelConstraints.gridx = 0;
      okpanelConstraints.gridy = 4;
      // A width of 3 reaches one column past the two that are used, but the panel is still
      // centered over the form.
      okpanelConstraints.gridwidth = 3;
      okpanelConstraints.anchor = GridBagConstraints.CENTER;
      okpanelConstraints.fill = GridBagConstraints.HORIZONTAL;
      okpanelConstraints.insets = new Insets(PAD, PAD, 0, PAD);
      gridbag.setConstraints(buttonPanel, okpanelConstraints);
      add(buttonPanel);
         //
         // We have finished constructing the dialog box.
         // Pack the dialog box and center it on the parent frame.
         //
      pack();
      // Centered after pack so the final size is used.
      WindowUtils.centerWindow(this, frame);

         //
         // Give the name field the keyboard focus.
         //
      m_outlineNameField.requestFocus();
   }

   ////////////////////////////////////////////////////////////////////////////////////////////

   /**
    * Methods.
    */

   ////////////////////////////////////////////////////////////////////////////////////////////
   /**
    * This method is called by the toolkit to notify us of various events.
    *
    * @param event object describing the event..
    */

   public void actionPerformed(ActionEvent event)
   {
   // Every action closes the dialog. Only OK clears the canceled flag, so any other source leaves
   // the result as canceled.
   Object        source = event.getSource();

      if (source == _okButton)
      {
         _canceled = false;
      }
      else if (source == _cancelButton)
      {
      }

      dispose();
   }

   /**
    * This method returns a flag indicated whether or not the dialog was
    * canceled.
    */

   boolean getCanceled()
   {
      // Stays true unless OK was pressed, including when the dialog is closed by Escape or by the
      // close box.
      return _canceled;
   }

   /**
    * This method returns the outline's category
    */

   String getCategory()
   {
      // Returns the raw text of the field, which is still readable after the dialog has been
      // disposed.
      return m_categoryNameField.getText();
   }
   
   /**
    * This method returns the name typed into the outline name field.
    */

   String getOutlineName()
   {
      return m_outlineNameField.getText();
   }

   /**
    * This method is called by the toolkit whenever a key is pressed.
    *
    * @param event object describing the KeyEvent.
    */

   public void keyPressed(KeyEvent event)
   {
      // Escape is treated the same as Cancel, so the canceled flag stays true.
      if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
         _cancelButton.simulatePush();
      }
   }

   public void keyReleased(KeyEvent event)
   {}

   public void keyTyped(KeyEvent event)
   {}
   
   /**
    * This method sets the category field
    */

   void setCategory(String category)
   {
      // Call this before the dialog is shown so the field starts with the current category.
      m_categoryNameField.setText(category);
   }

   /**
    * This method sets the outline name field.
    */

   void setOutlineName(String outlineName)
   {
      // Call this before the dialog is shown so the field starts with the current outline name.
      m_outlineNameField.setText(outlineName);
   }
   
   public void windowActivated(WindowEvent event)
   {}

   public void windowClosed(WindowEvent event)
   {}

   public void windowClosing(WindowEvent event)
   {
      // The close box acts like Cancel, so the caller sees the dialog as canceled.
      _cancelButton.simulatePush();
   }

   public void windowDeactivated(WindowEvent event)
   {}

   public void windowDeiconified(WindowEvent event)
   {}

   public void windowIconified(WindowEvent event)
   {}

   public void windowOpened(WindowEvent event)
   {}

}
