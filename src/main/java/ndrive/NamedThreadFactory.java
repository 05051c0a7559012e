/*
 * Thread factory that gets threads from the JDK default factory and names every one "zf3", so all
 * threads it creates share that name.
 */
package ndrive;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public static final NamedThreadFactory INSTANCE = new NamedThreadFactory();

   @Override
   public final Thread newThread(final Runnable r) {
      int flag = DownloadQueueManager.defaultFlag;
      final Thread newThread = Executors.defaultThreadFactory().newThread(r);
      newThread.setName("zf3");
      return newThread;
   }
}
