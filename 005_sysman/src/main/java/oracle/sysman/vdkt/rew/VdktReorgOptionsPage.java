/*
 * Builds the wizard page where the user picks one of three reorganization methods: schema objects,
 * tablespaces or migrated rows, shown as a radio-style checkbox group. onCreatePage builds the
 * controls with the objects option preselected, and onShow records the option currently stored in
 * the reorganization object. wizardValidatePage maps the selected box to an option, asks the
 * wizard to regenerate its report when that option differs from the recorded one, and then
 * routePages sets the wizard route and stores the option. Validation goes through the wizard
 * object, so the page must be built with the two-argument constructor.
 */
package oracle.sysman.vdkt.rew;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ----------------------------------------------------------------
// The reorganization options page of the wizard.
// ----------------------------------------------------------------
public class VdktReorgOptionsPage extends VtoWizardPage
{
   private VdkbReorgObject m_obj;
   private VdktReorgWizardObject m_wizObj;
   private ImageBundle m_imgBundle  = null;
   /**
    * Option read from the reorganization object in onShow; wizardValidatePage compares the new
    * selection against it to decide whether the report must be regenerated.
    */
   private ReorgOptionType m_currentOption = null;

   // ----------------------- reorganization methods ------------------------------------
   // radio buttons for selecting reorganization method: objects, tablespaces, migrated rows
   private LWCheckboxGroup m_method = null;
   /**
    * The three boxes share one group and are taken from the arrays filled by createOptionsPanel in
    * onCreatePage; they stay null until that method runs.
    */
   private LWCheckbox m_objects = null;
   private LWCheckbox m_tablespaces = null;
   private LWCheckbox m_migratedRows = null;

   private VtxConstrainedMLLabel[] m_labelContainer;

   // Message bundle for this class.
   private static MessageBundle m_msgBundle = new MessageBundle("VdktRew");

   // -------------------------- constructors make -----------------------------------------
   // --------------------------------------------------------------------------------------
   // Constructor.
   // --------------------------------------------------------------------------------------
   public VdktReorgOptionsPage(VdkbReorgObject obj)
   {
      // Uses message 3020 as the page title, the same text getTitle returns.
      super(m_msgBundle.getMessage("3020", false), obj);
      m_obj = obj;
   } // end VdktReorgOptionsPage

   // --------------------------------------------------------------------------------------
   // Constructor.
   // --------------------------------------------------------------------------------------
   public VdktReorgOptionsPage(VdkbReorgObject obj, VdktReorgWizardObject wizObj)
   {
      // The one-argument constructor leaves m_wizObj null, and routePages and wizardValidatePage
      // dereference it, so wizard pages need this form.
      this(obj);
      m_wizObj = wizObj;
   } // end VdktReorgOptionsPage

   // ---------------------------- getImage (method) ---------------------------------------
   // Specifies the image to be displayed in the left panel
   // --------------------------------------------------------------------------------------
   public Image getImage()
   {
      Image img = null;
      ImageBundle imgBundle = getImgBundle();

      // Image 1001 from the lazily created bundle is shown in the page's left panel.
      if (imgBundle != null)
         img = imgBundle.getImage("1001");
      return img;
   } // end getImage

   // ---------------------------- getImgBundle (method) -----------------------------------
   // --------------------------------------------------------------------------------------
   private ImageBundle getImgBundle()
   {
      // Created on first use and then reused for later image requests.
      if (m_imgBundle == null)
         m_imgBundle = new ImageBundle(getImageLoader(), "VdktRew");
      return m_imgBundle;
   } // end getImgBundle

   // ---------------------------- getTitle (method) ---------------------------------------
   // Return a String representing the title of the page.
   // ---------------------------------------------------------------------------
   public String getTitle()
   {
      String titleStr = "";

      if (m_msgBundle != null)
         titleStr = m_msgBundle.getMessage("3020", false);
      return titleStr;
   } // end getTitle

   // ---------------------------- initializePage (method) ---------------------------------
   // -------------------------------------------------------------------
   protected void initializePage()
   {
   } // end initializePage

   // ---------------------------- itemStateChanged (method) -------------------------
   // --------------------------------------------------------------------------
   public void itemStateChanged(ItemEvent itemEvent )
   {
   } // end itemStateChanged

