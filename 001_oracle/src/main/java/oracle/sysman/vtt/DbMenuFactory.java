/*
 * Builds and updates the right-click menus for database objects in a console, as vectors of
 * command items, submenus and separators. getMenuCommandItems(Selection) returns null here; the
 * array overload filters its result for multi-selection, either by the like-type and
 * multiple-selection flag bits or by keeping only command ids present for every selection. The
 * protected helpers append the shared save-list, dependency, DDL and diff entries. The onUpdate
 * and update methods enable or disable items from the object type, its name, the session and
 * whether the multi-column widget fills the detail panel. Which add-on applications are installed
 * is computed once, under a lock, into static flags that all instances share.
 */
package oracle.sysman.vtt;

import java.awt.Container;
import java.awt.Menu;
import java.awt.MenuItem;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

public class DbMenuFactory extends MenuFactory

{
  /**
   * Selection-kind bits, combined with OR into a menu item's enable flags;
   * cleanListForMultiSelection tests the LIKE_TYPES_SELECTION and MULTIPLE_SELECTION bits.
   */
  public final static int NO_SELECTION = (1 << 0);
  public final static int SINGLE_SELECTION = (1 << 1);
  public final static int LIKE_TYPES_SELECTION = (1 << 2);
  public final static int MULTIPLE_SELECTION = (1 << 3);

  /**
   * 255 sets bits 0 to 7, so it covers all four selection bits; cleanListForMultiSelection keeps
   * an item with exactly this value without testing any bit.
   */
  public final static int ALWAYS_ENABLED = 255;

  /**
   * Null until setDBComponent is called.
   */
  protected VTADbComponent m_dbComponent = null;

  /**
   * Bits for the movedShowDDL argument of addCommonObjectMenus, which tests only the first two.
   */
  protected static int SHOW_DEPENDENCIES = (1 << 0);
  protected static int SHOW_OBJECT_DDL   = (1 << 1);
  protected static int LIST_REPORT       = (1 << 2);
  protected static int OBJECT_REPORT     = (1 << 3);
  
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
    
  /**
   * Cached results filled in by checkPackInstalled; they are read only through the is...Installed
   * methods, which call it first.
   */
  private static boolean       m_packsInstChecked  = false;
  /**
   * Guards the one-time computation of the flags below so that concurrent first calls do not each
   * run it.
   */
  private static Object        m_packInitLock      = new Object();
  private static boolean       m_bDBDiffInstalled            = false;
  private static boolean       m_bSpatialAnalyzerInstalled   = false;
  private static boolean       m_bTuningPackInstalled        = false;
  /**
   * Set from the first of the two applications checked in checkPackInstalled alone; the second
   * application is not consulted.
   */
  private static boolean       m_onlyCMPackInstalled         = false;
  
  /**
   * Passes bExcluded as false, so separators are added before the dependency and DDL items.
   */
  protected void addCommonObjectMenus( Vector menuVec, int menuFlag, boolean extractOnly, String type )
  {
    addCommonObjectMenus( menuVec, menuFlag, extractOnly, type, false );
  }

