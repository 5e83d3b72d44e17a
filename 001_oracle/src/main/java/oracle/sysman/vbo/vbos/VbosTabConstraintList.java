package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;


public class VbosTabConstraintList extends Vector implements Cloneable
{
  // Constants as the data members of the class
  static final long serialVersionUID = -7489123203346102900L;


  public short constraintOrdinal = 0;


    public void addConstraint( VbosTabConstraint newCon )
    {
      addElement( newCon );
    }



/************************************************************************/
  /* Overrides the clone method of the Object class.                      */
  /* It does a deep copy of the constraints contained in the list.        */
  /************************************************************************/

  // Clone method for the class VbosTabConstraintList.
                                     
  public Object clone()
  {
    VbosTabConstraintList clonedList = new VbosTabConstraintList();

    // Initialize the constraint ordinal to the same value as this object.
    clonedList.constraintOrdinal = this.constraintOrdinal;  

    // Make an iterative deep copy of the constraints.

    for (int i = 0;  i < size();  i++)
    {
      // Obtain the caller's i'th element.
      VbosTabConstraint sourceCon = constraintAtIndex(i);

      // Create an empty copy for each element of sourceList.
      VbosTabConstraint newCon = new VbosTabConstraint ();
      // The copy gets new column arrays. The scalar and String fields are assigned, which is
      // enough because Strings are immutable.
      newCon.columns = new VbosTabConstraintColumns ();

      // Copy over each element by element into the newly created object.
      newCon.ordinal           = sourceCon.ordinal;
      newCon.name              = sourceCon.name;
      newCon.type              = sourceCon.type;
      newCon.disable           = sourceCon.disable;
      newCon.noValidate        = sourceCon.noValidate;
      newCon.deferrable        = sourceCon.deferrable;
      newCon.deferred          = sourceCon.deferred;
      newCon.refdSchema        = sourceCon.refdSchema;
      newCon.refdConsName      = sourceCon.refdConsName;
      newCon.refdTable         = sourceCon.refdTable;
      newCon.checkCondition    = sourceCon.checkCondition;
      newCon.cascadeOnDelete   = sourceCon.cascadeOnDelete;

      // Clone the table columns and referencing columns.
      newCon.columns.tableColumns = new String[sourceCon.columns.tableColumns.length];
      newCon.columns.refdColumns  = new String[sourceCon.columns.refdColumns .length];
      System.arraycopy(sourceCon.columns.tableColumns, 0,
                       newCon.columns.tableColumns, 0, sourceCon.columns.tableColumns.length);
      System.arraycopy(sourceCon.columns.refdColumns, 0,
                       newCon.columns.refdColumns , 0, sourceCon.columns.refdColumns .length);

      newCon.enforceConstraint = sourceCon.enforceConstraint;
      newCon.isNew             = sourceCon.isNew;
      newCon.isInitialized     = sourceCon.isInitialized;

      // create the storage attribute for the new constraint
      if ( newCon.consStorageAttribute == null )
        newCon.consStorageAttribute = new VbosTabConsStorageAttribute();

      // A source constraint without storage attributes is left as it is, and its copy keeps the
      // empty one made above. Otherwise the copy gets a storage attribute object of its own with
      // every value of the source's, so editing one does not change the other.
      VbosTabConsStorageAttribute sourceStorage = sourceCon.consStorageAttribute;
      if ( sourceStorage != null )
        newCon.consStorageAttribute = new VbosTabConsStorageAttribute(
          sourceStorage.iniExtent, sourceStorage.nextExtent, sourceStorage.pctIncrease,
          sourceStorage.minExtent, sourceStorage.maxExtentUnlimited, sourceStorage.maxExtent,
          sourceStorage.freeLists, sourceStorage.freeListGroups, sourceStorage.tablespace,
          sourceStorage.logging, sourceStorage.overrideLogging, sourceStorage.iniExtentUnit,
          sourceStorage.nextExtentUnit, sourceStorage.pctFree, sourceStorage.iniTrans,
          sourceStorage.maxTrans, sourceStorage.bufferPool);

      // Add the newly formed constraint in the cloned list
      clonedList.addConstraint( newCon );
    }

    // Thats it! Return the cloned list
    return clonedList;
  }



