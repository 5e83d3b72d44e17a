/*
 * Encrypts and decrypts short strings with a DES block cipher in CBC mode, keyed from a password.
 * encryptPassword and decryptPasswordBytes turn the password into an 8-byte key, set up an nmid56s
 * context through nmidini_Init, and pass the work to localEncryptString or localDecryptString.
 * Those frame the data as the original length, '!', the padded length, '!', then the enciphered
 * text. The context holds the key, the encryption and decryption key schedules with saved copies,
 * the IV and the CBC feedback register. Each encrypt or decrypt call first restores that state
 * through nmidrs, then handles 8-byte blocks through nmidmu, processBlock and desRound; the
 * remaining methods are small C-style helpers for copying, filling and printing arrays.
 */
package oracle.sysman.vtd;

import java.io.UnsupportedEncodingException;

public class VtdDES {
  /**
   * DES context together with the DES routines that operate on it.
   */
public static class nmid56s {
    ///////////////////////////////////////////////////
    // Constants.
    ///////////////////////////////////////////////////
    /**
     * Size of a DES key in bytes.
     */
    private static final int NMIDES_KEY_SIZE_BYTES = 8;

    /**
     * Size of a DES key in bits.
     */
    private static final int NMIDES_KEY_SIZE_BITS = NMIDES_KEY_SIZE_BYTES * 8;

    /**
     * Unit size of data in bytes. DES algorithm always operates on 64-bits chunks of data.
     */
    private static final int NMIDES_UNIT_SIZE_BYTES = 8;  // DES always operates on 64-bits chunks of data

    /**
     * Default DES key values.
     */
    private static final byte NMI_DES_KEY0 = (byte) -85; // 0xab
    private static final byte NMI_DES_KEY1 = (byte) -33; // 0xdf
    private static final byte NMI_DES_KEY2 = (byte) -15; // 0xf1
    private static final byte NMI_DES_KEY3 = (byte) -93; // 0xa3
    private static final byte NMI_DES_KEY4 = (byte) -117; // 0x8b
    private static final byte NMI_DES_KEY5 = (byte) -119; // 0x89
    private static final byte NMI_DES_KEY6 = (byte) 126; // 0x7e
    private static final byte NMI_DES_KEY7 = (byte) -61; // 0xc3

    ///////////////////////////////////////////////////
    // Instance variables.
    ///////////////////////////////////////////////////
    /**
     * State to see if key schedules are stale
     */
    private boolean keyScheduleStale;
    /**
     * Not set by nmid5ci, so it starts at the boolean default false. When nmidmu finds it true on
     * a decrypt call, it rebuilds decKeySchedule before using it.
     */
    private boolean decKeyScheduleStale;

    /**
     * Flag to determine if IV has been initialized
     */
    private boolean ivInitialized;

    /**
     * The key to use in encryption/decryption
     */
    private byte[] key = new byte[NMIDES_KEY_SIZE_BYTES];

    /**
     * The feedback register for CBC mode
     */
    private byte[] feedbackReg = new byte[NMIDES_UNIT_SIZE_BYTES];

    /**
     * IV to use for CBC mode
     */
    private byte[] iv = new byte[NMIDES_UNIT_SIZE_BYTES];

    /**
     * Controls if 40 bit or regular DES is used
     */
    private byte desVersion;

    /**
     * Tells if it will use CBC mode or ECB mode
     */
    private byte desMode;

    /**
     * Key schedules and their saved copies.
     */
    private int[] encKeySchedule = new int[32];

    /**
     * Each schedule is 16 rounds of two words, laid out by permuteKeySchedule. decKeySchedule
     * holds the same subkeys as encKeySchedule in reverse round order, because it is built with
     * bInvert set.
     */
    private int[] decKeySchedule = new int[32];

    /**
     * nmidms fills these copies right after the schedules are built, and nmidrs copies them back
     * at the start of every encrypt or decrypt call.
     */
    private int[] encKeySave = new int[32];

    private int[] decKeySave = new int[32];

    /**
     * Every context has its own monitor, so Encrypt and Decrypt calls on one context run one at a
     * time, while separate contexts do not block each other.
     */
    private Object lock = new Object();

/**  Operation, version, mode and bit-operation codes. **/
    private static final byte NMIDES_ENCRYPT = 0x01;
    /**
     * nmidmu picks the decryption schedule only for NMIDES_DECRYPT, and its CBC pre- and
     * post-steps test for NMIDES_ENCRYPT.
     */
    private static final byte NMIDES_DECRYPT = 0x02;
    private static final byte NMIDES_56 = 0x01;
    /**
     * When desVersion is NMIDES_40, nmidmu runs nmidmk4 on the key before it rebuilds a stale
     * schedule.
     */
    private static final byte NMIDES_40 = 0x02;
    private static final byte NMIDES_ECB = 0x01;
    /**
     * Only NMIDES_CBC is ever tested; any other desMode skips every feedback-register step, so
     * each block is enciphered on its own.
     */
    private static final byte NMIDES_CBC = 0x02;
    private static final byte NMIDES_RAW = 0x03;

    /**
     * Operation codes for bitOp; any other value makes bitOp return without writing.
     */
    private static final int NMIDES_OPER_AND = 0x01;
    private static final int NMIDES_OPER_XOR = 0x02;
    private static final int NMIDES_OPER_MOV = 0x03;

    /**
     * Default IV, masks and keys used for the 40-bit key derivation.
     */
    private static final byte [] fallbackBlock = { 0x01, 0x23, 0x45, 0x67, (byte)0x89, (byte)0xab, (byte)0xcd, (byte)0xef }; //Never changing
    /**
     * Read only by nmidmk4: maskOnes is ANDed with the key first, keyConst1 and keyConst2 supply
     * the two derivation schedules, and maskAlt is ANDed over the result.
     */
    private static final byte [] maskOnes = { -2, -2, -2, -2, -2, -2, -2, -2};
    private static final byte [] keyConst1 = { 0, 0, 0, 0, 0, 0, 0, 0 };
    private static final byte [] keyConst2 = { 0, 0, 0, 0, 0, 0, 0, 0 };
    private static final byte [] maskAlt = { 14, -2, 14, -2, 14, -2, 14, -2 };

    /**
     * Bit masks used by the block function.
     */
    private static final int NMIDM_LS_BYTE = 0x000000FF;        // least significant byte
    private static final int NMIDM_LS_BIT = 0x00000001;        // least significant bit
    /**
     * MASK1 to MASK4 and MASK6 pick the bit groups swapped in desRound's initial and final
     * permutations. MASK7 keeps the low 6 bits of each byte, so every byte of a round word is an
     * S-box index from 0 to 63.
     */
    private static final int NMIDM_MASK1 = 0x0F0F0F0F;
    private static final int NMIDM_MASK2 = 0x0000FFFF;
    private static final int NMIDM_MASK3 = 0x33333333;
    private static final int NMIDM_MASK4 = 0x00FF00FF;
    private static final int NMIDM_MASK5 = 0xffffffff;
    private static final int NMIDM_MASK6 = 0xaaaaaaaa;
    private static final int NMIDM_MASK7 = 0x3F3F3F3F;

    /**
     * bitValues[p] is bit 23-p. generateKeySchedule uses entries 16 to 23 (0x80 down to 0x01) to
     * test key bits most-significant first, and entries 0 to 23 to place the 24 bits of each
     * half-subkey.
     */
    private static final int [] bitValues = { 0x00800000, 0x00400000, 0x00200000, 0x00100000, 0x00080000, 0x00040000, 0x00020000, 0x00010000,
                                              0x00008000, 0x00004000, 0x00002000, 0x00001000, 0x00000800, 0x00000400, 0x00000200, 0x00000100,
                                              0x00000080, 0x00000040, 0x00000020, 0x00000010, 0x00000008, 0x00000004, 0x00000002, 0x00000001 };

