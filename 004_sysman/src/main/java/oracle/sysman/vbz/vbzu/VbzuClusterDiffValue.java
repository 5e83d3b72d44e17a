/*
 * Describes a table's cluster as an optional schema, a cluster name and an ordered list of cluster
 * columns. Callers build it with the setters and addClusterColumn, then compare two values with
 * equals or print them with toString. The column list is created in the constructor and is only
 * ever added to, so the column getters here never receive a null list.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;
import java.util.Vector;

/**
 *      contains the cluster schema, name and columns for a table.
 *
 **/
public class VbzuClusterDiffValue extends VbzuDiffValue 
                                  implements Serializable
{
	private String m_clusterSchema = null;
	private String m_clusterName = null;
	/**
	 * Created once in the constructor and never replaced, so equals and toString can call it
	 * without a null check.
	 */
	private VbzuColumnListDiffValue m_clusterCols;

	static final long serialVersionUID = -1886783822437482083L;

	public VbzuClusterDiffValue() {
		m_clusterCols = new VbzuColumnListDiffValue();
	}


    public void addClusterColumn( String clusterColName ) {

		m_clusterCols.addEntry(clusterColName);
	}


    public boolean equals( Object obj) {
       if (obj instanceof VbzuClusterDiffValue) {
          VbzuClusterDiffValue plus = (VbzuClusterDiffValue)obj;
          // The schema or name of this value may not have been set.
          return ((m_clusterSchema == null ? plus.getClusterSchema() == null : m_clusterSchema.equals(plus.getClusterSchema())) && 
		  		  (m_clusterName == null ? plus.getClusterName() == null : m_clusterName.equals(plus.getClusterName())) && 
		  		  m_clusterCols.equals(plus.getClusterCols()) );
       } else {
           return false;
       }
    }


    public VbzuColumnListDiffValue getClusterCols() {
        return m_clusterCols;
    }


    public Vector getClusterColumnVector() {
        return m_clusterCols.getVector();
    }


    public String[] getClusterColumns() {

        return m_clusterCols.getEntries();
    }

//==============================================
// GET/SETS
//==============================================

    public String getClusterName()
	{
		return m_clusterName;
	}

    public String getClusterSchema() 
    {
		return m_clusterSchema;
	}

    public void setClusterName(String clusterName) {

		m_clusterName = clusterName;
		return;
	}

    public void setClusterSchema(String clusterSchema) {

		m_clusterSchema = clusterSchema;
		return;
	}

    public String toString() {
		// A value with no cluster name or no columns prints this marker rather than a partial
		// definition.
		if ( m_clusterCols.getNumEntries() == 0 || m_clusterName == null ) {
            return new String("***INVALID CLUSTER STRUCT***");  
        }

		// String.valueOf prints an unset schema as "null". For example, schema S, name C and one
		// column X gives "S.C(" followed by the column list's own text and ")".
		return new StringBuffer(String.valueOf(m_clusterSchema)).append(".")
								.append(m_clusterName)
								.append("(")
							    .append(m_clusterCols.toString())
								.append(")")
								.toString();
	}
}
