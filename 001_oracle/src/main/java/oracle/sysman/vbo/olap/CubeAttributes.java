/*
 * Holds a cube's editable state and makes independent copies of it. The constructor creates the
 * dimension list, measure list and fact column vectors up front, so clone can walk them without
 * null checks, whereas the removed-dimension and removed-measure vectors start null and are copied
 * only when present. clone starts from the superclass copy and then replaces most reference fields
 * with fresh objects.
 */
package oracle.sysman.vbo.olap;

import java.util.Vector;

import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.vbos.VbosSchemaAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

	public class CubeAttributes extends VbosSchemaAttributes implements Cloneable
	{

		String dName   		    = null;
		FactTable fact       = null;
		boolean b_valid      = false;
		String desc          = null;
          
		String[] schemaList  = null;

		DimSortedList dimList 	    = null;
		Vector removedDList        = null;//deleted dimension List
		String[] dimSchemaList     = null;
		String[] dimensionList     = null;

		Vector factColumns;
		Vector factColTypes;
		MeasSortedList measureList = null;
		Vector removedMList        = null;//deleted measure List

		Vector invalidityCauses;

		
		public CubeAttributes()
		{	
			super();
			dimList = new DimSortedList(1);
			measureList = new MeasSortedList(1);
			factColumns = new Vector();
			factColTypes = new Vector();
		}


		/**
		 * Dimensions are copied through CubeDimensionItem.clone and measures field by field, but
		 * schemaList, dimSchemaList, dimensionList and invalidityCauses are not reassigned, so the
		 * copy keeps the same arrays and vector as the original.
		 */
		public Object clone()
		{
			try{
				CubeAttributes attr = (CubeAttributes)super.clone();
				
				attr.dName = dName;
				if(fact != null)
					attr.fact = new FactTable(fact.type, fact.factTableOwner, fact.factTableName);

				attr.b_valid = b_valid;
				attr.desc = desc;
				attr.dimList = new DimSortedList(1);
				for(int i = 0; i < dimList.size(); ++i)
				{
					CubeDimensionItem dim = (CubeDimensionItem)dimList.elementAt(i);
					attr.dimList.addElement(dim.clone());
				}
				if (removedDList != null)
				{
					attr.removedDList = new Vector();
					for(int i = 0; i < removedDList.size(); ++i)
					{
						CubeDimensionItem dim = (CubeDimensionItem)removedDList.elementAt(i);
						attr.removedDList.addElement(dim.clone());
					}
				}
				attr.measureList = new MeasSortedList(1);
				for(int i = 0; i < measureList.size(); ++i)
				{
					CubeMeasureInfo m = (CubeMeasureInfo)measureList.elementAt(i);
					CubeMeasureInfo measInfoClone = new CubeMeasureInfo();
					measInfoClone.name = m.name;
					measInfoClone.dName = m.dName;
					measInfoClone.sCol = m.sCol;
					measInfoClone.dType = m.dType;
					measInfoClone.desc = m.desc;
					measInfoClone.isAdded = m.isAdded;
					attr.measureList.addElement(measInfoClone);
				}
				if (removedMList != null)
				{
					attr.removedMList = new Vector();
					for(int i = 0; i < removedMList.size(); ++i)
					{
						CubeMeasureInfo m = (CubeMeasureInfo)removedMList.elementAt(i);
						// Removed measures get a new vector holding the same objects, so a change
						// to one of them shows through both copies.
						attr.removedMList.addElement(m);
					}
				}
				attr.factColumns = new Vector();
				for(int i = 0; i < factColumns.size(); ++i)
				{
					String col = (String)factColumns.elementAt(i);
					attr.factColumns.addElement(new String(col));
				}
				
				attr.factColTypes = new Vector();
				for(int i = 0; i < factColTypes.size(); ++i)
				{
					String col = (String)factColTypes.elementAt(i);
					attr.factColTypes.addElement(new String(col));
				}
				return attr;
			}catch(CloneNotSupportedException e)
			{
				// The exception is traced and the method then falls through to return null, so a
				// caller gets null instead of an exception.
				VxxtTRACE.out("In class CubeAttributes: catched CloneNotSupportedException");
			}
			return null;
		}
	}