  protected void addCommonObjectMenus( Vector menuVec, 
                                       int movedShowDDL, 
                                       boolean extractOnly, 
                                       String type,
                                       boolean bExcluded
                                     )
  {
    // True when the current selection comes from an EMMultiColumnWidget; this picks between the
    // two save-list layouts below.
    boolean isMCWSel = isMCWSelected();

    if ( !extractOnly )
    {
      if( isMCWSel )
					{
        menuVec.addElement( getRMCI_SAVELIST( type, m_vtoMsgBundle.getMessage( "10037",false ) ) );
        // The second item, command 937, is added only when the type name maps to a reportable type
        // index.
        if( VxxTypeConstants.isReportableType( VxxTypeConstants.typeNameToIndex( type ) ) )
							{
          menuVec.addElement( new PopupMenuCommandItem( 937, m_vtoMsgBundle.getMessage( "10036",false ) , type, SINGLE_SELECTION | LIKE_TYPES_SELECTION | MULTIPLE_SELECTION ) );
        }
      }
      else
					{
       // Same command 936 as the first multi-column item, but with a different message key.
       menuVec.addElement( getRMCI_SAVELIST( type, m_vtoMsgBundle.getMessage( "10036",false ) ) );
      }
      
      // Keeps the dependency and DDL group to at most one leading separator. Example: movedShowDDL
      // = 3 (both bits) with bExcluded false gives separator, dependencies, DDL.
      boolean bSeparatorIncluded = false;
      if( ( movedShowDDL & SHOW_DEPENDENCIES ) == SHOW_DEPENDENCIES )
						{
        if( !bExcluded ){ menuVec.addElement( VtxSeperator.getSeperator() ); bSeparatorIncluded = true; }
        menuVec.addElement( getRMCI_SHOW_DEPENDENCIES( type ) );
      }
      if( ( movedShowDDL & SHOW_OBJECT_DDL ) == SHOW_OBJECT_DDL )
					{
        // With bExcluded set, neither branch adds a separator.
        if( !bExcluded && !bSeparatorIncluded ){ menuVec.addElement( VtxSeperator.getSeperator() ); }
        menuVec.addElement( getRMCI_SHOW_OBJECT_DDL( type ) );
      }      
    }
    else
    {
      // In extract-only mode, only the save-list item is added, whatever the flags.
      menuVec.addElement(getRMCI_SAVELIST(type, m_vtoMsgBundle.getMessage("10037",false)));
    }
  }


  /**
   * Appends a separator and a diff submenu only when the diff application is installed; otherwise
   * vec is left unchanged.
   */
  public void checkCMInstalled( Vector vec, String type )
  {
    Object mItem = null;

            //if changeMgr installed


    if ( isDBDiffInstalled() )
    {
      Menu diffMenu = new Menu(m_vtoMsgBundle.getMessage("3352", false));

      //if only changeMgr installed, offer copying table data
      if( m_onlyCMPackInstalled )
      {
            // getRMCI_COPY_TABLE_DATA returns null except for the type named by index 13, so the
            // null check keeps other types out of the submenu.
            mItem = getRMCI_COPY_TABLE_DATA(type);
        if (mItem != null)
          diffMenu.add((PopupMenuCommandItem)mItem);
      }

      diffMenu.add(getRMCI_QUICK_DIFF(type));
      diffMenu.add(getRMCI_QUICK_CAPTURE(type));

      vec.addElement( VtxSeperator.getSeperator() );

      vec.addElement( diffMenu );
    }
  }

  // Check for installed packs
  protected final static void checkPackInstalled()
  {
    // The flag is set last and inside the lock, so any caller that gets past the check sees all
    // four results already stored.
    synchronized(m_packInitLock)
    {
      if( !m_packsInstChecked )
				  {
        
        m_bDBDiffInstalled =
                    PaletteApplication.isApplicationInstalled(
                      "oracle_sysman_cm_changeMgr") ||
                    PaletteApplication.isApplicationInstalled(
                      "oracle_sysman_cm_changeMgr_mp");

        m_onlyCMPackInstalled =
          PaletteApplication.isApplicationInstalled(
                      "oracle_sysman_cm_changeMgr");
        m_bTuningPackInstalled = 
                    Palette.isPaletteInstalled("oracle_sysman_tuning_pack");
        
        // Always false here, so isSpatialAnalyzerInstalled always returns false.
        m_bSpatialAnalyzerInstalled = false;
        
        m_packsInstChecked = true;
      }
    }
  }
  
