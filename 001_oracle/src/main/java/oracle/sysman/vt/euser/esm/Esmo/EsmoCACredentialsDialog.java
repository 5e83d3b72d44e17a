/*
 * A dialog that asks for one password and writes the outcome into a WalletPropertyPage. onConfirm
 * stores the typed text there, onCancel stores null, and both then dispose the dialog. The
 * constructor shows the dialog itself, so callers need no setVisible call. The contents are built
 * as nested containers (control panel, credentials panel, password panel), and all three share one
 * GridBagLayout. The message bundle must be loaded before the label is built.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.esm.Esmt.user.WalletPropertyPage;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmoCACredentialsDialog extends BaseDialog implements TextListener {
   public BufferedFrame m_frame;
   protected MessageBundle m_msgBundle = null;
   private AdminImage m_imgBundle = null;
   private LWLabel userNameLabel;
   private LWTextField usernameField;
   private LWLabel passwordLabel;
   private LWPasswordField passwordField;
   private LWLabel serviceLabel;
   private LWTextField serviceField;
   private ImageLoader m_imageLoader = null;
   private boolean m_reconnect = false;
   private WalletPropertyPage m_wpp = null;

   public EsmoCACredentialsDialog(BufferedFrame frame, String title, WalletPropertyPage wpp) {
      super(frame, title, false);
      this.m_frame = frame;
      // The wallet page is stored before the dialog is shown, because onConfirm and onCancel both
      // write into it.
      this.m_wpp = wpp;
      this.setModal(true);
      this.setVisible(true);
   }

   public boolean accepted() {
      // True unless the base dialog reports a cancel, so a confirmed dialog with an empty password
      // still counts as accepted.
      return super.isCanceled() ? false : true;
   }

   protected EwtContainer createControlPanel() {
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      EwtContainer container = new EwtContainer();
      container.setLayout(layout);
      // This must run before createCredentialsPanel. createPasswordPanel reads m_msgBundle for the
      // label text and would throw a NullPointerException if it were still null.
      this.initializeMessageBundle();
      // The same GridBagLayout instance is passed down. GridBagLayout keeps constraints per
      // component, so one object can lay out all three containers.
      EwtContainer credentialsPanel = this.createCredentialsPanel(layout);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.insets = new Insets(3, 3, 3, 3);
      layout.setConstraints(credentialsPanel, constraints);
      container.add(credentialsPanel);
      return container;
   }

   protected EwtContainer createCredentialsPanel(GridBagLayout layout) {
      EwtContainer container = new EwtContainer();
      container.setLayout(layout);
      EwtContainer passwordPanel = this.createPasswordPanel(layout);
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.insets = new Insets(3, 3, 3, 3);
      layout.setConstraints(passwordPanel, constraints);
      container.add(passwordPanel);
      return container;
   }

   protected EwtContainer createPasswordPanel(GridBagLayout layout) {
      EwtContainer container = new EwtContainer();
      container.setLayout(layout);
      // The label text comes from the bundle set up by initializeMessageBundle and is kept in the
      // inherited m_nslString field.
      m_nslString = m_msgBundle.getMessage("2549", false);
      this.passwordLabel = new LWLabel(m_nslString);
      GridBagConstraints labelConstraints = new GridBagConstraints();
      labelConstraints.anchor = GridBagConstraints.NORTHWEST;
      labelConstraints.insets = new Insets(3, 0, 0, 0);
      labelConstraints.fill = GridBagConstraints.NONE;
      // Label and field weights of 0.2 and 0.8 split any spare width one to four. For example, 100
      // spare pixels give 20 to the label column and 80 to the field column.
      labelConstraints.weightx = 0.2;
      labelConstraints.weighty = 1.0;
      ((GridBagLayout)container.getLayout()).setConstraints(this.passwordLabel, labelConstraints);
      container.add(this.passwordLabel);
      this.passwordField = new LWPasswordField();
      // In this class, only the password field registers the dialog as a text listener.
      this.passwordField.addTextListener(this);
      GridBagConstraints fieldConstraints = new GridBagConstraints();
      fieldConstraints.anchor = GridBagConstraints.NORTHWEST;
      fieldConstraints.insets = new Insets(0, 0, 0, 0);
      fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
      fieldConstraints.weightx = 0.8;
      fieldConstraints.weighty = 1.0;
      ((GridBagLayout)container.getLayout()).setConstraints(this.passwordField, fieldConstraints);
      container.add(this.passwordField);
      return container;
   }

   private void debug(String message) {
      AdminTRACE.out("EsmoCredentialsDialog: " + message);
   }

   private void initializeFields() {
      this.debug("initializeFields: enter..");
   }

   protected void initializeMessageBundle() {
      this.debug("initializeMessageBundle: entry..");
      // Both bundles load under the Esmt name, and the package comes from the inherited m_sPackage
      // field.
      this.m_msgBundle = new MessageBundle("Esmt");
      this.m_msgBundle.setPackage(m_sPackage);
      this.m_imgBundle = new AdminImage("Esmt");
   }

   protected void onCancel() {
      // Cancel stores null, which a caller can tell apart from the empty string that confirm
      // stores when the field is blank.
      this.m_wpp.setPasswordStr(null);
      this.dispose();
   }

   private void onChangedPassword() {
   }

   private void onChangedService() {
   }

   private void onChangedUserName() {
   }

   protected void onConfirm() {
      this.debug("onConfirm: enter..");
      // getText returns whatever was typed, possibly an empty string, and nothing checks it before
      // it is stored.
      this.m_wpp.setPasswordStr(this.passwordField.getText());
      this.dispose();
   }

   protected void setDialogSize() {
      // A fixed size of 360 by 125 pixels that cannot be resized, enough for the single password
      // row.
      this.setSize(360, 125);
      this.setResizable(false);
   }

   public void textValueChanged(TextEvent event) {
      // Routes each text change by comparing the event source to each field by reference.
      if (event.getSource() == this.usernameField) {
         this.onChangedUserName();
      } else if (event.getSource() == this.passwordField) {
         this.onChangedPassword();
      }

      if (event.getSource() == this.serviceField) {
         this.onChangedService();
      }

   }
}
