/*
 * Decodes GIOP/CDR data from a byte array: primitive values, strings, TypeCodes, Anys, object
 * references and principals, with the java.io.InputStream read methods layered on top. All reads
 * advance one cursor, _offset. Each primitive is aligned to its size, counted from _align, the
 * start of the current encapsulation, and its bytes are assembled big-endian or little-endian as
 * _byteOrder says. init must supply the array before any read, and startEncapsulation and
 * endEncapsulation must be paired because they push and pop alignment and byte order.
 */
package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.IOP.IORHelper;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_RESOURCES;
import org.omg.CORBA.Principal;

/**
 *   This class extends GiopInputStream and
 *   provides a set of common IIOP input stream operations.
 */

public class GiopInputStreamImpl extends GiopInputStream implements GiopStream, OrbObject {
    private com.valrovio.vbroker.orb.ORB _orb;
    private byte[] _bytes;
    private int _offset;
    private int _dataOffset;
    /**
     * False means big-endian and true little-endian; every multi-byte read checks it.
     */
    private boolean _byteOrder;
    /**
     * TypeCodes read so far, keyed by their start offset, so that indirections can find them.
     */
    private Dictionary _typeCodes;
    /**
     * Logical end used by available() and the InputStream reads; init sets it to the whole array
     * and length(int) can shrink it, but the primitive readers are bounded by the array, not by
     * this.
     */
    private int _length;

    /**
     * Depth of read_TypeCode calls in progress; the table is created when it is zero on entry.
     */
    private int _nesting;
    private Vector _encapsulations = new Vector();

    /**
     * Offset that alignment is counted from: 0 for the outer message, the first byte after the
     * length field inside an encapsulation.
     */
    private int _align;

    GiopInputStreamImpl() {
	// Default to big endian
	_byteOrder = false;	// Big endian
    }

	public void init(ORB orb, Object args[]) {
		_orb = (com.valrovio.vbroker.orb.ORB)orb;
		// args[0] must be the byte array to decode; reading starts at offset 0 in big-endian
		// order.
		_bytes = (byte[])args[0];
		_length = _bytes.length;
	}

    public int offset() {
	return _offset;
    }

    public void offset(int offset) {
	_offset = offset;
    }

    public int dataOffset() {
	return _dataOffset;
    }

    public void dataOffset(int dataOffset) {
	_dataOffset = dataOffset;
    }

    public void length(int length) {
	_length = length;
    }

    public int length() {
	return _length;
    }

    public boolean byteOrder() {
	return _byteOrder;
    }

    public void byteOrder(boolean byteOrder) {
	_byteOrder = byteOrder;
    }

    
    public void startEncapsulation() {
	// Layout is a 4-byte length, then a byte-order octet, then the contents; endEncapsulation
	// restores only alignment and byte order, leaving the cursor where the contents' reads left
	// it.
	read_long();	// encapsulation length, not needed here
	_encapsulations.addElement(new EncapsulationState(this, 
							  _align, _byteOrder));
	// The base is set before the byte-order octet, so that octet sits at relative offset 0.
	_align = _offset;	// reset alignment for this encap.
	_byteOrder = read_boolean();
    }

    public void endEncapsulation() {
	// Pops the state pushed by the matching startEncapsulation; with none pushed, lastElement
	// throws NoSuchElementException.
	EncapsulationState state = (EncapsulationState)
	    _encapsulations.lastElement();
	_encapsulations.removeElement(state);

	_align = state.align;
	_byteOrder = state.byteOrder;
    }

    /**
     * Example: with _align 0 and _offset 5, align(4) gives remainder 1 and moves the cursor to 8;
     * with _align 12 and _offset 17, align(8) gives remainder 5 and moves to 20.
     */
    final void align(int size) {
	// Align on a 'size' boundary
	int align = (_offset - _align) % size;
	if (align != 0) {
	    _offset += size - align;
	}
    }

	public byte[] bytes() {
		return _bytes;
	}

	

    // Implement the IDL datatypes...
    public org.omg.CORBA.Object read_Object() {
	return _orb.iorToObject(IORHelper.read(this));
    }