  /**
   * Two passes. The first drops command items that lack the bit needed for this kind of
   * multi-selection and recurses into submenus. The second drops separators that would be leading,
   * trailing or doubled. The caller's vector is changed in place; null is ignored.
   */
  private void cleanListForMultiSelection( boolean sameType, Vector menuVec )
  {
    if( menuVec == null )
      return;
    Vector tmpVec = new Vector();
    int maxCounter = menuVec.size();
    for( int counter = 0; counter < maxCounter; counter++ )
      {
        Object obj = menuVec.elementAt( counter );
        boolean bAdd = true;
        if( obj instanceof PopupMenuCommandItem )
          {
            int enableFlag = ((PopupMenuCommandItem)obj).getEnableFlags();
            // Example: enable flags 2 (SINGLE_SELECTION only) fail both the LIKE_TYPES_SELECTION
            // test and the MULTIPLE_SELECTION test, so the item is dropped either way.
            if( enableFlag != ALWAYS_ENABLED )
              {
                if( sameType )
                  {
                    if( ( enableFlag & LIKE_TYPES_SELECTION ) == 0 )
                      bAdd = false;
                  }
                else
                  {
                    if( ( enableFlag & MULTIPLE_SELECTION ) == 0 )
                      bAdd = false;
                  }
              }
          }
        else if( obj instanceof Menu )
          {
            Menu temp = (Menu)obj;
            // The submenu is rebuilt only when filtering removed something, and it is left out
            // entirely when nothing survives.
            Vector v = toVector(temp);
            int beforeLen = v.size();
            cleanListForMultiSelection( sameType, v );
            if( v.size() == 0 )
              bAdd = false;
            else if( beforeLen != v.size() )
              {
                temp.removeAll();
                for( int counter1 = 0; counter1 < v.size(); counter1++ )
                  {
                    if( v.elementAt( counter1 ) instanceof MenuItem )
                      temp.add( (MenuItem)v.elementAt( counter1 ) );
                  }
              }
          }
        if( bAdd )
          {
            tmpVec.addElement( obj );
          }
      }
    // maxCounter now holds the filtered size and is used to detect the last entry.
    menuVec.removeAllElements();
    maxCounter = tmpVec.size();
    for( int counter = 0; counter < tmpVec.size(); counter++ )
      {
        boolean bAdd = true;
        Object obj = tmpVec.elementAt( counter );
        // Separators are recognised by the item name "SEPARATOR", not by type.
        if( ( obj instanceof MenuItem ) && ((MenuItem)obj).getName().equals( "SEPARATOR" ) )
          {
            // The previous-entry test reads tmpVec, not the output. Example: [SEP, A, SEP, SEP, B,
            // SEP] gives [A, SEP, B]: the first SEP is dropped as leading, the fourth entry
            // because a SEP precedes it, and the last as trailing.
            if( ( counter <= 0 ) || ( counter == maxCounter - 1 ) )
              bAdd = false;
            else
              {
                Object objPrev = tmpVec.elementAt( counter - 1 );
                if( ( objPrev instanceof MenuItem ) && ((MenuItem)objPrev).getName().equals( "SEPARATOR" ) )
                  bAdd = false;
              }
          }
        if( bAdd )
          menuVec.addElement( obj );
      }
  }


  public final ConsoleComponent getConsoleComponent()
  {
    // May be null when no console component resource is registered; isMCWPanelVisible checks for
    // that.
    return (ConsoleComponent)ClientRuntime.getDefault().
                             getResource("EMSDK_CNSL_CMPNT_RSC");
  }

  public  VTADbComponent getDBComponent()


  {
    return m_dbComponent;
  }


  /**
   * False without a session or for a non-extractable type. Otherwise true when the name is blank,
   * the type is a container type or the multi-column panel is visible. Example: a schema type
   * named "EMP" with the panel hidden gives false.
   */
  protected boolean getEnableExtract( int objectType, String name, VdbIDLSession session )
  {
    if((session == null) || (!VxxTypeConstants.isExtractableType(objectType)))

    {
      return false;
    }
    boolean enable = (name == null || name.trim().equals("")) ? true : false;

    if(isContainerType(objectType))
    {
      enable = true;
    }


    //If the MCW panel is being displayed enable for ALL types
      return enable || isMCWPanelVisible();
  }

