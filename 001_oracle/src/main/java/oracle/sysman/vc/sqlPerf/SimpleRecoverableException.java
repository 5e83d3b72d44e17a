package oracle.sysman.vc.sqlPerf;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * CORBA user exception carrying an error code and a context message.
 */
public final class SimpleRecoverableException extends UserException implements Serializable{
/**
 * error code
 */
    public int m_errorCode;
/**
 * context message
 */
    public java.lang.String m_context;

    public SimpleRecoverableException(){}
/**
 @param i_errorCode error code
 @param i_context context message
 */
    public SimpleRecoverableException(int i_errorCode, java.lang.String i_context){
        m_errorCode = i_errorCode;
        m_context = i_context;
    }

    public String toString(){
    // toString marshals the exception into a new Any through the helper, so it goes through the
    // same write path as real marshalling, including m_context.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.insert(any, this);
    return any.toString();
    }
}
