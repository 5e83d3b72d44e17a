/*
 * A modal dialog that asks for one template name and hands it to its owning ManageTemplatesDialog,
 * either to add a new template or to edit one whose current name is prefilled. Both constructors
 * run _internalInit, which stores the parent, sizes and positions the dialog, registers it as its
 * own window listener and builds the controls. On OK the trimmed text must be non-empty. It then
 * passes through the parent's validateTemplateName before addTemplate or editTemplate is called.
 * When that call succeeds, the name is stored and the dialog disposed, and callers read it back
 * through getLastUpdatedTemplateName.
 */
package oracle.sysman.vt.reports.database;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Listens to its own buttons and its own window, so each click and window event is handled in this
 * instance.
 */
public class AddOrEditTemplateNameDialog extends BufferedDialog implements ActionListener, WindowListener
{

   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");
   private static MessageBundle m_reportsMsgBundle = MessageBundle.getMessageBundle("VtReports");


   private LWTextField      m_nameTextField;

   private PushButton       m_OKButton;
   private PushButton       m_cancelButton;

   private GridBagLayout    m_gridbag;

   private ManageTemplatesDialog  m_parent;
   private BufferedFrame      m_frame;

   /**
    * The add constructor sets m_adding to true. The edit constructor sets m_adding to false and
    * m_editing to true, so OK takes just one of the two branches.
    */
   private boolean          m_adding;
   private boolean          m_editing = false;

   /**
    * Empty until an OK press succeeds. Each OK press resets it to empty first, so a failed attempt
    * never leaves an older name here.
    */
   private String           m_lastUpdatedTemplateName = "";


   public AddOrEditTemplateNameDialog(BufferedFrame frame, ManageTemplatesDialog parent, String title)
   {
      super(frame, title, true);       // modal

      _internalInit(parent, frame, true);

   }


   /**
    * setDomainInfo must run after _internalInit, because the text field it fills is created in
    * addControls.
    */
   public AddOrEditTemplateNameDialog(BufferedFrame frame, ManageTemplatesDialog parent, 
                                      String title, String templateName)
   {
      super(frame, m_msgBundle.getMessage("3010", false), true);       // modal

      _internalInit(parent, frame, false);
      setDomainInfo(templateName);
      m_editing = true;

   }

   private void _internalInit(ManageTemplatesDialog parent, BufferedFrame frame, boolean adding)
   {
      m_parent = parent;
      m_adding = adding;
      m_frame  = frame;

      this.setSize(350, 100);

      Dimension  frameSize = frame.getSize();                        //  Dimension object

      // The dialog's top-left corner sits near the frame's centre but never closer than 100 pixels
      // to the frame's edge. For an 800x600 frame this gives x = max(400-120,100) = 280 and y =
      // max(300-60,100) = 240. For a 300x200 frame both values clamp to 100.
      int dialogX = Math.max((frameSize.width / 2) - 120, 100);
      int dialogY = Math.max((frameSize.height / 2) - 60, 100);

      this.setLocation(dialogX, dialogY);
      this.setResizable(false);               // make the dialog not resizable

      this.addWindowListener(this);

      addControls();
   }

   public void actionPerformed(ActionEvent e)
   {

      String      errorMessage = null;
      String      domainName;
      boolean     success = true;

      if (e.getSource() == m_OKButton)
      {
         m_lastUpdatedTemplateName = "";
         // The wait cursor is set here, so every exit below, including both early returns, sets
         // cursor 0 again.
         VtxWindowsUtil.setCursor(3, this);    // wait cursor

         success = true;
         errorMessage = null;
         domainName = "";
         
         // fail here if no name was entered

         if (m_nameTextField.getText().trim().length()==0)
         {
            success = false;
            errorMessage = m_reportsMsgBundle.getMessage("3001", true);
         }

         m_nameTextField.getText().trim();

         if (success)
         {
            if (m_adding) 
            {
               String originalName = m_nameTextField.getText().trim();
               // A null result ends the handler with the dialog still open and no alert shown from
               // here. A non-null result, which may differ from the typed text, is the name that
               // gets added and stored.
               domainName = m_parent.validateTemplateName(originalName);
               
               if (domainName == null)
               {
                  VtxWindowsUtil.setCursor(0, this);
                  return;
                  
               }
               // The parent's boolean result decides the outcome. False keeps the dialog open and
               // shows the alert.
               success = m_parent.addTemplate(domainName);
            }
            else if (m_editing) 
            {
               String originalName = m_nameTextField.getText().trim();
               domainName = m_parent.validateTemplateName(originalName);
               
               if (domainName == null)
               {
                  VtxWindowsUtil.setCursor(0, this);
                  return;
                  
               }
               success = m_parent.editTemplate(domainName);
            }
         }

         if (success)
         {
            // The stored name is the validated value, not the raw field text.
            m_lastUpdatedTemplateName = domainName;
            dispose();
         }
         else
         {
            new AppAlert(m_frame, errorMessage,
                         0, 1).runAlert();
         }

         VtxWindowsUtil.setCursor(0, this);    // default cursor
      }

      //
      //  Cancel
      //

      else if (e.getSource() == m_cancelButton)
      {
         dispose();
      }

   }

