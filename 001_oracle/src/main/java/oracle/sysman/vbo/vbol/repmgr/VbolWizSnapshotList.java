/*
 * Holds an ordered list of wizard snapshot entries, each an owner schema plus a name, on top of
 * Vector. findSnapshot matches on both name and schema and supplies the index used by
 * isSnapshotInList and by removeSnapshot(VbolWizSnapshot), which leaves the list unchanged when
 * nothing matches. clone copies each entry into a new VbolWizSnapshot through createSnapshot.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;

public class VbolWizSnapshotList extends Vector implements Cloneable
{
	// Constructors
	public VbolWizSnapshotList()
	{
	}

	public VbolWizSnapshotList(int initialCapacity, int capacityIncrement)
	{
		super(initialCapacity, capacityIncrement);
	}

	// Public methods
	public void addSnapshot(String owner, String name)
	{
		// The owner argument is stored in the new entry's schema field.
		addElement(VbolWizSnapshotList.createSnapshot(owner, name));
	}

	public void addSnapshot(VbolWizSnapshot snapshot)
	{
		addElement(snapshot);
	}

	public Object clone()
	{
		// Keeps this list's capacity and growth step, but each entry is a fresh object, so later
		// field changes on either list stay separate.
		Vector clonedDB = new VbolWizSnapshotList(elementData.length, capacityIncrement);
		for (int i=0;i<elementCount;i++)
		{
			clonedDB.addElement(VbolWizSnapshotList.createSnapshot((VbolWizSnapshot)elementData[i]));
		}
		return clonedDB;
	}

	static public VbolWizSnapshot createSnapshot(String owner, String name)
	{
		VbolWizSnapshot snapshot = new VbolWizSnapshot();

		snapshot.schema = owner;
		snapshot.name = name;

		return snapshot;
	}

	static public VbolWizSnapshot createSnapshot(VbolWizSnapshot snapshotToClone)
	{
		VbolWizSnapshot snapshot = new VbolWizSnapshot();

		snapshot.schema = snapshotToClone.schema;
		snapshot.name = snapshotToClone.name;

		return snapshot;
	}

	/**
	 * Checks name first, then schema, and returns the first index where both match, or -1 if none;
	 * with entries [(S,T),(R,T)], a search for (R,T) returns 1. The searched snapshot's name and
	 * schema must be non-null, since equals is called on them.
	 */
	public int findSnapshot(VbolWizSnapshot snapshot)
	{
		int position = -1;

		for(int i=0;i<elementCount;i++)
		{
			VbolWizSnapshot walkSnapshot = (VbolWizSnapshot)elementData[i];
			if(snapshot.name.equals(walkSnapshot.name))
			{
				if(snapshot.schema.equals(walkSnapshot.schema))
				{
					position = i;
					break;
				}
			}
		}

		return position;
	}

	public void insertSnapshotAt(VbolWizSnapshot snapshot, int position)
	{
		insertElementAt(snapshot, position);
	}

	public boolean isSnapshotInList(VbolWizSnapshot snapshot)
	{
		int position = findSnapshot(snapshot);
		return (position!=-1);
	}

	public void removeAllSnapshots()
	{
		removeAllElements();
	}

	public void removeSnapshot(int position)
	{
		removeElementAt(position);
	}

	/**
	 * Removes only the first matching entry; duplicates with the same schema and name remain.
	 */
	public void removeSnapshot(VbolWizSnapshot snapshot)
	{
		int position = findSnapshot(snapshot);
		if(position!=-1)
		{
			removeElementAt(position);
		}
	}

	public void setSnapshotAt(VbolWizSnapshot snapshot, int position)
	{
		setElementAt(snapshot, position);
	}

	public VbolWizSnapshot snapshotAtIndex(int index)
	{
		return (VbolWizSnapshot)elementAt(index);
	}
}
