package oracle.sysman.vxx.vxxo;

public final class VxxoNameServiceException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public String reason;

    public VxxoNameServiceException() {
    }

    public VxxoNameServiceException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxoNameServiceExceptionHelper.insert(any, this);
        return any.toString();
    }
}
