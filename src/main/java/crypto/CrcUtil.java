/*
 * Frames command content into a byte packet. Two header slots, a five-byte serial and the content
 * are followed by two check bytes from a seeded CRC with a 32-bit polynomial, of which only the
 * low two bytes are kept, and then by two CRC16 bytes. After that, every slot before the CRC16 is
 * XOR-masked. The static fields seed, header and serial are shared mutable inputs that buildPacket
 * reads, so set them before calling it. Values travel as shorts holding 0–255 and become bytes
 * only at the end.
 */
package crypto;

import java.util.regex.Pattern;

public class CrcUtil {
    public static long seed = 0x12345678;
    public static short[] header = new short[2];
    public static long serial = 13800000000L;

    private static final Pattern NUMBER_PATTERN = Pattern.compile("^[-\\+]?[\\d]*$");

    /**
     * Appends a CRC16 check value to an array and XORs the data with a key derived from it.
     */
    private static short[] appendCrc16(short[] arrays) {
        // Bits are taken least significant first: each step shifts right and XORs in the
        // polynomial when the dropped bit is 1.
        long crcValue = 0x6363;
        for (int i = 0; i < arrays.length; i++) {
            crcValue = (crcValue ^ arrays[i]);
            for (int j = 0; j < 8; j++) {
                if ((crcValue & 0x01) != 0) {
                    crcValue = (crcValue >> 1) ^ 0x8408;
                } else {
                    crcValue = (crcValue >> 1);
                }
            }
        }

        short[] newArrays = new short[arrays.length + 2];
        System.arraycopy(arrays, 0, newArrays, 0, arrays.length);
        newArrays[arrays.length] = lowByte((short) crcValue);
        newArrays[arrays.length + 1] = lowByte((short) (crcValue >> 8));

        // The mask starts as the CRC's low byte XOR its high byte and grows by 0x41 per element,
        // so with a starting key of 0x10, elements 0, 1 and 2 are XORed with 0x10, 0x51 and 0x92.
        // The two CRC bytes stay unmasked, and masked values can exceed 0xFF until buildPacket
        // narrows them.
        short key = (short) (newArrays[arrays.length] ^ newArrays[arrays.length + 1]);
        for (int i = 0; i < arrays.length; i++) {
            newArrays[i] = (short) (newArrays[i] ^ key);
            key += 0x41;
        }

        return newArrays;
    }

    /**
     * Appends the two low bytes of a CRC32 check value to an array.
     */
    private static short[] appendCrc32(short[] arrays) {
        long crcValue = seed;
        for (int i = 0; i < arrays.length; i++) {
            crcValue = (crcValue ^ arrays[i]);
            for (int j = 0; j < 8; j++) {
                if ((crcValue & 0x01) != 0) {
                    crcValue = (crcValue >> 1) ^ 0x84089604L;
                } else {
                    crcValue = (crcValue >> 1);
                }
            }
        }

        short[] newArrays = new short[arrays.length + 2];
        System.arraycopy(arrays, 0, newArrays, 0, arrays.length);
        // Only bits 0–15 of the result are appended, low byte first.
        newArrays[arrays.length] = lowByte((short) crcValue);
        newArrays[arrays.length + 1] = lowByte((short) (crcValue >> 8));

        return newArrays;
    }

    /**
     * Builds a packet: 0x55, the length before the check values, then header, serial number
     * and command content followed by the CRC32 and CRC16 check values.
     *
     * @param arrays command content
     * @return packet bytes
     */
    public static byte[] buildPacket(short[] arrays) {
        // Two header slots, five serial slots and n content slots give n + 7 slots.
        short[] packet = new short[arrays.length + 7];
        packet[0] = header[0];
        packet[1] = header[1];
        short[] serialArr = longToShorts(serial);
        for (int i = 0; i < serialArr.length; i++) {
            packet[2 + i] = serialArr[i];
        }
        for (int i = 0; i < arrays.length; i++) {
            packet[2 + serialArr.length + i] = arrays[i];
        }

        // The CRC16 step runs last, so it covers and masks the two earlier check bytes as well;
        // the final length is n + 11.
        packet = appendCrc16(appendCrc32(packet));

        byte[] stream = new byte[packet.length + 2];
        stream[0] = (byte) 0x55;
        // The length byte counts header, serial and content but not the four check bytes. For n =
        // 3 it is 10 and the stream is 16 bytes long; once n exceeds 248 only the low 8 bits
        // remain.
        stream[1] = (byte) (arrays.length + 7);

        for (int i = 0; i < packet.length; i++) {
            stream[2 + i] = (byte) packet[i];
        }

        return stream;
    }

    public static short[] hexToShorts(String hex) {
        int size = 4;
        short[] tmp = new short[size];

        // Any length other than exactly eight hex digits yields four zeros. Otherwise each digit
        // pair fills one slot in order, so 0A1B2C3D gives 0x0A, 0x1B, 0x2C and 0x3D.
        if (hex.length() != size * 2) {
            return tmp;
        }

        tmp[0] = Short.parseShort(hex.substring(0, 2), 16);
        tmp[1] = Short.parseShort(hex.substring(2, 4), 16);
        tmp[2] = Short.parseShort(hex.substring(4, 6), 16);
        tmp[3] = Short.parseShort(hex.substring(6, 8), 16);

        return tmp;
    }

    public static short[] longToShorts(long value) {
        int size = 5;
        short[] tmp = new short[size];

        // Bytes are read little-endian from the hex text. For 0x123456789A, slots 0–3 get 0x9A,
        // 0x78, 0x56 and 0x34, and slot 4 gets the leftover digits 0x12; fewer than eight digits
        // gives all zeros.
        String strHex1 = Long.toHexString(value);
        int lenHex1 = strHex1.length();
        if (lenHex1 < 8) {
            return tmp;
        }

        tmp[0] = lowByte(Short.parseShort(strHex1.substring(lenHex1 - 2, lenHex1), 16));
        tmp[1] = lowByte(Short.parseShort(strHex1.substring(lenHex1 - 4, lenHex1 - 2), 16));
        tmp[2] = lowByte(Short.parseShort(strHex1.substring(lenHex1 - 6, lenHex1 - 4), 16));
        tmp[3] = lowByte(Short.parseShort(strHex1.substring(lenHex1 - 8, lenHex1 - 6), 16));

        tmp[4] = 0x00;

        int trancate = lenHex1 - 8;
        if (trancate > 0) {
            tmp[4] = Short.parseShort(strHex1.substring(0, lenHex1 - 8), 16);
        }

        return tmp;
    }

    public static short lowByte(short s) {
        return (short) (s & 0xFF);
    }

}
