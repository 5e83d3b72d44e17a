/*
 * Builds the multi-column grid layout for a list of database users, picking headers, query and
 * column widths by the server version of the session behind the tree's first selection.
 * getMCWProperty reads that session from the tree's selection manager and compares its product
 * version with 8.0. On a lost connection or SQL error it only traces the reason and falls back to
 * the older layout. Both queries add a PUBLIC row through a union with dual and sort by
 * initcap(username). getVtoObjectType and getVxxObjectId report the object type, with 16 also used
 * as the type index in the property.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttyUsersProxy extends VttGridProxy implements PopupMenuSource
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");
  private static String DATE_FORMAT = m_vtoMsgBundle.getMessage("7004",false);
 
  public VttyUsersProxy(DataDrivenTree tree)
   {
    super(tree);
    
   }
                            /**
                             Return the proper EMMCWProperty for the object type
                         */
  protected EMMCWProperty getMCWProperty()
   {
    EMMCWProperty prop = new EMMCWProperty(null,null); 
    
    // setup object specific properties
    boolean dbVersion80OrAbove = false;
    // connection stays null when there is no first selection, which makes the version test below
    // false and selects the pre-8.0 layout.
    VdbIDLSession connection = null;
    EMSelection[] selections = getTree().getSelectionManager().getAllSelections();
    if((selections != null) && (selections[0] != null))
      connection = selections[0].getTargetSession();
     
    try
     {
      // A result of zero or more means the server is at version 8.0 or later, which turns on the
      // seven-column layout.
      if((connection != null) && connection.compareDatabaseProductVersionTo("8.0") >= 0)
        dbVersion80OrAbove = true;
     }
    catch(VdbLostConnectionException lce)
     {
      // Errors are only traced; dbVersion80OrAbove stays false, so the five-column layout is used.
      VxxtTRACE.out("VdbLostConnectionException: " + lce.reason);
     }
    catch(VdbSQLException sqle)
     {
      VxxtTRACE.out("VdbSQLException: " + sqle.reason);
     }
     
    if(dbVersion80OrAbove)
     {
      
      // Seven header message IDs, in the same order as the seven columns selected by the query
      // below.
      prop.setColumnHeaderMsgID("Vto", new String[] {"5320", "5321", "5322", "5324", "5325", "5326", "5327"});
      // The union row gives PUBLIC the status OPEN, null dates and empty text, so it has the same
      // seven columns as the dba_users part.
      prop.dataSourceSQL = "select * from (SELECT DISTINCT username, account_status, expiry_date, default_tablespace, temporary_tablespace, profile, created FROM dba_users union select 'PUBLIC', 'OPEN', TO_DATE(null), '', '', '', TO_DATE(null) from dual) ORDER BY initcap(username)";
      // place holders for column's width
      prop.defaultColumnWidths = new int[8];
      prop.defaultColumnWidths[0] = 80;
      prop.defaultColumnWidths[1] = 90;
      prop.defaultColumnWidths[2] = 70;
      prop.defaultColumnWidths[4] = 120;
      prop.defaultColumnWidths[5] = 140;
      prop.defaultColumnWidths[6] = 90;
      prop.defaultColumnWidths[7] = 70;
     }
    else
     {
      // Five headers for five columns; the second column comes from DECODE over password and shows
      // 'External' or 'Password'.
      prop.setColumnHeaderMsgID("Vto", new String[] {"5320", "5323", "5324", "5325", "5326"});
      prop.dataSourceSQL = "select * from (SELECT DISTINCT username, DECODE(password, 'EXTERNAL', 'External', 'Password'), default_tablespace, temporary_tablespace, profile FROM dba_users union select 'PUBLIC', '', '', '', '' from dual) ORDER BY initcap(username)";
      // place holders for column's width
      prop.defaultColumnWidths = new int[5];
      prop.defaultColumnWidths[0] = 80;
      prop.defaultColumnWidths[1] = 90;
      prop.defaultColumnWidths[2] = 120;
      prop.defaultColumnWidths[3] = 140;
      prop.defaultColumnWidths[4] = 110;
     } 
    
    // Column 0, the username, alone identifies a row.
    prop.idColumns = new int[] {0};
    prop.idPrefix = null;
    // Index 16 is the same value returned by getVxxObjectId and used as typeIndex in
    // VttyUsersSource.
    prop.type = VxxTypeConstants.typeIndextoName(16);
  
    return(prop);
   }
   
  protected String getVtoObjectType()
   {
    return("oracle.sysman.vto.vtoy.VtoyUser");
   }
   
  protected int getVxxObjectId() { return(16); }
}
