package oracle.sysman.vtd;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdMessage
{

/* ---------------------------------------------- */
/*  message header manipulation                   */
/* ---------------------------------------------- */

 int                        m_type;         /* type */
 int                        m_length;       /* length in bytes */
 int                        m_requestid;    /* request id */
 VtdBufferHolder			m_buffer;		/* functional buffer to message data*/
 int                        m_threadId;     /* thread ID associated with this message */
 VtdRequest					m_request;		/* parent request */
 Vector               		m_params;		/* parsed params from message */
 int                        m_paramCount;   /* number of parameters in message */
 String   					m_charEncoding; /* character encoding of message */  

 /**************************************************************************/
 /*			             			MESSAGE passing                       */
 /**************************************************************************/

 public static final int  MESSAGE_HEADER_SIZE = 6;
/**
 * Creates an empty message that only carries a thread id.
 */
    public VtdMessage(int threadId)
    {
        /* simple constructor */
        setThreadId(threadId);
    }

/**
 * Constructor which creates a message from the segment messages stored in the Hashtable passed in,
 * keyed by segment index.
 *
 * Grabs the pertinent information from the first segment (request type,...) and collects
 * the parameters of every segment, building one complete message from the parts.
 */

    protected VtdMessage( Hashtable reqList)
    {
        m_buffer = null;

        // No buffer is kept for a merged message, so getBuffer, getBufferByte and Send cannot be
        // used on it; its parameters still refer to the buffers of their segments.
        m_params = new Vector(); // list of parameters

        // for each message segment
            m_length = 0;

        // Segments are looked up by Integer keys 0..size-1, so the table must hold exactly one
        // entry per index with no gaps, otherwise get returns null and the cast call fails.
        for ( int i = 0; i < reqList.size(); i++ )
        {
            VtdMessage firstMess = (VtdMessage)reqList.get( new Integer(i));
            m_length += firstMess.getLength();

            // Header values come from segment 0 only; the other segments contribute just their
            // length and parameters, appended in index order.
            if ( i == 0 )   // save parms associated with first segment
            {
                setType( firstMess.getType());
                setRequestId( firstMess.getRequestId());
                setRequest( firstMess.getRequest());
                setCharacterEncoding( firstMess.getCharacterEncoding());
            }
            // for this messages segement , iterate and extract the parms
            for ( Enumeration e = firstMess.getParameters().elements() ; e.hasMoreElements() ;)
            {
                VtdMessageParam param = (VtdMessageParam)e.nextElement();
                m_params.addElement( param );
            }
        }

    }

/**
 * Creates an empty message in preparation for adding parameters and sending it.
 *
 * @param type  the type of request message
 * @param requestId  the id associated with the request ...
 * @param characterEncoding encoding used for string parameters (8859_1 if null)
 */
    public VtdMessage( int type, int requestId, String characterEncoding )
    {
        /* simple message create in prep for sending */
        setType(type);
        // Starts at 5, the index of the last header byte, so that writes at m_length+1 land just
        // after the 6-byte header and m_length stays the index of the last byte written.
        setLength( MESSAGE_HEADER_SIZE -1);
        setRequestId( requestId );
        setCharacterEncoding( characterEncoding);

        m_paramCount = 0;
        m_buffer = new VtdBufferHolder();

        // Without an encoding, getBytes in AddParam would fail, so ISO 8859-1 is used as the
        // fallback.
        if (getCharacterEncoding() == null)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdMessage.<init>: WARNING! no character encoding specified to generate message");
            setCharacterEncoding("8859_1");
        }
    }