    /**
     * Lists 56 key bit positions, counted from the top bit of byte 0. No entry is 7, 15, 23 and so
     * on, so the lowest bit of every key byte is never read.
     */
    private static final byte [] pc1Table = {
							56, 48, 40, 32, 24, 16,  8,
							0, 57, 49, 41, 33, 25, 17,
							9,  1, 58, 50, 42, 34, 26,
							18, 10,  2, 59, 51, 43, 35,
							62, 54, 46, 38, 30, 22, 14,
							6, 61, 53, 45, 37, 29, 21,
							13,  5, 60, 52, 44, 36, 28,
							20, 12,  4, 27, 19, 11, 3};

    /**
     * Holds the total left rotation for each round, not the step. Each round rotates the unrotated
     * pc1m by this amount; for example, round 2 rotates by 4.
     */
    private static final byte [] shiftTable = { 1, 2, 4, 6, 8, 10, 12, 14,
				 15, 17, 19, 21, 23, 25, 27, 28 };

    /**
     * The first 24 indices are all below 28 and the last 24 are all 28 or more, so each
     * half-subkey word draws on one 28-bit half of pcr only.
     */
    private static final byte [] pc2Table = {  13, 16, 10, 23,  0,  4,
			      2, 27, 14,  5, 20,  9,
			      22, 18, 11,  3, 25,  7,
			      15,  6, 26, 19, 12,  1,
			      40, 51, 30, 36, 46, 54,
			      29, 39, 50, 44, 32, 47,
			      43, 48, 38, 55, 33, 52,
			      45, 41, 49, 35, 28, 31 };

    /**
     * Each S-box has 64 entries indexed by a 6-bit value. desRound ORs eight lookups and XORs the
     * result straight into the other half, so each entry already holds its output bits at their
     * final positions.
     */
    private static final int [] sBox1 = { 0x01010400, 0x00000000, 0x00010000, 0x01010404,
			    0x01010004, 0x00010404, 0x00000004, 0x00010000,
			    0x00000400, 0x01010400, 0x01010404, 0x00000400,
			    0x01000404, 0x01010004, 0x01000000, 0x00000004,
			    0x00000404, 0x01000400, 0x01000400, 0x00010400,
			    0x00010400, 0x01010000, 0x01010000, 0x01000404,
			    0x00010004, 0x01000004, 0x01000004, 0x00010004,
			    0x00000000, 0x00000404, 0x00010404, 0x01000000,
			    0x00010000, 0x01010404, 0x00000004, 0x01010000,
			    0x01010400, 0x01000000, 0x01000000, 0x00000400,
			    0x01010004, 0x00010000, 0x00010400, 0x01000004,
			    0x00000400, 0x00000004, 0x01000404, 0x00010404,
			    0x01010404, 0x00010004, 0x01010000, 0x01000404,
			    0x01000004, 0x00000404, 0x00010404, 0x01010400,
			    0x00000404, 0x01000400, 0x01000400, 0x00000000,
			    0x00010004, 0x00010400, 0x00000000, 0x01010004 };

    /**
     * desRound indexes sBox1, 3, 5 and 7 with the rotated half word, and sBox2, 4, 6 and 8 with
     * the unrotated one.
     */
    private static final int [] sBox2 = {0x80108020, 0x80008000, 0x00008000, 0x00108020,
			    0x00100000, 0x00000020, 0x80100020, 0x80008020,
			    0x80000020, 0x80108020, 0x80108000, 0x80000000,
			    0x80008000, 0x00100000, 0x00000020, 0x80100020,
			    0x00108000, 0x00100020, 0x80008020, 0x00000000,
			    0x80000000, 0x00008000, 0x00108020, 0x80100000,
			    0x00100020, 0x80000020, 0x00000000, 0x00108000,
			    0x00008020, 0x80108000, 0x80100000, 0x00008020,
			    0x00000000, 0x00108020, 0x80100020, 0x00100000,
			    0x80008020, 0x80100000, 0x80108000, 0x00008000,
			    0x80100000, 0x80008000, 0x00000020, 0x80108020,
			    0x00108020, 0x00000020, 0x00008000, 0x80000000,
			    0x00008020, 0x80108000, 0x00100000, 0x80000020,
			    0x00100020, 0x80008020, 0x80000020, 0x00100020,
			    0x00108000, 0x00000000, 0x80008000, 0x00008020,
			    0x80000000, 0x80100020, 0x80108020, 0x00108000};

    private static final int [] sBox3 = {0x00000208, 0x08020200, 0x00000000, 0x08020008,
			    0x08000200, 0x00000000, 0x00020208, 0x08000200,
			    0x00020008, 0x08000008, 0x08000008, 0x00020000,
			    0x08020208, 0x00020008, 0x08020000, 0x00000208,
			    0x08000000, 0x00000008, 0x08020200, 0x00000200,
			    0x00020200, 0x08020000, 0x08020008, 0x00020208,
			    0x08000208, 0x00020200, 0x00020000, 0x08000208,
			    0x00000008, 0x08020208, 0x00000200, 0x08000000,
			    0x08020200, 0x08000000, 0x00020008, 0x00000208,
			    0x00020000, 0x08020200, 0x08000200, 0x00000000,
			    0x00000200, 0x00020008, 0x08020208, 0x08000200,
			    0x08000008, 0x00000200, 0x00000000, 0x08020008,
			    0x08000208, 0x00020000, 0x08000000, 0x08020208,
			    0x00000008, 0x00020208, 0x00020200, 0x08000008,
			    0x08020000, 0x08000208, 0x00000208, 0x08020000,
			    0x00020208, 0x00000008, 0x08020008, 0x00020200};

    private static final int [] sBox4 = {0x00802001, 0x00002081, 0x00002081, 0x00000080,
			    0x00802080, 0x00800081, 0x00800001, 0x00002001,
			    0x00000000, 0x00802000, 0x00802000, 0x00802081,
			    0x00000081, 0x00000000, 0x00800080, 0x00800001,
			    0x00000001, 0x00002000, 0x00800000, 0x00802001,
			    0x00000080, 0x00800000, 0x00002001, 0x00002080,
			    0x00800081, 0x00000001, 0x00002080, 0x00800080,
			    0x00002000, 0x00802080, 0x00802081, 0x00000081,
			    0x00800080, 0x00800001, 0x00802000, 0x00802081,
			    0x00000081, 0x00000000, 0x00000000, 0x00802000,
			    0x00002080, 0x00800080, 0x00800081, 0x00000001,
			    0x00802001, 0x00002081, 0x00002081, 0x00000080,
			    0x00802081, 0x00000081, 0x00000001, 0x00002000,
			    0x00800001, 0x00002001, 0x00802080, 0x00800081,
			    0x00002001, 0x00002080, 0x00800000, 0x00802001,
			    0x00000080, 0x00800000, 0x00002000, 0x00802080};

    private static final int [] sBox5 = {0x00000100, 0x02080100, 0x02080000, 0x42000100,
			    0x00080000, 0x00000100, 0x40000000, 0x02080000,
			    0x40080100, 0x00080000, 0x02000100, 0x40080100,
			    0x42000100, 0x42080000, 0x00080100, 0x40000000,
			    0x02000000, 0x40080000, 0x40080000, 0x00000000,
			    0x40000100, 0x42080100, 0x42080100, 0x02000100,
			    0x42080000, 0x40000100, 0x00000000, 0x42000000,
			    0x02080100, 0x02000000, 0x42000000, 0x00080100,
			    0x00080000, 0x42000100, 0x00000100, 0x02000000,
			    0x40000000, 0x02080000, 0x42000100, 0x40080100,
			    0x02000100, 0x40000000, 0x42080000, 0x02080100,
			    0x40080100, 0x00000100, 0x02000000, 0x42080000,
			    0x42080100, 0x00080100, 0x42000000, 0x42080100,
			    0x02080000, 0x00000000, 0x40080000, 0x42000000,
			    0x00080100, 0x02000100, 0x40000100, 0x00080000,
			    0x00000000, 0x40080000, 0x02080100, 0x40000100};

