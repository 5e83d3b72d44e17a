/*
 * Builds a lazily filled navigation tree of database schemas and their objects, and works out
 * which privilege names can be granted on a chosen node. Each node carries an integer kind.
 * Expanding a node through setExpanded calls initializeChildren or initializeVerWkspcChildren,
 * which pick a query key from that kind, run it through the tree's page if present or else its
 * session, and add one child per result row. The root lists schemas, and a schema gets fixed
 * folder nodes whose kinds come from their position. Folders list objects, and a table or view
 * object gets a column folder listing its columns. getObjectPrivileges derives grant names from
 * the parent folder's kind, resolving a synonym through two lookups first.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree node that passes its label and image to the superclass and keeps its own kind, which drives
 * querying, expandability and privilege choice.
 */
public class VtoyObjectHTreeItem extends HTreeExtendedItem
{

    // Types
    public static final int ROOT_ITEM             = 0;
    /**
     * Values 2 through 14 must stay consecutive and in the same order as the folder labels built
     * for a schema node, because each folder's kind is computed there as its list index plus a
     * base value.
     */
    public static final int SCHEMA_ITEM           = 1;
    public static final int TYPES_ITEM            = 2;
    public static final int SEQUENCE_ITEM         = 3;
    public static final int SNAPSHOT_ITEM         = 4;
    public static final int SYNONYM_ITEM          = 5;
    public static final int TABLE_ITEM            = 6;
    public static final int VIEW_ITEM             = 7;
    public static final int FUNCTION_ITEM         = 8;
    public static final int PACKAGE_ITEM          = 9;
    public static final int PACKAGEBODY_ITEM      = 10;
    public static final int PROCEDURE_ITEM        = 11;
    public static final int QUEUE_ITEM            = 12;
    public static final int JAVA_CLASS_ITEM       = 13;
    public static final int JAVA_SOURCE_ITEM      = 14;
    public static final int COLUMN_ITEM           = 15;
    public static final int TABLE_OBJECTS_ITEM    = 16;
    public static final int OBJECT_ITEM           = 17;
    public static final int WORKSPACE_ROOT_ITEM   = 18;
    public static final int WORKSPACE_ITEM        = 19;

    /**
     * Set once in the constructor; decides which query expansion runs, whether the node can expand
     * and which privileges apply beneath it.
     */
    private int itemType;
    /**
     * Selects between the SchemaList and SchemaListNoPriv query keys when the root is expanded;
     * starts true until setHasPriv changes it.
     */
    private boolean m_hasPriv = true;

    /**
     * Loaded once for the class; the label constants below are read from it during class
     * initialisation, before any node exists.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoy");

    // labels
    public static final String TYPES_STRING         = msgBundle.getMessage("4201", false); 
    public static final String SEQUENCES_STRING     = msgBundle.getMessage("4203", false); 
    public static final String SNAPSHOTS_STRING     = msgBundle.getMessage("4204", false); 
    public static final String SYNONYMS_STRING      = msgBundle.getMessage("4205", false); 
    public static final String TABLES_STRING        = msgBundle.getMessage("4206", false); 
    public static final String VIEWS_STRING         = msgBundle.getMessage("4207", false); 
    public static final String QUEUES_STRING        = msgBundle.getMessage("4208", false); 
    public static final String FUNCTIONS_STRING     = msgBundle.getMessage("4209", false); 
    public static final String PACKAGES_STRING      = msgBundle.getMessage("4210", false); 
    public static final String PACKAGEBODY_STRING   = msgBundle.getMessage("4211", false); 
    public static final String PROCEDURES_STRING    = msgBundle.getMessage("4212", false); 
    public static final String COLUMNS_STRING       = msgBundle.getMessage("4213", false); 
    public static final String JAVA_CLASSES_STRING  = msgBundle.getMessage("4216", false);
    public static final String JAVA_SOURCES_STRING  = msgBundle.getMessage("4217", false);

    //Privileges
    public static final int OBJ_EMPTY        = 0;
    /**
     * Each flag is a distinct power of two so several can be OR-ed into one mask for
     * getObjectPrivileges; for example OBJ_ALTER | OBJ_SELECT is 1 + 64 = 65.
     */
    public static final int OBJ_ALTER        = 1;
    public static final int OBJ_DELETE       = 2;
    public static final int OBJ_EXECUTE      = 4;
    public static final int OBJ_INDEX        = 8;
    public static final int OBJ_INSERT       = 16; 
    public static final int OBJ_REFERENCES   = 32;
    public static final int OBJ_SELECT       = 64; 
    public static final int OBJ_UPDATE       = 128; 