/*
 * Decodes a received message buffer. If the message is a segment, it is handed to the
 * request to be collected; otherwise it is set as the request's message.
 */
    public VtdMessage( int msgType, int bufferCount, VtdRequest req, int requestId, byte[] buff, String charEncoding)
    {
        /* header allocated ... need to add parms */
        setType( msgType );
        setLength( bufferCount );
        setRequestId( requestId );
        setRequest( req);
        setCharacterEncoding( charEncoding);

        m_buffer = new VtdBufferHolder(buff);

        m_params = new Vector(); // list of parameters

        // Decoding string parameters needs an encoding; ISO 8859-1 is used when none was given.
        if (getCharacterEncoding() == null)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdMessage.<init> : WARNING USING DEFAULT ENCODING to DECODE MESSAGE");
            setCharacterEncoding("8859_1");
        }

        decodeMessage();

        // check to see if this message is a segment or not
    if ((getParameters().size() > 0) &&
        (((VtdMessageParam)getParameters().elementAt(0)).getType() == 1191))
        {
            // right at the front of list ...
            VtdMessageParam segParm = ((VtdMessageParam)getParameters().elementAt(0));
            int seg_id = segParm.N2Data(0);
            int seg_count = segParm.N2Data(1);

            // The segment marker is removed so that the parameters later merged from all segments
            // contain only real data.
            getParameters().removeElementAt(0);
      // A segment is handed to the request for collection instead of being set as the request's
      // message; the request is expected to rebuild the whole message once every segment has
      // arrived.
      if (req != null)
            req.addMessageSegment(seg_id, seg_count, this);
        else     if (Vtd.DEBUG)
            Vtd.TRACE("VtdMessage.<init> : ERROR!!! message segment with no associated request!");
    } else if (req != null)
    {
        req.setMessage(this);
    }
    }

/**
 * Adds option process
 *
 * Used to add options to certain request
 *
 */

    void  AddOptions( Vector options)
    {
        if ( options == null )
            return;
        VtdDataItem item;

        for(Enumeration optEnum = options.elements(); optEnum.hasMoreElements();)
        {
            item = (VtdDataItem)optEnum.nextElement();
            // Item types other than 0, 1 and 2 are skipped without any trace.
            switch (item.getType()) {
            case 0: // integer
                this.AddParam(1033, item.getInt().intValue());
                break;

            case 1: // float
                this.AddParam(1034, item.getFloat().doubleValue());
                break;

            case 2: // string
                this.AddParam(1035, item.getString());
                break;
            }
        }
    }

    public void     AddParam( int item, double value)
    {
        if (Vtd.MSGDEBUG)
            Vtd.MSGTRACE("VtdMessage.AddParam [" + item + "] = " + value);
        // Numbers are sent as their decimal text, encoded as ISO 8859-1 because the sixbit flag is
        // true, e.g. 2.5 is sent as the three bytes "2.5".
        AddParam( item, new String( new Double(value).toString() ),  true);
    }

    public void     AddParam( int item, int value  )
    {
        if (Vtd.MSGDEBUG)
            Vtd.MSGTRACE("VtdMessage.AddParam [" + item + "] = " + value);
        // The int goes out as decimal text, not as a VPNUM; use the three-argument overload for a
        // binary VPNUM.
        AddParam( item, new String( new Integer(value).toString() ), true  );
    }

    public void     AddParam( int item, int value, boolean sixbit  )
    {
        if (Vtd.MSGDEBUG)
            Vtd.MSGTRACE("VtdMessage.AddParam [" + item + "] = " + value + " <VPNUM>");
        addParamHeader( item, 2);
        String tmp = new String( new Integer(value).toString() );
        Integer ii = new Integer(10); // Decimal Radix
        // The value is written as a single 2-byte VPNUM rather than as text, so it must fit that
        // field. The string round trip gives back the original int.
        m_buffer.setVpNum(Integer.parseInt(tmp), m_length+1);
        m_length += 2;
    }
   /**
    * Method   AddParam Add a character buffer to message
    * @param    item char
    * @param value char * value
    * @return none
    **/
    public void     AddParam( int itemType, String value)
    {
        if (Vtd.MSGDEBUG)
            Vtd.MSGTRACE("VtdMessage.AddParam [" + itemType + "] = " + value);
        AddParam( itemType, value,  false );
    }

    private void     AddParam( int item, String value,  boolean sixbit  )
    {
        try {
            byte[] v = null;
            int l = 0;
            // A null value still writes a parameter header with length 0 and no data, so the
            // receiver sees the parameter as present and empty.
            if ( value != null)
            {
                if (sixbit)
                {
                    v = value.getBytes("8859_1");
                }
                else
                {
                    v = value.getBytes(m_charEncoding);
                }
                l = v.length;
            }

            addParamHeader(item, l);
            if(value != null)
            {
	        m_buffer.copyBytes(v, m_length+1, l);
	        m_length += l;
            }
	}
	catch(UnsupportedEncodingException e) {
            Object[] args = {m_charEncoding};
            // An encoding the JVM cannot provide cannot be used to build any message, so the user
            // is told and the console exits.
            Vtd.MessageBox(new BufferedFrame(), VtdMsgStr.formatMessage("10000", args), 8208);
            VtdConsole.exit(0);
        }
    }
    /**
    * Method   AddParam Add a boolean to message
    * @param    item char
    * @param value boolean value
    * @return none
    **/
    public void     AddParam( int item, boolean bool  )
    {
        if (bool)
        {
            // Booleans travel as the decimal text "1" or "0".
            AddParam( item, 1);
        }
        else
        {
            AddParam( item, 0);
        }
    }
    /**
    * Method   AddRawParam Add a raw buffer to a message
    * @param    item char
    * @param value char * value
    * @return none
    **/
    public void     AddRawParam( int item, byte value[])
    {
        int l = value.length;
        addParamHeader(item, l);
        m_buffer.copyBytes(value, m_length+1, l);
        m_length += l;
    }

