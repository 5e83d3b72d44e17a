/*
 * A dependency-tree node for one database object that looks up the object's dependencies
 * (direction 0) or its dependents (any other direction) through a query object chosen by its
 * numeric type. It lists them either lazily, when the node is first expanded, with each result
 * grouped under a per-type folder node, or eagerly, as a breadth-first walk that adds every
 * reachable object to a flat list. Progress updates and cancellation checks go through the shared
 * VtoxDependencyPage. The enable flag changes how the node paints and is read by the tree proxy's
 * selection handling.
 */
package oracle.sysman.vto.vtox;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.vbo.vbox.VboxArrayTypeDepend;
import oracle.sysman.vbo.vbox.VboxClusterDepend;
import oracle.sysman.vbo.vbox.VboxDBLinkDepend;
import oracle.sysman.vbo.vbox.VboxDatafileDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDimensionDepend;
import oracle.sysman.vbo.vbox.VboxFunctionDepend;
import oracle.sysman.vbo.vbox.VboxIndexDepend;
import oracle.sysman.vbo.vbox.VboxJavaClassDepend;
import oracle.sysman.vbo.vbox.VboxJavaSourceDepend;
import oracle.sysman.vbo.vbox.VboxObjectTypeDepend;
import oracle.sysman.vbo.vbox.VboxPackageBodyDepend;
import oracle.sysman.vbo.vbox.VboxPackageDepend;
import oracle.sysman.vbo.vbox.VboxProcedureDepend;
import oracle.sysman.vbo.vbox.VboxProfileDepend;
import oracle.sysman.vbo.vbox.VboxRefreshGroupDepend;
import oracle.sysman.vbo.vbox.VboxRoleDepend;
import oracle.sysman.vbo.vbox.VboxRollbackSgmtDepend;
import oracle.sysman.vbo.vbox.VboxSequenceDepend;
import oracle.sysman.vbo.vbox.VboxSnapshotDepend;
import oracle.sysman.vbo.vbox.VboxSnapshotLogDepend;
import oracle.sysman.vbo.vbox.VboxSynonymDepend;
import oracle.sysman.vbo.vbox.VboxTableDepend;
import oracle.sysman.vbo.vbox.VboxTableTypeDepend;
import oracle.sysman.vbo.vbox.VboxTablespaceDepend;
import oracle.sysman.vbo.vbox.VboxTriggerDepend;
import oracle.sysman.vbo.vbox.VboxUserDepend;
import oracle.sysman.vbo.vbox.VboxViewDepend;
import oracle.sysman.vbo.vbox.VboxXMLSchemaDepend;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoxDependNode extends TreeSimpleNode
{
	private VdbIDLSession m_sess;
	/**
	 * 0 queries dependencies; any other value queries dependents, and child nodes inherit this
	 * value.
	 */
	private int m_direction;
	private int m_type;
	private String m_qualifiedName;
	private String m_schema;
	private String m_name;
	private String m_reason;
	/**
	 * When true, the node paints as unselected with paint state 1, and selecting it turns the
	 * dependency object's button off.
	 */
	private boolean m_enable = false;

	private VtoxDependencyPage m_depPage;
	/**
	 * Set once children have been loaded; folder nodes are created already populated, so expanding
	 * them never runs a query.
	 */
	private boolean m_populated = false;
	private boolean m_isFolder = false;
	/**
	 * Null when the type has no case in getDependQuery or its constructor threw; such a node still
	 * reports itself expandable but gets no children.
	 */
	private VboxDependQuery m_depQuery = null;

	public VtoxDependNode(VdbIDLSession sess, int direction, int type, String qualifiedName, String reason, VtoxDependencyPage depPage, boolean populated, Image icon, boolean isFolder) 
	{
		super(qualifiedName, icon, depPage.getTreeProxy(), VxxTypeConstants.typeIndextoVxxName(type));
		m_sess = sess;
		m_direction = direction; 
		m_type = type;
		m_qualifiedName = qualifiedName;
		m_reason = reason;
		m_depPage = depPage;
		m_populated = populated;
		m_isFolder = isFolder;

		// Schema types split at the first dot only: "SCOTT.EMP" gives schema "SCOTT" and name
		// "EMP", while "A.B.C" gives "A" and "B.C". Other types keep the whole string as the name,
		// with an empty schema.
		int i = m_qualifiedName.indexOf('.');

		if (VxxTypeConstants.isSchemaType(m_type) && i != -1)
		{
			m_schema = m_qualifiedName.substring(0, i);
			m_name = m_qualifiedName.substring(i + 1);
		}
		else
		{
			m_schema = "";
			m_name = m_qualifiedName;
		}
	 	// Must run last, since getDependQuery reads m_type and m_sess.
	 	m_depQuery = getDependQuery();
	}

	/**
	 * Compares qualified names case-insensitively, scanning the whole vector on every call.
	 */
	private boolean ItemInList(VtoxDependNode node, Vector vec)
	{
		VtoxDependNode node2;
		for(int i = 0; i < vec.size(); i++) 
		{
			node2 = (VtoxDependNode) vec.elementAt(i);
			if(node.m_qualifiedName.equalsIgnoreCase(node2.m_qualifiedName))
				return true;
		}
		return false;
	}

	public VtoxDependencyPage getDepPage()
	{
		return m_depPage;
	}

	/**
	 * Types without a case, such as 26 or 27, get null, as does any type whose query constructor
	 * throws VdbSQLException, which is logged here instead of being passed on.
	 */
	private VboxDependQuery getDependQuery()
	{
		try 
		{
				switch(m_type)
				{
					case 0:
						return new VboxClusterDepend(m_sess);
					case 1:
						return new VboxDBLinkDepend(m_sess);
					case 2:
						return new VboxDatafileDepend(m_sess);
					case 3:
						return new VboxFunctionDepend(m_sess);
					case 4:
						return new VboxIndexDepend(m_sess);
					case 5:
						return new VboxPackageDepend(m_sess);
					case 6:
						return new VboxPackageBodyDepend(m_sess);
					case 7:
						return new VboxProcedureDepend(m_sess);
					case 8:
						return new VboxProfileDepend(m_sess);
					case 9:
						return new VboxRoleDepend(m_sess);
					case 10:
						return new VboxRollbackSgmtDepend(m_sess);
					case 11:
						return new VboxSequenceDepend(m_sess);
					case 12:
						return new VboxSynonymDepend(m_sess);
					case 13:
						return new VboxTableDepend(m_sess);
					case 14:
						return new VboxTablespaceDepend(m_sess);
					case 15:
						return new VboxTriggerDepend(m_sess);
					case 16:
						return new VboxUserDepend(m_sess);
					case 17:
						return new VboxViewDepend(m_sess);
					case 28:
						return new VboxArrayTypeDepend(m_sess);
					case 29:
						return new VboxTableTypeDepend(m_sess);
					case 30:
						return new VboxObjectTypeDepend(m_sess);
					case 31:
						return new VboxRefreshGroupDepend(m_sess);
					case 32:
						return new VboxSnapshotDepend(m_sess);
					case 33:
						return new VboxSnapshotLogDepend(m_sess );
					case 56:
						return new VboxJavaSourceDepend(m_sess);
					case 156:
						return new VboxJavaClassDepend(m_sess);
					case 78:
						return new VboxDimensionDepend(m_sess);
					case 158:
						return new VboxXMLSchemaDepend(m_sess);
				}
				
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.stackTrace(e);
		}

		return null;
	}

	/**
	 * address_list is both the output and the visited set: names already in it, and the root's own
	 * name, are never queued again, which stops cycles. pending_list works as a FIFO queue, so the
	 * walk is breadth-first. On cancellation the method returns early with the partial list and
	 * signals updateProgress(-1, true). An exception on one node is logged, and the walk continues
	 * with the rest.
	 */
	public void getDependenciesAsList(Vector address_list)
	{
		int ndeps = 0;
		Vector pending_list = new Vector();

		pending_list.addElement(this);

		m_depPage.updateProgress(ndeps, false);

		while (!pending_list.isEmpty())
		{
			VtoxDependNode ofrom = (VtoxDependNode) pending_list.elementAt(0);
			// Taking from the front while appending at the back gives breadth-first order.
			pending_list.removeElementAt(0);

			try
			{

				if (ofrom.m_depQuery != null)
				{
					if (m_depPage.ProgressCancelled())
					{
						m_depPage.updateProgress(-1, true);
						return;
					}
					if (ofrom.m_direction == 0)
						ofrom.m_depQuery.getDependencies(ofrom.m_name, ofrom.m_schema);
					else
						ofrom.m_depQuery.getDependents(ofrom.m_name, ofrom.m_schema);

					while (ofrom.m_depQuery.nextDependency()) 
					{
						if (m_depPage.ProgressCancelled())
						{
							m_depPage.updateProgress(-1, true);
							return;
						}
						String td_schema = ofrom.m_depQuery.getDepSchema();
						String td_name = ofrom.m_depQuery.getDepName();
						int td_dtype = VxxTypeConstants.typeNameToIndex(ofrom.m_depQuery.getDepType());

						String tqf_name;

						if (td_schema == null || td_schema.equals(""))
							tqf_name = td_name;
						else
							tqf_name = td_schema + "." + td_name;

						// The child's own constructor builds its query object, so the child can be
						// queried when it is dequeued.
						VtoxDependNode nodeto = new VtoxDependNode(ofrom.m_sess, ofrom.m_direction, td_dtype, tqf_name, ofrom.m_depQuery.getDepDescription(), ofrom.m_depPage, false, ofrom.m_depPage.getImage(td_dtype), false);

						// Case-insensitive: "scott.emp" counts as a duplicate of "SCOTT.EMP".
						if ( ItemInList(nodeto, address_list) || nodeto.m_qualifiedName.equalsIgnoreCase(m_qualifiedName) )
							continue;

						pending_list.addElement(nodeto);
						address_list.addElement(nodeto);
						ndeps++;
					}
					// Reports the running total after each queried node, not after each item.
					m_depPage.updateProgress(ndeps, false);
				}
			}
			catch (Exception e)
			{
				VxxtTRACE.stackTrace(e);
			}

		}

		m_depPage.updateProgress(ndeps, true);
	}

	public VtoxDependency getDependencyObject(){
		return m_depPage.getDependencyObject();
	}
	public boolean getNodeStatus(){
		return m_enable;
	}
	/**
	 * Enabled nodes always paint as neither selected nor focused.
	 */
	protected PaintContext getPaintContext(boolean selected, boolean focused){
		if(m_enable) 
			return super.getPaintContext(false, false);
		else
			return super.getPaintContext(selected, focused);
	}
	protected int getPaintState(){
		if(m_enable)
			return 1;
		else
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
	public void isEnabled(boolean o)
	{
		m_enable = o;
	}
	/**
	 * Before population, the query's capability answers the question without a database round
	 * trip; after population, the children that were actually loaded decide.
	 */
	public boolean isExpandable() 
	{
		if (m_populated)
			return super.isExpandable();

		if ( m_depQuery == null )
			return true;

		if (m_direction == 0)
			return m_depQuery.canHaveDependencies();
		else
			return m_depQuery.canHaveDependents();

	}

	public boolean isFolder()
	{
		return m_isFolder;
	}

	/**
	 * A new folder starts whenever the result type differs from the previous one. Results typed
	 * TABLE, TABLE, VIEW, TABLE therefore produce three folders, two of them for TABLE. Each child
	 * is added to the current folder and registered with the dependency object through enableNode.
	 */
	protected void populateItemList()
	{
		try
		{
			if (m_depQuery != null)
			{
				if (m_depPage.ProgressCancelled())
				{
					m_depPage.updateProgress(-1, true);
					return;
				}
				// Query dependencies or dependents, depending on the direction
				if ( m_direction == 0 )
					m_depQuery.getDependencies(m_name, m_schema);
				else
					m_depQuery.getDependents(m_name, m_schema);
				// -1 makes the first result always open a folder.
				int prev_dtype = -1;
				DTreeSimpleParent folder = null;
				while (m_depQuery.nextDependency())
				{
					if (m_depPage.ProgressCancelled())
					{
						m_depPage.updateProgress(-1, true);
						return;
					}
					int td_dtype = VxxTypeConstants.typeNameToIndex(m_depQuery.getDepType());
					
					if (td_dtype != prev_dtype)
					{
						// The folder's ID is the type's display name, and it is created populated
						// and flagged as a folder.
						folder = new VtoxDependNode(m_sess, m_direction, td_dtype,
						   VxxTypeConstants.typeIndextoDisplayName(td_dtype), "",
						   m_depPage, true, m_depPage.getFolderImage(), true);
						prev_dtype = td_dtype;						   
						addItem(folder);
					}
					
					String td_schema = m_depQuery.getDepSchema();
					String td_name = m_depQuery.getDepName();

					String tqf_name;

					if (td_schema == null || td_schema.equals(""))
						tqf_name = td_name;
					else
						tqf_name = td_schema + "." + td_name;

					VtoxDependNode nodeto = new VtoxDependNode(m_sess, m_direction, 
					  td_dtype, tqf_name, m_depQuery.getDepDescription(), 
					  m_depPage, false, m_depPage.getImage(td_dtype), false);
					folder.addItem(nodeto);

					m_depPage.getDependencyObject().enableNode(nodeto);
				}
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
		}
	}

	public void setExpanded(boolean bExpand)
	{
		// super.setExpanded runs before population, and m_populated is set even if
		// populateItemList was cancelled or caught an exception, so a later expand does not query
		// again.
		super.setExpanded(bExpand);
		try 
		{
			if(m_depPage != null)
				m_depPage.setWaitCursor();
			if (bExpand && !m_populated)
			{
				populateItemList();
				m_populated = true;
			}
		}
		finally
		{
			// finally restores the default cursor even if population throws.
			if(m_depPage != null)
				m_depPage.setDefCursor();
		}
	}
	
	/**
	 * Shows the dependency description in the applet status bar, and only when an applet is found
	 * for the tree.
	 */
	public void showReason(){
		 WebApplication applet = (WebApplication) VtxWindowsUtil
				.getApplet(getTree());
		 if(applet != null)
			 applet.showStatus(m_reason);
	}
}