    // Version workspace constants
    private static final String ACCESS_WKSPC        = "ACCESS_WORKSPACE";
    private static final String CREATE_WKSPC        = "CREATE_WORKSPACE";
    private static final String ROLLBACK_WKSPC      = "ROLLBACK_WORKSPACE";
    private static final String REMOVE_WKSPC        = "REMOVE_WORKSPACE";
    private static final String MERGE_WKSPC         = "MERGE_WORKSPACE";

    /**
     * Per-node list of workspace privilege names, handed out in this order by
     * getGrantableVerWkspcPrivs.
     */
    private String[] WkspcPrivs = {
        ACCESS_WKSPC, 
        CREATE_WKSPC, 
        ROLLBACK_WKSPC,
        REMOVE_WKSPC,
        MERGE_WKSPC
    };

    /**
     * Set once a node's children have been built so later expansions skip the query; while false,
     * initializeChildren removes any existing children and rebuilds them.
     */
    public boolean isChildrenInitialized = false;
    /**
     * Same guard for the workspace subtree, set only after its children were added without an
     * exception.
     */
    public boolean verWkspcsInitialized = false;
    private Vector tableItemsVector;

    public void debug(String dbgMsg)
    {
    }

    /**
     * A new node has no children; they are added only when it is first expanded.
     */
    public VtoyObjectHTreeItem(int anItemType, String aLabel, Image image)
    {
        super(aLabel, image, null, 1 );
    	this.itemType = anItemType;
    }

    /**
     * Queue privileges are fixed names rather than bits of the mask, since neither name has a
     * flag.
     */
    private Vector _getQueuePrivileges()
    {
        Vector privs = new Vector();
        privs.addElement("ENQUEUE");
        privs.addElement("DEQUEUE");
        return privs;
    }
    /**
     * A column node sits under the column folder, which sits under a table or view object, which
     * sits under the Tables or Views folder, so three steps up reach the folder whose kind decides
     * the list. Any other kind there yields an empty vector.
     */
    private Vector getColumnPrivileges()
    {
        // The cast requires every ancestor on that path to be a node of this class.
        int itemType = ((VtoyObjectHTreeItem)
            this.getParent().getParent().getParent()).getItemType();
        Vector columnPrivs = new Vector();
        if(itemType == TABLE_ITEM)
        {
            // The mask is tested in ascending bit order, so a table column yields INSERT,
            // REFERENCES, UPDATE and a view column yields INSERT, UPDATE.
            columnPrivs = getObjectPrivileges(OBJ_UPDATE | OBJ_INSERT | OBJ_REFERENCES);
        }
        if(itemType == VIEW_ITEM)
        {
            columnPrivs = getObjectPrivileges(OBJ_INSERT | OBJ_UPDATE);
        }
        return columnPrivs;
    }

    /**
     * Builds a fresh vector on each call, so the caller may change it without affecting the node.
     */
    public Vector getGrantableVerWkspcPrivs()
    {
        Vector privs = new Vector();
        for (int i=0; i<this.WkspcPrivs.length; i++)
        {
            privs.addElement(WkspcPrivs[i]);
        }
        return privs;
    }

    public int getItemType()  { return itemType; }

