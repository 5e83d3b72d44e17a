/*
 * Turns monitoring test requests into serialized, and for task info encrypted, byte arrays.
 * BuildTestInfo picks a task class from a category ("host", "rdbms" or "sqlnet") and a test name,
 * fills it from a positional params array, and returns that task's info. BuildTestNode makes tree
 * nodes from numeric id strings; SerializeTestNodes wraps the nodes in a tree and writes it with
 * Java object serialization. SerializeTestInfo serializes an info array and encrypts it with a key
 * built from the passphrase. Every method is static and no state is shared between calls; most
 * catch their exceptions and print them instead of rethrowing.
 */
package oracle.sysman.vtv;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.GregorianCalendar;

import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.testLibrary.database.Alert;
import oracle.sysman.emSDK.common.testLibrary.database.AlertLrg;
import oracle.sysman.emSDK.common.testLibrary.database.ArchFull;
import oracle.sysman.emSDK.common.testLibrary.database.ArchHung;
import oracle.sysman.emSDK.common.testLibrary.database.BlkCorrupt;
import oracle.sysman.emSDK.common.testLibrary.database.BrknJob;
import oracle.sysman.emSDK.common.testLibrary.database.BufCache;
import oracle.sysman.emSDK.common.testLibrary.database.ChainRow;
import oracle.sysman.emSDK.common.testLibrary.database.ChunkSml;
import oracle.sysman.emSDK.common.testLibrary.database.DFileLmt;
import oracle.sysman.emSDK.common.testLibrary.database.DdCache;
import oracle.sysman.emSDK.common.testLibrary.database.DefError;
import oracle.sysman.emSDK.common.testLibrary.database.DefTran;
import oracle.sysman.emSDK.common.testLibrary.database.DiskIO;
import oracle.sysman.emSDK.common.testLibrary.database.DumpFull;
import oracle.sysman.emSDK.common.testLibrary.database.FaildJob;
import oracle.sysman.emSDK.common.testLibrary.database.FreeBuf;
import oracle.sysman.emSDK.common.testLibrary.database.FsegGrth;
import oracle.sysman.emSDK.common.testLibrary.database.IdxRebuild;
import oracle.sysman.emSDK.common.testLibrary.database.LibCache;
import oracle.sysman.emSDK.common.testLibrary.database.LockLmt;
import oracle.sysman.emSDK.common.testLibrary.database.MaxExt;
import oracle.sysman.emSDK.common.testLibrary.database.MemSort;
import oracle.sysman.emSDK.common.testLibrary.database.MultExt;
import oracle.sysman.emSDK.common.testLibrary.database.NetIO;
import oracle.sysman.emSDK.common.testLibrary.database.Probe;
import oracle.sysman.emSDK.common.testLibrary.database.ProcLmt;
import oracle.sysman.emSDK.common.testLibrary.database.RedoLog;
import oracle.sysman.emSDK.common.testLibrary.database.RollBack;
import oracle.sysman.emSDK.common.testLibrary.database.SessLmt;
import oracle.sysman.emSDK.common.testLibrary.database.SessTerm;
import oracle.sysman.emSDK.common.testLibrary.database.SnpShtSz;
import oracle.sysman.emSDK.common.testLibrary.database.SysStatA;
import oracle.sysman.emSDK.common.testLibrary.database.SysStatD;
import oracle.sysman.emSDK.common.testLibrary.database.TbspFull;
import oracle.sysman.emSDK.common.testLibrary.database.UnschdJob;
import oracle.sysman.emSDK.common.testLibrary.database.UserBlk;
import oracle.sysman.emSDK.common.testLibrary.database.UserLmt;
import oracle.sysman.emSDK.common.testLibrary.database.UsrAdt;
import oracle.sysman.emSDK.common.testLibrary.host.CpuUtil;
import oracle.sysman.emSDK.common.testLibrary.host.DGAlert;
import oracle.sysman.emSDK.common.testLibrary.host.DGUpDown;
import oracle.sysman.emSDK.common.testLibrary.host.DiskFull;
import oracle.sysman.emSDK.common.testLibrary.host.Paging;
import oracle.sysman.emSDK.common.testLibrary.host.SwapFull;
import oracle.sysman.emSDK.common.testLibrary.host.UnsolicitedEvent;
import oracle.sysman.emSDK.common.testLibrary.host.Updown;
import oracle.sysman.emSDK.common.testLibrary.listener.SqlnetUpdown;
import oracle.sysman.migration.v21.SecurityMigrate;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VtvMigrateVde
{  
    // Default Constructor
    public VtvMigrateVde()
    {
    }


    //Method that builds the testInfo object for the given category
    //and test name.
    public static VniTaskInfo BuildTestInfo(String targetName, String categoryName, String availableName, String testName, String[] params)
    {

      // The result is whatever the chosen task returns from getTaskInfo. When no branch matches,
      // for example category "host" with test "alert", t1 stays null and the final getTaskInfo
      // call throws NullPointerException to the caller.
      VniTaskInfo  testInfo = null;
      Task t1 = null;
     
      // Names are compared with compareTo(...)==0, which is exact, case-sensitive equality, so
      // "Host" or "DiskFull" match nothing. The three category checks are separate ifs, but at
      // most one can match because the category names differ.
      if(categoryName.compareTo("host")==0) {	        
	       
	// The params array is positional and each branch reads a fixed number of slots. A shorter
	// array throws ArrayIndexOutOfBoundsException. diskfull reads params[0..2] as disk name, alert
	// threshold and warning threshold, in that order.
	if (testName.compareTo("diskfull")==0) {
	  t1 = new DiskFull();
	  ((DiskFull)t1).setDiskName(params[0]);
          ((DiskFull)t1).setAlertThreshold(params[1]);
          ((DiskFull)t1).setWarningThreshold(params[2]);
       }
	else if (testName.compareTo("cpuutil")==0) {
	  // cpuutil, paging and most rdbms ratio tests share the layout [occurrence count, alert
	  // threshold, warning threshold].
	  t1 = new CpuUtil();
         ((CpuUtil)t1).setNoOccurrence(params[0]);
          ((CpuUtil)t1).setAlertThreshold(params[1]);
          ((CpuUtil)t1).setWarningThreshold(params[2]);
       }
	
	else if (testName.compareTo("dgalert")==0) {
          // dgalert, dgupdown, updown and unsolicited_event never read params, so these branches
          // work even with an empty array.
          t1 = new DGAlert();
       }
	

	else if (testName.compareTo("dgupdown")==0) {
          t1 = new DGUpDown();
       }

	else if (testName.compareTo("paging")==0) {
	  t1 = new Paging();
	  ((Paging)t1).setNoOccurrence(params[0]);
          ((Paging)t1).setAlertThreshold(params[1]);
          ((Paging)t1).setWarningThreshold(params[2]);
       }
	
	else if (testName.compareTo("swapfull")==0) {
	  // swapfull has no occurrence slot: params[0] is the alert threshold and params[1] the
	  // warning threshold.
	  t1 = new SwapFull();
          ((SwapFull)t1).setAlertThreshold(params[0]);
          ((SwapFull)t1).setWarningThreshold(params[1]);
       }

	else if (testName.compareTo("updown")==0) {
	  t1 = new Updown();
       }

	else if (testName.compareTo("unsolicited_event")==0) {
          t1 = new UnsolicitedEvent();
       }
     }


     // "updown" is handled in all three categories and builds a different class in each, so the
     // category alone decides which Updown is created.
     if(categoryName.compareTo("rdbms")==0) {
	 if (testName.compareTo("usradt")==0) {
          // usradt reads only params[0], which becomes the audited user name.
          t1 = new UsrAdt();
	  ((UsrAdt)t1).setUserName(params[0]);
	}
       
	 else if (testName.compareTo("alert")==0) {
	   t1 = new Alert();
       }        

	 else if (testName.compareTo("archhung")==0) {
	   t1 = new ArchHung();
       }        

	 else if (testName.compareTo("blkcorrupt")==0) {
	   t1 = new BlkCorrupt();
       }        
     
	 else if (testName.compareTo("brknjob")==0) {
	   // brknjob, deferror, deftran and faildjob each read a single slot, params[0], as the alert
	   // threshold.
	   t1 = new BrknJob();
       ((BrknJob)t1).setAlertThreshold(params[0]);
      }        

	 else if (testName.compareTo("deferror")==0) {
	   t1 = new DefError();
       ((DefError)t1).setAlertThreshold(params[0]);
      }        

	 else if (testName.compareTo("deftran")==0) {
	   t1 = new DefTran();
       ((DefTran)t1).setAlertThreshold(params[0]);
      }        

	 else if (testName.compareTo("faildjob")==0) {
	   t1 = new FaildJob();
       ((FaildJob)t1).setAlertThreshold(params[0]);
      }        

	 else if (testName.compareTo("probe")==0) {
           t1 = new Probe();
       }        

	 else if (testName.compareTo("sessterm")==0) {
           t1 = new SessTerm();
       }        
     
	 else if (testName.compareTo("unschdjob")==0) {
	   // unschdjob reads two slots: the alert threshold, then the job completion time.
	   t1 = new UnschdJob();
       ((UnschdJob)t1).setAlertThreshold(params[0]);
       ((UnschdJob)t1).setJobCompletionTime(params[1]);
     }        

	 else if (testName.compareTo("updown")==0) {
           // The fully qualified name is needed because the simple name Updown is already taken by
           // the imported host Updown class.
           t1 = new oracle.sysman.emSDK.common.testLibrary.database.Updown();
       }        

	 else if (testName.compareTo("userblk")==0) {
	   t1 = new UserBlk();
       ((UserBlk)t1).setNoOccurrence(params[0]);
      }        


	 else if (testName.compareTo("bufcache")==0) {
	   t1 = new BufCache();
       ((BufCache)t1).setNoOccurrence(params[0]);
       ((BufCache)t1).setAlertThreshold(params[1]);
       ((BufCache)t1).setWarningThreshold(params[2]);
     }        


	else if (testName.compareTo("chainrow")==0) {
	  t1 = new ChainRow();
          ((ChainRow)t1).setSegmentName(params[0]);
          ((ChainRow)t1).setSegmentOwner(params[1]);
          ((ChainRow)t1).setSegmentType(params[2]);
       }
	else if (testName.compareTo("ddcache")==0) {
	  t1 = new DdCache();
          ((DdCache)t1).setNoOccurrence(params[0]);
	  ((DdCache)t1).setAlertThreshold(params[1]);
          ((DdCache)t1).setWarningThreshold(params[2]);
	
       }     

	else if (testName.compareTo("diskio")==0) {
	  t1 = new DiskIO();
         ((DiskIO)t1).setNoOccurrence(params[0]);
          ((DiskIO)t1).setAlertThreshold(params[1]);
          ((DiskIO)t1).setWarningThreshold(params[2]);
		
     }
	
	else if (testName.compareTo("freebuf")==0) {
	  // freebuf uses the three-slot layout, but its first slot is passed to setNoSamples rather
	  // than setNoOccurrence.
	  t1 = new FreeBuf();
          ((FreeBuf)t1).setNoSamples(params[0]);
          ((FreeBuf)t1).setAlertThreshold(params[1]);
         ((FreeBuf)t1).setWarningThreshold(params[2]);
	
       }     

	else if (testName.compareTo("idxrebuild")==0) {
	  // idxrebuild takes four name slots: index name, index owner, indexed object name, indexed
	  // object owner.
	  t1= new IdxRebuild();
          ((IdxRebuild)t1).setIndexName(params[0]);
          ((IdxRebuild)t1).setIndexOwner(params[1]);
          ((IdxRebuild)t1).setIndexedObjectName(params[2]);
          ((IdxRebuild)t1).setIndexedObjectOwner(params[3]);
       }
	else if (testName.compareTo("libcache")==0) {
	  t1 = new LibCache();
         ((LibCache)t1).setNoOccurrence(params[0]);
          ((LibCache)t1).setAlertThreshold(params[1]);
          ((LibCache)t1).setWarningThreshold(params[2]);
       }     

	else if (testName.compareTo("memsort")==0) {
	  t1 = new MemSort();
          ((MemSort)t1).setNoOccurrence(params[0]);
          ((MemSort)t1).setAlertThreshold(params[1]);
          ((MemSort)t1).setWarningThreshold(params[2]);
       }
	

	else if (testName.compareTo("netio")==0) {
	 
	  t1 = new NetIO();
	  ((NetIO)t1).setNoOccurrence(params[0]);
         ((NetIO)t1).setAlertThreshold(params[1]);
          ((NetIO)t1).setWarningThreshold(params[2]);
	 
       }     
	
	else if (testName.compareTo("redolog")==0) {
	  t1 = new RedoLog();
         ((RedoLog)t1).setNoOccurrence(params[0]);
          ((RedoLog)t1).setAlertThreshold(params[1]);
          ((RedoLog)t1).setWarningThreshold(params[2]);
       }     

	else if (testName.compareTo("rollback")==0) {
	  t1 = new RollBack();
          ((RollBack)t1).setNoOccurrence(params[0]);
          ((RollBack)t1).setAlertThreshold(params[1]);
          ((RollBack)t1).setWarningThreshold(params[2]);
       }     


	else if (testName.compareTo("sysstata")==0) {
	  // sysstata and sysstatd extend the three-slot threshold layout with a fourth slot,
	  // params[3], that holds the parameter name.
	  t1 = new SysStatA();
         ((SysStatA)t1).setNoOccurrence(params[0]);
         ((SysStatA)t1).setAlertThreshold(params[1]);
          ((SysStatA)t1).setWarningThreshold(params[2]);
	  ((SysStatA)t1).setParameterName(params[3]);
       }     

	
	else if (testName.compareTo("sysstatd")==0) {
	  t1 = new SysStatD();
          ((SysStatD)t1).setNoOccurrence(params[0]);
          ((SysStatD)t1).setAlertThreshold(params[1]);
          ((SysStatD)t1).setWarningThreshold(params[2]);
	  ((SysStatD)t1).setParameterName(params[3]);
	
       }     
     
	else if (testName.compareTo("dfilelmt")==0) {
	  // dfilelmt, locklmt, proclmt, sesslmt, userlmt, alertlrg, archfull and dumpfull all use the
	  // two-slot layout [alert threshold, warning threshold].
	  t1 = new DFileLmt();
	  ((DFileLmt)t1).setAlertThreshold(params[0]);
          ((DFileLmt)t1).setWarningThreshold(params[1]);
	
	  }  
	

	else if (testName.compareTo("locklmt")==0) {
	  t1 = new LockLmt();
	  ((LockLmt)t1).setAlertThreshold(params[0]);
          ((LockLmt)t1).setWarningThreshold(params[1]);
	
	  }  
	

	else if (testName.compareTo("proclmt")==0) {
	  t1 = new ProcLmt();
	  ((ProcLmt)t1).setAlertThreshold(params[0]);
          ((ProcLmt)t1).setWarningThreshold(params[1]);
	
	  }  
	

	else if (testName.compareTo("sesslmt")==0) {
	  t1 = new SessLmt();
	  ((SessLmt)t1).setAlertThreshold(params[0]);
          ((SessLmt)t1).setWarningThreshold(params[1]);
	
	  }  
	

	else if (testName.compareTo("userlmt")==0) {
	  t1 = new UserLmt();
	  ((UserLmt)t1).setAlertThreshold(params[0]);
          ((UserLmt)t1).setWarningThreshold(params[1]);
	
	  }  
	
	else if (testName.compareTo("alertlrg")==0) {
	  t1 = new AlertLrg();
	  ((AlertLrg)t1).setAlertThreshold(params[0]);
          ((AlertLrg)t1).setWarningThreshold(params[1]);
	
	  }  
	
	else if (testName.compareTo("archfull")==0) {
	  t1 = new ArchFull();
	  ((ArchFull)t1).setAlertThreshold(params[0]);
          ((ArchFull)t1).setWarningThreshold(params[1]);
	
	  }  

	else if (testName.compareTo("chunksml")==0) {
	  // chunksml, fseggrth, maxext and multext use a five-slot layout: tablespace, segment name,
	  // segment type, alert threshold, warning threshold.
	  t1 = new ChunkSml();
	   ((ChunkSml)t1).setTablespaceName(params[0]);
           ((ChunkSml)t1).setSegmentName(params[1]);
          ((ChunkSml)t1).setSegmentType(params[2]);
          ((ChunkSml)t1).setAlertThreshold(params[3]);
          ((ChunkSml)t1).setWarningThreshold(params[4]);
	
	  }  
	

	else if (testName.compareTo("dumpfull")==0) {
	  t1 = new DumpFull();
	  ((DumpFull)t1).setAlertThreshold(params[0]);
          ((DumpFull)t1).setWarningThreshold(params[1]);
	
	  }  

	else if (testName.compareTo("fseggrth")==0) {
	  t1 = new FsegGrth();
	   ((FsegGrth)t1).setTablespaceName(params[0]);
          ((FsegGrth)t1).setSegmentName(params[1]);
          ((FsegGrth)t1).setSegmentType(params[2]);
          ((FsegGrth)t1).setAlertThreshold(params[3]);
          ((FsegGrth)t1).setWarningThreshold(params[4]);
	
	  }  

	else if (testName.compareTo("maxext")==0) {
	  t1 = new MaxExt();
	    ((MaxExt)t1).setTablespaceName(params[0]);
           ((MaxExt)t1).setSegmentName(params[1]);
          ((MaxExt)t1).setSegmentType(params[2]);
          ((MaxExt)t1).setAlertThreshold(params[3]);
          ((MaxExt)t1).setWarningThreshold(params[4]);
	
	  }  

	else if (testName.compareTo("multext")==0) {
	  t1 = new MultExt();
	   ((MultExt)t1).setTablespaceName(params[0]);
           ((MultExt)t1).setSegmentName(params[1]);
           ((MultExt)t1).setSegmentType(params[2]);
           ((MultExt)t1).setAlertThreshold(params[3]);
           ((MultExt)t1).setWarningThreshold(params[4]);
	
	  }  

	else if (testName.compareTo("snpshtsz")==0) {
	  // snpshtsz has no warning threshold; its second slot is the log table size.
	  t1 = new SnpShtSz();
	 
	  ((SnpShtSz)t1).setAlertThreshold(params[0]);
          ((SnpShtSz)t1).setLogTableSize(params[1]);
	
	  }  

	else if (testName.compareTo("tbspfull")==0) {
	 
	  // tbspfull puts the tablespace name first, then the alert and warning thresholds.
	  t1 = new TbspFull();
	  ((TbspFull)t1).setTablespaceName(params[0]);
         ((TbspFull)t1).setAlertThreshold(params[1]);
          ((TbspFull)t1).setWarningThreshold(params[2]);
	
	 }  
     
     }

 
     // The sqlnet category has only one test, updown, and it takes no params.
     if(categoryName.compareTo("sqlnet")==0) {
          if (testName.compareTo("updown")==0) {
             t1 = new SqlnetUpdown();
          }
      }
   
      testInfo =  t1.getTaskInfo();
      
      return testInfo;
    }


    //Method that builds the testNode object necessary to run the tests
   
    public static VdiTaskNode BuildTestNode(String id, String parentId)
    {
      VdiTaskNode  testNode = null;
     
      // Both ids must be decimal integer strings. Input such as "1a" or an empty string throws
      // NumberFormatException, which is not caught here.
      int nId = Integer.parseInt(id);
      int nParentId = Integer.parseInt(parentId);

      // Only the node id and the parent id come from the caller. The second and third constructor
      // arguments are always false and -1.
      testNode = new VdiTaskNode(nId, false,-1,nParentId);
      
      return testNode;
    }

    //Converts the output text into a byte array
    public static byte[] SerializeOutputText(String outText)
    {
       byte[] serializedOutText = null;
       
        try
        {
           // getBytes() with no argument uses the platform default charset, so non-ASCII text can
           // give different bytes on different machines. A null outText throws
           // NullPointerException, which the catch prints, and the method then returns null.
           serializedOutText = outText.getBytes();
        }
       
       catch(Exception e)
       {
          e.printStackTrace();
       }
       
       return serializedOutText;
    }


     //Method that serializes the testInfo object and encrypts the result
     //with the given passphrase.
     public static byte[] SerializeTestInfo(VniTaskInfo testInfo[], String passphrase)
     {
       // The steps run in a fixed order: object serialization, then key derivation from the
       // passphrase, then encryption. Any failure along the way leaves encryptedTestInfo null.
       ObjectOutputStream oos = null;
       ByteArrayOutputStream bos = null;
       byte serializedTestInfo[] = null;
       byte encryptedTestInfo[] = null; 

       try 
       {
           // Serialize the object...
           bos = new ByteArrayOutputStream();
	   
	   oos = new ObjectOutputStream(bos);
           // The whole array is written as one object, so a reader gets back a VniTaskInfo[]. Any
           // element that is not Serializable causes NotSerializableException, which is caught,
           // and the method returns null.
           oos.writeObject(testInfo);
           serializedTestInfo = bos.toByteArray();

           //encrypt the serialized test info
           byte bROPSWD[] = VxxxString.getBytes(passphrase.trim().toUpperCase());            

           VxxdCrypt crypt = new VxxdCrypt();            
	     
           // The helper encrypts with the given VxxdCrypt instance and the derived key bytes. Its
           // output is what this method returns.
           encryptedTestInfo = SecurityMigrate.doEncryptForTaskAndTest(crypt, bROPSWD, serializedTestInfo);
       }
       catch (Exception e)
       {
	     // The exception is only printed to standard output, so callers must treat a null return
	     // as failure.
	     System.out.println(new StringBuffer("Exception is ").append(e).toString());
       }

       return encryptedTestInfo;
     }

    // Method that serializes the testTree object into a byte array.
    public static byte[] SerializeTestNodes(VdiTaskNode[] nodes){
      ObjectOutputStream oos = null;
      ByteArrayOutputStream bos = null;
      VdiTaskTree testTree = null;
 
      byte[] serializedTestNodes = null;

      // The tree is built outside the try, so an exception from the VdiTaskTree constructor
      // reaches the caller. Failures inside the try only print.
      testTree = new VdiTaskTree(nodes, false);
      
      try{
        // Serialize the object
        bos = new ByteArrayOutputStream();
        oos = new ObjectOutputStream(bos);
        oos.writeObject(testTree);
      }
      catch(Exception e){
	System.out.println(new StringBuffer("Exception is ").append(e).toString()); 
      }

      // The catch does not clear bos, so a failed writeObject still returns a non-null array
      // holding whatever bytes were written before the failure.
      return bos.toByteArray();
    }
   

    // Method used to serialize the test parameters.
    // The return value of the method is a serialized byte array.
   private static byte[] SerializeTestParams(Object testParam){
     // Uses the same write pattern as SerializeTestNodes for any single object. The object and
     // everything it references must be Serializable, and as there, a failed write still returns
     // the bytes that reached bos.
     ObjectOutputStream oos = null;
     ByteArrayOutputStream bos = null;
     VdiTaskTree testTree = null;

     try{
       // Serialize the object
       bos = new ByteArrayOutputStream();
       oos = new ObjectOutputStream(bos);
       oos.writeObject(testParam);
     }
     catch(Exception e){
       System.out.println(new StringBuffer("Exception is ").append(e).toString());
     }

     return bos.toByteArray();
   }

    
   // Returns the raw offset of the local time zone
    public static int TimezoneOffset()
    {
        // Stays 0 when the calendar or time zone lookup throws, so a failure looks the same as a
        // UTC zone.
        int tzOffset = 0;

        try
        {
          GregorianCalendar dateNow = new GregorianCalendar();
          // getRawOffset gives milliseconds from UTC without daylight saving. For example, a
          // UTC+05:30 zone gives 5.5 × 3,600,000 = 19,800,000 in both summer and winter.
          tzOffset = dateNow.getTimeZone().getRawOffset();
        } 
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return tzOffset;
    }

/*****************************************************************************************
// The main method is only used for debugging purpose
******************************************************************************************/
  public static void main(String  [] args)
  {
    try
    {
         String adapterPath = "OracleEMRunTCL"; 
         String[] params = new String[10];
         params[0] = "test";
         params[1] = "select * from dual";

         // The debug call uses sqlnet/updown, which reads no params, so the two filled slots have
         // no effect and the returned info is discarded.
         BuildTestInfo("oracle","sqlnet", "fault","updown", params);
    }
    catch(Exception e)
    {
       e.printStackTrace();
       // Exit status 1 marks a failed debug run; a normal return ends with status 0.
       System.exit(1);
    }
      
  }//The end of main() method.
  
}
