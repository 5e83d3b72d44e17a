package oracle.sysman.vxx.vxxo;

public final class VxxoNameNotFoundException extends org.omg.CORBA.UserException implements java.io.Serializable {
    public String reason;

    public VxxoNameNotFoundException() {
    }

    public VxxoNameNotFoundException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VxxoNameNotFoundExceptionHelper.insert(any, this);
        return any.toString();
    }
}