    /**
     * Only object nodes (OBJECT_ITEM or TABLE_OBJECTS_ITEM) get a list; every other kind returns
     * null. The kind of the parent folder picks the mask, and a parent kind with no case gets an
     * empty vector. For example an object under the Sequences folder uses mask 1 + 64 = 65, giving
     * ALTER and SELECT.
     */
    public Vector getObjectPrivileges()
    { 
        if (itemType == OBJECT_ITEM || itemType == TABLE_OBJECTS_ITEM)
         {
             int parentType = ((VtoyObjectHTreeItem)this.getParent()).getItemType();
             // added to take into account the SYNONYMS
             if(parentType == SYNONYM_ITEM)
                  parentType = getSynonymPrivType();         
             // A synonym that resolves to SYNONYM_ITEM, or to a kind with no case below, falls
             // through to the empty list.
             switch (parentType ) {
                // This mask is 1 + 2 + 8 + 16 + 32 + 64 + 128 = 251, every flag except EXECUTE.
                case TABLE_ITEM:     return getObjectPrivileges(OBJ_ALTER | OBJ_DELETE | OBJ_INDEX | OBJ_INSERT
                                                                | OBJ_REFERENCES | OBJ_SELECT | OBJ_UPDATE);
                case SEQUENCE_ITEM:  return getObjectPrivileges(OBJ_ALTER | OBJ_SELECT);
                case PACKAGE_ITEM:   
                case PROCEDURE_ITEM: 
                case FUNCTION_ITEM:  
                case PACKAGEBODY_ITEM: return getObjectPrivileges(OBJ_EXECUTE);
                case VIEW_ITEM:      return getObjectPrivileges(OBJ_DELETE | OBJ_INSERT | OBJ_SELECT | OBJ_UPDATE);
                case TYPES_ITEM:     return getObjectPrivileges(OBJ_EXECUTE);
                case JAVA_CLASS_ITEM:  return getObjectPrivileges(OBJ_EXECUTE);
                case JAVA_SOURCE_ITEM:  return getObjectPrivileges(OBJ_EXECUTE);
                case SNAPSHOT_ITEM:  return getObjectPrivileges(OBJ_SELECT);
                case QUEUE_ITEM: return _getQueuePrivileges();
                // A COLUMN_ITEM parent means this node is itself a column, as built by the column
                // folder's expansion.
                case COLUMN_ITEM: return getColumnPrivileges();
            }
         return getObjectPrivileges(OBJ_EMPTY);
    }
        return null; 
    }

    /**
     * Tests each flag from lowest to highest value, so the output order is fixed however the mask
     * was written; a mask of 0 returns an empty vector.
     */
    private Vector getObjectPrivileges(int objectTypes)
    {
       Vector objPrivs = new Vector();
       if ((objectTypes & OBJ_ALTER) != 0)
           objPrivs.addElement("ALTER");
       if ((objectTypes & OBJ_DELETE) != 0)
           objPrivs.addElement("DELETE");
       if ((objectTypes & OBJ_EXECUTE) != 0)
           objPrivs.addElement("EXECUTE");
       if ((objectTypes & OBJ_INDEX) != 0)
           objPrivs.addElement("INDEX");
       if ((objectTypes & OBJ_INSERT) != 0)
           objPrivs.addElement("INSERT");
       if ((objectTypes & OBJ_REFERENCES) != 0)
           objPrivs.addElement("REFERENCES");
       if ((objectTypes & OBJ_SELECT) != 0)
           objPrivs.addElement("SELECT");
       if ((objectTypes & OBJ_UPDATE) != 0)
           objPrivs.addElement("UPDATE");

       return objPrivs;
    }


