package oracle.sysman.vbo.vbos;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vxx.VxxDatatypeConstants;

/**
 * Keeps an original and a current copy of the table attributes. applyDiff changes the current copy
 * one diff entry at a time. Code 0 of VboDiffNotAppliedException marks a value already in place or
 * a column that already exists. Code 1 marks a column or constraint that cannot be found.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl
                   implements VbosTableOperations
{
    private VbosTableAttributes original = null;
    private VbosTableAttributes current  = null;

    /**
     * These select which value setConstraintBody reads: the entry's new value, its old value, or
     * its subobject id.
     */
    private static short USE_NEW_VALUE          = 1;
    private static short USE_OLD_VALUE          = 2;
    private static short USE_SUBOBJECT_ID_VALUE = 3;

    private short constraintsCompareFlag = 2;  /* if flag is set to 1, constraints are looked up by name; otherwise by body, then by name */

    /**
     * Both are set as columns are dropped. columnsToRemove holds the dropped column objects.
     */
    private boolean       dropColumns = false;
    private VbosTabColumn columnsToRemove[];

    /**
     * Applies one diff entry to the current state. Returns true when applied and false when no
     * branch handles the entry. Throws instead of returning when the entry changes nothing or
     * names an item that is absent.
     */
    public boolean applyDiff(VbzuDiffEntry de)
        throws VboDiffNotAppliedException,
               VboInsufficientInitException
    {
        // Only entries outside COLUMN, LOB_INDEX_STORAGE and unnamed IOT_OVERFLOW_STORAGE go to
        // the superclass first, and the && short-circuits, so super.applyDiff never sees those
        // three kinds. An IOT_OVERFLOW_STORAGE entry with a non-empty name still goes to the
        // superclass; one with a null or empty name is handled here.
        if (!de.getSubObjectType().equals(VbzuDiffSubobject.COLUMN) &&
            !de.getSubObjectType().equals(VbzuDiffSubobject.LOB_INDEX_STORAGE) &&
            (!de.getSubObjectType().equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE) || 
             (de.getSubObjectId().getName() != null && !de.getSubObjectId().getName().equals(""))) &&
            super.applyDiff(de))
        {
            return true;
        }

        VbzuDiffValue nv = de.getNewValue();

        if (de.getSubObjectType().equals(VbzuDiffSubobject.NONE))
        {
            if (de.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
            {  
                String sNewValue = ((VbzuStringDiffValue) nv).stringValue();

                if (!sNewValue.equals(getTablespace())) 
                {
                    setTablespace(sNewValue);

                    return true;
                }
                else
                {
                    // Setting the value it already has is reported with code 0 rather than
                    // accepted as a change.
                    throw new VboDiffNotAppliedException(
                                (short)0);
                }
            } //end TABLESPACE
            else if (de.getAttributeType().equals(VbzuDiffAttribute.EXCEPTIONSINTO))
            {
                boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

                if (nvBool != isExceptionsInto())
                {
                    this.current.exceptionsInto  =
                        nvBool;


                    return true;
                }
                else
                {
                    throw new VboDiffNotAppliedException(
                                (short)0);
                }
            } //end EXCEPTIONSINTO
            else if (de.getAttributeType().equals(VbzuDiffAttribute.IOT))
            {
                boolean  nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

                if (nvBool != this.current.bIOT)
                {
                    this.current.bIOT = nvBool;
                    // Only turning IOT on calls initializeIOT. Turning it off leaves iotAttr
                    // untouched.
                    if (nvBool)
                        initializeIOT(true);

                    return true;
                }
                else
                {
                    throw new VboDiffNotAppliedException(
                                (short)0);
                }
            } //end IOT
            else if (de.getAttributeType().equals(VbzuDiffAttribute.COMMENT))
            {
                String sNewValue =
                    ((VbzuStringDiffValue) nv).stringValue();

                if (!sNewValue.equals(current.comment))
                {
                    current.comment = sNewValue;

                    return true;
                }
                else
                {
                    throw new VboDiffNotAppliedException(
                                (short)0);
                }
            } //end COMMENT
        }//end subobjecttype for table attributes
        

        // The IOT helper gets the first chance at every entry the superclass did not take,
        // including column and constraint entries, so the branches below run only when it returns
        // false.
        if (VbosIOT.applyDiff(de, current.iotAttr))
        {
            return true;
        }
        else if (de.getSubObjectType().equals(VbzuDiffSubobject.COLUMN))
            //end table attributes-now for columns.
        {
            String sName = de.getSubObjectIdName();
            int nPos = 0;

            if (de.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
            {
                if (((VbzuBoolDiffValue) nv).booleanValue())
                {
                    // Adding a name that already exists fails with code 0 before anything is
                    // created.
                    if (current.columns.columnWithName(sName) != null)
                    {
                        throw new VboDiffNotAppliedException((short)0);
                    }


                    // The ordinal comes from getNextColumnOrdinal and is separate from the list
                    // position chosen below.
                    VbosTabColumn tc = VbosTabColumnList.createAColumn(
                                getNextColumnOrdinal());

                    //note:  the new column already has its ordinal

                    tc.name = sName;
                    nPos = de.getSubObjectId().getPosition();
                    // A position of -1, or one past the end, appends the column. For example, with
                    // 3 columns, position 7 or -1 both insert at index 3.
                    if (current.columns.size() < nPos || nPos == -1)
                        nPos = current.columns.size();
                    
                    current.columns.insertColumnAt(tc, nPos);
                }
                else
                {
                    short nIndex = current.columns.findColumnIndex(sName);

                    if (nIndex == -1)
                    {
                        throw new VboDiffNotAppliedException((short)1);
                    }

                    VbosTabColumn tc = current.columns.columnAtIndex(nIndex);

                    // The dropped column object is appended to columnsToRemove before it leaves
                    // current.columns, so it is still reachable after removal. The array grows by
                    // one per drop and keeps drop order.
                    dropColumns = true;
                    if (columnsToRemove != null)
                    {
                        VbosTabColumn temp[] =
                            new VbosTabColumn[columnsToRemove.length + 1];

                        int i1;
                        for (i1 = 0; i1 < columnsToRemove.length; i1++)
                        {
                            temp[i1] = columnsToRemove[i1];
                        }

                        temp[columnsToRemove.length] = tc;
                        columnsToRemove = temp;
                    }

                    else
                    {
                        columnsToRemove = new VbosTabColumn[1];
                        columnsToRemove[0] = tc;
                    }

                    current.columns.removeColumn(nIndex);
                } // end column existence
            }//end subobject attribute existence

            else if (de.getAttributeType().equals(VbzuDiffAttribute.POSITION))
            {
                VbosTabColumn tc = null;
                short nIndex = -1;

                // An empty name from getActualColumnName counts as not found and fails with code 1
                // without a lookup.
                String tempName = getActualColumnName(sName);
                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }
                tc = current.columns.columnAtIndex(nIndex);

                // The column is removed before the target is clamped, so the position counts from
                // the list without it. For example, moving one of 4 columns to position 10 leaves
                // 3 columns, clamps to 3, and puts it last.
                current.columns.removeColumn(nIndex);

                int nPosTest = ((VbzuIntegerDiffValue) nv).intValue();

                if (current.columns.size() < nPosTest)
                    nPosTest = current.columns.size();
                current.columns.insertColumnAt(tc, nPosTest);

            }//end subobject position attribute
            else if (de.getAttributeType().equals(VbzuDiffAttribute.NAME))
            {
                short nIndex = -1;

                String tempName = getActualColumnName(sName);
                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                VbosTabColumn tc =
                    current.columns.columnAtIndex(
                    nIndex);

                tc.name = ((VbzuStringDiffValue) nv).stringValue();
            } //end subobject name attribute

            else if (de.getAttributeType().equals(VbzuDiffAttribute.COLUMN_DATATYPE))
            {
                VbosTabColumn tvc = null;

                short nIndex = -1;

                String tempName = getActualColumnName(sName);
                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                tvc = current.columns.columnAtIndex(nIndex);
                // The value's scale() is kept in the column's precision field.
                int newCoreType = ((VbzuDatatypeDiffValue) nv).datatype();
                int length = ((VbzuDatatypeDiffValue) nv).length();
                int precision = ((VbzuDatatypeDiffValue) nv).scale();
                // Code 13 takes its type name and schema from the value. The REF scope fields are
                // written only when isDatatypeRef() is true.
                if (newCoreType == 13) {
                    tvc.datatype = ((VbzuDatatypeDiffValue) nv).getName();
                    tvc.datatypeSchema =
                        ((VbzuDatatypeDiffValue) nv).getSchema();
                    if (((VbzuDatatypeDiffValue) nv).isDatatypeRef()) {
                        tvc.scopeSchema =
                                ((VbzuDatatypeDiffValue) nv).getScopeSchema();
                        tvc.scopeTable =
                                ((VbzuDatatypeDiffValue) nv).getScopeTable();
                        tvc.datatypeRef = "REF";
                    }

                } else {
                    tvc.datatypeSchema = "";
                    tvc.scopeSchema    = "";
                    tvc.scopeTable     = "";
                    tvc.datatypeRef    = "";
                    tvc.datatype  = VxxDatatypeConstants.typeIndexToName(newCoreType);
                }
                // Only codes 2 and 14 take the length path. For them a zero length becomes -1 and
                // a zero precision becomes -1, and a positive length with precision -1 gets
                // precision 0. For example, (0, 0) becomes (-1, -1) and (20, -1) becomes (20, 0).
                // Other codes keep their length and turn only a zero precision into -1, so (10, 0)
                // becomes (10, -1).
                boolean isCharType = (newCoreType == 2
                        || newCoreType == 14);
                if (isCharType) {
                  if (length == 0) {
                    length    = -1;
                    precision = ((precision == 0) ? -1 : precision);
                  } else if (length > 0 && precision == -1) {
                    precision = 0;
                  }
                } else {
                  precision = ((precision == 0) ? -1 : precision);
                }
                // Narrowing to short keeps the low 16 bits, so a length above 32767 does not
                // survive unchanged.
                tvc.length    = (short) length;
                tvc.precision = (short) precision;

                String change_unit =
                        ((VbzuDatatypeDiffValue) nv).lengthUnit();
                // A null or empty unit leaves the column's previous length unit in place.
                if (change_unit != null && !change_unit.equals("")) {
                    tvc.lengthUnit = change_unit;
                }

            }//end subobject datatype change
            else if (de.getAttributeType().equals(VbzuDiffAttribute.NULL_CONSTRAINT))
            {
                short nIndex = -1;

                String tempName = getActualColumnName(sName);

                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                VbosTabColumn tc = current.columns.columnAtIndex(nIndex);

                tc.allowNull = ((VbzuBoolDiffValue) nv).booleanValue();
            }//end subobject null attribute
            else if (de.getAttributeType().equals(VbzuDiffAttribute.DEFAULT_VALUE))
            {
                short nIndex = -1;

                String tempName = getActualColumnName(sName);

                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                VbosTabColumn tc = current.columns.columnAtIndex(nIndex);

                tc.defaultValue = ((VbzuStringDiffValue) nv).stringValue();
            }//end subobject default attribute
            else if (de.getAttributeType().equals(VbzuDiffAttribute.COMMENT))
            {
                short nIndex = -1;

                String tempName = getActualColumnName(sName);

                if (!tempName.equals(""))
                {
                    nIndex = current.columns.findColumnIndex(tempName);
                }

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                VbosTabColumn tc = current.columns.columnAtIndex(nIndex);

                tc.comment = ((VbzuStringDiffValue) nv).stringValue();
            } //end subobject comment attribute
            else //lob column, otherwise
            {
                // Any other column attribute is handed to a LOB helper for that column. When the
                // column has none yet, the cached helper is reset and its fresh attributes are
                // added to both the current and the original lists under this name. The original
                // list gets l1.clone() rather than l1.
                VbosLobImpl l = this.getLobImplForNamedColumn(sName);

                if (l == null)
                {
                    l = this.getCachedLobImpl();
                    l.resetAttributes();
                    VbosLobAttributes l1 = (VbosLobAttributes)l.getCurrent();
                    l1.m_name = sName;
                    this.current.m_lobAttributeList.addElement((VbosLobAttributes)l1);
                    this.original.m_lobAttributeList.addElement(((VbosLobAttributes)l1).clone());
                }

                l.applyDiff(de);
                // This runs after l.applyDiff, so it works on the attributes with the change
                // already applied.
                this.updateLobAttributes(sName);
            }

            // Every column entry that gets this far reports success; failures leave only by
            // exception.
            return true;
        }//end subobject column
        else if (de.getSubObjectType().equals(VbzuDiffSubobject.UNIQUE_CONSTR) ||
                 de.getSubObjectType().equals(VbzuDiffSubobject.FOREIGN_CONSTR) ||
                 de.getSubObjectType().equals(VbzuDiffSubobject.CHECK_CONSTR) ||
                 de.getSubObjectType().equals(VbzuDiffSubobject.CONSTRAINT))
        {
            VbzuDiffSubobjectId id = de.getSubObjectId();
            String name            = id.getName();

            if (de.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
            {
                if (((VbzuBoolDiffValue) nv).booleanValue())
                {
                    VbosTabConstraint nc =
                        VbosTabConstraintList.createAConstraint(
                                getNextConstraintOrdinal(),
                                true);

                    nc.name = id.getName();
                    
                    // With the flag at 1 a new constraint gets only its name and type UNIQUE.
                    // Otherwise its body is filled from the subobject id.
                    if (constraintsCompareFlag == 1)
                        nc.type = "UNIQUE";
                    else
                        setConstraintBody(nc, de, USE_SUBOBJECT_ID_VALUE);
                    current.constraints.addConstraint(nc);

                }
                else
                {
                    short nIndex = -1;
                    if (constraintsCompareFlag == 1)
                        nIndex = current.constraints.findConstraintIndex(name);
                    else 
                    {  
                        VbosTabConstraint nc = VbosTabConstraintList.createAConstraint(
                            (short)-1,
                            true);
                        setConstraintBody(nc, de, USE_SUBOBJECT_ID_VALUE);  
                        // The body match comes first, so a constraint stored under a different
                        // name is still found by what it enforces. The name is tried only when no
                        // body matches.
                        nIndex = current.constraints.findConstraintIndexByBody(nc, getDoLogicalSQLCompare()); 
                        if (nIndex == -1)
                            nIndex = current.constraints.findConstraintIndex(name);
                    }

                    if (nIndex == -1)
                    {
                        throw new VboDiffNotAppliedException((short)1);
                    }
                    current.constraints.removeConstraint(nIndex);
                }
            }
            if (de.getAttributeType().equals(VbzuDiffAttribute.NAME))
            {
                short nIndex = -1;
                if (constraintsCompareFlag == 1)
                    nIndex = current.constraints.findConstraintIndex(name);
                else 
                {  
                    VbosTabConstraint nc = VbosTabConstraintList.createAConstraint(
                        (short)-1,
                        true);
                    setConstraintBody(nc, de, USE_SUBOBJECT_ID_VALUE);  
                    nIndex = current.constraints.findConstraintIndexByBody(nc, getDoLogicalSQLCompare()); 
                    if (nIndex == -1)
                        nIndex = current.constraints.findConstraintIndex(name);
                }

                if (nIndex == -1)
                    {
                        throw new VboDiffNotAppliedException((short)1);
                    }

                VbosTabConstraint c =
                    current.constraints.constraintAtIndex(nIndex);

                c.name = ((VbzuStringDiffValue) nv).stringValue();
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.BODY))
            {
                short nIndex = -1;
                if (constraintsCompareFlag == 1)
                    nIndex = current.constraints.findConstraintIndex(name);
                else 
                {
                    VbosTabConstraint nc = 
                        VbosTabConstraintList.createAConstraint(
                            (short)-1,
                                true);                    
                    // The current constraint still holds its old body until the new one is set
                    // below, so an entry that carries an old value is matched on that. Otherwise
                    // the body comes from the subobject id.
                    if (de.getOldValue() != null) 
                        setConstraintBody(nc, de, USE_OLD_VALUE);
                    else 
                        setConstraintBody(nc, de, USE_SUBOBJECT_ID_VALUE);                         
                    nIndex = current.constraints.findConstraintIndexByBody(nc, getDoLogicalSQLCompare());
                    if (nIndex == -1)
                        nIndex = current.constraints.findConstraintIndex(name);
                }            
                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }


                setConstraintBody(current.constraints.constraintAtIndex(nIndex), de,
                                  USE_NEW_VALUE);
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.ENABLED))
            {
                // These flag attributes look the constraint up by name only, whatever
                // constraintsCompareFlag holds.
                short nIndex = current.constraints.findConstraintIndex(
                                       id.getName());
                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                // The entry says enabled, while the field records the opposite.
                current.constraints.constraintAtIndex(nIndex).disable =
                    !((VbzuBoolDiffValue) nv).booleanValue();
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.NOVALIDATE))
            {
                short nIndex = current.constraints.findConstraintIndex(
                                       id.getName());

                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }
                current.constraints.constraintAtIndex(nIndex).noValidate =
                    ((VbzuBoolDiffValue) nv).booleanValue();
                
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.DEFERRABLE))
            {
                short nIndex = current.constraints.findConstraintIndex(
                                       id.getName());
                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                current.constraints.constraintAtIndex(nIndex).deferrable =
                    ((VbzuBoolDiffValue) nv).booleanValue();
                
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.DEFERRED))
            {
                short nIndex = current.constraints.findConstraintIndex(
                                       id.getName());
                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                current.constraints.constraintAtIndex(nIndex).deferred =
                    ((VbzuBoolDiffValue) nv).booleanValue();
                
            }
            else
            if (de.getAttributeType().equals(VbzuDiffAttribute.ENFORCE_CONSTRAINT))
            {
                short nIndex = current.constraints.findConstraintIndex(
                                       id.getName());
                if (nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }

                current.constraints.constraintAtIndex(nIndex).enforceConstraint =
                    !((VbzuBoolDiffValue) nv).booleanValue();
                
            }
            else if(de.getAttributeType().equals(VbzuDiffAttribute.PRIMARY))
            {
                short nIndex = current.constraints.findConstraintIndex(name);
                if(nIndex == -1)
                {
                    throw new VboDiffNotAppliedException((short)1);
                }
                    
                VbosTabConstraint c =
                current.constraints.constraintAtIndex(nIndex);
                
                // A false value turns the constraint back into UNIQUE rather than leaving its type
                // as it was.
                if(((VbzuBoolDiffValue)nv).booleanValue() == true)
                {
                    c.type = "PRIMARY";
                }
                else
                {
                    c.type = "UNIQUE";
                }
                
            }

            return true;
        }
        else if (de.getAttributeType().equals(VbzuDiffAttribute.IS_TABLE_CLUSTERED))
        {
            //nv needs to be a bool diff value or we have a problem
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

            if (nvBool != isClusterUsed())
            {
                this.setClusterUsedOnly(nvBool);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end cluster use
        else if (de.getAttributeType().equals(VbzuDiffAttribute.CLUSTER))
        {
            VbzuClusterDiffValue cdv = (VbzuClusterDiffValue)nv;

            current.clusterSchema = cdv.getClusterSchema();
            current.cluster = cdv.getClusterName();
            // The old cluster columns are cleared first, so the new list replaces them. With an
            // empty cluster name the list stays empty.
            this.current.tableClusterColumns.removeAllElements();
            if (!current.cluster.equals(""))
            {
                String colls[] = cdv.getClusterColumns();
                short i1;

                for (i1 = 0; i1 < colls.length; i1++)
                {
                    this.current.tableClusterColumns.addElement(colls[i1]);
                }
            }

            return true;
        } //end cluster name
        else if (de.getAttributeType().equals(VbzuDiffAttribute.IS_AUTOCALC))
        {
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

            if (nvBool != isAutoCalc())
            {
                setAutoCalc(nvBool);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end autocalc
        else if (de.getAttributeType().equals(VbzuDiffAttribute.IS_AUTO_RECALC_INI))
        {
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

            if (nvBool != isAutoRecalcInitial())
            {
                setAutoRecalcInitial(nvBool);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end recalc initial
        else if (de.getAttributeType().equals(VbzuDiffAttribute.IS_AUTO_RECALC_NEXT))
        {
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();

            if (nvBool != isAutoRecalcNext())
            {
                setAutoRecalcNext(nvBool);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end recalc next
        else if(de.getAttributeType().equals(VbzuDiffAttribute.IS_UPDATES_HIGH))
        {
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();
            
            if(nvBool != isUpdatesHigh())
            {
                setUpdatesHigh(nvBool);
                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException((short)0);
            }
        }//end updates high
        else if(de.getAttributeType().equals(VbzuDiffAttribute.IS_INSERTS_HIGH))
        {
            boolean nvBool = ((VbzuBoolDiffValue) nv).booleanValue();
            
            if(nvBool != isInsertsHigh())
            {
                setInsertsHigh(nvBool);
                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException((short)0);
            }
        }//end inserts high
        else if (de.getAttributeType().equals(VbzuDiffAttribute.INI_NO_ROWS))
        {
            int nvInt = ((VbzuIntegerDiffValue) nv).intValue();
            if (nvInt != getIniNoRows())
            {
                setIniNoRows(nvInt);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        }// end ini no rows
        else if (de.getAttributeType().equals(VbzuDiffAttribute.NEXT_NO_ROWS))
        {
            int nvInt = ((VbzuIntegerDiffValue) nv).intValue();
            if (nvInt != getNextNoRows())
            {
                setNextNoRows(nvInt);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        }// end next no rows
        else if (de.getAttributeType().equals(VbzuDiffAttribute.TIME_UNIT))
        {
            // The cast comes before the comparison, so two values that differ only above the low
            // 16 bits count as equal and fail with code 0.
            short nvInt = (short)((VbzuIntegerDiffValue) nv).intValue();
            if (nvInt != getTimeUnit())
            {
                setTimeUnit(nvInt);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        }//end time unit
        else if (de.getAttributeType().equals(VbzuDiffAttribute.EST_PCT_FREE))
        {
            // The same short narrowing applies to both percentage estimates.
            short nvShort = (short)((VbzuIntegerDiffValue) nv).intValue();
            if (nvShort != getEstimatedPctFree())
            {
                setEstimatedPctFree(nvShort);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        }//end est pct free
        else if (de.getAttributeType().equals(VbzuDiffAttribute.EST_PCT_USED))
        {
            short nvShort = (short)((VbzuIntegerDiffValue) nv).intValue();
            if (nvShort != getEstimatedPctUsed())
            {
                setEstimatedPctUsed(nvShort);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end est pct used
        else if (de.getAttributeType().equals(VbzuDiffAttribute.EST_INIEXTENT))
        {
            int nvInt = ((VbzuIntegerDiffValue) nv).intValue();
            if (nvInt != getEstimatedInitial())
            {
                setEstimatedInitial(nvInt);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        }//end est ini extent
        else if (de.getAttributeType().equals(VbzuDiffAttribute.EST_NEXTEXTENT))
        {
            int nvInt = ((VbzuIntegerDiffValue) nv).intValue();
            if (nvInt != getEstimatedNext())
            {
                setEstimatedNext(nvInt);

                return true;
            }
            else
            {
                throw new VboDiffNotAppliedException(
                            (short)0);
            }
        } //end next extent
        // False means no branch took the entry. Unlike an exception, it says nothing about whether
        // the entry was valid.
        return false;
    }


}  //end of VbosTableImpl class