  /**
   * Lets callers get a command id's selection flags without the item; only the four ids listed get
   * all three bits.
   */
  public int getEnableFlagsOfCommand( int cmdId )
  {
    // By default SINGLE_SELECTION
    int enableFlags = SINGLE_SELECTION;

    switch ( cmdId )
    {
      // All the commands allowing like-type and multiple selections
      // must be explicitly added here
      case 911:
      case 936:
      case 10524:
      case 11050:
      {
        enableFlags = SINGLE_SELECTION | LIKE_TYPES_SELECTION | MULTIPLE_SELECTION ;
        break;
      }
    }
    return enableFlags;
  }

  /**
   * Same gates and rules as getEnableExtract, except that a reportable type is also enabled when
   * the name is set and the type is not a container.
   */
  protected boolean getEnableSaveList( int objectType, String name, VdbIDLSession session )
  {
    if((session == null) || (!VxxTypeConstants.isExtractableType(objectType)))
    {
      return false;
    }

    boolean enable = (name == null || name.trim().equals("")) ? true : false;

    if (isContainerType(objectType))
    {
      enable = true;
    }

    //If the MCW panel is being displayed enable for ALL types
    if ( isMCWPanelVisible() )
      return true;

    // if  at least one object is to be extracted then, enable to minimum
    if( enable )
      return true;

    // For individual objects return true if it is a reportable type
    if( VxxTypeConstants.isReportableType( objectType ) )
      return true;

    return false;
  }

  public Vector getMenuCommandItems(Selection selection)

  {
    // Returns null in this class; the array overload then returns null as well, because
    // cleanListForMultiSelection ignores null and the size check fails.
    return null;
  }

  /**
   * allowSplits is ignored here.
   */
  public Vector getMenuCommandItems( Selection selection, boolean allowSplits )
  {
    return getMenuCommandItems( selection );
  }

  /**
   * Null or empty array gives null; one selection gives its own items; same-type selections are
   * filtered by the like-type bit. Mixed types are filtered by the multiple-selection bit and then
   * by the command ids that every selection offers.
   */
  public Vector getMenuCommandItems( Selection[] selections )
  {
    if( ( selections != null ) && ( selections.length > 0 ) )
      {
        if( selections.length == 1 )
          return getMenuCommandItems( selections[0], true );
        if( isSameTypeMultiSelections( selections ) )
          return getMenuCommandItemsSameType( selections );
        Vector menuVec = getMenuCommandItems( selections[0], false );
        cleanListForMultiSelection( false, menuVec );
        if( ( menuVec != null ) && ( menuVec.size() > 0 ) && ( selections.length > 1 ) )
          {
            // The clone lets submenu children be appended without touching menuVec; the loop
            // rereads the size, so appended children are also recorded with count 1.
            Vector tempVec = (Vector)menuVec.clone();
            Hashtable hashMenu = new Hashtable();
            for( int counter = 0; counter < tempVec.size(); counter++ )
              {
                Object obj = tempVec.elementAt( counter );
                if( obj instanceof PopupMenuCommandItem )
                  {
                    int commandId = ( (PopupMenuCommandItem)obj ).getCommandId();
                    hashMenu.put( new Integer( commandId ), new Integer( 1 ) );
                }
                else if( obj instanceof Menu )
                  {
                    int maxItemCount = ( (Menu)obj ).getItemCount();
                    for( int counter1 = 0; counter1 < maxItemCount; counter1++ )
                      tempVec.addElement( ( (Menu)obj ).getItem( counter1 ) );
                  }
              }
        // Counts only ids already recorded from the first selection. Example: three selections
        // where id 911 appears for all reaches count 3 and is kept; an id missing from the third
        // stays at 2 and is dropped.
        for( int counter = 1; counter < selections.length; counter++ )
              {
                Vector tVec = getMenuCommandItems( selections[counter], false );
          // A null or empty vector ends counting early, so no count can reach selections.length
          // and every command item is dropped below.
          if( ( tVec == null ) || ( tVec.size() == 0 ) )
                  break;
                for( int index = 0; index < tVec.size(); index++ )
                  {
                    Object obj = tVec.elementAt( index );
                    if( obj instanceof PopupMenuCommandItem )
                      {
                        int commandId = ( (PopupMenuCommandItem)obj ).getCommandId();
                        Object tempObj = hashMenu.get( new Integer( commandId ) );
                        if( tempObj != null )
                          {
                            int oldVal = ( (Integer)tempObj ).intValue();
                            hashMenu.put( new Integer( commandId ), new Integer( oldVal + 1 ) );
                          }
                      }
                    else if( obj instanceof Menu )
                      {
                        int maxItemCount = ( (Menu)obj ).getItemCount();
                        for( int counterItems = 0; counterItems < maxItemCount; counterItems++ )
                          tVec.addElement( ( (Menu)obj ).getItem( counterItems ) );
                      }
                  }
              }
            // Only top-level entries are rebuilt: command items need a full count, Menu entries
            // are dropped whole and separators and other items are kept.
            Vector tempVec2 = (Vector)menuVec.clone();
            menuVec.removeAllElements();
            for( int counter = 0; counter < tempVec2.size(); counter ++ )
              {
                Object obj = tempVec2.elementAt( counter );
                if( obj instanceof PopupMenuCommandItem )
                  {
                    int commandId = ( (PopupMenuCommandItem)obj ).getCommandId();
                    // Every top-level command id was recorded in the first pass, so the lookup
                    // finds a value.
                    int requiredCounts = ( (Integer)hashMenu.get( new Integer( commandId ) ) ).intValue();
                    if( requiredCounts == selections.length )
                      menuVec.addElement( obj );
                  }
          else if( !(obj instanceof Menu ) )
                  menuVec.addElement( obj );
              }
            return menuVec;
          }
        else
          {
            return menuVec;
          }
      }
    return null;
  }

