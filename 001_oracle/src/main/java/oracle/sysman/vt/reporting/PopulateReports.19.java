package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

// Builds the report elements for the target properties and topology detail pages,
// mixing fixed HTML and JavaScript with query-driven rows.
// Members used here that are declared in other parts of the class:
//   private static ReportElement createEachRowElement(int i, String s, String s1) throws IOException
//   private static ReportElement createEachRowElement(int i, String s, String s1, String s2) throws IOException
//   private static ReportElement createHTMLElement(String s) throws IOException
//   private static String encodeNameJS()
//   private static String getRepMessage(String s)
public class PopulateReports extends JavaActionBase 
implements CreateAction,UpgradeAction
{
  private static int REPOSITORY_QUERY = 2 ;

  private static ReportElement[] createTargetPropertiesElements()
                                  throws IOException
  {
    ReportElement[] reportElement = new ReportElement[4];
    int idx = 0;
    
    StringBuffer sb_header0 = new StringBuffer(
    "\n<SCRIPT LANGUAGE=\"JavaScript\">"
        );

  
    sb_header0.append(
    "\n<!--"
        );

    sb_header0.append(
    "\nfunction ProcessRecord ( name, value ) {"
        );

    sb_header0.append(
    "\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+name+\"</FONT></TD>"+
    "<TD BGCOLOR=#f7f7e7><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+value+\"</FONT></TD></TR>\");"
        );
    
    sb_header0.append(
    "\n}// Hide --></SCRIPT>"
        );

    reportElement[idx++] = createHTMLElement(sb_header0.toString());

    StringBuffer sb_header1 = 
       new StringBuffer(
    "\n<CENTER><TABLE BORDER cellPadding=4"+ 
    " summary=\""+getRepMessage("10343")+"\">");

    sb_header1.append(
		"\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8804")+"</B></FONT></TH>"
                    );
    sb_header1.append(
		"\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8805")+"</B></FONT></TH>"
                        );
    reportElement[idx++] = createHTMLElement(sb_header1.toString());

    String repQuery = 
    "SELECT tp.name, tp.value FROM smp_view_target_properties tp "+
    "WHERE tp.target_name = '$target_name' "+
    "AND tp.target_type = '$target_type' "+
    "ORDER BY tp.name";
    String recDelim =
    new StringBuffer("ProcessRecord").toString();
    String eofDelim =
    new StringBuffer(
    "\n<TR><TD BGCOLOR=#f7f7e7 COLSPAN=2><CENTER><FONT FACE=\"SANSSERIF\" SIZE=2><I>").
    append(getRepMessage("8809")).
    append(
    "</I></FONT></CENTER></TD></TR>"
                ).toString();

    reportElement[idx++] = createEachRowElement(REPOSITORY_QUERY,repQuery,recDelim,eofDelim);
    
    StringBuffer sb_header2 = new StringBuffer(
    "\n</TABLE></CENTER>"
                );
    reportElement[idx++] = createHTMLElement(sb_header2.toString());
  return reportElement;
  }

  private static ReportElement[] createTempElements()
                                  throws IOException
  {
    ReportElement[] tempElement = new ReportElement[1];
      
    StringBuffer sb = new StringBuffer();
    sb.append("<center>");
    sb.append("<H3>--Under Construction--</H3>");
    sb.append("<H4>Require Alden's reports to be added to populate reports.</H4>");
    sb.append("</center>");

    tempElement[0] = createHTMLElement(sb.toString());
    return tempElement;
  }

  private static ReportElement[] createTopoDetailElements()
                                  throws IOException
  {
    ReportElement[] reportElement = new ReportElement[4];
    int idx = 0;
    
    StringBuffer sb_header0 = new StringBuffer();

    sb_header0.append(
    "\n<SCRIPT LANGUAGE=\"JavaScript\">"
        );
    sb_header0.append(
    "\n<!--"
        );
    sb_header0.append(
    "\nvar JSERVdir = \"/em/\";"
        );
    sb_header0.append(
    "\nvar iconrow  = 0;"
        );
    sb_header0.append(
    "\nvar svrIndex = 0;"
        );
    sb_header0.append(
    "\nvar svrType  = new Array();"
        );
    sb_header0.append(
    "\nvar svrNType  = new Array();"
        );
    sb_header0.append(
    "\nvar svrName  = new Array();"
        );
    sb_header0.append(
    "\nvar svrSev   = new Array();"
        );
    sb_header0.append(
    "\nvar numicons = 3;"
        );
    sb_header0.append(encodeNameJS());
  
    sb_header0.append(
    "\nfunction PrintHeader (old_type, old_nlstype) {"
        );
    sb_header0.append(
    "\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");"
        );

    sb_header0.append(
    "\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");"
        );
    sb_header0.append(
    "\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\""+
    getRepMessage("10346")+"\\\"><TR>\");"
        );
    sb_header0.append(
    "\n  iconrow = 0;"
        );
    sb_header0.append(
    "\n}"
        );

    sb_header0.append(
    "\nfunction PrintFooter () {"
        );
    sb_header0.append(
    "\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");"
        );
    sb_header0.append(
    "\n  document.write(document.URL); " 
        );
    sb_header0.append(
    "\n  document.write(\"#top\"); " 
        );
    sb_header0.append(
    "\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\"); "
        );
    sb_header0.append(
    "\n}"
        );

    sb_header0.append(
    "\nfunction DisplayTOC() {"
        );
    sb_header0.append(
    "\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");"
        );
    sb_header0.append(
    "\n  old_nlstype = \" \";"
        );
    sb_header0.append(
    "\n  for (idx = 0; idx < svrIndex; idx++) { "
        );
    sb_header0.append(
    "\n      if (old_nlstype!=svrNType[idx]) {"
        );
    sb_header0.append(
    "\n         old_nlstype = svrNType[idx];"
        );
    sb_header0.append(
    "\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); " 
        );
    sb_header0.append(
    "\n  document.write(document.URL); " 
        );
    sb_header0.append(
    "\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");"
        );
    sb_header0.append(
    "\n         if (iconrow == numicons) {"
        );
    sb_header0.append(
    "\n            document.writeln(\"</TR><TR>\");"
        );
    sb_header0.append(
    "\n            iconrow = 0;"
        );
    sb_header0.append(
    "\n         } else {"
        );
    sb_header0.append(
    "\n           iconrow += 1;"
        );
    sb_header0.append(
    "\n         }"
        );
    sb_header0.append(
    "\n      }  }"
        );
    sb_header0.append(
    "\n  document.writeln(\"</TR></TABLE></DL>\");"
        );
    sb_header0.append(
    "\n}"
        );

    sb_header0.append(
    "\nfunction DisplaySVRC() {"
        );
    sb_header0.append(
    "\n  old_type = \" \";"
        );
    sb_header0.append(
    "\n  for (idx = 0; idx < svrIndex; idx++) { "
        );
    sb_header0.append(
    "\n      if (old_type != svrType[idx]) {"
        );
    sb_header0.append(
    "\n         if (old_type != \" \") { PrintFooter(); }"
        );
    sb_header0.append(
    "\n         old_type = svrType[idx];"
        );
    sb_header0.append(
    "\n         PrintHeader(old_type,svrNType[idx]);"
        );
    sb_header0.append(
    "\n      }"
        );
    sb_header0.append(
    "\n      if (svrSev[idx]==0) {"
        );
    sb_header0.append(
    "\n         color     = \"space\";"
        );
    sb_header0.append(
    "\n         colortype = \""+getRepMessage("10105")+"\";"
        );
    sb_header0.append(
    "\n      } else {"
        );
    sb_header0.append(
    "\n        if (svrSev[idx]==100) {"
        );
    sb_header0.append(
    "\n           color     = \"flag_gry\";"
        );
    sb_header0.append(
    "\n           colortype = \""+getRepMessage("9518")+"\";"
        );
    sb_header0.append(
    "\n        } else {"
        );
    sb_header0.append(
    "\n          if (svrSev[idx]== 25) {"
        );
    sb_header0.append(
    "\n             color     = \"flag_red\";"
        );
    sb_header0.append(
    "\n             colortype = \""+getRepMessage("12001")+"\";"
        );
    sb_header0.append(
    "\n          } else {"
        );
    sb_header0.append(
    "\n            if (svrSev[idx]== 20) {"
        );
    sb_header0.append(
    "\n               color     = \"flag_yel\";"
        );
    sb_header0.append(
    "\n               colortype = \""+getRepMessage("10108")+"\";"
        );
    sb_header0.append(
    "\n            } else {"
        );
    sb_header0.append(
    "\n              if (svrSev[idx]== 18) {"
        );
    sb_header0.append(
    "\n                 color     = \"flag_err\";"
        );
    sb_header0.append(
    "\n                 colortype = \""+getRepMessage("10109")+"\";"
        );
    sb_header0.append(
    "\n              } else {"
        );
    sb_header0.append(
    "\n                color     = \"space\";"
        );
    sb_header0.append(
    "\n                colortype = \""+getRepMessage("10110")+"\";"
        );
    sb_header0.append(
    "\n              }"+
    "            }"+
    "          }"+
    "        }"
        );
    sb_header0.append(
    "\n      }"
        );
    sb_header0.append(
    "\n      if (svrType[idx]=='oracle_sysman_group') {"
        );
    sb_header0.append(
    "\n         fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx]);"
        );
    sb_header0.append(
    "\n      } else {"
        );
    sb_header0.append(
    "\n        fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];"
        );
    sb_header0.append(
    "\n      }"
        );
    sb_header0.append(
    "\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");"
        );
    sb_header0.append(
    "\n      if (iconrow == numicons) {"
        );
    sb_header0.append(
    "\n         document.writeln(\"</TR><TR>\");"
        );
    sb_header0.append(
    "\n         iconrow = 0;"
        );
    sb_header0.append(
    "\n      } else {"
        );
    sb_header0.append(
    "\n        iconrow += 1;"
        );
    sb_header0.append(
    "\n      }  }"
        );
    sb_header0.append(
    "\n  if (old_type!=\" \") { PrintFooter(); }"
        );
    sb_header0.append(
    "\n}"
        );
    sb_header0.append(
    "\nfunction ProcessRecord(sname, stype, nlstype, sev) {"
        );
    sb_header0.append(
    "\n  svrType[svrIndex] = stype;"
        );
    sb_header0.append(
    "\n  svrNType[svrIndex] = nlstype;"
        );
    sb_header0.append(
    "\n  svrName[svrIndex] = sname;"
        );
    sb_header0.append(
    "\n  sev = parseInt(sev);"
        );
    sb_header0.append(
    "\n  if (isNaN(sev)) { sev = 0; }"
        );
    sb_header0.append(
    "\n  if (sev>100) { sev = 100; }"
        );
    sb_header0.append(
    "\n  svrSev[svrIndex] = sev;"
        );
    sb_header0.append(
    "\n  svrIndex++;"
        );
    sb_header0.append(
    "\n}"
        );
    sb_header0.append(
    "\n        // Hide -->"
        );
    sb_header0.append(
    "\n</SCRIPT>"
        );

    reportElement[idx++] = createHTMLElement(sb_header0.toString());

    String repQuery = null;
    String recDelim = "ProcessRecord";

    repQuery = 
    "SELECT target_name, target_type, target_nls_type, sev "+
    "FROM   (SELECT s.target_name, s.target_type, s.target_nls_type, "+
    "DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),"+
    "0,0,15,15,18,18,20,20,25,25,100) sev "+
    "        FROM smp_view_node_services s, smp_view_targets t, smp_view_agents a "+
    "        WHERE s.target_type != 'ORACLE_OLYMPIA' "+
    "AND s.node_name = t.node_name (+) "+
    "        AND s.target_name = t.target_name (+) "+
    "        AND s.target_type = t.target_type (+) "+
    "        AND s.node_name = a.node_name (+)"+
    "        )"+
    " WHERE  sev LIKE '$EM_PARAM1' AND"+
    "    target_type LIKE '$EM_PARAM2'"+
    " ORDER BY target_nls_type, UPPER(target_name)";
              
    reportElement[idx++] = 
         createEachRowElement(
           REPOSITORY_QUERY,repQuery,recDelim
           );

    repQuery =  
    "SELECT group_name, 'oracle_sysman_group', rtd.type_label, sev "+
    "FROM  (SELECT   g.group_name, "+
    "MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),"+
    "0,0,15,15,18,18,20,20,25,25,100)) sev "+
    "       FROM     smp_view_group_all_services g, smp_view_targets t, smp_view_agents a "+
    "       WHERE    g.target_name = t.target_name "+
    "         AND    g.target_type = t.target_type "+
    "         AND    t.node_name = a.node_name "+
    "       GROUP BY g.group_name "+
    "       ORDER BY UPPER(g.group_name)"+
    "        ), smp_vbo_reports_type_defn rtd "+
    "WHERE  sev LIKE '$EM_PARAM1' "+
    "  AND  ('oracle_sysman_group' = '$EM_PARAM2' "+
    "or '%' = '$EM_PARAM2')"+
    "   AND  rtd.type = 'ORACLE_SYSMAN_GROUP'";
    
    reportElement[idx++] = 
         createEachRowElement(
           REPOSITORY_QUERY,repQuery,recDelim
           );
    StringBuffer sb_footer0 = new StringBuffer(
    "<SCRIPT LANGUAGE=\"JavaScript\">"
    );
    sb_footer0.append(
    "\n<!--"
        );
    sb_footer0.append(
    "\nDisplayTOC();"
        );
    sb_footer0.append(
    "\nDisplaySVRC();"
        );
    sb_footer0.append("\n// Hide -->");
    sb_footer0.append(
    "\n</SCRIPT>"
        );

    reportElement[idx++] = createHTMLElement(sb_footer0.toString());
  return reportElement;
  }
}