    private static final int [] sBox6 = {0x20000010, 0x20400000, 0x00004000, 0x20404010,
			    0x20400000, 0x00000010, 0x20404010, 0x00400000,
			    0x20004000, 0x00404010, 0x00400000, 0x20000010,
			    0x00400010, 0x20004000, 0x20000000, 0x00004010,
			    0x00000000, 0x00400010, 0x20004010, 0x00004000,
			    0x00404000, 0x20004010, 0x00000010, 0x20400010,
			    0x20400010, 0x00000000, 0x00404010, 0x20404000,
			    0x00004010, 0x00404000, 0x20404000, 0x20000000,
			    0x20004000, 0x00000010, 0x20400010, 0x00404000,
			    0x20404010, 0x00400000, 0x00004010, 0x20000010,
			    0x00400000, 0x20004000, 0x20000000, 0x00004010,
			    0x20000010, 0x20404010, 0x00404000, 0x20400000,
			    0x00404010, 0x20404000, 0x00000000, 0x20400010,
			    0x00000010, 0x00004000, 0x20400000, 0x00404010,
			    0x00004000, 0x00400010, 0x20004010, 0x00000000,
			    0x20404000, 0x20000000, 0x00400010, 0x20004010};

    private static final int [] sBox7 = {0x00200000, 0x04200002, 0x04000802, 0x00000000,
			    0x00000800, 0x04000802, 0x00200802, 0x04200800,
			    0x04200802, 0x00200000, 0x00000000, 0x04000002,
			    0x00000002, 0x04000000, 0x04200002, 0x00000802,
			    0x04000800, 0x00200802, 0x00200002, 0x04000800,
			    0x04000002, 0x04200000, 0x04200800, 0x00200002,
			    0x04200000, 0x00000800, 0x00000802, 0x04200802,
			    0x00200800, 0x00000002, 0x04000000, 0x00200800,
			    0x04000000, 0x00200800, 0x00200000, 0x04000802,
			    0x04000802, 0x04200002, 0x04200002, 0x00000002,
			    0x00200002, 0x04000000, 0x04000800, 0x00200000,
			    0x04200800, 0x00000802, 0x00200802, 0x04200800,
			    0x00000802, 0x04000002, 0x04200802, 0x04200000,
			    0x00200800, 0x00000000, 0x00000002, 0x04200802,
			    0x00000000, 0x00200802, 0x04200000, 0x00000800,
			    0x04000002, 0x04000800, 0x00000800, 0x00200002};

    private static final int [] sBox8 = {0x10001040, 0x00001000, 0x00040000, 0x10041040,
			    0x10000000, 0x10001040, 0x00000040, 0x10000000,
			    0x00040040, 0x10040000, 0x10041040, 0x00041000,
			    0x10041000, 0x00041040, 0x00001000, 0x00000040,
			    0x10040000, 0x10000040, 0x10001000, 0x00001040,
			    0x00041000, 0x00040040, 0x10040040, 0x10041000,
			    0x00001040, 0x00000000, 0x00000000, 0x10040040,
			    0x10000040, 0x10001000, 0x00041040, 0x00040000,
			    0x00041040, 0x00040000, 0x10041000, 0x00001000,
			    0x00000040, 0x10040040, 0x00001000, 0x00041040,
			    0x10001000, 0x00000040, 0x10000040, 0x10040000,
			    0x10040040, 0x10000000, 0x00040000, 0x10001040,
			    0x00000000, 0x10041040, 0x00040040, 0x10000040,
			    0x10040000, 0x10001000, 0x10001040, 0x00000000,
			    0x10041040, 0x00041000, 0x00041000, 0x00001040,
			    0x00001040, 0x00040040, 0x10000000, 0x10041000};

    /**
     * Initializes the given context and applies the key.
     *
     * @param context context to initialize.
     * @param initKey key bytes, or null for the default key.
     *
     * @return 0 = normal initialization;  -1 = defaults could not be set
     */
    public static int nmidini_Init(nmid56s context, byte[] initKey) {
	// Defaults must be set before the key, because nmidms reads desMode to decide whether to
	// reload the feedback register. nmid5ci always returns 0, so the code always goes on to the
	// key step.
	if (nmid5ci(context) != 0) {
	    return -1;
	}

	// Apply key.
	nmid56k(context, initKey);

	return 0;
    }

    /**
     * Set default values.
     *
     * @param context context to set up
     *
     * @return 0 always ok!
     */
    public static int nmid5ci(nmid56s context) {
	// nmidmu and nmidms read these two values on every block and every key setup.
	context.desVersion = NMIDES_56;
	context.desMode = NMIDES_CBC;

	// The encryption key schedule is not stale.
	context.keyScheduleStale = false;
	return 0;
    }

    /**
     * Checks state for the given context.
     *
     * @param context context to check.
     *
     * @return 0 always ok
     */
    public static int nmidesi(nmid56s context) {
	// Performs no check and always returns 0.
	return 0;
    }

    /**
     * Decrypts length bytes of buffer in place, starting at index.
     */
    public static void nmiddec_Decrypt(nmid56s context, byte[] buffer, int index, int length) {
	// nmidrs runs first, so every call starts from the IV and the saved schedules, whatever an
	// earlier call left behind.
	synchronized(context.lock) {
	    nmidrs(context);

	    // Start DES decipher with resulting buffer.
	    nmid56a(context, buffer, index, length);
	}
    }

    /**
     * Encrypts buffer in place from index to its end.
     */
    public static void nmidenc_Encrypt(nmid56s context, byte[] buffer, int index) {
	synchronized(context.lock) {
	    // The length passed on is buffer.length - index. nmid56b rounds it up to a multiple of 8,
	    // so the caller must make that tail a multiple of 8, as localEncryptString does, or the
	    // last block runs past the array.
	    nmidrs(context);

	    // Start DES cipher.
	    nmid56b(context, buffer, index, buffer.length - index);
	}
    }

    /**
     * Resets the feedback register and restores the saved key schedules.
     */
    public static void nmidrs(nmid56s context) {

	// Encryption and decryption both restart the chain from iv here, so the same context decrypts
	// what it encrypted without any reset in between.
	if (context.desMode == NMIDES_CBC) {
	    // Initialize CBC feedback register.
	    bitOp(context.feedbackReg, 0, context.iv, 0, null, 0, NMIDES_OPER_MOV);
	}

	// Restore key schedules from saved values.
	System.arraycopy(context.encKeySave, 0, context.encKeySchedule,0, 32);
	// Restoring from the saves undoes any rebuild that nmidmu did on a stale flag since key setup.
	System.arraycopy(context.decKeySave, 0, context.decKeySchedule,0, 32);
    }

    /**
     * Does nothing.
     */
    public static void nmid56t (nmid56s context) { }

