package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Builds the table report sections as concatenated strings from the attributes held in current.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl
												   implements VbosTableOperations
{
	/* Table specific attributes the reports are built from.
	 */
	private VbosTableAttributes current;
	
	/**
	 * Builds one sub-table per constraint, pairing each constrained column with the referenced
	 * column at the same position.
	 */
	private String generateConstraintDetailsReport() {
		String report = "";
		
		// One header is emitted per constraint below, so the header index is stepped back by the
		// constraint count before the loop. Keep this count equal to the number of
		// generateHeader3ForLink calls, or later header numbering shifts.
		m_currHeaderIndex-=current.constraints.size();
		for (int i=0; i < current.constraints.size(); i++) {
			VbosTabConstraint curr = (VbosTabConstraint)current.constraints.elementAt(i);
			report += generateHeader3ForLink(curr.name);
			report += startTable();
			report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3604", false));
			report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3605", false));
			//Table Row
			for (int j=0; j<curr.columns.tableColumns.length; j++) {
				report += startTableRow();
				report += writeTableContent(curr.columns.tableColumns[j]);
				report += writeTableContent(curr.columns.refdColumns[j]);
				report += endTableRow();
			}
			report += endTable();
		}
		
		return report;
	}
	
	private String generateConstraintReport()
	{
	    String report="";
		
		// Both flags stay false if the version check fails on a lost connection or SQL error, and
		// the two version-dependent columns are then left out of both the header and every row.
		boolean bL0TabConstSupported = false;
		boolean bL1TabConstSupported = false;
		try
		{
			if (compareDBVersionTo("8.0") >= 0)
				bL0TabConstSupported = true;
			if (compareDBVersionTo("8.1") >= 0)
				bL1TabConstSupported = true;
		}
		catch (VdbLostConnectionException e)
		{
		}
		catch (VdbSQLException e)
		{
		}

		
		// Header order here fixes the cell order in the row loop below: name, type, disable flag,
		// referenced schema and table, cascade, check condition, deferrable, novalidate.
		report += startTable();
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3608", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3609", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3610", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5703", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5704", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5705", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3614", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5622", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3909", false));

		// These optional headers must be tested with the same flags, in the same order, as the
		// optional cells at the end of each row; otherwise cells land under the wrong column.
		if (bL0TabConstSupported)
			report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5664", false));
		if (bL1TabConstSupported)

			report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3856", false));

		for (int i=0; i < current.constraints.size(); i++) {
			VbosTabConstraint curr = (VbosTabConstraint)current.constraints.elementAt(i);
			report += startTableRow();
			report += generateLinkForSubObject(curr.name);
			// The link is not written as a table cell, so a separator is added for CSV output
			// before the next cell.
			report += getReportGenerator().setCommaForCSV();
			report += writeTableContent(curr.type);
			
			// Boolean flags are shown as message 5707 when set and 5708 when not, here and in
			// every flag cell below.
			if(curr.disable)
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));			
			report += writeTableContent(curr.refdSchema);
			report += writeTableContent(curr.refdTable);

			if(curr.cascadeOnDelete)
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));			
			report += writeTableContent(curr.checkCondition);
			if(curr.deferrable)
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));

			if(curr.noValidate)
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));

			if (bL0TabConstSupported)
				if(curr.deferred)
					report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
				else
					report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
			if (bL1TabConstSupported)
				if(curr.enforceConstraint)
					report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
				else
					report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));


			report += endTableRow();
		}
		report += endTable();
	    return report;
	}

	private String generateGeneralReport() {
		String report="";

		report += startTable();
		report += addNameAndSchemaRows(current);
		//add tablespace
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3039", false));
		report += writeTableContent(current.tablespace);
		report += endTableRow();
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3645", false));
		if (current.bIOT)
			report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
		else
			report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
		report += endTableRow();

		// If the option query fails, the object-table rows are left out entirely rather than
		// reported as "no".
		boolean bM1ObjectTableSupportded = false;
		try
		{
			// option 1: object tables
			bM1ObjectTableSupportded = isOptionSupported((short) 1);
		}
		catch (VdbLostConnectionException vlcex)
		{
			// empty catch block
		}
		catch (VdbSQLException vsqlex)
		{
			// empty catch block
		}

		if (bM1ObjectTableSupportded)
		{
			report += startTableRow();
			report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3636", false));
			// An object table adds two more rows for the type schema and type name. A plain table
			// gets only the single flag row.
			if (current.m_bObjectTable)
			{
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
				report += endTableRow();
				report += startTableRow();
				report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5702", false));
				report += writeTableContent(current.m_objectTableTypeSchema);
				report += endTableRow();
				report += startTableRow();
				report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3073", false));
				report += writeTableContent(current.m_objectTableTypeName);
				report += endTableRow();
			}
			else
			{
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
				report += endTableRow();
			}
		}
		report += endTable();
		
		return report;
	}
	
	private String generateLobStorageDetailsReport() {
		String report = "";
		String subObjLink = null;

		// Only LOBs with a non-empty name get a header in the loop below, so the index is stepped
		// back once per named LOB. This filter must match the one in the second loop; a null
		// m_name throws NullPointerException here.
		for (int i=0; i < current.m_lobAttributeList.size(); i++)
		{
			if (!((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name.equals(""))
				m_currHeaderIndex--;
		}

		for (int i=0; i < current.m_lobAttributeList.size(); i++) {
			VbosLobAttributes tmpLobAttributes = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
			if (!tmpLobAttributes.m_name.equals(""))
			{
				report += generateHeader3ForLink(tmpLobAttributes.m_name);
				report += lobGeneralReportForLob(tmpLobAttributes);
				report += generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5706", false)
						+ " "
						+ tmpLobAttributes.m_name);
				report += lobDataStorageReportForLob(tmpLobAttributes);
			}
		}
		return(report);
	}

	private String generateLobStorageExtentReport(VbosLobDSIXAttributes dataSegStorageAttrs) {
		String report = "";
		
		report += generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4103", false));
		
		report += startTable();
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4104", false));
		// A negative extent size is shown as an empty cell. pctIncrease has no such check and is
		// always printed with a percent sign.
		if (dataSegStorageAttrs.iniExtent >= 0) {
			report += writeTableContent(dataSegStorageAttrs.iniExtent + " " 
										+ VboDBObjectImpl.m_vtosMsgBundle.getMessage("4120", false)
									   );
		} else {
			report += writeTableContent("");			
		}
		report += endTableRow();
		
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4105", false));
		if (dataSegStorageAttrs.nextExtent >= 0) {
			report += writeTableContent(dataSegStorageAttrs.nextExtent + " " 
										+ VboDBObjectImpl.m_vtosMsgBundle.getMessage("4120", false)	
									   );
		} else {
			report += writeTableContent("");			
		}
		report += endTableRow();
		
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4106", false));
		report += writeTableContent(dataSegStorageAttrs.pctIncrease + " %");
		report += endTableRow();

		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4107", false));
		report += writeNonNegativeTableData(dataSegStorageAttrs.minExtent);			
		report += endTableRow();
		
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4108", false));
		// The unlimited flag takes precedence, and maxExtent is ignored when it is set.
		if (dataSegStorageAttrs.maxExtentUnlimited) {
			report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4110", false));
		} else {
			report += writeNonNegativeTableData(dataSegStorageAttrs.maxExtent);			
		}
		report += endTableRow();
		
		report += endTable();
		
		return(report);		
	}
	
	private String generateLobStorageFreeListInfoReport(VbosLobDSIXAttributes dataSegStorageAttrs) {
		String report = "";
		
		report += generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4145", false));
		
		report += startTable();		
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4117", false));
		report += writeNonNegativeTableData(dataSegStorageAttrs.freeLists);
		report += endTableRow();
		report += startTableRow();
		report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4118", false));
		report += writeNonNegativeTableData(dataSegStorageAttrs.freeListGroups);				
		report += endTableRow();
		report += endTable();
		
		return report;
	}
	
	private String generateLobStorageReport() {
		String report = "";
		String subObjLink = null;

		report += startTable();
		for (int i=0; i < current.m_lobAttributeList.size(); i++) {
			VbosLobAttributes tmpLobAttributes = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
			// Unnamed LOBs get no link row, which matches the details report, where they get no
			// header either.
			if (!tmpLobAttributes.m_name.equals(""))
			{
				report += startTableRow();
				report += generateLinkForSubObject(tmpLobAttributes.m_name);
				report += endTableRow();
			}
		}
		report += endTable();
		return(report);
	}
	
	private String generateObjectColumnReport()
	{
	    String report="";

		// With no attributes, an empty string is returned instead of a table with only headers.
		if (current.m_objectTableAttrList.size() == 0)
		{
			return report;
		}

		report += startTable();
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3608", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3615", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3618", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3619", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3628", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3629", false));
		report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3630", false));

		for (int i=0; i < current.m_objectTableAttrList.size(); i++) {
			VbosTabColumn curr = (VbosTabColumn)current.m_objectTableAttrList.elementAt(i);
			report += startTableRow();
			report += writeTableContent(curr.name);
			report += writeTableContent(curr.datatype);
			if(curr.allowNull)
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
			report += writeTableContent(curr.defaultValue);
			// The scope cell shows 5707 only for a REF column whose scope schema and scope table
			// are both non-empty. Any of these fields being null throws NullPointerException.
			if(curr.datatypeRef.equals("REF") && !curr.scopeSchema.equals("") && !curr.scopeTable.equals(""))
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
			else
				report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
			report += writeTableContent(curr.scopeSchema);
			report += writeTableContent(curr.scopeTable);
			report += endTableRow();
		}
		report += endTable();
			
	    return report;		
	}		
}
