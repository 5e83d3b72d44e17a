package oracle.sysman.vtaGallery;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.util.Comparator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree node backed by a payload; children are built on first expansion and matched by label on
 * refresh.
 */
public abstract class VTATreeNodeBase extends HTreeExtendedItem implements Comparator {

  public static final int VTA_TYPE_ROOT = 167;
  public static final int VTA_TYPE_FOLDER = 168;

  /**
   * Marks one past the highest type code declared here.
   */
  public static final int VTA_TYPE_NUMTYPES = 169;

  protected VTAPayloadBase m_payload = null;
  protected String         m_objClassName = null;

  protected String         m_name  = null;

  protected int            m_type = -1;

  /**
   * Set to false when a child has no payload, so expansion never fetches its children.
   */
  private boolean          m_canExpand = true;

  /**
   * Shared by all nodes; returned for any type code with no stored icon.
   */
  private static Image     m_defaultIcon;

  private static Vector    m_typeIcons = new Vector();

  private Object           m_session = null;

  /**
   * Must be set via setContainer before any node expands, or setExpanded throws on the cursor
   * call.
   */
  private static Component m_container;

  public VTATreeNodeBase() {
      // Fields stay unset until init is called.
      super(null, null, null, 0);
  }

  public VTATreeNodeBase(Object session, int type, String name) {
      super(null, null, null, 0);
      init(session, type, name);
  }

  public void addNotify() {
      super.addNotify();
  }
    
  protected VTATreeNodeBase buildChildNode(int index, VTAPayloadBase payload, Object session) {
      // Stays null when building fails; the returned null is still passed to addItem by callers.
      VTATreeNodeBase child = (VTATreeNodeBase)null;
      try {
          child = newInstance();
          child.init(session, payload.getChildType(index), payload.getObjName(index));
          
          // Set icon for the child node
          
          child.setIcon(getTypeIcon(payload.getChildType(index)));
          
          // Set icon for the child state (if there are any)
          int stateIconIndex = payload.getChildStateIconIndex(index);
          if (stateIconIndex != -1) {
              // State icons are looked up in the same table as type icons.
              child.setStateIcon(getTypeIcon(stateIconIndex));
          }
          
          child.setLabel(payload.getChildLabel(index));
          
          child.setObjClassName(payload.getChildClassName(index));  
          
          // Get the payload, and check if the node is expandable
          
          VTAPayloadBase objPayLoad = payload.getChildPayload(index);
          if (objPayLoad == null) {
              // Nodes with no payload are marked leaves so expansion won't touch a null payload.
              child.setExpandable(false);
          }
          child.setPayload(objPayLoad);
      } catch (Exception ex) {
          ex.printStackTrace();
          // Any failure while building drops the whole child rather than returning one half set
          // up.
          child = (VTATreeNodeBase)null;
      }
      return child;
  }
  
  public boolean canExpand() { return m_canExpand; }

  public int compare(Object obj1, Object obj2) {
    // Label order ignoring case; a null label throws.
    return ((VTATreeNodeBase)obj1).getLabel().toUpperCase().compareTo(((VTATreeNodeBase)obj2).getLabel().toUpperCase());
  }

  public void expand(boolean b1, boolean b2) {
    setExpanded(true, b1, b2);
  }

  /**
   * Throws if no payload has been set.
   */
  public String getGridDataSourceAction() { return m_payload.getGridDataSourceAction(); }

  /** 
   * Returns object name of the object
   */

  public String getName() { return m_name; }

  /** 
   * Returns the class name of the object
   */

  public String getObjClassName() { return m_objClassName; }

  /** 
   * Returns the class name of the object
   */

  public String getObjectClassName() { return m_objClassName; }

  /** 
   * Returns the payload associated with the object
   */

  public VTAPayloadBase getPayloadBase() { return m_payload; }

  /**
   *  Returns the collaborating session associated with the payload
   */

  public Object getSessionBase() { return m_session; }

  /** 
   * Returns the type of the object
   */

  public int getType() { return m_type; }

  /**
   * Returns the icon of the corresponding type
   */

  public static Image getTypeIcon(int typeCode) {
    Image i;
    try {
      // Codes that are negative or past the table fall back to the default icon; a gap left by
      // setSize yields null, not the default.
      i = (Image) m_typeIcons.elementAt(typeCode);
    } catch (ArrayIndexOutOfBoundsException ex) {
      i = m_defaultIcon;
    }
    return i;
  }

  /**
   * Returns the name of the type
   */

  public String getTypeName() {
    return VxxTypeConstants.typeIndextoName(m_type);
  }

  public void init(Object session, int type, String name) {
    m_session = session;
    m_type = type;
    m_name = name;
    // init and buildChildNode both set the icon; the child's later setLabel replaces the
    // space-prefixed label set here.
    this.setIcon(getTypeIcon(m_type));
    // Label is prefixed with a space
    this.setLabel(" " + m_name);
  }

  /**
   * Returns container status of an object.
   */

  public boolean isContainer() {
    // Type 19 is treated as a container alongside folders.
    return (m_type == VTA_TYPE_FOLDER || m_type == 19);
  }

  /**
   * Returns status of expandable condition of the payload
   */

  public boolean isExpandable() { return m_canExpand; }

  /**
    * Returns status of root condition of the object
     */

  public boolean isRoot() { return (m_type == VTA_TYPE_ROOT); }

