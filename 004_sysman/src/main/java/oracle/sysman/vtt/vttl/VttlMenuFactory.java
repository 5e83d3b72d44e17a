/*
 * Builds popup-menu command items for tree objects, chosen by object type and by whether the
 * object sits at the root. getRMMenuCommandItems maps the type name to an index through
 * VxxTypeConstants. It then appends items in a fixed order: numeric command IDs with labels
 * fetched by string key from the message bundles, plus inherited create, quick-edit and remove
 * items. updateMenu hands off to the inherited updateExtractMenu. Two helpers query a session, one
 * for template sites and one for the database product version.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlMenuFactory extends VttMenuFactory
{
  /**
   * Bundles are loaded once per class and looked up by name; menu labels come from them by numeric
   * string keys such as "3011".
   */
  private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
  private static MessageBundle m_vttsMsgBundle = MessageBundle.getMessageBundle("Vtts");
  private static MessageBundle m_vtolMenuMsgBundle = MessageBundle.getMessageBundle("VtolMenu");
  private static MessageBundle m_vtlMsgBundle = MessageBundle.getMessageBundle("Vtl");

  public VttlMenuFactory()
  {
  }


  // overridden
  public Vector getMenuCommandItems( String objectType, String parentType, Object ses )
  {
    VdbIDLSession sess = null;
    if (ses instanceof VdbIDLSession)
      sess = (VdbIDLSession)ses;

    Vector vt = null;

    // Callers get null here for every input, whereas getRMMenuCommandItems returns at worst an
    // empty Vector.
    return vt;

  }

  // overriden
  public Vector getRMMenuCommandItems( String objectType, String parentType, Object ses )
  {
    VdbIDLSession sess = null;
    if (ses instanceof VdbIDLSession)
      sess = (VdbIDLSession)ses;

    // The vector is returned empty, never null, when the type is null, unknown or unhandled.
    Vector vt = new Vector();

    if (objectType == null)
        return vt;

    // Root means no parent type: parentType "" or null gives true, while "X" gives false.
    boolean isAtRoot = true;
    String foo = null;
    if ((parentType != null) && (!parentType.equals("")))
      isAtRoot = false;


    // An index of -1 means the name is unknown; it is traced and the empty vector returned. A
    // known index missing from the switch reaches default instead.
    int vxxConstantType = VxxTypeConstants.typeNameToIndex(objectType);
    if (vxxConstantType == -1)
    {
      VxxtTRACE.out("unknown type in VttlMenuFactory: " + objectType);
      return vt;
    }

    switch (vxxConstantType)
    {
      // The 6120 item always comes first; quick edit and remove are added only below the root.
      // Common list/report menus follow in both cases.
      case 110 :
        vt.addElement(new PopupMenuCommandItem(
            6120,
            m_vtolMenuMsgBundle.getMessage("3011", false), objectType, 2)
          );
        if (!isAtRoot)
        {
            vt.addElement(this.getRMCI_SYS_QUICK_EDIT(objectType));
            vt.addElement(this.getRMCI_SYS_REMOVE(objectType));
        }

        addCommonObjectMenus(vt, VttMenuFactory.LIST_REPORT, isAtRoot, objectType);
        break;

      // The 6132, 6133 and 6137 items appear in both branches. Below the root they sit between
      // quick edit and remove, giving the order 6130, quick edit, 6132, 6133, 6137, remove.
      case 111 :
        vt.addElement(new PopupMenuCommandItem(
            6130,
            m_vtolMenuMsgBundle.getMessage("3021", false), objectType, 2)
          );
        if (isAtRoot)
        {
          vt.addElement(new PopupMenuCommandItem(
                6132,
                m_vtolMenuMsgBundle.getMessage("3022", false),
                objectType,
                2));

          vt.addElement(new PopupMenuCommandItem(
                6133,
                m_vtolMenuMsgBundle.getMessage("3023", false),
                objectType,
                2));

          vt.addElement(new PopupMenuCommandItem(
                6137,
                m_vtolMenuMsgBundle.getMessage("3017", false),
                objectType,
                2));

        }
        else
        {
          vt.addElement(this.getRMCI_SYS_QUICK_EDIT(objectType));

          vt.addElement(new PopupMenuCommandItem(
                6132,
                m_vtolMenuMsgBundle.getMessage("3022", false),
                objectType,
                2));

          vt.addElement(new PopupMenuCommandItem(
                6133,
                m_vtolMenuMsgBundle.getMessage("3023", false),
                objectType,
                2));

          vt.addElement(new PopupMenuCommandItem(
                6137,
                m_vtolMenuMsgBundle.getMessage("3017", false),
                objectType,
                2));

          vt.addElement(this.getRMCI_SYS_REMOVE(objectType));
        }
        addCommonObjectMenus(vt, VttMenuFactory.LIST_REPORT, isAtRoot, objectType);
        break;

      // Same shape as case 110 but with command 6123, and it shares the "3021" label with case
      // 111.
      case 112 :
        vt.addElement(new PopupMenuCommandItem(
            6123,
            m_vtolMenuMsgBundle.getMessage("3021", false), objectType, 2)
          );
        if (!isAtRoot)
        {
            vt.addElement(this.getRMCI_SYS_QUICK_EDIT(objectType));
            vt.addElement(this.getRMCI_SYS_REMOVE(objectType));
        }
        addCommonObjectMenus(vt, VttMenuFactory.LIST_REPORT, isAtRoot, objectType);
        break;


      // Create is always offered; every other item is added only below the root. Unlike cases 110
      // to 112, no common object menus are appended.
      case 135 :
        vt.addElement(this.getRMCI_SYS_CREATE(objectType));
        if (!isAtRoot)
        {
              vt.addElement(this.getRMCI_SYS_CREATE_LIKE(objectType));

            vt.addElement(this.getRMCI_SYS_QUICK_EDIT(objectType));

          vt.addElement(new PopupMenuCommandItem(
                6201,
                m_vtolMenuMsgBundle.getMessage("3024", false), objectType, 2)
            );
                vt.addElement(new PopupMenuCommandItem(
                    10510,
                    m_vtoMsgBundle.getMessage("3313", false), objectType, 2)
                  );
                vt.addElement(new PopupMenuCommandItem(
                    6202,
                    m_vtolMenuMsgBundle.getMessage("3025", false), objectType, 2)
                  );
                  vt.addElement(this.getRMCI_SYS_REMOVE(objectType));
        }
        break;

      // At the root only the 10511 item is offered. Below it, that item is placed between quick
      // edit and the 6203 item, with remove last.
      case 136 :
            if (isAtRoot)
            {
              vt.addElement(new PopupMenuCommandItem(
                  10511,
                  m_vtoMsgBundle.getMessage("3314", false), objectType, 2)
              );
            }
            else
            {
              vt.addElement(this.getRMCI_SYS_QUICK_EDIT(objectType));
              vt.addElement(new PopupMenuCommandItem(
                  10511,
                  m_vtoMsgBundle.getMessage("3314", false), objectType, 2)
              );
              vt.addElement(new PopupMenuCommandItem(
                  6203,
                  m_vtolMenuMsgBundle.getMessage("3026", false), objectType, 2)
              );
              vt.addElement(this.getRMCI_SYS_REMOVE(objectType));
            }
            break;

      default :
          VxxtTRACE.out("unknown object type in VttlMenuFactory: " +objectType);;
          break;
    } // switch

    return vt;

  }


  /**
   * Returns false only when the query succeeds and yields no row with a column. A null session, a
   * matching row or either exception all give true.
   */
  private boolean isInstantiated( VdbIDLSession sess, String sname)
  {
    if (sess == null) return true;

    // quotes are doubled so the name stays a single SQL literal
    String query = "select 1 from sys.dba_repcat_template_sites where refresh_template_name = '"
        + String.valueOf(sname).replace("'", "''") + "'";
    String [][] retval = null;
    try {
        retval = sess.executeQuery(query);
        if (retval != null
        && retval.length > 0
        && retval[0] != null
        && retval[0].length > 0
        && retval[0].length > 0 )
          return true;
        return false;
    } catch(VdbSQLException e1) {
        VxxtTRACE.out(e1);
        VxxtTRACE.stackTrace();
    } catch(VdbLostConnectionException e2) {
        VxxtTRACE.out(e2);
        VxxtTRACE.stackTrace();
    }

    return true;
  }

  /**
   * A null session gives false. Otherwise it gives true when the product version compares equal to
   * or above check. If either exception is thrown, volum keeps its initial true.
   */
  public static boolean isOracleVersion( VdbIDLSession sess, String check )
  {
    if (sess == null) return false;
    boolean volum = true;

    try {
        volum = (sess.compareDatabaseProductVersionTo(check) >= 0);
    } catch (VdbLostConnectionException e) {
        VxxtTRACE.out(e.toString());
    } catch (VdbSQLException e) {
        VxxtTRACE.out(e.toString());
    }
    return volum;
  }


 // overridden
  public void updateMenu( String objectType, String parentType, Object sess, PopupCommandMenu pcm )
  {
    // All menu updating is delegated to the inherited extract-menu logic with the same arguments.
    updateExtractMenu(objectType, parentType, sess, pcm);
  }

}
