package oracle.sysman.vto.lmviewer;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.bali.dbUI.constraint.DCConstant;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.util.sql.SQLGenerator;

/**
 * Generates a SQL predicate by standard DCConstant internal class.
 * Date was desired at the generated Sql as "TO_DATE('...','yyyy-mm-dd hh24:mi')"  
 **/
public class CustomSQLGenerator extends SQLGenerator 
{
  /**
   * Generates SQL for the specified constraint that is other than the containment and parent constraints.
   *@param sql  Buffer for writing SQL text to.
   *@param dc   Data constraint for which to generate SQL.
   **/
   protected void getSQLString(StringBuffer sql, DataConstraint dc)
   {
     // Only DCConstant values holding a Date are rewritten; every other constraint goes to the
     // superclass.
     if( dc != null && ( dc instanceof DCConstant && (DCConstant)dc != null))
     {
       Object obj = ((DCConstant)dc).getValue();
       if ( obj != null && obj instanceof Date )
       {
         // The Java pattern and the Oracle mask must stay in step; seconds and smaller units are
         // dropped. Formatting uses the default time zone.
         Format dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm");
         sql.append("TO_DATE(");
         sql.append("\'");
         sql.append(dateFormat.format(obj));
         sql.append("\'");
         sql.append(",'yyyy-mm-dd hh24:mi'");
         sql.append(")");
         return;
       }
     }
     super.getSQLString(sql,dc);                                                                              
   } 
}