  public abstract VTATreeNodeBase newInstance();

  
  /**
   * Walks parent and its siblings; for expanded nodes it merges fresh children into existing ones
   * by label, for collapsed ones it drops children so they reload on next expand.
   */
  public static void refreshBranch(VTATreeNodeBase parent) {

      // Build a Hash Table of the original children
        
      Hashtable originalChildren = new Hashtable();
              
      // Use to reference the next item in the linked list
        
      VTATreeNodeBase nextChild = null; 

      // Walk the linked list to see if the current node is different from
      // previously saved ones

      for(VTATreeNodeBase child = parent; child != null; child = nextChild ) { 
          
          // Get the current next in the linked list in case it changes
          nextChild = (VTATreeNodeBase)child.getNext();
                
          // Only expanded nodes keep their children; others are emptied below.
          if (child.isExpanded()) {
              
              VTAPayloadBase payload = child.getPayloadBase();
              VTATreeNodeBase nextOriginalChild = null;            
              
              // Retrieve currently visible items
                        
              for(VTATreeNodeBase originalChild = (VTATreeNodeBase)child.getFirstChild();  
                                      originalChild != null; originalChild = nextOriginalChild) {
                  // Save the next original child in case it changes
                  nextOriginalChild = (VTATreeNodeBase)originalChild.getNext();
                  // Keyed by label, so two children with the same label keep only the last one.
                  originalChildren.put(originalChild.getLabel(), originalChild); 
                          
               }
                        
              // Enabled just for this fetch; a failed getChildren is ignored and the old child
              // count is used.
              payload.setEnabled(true);
              try {
                  payload.getChildren();          
              } catch (Exception ex) {
              }
                        
              int numChildren = payload.getNumChildren();
              VTATreeNodeBase objChild;          
              for (int i = 0; i < numChildren; i++) {
                  // A matching label keeps the existing node (and its expansion state); only new
                  // labels get built.
                  if (originalChildren.get(payload.getChildLabel(i)) != null) {
                      originalChildren.remove(payload.getChildLabel(i));
                  } else {
                      objChild = child.buildChildNode(i, payload, child.getSessionBase());
                      child.getTree().addItem(child, objChild);
                  }
              }
              // Disabled again so the following expand call does not re-add the same children.
              payload.setEnabled(false);
                        
              // Finally, remove the original children that are no longer present                              
                        
              for(Enumeration remainingChild = originalChildren.elements(); 
                          remainingChild.hasMoreElements();) {
                  objChild = (VTATreeNodeBase)remainingChild.nextElement();
                  child.getTree().removeItem(objChild);
                  // Removing from the table while enumerating its elements is undefined for
                  // Hashtable's Enumeration.
                  originalChildren.remove(objChild.getLabel());
              }          

              // Now recursively call refresh for the children of the expanded node
              refreshBranch((VTATreeNodeBase)child.getFirstChild());       
          } else {
                  
              // There are no visible children, so clean up the node  
                    
              HTreeItem nextItem;
              // The next item is read before removal since removal unlinks x.
              for( HTreeItem x = (VTATreeNodeBase)child.getFirstChild(); x != null; x = nextItem) {
                  nextItem = (VTATreeNodeBase)x.getNext();
                  child.getTree().removeItem(x);
              }
              VTAPayloadBase p = child.getPayloadBase();                
              if (p != null) {
                  // Re-enabled so the next expansion fetches children afresh.
                  p.setEnabled(true);
              }                      
          }
      }
  }

  public void select(boolean b) {
      
  }
 
  public static void setContainer(Component component) { m_container = component; }
  
  public static void setDefaultIcon(Image image) { m_defaultIcon = image; }

  public void setExpandable(boolean b) { m_canExpand = b; }

  public void setExpanded(boolean b1, boolean b2, boolean b3) {
    if (b1) {
      // Wait cursor covers the fetch; it is reset even on failure because the catch swallows
      // exceptions.
      m_container.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      // Children load only once per enable; the payload is disabled after loading.
      if (m_canExpand && m_payload != null && m_payload.isEnabled()) {
        try {
          m_payload.getChildren();
          VTATreeNodeBase obj;
          int numChildren  = m_payload.getNumChildren();
          for (int i = 0; i < numChildren; i++) {
              obj = buildChildNode(i, m_payload, m_session);
              this.getTree().addItem(this,obj);
          }
          m_payload.setEnabled(false);
        } catch (Exception ex) {
            VxxtTRACE.out ("exception in VTATreeNodeBase.expand()");
        }
      }
      m_container.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    super.setExpanded(b1, b2, b3);
  }

  public void setName(String s) { m_name = s; }

  /** 
   * Sets the class name of the object
   */

  public void setObjClassName(String className) { m_objClassName = className; }

  /** 
   * Sets the class name of the object
   */

  public void setObjectClassName(String className) { m_objClassName = className; }

  /**
   * Sets (stores) the payload with the object in the Tree Node
   */

  public void setPayload(VTAPayloadBase payload) { m_payload = payload; }

  public void setSelected(boolean b1, boolean b2) {
    super.setSelected(b1, b2);
  }

  public static void setTypeIcon(int i, Image icon) {
    try {
      // Grows the table so any non-negative code can be stored; codes in between stay null.
      if (m_typeIcons.size() <= i) {
        m_typeIcons.setSize(i+1);
      }
      m_typeIcons.setElementAt(icon, i);
    } catch (ArrayIndexOutOfBoundsException ex) {
      VxxtTRACE.out ("Unable to store image for type " + i);
    }
  }

}
