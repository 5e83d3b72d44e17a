/*
 * Tree node for a database object in a dependency view, also used for folder nodes that group
 * children by type. Each node holds a session, a direction (0 queries dependencies, anything else
 * queries dependents), a type index, the qualified name split into schema and name, and a
 * CtxwDependQuery. Children load lazily, once, when setExpanded first calls populateItemList.
 * getDependenciesAsList instead walks the whole closure breadth-first and reports counts to the
 * dependency page.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.painter.PaintContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwDependNode extends TreeSimpleNode
{
	private VdbIDLSession m_sess = null;
	private String m_qualifiedName;
	private int m_type;
	private String m_name;
	private String m_schema;
	private String m_reason;
	private int m_direction;
	private boolean m_enable = false;
	private CtxwDependencyPage m_depPage = null;
	private boolean m_populated = false;
	private boolean m_isFolder = false;
	private VboxDependQuery m_depQuery = null;

    
public CtxwDependNode(VdbIDLSession sess, int direction, int qtype, String qname, String reason, 
               CtxwDependencyPage cdp, boolean populated, Image img, boolean isF)
{
	super(qname, img, cdp.getTreeProxy(), "oracle_sysman_dependNode");
    m_sess = sess;
    m_direction = direction;
    m_type = qtype;
    m_qualifiedName = qname;
    m_reason = reason;
    m_depPage = cdp;
    m_populated = populated;
    m_isFolder = isF;

    // Splits at the first dot: "HR.T" gives schema "HR" and name "T", "A.B.C" gives "A" and "B.C",
    // and "T" gives an empty schema.
    int idx = m_qualifiedName.indexOf('.');

    if (idx == -1)
    {
        m_schema = "";
        m_name = m_qualifiedName;
    }
    else
    {
        m_schema = m_qualifiedName.substring(0, idx);
        m_name = m_qualifiedName.substring(idx + 1);
    }

	// The query is null if building it threw VdbSQLException; isExpandable, populateItemList and
	// getDependenciesAsList each check for that.
	m_depQuery = getDependQuery();
}

/**
* Determine if a DependNode is already in the list.
*/
private boolean ItemInList(CtxwDependNode node, Vector dependList)
{
	for (int i=0; i<dependList.size(); i++)
	{
		CtxwDependNode curr = (CtxwDependNode)dependList.elementAt(i);

		// Matching ignores case, so "hr.t" and "HR.T" count as the same object; the scan is linear
		// in the list size.
		if (node.m_qualifiedName.equalsIgnoreCase(curr.m_qualifiedName))
			return true;
	}
	return false;
}

public CtxwDependencyPage getDepPage()
{
	return m_depPage;
}

private VboxDependQuery getDependQuery()
{
	VboxDependQuery depQuery = null;
	try
	{
		depQuery = new CtxwDependQuery(m_sess, m_type);
	}
	catch (VdbSQLException ex)
	{
		VxxtTRACE.stackTrace(ex);
	}

	return depQuery;
}

/**
* Get all dependencies of a specified item
*/
public void getDependenciesAsList(Vector dependList)
{
	// workList is used as a FIFO (taken from index 0), so the walk is breadth-first. A node enters
	// workList and dependList together, so an object found again later is skipped. The start node
	// is excluded by name and never added, which keeps cycles from looping. Progress is reported
	// after each queried node, and with true once the walk ends. An exception on one node is
	// traced and the walk continues with the next.
	Vector workList = new Vector();

	int numDepend = 0;
	workList.addElement(this);

	m_depPage.updateProgress(numDepend, false);

	while (!workList.isEmpty())
	{	
		CtxwDependNode currNode = (CtxwDependNode)workList.elementAt(0);
		workList.removeElementAt(0);
		
		try
		{
			if (currNode.m_depQuery != null)
			{
				if (currNode.m_direction == 0)
					currNode.m_depQuery.getDependencies(currNode.m_name, currNode.m_schema);
				else
					currNode.m_depQuery.getDependents(currNode.m_name, currNode.m_schema);

				while (currNode.m_depQuery.nextDependency())
				{
					String newSchema = currNode.m_depQuery.getDepSchema();
					String newName = currNode.m_depQuery.getDepName();
					String newType = currNode.m_depQuery.getDepType();
					int newIdx = CtxwTypeConstants.typeNameToIndex(newType);

					String newQName;
					if (newSchema == null || newSchema.equals(""))
						newQName = newName;
					else
						newQName = newSchema + "." + newName;					

					CtxwDependNode newNode = new CtxwDependNode(
						currNode.m_sess,
						currNode.m_direction,
						newIdx, 
						newQName,
						currNode.m_depQuery.getDepDescription(),
						currNode.m_depPage,
						false,
						currNode.m_depPage.getImage(newIdx),
						false);

					if (!ItemInList(newNode, dependList) &&
						!newNode.m_qualifiedName.equalsIgnoreCase(m_qualifiedName))
					{
						workList.addElement(newNode);
						dependList.addElement(newNode);
						++numDepend;
					}				
				}

				m_depPage.updateProgress(numDepend, false);
			}
		}
		catch (Exception ex)
		{
			VxxtTRACE.stackTrace(ex);
		}
	}

	m_depPage.updateProgress(numDepend, true);
}
/**
  * Returns an associated CtxwDependency. Visible to other nodes.
  * @return the associated CtxwDependency
  */