    /**
     * Resolves a synonym node to the kind of object it stands for. The first query takes the
     * schema name and synonym name and returns the target's name and owner. The second query
     * returns the target's object type, which is then mapped to a kind constant. If either query
     * returns no rows, the result is SNAPSHOT_ITEM.
     */
    private int getSynonymPrivType() 
    {
        VdbParamList paramList   = new VdbParamList();
        VdbParamList extraParams = new VdbParamList();
        VdbSQLList granteesSQLList = new VtoyGranteeSQLList();
        VdbStringResultSet synonymsData = null;

        // Get the parent data (user's name).
        String userName = ((VtoyObjectHTreeItem)this.getParent().getParent()).getLabel();
        String synonymName = this.getLabel();
        // Starts as SYNONYM so that, if a database exception stops the lookups, the mapping at the
        // end returns SYNONYM_ITEM.
        String type = "SYNONYM";
        VtoyObjectHTree tree = (VtoyObjectHTree)this.getTree();
        try {
            if( type.equals("SYNONYM") )
            {
                paramList.clearParameters();
                paramList.addItem(userName);
                paramList.addItem(synonymName);
                String synonymTable = "";
                int synonymCount = 0;

                boolean supports94 = false;
                String SQLKey = "";
                // The page is preferred over the session. The page takes the parameters
                // separately, while the session path substitutes them into the SQL text with
                // doSubs first.
                if (tree.vtoPage != null)
                {
                    supports94 = tree.vtoPage.isOptionSupported((short) 19);
                    // A name longer than 30 characters selects its own query key; otherwise the
                    // key depends on the option check just made.
                    if(synonymName.length()> 30)
                        SQLKey = "Get1SynonymDetailsLong" ;
                    else
                        SQLKey = (supports94 ? "Get1SynonymDetails" : "Get1SynonymDetails80");
                    synonymsData = tree.vtoPage.doSQLQuery(granteesSQLList.getSQLItem(SQLKey), paramList, extraParams);
                }
                else if (tree.m_sess != null)
                {
                    supports94 = tree.m_sess.isOptionSupported((short) 19);
                    if(synonymName.length()> 30)
                        SQLKey = "Get1SynonymDetailsLong" ;
                    else
                        SQLKey = (supports94 ? "Get1SynonymDetails" : "Get1SynonymDetails80");
                    synonymsData = new VdbStringResultSet(tree.m_sess.executeQuery(
                            granteesSQLList.getSQLItem(SQLKey).doSubs(paramList)));
                }
                if( synonymsData.getNumRows() == 0 )
                    return SNAPSHOT_ITEM; 

                    paramList.clearParameters();
                    // Only the first row is used; its first two columns, trimmed, become the two
                    // parameters of the type query.
                    synonymTable = synonymsData.getItem (0, 0).trim() ; 
                    String synonymUserName = synonymsData.getItem (0, 1).trim() ; 
                    paramList.addItem(synonymTable);
                    paramList.addItem(synonymUserName);
    
                    // An owner of exactly 30 characters still uses GetSynonymType; 31 or more
                    // switches to the long variant.
                    if(synonymUserName.length() <= 30)
                        SQLKey = "GetSynonymType";
                    else
                        SQLKey = "GetSynonymTypeLong";
    
                    if (tree.vtoPage != null)
                        synonymsData = tree.vtoPage.doSQLQuery(granteesSQLList.getSQLItem(SQLKey), paramList, extraParams);
                    else if (tree.m_sess != null)
                        synonymsData = new VdbStringResultSet(tree.m_sess.executeQuery(
                                granteesSQLList.getSQLItem(SQLKey).doSubs(paramList)));
    
                        if( synonymsData.getNumRows() == 0 )
                            return SNAPSHOT_ITEM;
                    // Upper-casing and trimming let the comparisons below match whatever case the
                    // query returns, e.g. " table" becomes TABLE and maps to TABLE_ITEM.
                    type=(synonymsData.getItem (0, 0).toUpperCase()).trim();
                }
        } 
        catch (VdbLostConnectionException excp) {
            excp.printStackTrace();
        }
        catch (VdbSQLException excp) {
            excp.printStackTrace();
        }

        // Any type string not compared below falls through to SYNONYM_ITEM.
        if (type.equals("FUNCTION"))
            return FUNCTION_ITEM;
        if (type.equals("PROCEDURE"))
            return PROCEDURE_ITEM;
        if (type.equals("PACKAGE"))
            return PACKAGE_ITEM;
        if (type.equals("PACKAGEBODY"))
            return PACKAGEBODY_ITEM;
        else if (type.equals("SEQUENCE")) 
            return SEQUENCE_ITEM;
        else if (type.equals("TABLE"))
            return TABLE_ITEM;
        else if (type.equals("VIEW"))
            return VIEW_ITEM;
        else if (type.equals("QUEUE")) 
            return QUEUE_ITEM;
        else if (type.equals("SYNONYM")) 
            return SYNONYM_ITEM;
        else if (type.equals("COLUMN")) 
            return COLUMN_ITEM;
        else if (type.equals("JAVA CLASS")) 
            return JAVA_CLASS_ITEM;
        else if (type.equals("JAVA SOURCE")) 
	    return JAVA_SOURCE_ITEM;

        return SYNONYM_ITEM;
    }

