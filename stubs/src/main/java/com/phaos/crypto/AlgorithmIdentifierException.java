// Stand-in for the PKI library's com.phaos.crypto.AlgorithmIdentifierException: an algorithm the JDK does not have.
package com.phaos.crypto;

public class AlgorithmIdentifierException extends Exception {
  public AlgorithmIdentifierException(String message) { super(message); }
}