    /**
     * DES deciphering core.
     *
     */
    public static int nmid56a(nmid56s context, byte[] buff, int index, int encryptedSize) {
	// A separate buffer is needed because nmidmu and storeBlock write the output block at offset
	// 0, not at currentIndex.
	byte[] tempBuffer = new byte[NMIDES_UNIT_SIZE_BYTES];    // holds one-block cyphering result, then copied into data buffer.

	memset(tempBuffer, (byte)0, NMIDES_UNIT_SIZE_BYTES);

	int currentIndex=index;
	//----------------------------------
	// Check for valid parameters.
	if ((encryptedSize % NMIDES_UNIT_SIZE_BYTES) != 0 ) {
	    // Returns without touching the buffer when the size is not a whole number of blocks;
	    // localDecryptString does not check this result.
	    return -1;
	}

	// Continue reading in blocks until buffer is exhausted.
	while (currentIndex < index + encryptedSize) {
	    // Perform DES step on data buffer using local temp buffer for cyphered result.
	    nmidmu(context, NMIDES_DECRYPT, buff, currentIndex, tempBuffer);

	    // Copy cyphered data back to original data buffer for return to caller.
	    memcpy(buff, currentIndex, tempBuffer, 0, NMIDES_UNIT_SIZE_BYTES);

	    currentIndex += NMIDES_UNIT_SIZE_BYTES;
	}

	return 0;
    }

    /**
     * DES cyphering core.
     *
     */
    public static void nmid56b (nmid56s context, byte[] buff, int index, int actualSize) {

	byte[] tempBuffer = new byte[NMIDES_UNIT_SIZE_BYTES];    // holds one-block cyphering result, then copied into data buffer.

	memset(tempBuffer, (byte)0, NMIDES_UNIT_SIZE_BYTES);

	// Rounds the size up to whole blocks: for actualSize 13, 13 % 8 is 5, padSize becomes 3, and
	// blockSize is 16.
	int padSize = actualSize % NMIDES_UNIT_SIZE_BYTES;
	if (padSize != 0)
	    padSize = NMIDES_UNIT_SIZE_BYTES - padSize;

	int currentIndex = index;
	int blockSize = actualSize + padSize;

	// Scan data in blocks of 8 bytes.
	while (currentIndex < index + blockSize) {
		// In CBC mode nmidmu first XORs the feedback into buff at currentIndex; the memcpy below
		// then replaces that block with the ciphertext.
		nmidmu(context, NMIDES_ENCRYPT, buff, currentIndex, tempBuffer);

	    // Copy cyphered data back into data buffer for return to caller.
			memcpy(buff, currentIndex, tempBuffer, 0, NMIDES_UNIT_SIZE_BYTES);

	    currentIndex += NMIDES_UNIT_SIZE_BYTES;
	}
    }

