package oracle.sysman.vt.reporting;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reporting.element.database.VersionTableElementInfo;

/**
 * Class that creates/modifies the report
 */

public class PopulateReports extends JavaActionBase implements CreateAction,UpgradeAction
{
	
	private static  int REPOSITORY_QUERY  = 2;
	private static ReportElement[] createTopoGroupElements() throws java.io.IOException
  	{
    		StringBuffer buf;
    		ReportElement elems[];
		String methodName;
		elems = new ReportElement[4];
		
		buf = new StringBuffer();

		buf.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
	  	buf.append("\n<!--");
		buf.append("\nvar JSERVdir = \"/em/\";");
		buf.append("\nvar iconrow  = 0;");
		buf.append("\nvar svrIndex = 0;");
		buf.append("\nvar svrType  = new Array();");
		buf.append("\nvar svrNType  = new Array();");
		buf.append("\nvar svrName  = new Array();");
		buf.append("\nvar svrSev   = new Array();");
		buf.append("\nvar numicons = 3;");
		buf.append( encodeNameJS());
		buf.append("\nfunction PrintHeader (old_type, old_nlstype) {");
		buf.append("\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");");
		buf.append("\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");");
		buf.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\""+getRepMessage("10346")+"\\\"><TR>\");"); 
		buf.append("\n  iconrow = 0;");

		buf.append("\n}");
		buf.append( "\nfunction PrintFooter () {" );
		buf.append( "\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");" );

		buf.append("\n  document.write(document.URL); ");
		buf.append("\n  document.write(\"#top\"); ");
		buf.append("\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\");");


		buf.append( "\n}");
		buf.append( "\nfunction DisplayTOC() {" );
		buf.append( "\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");");
		buf.append( "\n  old_nlstype = \" \";");
		buf.append( "\n  for (idx = 0; idx < svrIndex; idx++) { ");
		buf.append( "\n      if (old_nlstype!=svrNType[idx]) {" );
		buf.append( "\n         old_nlstype = svrNType[idx];");

		buf.append("\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); ");
		buf.append("\n  document.write(document.URL); ");
		buf.append("\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");");


		buf.append( "\n         if (iconrow == numicons) {" );
		buf.append( "\n            document.writeln(\"</TR><TR>\");" );
		buf.append( "\n            iconrow = 0;" );
		buf.append( "\n         } else {" );
		buf.append( "\n           iconrow += 1;" );
		buf.append( "\n         }" );
		buf.append( "\n      }  }" );
		buf.append( "\n  document.writeln(\"</TR></TABLE></DL>\");" );
		buf.append( "\n}" );
		buf.append( "\nfunction DisplaySVRC() {" );
		buf.append( "\n  old_type = \" \";" );
		buf.append( "\n  for (idx = 0; idx < svrIndex; idx++) { ");
		buf.append( "\n      if (old_type != svrType[idx]) {" );
		buf.append( "\n         if (old_type != \" \") { PrintFooter(); }" );
		buf.append( "\n         old_type = svrType[idx];" );
		buf.append( "\n         PrintHeader(old_type,svrNType[idx]);" );
		buf.append( "\n      }" );

