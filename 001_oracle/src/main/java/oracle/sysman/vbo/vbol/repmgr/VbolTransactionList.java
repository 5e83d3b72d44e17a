/*
 * Keeps an ordered, growable list of VbolTransaction records on top of Vector, looked up by the
 * pair of transaction ID and destination. Removing by ID and destination, or by a record, first
 * finds the index of the first match and does nothing when there is none. clone works with the
 * static createATransaction and createCallList helpers to build a deep copy: each transaction,
 * each of its calls and each call's columns become new objects holding the source's field values.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;

public class VbolTransactionList extends Vector implements Cloneable
{
	// Constructors
	public VbolTransactionList()
	{
	}

	public VbolTransactionList(int initialCapacity, int capacityIncrement)
	{
		super(initialCapacity, capacityIncrement);
	}

	// Public methods
	public void addTransaction(VbolTransaction transaction)
	{
		addElement(transaction);
	}

	public Object clone()
	{
		// The copy starts with this list's backing capacity and growth step and is filled with new
		// transaction objects rather than shared references, so assigning fields on a copied
		// transaction does not touch the original.
		Vector clonedDB = new VbolTransactionList(elementData.length, capacityIncrement);
		for (int i=0;i<elementCount;i++)
		{
			clonedDB.addElement(VbolTransactionList.createATransaction((VbolTransaction)elementData[i]));
		}
		return clonedDB;
	}

	/**
	 * Builds an empty transaction for the given ID with blank destination and start time, zero
	 * calls and a zero-length call array, so every field but the ID is non-null.
	 */
	static public VbolTransaction createATransaction(String ID)
	{
		VbolTransaction transaction = new VbolTransaction();

		transaction.tranID = ID;
		transaction.destination = "";
		transaction.startTime = "";
		transaction.numCalls = 0;
		transaction.calls = new VbolCall[0];

		return transaction;
	}

	static public VbolTransaction createATransaction(VbolTransaction transactionToClone)
	{
		VbolTransaction transaction = new VbolTransaction();

		transaction.tranID = transactionToClone.tranID;
		transaction.destination = transactionToClone.destination;
		transaction.startTime = transactionToClone.startTime;
		transaction.numCalls = transactionToClone.numCalls;
		// Calls are rebuilt by createCallList instead of sharing the source array; numCalls is
		// copied as it is, not recomputed from the array length.
		transaction.calls = VbolTransactionList.createCallList(transactionToClone.calls);

		return transaction;
	}

	static public VbolCall[] createCallList(VbolCall[] cloningCalls)
	{
		// A null call array comes back as an empty one, so a copy never holds a null calls array.
		if(cloningCalls==null)
		{
			return new VbolCall[0];
		}

		VbolCall[] clonedCalls = new VbolCall[cloningCalls.length];
		for(int i=0;i<cloningCalls.length;i++)
		{
			VbolCall call = new VbolCall();
			call.callID = cloningCalls[i].callID;
			call.table = cloningCalls[i].table;
			call.schema = cloningCalls[i].schema;
			call.operation = cloningCalls[i].operation;
			call.error = cloningCalls[i].error;

			// A call with null columns gets a zero-length column array in the copy instead of
			// null.
			if(cloningCalls[i].columns!=null)
			{
				VbolColumn[] columns = new VbolColumn[cloningCalls[i].columns.length];
				for(int j=0;j<cloningCalls[i].columns.length;j++)
				{
					VbolColumn column = new VbolColumn();
					column.name = cloningCalls[i].columns[j].name;
					column.type = cloningCalls[i].columns[j].type;
					column.originalValue = cloningCalls[i].columns[j].originalValue;
					column.newValue = cloningCalls[i].columns[j].newValue;
					column.currentValue = cloningCalls[i].columns[j].currentValue;
					columns[j] = column;
				}
				call.columns = columns;
			}
			else
			{
				call.columns = new VbolColumn[0];
			}
			clonedCalls[i] = call;
		}
		return clonedCalls;
	}

	/**
	 * Linear search for the first entry whose tranID and destination both equal the arguments,
	 * returning -1 if none matches; for entries [(A,x),(A,y)], searching (A,y) returns 1. Each
	 * stored entry needs a non-null tranID and destination, because equals is called on them.
	 */
	public short findTransactionIndex(String ID, String destination)
	{
		short position = -1;
		for(short i=0;i<size();i++)
		{
			if(transactionAtIndex(i).tranID.equals(ID) &&
			   transactionAtIndex(i).destination.equals(destination))
			{
				position = i;
				break;
			}
		}

		return position;
	}

	public void insertTransactionAt(VbolTransaction transaction, int position)
	{
		insertElementAt(transaction, position);
	}

	public void removeAllTransactions()
	{
		removeAllElements();
	}

	public void removeColumn(short position)
	{
		removeElementAt(position);
	}

	/**
	 * Removes only the first match, so a later entry with the same ID and destination stays in the
	 * list.
	 */
	public void removeElement(String ID, String destination)
	{
		short position = findTransactionIndex(ID, destination);
		if(position!=-1)
		{
			removeElementAt(position);
		}
	}

	/**
	 * Matches by ID and destination rather than by identity, so a different object with the same
	 * key is removed in place of the one passed.
	 */
	public void removeElement(VbolTransaction transaction)
	{
		short position = findTransactionIndex(transaction.tranID, transaction.destination);
		if(position!=-1)
		{
			removeElementAt(position);
		}
	}

	public void setTransactionAt(VbolTransaction transaction, int position)
	{
		setElementAt(transaction, position);
	}

	public VbolTransaction transactionAtIndex(int index)
	{
		return (VbolTransaction)elementAt(index);
	}
}