   // ---------------------------- onCreatePage (method) -----------------------------------
   // Create the controls of the page.
   // --------------------------------------------------------------------------------------
   protected void onCreatePage()
   {
      Container pagePanel = createTitledPanel();
      createPagePanel(getImage(), pagePanel);

      EwtContainer layoutPanel = new EwtContainer();
      layoutPanel.setLayout(new BorderLayout(0, 15));
      pagePanel.add(layoutPanel, "Center");

      String title = m_msgBundle.getMessage("3021", false);
      // createOptionsPanel fills these arrays as out parameters: boxes receives one checkbox per
      // entry and lwgBoxes its single group.
      LWCheckboxGroup[] lwgBoxes = new LWCheckboxGroup[1];
      int nBoxes = 3;
      LWCheckbox[] boxes = new LWCheckbox[nBoxes];
      // Caption and detail arrays line up by index, so box 0 (objects) gets messages 3022 and
      // 3023, box 1 (tablespaces) 3024 and 3025, box 2 (migrated rows) 3026 and 3027.
      String[] info = new String[nBoxes];
      info[0] = m_msgBundle.getMessage("3022", false);
      info[1] = m_msgBundle.getMessage("3024", false);
      info[2] = m_msgBundle.getMessage("3026", false);

      String[] detail = new String[nBoxes];
      detail[0] = m_msgBundle.getMessage("3023", false);
      detail[1] = m_msgBundle.getMessage("3025", false);
      detail[2] = m_msgBundle.getMessage("3027", false);
      // True makes the boxes members of one group, so selecting one clears the others.
      boolean flagLWcheckboxGroup = true;
      EwtContainer optionPanel = createOptionsPanel(flagLWcheckboxGroup, title, nBoxes, boxes, info, detail, lwgBoxes);

      m_method = lwgBoxes[0];
      m_objects = boxes[0];
      m_tablespaces = boxes[1];
      m_migratedRows = boxes[2];

      layoutPanel.add(createFixedBorderPanel(optionPanel), "North");
      // Schema objects is the default choice on a newly built page.
      m_objects.setState(true);
      m_tablespaces.setState(false);
      m_migratedRows.setState(false);
   } // end onCreatePage

   // ---------------------------- onShow (method) -----------------------------------------
   // -------------------------------------------------------------------------
   protected void onShow()
   {
      super.onShow();

      try
      {
         // Reread on every show so the comparison in wizardValidatePage uses the stored option; if
         // the read throws, the earlier value, null on the first show, is kept.
         m_currentOption = m_obj.getReorgOption();
      }
      catch(VboInsufficientInitException e)
      {
      }
   } // end onShow()

   // ---------------------------- routePages (method) -------------------------------------
   // Sets the wizard route for the selected option and stores the option.
   // --------------------------------------------------------------------------------------
   private void routePages(ReorgOptionType option)
   {
      // Route 1 covers the schema option and also the unknown option, which occurs when no box is
      // checked; tablespaces gives 2 and migrated rows 3.
      int route = 1;
      if(option == ReorgOptionType.REORG_OPTION_TBSP)
         route = 2;
      else if(option == ReorgOptionType.REORG_OPTION_MIGRATED)
         route = 3;
      try
      {
         // The route is set before the option is written back; any VboInsufficientInitException
         // raised here is traced and not passed on.
         m_wizObj.setRoute(route);
         m_obj.setReorgOption(option);
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VboInsufficientInitException: VdktReorgOptionsPage.routePages: "
            + e.necessaryInit);
         e.printStackTrace();
      }
   } // end routePages

   // ---------------------------- setHelp (method) ----------------------------------------
   // Set help file.
   // --------------------------------------------------------------------------------------
   protected void setHelp()
   {
      setHelpBook("vdktrew");
      setHelpTopic("vdktrewReorganization_Option");
   } // end setHelp

   // ---------------------------- setObject (method) --------------------------------------
   // --------------------------------------------------------------------------------------
   public void setObject(VboObject db)
   {
   } // end setObject

   // ---------------------------- wizardValidatePage (method) -----------------------------
   // Store features selected by user.
   // --------------------------------------------------------------------------------------
   public void wizardValidatePage(WizardEvent e)
   {
      // Shows the wait cursor on the wizard frame while the choice is applied; the cast needs the
      // wizard object to be a VtoWizardObject.
      VtxWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, ((VtoWizardObject)m_wizObj).getWizard().getWizFrame());

      ReorgOptionType reorgOption = ReorgOptionType.REORG_OPTION_UNKNOWN;
      // Checked in box order, so the first selected box wins; with none selected the option stays
      // unknown.
      if(m_objects.getState())
         reorgOption = ReorgOptionType.REORG_OPTION_SCHEMA;
      else if(m_tablespaces.getState())
         reorgOption = ReorgOptionType.REORG_OPTION_TBSP;
      else if(m_migratedRows.getState())
         reorgOption = ReorgOptionType.REORG_OPTION_MIGRATED;

      // For example, if onShow recorded the tablespace option and the user now picks objects, the
      // options differ and the report is marked for regeneration; a null recorded option always
      // differs.
      if(m_currentOption != reorgOption)
         m_wizObj.setGenerateReport(true);

      // Routing runs whether or not the option changed, so the route and stored option always
      // follow the current selection.
      routePages(reorgOption);
   } // end wizardValidatePage

} // end class VdktReorgOptionsPage