/**
 *
 * finds the parameter within the message and sets the value
 *
 *
 * @param item the parameter to find within the message
 * @param u receives the double value
 * @return VP_STAT_SUCCESS or VP_STAT_PARAM_NOT_FOUND
 */
    public int GetParameter( int item,  VtdDouble u)
    {
        VtdMessageParam param = null;
        // Only the first parameter with a matching type is used; later duplicates are ignored. On
        // failure u is left unchanged.
        for ( Enumeration e = getParameters().elements() ; e.hasMoreElements() ;)
        {
            param = (VtdMessageParam)e.nextElement();
            if (param.getType() == item)
            {
                u.set(param.DData());
                return Vtd.VP_STAT_SUCCESS;
            }
        }
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND ("+item+")");
        return Vtd.VP_STAT_PARAM_NOT_FOUND;
    }
/**
 *
 * finds the parameter within the message and sets the value
 *
 *
 * @param item the parameter to find within the message
 * @param u receives the int value
 * @return VP_STAT_SUCCESS or VP_STAT_PARAM_NOT_FOUND
 */
    public int GetParameter( int item,  VtdInteger u)
    {
        VtdMessageParam param = null;
        for ( Enumeration e = getParameters().elements() ; e.hasMoreElements() ;)
        {
            param = (VtdMessageParam)e.nextElement();
            if (param.getType() == item)
            {
                u.set(param.IData());
                return Vtd.VP_STAT_SUCCESS;
            }
        }
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND ("+item+")");
        return Vtd.VP_STAT_PARAM_NOT_FOUND;
    }
/**
 *
 * finds the parameter within the message and sets the value
 *
 * used for the VPNUM types
 *
 * @param item the parameter to find within the message
 * @param u receives the VPNUM value
 * @param vpnum marks the VPNUM variant
 * @return VP_STAT_SUCCESS or VP_STAT_PARAM_NOT_FOUND
 */
    public int GetParameter( int item,  VtdInteger u, boolean vpnum)
    {
        VtdMessageParam param = null;
        for ( Enumeration e = getParameters().elements() ; e.hasMoreElements() ;)
        {
            param = (VtdMessageParam)e.nextElement();
            if (param.getType() == item)
            {
                u.set(param.NData());
                return Vtd.VP_STAT_SUCCESS;
            }
        }
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND ("+item+")");
        return Vtd.VP_STAT_PARAM_NOT_FOUND;
    }
/**
 *
 * finds the parameter within the message and sets the value
 *
 * @param item the parameter to find within the message
 * @param u receives the string value
 * @return VP_STAT_SUCCESS or VP_STAT_PARAM_NOT_FOUND
 */
    public int GetParameter( int item,  VtdString u)
    {
        VtdMessageParam param = null;
        for ( Enumeration e = getParameters().elements() ; e.hasMoreElements() ;)
        {
            param = (VtdMessageParam)e.nextElement();
            if (param.getType() == item)
            {
                u.set(param.SData());
                return Vtd.VP_STAT_SUCCESS;
            }
        }

        if (Vtd.DEBUG)
            Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND ("+item+")");
        return Vtd.VP_STAT_PARAM_NOT_FOUND;
    }
