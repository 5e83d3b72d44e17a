package oracle.mtg.migration;

/**
 * The class <code>OracleNVParserException</code> contains information
 * on any  exceptional conditions encountered during NVPair
 * <p>
 * 
 */
public class OracleNVParserException extends Throwable {

/**
 * Messages are indexed directly by error number, so every code must stay below 200; getNLErrorMsg
 * maps larger numbers to the last slot.
 */
private static final int MAXMESSAGES = 200;

private short errno;
private String[] msgs = new String [MAXMESSAGES];

// Internal error
public static final short NL0000  = 0;      // Reserved
public static final short NL0001 = 1;       // invalid continuation char after Comment
public static final short NL0002 = 2;
public static final short NL0003 = 3;
public static final short NL0004 = 4;

public static final short NL0100 = 100;      // NLNV String format error
public static final short NL0101 = 101;      // NLNV null rhs
public static final short NL0102 = 102; 
public static final short NL0103 = 103; 
public static final short NL0104 = 104; 

//Last Message
public static final short NL0200 = 199;      // reserved

public OracleNVParserException(){
        super();
}

/**
 * Construct a <code>OracleNVParserException</code> with the specified
 * detail  message.
 *
 * @param   s   the detail message.
 */
public OracleNVParserException (String s){
        super(s);
}

/**
 * Only this constructor fills the message table. After the other two, every slot is null and
 * getNLErrorMsg appends "null".
 */
public OracleNVParserException (short errorNumber) {
        super();
        initMessages();
        errno = errorNumber;
}

public short getNLErrno() {
   return errno;
}

public String getNLErrorMsg() {

       // Codes above 198 read slot 199, which initMessages never fills. For example, errno 250
       // prints "Error: 250 -- -null".
       int tmp = errno;
       String prefix = "";
       
       if (errno > msgs.length-2)
           tmp = msgs.length-1;
       
       // Codes 0-99 get the internal prefix and 100-198 get the NLNV prefix. 199 and above get no
       // prefix.
       if ( errno < 100 )
           prefix = new String("NL:Internal");
       else if ( errno < 199)
               prefix = new String("NLNV");
      
       StringBuffer ret = new StringBuffer();
       ret.append("Error: ");
       ret.append(errno);
       ret.append(" -- ");
       ret.append(prefix);
       ret.append("-");
       ret.append(msgs[tmp]);
       
       return ret.toString();
}

public void printNLErrorMsg() {
     int i=0;
     
     System.out.println(String.valueOf("Messages ").concat(String.valueOf(this.msgs.length)));

     for ( i=0; i < msgs.length; i++ )
             System.out.println(String.valueOf(String.valueOf(String.valueOf(String.valueOf("Message ").concat(String.valueOf(i)))).concat(String.valueOf(": "))).concat(String.valueOf(this.msgs[i])));
}

/**
 * Only the listed slots are set; every other index up to 199 stays null.
 */
private void initMessages() {
    // Fill in the arrays with their appropriate messages. 
        msgs[0]  = new String("");
        msgs[1]  = new String("Invalid continuation character after Comment" );
        msgs[2]  = new String("");
        msgs[3]  = new String("");
        msgs[4]  = new String("");
       
        msgs[100] = new String("NLNV String Format Error");
        msgs[101] = new String("Null RHS for Atom");
        msgs[102] = new String("");
        msgs[103]  = new String("");
        msgs[104]  = new String("");
      
                               
}  
} // closing class OracleNVParserException