  public VbosTabConstraint constraintAtIndex( int i )
  {
    return (VbosTabConstraint)elementAt(i);
  }


  /************************************************************************/
  /* Returns the constraint which has the same body as the parameter      */
  /* The caller needs to take the next action                             */
  /************************************************************************/

  public VbosTabConstraint
  constraintWithBody( VbosTabConstraint approxConstraint, boolean isPredicateConstraint )
  {
    // A result of -1 maps to null. The matching element itself is returned, not a copy.
    short index = findConstraintIndexByBody( approxConstraint, isPredicateConstraint );

    return ( index != -1 )? (VbosTabConstraint)elementAt(index) : null;
  }



  public VbosTabConstraint constraintWithName( String theName )
  {
    // Check whether there is any constraint with the same name
    VbosTabConstraint con;

    for ( short i=0; i < size(); i++ )
    {
      con = (VbosTabConstraint)elementAt(i);

      // Every element's name must be non-null, since equals is called on it. The lookup is exact
      // and case-sensitive, and the first match is returned.
      if (con.name.equals(theName))
      {
        // Return the matched constraint.
        return con;
      }
    }

    // No constraint found matching the specified name.
    return null;
  }


  public VbosTabConstraint constraintWithOrdinal( int ordinalValue )
  {
    VbosTabConstraint con;

    // Search through the constraint list for the specific ordinal number.
    for (int i = 0;  i < size();  i++)
    {
      con = (VbosTabConstraint)elementAt(i);

      // When several constraints share an ordinal, the first one in list order is returned.
      if (con.ordinal == ordinalValue)
      {
        // Return the matching constraint object.
        return con;
      }
    }

    // No constraint with the given ordinal value present.
    return null;
  }



  public static VbosTabConstraint createAConstraint (short ordinalValue, boolean isNewValue)
  {
    // Prepare the defaults for the new created constraint
    VbosTabConstraint newCon = new VbosTabConstraint();

    newCon.ordinal   = ordinalValue;
    // Every string field starts as an empty string rather than null, so the equals calls in the
    // finders and comparisons never see null on these fields.
    newCon.name      = "";
    newCon.type      = "UNIQUE";
    newCon.disable   = false;
    newCon.noValidate = false;
    newCon.deferrable = false;
    newCon.deferred   = false;
    newCon.refdSchema = "";
    newCon.refdConsName = "";
    newCon.refdTable = "";
    newCon.checkCondition = "";
    newCon.cascadeOnDelete = false;

    // Initialize the new table columns and references columns.

    newCon.columns = new VbosTabConstraintColumns();

    // Both column arrays start empty and of equal length, which removeColumn and the foreign-key
    // comparison rely on.
    newCon.columns.tableColumns = new String [0];
    newCon.columns.refdColumns  = new String [0];

    newCon.enforceConstraint = false;

    // Mark the object with isNew flag.
    newCon.isNew         = isNewValue;
    // isInitialized starts equal to isNew. A constraint created as new counts as initialized,
    // while one created for an existing constraint does not yet.
    newCon.isInitialized = isNewValue;

    // intialize the constraint storage attributes.

    // create the storage attribute for the new constraint
    newCon.consStorageAttribute = new VbosTabConsStorageAttribute();

    newCon.consStorageAttribute.overrideLogging     = false;
    newCon.consStorageAttribute.tablespace          = "";
    newCon.consStorageAttribute.logging             = true;
    // The numeric storage fields all start at -1 and the two unit fields at 2. Logging is on while
    // overrideLogging is off.
    newCon.consStorageAttribute.iniExtent           = -1;
    newCon.consStorageAttribute.iniExtentUnit       = 2;
    newCon.consStorageAttribute.nextExtent          = -1;
    newCon.consStorageAttribute.nextExtentUnit      = 2;
    newCon.consStorageAttribute.pctIncrease         = -1;
    newCon.consStorageAttribute.minExtent           = -1;
    newCon.consStorageAttribute.maxExtentUnlimited  = false;
    newCon.consStorageAttribute.maxExtent           = -1;
    newCon.consStorageAttribute.pctFree             = -1;
    newCon.consStorageAttribute.iniTrans            = -1;
    newCon.consStorageAttribute.maxTrans             = -1;
    newCon.consStorageAttribute.freeLists           = -1;
    newCon.consStorageAttribute.freeListGroups      = -1;

    // Return the created object
    return newCon;
  }