    public org.omg.CORBA.TypeCode read_TypeCode() {
	// Remembered so the TypeCode is registered under its starting offset, the offset later
	// indirections point to.
	int start = _offset;
	int kind = read_long();
	TypeCode tc = null;

	try {
	    if (_nesting++ == 0) {
		_typeCodes = new Hashtable();
	    }
	    
	    // Kind -1 marks an indirection: the next long is a relative offset to a TypeCode already
	    // read from this stream.
	    if (kind == -1) {
		int indirection = read_long();
		int offset =  _offset + indirection;
		// Outside backward-compatible mode the offset counts from the indirection long itself.
		// Example: the long occupies 100 to 103, the cursor is at 104, indirection -40 gives 64,
		// minus 4 gives 60.
		if (!_orb.backwardCompatible) {
		    offset -= 4;
		}
		tc = (TypeCode)_typeCodes.get(new Integer(offset));
		
		if (tc == null) {
		    throw new MARSHAL("Invalid TypeCode offset: " + offset +
				      "/" + indirection);
		}
	    } else {
		// Rewinds over the kind so tc.read sees the whole TypeCode from its first byte.
		_offset = start;
		tc = _orb.create_tc();
		// Registered before its body is read, so nested TypeCodes inside it can point back to it.
		_typeCodes.put(new Integer(start), tc);
		tc.read(this, _orb.backwardCompatible);
	    }
	} finally {
	    // Outside backward-compatible mode the depth is decremented and the table dropped when the
	    // outermost call finishes; in that mode both are left as they are.
	    if (!_orb.backwardCompatible && --_nesting == 0) {
		_typeCodes = null;
	    }
	}
	
	return tc;
    }

    public Principal read_Principal() { 
	// A principal is a long byte count followed by that many raw bytes.
	int length = read_long();

	return _orb.create_Principal(readByteArray(length));
    } 

    public Any read_any() {
	// An Any is its TypeCode followed by a value encoded as that TypeCode says.
	org.omg.CORBA.TypeCode tc = read_TypeCode();
	Any any = _orb.create_any();
	any.read_value(this, tc);
	return any;
    }

    public boolean read_boolean() {
	int value = read_octet();
	// Any nonzero octet counts as true.
	if (value == 0) {
	    return false;
	    } else { 
	    return true;
	}
    }

    public char read_char() {
	// The octet is sign-extended and then narrowed, so bytes 0x80 to 0xFF yield chars 0xFF80 to
	// 0xFFFF.
	return (char) read_octet();

    }

    public char read_wchar() {
	// Signed values -0x2800 to -0x2001 are unsigned 0xD800 to 0xDFFF, the UTF-16 surrogate range,
	// which is refused with DATA_CONVERSION.
	short shortValue = read_short();
    // Is this a value in the range of UTF-16 surrogates
	if (shortValue <= -0x2001 && shortValue >= -0x2800)
	    throw new DATA_CONVERSION("Cannot convert UTF-16 value to Unicode");

    return (char)shortValue;
    }

    public byte read_octet() {
        try {
	    // An index past the array end is reported as MARSHAL rather than an unchecked array
	    // exception.
	    return _bytes[_offset++];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new MARSHAL(e.toString());
        }
    }

    public short read_ushort() {
    	// Unsigned shorts share the signed reader, so values of 32768 and up come back negative.
    	return read_short();
    }

    public short read_short() {
        try { 
	    align(2);
	    // The & 0xff stops sign extension so shifting and adding compose the value; bytes 0x01
	    // 0x02 give 258 big-endian and 513 little-endian.
	    int short1 = _bytes[_offset++] & 0xff;
	    int short2 = _bytes[_offset++] & 0xff;
	    
	    if (_byteOrder == false) {
	        return (short) ((short1 << 8) + short2);
	    } else {
	        return (short) (short1 + (short2 << 8));
	    }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new MARSHAL(e.toString());
        }
    }

    public int read_ulong() {
    	return read_long();
    }

