// Stand-in for the ORB library's ObjectImpl, base of the generated client stubs, over the standard one.
package com.inprise.vbroker.CORBA.portable;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public abstract class ObjectImpl extends org.omg.CORBA.portable.ObjectImpl implements com.inprise.vbroker.CORBA.Object {
    // The stubs read the reply after _invoke returns and never release it, so the last reply of a
    // thread is released when that thread sends its next request.
    private static final ThreadLocal<Object[]> lastReply = new ThreadLocal<>();

    public static void releaseLast() {
        Object[] last = lastReply.get();
        if (last != null) {
            lastReply.remove();
            ((ObjectImpl) last[0])._releaseReply((InputStream) last[1]);
        }
    }

    public OutputStream _request(String operation, boolean responseExpected) {
        releaseLast();
        return super._request(operation, responseExpected);
    }

    /**
     * Sends the request and returns the reply stream. For a user exception the holder gets its
     * repository id and the returned stream is positioned to read the exception.
     */
    public InputStream _invoke(OutputStream output, StringHolder exceptionId) {
        InputStream input;
        try {
            input = super._invoke(output);
        } catch (ApplicationException e) {
            input = e.getInputStream();
            if (exceptionId == null) {
                _releaseReply(input);
                throw new UNKNOWN("Unexpected User Exception: " + e.getId());
            }
            exceptionId.value = e.getId();
        } catch (RemarshalException e) {
            _releaseReply(null);
            throw new TRANSIENT();
        } catch (SystemException e) {
            _releaseReply(null);
            throw e;
        }
        lastReply.set(new Object[] {this, input});
        return input;
    }
}