  // For debugging only
  
  public void dump()
  {
    VbosTabConstraint con;

    VxxtTRACE.out("constraintOrdinal = " + constraintOrdinal);
    for (int i=0;  i<size();  i++)
    {
      con = constraintAtIndex(i);

      VxxtTRACE.out("ordinal = " + con.ordinal);
      VxxtTRACE.out("name = " + con.name);
      VxxtTRACE.out("type = " + con.type);
      VxxtTRACE.out("disable = " + con.disable);
      VxxtTRACE.out("noValidate = " + con.noValidate);
      VxxtTRACE.out("deferrable = " + con.deferrable);
      VxxtTRACE.out("deferred = " + con.deferred);
      VxxtTRACE.out("refdSchema = " + con.refdSchema);
      VxxtTRACE.out("refdConsName = " + con.refdConsName);
      VxxtTRACE.out("refdTable = " + con.refdTable);
      VxxtTRACE.out("checkCondition = " + con.checkCondition);
      VxxtTRACE.out("cascadeOnDelete = " + con.cascadeOnDelete);

      // The loop indexes refdColumns by the tableColumns length, so refdColumns must be at least
      // as long.
      for (int j=0; j<con.columns.tableColumns.length; j++)
      {
        VxxtTRACE.out("columns.tableColumns = " + con.columns.tableColumns[j]);
        VxxtTRACE.out("columns.refdColumns = " + con.columns.refdColumns[j]);
      }

      VxxtTRACE.out("isNew = " + con.isNew);
      VxxtTRACE.out("isInitialized = " + con.isInitialized);
      VxxtTRACE.out("  ***  ");
    }
  }



  // Returns the index of the constraint with the specified name present in
  // the list of constraints maintained by the caller. Otherwise, it returns
  // a -1 if no such constraint is found.

  public short findConstraintIndex (String conName)
  {
    short isFound = -1;
    VbosTabConstraint con;

    // The index is a short, so the result can only be exact while the list holds at most 32767
    // constraints.
    for (short j=0;  j<size();  j++)
    {
      con = constraintAtIndex(j);

      // Compare the constraint names to check for uniqueness.
      if (con.name.equals(conName))
      {
        isFound = j;
        break;
      }
    }

    return isFound;
  }
  

  /************************************************************************/
  /* This method compares the columns and/or columns' and refdColumn's     */
  /* contents, depending on the type of constraint,  for the new  approxCon)*/
  /* and the constraints present in the list. It is similar to            */
  /* findConstraintIndex, in addition to comparing the additional columns */
  /* in case the (unique, primary) or (foreign) constraint is selected.   */
  /* It returns the index of the constraint if the constraint is present  */
  /* in the list.                                                         */
  /************************************************************************/