    public int read_long() {
        try {
	    int value;
	    align(4);
	    // Example: bytes 00 00 01 02 give 258 when _byteOrder is false and 0x02010000 when it is
	    // true.
	    int long1 = _bytes[_offset++] & 0xff;
	    int long2 = _bytes[_offset++] & 0xff;
	    int long3 = _bytes[_offset++] & 0xff;
	    int long4 = _bytes[_offset++] & 0xff;
	    
	    if (_byteOrder == false) {
	        value = ((long1  << 24) + 
		         (long2  << 16) +
		         (long3  << 8) + 
		         long4);
	    } else {
	        value = (long1 +
		         (long2  << 8) + 
		         (long3  << 16) +
		         (long4  << 24));
	    }
    	   
        return value;
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new MARSHAL(e.toString());
        }
    }

    public long read_ulonglong() {
    	return read_longlong();
    }

    public long read_longlong() {
        try {
	    long value;
	    align(8);
	    // Bytes are widened to long before shifting, so shifts of 32 to 56 keep all eight bytes.
	    long long1 = _bytes[_offset++] & 0xff;
	    long long2 = _bytes[_offset++] & 0xff;
	    long long3 = _bytes[_offset++] & 0xff;
	    long long4 = _bytes[_offset++] & 0xff;
	    long long5 = _bytes[_offset++] & 0xff;
	    long long6 = _bytes[_offset++] & 0xff;
	    long long7 = _bytes[_offset++] & 0xff;
	    long long8 = _bytes[_offset++] & 0xff;

	    if (_byteOrder == false) {
	        value = ((long1  << 56) + 
	                        (long2  << 48) +
        		        (long3  << 40) +
		                (long4  << 32) +
		                (long5  << 24) + 
		                (long6  << 16) + 
		                (long7  << 8) + 
		                long8);
	    } else {
	        value = (long1 +
		         (long2  << 8) + 
		         (long3  << 16) +
        		 (long4  << 24) +
        		 (long5  << 32) +
		         (long6  << 40) +
		         (long7  << 48) +
		         (long8  << 56));
	    }
    	   
        return value;
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new MARSHAL(e.toString());
        }
    }

    public float read_float() {
    	// The float is its raw IEEE bits carried in a long, with the same alignment and byte
    	// order.
    	return Float.intBitsToFloat(read_long());
    }

    public double read_double() {
    	return Double.longBitsToDouble(read_longlong());
    }

    public String read_string() {
	// The count includes the terminating zero byte.
	int length = read_long();	// Length is in bytes
	// A zero count is no legal IIOP string; nullString on the ORB chooses between returning null
	// and throwing MARSHAL.
	if (length == 0) {
	    if (_orb.nullString) {
		return null;
	    } else {
		throw new MARSHAL("null Strings are illegal in IIOP.  " +
				  "Please correct your application or " +
				  "run the ORB in backward compatibility mode.");
	    }
	} else {
	    // All length bytes are consumed, but only the first length-1 become chars, each with high
	    // byte zero; length 4 with bytes 'a','b','c',0 gives "abc".
	    String string = new String(readByteArray(length), 0, 0, length-1);
	    return string;
	} 
    }

    public String read_wstring() {
	int length = read_long();	// Length is in wide characters
	if (length == 0) {
	    if (_orb.nullString) {
		return null;
	    } else {
		throw new MARSHAL("null Strings are illegal in IIOP.  " +
				  "Please correct your application or " +
				  "run the ORB in backward compatibility mode.");
	    }
	} else {
	    // Checks the count against the bytes left before allocating the char array.
	    checkRemaining(length);
	    // The count of wide characters includes the terminating zero, which is read and dropped
	    // afterwards.
	    char[] chars = new char[length-1];	// -1 for trailing zero
	    read_wchar_array(chars, 0, length-1);
            // read away the zero value
            read_wchar();
	    String string = new String(chars);
	    return string;
	} 
    }

    public void read_octet_array(byte[] octArray, int offset, int length) {
        try {
            System.arraycopy(_bytes, _offset, octArray, offset, length);
            // The cursor advances only after the copy succeeds.
            _offset += length;
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new MARSHAL(e.toString());
        }
    }

    private void checkRemaining(int count) {
	// Negative counts, or counts beyond the rest of the array, are refused as MARSHAL before any
	// allocation or copy.
	if (count < 0 || count > _bytes.length - _offset) {
	    throw new MARSHAL("Invalid length: " + count);
	}
    }

