/*
 * Holds the serializable, cloneable field values behind a backup configuration. Each field starts
 * at a default, such as configType "BACKUPSET", file limits of 64 and size limits of 300000.
 * setDefault repeats the same defaults, and readObject runs it before defaultReadObject. clone
 * copies the instance and gives the copy a cloned channel list.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;

public class VborBackupConfigAttributes extends VboDBJobObjectAttributes implements Cloneable
{
/*------------------------ Attributes class version ----------------------------*/
    static final long serialVersionUID = 3684592832768931181L;
    /*------------------------ Public attributes -----------------------------------*/

    String description = "";
    String configType = "BACKUPSET";
    boolean useRC = false;
    String rcUsername = "";
    String rcPassword = "";
    String rcService = "";
    
    boolean overrideRManDef = false;
    boolean useFilesPersetDF = true;
    int maxFilesPersetDF = 64;
    boolean useFilesPersetAL = true;
    int maxFilesPersetAL = 64;

    boolean useBackupsetSizeDF = true;
    int maxBackupsetSizeDF = 300000;
    boolean useBackupsetSizeAL = true;
    int maxBackupsetSizeAL = 300000;
    
    boolean copyInitfile = false;
    boolean copyFromDefLocation = false;
    String pFileSourceLocation = "";
    String pFileBackupLocation = "";
    String owner = "";
    String permission = "";
    
    /**
     * This is the only field holding a mutable object of this class's own, which is why clone and
     * setDefault both replace it instead of sharing it.
     */
    VborChannelItemList channels = new VborChannelItemList();
    String databaseState = "UNKNOWN";
    boolean isArchivelog = false;
    String prefPassword = "";
    String prefUsername = "";
    boolean overridePrefCred = false;  // Override preferred credentials
    boolean isApplianceDatabase = true;
    
    String nsr_server = "";
    boolean remoteBackup = true;
    String proxyUsage = "NO";
    boolean useNewRC = false;
    String newRCTriplet = "";
    
    //---------------------- Clone method ------------------------------------------------
    // We need to create deep clones of the dependant objects.
    // They all have the clone method so it is much easier to create deep cloning
    
    @Override
    public Object clone()
    {
        // Fields are copied by super.clone(); the channel list is then replaced with
        // channels.clone() so the copy does not point at the same list object as the original.
        VborBackupConfigAttributes retVal = (VborBackupConfigAttributes)super.clone();
        
        retVal.channels = (VborChannelItemList)channels.clone();
        
        return retVal;
    }
    
    /**
     * Called during deserialization; resets the defaults before the stored fields are read.
     */
    private void readObject(ObjectInputStream aInputStream) 
    throws ClassNotFoundException, IOException
    {
        // Field initialisers don't run during deserialization, so fields absent from the stream
        // would otherwise be left null, false or 0. This call must stay before defaultReadObject,
        // which then overwrites every field the stream does carry.
        setDefault();
        
        aInputStream.defaultReadObject();
        
    }

    /**
     * Must list the same values as the field initialisers above; a field added to the class needs
     * a line in both places, or it deserializes to its Java default.
     */
    private void setDefault()
    {
        description = "";
        configType = "BACKUPSET";

        useRC = false;
        rcUsername = "";
        rcPassword = "";
        rcService = "";
        
        overrideRManDef = false;
        useFilesPersetDF = true;
        maxFilesPersetDF = 64;
        useFilesPersetAL = true;
        maxFilesPersetAL = 64;

        useBackupsetSizeDF = true;
        maxBackupsetSizeDF = 300000;
        useBackupsetSizeAL = true;
        maxBackupsetSizeAL = 300000;
        
        copyInitfile = false;
        copyFromDefLocation = false;
        pFileSourceLocation = "";
        pFileBackupLocation = "";
        owner = "";
        permission = "";
       
        channels = new VborChannelItemList();
        databaseState = "UNKNOWN";
        isArchivelog = false;
        prefPassword = "";
        prefUsername = "";
        overridePrefCred = false;  // Override preferred credentials
        isApplianceDatabase = true;
        
        nsr_server = "";
        remoteBackup = true;
        proxyUsage = "NO";
        useNewRC = false;
        newRCTriplet = "";
        
    }
    
    
    
    
}