    /**
     * Sets the key and builds the encryption and decryption key schedules.
     *
     * @return 0 in any case.
     */
    public static int nmid56k(nmid56s context, byte[] newKey) {

	int tmp=0;

	// Copy key into record context.
	if (newKey != null) {
	    // Copy from given buffer
	    for (tmp = 0; tmp < NMIDES_KEY_SIZE_BYTES; tmp++) {
		// newKey must hold at least 8 bytes or this throws; only the first 8 are read, and they
		// are copied, so later changes to newKey do not reach the context.
		context.key[tmp] = newKey[tmp];
	    }
	} else {
	    // Load the default key
	    context.key[0] = NMI_DES_KEY0;
	    context.key[1] = NMI_DES_KEY1;
	    context.key[2] = NMI_DES_KEY2;
	    context.key[3] = NMI_DES_KEY3;
	    context.key[4] = NMI_DES_KEY4;
	    context.key[5] = NMI_DES_KEY5;
	    context.key[6] = NMI_DES_KEY6;
	    context.key[7] = NMI_DES_KEY7;
	}

	// Builds both schedules from the new key; nothing is enciphered until this has run.
	nmidms(context);

	return 0;

    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Internal methods
    ///////////////////////////////////////////////////////////////////////////////////

    /**
     * Generates the encryption and decryption key schedules and saves copies of them.
     */
    public static void nmidms(nmid56s context) {

	// Generate the encryption and decryption key schedules.
	generateKeySchedule(context.key, context.encKeySchedule, false);
	context.keyScheduleStale = false;
	// Reloading the feedback from iv ties the CBC chain to the new key.
	if (context.desMode == NMIDES_CBC)
	    bitOp(context.feedbackReg, 0, context.iv, 0, null, 0, NMIDES_OPER_MOV);
	// Saved so nmidrs can restore this schedule before each call.
	System.arraycopy(context.encKeySchedule, 0, context.encKeySave, 0, 32);

	// bInvert makes generateKeySchedule store round i at slot 15-i, so decryption walks the
	// subkeys backwards with the same desRound.
	generateKeySchedule(context.key, context.decKeySchedule, true);
	context.decKeyScheduleStale = false;
	if (context.desMode == NMIDES_CBC)
	    bitOp(context.feedbackReg, 0, context.iv, 0, null, 0, NMIDES_OPER_MOV);
	System.arraycopy(context.decKeySchedule, 0, context.decKeySave, 0, 32);
    }

    /**
     * Update CBC feedback with given data buffer.
     */
    private static void updateFeedback(nmid56s context, byte[] dataIn) {
	// Update feedback only for CBC mode.
	if (context.desMode == NMIDES_CBC) {
	    // If data parameter is null then reset feedback register with initialization vector.
	    if (dataIn == null) {
		// Use the default IV if none has been set.
		if (!context.ivInitialized) {
		    // On the first reset with no IV set, fallbackBlock becomes the IV.
		    bitOp(context.iv, 0, fallbackBlock, 0, null, 0, NMIDES_OPER_MOV);
		    context.ivInitialized = true;
		}

		bitOp(context.feedbackReg, 0, context.iv, 0, null, 0, NMIDES_OPER_MOV);
	    } else {
		if (!context.ivInitialized) {
		    // Once data has been seen, the IV counts as set, so a later null reset does not bring
		    // back fallbackBlock.
		    context.ivInitialized = true;
		}
		// Otherwise, update feedback register with data.
		bitOp(context.feedbackReg, 0, dataIn, 0, null, 0, NMIDES_OPER_MOV);
		// The IV also takes the data block, so a later nmidrs or reset chains from this block
		// instead of the earlier IV.
		bitOp(context.iv, 0, dataIn, 0, null, 0, NMIDES_OPER_MOV);
	    }
	}
    }

    /**
     * Calculate a key schedule from the given key.
     */
    private static void generateKeySchedule (byte[] rawKey, int[] scheduleBuffer, boolean bInvert) {
	// pc1m holds the 56 selected key bits, one per byte as 0 or 1; pcr holds the rotated copy for
	// the current round.
	byte[] pc1m = new byte[56];
	memset(pc1m, (byte)0, 56);
	byte[] pcr = new byte[56];
	memset(pcr, (byte)0, 56);
	// This buffer is source for performing pc2 tables.
	int[] kn = new int[32];
	// kn holds two 24-bit words per round: kn[2r] from the first half and kn[2r+1] from the
	// second.
	memset(kn, 0, 32);

	int pos;

	// Permute by pc1 table...
	for (pos = 0; pos < 56; pos++) {
	    byte l = pc1Table[pos];
	    // l >>> 3 picks the byte and bitValues[16 + (l & 7)] picks the bit from the top. For
	    // example, l = 56 tests byte 7 with 0x80, its highest bit.
	    pc1m[pos] = (byte)(((rawKey[l >>> 3]) & bitValues[16+(l & 7)]) == 0 ? 0 : 1);
	}

	// Perform the key transforms for 16 rounds. For deciphering, generate a schedule in reverse order.
	for (int i = 0; i < 16; i++)
	{
	    int k;
	    // With bInvert, round 0 lands at slots 30 and 31 and round 15 at slots 0 and 1.
	    if (bInvert)
			k = ((15 - i) << 1);
	    else
			k = (i << 1);

	    // High word.
	    kn[k+1] = 0;
	    // Low word.
	    kn[k] = 0;

	    // Rotate both 28-bit halves.
	    for (pos=0; pos<28; pos++)
	    {
	    	// Left rotation inside the first 28 bits. For example, in round 0 (shift 1) position
	    	// 27 gets n = 28 and wraps to pc1m[0].
	    	int n= pos + shiftTable[i];
			pcr[pos] = n < 28 ? pc1m[n] : pc1m[n - 28];
	    }

	    for (pos=28; pos<56; pos++)
	    {
	    	int n= pos + shiftTable[i];
	    	// The second half wraps by 28 inside positions 28 to 55. For example, position 55 with
	    	// shift 1 gets n = 56 and reads pc1m[28].
	    	pcr[pos] = n < 56 ? pc1m[n] : pc1m[n - 28];
	    }

	    // Permute by _other_ pc table...
	    for (pos = 0; pos < 24; pos++)
	    {
		    // Entry pos of pc2Table sets bit 23-pos of the low word, and entry pos+24 sets the
		    // same bit of the high word, so each word is filled most-significant first.
		    if (pcr[pc2Table[pos]] != 0)
		    	kn[k] |= bitValues[pos];
    	    if (pcr[pc2Table[pos+24]] != 0)
    	        kn[k+1] |= bitValues[pos];
	    }
	}

	// Regroups each round's 48 bits into the byte-aligned 6-bit form that desRound indexes
	// directly.
	permuteKeySchedule(kn, scheduleBuffer);
    }

/**
 * Apply permutation on key schedule buffer.
 * This actually modifies <scheduleBuffer> with computed values.
 */
private static void permuteKeySchedule(int[] kn, int[] scheduleBuffer) {
	int [] kn2 = new int[32];
	memset(kn2, 0, 32);

	short pKn=0;
	short pSb=0;

	for (short d = 0; d < 16; d++)
	{
		// w1 and w2 each hold four 6-bit groups, in bits 18-23, 12-17, 6-11 and 0-5.
		int w1 = kn[pKn];
		int w2 = kn[(short)(pKn + 1)];

		// The first output word takes w1's groups from bits 18-23 and 6-11 and w2's from the same
		// places, moved into byte-aligned bits 24-29, 16-21, 8-13 and 0-5.
		scheduleBuffer[pSb] = ((w1 & 0xFC0000) << 6);
		scheduleBuffer[pSb] |= ((w1 & 0xFC0) << 10);
		scheduleBuffer[pSb] |= ((w2 & 0xFC0000) >>> 10);
		scheduleBuffer[pSb] |= ((w2 & 0xFC0) >>> 6);

		// The second word takes the other groups, bits 12-17 and 0-5 of w1 and of w2, into the
		// same four byte slots, for the sBox8/6/4/2 lookups.
		scheduleBuffer[(short)(pSb + 1)] = ((w1 & 0x3F000) << 12);
		scheduleBuffer[(short)(pSb + 1)] |= ((w1 & 0x3F) << 16);
		scheduleBuffer[(short)(pSb + 1)] |= ((w2 & 0x3F000) >>> 4);
		scheduleBuffer[(short)(pSb + 1)] |= (w2  & 0x3F);

		// Both pointers step by two words per round, so 16 rounds fill all 32 entries.
		pSb = (short) (pSb + 2);
		pKn = (short) (pKn + 2);
	}
}

    /**
     * This is the inner function that performs DES cyphering of one block.
     */
    public static void nmidmu(nmid56s context, int operation, Object inBuff, int inIndex, Object outBuff) {
	int [] kp; // kp is the key pointer based on deciphering vs. cyphering
	// In CBC decryption this keeps the incoming ciphertext block, which becomes the next feedback
	// value once the output has been unmasked.
	byte [] masked = new byte[8];
	memset(masked, (byte)0, 8);

	// Cipher key schedule check and preprocessing
	// If using decryption mode
	if (operation == NMIDES_DECRYPT && context.decKeyScheduleStale) {
	    if (context.desVersion == NMIDES_40)
		nmidmk4(context);

	    generateKeySchedule(context.key, context.decKeySchedule, true);
	    context.decKeyScheduleStale = false;

	    if (context.desMode == NMIDES_CBC)
		bitOp(context.feedbackReg, 0, context.iv, 0, null, 0, NMIDES_OPER_MOV);
	}

	// If using encryption
	if (operation != NMIDES_DECRYPT && context.keyScheduleStale) {
	    // Same rebuild for the encryption schedule; anything other than NMIDES_DECRYPT counts as
	    // encryption.
	    if (context.desVersion == NMIDES_40)
		nmidmk4(context);

	    generateKeySchedule(context.key, context.encKeySchedule, false);
	    context.keyScheduleStale = false;

	    if (context.desMode == NMIDES_CBC)
		bitOp(context.feedbackReg, 0, context.iv, 0, null, 0, NMIDES_OPER_MOV);
	}

	//---------------------------
	// If in CBC mode and encrypting, mask plaintext with feedback.
	if (context.desMode == NMIDES_CBC) {
	    // The XOR goes in place, so the caller's plaintext block is replaced by plaintext XOR
	    // feedback before it is enciphered.
	    if (operation == NMIDES_ENCRYPT)
		bitOp((byte[])inBuff, inIndex, context.feedbackReg, 0, (byte[])inBuff, inIndex, NMIDES_OPER_XOR);
	    else
		// Otherwise, masked contains the current ciphertext.
		bitOp(masked, 0, (byte[])inBuff, inIndex, null, 0, NMIDES_OPER_MOV);
	}

	// If decrypting
	if (operation == NMIDES_DECRYPT) {
	    // kp is the schedule that desRound walks front to back.
	    kp = context.decKeySchedule;
	} else {
	    kp = context.encKeySchedule;
	}

	// The output always lands at offset 0 of outBuff, which is why callers pass a separate 8-byte
	// buffer.
	processBlock(kp, (byte[])inBuff, inIndex, (byte[])outBuff);

	//---------------------------
	// Post process the output
	if (context.desMode == NMIDES_CBC) {
	    // Encrypting stores the new ciphertext as feedback for the next block.
	    if (operation == NMIDES_ENCRYPT)
		bitOp(context.feedbackReg, 0, (byte[])outBuff, 0, null, 0, NMIDES_OPER_MOV);
	    else {
		// In decryption mode, XOR the output block with the feedback to unmask the plaintext.
		bitOp((byte[])outBuff, 0, context.feedbackReg, 0, (byte[])outBuff, 0, NMIDES_OPER_XOR);
		// The XOR must use the old feedback before this line replaces it with the saved
		// ciphertext; swapping the two steps would unmask with the wrong block.
		bitOp(context.feedbackReg, 0, masked, 0, null, 0, NMIDES_OPER_MOV);
	    }
	}
    }

    /**
     * Runs the block at inIndex of dataBuff through the cipher into outBuff.
     */
    private static void processBlock(int[] keySpec, byte[] dataBuff, int inIndex, byte[] outBuff) {

	// ln holds the block as two big-endian 32-bit halves, the high half first.
	int [] ln = new int[2];
	// temp copies everything from inIndex to the end of dataBuff; loadBlock reads only its first 8
	// bytes, so at least 8 must remain.
	byte[] temp = new byte[dataBuff.length - inIndex];

	memcpy(temp, 0, dataBuff, inIndex, dataBuff.length - inIndex);

	// Initialize PLAINTEXT from dataBuff
	loadBlock(temp, ln);

	// Call the core DES cipher function.
	desRound(ln, keySpec);

	// Copy results back to outBuff data buffer
	storeBlock(ln, outBuff);

	memcpy(dataBuff, inIndex, temp, 0, temp.length);

    }

    /**
     * Loads the first 8 bytes of inBlock into two big-endian ints.
     */
    private static void loadBlock(byte[] inBlock, int[] outBlock) {
	// Big-endian: bytes 0x12, 0x34, 0x56, 0x78 give outBlock[0] = 0x12345678.
	outBlock[0] = ((inBlock[0] & NMIDM_LS_BYTE) << 24);
	outBlock[0] |= ((inBlock[1] & NMIDM_LS_BYTE) << 16);
	outBlock[0] |= ((inBlock[2] & NMIDM_LS_BYTE) << 8);
	outBlock[0] |= (inBlock[3] & NMIDM_LS_BYTE);
	outBlock[1] = ((inBlock[4] & NMIDM_LS_BYTE) << 24);
	outBlock[1] |= ((inBlock[5] & NMIDM_LS_BYTE) << 16);
	outBlock[1] |= ((inBlock[6] & NMIDM_LS_BYTE) << 8);
	outBlock[1] |= (inBlock[7] & NMIDM_LS_BYTE);
    }

    /**
     * Stores two ints big-endian into the first 8 bytes of outBuff.
     */
    private static void storeBlock(int[] inBlock, byte[] outBuff) {
	int ln, cnt = 0;
	// Writes each half from its top byte down, so it exactly reverses loadBlock.
	for (ln = 0; ln < 4; ln++)
	    outBuff[cnt++] = (byte) ((inBlock[0] >>> (24-ln*8)) & NMIDM_LS_BYTE);
	for (ln = 0; ln < 4; ln++)
	    outBuff[cnt++] = (byte) ((inBlock[1] >>> (24-ln*8)) & NMIDM_LS_BYTE);
    }

    /**
     * Runs one 64-bit block through the DES rounds with the given key schedule.
     */
    private static void desRound(int[] ln, int[] keySpec) {
	int keyHigh, keyLow, low;

	int low2;
	int high2;

	byte[] rn= new byte[4];
	// rn takes each round word little-endian through set_int, so rn[0] holds bits 0-5 after
	// masking and rn[3] bits 24-29.
	set_int(rn, 0, 0);

	// Access 64-bit input halves.
	keyHigh = ln[0];
	keyLow = ln[1];

	// Initial permutation.
	low = ((keyHigh >>> 4) ^ keyLow) & NMIDM_MASK1;
	// Each triple is a masked bit swap: low marks where the shifted keyHigh differs from keyLow
	// under the mask, and XORing low into one half and the shifted low into the other exchanges
	// those bit groups.
	keyLow ^= low;
	keyHigh ^= (low << 4);
	low = ((keyHigh >>> 16) ^ keyLow) & NMIDM_MASK2;
	keyLow ^= low;
	keyHigh ^= (low << 16);
	low = ((keyLow >>> 2) ^ keyHigh) & NMIDM_MASK3;
	keyHigh ^= low;
	keyLow ^= (low << 2);
	low = ((keyLow >>> 8) ^ keyHigh) & NMIDM_MASK4;
	keyHigh ^= low;
	keyLow ^= (low << 8);
		// Rotate keyLow left by 1 bit.
	keyLow = ((keyLow << 1) | (keyLow >>> (32-1) & (NMIDM_LS_BIT))) & NMIDM_MASK5;
	// After both halves are rotated left by one, MASK6 swaps every odd-numbered bit between
	// keyHigh and keyLow.
	low = ((keyHigh ^ keyLow) & NMIDM_MASK6);
	keyHigh ^= low;
	keyLow ^= low;
		// Rotate keyHigh left by 1 bit.
	keyHigh = ((keyHigh << 1) | (keyHigh >>> (32-1) & (NMIDM_LS_BIT))) & NMIDM_MASK5;

	// kLowPtr moves through keySpec four words per loop, two words for each round.
	int kLowPtr= 0;
	// Each pass does two DES rounds, keyLow into keyHigh and then keyHigh into keyLow, so 8 passes
	// give 16 rounds with no explicit swap of halves.
	for (int i = 0; i < 8; i++)
	{
	    // Round on keyLow, result folded into keyHigh.
	    set_int(rn, 0, (((keyLow << 28) | (keyLow >>> 4)) ^ keySpec[kLowPtr++]) & NMIDM_MASK7);
	    // Rotating the half right by 4 lines up the bits that sBox7, 5, 3 and 1 need with the
	    // first subkey word.
	    low2 = sBox7[rn[0]] | sBox5[rn[1]] | sBox3[rn[2]] | sBox1[rn[3]];

	    // The unrotated half with the second subkey word feeds sBox8, 6, 4 and 2; the ORed result
	    // of all eight is the round output.
	    set_int(rn, 0, (keyLow ^ keySpec[kLowPtr++]) & NMIDM_MASK7);
	    keyHigh ^= low2 | (sBox8[rn[0]] | sBox6[rn[1]] | sBox4[rn[2]] | sBox2[rn[3]]);

	    // Round on keyHigh, result folded into keyLow.
	    set_int(rn, 0, (((keyHigh << 28) | (keyHigh >>> 4)) ^ keySpec[kLowPtr++]) & NMIDM_MASK7);
	    high2 = sBox7[rn[0]] | sBox5[rn[1]] | sBox3[rn[2]] | sBox1[rn[3]];

	    set_int(rn, 0, (keyHigh ^ keySpec[kLowPtr++]) & NMIDM_MASK7);
	    keyLow ^= high2 | (sBox8[rn[0]] | sBox6[rn[1]] | sBox4[rn[2]] | sBox2[rn[3]]);
	}

	//-----------------------------------
	// Rotate keyLow right by 1 bit.
	keyLow = ((keyLow << 31) | (keyLow >>> 1));

	// Undoes the odd-bit swap after the rotations, mirroring the steps before the rounds.
	low = ((keyHigh ^ keyLow) & NMIDM_MASK6);
	keyHigh ^= low;
	keyLow ^= low;

	// Rotate keyHigh right by 1 bit.
	keyHigh = ((keyHigh << 31) | (keyHigh >>> 1));

	// Final permutation.
	low = ((keyHigh >>> 8) ^ keyLow) & NMIDM_MASK4;
	// The initial swap steps are repeated in reverse order with the halves' roles switched, which
	// undoes the initial permutation.
	keyLow ^= low;
	keyHigh ^= (low << 8);
	low = ((keyHigh >>> 2) ^ keyLow) & NMIDM_MASK3;
	keyLow ^= low;
	keyHigh ^= (low << 2);
	low = ((keyLow >>> 16) ^ keyHigh) & NMIDM_MASK2;
	keyHigh ^= low;
	keyLow ^= (low << 16);
	low = ((keyLow >>> 4) ^ keyHigh) & NMIDM_MASK1;
	keyHigh ^= low;
	keyLow ^= (low << 4);

	// The halves are stored crossed, which gives DES the final swap the loop left out.
	ln[0] = keyLow;
	ln[1] = keyHigh;
    }

    /**
     * Always works on exactly 8 bytes from each index. AND and XOR read each byte before writing
     * it, so output may be the same array and offset as op1, as nmidmu uses it. MOV ignores op2,
     * so null is allowed there.
     */
    private static void bitOp(byte[] output, int oIndex, byte[] op1, int op1Index, byte[] op2, int op2Index, int bitOp) {

	// If function is an AND
	if (bitOp == NMIDES_OPER_AND) {
	    for (int i = 0; i < 8; i++)
		output[oIndex + i] = (byte)(op1[op1Index + i] & op2[op2Index + i]);
	}
	// If function is an XOR
	else if (bitOp == NMIDES_OPER_XOR) {
	    for (int i = 0; i < 8; i++)
		output[oIndex + i] = (byte)(op1[op1Index + i] ^ op2[op2Index + i]);
	}
	// If function is a MOV
	else if (bitOp == NMIDES_OPER_MOV) {
	    // Output = op1 (op2 is ignored)
	    memcpy(output, oIndex, op1, op1Index, 8);
	} else {
	    return;
	}
    }

    /**
     * Derives a 40-bit key from the current key.
     */
    public static void nmidmk4 (nmid56s context) {
	// A, B and C are 8-byte work blocks: A is the masked key, and B and C are its two
	// encipherments.
	byte[] A = new byte[8];
	memset(A, (byte)0, 8);

	byte[] B = new byte[8];
	memset(B, (byte)0, 8);

	byte[] C = new byte[8];
	memset(C, (byte)0, 8);

	// Key schedule for the derivation keys.
	int[] ewKSBuff = new int[32];
	memset(ewKSBuff, 0, 32);

	// Masks the key into A before it is enciphered.
	bitOp(A, 0, context.key, 0, maskOnes, 0, NMIDES_OPER_AND);

	// The same A is enciphered under two schedules; ewKSBuff is rebuilt between the calls, so the
	// two results differ only by key.
	generateKeySchedule(keyConst2, ewKSBuff, false);
	processBlock(ewKSBuff, A, 0, C);

	generateKeySchedule(keyConst1, ewKSBuff, false);
	processBlock(ewKSBuff, A, 0, B);

	// A becomes C XOR B, the combined value the new key is taken from.
	bitOp(A, 0, C, 0, B, 0, NMIDES_OPER_XOR);

	// Overwrites context.key itself, so a second call would derive from the already reduced key.
	bitOp(context.key, 0, A, 0, maskAlt, 0, NMIDES_OPER_AND);
    }
  }

