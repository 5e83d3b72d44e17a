/*
 * Controls how a synonym is compared, dropped, ordered and updated during a schema translation.
 * Two static rule tables drive comparisons: the alter table maps all seven attributes to
 * VbztDiffRule.False, while the validity table runs name checks on object and schema names and
 * maps the rest to VbztDiffRule.True. The dependency methods register the user, underlying-object
 * or database-link work items this synonym relies on, both for the synonym as it stands and for
 * each changed attribute. When one of those masters is renamed, renameMsg rewrites the synonym's
 * pending right-hand diffs to match. The type index 12 serves both as this item's type and as the
 * master type passed to every addDependentElement call.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSynonymImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxSynonymDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztSynonymWorkItem extends VbztSchemaWorkItem
{
    /**
     * Shared by every synonym work item, filled once by the first static block and returned by
     * getAlterHash.
     */
    private static VbzuRuleHash m_alterHash;
    /**
     * Returned by getValidityHash; only OBJECT_NAME and SCHEMA_NAME get a real check.
     */
    private static VbzuRuleHash m_validityHash;

    // Rules for alter synonym
    static
    {
        // Lists the same seven attributes as the validity table, all mapped to the same False
        // rule.
        m_alterHash = new VbzuRuleHash();

        // Basic attributes
        m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME,  VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME,  VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.OBJECT_TYPE,  VbztDiffRule.False);

        m_alterHash.put(VbzuDiffAttribute.LOCAL,  VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.DBLINK, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.ON_OBJECT,  VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.ON_SCHEMA,  VbztDiffRule.False);
    }

    // Rules for top level comparisons
    static
    {
        m_validityHash = new VbzuRuleHash();

        // Basic attributes
        m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,  VbztDiffRule.ObjectNameVC);
        m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,  VbztDiffRule.SchemaNameVC);
        m_validityHash.put(VbzuDiffAttribute.OBJECT_TYPE,  VbztDiffRule.True);

        m_validityHash.put(VbzuDiffAttribute.LOCAL,  VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.DBLINK, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.ON_OBJECT,  VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.ON_SCHEMA,  VbztDiffRule.True);
    }

    protected void changeColumnDatatypeMsg ( String colName, String oldType, String newType, VbztTranslator translator )
    {
      // nothing to do since syn doesn't have column datatypes
    }

    /**
     * Registers the dependencies a synonym always has. These are its owner, then either the local
     * underlying object and that object's schema owner, or, for a remote synonym, the database
     * link it uses. It returns before calling the superclass when there is no database object. A
     * VboInsufficientInitException from the object is logged as an impact and swallowed, so
     * registration can stop partway through.
     */
    protected void checkAndAddDependency(VbztTranslator translator)
    {
        try
        {
            VbosSynonymImpl vboDBObjectImpl = (VbosSynonymImpl) getVboDBObjectImpl();
            if (vboDBObjectImpl == null) return;
            super.checkAndAddDependency( translator);
            String synSchema = vboDBObjectImpl.getSynSchemaName();
            // A synonym with no explicit target schema is treated as pointing into the destination
            // login's own schema.
            if (synSchema == null) synSchema = translator.getDestCred().username;

            String synObject = vboDBObjectImpl.getSynObjectName();
            String mySchema = getSchemaName();
            String myObject = getObjectName();
            String dependentClass;
            String master;
            String masterSchema;
            String masterObject;
            String attrname;
            String dblink;

            // Dependency on synonym owner
            dependentClass = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
            master = null;
            masterSchema = mySchema;
            // The same type index that getVxxObjectType returns is passed as the master object
            // type in each call below.
            masterObject = VxxTypeConstants.typeIndextoName(12);
            dblink = null;
            attrname = "OWNER";

            // The owner goes in the masterSchema slot with no master, the same layout used below
            // for the target schema's owner.
            addDependentElement(dependentClass, master, masterSchema, masterObject, mySchema, myObject, true, dblink, attrname, translator);

            // Dependency on underlying object
            if (vboDBObjectImpl.isLocalDatabase())
            {
                // The class name is derived from the underlying object's type string, so the
                // dependency points at whichever kind of work item handles that object.
                dependentClass = VbztWorkItem.objectStringToClassString(vboDBObjectImpl.getSynObjectType());
                // For the underlying object, the schema goes in master and the object name in
                // masterSchema, unlike the owner entries.
                master = synSchema;
                masterSchema = synObject;
                masterObject = VxxTypeConstants.typeIndextoName(12);
                dblink = null;
                attrname = "ON_OBJECT";

                addDependentElement(dependentClass, master, masterSchema, masterObject, mySchema,myObject, true, dblink, attrname, translator);

                // Dependency on synonym schema owner too
                dependentClass = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
                master = null;
                masterSchema = synSchema;
                masterObject = VxxTypeConstants.typeIndextoName(12);
                dblink = null;
                attrname = "ON_OBJECT";

                addDependentElement(dependentClass, master, masterSchema, masterObject, mySchema,myObject, true, dblink, attrname, translator);
            }
            else
            {
                dependentClass = "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem";
                dblink = vboDBObjectImpl.getSynDBLink();
                // Asks which owner's link the synonym would see from its own schema. A null or
                // PUBLIC answer is then checked against a link work item of the same name under
                // the synonym's schema.
                String dblinkOwner = translator.doesVisibleDBLinkExist(dblink, mySchema, getVxxObjectType(), getEntryKey());

                if (dblinkOwner == null || dblinkOwner.equals("PUBLIC"))
                {
                    VbztDBLinkWorkItem dblinkItem = (VbztDBLinkWorkItem) translator.findWorkItem(false, "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem", mySchema, dblink, getVxxObjectType(), getEntryKey());
                    if (dblinkItem != null) dblinkOwner = mySchema;
                }

                // Example: no visible link and no matching work item falls back to PUBLIC; a
                // PUBLIC answer with a link work item in schema HR becomes HR.
                if (dblinkOwner == null) dblinkOwner = "PUBLIC";

                master = dblinkOwner;
                masterSchema = dblink;
                masterObject = VxxTypeConstants.typeIndextoName(12);
                // The link name has moved into masterSchema, so the link argument itself is passed
                // as null.
                dblink = null;
                attrname = "OWNER";

                addDependentElement(dependentClass, master, masterSchema, masterObject, mySchema,myObject, true, dblink, attrname, translator);
            }
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException e)
        {
            translator.logImpact( "0009", "0002", new VbztComment( "0008", "2123" ), new VbztComment( "1005" ), getVxxObjectType(), getEntryKey() );
            VxxtTRACE.stackTrace( e );
        }
    }

    /**
     * Adds the dependency implied by one changed attribute, so that a new owner, target or link is
     * tied to this synonym. Each case fills only the fields it needs, and attrname stays null when
     * a case finds nothing to add, so no call is made. The method returns false on every path,
     * including after an init failure, which is logged and swallowed.
     */
    protected boolean checkAndAddDependency(VbztTranslator translator, VbzuDiffEntry diffEntry)
    {
        VbosSynonymImpl vboDBObjectImpl = (VbosSynonymImpl) getVboDBObjectImpl();
        if (vboDBObjectImpl == null) return false;

        VbzuDiffAttribute diffType = null;
        VbzuStringDiffValue newNameValue = null;

        String dependentClass  = null;
        String master          = null;
        String masterSchema    = null;
        String attrname        = null;
        // Neither harddepend nor dblink changes below, so every dependency from this method is
        // hard and passes no link.
        boolean harddepend      = true;
        String dblink          = null;

        try
        {
            // What type of diff is it?
            diffType = diffEntry.getAttributeType();

            switch (diffType.getAttributeType())
            {
                case 31: // synonym schema name
                    newNameValue = (VbzuStringDiffValue) diffEntry.getNewValue();
                    dependentClass = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";

                    // When m_wasExemplar is false, the new schema name is passed through the
                    // schema map and written back into the diff entry, so later steps see the
                    // mapped name.
                    if ( !m_wasExemplar )
                    {
                        String newMappedName  = translator.getSchemaMap().applyMap( newNameValue.stringValue() );
                        newNameValue          = new VbzuStringDiffValue( newMappedName );
                        diffEntry.setNewValue( newNameValue );
                    }

                    masterSchema = newNameValue.stringValue();
                    attrname = "OWNER";
                    break;
                case 62: // underlying object schema
                {
                    newNameValue = (VbzuStringDiffValue) diffEntry.getNewValue();
                    String onSchemaName = newNameValue.stringValue();

                    if ( !m_wasExemplar )
                    {
                        onSchemaName = translator.getSchemaMap().applyMap( onSchemaName );
                        diffEntry.setNewValue( new VbzuStringDiffValue( onSchemaName ) );
                    }

                    // A pending ON_OBJECT diff takes precedence over the stored object name, so a
                    // schema change and a name change combine into one dependency on the new
                    // target.
                    VbzuDiffEntry onObjectEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.ON_OBJECT);
                    master = onSchemaName;
                    masterSchema = vboDBObjectImpl.getSynObjectName();
                    if (onObjectEntry != null)
                    {
                        newNameValue = (VbzuStringDiffValue) onObjectEntry.getNewValue();
                        masterSchema = newNameValue.stringValue();
                    }

                    // The target's type likewise comes from a pending OBJECT_TYPE diff when there
                    // is one, else from the stored synonym target type.
                    VbzuDiffEntry underlyingTypeEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.OBJECT_TYPE);
                    if (underlyingTypeEntry == null)
                    {
                        dependentClass = VbztWorkItem.objectStringToClassString(vboDBObjectImpl.getSynObjectType());
                    }
                    else
                    {
                        newNameValue = (VbzuStringDiffValue) underlyingTypeEntry.getNewValue();
                        dependentClass = VbztWorkItem.objectStringToClassString(newNameValue.stringValue());
                    }
                    attrname = "ON_OBJECT";
                    break;
                }
                case 63: // underlying object name
                {
                    VbzuDiffEntry onSchemaEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.ON_SCHEMA);
                    VbzuDiffEntry underlyingTypeEntry = null;

                    master = vboDBObjectImpl.getSynSchemaName();
                    // When ON_SCHEMA also changed, this case adds nothing; the schema case above
                    // already reads the pending ON_OBJECT value, so one dependency covers both
                    // changes.
                    if (onSchemaEntry == null)
                    {
                        newNameValue = (VbzuStringDiffValue) diffEntry.getNewValue();
                        masterSchema = newNameValue.stringValue();
                        underlyingTypeEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.OBJECT_TYPE);
                        if (underlyingTypeEntry == null)
                        {
                            dependentClass = VbztWorkItem.objectStringToClassString(((VbosSynonymImpl)getVboDBObjectImpl()).getSynObjectType());
                        }
                        else
                        {
                            newNameValue = (VbzuStringDiffValue) underlyingTypeEntry.getNewValue();
                            dependentClass = VbztWorkItem.objectStringToClassString(newNameValue.stringValue());
                        }
                        attrname = "ON_OBJECT";
                    }
                    break;
                }
                case 80: // database link
                    // The link is looked up under the synonym's own schema, with the new link name
                    // in masterSchema.
                    master = getSchemaName();
                    newNameValue = (VbzuStringDiffValue) diffEntry.getNewValue();
                    masterSchema = newNameValue.stringValue();
                    dependentClass = "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem";
                    attrname = "DBLINK";
                    break;
                case 98: // if user changed the on object, then check for new on type
                {
                    VbzuDiffEntry onSchemaEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.ON_SCHEMA);
                    VbzuDiffEntry onObjectEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.ON_OBJECT);
                    // Only a type change on its own adds a dependency here; if the target schema
                    // or name also changed, those cases already read the pending type.
                    if (onSchemaEntry == null && onObjectEntry == null)
                    {
                        master = vboDBObjectImpl.getSynSchemaName();
                        masterSchema = vboDBObjectImpl.getSynObjectName();
                        dependentClass = VbztWorkItem.objectStringToClassString(((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue());
                        attrname = "ON_OBJECT";
                    }
                    break;
                }
                default:
                    break;
            }

            // All cases share the rest of the call: type index 12 as the master type and this
            // synonym as the dependent.
            if (attrname != null) addDependentElement(dependentClass, master, masterSchema, VxxTypeConstants.typeIndextoName(12), getSchemaName(), getObjectName(), harddepend, dblink, attrname, translator);
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException e)
        {
            translator.logImpact( "0009", "0002", new VbztComment( "0008", "2123" ), new VbztComment( "1005" ), getVxxObjectType(), getEntryKey() );
            VxxtTRACE.stackTrace( e );
        }

        return false;
    }

    protected VbzuRuleHash getAlterHash()
    {
        return m_alterHash;
    }

    /**
     * Builds a DROP SYNONYM statement with both names double-quoted. For a normal drop, the names
     * come from the stored database object when there is one; with complement set, or with no
     * object, the work item's own schema and object names are used.
     */
    protected String getDropText( boolean complement )
    {
        String createText;
        String objSchema = getSchemaName();
        String objName   = getObjectName();

        // Check if we're normal or complement
        VbosSchemaObjectImpl vboDBObjectImpl = (VbosSchemaObjectImpl) getVboDBObjectImpl();

        if (!complement && vboDBObjectImpl != null)
        {
            objSchema = vboDBObjectImpl.getSchemaName();
            objName = vboDBObjectImpl.getObjectName();
        }

        createText = "DROP SYNONYM \"" +  objSchema + "\".\"" + objName +"\"";
        return createText;
    }

    /**
     * Returns a new, empty synonym object for the caller to fill.
     */
    public VboDBObjectImpl getNewDBObjectImpl()
    {
        return new VbosSynonymImpl();
    }

    protected VbzuRuleHash getValidityHash()
    {
        return m_validityHash;
    }

    /**
     * Same index passed to typeIndextoName when dependencies are built above.
     */
    public int getVxxObjectType()
    {
        return 12;
    }

    VbztWorkItemStats getWorkItemStats()
    {
        // Synonym counts go into their own bucket of the shared statistics object.
        return m_wist.synonymStats;
    }

    /**
     * Runs the synonym dependents query on the translator's session for this synonym's name and
     * schema; SQL and lost-connection errors pass to the caller.
     */
    protected VboxDependQuery queryDependents(VbztTranslator translator) throws VdbSQLException, VdbLostConnectionException
    {
        VboxSynonymDepend dependQuery = new VboxSynonymDepend(translator.getSession());
        dependQuery.getDependents(getObjectName(), getSchemaName());
        return dependQuery;
    }

    /**
     * Updates this synonym's pending diffs after a master it depends on is renamed, choosing by
     * attrname which kind of dependency was hit. Owner and link renames use the shared rename
     * helpers, while a target rename is handled here. Any other attrname is logged as an impact
     * and changes nothing. The rename is written to the log before the null-object check, so it is
     * logged even when nothing else happens.
     */
    protected void renameMsg( VbzuDBObjectId oldId, VbzuDBObjectId newId, String attrname, String potentialConflict, VbztTranslator translator )
    {
        VbzuDiffEntry diffEntry = null;

        translator.writeLogLine(new VbztComment("3201", getEntryKey(), oldId.toString(), newId.toString()));
        VbosSynonymImpl vboDBObjectImpl = (VbosSynonymImpl) getVboDBObjectImpl();
        if (vboDBObjectImpl == null) return;

        if (attrname == ((Object)"OWNER"))
        {
            diffEntry = handleSchemaRename(oldId, newId, translator);
        }
        else if (attrname == ((Object)"ON_OBJECT"))
        {
            try
            {
                diffEntry = null;

                VbzuDiffEntry onObjectEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.ON_OBJECT);
                VbzuDiffEntry onSchemaEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.ON_SCHEMA);
                VbzuStringDiffValue onObjectString = null;
                VbzuStringDiffValue onSchemaString = null;
                // Starts from the stored target and lets pending ON_OBJECT or ON_SCHEMA diffs
                // override it, so the rename is compared with the target as it will be after
                // earlier changes.
                String onObjectName = vboDBObjectImpl.getSynObjectName();
                String onSchemaName = vboDBObjectImpl.getSynSchemaName();
                if (onSchemaName == null) onSchemaName = translator.getDestCred().username;

                if (onObjectEntry != null)
                {
                    onObjectString = (VbzuStringDiffValue) onObjectEntry.getNewValue();
                    onObjectName = onObjectString.stringValue();
                }

                if (onSchemaEntry != null)
                {
                    onSchemaString = (VbzuStringDiffValue) onSchemaEntry.getNewValue();
                    onSchemaName = onSchemaString.stringValue();
                }

                // If syn undrlying object's (name,schema) pair matches those of the rename, map the underlying object
                if (onObjectName.equals(oldId.getName()) && onSchemaName.equals(oldId.getSchema()))
                {
                    // add in the object diff entry
                    if ( onObjectEntry == null )
                    {
                        // there aren't any
                        onObjectEntry       = new VbzuDiffEntry();
                        onObjectString      = new VbzuStringDiffValue(newId.getName());
                        onObjectEntry.init(VbzuDiffAttribute.ON_OBJECT, VbzuDiffSubobject.NONE, null, onObjectString);
                    }
                    else
                    {
                        // just update old entry
                        onObjectString      = new VbzuStringDiffValue(newId.getName());
                        onObjectEntry.setNewValue( onObjectString );
                    }

                    // add in the schema diff entry
                    if ( onSchemaEntry == null )
                    {
                        // there are not
                        onSchemaEntry       = new VbzuDiffEntry();
                        onSchemaString      = new VbzuStringDiffValue(newId.getSchema());
                        onSchemaEntry.init(VbzuDiffAttribute.ON_SCHEMA, VbzuDiffSubobject.NONE, null, onSchemaString);
                    }
                    else
                    {
                        // just update old entry
                        onSchemaString      = new VbzuStringDiffValue(newId.getSchema());
                        onSchemaEntry.setNewValue( onSchemaString );
                    }
                    
                    // insert in the original diffs vector
                    insertRightDiffs( onObjectEntry );
                    insertRightDiffs( onSchemaEntry );
                }
            }
            catch(oracle.sysman.vbo.VboInsufficientInitException e)
            {
                translator.logImpact( "0009", "0002", new VbztComment( "0008", "2123" ), new VbztComment( "1005" ), getVxxObjectType(), getEntryKey() );
                VxxtTRACE.stackTrace( e );
            }
        }
        else if (attrname == ((Object)"DBLINK"))
        {
            diffEntry = handleObjectRename(VbzuDiffAttribute.DBLINK, oldId, newId, translator);
        }
        else
        {
            translator.logImpact("0009","0002", new VbztComment("2002", oldId.toString(), newId.toString()), new VbztComment("1017"), getVxxObjectType(), getEntryKey());
        }

        // Ok if diffEntry is null
        if ( diffEntry != null )
        {
            insertRightDiffs( diffEntry );
        }
    }
}
