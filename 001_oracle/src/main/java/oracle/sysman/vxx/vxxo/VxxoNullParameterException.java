package oracle.sysman.vxx.vxxo;

public final class VxxoNullParameterException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public String reason;

    public VxxoNullParameterException() {
    }

    public VxxoNullParameterException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxoNullParameterExceptionHelper.insert(any, this);
        return any.toString();
    }
}