  protected Vector getMenuCommandItemsSameType( Selection[] selections )
  {
    // Precondition: selections is non-null and non-empty. With one selection the items are
    // returned unfiltered.
    Vector menuVec = getMenuCommandItems( selections[0], false );
    if( selections.length > 1 )
      cleanListForMultiSelection( true, menuVec );
    return menuVec;
  }

  public String[] getOtherTypes()
  {
    return null;
  }

  public String[] getOwnedTypes()
  {
    return null;
  }

  protected PopupMenuCommandItem getRMCI_COPY_TABLE_DATA( String type )
    {
      // Only the type whose name matches index 13 gets this item; any other type gives null.
      if ( type.equals( VxxTypeConstants.typeIndextoName( 13 )) )
      {
           return ( new PopupMenuCommandItem( 10532 ,
                                              m_vtoMsgBundle.getMessage( "3354",false ),
                                type,  2));
      }
      return null;
    }

  protected PopupMenuCommandItem getRMCI_CREATE_WITH_WIZARD(String type)
    {
    // Each getRMCI builder returns a new item. Enable flags of 2 equal SINGLE_SELECTION alone, so
    // cleanListForMultiSelection removes such items from multi-selection menus.
    return (new PopupMenuCommandItem(903,
                                     m_vtoMsgBundle.getMessage("3321",false),
                                     type, 2));
    }

  protected PopupMenuCommandItem getRMCI_GENERATE_REPORT_FOR(String type)
    {
    // Command 10524 is also one of the ids that getEnableFlagsOfCommand gives all three selection
    // bits.
    return (new PopupMenuCommandItem(10524, 
                                     m_vtoMsgBundle.getMessage("3323",false),
                                     type, SINGLE_SELECTION | LIKE_TYPES_SELECTION | MULTIPLE_SELECTION));
    }

  protected PopupMenuCommandItem getRMCI_QUICK_CAPTURE(String type)
    {
    return (new PopupMenuCommandItem(10517,
                                     m_vtoMsgBundle.getMessage("3351",false),
                                     type, 2));
  }
  