    /**
     * A mutable holder for a String.
     */
    public static class StringWrapper {
	/**
	 * Out-parameter through which localDecryptString hands back the decoded string.
	 */
	public String str;
    }

    /**
     * Print hex values of buffer to stdout.
     *
     * @param buf buffer to print.
     */  
    public static void printhex(byte[] buf){
	char char1,char2;
	byte nybble1,nybble2;

	// One row per 8 bytes, rounded up: 10 bytes give two rows, the second with 2 entries. An empty
	// array prints nothing.
	for(int i=0;i<(buf.length+7)/8;++i) {
            for(int j=0;j<8;++j) {
		// Ends the last partial row with a newline and returns early.
		if(8*i+j >= buf.length) {
		    System.out.println();
		    return;
		}
                // Masking with 0xf0 before the shift keeps a negative byte from bringing in sign
                // bits, so both nybbles stay between 0 and 15.
                nybble1=(byte)((buf[8*i+j] & 0xf0) >>> 4);
                nybble2=(byte)(buf[8*i+j] & 0x0f);
		System.out.print("0x");
                // Digits map from '0' and 10 to 15 from 'A': nybble 11 gives 'B'.
                if (nybble1 < 10) {
		    char1=(char)(nybble1+'0');
		} else {
		    char1=(char)(nybble1+'A'-10);
		}
		System.out.print(char1);
                if (nybble2 < 10) {
		    char2 = (char)(nybble2 + '0');
		} else {
		    char2 = (char) (nybble2 + 'A' - 10);
		}
		System.out.print(char2);
		System.out.print(" ");
            }
            System.out.println();
        }
    }

