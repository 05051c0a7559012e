/*
 * Fills a SensorSample builder from a static method that is called through reflection. Both
 * timestamps are first reset to -1. The method is then invoked on the environment's target, and
 * its int array supplies the first timestamp, the last timestamp and an optional count. Before
 * every setter call, a builder whose isBuilt flag is set gets copyOnWrite and then has the flag
 * cleared.
 */
package ndrive;

import java.lang.reflect.InvocationTargetException;

public final class SensorSampleWriter extends ReflectiveSignalTask {
    public SensorSampleWriter(SignalEnvironment environment, SensorSample.Builder sampleBuilder, int i) {
        // Hands the environment, the builder, i and the fixed value 5 to ReflectiveSignalTask,
        // along with two fixed string arguments that are passed through untouched.
        super(environment, "YHD5BirQzdkE5if+sD2r0rfETSZ6WSmQKPdEQd9Qw6mBiMvS/otq/ei5Qd0pjZKF", "8ms6nYGjyDm7enrrZkVPhrW5D5Aa00lzRuJhbfe4o6Y=", sampleBuilder, i, 5);
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        int[] itabs;
        ProtoMessage.Builder builder = this.builder;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        SensorSample.setFirstTimestampNs((SensorSample) builder.instance, -1L);
        ProtoMessage.Builder builder1 = this.builder;
        if (builder1.isBuilt) {
            builder1.copyOnWrite();
            builder1.isBuilt = false;
        }
        SensorSample.setLastTimestampNs((SensorSample) builder1.instance, -1L);
        itabs = (int[]) method.invoke(null, environment.target);
        // The real values are written while holding the builder's monitor, and each int entry
        // widens to long before it is stored.
        synchronized (this.builder) {
            ProtoMessage.Builder builder2 = this.builder;
            long first = itabs[0];
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            SensorSample.setFirstTimestampNs((SensorSample) builder2.instance, first);
            ProtoMessage.Builder builder3 = this.builder;
            long last = itabs[1];
            if (builder3.isBuilt) {
                builder3.copyOnWrite();
                builder3.isBuilt = false;
            }
            SensorSample.setLastTimestampNs((SensorSample) builder3.instance, last);
            // Integer.MIN_VALUE marks a missing count
            if (itabs[2] != Integer.MIN_VALUE) {
                ProtoMessage.Builder builder4 = this.builder;
                long count = itabs[2];
                if (builder4.isBuilt) {
                    builder4.copyOnWrite();
                    builder4.isBuilt = false;
                }
                SensorSample.setCount((SensorSample) builder4.instance, count);
            }
            return;
        }
    }
}
