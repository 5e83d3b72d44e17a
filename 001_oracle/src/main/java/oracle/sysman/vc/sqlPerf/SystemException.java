package oracle.sysman.vc.sqlPerf;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * CORBA user exception carrying an error code, an Oracle error number
 * and a reason.
 */
public final class SystemException extends UserException implements Serializable{
/**
 * error code
 */
    public int m_errorCode;
/**
 * Oracle error number
 */
    public int m_oracleError;
/**
 * reason
 */
    public java.lang.String m_reason;

    /**
     * The no-argument constructor leaves m_reason null and both codes at zero.
     */
    public SystemException(){}
/**
 @param i_errorCode error code
 @param i_oracleError Oracle error number
 @param i_reason reason
 */
    public SystemException(int i_errorCode, int i_oracleError, java.lang.String i_reason){
        m_errorCode = i_errorCode;
        m_oracleError = i_oracleError;
        m_reason = i_reason;
    }

    public String toString(){
    // toString marshals the exception into a new Any through the helper, so m_reason goes through
    // the same write path as real marshalling.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vc.sqlPerf.SystemExceptionHelper.insert(any, this);
    return any.toString();
    }
}
