/*
 * Builds popup menu items for standby tree nodes from the first Selection, then adjusts a
 * displayed menu's enabled and visible states. getMenuCommandItems maps the selection's type name
 * to an index with VxxTypeConstants and fills a vector for indexes 130 to 134. A VdbIDLSession as
 * the selection data marks a live session, while a StandbyContext supplies the object type and
 * enabled flags. updateMenu(Selection[], LWPopupMenu) walks the shown menu, re-enables each
 * command item and disables a fixed set of command ids when no session is present, recursing into
 * submenus.
 */
package oracle.sysman.vt.standby;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class provides the popup menus for the standby objects.
 */
public class StandbyMenuFactory extends VttMenuFactory
{

  private static MessageBundle m_vtoMsgBundle	= new MessageBundle("Vto");
  private static MessageBundle StandbyMsgBundle		= new MessageBundle("Standby");
  private static MessageBundle m_vtolMenuMsgBundle= new MessageBundle("VtolMenu");
  private static MessageBundle m_vtaMsgBundle 	= new MessageBundle("Vta");
	
  private static boolean m_packsInstChecked = false;
  private static Object m_packInitLock = new Object();	 
  private static boolean m_bDBDiffInstalled = false;
  private static boolean m_bTuningPackInstalled = false;
	
  /**
   * Default constructor of StandbyMenuFactory.
   */
  public StandbyMenuFactory()
  {
  }

  public Vector getMenuCommandItems(String targetId, String targetName, Object data)
  {
    VdbIDLSession session	= null;
    String state		= null;

    if (data instanceof VdbIDLSession)
      session           = (VdbIDLSession)data;
    
    return null;
  }

