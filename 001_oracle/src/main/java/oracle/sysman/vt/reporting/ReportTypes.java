package oracle.sysman.vt.reporting;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class supplies a hashtable to map a report type to one or more target types
 * which are supported by this report type.
 */

public class ReportTypes {
	/**
	 * Lazy singleton with no synchronization; the constructor also replaces the static table, so
	 * concurrent first calls may build it twice.
	 */
	static private ReportTypes m_repTypes = null;
	static private Hashtable m_reportTypesHash;


	
	private ReportTypes() {
        m_reportTypesHash = new Hashtable(2);        
        m_reportTypesHash.put( "oracle_sysman_report_database".toLowerCase(), new String [] { "oracle_sysman_database" } );
        // An enterprise report maps to an empty target type, so it only matches an empty
        // targetType.
        m_reportTypesHash.put( "oracle_sysman_report_enterprise".toLowerCase(), new String [] { "" } );
        m_reportTypesHash.put( "oracle_sysman_report_slr_rt", new String [] { "oracle_sysman_database","oracle_sysman_node","oracle_sysman_webserver" } );
        m_reportTypesHash.put( "oracle_sysman_report_slr_avail", new String [] { "oracle_sysman_database","oracle_sysman_cmanager","oracle_sysman_listener","oracle_sysman_node","oracle_sysman_webserver","oracle_sysman_sap" } );
	}


	
	/**
	 * Returns the report types which support the target type given as an argument.
	 * 
	 * @param targetType The target type
	 * @return an array of report types
	 */
	static public String[] getReportTypes(String targetType){		
		// The constructor fills m_reportTypesHash, so it must run before the table is read.
		if ( m_repTypes == null ) {
			m_repTypes = new ReportTypes();
		}		
		String [] reportTypes;
			Vector v = new Vector(1,1);
			int x = 0;
			// Hashtable key order is not fixed, so the order of returned report types can vary.
			for (Enumeration enu = m_reportTypesHash.keys() ; enu.hasMoreElements() ; ) {
				String m_reportType = (String) enu.nextElement();
				VxxtTRACE.out("ReportType[" + (x++) + "] = " + m_reportType);
				String[] targettypes = getTargetTypes(m_reportType);
				if (targettypes != null){
					for (int j=0; j< targettypes.length;j++){
						VxxtTRACE.out("Targettype[" + j + "] = " + targettypes[j] + "  for m_reportType : "+ m_reportType);
						// The comparison ignores case, matching getTargetTypes, which lowercases
						// its key.
						if (targettypes[j].equalsIgnoreCase(targetType) ){
							v.addElement(m_reportType);
						}						
					} 
				} 
			}
			// An empty array, never null, is returned when no report type fits, unless the copy
			// below throws.
			reportTypes = new String[v.size()];
			try{		
				Enumeration enum1 = v.elements();	
				int i = 0;
				while ( enum1.hasMoreElements() ) {
					reportTypes[i]=(String)enum1.nextElement();
					i++;
				}
			} catch (Exception e){
				return (null);
			}	

			return reportTypes;
	}

	
	/**
	 * Returns the target types supported by the report type given as an argument.
	 * 
	 * @param reportType The report type
	 * @return an array of target types
	 */
	static public String[] getTargetTypes(String reportType){		
		
		if ( m_repTypes == null ) {
			m_repTypes = new ReportTypes();
		}		
		// Keys are stored in lowercase, so lookups are case-insensitive; an unknown type yields
		// null and a null reportType throws.
		String [] tTypes = (String[]) m_reportTypesHash.get( reportType.toLowerCase() );
		return tTypes;
	}

	
}	//ReportTypes