		buf.append( "\n      if (svrSev[idx]==0) {" );
		buf.append( "\n         color     = \"space\";" );
		buf.append( "\n         colortype = \"" + getRepMessage("10105") + "\";" );
		buf.append( "\n      } else {");
	  	buf.append( "\n        if (svrSev[idx]==100) {" );
		buf.append( "\n           color     = \"flag_gry\";" );
		buf.append( "\n           colortype = \"" + getRepMessage("9518") + "\";" );
		buf.append( "\n        } else {" );
		buf.append( "\n          if (svrSev[idx]== 25) {" );
		buf.append( "\n             color     = \"flag_red\";" );
		buf.append( "\n             colortype = \"" + getRepMessage("12001") + "\";" );
		buf.append( "\n          } else {" );
		buf.append( "\n            if (svrSev[idx]== 20) {" );
		buf.append( "\n               color     = \"flag_yel\";" );
		buf.append( "\n               colortype = \"" + getRepMessage("10108") + "\";" );
		buf.append( "\n            } else {" );
		buf.append( "\n              if (svrSev[idx]== 18) {" );
		buf.append( "\n                 color     = \"flag_err\";" );
		buf.append( "\n                 colortype = \"" + getRepMessage("10109") + "\";" );
		buf.append( "\n              } else {" );
		buf.append( "\n                color     = \"space\";" );
		buf.append( "\n                colortype = \"" + getRepMessage("10110") + "\";" );
		buf.append( "\n              }            }          }        }" );
		buf.append( "\n      }" );
		buf.append("\n      if (svrType[idx]=='oracle_sysman_group') {" );
		buf.append("\n         fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx]);" );
		buf.append("\n      } else {" );
		buf.append("\n        fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];" );
		buf.append("\n      }" );
		buf.append( "\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");" );
		buf.append( "\n      if (iconrow == numicons) {" );
		buf.append( "\n         document.writeln(\"</TR><TR>\");" );
		buf.append( "\n         iconrow = 0;" );
		buf.append( "\n      } else {" );
		buf.append( "\n        iconrow += 1;" );
		buf.append( "\n      }  }" );
		buf.append( "\n  if (old_type!=\" \") { PrintFooter(); }" );
		buf.append( "\n}" );
		buf.append( "\nfunction ProcessRecord(sname, stype, nlstype, sev) {" );
		buf.append( "\n  svrType[svrIndex] = stype;" );
		buf.append( "\n  svrNType[svrIndex] = nlstype;" );
		buf.append( "\n  svrName[svrIndex] = sname;" );
		buf.append( "\n  sev = parseInt(sev);" );
		buf.append( "\n  if (isNaN(sev)) { sev = 0; }" );
		buf.append( "\n  if (sev>100) { sev = 100; }" );
		buf.append( "\n  svrSev[svrIndex] = sev;" );
		buf.append( "\n  svrIndex++;" );
		buf.append( "\n}" );		
		
		buf.append( "\n        // Hide -->" );
		buf.append( "\n</SCRIPT>" );

		elems[0] = createHTMLElement(buf.toString() );



	    /*Targets that belong to the group */
		methodName="ProcessRecord";
		elems[1]= createEachRowElement ( REPOSITORY_QUERY, "SELECT g.target_name, g.target_type, g.target_nls_type, DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100) FROM smp_view_group_services g, smp_view_targets t, smp_view_agents a WHERE g.group_name = '$EM_PARAM1' AND g.target_name = t.target_name AND g.target_type = t.target_type AND t.node_name = a.node_name ORDER BY g.target_type, g.target_name", methodName);

		/*This query is for showing the sub compound groups under this --SUBGROUPS*/

		elems[2]= createEachRowElement ( REPOSITORY_QUERY, "SELECT gl2.name \"TARGET_NAME\", 'oracle_sysman_group' \"TARGET_TYPE\", MAX(rtd.type_label) \"TARGET_NLS_TYPE\", MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100)) sev FROM   SMP_VDN_GROUP_LIST gl, SMP_VDN_GROUP_GROUP gg, SMP_VDN_GROUP_LIST gl2, SMP_VBO_REPORTS_TYPE_DEFN rtd, smp_view_group_all_services gs, smp_view_targets t, smp_view_agents a WHERE  gl.name = '$EM_PARAM1'   AND  gl.id = gg.groupid   AND  gg.membergroupid = gl2.id   AND  gl2.name = gs.group_name   AND  gs.target_name = t.target_name   AND  gs.target_type = t.target_type   AND  t.node_name   = a.node_name   AND  rtd.TYPE = 'ORACLE_SYSMAN_GROUP' GROUP BY gl2.name ORDER BY gl2.name", methodName);
		
		buf = new StringBuffer ( "<SCRIPT LANGUAGE=\"JavaScript\">" );
	  	buf.append( "\n<!--" );
		buf.append( "\nDisplayTOC();" );
		buf.append( "\nDisplaySVRC();" );
		buf.append( "\n// Hide -->" );
		buf.append( "\n</SCRIPT>" );

		elems[3] = createHTMLElement(buf.toString());
		