  /**
   * Only selections[0] is read. A null or empty array, a null type, an unknown type name (index
   * -1) or an index outside 130 to 134 all yield an empty vector, not null. A fresh set of items
   * is built on every call, so disabling gotoASMinstance affects only the returned vector.
   */
  public Vector getMenuCommandItems(Selection[] selections)
  {
    Vector items 		= new Vector();
    if (selections == null || selections.length <= 0)
      return items;
		
    String selectedType = selections[0].getType();
    if(selectedType == null)
      return items;
    Object data = selections[0].getData();
    VdbIDLSession session	= null;
    String objType 		= null;
    // These defaults hold when the data is neither a session nor a recognised StandbyContext. With
    // a session, objType stays null, which suppresses the objType-guarded items in cases 132 to
    // 134.
    boolean objEnabled 		= true;
    boolean parentEnabled	= true;
    boolean isStandbyDB=false;
    VxxtTRACE.out("** StandbyMenuFactory.getMenuCommandItems()");
    if (data instanceof VdbIDLSession)
      session = (VdbIDLSession) data;

    else if (data instanceof StandbyContext) {
      Object info = ((StandbyContext)data).getStandbyInfo();
		  
      // For a site, parentEnabled comes from the parent, which is cast to ConfigInfo, so a site's
      // parent must be a configuration.
      if(info instanceof SiteInfo){
	VxxtTRACE.out("\tinstanceof SiteInfo");
	objType	= ((SiteInfo)info).getType();
	objEnabled = ((SiteInfo)info).isEnabled();
	ConfigInfo config = (ConfigInfo)((StandbyInfo)info).getParent();
	parentEnabled = config.isEnabled();
	}

      else if (info instanceof VboEnumInfo){
        VxxtTRACE.out("\tinstanceof ResourceInfo");
		objType = ((VboEnumInfo)info).type;
        objEnabled = StandbyInfo.isEnabled(
            ((VboEnumInfo) info).enabled);
	  
        parentEnabled = ((StandbyContext)data).isParentEnabled();
        isStandbyDB = ((StandbyContext)data).isStandbyDB();
	}
    }
    VxxtTRACE.out("\tobjtype = " + objType);
    VxxtTRACE.out("\tobj_enabled = " + objEnabled);
    VxxtTRACE.out("\tparent_enabled = " + parentEnabled);
    String name = selections[0].getID();
    boolean isCredSupported = true;
    if(name == null || name.equals("")){
      isCredSupported = false;
    }
    Selection[] sels = null;

    // Each item pairs a command id with a localized label and the selected type, and updateMenu
    // keys its enable rules on these ids. Several items share an id (14506, 14519), so they also
    // share that handling.
    PopupMenuCommandItem createConfig = new PopupMenuCommandItem(
      14501,
      StandbyMsgBundle.getMessage("3000", false),
      selectedType, 2);
    
    PopupMenuCommandItem addSite = new PopupMenuCommandItem(
      14509,
      StandbyMsgBundle.getMessage("3015", false),
      selectedType, 2);
    
    PopupMenuCommandItem setPrimarySite = new PopupMenuCommandItem(
	14514,
	m_vtaMsgBundle.getMessage("3015", false),
	selectedType, 2);
    
    PopupMenuCommandItem removePrimarySite = new PopupMenuCommandItem(
	14516,
	m_vtaMsgBundle.getMessage("3014", false),
	selectedType, 2);
    
    PopupMenuCommandItem selectVipssite = new PopupMenuCommandItem(
	14512,
	StandbyMsgBundle.getMessage("3009", false),
	selectedType, 2);
    
    PopupMenuCommandItem deselectVipssite = new PopupMenuCommandItem(
	14513,
	StandbyMsgBundle.getMessage("3010", false),
	selectedType, 2);
    
    PopupMenuCommandItem refresh = new PopupMenuCommandItem(
	14502,
	StandbyMsgBundle.getMessage("3002", false),
	selectedType, 2);
    
    PopupMenuCommandItem properties = new PopupMenuCommandItem(
	14507,
	StandbyMsgBundle.getMessage("3008", false),
	selectedType, 2);
		
    PopupMenuCommandItem deleteConfig = new PopupMenuCommandItem(
        14506,
        StandbyMsgBundle.getMessage("3008", false),
        selectedType, 2);
		
    PopupMenuCommandItem addMenu = new PopupMenuCommandItem(
        14519,
        StandbyMsgBundle.getMessage("3004", false),
        selectedType, 2);	
    
    PopupMenuCommandItem gotoDB = new PopupMenuCommandItem(
        14529,
        StandbyMsgBundle.getMessage("4162", false),
        selectedType, 2);
    
    
    MenuItem gotoASMinstance = new PopupMenuCommandItem(
    		14530,
    		StandbyMsgBundle.getMessage("4163", false),
    		selectedType, 2);
    
    
    PopupMenuCommandItem edit = new PopupMenuCommandItem(
          14504,
          StandbyMsgBundle.getMessage("3018", false),
          selectedType, 2);
  
  
    PopupMenuCommandItem delete = new PopupMenuCommandItem(
          14521,
          StandbyMsgBundle.getMessage("3975", false),
          selectedType, 2);
  
  
    PopupMenuCommandItem properties1 = new PopupMenuCommandItem(
	14510,
	StandbyMsgBundle.getMessage("3015", false),
	selectedType, 2);
    
    PopupMenuCommandItem adddgbroker = new PopupMenuCommandItem(
            14541,
            StandbyMsgBundle.getMessage("3019", false),
            selectedType, 2);  
    
    PopupMenuCommandItem properties2 = new PopupMenuCommandItem(
	14506,
	StandbyMsgBundle.getMessage("3008", false),
	selectedType, 2);
    
    PopupMenuCommandItem addMenu2 = new PopupMenuCommandItem(
	14519,
	StandbyMsgBundle.getMessage("3004", false),
	selectedType, 2);	
	
    PopupMenuCommandItem selectvips3 = new PopupMenuCommandItem(
	14511,
	StandbyMsgBundle.getMessage("3015", false),
	selectedType, 2);
    
    PopupMenuCommandItem addMenu3 = new PopupMenuCommandItem(
	14519,
	StandbyMsgBundle.getMessage("3004", false),
	selectedType, 2);

    PopupMenuCommandItem propertyDB = new PopupMenuCommandItem(
	14537,
	StandbyMsgBundle.getMessage("4178", false),
	selectedType, 2);
    
    PopupMenuCommandItem changePassword = new PopupMenuCommandItem(
	14520,
	StandbyMsgBundle.getMessage("3015", false),
	selectedType, 2);
    
    PopupMenuCommandItem property3 = new PopupMenuCommandItem(
	14506,
	StandbyMsgBundle.getMessage("3007", false),
	selectedType, 2);
    
    PopupMenuCommandItem addMenu4 = new PopupMenuCommandItem(
	14519,
	StandbyMsgBundle.getMessage("3004", false),
	selectedType, 2);

    int type = VxxTypeConstants.typeNameToIndex(selectedType);
    VxxtTRACE.out("StandbyMenuFactory: " + selectedType + " " + type, 2);
    if (type != -1) 
	{
        // Index 130 is the value StandbyFolderProxy reports for the folder node, and it gets only
        // the create-configuration item.
        switch (type) 
		{
        case 130:
		items.addElement(createConfig);
		break;
	    case 131 : 
			{
				// Without a session only setPrimarySite (14514) and properties (14507) appear.
				// Example: updateMenu on this menu with no session disables 14507, but 14514 is
				// not in its disable list and stays enabled.
				if(session==null)
				{
					items.addElement(setPrimarySite);
					items.addElement(properties); 
				}
				else
				{
					// With a session, four groups are added with three separators between them.
					// gotoASMinstance is greyed out when objEnabled is false.
					items.addElement(addSite);
					items.addElement(deleteConfig);
					items.addElement(VtxSeperator.getSeperator());
					items.addElement(setPrimarySite);
					items.addElement(removePrimarySite); 
					items.addElement(VtxSeperator.getSeperator());
					items.addElement(deselectVipssite);
					items.addElement(selectVipssite);
					items.addElement(VtxSeperator.getSeperator());
					items.addElement(gotoDB);
					items.addElement(gotoASMinstance);
					if(objEnabled == false)
					{
						gotoASMinstance.setEnabled(false);
					}
					items.addElement(refresh);
					items.addElement(edit);
					items.addElement(delete);
				}
				break;
			}
		 // Example: a SiteInfo of type "STANDBY" under an enabled configuration yields
		 // properties1, adddgbroker in expert mode, properties2, gotoDB and gotoASMinstance. With
		 // session data objType is null, so only properties1 and possibly adddgbroker appear. The
		 // final disable also runs when gotoASMinstance was not added, which has no visible
		 // effect.
		 case 132: 
			items.addElement(properties1);
			if(StandbyUtil.getExpertMode()){
				items.addElement(adddgbroker);
			}
			if(objType!=null && objType.equals("STANDBY"))
			{
				items.addElement(properties2);
			}
		 	if (objType!=null && parentEnabled && objType.equals("STANDBY")) {
		 		items.addElement(gotoDB);
		 		items.addElement(gotoASMinstance);
		 	}
		 	if(objEnabled == false) 
		 	{
				gotoASMinstance.setEnabled(false);
		 	}
		 	break;
		 // The navigation and database-property items need a non-null objType and an enabled
		 // parent. Both the standby-database path and the other path disable gotoASMinstance when
		 // objEnabled is false.
		 case 133: 
			items.addElement(selectvips3);
			if (objType!=null && parentEnabled) {
				items.addElement(VtxSeperator.getSeperator());
				items.addElement(gotoDB);
				items.addElement(gotoASMinstance);
				items.addElement(propertyDB);
				if (isStandbyDB) {
					if(objEnabled == false) {
						gotoASMinstance.setEnabled(false);
					}
					break;
				}
				if(objEnabled == false) {
					gotoASMinstance.setEnabled(false);
				}
			}
			break;
		 // changePassword and property3 always appear. addMenu4, behind a separator, is added only
		 // when a StandbyContext supplied a type and the parent is enabled.
		 case 134: 
			items.addElement(changePassword);
			items.addElement(property3);
			if (objType!=null && parentEnabled) {
				items.addElement(VtxSeperator.getSeperator());
				items.addElement(addMenu4);
			}
			break;
		 default : 	break;
        }
    }   	
    else {
	VxxtTRACE.out("unknown type in StandbyMenuFactory: " + selectedType, 2);
    }
    return items;
  }