    public byte[] readByteArray(int length) {
	checkRemaining(length);
	byte[] bytes = null;
	try  {
	    // On memory exhaustion, one thread at a time forces a JVM collection and retries once; a
	    // second failure becomes NO_RESOURCES.
	    bytes = new byte[length];
	} catch (OutOfMemoryError oome) {
	    synchronized (getClass()) {
		_orb.println("Forcing garbage collection due to limited memory...");
		System.gc();
		try {
		    bytes = new byte[length];
		} catch (OutOfMemoryError moome) {
		    throw new NO_RESOURCES("Could not allocate " + length + " bytes");
		}
	    }
	}
	read_octet_array(bytes, 0, bytes.length);
	return bytes;    
    }
    
// now we read the  array types
   public void read_boolean_array(boolean[] array, int start, int length) {
	   // Fills array[start] to array[start+length-1], decoding and aligning each element singly.
	   for(int i = start; i < start + length; i++) {
		 array[i] = read_boolean();
	   }
   }

	public void read_char_array(char[] array, int start, int length) {
		for(int i = start; i < start + length; i++) {
		  array[i] = read_char();
		}
	}

	public void read_wchar_array(char[] array, int start, int length) {
		for(int i = start; i < start + length; i++) {
		  array[i] = read_wchar();
		}
	}

	public void read_short_array(short[] array, int start, int length) {
		for(int i = start; i < start + length; i++) {
		  array[i] = read_short();
		}
	}

	public void read_ushort_array(short[] array, int start, int length) {
		read_short_array(array,start,length);
	}

	public void read_long_array(int[] array, int start, int length) {
		for(int i = start; i < start + length; i++) {
		  array[i] = read_long();
		}
	}

	public void read_ulong_array(int[] array, int start, int length) {
		read_long_array(array,start,length);
	}

	public void read_longlong_array(long[] array, int start, int len){
		for(int i = start; i < start + len; i++) {
		  array[i] = read_longlong();
		}
	}

	public void read_ulonglong_array(long[] array, int start, int length) {
		read_longlong_array(array,start,length);
	}

	public void read_float_array(float[] array, int start, int length) {
		for(int i = start; i < start + length; i++) {
		  array[i] = read_float();
		}
	}

	public void read_double_array(double[] array, int start, int length) {
		for(int i = start; i < start + length; i++) {
		  array[i] = read_double();
		}
	}

     /* -- java.io.InputStream methods -- */

    public int available() {
	// Counts against _length, not the array size, and never goes below zero.
	int avail = this.length() - this.offset();

	if (avail < 0) {
	    avail = 0;
	}
	
	return avail;
    }

    public void close() throws IOException {
    }

    public void mark(int p0) {
    }

    /**
     * mark does nothing and reset always fails.
     */
    public void reset() throws IOException {
	throw new IOException("mark/reset not supported");
    }

    public boolean markSupported() {
	return false;
    }


    public long skip(long n) throws IOException {
	// Skipping past the end puts the cursor at the array end and returns only what was available;
	// with 10 available, skip(25) returns 10.
	int left = available();
	long skipped;
	if (n <= left) {
	    skipped = n;
	    _offset += n;
	} else {
	    skipped = left;
	    _offset = _bytes.length;
	}
	return skipped;
    }

    public int read() throws IOException {
	if (available() > 0) {
	    // The & 0xff gives 0 to 255, so -1 can signal end of stream.
	    return (int) (read_octet() & 0xff);
	} else {
	    return -1;
	}
    }

    public int read(byte b[]) throws IOException {
	return read(b, 0, b.length);
    }


    public int read(byte b[], int off, int len) throws IOException {
        // A null buffer skips len bytes instead of copying.
        if (b == null) {
            return (int)skip((long) len);
        }

	int avail = available();
	if (avail > 0) {
	    // len is cut to both what remains and what fits in b from off; with nothing remaining the
	    // result is -1.
	    if (avail < len) {
		len = avail;
	    }
	    if (b.length - off < len) {
		len = b.length - off;
	    }

	    System.arraycopy(_bytes, _offset, b, off, len);
	    _offset += len;
	} else {
	    len = -1;
	}
	
	return len;
    }

}
