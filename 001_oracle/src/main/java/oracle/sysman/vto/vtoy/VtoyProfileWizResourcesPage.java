/*
 * Builds the resource-limits page of the profile wizard, editing a VboyProfile handed in by the
 * constructor or by setObject. onCreatePage fills the page with an image column and a content
 * column that stacks three limit blocks: session time, idle time and session count. Each block has
 * a wrapped description beside a Yes/No radio pair, then an indented row holding a label, an
 * unsigned number field and, for the two time limits, a unit choice. All placement goes through
 * one GridBagLayout and one GridBagConstraints object, so each step sets the fields it needs,
 * registers them for one component and resets them before the next. The page registers itself for
 * item, focus and key events on its widgets, but only the key handler acts.
 */
package oracle.sysman.vto.vtoy;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vto.VtoDBWizardPage;
import oracle.sysman.vtx.VtxValidatedNumberField;

public class VtoyProfileWizResourcesPage
       extends VtoDBWizardPage
       implements FocusListener, ItemListener, KeyListener
{
   /**
    * Static, so it is loaded once and shared by every instance; the page title and all label texts
    * on the page are looked up from it by message key.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");
   /**
    * Created lazily by getImgBundle; within this class it is read only through that method.
    */
   private ImageBundle m_imgBundle;

   /**
    * Profile this page edits; setObject replaces it and getObject returns it.
    */
   private VboyProfile obj;
   
   /**
    * Radio group that makes the session-time Yes and No checkboxes mutually exclusive.
    */
   private LWCheckboxGroup sessTimeOptsChkboxGrp;
   private LWCheckbox      sessTimeYesChkbox, sessTimeNoChkbox;
   private VtxValidatedNumberField sessTimeField;

   private LWChoice sessTimeUnitChoice;

   
   /**
    * Same Yes/No radio pattern as the session-time group, kept separate so each limit has its own
    * selection.
    */
   private LWCheckboxGroup idleTimeOptsChkboxGrp;
   private LWCheckbox      idleTimeYesChkbox, idleTimeNoChkbox;
   private VtxValidatedNumberField idleTimeField;

   private LWChoice idleTimeUnitChoice;

   
   /**
    * Yes/No group for the session-count limit; it has no unit choice.
    */
   private LWCheckboxGroup sessNumOptsChkboxGrp;
   private LWCheckbox      sessNumYesChkbox, sessNumNoChkbox;
   private VtxValidatedNumberField sessNumField;


   /**
    * Passes the title from the message bundle and the profile to the base page, and keeps its own
    * typed reference so getObject can return a VboObject without a cast.
    */
   public VtoyProfileWizResourcesPage(VboyProfile obj)
   {
      super(m_msgBundle.getMessage("3950", false),
              obj
           );

      this.obj = obj;

   }

   public void focusGained(FocusEvent fe)
   {
   }

   public void focusLost(FocusEvent fe)
   {
   }

   /**
    * Builds the bundle on the first call from the base page's image loader and returns the same
    * instance afterwards; onCreatePage asks it for the side image.
    */
   private ImageBundle getImgBundle()
   {
      if (m_imgBundle == null)
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");

      return m_imgBundle;
   }


   protected VboObject getObject()
   {
      return obj;
   }

   /**
    * Nothing is prepared here; every widget is built in onCreatePage.
    */
   protected void initializePage()
   {
      ;
   }

   public void itemStateChanged(ItemEvent evt)
   {
   }

   /**
    * Acts only on TAB held with CTRL or SHIFT. In both cases the event is consumed, so normal key
    * processing does not see it, and focus moves to the next component. A plain TAB is left to
    * default handling.
    */
   public void keyPressed(KeyEvent evt)
   {
      if(evt.getKeyCode() == KeyEvent.VK_TAB)
      {
         // on CTRL-TAB
         if ((evt.getModifiers() & InputEvent.CTRL_MASK) > 0)
         {
            evt.consume();
            evt.getComponent().transferFocus();
         }
         // on SHIFT-TAB
         else if ((evt.getModifiers() & InputEvent.SHIFT_MASK) > 0)
         {
            evt.consume();
            evt.getComponent().transferFocus();
         }
      }

   }

   public void keyReleased(KeyEvent evt)
   {}

   public void keyTyped(KeyEvent evt)
   {}


   /**
    * Needs getContent to return an EwtContainer, or the cast fails. userPanel gets two cells side
    * by side: the image panel, then the content panel, which takes all spare width and height.
    */
   protected void onCreatePage()
   {
      EwtContainer userPanel = (EwtContainer)getContent();
      
      GridBagLayout        gridBagLayout;
      GridBagConstraints   refConstr;

      gridBagLayout = new GridBagLayout();
      // One constraints object serves every component. GridBagLayout.setConstraints stores a copy,
      // so changing refConstr after a call affects only later components; that is why each block
      // resets what it changed.
      refConstr = new GridBagConstraints();

      refConstr.anchor   = GridBagConstraints.NORTHWEST;
      userPanel.setLayout(gridBagLayout);

      EwtContainer putImagePanel = createImagePanel(getImgBundle().getImage("1111"));

      refConstr.weighty    = 1.0;
      refConstr.fill       = GridBagConstraints.VERTICAL;
      refConstr.weighty    = 0.0;
      // Registered with fill VERTICAL and weighty 0, so the image column stretches to the height
      // of its row but claims no spare height itself.
      gridBagLayout.setConstraints(putImagePanel, refConstr);

      refConstr.fill       = GridBagConstraints.NONE;
      userPanel.add(putImagePanel);


//   ========= the content panel =========
      EwtContainer contentPanel = new EwtContainer();            

      contentPanel.setLayout(gridBagLayout);

      refConstr.weightx    = 1.0;
      refConstr.weighty    = 1.0;
      refConstr.fill       = GridBagConstraints.BOTH;
      // A 10-pixel left inset separates the content column from the image.
      refConstr.insets     = new Insets(0,10,0,0);

      gridBagLayout.setConstraints(contentPanel, refConstr);

      refConstr.weightx    = 0.0;
      refConstr.weighty    = 0.0;
      refConstr.fill       = GridBagConstraints.NONE;
      refConstr.insets     = new Insets(0,0,0,0);

      // gridwidth is still 1 here, so the content panel lands in the next cell of the same row as
      // the image.
      userPanel.add(contentPanel);



   // ========== the session time resource limit ==========

      EwtContainer limitRowPanel = new EwtContainer();
      
      limitRowPanel.setLayout(gridBagLayout);
      refConstr.weightx    = 1.0;
      refConstr.fill       = GridBagConstraints.HORIZONTAL;
      // Each limit block spans the full width of contentPanel, so the blocks stack one below
      // another.
      refConstr.gridwidth  = GridBagConstraints.REMAINDER; //end row
      
      gridBagLayout.setConstraints (limitRowPanel, refConstr);
      refConstr.weightx    = 0.0;
      refConstr.fill       = GridBagConstraints.NONE;
      refConstr.gridwidth  = 1;               // reset to default
      contentPanel.add(limitRowPanel);

      LWComponent descLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
          m_msgBundle.getMessage("4102", false));

      descLabel.setAlignment(1);
      
      refConstr.weightx    = 1.0;
      refConstr.fill       = GridBagConstraints.HORIZONTAL;

      // Only the description gets weightx 1.0, so it takes the spare width of the row. The Yes and
      // No checkboxes that follow keep their natural width, and only No ends the row.
      gridBagLayout.setConstraints (descLabel, refConstr);
      refConstr.weightx    = 0.0;
      refConstr.fill       = GridBagConstraints.NONE;

      limitRowPanel.add(descLabel); // first row


      sessTimeOptsChkboxGrp = new LWCheckboxGroup();

      // Yes starts unselected and No starts selected, so the limit begins switched off in the
      // radio group.
      sessTimeYesChkbox = new LWCheckbox (m_msgBundle.getMessage("4000", false), sessTimeOptsChkboxGrp, false);
      gridBagLayout.setConstraints (sessTimeYesChkbox, refConstr);
      sessTimeYesChkbox.addItemListener(this);
      limitRowPanel.add(sessTimeYesChkbox);


      sessTimeNoChkbox = new LWCheckbox (m_msgBundle.getMessage("4001", false), sessTimeOptsChkboxGrp, true);
      
      refConstr.gridwidth  = GridBagConstraints.REMAINDER; //end row
      gridBagLayout.setConstraints (sessTimeNoChkbox, refConstr);
      refConstr.gridwidth  = 1;               // reset to default
      sessTimeNoChkbox.addItemListener(this);
      limitRowPanel.add(sessTimeNoChkbox);
      
   // ---------- second row -----------
      EwtContainer sessTimePanel = new EwtContainer();            

      // FlowLayout.LEFT packs the label, field and unit choice from the left at their preferred
      // sizes.
      sessTimePanel.setLayout(new FlowLayout(FlowLayout.LEFT));

      // The second row is indented 30 pixels so the input row sits under its description; the
      // inset goes back to zero right after registration.
      refConstr.insets = new Insets(0,30,0,0);
      refConstr.gridwidth  = GridBagConstraints.REMAINDER; //end row
      gridBagLayout.setConstraints (sessTimePanel, refConstr);
      refConstr.insets = new Insets(0,0,0,0);
      refConstr.gridwidth  = 1;               // reset to default

      contentPanel.add(sessTimePanel);

      LWLabel intraLabel = new LWLabel (m_msgBundle.getMessage("4103", false),
                                     1);

      sessTimePanel.add(intraLabel);
      
      VtxValidatedNumberField sessTimeField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);

		sessTimeField.addFocusListener(this);
		sessTimeField.addKeyListener(this);
      sessTimeField.setSigned(false);
      // Links the label to the field it describes.
      intraLabel.setLabelFor((LWComponent)sessTimeField);

      sessTimePanel.add((LWComponent)sessTimeField);
         
      sessTimeUnitChoice = new LWChoice ();

      sessTimeUnitChoice.addItemListener(this);
      sessTimePanel.add(sessTimeUnitChoice);

      

   // ========== the idle time resource limit ==========

      EwtContainer idleTimePanel = new EwtContainer();
      
      idleTimePanel.setLayout(gridBagLayout);
      refConstr.weightx    = 1.0;
      refConstr.fill       = GridBagConstraints.HORIZONTAL;
      refConstr.gridwidth  = GridBagConstraints.REMAINDER; //end row
      
      // Same full-width block pattern as the session-time limit, with its own description key and
      // radio group.
      gridBagLayout.setConstraints (idleTimePanel, refConstr);
      refConstr.weightx    = 0.0;
      refConstr.fill       = GridBagConstraints.NONE;
      refConstr.gridwidth  = 1;               // reset to default
      contentPanel.add(idleTimePanel);


      LWComponent idleTimeDescLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
         m_msgBundle.getMessage("4104", false));
      idleTimeDescLabel.setAlignment(1);
      
      refConstr.weightx    = 1.0;
      refConstr.fill       = GridBagConstraints.HORIZONTAL;

      gridBagLayout.setConstraints (idleTimeDescLabel, refConstr);
      refConstr.weightx    = 0.0;
      refConstr.fill       = GridBagConstraints.NONE;

      idleTimePanel.add(idleTimeDescLabel); // first row


      idleTimeOptsChkboxGrp = new LWCheckboxGroup();

      idleTimeYesChkbox = new LWCheckbox (m_msgBundle.getMessage("4000", false), idleTimeOptsChkboxGrp, false);
      gridBagLayout.setConstraints (idleTimeYesChkbox, refConstr);
      idleTimeYesChkbox.addItemListener(this);
      idleTimePanel.add(idleTimeYesChkbox);


      // No again starts selected, so the idle-time limit also begins off.
      idleTimeNoChkbox = new LWCheckbox (m_msgBundle.getMessage("4001", false), idleTimeOptsChkboxGrp, true);
      
      refConstr.gridwidth  = GridBagConstraints.REMAINDER; //end row
      gridBagLayout.setConstraints (idleTimeNoChkbox, refConstr);
      refConstr.gridwidth  = 1;               // reset to default
      idleTimeNoChkbox.addItemListener(this);
      idleTimePanel.add(idleTimeNoChkbox);
      


   // ---------- second row -----------
      EwtContainer idleTimeInnerPanel = new EwtContainer( );            

      idleTimeInnerPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

      // The same 30-pixel indent as the session-time input row keeps the three input rows aligned.
      refConstr.insets = new Insets(0,30,0,0);
      refConstr.gridwidth  = GridBagConstraints.REMAINDER; //end row
      gridBagLayout.setConstraints (idleTimeInnerPanel, refConstr);
      refConstr.insets = new Insets(0,0,0,0);
      refConstr.gridwidth  = 1;               // reset to default

      contentPanel.add(idleTimeInnerPanel);

      LWLabel idleTimeLabel = new LWLabel (m_msgBundle.getMessage("4105", false),
                                     1);
      idleTimeInnerPanel.add(idleTimeLabel);
      

      VtxValidatedNumberField idleTimeField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
		idleTimeField.addFocusListener(this);
		idleTimeField.addKeyListener(this);
      idleTimeField.setSigned(false);
      idleTimeLabel.setLabelFor((LWComponent)idleTimeField);
      idleTimeInnerPanel.add((LWComponent)idleTimeField);
      
      idleTimeUnitChoice = new LWChoice ();
      idleTimeUnitChoice.addItemListener(this);
      idleTimeInnerPanel.add(idleTimeUnitChoice);
      

   // ========== the session # resource limit ==========

      EwtContainer sessPanel = new EwtContainer();
      
      sessPanel.setLayout(gridBagLayout);
      refConstr.weightx    = 1.0;
      refConstr.fill       = GridBagConstraints.HORIZONTAL;
      refConstr.gridwidth  = GridBagConstraints.REMAINDER; //end row
      
      gridBagLayout.setConstraints (sessPanel, refConstr);
      refConstr.weightx    = 0.0;
      refConstr.fill       = GridBagConstraints.NONE;
      refConstr.gridwidth  = 1;               // reset to default
      // The session-count block follows the same layout, but its second row holds only a label and
      // a number field.
      contentPanel.add(sessPanel);

      LWComponent sessDescLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                    m_msgBundle.getMessage("4106", false));
      sessDescLabel.setAlignment(1);
      
      refConstr.weightx    = 1.0;
      refConstr.fill       = GridBagConstraints.HORIZONTAL;

      gridBagLayout.setConstraints (sessDescLabel, refConstr);
      refConstr.weightx    = 0.0;
      refConstr.fill       = GridBagConstraints.NONE;

      sessPanel.add(sessDescLabel); // first row


      sessNumOptsChkboxGrp = new LWCheckboxGroup();

      sessNumYesChkbox = new LWCheckbox (m_msgBundle.getMessage("4000", false), sessNumOptsChkboxGrp, false);
      gridBagLayout.setConstraints (sessNumYesChkbox, refConstr);
      sessNumYesChkbox.addItemListener(this);
      sessPanel.add(sessNumYesChkbox);


      sessNumNoChkbox = new LWCheckbox (m_msgBundle.getMessage("4001", false), sessNumOptsChkboxGrp, true);
      
      refConstr.gridwidth  = GridBagConstraints.REMAINDER; //end row
      gridBagLayout.setConstraints (sessNumNoChkbox, refConstr);
      refConstr.gridwidth  = 1;               // reset to default
      sessNumNoChkbox.addItemListener(this);
      sessPanel.add(sessNumNoChkbox);
   
      
   // ---------- second row -----------
      EwtContainer sessNumInnerPanel = new EwtContainer();
      
      // Left-aligned flow, matching the other two input rows.
      sessNumInnerPanel.setLayout(new FlowLayout(FlowLayout.LEFT));


      refConstr.insets = new Insets(0,30,0,0);
      refConstr.gridwidth  = GridBagConstraints.REMAINDER; //end row
      gridBagLayout.setConstraints (sessNumInnerPanel, refConstr);
      refConstr.insets = new Insets(0,0,0,0);
      refConstr.gridwidth  = 1;               // reset to default

      contentPanel.add(sessNumInnerPanel);
      
      LWLabel sessNumLabel = new LWLabel (
                                     m_msgBundle.getMessage("4107", false),
                                     1);
      sessNumInnerPanel.add(sessNumLabel);

      
      VtxValidatedNumberField sessNumField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);

		sessNumField.addFocusListener(this);
		sessNumField.addKeyListener(this);
      sessNumField.setSigned(false);
      sessNumLabel.setLabelFor((LWComponent)sessNumField);
      sessNumInnerPanel.add((LWComponent)sessNumField);

   // give the other limit labels the size of the session time label
      
      idleTimeLabel.setSize(intraLabel.getSize());
      sessNumLabel.setSize(intraLabel.getSize());


      // Empty filler that ends the content column. With weighty 1.0 and fill BOTH it takes all
      // leftover height, while every block above has weighty 0, so the blocks stay packed at the
      // top.
      EwtContainer fillerPanel = new EwtContainer();
      refConstr.weighty    = 1.0;
      refConstr.fill       = GridBagConstraints.BOTH;

      gridBagLayout.setConstraints(fillerPanel, refConstr);
      refConstr.weighty    = 0.0;
      refConstr.fill       = GridBagConstraints.NONE;

      contentPanel.add(fillerPanel);

   }

   protected void onSetActive( )
   {
      super.onSetActive();
   }

   /**
    * The help topic is named after this class and lives in the master help book.
    */
   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtoyProfileWizResourcesPage");
   }

   /**
    * Narrows the generic object to a VboyProfile through the helper; getObject then returns the
    * narrowed profile.
    */
   public void setObject(VboObject obj)
   {
      this.obj = VboyProfileHelper.narrow(obj);
   }
   
   public void wizardValidatePage(WizardEvent wizEvt)
   {
   }
}
