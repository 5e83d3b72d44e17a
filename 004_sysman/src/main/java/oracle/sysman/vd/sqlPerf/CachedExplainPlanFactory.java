/*
 * Supplies an explain-plan factory that reads a statement's cached plan from v$sql_plan, keyed by
 * address, hash value and child number. doExplainPlan opens a read-write transaction into m_txn,
 * which augmentRows later hands to the feature along with the bind values from
 * getPlanSelectVariables.
 */
package oracle.sysman.vd.sqlPerf;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

public class CachedExplainPlanFactory extends ExplainPlanFactory
{
    public CachedExplainPlanFactory( Scope scope )
    {
        super( scope );
    }
    
    protected void augmentRows( XPlanRowData[] rd,
                                FeatureDeterminant feature )
    {
        try
        {
            feature.augmentRows( rd,
                                 getPlanSelectVariables(),
                                 m_txn );
        }
        catch( InternalException e )
        {
            // If augmentation fails, every row gets empty extra name and value arrays, and the
            // exception does not propagate.
            for( int i=0; i<rd.length; i++ )
            {
                rd[i].m_extraNames = new String[0];
                rd[i].m_extraValues = new String[0];
            }
        }
    }

    protected void doExplainPlan( FeatureDeterminant feature )
        throws SimpleRecoverableException, SystemException
    {
        VdbTransactionSession vdbTs = feature.getSession();
        
        try
        {
            m_txn = vdbTs.startReadWriteTransaction();
        }
        catch( VdbTransactionException e )
        {
            // A failed transaction start becomes SystemException code 1503, carrying the cause's
            // reason.
            throw new SystemException( 1503, -1, e.reason );
        }
        finally
        {
            // The session goes back to the feature whether or not the transaction started.
            feature.putSession( vdbTs );
        }
    }
    
    protected String getPlanRowCountCommand()
        throws InternalException
    {
        StringBuffer sb = new StringBuffer( "SELECT COUNT(*)" );
        
        sb.append( " FROM v$sql_plan WHERE" );
        sb.append( " address = HEXTORAW(:1)" );
        sb.append( " AND hash_value = :2" );
        sb.append( " AND child_number = :3" );
        
        return sb.toString();
    }
    
    protected String getPlanSelectCommand( FeatureDeterminant feature )
        throws InternalException
    {
        return feature.getPlanSelectCommand();
    }
    
    protected String[] getPlanSelectVariables()
        throws InternalException
    {
        String p1 = "";
        
        try
        {
            // The address is converted from decimal to hexadecimal for HEXTORAW(:1). If conversion
            // throws NumberFormatException, p1 keeps its initial value.
            p1 = FeatureDeterminant.decimalToHexidecimal( getSqlAddress() );
        }
        catch( NumberFormatException nfe )
        {
            // no-operation!
        }
        
        // The order matches the binds :1 address, :2 hash_value and :3 child_number in
        // getPlanRowCountCommand.
        return new String[] {
            p1,
            getSqlHashValue(),
            new Integer(getChildNumber()).toString() };
    }
}
