package oracle.sysman.vxx;

import java.util.Random;

public class VxxGenerate {
	private static Random m_random = new Random();

	private VxxGenerate() {
	}

	public static void main(String[] args) {
		for (int i = 0; i < 5; i++)
			System.out.println(VxxGenerate.nextString());
		System.out.println(VxxGenerate.nextString(8));
		System.out.println(VxxGenerate.nextString(30));
	}

	public static String nextString() {
		return (nextString(16));
	}

	/**
	 * Builds a string of length characters from a-z and 0-9, where the first is always a letter; a
	 * length of zero or less gives "".
	 */
	public static String nextString(int length) {
		String sRet = "";
		// Our permissible set of characters is constructed by appending
		// the ASCII numbers 0..9 to a sequence of the ASCII alphabetic
		// characters a..z. We can then use an index into this sequence
		// to generate a small (radix 36) random value.
		// The first character will still always be an alphabetic
		// character, followed by alphanumeric characters.
		int bRC = 0;
		for (int ii = 0; ii < length; ii++) {
			// The remainder keeps the sign of nextInt, so it lies in -35..35; negating maps it
			// into 0..35.
			bRC = m_random.nextInt() % 36;

			// This had better not be a negative number
			if (bRC < 0)
				bRC = -bRC;

			char cc = 0;
			// A digit in first position is shifted into the letters; 3 becomes 13, which yields
			// 'd'.
			if (0 == ii && bRC < 10)
				bRC = bRC + 10;
			if (bRC > 9)
				cc = (char) ((bRC - 10) + 'a');
			else
				cc = (char) (bRC + '0');
			sRet = sRet + cc;
		}
		return sRet;
	}
}
