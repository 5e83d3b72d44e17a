/*
 * Shows a modal warning dialog with a message, a "show again" checkbox that starts checked, an OK
 * button and a help button. run builds the UI, adds listeners, sizes the dialog, centres it over
 * the parent and then shows it. Closing the window takes the same path as pressing OK, and
 * showNextTime then reports the checkbox state.
 */
package oracle.sysman.vth;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class VthOMSWarningCmd implements ActionListener {
   private LWCheckbox _showAgainCB;
   private PushButton _okButton;
   private HelpButton _helpButton;
   private BufferedDialog _dlg;
   private Frame _parent;

   public VthOMSWarningCmd(Frame parent) {
      this._parent = parent;
   }

   private void _addListeners() {
      ((Window)this._dlg).addWindowListener(new VthOMSWarningCmd.DialogListener(this));
      this._okButton.addActionListener(this);
   }

   /**
    * Hides the dialog first, then disposes it to release its resources.
    */
   private void _close() {
      ((Component)this._dlg).setVisible(false);
      this._dlg.dispose();
   }

   private void _createUI() {
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Vth");
      String title = msgBundle.getMessage("3130", false);
      this._dlg = new BufferedDialog(this._parent, title, true);
      VtxGBPanel mainPanel = new VtxGBPanel();
      ((Container)this._dlg).add("Center", mainPanel);
      MultiLineLabel msgLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), msgBundle.getMessage("3131", false));
      mainPanel.add(msgLabel, -1, -1, 0, 1, 1, 11, 1.0D, 1.0D, 10, 10, 0, 10);
      this._showAgainCB = new LWCheckbox(msgBundle.getMessage("3132", false));
      this._showAgainCB.setState(true);
      mainPanel.add(this._showAgainCB, -1, -1, 0, 1, 1, 17, 1.0D, 0.0D, 10, 10, 10, 10);
      VtxButtonPanel buttonPanel = new VtxButtonPanel();
      ((Container)this._dlg).add("South", buttonPanel);
      String stdOkBtnString = MessageBundle.getMessageBundle("EmSDK").getMessage("3002", false);
      this._okButton = new PushButton(stdOkBtnString);
      this._okButton.setLeftmost(true);
      this._okButton.setRightmost(true);
      this._okButton.setDefault(true);
      buttonPanel.add(this._okButton);
      this._helpButton = new HelpButton();
      this._helpButton.setLeftmost(true);
      this._helpButton.setRightmost(true);
      this._dlg.setHelpBook("master");
      this._dlg.setHelpTopic("VthOMSWarningDialog");
      buttonPanel.add(this._helpButton);
   }

   /**
    * Always reports true, so OK closes the dialog without any check.
    */
   private boolean _handleOk() {
      boolean ok = true;
      int counter = 0;
      return ok;
   }

   public void actionPerformed(ActionEvent event) {
      if (event.getSource() == this._okButton && this._handleOk()) {
         this._close();
      }

   }

   /**
    * The size is set to the preferred size after pack and before centring, so the centring uses
    * the final size.
    */
   public void run() {
      this._createUI();
      this._addListeners();
      ((Window)this._dlg).pack();
      ((Component)this._dlg).setSize(((Container)this._dlg).getPreferredSize());
      WindowUtils.centerWindow(this._dlg, this._parent);
      ((Component)this._dlg).setVisible(true);
   }

   /**
    * Valid only after run has built the UI. Before that, the checkbox field is null and this call
    * throws NullPointerException.
    */
   public boolean showNextTime() {
      return this._showAgainCB.getState();
   }

   private static class DialogListener extends WindowAdapter {
      private final VthOMSWarningCmd outer;

      DialogListener(VthOMSWarningCmd cmd) {
         this.outer = cmd;
      }

      /**
       * Builds a synthetic OK action so that closing the window goes through actionPerformed and
       * closes the dialog the same way.
       */
      public void windowClosing(WindowEvent event) {
         ActionEvent e = new ActionEvent(this.outer._okButton, ActionEvent.ACTION_PERFORMED, "ok");
         this.outer.actionPerformed(e);
      }
   }
}