  protected PopupMenuCommandItem getRMCI_QUICK_DIFF(String type)
    {
        return (new PopupMenuCommandItem(10516,
                                     m_vtoMsgBundle.getMessage("3350",false),
                                     type, 2));
  }
  protected PopupMenuCommandItem getRMCI_REORGANIZE(String type)
    {
    return (new PopupMenuCommandItem(10519,
                                     m_vtoMsgBundle.getMessage("4481",false),
                                     type, 2));
    }
  
  protected PopupMenuCommandItem getRMCI_SAVELIST( String type )
    {
    // This overload uses command 11050, which updateExtractMenu enables through getEnableExtract;
    // the two-argument overload uses 936, which is enabled through getEnableSaveList.
    return ( new PopupMenuCommandItem( 11050, 
                                       m_vtaMsgBundle.getMessage( "3060",false ), 
                                       type, 
                                       SINGLE_SELECTION | LIKE_TYPES_SELECTION | MULTIPLE_SELECTION ));
  }

  protected PopupMenuCommandItem getRMCI_SAVELIST( String type, String msg )
    {
    return ( new PopupMenuCommandItem( 936, msg, 
                                       type, 
                                       SINGLE_SELECTION | LIKE_TYPES_SELECTION | MULTIPLE_SELECTION ));
  }

  protected PopupMenuCommandItem getRMCI_SHOW_DEPENDENCIES( String type )
    {
    return ( new PopupMenuCommandItem( 10505, 
                                       m_vtoMsgBundle.getMessage( "3306",false ), 
                                       type, 2 ) );
  }

  protected PopupMenuCommandItem getRMCI_SHOW_OBJECT_DDL( String type )
    {
    return ( new PopupMenuCommandItem( 10525, 
                                       m_vtoMsgBundle.getMessage( "3322",false ), 
                                       type, 2 ) );
  }

  protected PopupMenuCommandItem getRMCI_SQL_EXECUTOR(String type) {
     return (new PopupMenuCommandItem(
                  10530,
                  m_vtoMsgBundle.getMessage("10076",false),
                    type, 2));
    }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE(String type)
    {
    return (new PopupMenuCommandItem(901,
                                     m_vtoMsgBundle.getMessage("3302",false),
                                     type, 2));
  }

  protected PopupMenuCommandItem getRMCI_SYS_CREATE_LIKE(String type)
    { 
    return (new PopupMenuCommandItem(902,
                                     m_vtoMsgBundle.getMessage("3303",false),
                                     type, 2));
  }

  protected PopupMenuCommandItem getRMCI_SYS_MULTIPLE_EDIT(String type)
    { 
    // Shares command 910 with getRMCI_SYS_QUICK_EDIT but has no SINGLE_SELECTION bit, and the
    // id-intersection step matches items by id only.
    return (new PopupMenuCommandItem(910,
                                     m_vtoMsgBundle.getMessage("3327",false),
                                                                type, LIKE_TYPES_SELECTION | 
                                                                      MULTIPLE_SELECTION));
  }

  protected PopupMenuCommandItem getRMCI_SYS_QUICK_EDIT(String type)
    { 
    return (new PopupMenuCommandItem(910,
                                     m_vtoMsgBundle.getMessage("3305",false),
                                                                type, 2));
  }
  
  protected PopupMenuCommandItem getRMCI_SYS_REMOVE(String type)
    {
    return (new PopupMenuCommandItem(911,
                                     m_vtoMsgBundle.getMessage("3304",false),
                                     type, SINGLE_SELECTION | LIKE_TYPES_SELECTION | MULTIPLE_SELECTION));
  }

  protected static boolean isContainerType(int objectType)
  {
    // A type counts as a container only when it falls in none of the five categories tested.
    return !VxxTypeConstants.isSchemaType(objectType) &&
           !VxxTypeConstants.isStorageType(objectType) &&
           !VxxTypeConstants.isSecurityType(objectType) &&

           !VxxTypeConstants.isInstanceType(objectType) &&
           !VxxTypeConstants.isReplicationType(objectType);
  }

  protected  final static boolean isDBDiffInstalled()
  {
          // Triggers the one-time check on first use, so the flags are never read before they are
          // computed.
          checkPackInstalled();
          return m_bDBDiffInstalled;
  }