    /**
     * Does nothing, though callers still build their message strings.
     */
    public static void TRACE(String s) {
    }

    /**
     * Writes the string's UTF-8 bytes at index.intField and moves the index past them; buff must
     * have room, or arraycopy throws.
     */
    public static void xCopyStringToByteStream(String xString, IntWrapper index, byte[] buff){
	try{
	    byte[] xStringBytes=xString.getBytes("UTF8");
	    System.arraycopy(xStringBytes,0,buff,index.intField,xStringBytes.length);
	    index.intField+=xStringBytes.length;
	}catch(java.io.UnsupportedEncodingException e){
	    // UTF-8 is a charset every Java platform must support, so this handler does not run in
	    // practice; if it did, the index would not move.
	    System.err.println(e);
	}
    }

    public static String xPrintLenDelim(int length) {
	// Decimal length followed by '!': 13 gives "13!".
	return new StringBuffer(length+"!").toString();
    }

    public interface Macro {
	/**
	 * Interface fields are implicitly public static final; this flag is always false.
	 */
	boolean _DEBUG = false;
    }

    public static class IntWrapper{
	public IntWrapper(){this(0);}
	public IntWrapper(int value){intField=value;}
	/**
	 * Out-parameter used as a moving write position and as a returned length.
	 */
	public int intField;
    }

    public static class ByteArrayWrapper{
	/**
	 * Out-parameter through which localEncryptString returns the output array.
	 */
	public byte[] byteArray;
    }

    /**
     * Reads the packet written by localEncryptString: "<original chars>!<padded bytes>!" then
     * ciphertext. Decrypts the packet array in place and returns the text, without its padding,
     * through pStr.
     */
    static void localDecryptString(nmid56s context, byte[] pkt, StringWrapper pStr){
	TRACE("Inside Decrypt!\n");
	int tmpCnt=0;
	int offset=0;
	int padlen;
	int pktLen;
	String tmpStr,origLenStr,padLenStr;
	pktLen=0;
	//Now offset points to the original length
	try {
	    // The whole packet is decoded only to find the two '!' marks. The header is ASCII digits,
	    // so its character indexes match byte offsets.
	    tmpStr=new String(pkt,offset,pkt.length-offset,"UTF8");
	}catch (java.io.UnsupportedEncodingException e){
	    System.err.println(e);
	    return;
	}
	TRACE("tmpstr="+tmpStr+"\n");
	//Parse first length
	tmpCnt=tmpStr.indexOf('!');
	origLenStr=tmpStr.substring(0,tmpCnt);
	tmpStr=tmpStr.substring(tmpCnt+1);
	padlen = (new Integer(origLenStr)).intValue();
	// Worked example: for "3!8!" plus 8 ciphertext bytes, the first number is 3 and offset becomes
	// 2; the second is 8 and offset becomes 4.
	offset+=tmpCnt+1;
	//Parse second length
	tmpCnt=tmpStr.indexOf('!');
	padLenStr=tmpStr.substring(0,tmpCnt);
	pktLen= (new Integer(padLenStr)).intValue();
	offset+=tmpCnt+1;

	TRACE("Decrypt: Original Length "+padlen+",Padded Length "+pktLen+"\n");

	    TRACE("Before decryption: \n");
		// Decrypts pktLen bytes in place from offset; in the example that is bytes 4 to 11. The
		// caller's array holds plaintext afterwards.
		nmid56s.nmiddec_Decrypt(context, pkt, offset, pktLen);
    
	TRACE("After decryption: \n");
	    try {
			// The plaintext runs to the end of the packet; cutting it to the first number's
			// character count removes the space padding, so "abc     " becomes "abc".
			pStr.str=new String(pkt,offset,pkt.length-offset,"UTF8");
		} catch (java.io.UnsupportedEncodingException e) {
			System.err.println(e);
			return;
		}
	// Cut the padding off.
	pStr.str=pStr.str.substring(0,padlen);
	TRACE("Decrypt::\n");
	TRACE(tmpStr+"\n");
	TRACE("And the answer is \""+pStr.str+"\"\n");
    }

    /**
     * Little-endian: bytes 0x78, 0x56, 0x34, 0x12 give 0x12345678, the reverse of set_int.
     */
    public static int bytes_to_int(byte[] buff, int index){
	return (              (buff[index+0] & 0x0FF)       )
	    | (               (buff[index+1] & 0x0FF) << 8  )
	    | (               (buff[index+2] & 0x0FF) << 16 )
	    | (               (buff[index+3] & 0x0FF) << 24 );
    }

