/*
 * Represents one unique-key or foreign-key constraint as a node in the dependency tree, with most
 * of its data taken from the table work item that owns it. The type given at construction decides
 * which of that work item's constraint steps the node emits: the unique-key prelude and wrapup, or
 * the foreign-key ones. Only the left and right alter hooks emit script: the left side writes the
 * prelude, the right side writes the wrapup, and each UL variant forwards to its CP variant. All
 * other generation hooks and all statistics counters do nothing. dump prints the node, its diff
 * lists and its subtree to the trace, recursing into child nodes.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This is the node that represents a constraint in the dependency tree.
class VbztConstraintNode extends VbztDepTreeNode
{
	// There are two types of constraint nodes we can create, unique and foreign
	public final static int UNIQUE = 0;
	public final static int FOREIGN = 1;
	/**
	 * The constructor always overwrites this default. Later checks only test for UNIQUE, so any
	 * other value, FOREIGN or not, takes the foreign-key path.
	 */
	private int m_constraintNodeType = UNIQUE;

	// Reference back to the parent work item
	private VbztTableWorkItem m_tableWorkItem = null;


	// Constructor
	protected VbztConstraintNode(VbztTableWorkItem workItem,  String key, int type)
	{
		// The owning work item must be non-null, because the accessors and the alter hooks
		// dereference it without a check.
		m_tableWorkItem = workItem;
		m_constraintNodeType = type;
		// The key becomes the node's object name.
		setObjectName(key);
	}


	////////////////
	// ACCESSORS
	////////////////

	// Get the VBO Object
	protected VboDBObjectImpl getVboDBObjectImpl()
	{
		// The constraint has no object of its own here, so it reports the owning table work item's
		// object.
		return m_tableWorkItem.getVboDBObjectImpl();
	}


	// Get the Object Type
	protected int getVxxObjectType()
	{
		// The object type is the table work item's, not a constraint-specific value.
		return m_tableWorkItem.getVxxObjectType();
	}


	// Stats Dummy Stubs
	void incrInPlan()
	{
	}
	/**
	 * These counter hooks are empty, so processing this node adds nothing to any statistics.
	 */
	void incrNumAlterMoved()
	{
	}
	void incrNumAltered()
	{
	}
	void incrNumCreated()
	{
	}
	void incrNumDropCreated()
	{
	}
	void incrNumDropped()
	{
	}


	// Debug Dump. indent might be "", "\t", "\t\t", etc.
	public void dump(String indent)
	{
		// Any exception from the getters below is traced and swallowed, so the output may stop
		// partway through a section.
		try
		{
			VxxtTRACE.out(indent + "CONSTRAINT NODE");
			VxxtTRACE.out(indent + "\tName:  " + getEntryKey());
			VxxtTRACE.out(indent + "\tState: " + getStateString(getState()));
			// This is two tabs deeper than the node header and is used for parent keys and diff
			// entries; with indent "\t" it gives "\t\t\t".
			String subIndent = indent + "\t\t";


			// Parent(s)
			if (hasParents())
			{
				VxxtTRACE.out(indent + "\tParents...");
				Enumeration parentEnum = getParents().elements();
				for (; parentEnum.hasMoreElements();)
				{
					VbztDepTreeNode parent = (VbztDepTreeNode) parentEnum.nextElement();
					VxxtTRACE.out(subIndent + parent.getEntryKey());
				}
			}
			else
			{
				// A node with no parents is reported as a root of the tree.
				VxxtTRACE.out(indent + "\tThis is a ROOT node.");
			}

			// FKPreludeDiffs (Left)
			VbzuDiffEntryEnum ide = null;
			// The enumerator and entry variables are reused for each of the five diff lists below.
			VbzuDiffEntry ie = null;
			// Each diff list is printed only when it is non-null; a missing list prints no heading
			// at all.
			if (getFKPreludeDiffs() != null)
			{
				ide = getFKPreludeDiffs().elements();
				VxxtTRACE.out(indent + "\tFKPrelude...");
				// nextEntry returns null once the list is exhausted, which ends the loop; an empty
				// list prints only its heading.
				for (ie = ide.nextEntry(); ie != null; ie = ide.nextEntry())
				{
					ie.dump(subIndent);
				}
			}

			// UKPreludeDiffes (Left)
			if (getUKPreludeDiffs() != null)
			{
				ide = getUKPreludeDiffs().elements();
				VxxtTRACE.out(indent + "\tUKPrelude...");
				for (ie = ide.nextEntry(); ie != null; ie = ide.nextEntry())
				{
					ie.dump(subIndent);
				}
			}
			
			// getRightDiffs (Right)
			if (getRightDiffs() != null)
			{
				ide = getRightDiffs().elements();
				VxxtTRACE.out(indent + "\tRight...");
				for (ie = ide.nextEntry(); ie != null; ie = ide.nextEntry())
				{
					ie.dump(subIndent);
				}
			}

			// UKWrapup
			if (getUKWrapupDiffs() != null)
			{
				ide = getUKWrapupDiffs().elements();
				VxxtTRACE.out(indent + "\tUKWrapup...");
				for (ie = ide.nextEntry(); ie != null; ie = ide.nextEntry())
				{
					ie.dump(subIndent);
				}
			}

			// FKWrapup
			if (getFKWrapupDiffs() != null)
			{
				ide = getFKWrapupDiffs().elements();
				VxxtTRACE.out(indent + "\tFKWrapup...");
				for (ie = ide.nextEntry(); ie != null; ie = ide.nextEntry())
				{
					ie.dump(subIndent);
				}
			}


			// Dependency Tree
			if (hasChildren())
			{
				VxxtTRACE.out(indent + "\tDependencyTree...");
				// Children
				Enumeration childEnum = getChildren().elements();
				for (; childEnum.hasMoreElements();)
				{
					VbztDepTreeNode child = (VbztDepTreeNode) childEnum.nextElement();
					// Children are dumped recursively two tabs deeper than this node, so a root at
					// "" has its children at "\t\t" and their children at "\t\t\t\t".
					child.dump(indent + "\t\t");
				}
			}
		} // try
		catch (Exception e)
		{
			// Exception is caught here, so dump itself never throws; the trace shows where it
			// stopped.
			VxxtTRACE.stackTrace(e);
		}
	} // end-method:  dump()




	////////////////
	// SCRIPTING
	////////////////

	protected void genCleanupAlterCP(VbztScript script)
          throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
	}//end-method:  genCleanupAlterCP()

	/**
	 * The cleanup, grant, create, drop and move hooks are all empty, so a constraint node adds no
	 * steps for those phases.
	 */
	protected void genCleanupAlterUL(VbztScript script)
          throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
	}//end-method:  genCleanupAlterUL()


	protected void genCleanupCP(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genCleanupCP()

	protected void genCleanupUL(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genCleanupUL()

	protected void genGrantsAfter(VbztScript script, VbztTranslator itask)
	{
	}//end-method:  genGrantsAfter()

	protected void genGrantsBefore(VbztScript script, VbztTranslator itask)
	{
	}//end-method:  genGrantsBefore()


	/**
	 * The left alter step emits the owning table's constraint prelude: the unique-key prelude for
	 * UNIQUE, otherwise the foreign-key prelude.
	 */
	protected void genLeftAlterCP(VbztScript script)
          throws VboInsufficientInitException, VdbSQLException,VdbLostConnectionException
	{
		if (m_constraintNodeType == UNIQUE)
		{
			m_tableWorkItem.generateUKPrelude(script, m_wist);
		}
		else
		{
			m_tableWorkItem.generateFKPrelude(script, m_wist);
		}
	}//end-method:  genLeftAlterCP()

	protected void genLeftAlterMoveCP(VbztScript script)
          throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
	}//end-method:  genLeftAlterMoveCP()

	protected void genLeftAlterMoveUL(VbztScript script)
          throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
	}//end-method:  genLeftAlterMoveUL()

	protected void genLeftAlterUL(VbztScript script)
          throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		// The UL path writes exactly the same prelude as the CP path.
		genLeftAlterCP(script);
	}//end-method:  genLeftAlterUL()

	protected void genLeftCreateCP(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genLeftCreateCP()

	protected void genLeftCreateUL(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genLeftCreateUL()

	protected void genLeftDropCP(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genLeftDropCP()


	protected void genLeftDropCreateCP(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genLeftDropCreateCP()


	protected void genLeftDropCreateUL(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genLeftDropCreateUL()


	protected void genLeftDropUL(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genLeftDropUL()


	/**
	 * This mirrors genLeftAlterCP on the right side, emitting the unique-key or foreign-key wrapup
	 * for the same type choice.
	 */
	protected void genRightAlterCP(VbztScript script)
          throws VboInsufficientInitException
	{
		if (m_constraintNodeType == UNIQUE)
		{
			m_tableWorkItem.generateUKWrapup(script, m_wist);
		}
		else
		{
			m_tableWorkItem.generateFKWrapup(script, m_wist);
		}
	}//end-method:  genRightAlterCP()

	protected void genRightAlterMoveCP(VbztScript script)
          throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
	}//end-method:  genRightAlterMoveCP()

	protected void genRightAlterMoveUL(VbztScript script)
          throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
	}//end-method:  genRightAlterMoveUL()


	protected void genRightAlterUL(VbztScript script)
          throws VboInsufficientInitException
	{
		// The UL path writes exactly the same wrapup as the CP path.
		genRightAlterCP(script);
	}//end-method:  genRightAlterUL()


	protected void genRightCreateCP(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genRightCreateCP()


	protected void genRightCreateUL(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genRightCreateUL()


	protected void genRightDropCP(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genRightDropCP()


	protected void genRightDropCreateCP(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genRightDropCreateCP()


	protected void genRightDropCreateUL(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genRightDropCreateUL()


	protected void genRightDropUL(VbztScript script)
          throws VboInsufficientInitException
	{
	}//end-method:  genRightDropUL()

}//end-class:  VbztConstraintNode
