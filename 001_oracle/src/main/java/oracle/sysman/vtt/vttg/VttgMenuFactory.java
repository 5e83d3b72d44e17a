/*
 * Builds the right-mouse menus for storage objects and keeps their items in step with the selected
 * object. getRMMenuCommandItems picks a list of items and submenus from the index that
 * VxxTypeConstants gives for the type name. The two updateMenu overloads later walk an existing
 * popup and enable, disable, show or hide items by command id. The ids they check must match the
 * ids given when the items were built. Object state comes from one-value dictionary queries that
 * the _get* helpers send through _getStatus, and a status is fetched at most once for each menu
 * walk. Whether the change-management and tuning packs are installed is worked out once, under a
 * static lock, and shared by all instances.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Component;
import java.awt.Menu;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class handles Menu-Caching for the updateMenu() method.
 */

public class VttgMenuFactory
  extends VttMenuFactory
  {
  /**
   * Static bundles, loaded once for the class and shared by every instance; each label picks its
   * bundle and key through getMessage(key, false).
   */
  private static MessageBundle m_vtoMsgBundle  = new MessageBundle("Vto");
  private static MessageBundle m_vttgMsgBundle = new MessageBundle("Vttg");
  private static MessageBundle m_vtolMenuMsgBundle = new MessageBundle("VtolMenu");

   /**
    * This variable is used ensure that even if different threads are trying to
    * access this variable, initialization will be done only once.
    */
   private static boolean m_packsInstChecked = false;

   /**
    * This variable is used to lock initialization of pack installation
    * variables.
    */
   private static Object m_packInitLock = new Object();

   /**
    * This variable is used to track installation of database diff pack.
    */
   private static boolean m_bDBDiffInstalled = false;

   /**
    * This variable is used to track installation of tuning pack.
    */
   private static boolean m_bTuningPackInstalled = false;

   /**
    * Doubles single quotes so the value can be embedded in a SQL string literal.
    */
   private static String _escapeLiteral( String value )
   {
      // Each single quote becomes two, so A'B becomes A''B and a name with no quote comes back
      // unchanged; null passes through as null.
      return value == null ? null : value.replace( "'", "''" );
   }

   /**
    * @param name the name of the Datafile
    * @return the status, as a String, of the datafile
    */
   private String _getDatafileStatus( String name, VdbIDLSession sess )
   {
      // The escaped name is put inside quotes in the WHERE clause, and _getStatus returns the
      // first column of the first row.
      StringBuffer sb = new StringBuffer();
      sb.append( "SELECT status FROM sys.v_$datafile WHERE name = '" ).append( _escapeLiteral( name ) ).append( "'" );
      return _getStatus( sess, sb.toString());
   }

   /**
    * @param name the name of the Rollback Segment
    * @return the status, as a String, of the rollback segment
    */
   private String _getRollbackSegmentStatus( String name, VdbIDLSession sess )
   {
      StringBuffer sb = new StringBuffer();
      sb.append( "SELECT status FROM sys.dba_rollback_segs WHERE segment_name = '" );
      sb.append( _escapeLiteral( name ) ).append( "'" );
      return _getStatus( sess, sb.toString());
   }

   /**
    * @param sqlStmt The query for the object
    * @return the status of this object
    */
   private String _getStatus( VdbIDLSession sess, String sqlStmt )
   {
      try
      {
         // With no session or an empty statement nothing is queried, and the method falls through
         // to the empty-string result.
         if( sess != null && sqlStmt != null && sqlStmt.length() != 0 )
         {
            // Only data[0][0] is read, so any further rows or columns are ignored; a null or empty
            // result also falls through to "".
            String[][] data = sess.executeQuery(sqlStmt);
            if(data != null && data.length > 0 && data[0] != null && data[0].length > 0)
                return data[0][0];
         }
      }
      catch(VdbSQLException x)
      {
         // The SQL error is traced and swallowed, so the caller sees the same "" it gets for a
         // missing row.
         VxxtTRACE.stackTrace(x); 
      }
      catch(VdbLostConnectionException x)
      {
          VxxtTRACE.stackTrace(x); 
      }
      // "" is the value that every caller tests with equals("") to mean "status unknown, leave the
      // menu item alone".
      return "";
   }

  
   /**
    * @return the extent mgmt of tablespace
    */
   private String _getTablespaceExtentMgmt( String name, VdbIDLSession sess )
   {
      StringBuffer sb = new StringBuffer();
      sb.append( "SELECT extent_management FROM sys.dba_tablespaces WHERE tablespace_name = '" );
      sb.append( _escapeLiteral( name ) ).append( "'" );
      return _getStatus( sess, sb.toString());
   }

   /**
    * @param name the name of the Tablespace
    * @return the status, as a String, of this tablespace
    */
   private String _getTablespaceStatus( String name, VdbIDLSession sess )
   {
      StringBuffer sb = new StringBuffer();
      sb.append( "SELECT status FROM sys.dba_tablespaces WHERE tablespace_name = '" );
      sb.append( _escapeLiteral( name ) ).append( "'" );
      return _getStatus( sess, sb.toString());
   }

  
   /**
    * This method updates the datafile menu.
    */
   private void _updateDatafileMenu( String name, VdbIDLSession sess, PopupCommandMenu menu )
   {
      
      // A null or empty name skips the lookup, so the menu keeps whatever enabled state it already
      // had.
      boolean isNull = (name == null || name.equals("")) ? true : false;
      if(!isNull && sess != null)
      {
         String status = _getDatafileStatus( name, sess );
         // An unknown status leaves every item unchanged, not disabled.
         if(status.equals("")) return;

         // Only top-level items are examined here, and nested submenus are not searched.
         int comps = menu.getItemCount();
         for( int i = 0; i < comps; i++ )
         {
            Object next = menu.getItemAt(i);
            if(next instanceof PopupMenuCommandItem)
            {
               PopupMenuCommandItem mi = (PopupMenuCommandItem) next;
               switch(mi.getCommandId())
               {
                 // Place online and place offline are set as opposites: with status OFFLINE, 4503
                 // is enabled and 4504 disabled, and with ONLINE or SYSTEM it is the other way
                 // round.
                 case 4503: // place online
                 if("SYSTEM".equals(status) || "ONLINE".equals(status))
                    mi.setEnabled(false);
                 else mi.setEnabled(true);
                 break;
                 case 4504: // place offline
                 if("SYSTEM".equals(status) || "ONLINE".equals(status))
                    mi.setEnabled(true);
                 else mi.setEnabled(false);
                 break;
               }
            }
         }
      }
   }

   /**
    * This method updates the rollback segment menu.
    */
   private void _updateRollbackSegmentMenu( String name, VdbIDLSession sess, PopupCommandMenu menu )
   {
      boolean isNull = (name == null || name.equals("")) ? true : false;
      if(!isNull && sess != null)
      {
         String stat = _getRollbackSegmentStatus( name, sess );
         if(stat.equals("")) return;

         int comps = menu.getItemCount();
         for( int i = 0; i < comps; i++ )
         {
            Object next = menu.getItemAt(i);
            if( next instanceof PopupMenuCommandItem)
            {
               PopupMenuCommandItem mi = (PopupMenuCommandItem) next;
               switch(mi.getCommandId())
               {
                // Command 911 follows the place-online rule and 4511 follows the place-offline
                // rule, so each pair changes together on the same status.
                case 911:
                case 4503:
                 if("SYSTEM".equals(stat) || "ONLINE".equals(stat))
                    mi.setEnabled(false);
                 else mi.setEnabled(true);
                 break;
                case 4504:
                case 4511:
                 if("SYSTEM".equals(stat) || "ONLINE".equals(stat))
                    mi.setEnabled(true);
                 else mi.setEnabled(false);
                 break;
               }
            }
         }
      }
   }
   /**
    * This method updates the tablespace menu.
    */
   private void _updateTablespaceMenu( String tsName, VdbIDLSession sess, PopupCommandMenu menu )
   {
      boolean isNull = (tsName == null || tsName.equals("")) ? true : false;
      if(!isNull && sess != null)
      {
         String stat = _getTablespaceStatus( tsName, sess );
         // Both values are queried before either is checked, so two queries are sent even when the
         // first one returns "".
         String extent_mgmt = _getTablespaceExtentMgmt(tsName, sess);
         if(stat.equals("")) return;
         if(extent_mgmt.equals("")) return;

         int comps = menu.getItemCount();
         for( int i = 0; i < comps; i++ )
         {
            Object next = menu.getItemAt(i);
            if( next instanceof PopupMenuCommandItem)
            {
               PopupMenuCommandItem mi = (PopupMenuCommandItem)next;
               switch(mi.getCommandId())
               {
                 // READ ONLY counts as online here, so place online is enabled only for statuses
                 // outside SYSTEM, ONLINE and READ ONLY, such as OFFLINE.
                 case 4503:
                 if ("SYSTEM".equals(stat) ||
                     "ONLINE".equals(stat) ||
                     "READ ONLY".equals(stat))
                     mi.setEnabled(false);
                 else mi.setEnabled(true);
                 break;
                 case 4504:
                 if ("SYSTEM".equals(stat) ||
                     "ONLINE".equals(stat) ||
                     "READ ONLY".equals(stat))
                     mi.setEnabled(true);
                 else mi.setEnabled(false);
                 break;
                 // Item 4505 is enabled only for status READ ONLY.
                 case 4505:
                 if ("READ ONLY".equals(stat))
                     mi.setEnabled(true);
                 else mi.setEnabled(false);
                 break;
                 // Item 4506 is disabled for READ ONLY or OFFLINE and enabled for any other
                 // status, such as ONLINE.
                 case 4506:
                 if ("READ ONLY".equals(stat) ||
                     "OFFLINE".equals(stat))
                     mi.setEnabled(false);
                 else mi.setEnabled(true);
                 break;
                 // Item 10526 depends only on the extent_management column: DICTIONARY enables it,
                 // and anything else, such as LOCAL, disables it.
                 case 10526:
                 if ("DICTIONARY".equals(extent_mgmt))
                     mi.setEnabled(true);
                 else mi.setEnabled(false);
                 break;
               }
            }
               else if(next instanceof Menu)
                    {
               // A plain AWT Menu is found by its label text. Key "3003" is also the label of the
               // tablespace offline submenu built in getRMMenuCommandItems.
               String value   = ((Menu)next).getLabel();
               // An unlabelled submenu ends the whole method, so any items after it keep their
               // current state.
               if(value == null || value.length() == 0) return;
               if(value.equals(m_vttgMsgBundle.getMessage("3003", false)))
                  if( !("SYSTEM".equals(stat) || "ONLINE".equals(stat) || "READ ONLY".equals(stat)))
                   ((Menu)next).setEnabled( false );
                  else ((Menu)next).setEnabled( true );
            }
         }
      }
   }
   /**
    *  Add 'Check Changes in DB with existing capture' menu to the passed
    *  vector if DBDiff pack is installed.
    *  @param menuVector   Menu vector to add check changes in db menu
    *  if database diff is installed.
    *  @param sTargetName  full object path name
    */
   public void checkCMInstalled(Vector menuVector, String sTargetName)
   {
      // Nothing is added unless the change-management application is installed. If it is, a
      // separator and then a submenu with the two quick items are appended, in that order.
      Menu menuCM = null;


      if(isDBDiffInstalled())
      {
         menuCM = new Menu( m_vtoMsgBundle.getMessage("3352", false) );

         menuCM.add(getRMCI_QUICK_DIFF( sTargetName ));
         menuCM.add(getRMCI_QUICK_CAPTURE( sTargetName ));

         menuVector.addElement(VtxSeperator.getSeperator());
         menuVector.addElement(menuCM);
      }
   }

   /**
    *  Checks if packs are installed or not and store information in
    *  relevant class static variables.
    *
    *  Since it modifies static variables, it synchronizes on m_packInitLock.
    */
   private static final void checkPackInstalled()
   {
      // Makes sure that only one initialization thread is inside the following
      // block.
      synchronized(m_packInitLock)
      {
         // Check if system pack variable is initialized or not
         if(m_packsInstChecked == false)
         {
            // Initialize value of DBDiff pack variable.
            m_bDBDiffInstalled = PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr")
                              || PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp");

            // Initialize value of Tuning Pack variable
            m_bTuningPackInstalled = Palette.isPaletteInstalled("oracle_sysman_tuning_pack");

            // Finally mark the pack variables as initialized
            m_packsInstChecked = true;
         }
      }
   }

   /**
    * This factory provides no menu command items here.
    *
    * @return always null
    */
   public Vector getMenuCommandItems( String type,
                                      String parentName,
                                      Object propsArray )
   {
      Vector menuItems = null;
      VdbIDLSession dbInfo = null;

      if(propsArray instanceof VdbIDLSession)
         dbInfo = (VdbIDLSession) propsArray;
      return null;
   }

   /**
    * @param name the name of the menu command item
    * @return A menu command item with the appropriate label set, and
    *         the action command for the item set to the name of this object.
    */
   protected PopupMenuCommandItem getRMCI_PLACE_OFFLINE( String name )
   {
      // The object name becomes the item's action command. The label key "3003" is the same text
      // that _updateTablespaceMenu matches against submenu labels.
      return new PopupMenuCommandItem( 4504,
                              m_vttgMsgBundle.getMessage("3003", false),
                              name,
                              2);
   }

   /**
    * @param name the name of the menu command item
    * @return A menu command item with the appropriate label set, and
    *         the action command for the item set to the name of this object.
    */
   protected PopupMenuCommandItem getRMCI_PLACE_ONLINE( String name )
   {
      // Id 4503 is the command that both updateMenu overloads key on for place online.
      return new PopupMenuCommandItem( 4503,
                              m_vttgMsgBundle.getMessage("3002", false),
                              name,
                              2);
   }

  /**
    * @param name the name of the menu command item
    * @return A menu command item with the appropriate label set, and
    *         the action command for the item set to the name of this object.
    */
  protected PopupMenuCommandItem getRMCI_SHOW_EXTENT_MAP( String name )
  {
   // Id 4515 is shown by updateMenu only for a named tablespace and only while the tuning pack is
   // installed.
   return( new PopupMenuCommandItem(4515,
       m_vttgMsgBundle.getMessage("3037", false),
       name, 2));
  }


   /**
    * This method will return a vector of all right mouse menu
    * objects for the Node that is specified.
    */
   public Vector getRMMenuCommandItems( String name,
                                        String parentName,
                                        Object sessionObj )
   {
      // Any object other than a VdbIDLSession leaves sess null. Only the tablespace version checks
      // below use it.
      VdbIDLSession sess = null;
      if(sessionObj instanceof VdbIDLSession) sess = (VdbIDLSession) sessionObj;

      Vector menuVector = new Vector();
      // A null name gives an empty vector rather than null, so callers can always iterate the
      // result.
      if( name == null )
          return menuVector;
      // isNull looks at parentName, not name. When it is true, the create-like, edit, remove and
      // status items are left out for every type.
      boolean isNull = (parentName == null || parentName.equals("")) ? true : false;

      Menu menuOra = null;
           // This common submenu is built on every call, even for the types 41, 71 and 124 that
           // never add it.
           menuOra = new Menu( m_vtoMsgBundle.getMessage("4500", false) );
      menuOra.add( new PopupMenuCommandItem( 10507,
                                             m_vtoMsgBundle.getMessage("4501", false),
                                             name, 2) );
      menuOra.add( new PopupMenuCommandItem( 10513,
                                             m_vtoMsgBundle.getMessage("4504", false),
                                             name, 2) );
      menuOra.add( new PopupMenuCommandItem( 10514,
                                             m_vtoMsgBundle.getMessage("4505", false),
                                             name, 2) );
      menuOra.add( new PopupMenuCommandItem( 10508,
                                         m_vtoMsgBundle.getMessage("4502", false),
                                         name, 2) );
      menuOra.add( new PopupMenuCommandItem( 10509,
                                             m_vtoMsgBundle.getMessage("4503", false),
                                             name, 2) );

      // The name itself is used as the type name; -1 means no known index and only a trace line is
      // written.
      int idx = VxxTypeConstants.typeNameToIndex(name);
      if( idx != -1 )
      {
        switch(idx)
        {
          case 2: // datafile
              // Datafile: create always comes first, and create-like and quick edit follow only
              // for a named parent.
              menuVector.addElement(getRMCI_SYS_CREATE(name));
              if( !isNull )
              {
                menuVector.addElement(getRMCI_SYS_CREATE_LIKE(name));
                menuVector.addElement(getRMCI_SYS_QUICK_EDIT(name));
              }
              // The flags are ORed into one mask, so addCommonObjectMenus receives dependencies,
              // DDL and list report in a single int.
              addCommonObjectMenus(menuVector,
                                   VttMenuFactory.SHOW_DEPENDENCIES | VttMenuFactory.SHOW_OBJECT_DDL |
                                   VttMenuFactory.LIST_REPORT, isNull, name);
              if(!isNull)
              {
                menuVector.addElement(VtxSeperator.getSeperator());
               // Place online and offline are added as a pair, and updateMenu later sets their
               // states as opposites.
               menuVector.addElement(getRMCI_PLACE_ONLINE(name));
               menuVector.addElement(getRMCI_PLACE_OFFLINE(name));
              }
              menuVector.addElement(VtxSeperator.getSeperator());
            // The common submenu instance is added once per case, so no menu component has two
            // parents.
            menuVector.addElement(menuOra);
              menuVector.addElement(VtxSeperator.getSeperator());
              menuVector.addElement(getRMCI_FIND_DB_OBJECTS(name));
              break;

        case 10: // rollback segment
          menuVector.addElement(getRMCI_SYS_CREATE(name));
            if( !isNull )
            {
                menuVector.addElement(getRMCI_SYS_CREATE_LIKE(name));
            menuVector.addElement(getRMCI_SYS_QUICK_EDIT(name));
         menuVector.addElement(getRMCI_SYS_REMOVE(name));
            }
            addCommonObjectMenus(menuVector,
                                 VttMenuFactory.SHOW_DEPENDENCIES | VttMenuFactory.SHOW_OBJECT_DDL |
                                 VttMenuFactory.LIST_REPORT, isNull, name);
            if(!isNull)
            {
                menuVector.addElement(VtxSeperator.getSeperator());
                  // Command 4511 is enabled by the update methods only while the segment is ONLINE
                  // or SYSTEM.
                  menuVector.addElement(new PopupMenuCommandItem(4511,
                                        m_vttgMsgBundle.getMessage("3020", false),
                                        name, 2));
            menuVector.addElement(VtxSeperator.getSeperator());
            menuVector.addElement(getRMCI_PLACE_ONLINE( name ));
           menuVector.addElement(getRMCI_PLACE_OFFLINE( name ));
          }
          // This may append a separator and a submenu before the trailing find-objects entry.
          checkCMInstalled(menuVector, name);

          menuVector.addElement(VtxSeperator.getSeperator());
          menuVector.addElement(getRMCI_FIND_DB_OBJECTS(name));


            break;
          case 14: // tablespace
            menuVector.addElement(getRMCI_SYS_CREATE(name));
              if( !isNull )
            {
                menuVector.addElement(getRMCI_SYS_CREATE_LIKE(name));
               menuVector.addElement(getRMCI_SYS_QUICK_EDIT( name ));
          menuVector.addElement(getRMCI_SYS_REMOVE( name ));
            }
            addCommonObjectMenus(menuVector,
                                 VttMenuFactory.SHOW_DEPENDENCIES | VttMenuFactory.SHOW_OBJECT_DDL |
                                 VttMenuFactory.LIST_REPORT, isNull, name);
            if(!isNull)
            {
                // some entries depend on the database version
                boolean isVersion80 = false;
                boolean isVersion81 = false;
                // Without a session both flags stay false, so item 4510 and the 10526 entry are
                // left out.
                if(sess != null)
                {
                  try
                  {
                    // A comparison result of 0 or more means "at least this version". An 8.1
                    // database sets both flags, and an 8.0 database sets only isVersion80.
                    isVersion80 = sess.compareDatabaseProductVersionTo("8.0") >= 0;
                    isVersion81 = sess.compareDatabaseProductVersionTo("8.1") >= 0;
                  }
                  catch(VdbSQLException | VdbLostConnectionException x)
                  {
                    // If the version query fails, the database is treated as older than 8.0 and
                    // the version-gated items are skipped.
                    isVersion80 = false;
                    isVersion81 = false;
                  }
                }
                // The pack check runs only the first time and reads the cached flag after that.
                if(isTuningPackInstalled())
                  menuVector.addElement(getRMCI_SHOW_EXTENT_MAP(name));
                menuVector.addElement(VtxSeperator.getSeperator());
                menuVector.addElement(new PopupMenuCommandItem( 4501,
                                        m_vttgMsgBundle.getMessage("3000", false),
                                        name, 2));
                menuVector.addElement(new PopupMenuCommandItem( 4502,
                                        m_vttgMsgBundle.getMessage("3001", false),
                                        name, 2));
           menuVector.addElement(VtxSeperator.getSeperator());
           menuVector.addElement(getRMCI_PLACE_ONLINE(name));
                // Tablespaces get an offline submenu instead of the single 4504 item. Its label
                // key matches the one _updateTablespaceMenu looks for.
                Menu menuOffline = new Menu( m_vttgMsgBundle.getMessage("3003", false) );
                menuOffline.add( new PopupMenuCommandItem( 4507,
                                        m_vttgMsgBundle.getMessage("3016", false),
                                        name, 2) );
                menuOffline.add( new PopupMenuCommandItem( 4508,
                                        m_vttgMsgBundle.getMessage("3017", false),
                                        name, 2) );
                menuOffline.add( new PopupMenuCommandItem( 4509,
                                        m_vttgMsgBundle.getMessage("3018", false),
                                        name, 2) );
                // Item 4510 is added only when the database is 8.0 or later.
                if(isVersion80)
                  menuOffline.add( new PopupMenuCommandItem( 4510,
                                        m_vttgMsgBundle.getMessage("3019", false),
                                        name, 2) );
                menuVector.addElement(menuOffline);
                menuVector.addElement(new PopupMenuCommandItem( 4506,
                                        m_vttgMsgBundle.getMessage("3004", false),
                                        name, 2));
                menuVector.addElement(new PopupMenuCommandItem( 4505,
                                        m_vttgMsgBundle.getMessage("3005", false),
                                        name, 2));
                // Item 10526 is added only for 8.1 or later, and updateMenu then enables it only
                // for dictionary-managed tablespaces.
                if(isVersion81)
                  menuVector.addElement(new PopupMenuCommandItem( 10526,
                                        m_vtoMsgBundle.getMessage("3326", false),
                                        name, 2));
          }
            menuVector.addElement(VtxSeperator.getSeperator());
            menuVector.addElement(menuOra);
            // Reorganize needs both a named parent and the tuning pack, unlike the common submenu
            // just before it.
            if(!isNull && isTuningPackInstalled())
              menuVector.addElement(getRMCI_REORGANIZE(name));
          checkCMInstalled(menuVector, name);
            menuVector.addElement(VtxSeperator.getSeperator());
            menuVector.addElement(getRMCI_FIND_DB_OBJECTS(name));
            break;
          // Type 41 has no create-like entry, and its 4512 and 4513 items are added even when the
          // parent is blank.
          case 41:
            menuVector.addElement(getRMCI_SYS_CREATE(name));
            if( !isNull )
            {
              menuVector.addElement(getRMCI_SYS_QUICK_EDIT(name));
              menuVector.addElement(getRMCI_SYS_REMOVE(name));
            }
            addCommonObjectMenus(menuVector, VttMenuFactory.LIST_REPORT,
                                 isNull, name);
            menuVector.addElement(VtxSeperator.getSeperator());
            menuVector.addElement(new PopupMenuCommandItem( 4512,
                          m_vttgMsgBundle.getMessage("3027", false),
                          name, 2));
            menuVector.addElement(new PopupMenuCommandItem( 4513,
                          m_vttgMsgBundle.getMessage("3028", false),
                          name, 2));
              break;
          // Type 70 starts with its own command and puts quick edit after the common submenu, not
          // before it.
          case 70:
          menuVector.addElement(new PopupMenuCommandItem( 4514,
                          m_vttgMsgBundle.getMessage("3034", false),
                          name, 2));
            menuVector.addElement(VtxSeperator.getSeperator());
            menuVector.addElement(menuOra);
            if(!isNull)
              menuVector.addElement(getRMCI_SYS_QUICK_EDIT( name ));
            break;
          case 71:
            if( !isNull )
            {
                menuVector.addElement(getRMCI_SYS_QUICK_EDIT(name));
                menuVector.addElement(VtxSeperator.getSeperator());
            }
            // This overload takes an extra true argument, which the other cases do not pass.
            addCommonObjectMenus(menuVector, VttMenuFactory.LIST_REPORT,
                                 isNull, name, true);
            menuVector.addElement(VtxSeperator.getSeperator());
            menuVector.addElement(getRMCI_FIND_DB_OBJECTS(name));
              break;

          // Type 124 gets only the list report entries from the shared helper.
          case 124:
            addCommonObjectMenus(menuVector, VttMenuFactory.LIST_REPORT,
                                 isNull, name);
            break;
          default:
            // An index outside these cases is traced at level 2 and returns the empty vector built
            // above.
            VxxtTRACE.out("unknown object type in VttgMenuFactory: " + name, 2);
         }
      }
      else
       VxxtTRACE.out("unknown type in VttgMenuFactory: " + name, 2);
      return menuVector;
   }

   /**
    * A type is treated as a container unless VxxTypeConstants marks it as a storage type.
    */
   protected static boolean isContainerType(int typeIndex)
   {
     boolean result = true;

          //
           // need to isolate such that if the type is a storage type, which
           // signifies a 'leaf' node in the hierarchical tree, that containerType
           // not be applied. If the type is not a storage type, then we
           // have to assume its a container type
          //
            if(VxxTypeConstants.isStorageType(typeIndex))
          result = false;

     return result;
   }
  /**
   * Checks if the "Database Diff" pack is installed or not.
   * Uses cached value if it is not the first time.
   */
  private static final boolean isDBDiffInstalled()
  {
     // The first call does the one-time installation lookup, and later calls return the cached
     // flag.
     checkPackInstalled();
     return m_bDBDiffInstalled;
  }

  /**
   * Uses the same cached, one-time initialisation as isDBDiffInstalled, but returns the
   * tuning-pack flag.
   */
  private static final boolean isTuningPackInstalled()
  {
    checkPackInstalled();
    return m_bTuningPackInstalled;
  }

   /**
    * Walks the light-weight popup's components, resets each command item and then sets it by
    * command id. It recurses into submenus and sizes each submenu's state from its children.
    */
   public void updateMenu( String type, String strValue, Object sessionObj, LWPopupMenu menu )
   {
    // The popup is read through BaseMIContainer; a missing or empty content panel returns at once.
    if( menu == null || ((BaseMIContainer)menu).getContent() == null ||
        ((BaseMIContainer)menu).getContent().getComponentCount() == 0 )
      return;

    VdbIDLSession sess = null;
      if(sessionObj instanceof VdbIDLSession ) sess = (VdbIDLSession) sessionObj;
    int tindex = VxxTypeConstants.typeNameToIndex(type);
    // Because of trim, a name made only of spaces counts as blank, the same as null or "".
    boolean isNullName          = (strValue == null || strValue.trim().equals("")) ? true : false;
    // This is true only when both the name and the type are blank; && binds tighter than ?:, so
    // the whole condition picks true or false.
    boolean isNullName_NullType = isNullName == true &&
                                  (type == null || type.trim().equals("")) ?
                                  true : false;

     // For a non-storage type every name-dependent item is treated as if no name were selected, so
     // those items are hidden or disabled.
     if(!VxxTypeConstants.isStorageType(tindex))
     {
      isNullName = true;
     }

     // statuses are looked up at most once per call
     String tblspStatus = null;
      String dfStatus    = null;
       String rbStatus    = null;
      String extent_mgmt = null;
     Component next = null;
      MenuCommandItem mi = null;
     // The count is read once, before the loop, and each index is fetched fresh inside it.
     int comps = ((BaseMIContainer)menu).getContent().getComponentCount();
    for(int i = 0; i < comps; i++)
      {
        next = ((BaseMIContainer)menu).getContent().getComponent(i);
       if( next instanceof MenuCommandItem )
       {
        // Every command item is enabled first. Cases that only ever disable, such as 4500, 10506
        // and 11010, therefore leave the item enabled when their condition is false.
        mi = (MenuCommandItem) next;
        ((LWComponent) mi).setEnabled(true);
        switch(mi.getCommandId())
        {
          case 902:
            // Item 902 is disabled for a blank name or type 41 and enabled in every other case.
            if( isNullName_NullType || isNullName || tindex == 41 )
              next.setEnabled( false );
            else
              next.setEnabled( true );
            break;
          case 911:
            // Item 911 is always disabled for datafiles. For rollback segments it is further
            // limited by status below, and other types keep it enabled.
            if( isNullName_NullType || isNullName || tindex == 2 )
            {
              next.setEnabled( false );
            }
            else
            {
              next.setEnabled( true );
              if(tindex == 10)
              {
                if(rbStatus == null)
                    rbStatus = _getRollbackSegmentStatus(strValue, sess);
                // An unknown status keeps the enabled state set just above, and only OFFLINE keeps
                // it enabled after the query.
                if(!rbStatus.equals(""))
                {
                  if ("OFFLINE".equals( rbStatus ))
                      next.setEnabled(true);
                  else next.setEnabled(false);
                }
              }
            }
            break;
          case 4500:
            // Item 4500 is disabled only when both the name and the type are blank.
            if( isNullName_NullType )
              ((LWComponent)mi).setEnabled( false );
            break;
          case 4501:
          case 4502:
            // Items 4501 and 4502 change visibility only, and they show just for a named
            // tablespace.
            if(isNullName_NullType || isNullName || tindex != 14)
              next.setVisible( false );
            else
              next.setVisible( true );
            break;

          case 4503:
            if(isNullName_NullType || isNullName)
            {
                next.setVisible( false );
            }
            else
            {
                // Hiding does not touch the enabled state, so for other types the item stays
                // enabled from the reset but is invisible.
                next.setVisible( tindex == 14 || tindex == 2 || tindex == 10 );
                if(tindex == 14)
                {
                  if(tblspStatus == null)
                    tblspStatus = _getTablespaceStatus(strValue, sess);
                  if(!tblspStatus.equals(""))
                  {
                    // Here only OFFLINE enables place online. For example, READ ONLY or ONLINE
                    // leaves it disabled.
                    if("OFFLINE".equals(tblspStatus))
                         next.setEnabled(true);
                    else next.setEnabled(false);
                  }
                }
                else if(tindex == 2)
                {
                  if(dfStatus == null)
                    dfStatus = _getDatafileStatus(strValue, sess);
                  if(!dfStatus.equals(""))
                  {
                    if("OFFLINE".equals(dfStatus))
                         next.setEnabled(true);
                    else next.setEnabled(false);
                  }
                }
              else if(tindex == 10)
             {
                    if(rbStatus == null)
                      rbStatus = _getRollbackSegmentStatus(strValue, sess);
                  if(!rbStatus.equals(""))
                  {
                    if("OFFLINE".equals(rbStatus))
                         next.setEnabled(true);
                    else next.setEnabled(false);
                  }
                }
            }
            break;

          case 4504:
            if(isNullName_NullType || isNullName)
            {
                next.setVisible( false );
            }
            else
            {
                // Place offline shows only for datafiles and rollback segments, because
                // tablespaces use the 4507 to 4510 submenu instead.
                next.setVisible( tindex == 2 || tindex == 10 );
                if(tindex == 2)
                {
                  if(dfStatus == null)
                    dfStatus = _getDatafileStatus(strValue, sess);
                  if(!dfStatus.equals(""))
                  {
                    if("SYSTEM".equals(dfStatus) || "ONLINE".equals(dfStatus))
                         next.setEnabled(true);
                    else next.setEnabled(false);
                  }
               }
              else if(tindex == 10)
             {
                    if(rbStatus == null)
                      rbStatus = _getRollbackSegmentStatus(strValue, sess);
                  if(!rbStatus.equals(""))
                  {
                    if("SYSTEM".equals(rbStatus) || "ONLINE".equals(rbStatus))
                         next.setEnabled(true);
                    else next.setEnabled(false);
                  }
               }
              else
                  next.setEnabled(false);
            }
            break;

          case 4505:
            // Item 4505 shows only for a named tablespace and is enabled only when that tablespace
            // is READ ONLY.
            if(isNullName_NullType || isNullName || tindex != 14)
            {
                next.setVisible( false );
            }
            else
            {
              next.setVisible( true );
              if(tblspStatus == null)
                  tblspStatus = _getTablespaceStatus(strValue, sess);
              if(!tblspStatus.equals(""))
              {
                if("READ ONLY".equals(tblspStatus))
                   next.setEnabled(true);
                 else next.setEnabled(false);
              }
            }
            break;
          case 4506:
            // Item 4506 is visible for a named tablespace and is disabled when it is READ ONLY or
            // OFFLINE.
            if(isNullName_NullType || isNullName || tindex != 14)
            {
                next.setVisible( false );
            }
            else
            {
              next.setVisible( true );
              if(tblspStatus == null)
                  tblspStatus = _getTablespaceStatus(strValue, sess);
              if(!tblspStatus.equals(""))
              {
                if("READ ONLY".equals(tblspStatus) || "OFFLINE".equals(tblspStatus))
                   next.setEnabled(false);
                else next.setEnabled(true);
              }
            }
            break;
          case 4507:
          case 4508:
          case 4509:
          case 4510:
            // All four offline-submenu items share one rule: they are visible for a named
            // tablespace and enabled while it is SYSTEM, ONLINE or READ ONLY.
            if(isNullName_NullType || isNullName || tindex != 14)
            {
                next.setVisible( false );
            }
            else
            {
              next.setVisible( true );
              if(tblspStatus == null)
                  tblspStatus = _getTablespaceStatus(strValue, sess);
              if(!tblspStatus.equals(""))
              {
                if( "SYSTEM".equals(tblspStatus) || "ONLINE".equals(tblspStatus) ||
                    "READ ONLY".equals(tblspStatus) )
                   next.setEnabled(true);
                else next.setEnabled(false);
              }
            }
            break;
          case 4511:
            // Item 4511 shows only for a named rollback segment and is enabled while that segment
            // is SYSTEM or ONLINE.
            if(isNullName_NullType || isNullName ||
                             tindex != 10 )
            {
                next.setVisible( false );
            }
            else
            {
              next.setVisible( true );
              if(rbStatus == null)
                  rbStatus = _getRollbackSegmentStatus(strValue, sess);
              if(!rbStatus.equals(""))
              {
                if( "SYSTEM".equals(rbStatus) || "ONLINE".equals(rbStatus))
                   next.setEnabled(true);
                else next.setEnabled(false);
              }
            }
            break;
          case 4512:
          case 4513:
            // Items 4512 and 4513 are visible only for type 41 with a name.
            if(isNullName_NullType || isNullName || tindex != 41)
            {
              next.setVisible( false );
            }
            else
            {
               next.setVisible( true );
            }
            break;
          case 4514:
            // Item 4514 is visible only for type 70 with a name.
            if(isNullName_NullType || isNullName || tindex != 70)
            {
              next.setVisible( false );
            }
            else
            {
               next.setVisible( true );
            }
            break;

          case 4515:
          case 10519:
            // Without the tuning pack both items are hidden for every type. With the pack, they
            // show only for a named tablespace.
            if(!isTuningPackInstalled())
            {
              ((LWComponent) mi).setVisible( false );
            }
            else
            {
              if(isNullName_NullType || isNullName || tindex != 14)
              {
                  ((LWComponent)mi).setVisible( false );
              }
              else
              {
                  ((LWComponent)mi).setVisible( true );
              }
            }
            break;

          case 10505:
            // Item 10505 follows the same rule as 902.
            if( isNullName_NullType || isNullName || tindex == 41 )
              next.setEnabled( false );
            else
              next.setEnabled( true );
            break;
          case 10506:
            // Item 10506 also needs a live session object, not just a name or a type.
            if( isNullName_NullType || sess == null )
              ((LWComponent)mi).setEnabled( false );
            break;
          case 10518:
            // Only hiding happens here; with the pack installed, the visibility is left as it was.
            if(!isTuningPackInstalled())
              ((LWComponent) mi).setVisible( false );
            break;

          case 10526:
            // Item 10526 is visible for a named tablespace, and the extent-management query
            // decides whether it is enabled.
            if(isNullName_NullType || isNullName || tindex != 14)
            {
                next.setVisible( false );
            }
            else
            {
                next.setVisible( true );
                if(extent_mgmt == null)
                  extent_mgmt = _getTablespaceExtentMgmt(strValue, sess);
                if(!extent_mgmt.equals(""))
                {
                  if ("DICTIONARY".equals(extent_mgmt))
                     next.setEnabled(true);
                  else next.setEnabled(false);
                }
            }
            break;

          case 11010:
            // Items 11010 and 11011 stay enabled only for type index 25, and 11011 also needs a
            // session.
            if( tindex != 25 || isNullName_NullType )
              ((LWComponent)mi).setEnabled( false );
            break;
          case 11011:
            if( tindex != 25 || isNullName_NullType || sess == null )
              ((LWComponent)mi).setEnabled( false );
            break;
          case 11012:
            if( isNullName_NullType )
              ((LWComponent)mi).setEnabled( false );
            break;
           case 11050:
               // Apart from the all-blank case, the extract item's state is left to
               // onUpdateExtract.
               if( isNullName_NullType )
                        ((LWComponent)mi).setEnabled(false);
               else     onUpdateExtract(tindex,strValue,sess,mi);
                    break;

         }
       }
       else if( next instanceof CheckboxMenuCommandItem )
       {
           // Checkbox items are not reset above, so their whole state comes from onUpdateAdvance.
           CheckboxMenuCommandItem cmi = (CheckboxMenuCommandItem) next;
           switch(cmi.getCommandId())
           {
             case 10504:
               onUpdateAdvance(tindex, strValue, sess, cmi);
              break;

           }
       }
       else if (next instanceof LWMenu)
       {
         // The recursive call gets the same arguments, but its status cache is fresh, so a submenu
         // can query a status again.
         updateMenu( type, strValue, sessionObj, ((LWMenu)next).getSubMenu() );
          // A menu is enabled if any of its items is enabled and visible if
               // any of its items is visible.
               boolean bVisible = false;
              boolean bEnabled = false;

               // Only MenuCommandItem children are counted, so a submenu holding only checkboxes
               // or nested menus ends up hidden and disabled. For an OFFLINE tablespace, the 4507
               // to 4510 items are visible but disabled, so the submenu shows but is disabled.
               int iCompCount = ((BaseMIContainer)( ((LWMenu)next).getSubMenu() )).getContent().getComponentCount();
               for(int any=0; any<iCompCount; any++)
               {
                    Component nextsub = (( BaseMIContainer )((LWMenu)next).getSubMenu() ).getContent().getComponent(any);

                    if( nextsub instanceof MenuCommandItem && nextsub.isVisible())
                         bVisible = true;
                    if( nextsub instanceof MenuCommandItem && nextsub.isEnabled())
                         bEnabled = true;

                    // Once one visible child and one enabled child have been seen, no later child
                    // can change either result.
                    if( bVisible && bEnabled ) break;
               }

               if(bEnabled)
                 next.setEnabled( true );
               else
                 next.setEnabled( false );
              if(bVisible)
                next.setVisible( true );
               else
                 next.setVisible( false );
       }
      }
  }
  /**
   * Applies the status rules to the older popup type for tablespaces, datafiles and rollback
   * segments. Every type, listed or not, then goes on to the extract update.
   */
  public void updateMenu( String type, String strValue, Object sessionObj,PopupCommandMenu menu)
   {
     VdbIDLSession sess = null;
      if(sessionObj instanceof VdbIDLSession ) sess = (VdbIDLSession) sessionObj;
    int tindex = VxxTypeConstants.typeNameToIndex(type);

    switch(tindex)
        {
          case 14: // tablespace
            _updateTablespaceMenu(strValue, sess, menu);
        break;
          case 2: // datafile
            _updateDatafileMenu(strValue, sess, menu);
        break;
          case 10: // rollback segment
             _updateRollbackSegmentMenu(strValue,sess, menu);
        break;
        }

    // The extract update runs after any status update, for every type index, including -1.
    updateExtractMenu(type, strValue, sessionObj, menu);
  }
}
