/*
 * Reads one variable-length integer whose first byte encodes its own length, and keeps a running
 * count of the bytes consumed in position.
 */
package ndrive;

import java.io.IOException;

public final class VarintReader
        {
    public int position;
    public final ScratchBuffer scratch = new ScratchBuffer(8);

    public VarintReader()
    {
    }

    public final long readVarint(InputSource paramExtractorInput)
            throws IOException, InterruptedException {
        DefaultInputSource localInput = (DefaultInputSource) paramExtractorInput;
        localInput.readFully( this.scratch.data, 0, 1);
        int i = this.scratch.data[0] & 0xFF;

        if (i==0)
        {
            // A zero first byte has no length marker; it returns Long.MIN_VALUE without advancing
            // position.
            return -9223372036854775808L;
        }

        // The position of the first set bit gives the number of extra bytes
        int mask = 128;

        int k = 0;
        while ((i & mask) == 0) {
            mask >>= 1;
            k++;
        }

        long l=i & ~mask;
        // For example, with first byte 0x41, k is 1 and clearing the marker bit 0x40 leaves 1; a
        // next byte of 0x02 then gives 1*256+2 = 258.
        localInput.readFully(this.scratch.data, 1, k);
        for (int i1=0;i1 < k;i1++ )
        {
            l = (this.scratch.data[i1 + 1] & 0xFF) + (l << 8);
        }

        this.position= (1 + k+ this.position);

        return l;
    }
}