		return (elems );
	}

	/**
	* This function is used to create the topology overview elements
	*/
	
	private static ReportElement[] createTopoOverviewElements() throws java.io.IOException
  	{
    		StringBuffer buf;
    		ReportElement elems[];
		String methodName;
		elems = new ReportElement[4];
		
		buf = new StringBuffer();

		buf.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
	  	buf.append("\n<!--");
		buf.append("\nvar JSERVdir = \"/em/\";");
		buf.append("\nvar iconrow  = 0;");
		buf.append("\nvar svrIndex = 0;");
		buf.append("\nvar svrType  = new Array();");
		buf.append("\nvar svrNType  = new Array();");
		buf.append("\nvar svrName  = new Array();");
		buf.append("\nvar svrSev   = new Array();");
		buf.append("\nvar numicons = 3;");
		buf.append( encodeNameJS());
		buf.append("\nfunction PrintHeader (old_type, old_nlstype) {");
		buf.append("\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");");
		buf.append("\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");");
		buf.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\"" + getRepMessage("10346") + "\\\"><TR>\");"); 
		buf.append("\n  iconrow = 0;");

		buf.append("\n}");
		buf.append( "\nfunction PrintFooter () {" );
		buf.append( "\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");" );

		buf.append("\n  document.write(document.URL); ");
		buf.append("\n  document.write(\"#top\"); ");
		buf.append("\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\");");


		buf.append( "\n}");
		buf.append( "\nfunction DisplayTOC() {" );
		buf.append( "\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");");
		buf.append( "\n  old_nlstype = \" \";");
		buf.append( "\n  for (idx = 0; idx < svrIndex; idx++) { ");
		buf.append( "\n      if (old_nlstype!=svrNType[idx]) {" );
		buf.append( "\n         old_nlstype = svrNType[idx];");

		buf.append("\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); ");
		buf.append("\n  document.write(document.URL); ");
		buf.append("\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");");


		buf.append( "\n         if (iconrow == numicons) {" );
		buf.append( "\n            document.writeln(\"</TR><TR>\");" );
		buf.append( "\n            iconrow = 0;" );
		buf.append( "\n         } else {" );
		buf.append( "\n           iconrow += 1;" );
		buf.append( "\n         }" );
		buf.append( "\n      }  }" );
		buf.append( "\n  document.writeln(\"</TR></TABLE></DL>\");" );
		buf.append( "\n}" );
		buf.append( "\nfunction DisplaySVRC() {" );
		buf.append( "\n  old_type = \" \";" );
		buf.append( "\n  for (idx = 0; idx < svrIndex; idx++) { ");
		buf.append( "\n      if (old_type != svrType[idx]) {" );
		buf.append( "\n         if (old_type != \" \") { PrintFooter(); }" );
		buf.append( "\n         old_type = svrType[idx];" );
		buf.append( "\n         PrintHeader(old_type,svrNType[idx]);" );
		buf.append( "\n      }" );

		buf.append( "\n      if (svrSev[idx]==0) {" );
		buf.append( "\n         color     = \"space\";" );
		buf.append( "\n         colortype = \"" + getRepMessage("10105") + "\";" );
		buf.append( "\n      } else {");
	  	buf.append( "\n        if (svrSev[idx]==100) {" );
		buf.append( "\n           color     = \"flag_gry\";" );
		buf.append( "\n           colortype = \"" + getRepMessage("9518") + "\";" );
		buf.append( "\n        } else {" );
		buf.append( "\n          if (svrSev[idx]== 25) {" );
		buf.append( "\n             color     = \"flag_red\";" );
		buf.append( "\n             colortype = \"" + getRepMessage("12001") + "\";" );
		buf.append( "\n          } else {" );
		buf.append( "\n            if (svrSev[idx]== 20) {" );
		buf.append( "\n               color     = \"flag_yel\";" );
		buf.append( "\n               colortype = \"" + getRepMessage("10108") + "\";" );
		buf.append( "\n            } else {" );
		buf.append( "\n              if (svrSev[idx]== 18) {" );
		buf.append( "\n                 color     = \"flag_err\";" );
		buf.append( "\n                 colortype = \"" + getRepMessage("10109") + "\";" );
		buf.append( "\n              } else {" );
		buf.append( "\n                color     = \"space\";" );
		buf.append( "\n                colortype = \"" + getRepMessage("10110") + "\";" );
		buf.append( "\n              }            }          }        }" );
		buf.append( "\n      }" );
		buf.append("\n      if (svrType[idx]=='oracle_sysman_group') {" );
		buf.append("\n             fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx])+\"&$EM_PARAM2=oracle_sysman_group\";" );
		buf.append("\n            } else {" );
		buf.append("\n              fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];" );
		buf.append("\n            }" );
		buf.append( "\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");" );
		buf.append( "\n      if (iconrow == numicons) {" );
		buf.append( "\n         document.writeln(\"</TR><TR>\");" );
		buf.append( "\n         iconrow = 0;" );
		buf.append( "\n      } else {" );
		buf.append( "\n        iconrow += 1;" );
		buf.append( "\n      }  }" );
		buf.append( "\n  if (old_type!=\" \") { PrintFooter(); }" );
		buf.append( "\n}" );
		buf.append( "\nfunction ProcessRecord(sname, stype, nlstype, sev) {" );
		buf.append( "\n  svrType[svrIndex] = stype;" );
		buf.append( "\n  svrNType[svrIndex] = nlstype;" );
		buf.append( "\n  svrName[svrIndex] = sname;" );
		buf.append( "\n  sev = parseInt(sev);" );
		buf.append( "\n  if (isNaN(sev)) { sev = 0; }" );
		buf.append( "\n  if (sev>100) { sev = 100; }" );
		buf.append( "\n  svrSev[svrIndex] = sev;" );
		buf.append( "\n  svrIndex++;" );
		buf.append( "\n}" );		
		
		buf.append( "\n        // Hide -->" );
		buf.append( "\n</SCRIPT>" );

		elems[0] = createHTMLElement(buf.toString() );



	    /*Node Service Information */
		methodName="ProcessRecord";
		elems[1]= createEachRowElement ( REPOSITORY_QUERY, "SELECT s.target_name, s.target_type, s.target_nls_type, DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100) FROM smp_view_node_services s, smp_view_targets t, smp_view_agents a WHERE s.target_type != 'ORACLE_OLYMPIA' AND s.node_name = t.node_name (+) AND s.target_name = t.target_name (+) AND s.target_type = t.target_type (+) AND s.node_name = a.node_name (+) ORDER BY s.target_nls_type, UPPER(s.target_name)", methodName);

		/*This query is for showing the compound groups --GROUPS*/

		elems[2]= createEachRowElement ( REPOSITORY_QUERY, "SELECT g.group_name, 'oracle_sysman_group', MAX(rtd.type_label), MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100)) FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a, smp_vbo_reports_type_defn rtd WHERE g.target_name = t.target_name AND g.target_type = t.target_type AND t.node_name = a.node_name AND rtd.type = 'ORACLE_SYSMAN_GROUP' GROUP BY g.group_name ORDER BY UPPER(g.group_name)", methodName);
		
		buf = new StringBuffer ( "<SCRIPT LANGUAGE=\"JavaScript\">" );
	  	buf.append( "\n<!--" );
		buf.append( "\nDisplayTOC();" );
		buf.append( "\nDisplaySVRC();" );
		buf.append( "\n// Hide -->" );
		buf.append( "\n</SCRIPT>" );
		elems[3] = createHTMLElement(buf.toString());

		return (elems );
	}
	
    /**
    * helper method to create a version table element
    * with headerLevel level
    * with header text headertext
    */

    private static ReportElement createVersionTableElement(String headertext, 
                                                       int headerLevel, 
                                                       boolean bHeader,
                                                       VersionSQLElementSortedList vsqlElemSortedList) 
                                                       throws java.io.IOException
    {
        return createVersionTableElement(headertext, headerLevel, bHeader, vsqlElemSortedList, 
        		1, -1);
	}
    
    private static ReportElement createVersionTableElement(String headertext, 
            int headerLevel, 
            boolean bHeader,
            VersionSQLElementSortedList vsqlElemSortedList, 
            int optionList) 
            throws java.io.IOException
	{
		ReportElement repElement = new ReportElement();
		repElement.descriptorClass = "oracle.sysman.vt.reporting.element.database.VersionTableElementDescriptor";
	
		
		VersionTableElementInfo versionTableInfo = new VersionTableElementInfo();
		if (bHeader)
			versionTableInfo.setHeader(new ElementHeader(headertext, headerLevel, true));
		if(vsqlElemSortedList != null)
			versionTableInfo.setVersionSQLElementSortedList(vsqlElemSortedList);
		
		//set option List
		versionTableInfo.setOption(optionList);
		
		//set the information to the report template 
		writeElementInfo(repElement, versionTableInfo);
		return repElement;
	}
    
    private static ReportElement createVersionTableElement(String headertext, 
            int headerLevel, 
            boolean bHeader,
            VersionSQLElementSortedList vsqlElemSortedList, 
            int orientation,
            int optionList) 
            throws java.io.IOException
	{
		ReportElement repElement = new ReportElement();
		repElement.descriptorClass = "oracle.sysman.vt.reporting.element.database.VersionTableElementDescriptor";
	
		
		VersionTableElementInfo versionTableInfo = new VersionTableElementInfo();
		if (bHeader)
			versionTableInfo.setHeader(new ElementHeader(headertext, headerLevel, true));
		if(vsqlElemSortedList != null)
			versionTableInfo.setVersionSQLElementSortedList(vsqlElemSortedList);
		
		// set the orientation
		versionTableInfo.setOrientation(orientation);
		
		//set option List
		versionTableInfo.setOption(optionList);
		
		//set the information to the report template 
		writeElementInfo(repElement, versionTableInfo);
		return repElement;
	}
}