	private int getTablePrivs()
    {
        return 0;
    }

    /**
     * Fills a node's children from its kind. Object leaves get none. A schema gets a fixed list of
     * folders. A table or view object gets one column folder. The column folder, each other folder
     * and the root run a query and add one child per row, using the first column as the label.
     */
    public void initializeChildren()
    {
        // only set while building a schema's folders, so it stays false for the synonym query below
        boolean includeJavaTypes = false;
        if (isChildrenInitialized) return;
        else if (itemType == OBJECT_ITEM ) {
            isChildrenInitialized = true;
            return;
        }

        VtoyObjectHTree tree = (VtoyObjectHTree)this.getTree();
        // Clears current children first, so a rebuild after the flag was reset does not duplicate
        // entries.
        HTreeItem[] items = this.getChildren();
        for ( int i = 0; i < items.length; i++ ) 
            tree.removeItem( items[i] ); 

        // Schema nodes only list folder names here; the folders query their own contents when
        // expanded.
        if (itemType == SCHEMA_ITEM) {

            boolean includeTypes = false;
            boolean include94 = false;
            // Exceptions are swallowed, leaving all three flags false, so the schema then shows
            // only the base folders.
            try  {
		    if (tree.vtoPage != null)
		    {
			includeTypes = tree.vtoPage.isOptionSupported((short) 1);
			includeJavaTypes = tree.vtoPage.isOptionSupported((short) 19);
			// A result of zero or more means the database version is at or above the one given.
			if( tree.vtoPage.compareDBVersionTo("8.1") >= 0  ) 
			    include94 = true;
		    } else if (tree.m_sess != null)
		    {
			includeTypes = tree.m_sess.isOptionSupported((short) 1);
			includeJavaTypes = tree.m_sess.isOptionSupported((short) 19);
			if( tree.m_sess.compareDatabaseProductVersionTo("8.1") >= 0  )
			    include94 = true;
		    }
            } catch (VdbLostConnectionException excp) {
            } catch (VdbSQLException excp) {
            }

            // Base kind for the first label. It is lowered by one when the types folder is put in
            // front, so index 0 then maps to TYPES_ITEM. Without types, Tables sits at index 3 and
            // gets 3 + 3 = 6, TABLE_ITEM; with types it sits at index 4 and gets 4 + 2 = 6.
            int i = SEQUENCE_ITEM;
            Vector vect = new Vector();
            vect.addElement(SEQUENCES_STRING);
            vect.addElement(SNAPSHOTS_STRING);
            vect.addElement(SYNONYMS_STRING);
            vect.addElement(TABLES_STRING);
            vect.addElement(VIEWS_STRING);

            if ( includeTypes ) {
                i--;
                vect.insertElementAt(TYPES_STRING,0);
            }

            vect.addElement( FUNCTIONS_STRING );
            vect.addElement( PACKAGES_STRING );
            vect.addElement( PACKAGEBODY_STRING);
            vect.addElement( PROCEDURES_STRING );

            // Java folders are added only together with the queue folder, so the appended labels
            // always take kinds 12, 13 and 14 in constant order.
            if( include94 ) { 
                vect.addElement(QUEUES_STRING);
  
                    if( includeJavaTypes )
                    {
                        vect.addElement(JAVA_CLASSES_STRING);
                        vect.addElement(JAVA_SOURCES_STRING);
                    }
            }
	    
            for (int h = 0; h < vect.size(); h++) {
		// Every folder gets the same folder image.
		tree.addItem(this, new VtoyObjectHTreeItem(h + i, (String)vect.elementAt(h), 	 	
					tree.folderImage));
            }

            isChildrenInitialized = true;
            return;
        }


        String query_key = "";
        VdbParamList paramList   = new VdbParamList();
        VdbParamList extraParams = new VdbParamList();
        VdbSQLList granteesSQLList = new VtoyGranteeSQLList();

        Image imgToUse = null;
        int item_type = -1;
        String username_str = "";

        // For folder kinds the parent is the schema node, so its upper-cased label is the schema
        // name passed to the folder query.
        if (itemType != ROOT_ITEM)
            username_str = this.getParent().getLabel().toUpperCase(); 

        // A table or view object gets one Columns folder; imgToUse is still null here, so that
        // folder has no image.
        if (itemType == TABLE_OBJECTS_ITEM) {
            tree.addItem(this, new VtoyObjectHTreeItem(COLUMN_ITEM, COLUMNS_STRING, imgToUse));
            isChildrenInitialized = true;
            return;
        } else if (itemType == COLUMN_ITEM) {
            int iType = TABLE_OBJECTS_ITEM;
            VdbParamList paramList2   = new VdbParamList();
            VdbParamList extra2Params = new VdbParamList();
            String q_key = "NavTableColumns";
            paramList2.addItem(this.getParent().getParent().getParent().getLabel().toUpperCase());
            paramList2.addItem(this.getParent().getLabel().toUpperCase());
            Image img = tree.columnImage;
            VdbStringResultSet objDbData = null;
            try {
                if (tree.vtoPage != null)
                    objDbData = tree.vtoPage.doSQLQuery(granteesSQLList.getSQLItem(q_key), paramList2, extra2Params);
                else if (tree.m_sess != null)  
                    objDbData = new VdbStringResultSet(tree.m_sess.executeQuery(
                            granteesSQLList.getSQLItem(q_key).doSubs(paramList2)));
            } catch (VdbLostConnectionException excp) {
		VxxtTRACE.out(excp.getMessage()); 
                excp.printStackTrace();
            } catch (VdbSQLException excp) {
		VxxtTRACE.out(excp.getMessage());
                excp.printStackTrace();
            }
            // With no result set the folder stays empty.
            if (objDbData == null)
                return;
            int numberRows = objDbData.getNumRows();
            for (int row1 = 0; row1 < numberRows; row1++) {
                String str = objDbData.getItem(row1, 0);
                tree.addItem(this, new VtoyObjectHTreeItem(iType, str, img));
            }
            return;
        }

        // Picks the query key, child image and child kind. Tables and views produce
        // TABLE_OBJECTS_ITEM children so they can expand to columns; the other folders produce
        // OBJECT_ITEM leaves.
        switch(itemType) {
            case TYPES_ITEM:
                query_key = "ObjectPrivAllTypesList";
                paramList.addItem( username_str );
                imgToUse = tree.typesImage;
                item_type = OBJECT_ITEM;
                break;
            case SEQUENCE_ITEM:
                query_key = "NavSchemaSequences";
                paramList.addItem( username_str );
                imgToUse = tree.sequenceImage;
                item_type = OBJECT_ITEM;
                break;
            case SNAPSHOT_ITEM:
                query_key = "NavSchemaSnapshots";
                paramList.addItem( username_str );
                imgToUse = tree.snapshotImage;
                item_type = OBJECT_ITEM;
                break;
            case SYNONYM_ITEM:
                query_key = (includeJavaTypes ? "NavSchemaSynonyms" : "NavSchemaSynonyms80");

                paramList.addItem( username_str );
                imgToUse = tree.synonymImage;
                item_type = OBJECT_ITEM;
                break;
            case TABLE_ITEM:
                query_key = "NavSchemaTables";
                paramList.addItem( username_str );
                imgToUse = tree.tableImage;
                item_type = TABLE_OBJECTS_ITEM;
                break;
            case VIEW_ITEM:
                query_key = "NavSchemaViews";
                paramList.addItem( username_str );
                imgToUse = tree.viewImage;
                item_type = TABLE_OBJECTS_ITEM;
                break;
            case QUEUE_ITEM:
                query_key = "NavSchemaQueues";
                paramList.addItem( username_str );
                imgToUse = tree.queueImage;
                item_type = OBJECT_ITEM;
                break;
            case FUNCTION_ITEM:
                query_key = "ObjectPrivFunctionlist";
                paramList.addItem( username_str );
                imgToUse = tree.functionImage;
                item_type = OBJECT_ITEM;
                break;
            case PACKAGE_ITEM:
                query_key = "ObjectPrivPackagelist";
                paramList.addItem( username_str );
                imgToUse = tree.packageImage;
                item_type = OBJECT_ITEM;
                break;
            case PACKAGEBODY_ITEM:
                query_key = "ObjectPrivPackageBodylist";
                paramList.addItem( username_str );
                imgToUse = tree.packageBodyImage;
                item_type = OBJECT_ITEM;
                break;
            case PROCEDURE_ITEM:
                query_key = "ObjectPrivProcedurelist";
                paramList.addItem( username_str );
                imgToUse = tree.procedureImage;
                item_type = OBJECT_ITEM;
                break;
            case JAVA_CLASS_ITEM:
                query_key = "ObjectPrivJavaClasslist";
                paramList.addItem( username_str );
                imgToUse = tree.javaClassImage;
                item_type = OBJECT_ITEM;
                break;
            case JAVA_SOURCE_ITEM:
                query_key = "ObjectPrivJavaSourcelist";
                paramList.addItem( username_str );
                imgToUse = tree.javaSourceImage;
                item_type = OBJECT_ITEM;
                break;
            // The root needs no parameter; its rows become schema nodes.
            case ROOT_ITEM:
                // Show schema list.
                if (m_hasPriv)
                   query_key = "SchemaList";
                else
                   query_key = "SchemaListNoPriv";
                imgToUse = tree.schemaImage;
                item_type = SCHEMA_ITEM;
                break;
            default:   
                break;
        }

        // Stays null if neither page nor session is set or the query throws.
        VdbStringResultSet objDbData = null;
        try {
            if (tree.vtoPage != null)
                objDbData = tree.vtoPage.doSQLQuery(granteesSQLList.getSQLItem(query_key), paramList, extraParams);
            else if (tree.m_sess != null)
                objDbData = new VdbStringResultSet(tree.m_sess.executeQuery(
                        granteesSQLList.getSQLItem(query_key).doSubs(paramList)));
        } catch (VdbLostConnectionException excp) {
	        VxxtTRACE.out(excp.getMessage());
            excp.printStackTrace();
        } catch (VdbSQLException excp) {
	        VxxtTRACE.out(excp.getMessage());
            excp.printStackTrace();
        }

        // This path never sets isChildrenInitialized, so every expansion of the root or a folder
        // removes and re-reads its children; a null result leaves the node empty.
        if (objDbData == null)
            return;
        int numberRows = objDbData.getNumRows();
        for (int row = 0; row < numberRows; row++) {
            String str = objDbData.getItem(row, 0);
            tree.addItem(this, new VtoyObjectHTreeItem(item_type, str, imgToUse));
        }

    }