public CtxwDependency getDependencyObject()
{
  return m_depPage.getDependencyObject();
}

public boolean getNodeStatus()
{
  return m_enable;
}

/**
  * Specify the painting scheme.
  */
protected PaintContext getPaintContext(boolean selected, boolean focused)
{
  // An enabled node is always painted as neither selected nor focused, and its paint state is
  // forced to 1.
  if (m_enable)
    return super.getPaintContext(false, false);
  return super.getPaintContext(selected, focused);
}

protected int getPaintState()
{
  if (m_enable)
    return 1;
  return super.getPaintState();
}

public String getQName()
{
  return m_qualifiedName;
}

public int getQType()
{
  return m_type;
}

public VdbIDLSession getSession()
{
  return m_sess;
}

public void isEnabled(boolean enable)
{
  m_enable = enable;
}

public boolean isExpandable() 
{
  // Once populated, the superclass decides from the real children. Before that, a node with no
  // query reports true; otherwise the query says, for this node's direction, whether its type can
  // have dependencies or dependents.
  if (m_populated)
    return super.isExpandable();
  
  if (m_depQuery == null)
  {
    return true;
  }
  else
  {
	if (m_direction == 0)
	{
		return m_depQuery.canHaveDependencies();
	}
	else
	{
		return m_depQuery.canHaveDependents();
	}
  } 
}

public boolean isFolder()
{
  return m_isFolder;
}

/**
 * Gets the list of child nodes for this node.  This method
 * specializes the superclass's populateItemList method by getting
 * dependencies for the specific node.
 */
protected void populateItemList() 
{
	try
	{
		if (m_depQuery != null)
		{
			if (m_direction == 0)
				m_depQuery.getDependencies(m_name, m_schema);
			else
				m_depQuery.getDependents(m_name, m_schema);

			// A new folder starts whenever a row's type index differs from the previous row's, so
			// grouping relies on rows of a type arriving together; types A, A, B, A give three
			// folders: A, B, A. Folders are built with populated true, so expanding them runs no
			// query. Each child is passed to the dependency object's enableNode.
			int currFolderType = -1;
			CtxwDependNode currFolder = null;
			while (m_depQuery.nextDependency())
			{
				int newIdx = CtxwTypeConstants.typeNameToIndex(m_depQuery.getDepType());
				if (newIdx != currFolderType)
				{
					currFolder = new CtxwDependNode(
						m_sess, 
						m_direction,
						newIdx, 
						CtxwTypeConstants.typeIndexToDisplayName(newIdx),
						"", 
						m_depPage, 
						true,
						m_depPage.getFolderImage(),
						true);

					currFolderType = newIdx;
					addItem(currFolder);
				}

				String newSchema = m_depQuery.getDepSchema();
				String newName = m_depQuery.getDepName();
				String newQName;
				if (newSchema == null || newSchema.equals(""))
					newQName = newName;
				else
					newQName = newSchema + "." + newName;
			
				CtxwDependNode newDepend = new CtxwDependNode(
					m_sess, 
					m_direction,
					newIdx, 
					newQName,
					m_depQuery.getDepDescription(),
					m_depPage,
					false,
					m_depPage.getImage(newIdx),
					false);

				currFolder.addItem(newDepend);
				m_depPage.getDependencyObject().enableNode(newDepend);
			}
		}
	}
	catch (Exception ex)
	{
		VxxtTRACE.stackTrace(ex);
	}
}

public void setExpanded(boolean expand)
{
  super.setExpanded(expand);

  // Population happens only on the first expansion. The flag is set even if populateItemList
  // traced an exception, so a failed query is not retried.
  if (expand && !m_populated)
  {
    populateItemList();
    m_populated = true;
  }
}

/**
  * Shows this node's reason in the applet status bar.
  */
public void showReason()
{
	// Puts this node's reason, the description from the query, in the applet status bar; nothing
	// is shown when no applet is found for the tree.
	WebApplication applet = (WebApplication)VtxWindowsUtil.getApplet(getTree());
	
	if (applet != null)
		applet.showStatus(m_reason);
}
}