  public boolean isMCWPanelVisible()
  {
    Container detPanel = null;

    ConsoleComponent cnslCmpnt = getConsoleComponent();
    if (cnslCmpnt != null)
    {
      detPanel = cnslCmpnt.getDetailPanel();
    }

    // The second condition is a cludge to determine if the MCW is being displayed
    if( ( detPanel == null ) || ( detPanel.getComponentCount() != 1 ) )
	      {
      return false;
    }
    else
    {
      // Ugly check for the MCW Panel only
          if (detPanel.getComponent(0) instanceof EMMultiColumnWidget)
      {
        return true;
      }
      else
      {
        return false;
      }

    }
  }

  private boolean isMCWSelected()
  {
      // Reads the selection manager from the client runtime by resource key and tests the
      // component that holds the current selection.
      EMSelectionManager selMgr =
            (EMSelectionManager)ClientRuntime.getDefault().
            getResource("EMSDK_EM_SEL_MGR_RSC");
      Object obj = selMgr.getCurrentSelectionComponent();

      if( obj instanceof EMMultiColumnWidget )
        return true;
      return false;
  }

  public boolean isSameTypeMultiSelections( Selection[] selections )
  {
    boolean bReturnValue = false;
    // Needs at least two selections. Example: types [T, T, U] stop the loop at counter 2, which is
    // not 3, so the result is false. A null first type skips the loop, counter stays 1 and the
    // result is false.
    if( ( selections != null ) && ( selections.length > 1 ) )
      {
        String type = ( selections[0] ).getType();
        int counter = 0;
        for( counter = 1; ( type != null ) && ( counter < selections.length ); counter++ )
          {
            if( type.equals( ( selections[counter] ).getType() ) )
              continue;
            break;
          }
        if( counter == selections.length )
          bReturnValue = true;
      }
    return bReturnValue;
  }
  
  protected final static boolean isSpatialAnalyzerInstalled()
  {
          checkPackInstalled();
          return m_bSpatialAnalyzerInstalled;
  }

  protected final static boolean isTuningPackInstalled()
  {
          checkPackInstalled();
          return m_bTuningPackInstalled;
  }

  /**
   * Always enables the item and sets its checkbox state from VtoObject.getInitAdvMode(); the casts
   * need item to be both an LWComponent and an LWCheckboxMenuItem.
   */
  protected void onUpdateAdvance( int objectType,
                                  String name,
                                  VdbIDLSession session,
                                  CheckboxMenuCommandItem item )
  {
    ((LWComponent)item).setEnabled(true);
    ((LWCheckboxMenuItem)item).setState(VtoObject.getInitAdvMode());
  }

  /**
   * Applies the same rules as getEnableExtract directly to the item, instead of returning a value.
   */
  protected void onUpdateExtract( int objectType,
                                  String name,
                                  VdbIDLSession session,
                                  MenuCommandItem item )
  {
    if((session == null) || (!VxxTypeConstants.isExtractableType(objectType)))
    {
      ((LWComponent)item).setEnabled(false);
    }
    else
    {
      boolean enable = (name == null || name.trim().equals("")) ? true : false;

      if(isContainerType(objectType))
      {
        enable = true;
      }


     // if the MCW panel is being displayed enable for ALL types
      if ( isMCWPanelVisible() )
        enable = true;

      ((LWComponent)item).setEnabled(enable);
    }
  }

  /**
   * Applies the same rules as getEnableSaveList directly to the item; a reportable type is enabled
   * even when the name is set.
   */
  protected void onUpdateSaveList( int objectType, 
                                   String name, 
                                   VdbIDLSession session, 
                                   MenuCommandItem item )
  {
    if( ( session == null ) || ( !VxxTypeConstants.isExtractableType( objectType ) ) )
			  {
      ((LWComponent)item).setEnabled(false);
    }
    else
    {
      boolean enable = (name == null || name.trim().equals("")) ? true : false;

      if(isContainerType(objectType))
      {
        enable = true;
      }

      // Enable for ALL types while the MCW panel is displayed
      if ( isMCWPanelVisible() )
        ((LWComponent)item).setEnabled(true);
      else if( enable )
        ((LWComponent)item).setEnabled(true);
      else if( VxxTypeConstants.isReportableType( objectType ) )
        ((LWComponent)item).setEnabled( true );
      else
        ((LWComponent)item).setEnabled(false);
    }
  }
  