    /**
     * Builds the workspace subtree. The workspace root gets one fixed child labelled LIVE. A
     * workspace node queries its children using its own label. Existing children are not removed,
     * so the flag alone keeps them from being added twice; after an exception the flag stays false
     * and the next expansion tries again.
     */
    public void initializeVerWkspcChildren()
    {
        if (verWkspcsInitialized) return;
        VtoyObjectHTree tree = (VtoyObjectHTree)this.getTree();

        if(itemType == WORKSPACE_ROOT_ITEM)
        {
            tree.addItem(this, new VtoyObjectHTreeItem(WORKSPACE_ITEM, "LIVE", tree.workspaceImage));
            verWkspcsInitialized = true;
        }
        else if (itemType == WORKSPACE_ITEM)
        {
            try
            {
                String query_key = "GetWkspcChildren";
                VdbParamList paramList = new VdbParamList();
                paramList.addItem(this.getLabel());
                VdbParamList extraParams = new VdbParamList();  

                VdbSQLList granteesSQLList = new VtoyGranteeSQLList();
                VdbStringResultSet wkspcDbData = null;

                if (tree.vtoPage != null)
                    wkspcDbData = tree.vtoPage.doSQLQuery(granteesSQLList.getSQLItem(query_key), paramList, extraParams);
                else if (tree.m_sess != null) 
                    wkspcDbData = new VdbStringResultSet(tree.m_sess.executeQuery(
                            granteesSQLList.getSQLItem(query_key).doSubs(paramList)));

                int numberRows = wkspcDbData.getNumRows();
                for (int row = 0; row < numberRows; row++)
                {
                    String str = wkspcDbData.getItem(row, 0);
                    tree.addItem(this, new VtoyObjectHTreeItem(WORKSPACE_ITEM, str, tree.workspaceImage));
                }
                verWkspcsInitialized = true;
            }
            catch (VdbLostConnectionException excp)
            {
                VxxtTRACE.out(excp.getMessage());
                excp.printStackTrace();
            }
            catch (VdbSQLException excp)
            {
                VxxtTRACE.out(excp.getMessage());
                excp.printStackTrace();
            }
        }
    }

