package oracle.sysman.vc.sqlPerf;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * CORBA user exception carrying an error code.
 */
public final class ComplexRecoverableException extends UserException implements Serializable{
/**
 * error code
 */
    public int m_errorCode;

    public ComplexRecoverableException(){}
/**
 @param i_errorCode error code
 */
    public ComplexRecoverableException(int i_errorCode){
        m_errorCode = i_errorCode;
    }

    public String toString(){
    // Each call marshals this exception into a new CORBA Any through the helper, so the text is
    // whatever that ORB's Any.toString produces.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vc.sqlPerf.ComplexRecoverableExceptionHelper.insert(any, this);
    return any.toString();
    }
}
