/*
 * Plain CORBA struct pairing key bytes with an int time stamp; VxxEMSessionHelper marshals it.
 */
package oracle.sysman.vxx;

public final class VxxEMSession implements org.omg.CORBA.portable.IDLEntity {
    public byte[] keyDetails;
    public int timeStamp;

    public VxxEMSession() {
    }

    public VxxEMSession(byte[] keyDetails, int timeStamp) {
        this.keyDetails = keyDetails;
        this.timeStamp = timeStamp;
    }
}