  protected void onUpdateShowDependencies( int objectType,
                                           String name,
                                           VdbIDLSession session, 
                                           MenuCommandItem item )
  {
    // Disables the item when the name is blank, when the type is not a schema type, or when the
    // type index is 26. Otherwise it makes no call and leaves the item's state as it was.
    boolean enable = ( (name == null) || name.trim().equals("") ) ? true : false;
    if( !VxxTypeConstants.isSchemaType( objectType ) )
    {
      enable = true;
    }
    if( enable )
      ((LWComponent)item).setEnabled(false);
    else if( objectType == 26 )
      ((LWComponent)item).setEnabled(false);
  }  

  /**
   * The parameter shadows the field, so this. is needed for the assignment.
   */
  public void setDBComponent(VTADbComponent m_dbComponent)

  {
    this.m_dbComponent = m_dbComponent;
  }

  /**
   * Copies only the top-level items; a null menu gives null.
   */
  private Vector toVector( Menu menu )
  {
    if( menu == null )
      return null;
    Vector vector = new Vector();
    int maxItems = menu.getItemCount();
    for( int counter = 0; counter < maxItems; counter++ )
      vector.addElement( menu.getItem( counter ) );

    return vector;
  }

  private Vector toVector( LWPopupMenu menu )
  {
    if( menu == null )
      return null;
    Vector vector = new Vector();
    // Reads the popup's items as the child components of its content container; menu must be a
    // BaseMIContainer for the cast.
    int maxItems = ( (BaseMIContainer)menu ).getContent().getComponentCount();
    for( int counter = 0; counter < maxItems; counter++ )
      vector.addElement( ( (BaseMIContainer)menu ).getContent().getComponent( counter ) );
    return vector;
  }
  
  public void updateExtractMenu( String objectType, 
                                 String name, 
                                 Object session, 
                                 PopupCommandMenu menu )
    {
    VdbIDLSession dbSession = null;
    // Any session that is not a VdbIDLSession is treated as null, which disables both save-list
    // commands.
    if( session instanceof VdbIDLSession )
      {
        dbSession = (VdbIDLSession)session;
    }
    int maxMenuItems = menu.getItemCount();
    // The type name is turned into an index once and reused for every item.
    int objectTypeInt = VxxTypeConstants.typeNameToIndex( objectType );
    for( int counter = 0; counter < maxMenuItems; counter++ )
      {
      Object temp = menu.getItemAt( counter );
      if( temp instanceof PopupMenuCommandItem )
        {
          PopupMenuCommandItem tempPMCI = (PopupMenuCommandItem)temp;
        // Only commands 936 and 11050 are updated; every other item keeps its current state.
        switch( tempPMCI.getCommandId() )
          {
          case 936:
            {
                tempPMCI.setEnabled( getEnableSaveList( objectTypeInt, name, dbSession ) );
              break;
            }
          case 11050:
            {
                tempPMCI.setEnabled( getEnableExtract( objectTypeInt, name, dbSession ) );
              break;
            }
          default:
            {
              break;
            }
          }
        }
      }
    }
  
  public void updateMenu( Selection selection, LWPopupMenu menu )
    {
    }
  public void updateMenu( Selection[] selections, LWPopupMenu menu )
    {
    // A single selection goes to the one-selection overload; otherwise the popup's components are
    // passed as a vector to updateMenuItems, which does nothing in this class.
    if( selections.length == 1 )
      updateMenu( selections[0], menu );
    else
      updateMenuItems( selections, toVector( menu ) );
  }

  public void updateMenuItems( Selection[] selections, Vector menuVec )
  {
  }
}