   /**
    * A fresh GridBagConstraints is built for each call, so no two components share constraints.
    * m_gridbag must already be set, which addControls does before its first call.
    */
   private void addComponent(Container cont, Component comp,
                             int anchor, int fill,
                             int gridwidth, int gridheight,
                             int gridx, int gridy,
                             Insets insets,
                             int ipadx, int ipady,
                             double weightx, double weighty)
   {

      GridBagConstraints gbc  = new GridBagConstraints();

      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridwidth = gridwidth;
      gbc.gridheight = gridheight;
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.insets = insets;
      gbc.ipadx = ipadx;
      gbc.ipady = ipady;
      gbc.weightx = weightx;
      gbc.weighty = weighty;

      m_gridbag.setConstraints(comp, gbc);
      cont.add(comp);
   }

   private void addControls()
   {

      m_gridbag = new GridBagLayout();
      setLayout(m_gridbag);

      String message;

      message = m_reportsMsgBundle.getMessage("3000", false);
      LWLabel templateLabel = new LWLabel(message);
      // The label sits in column 0 of row 1. The text field follows it in the same row, ends that
      // row with REMAINDER, and takes all extra width through weightx 1.
      addComponent(this, templateLabel,
                   GridBagConstraints.WEST , GridBagConstraints.NONE, //anchor, fill
                   1, 1,             //gridwidth, gridheight
                   0, 1,             //gridx, gridy
                   new Insets(5, 5, 5, 0), //insets top, left, bottom, right
                   0, 0,                   //ipadx, ipady
                   0, 0);   

      m_nameTextField = new LWTextField(15);
      addComponent(this, m_nameTextField,
                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, //anchor, fill
                   GridBagConstraints.REMAINDER, 1,             //gridwidth, gridheight
                   GridBagConstraints.RELATIVE, 1,              //gridx, gridy
                   new Insets(0, 5, 0, 5), //insets top, left, bottom, right
                   0, 0,                   //ipadx, ipady
                   1, 0);                  //weightx, weighty


      //
      //  OK button
      //

      message = m_msgBundle.getMessage("3002", false);
      m_OKButton = new PushButton(message);
      // Marks OK as the dialog's default button.
      m_OKButton.setDefault(true);
      m_OKButton.addActionListener(this);

      //
      //  Cancel button
      //

      message = m_msgBundle.getMessage("3003", false);
      m_cancelButton = new PushButton(message);
      m_cancelButton.addActionListener(this);

      // 
      //   Help button
      // 

      String helpid =  "master";               // book name
      String helptopic =  "AddOrEditTemplateNameDialog";
      HelpButton  helpButton = new HelpButton();
      // The help book and topic are set on the dialog itself. The HelpButton is only placed in the
      // panel.
      this.setHelpBook(helpid);
      this.setHelpTopic(helptopic);

      //
      //  layout for button bar
      //


      ButtonBar buttonBar = new ButtonBar();
      buttonBar.add(m_OKButton);
      buttonBar.add(m_cancelButton);

      EwtContainer helpPanel = new EwtContainer();
      // The button bar goes on the left and the help button on the right of one container. That
      // container then fills a full-width row below the name row.
      helpPanel.add(buttonBar,"West");
      helpPanel.add(helpButton,"East");

      // weighty 1 gives this last row all the spare height, and the NORTHWEST anchor keeps the
      // buttons just under the name field.
      addComponent(this, helpPanel,
                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, //anchor, fill
                   GridBagConstraints.REMAINDER, 1,             //gridwidth, gridheight
                   0, GridBagConstraints.RELATIVE,              //gridx, gridy
                   new Insets(10, 5, 5, 5), //insets top, left, bottom, right
                   0, 0,                    //ipadx, ipady
                   1, 1);                   //weightx, weighty


   }


   /**
    * Meant to be read after the modal dialog returns. An empty string means no OK press succeeded.
    */
   public String getLastUpdatedTemplateName()
   {
      return m_lastUpdatedTemplateName;
   }


   private void setDomainInfo(String domainName)
   {
      m_nameTextField.setText(domainName);
   }


   public void windowOpened(WindowEvent e)
   {
   }

   public void windowClosing(WindowEvent e)
   {
      // Closing the window disposes it the same way Cancel does, without calling the parent and
      // without changing the stored name.
      e.getWindow().dispose();
   }

   public void windowClosed(WindowEvent e)
   {
   }

   public void windowIconified(WindowEvent e)
   {
   }

   public void windowDeiconified(WindowEvent e)
   {
   }

   public void windowActivated(WindowEvent e)
   {
      // Focus returns to the name field each time the dialog is activated, so the user can type at
      // once.
      m_nameTextField.requestFocus();
   }

   public void windowDeactivated(WindowEvent e)
   {
   }

}
