package mp4.avc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Configuration record for an AVC track: four one-byte header fields, two packed bytes,
 * length-prefixed SPS and PPS arrays, and an extension block only for profiles 100, 110, 122 and
 * 144.
 */
public class AvcDecoderConfigRecord {
    public List<byte[]> ppsList;
    public boolean hasExts;
    public int chromaFormat;
    public int bitDepthLumaMinus8;
    public int bitDepthChromaMinus8;
    public List<byte[]> spsExtList;
    public List<byte[]> spsList;
    public int configurationVersion;
    public int avcProfileIndication;
    public int profileCompatibility;
    public int avcLevelIndication;
    public int lengthSizeMinusOne;
    public int lengthSizeMinusOnePaddingBits;
    public int numOfSpsPaddingBits;
    public int chromaFormatPaddingBits;
    public int bitDepthLumaPaddingBits;
    public int bitDepthChromaPaddingBits;

    /**
     * Each padding default is all ones for the bit width it is written with: 63 for six bits, 7
     * for three, 31 for five.
     */
    public AvcDecoderConfigRecord() {
        this.spsList = new ArrayList<>();
        this.ppsList = new ArrayList<>();
        this.hasExts = true;
        this.bitDepthLumaMinus8 = 0;
        this.bitDepthChromaMinus8 = 0;
        this.spsExtList = new ArrayList<>();
        this.lengthSizeMinusOnePaddingBits = 63;
        this.numOfSpsPaddingBits = 7;
        this.chromaFormatPaddingBits = 31;
        this.bitDepthLumaPaddingBits = 31;
        this.bitDepthChromaPaddingBits = 31;
        this.chromaFormat = 1;
    }

    /**
     * Writes fields in the same order the parsing constructor reads them. The extension block is
     * skipped when hasExts is false or the profile is not one of the four listed.
     */
    public void write(ByteBuffer byteBuffer) {
        c5.f.j(byteBuffer, this.configurationVersion);
        c5.f.j(byteBuffer, this.avcProfileIndication);
        c5.f.j(byteBuffer, this.profileCompatibility);
        c5.f.j(byteBuffer, this.avcLevelIndication);
        n7.d_2 bitWriterBuffer = new n7.d_2(byteBuffer);
        // Six padding bits plus two length bits fill one byte, as do three padding bits plus the
        // five-bit SPS count, so spsList must hold at most 31 entries.
        bitWriterBuffer.a(this.lengthSizeMinusOnePaddingBits, 6);
        bitWriterBuffer.a(this.lengthSizeMinusOne, 2);
        bitWriterBuffer.a(this.numOfSpsPaddingBits, 3);
        bitWriterBuffer.a(this.spsList.size(), 5);
        for (byte[] sps : this.spsList) {
            // getSize counts two bytes for each of these length prefixes.
            c5.f.e(byteBuffer, sps.length);
            byteBuffer.put(sps);
        }
        // getSize reserves a single byte for the PPS count.
        c5.f.j(byteBuffer, this.ppsList.size());
        for (byte[] pps : this.ppsList) {
            c5.f.e(byteBuffer, pps.length);
            byteBuffer.put(pps);
        }
        if (!this.hasExts) {
            return;
        }
        int profile = this.avcProfileIndication;
        if (profile != 100 && profile != 110 && profile != 122 && profile != 144) {
            return;
        }
        n7.d_2 bitWriterBuffer2 = new n7.d_2(byteBuffer);
        bitWriterBuffer2.a(this.chromaFormatPaddingBits, 6);
        bitWriterBuffer2.a(this.chromaFormat, 2);
        bitWriterBuffer2.a(this.bitDepthLumaPaddingBits, 5);
        bitWriterBuffer2.a(this.bitDepthLumaMinus8, 3);
        bitWriterBuffer2.a(this.bitDepthChromaPaddingBits, 5);
        bitWriterBuffer2.a(this.bitDepthChromaMinus8, 3);
        for (byte[] spsExt : this.spsExtList) {
            c5.f.e(byteBuffer, spsExt.length);
            byteBuffer.put(spsExt);
        }
    }

    public long getSize() {
        // Six bytes cover the four header fields and the two packed bytes. Example: one 10-byte
        // SPS and one 4-byte PPS at profile 66 give 6 + 12 + 1 + 6 = 25.
        long size = 6L;
        for (byte[] s : spsList) {
            size += 2 + s.length;
        }
        size += 1;
        for (byte[] p : ppsList) {
            size += 2 + p.length;
        }
        if (!hasExts) {
            return size;
        }
        // Same profile gate as write and the parsing constructor; any other profile ends the
        // record after the PPS list.
        switch (avcProfileIndication) {
            case 100:
            case 110:
            case 122:
            case 144:
                break;
            default:
                return size;
        }
        // chroma format, bit depths and the SPS extension count take four bytes
        size += 4;

        for (byte[] ext : spsExtList) {
            size += 2 + ext.length;//2bytes sps ext size
        }
        return size;
    }