    /**
     * Workspace kinds always report expandable. An object is expandable only when its parent is
     * the Tables or Views folder; every other kind reports true even if its query will return
     * nothing. Column nodes have a COLUMN_ITEM parent and so cannot expand.
     */
    public boolean isExpandable()
    {
        if ( itemType == WORKSPACE_ROOT_ITEM || itemType == WORKSPACE_ITEM)
            return true;
        else 
            if ( isObject()  && 
                 (((VtoyObjectHTreeItem)this.getParent()).getItemType() != TABLE_ITEM) && 
                 (((VtoyObjectHTreeItem)this.getParent()).getItemType() != VIEW_ITEM)
            ) return false;
        return true;
    }

    public boolean isObject()      { return ( itemType == OBJECT_ITEM || itemType == TABLE_OBJECTS_ITEM); }

    /**
     * Writes the label, kind and current child count to the trace output.
     */
    public void print()
    {
        VxxtTRACE.out("\tlabel: " + getLabel());
        printType(itemType);
        VxxtTRACE.out("\tchildren count: " + getChildCount());
    }

    /**
     * Kinds without a case here, such as the Java and workspace kinds, print the default text.
     */
    public void printType(int aType)
    {
        VxxtTRACE.out("\titemType: ");
        switch ( aType ) {
            case ROOT_ITEM: VxxtTRACE.out("ROOT_ITEM"); break;
            case SCHEMA_ITEM: VxxtTRACE.out("SCHEMA_ITEM"); break;
            case SEQUENCE_ITEM: VxxtTRACE.out("SEQUENCE_ITEM"); break;
            case FUNCTION_ITEM: VxxtTRACE.out("FUNCTION_ITEM"); break;
            case PACKAGE_ITEM: VxxtTRACE.out("PACKAGE_ITEM"); break;
            case PACKAGEBODY_ITEM: VxxtTRACE.out("PACKAGEBODY_ITEM"); break;
            case PROCEDURE_ITEM: VxxtTRACE.out("PROCEDURE_ITEM"); break;
            case SNAPSHOT_ITEM: VxxtTRACE.out("SNAPSHOT_ITEM"); break;
            case SYNONYM_ITEM: VxxtTRACE.out("SYNONYM_ITEM"); break;
            case TABLE_ITEM: VxxtTRACE.out("TABLE_ITEM"); break;
            case VIEW_ITEM: VxxtTRACE.out("VIEW_ITEM"); break;
            case QUEUE_ITEM: VxxtTRACE.out("QUEUE_ITEM"); break;
            case TABLE_OBJECTS_ITEM: VxxtTRACE.out("TABLE_OBJECTS_ITEM"); break;
            case COLUMN_ITEM: VxxtTRACE.out("COLUMN_ITEM"); break;
            case TYPES_ITEM: VxxtTRACE.out("TYPES_ITEM"); break;
            case OBJECT_ITEM: VxxtTRACE.out("OBJECT_ITEM"); break;
            default: VxxtTRACE.out("wrong type!");
        }
    }

    /**
     * Shows the wait cursor while children are loaded. Loading happens only on expansion and only
     * for expandable nodes. It runs before the superclass call, so the children exist when the
     * node opens. The cursor is reset afterwards.
     */
    public void setExpanded(boolean b, boolean b1, boolean b2)
    {
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this.getTree());
        if ( b && isExpandable()) 
        {
            if (itemType == WORKSPACE_ITEM || itemType == WORKSPACE_ROOT_ITEM)
                initializeVerWkspcChildren();
            else
                initializeChildren();
        }
        super.setExpanded( b, b1, b2);
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this.getTree());
    }

    /**
     * Takes effect at the root's next expansion, since the root re-runs its query each time it
     * expands.
     */
    public void setHasPriv(boolean hasPriv)
    {
        m_hasPriv = hasPriv;
    }
}
