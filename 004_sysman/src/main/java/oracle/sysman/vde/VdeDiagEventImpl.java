/*
 * Implements the remote object for a diagnostic event, adding a threshold-only save path and an
 * authorization check in front of the inherited save. updateDataSource first requires the object
 * to be in the NEW or EDIT state. It then either pushes one threshold to every target through the
 * event manager, or confirms that the current principal is authorized for "EVENT" before handing
 * off to the superclass save. Failures from the security, directory and database layers are traced
 * and rethrown as VboDataSourceUpdateException.
 */
package oracle.sysman.vde;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdeDiagEventImpl extends VdeEventImpl
                              implements VdeDiagEventOperations
{
    /**
     * Bundle for the "Vd" message family, fetched per object with the default locale at
     * construction time; the state check in updateDataSource reads its message from getMsgBundle()
     * instead.
     */
    private MessageBundle m_vdMessageBundle =
        MessageBundle.getMessageBundle("Vd", Locale.getDefault());

    private _tie_VdeDiagEvent tie;
    
    /**
     *
     * Function for retrieving the associated Corba object
     *
     * @return The associated Corba object
     **/
    public VboObject getTieObject()
    {
        // Created on the first call and cached, so later calls return the same tie wrapping this
        // instance.
        if (tie == null)
            tie = new _tie_VdeDiagEvent(this);

        return tie;
    }

    /**
    * Checks if the user is authorized to update the event system
    *
    * @throws VboDataSourceUpdateException  Is thrown when the user could not be
    *                                       authenticated/authorized
    */
    private boolean isEventSystemAccessible() throws VboDataSourceUpdateException
    {
        // Returns true or throws; no path returns false. The first step resolves the current
        // principal's name from the EM key, and the second asks whether that name is authorized
        // for "EVENT".
        String principal;

        try
        {
            principal = ((VdeEventManagerImpl)myManager).getSecurityService().
                getCurrentPrincipalDetails(getEMKey()).name;
        }
        catch( VxxInvalidOEMKeyException e )
        {
            VxxtTRACE.out(e);
            // Failures while resolving the principal carry code 0, while failures in the
            // authorization step below carry code 1.
            throw new VboDataSourceUpdateException(
                0,
                    m_vdMessageBundle.getMessage("250", true),
                new String [] {  });
        }
        catch( VdbLostConnectionException e )
        {
            VxxtTRACE.out(e);
            throw new VboDataSourceUpdateException(
                0,
                    m_vdMessageBundle.getMessage("254", true, new Object[] { e.reason }),
                new String [] {  });
        }
        catch( VduException e )
        {
            VxxtTRACE.out(e);
            throw new VboDataSourceUpdateException(
                0,
                    m_vdMessageBundle.getMessage("2", true, new Object[] { e.reason }),
                new String [] {  });
        }

        try
        {
            if( myManager.getSecurityService().isAuthorized(principal, "EVENT") )
                return true;
            else
                throw new VboDataSourceUpdateException(
                    1,
                    m_vdMessageBundle.getMessage("275", true),
                    new String [] {  });
        }
        catch( VduNoPrincipalException e )
        {
            VxxtTRACE.out(e);
            // Only this case passes the principal name to the exception as an argument.
            throw new VboDataSourceUpdateException(
                1,
                m_vdMessageBundle.getMessage("255", true),
                new String [] { principal });
        }
        catch( VduNoOIDException e )
        {
            VxxtTRACE.out(e);
            throw new VboDataSourceUpdateException(
                1,
                m_vdMessageBundle.getMessage("276", true),
                new String [] {  });
        }
        catch( VduException e )
        {
            VxxtTRACE.out(e);
            throw new VboDataSourceUpdateException(
                1,
                m_vdMessageBundle.getMessage("2", true),
                new String [] {  });
        }
    }

     public void updateDataSource(boolean remote)
       throws VboValidateException,
              VboDataSourceUpdateException,
              VboInsufficientInitException
     {
        // Objects in any state other than NEW or EDIT are rejected before anything is written.
        if(  (getState() != VdiMasAgentObjectState.NEW) &&
             (getState() != VdiMasAgentObjectState.EDIT) )
            throw new VboDataSourceUpdateException(0,
                                                       getMsgBundle().getMessage("1516", true),
                                                       new String [] {});
 
        // The threshold-only path skips both the EVENT authorization check and the superclass
        // save.
        if ( current.m_bDiagChartOnlyThreshold )
        {
           // We are only setting a threshold on a diag chart
           updateThreshold();
        }
        else
        {
          if ( isEventSystemAccessible() )
          {
              super.updateDataSource( remote );
          }
        }
      }  // updateDataSource

    private void updateThreshold() throws VboDataSourceUpdateException, VboValidateException
    {
       EMMetricTest expr = null;
       try
       {
          // Requires at least one current task, since only element 0 is read. Its parameter
          // becomes the metric test that supplies the event id and instance for every target
          // below.
          expr = getEMMetricTestFromArguments( getCurrentTasks()[ 0 ].parameter );

          VdeDiagThreshold[] diagThresholdsArray = 
                    new VdeDiagThreshold[1];
                 
          final int RED_SEVERITY = 32;

          // One threshold at severity 32, with both remaining arguments 0; every metric built in
          // the loop shares this same one-element array.
          diagThresholdsArray[ 0 ] = createDiagThreshold( expr, RED_SEVERITY, 0, 0);

          // Attributes are updated before any threshold is sent, so they are written even when the
          // target list is empty and the loop does nothing.
          updateAttributes();

          VdnTarget[] targetArray = getTargetList();
          
          // Builds one metric per target. For example, three targets yield three setThreshold
          // calls with the same event id, instance, target type and threshold, but a different
          // target name each time.
          for( int i = 0; i < targetArray.length; i++ )
          {
             VdeDiagMetric metric =
                new VdeDiagMetric (expr.getEventId(), expr.getInstance(), 
                       targetArray[ i ].name, getTargetType(),
                          diagThresholdsArray);

             ((VdeEventManagerImpl)myManager).setThreshold(getEMKey(), metric);
            
          } 
       } 
       catch ( VdeInternalException e )
       {
          VxxtTRACE.out("VdeEventImpl.updateThreshold:" + e.toString());
          e.printStackTrace();
          // Apart from the SQL case, each handler keeps only the reason and uses code 0.
          throw new VboDataSourceUpdateException(
             0,
             e.reason, new String[] {});
       }
       catch ( VdnException e )
       {
          VxxtTRACE.out("VdeEventImpl.updateThreshold:" + e.toString());
          e.printStackTrace();
          throw new VboDataSourceUpdateException(
             0,
             e.reason, new String[] {});
       }
       catch ( VdbLostConnectionException e )
       {
          VxxtTRACE.out("VdeEventImpl.updateThreshold:" + e.toString());
          e.printStackTrace();
          throw new VboDataSourceUpdateException(
             0,
             e.reason, new String[] {});
       }
       catch ( VxxSecurityException e )
       {
          VxxtTRACE.out("VdeEventImpl.updateThreshold:" + e.toString());
          e.printStackTrace();
          throw new VboDataSourceUpdateException(
             0,
             e.reason, new String[] {});
       }
       catch ( VdbSQLException e )
       {
          VxxtTRACE.out("VdeEventImpl.updateThreshold:" + e.toString());
          e.printStackTrace();
          // SQL failures keep the database error code and pass the failing statement as the
          // message argument.
          throw new VboDataSourceUpdateException(
             e.oracleError,
             e.reason, new String[] {e.sqlStmt});
       }
       catch ( VdbTransactionException e )
       {
          VxxtTRACE.out("VdeEventImpl.updateThreshold:" + e.toString());
          e.printStackTrace();
          throw new VboDataSourceUpdateException(
             0,
             e.reason, new String[] {});
       }
   }  // updateThreshold()


} // end of class VdeDiagEventImpl
