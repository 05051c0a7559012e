/*
 * Purchase result consumer that dispatches the stored listener through the controller's listener
 * registry when the purchase result reports success. Failed results are ignored here.
 */
package ndrive;

public final class TaskCompletionHandler implements ResultConsumer {
   public final PurchaseController owner;
   public final PurchaseListener listener;

   public TaskCompletionHandler(PurchaseController owner, PurchaseListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void accept(Object result) {
      PurchaseController owner = this.owner;
      PurchaseListener listener = this.listener;
      // The result must be a StoreApi.PurchaseResult; anything else fails this cast.
      if(((StoreApi.PurchaseResult)result).isSuccess()) {
         owner.listenerRegistry.dispatch(listener);
      }

   }
}
