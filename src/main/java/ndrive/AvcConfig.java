/*
 * Parses an AVC decoder configuration record into its parameter-set NAL units and the NAL
 * length-field size. From the first SPS it also takes the width, height and pixel aspect ratio.
 * parse reads the SPS list and then the PPS list, passing each entry through buildNalUnit, and
 * turns a read past the buffer end into MediaParseException.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final float pixelWidthAspectRatio;

    public AvcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthAspectRatio) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthAspectRatio = pixelWidthAspectRatio;
    }

    public static byte[] buildNalUnit(ParsableBytes data) {
        int length = data.readUnsignedShort();
        // The offset is taken before skipBytes moves the reader; e.g. length 5 at position p
        // yields 9 bytes: the 4-byte start code, then bytes p to p+4.
        int offset = data.position;
        data.skipBytes(length);
        byte[] source = data.data;
        byte[] startCode = CommonHelpers.NAL_START_CODE;
        byte[] nalUnit = new byte[length + 4];
        System.arraycopy(startCode, 0, nalUnit, 0, 4);
        System.arraycopy(source, offset, nalUnit, 4, length);
        return nalUnit;
    }

    public static AvcConfig parse(ParsableBytes data) throws MediaParseException {
        float aspectRatio;
        int height;
        int width;
        try {
            data.skipBytes(4);
            // The low two bits store the size minus one, so 0b11 gives 4 and 0b01 gives 2; a size
            // of 3 throws IllegalStateException, which is not wrapped.
            int lengthFieldLength = (data.readUnsignedByte() & 3) + 1;
            if (lengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList();
            // Only the low five bits count SPS entries, while the PPS count uses the whole byte.
            int spsCount = data.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                arrayList.add(buildNalUnit(data));
            }
            int ppsCount = data.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                arrayList.add(buildNalUnit(data));
            }
            // With no SPS, width and height are -1 and the aspect ratio is 1.
            if (spsCount > 0) {
                byte[] sps = (byte[]) arrayList.get(0);
                SpsParser.SpsData spsData = SpsParser.parseSps((byte[]) arrayList.get(0), lengthFieldLength, sps.length);
                width = spsData.width;
                height = spsData.height;
                aspectRatio = spsData.pixelAspectRatio;
            } else {
                aspectRatio = 1.0f;
                width = -1;
                height = -1;
            }
            return new AvcConfig(arrayList, lengthFieldLength, width, height, aspectRatio);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new MediaParseException("Error parsing AVC config", e);
        }
    }
}
