/*
 * Models the 'sync' sample group entry, whose one-byte payload packs two reserved high bits above
 * a 6-bit NAL unit type; parse and get convert between that byte and the two fields.
 */
package mp4.avc;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.boxes.mp4.samplegrouping.GroupEntry;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class SyncSampleEntry extends GroupEntry {
    int reserved;
    int nalUnitType;

    @Override
    public ByteBuffer get() {
        ByteBuffer allocate = ByteBuffer.allocate(1);
        // Example: nalUnitType 5 with reserved 1 gives 5 + 64 = 69, and parsing 69 yields 69 & 63
        // = 5 and (69 & 192) >> 6 = 1.
        IsoTypeWriter.writeUInt8(allocate, this.nalUnitType + (this.reserved << 6));
        // Rewinding lets the caller read the single byte from the start; the cast makes rewind
        // resolve to the method declared on Buffer.
        return (ByteBuffer) ((Buffer) allocate).rewind();
    }

    @Override
    public String getType() {
        return "sync";
    }

    @Override
    public void parse(ByteBuffer byteBuffer) {
        int value = IsoTypeReader.readUInt8(byteBuffer);
        this.nalUnitType = value & 63;
        this.reserved = (value & 192) >> 6;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SyncSampleEntry syncSampleEntry = (SyncSampleEntry) obj;
        if (this.nalUnitType != syncSampleEntry.nalUnitType) {
            return false;
        }
        return this.reserved == syncSampleEntry.reserved;
    }

    @Override
    public int hashCode() {
        return (this.reserved * 31) + this.nalUnitType;
    }

    @Override
    public String toString() {
        return "SyncSampleEntry{reserved=" + this.reserved + ", nalUnitType=" + this.nalUnitType + '}';
    }
}
