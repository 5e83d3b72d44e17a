/*
 * Abstract base for the dbCache property pages; it holds the VboObject a page shows and edits. Its
 * helpers report whether that object is being created, fill a CacheGroupObjectsTable from the
 * object's object and user lists, return focus to a component in its enclosing dialog, and mark
 * the page modified.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.Component;
import java.awt.Dialog;

import javax.swing.SwingUtilities;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.dbCache.CacheGroupObjectsTable;

public abstract class DbCachePropertyPage extends VtoDBPropertyPage
{
  /**
   * Set by the constructor and replaced by subclasses' setObject; subclasses cast it to the
   * concrete template type they expect.
   */
  protected VboObject		m_obj;


  // ------------------------------------------------------------------------
  //			      Construction
  // ------------------------------------------------------------------------

  public DbCachePropertyPage(String szTitle, VboObject obj)
  {
    super(szTitle);
    m_obj = obj;
  }


  // ------------------------------------------------------------------------
  //			   Useful Instance Methods
  // ------------------------------------------------------------------------

  protected VboObject getObject()
  {
    return m_obj;
  }

  public VboObject getVboObject()
  {
    return m_obj;
  }

  /**
   * When the page belongs to a property sheet, the sheet's object decides; otherwise m_obj must be
   * a ServerObject or the cast fails.
   */
  protected boolean isObjectBeingCreated() 
  {
    // Prefer the property sheet's object when the page belongs to a sheet
    VtoPropertySheet ps = getPS();
    if (ps != null)
      return ps.getObject().isCreating();

    return ((ServerObject)m_obj).isCreating(); 
  }

  protected void populateObjectsTable(CacheGroupObjectsTable pObjectTable) throws TemplateMethodFailedException,
                                                                                  VboInsufficientInitException
  {
    try
    {
      // Repaints stay frozen while the table is cleared and refilled; the finally block unfreezes
      // them on every path, including the early return and any exception.
      freezeRepaints();

      pObjectTable.clear();

      // Populate the objects table from the new object list
      final IasTemplateObjectInfo[] objList;
      final String[] userList;

      // The object and user lists are read only from IasTemplate or InstantiatedIasTemplate; any
      // other object leaves the table cleared and empty.
      if (m_obj instanceof IasTemplate)
      {
	objList = ((IasTemplate)m_obj).getObjectList();
	userList = ((IasTemplate)m_obj).getUserList();
      }
      else if (m_obj instanceof InstantiatedIasTemplate)
      {
	objList = ((InstantiatedIasTemplate)m_obj).getObjectList();
	userList = ((InstantiatedIasTemplate)m_obj).getUserList();
      }
      else
        return;

      for (int i = 0; i < objList.length; i++)
        pObjectTable.addRow(objList[i].objectType, objList[i].name, objList[i].schema);

      // Users are added with object type 0
      for (int j = 0; j < userList.length; j++)
	pObjectTable.addRow(0, userList[j], null);
    }
    finally
    {
      // The view scrolls back to the first row only when there are rows, and to the first column
      // in every case.
      if (pObjectTable.getRowCount() > 0)
          pObjectTable.setFirstRowOnScreen(0);
      pObjectTable.setFirstColumnOnScreen(0);

      unfreezeRepaints();
    }
  }

  protected void restoreFocus(final Component component)
  {
    // Find enclosing dialog if possible
    Dialog dialog = null;
    // Walks up the parents of the property sheet to find an enclosing Dialog; if none is found, or
    // there is no sheet, focus goes directly to the component.
    Component comp = getPS();
    while ((comp != null) && !(comp instanceof Dialog))
      comp = comp.getParent();
    if (comp instanceof Dialog)
      dialog = (Dialog)comp;

    // Restore focus asynchronously
    final Dialog parentDialog = dialog;
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {

	if (parentDialog != null)
	{
	  parentDialog.show();
	  parentDialog.toFront();
	  final Component focus = component;
	  // The focus request is queued again so that it runs only after the events already queued,
	  // including any posted while showing and raising the dialog.
	  SwingUtilities.invokeLater(new Runnable() {public void run() { focus.requestFocus(); } });
	}
	else
	  component.requestFocus();
      }
    });
  }

  // Mark this property sheet / page as modified
  public void setPropertyPageModifiedFlag()
  {
    // Public so callers outside the page can mark it modified.
    setModified(true, true);
  }
}
