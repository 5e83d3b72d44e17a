/*
 * Queries the data dictionary once, in the constructor, for the columns of one table or view, and
 * keeps their names and data types in two parallel arrays that the getters return. The object name
 * may carry an owner prefix, which is split off at the first dot and used in the owner filter of
 * either query.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableandViewBrowsableObject implements VtosBrowsableObject

{

  private String[] m_columnName;
  private String[] m_columnType;   
  private boolean m_bIsTable = false; 
  
  public VtosTableandViewBrowsableObject(VdbIDLSession m_session,String objName, boolean bIsTable)
  {
        String owner="";
        StringBuffer sbQuery =null;
        int index=-1;
        m_bIsTable = bIsTable;

	// Only the first dot splits: "SCOTT.EMP" gives owner SCOTT and name EMP, while "A.B.C" gives
	// owner A and name "B.C".
	index = objName.indexOf(".");    
	if(index != -1)
	{
	  owner = objName.substring(0,index);
      	  objName = objName.substring(index+1);
	}
     
        int resltCount=0;
        VdbStringResultSet rslt = null;

	try
	{
	  // retrieve column attributes of the table or view;
	  // single quotes in the names are doubled so they stay inside the literals
          if (bIsTable) {
            sbQuery = new StringBuffer();
            // data_default is selected, but only the first two result columns are read below.
            sbQuery.append("SELECT column_name, data_type, data_default");
            sbQuery.append(" FROM sys.dba_tab_columns WHERE owner = '");
            sbQuery.append(owner.replace("'", "''"));
            sbQuery.append("' AND table_name = '");
            sbQuery.append(objName.replace("'", "''"));
            sbQuery.append("' ");
            // Ordering by column_id keeps the columns in definition order; the view query has no
            // ORDER BY, so its row order is not fixed.
            sbQuery.append("ORDER BY column_id");
          } else {
            sbQuery = new StringBuffer();
            sbQuery.append("SELECT c.column_name, c.data_type ");
            // Joining dba_views means rows come back only when the name is a view owned by that
            // owner.
            sbQuery.append(" FROM sys.dba_tab_columns c, sys.dba_views v ");
            sbQuery.append("WHERE c.table_name = v.view_name AND c.owner = v.owner AND v.view_name= '");
            sbQuery.append(objName.replace("'", "''"));
            sbQuery.append("'");
            sbQuery.append(" AND v.owner = '");
            sbQuery.append(owner.replace("'", "''"));
            sbQuery.append("'");
          }
	        
	   rslt = new VdbStringResultSet(m_session.executeQuery(sbQuery.toString()));
           resltCount = rslt.getNumRows(); 
	  	  	  
	  // Both arrays get one slot per row, so index i of each describes the same column.
	  m_columnName = new String[resltCount];
	  m_columnType = new String[resltCount];
	  
	  for (int i=0;i<resltCount;i++)
             {
                m_columnName[i] = rslt.getItem(i,0);
		m_columnType[i] = rslt.getItem(i,1);
	     }

	}    
	 catch(VdbLostConnectionException le)
	 {
           VxxtTRACE.out(le.reason);
	   le.printStackTrace();
	 }
	 catch(VdbSQLException se)
	 {
	    VxxtTRACE.out(se.reason);
	    se.printStackTrace();
	 }


   
  
  }

public String[] getColumnDatatypes() 
{
	return m_columnType;
}

public String[] getColumnNames() 
{
	return m_columnName;
}

public String[] getDisplayNames()
{
   return null;
}

public boolean isTable() {
  return m_bIsTable;
}
}
