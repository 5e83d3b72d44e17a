/*
 * Holds a file name and the file's bytes as a Serializable record, keeping the byte array
 * reference as given. toString goes through VdjInputFileHelper.
 */
package oracle.sysman.vdj;

final public class VdjInputFile implements java.io.Serializable{
    public String fileName;
    public byte[] inputFile;

    public VdjInputFile() {;}

    public VdjInputFile(String fileName, byte[] inputFile) {
        this.fileName = fileName;
        this.inputFile = inputFile;
    }

    public String toString() {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        VdjInputFileHelper.insert(any, this);
        return any.toString();
    }
}
