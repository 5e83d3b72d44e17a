/*
 * Builds and extends an in-memory tree of I/O layout items for one data file or one database
 * object, from the storage mapping views queried through a VdbCORBASession. Callers set the
 * session, name, file-or-object mode and object type, then call one of the initialize methods:
 * each fills m_data with a root item, its mapped elements and their parent/child links. Later,
 * addChildNodeInfo expands a chosen item one level deeper on demand. All methods share m_data and
 * m_fileMapIdx, and in object mode also m_objName and m_owner, so the initialize call must come
 * before any expansion. Query failures are printed and leave the tree partly built.
 */
package oracle.sysman.vt.ioTopology;

import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Holds the session, the tree built so far and the mapping filters reused by every later query.
 */
public class LayoutDataMgr 
{
	private VdbCORBASession m_session = null;
	private VdbIDLSession m_idlSession = null;
	private String m_name;
	/**
	 * Shared tree of IOLayoutItem objects. It is replaced by a first-level file load or an object
	 * load, and appended to by nested file loads and by addChildNodeInfo.
	 */
	private LayoutItemList m_data = null;
	
	/**
	 * Comma-separated file_map_idx values, pasted unquoted into IN clauses. It stays empty until
	 * an initialize method fills it.
	 */
	private String m_fileMapIdx = "";
	
	/**
	 * Element columns in the order read back: 0 name, 1 index, 2 type, 3 description, 4 subelement
	 * count, 5 summed size, 6 stripe size/2, 7 element size/2048. Example size row: cu_size 512,
	 * num_cu 8, parity_period 4 gives 4096 - 1024 = 3072, and 3072/2048 = 1.5.
	 */
	private static String mapElementSelectClause = "select fm.elem_name, fm.elem_idx," + 
		                                  "fm.elem_type, fm.elem_descr," +
		                                  "fm.ELEM_NSUBELEM, " + 
		                                  "TO_CHAR(sum((fs.cu_size * fs.num_cu - decode(fs.parity_period, 0, 0, (fs.cu_size*fs.num_cu / fs.parity_period)))/2048),'99999999.999'), " +
		                                  "fm.stripe_size/2, fm.elem_size/2048 " ;
	
	private static String mapQueryFromClauseDF = " from v$map_file_io_stack fs, v$map_element fm ";
	/**
	 * Used in object mode, so sizes come from the rows written by dbms_storage_map.map_object.
	 */
	private static String mapQueryFromClauseObject = " from map_object fs, v$map_element fm ";
	
	
	
	/**
	 * An outer join on the element, so elements without io-stack rows are still returned, with a
	 * null size.
	 */
	private static String mapQueryWhereClause = " where fs.elem_idx (+) = fm.elem_idx " ;
	/**
	 * Groups one row per element, so column 5 is a sum over all its io-stack rows.
	 */
	private static String mapQueryGroupByClause = " group by fs.elem_idx,fm.elem_name,fm.elem_idx,fm.elem_type, "+
								  				   "fm.elem_descr,fm.ELEM_NSUBELEM,fm.elem_size, fm.stripe_size";
	
	
	/**
	 * When true, elements whose size is null, empty or exactly "0" are dropped from m_data instead
	 * of being filled in.
	 */
	private boolean m_bDisplayOnlyNonZeroSize =false;
	/**
	 * Chooses the FROM clause, and whether object name and owner filters are added.
	 */
	private boolean m_bIsFile = true;
	
 
	private int m_objType;
	
	
	String m_objName; 
	String m_owner;
	