/**
 *
 * finds the parameter within the message and sets the value from its first data element
 *
 * @param lastParam not used
 * @param item the parameter to find within the message
 * @param u receives the double value
 * @return VP_STAT_SUCCESS or VP_STAT_PARAM_NOT_FOUND
 */
    public int  GetParameter( boolean lastParam, int item,  VtdDouble u)
    {
        VtdMessageParam param = null;
        for ( Enumeration e = getParameters().elements() ; e.hasMoreElements() ;)
        {
            param = (VtdMessageParam)e.nextElement();
            if (param.getType() == item)
            {
                u.set(param.DData(0));
                return Vtd.VP_STAT_SUCCESS;
            }
        }
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND ("+item+")");
        return Vtd.VP_STAT_PARAM_NOT_FOUND;
    }
/**
 *
 * finds the parameter within the message and sets the value from its first data element
 *
 * @param lastParam not used
 * @param item the parameter to find within the message
 * @param u receives the int value
 * @return VP_STAT_SUCCESS or VP_STAT_PARAM_NOT_FOUND
 */
    public int GetParameter( boolean lastParam,  int item,  VtdInteger u)
    {
        VtdMessageParam param = null;
        for ( Enumeration e = getParameters().elements() ; e.hasMoreElements() ;)
        {
            param = (VtdMessageParam)e.nextElement();
            if (param.getType() == item)
            {
                u.set(param.IData( 0 ));
                return Vtd.VP_STAT_SUCCESS;
            }

        }
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdMessage.GetParameter - VP_STAT_PARAM_NOT_FOUND ("+item+")");
        return Vtd.VP_STAT_PARAM_NOT_FOUND;
    }
/**
 *
 * finds the parameter within the message and returns its raw bytes
 *
 * @param item the parameter to find within the message
 * @return byte buffer associated with parameter, or null if not found
 */
    public byte[]  GetParameterRaw( int item )
    {
        VtdMessageParam param = null;
        for ( Enumeration e = getParameters().elements() ; e.hasMoreElements() ;)
        {
            param = (VtdMessageParam) e.nextElement();
            if (param.getType() == item)
            {
                return param.getRaw();
            }

        }
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdMessage.GetParameterRaw - VP_STAT_PARAM_NOT_FOUND ("+item+")");
        return null;
    }
 /**
  * Method  Send Sends a message without using VPServer structure
  * @param DataOutputStream
  * @return VtdError on IOException, otherwise null
  **/
    public VtdError Send( DataOutputStream output)
    {
        VtdError error = null;
        // As in the other Send, m_length turns from the index of the last byte into the byte
        // count, so all bytes are written and the header gets the body length.
        m_length += 1;
        setHeader();   /* Poke the header for valid type, length, requestId*/
        try {
            output.write(m_buffer.getBytes(), 0, m_length);
        }
        catch (IOException ioe)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdMessage.Send - IOException ...");
            error = new VtdError();
            error.setErrorText(ioe.toString());
        }
        return error;
    }

  /**
  * Method   Send send the VTD Message - convenience method
  * @param   VtdSvrInterface
  * @return  VtdError on IOException, otherwise null
  **/
    public VtdError Send( VtdSvrInterface svrIf ) throws VtdException
    {
        return Send(svrIf, false);
    }
  /**
  * Method   Send send the VTD Message
  * @param   VtdSvrInterface
  * @param   broken if true, an IOException yields no VtdError
  * @return  VtdError on IOException, otherwise null
  * @exception VtdException if the message has too many parameters
  **/
    public VtdError Send( VtdSvrInterface svrIf, boolean broken ) throws VtdException
    {

    /* the header needs to be formatted before the message is transmitted to the server */
    m_length += 1;

    if (Vtd.MSGDEBUG)
        Vtd.MSGTRACE("VtdMessage.Send ["+m_type+","+m_length+","+m_requestid+"] # param = "+ m_paramCount);

    // The count is checked only here, at send time; parameters already added stay in the buffer
    // when the exception is thrown, and m_length has already been incremented.
    if (m_paramCount >= Vtd.VP_MAX_MESSAGE_PARAM_COUNT) {
        Object[] args = {new Integer(m_paramCount), new Integer(Vtd.VP_MAX_MESSAGE_PARAM_COUNT)};
        throw new VtdException(VtdMsgStr.formatMessage("10017", args));
    }

    /* poke the header into the buffer */
    VtdError        error = null;

	m_buffer.setVpNum( m_type, 0);      /* with proper type */
    // The length field excludes the 6-byte header: a message with one 4-byte parameter has
    // m_length 10 after the +1 above, so 4 goes into bytes 2-3.
    m_buffer.setVpNum(m_length - 6, 2);
    m_buffer.setVpNum( m_requestid, 4);

    try {
            svrIf.m_socketOut.write(m_buffer.getBytes(), 0, m_length );
	} catch (IOException ioe)
	 {
            if (Vtd.DEBUG)
                Vtd.TRACE("VtdMessage.Send : IOException ...");
	    // With broken set, a write failure is only traced and null is returned, so the caller sees
	    // the same result as a successful send.
	    if (!broken)
    	{
            error = new VtdError();
	        error.setErrorText(ioe.toString());
        }
	 }
    return error;
    }

    private void addParamHeader(int type, int length)
    {
        m_paramCount++; /* increase parameter count */
        // Grows the buffer before any write: the 6 covers the two 2-byte VPNUM fields plus slack
        // for the index offset, then the data length.
        m_buffer.checkAllocation(m_length + 6 + length);
        // Each parameter is written as type (2 bytes), length (2 bytes), then data, all at
        // m_length+1 because m_length points at the last byte used.
        m_buffer.setVpNum(type, m_length+1);
        m_length += 2;
        m_buffer.setVpNum(length, m_length+1);
        m_length += 2;
    }

