package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction
{

  /**
   * Query-source code passed to createEachRowElement for both row queries.
   */
  private static int REPOSITORY_QUERY=2;

  /**
   * Builds the eight front-page elements in display order. The first element defines the script
   * variables and functions that the later elements call, so it has to stay first. Elements 1 and
   * 2 open the table and write its header. Elements 3 and 4 call ProcessRecord once per row.
   * Element 5 writes the final rows, and elements 6 and 7 close the table and add the tip and
   * table of contents. The message text from getRepMessage is written straight into script string
   * literals, so a message containing a double quote or a backslash would break the generated
   * script.
   */
  private static ReportElement[] createFrontPageElements () throws IOException
  {
    ReportElement[] elements = new ReportElement[8];
    StringBuffer JavaScriptBuffer = new StringBuffer();
    
    JavaScriptBuffer.append("<SCRIPT LANGUAGE=\"JavaScript\">");
    JavaScriptBuffer.append("\n<!--");    
    JavaScriptBuffer.append("\nvar JSERVdir   = \"/em/\";");
    JavaScriptBuffer.append("\nvar old_type   = \" \";");
    JavaScriptBuffer.append("\nvar old_nlstype   = \" \";");
    JavaScriptBuffer.append("\nvar clear      = 0;");
    JavaScriptBuffer.append("\nvar error      = 0;");
    JavaScriptBuffer.append("\nvar warning    = 0;");
    JavaScriptBuffer.append("\nvar alert      = 0;");                               
    JavaScriptBuffer.append("\nvar down       = 0;");
    JavaScriptBuffer.append("\nvar unknown    = 0;");
    JavaScriptBuffer.append("\nvar total      = 0;");    
    JavaScriptBuffer.append("\nvar t_type     = 0;");
    JavaScriptBuffer.append("\nvar t_clear    = 0;");
    JavaScriptBuffer.append("\nvar t_error    = 0;");
    JavaScriptBuffer.append("\nvar t_warning  = 0;");
    JavaScriptBuffer.append("\nvar t_alert    = 0;");                               
    JavaScriptBuffer.append("\nvar t_down     = 0;");
    JavaScriptBuffer.append("\nvar t_unknown  = 0;");    
    JavaScriptBuffer.append("\nvar t_total    = 0;");    
    JavaScriptBuffer.append("\nfunction PrintIntroduction () {");
    JavaScriptBuffer.append("\ndocument.writeln(\"<center><table WIDTH=780 BORDER=0 cellPadding=0 cellSpacing=0 > <tr>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\"<td align=\\\"left\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=3>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\""+getRepMessage("9514")+" <A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet\\\">"+getRepMessage("9506")+"</A>.<br><br>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\"</font></td></tr>\");");    
    JavaScriptBuffer.append("\ndocument.writeln(\"<tr><td><FONT FACE=\\\"SANSSERIF\\\" COLOR=#336699 SIZE=4>"+getRepMessage("9515")+"</font></td></tr>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\"</table></center>\");}");
    
    JavaScriptBuffer.append("\nfunction PrintTIP () {");
    JavaScriptBuffer.append("\ndocument.writeln(\"<center><table WIDTH=780 BORDER=0 cellPadding=0 cellSpacing=0 cols =2> <tr>\");");
    // GIFdir is not declared in this script; the page that includes it must define it before
    // PrintTIP, PrintHeader or PrintResults run.
    JavaScriptBuffer.append("\ndocument.writeln(\"<td WIDTH=40 valign=\\\"top\\\"><IMG SRC=\\\"\" + GIFdir + \"tip.gif\\\" ALT=\\\""+getRepMessage("9517")+"\\\" WIDTH=40 HEIGHT=20 BORDER=0><br></td>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\"<td WIDTH=740 align=\\\"left\\\"><FONT FACE=\\\"SANSSERIF\\\" COLOR=#336699 SIZE=2>\");");
    JavaScriptBuffer.append("\ndocument.writeln(\""+getRepMessage("9516")+" <A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet\\\">"+getRepMessage("9506")+"</A>.\");");
    JavaScriptBuffer.append("\ndocument.writeln(\"</font></td></tr></table></center>\");}");

    // The column order here (alert, warning, clear, down, error, unknown) must match the cell
    // order written by PrintResults and PrintTotals, or counts land under the wrong heading.
    JavaScriptBuffer.append("\nfunction PrintHeader () {");
    JavaScriptBuffer.append("\n  document.writeln(\"<TR><TH scope=\\\"col\\\" BGCOLOR=#cccc99 ALIGN=\\\"center\\\" VALIGN=\\\"bottom\\\" NOWRAP><CENTER><A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_OVERVIEW\\\"><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("9505")+"</FONT></A></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\""+getRepMessage("12001")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("12001")+"</font></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_yel.gif\\\" ALT=\\\""+getRepMessage("10108")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("10108")+"</font></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_gre.gif\\\" ALT=\\\""+getRepMessage("10110")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("10110")+"</font></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_gry.gif\\\" ALT=\\\""+getRepMessage("12090")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("12090")+"</font></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_err.gif\\\" ALT=\\\""+getRepMessage("10109")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("10109")+"</font></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_unk.gif\\\" ALT=\\\""+getRepMessage("10105")+"\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>"+getRepMessage("10105")+"</font></CENTER></TH></TR>\");");
    JavaScriptBuffer.append("\n}");    
    
    // Prints one row for the type held in old_type and then rolls its counts into the t_ totals.
    // It resets the per-type counters to 0 so the next type starts from zero. It must run before
    // old_type is overwritten, because both the image name and the links are built from old_type.
    JavaScriptBuffer.append("\nfunction PrintResults () {");    
    JavaScriptBuffer.append("\n  document.writeln(\"<TR><TH scope=\\\"row\\\" BGCOLOR=#f7f7e7 ALIGN=\\\"left\\\" VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><IMG SRC=\\\"\"+GIFdir+old_type+\".gif\\\" ALT=\\\"\"+ old_nlstype +\"\\\" BORDER=0 WIDTH=16 HEIGHT=16>&nbsp;&nbsp;<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=%25&$EM_PARAM2=\"+old_type+\"\\\">\"+ total + \" \" + old_nlstype + \" </A></FONT></TH>\");");
    // The $EM_PARAM1 values 25, 20, 15, 100, 18 and 0 are the severity filters for the detail
    // report. The link is shown only when the count is above zero, so a zero count is printed as
    // plain text.
    JavaScriptBuffer.append("\n  text = (alert>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=25&$EM_PARAM2=\"+old_type+\"\\\">\"+alert+\"</A>\" : \"\"+alert+\"\";");
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</B></FONT><CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (warning>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=20&$EM_PARAM2=\"+old_type+\"\\\">\"+warning+\"</A>\" : \"\"+warning+\"\";");
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (clear>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=15&$EM_PARAM2=\"+old_type+\"\\\">\"+clear+\"</A>\" : \"\"+clear+\"\";");    
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (down>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=100&$EM_PARAM2=\"+old_type+\"\\\">\"+down+\"</A>\" : \"\"+down+\"\";");    
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (error>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=18&$EM_PARAM2=\"+old_type+\"\\\">\"+error+\"</A>\" : \"\"+error+\"\";");    
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (unknown>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=0&$EM_PARAM2=\"+old_type+\"\\\">\"+unknown+\"</A>\" : \"\"+unknown+\"\";");  
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD></TR>\");");
    JavaScriptBuffer.append("\n  t_clear   += clear;");          
    JavaScriptBuffer.append("\n  clear      = 0;");
    JavaScriptBuffer.append("\n  t_error   += error;");
    JavaScriptBuffer.append("\n  error      = 0;");
    JavaScriptBuffer.append("\n  t_warning += warning;");
    JavaScriptBuffer.append("\n  warning    = 0;");
    JavaScriptBuffer.append("\n  t_alert   += alert;");
    JavaScriptBuffer.append("\n  alert      = 0;");        
    JavaScriptBuffer.append("\n  t_down    += down;");
    JavaScriptBuffer.append("\n  down       = 0;");    
    JavaScriptBuffer.append("\n  t_unknown += unknown;");
    JavaScriptBuffer.append("\n  unknown    = 0;");    
    JavaScriptBuffer.append("\n  t_total   += total;");
    JavaScriptBuffer.append("\n  total      = 0;");     
    JavaScriptBuffer.append("\n  t_type    += 1;");
    JavaScriptBuffer.append("\n}");

    // Unlike PrintResults, the totals row passes %25 for $EM_PARAM2, so every detail link covers
    // all types. The column order here must match PrintHeader and PrintResults.
    JavaScriptBuffer.append("\nfunction PrintTotals () {"); 
    JavaScriptBuffer.append("\n  document.writeln(\"<TR><TH BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" ALIGN=\\\"center\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_OVERVIEW\\\">"+getRepMessage("9505")+"\"+\"</A></FONT></CENTER></TH>\");");
    JavaScriptBuffer.append("\n  text = (t_alert>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=25&$EM_PARAM2=%25\\\">\"+t_alert+\"</A>\" : \"\"+t_alert+\"\";");
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (t_warning>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=20&$EM_PARAM2=%25\\\">\"+t_warning+\"</A>\" : \"\"+t_warning+\"\";");  
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (t_clear>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=15&$EM_PARAM2=%25\\\">\"+t_clear+\"</A>\" : \"\"+t_clear+\"\";");   
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (t_down>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=100&$EM_PARAM2=%25\\\">\"+t_down+\"</A>\" : \"\"+t_down+\"\";"); 
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");   
    JavaScriptBuffer.append("\n  text = (t_error>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=18&$EM_PARAM2=%25\\\">\"+t_error+\"</A>\" : \"\"+t_error+\"\";");   
    JavaScriptBuffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
    JavaScriptBuffer.append("\n  text = (t_unknown>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=0&$EM_PARAM2=%25\\\">\"+t_unknown+\"</A>\" : \"\"+t_unknown+\"\";");   
    JavaScriptBuffer.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD></TR>\");");    
    JavaScriptBuffer.append("\n}");

    // Classifies one row into a bucket by severity. 0 or non-numeric is unknown, 100 or more is
    // down, and 25, 20 and 18 are alert, warning and error. Any other value is counted as clear.
    // The SQL adds (2 - agent_status - agent_state) * 100 to the target severity. For example,
    // severity 20 with status 1 and state 0 gives 120, which is counted as down rather than
    // warning.
    JavaScriptBuffer.append("\nfunction ProcessRecord(sname, stype, nlstype, sev) {");
    JavaScriptBuffer.append("\n  sev = parseInt(sev); if (isNaN(sev)) {sev=0;}");
    // old_type starts as a single space, which stands for "no type seen yet". On the first row
    // nothing is flushed. On later rows a type change prints the previous type's counts before the
    // new type is recorded. A real target type equal to a single space would break this.
    JavaScriptBuffer.append("\n  if (old_type != stype)  {");
    JavaScriptBuffer.append("\n     if (old_type != \" \") {");
    JavaScriptBuffer.append("\n        PrintResults();");
    JavaScriptBuffer.append("\n     }");
    JavaScriptBuffer.append("\n     old_type = stype;\n      old_nlstype = nlstype;");    
    JavaScriptBuffer.append("\n  }");
    JavaScriptBuffer.append("\n  total += 1;");
    JavaScriptBuffer.append("\n  if (sev == 0) {");
    JavaScriptBuffer.append("\n     unknown += 1;");
    JavaScriptBuffer.append("\n  } else {");
    JavaScriptBuffer.append("\n    if (sev >= 100) {");
    JavaScriptBuffer.append("\n       down += 1;");
    JavaScriptBuffer.append("\n    } else {");
    JavaScriptBuffer.append("\n      if (sev == 25) {");
    JavaScriptBuffer.append("\n         alert += 1;");
    JavaScriptBuffer.append("\n      } else {");
    JavaScriptBuffer.append("\n        if (sev == 20) {");
    JavaScriptBuffer.append("\nwarning += 1;");
    JavaScriptBuffer.append("\n        } else {");
    JavaScriptBuffer.append("\n          if (sev == 18) {");
    JavaScriptBuffer.append("\n             error += 1;");
    JavaScriptBuffer.append("\n          } else {");
    JavaScriptBuffer.append("\n            clear += 1;");
    JavaScriptBuffer.append("\n          }");
    JavaScriptBuffer.append("        }");
    JavaScriptBuffer.append("      }");
    JavaScriptBuffer.append("    }");
    JavaScriptBuffer.append("  }");
    JavaScriptBuffer.append("}");                    
    JavaScriptBuffer.append("\n// Hide -->");
    JavaScriptBuffer.append("\n</SCRIPT>");
    elements[0]= createHTMLElement(JavaScriptBuffer.toString());
    
    
    StringBuffer tableHeadBuffer = new StringBuffer();
    tableHeadBuffer.append("\n<SCRIPT LANGUAGE=\"JavaScript\">PrintIntroduction();</script>\n<br>");
    tableHeadBuffer.append("\n<CENTER><TABLE BORDER=2 cellPadding=5 cellSpacing=2 summary=\""+getRepMessage("10350")+"\">");
    elements[1]= createHTMLElement(tableHeadBuffer.toString());
    
    StringBuffer tableHeadBuffer2 = new StringBuffer();
    tableHeadBuffer2.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    tableHeadBuffer2.append("\n<!--");        
    tableHeadBuffer2.append("\nPrintHeader();");    
    tableHeadBuffer2.append("\n// Hide -->");
    tableHeadBuffer2.append("\n</SCRIPT>");    
    elements[2]= createHTMLElement(tableHeadBuffer2.toString());
    

 // create report elements that call the js method ProcessRecord for each row
    String ProcessRecord="ProcessRecord";
     // smp_view_node_services
    String temp="SELECT s.target_name, s.target_type, s.target_nls_type, NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0) FROM smp_view_node_services s, smp_view_targets t, smp_view_agents a WHERE s.target_type != 'ORACLE_OLYMPIA' AND s.node_name = t.node_name (+) AND s.target_name = t.target_name (+) AND s.target_type = t.target_type (+) AND s.node_name = a.node_name (+) ORDER BY s.target_nls_type, UPPER(s.target_name)";
    // Each row of this query becomes one ProcessRecord(name, type, nls type, severity) call, so
    // the four selected columns must stay in that order. Rows must arrive grouped by type:
    // ProcessRecord flushes a summary line whenever the type changes, so an unsorted result would
    // print the same type on several rows. The outer joins keep services with no target or agent
    // row, and NVL turns their null severity into 0, which counts as unknown.
    elements[3]= createEachRowElement(REPOSITORY_QUERY,temp, ProcessRecord );
   
    //  smp_view_group_all_services and smp_vbo_reports_type_defn
    temp="SELECT   g.group_name, 'oracle_sysman_group', MAX(rtd.type_label), MAX(t.severity+(2-a.agent_status-a.agent_state)*100) "+
       "FROM     smp_view_group_all_services g, smp_view_targets t, smp_view_agents a , smp_vbo_reports_type_defn rtd "+
       "WHERE    g.target_name = t.target_name AND "+
       "     g.target_type = t.target_type AND "+
       "     t.node_name = a.node_name AND "+
       "     rtd.TYPE = 'ORACLE_SYSMAN_GROUP' "+
       "GROUP BY g.group_name ORDER BY UPPER(g.group_name)";

    elements[4]= createEachRowElement(REPOSITORY_QUERY, temp , ProcessRecord);
    StringBuffer JavaScriptBuffer3 = new StringBuffer();
    JavaScriptBuffer3.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");    
    JavaScriptBuffer3.append("\n<!--");        
    // The last type is only flushed here, because ProcessRecord flushes only when the type
    // changes. If no rows arrived at all, old_type is still the single space and neither the
    // results nor the totals are printed.
    JavaScriptBuffer3.append("\nif (old_type != \" \") { PrintResults(); PrintTotals(); }");
    JavaScriptBuffer3.append("\n// Hide -->");
    JavaScriptBuffer3.append("\n</SCRIPT>");    
    elements[5]= createHTMLElement(JavaScriptBuffer3.toString());
    
    StringBuffer tableHeadBuffer3 = new StringBuffer();
    tableHeadBuffer3.append("\n</TABLE></CENTER>");
    tableHeadBuffer3.append("\n<br><SCRIPT LANGUAGE=\"JavaScript\">PrintTIP();</script>\n");
    elements[6]= createHTMLElement(tableHeadBuffer3.toString());

    StringBuffer JavaScriptBuffer4 = new StringBuffer();    
    JavaScriptBuffer4.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    JavaScriptBuffer4.append("<!--");
    // PrintTOC is not defined in this script and must be supplied by the surrounding page.
    JavaScriptBuffer4.append("PrintTOC();");
    JavaScriptBuffer4.append("// Hide -->");
    JavaScriptBuffer4.append("</SCRIPT>");
    elements[7]= createHTMLElement(JavaScriptBuffer4.toString());
    
    return elements;
  }



  /**
   * Wraps raw HTML or script as a report element, passing fixed null, 1 and false for the
   * remaining arguments of the four-argument overload.
   */
  private static ReportElement createHTMLElement(String str)
    throws java.io.IOException
  {
    return createHTMLElement(str, null, 1, false);
  }

}
