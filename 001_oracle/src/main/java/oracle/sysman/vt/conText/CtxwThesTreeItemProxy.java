/*
 * Supplies the right-click menu for nodes of a thesaurus hierarchy tree and carries out the chosen
 * command. getRMenuCommandItems builds MenuItems named with the ITEM_ constants and registers this
 * proxy as their listener. actionPerformed then matches the clicked item's name against those
 * constants and acts on the first selected tree item: it expands the item through the page, opens
 * a phrase dialog, starts an in-place rename, or queues DROP PHRASE / DROP RELATION entries on the
 * backend view object. Queued drops mark the page modified instead of changing data at once, and
 * the other listener methods do nothing.
 */
package oracle.sysman.vt.conText;

import java.awt.MenuComponent;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vto.VtoPropertyPage;

/**
 *  Tree Item Proxy for DTree List
 *
 */
public class CtxwThesTreeItemProxy extends TreeProxy 
                                   implements DTreeActivateListener, PopupMenuSource, 
               ActionListener, FocusListener, KeyListener, ItemListener
{

  /**
   * These values become MenuItem names, and actionPerformed dispatches by comparing names with
   * equals, so each value must stay distinct.
   */
  private static String ITEM_EDIT="EDIT";
  private static String ITEM_ADD_PHRASE="ADD_PHRASE";
  private static String ITEM_REMOVE_PHRASE="REMOVE_PHRASE";
  private static String ITEM_ADD_RELATION="ADD_RELATION";
  private static String ITEM_REMOVE_RELATION="REMOVE_RELATION";
  private static String ITEM_EXPAND_PHRASE="EXPAND_PHRASE";
  private static String ITEM_ADD_NT="ADD_NT";
  private static String ITEM_ADD_NTG="ADD_NTG";
  private static String ITEM_ADD_NTP="ADD_NTP";
  private static String ITEM_ADD_NTI="ADD_NTI";
  private static String ITEM_ADD_BT="ADD_BT";
  private static String ITEM_ADD_BTG="ADD_BTG";
  private static String ITEM_ADD_BTP="ADD_BTP";
  private static String ITEM_ADD_BTI="ADD_BTI";
  private static String ITEM_ADD_RT="ADD_RT";
  private static String ITEM_ADD_SYN="ADD_SYN";
  private static String ITEM_RENAME="RENAME";

  private DataDrivenTree m_tree;

  private TreeItem m_treeItem;
  private int m_displayMode;
  /**
   * A null value marks a phrase node, "container" marks a relation container, and any other value
   * marks an entry under a container; this choice decides which menu getRMenuCommandItems builds.
   */
  private String m_type;
  private String m_phrase;
  private CtxwThesViewHierPage m_page;
  /**
   * Backend view that collects pending changes (drops, renames) in its relation list; the EDIT
   * branch also reads that list back.
   */
  private CtxwsThesView m_obj;
  boolean m_applyExecuted = false;

  /**
   * Shared by all instances and loaded once in the static block; it resolves the numeric message
   * ids used for labels, titles and alert text.
   */
  private static MessageBundle msgBundle;
  static
  {
    msgBundle = new MessageBundle("Ctxw");
    msgBundle.setPackage("oracle.sysman.resources");
  }  


  /**
   * Leaves every field unset, so a menu built from this instance takes the phrase-node path
   * because m_type is null.
   */
  public CtxwThesTreeItemProxy()
  {
  }

  /**
   * The tree is both passed to the superclass and kept in m_tree, which later code casts to DTree,
   * so the argument must be a DTree.
   */
  public CtxwThesTreeItemProxy(DataDrivenTree tree, 
                               CtxwThesViewHierPage page, 
                               CtxwsThesView obj, 
                               int displayMode, String type)
  {
    super(tree);
    m_tree = tree;
    m_page = page;

    m_obj = obj;
    m_displayMode = displayMode;
    m_type = type;
  }


public void dTreeItemActivate(DTreeItemEvent e)
{
}


  public void actionPerformed(ActionEvent e)
  {
  String phrase;
  String relation;

    if (e.getSource() instanceof MenuItem)
      {
        // Every branch acts on the first item of the current selection, and its label is read once
        // here, before dispatch.
        TreeItem treeItem = (TreeItem) ((DTree) m_tree).getSelection().getSelectionRanges().getFirstItem();
        String selLabel = treeItem.getLabel();
        
        if (((MenuItem ) e.getSource()).getName().equals(ITEM_EXPAND_PHRASE))
        {
          ((DTree) m_tree).freezeLayouts();
          m_page.expandTreeItem(treeItem);
          ((DTree) m_tree).unfreezeLayouts();
	}
        else if (((MenuItem ) e.getSource()).getName().equals(ITEM_REMOVE_PHRASE))
        { 
          String dropType = "dp";
          phrase = treeItem.getLabel();
          Object [] oa = new Object[1];
          oa[0] = (Object) phrase;
          String message = msgBundle.getMessage("1606", 
                                                false, oa); 
          // OK/Cancel question; default button is Cancel
          AppAlert alert = new AppAlert(getTree().getFrame(), 
                                        1, 
                                        3);
          alert.setTitle(msgBundle.getMessage("1001", false));
          alert.setMessage(message);
          alert.setDefaultButton(2);
          if (alert.runAlert() == 2)
            return;

	  try {
            // The phrase is only queued as a DROP PHRASE entry with drop type "dp"; it is applied
            // later, which is why the page is marked modified.
            m_obj.addRelationToList("DROP PHRASE", 
                                    phrase,    "", "", dropType);
            m_page.doRefresh(true);
	  } catch (VboInsufficientInitException ex) {
            System.out.println("Exception: CtxwThesItemProxy.actionPerformed: "+
                               ex.getMessage());
            ex.printStackTrace();
	  } 
          m_page.doRefresh(true);
          m_page.setPageModified(true, true);
	}
	else if (((MenuItem ) e.getSource()).getName().equals(ITEM_ADD_RELATION))
          {
          }
        else if (((MenuItem ) e.getSource()).getName().equals(ITEM_REMOVE_RELATION))
        {
          String initPhrase;
          initPhrase = selLabel;
          phrase =  initPhrase;
          TreeParentNode parentNode = (TreeParentNode) ((DTreeItem) treeItem).getParent();

           // The relation code is derived from the parent container's label, which is mapped first
           // to a type index and then to a thesaurus relation.
           relation = CtxwTypeConstants.typeIndexToThesRelation(CtxwTypeConstants.
                                  typeThesContainerNameToIndex(parentNode.getLabel()));

            String dropType = "";
            if (relation.equalsIgnoreCase("tr") ||
                relation.equalsIgnoreCase("trsyn"))
	    {
            // the label holds "<relation>: <phrase>"
            relation = phrase.substring(0, phrase.indexOf(":")+1);
            // Example: the label "ABC: word" has its colon at index 3, so relation becomes "ABC:"
            // (colon kept), phrase becomes "word", and dropType becomes "tr|ABC:".
            phrase = phrase.substring(phrase.indexOf(":")+2);
            dropType = "tr|"+relation;
	    } 
            else {
               dropType = relation;
	    } 
          // The tree nests phrase, then relation container, then related entry, so the
          // grandparent's label is the phrase that owns the relation being dropped.
          TreeParentNode grandParentNode = (TreeParentNode)
                            ((DTreeBaseItem) parentNode).getParent();
          
          try {
            m_obj.addRelationToList("DROP RELATION", 
                                    grandParentNode.getLabel(), 
                                    relation, phrase, dropType);
	  } catch (VboInsufficientInitException ex) {
            System.out.println("Exception: CtxwThesItemProxy.actionPerformed: "+
                               ex.getMessage());
            ex.printStackTrace();
	  } 
          // Unlike the remove-phrase branch, this branch does not refresh the tree; it only
          // records that the page has unapplied changes.
          m_page.setPageModified(true, true);
        }
        else if (((MenuItem ) e.getSource()).getName().equals(ITEM_EDIT))
          {
            boolean drop = false;
            boolean rename = false;
            String rename_from = null;
            // Editing is refused when the selected phrase already has a pending change. A DROP
            // PHRASE entry matches on attrName, while a RENAME PHRASE entry matches on attrValue,
            // the new name, and its attrName is kept as the old name. If several rename entries
            // match, the last one supplies rename_from.
            CtxwsPrefAttr[] relations = m_obj.getRelationList();
	    for (int i= 0; i<relations.length; i++)
              {
   	        if (relations[i].attrClass.equals("DROP PHRASE") && relations[i].attrName.equals(selLabel))
                  {
                    drop = true;
                  }
                else if (relations[i].attrClass.equals("RENAME PHRASE") && relations[i].attrValue.equals(selLabel)) 
                  { 
                    rename = true; 
                    rename_from = relations[i].attrName;
                  }
	      }
            String message = "";
            // When both flags are set, the drop message takes priority.
            if (drop) 
              {
                Object [] oa = new Object[1];
                oa[0] = (Object) selLabel;
                message = msgBundle.getMessage("1597",false,oa);
              } 
            else if (rename) 
              {
                Object [] oa = new Object[2];
                oa[0] = (Object) rename_from;
                oa[1] = (Object) selLabel;
                message = msgBundle.getMessage("1598",false,oa);
              } 
            if (drop || rename)
            {
              AppAlert alert = new AppAlert(((VtoPropertyPage)m_page).getFrame(), 0, 
                                             1);
              alert.setTitle(msgBundle.getMessage("1001", false));
              alert.setMessage(message);
              alert.runAlert();
              return;
            }
            // With no pending drop or rename, the phrase dialog opens on the selected label.
            CtxwThesPhraseDialog dialog = new CtxwThesPhraseDialog(getTree().getFrame(), 
                                                                 getTree(), 
                                                                 m_page, 
                                                                 m_obj, selLabel);
            dialog.setVisible(true);                            
          }
        else if (((MenuItem ) e.getSource()).getName().equals(ITEM_RENAME))
        {
          ((DTree) m_tree).setEditable(true);
	  
	  try {
            // The current label is stored in the backend object before in-place editing starts on
            // the same item.
            m_obj.setPhraseName(selLabel);
	  } catch (VboInsufficientInitException ex) {
            System.out.println("Exception: CtxwThesItemProxy.actionPerformed: "+
                               ex.getMessage());
            ex.printStackTrace();
	  } 
          ((DTree) m_tree).startEdit(treeItem);
        }
        
      } 
  }

  public void focusLost(FocusEvent e)
{

}

public void focusGained(FocusEvent e)
{
}

public void keyPressed(KeyEvent e)
{
}

public void keyReleased(KeyEvent e)
{
}

public void keyTyped(KeyEvent e)
{
}

public void itemStateChanged(ItemEvent e)
{
}


  /**
   * Container nodes get only the Edit entry. Every other node gets Edit, Rename, a separator, then
   * Remove Phrase when m_type is null or Remove Relation otherwise, another separator, and Expand.
   * Separators are plain MenuItems named "SEPARATOR" with no listener attached.
   */
  public Vector getRMenuCommandItems(TreeItem item) 
   {         
     Vector v = new Vector(); 
     if (m_type != null && m_type.equals("container")) 
       {
         MenuItem menuItem = new MenuItem(msgBundle.getMessage("6008",false));
         menuItem.setName(ITEM_EDIT);
         menuItem.addActionListener(this);
         v.addElement(menuItem);
         return v;
       }

     MenuItem menuItem = new MenuItem(msgBundle.getMessage("6008",false));
     menuItem.setName(ITEM_EDIT);
     menuItem.addActionListener(this);
     v.addElement(menuItem);

     menuItem = new MenuItem(msgBundle.getMessage("6222",false));
     menuItem.setName(ITEM_RENAME);
     menuItem.addActionListener(this);
     v.addElement(menuItem);

     // No action listener is added here, so choosing a separator never reaches actionPerformed.
     MenuComponent menuComponent = (MenuComponent) new MenuItem();
     menuComponent.setName("SEPARATOR");
     v.addElement(menuComponent);

     // A null type marks a top-level phrase, which is dropped as a whole; any other non-container
     // type is a relation entry, which is dropped through its parent container.
     if (m_type == null) 
     {
       menuItem = new MenuItem(msgBundle.getMessage("6220",false));
       menuItem.setName(ITEM_REMOVE_PHRASE);
       menuItem.addActionListener(this);
       v.addElement(menuItem);
     }
     else 
     {
       menuItem = new MenuItem(msgBundle.getMessage("6221",false));
       menuItem.setName(ITEM_REMOVE_RELATION);
       menuItem.addActionListener(this);
       v.addElement(menuItem);
     }
     
     menuComponent = (MenuComponent) new MenuItem();
     menuComponent.setName("SEPARATOR");
     v.addElement(menuComponent);

     menuItem = new MenuItem(msgBundle.getMessage("6242",false));
     menuItem.setName(ITEM_EXPAND_PHRASE);
     menuItem.addActionListener(this);
     v.addElement(menuItem);

     return v;
  }
}