    @Override
    public String toString() {
        return "AvcDecoderConfigurationRecord{configurationVersion=" + this.configurationVersion + ", avcProfileIndication=" + this.avcProfileIndication + ", profileCompatibility=" + this.profileCompatibility + ", avcLevelIndication=" + this.avcLevelIndication + ", lengthSizeMinusOne=" + this.lengthSizeMinusOne + ", hasExts=" + this.hasExts + ", chromaFormat=" + this.chromaFormat + ", bitDepthLumaMinus8=" + this.bitDepthLumaMinus8 + ", bitDepthChromaMinus8=" + this.bitDepthChromaMinus8 + ", lengthSizeMinusOnePaddingBits=" + this.lengthSizeMinusOnePaddingBits + ", numberOfSequenceParameterSetsPaddingBits=" + this.numOfSpsPaddingBits + ", chromaFormatPaddingBits=" + this.chromaFormatPaddingBits + ", bitDepthLumaMinus8PaddingBits=" + this.bitDepthLumaPaddingBits + ", bitDepthChromaMinus8PaddingBits=" + this.bitDepthChromaPaddingBits + '}';
    }

    /**
     * Parses from the buffer's current position and advances it past everything read. Padding
     * fields start from the all-ones defaults and are then overwritten with the bits actually
     * present.
     */
    public AvcDecoderConfigRecord(ByteBuffer dataBuffer) {
        this.spsList = new ArrayList<>();
        this.ppsList = new ArrayList<>();
        this.hasExts = true;
        this.bitDepthLumaMinus8 = 0;
        this.bitDepthChromaMinus8 = 0;
        this.spsExtList = new ArrayList<>();
        this.lengthSizeMinusOnePaddingBits = 63;
        this.numOfSpsPaddingBits = 7;
        this.chromaFormatPaddingBits = 31;
        this.bitDepthLumaPaddingBits = 31;
        this.bitDepthChromaPaddingBits = 31;
        this.configurationVersion = c5.e_2.n(dataBuffer);
        this.avcProfileIndication = c5.e_2.n(dataBuffer);
        this.profileCompatibility = c5.e_2.n(dataBuffer);
        this.avcLevelIndication = c5.e_2.n(dataBuffer);
        n7.c_2 bitReaderBuffer = new n7.c_2(dataBuffer);
        this.lengthSizeMinusOnePaddingBits = bitReaderBuffer.a(6);
        this.lengthSizeMinusOne = bitReaderBuffer.a(2);
        this.numOfSpsPaddingBits = bitReaderBuffer.a(3);
        // The count is five bits, so at most 31 SPS entries are read.
        int numberOfSequenceParameterSets = bitReaderBuffer.a(5);
        for (int i = 0; i < numberOfSequenceParameterSets; i++) {
            byte[] sps = new byte[c5.e_2.i(dataBuffer)];
            dataBuffer.get(sps);
            this.spsList.add(sps);
        }
        long numberOfPictureParameterSets = (long) c5.e_2.n(dataBuffer);
        for (int i = 0; i < numberOfPictureParameterSets; i++) {
            byte[] pps = new byte[c5.e_2.i(dataBuffer)];
            dataBuffer.get(pps);
            this.ppsList.add(pps);
        }
        // Fewer than four bytes after the PPS list means there is no extension block. hasExts is
        // cleared, so writing the record back also stops there.
        if (dataBuffer.remaining() < 4) {
            this.hasExts = false;
        }
        if (this.hasExts) {
            int profile = this.avcProfileIndication;
            if (profile == 100 || profile == 110 || profile == 122 || profile == 144) {
                n7.c_2 bitReaderBuffer2 = new n7.c_2(dataBuffer);
                this.chromaFormatPaddingBits = bitReaderBuffer2.a(6);
                this.chromaFormat = bitReaderBuffer2.a(2);
                this.bitDepthLumaPaddingBits = bitReaderBuffer2.a(5);
                this.bitDepthLumaMinus8 = bitReaderBuffer2.a(3);
                this.bitDepthChromaPaddingBits = bitReaderBuffer2.a(5);
                this.bitDepthChromaMinus8 = bitReaderBuffer2.a(3);
                long numOfSpsExt = (long) c5.e_2.n(dataBuffer);
                for (int i = 0; i < numOfSpsExt; i++) {
                    byte[] spsExt = new byte[c5.e_2.i(dataBuffer)];
                    dataBuffer.get(spsExt);
                    this.spsExtList.add(spsExt);
                }
                return;
            }
        }
        // Reached whenever no extension block was read, whether for a high profile with hasExts
        // cleared or for any other profile; -1 marks the three values as absent.
        this.bitDepthChromaMinus8 = -1;
        this.bitDepthLumaMinus8 = -1;
        this.chromaFormat = -1;
    }
}