	// doubles single quotes so the value can be placed inside a SQL string literal
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	  /**
	   * Loads the direct children of the item's children, so the next level can be shown. Only
	   * children not already in m_data get their details queried. If there are no children, the
	   * method returns without marking the item. If every child is already known, it marks the
	   * item and returns.
	   */
	  public void addChildNodeInfo(IOLayoutItem item) {
			try{
				String query ="";
				VdbStringResultSet rset = null;
				String idxString ="";
				Vector idxVector = new Vector();
				int i =0;
				// collect the indexes of the element's children
				  for (i=0;i< item.getChildrenCount(); i++) {
						if (!idxString.equals(""))
							idxString += ",";
						idxString += item.getChildAt(i);
				  }
				  if (idxString.equals("")) {
					     return;
				  }			 
				  // "level = 1" with CONNECT BY returns only direct parent/child pairs. Ordering
				  // by parent lets the loop look up each parent once per run of rows.
				  query = "select /*+ no_filtering */ parent_idx, child_idx,level " +
				      "from v$map_subelement " +
				      "where level =1 " +
				      "start with parent_idx in (" + idxString + ")  " +
				      "connect by prior child_idx=parent_idx " +
				      "order by parent_idx" ;
				  rset= new VdbStringResultSet(m_session.executeQuery(query)); 
				  int ppar =-1;
				  IOLayoutItem pItem=null;
				  idxString ="";
				  for (int pos=0; pos <rset.getNumRows(); pos++) {
					    int parIdx =Integer.valueOf(rset.getItem(pos,0)).intValue();
					    int childIdx= Integer.valueOf(rset.getItem(pos,1)).intValue();
					    // Rows are sorted by parent, so the parent lookup is redone only when the
					    // index changes.
					    if (parIdx != ppar) {
						    pItem = m_data.findLayoutItemWithIndex(parIdx);
					    }
					    // find a child level
					    IOLayoutItem child = m_data.findLayoutItemWithIndex(childIdx);
					    if (child ==null) {// not in list yet, add it
						    child= new IOLayoutItem(childIdx);
						    m_data.addElement(child);
						    if (!idxString.equals(""))
							     idxString +=",";
						    idxString +=rset.getItem(pos,1);
					    }			
					    ppar = parIdx;
					    // Guards against duplicate links when a pair is already recorded, for
					    // example from an earlier expansion.
					    if (!pItem.isChild(childIdx)) {
						     pItem.addChild(childIdx);
						     child.addParent(parIdx);
					    } 
				  }
				  if (idxString.equals("")) {
					      item.setGrandChildrenDataAvailable(true);
					      return;
				  }

				  String allQueryClauses = mapElementSelectClause;
				  if (m_bIsFile) 
				  	allQueryClauses += 	mapQueryFromClauseDF;
				  else
				  	allQueryClauses += 	mapQueryFromClauseObject;
				  allQueryClauses += 	mapQueryWhereClause;

				  if (!m_bIsFile)  {
				  	// In object mode the outer join is narrowed to this object's rows. Empty or
				  	// null names add no condition.
				  	if (m_objName !=null && !m_objName.equals(""))		  
				      		allQueryClauses+= " and fs.object_name(+)='" + escapeLiteral(m_objName) +"'" ;
				  	if (m_owner !=null && !m_owner.equals(""))		  
				      		allQueryClauses+= " and fs.object_owner(+)='" + escapeLiteral(m_owner) +"'" ;
				  }
				  // The "is NULL" branch keeps elements that have no io-stack row after the outer
				  // join.
				  allQueryClauses+=" and (fs.file_map_idx in ("+ m_fileMapIdx + ") or fs.file_map_idx is NULL)"+
				  			" and fm.elem_idx in ("+ idxString + ")"+ 
				  			mapQueryGroupByClause;				  
				  rset= new VdbStringResultSet(m_session.executeQuery(allQueryClauses)); 
				  for ( i=0; i< rset.getNumRows();i++) {
					int idx =Integer.valueOf(rset.getItem(i,1)).intValue();
					IOLayoutItem pItem1 = m_data.findLayoutItemWithIndex(idx);
					String name = rset.getItem(i,0);
					String type =rset.getItem(i,2);
					String description =rset.getItem(i,3);
					String nsubelem = rset.getItem(i,4);
					String size = rset.getItem(i,5);
					String stripeSize = rset.getItem(i,6);
					String elemSize = rset.getItem(i,7);
					// The element is removed instead of being named, so it drops out of the tree's
					// item list.
					if(m_bDisplayOnlyNonZeroSize && (size==null ||size.equals("") || size.equals("0"))) 
							m_data.removeElementWithIndex(idx);			
					else {
						pItem1.setName(name);
						pItem1.setType(type);
						pItem1.setDescription(description);
						pItem1.setNumSubElements(nsubelem);
						pItem1.setSize(size.trim());
						pItem1.setStripeSize (stripeSize);
						pItem1.setElementSize(elemSize);
					}
				  }
				  item.setGrandChildrenDataAvailable(true);
			} catch (VdbLostConnectionException vle) { vle.printStackTrace(); } 
              catch (VdbSQLException vse) 
              {
                vse.printStackTrace();
              }
	}	
	
