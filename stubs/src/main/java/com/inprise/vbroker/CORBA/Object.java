// Stand-in for the ORB library's object reference type; the standard one serves.
package com.inprise.vbroker.CORBA;

public interface Object extends org.omg.CORBA.Object {
}
