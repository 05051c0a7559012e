/*
 * Thread factory that gets threads from the JDK default factory and names every one "zf3", so all
 * threads it creates share that name.
 */
package ndrive;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import kotlin.jvm.functions.Function0;

public final class NamedThreadFactory implements ThreadFactory {
   public static final NamedThreadFactory INSTANCE = new NamedThreadFactory();

   /** Set only by the three-part constructor; null for INSTANCE, whose threads keep "zf3". */
   private final Function0<String> nameSource;
   private final Function0<Integer> prioritySource;
   private final Function0<Boolean> daemonSource;

   public NamedThreadFactory() {
      this(null, null, null);
   }

   /** Threads named, prioritised and made daemon or not as the three sources say (CellLocationProvider's pool). */
   public NamedThreadFactory(Function0<String> name, Function0<Integer> priority, Function0<Boolean> daemon) {
      this.nameSource = name;
      this.prioritySource = priority;
      this.daemonSource = daemon;
   }

   @Override
   public final Thread newThread(final Runnable r) {
      int flag = DownloadQueueManager.defaultFlag;
      final Thread newThread = Executors.defaultThreadFactory().newThread(r);
      newThread.setName("zf3");
      if (nameSource != null) {
         newThread.setName(nameSource.invoke());
         newThread.setPriority(prioritySource.invoke());
         newThread.setDaemon(daemonSource.invoke());
      }
      return newThread;
   }
}