  public short findConstraintIndexByBody( VbosTabConstraint approxCon, boolean reconcilePredConstraints )
  {
    short isFound = -1;
    boolean identical = true;
    
      // Compare worth only when the types are same.
      // If the type is unique or primary, compare the contents and and 
      // not the names of the unique/primary constraints.
                                                       
    VbosTabConstraint con;
    // This is computed once, outside the loop, because approxCon does not change between
    // iterations.
    boolean approxTypeIsOneOf = approxCon.type.equals("UNIQUE") || approxCon.type.equals("PRIMARY");

    for (short i=0 ; i < size(); i++)
    {
      con = (VbosTabConstraint)elementAt(i);

      boolean comparableTypes = con.type.equals("UNIQUE") || con.type.equals("PRIMARY");

      // UNIQUE and PRIMARY are treated as one family, so a UNIQUE body can match a PRIMARY entry
      // with the same columns and the reverse. Any other pair of differing types is skipped.
      if ( !con.type.equals(approxCon.type) && !(approxTypeIsOneOf && comparableTypes) ) continue;

      identical = true;
      
      // For the UNIQUE/PRIMARY family only the table columns decide, in order. Names, states and
      // storage are ignored.
      if (comparableTypes) 
      {
        // If the number of columns is different, return false.
        if (con.columns.tableColumns.length != approxCon.columns.tableColumns.length)
            identical = false;
        else
        {
          // Check for the contents of the columns data member. (order specific)
          for (short j=0; j< con.columns.tableColumns.length; j++)
            if (!con.columns.tableColumns[j].equals(approxCon.columns.tableColumns[j])){
              identical = false;
              break;
            }
        }
      }
      else
      {
        // A FOREIGN match needs equal column counts, the same referenced schema and table, the
        // same cascade flag, and pairwise equal columns in both arrays. Constraint names are not
        // compared.
        if (con.type.equals("FOREIGN"))
        {
          // The number of columns and the contents of the columns (and refdColumns)
          // needs to be checked for the equality.
          if (con.columns.tableColumns.length != approxCon.columns.tableColumns.length ||
            con.columns.refdColumns.length != approxCon.columns.refdColumns.length ||
              con.refdSchema.equals(approxCon.refdSchema) == false ||
            con.refdTable.equals(approxCon.refdTable) == false ||
            con.cascadeOnDelete != approxCon.cascadeOnDelete)
              identical = false;
          else{
            // Compare the individual elements of the columns and refdColumns.
            for (short i1=0; i1 < con.columns.tableColumns.length; i1++)
              if ( con.columns.tableColumns[i1].equals(approxCon.columns.tableColumns[i1]) == false ||
                con.columns.refdColumns[i1].equals(approxCon.columns.refdColumns[i1]) == false){
                identical = false;
                break;
              }
          }
        }
        else
          if (con.type.equals("CHECK"))
          {
            // With the flag set, check conditions are compared through logicalSQLStringsEqual
            // instead of plain string equality.
            if ((reconcilePredConstraints ? 
              VxxString.logicalSQLStringsEqual(con.checkCondition, approxCon.checkCondition) :
              con.checkCondition.equals(approxCon.checkCondition)) == false) 
              identical = false;
          }
      }

      // A type that is none of UNIQUE, PRIMARY, FOREIGN or CHECK reaches this point still
      // identical, so the first entry of the same type matches. The first match in list order
      // always wins.
      if ( identical )
      {
          isFound = i;
          break;
      }
    }
    
    return isFound;             // at this point, either -1 or index.
  }




  public void insertConstraintAt( VbosTabConstraint sourceCon, int indexVal )
  {
    insertElementAt( sourceCon, indexVal );
  }



  // The VBOS layer does not do the copying of the properties. It only sets the new flag
  // to false.

  public void onApply()
  {
    VbosTabConstraint con;

    for (int i = 0; i < size(); i++)
    {
      con = (VbosTabConstraint)elementAt(i);

      // Clearing isNew makes removeColumn and updateColumnName leave these constraints alone from
      // now on.
      if (con.isNew == true) con.isNew = false;
    }
  }


  public void removeAllConstraints()
  {
    removeAllElements();
  }


  /************************************************************************/
  /* The column specified is removed from every new constraint in the     */
  /* list. A new constraint that is left without any column is removed    */
  /* from the list.                                                       */
  /************************************************************************/