/**
 *
 * generates list of parms / data associated with a message
 *
 */
    private void decodeMessage()
    {
        /* each parameter: type (VPNUM), length (VPNUM), data */
        int param_index = 0;
        // Walks type/length/data triplets from offset 0 of the received buffer; a length field
        // larger than the remaining bytes is not checked here and simply moves i past m_length,
        // ending the loop.
        for (int i = 0; i < m_length;)
        {
            int type = m_buffer.getVpNum(i);
            i += 2;
            int vpLen = m_buffer.getVpNum(i);
            i += 2;
            if (Vtd.MSGDEBUG)
                Vtd.MSGTRACE("VtdMessage.Decode P("+param_index+") ["+type+","+vpLen+"]");

            // The parameter keeps a reference to this message and the data offset rather than a
            // copy, so values are read later from m_buffer.
            VtdMessageParam vmp = new VtdMessageParam(this, type, vpLen, i);
            m_params.addElement(vmp);
            i += vpLen;
            ++param_index;
        }
    }

 /**
 * gets the message header (type, length, request id) as a binary buffer,
 * each value split into two bytes (value/100, value%100)
 *
 * @return the header bytes
 */
    public byte[] getBinHeader()
    {
        byte byteArray[] = new byte[MESSAGE_HEADER_SIZE];

        // Each value is split into two base-100 digits, e.g. 1234 becomes bytes 12 and 34; values
        // of 25600 or more do not fit the high byte.
        byteArray[0] = (byte)(m_type/100);
        byteArray[1] = (byte)(m_type%100);
        byteArray[2] = (byte)(m_length/100);
        byteArray[3] = (byte)(m_length%100);
        byteArray[4] = (byte)(m_requestid/100);
        byteArray[5] = (byte)(m_requestid%100);

        return byteArray;
    }
 /**
 * gets the message data as a binary buffer
 *
 * Mainly for the server to use ... instead of all the intrinsic message functions ...
 *
 * @return the message buffer
 */
    public byte[]   getBuffer( )
    {
        return m_buffer.getBytes();
    }
