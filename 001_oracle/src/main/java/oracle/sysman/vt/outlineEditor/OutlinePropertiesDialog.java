/*
 * Builds a modal, read-only summary of one outline from an OutlineVbo: five label/value rows
 * (name, category, used, rule based, star transform) above a centered button row holding Close and
 * Help. The constructor reads every value once, so the dialog does not follow later changes to the
 * vbo. One GridBagConstraints object is reused for all ten property cells, and only gridx, gridy
 * and insets change between them. The Escape key, the window's close box and the Close button all
 * end in actionPerformed, which disposes the dialog.
 */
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

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The dialog Outline_Properties.
 *
 */
class OutlinePropertiesDialog
      extends BufferedDialog
      implements ActionListener,
                 WindowListener,
                 KeyListener
{
   /**
    * Package-visible; keyPressed and windowClosing push it, so every way of closing shares its
    * action handler.
    */
   PushButton            _closeButton;                  // Close button for the dialog

                                                        // The help button for the dialog
   HelpButton            _helpButton;

   /**
    * Pixel gap used in all insets; it is not final, so changing it at run time affects only
    * dialogs built afterwards.
    */
   private static int PAD = 10;

   ////////////////////////////////////////////////////////////////////////////////////////////
   /**
    * Creates a dialog box for information about the given outline.
    * @param frame the parent frame.
    * @param title title for the dialog box.
    */

   public OutlinePropertiesDialog(BufferedFrame frame,
                                  String        title,
                                  OutlineVbo    vbo)
      throws VboInsufficientInitException
   {
      // Passing true makes the dialog modal, so the parent frame cannot take input until dispose
      // runs.
      super(frame, title, true);               // constructor

      this.setResizable(true);                 // can be resized
      addWindowListener(this);                 // will be notified of window events
      addKeyListener(this);                    // will be notified of key events

      // The layout is kept in a local because each child's constraints are registered on it before
      // add is called.
      GridBagLayout gridbag = new GridBagLayout();
      setLayout(gridbag);                       // Set to grid bag layout

      // Label-column insets: 10 pixels top, left and right, none at the bottom, so each row is 10
      // pixels below the one above.
      Insets        pInsetTop = new Insets(PAD, PAD, 0, PAD);
      // Value-column insets: 10 top and right, 0 left, so the gap between a label and its value is
      // the label's 10-pixel right inset.
      Insets        pInsetsNoTop = new Insets(PAD, 0, 0, PAD);

      // Grid row counter; each new property row pre-increments it, giving rows 0 to 4 and row 5
      // for the buttons.
      int           row = 0;

      //
      // Outline Name
      //

      LWLabel nameLabel = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3601", false));
      // Reusing this object is sound because GridBagLayout.setConstraints stores a clone, so later
      // edits do not move components already placed.
      GridBagConstraints nameLabelConstraints = new GridBagConstraints();
      nameLabelConstraints.gridx = 0;
      nameLabelConstraints.gridy = row;
      nameLabelConstraints.anchor = GridBagConstraints.WEST;
      nameLabelConstraints.insets = pInsetTop;
      gridbag.setConstraints(nameLabel, nameLabelConstraints);
      add(nameLabel);

      // Value cells keep the label's WEST anchor and gridy and change only gridx and insets.
      LWLabel nameValue = new LWLabel(vbo.getName());
      nameLabelConstraints.gridx = 1;
      nameLabelConstraints.insets = pInsetsNoTop;
      gridbag.setConstraints(nameValue, nameLabelConstraints);
      add(nameValue);

      //
      // Category Name
      //

      LWLabel  categoryLabel = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3602", false));
      nameLabelConstraints.gridx = 0;
      // Pre-increment moves both cells of this pair to the next row; reordering these blocks only
      // requires keeping this ++row at the first cell.
      nameLabelConstraints.gridy = ++row;
      nameLabelConstraints.insets = pInsetTop;
      gridbag.setConstraints(categoryLabel, nameLabelConstraints);
      add(categoryLabel);

      LWLabel categoryValue = new LWLabel(vbo.getCategoryName());
      nameLabelConstraints.gridx = 1;
      nameLabelConstraints.insets = pInsetsNoTop;
      gridbag.setConstraints(categoryValue, nameLabelConstraints);
      add(categoryValue);

      //
      // Used
      //

      LWLabel usedLabel = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3801", false));
      nameLabelConstraints.gridx = 0;
      nameLabelConstraints.gridy = ++row;
      nameLabelConstraints.insets = pInsetTop;
      gridbag.setConstraints(usedLabel, nameLabelConstraints);
      add(usedLabel);

      LWLabel usedValue;
      // The boolean selects one of two message keys; star transform uses the same pair, so both
      // rows show the same two texts.
      if (vbo.getUsed())
      {
         usedValue = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3806", false));
      }
      else
      {
         usedValue = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3807", false));
      }
      nameLabelConstraints.gridx = 1;
      nameLabelConstraints.insets = pInsetsNoTop;
      gridbag.setConstraints(usedValue, nameLabelConstraints);
      add(usedValue);

      //
      // Rule Based
      //

      LWLabel ruleBasedLabel = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3802", false));
      nameLabelConstraints.gridx = 0;
      nameLabelConstraints.gridy = ++row;
      nameLabelConstraints.insets = pInsetTop;
      gridbag.setConstraints(ruleBasedLabel, nameLabelConstraints);
      add(ruleBasedLabel);

      LWLabel ruleBasedValue;
      if (vbo.getRuleBased())
      {
         ruleBasedValue = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3803", false));
      }
      else
      {
         ruleBasedValue = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3804", false));
      }
      nameLabelConstraints.gridx = 1;
      nameLabelConstraints.insets = pInsetsNoTop;
      gridbag.setConstraints(ruleBasedValue, nameLabelConstraints);
      add(ruleBasedValue);

      //
      // Star Transform 
      //

      LWLabel starTransformLabel = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3805", false));
      nameLabelConstraints.gridx = 0;
      nameLabelConstraints.gridy = ++row;
      nameLabelConstraints.insets = pInsetTop;
      gridbag.setConstraints(starTransformLabel, nameLabelConstraints);
      add(starTransformLabel);

      LWLabel starTransformValue;
      if (vbo.getStarTransform())
      {
         starTransformValue = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3806", false));
      }
      else
      {
         starTransformValue = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3807", false));
      }
      nameLabelConstraints.gridx = 1;
      nameLabelConstraints.insets = pInsetsNoTop;
      gridbag.setConstraints(starTransformValue, nameLabelConstraints);
      add(starTransformValue);

      //
      // Initialize the close button.
      //
      _closeButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3424", false));
      _closeButton.setLeftmost(true);
      _closeButton.setRightmost(true);
      // As the default button, Close is the only action button; Help is added beside it in the
      // panel.
      _closeButton.setDefault(true);
      _closeButton.addActionListener(this);

      //
      // Initialize the help button.
      //
      _helpButton = new HelpButton();
      // Help is identified by a book and topic set on the dialog itself, not on _helpButton, which
      // gets no listener here.
      setHelpBook("master");
      setHelpTopic("outlineeditorOutline_Properties");

      VtxButtonPanel buttonPanel = new VtxButtonPanel();
      buttonPanel.add(_closeButton);
      buttonPanel.add(_helpButton);

      GridBagConstraints buttonPanelConstraints = new GridBagConstraints();
      buttonPanelConstraints.gridx = 0;
      buttonPanelConstraints.gridy = ++row;
      // Spanning both columns keeps the button row under the labels and the values.
      buttonPanelConstraints.gridwidth = 2;
      buttonPanelConstraints.anchor = GridBagConstraints.CENTER;
      buttonPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
      buttonPanelConstraints.insets = new Insets(PAD, PAD, 0, PAD);
      gridbag.setConstraints(buttonPanel, buttonPanelConstraints);
      add(buttonPanel);

      //
      // Set the dialog's background color
      //
      setBackground(UIManager.getColor(LookAndFeel.DIALOG));
   
      //
      // Pack the dialog and center it on the parent window
      //
      pack();
      // pack runs first so the window has its final preferred size when it is centered over frame.
      WindowUtils.centerWindow(this, frame);
   }

   public void actionPerformed(ActionEvent event)
   {
      // Events from any other source are ignored; only Close leads to dispose.
      if (event.getSource() == _closeButton)
      {
         dispose();
      }
   }

   public void keyPressed(KeyEvent event)
   {
      // Escape pushes Close instead of calling dispose directly, so the closing logic stays in one
      // place.
      if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
         _closeButton.simulatePush();
      }
   }

   /**
    * Left empty; the KeyListener interface requires it.
    */
   public void keyReleased(KeyEvent event)
   {}

   public void keyTyped(KeyEvent event)
   {}

   public void windowActivated(WindowEvent event)
   {}

   public void windowClosed(WindowEvent event)
   {}

   /**
    * The close box takes the Close button's path; with no dispose here, the window closes only
    * through actionPerformed.
    */
   public void windowClosing(WindowEvent event)
   {
      _closeButton.simulatePush();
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