  public  void removeColumn(String columnName)
  {
    VbosTabConstraint con;

    for (int i=0;  i<size();  i++)
    {
      con = (VbosTabConstraint)elementAt(i);

      // Remove the column from the table columns and the referencing columns.
      if (con.isNew)
      {
        int len = con.columns.tableColumns.length;
        for (int j=0; j<con.columns.tableColumns.length; j++)
        {
          // Matching entries are blanked rather than removed so the array keeps its length while
          // len counts what survives. With {"A","B","A"} and "A", len ends at 1.
          if (con.columns.tableColumns[j].equals(columnName) == true)
          {
            len--;
            con.columns.tableColumns[j] = "";
          }
        }

        // A length change means at least one column matched. If nothing matched, the arrays are
        // left untouched.
        if (con.columns.tableColumns.length != len){
          // A new constraint with no column left is dropped. Stepping i back keeps the loop from
          // skipping the element that slid into its place.
          if (len <= 0){
            removeConstraint((short)i);
            // The next constraint has moved to index i.
            i--;
            continue;
          }

          // refdColumns is compacted with the same indexes as tableColumns, so both arrays must be
          // the same length and stay paired position by position. A column that was already an
          // empty string is dropped here as well.
          String newTabCols[] = new String[len];
          String newRefCols[] = new String[len];
          int k = 0;
          for (int j=0; j<con.columns.tableColumns.length; j++) {
            if ( con.columns.tableColumns[j].equals("") == false) {
              newTabCols[k] = con.columns.tableColumns[j];
              newRefCols[k] = con.columns.refdColumns[j];
              k++;
            }
          }

          con.columns.tableColumns = newTabCols;
          con.columns.refdColumns =   newRefCols;
        }
      }
    }
  }


  // Removes a specific constraint from the list maintained by the caller.

  public void removeConstraint( short conIndex )
  {
    // The element is removed by lookup rather than by position. If the same object appears earlier
    // in the list, that earlier occurrence is the one removed.
    removeElement( constraintAtIndex(conIndex) );
  }


  // Removes a specific constraint from the list maintained by the caller.

  public void removeConstraintAt( int index )
  {
    // Unlike removeConstraint, this removes strictly by position and accepts an int index.
    removeElementAt(index);
  }




  public void setConstraintAt( VbosTabConstraint sourceCon, int indexVal )
  {
    setElementAt( sourceCon, indexVal );
  }


  // When the columns with names have been modified, the constraint name references
  // need to be updated.

  public void updateColumnName(String tabColumn, String tabColNew)
  {
    VbosTabConstraint con;

    for (int i=0;  i<size();  i++)
    {
      con = (VbosTabConstraint)elementAt(i);
      int index = -1;
      String temp;

      // Handle the columns referencing the table columns.
      if (con.isNew == true)
      {
        for (int j=0; j<con.columns.tableColumns.length; j++)
        {
          index = con.columns.tableColumns[j].indexOf(".");

          // An entry without a dot is compared whole, so only an exact, case-sensitive match is
          // renamed.
          if (index < 0)
          {
              if (con.columns.tableColumns[j].equals(tabColumn) == true)
                con.columns.tableColumns[j] = tabColNew;
          }
          else
          {
              // This branch expects the text before the dot to be wrapped in double quotes, so the
              // quotes are cut off both ends. For "\"EMP\".NAME" the dot is at 5, temp is "EMP"
              // and cName is ".NAME"; renaming EMP to DEPT gives "\"DEPT\".NAME".
              temp = con.columns.tableColumns[j].substring(1, index-1);

              String cName = con.columns.tableColumns[j].substring
                              (index, con.columns.tableColumns[j].length());
              if (temp.equals(tabColumn))
                con.columns.tableColumns[j] = "\"" + tabColNew + "\"" + cName;
          }
        }
      }
    }
  }
}


/*
 *
 * This class support the following public methods:
 *
 * clone                             - Overrides the clone method of the Object class.
 *
 *
 * constraintAtIndex                 - Obtain a constraint at a given index.
 *
 *
 * constraintWithName                - Find a constraint with a specified name.
 *
 *
 * createAConstraint                 - Create a new constraint initialized with some default values.
 *
 *
 * dump                              - Display debugging information about the object.
 *
 *
 * insertConstraintAt                - Insert a constraint object at the specified position.
 *
 *
 * removeAllConstraints              - Remove all constraints from the list.
 *
 *
 * removeColumn                      - Remove a column from the list of constraints.
 *
 *
 * setConstraintAt                   - Set a constraint object at the specified position.
 *
 *
 ***********************************************************************************************/


/** The VbosTabConstraintList class provides a list of constraint objects
*     for the data cartridge object component. In addition to the standard
*     Vector methods, this class provides methods to manipulating individual
*     constraint objects.
*/
