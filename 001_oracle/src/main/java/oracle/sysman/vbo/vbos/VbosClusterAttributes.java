/*
 * Holds the attribute values of one cluster: tablespace, size and unit, hash settings, an ordered
 * column list and analysis statistics. The constructor sets every field to a starting value and
 * then builds an empty statistics object. clone gives the copy its own column list object. The
 * statistics field is transient, so readObject rebuilds it after deserialization. print writes the
 * values to the trace output.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public   
class VbosClusterAttributes
        extends VbosStorageAttributes 
		implements Cloneable{
	
    /**
     * Fixed serial version, so serialized instances stay readable as long as the field layout
     * stays compatible.
     */
    static final long serialVersionUID = -3875208074185202739L;
    int size;
    short sizeUnit;
    String tablespace;
    boolean isHashCluster;
    String hashKey;
    boolean isHashDefFun;
    String hashColumn;
    VbosCluColumnList clusterColumnList;
    /**
     * Transient, so it is never serialized; readObject re-creates it after the default fields are
     * read.
     */
    transient VbosAnalyzeTableStats statistics= null;
	
	public VbosClusterAttributes() 	
	{
		size = 0;
		sizeUnit = 1;
		tablespace = "";		// Stores tablespace Name
		isHashCluster = false;	// To Decide whether this cluster is a Hashed cluster or not
		hashKey = "";
		isHashDefFun = true;
		hashColumn = "";
		clusterColumnList = new VbosCluColumnList();
		statistics = null;
		setDefault();
	}

    public Object clone()
    {
        // Relies on the superclass clone; the null check guards the column-list copy.
        VbosClusterAttributes cloneObj = (VbosClusterAttributes)super.clone();
        if(cloneObj != null)
            cloneObj.clusterColumnList = (VbosCluColumnList)clusterColumnList.clone();
        return cloneObj;
    }
	
	private void setDefault()
	{
		initStatistics();
	}
	
	//Initialize the statistics
	private void initStatistics()
	{
		// Every statistics field starts as an empty string rather than null, so code reading them
		// gets a string.
		statistics = new VbosAnalyzeTableStats();
		statistics.last_analyzed = "";
		statistics.blocks = "";
		statistics.empty_blocks = "";
		statistics.avg_space = "";
		statistics.num_rows = "";
		statistics.sample_size = "";
		statistics.avg_row_len = "";
		statistics.chain_cnt = "";
		statistics.avg_space_freelist_blocks = "";
		statistics.num_freelist_blocks = "";		
	}

	public void print()
	{
		VxxtTRACE.out("name: " + name);
		VxxtTRACE.out("objectName: "+ objectName);
		VxxtTRACE.out("schemaName: "+ schemaName);
		VxxtTRACE.out("tablespace: "+ tablespace);
		VxxtTRACE.out("size: " + size);
		VxxtTRACE.out("sizeUnit: " + sizeUnit);
		VxxtTRACE.out("isHashCluster: " + isHashCluster);
		VxxtTRACE.out("hashKey: " + hashKey);
		VxxtTRACE.out("hashDefFun: " + isHashDefFun);
		// Prints one tab-separated line per column (name, datatype, length) in list order.
		for(int i=0; i<clusterColumnList.size(); i++)
		{
			VbosClusterColumn cl = (VbosClusterColumn)clusterColumnList.elementAt(i);
			VxxtTRACE.out("\t"+cl.name+"\t"+cl.datatype+"\t"+cl.length);
		}
	}
	
    private void readObject(ObjectInputStream oInputStream)
        throws ClassNotFoundException, IOException
    {
        oInputStream.defaultReadObject();

        //statistics object is constructed again here.
        statistics = new VbosAnalyzeTableStats();
    }
}
