package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class BaseDataSource implements DataSource2 {
   public final ArrayList<TransferListener> listeners;
   public final boolean isNetwork;
   public int listenerCount;
    public DataSpec dataSpec;


    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList<>(1);
    }

   @Override
   public final void addTransferListener(TransferListener listener) {
      if(!this.listeners.contains(listener)) {
         this.listeners.add(listener);
         ++this.listenerCount;
      }
   }

   @Override
   public Map getResponseHeaders() {
      return Collections.emptyMap();
   }

   public final void notifyBytesTransferred(int bytes) {
      int sdkInt = Util.SDK_INT;

      for(int i = 0; i < this.listenerCount; ++i) {
         this.listeners.get(i).onBytesTransferred(this.isNetwork, bytes);
      }

   }

   public final void transferEnded() {
      int sdkInt = Util.SDK_INT;

      for(int i = 0; i < this.listenerCount; ++i) {
         this.listeners.get(i).onTransferEnd(this.isNetwork);
      }

      this.dataSpec = null;
   }

   public final void notifyTransferStarted(DataSpec spec) {
      for(int i = 0; i < this.listenerCount; ++i) {
         this.listeners.get(i).onTransferInitializing();
      }

   }

   public final void transferInitialized(DataSpec spec) {
      this.dataSpec = spec;

      for(int i = 0; i < this.listenerCount; ++i) {
         this.listeners.get(i).onTransferStart(this.isNetwork);
      }

   }
}
