package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;

/**
 * This class is a dynamically growing array of errors or conflicts in a
 * deferred transaction queue.
 * 
 */
public class VbolErrorList extends Vector implements Cloneable
{
   /**
    * Creates a list of errors.
    */
   public VbolErrorList()
   {
      super();
   }

   /**
    * Creates a list of errors with the given initial capacity and capacity increment.
    */
   public VbolErrorList(int initialCapacity, int capacityIncrement)
   {
      super(initialCapacity, capacityIncrement);
   }

   /**
    * Adds a new error to the end of this error list.
    * 
    * @param err <code>VbolError</code>
    */
   public void addError(VbolError err)
   {
      addElement(err);
   }

   /* 
    * The clone method makes a deep copy
    */
   public Object clone()
   {
      // The copy keeps the current capacity (elementData.length, not just size) and capacity
      // increment.
      Vector v = new VbolErrorList(elementData.length, capacityIncrement);
      for (int i = 0; i < elementCount; i++)
      {
         // Each error is rebuilt through createAnError, so the copy shares no VbolError or
         // VbolCall objects with this list; strings and column values are still shared references.
         v.addElement(createAnError((VbolError)elementData[i]));
      }
      return v;
   }

   /**
    * This method creates a blank error.
    */
   public static VbolError createAnError()
   {
      // Every string field is set to "" and calls to an empty array so callers can read them
      // without null checks.
      VbolError err = new VbolError();
      err.destination = "";
      err.destID = "";
      err.source = "";
      err.sourceID = "";
      err.startTime = "";
      err.numCalls = 0;
      err.calls = new VbolCall[0];
      return err;
   }

   /**
    * This method creates a copy of the provided VbolError.
    */
   public static VbolError createAnError(VbolError error)
   {
      VbolError err = new VbolError();
      err.destination = error.destination;
      err.destID = error.destID;
      err.source = error.source;
      err.sourceID = error.sourceID;
      err.startTime = error.startTime;
      err.numCalls = error.numCalls;
      // numCalls is copied as given and not recomputed from the copied calls array, so a mismatch
      // in the source carries over.
      err.calls = createCallList(error.calls);
      return err;
   }

   /**
    * This method creates a copy of the provided array of VbolCall datatypes.
    */
   public static VbolCall[] createCallList(VbolCall[] array)
   {
      VbolCall[] callList = null;
      // A null array yields an empty array, never null.
      if (null == array)
      {
         callList = new VbolCall[0];
      }
      else
      {
         callList = new VbolCall[array.length];
         int s;
         int arrayLength = array.length;
         for (s = 0; s < arrayLength; s++)
         {
            VbolCall call = new VbolCall();
            call.callID = array[s].callID;
            call.table = array[s].table;
            call.schema = array[s].schema;
            call.operation = array[s].operation;
            call.error = array[s].error;
            // A call with null columns gets an empty column array in the copy.
            if (null != array[s].columns)
            {
               VbolColumn[] columns = new VbolColumn[array[s].columns.length];
               for (int x = 0; x < columns.length; x++)
               {
                  VbolColumn column = new VbolColumn();
                  column.name = array[s].columns[x].name;
                  column.type = array[s].columns[x].type;
                  column.originalValue = array[s].columns[x].originalValue;
                  column.newValue = array[s].columns[x].newValue;
                  column.currentValue = array[s].columns[x].currentValue;
                  columns[x] = column;
               }
               call.columns = columns;
            }
            else
            {
               call.columns = new VbolColumn[0];
            }
            callList[s] = call;
         }
      }
      return callList;
   }

   /**
    * Gets error at the specified index.
    * @param index <code>int</code>
    * @return <code>VbolError</code>
    */
   public VbolError errorAtIndex(int index)
   {
      return (VbolError)elementAt(index);
   }

   /**
    * Finds the index of an error.
    * @param destID <code>String</code> the destination ID of the error
    * @return short index value, or -1 if it was not found
    */
   public short findErrorIndex(String destID)
   {
      short index = -1;
      // The index is a short, so only the first 32767 entries can be searched; a larger list would
      // wrap the counter negative.
      for (short s = 0; s < size(); s++)
      {
         // Throws NullPointerException if a stored error has a null destID; the argument itself
         // may be null and simply never matches.
         if (errorAtIndex(s).destID.equals(destID))
         {
            index = s;
            break;
         }
      }
      return index;
   }

   /**
    * Inserts an error into the list at the specified index.
    * @param err <code>VbolError</code>
    * @param index <code>int</code>
    */
   public void insertErrorAt(VbolError err, int index)
   {
      insertElementAt(err, index);
   }

   /**
    * Removes all errors from the error list.
    */
   public void removeAllErrors()
   {
      removeAllElements();
   }

   /**
    * Removes the error at the specified index from the list.
    * @param index <code>short</code>
    */
   public void removeColumn(short index)
   {
      // Despite its name, this removes an error, not a column.
      removeElementAt(index);
   }

   /**
    * Removes an error from the list, based on its destination ID.
    */
   public void removeElement(String destID)
   {
      // Only the first error with a matching destination ID is removed; later duplicates stay.
      short s = findErrorIndex(destID);
      if (-1 != s)
      {
         removeElementAt(s);
      }
   }

   /**
    * Removes an error from the list, based on its destination ID.
    */
   public void removeElement(VbolError err)
   {
      // Matches by destID only, so a different error object with the same destination ID can be
      // the one removed.
      short s = findErrorIndex(err.destID);
      if (-1 != s)
      {
         removeElementAt(s);
      }
   }

   /**
    * Sets an error in the list at the specified index.
    */
   public void setErrorAt(VbolError err, int index)
   {
      setElementAt(err, index);
   }
}
