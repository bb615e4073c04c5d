/*
 * Holds, parses and writes the AVC decoder configuration record defined in ISO/IEC 14496-15. The
 * ByteBuffer constructor reads the four profile bytes, the bit-packed length size and SPS count,
 * and the length-prefixed SPS and PPS lists. For profiles 100, 110, 122 and 144 it also reads the
 * chroma and bit-depth extension when at least four bytes remain. write emits the same layout in
 * the same order, and getSize computes its byte length without writing.
 */
package mp4.avc;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitReaderBuffer;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitWriterBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class AvcDecoderConfigRecord {
    /**
     * The fields are public and unchecked. write needs spsList to have at most 31 entries (5 bits)
     * and ppsList and spsExtList at most 255 (one byte), with each entry shorter than 65536 bytes
     * (16-bit length).
     */
    public List<byte[]> ppsList;
    /**
     * Cleared by the parser when fewer than four bytes follow the PPS list; write and getSize then
     * stop after the PPS list.
     */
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
     * Every reserved bit defaults to one: 63, 7 and 31 are the all-ones values for 6, 3 and 5
     * bits.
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
        this.chromaFormatPaddingBits = 63;
        this.bitDepthLumaPaddingBits = 31;
        this.bitDepthChromaPaddingBits = 31;
        this.chromaFormat = 1;
    }

    public void write(ByteBuffer byteBuffer) {
        IsoTypeWriter.writeUInt8(byteBuffer, this.configurationVersion);
        IsoTypeWriter.writeUInt8(byteBuffer, this.avcProfileIndication);
        IsoTypeWriter.writeUInt8(byteBuffer, this.profileCompatibility);
        IsoTypeWriter.writeUInt8(byteBuffer, this.avcLevelIndication);
        BitWriterBuffer bitWriterBuffer = new BitWriterBuffer(byteBuffer);
        // Byte 5 holds six reserved bits, then the 2-bit NAL length size minus one (3 for 4-byte
        // lengths).
        bitWriterBuffer.writeBits(this.lengthSizeMinusOnePaddingBits, 6);
        bitWriterBuffer.writeBits(this.lengthSizeMinusOne, 2);
        // Byte 6 holds three reserved bits, then the 5-bit SPS count.
        bitWriterBuffer.writeBits(this.numOfSpsPaddingBits, 3);
        bitWriterBuffer.writeBits(this.spsList.size(), 5);
        for (byte[] sps : this.spsList) {
            IsoTypeWriter.writeUInt16(byteBuffer, sps.length);
            byteBuffer.put(sps);
        }
        IsoTypeWriter.writeUInt8(byteBuffer, this.ppsList.size());
        for (byte[] pps : this.ppsList) {
            IsoTypeWriter.writeUInt16(byteBuffer, pps.length);
            byteBuffer.put(pps);
        }
        // The extension is written only for these profile values; other profiles end after the PPS
        // list even when hasExts is true.
        if (!this.hasExts) {
            return;
        }
        int profile = this.avcProfileIndication;
        if (profile != 100 && profile != 110 && profile != 122 && profile != 144) {
            return;
        }
        BitWriterBuffer bitWriterBuffer2 = new BitWriterBuffer(byteBuffer);
        // Three packed bytes: six reserved bits and the 2-bit chroma format, then five reserved
        // bits and 3 bits each for the luma and chroma bit depths minus 8.
        bitWriterBuffer2.writeBits(this.chromaFormatPaddingBits, 6);
        bitWriterBuffer2.writeBits(this.chromaFormat, 2);
        bitWriterBuffer2.writeBits(this.bitDepthLumaPaddingBits, 5);
        bitWriterBuffer2.writeBits(this.bitDepthLumaMinus8, 3);
        bitWriterBuffer2.writeBits(this.bitDepthChromaPaddingBits, 5);
        bitWriterBuffer2.writeBits(this.bitDepthChromaMinus8, 3);
        IsoTypeWriter.writeUInt8(byteBuffer, this.spsExtList.size());
        for (byte[] spsExt : this.spsExtList) {
            IsoTypeWriter.writeUInt16(byteBuffer, spsExt.length);
            byteBuffer.put(spsExt);
        }
    }

    public long getSize() {
        // Follows write: 6 bytes for the four header bytes and the two packed bytes, 2 plus
        // payload per SPS, 1 for the PPS count and 2 plus payload per PPS. Example: one 10-byte
        // SPS and one 4-byte PPS in profile 66 give 6 + 12 + 1 + 6 = 25; the same lists in profile
        // 100 with no extensions give 29.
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
     * Reads from the buffer's current position and advances it. Each count and length comes from
     * the data, so ByteBuffer.get throws BufferUnderflowException when fewer bytes remain than a
     * stored length claims.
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
        this.configurationVersion = IsoTypeReader.readUInt8(dataBuffer);
        this.avcProfileIndication = IsoTypeReader.readUInt8(dataBuffer);
        this.profileCompatibility = IsoTypeReader.readUInt8(dataBuffer);
        this.avcLevelIndication = IsoTypeReader.readUInt8(dataBuffer);
        BitReaderBuffer bitReaderBuffer = new BitReaderBuffer(dataBuffer);
        this.lengthSizeMinusOnePaddingBits = bitReaderBuffer.readBits(6);
        this.lengthSizeMinusOne = bitReaderBuffer.readBits(2);
        this.numOfSpsPaddingBits = bitReaderBuffer.readBits(3);
        int numberOfSequenceParameterSets = bitReaderBuffer.readBits(5);
        for (int i = 0; i < numberOfSequenceParameterSets; i++) {
            byte[] sps = new byte[IsoTypeReader.readUInt16(dataBuffer)];
            dataBuffer.get(sps);
            this.spsList.add(sps);
        }
        long numberOfPictureParameterSets = (long) IsoTypeReader.readUInt8(dataBuffer);
        for (int i = 0; i < numberOfPictureParameterSets; i++) {
            byte[] pps = new byte[IsoTypeReader.readUInt16(dataBuffer)];
            dataBuffer.get(pps);
            this.ppsList.add(pps);
        }
        // Fewer than four remaining bytes leaves no room for the three packed bytes and the count,
        // so the extension is treated as absent.
        if (dataBuffer.remaining() < 4) {
            this.hasExts = false;
        }
        if (this.hasExts) {
            int profile = this.avcProfileIndication;
            if (profile == 100 || profile == 110 || profile == 122 || profile == 144) {
                BitReaderBuffer bitReaderBuffer2 = new BitReaderBuffer(dataBuffer);
                this.chromaFormatPaddingBits = bitReaderBuffer2.readBits(6);
                this.chromaFormat = bitReaderBuffer2.readBits(2);
                this.bitDepthLumaPaddingBits = bitReaderBuffer2.readBits(5);
                this.bitDepthLumaMinus8 = bitReaderBuffer2.readBits(3);
                this.bitDepthChromaPaddingBits = bitReaderBuffer2.readBits(5);
                this.bitDepthChromaMinus8 = bitReaderBuffer2.readBits(3);
                long numOfSpsExt = (long) IsoTypeReader.readUInt8(dataBuffer);
                for (int i = 0; i < numOfSpsExt; i++) {
                    byte[] spsExt = new byte[IsoTypeReader.readUInt16(dataBuffer)];
                    dataBuffer.get(spsExt);
                    this.spsExtList.add(spsExt);
                }
                return;
            }
        }
        // Reached when the extension is absent or the profile has none. -1 marks chromaFormat and
        // both bit depths as not present, unlike the 1 and 0 that the no-argument constructor
        // sets.
        this.bitDepthChromaMinus8 = -1;
        this.bitDepthLumaMinus8 = -1;
        this.chromaFormat = -1;
    }
}
