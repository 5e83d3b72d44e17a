/*
 * Holds a cluster's schema, name and ordered column list as one diff value. Columns are appended
 * one at a time through addClusterColumn into a column-list value, and the getters return that
 * value, its entries or its vector. Two values are equal only when schema, name and column list
 * all match, and a null schema or name matches only null.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;
import java.util.Vector;

public class VbzuClusterDiffValue extends VbzuDiffValue implements Serializable
{
   static final long serialVersionUID = -1886783822437482083L;

   private String                 m_clusterSchema = null;
   private String                 m_clusterName = null;
   private VbzuColumnListDiffValue    m_clusterCols = new VbzuColumnListDiffValue();

   public void addClusterColumn( String Item )
   {
      m_clusterCols.addEntry(Item);
   }

   /**
    * Any object that is not a cluster value, null included, is unequal; the column lists are
    * compared with the column list's own equals.
    */
   public boolean equals(Object anObject)
   {
      if( anObject instanceof VbzuClusterDiffValue )
      {
         VbzuClusterDiffValue other = (VbzuClusterDiffValue) anObject;
         // Schema or name may be null if never set on this object.
         return ( (m_clusterSchema == null ? other.getClusterSchema() == null : m_clusterSchema.equals( other.getClusterSchema() )) &&
            (m_clusterName == null ? other.getClusterName() == null : m_clusterName.equals( other.getClusterName() )) &&
            m_clusterCols.equals(other.getClusterCols()) );
      }
      return false;
   }

    
   public VbzuColumnListDiffValue getClusterCols() 
   {
      return m_clusterCols;
   }

   public Vector getClusterColumnVector()
   {
      return m_clusterCols.getVector();
   }

   
   public String[] getClusterColumns()
   {
      return m_clusterCols.getEntries();
   }


   public String getClusterName()
   {
      return m_clusterName;
   }

   public String getClusterSchema()
   {
      return m_clusterSchema;
   }

    
   public void setClusterName(String clusterName) 
   {
      m_clusterName = clusterName;
   }

    
   public void setClusterSchema(String clusterSchema) 
   {
      m_clusterSchema = clusterSchema;
   }

   public String toString()
   {
      String retStr = "***INVALID CLUSTER STRUCT***";
      // The structure is printed only when there is at least one column and a name; otherwise the
      // invalid marker is returned. For example, schema S, name C and some columns give "S.C("
      // plus the column list's own text plus ")".
      if( (m_clusterCols.getNumEntries() != 0) && // at least one column
         (m_clusterName != null ))                // cluster name exists         
         {
         retStr = new String( m_clusterSchema + "." + m_clusterName + "(" + m_clusterCols.toString() + ")");
      }
      return retStr;
   }
}