  /**
   * Returns unchanged for an empty selection, a null menu, or a menu with no content or no
   * components. Each MenuCommandItem is re-enabled first, so a state set for an earlier selection
   * cannot persist. The listed ids are then disabled when the first selection's data is not a
   * VdbIDLSession.
   */
  public void updateMenu(Selection[] arrayselection, LWPopupMenu lwpopupmenu) 
  {
    if (arrayselection == null || arrayselection.length <= 0)
		return;
    if ((lwpopupmenu == null) || (((BaseMIContainer)lwpopupmenu).getContent() == null) || (((BaseMIContainer)lwpopupmenu).getContent().getComponentCount() ==0)) 
    {
      return;
    }
    
    VdbIDLSession sd = null;
    Object obj = arrayselection[0].getData();
    if(obj instanceof VdbIDLSession)
    	sd = (VdbIDLSession)obj;

    String s2 = arrayselection[0].getType();
    int type = VxxTypeConstants.typeNameToIndex(s2);

    String name = arrayselection[0].getID();
    boolean standbyInstance = false, credent = true;
  
    if(name == null || name.trim().equals("")) {
      credent = false;
    }
    
    if (s2 == null || s2.trim().equals(""))
    	standbyInstance = false;
    else
    	standbyInstance = VxxTypeConstants.isStandbyType(type);
   
    int count = ((BaseMIContainer)lwpopupmenu).getContent().getComponentCount();
    
    //Static menu
    for(int i = 0; i < count; i++) 
    {			
      Component rc = ((BaseMIContainer)lwpopupmenu).getContent().getComponent(i);
			
      if (rc instanceof MenuCommandItem) 
      {
	MenuCommandItem mci = (MenuCommandItem)rc;
	((LWComponent)mci).setEnabled(true); //Set all enabled
	int cmdStateCode = mci.getCommandId();
	 
	// Ids 14502, 14504, 14506, 14507, 14509, 14512, 14513, 14516, 14519 and 14521 need a session.
	// Other ids, such as 14501, 14514, 14529 and 14530, keep the enabled state set just above.
	switch (cmdStateCode) 
	{			    
	  case 14502:
		if(sd==null)
			((LWComponent)mci).setEnabled(false);
		break;
	  case 14504:
		if(sd==null)
			((LWComponent)mci).setEnabled(false);
		break;
	  case 14506:
		if(sd==null)
			((LWComponent)mci).setEnabled(false);
		break;
	  case 14507:
		if(sd==null)
			((LWComponent)mci).setEnabled(false);
		break;
	  case 14509:
		if(sd==null)
			((LWComponent)mci).setEnabled(false);
		break;
	  case 14512:
		if(sd==null)
			((LWComponent)mci).setEnabled(false);
		break;
	  case 14513:
		if(sd==null)
			((LWComponent)mci).setEnabled(false);
		break;
	  case 14516:
		if(sd==null)
			((LWComponent)mci).setEnabled(false);
		break;
	  case 14519:
		if(sd==null)
			((LWComponent)mci).setEnabled(false);
		break;
	  case 14521:
		if(sd==null)
			((LWComponent)mci).setEnabled(false);
		break;
	  default:
		break;
	}
      } else if (rc instanceof CheckboxMenuCommandItem) { 
	      CheckboxMenuCommandItem cmci = (CheckboxMenuCommandItem)rc;
	      int cmdStateCode = cmci.getCommandId();
	     switch(cmdStateCode) {
	     // Checkbox items are not re-enabled here. Only id 10504 is updated, through
	     // onUpdateAdvance with the type index, the id and a session that may be null.
	     case 10504:
	      onUpdateAdvance(type, name, sd, cmci);
	      break;
	     default:
	      break;
	     }	      	
      } else if (rc instanceof LWMenu) {
		// The submenu is first updated through the four-argument updateMenu overload, and its
		// parent entry then mirrors the children. It is visible if any MenuCommandItem child is
		// visible and enabled if any is enabled, not necessarily the same child. Separators and
		// other non-command children are ignored, so a submenu with no command items is hidden and
		// disabled.
		updateMenu(s2, name, obj, ((LWMenu)rc).getSubMenu());
		int count1;
		boolean visible=false, enable =false;
		count1 = ((BaseMIContainer)((LWMenu)rc).getSubMenu()).getContent().getComponentCount();
		for(int j=0; j < count1; j++) {
				Component rc1 = ((BaseMIContainer)((LWMenu)rc).getSubMenu()).getContent().getComponent(j);
				if(rc1 instanceof MenuCommandItem && rc1.isVisible())
				visible = true;
				if(rc1 instanceof MenuCommandItem && rc1.isEnabled())
				enable = true;
				// The scan stops once both flags are true, since neither can turn back to false.
				if(visible && enable)
				break;
			}
      	if(enable){
       		rc.setEnabled(true);
      	} else {
    		rc.setEnabled(false);
    	}
      	if(visible){
      		rc.setVisible(true);
      	} else {
      		rc.setVisible(false);
      	}
	   }
	}
	return;
      }

  /**
   * After the empty-selection check, the switch on the type index has only a default case, so the
   * PopupCommandMenu is left unchanged for every selection.
   */
  public void updateMenu(Selection[] arrayselection, PopupCommandMenu popupcommandmenu) {
	  if((arrayselection== null) || (arrayselection.length <= 0)){
      return;
    }
    String s2 = arrayselection[0].getType();
   
    int type = VxxTypeConstants.typeNameToIndex(s2);
    if (type != -1) {
      switch (type) {
      default: 
        break;  
      }
    }
  }
}