	public void displayOnlyNonZeroSize(boolean m_bDisplayOnlyNonZeroSize) {
		this.m_bDisplayOnlyNonZeroSize = m_bDisplayOnlyNonZeroSize;
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	LayoutItemList getData(){ return m_data;}
	
	/**
	 * Finds the data files that pass through the given element. First it collects the element's
	 * file_map_idx values, then it joins v$map_file to dba_data_files by file name. Returns an
	 * empty vector when nothing is mapped or a query fails.
	 */
	Vector getDatafilesForMap(IOLayoutItem item) {
		Vector vec = new Vector();
		try{
				String query ="";
				VdbStringResultSet rset = null;
				String idxString ="";
				Vector idxVector = new Vector();
				int i =0;
			//gather all file_map_indexes for this map_element_idx
			   query ="select distinct file_map_idx from v$map_file_io_stack where elem_idx=" +item.getIndex();
			  rset= new VdbStringResultSet(m_session.executeQuery(query)); 
			  for ( i=0; i< rset.getNumRows();i++) {
				  if (!idxString.equals(""))
					    idxString += ",";
				  idxString += rset.getItem(i,0);
				  idxVector.addElement(Integer.valueOf(rset.getItem(i,0)));
			  }
			  if (idxString.equals(""))
				    return vec;
			  // get all distinct file_names
			  query = "select distinct m.file_name,f.file_id "+
							"from v$map_file m, dba_data_files f " +
							" where m.file_map_idx in ("+ idxString +") and " +
							"m.file_name=f.file_name";
			   rset= new VdbStringResultSet(m_session.executeQuery(query)); 
			   for (i=0;i< rset.getNumRows(); i++) {
				    vec.addElement(new DatafileDesc(rset.getItem(i,0),rset.getItem(i,1)));
			   }
			} catch (VdbLostConnectionException vle) { vle.printStackTrace(); } 
              catch (VdbSQLException vse) 
              {
                vse.printStackTrace();
              }
			return vec;
	}

	/**
	 * Created on first call from the session set at that time, then cached.
	 */
	public VdbIDLSession getIDLSession() {
		    if (m_idlSession == null)
			  m_idlSession  = new VdbIDLSession(m_session);	  			  		  
		    return m_idlSession;
	  }
	  
	public VdbCORBASession getSession() { return m_session;}
	
	//======================= initializeDataForFiles ===============
	IOLayoutItem initializeDataForFilesOptimized(){  return	initializeDataForFilesOptimized(m_name,true,-1);}

	/**
	 * Loads the layout of one file. On the first level it resets m_data and takes m_fileMapIdx
	 * from the first extent row. Nested calls instead reuse the m_fileMapIdx already gathered by
	 * the object load. Returns null if there is no session, no extents, or a query fails.
	 * Otherwise it returns a root named fName with the given index, linked to the file's top
	 * elements.
	 */
	IOLayoutItem initializeDataForFilesOptimized(String fName, boolean bFirstLevel,int index) {
				IOLayoutItem root = null;
				if (bFirstLevel)
				     m_data = new LayoutItemList();
				if (m_session == null)
					    return root;
				try{
					String query ="";
					VdbStringResultSet rset = null;
					String idxString ="";
					Vector idxVector = new Vector();
					int i =0;

					String query1 ="select distinct elem_idx,file_map_idx from v$map_file_extent where file_map_idx in ";
					// Nested calls look up extents for every file_map_idx of the object, not just
					// for fName.
					if (bFirstLevel)
						query=query1+"(select distinct file_map_idx from v$map_file where file_name='"+escapeLiteral(fName)+"')";
					else
						query=query1+"("+ m_fileMapIdx+")";

					rset= new VdbStringResultSet(m_session.executeQuery(query)); 
					for ( i=0; i< rset.getNumRows();i++) {
							// The file_map_idx is only read on the very first row, because
							// idxString is still empty there.
							if (!idxString.equals(""))
								idxString += ",";
							else if (bFirstLevel)
								   m_fileMapIdx = rset.getItem(i,1);
							idxString += rset.getItem(i,0);
							idxVector.addElement(Integer.valueOf(rset.getItem(i,0)));
					}
					if (idxString.equals(""))
						return root;
					query = "select /*+ no_filtering */"+
						"parent_idx, child_idx,level " +
						"from v$map_subelement " +
						"where level =1 " +
						"start with parent_idx in (" + idxString + ")  " +
						"connect by prior child_idx=parent_idx " +
						"order by parent_idx" ;
					rset= new VdbStringResultSet(m_session.executeQuery(query)); 
					int ppar =-1;
					IOLayoutItem pItem=null;
					idxString ="";
					for (int pos=0; pos <rset.getNumRows(); pos++) {
						int parIdx =Integer.valueOf(rset.getItem(pos,0)).intValue();
						int childIdx= Integer.valueOf(rset.getItem(pos,1)).intValue();
						if (parIdx != ppar) {
							pItem = m_data.findLayoutItemWithIndex(parIdx);
							// Unlike addChildNodeInfo, parents may be new here. They are added and
							// queued for details too.
							if (pItem ==null) {
								pItem = new IOLayoutItem(parIdx);
								m_data.addElement(pItem);
								if (!idxString.equals("")) idxString +=",";
								idxString +=rset.getItem(pos,0);
							}
						}
						// find a child level
						IOLayoutItem child = m_data.findLayoutItemWithIndex(childIdx);
						if (child ==null) {
							child= new IOLayoutItem(childIdx);
							m_data.addElement(child);
							if (!idxString.equals("")) 	idxString +=",";
							idxString +=rset.getItem(pos,1);
						}			
						ppar = parIdx;
						if (!pItem.isChild(childIdx)) {
							pItem.addChild(childIdx);
							child.addParent(parIdx);
						} 
					}
					// Details are fetched only for items created in this call. Elements already
					// present keep their values.
					if (!idxString.equals("")) {
						String allQueryClauses = mapElementSelectClause;
						if (m_bIsFile) 
							allQueryClauses +=	mapQueryFromClauseDF;
						else
							allQueryClauses +=	mapQueryFromClauseObject;
						allQueryClauses +=	mapQueryWhereClause;

						if (!m_bIsFile)  {
							if (m_objName !=null && !m_objName.equals(""))
								allQueryClauses+= " and fs.object_name(+)='" + escapeLiteral(m_objName) +"'" ;
							if (m_owner !=null && !m_owner.equals(""))
								allQueryClauses+= " and fs.object_owner(+)='" + escapeLiteral(m_owner) +"'" ;
						}
						allQueryClauses+=" and (fs.file_map_idx in ("+ m_fileMapIdx + ") or fs.file_map_idx is NULL)"+
							" and fm.elem_idx in ("+ idxString + ")"+ 
							mapQueryGroupByClause;		           	           	 			
						rset= new VdbStringResultSet(m_session.executeQuery(allQueryClauses)); 
						for ( i=0; i< rset.getNumRows();i++) {
							int idx =Integer.valueOf(rset.getItem(i,1)).intValue();
							IOLayoutItem pItem1 = m_data.findLayoutItemWithIndex(idx);
							String name = rset.getItem(i,0);
							String type =rset.getItem(i,2);
							String description =rset.getItem(i,3);
							String nsubelem = rset.getItem(i,4);
							String size = rset.getItem(i,5);
							String stripeSize = rset.getItem(i,6);
							String elemSize = rset.getItem(i,7);
							if(m_bDisplayOnlyNonZeroSize && (size==null ||size.equals("") || size.equals("0"))) 
								m_data.removeElementWithIndex(idx);			
							else {
								pItem1.setName(name);
								pItem1.setType(type);
								pItem1.setDescription(description);
								pItem1.setNumSubElements(nsubelem);
								pItem1.setSize(size.trim());
								pItem1.setStripeSize (stripeSize);
								pItem1.setElementSize(elemSize);
							}
						}	
					}
					// Root is added after the element details, so the size filter never removes
					// it.
					root = new IOLayoutItem(fName,index);
					m_data.addElement(root);				
					if (bFirstLevel) m_data.setRoot(root);
					// Only top elements still in m_data are linked. Elements dropped by the
					// non-zero filter are skipped.
					for (i=0; i< idxVector.size();i++) {
							Integer j =(Integer)idxVector.elementAt(i);
							IOLayoutItem fItem = m_data.findLayoutItemWithIndex(j);
							if (fItem != null && !root.isChild(fItem.getIndex()))
								root.addChild(fItem.getIndex());
					}
					root.setGrandChildrenDataAvailable(true);
					
				} catch (VdbLostConnectionException vle) { vle.printStackTrace(); } 
              catch (VdbSQLException vse) 
              {
                vse.printStackTrace();
              }
				return root;
	}

  
	//======================= initializeDataForObjects =================
	void initializeDataForObjectsOptimized(){
		 m_data = new LayoutItemList();
		 if (m_session == null)
			    return;
		// create the root item, then map the object and add its data files
		 int dummyIdx = -1;
		 IOLayoutItem root = new IOLayoutItem(m_name,dummyIdx);
		 m_data.addElement(root);		 
		 m_data.setRoot(root);
		 dummyIdx--;
		 // Example: "SCOTT.EMP" gives owner "SCOTT" and object "EMP". With no dot, pos is -1, so
		 // the object name is the whole string and m_owner keeps its previous value.
		 int pos = m_name.indexOf(".");
		 if (pos !=-1) 
			  m_owner =m_name.substring(0,pos);
		 m_objName =m_name.substring(pos+1);
		 try {
			// map the object's storage with dbms_storage_map
	       	String query = "BEGIN \ndbms_storage_map.map_object('" + escapeLiteral(m_objName) +"','" + escapeLiteral(m_owner) + "','" + VxxTypeConstants.typeIndextoName(m_objType)+"');\n END;\n";
	        	m_session.executeQuery(query);

			// Segment bytes are shown in megabytes. For example, 10485760 bytes gives "10.000",
			// padded by TO_CHAR, which is why the value is trimmed.
			String query1="select df.file_name, TO_CHAR(seg.bytes/(1024*1024),'99999999.999') "+
            				" from sys.dba_segments seg,sys.dba_data_files df " +
                  		" where seg.relative_fno=df.file_id ";
			if (m_owner != null && !m_owner.equals(""))
				query1 += " and seg.owner='" + escapeLiteral(m_owner) + "' ";
			query = query1 + "and seg.segment_name='"  + escapeLiteral(m_objName) + "'";
			VdbStringResultSet rset = new VdbStringResultSet(m_session.executeQuery(query)); 
			String fchildren[] = new String[rset.getNumRows()];
			String fchildrensize[] = new String[rset.getNumRows()];
			String filter="";
			for ( int i=0; i< rset.getNumRows();i++) {
				fchildren[i] = rset.getItem(i,0);
				fchildrensize[i]= rset.getItem(i,1).trim();
				if (!filter.equals("")) filter +=",";
				filter +="'"+escapeLiteral(fchildren[i])+"'";
			}
			// Collects the mapping indexes of every file at once, so nested file loads share one
			// IN list.
			query = "select distinct file_map_idx from v$map_file where file_name in ("+ filter +")";
	               	rset = new VdbStringResultSet(m_session.executeQuery(query)); 		
	               	m_fileMapIdx = "";
	               	for (int i=0; i< rset.getNumRows();i++) {
	            		// Indexes of this object's files are collected into m_fileMapIdx. Nested file
	            		// calls then use this combined list instead of looking up their own.
	            		if (!m_fileMapIdx.equals("")) m_fileMapIdx += ",";
	            			m_fileMapIdx += rset.getItem(i,0);
	             }		
			for (int i=0; i< fchildren.length;i++) {
				String fName = fchildren[i];
					IOLayoutItem fItem= initializeDataForFilesOptimized(fchildren[i],false,dummyIdx);
				if (fItem != null) {
					// Replaces the file item's size with the object's segment size in that file.
					fItem.setSize(fchildrensize[i]);
					root.addChild(fItem.getIndex());
				}
				dummyIdx--;
			}
		} catch (VdbLostConnectionException vle) { vle.printStackTrace(); } 
	      	catch (VdbSQLException vse) {
	                 vse.printStackTrace();
	       	} 
		// Runs even after a query failure, so the root is always marked as loaded.
		root.setGrandChildrenDataAvailable(true);
	}
	
	/**
	 * Must be set before loading; it switches between file and object queries.
	 */
	public	void setIsFile(boolean flag) {
		m_bIsFile =flag;
	}
	
	public void setName(String name) {
		m_name = name;
	}
	
	/**
	 * Converted to a type name for dbms_storage_map.map_object.
	 */
	public void setObjectType(int object_type) {
		m_objType = object_type;
	}
	   
	public void setSession(VdbCORBASession session) {
		m_session = session;
	}	
	
}