/**
 * gets data as binary value
 *
 * Mainly for the server to use ... instead of all the intrinsic message functions ...
 *
 * @param item index of byte within the message buffer
 * @return byte contents of byte at index item
 */
    public byte     getBufferByte( int item )
    {
        return m_buffer.getByte(item);
    }
/**
 *
 * gets the character encoding stored for this message
 *
 *
 *
 */
    public String getCharacterEncoding()
    {
        return this.m_charEncoding;
    }

    public double   getDoubleParam( int item )
    {
        VtdDouble value = new VtdDouble( 0.0);
        // The status is ignored, so a missing parameter gives 0.0, which cannot be told apart from
        // a real zero.
        GetParameter(item, value);
        return value.get();
    }
    public int      getIntParam( int item )
    {
        VtdInteger value = new VtdInteger( 0);
        // A missing parameter yields 0 here, indistinguishable from a sent 0.
        GetParameter( item, value);
        return value.get();
    }

/**
 *
 * gets the total length for this message
 *
 *
 *
 */
    public int getLength()
    {
        return m_length;
    }
/**
 *
 * gets the list of parameter/data pairs
 *
 *
 *
 */
    public Vector getParameters()
    {
        return m_params;
    }
/**
 *
 * gets the request associated with this message ...
 *
 *
 *
 */
    protected VtdRequest getRequest( )
    {
        return m_request;
    }
/**
 *
 * gets the request id for this message ...
 *
 * used for request processing ...
 *
 */
    public int getRequestId()
    {
        return m_requestid;
    }
  /**
  * Method  getStringParam
  * @param   item the parameter to find within the message
  * @return  String value of the parameter, or "" if not found
  **/
    public String   getStringParam( int item)
    {
        // A missing parameter yields the empty string.
        VtdString value   = new VtdString( "");
        GetParameter( item, value);
        return value.get();
    }

/**
 *
 *  gets the WorkerThread id associated with this message ... Server side ...
 *
 *
 *
 */
    public int getThreadId()
    {
        return m_threadId;
    }
/**
 *
 *  gets the message type associated with this message ...
 *
 *
 *
 */
    public int getType()
    {
        return m_type;
    }
  /**
  * Method  getTypeString
  * @return  String describing the message type
  **/
    public String getTypeString()
    {
        return VtdMessageTable.getMessageTypeString(this.m_type);
    }

    public int      iGetParameter( int item )
    {
        VtdInteger value   = new VtdInteger( 0);
        GetParameter( item, value);
        return value.get();
    }


    public String   sGetParameter( int item)
    {
        VtdString value   = new VtdString( "");
        GetParameter( item, value);
        return value.get();
    }



/**
 *
 * sets the character encoding for this message
 *
 *
 * @param charEncoding  the character encoding for coding strings
 */
    protected void setCharacterEncoding(String charEncoding)
    {
        this.m_charEncoding = charEncoding;
    }
/**
 *
 * sets the message header with the values appropriate to the message
 * for message transmission
 *
 *
 *
 */
    private void setHeader()
    {
        m_buffer.setVpNum( m_type, 0);      /* with proper type */
        // Same header layout as in Send: type at 0, body length without the 6 header bytes at 2,
        // request id at 4.
        m_buffer.setVpNum( m_length - 6, 2);
        m_buffer.setVpNum( m_requestid, 4);
    }
/**
 *
 * set the length of a message after header has been created
 *
 *
 * @param bufferCount length of this message
 */
    void setLength(int bufferCount)
    {
        this.m_length = bufferCount;
    }
/**
 *
 * sets the request associated with this message
 *
 *
 */
    protected void setRequest( VtdRequest aRequest)
    {
        this.m_request = aRequest;
    }
/**
 *
 * sets the request id associated with this message
 *
 *
 */
    void setRequestId( int aRequestId)
    {
        this.m_requestid = aRequestId;
    }
/**
 *
 *  sets the WorkerThread id associated with this message ... Server side ...
 *
 *
 *
 */
    public void setThreadId( int threadId)
    {
        this.m_threadId = threadId;
    }
/**
 *
 * sets the message type associated with this message
 *
 *
 */
    void setType(int type)
    {
        this.m_type = type;
    }
}
