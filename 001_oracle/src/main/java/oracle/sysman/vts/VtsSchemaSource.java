/*
 * Supplies one level of a database navigation tree, in one of two modes set by the show-by-schema
 * flag. In schema mode a SQL query returns owner names, and each row becomes a schema node whose
 * children come from a new instance bound to that schema. Otherwise populateData builds one
 * container item per supported object type, plus optional group nodes, and createItem chooses a
 * data source and proxy for each. The session is resolved lazily through getSession, and the
 * VtsShowByListener callbacks switch modes and reload an expanded node.
 */
package oracle.sysman.vts;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsClassesDataSource;
import oracle.sysman.vtt.vtts.VttsJavaClassProxy;
import oracle.sysman.vtt.vtts.VttsObjectsProxy;
import oracle.sysman.vtt.vtts.VttsObjectsProxyViewBySchema;
import oracle.sysman.vtt.vtts.VttsObjectsSource;
import oracle.sysman.vtt.vtts.VttsSchemasProxyViewByObject;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vtt.vtts.VttsTypesSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class VtsSchemaSource extends VttSQLDataSource
implements VtsShowByListener
{
	
	/**
	 * Target name that getSession uses to ask a VtaEmTree for a session when none was passed in;
	 * it is null when a session was given.
	 */
	private String             _target;
	
	/**
	 * When true, this level lists schemas from the SQL query; when false, it lists object type
	 * containers.
	 */
	private boolean            _showBySchema = false;
	/**
	 * Type indexes cached by getSupportedTypes; the cache is reused only while _isGroupChanged is
	 * false.
	 */
	private int[]              _types = null;
	private VdbIDLSession 	   _sess;
	/**
	 * Schema that the listed types are scoped to; null or empty means types are listed across all
	 * schemas.
	 */
	private String 			   _schema = null;
	
	/**
	 * Grouping mode: it changes the owner query, the fixed types for PUBLIC, and whether the two
	 * type lists are collected.
	 */
	private boolean _showByGroup = false;
	/**
	 * Once set it stays set, so every later call to getSupportedTypes recomputes the types.
	 */
	private boolean _isGroupChanged = false;
  
  /**
   * Both vectors are handed to getSchemaTypes in grouping mode only; when a vector is non-empty
   * afterwards, populateData adds one group node for it (149 for srcTypeList, 147 for
   * objTypeList).
   */
  private Vector objTypeList = null;
  private Vector srcTypeList = null;


	public VtsSchemaSource(DataDrivenTree tree, String target)
	{
		// Passes a null session; getSession resolves one later from _target.
		super(tree, null);
		_target = target;
		_sess = null;
		_init();
	}

	public VtsSchemaSource(DataDrivenTree tree, VdbIDLSession sess)
	{
		super(tree, sess);
		_sess = sess;
		_target = null;
		_init();
	}

	/**
	 * Used for the child level under a schema node, where _schema scopes the type containers and
	 * the objects listed under them.
	 */
	public VtsSchemaSource(DataDrivenTree tree, VdbIDLSession sess, String schema, boolean showByGroup)
	{
		super(tree, sess);
		_sess = sess;
		_schema = schema;
		_target = null;
		_showByGroup = showByGroup;
		_init();
	}

	private void _init()
	{
		// Other methods rely on this order: index 0 for schema rows, 1 for type containers, 2 for
		// the 149 group node and 3 for the 147 group node.
		ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "Vta");
		setImageList(new Image[] {
									 bundle.getImage("2100"),
									 bundle.getImage("2000"),
                   bundle.getImage("2136"),
                   bundle.getImage("2135")
		});

		// Items keep the order of the query or of populateData instead of being re-sorted.
		setSorted(false);
		_initSQL();
	}

	/**
	 * Chooses the owner-name query used in schema mode; setShowBySchemaGroup calls this again when
	 * grouping changes.
	 */
	private void _initSQL()
	{
    // This logic is here in case we can run against Oracle8 databases
    // as well as Oracle9.
    try
    {
      // Databases below 9.0 without the extra privileges read dba_objects; all others read the sys
      // dictionary tables directly.
      if ( _sess.compareDatabaseProductVersionTo("9.0") < 0 &&
           !_sess.hasAdditionalDbappsPrivs() )
      {
        if(_showByGroup){
          // Grouped mode drops owners whose only objects are database links, by excluding that
          // object type.
          setSQLQuery("SELECT /*+ ALL_ROWS CACHE(dba_objects) */ DISTINCT owner FROM " +
                      "dba_objects WHERE object_type not in ('DATABASE LINK') ORDER BY owner");
        }else
          setSQLQuery("SELECT /*+ ALL_ROWS CACHE(dba_objects) */ DISTINCT owner FROM " +
                      "dba_objects ORDER BY owner");
      }
      else
      {
        // Grouped mode takes owners from sys.obj$ only; otherwise the UNION adds the owners of
        // rows in sys.link$.
        if(_showByGroup)
          setSQLQuery("SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u " +
                      "WHERE o.owner# = u.user#");
        else
          setSQLQuery("SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u " +
                      "WHERE o.owner# = u.user# UNION SELECT DISTINCT u.name FROM " +
                      "sys.link$ l, sys.user$ u WHERE l.owner# = u.user# ORDER BY 1");
      }
    }
    catch(Exception e)
    {
      // Reached when the version or privilege check throws, for example when only a target name
      // was given and _sess is still null; it falls back to the dba_objects queries.
      if(_showByGroup){
        setSQLQuery("SELECT /*+ ALL_ROWS CACHE(dba_objects) */ DISTINCT owner FROM " +
                    "dba_objects WHERE object_type not in ('DATABASE LINK') ORDER BY owner");
      }else
        setSQLQuery("SELECT /*+ ALL_ROWS CACHE(dba_objects) */ DISTINCT owner FROM " +
                    "dba_objects ORDER BY owner");
    }
    
	}

	/**
	 * Turns a SQL result row into a schema item whose id and label are both the owner name.
	 */
	protected TreeItemData createData(int index)
	{
		TreeItemData itemData = new TreeItemData();
		itemData.type = "oracle_sysman_schema";
		itemData.id = getResultAt(index);
		itemData.label = itemData.id;
		itemData.icon = getImageList()[0];
		return itemData;
	}

	/**
	 * Builds the child node for row index. In schema mode the child is a new VtsSchemaSource
	 * scoped to that row's schema, so the next level lists its types. Otherwise the row is a type
	 * container: its type string is mapped to a type index, and non-schema types are left to the
	 * superclass.
	 */
	public DTreeItem createItem(DTreeDeferringParent parent, int index)
	{
		DTreeItem  item = null;
		TreeDataSource source = null;
		TreeProxy  proxy = null;
		TreeItemData data = (TreeItemData)getData(index);

		if ( _showBySchema )
		{ 
			proxy = new VttsObjectsProxyViewBySchema(getTree(), data.label, getSession(), _showByGroup);	
			source = new VtsSchemaSource(getTree(), getSession(), data.label, _showByGroup);	
			item  = new VtaEmTreeSQLParentNode(source, proxy, data.type, getSession());
		} else {
			int vxxObjectId = -1;
			if ( data.type != null )
			{
				// The container type string is turned into an instance type and then an index; the
				// index stays -1 when the item has no type.
				String vxxType = VxxTypes.getInstanceType(data.type);
				vxxObjectId = VxxTypeConstants.emTypeStringToTypeIndex(vxxType);
			}
			if ( !VxxTypeConstants.isSchemaType(vxxObjectId))
				return super.createItem(parent, index);

			// Indexes 147 and 149 are the group nodes that populateData adds; they get a
			// VtsSchemaProxy holding the index and a help page, and they list member types through
			// VttsTypesSource.
			if ( vxxObjectId == 147 ||
					 vxxObjectId == 149)
			{
				proxy = new VtsSchemaProxy(getTree());
				String htmlUrl = "";
				if (vxxObjectId == 147 )
				{
				  htmlUrl= "detailpanels{0}/dv_usertypes.htm";
				  ((VtsSchemaProxy)proxy).setVxxObjectId(147);
				}
				else if ( vxxObjectId == 149 )
				{
				  htmlUrl = "detailpanels{0}/dv_srctypes.htm";
				  ((VtsSchemaProxy)proxy).setVxxObjectId(149);
				}

				((VthHtmlProxy) proxy).setHtmlResource(
					"oracle.sysman.help.VtcHelpID",
				  htmlUrl);

				// Without a schema the types are listed database-wide; with one, only within
				// _schema.
				if(_schema==null || _schema.equals(""))
          source = new VttsTypesSource(getTree(), getSession(), vxxObjectId);
				else
          source = new VttsTypesSource( getTree(), getSession(), vxxObjectId, _schema );
			}
			else 
			{
				// With no schema, the child lists the schemas that hold objects of this type; with
				// a schema, it lists the objects themselves.
				if(_schema==null || _schema.equals(""))
				{
					proxy = new VttsSchemasProxyViewByObject(getTree(), vxxObjectId);
					source = new VttsSchemasSourceViewByObject(getTree(), getSession(), vxxObjectId);
				} else {
					
					// Index 156 uses a class-specific source and proxy; every other index uses the
					// generic objects source and proxy.
					if ( vxxObjectId == 156 )
          {
            source = new VttsClassesDataSource( getTree(), _schema, getSession());
            proxy = new VttsJavaClassProxy(getTree(), getSession(), _schema);
          }
          else 
          {
            proxy = new VttsObjectsProxy(getTree(), _schema, vxxObjectId,
                                         20, null);
            source = new VttsObjectsSource(getTree(), getSession(), _schema, vxxObjectId,
                                       20, null);
          }
				}
			}
			item = new VtaEmTreeSQLParentNode(source, proxy, data.type, getSession());

      // For indexes 156 and 56 the child node's ID is set to _schema, which is null at the top
      // level.
      if( vxxObjectId == 156 ||
          vxxObjectId == 56 )
        ((VtaEmTreeSQLParentNode)item).setID(_schema);
		}
		return item;
	}

	/**
	 * Resolves the session lazily: first the node's session, then the constructor's session, then
	 * the tree's session for _target. A session found this way is stored on the node and in the
	 * superclass, so later calls return it from the first lookup.
	 */
	public VdbIDLSession getSession()
	{
		VdbIDLSession sess = ((VtaEmTreeSQLNode)getNode()).getSession();
		if ( sess == null )
		{
			sess = _sess;
			if ( sess == null )
			{
				DataDrivenTree tree = getTree();
				if ( tree instanceof VtaEmTree )
				{
					sess = ((VtaEmTree)tree).getTargetSession(_target);
				}
			}
			((VtaEmTreeSQLNode)getNode()).setSession(sess);
			super.setSession(sess);
		}
		return sess;
	}

	/**
	 * Returns the type indexes shown as containers, or null when no session can be found.
	 */
	protected int[] getSupportedTypes()
	{                                  
		if ( _types != null && !_isGroupChanged )
			return _types;
		
		if(getSession() == null)
			return null;
		
		// The PUBLIC schema gets a fixed list: type 12 alone when grouped, types 12 and 1
		// otherwise.
		if(_schema != null && _schema.equals("PUBLIC"))
		{
			if(_showByGroup){
				_types = new int[1];
				_types[0] = 12;
			}else{
				_types = new int[2];
				_types[0] = 12;
				_types[1] = 1;
			}
			return _types;
		} 

    // The lists are reset on each computation, so group nodes appear only when grouping is on and
    // getSchemaTypes left a list non-empty.
    objTypeList = null;
    srcTypeList = null;
    
    if(_showByGroup)
    {
      objTypeList = new Vector();
      srcTypeList = new Vector();      
    }
    
    int[] schemaTypes = VtoTypeCategory.getSchemaTypes(getSession(), objTypeList, srcTypeList);
		if ( schemaTypes != null )
		{
			// mark entries of type 27 as excluded, then keep only the rest
			int count = 0;
			// Example: {3, 27, 5} becomes {3, -1, 5} with count 1, and _types then becomes {3, 5}.
			for ( int i = 0; i < schemaTypes.length; i++ )
			{
				if ( schemaTypes[i] == 27 )
				{
					schemaTypes[i] = -1;
					count ++;
				}
			}
			// If every entry was 27, _types is not reassigned and keeps its earlier value.
			if ( schemaTypes.length - count > 0 )
			{
				_types = new int[schemaTypes.length - count];
				for ( int i = 0, j = 0; i < schemaTypes.length; i++ )
				{
					if ( schemaTypes[i] != -1 )
						_types[j++] = schemaTypes[i];
				}
			}
		}

		return _types;
	}

	/**
	 * In schema mode the rows come from the SQL query. Otherwise one item is added per supported
	 * type, followed by the source group node (149) and the object type group node (147) when
	 * their lists are non-empty.
	 */
	protected void populateData()
	{
		if ( _showBySchema )
		{
			super.populateData();
		} else {
			int[] types = getSupportedTypes();
	    int  effectiveSpot = 0;

			int ptypesSize = 0;
			if ( types != null )
			{
				ptypesSize = types.length;
			}
			if(srcTypeList!=null && srcTypeList.size()>0)
				ptypesSize++;
			if(objTypeList!=null && objTypeList.size()>0)
				ptypesSize++;
			// Size example: 4 types with both lists non-empty gives 6 slots; slots 0 to 3 hold the
			// types, slot 4 the 149 node and slot 5 the 147 node.
			TreeItemData[] itemDataArray = new TreeItemData[ptypesSize];
			Image icon = getImageList()[1];
			if ( types != null && types.length > 0 )
			{
				for ( int i = 0; i < types.length; i++ )
				{
					itemDataArray[i] = new TreeItemData();
					String vxxType = VxxTypeConstants.typeIndextoVxxName(types[i]);
					itemDataArray[i].type = VxxTypes.getContainerType(vxxType);
					// Type 26 uses the singular display name; all other types use the plural.
					if ( types[i] == 26 )
					{
						itemDataArray[i].label = VxxTypeConstants.typeIndextoDisplayName(types[i]);
					} else {
						itemDataArray[i].label = VxxTypeConstants.typeIndextoDisplayPluralName(types[i]);
					}
					itemDataArray[i].id = itemDataArray[i].label;
					itemDataArray[i].icon = icon;
				}
        // The group nodes go after the type items, starting at this index.
        effectiveSpot  = types.length;
			}
			// create Source node here
			if(srcTypeList!=null && srcTypeList.size()>0){
				itemDataArray[effectiveSpot] = new TreeItemData();
				itemDataArray[effectiveSpot].type = VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(149));
				itemDataArray[effectiveSpot].label = VxxTypeConstants.typeIndextoDisplayName(149);
				itemDataArray[effectiveSpot].id = itemDataArray[effectiveSpot].label;
				itemDataArray[effectiveSpot].icon = getImageList()[2];
				effectiveSpot++;
		    
			}

			// create Object Type Node here
			if(objTypeList!=null && objTypeList.size()>0){
				itemDataArray[effectiveSpot] = new TreeItemData();
				itemDataArray[effectiveSpot].type = VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(147));
				itemDataArray[effectiveSpot].label = VxxTypeConstants.typeIndextoDisplayName(147);
				itemDataArray[effectiveSpot].id = itemDataArray[effectiveSpot].label;
				itemDataArray[effectiveSpot].icon = getImageList()[3];
				effectiveSpot++;
			}
			addData(itemDataArray);
		}
	}


	/**
	 * Reloads an expanded node under the new grouping. The owner query is not rebuilt here; only
	 * setShowBySchemaGroup calls _initSQL.
	 */
	public void setShowByGroup(boolean showByGroup)
	{
		if(_showByGroup != showByGroup)
		{
			_isGroupChanged = true;
			_showByGroup = showByGroup;
			DTreeItem item = getNode();
			if ( item != null && item.isExpanded() )
			{ 
				clearData();
				initData();
			}
		}
	}
	
	

	public void setShowBySchema(boolean showBySchema)
	{
		if ( _showBySchema != showBySchema )
		{
			_showBySchema = showBySchema;
			DTreeItem item = getNode();
			if ( item != null && item.isExpanded() )
			{ 
				clearData();
				initData();
			}
		}
	}

	/**
	 * Applies both flags at once. When grouping changes, the cache flag is set and the owner query
	 * is rebuilt before the reload, so initData runs the new query.
	 */
	public void setShowBySchemaGroup(boolean showBySchema, boolean showByGroup)
	{
		if ( _showBySchema != showBySchema || _showByGroup != showByGroup)
		{
			_showBySchema = showBySchema;
			if(_showByGroup != showByGroup )
			{
				_isGroupChanged = true;
				_showByGroup = showByGroup;
				_initSQL();
			}
			DTreeItem item = getNode();
			if ( item != null && item.isExpanded() )
			{ 
				clearData();
				initData();
			}
		}
	}
	

	/**
	 * When the node has no parent, this source stops listening to the event's source and makes no
	 * update; otherwise both flags from the event are applied.
	 */
	public void showByChanged(VtsShowByEvent event)
	{
		if(((DTreeItem)getNode()).getParent() == null)
		{
			((VtsShowBySource)event.getSource()).removeShowByListener(this);
		}else
			setShowBySchemaGroup(event.getShowBySchema(),event.getShowByGroup());
	}


	/**
	 * Uses the same parent check as showByChanged, but applies only the grouping flag.
	 */
	public void showByGroupChanged(VtsShowByEvent event)
	{
		if(((DTreeItem)getNode()).getParent() == null)
		{
			((VtsShowBySource)event.getSource()).removeShowByListener(this);
		}else
		 setShowByGroup(event.getShowByGroup());
	}
}
