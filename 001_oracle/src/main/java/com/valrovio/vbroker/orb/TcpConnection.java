package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.GIOP.Version;
import com.valrovio.vbroker.IIOP_1_1.ProfileBody;
import com.valrovio.vbroker.IIOP_1_1.ProfileBodyHelper;
import com.valrovio.vbroker.IOP.TaggedProfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.INTERNAL;

public class TcpConnection implements SocketConnection, OrbObject, Cloneable
{
    private static final byte[] EMPTY_OBJECT_KEY = new byte[0];


    /**
     * Underlying ORB
     */
    protected ORB _orb;

    protected IiopProtocol _protocol;

    /**
     * Underlying socket
     */
    protected BaseSocket _socket;
   
    /**
     * Endpoint described by this connection object
     */
    protected TaggedProfile _endpoint;

    /**
     * factory used to create this object
     */
    protected ConnectionFactory _factory;

    /**
     * Object initialization operation
     * @param orb the ORB this connection belongs to
     * @param args a sequence of Objects that are initialization parameters
     */
    public void init(ORB orb, Object[] args) {
	_orb = orb;
	// args must hold an IiopProtocol at 0, a BaseSocket at 1 and a ConnectionFactory at 2; only
	// the first is checked, and the others fail with ClassCastException.
	if (!(args[0] instanceof com.valrovio.vbroker.orb.IiopProtocol))
	    throw new INTERNAL("TcpConnecion requires IiopProtocol");
	_protocol = (IiopProtocol)args[0];
	socket((BaseSocket)args[1]);
	_factory = (ConnectionFactory)args[2];
    }


    public void connect(TaggedProfile profile) {
	// remember the endpoint
	_endpoint = profile;

	ProfileBody body = _protocol.profileBody(profile);
	_socket.doConnect(body.host, _protocol.port(body));
    }

    public void connect(String host, int port, TaggedProfile profile) {
	// remember the endpoint
	_endpoint = profile;

	ProfileBody body = _protocol.profileBody(profile);
	_socket.doConnect(host, port, body.host, _protocol.port(body));
    }

    public void read(byte[] b, int off, int len) {
	try {
	    byte[] targetBuf = b;
	    int    targetlen = len;
	    int    targetOff = off;
	    int    count;
	    InputStream inputStream = getInputStream();
	    if (_orb.debug) _orb.print("Reading "+len+" bytes at offset "+
				       off+" from "+_socket+" ... ");
	    // Loops because InputStream.read may return fewer bytes than asked; the call only returns
	    // once exactly len bytes have landed in b starting at off.
	    while (targetlen > 0) {
		count = inputStream.read(targetBuf, targetOff, targetlen);
		// A return of -1 means end of stream, so the peer closed before len bytes arrived; this is
		// reported as a communication failure.
		if (count == -1) throw new IOException("Peer disconnected socket");
		targetOff += count;
		targetlen -= count;
	    }           
	    if (_orb.debug) _orb.println("complete");
	} catch (IOException ex) {
	    if (_orb.debug) _orb.println("failed");
	    // Any I/O failure closes the socket before COMM_FAILURE is thrown, so the connection is
	    // not reused after a partial read or write.
	    close();
	    throw new COMM_FAILURE(ex.toString());
	}
    }


    public void write(byte[] b, int off, int len) {
	try {
	    OutputStream outputStream = getOutputStream();
	    if (_orb.debug) _orb.print("Writing "+len+" bytes at offset "+
				       off+" to "+_socket+" ... ");
	    outputStream.write(b, off, len);
	    // Flush so the whole message is sent before the call returns, not held in a buffered
	    // stream.
	    outputStream.flush();
	    if (_orb.debug) _orb.println("complete");
	} catch (IOException ex) {
	    if (_orb.debug) _orb.println("failed");
	    close();
	    throw new COMM_FAILURE(ex.toString());
	}
    }

    public void close() {
	_socket.close();
    }


    public boolean isPeerAlive() {
        try
        {
            // the stream throws if the peer is gone
            getInputStream().available();
            return true;
        }
        catch(IOException ioe)
        {
            return false;
        }
    }


    public TaggedProfile getPeerProfile() {
	// With no profile from connect, one is built once from the socket's host and port and cached
	// in _endpoint.
	if (_endpoint == null) {
	    // build a Tagged Profile from the data we have available
	    // use Version(1.0) to give guarantee of backward compatability.
	    Version version = new Version((byte)1, (byte)0);
	    ProfileBody body = new ProfileBody(version, _socket.getHostName(),
					       (short)_socket.getPortNumber(),
					       EMPTY_OBJECT_KEY,
					       null);
	    // marshall the profile body into an encapsulated octet sequence.
	    GiopOutputStream ostrm = _orb.newGiopOutputStream();
	    // The first octet of an encapsulation is the byte-order flag; false means big endian.
	    ostrm.write_boolean(false);                   // big endian
	    ProfileBodyHelper.write(ostrm, body);
	    // Tag 0 is the IIOP profile tag in the IOP module.
	    _endpoint = new TaggedProfile(0, ostrm.toByteArray());
	}
	return _endpoint;
    }



    /**
     * Make a new copy of this object using a different
     * underlying socket connection.
     * @return a new connection
     */
    public Object clone() {
	try {
	    TcpConnection result = (TcpConnection)super.clone();
	    // The copy gets its own cloned socket instead of sharing this one's, and its reference
	    // count restarts at 1.
	    result._socket = (BaseSocket)_socket.clone();
	    result._refCount = 1;
	    return result;
	} catch (CloneNotSupportedException ex) {
	    throw new INTERNAL(ex.toString());
	}
    }


    /**
     * Access to the underlying I/O objects
     * @return the raw Socket object
     */
    public BaseSocket socket() {
	return _socket;
    }



    /**
     * set the inner Socket object
     * @param socket the raw Socket for this connection
     */
    public void socket(BaseSocket socket) {
	_socket = socket;
    }


    /**
     * Access to the output stream.
     * @return output stream associated with this object
     */
    public OutputStream getOutputStream() {
	return _socket.getOutputStream();
    }
    
    /**
     * Access to the input stream
     * @return the input stream associated with this connection object
     */
    public InputStream getInputStream() {
	return _socket.getInputStream();
    }



    /**
     * Returns the host name for the local end of this connection
     */
    public String getLocalHostName() {
	return _socket.getLocalHostName();
    }


    /**
     * Returns the port number for the local end of this connection
     */
    public int getLocalPortNumber() {
	return _socket.getLocalPortNumber();
    }



    public String toString() {
	return "TcpConnection[socket="+_socket+"]";
    }

    /**
     * A new or cloned connection starts with a single reference.
     */
    protected int _refCount = 1; // start out with one reference

}