    /**
     * Returns null if key setup fails. Decrypts passwordFileContent in place, so the caller's
     * array holds plaintext afterwards.
     */
    public static String decryptPasswordBytes(String Password, byte[] passwordFileContent) {
	nmid56s DesC=new VtdDES.nmid56s();
	int offset=0;
	while (Password.length() < 8) Password = Password + " ";
	// Short passwords are space-padded to 8 characters and uppercased. Longer ones are not cut
	// here, but nmid56k reads only the first 8 UTF-8 bytes. This matches encryptPassword's key
	// when the first 8 characters are one byte each.
	Password=new String(Password).toUpperCase();
	
	try {
	 nmid56s.nmidini_Init(DesC,((Password.getBytes("UTF8"))));
	} catch(java.io.UnsupportedEncodingException e) {
	    System.err.println(e);
	    return null;
	}
	
	StringWrapper pPassword=new StringWrapper();
	
	// The context was just keyed, and nmiddec_Decrypt resets its feedback, so no other setup is
	// needed.
	localDecryptString(DesC,
			   passwordFileContent,pPassword);
	// Only clears the local references; the caller's array stays changed.
	passwordFileContent = null;
	DesC=null;
	return pPassword.str;
    }
	
    public static byte[] encryptPassword(String Password, String strToEncode) {
	String IniKey = new String(Password);
	
	// n is how far the password is from 8 characters: positive means cut, negative means pad.
	int n = IniKey.length() - 8;
	
	if(n > 0)
	    IniKey = IniKey.substring(0, 8);
	else if(n < 0) {
	    String string = new String("");
	    
	    int i;
	    // Appends -n spaces. For a 5-character password n is -3, the loop runs for i = -3, -2 and
	    // -1, and three spaces are added.
	    for(i = n++; i < 0; i = n++) {
		string = new StringBuffer(String.valueOf(string)).append(" ").toString();
	    }
	    
	    IniKey = new StringBuffer(String.valueOf(IniKey)).append(string).toString();
	}
	
	// Uppercasing matches decryptPasswordBytes, so both sides make the same key from the same
	// password.
	IniKey = IniKey.toUpperCase();

	nmid56s DesC=new VtdDES.nmid56s();
	try {
	 // Key bytes are the UTF-8 form of the 8-character string; nmid56k uses its first 8 bytes.
	 nmid56s.nmidini_Init(DesC,(IniKey.getBytes("UTF8")));
	} catch(java.io.UnsupportedEncodingException e) {
	    System.err.println(e);
	    return null;
	}
	
	String str =new String(strToEncode);
	ByteArrayWrapper pByteArrayWrapper=new ByteArrayWrapper();
	IntWrapper pIntegerWrapper=new IntWrapper();
	
	// Fills the wrapper with the framed, enciphered packet and its length.
	localEncryptString(DesC,
			   str,pByteArrayWrapper,pIntegerWrapper);
	str=null;
	
	// Copy the encrypted bytes into an array of the exact length.
	byte []byteString=new byte[pIntegerWrapper.intField];
	// The packet array is already pIntegerWrapper.intField long, so this gives a separate copy of
	// the same size.
	System.arraycopy(pByteArrayWrapper.byteArray,0,byteString,0,pIntegerWrapper.intField);

	DesC=null;
	return  byteString;
    }

    /**
     * Writes "<char length>!<padded byte length>!" in plaintext, then the space-padded UTF-8
     * string, and enciphers only that last part in place.
     */
    static void localEncryptString(nmid56s context,
				       String pStr,ByteArrayWrapper pRet, IntWrapper pRetLen){
	String InpString2Delphi;
	byte[] outBuff;
	int pktCnt=0;
	int padlen,tmpCnt, pktLen;
    
	try {
	    // tmpCnt first holds the UTF-8 byte count and is then reused as the number of pad spaces.
	    tmpCnt=pStr.getBytes("UTF8").length;
	}catch (java.io.UnsupportedEncodingException e) {
	    System.err.println(e);
	    return;
	}
    
	// padlen is a character count, which localDecryptString uses with substring to cut off the
	// padding.
	padlen=pStr.length();
	// Rounds up to whole 8-byte blocks: 13 bytes give pktLen 16 and 3 pad spaces, and 16 bytes
	// give 16 and no padding.
	pktLen = (((tmpCnt + 7) / 8) * 8);
	tmpCnt = pktLen - tmpCnt;
	InpString2Delphi=new StringBuffer(pStr).toString();
	// A space is one UTF-8 byte, so the padded string encodes to exactly pktLen bytes.
	for(pktCnt=0;pktCnt<tmpCnt;pktCnt++) {
	    InpString2Delphi=new StringBuffer(InpString2Delphi).append(' ').toString();
	}
	String padLenStr=xPrintLenDelim(padlen);
	String pktLenStr=xPrintLenDelim(pktLen);
	
	// Header strings are ASCII, so their lengths are byte counts. For "abc" this is 2 + 2 + 8 =
	// 12.
	pRetLen.intField = (padLenStr.length()+pktLenStr.length()+ pktLen);
	    // Allocate the output buffer.
	    pRet.byteArray = new byte[pRetLen.intField];

	IntWrapper destBufStart=new IntWrapper(0);
	outBuff=pRet.byteArray;
	// Write the original and padded lengths, then the padded string.
	xCopyStringToByteStream(padLenStr,destBufStart,outBuff);
	// Both length fields go in unenciphered, so the reader can parse them before decrypting.
	xCopyStringToByteStream(pktLenStr,destBufStart,outBuff);	
	
	try {
	    TRACE("Encrypt: Orig Len "+padLenStr.getBytes("UTF8").length+" Padded Length "+pktLenStr.getBytes("UTF8").length+"\n");
	} catch (java.io.UnsupportedEncodingException e) {
	    System.err.println(e);
	    return;
	}
	
	// After this call destBufStart sits at the end of the array.
	xCopyStringToByteStream(InpString2Delphi,destBufStart,outBuff);
	try {
	    // Moves back to the start of the padded string so encryption covers just those pktLen
	    // bytes.
	    destBufStart.intField-=InpString2Delphi.getBytes("UTF8").length;
	} catch (java.io.UnsupportedEncodingException e) {
	    System.err.println(e);
	    return;
	}
	TRACE("Before encryption: \n");
	// The tail from destBufStart is exactly pktLen bytes, a multiple of 8, which nmidenc_Encrypt
	// relies on.
	nmid56s.nmidenc_Encrypt(context,pRet.byteArray,destBufStart.intField);

	TRACE("After encryption: \n");
	TRACE("Encrypt::\n");
	TRACE("Encrypting: \""+InpString2Delphi+"\"\n");
    }

    /**
     * Little-endian store: 0x12345678 writes 0x78, 0x56, 0x34, 0x12 from at; desRound relies on
     * this order to get S-box indexes from the low byte up.
     */
    public static void set_int(byte[] byte_array, int at, int value){
	byte_array[at++] = (byte) (value & 0xFF);
	byte_array[at++] = (byte) ((value >>> 8) & 0xFF);
	byte_array[at++] = (byte) ((value >>> 16) & 0xFF);
	byte_array[at] = (byte) ((value >>> 24) & 0xFF);
    }
	
    /**
     * Destination comes first as in C, while System.arraycopy takes the source first; overlapping
     * ranges copy as if through a temporary array.
     */
    public static void memcpy(byte[] destination, int dIndex, byte[] source, int sIndex, int size){
	System.arraycopy(source, sIndex, destination, dIndex, size);
    }
    
    /**
     * Copies size elements between the starts of both arrays.
     */
    public static void memcpy(byte[] destination, byte[] source, int size){
	System.arraycopy(source, 0, destination, 0, size);
    }
    
    /**
     * Fills only the first size elements; a size larger than the array throws.
     */
    public static void memset(byte[] array, byte value, int size){
	for (int i=0; i<size; i++){
	    array[i]=value;
	}
    }
    
    public static void memset(char[] array, char value, int size){
	for (int i=0; i<size; i++){
	    array[i]=value;
	}
    }
    
    public static void memset(int[] array, int value, int size){
	for (int i=0; i<size; i++){
	    array[i]=value;
	}
    }
}
