// Stand-in for the PKI library's com.phaos.crypto.RandomBitsSource: the random source, a SecureRandom.
package com.phaos.crypto;

import java.security.SecureRandom;

public class RandomBitsSource {
  private static final RandomBitsSource DEFAULT = new RandomBitsSource(new SecureRandom());
  final SecureRandom random;

  public RandomBitsSource(SecureRandom random) { this.random = random; }

  public static RandomBitsSource getDefault() { return DEFAULT; }
}
