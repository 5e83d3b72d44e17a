package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtolIasTemplateGeneralPage extends VtolRMPropertyPage
                                        implements TextListener, ItemListener
{
  //Member vars
  private static final int PAD = 5;
  private VtxQuotedTextField m_nameField;
  private LWChoice m_ownerChoice;
  private LWTextArea m_commentArea;
  private LWList m_sitesList;
  private LWContainer m_bottomPanel;
  private LWContainer m_infoPanel;
  private MultiLineLabel m_explainLbl;
  private ImageCanvas m_infoImg;

  private VbolIasTemplate m_obj;
  private ImageBundle m_imgBundle;
  private VdbIDLSession m_session = null;
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolIasTemplateGeneralPage(VbolIasTemplate obj, VdbIDLSession sess)
  {
    // The page title comes from message "9001" of the static "Vtol" bundle, which is loaded once
    // per class.
    super(s_msgBundle.getMessage("9001"), obj);

    m_obj = obj;

    // Reinitialising after Apply rebuilds the page from the object's stored state through
    // initializePage.
    setReinitOnApply(true);

    m_imgBundle = new ImageBundle(this.getImageLoader(),"Vtl");
    m_session = sess;
  } //End Constructor ()

  //Overridden methods (abstract)
  protected void initializePage()
  {
    try
    {
      // The object must be initialised before getGeneralInfo and the other getters; missing init
      // surfaces as VboInsufficientInitException below.
      m_obj.init(1); //Init the object.

      IasTemplateInfo info = m_obj.getGeneralInfo();

      // Controls are cleared before refilling because setReinitOnApply(true) runs this method
      // again after every Apply; without the clear, owners and sites would be added twice.
      m_nameField.setText("");
      m_ownerChoice.removeAll();
      // m_sitesList is only built by layoutComponents for an existing template, so it is null
      // while creating and must be guarded here.
      if(m_sitesList != null) //Only for EXISTING Templates
      {
        m_sitesList.removeAll();
      }
      // The info panel is shown again on every init because an earlier pass for an existing
      // template without cleanup may have hidden it.
      m_infoPanel.setVisible(true);

      m_commentArea.setText(info.comment);


      if (isObjectBeingCreated())
      {
        m_infoImg.setImage(m_imgBundle.getImage("3065"));
        m_explainLbl.setText(s_msgBundle.getMessage("5603"));

        //Populate the Templates Owners Drop Down List.
        String[] possibleUsers = m_obj.getPossibleUsersList();
        for(int i = 0; i < possibleUsers.length; i++)
          m_ownerChoice.add(possibleUsers[i]);

        String templateOwner = m_obj.getOwner();

        VtoPropertySheet vps = getPS();

        boolean templateLike = false;

        // Inside a property sheet the "like" flag comes from the sheet's VtolIasTemplate; without
        // a sheet, a non-empty owner already set on the object counts as "like".
        if(vps != null)
          templateLike = ((VtolIasTemplate)vps.getObject()).createLike; //The property sheet's object is a VtolIasTemplate

        else
          /*If the template owner was populated by the caller then consider this
           * as "Template Like"*/
          templateLike = ((templateOwner != null) && (templateOwner.length() > 0));


        // A template created "like" another keeps the owner already held by the object; only a
        // fresh template is defaulted to the logged-in user.
        if(!templateLike)
        {
          /*
           * This must be considered a CREATE Template edit
           * Please default it to JUST the LOGGEDIN USER
           */
          String loggedInUser;

          //Add all users to the list (of a newly created Template)
          m_obj.addAllUsersToList();
          //Get the lOggedIn user
          loggedInUser = (m_session.getUsername()).toUpperCase();

          //Check if loggedIn user is in the list then ....
          //Default to loggedIn user
          boolean userFound = false;
          for(int i = 0; i < m_ownerChoice.getItemCount(); i++)
          {
            // The session user name is upper-cased before comparison, so a match needs the choice
            // entries to be stored in upper case.
            if((m_ownerChoice.getItem(i)).equals(loggedInUser))
            {
              userFound = true;
              break;
            }
          }
          // If the logged-in user is not among the choices, the first entry becomes the owner; an
          // empty owner list makes getItem(0) throw, which the Throwable handler reports.
          if(!userFound)loggedInUser = m_ownerChoice.getItem(0);

          templateOwner = loggedInUser;
        }
        //Default ...
        m_ownerChoice.select(templateOwner);
        //Pass the selected value to the Object
        m_obj.setOwner(templateOwner);
      } //End if()
      else
      {
        //Exisiting Template.
        m_nameField.setText(m_obj.getTemplateName());
        //Populate the Template Owner Drop Down List with just ONE Element
        m_ownerChoice.add(info.owner);
        //Populate the List of Sites
        if(info.siteList != null)
        {
          for(int i = 0; i < info.siteList.length; i++)
            m_sitesList.add(info.siteList[i]);
        }
        //Set the ERROR Panel (Error Message & Image)
        if(m_obj.needsCleanup())
        {
          m_infoImg.setImage(m_imgBundle.getImage("3068"));
          m_explainLbl.setText(s_msgBundle.getMessage("5604"));
          // The panel is re-laid out because its image and text change size after it was first
          // built empty.
          m_infoPanel.invalidate();
        }
        else
          m_infoPanel.setVisible(false);

        //Disallow editing the name and the comments of an existing template.
        m_nameField.setEditable(false);
        // Name and comment are read-only for existing templates; their text listeners stay
        // registered, so setText calls above may still reach textValueChanged.
        m_commentArea.setEditable(false);
      } //End else ()

    } //End try()
    catch (VboInsufficientInitException ex)
    {
      VtolUtility.displayError(
              VtxWindowsUtil.getFrame(this),
              s_msgBundle.getMessage("2003", false)
              );
    }
    catch(VbolTemplateMethodFailedException ex)
    {
      VtolUtility.displayError(
              VtxWindowsUtil.getFrame(this),
              ex.reason
              );
    }
    catch(VboInitFailureException ex)
    {
      VtolUtility.displayError(
              VtxWindowsUtil.getFrame(this),
              ex.reason
              );
    }
    catch(Throwable th)
    {
      VxxUtil.reportError(th);
    }
  } //End initializePage()


  // Implemented methods for ItemListener
  public void itemStateChanged(ItemEvent evt)
  {
    try
    {
      // Only SELECTED events are passed on, so a deselection doesn't set the owner or mark the
      // page modified a second time.
      if(evt.getSource() == m_ownerChoice && evt.getStateChange() == ItemEvent.SELECTED)
      {
        String templateOwner = m_ownerChoice.getSelectedItem();
        //Save the Owner info ...
        m_obj.setOwner(templateOwner);
        //Enable the 'Apply' button
        setModified(true,true);
      }
    }
    catch (VboInsufficientInitException ex)
    {
      VtolUtility.displayError(
              VtxWindowsUtil.getFrame(this),
              s_msgBundle.getMessage("2003", false)
              );
    }
    catch(VbolTemplateMethodFailedException ex)
    {
      VtolUtility.displayError(
              VtxWindowsUtil.getFrame(this),
              ex.reason
              );
    }
    catch (Throwable th)
    {
      VxxUtil.reportError(th);
    }
  } //End itemstateChanged()


  //Private methods

  private void layoutComponents()
  {
    // Get the container's layout {Grid-Bag Layout}
    setLayout(new GridBagLayout());

    // Create the top Panel
    LWContainer topPanel = new LWContainer(new BorderLayout(PAD,PAD));
    //  Create the bottom Panel
    m_bottomPanel = new LWContainer(new BorderLayout(PAD, PAD));

    // The top panel sits in row 0 and only fills horizontally, with zero weights, so extra height
    // goes to the bottom panel.
    _addComponent(this, topPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        1, 0, 0, 0, new Insets(PAD,PAD,PAD,PAD), 0, 0,0.0,0.0);

    // The bottom panel in row 1 carries all the weight (1.0, 1.0) and so takes the remaining
    // space.
    _addComponent(this, m_bottomPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH,
        0, 0, 0, 1, new Insets(PAD,PAD,PAD,PAD), 0, 0,1.0,1.0);

    // Arrange components for the top Panel...
    topPanel.add(new ImageCanvas(m_imgBundle.getImage("3101")),BorderLayout.WEST);

    // The labels go in column 0 and their fields in column 1; row++ on the field call moves to the
    // next row only after both are placed.
    LWContainer comp = new LWContainer(new GridBagLayout());
    topPanel.add(comp, BorderLayout.CENTER);
    int row = 0;

    //............Arrange components in the COMP, And add that to the topPanel {Center}...........//

    //Template Name
    String nameStr = s_msgBundle.getMessage("5600");
    LWLabel nameLabel  = new LWLabel(nameStr);
    nameLabel.setLabelFor(m_nameField);
    MnemonicUtils.processMnemonic(nameLabel);

    _addComponent(comp, nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
        1, -1, 0, row, new Insets(PAD,PAD,PAD,PAD), 0, 0,0.0,0.0);

    _addComponent(comp, m_nameField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        1, 0, 1, row++, new Insets(PAD,PAD,PAD,PAD), 0, 0,1.0,0.0);

    //Template Owner
    String ownerStr = s_msgBundle.getMessage("5602");
    LWLabel ownerLabel = new LWLabel(ownerStr);
    ownerLabel.setLabelFor(m_ownerChoice);
    MnemonicUtils.processMnemonic(ownerLabel);

    _addComponent(comp, ownerLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
        1, -1, 0, row, new Insets(0,PAD,PAD,PAD), 0, 0,0.0,0.0);

    _addComponent(comp, m_ownerChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        1, 0, 1, row++, new Insets(0,PAD,PAD,PAD), 0, 0,1.0,0.0);

    //Comment
    String commentStr = s_msgBundle.getMessage("5601");
    LWLabel commentLabel = new LWLabel(commentStr);
    commentLabel.setLabelFor(m_commentArea);
    MnemonicUtils.processMnemonic(commentLabel);

    // The multi-line fields use NORTHWEST so their labels line up with the top of the field.
    _addComponent(comp, commentLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        1, -1, 0, row, new Insets(0,PAD,PAD,PAD), 0, 0,0.0,0.0);

    // The comment area is two rows high and wrapped; the ScrollBox handles overflow.
    _addComponent(comp, new ScrollBox(m_commentArea,0,0),
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,1,0, 1, row++, new Insets(0,PAD,PAD,PAD),
          0, 0,1.0,0.0);

    /*
     *Create the List of destination sites ONLY for Already EXISTING templates
     *NOT while new templates ARE being created.
     */
     if(!isObjectBeingCreated())
     {
       // The list shows three visible rows; it exists only for templates that already exist,
       // because isObjectBeingCreated is checked once here at layout time.
       m_sitesList = new LWList(3);

       //Destination Sites
       String destSitesStr = s_msgBundle.getMessage("5605");
       LWLabel destSitesLabel = new LWLabel(destSitesStr);
       destSitesLabel.setLabelFor(m_sitesList);
       MnemonicUtils.processMnemonic(destSitesLabel);

       //Add to page
       _addComponent(comp, destSitesLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
           1, -1, 0, row, new Insets(0,PAD,PAD,PAD), 0, 0,0.0,0.0);

       _addComponent(comp, m_sitesList, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
           1, 0, 1, row++, new Insets(0,PAD,PAD,PAD), 0, 0,1.0,0.0);
     }

    //Error Panel (Error Message)
    m_infoPanel = new LWContainer(new BorderLayout(PAD,PAD));
    // The explanation starts empty; initializePage fills it with either the create hint or the
    // cleanup message.
    m_explainLbl = new MultiLineLabel(WordWrapper.getTextWrapper(),""); //oracle.ewt.multiLineLabel.MultiLineLabel
    m_infoImg = new ImageCanvas();

    m_infoPanel.add(m_infoImg,BorderLayout.WEST);
    m_infoPanel.add(m_explainLbl,BorderLayout.CENTER);

    // **Add the error message panel to the Main PropertyPage.
    m_bottomPanel.add(m_infoPanel,BorderLayout.NORTH);
  } //End layoutComponents()

  protected void onCreatePage()
  {
    //Create the fields
    m_nameField = new VtxQuotedTextField();
    // The controls have to exist before layoutComponents, since labels bind to them with
    // setLabelFor.
    m_ownerChoice = new LWChoice();
    m_commentArea = new LWTextArea("",2,0);
    m_commentArea.setTextWrapper(WordWrapper.getTextWrapper());
    //Listen for when these text fields are modifed.
    m_nameField.addTextListener(this);
    m_commentArea.addTextListener(this);
    m_ownerChoice.addItemListener(this);
    //Layout all the components ...
    layoutComponents();
  } //End onCreatePage() ...

  protected void onSetActive()
  {
    super.onSetActive();

    setHelpBook("master");
    setHelpTopic("VtolIasTemplateGeneralPage");
  } //End onSetActive ()

  public void setObject(VboObject obj)
  {
    super.setObject(obj);
    // m_obj is re-narrowed whenever the sheet swaps objects, so the listeners always write to the
    // current template.
    m_obj = VbolIasTemplateHelper.narrow(obj);
  } //End setObject

  // Implemented callback methods for the textListener
  public void textValueChanged(TextEvent evt)
  {
    try
    {
      // Each change is pushed to the object at once and marks the page modified, which enables
      // Apply.
      if(evt.getSource() == m_nameField)
      {
        // Mixed-case text keeps the name exactly as typed; the field's other getters are not used
        // for that reason.
        String templateName = m_nameField.getMixedCaseText(); //Get the user input, do not convert to any case
        m_obj.setTemplateName(templateName);
        //Enable the 'Apply' button
        setModified(true,true);
      }
      else if(evt.getSource() == m_commentArea)
      {
        String comment = m_commentArea.getText();
        m_obj.setComment(comment);
        setModified(true,true);
      }
    }
    catch (VboInsufficientInitException ex)
    {
      VtolUtility.displayError(
              VtxWindowsUtil.getFrame(this),
              s_msgBundle.getMessage("2003", false)
              );
    }
    catch(VbolTemplateMethodFailedException ex)
    {
      VtolUtility.displayError(
              VtxWindowsUtil.getFrame(this),
              ex.reason
              );
    }
    catch (Throwable th)
    {
      VxxUtil.reportError(th);
    }
  } //End textValueChanged

} //End VtolIasTemplateGeneralPage class
